package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

/**
 * Multi-line edit field WAC for WebSphere Studio
 * 
 * The MleWAC class is model of a multi-line edit field and used by Websphere Studio
 * to generate HTML code of the specified multi-line edit field.
 *
 * @see		com.ibm.ebaf.wac.WAC
 */
public class MleWAC extends WACConst implements DtcCodegen, WAC
{
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	protected transient PropertyChangeSupport propertyChange;
	
	public static final String STR_CLSID = "4DC626D4-5177-49F2-9F5D-272E2135C6B7";
	public static final String STR_CTRL_ID = "MLE400_";
	private int i_DTCID = 1;
	
	private String fieldFieldName = new String();
	private String fieldValue = new String();
	private int fieldMaxLen = 0;
	private boolean fieldWrap = false;
	private int fieldRows = 0;
	private int fieldCols = 0;
	
	private long fieldBackColor = 0;
	private long fieldForeColor = 0;
	private String fieldFontName = new String();
	private String fieldFontSize = new String();
	private String fieldFontStyle = new String();
	private String fieldFontWeight = new String();
	
	private String fieldOnBlur = new String();		
	private String fieldOnFocus = new String();
	private String fieldOnKeyDown = new String();
	private String fieldOnKeyPress = new String();
	private String fieldOnKeyUp = new String();
	private String fieldOnSelect = new String();
	private String fieldOnChange = new String();

	private short fieldColorMode = 0; // ***** Private Property to Set : Color Mode
	private short fieldBidiType  = 0; // ***** Private Property to Set : Bidi Type
	/**
	* MleWAC constructor
	*/
	public MleWAC() 
	{
		super();
	}
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
    {
      getPropertyChange().addPropertyChangeListener(listener);
    }
/**
 *	replace the character \" into &quot;, because \" cause some browsers to parse error
 */
	private String convHTMLChar( String strIn ){
		String strOut = "";
		int pos=0, nextpos=0;

		nextpos = strIn.indexOf('\"',pos);
		while(nextpos>=0){
			strOut += (strIn.substring(pos, nextpos) + "&quot;");
			pos = nextpos+1;
			nextpos = strIn.indexOf('\"',pos);
		}
		strOut += strIn.substring(pos);

		return strOut;
	}
	public void destroy() 
	{
	}
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
      	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }
/**
 * generate entire code of the multi-lined edit field
 */
	public String genEntireDTC()
	{
		String strDTC =	"";
		
		//// MetaData Beginning -------------------------------------------------------------
		strDTC  += "<%--METADATA type=\"DesignerControl\" " + "startspan" + "\n";

		strDTC += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + getCtrlID() + "\">\n";
		strDTC += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		strDTC += "  <PARAM name=\"_ExtentX\" value=\"4233\">\n";
		strDTC += "  <PARAM name=\"_ExtentY\" value=\"1588\">\n";
		strDTC += "  <PARAM name=\"_StockProps\" value=\"0\">\n";

		strDTC += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		// The value and the event handlers go through convHTMLChar because they sit inside
		// double-quoted PARAM values. The other PARAMs are written as they are.
		strDTC += "  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">\n";
		strDTC += "  <PARAM name=\"MaxLen\" value=\"" + getMaxLen() + "\">\n";
		// Wrap is stored as 1 or 0 here, but in the textarea it becomes wrap='hard' or wrap='off'.
		strDTC += "  <PARAM name=\"Wrap\" value=\"" + ((getWrap()) ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"Rows\" value=\"" + getRows() + "\">\n";
		strDTC += "  <PARAM name=\"Cols\" value=\"" + getCols() + "\">\n";
		strDTC += "  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">\n";
		strDTC += "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n";
		strDTC += "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n";
		strDTC += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";
		strDTC += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";
		strDTC += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n";
		strDTC += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";
		strDTC += "  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar(getOnBlur()) + "\">\n";
		strDTC += "  <PARAM name=\"OnChange\" value=\"" + convHTMLChar(getOnChange()) + "\">\n";
		strDTC += "  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar(getOnFocus()) + "\">\n";
		strDTC += "  <PARAM name=\"OnKeyDown\" value=\"" + convHTMLChar(getOnKeyDown()) + "\">\n";
		strDTC += "  <PARAM name=\"OnKeyPress\" value=\"" + convHTMLChar(getOnKeyPress()) + "\">\n";
		strDTC += "  <PARAM name=\"OnKeyUp\" value=\"" + convHTMLChar(getOnKeyUp()) + "\">\n";
		strDTC += "  <PARAM name=\"OnSelect\" value=\"" + convHTMLChar(getOnSelect()) + "\">\n";

		strDTC += "</OBJECT>\n";
		strDTC += "--%>\n";
		
		//// MetaData End ----------------------------------------------------------------------
		strDTC  += genRTtext();
				
		//// MetaData Ending -------------------------------------------------------------------
		strDTC  += "<%--METADATA type=\"DesignerControl\" " + "endspan" + "--%>\n";
			
		return strDTC;
	}
    /**
     * Builds the page text for the control: an optional length-check script, scriptlets that fill
     * the value from the session, and the textarea inside a SPAN that carries the bidi direction.
     */
    public String genRTtext()
	{
		StringBuffer text = new StringBuffer();
	
		////////// output plain text ==========================================================
		String strFgColor = "";
		String strBgColor = "";
		String strDir = "";

		// When a color equals 0x7FFFFFFF, no color is written and the style property stays empty.
		// Otherwise the hex form is left-padded with six zeros and only the last six digits are
		// kept, so 0xFF gives "000000ff" and then "#0000ff", and the default of 0 gives "#000000".
		if( getForeColor() != 0x7FFFFFFF ){
			String strTemp = "000000" +  Long.toHexString( getForeColor() );
			strFgColor = "#" + strTemp.substring(strTemp.length()-6);
		}  
		if( getBackColor() != 0x7FFFFFFF ){
			String strTemp = "000000" +  Long.toHexString( getBackColor() );
			strBgColor = "#" + strTemp.substring(strTemp.length()-6);
		} 
		
		short bidiType = getBidiType();	// "1"-RTL "2"-LTR
	    String strBidi = "";		
		// Any bidi type other than 1 or 2 leaves out the dir attribute.
		if     ( bidiType ==  1 ) strBidi = " dir=RTL";
		else if( bidiType ==  2 ) strBidi = " dir=LTR";
		
		text.append( "\n<SPAN " + strBidi + " >\n" );
		// The converted name builds the generated Java and script identifiers. The raw name is
		// still used for the session keys and the textarea name attribute.
		String fieldName = fixInvalidChar(getFieldName());

		// The length-check script is emitted only when no onKeyPress handler is set, which matches
		// the else branch that wires goCheck into onKeyPress below. Both tests must change
		// together, or the handler will call a function that does not exist.
		if( getOnKeyPress().length() == 0 ) {		
			text.append("\n<script type=text/javascript>");		
			text.append("\n<!--");
			text.append("\nfunction goCheck"+fieldName+"MaxLen(field) {");
			text.append("\n\tvar textLen = field.value.length");
			// The generated check cuts the text to MaxLen-1 characters once it reaches MaxLen. For
			// example, with MaxLen 10, a field holding 10 characters is cut to 9 before the
			// pressed key adds its character.
			text.append("\n\tif( ").append(getMaxLen()).append(" > 0 && textLen >= ").append(getMaxLen()).append(" )");
			text.append("\n\t{");
			text.append("\n\t\tfield.value = field.value.substring(0, ").append(getMaxLen()).append("-1);");
			text.append("\n\t}");
			text.append("\n}");
				
			text.append("\n-->");			
			text.append("\n</script>");	
		}
		// This opens a brace in the generated page that is closed only after the textarea. The
		// locals declared for this control are scoped to that block.
		text.append("\n<%");
		text.append("\n{");	
		text.append("\n%>");
		text.append("\n<%");
		text.append("\n\tString[] str"+fieldName+"ValueArray=null;");	
		text.append("\n\tString   str"+fieldName+"Value=\"\";");
		// The input attribute wins and is removed after it is read, so it applies once. Only
		// element 0 of the stored array is shown.
		text.append("\n\tif( session.getAttribute(\"Affinity_I_"+getFieldName()+"\") != null )");
		text.append("\n\t{");
		text.append("\n\t\tstr"+fieldName+"ValueArray = (String[])session.getAttribute(\"Affinity_I_"+getFieldName()+"\");");
		text.append("\n\t\tstr"+fieldName+"Value = str"+fieldName+"ValueArray[0];");
		text.append("\n\t\tsession.removeAttribute(\"Affinity_I_"+getFieldName()+"\");");
		text.append("\n\t}");
		
		// The output-attribute fallback is generated only for a non-empty value. It is keyed by
		// the value, not the field name, and it is not removed from the session.
		if( getValue()!= null && getValue().compareTo("") != 0 ){	
			text.append("\n\telse if( session.getAttribute(\"Affinity_O_"+getValue()+"\") != null )");
			text.append("\n\t{");
			text.append("\n\t\tstr"+fieldName+"ValueArray = (String[])session.getAttribute(\"Affinity_O_"+getValue()+"\");");
			text.append("\n\t\tstr"+fieldName+"Value = str"+fieldName+"ValueArray[0];");
			text.append("\n\t}");
		}
		
		text.append("\n%>");

		// The value is escaped for &, < and > before it is written as textarea content. Double
		// quotes are left as they are there.
		text.append("<%");
		text.append("\n\tif( str"+fieldName+"Value != null )");
		text.append("\n\t{");
		text.append("\n\t\tStringBuffer str"+fieldName+"Buf = new StringBuffer(str"+fieldName+"Value.length());");
		text.append("\n\t\tfor( int i"+fieldName+" = 0; i"+fieldName+" < str"+fieldName+"Value.length(); i"+fieldName+"++ )");
		text.append("\n\t\t{");
		text.append("\n\t\t\tchar c"+fieldName+" = str"+fieldName+"Value.charAt(i"+fieldName+");");
		text.append("\n\t\t\tif( c"+fieldName+" == '&' ) str"+fieldName+"Buf.append(\"&amp;\");");
		text.append("\n\t\t\telse if( c"+fieldName+" == '<' ) str"+fieldName+"Buf.append(\"&lt;\");");
		text.append("\n\t\t\telse if( c"+fieldName+" == '>' ) str"+fieldName+"Buf.append(\"&gt;\");");
		text.append("\n\t\t\telse str"+fieldName+"Buf.append(c"+fieldName+");");
		text.append("\n\t\t}");
		text.append("\n\t\tstr"+fieldName+"Value = str"+fieldName+"Buf.toString();");
		text.append("\n\t}");
		text.append("\n%>");

		text.append("<textarea " + strBidi + "  name='"+getFieldName()+"'");
		
		text.append(" rows='"+getRows()+"'");
		text.append(" cols='"+getCols()+"'");

		text.append(" style='color:").append(strFgColor);
		text.append("; background-color:").append(strBgColor);	
		text.append("; font-family:").append(getFontName());
		text.append("; font-size:").append(getFontSize());
		text.append("; font-style:").append(getFontStyle());
		text.append("; font-weight:").append(getFontWeight()).append("'");

		if( getOnBlur().length() != 0 )
			text.append(" onBlur=\"" + convHTMLChar(getOnBlur())+"\"");
					
		if( getOnChange().length() != 0 )
			text.append(" onChange=\"" + convHTMLChar(getOnChange())+"\"");

		if( getOnFocus().length() != 0 )
			text.append(" onFocus=\"" + convHTMLChar(getOnFocus())+"\"");

		if( getOnKeyDown().length() != 0 )
			text.append(" onKeyDown=\"" + convHTMLChar(getOnKeyDown())+"\"");
	
		if( getOnKeyPress().length() != 0 )
			text.append(" onKeyPress=\"" + convHTMLChar(getOnKeyPress())+"\"");
		else {	
			text.append(" onKeyPress=\"goCheck");
			text.append(fieldName);
			text.append("MaxLen(this);\"");
		}

		if( getOnKeyUp().length() != 0 )
			text.append(" onKeyUp=\"" + convHTMLChar(getOnKeyUp())+"\"");

		if( getOnSelect().length() != 0 )
			text.append(" onSelect=\"" + convHTMLChar(getOnSelect())+"\"");

		if( getWrap() ) text.append(" wrap='hard'");
		else text.append(" wrap='off'");

		text.append(" >");
		text.append( "\n<%=str"+fieldName+"Value%>" );
		text.append( "\n</textarea>" );

		text.append("\n<%");
		text.append("\n}");	
		text.append("\n%>");
		text.append( "\n</SPAN>\n" );
				
		return text.toString();
	}
	/**
	 * Returns the backColor value.
	 * @return long
	 */
	public long getBackColor() {
		return fieldBackColor;
	}
    /**
     * Returns the BidiType value.
     * @return short
     */
	public short getBidiType() {
		return fieldBidiType;
	}
	/**
	 * Returns the colorMode value.
	 * @return short
	 */
	public short getColorMode() {
		return fieldColorMode;
	}
	/**
 * Returns the cols value.
 * @return int
 */
	public int getCols() {
		return fieldCols;
	}
	/**
	 * Prefixes the field name. For example, field "notes" gives "MLE400_notes".
	 */
	private String getCtrlID()
				{
				return STR_CTRL_ID + getFieldName();
				}
    /**
     * Gets the DTCID.
     * @return int
     */
	private int getDTCID() {
		return i_DTCID;
	}
    /**
     * Returns the fieldName value.
     * @return String
     */
	public String getFieldName() {
		return fieldFieldName;
	}
	public String getFontName() {
		return fieldFontName;
	}
	public String getFontSize() {
		return fieldFontSize;
	}
	public String getFontStyle() {
		return fieldFontStyle;
	}
	public String getFontWeight() {
		return fieldFontWeight;
	}
	/**
	 * Returns the forecolor value.
	 * @return long
	 */
	public long getForeColor() {
		return fieldForeColor;
	}
	/**
	 * Returns the maxLen value.
	 * @return int
	 */
	public int getMaxLen() {
		return fieldMaxLen;
	}
	/**
	 * Returns the onBlur value.
	 * @return String
	 */
	public String getOnBlur() {
		return fieldOnBlur;
	}
	/**
	 * Returns the onChange value.
	 * @return String
	 */
	public String getOnChange() {
		return fieldOnChange;
	}
	/**
	 * Returns the onFocus value.
	 * @return String
	 */
	public String getOnFocus() {
		return fieldOnFocus;
	}
	/**
	 * Returns the onKeyDown value.
	 * @return String
	 */
	public String getOnKeyDown() {
		return fieldOnKeyDown;
	}
	/**
	 * Returns the onKeyPress value.
	 * @return String
	 */
	public String getOnKeyPress() {
		return fieldOnKeyPress;
	}
	/**
	 * Returns the onKeyUp value.
	 * @return String
	 */
	public String getOnKeyUp() {
		return fieldOnKeyUp;
	}
	/**
	 * Returns the onSelect value.
	 * @return String
	 */
	public String getOnSelect() {
		return fieldOnSelect;
	}
	/**
	 * Returns the propertyChange value.
	 * @return PropertyChangeSupport
	 */
	protected PropertyChangeSupport getPropertyChange() {
		// Created on first use. Because the field is transient, it is also rebuilt here after
		// deserialization.
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}
    /**
 * Returns the rows value.
 * @return int
 */
	public int getRows() {
		return fieldRows;
	}
	/**
 * Returns the value value.
 * @return java.lang.String
 */
	public String getValue() {
		return fieldValue;
	}
	/**
 * Returns the wrap value.
 * @return boolean
 */
	public boolean getWrap() {
		return fieldWrap;
	}
	public void init() 
	{
	}
	public static void main(java.lang.String[] args) 
	{
	}
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
    {
      getPropertyChange().removePropertyChangeListener(listener);
    }
	/**
 * Sets the backColor value.
 * @param backcolor The backColor value.
 */
	public void setBackColor(long backcolor) {
		// Each setter fires a change with the old and new value. PropertyChangeSupport sends no
		// event when both are equal and non-null.
		long oldValue = fieldBackColor;
		fieldBackColor = backcolor;
		firePropertyChange("backColor", new Long(oldValue), new Long(backcolor));
	}
    /**
     * Sets the Bidi Type
     * @param _type The Bidi Type value.
     */
	public void setBidiType(short _type) {
		fieldBidiType = _type;
	}
	/**
	 * Sets the colorMode value.
	 * @param colorMode The colorMode value.
	 */
	public void setColorMode(short colorMode) {
		short oldValue = fieldColorMode;
		fieldColorMode = colorMode;
		firePropertyChange("colorMode", new Short(oldValue), new Short(colorMode));
	}
/**
 * Sets the cols value.
 * @param cols The cols value.
 */
	public void setCols(int cols) {
		int oldValue = fieldCols;
		fieldCols = cols;
		firePropertyChange("cols", new Integer(oldValue), new Integer(cols));
	}
    /**
	 * Sets the fieldName value.
	 * @param fieldName The fieldName value.
	 */
	public void setFieldName(String fieldName) {
		String oldValue = fieldFieldName;
		fieldFieldName = fieldName;
		firePropertyChange("fieldName", oldValue, fieldName);
	}
	public void setFontName(String fontName) {
		String oldValue = fieldFontName;
		fieldFontName = fontName;
		firePropertyChange("fontName", oldValue, fontName);
	}
	public void setFontSize(String fontSize) {
		String oldValue = fieldFontSize;
		fieldFontSize = fontSize;
		firePropertyChange("fontSize", oldValue, fontSize);
	}
	/**
	 * Stores the CSS word, not the number. An input of 1 gives italic. Any other number,
	 * non-numeric text or null gives normal, because parseInt reports null as a
	 * NumberFormatException. getFontStyle therefore returns only "normal" or "italic".
	 */
	public void setFontStyle(String fontStyle) {
		String oldValue = fieldFontStyle;
		int iFontStyle;
		try {
			iFontStyle = Integer.parseInt(fontStyle); 	
		} catch (NumberFormatException e){
			iFontStyle = 0;	
		}
		switch(iFontStyle){
		case 0:
			fieldFontStyle = "normal";
			break;
		case 1:
			fieldFontStyle = "italic";
			break;
		default:
			fieldFontStyle = "normal";
			break;
		}
		firePropertyChange("fontStyle", oldValue, fieldFontStyle);
	}
	
	public void setFontWeight(String fontWeight) {
		String oldValue = fieldFontWeight;
		fieldFontWeight = fontWeight;
		firePropertyChange("fontWeight", oldValue, fontWeight);
	}
	/**
	 * Sets the forecolor value.
	 * @param foreColor The forecolor value.
	 */
	public void setForeColor(long foreColor) {
		long oldValue = fieldForeColor;
		fieldForeColor = foreColor;
		firePropertyChange("foreColor", new Long(oldValue), new Long(foreColor));
	}
	/**
	 * Sets the maxLen value.
	 * @param maxLen The maxLen value.
	 */
	public void setMaxLen(int maxLen) {
		int oldValue = fieldMaxLen;
		fieldMaxLen = maxLen;
		firePropertyChange("maxLen", new Integer(oldValue), new Integer(maxLen));
	}
	/**
	 * Sets the onBlur value.
	 * @param onBlur The onBlur value.
	 */
	public void setOnBlur(String onBlur) {
		String oldValue = fieldOnBlur;
		fieldOnBlur = onBlur;
		firePropertyChange("onBlur", oldValue, onBlur);
	}
	/**
	 * Sets the onChange value.
	 * @param onChange The onChange value.
	 */
	public void setOnChange(String onChange) {
		String oldValue = fieldOnChange;
		fieldOnChange = onChange;
		firePropertyChange("onChange", oldValue, onChange);
	}
	/**
	 * Sets the onFocus value.
	 * @param onFocus The onFocus value.
	 */
	public void setOnFocus(String onFocus) {
		String oldValue = fieldOnFocus;
		fieldOnFocus = onFocus;
		firePropertyChange("onFocus", oldValue, onFocus);
	}
	/**
	 * Sets the onKeyDown value.
	 * @param onKeyDown The onKeyDown value.
	 */
	public void setOnKeyDown(String onKeyDown) {
		String oldValue = fieldOnKeyDown;
		fieldOnKeyDown = onKeyDown;
		firePropertyChange("onKeyDown", oldValue, onKeyDown);
	}
	/**
	 * Sets the onKeyPress value.
	 * @param onKeyPress The onKeyPress value.
	 */
	public void setOnKeyPress(String onKeyPress) {
		String oldValue = fieldOnKeyPress;
		fieldOnKeyPress = onKeyPress;
		firePropertyChange("onKeyPress", oldValue, onKeyPress);
	}
	/**
	 * Sets the onKeyUp value.
	 * @param onKeyUp The onKeyUp value.
	 */
	public void setOnKeyUp(String onKeyUp) {
		String oldValue = fieldOnKeyUp;
		fieldOnKeyUp = onKeyUp;
		firePropertyChange("onKeyUp", oldValue, onKeyUp);
	}
	/**
	 * Sets the onSelect value.
	 * @param onSelect The onSelect value.
	 */
	public void setOnSelect(String onSelect) {
		String oldValue = fieldOnSelect;
		fieldOnSelect = onSelect;
		firePropertyChange("onSelect", oldValue, onSelect);
	}
    /**
 * Sets the rows value.
 * @param rows The rows value.
 */
	public void setRows(int rows) {
		int oldValue = fieldRows;
		fieldRows = rows;
		firePropertyChange("rows", new Integer(oldValue), new Integer(rows));
	}
	/**
 * Sets the value value.
 * @param value The value value.
 */
	public void setValue(String value) {
		String oldValue = fieldValue;
		fieldValue = value;
		firePropertyChange("value", oldValue, value);
	}
	/**
 * Sets the wrap value.
 * @param wrap The wrap value.
 */
	public void setWrap(boolean wrap) {
		boolean oldValue = fieldWrap;
		fieldWrap = wrap;
		firePropertyChange("wrap", new Boolean(oldValue), new Boolean(wrap));
	}
    public void writeContent(java.io.PrintWriter writer, Context context)
    {
    }
}
