package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

/**
 * Push button control. It holds its design-time properties as bean properties and generates the
 * design-time-control markup together with the JSP runtime text it wraps.
 */
public class PushbutWAC extends WACConst implements DtcCodegen, WAC{

	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	protected transient PropertyChangeSupport propertyChange;

	public static final String STR_CLSID = "5AF5F0F8-E667-49F8-82CE-F3C9B6ECE1B2";
	public static final String STR_CTRL_ID = "PushButton400_";
	
    private int i_DTCID = 1;
    
	private int fieldType = 0;
	/**
	 * Strings start empty rather than null, so the length() checks and concatenations in the
	 * generators work before any setter is called.
	 */
	private String fieldFontName = new String();
	private String fieldFontStyle = new String();
	private String fieldFontSize = new String();
	private String fieldFontWeight = new String();
	private String fieldOnBlur =new String();
	private String fieldOnClick =new String();
	private String fieldOnDblClick =new String();
	private String fieldOnFocus =new String();
	private String fieldOnKeyDown =new String();
	private String fieldOnKeyPress =new String();
	private String fieldOnKeyUp =new String();
	private String fieldOnMouseDown =new String();
	private String fieldOnMouseOut =new String();
	private String fieldOnMouseOver =new String();
	private String fieldOnMouseUp =new String();
	private boolean fieldHidden = false;
	private String fieldDynamicAttr = new String();
	private String fieldPageName = new String();
	private String fieldFieldName = new String();
	private String fieldValue = new String();
	private String fieldLabel = new String();
	private String fieldDynamicAttrOp1 = new String();
	private String fieldDynamicAttrOp2 = new String();
	private int fieldDynamicAttrOp1DType = 0;
	private int fieldDynamicAttrOp2DType = 0;
	private short fieldDynamicAttrOper = 0;
	private boolean fieldDynamicAttrOpFlag = false;
	private String fieldDynamicAttrValTrue = new String();
	private String fieldDynamicAttrValFalse = new String();	
	private short fieldColorMode = 0;
	private long fieldBackColor = 0;
	private long fieldForeColor = 0;
	private short fieldBidiType = 0;
	
	public PushbutWAC(){
		super();
	}

	/**
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}
	
	/* replaces every double quote with the HTML entity &quot; */
	private String convHTMLChar( String p_strImportValue )
	{
		String importValNew = "";
		int nBegin = 0;
		int nEnd = 0;
		
		nEnd = p_strImportValue.indexOf( '"', nBegin );
		while( nEnd >= 0 )
		{
			importValNew = importValNew + p_strImportValue.substring( nBegin, nEnd );
			importValNew = importValNew + "&" + "quot;";
			// Skipping past the quote drops it from the output, so a"b becomes a&quot;b. An empty
			// string comes back empty, and null input throws NullPointerException at indexOf.
			nBegin = nEnd + 1;			
			nEnd = p_strImportValue.indexOf( '"', nBegin );
		}
		importValNew = importValNew + p_strImportValue.substring( nBegin );

		return importValNew;
	}

public void destroy()	{}
/**
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
	/* puts a backslash in front of every double quote */
	private String fixQuotes( String p_strImportValue )
	{
		String importValNew = "";
		int nBegin = 0;
		int nEnd = 0;
		
		nEnd = p_strImportValue.indexOf( '"', nBegin );
		while( nEnd >= 0 )
		{
			importValNew = importValNew + p_strImportValue.substring( nBegin, nEnd );
			importValNew = importValNew + "\\";
			// Unlike convHTMLChar, the quote is kept: nBegin stays on it so the next substring
			// starts with the quote, and the search restarts one past it so the same quote is not
			// found again. For example, a"b becomes a\"b.
			nBegin = nEnd;			
			nEnd = p_strImportValue.indexOf( '"', nBegin + 1 );
		}
		importValNew = importValNew + p_strImportValue.substring( nBegin );

		return importValNew;
	}

	/* generates the JSP scriptlet that evaluates the dynamic attribute from the session values */
	public String genDynAttrString()
	{
		String str = "";
		// The variable name is "strDA" + sanitized field name + attribute name, for example
		// strDAOKForeColor. genRTtext refers to the same name, so both must build it the same way.
		String strDAVar = "strDA" + fixInvalidChar(getFieldName()) + getDynamicAttr();
		String strDAOp1Name = "Affinity_O_" + getDynamicAttrOp1();
		String strDAOp2Name;
		// When the flag is set, Op2 names a second session attribute. Otherwise Op2 is a literal,
		// passed through ucstr and compared as a string constant.
		if( getDynamicAttrOpFlag() == true )
			strDAOp2Name = "Affinity_O_" + getDynamicAttrOp2();
		else
			strDAOp2Name = getDynamicAttrOp2();
		String strStatement = getOperatorStr( getDynamicAttrOper() );
		String strTrue = getDynamicAttrValTrue();
		String strFalse = getDynamicAttrValFalse();
		if( getDynamicAttrOpFlag() == true )
		{
			// If the flag is set and the two data types differ, only the variable is declared,
			// holding "".
			if( getDynamicAttrOp1DType() == getDynamicAttrOp2DType() )
			{
				str = str + "\n" +
							"\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
				str = str + "\n" +
							"\tString   " + strDAVar + " = \"\";";
				str = str + "\n" +
							"\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strDAOp1Name + "\" );";
				str = str + "\n" +
							"\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
				str = str + "\n" +
							"\t{";
				str = str + "\n" +
							"\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
				str = str + "\n" +
							"\t\tString[] strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + strDAOp2Name + "\" );";
				str = str + "\n" +
							"\t\tif( strDA" + getDynamicAttrOp2() + "Array != null )";
				str = str + "\n" +
							"\t\t{";
				str = str + "\n" +
							"\t\t\tString strOperand2 = strDA" + getDynamicAttrOp2() + "Array[0];";
				str = str + "\n" +
							"\t\t\t" + strDAVar + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + strStatement + " 0) ? \"" +  strTrue + "\" : \"" + strFalse + "\");";
				str = str + "\n" +
							"\t\t}";
				str = str + "\n" +
							"\t}";
			}
			else
			{
				str = str + "\n" +
							"\tString   " + strDAVar + " = \"\";";
			}
		}
		else
		{
			str = str + "\n" +
						"\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
			str = str + "\n" +
						"\tString   " + strDAVar + " = \"\";";
			str = str + "\n" +
						"\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strDAOp1Name + "\" );";
			str = str + "\n" +
						"\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
			str = str + "\n" +
						"\t{";
			str = str + "\n" +
						"\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			str = str + "\n" +
						"\t\t" + strDAVar + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr( strDAOp2Name ) + "\")", getDynamicAttrOp1DType()) + " " + strStatement + " 0) ? \"" +  strTrue + "\" : \"" + strFalse + "\");";
			str = str + "\n" +
						"\t}";
		}

		return str;
	}
	
	/***************************************************************************
 	Notes	 : method generates the design time control markup that wraps
 				the runtime text.
	***************************************************************************/
	
	public String genEntireDTC()
	{
		String theText = "";

/*--- Generate HTML which represents a design time control (dtc) ---*/

		theText = theText + "<%--METADATA type=\"DesignerControl\" startspan" + "\n";
		
		// The OBJECT id is "PushButton400_" followed by the field name, so it changes whenever the
		// field name changes.
		theText = theText + "<OBJECT classid=\"clsid:" + STR_CLSID
							+ "\" id=\"" 
							+ getCtrlID() // including control name
							+ "\">" + "\n";
		theText = theText + "  <PARAM name=\"_Version\" value=\"65536\">" + "\n";
		theText = theText + "  <PARAM name=\"_ExtentX\" value=\"2858\">" + "\n";
		theText = theText + "  <PARAM name=\"_ExtentY\" value=\"741\">" + "\n";
		theText = theText + "  <PARAM name=\"_StockProps\" value=\"0\">" + "\n";

		theText = theText + "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"Label\" value=\"" + getLabel() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"Type\" value=\"" + getType() + "\">" + "\n";
		// Only Value, PageName and the event handlers go through convHTMLChar. The other values
		// are inserted as they are, so a double quote in them ends the attribute.
		theText = theText + "  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"PageName\" value=\"" + convHTMLChar(getPageName()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">" + "\n";
		// The boolean is written as 1 or 0, not true or false.
		theText = theText + "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + (getDynamicAttrOpFlag() == true ? "1" : "0") + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">" + "\n";
		theText = theText + "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">" + "\n";

		// There is no OnClick PARAM. For types 0 to 3, onClick is rebuilt by genRTtext on every
		// generation.
		theText = theText + "  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar(getOnBlur()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnDblClick\" value=\"" + convHTMLChar(getOnDblClick()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar(getOnFocus()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnKeyDown\" value=\"" + convHTMLChar(getOnKeyDown()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnKeyPress\" value=\"" + convHTMLChar(getOnKeyPress()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnKeyUp\" value=\"" + convHTMLChar(getOnKeyUp()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnMouseDown\" value=\"" + convHTMLChar(getOnMouseDown()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnMouseOut\" value=\"" + convHTMLChar(getOnMouseOut()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnMouseOver\" value=\"" + convHTMLChar(getOnMouseOver()) + "\">" + "\n";
		theText = theText + "  <PARAM name=\"OnMouseUp\" value=\"" + convHTMLChar(getOnMouseUp()) + "\">" + "\n";

		theText = theText + "</OBJECT>" + "\n";
		theText = theText + "--%>" + "\n";

/*--- Generate runtime text for jsp ---*/

		theText = theText + genRTtext();
		theText = theText + "<%--METADATA type=\"DesignerControl\" endspan--%>" + "\n";

		return theText;
	}
	/***************************************************************************
 	Notes	 : method generates the JSP runtime text for the push button.
	***************************************************************************/
	
	public String genRTtext()
	{
		String fgColorStr = "";
		String bgColorStr = "";
		String dirStr = "";
		
		// 2147483647 (Integer.MAX_VALUE) means no color, so the CSS property is emitted with an
		// empty value.
		if (getForeColor()!=2147483647L)
		{
			// Left-pads the hex to at least six digits and keeps the last six. For example, 255
			// gives "ff", then "000000ff", then "#0000ff". For larger values only the low six hex
			// digits are kept, so 0x1ffffff gives "#ffffff".
			String tmpColorStr = "000000" + java.lang.Long.toHexString(getForeColor());
			fgColorStr = "#" + tmpColorStr.substring(tmpColorStr.length()-6);
		}
		if (getBackColor()!=2147483647L)
		{
			String tmpColorStr = "000000" + java.lang.Long.toHexString(getBackColor());
			bgColorStr = "#" + tmpColorStr.substring(tmpColorStr.length()-6);
		}

		short sTmpBidiType = getBidiType();
		// 1 gives right-to-left, 2 gives left-to-right, and any other value adds no dir attribute.
		if( sTmpBidiType == 1 )
			dirStr = " dir=RTL";
		else if( sTmpBidiType == 2 )
			dirStr = " dir=LTR";
		else
			dirStr = "";

		String strRT = "";
		strRT = strRT + "\n" + "<SPAN " + dirStr + " >\n";  
		// The opening brace here is closed by the scriptlet at the end, so variables declared in
		// between stay local to this control. Names such as strOperand1 and strDA<Op1>Array do not
		// include the field name and would collide if two controls sat on one page without it.
		strRT = strRT + "\n" + "<%";
		strRT = strRT + "\n" + "{";
		strRT = strRT + "\n" + "%>";
		
		String inputType = "";
		
 		String strFieldName = fixInvalidChar(getFieldName());
				
		// This must come before the input markup, because the markup reads the strDA<field><attr>
		// variable that this scriptlet declares.
		if( this.getDynamicAttr().compareTo( "NONE" ) != 0 )
		{
			strRT = strRT + "\n" + "<%" + genDynAttrString() + "\n" + "%>";
		}
		
		// This switch overwrites onClick through setOnClick, which also fires a property change.
		// It must run before onClick is written out below. Types outside 0 to 3 leave inputType
		// empty and onClick as it was.
		switch( getType() )
		{
			// Types 0 and 1 put the button value into a hidden input named after the field when
			// clicked.
			case 0: /* submit */
				inputType = "submit";
				strRT = strRT + "\n" + "<input type=hidden name='" + getFieldName() + "'>";
				this.setOnClick( getFieldName() + ".value='" + getValue() + "';" );
				break;
			case 1: /* reset */
				inputType = "reset";
				strRT = strRT + "\n" + "<input type=hidden name='" + getFieldName() + "'>";
				this.setOnClick( getFieldName() + ".value='" + getValue() + "';" );
				break;
			// Types 2 and 3 instead put the page name into the affinity_previous or affinity_next
			// hidden input.
			case 2:	/* prev */
				inputType = "submit";
				strRT = strRT + "\n" + "<input type=hidden name='affinity_previous'>";
				this.setOnClick( "affinity_previous.value='" + getPageName() + "';" );
				break;
			case 3:	/* next */
				inputType = "submit";
				strRT = strRT + "\n" + "<input type=hidden name='affinity_next'>";
				this.setOnClick( "affinity_next.value='" + getPageName() + "';" );
				break;
		}
		
		// The Hidden case builds the control at request time and writes it only when the evaluated
		// value equals "false".
		if( this.getDynamicAttr().compareTo( "Hidden" ) == 0 )
		{
			/* the control markup is emitted inside a JSP string literal, hence the escaped quotes */
			String str = "";
			str = str + "<input type=" + inputType
						+ " name='" + getFieldName() + "_PB'"
						;
			str = str + " style='"
						+ "color:" + fgColorStr
						+ "; background-color:" + bgColorStr
						+ "; font-family:" + getFontName() + "; font-size:" + getFontSize()
						+ "; font-style:" + getFontStyle() + "; font-weight:" + getFontWeight()
						+ "'"
						;
			str = str + " value='" + fixQuotes(getLabel()) + "'"
						;
			if( getOnBlur().length() != 0 )
			{
	 			str = str + " onBlur=\\\"" + convHTMLChar(getOnBlur()) + "\\\"";
			}
			str = str + " onClick=\\\"" + convHTMLChar(getOnClick()) + "\\\"";
			if( getOnDblClick().length() != 0 )
			{
	 			str = str + " onDblClick=\\\"" + convHTMLChar(getOnDblClick()) + "\\\"";
			}
			if( getOnFocus().length() != 0 )
			{
	 			str = str + " onFocus=\\\"" + convHTMLChar(getOnFocus()) + "\\\"";
			}
			if( getOnKeyDown().length() != 0 )
			{
	 			str = str + " onKeyDown=\\\"" + convHTMLChar(getOnKeyDown()) + "\\\"";
			}
			if( getOnKeyPress().length() != 0 )
			{
	 			str = str + " onKeyPress=\\\"" + convHTMLChar(getOnKeyPress()) + "\\\"";
			}
			if( getOnKeyUp().length() != 0 )
			{
	 			str = str + " onKeyUp=\\\"" + convHTMLChar(getOnKeyUp()) + "\\\"";
			}
			if( getOnMouseDown().length() != 0 )
			{
	 			str = str + " onMouseDown=\\\"" + convHTMLChar(getOnMouseDown()) + "\\\"";
			}
			if( getOnMouseOut().length() != 0 )
			{
	 			str = str + " onMouseOut=\\\"" + convHTMLChar(getOnMouseOut()) + "\\\"";
			}
			if( getOnMouseOver().length() != 0 )
			{
	 			str = str + " onMouseOver=\\\"" + convHTMLChar(getOnMouseOver()) + "\\\"";
			}
			if( getOnMouseUp().length() != 0 )
			{
	 			str = str + " onMouseUp=\\\"" + convHTMLChar(getOnMouseUp()) + "\\\"";
			}

			str = str + ">";

			strRT = strRT + "\n" + "<%";
			strRT = strRT + "\n" + "\tString str" + strFieldName + "Ctrl=\"\";";
			// strDA<field>Hidden must match the variable name genDynAttrString builds from
			// fixInvalidChar(fieldName) plus the dynamic attribute "Hidden". Renaming either side
			// breaks the generated JSP.
			strRT = strRT + "\n" + "\tif( strDA" + strFieldName + "Hidden.compareTo(\"false\") == 0 )";
			strRT = strRT + "\n" + "\t{";
			strRT = strRT + "\n" + "\t\tstr" + strFieldName + "Ctrl = \"" + str + "\";";
			strRT = strRT + "\n" + "\t}";
			strRT = strRT + "\n" + "%>";
			// This prints an empty string when the dynamic value is anything other than "false".
			strRT = strRT + "\n" + "<%=str" + strFieldName + "Ctrl%>";
		}
		else
		{
			/* inputType is previously set */
			strRT = strRT + "\n" + "<input " + dirStr + " type=" + inputType
						+ " name='" + getFieldName() + "_PB'"
						;
			// For each style property, only the one matching the dynamic attribute is read from
			// the scriptlet variable. The rest use the design-time values.
			if( this.getDynamicAttr().compareTo( "ForeColor" ) == 0 )
				strRT = strRT + " style='color:<%=strDA" + strFieldName + "ForeColor%>" ;
			else
				strRT = strRT + " style='color:" + fgColorStr;
			if( this.getDynamicAttr().compareTo( "BackColor" ) == 0 )
				strRT = strRT
							+ "; background-color:<%=strDA" + strFieldName + "BackColor%>" ;
			else
				strRT = strRT
							+ "; background-color:" + bgColorStr ;
			if( this.getDynamicAttr().compareTo( "FontFamily" ) == 0 )
				strRT = strRT
							+ "; font-family:<%=strDA" + strFieldName + "FontFamily%>" ;
			else
				strRT = strRT
							+ "; font-family:" + getFontName() ;
			if( this.getDynamicAttr().compareTo( "FontSize" ) == 0 )
				strRT = strRT
							+ "; font-size:<%=strDA" + strFieldName + "FontSize%>" ;
			else
				strRT = strRT
							+ "; font-size:" + getFontSize() ;
			if( this.getDynamicAttr().compareTo( "FontStyle" ) == 0 )
				strRT = strRT
							+ "; font-style:<%=strDA" + strFieldName + "FontStyle%>" ;
			else
				strRT = strRT
							+ "; font-style:" + getFontStyle() ;
			if( this.getDynamicAttr().compareTo( "FontWeight" ) == 0 )
				strRT = strRT
							+ "; font-weight:<%=strDA" + strFieldName + "FontWeight%>" ;
			else
				strRT = strRT
							+ "; font-weight:" + getFontWeight() ;
			strRT = strRT
						+ "'"
						;
			strRT = strRT + " value='" + getLabel() + "'"
						;
			// Event attributes other than onClick are written only when not empty. onClick is
			// always written, even when empty.
			if( getOnBlur().length() != 0 )
			{
	 			strRT = strRT + " onBlur=\"" + convHTMLChar(getOnBlur()) + "\"";
			}
			strRT = strRT + " onClick=\"" + convHTMLChar(getOnClick()) + "\"";
			if( getOnDblClick().length() != 0 )
			{
	 			strRT = strRT + " onDblClick=\"" + convHTMLChar(getOnDblClick()) + "\"";
			}
			if( getOnFocus().length() != 0 )
			{
	 			strRT = strRT + " onFocus=\"" + convHTMLChar(getOnFocus()) + "\"";
			}
			if( getOnKeyDown().length() != 0 )
			{
	 			strRT = strRT + " onKeyDown=\"" + convHTMLChar(getOnKeyDown()) + "\"";
			}
			if( getOnKeyPress().length() != 0 )
			{
	 			strRT = strRT + " onKeyPress=\"" + convHTMLChar(getOnKeyPress()) + "\"";
			}
			if( getOnKeyUp().length() != 0 )
			{
	 			strRT = strRT + " onKeyUp=\"" + convHTMLChar(getOnKeyUp()) + "\"";
			}
			if( getOnMouseDown().length() != 0 )
			{
	 			strRT = strRT + " onMouseDown=\"" + convHTMLChar(getOnMouseDown()) + "\"";
			}
			if( getOnMouseOut().length() != 0 )
			{
	 			strRT = strRT + " onMouseOut=\"" + convHTMLChar(getOnMouseOut()) + "\"";
			}
			if( getOnMouseOver().length() != 0 )
			{
	 			strRT = strRT + " onMouseOver=\"" + convHTMLChar(getOnMouseOver()) + "\"";
			}
			if( getOnMouseUp().length() != 0 )
			{
	 			strRT = strRT + " onMouseUp=\"" + convHTMLChar(getOnMouseUp()) + "\"";
			}

			strRT = strRT + ">";
		}

		strRT = strRT + "\n" + "<%";
		strRT = strRT + "\n" + "}";
		strRT = strRT + "\n" + "%>";
		
		strRT = strRT + "\n" + "</SPAN>\n";
		
		return strRT;
	}

	/***************************************************************************
 	Notes	 : method returns the long value for background Color
	***************************************************************************/
	
		public long getBackColor() {
		return fieldBackColor;
	}
			
	/***************************************************************************
 	Notes	 : method returns the short type of bidi component that it is
	***************************************************************************/
	
		public short getBidiType() {
		return fieldBidiType;
	}
	
	/***************************************************************************
 	Notes	 : method returns the short value of the color mode
	***************************************************************************/
	
		public short getColorMode() {
		return fieldColorMode;
	}
	/***************************************************************************
 	Notes	 : method returns the control's ID String value
	***************************************************************************/
	
	private String getCtrlID(){
		return STR_CTRL_ID+getFieldName();
	}
	
	/***************************************************************************
 	Notes	 : method returns the control's ID integer value
	***************************************************************************/
	
	private int getDTCID(){
		return i_DTCID;
	}

/**** Get value of dynamic attribute ****/
	public String getDynamicAttr() {
		// Null or whitespace-only values read as "NONE". The generators compare against "NONE" to
		// skip the dynamic attribute scriptlet.
		if( this.fieldDynamicAttr == null || this.fieldDynamicAttr.trim().equals("") )
			return "NONE";
		else
			return this.fieldDynamicAttr;
	}
/**** Get Op1 of dynamic attribute; refer to other field's value ****/
	public String getDynamicAttrOp1() {
		return this.fieldDynamicAttrOp1;
	}
/**** Get data type of Op1 of dynamic attribute ****/
	public int getDynamicAttrOp1DType() {
		return this.fieldDynamicAttrOp1DType;
	}
/**** Get Op2 of dynamic attribute; refer to other field's value ****/
	public String getDynamicAttrOp2() {
		return this.fieldDynamicAttrOp2;
	}
	
/**** Get data type of Op2 of dynamic attribute ****/
	public int getDynamicAttrOp2DType() {
		return this.fieldDynamicAttrOp2DType;
	}
	
/**** Get whether Op2 of dynamic attribute refers to another field ****/
	public boolean getDynamicAttrOpFlag() {
		return this.fieldDynamicAttrOpFlag;
	}
/**** Get operator of dynamic attribute ****/
	public short getDynamicAttrOper() {
		return this.fieldDynamicAttrOper;
	}

/**** Get value of dynamic attribute when false ****/
	public String getDynamicAttrValFalse() {
		return this.fieldDynamicAttrValFalse;
	}
/**** Get value of dynamic attribute when true ****/
	public String getDynamicAttrValTrue() {
		return this.fieldDynamicAttrValTrue;
	}

	public String getFieldName() {

		return fieldFieldName;
	}

	/***************************************************************************
 	Notes	 : method returns the String type of font name
	***************************************************************************/
	
		public String getFontName() {
		return fieldFontName;
	}
	
	/***************************************************************************
 	Notes	 : method returns the String type of font Size
	***************************************************************************/

	public String getFontSize() {
		return fieldFontSize;
	}
	/***************************************************************************
 	Notes	 : method returns the String type of font Style
	***************************************************************************/
		public String getFontStyle() {
		return fieldFontStyle;
	}
	/***************************************************************************
 	Notes	 : method returns the String type of font weight
	***************************************************************************/

	public String getFontWeight() {
		return fieldFontWeight;
	}
	/***************************************************************************
 	Notes	 : method returns the long value for the fore Color
	***************************************************************************/
	
		public long getForeColor() {
		return fieldForeColor;
	}
	/***************************************************************************
 	Notes	 : method returns whether the button is hidden
	***************************************************************************/
	
		public boolean getHidden() {
		return fieldHidden;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for the button label 
	***************************************************************************/
	
		public String getLabel() {
		return fieldLabel;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for the onBlur
	***************************************************************************/
	
		public String getOnBlur() {
		return fieldOnBlur;
	}

	/***************************************************************************
 	Notes	 : method returns the String value for onClick
	***************************************************************************/
	
		public String getOnClick() {
		return fieldOnClick;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onDblClick
	***************************************************************************/
	
		public String getOnDblClick() {
		return fieldOnDblClick;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onFocus
	***************************************************************************/
		public String getOnFocus() {
		return fieldOnFocus;
	}

	/***************************************************************************
 	Notes	 : method returns the String value for onKeyDown
	***************************************************************************/

	public String getOnKeyDown() {
		return fieldOnKeyDown;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onKeyPress
	***************************************************************************/
	
		public String getOnKeyPress() {
		return fieldOnKeyPress;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onKeyUp
	***************************************************************************/
	
		public String getOnKeyUp() {
		return fieldOnKeyUp;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onMouseDown
	***************************************************************************/
		public String getOnMouseDown() {
		return fieldOnMouseDown;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onMouseOut
	***************************************************************************/
	
		public String getOnMouseOut() {
		return fieldOnMouseOut;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onMouseOver
	***************************************************************************/
	
		public String getOnMouseOver() {
		return fieldOnMouseOver;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for onMouseUp
	***************************************************************************/
	
		public String getOnMouseUp() {
		return fieldOnMouseUp;
	}

    /**
     * Maps 0 to 5 onto >, >=, ==, !=, <=, <. Any other value gives "", which leaves nothing
     * between compareTo(...) and 0 in the generated expression.
     */
    private String getOperatorStr( short sOper )
    {
        String strResult = "";
        
        switch( sOper )
        {
        case 0:
            strResult = ">";
            break;
        case 1:
            strResult = ">=";
            break;
        case 2:
            strResult = "==";
            break;
        case 3:
            strResult = "!=";
            break;
        case 4:
            strResult = "<=";
            break;
        case 5:
            strResult = "<";
            break;
        }
        return strResult;
    }
/***************************************************************************
 Notes	 : method returns the String value for GOTOPage name
***************************************************************************/
	public String getPageName() {
		return fieldPageName;
	}

	/**
	 * @return java.beans.PropertyChangeSupport
	 */
	protected PropertyChangeSupport getPropertyChange() {
		// Created on first use. Because the field is transient, it is also recreated after
		// deserialization.
		if (propertyChange == null) {
			propertyChange = new PropertyChangeSupport(this);
		};
		return propertyChange;
	}

	/***************************************************************************
 	Notes	 : method returns the int value for the pushbutton type 
	***************************************************************************/
	
		public int getType() {
		return fieldType;
	}
	/***************************************************************************
 	Notes	 : method returns the String value for the fieldValue
	***************************************************************************/
	
		public String getValue() {
		return fieldValue;
	}

	public void init() { 
	}

	public static void main(java.lang.String[] args) {
	}
	/**
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	public void setBackColor(long newValue) {
		long oldValue = this.fieldBackColor;
		this.fieldBackColor = newValue;
		firePropertyChange("backColor", new Long(oldValue), new Long(newValue));
	}

	/**
	 * Unlike most setters, this one and setDTCID fire no property change.
	 */
	public void setBidiType(short newValue) {
		this.fieldBidiType = newValue;
	}

	public void setColorMode(short newValue) {
		short oldValue = this.fieldColorMode;
		this.fieldColorMode = newValue;
		firePropertyChange("colorMode", new Short(oldValue), new Short(newValue));
	}
	
	/**
	 * Sets the integer ID of this control
	 */
	public void setDTCID(int dtcCount){
		i_DTCID = dtcCount;
	}
/**** Set value of dynamic attribute ****/
	public void setDynamicAttr(String newValue) {
		String oldValue = this.fieldDynamicAttr;
		this.fieldDynamicAttr = newValue;
		firePropertyChange("dynamicAttr", oldValue, newValue);
	}
	
/**** Set Op1 of dynamic attribute; refer to other field's value ****/
	public void setDynamicAttrOp1(String newValue) {
		String oldValue = this.fieldDynamicAttrOp1;
		this.fieldDynamicAttrOp1 = newValue;
		firePropertyChange("dynamicAttrOp1", oldValue, newValue);
	}
/**** Set data type of Op1 of dynamic attribute ****/
	public void setDynamicAttrOp1DType(int newValue) {
		int oldValue = this.fieldDynamicAttrOp1DType;
		this.fieldDynamicAttrOp1DType = newValue;
		firePropertyChange("dynamicAttrOp1DType", new Integer(oldValue), new Integer(newValue));
	}
/**** Set Op2 of dynamic attribute; refer to other field's value ****/
	public void setDynamicAttrOp2(String newValue) {
		String oldValue = this.fieldDynamicAttrOp2;
		this.fieldDynamicAttrOp2 = newValue;
		firePropertyChange("dynamicAttrOp2", oldValue, newValue);
	}
/**** Set data type of Op2 of dynamic attribute ****/
	public void setDynamicAttrOp2DType(int newValue) {
		int oldValue = this.fieldDynamicAttrOp2DType;
		this.fieldDynamicAttrOp2DType = newValue;
		firePropertyChange("dynamicAttrOp2DType", new Integer(oldValue), new Integer(newValue));
	}
/**** Set whether Op2 of dynamic attribute refers to another field ****/
	public void setDynamicAttrOpFlag(boolean newValue) {
		boolean oldValue = this.fieldDynamicAttrOpFlag;
		this.fieldDynamicAttrOpFlag = newValue;
		firePropertyChange("dynamicAttrOpFlag", new Boolean(oldValue), new Boolean(newValue));
	}
/**** Set operator of dynamic attribute: 0 >, 1 >=, 2 ==, 3 !=, 4 <=, 5 < ****/
	public void setDynamicAttrOper(short newValue) {
		short oldValue = this.fieldDynamicAttrOper;
		this.fieldDynamicAttrOper = newValue;
		firePropertyChange("dynamicAttrOper", new Short(oldValue), new Short(newValue));
	}
	
/**** Set value of dynamic attribute when false****/
	public void setDynamicAttrValFalse(String newValue) {
		String oldValue = this.fieldDynamicAttrValFalse;
		this.fieldDynamicAttrValFalse = newValue;
		firePropertyChange("dynamicAttrValFalse", oldValue, newValue);
	}
/**** Set value of dynamic attribute when true ****/
	public void setDynamicAttrValTrue(String newValue) {
		String oldValue = this.fieldDynamicAttrValTrue;
		this.fieldDynamicAttrValTrue = newValue;
		firePropertyChange("dynamicAttrValTrue", oldValue, newValue);
	}
	/************************
	//Notes		: Set Field Value 
	*****/
	public void setFieldName(String newValue) {
		String oldValue = this.fieldFieldName;
		this.fieldFieldName = newValue;
		firePropertyChange("fieldName", oldValue, newValue);
	}
		
	/************************
	//setFontName()
 	//Notes				: method sets the new String for fontname
	*****/
	public void setFontName(String newValue) {
		String oldValue = this.fieldFontName;
		this.fieldFontName = newValue;
		firePropertyChange("fontName", oldValue, newValue);
	}
	/************************
	//method  		: setFontSize()
 	//Notes  		: method sets the new String for font size
	*****/
	public void setFontSize(String newValue) {
		String oldValue = this.fieldFontSize;
		this.fieldFontSize = newValue;
		firePropertyChange("fontSize", oldValue, newValue);
	}
	/************************
	//method			: setFontStyle()
 	//Notes  			:  method maps the numeric style to "normal" or "italic"
	*****/
	public void setFontStyle(String newValue) {
		String oldValue = this.fieldFontStyle;
		int newVal = 0 ;
		// Only the numeric text "1" gives "italic". Any other number, or text that does not parse,
		// gives "normal". The stored value is the CSS word, not the number.
		try {
			newVal = Integer.parseInt(newValue);
		}
		catch (NumberFormatException nfe){
			newVal = 0 ;
		}
		switch(newVal)
		{
			case 0:
				this.fieldFontStyle = "normal";
				break;
			case 1:
				this.fieldFontStyle = "italic";
				break;
			default :
				this.fieldFontStyle = "normal";
				break;
		}
		// Listeners receive the mapped word, not the raw argument.
		firePropertyChange("fontStyle", oldValue, this.fieldFontStyle);
	}
	
	/************************
	//method			: setFontWeight()
 	//Notes  			:  method sets the new String for font weight
	*****/
	public void setFontWeight(String newValue) {
		String oldValue = this.fieldFontWeight;
		this.fieldFontWeight = newValue;
		firePropertyChange("fontWeight", oldValue, newValue);
	}
	
	/*************************************************************************
	//method 	: setForeColor()
 	//Notes  			: method sets the new long value for the fore color
	***/
	public void setForeColor(long newValue) {
		long oldValue = this.fieldForeColor;
		this.fieldForeColor = newValue;
		firePropertyChange("foreColor", new Long(oldValue), new Long(newValue));
	}
	
	/************************
	//method			: setHidden()
 	//Notes  			:  method sets the new Boolean value for hidden or not hidden
	*****/
	public void setHidden(boolean newValue) {
		boolean oldValue = this.fieldHidden;
		this.fieldHidden = newValue;
		firePropertyChange("hidden", new Boolean(oldValue), new Boolean(newValue));
	}
	/************************
	//method			: setLabel()
 	//Notes  			:	method sets the new String for button label 
	***/
	public void setLabel(String newValue) {
		String oldValue = this.fieldLabel;
		this.fieldLabel = newValue;
		firePropertyChange("label", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnBlur
 	//Notes  		: method sets the new String for onBlur
		*****/
		
	public void setOnBlur(String newValue) {
		String oldValue = this.fieldOnBlur;
		this.fieldOnBlur = newValue;
		firePropertyChange("onBlur", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnClick
 	//Notes  		: method sets new String for onClick
	***/
	public void setOnClick(String newValue) {
		String oldValue = this.fieldOnClick;
		this.fieldOnClick = newValue;
		firePropertyChange("onClick", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnDblClick
 	//Notes  		: 	method sets the new String for onDblClick
	***/
	public void setOnDblClick(String newValue) {
		String oldValue = this.fieldOnDblClick;
		this.fieldOnDblClick = newValue;
		firePropertyChange("onDblClick", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnFocus
 	//Notes  		:	method sets the new String for onFocus attribute
	*****/
	public void setOnFocus(String newValue) {
		String oldValue = this.fieldOnFocus;
		this.fieldOnFocus = newValue;
		firePropertyChange("onFocus", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnKeyDown
	//Notes  		: method sets the new String for onKeyDown
	*****/
	public void setOnKeyDown(String newValue){
		String oldValue = this.fieldOnKeyDown;
		this.fieldOnKeyDown = newValue;
		firePropertyChange("onKeyDown", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnKeyPress
 	//Notes  		: method sets the new String for onKeyPress
	*****/
	public void setOnKeyPress(String newValue) {
		String oldValue = this.fieldOnKeyPress;
		this.fieldOnKeyPress = newValue;
		firePropertyChange("onKeyPress", oldValue, newValue);
	}
	
	/************************
	//method 		: setOnKeyUp
 	//Notes  		: method sets the new String for onKeyUp
	*****/
	public void setOnKeyUp(String newValue) {
		String oldValue = this.fieldOnKeyUp;
		this.fieldOnKeyUp = newValue;
		firePropertyChange("onKeyUp", oldValue, newValue);
	}
	
	/************************
	//method 		: 	setOnMouseDown
 	//Notes  		: method sets the new String for onMouseDown
	*****/
	public void setOnMouseDown(String newValue) {
		String oldValue = this.fieldOnMouseDown;
		this.fieldOnMouseDown = newValue;
		firePropertyChange("onMouseDown", oldValue, newValue);
	}
	
	/************************
	//method		:  setOnMouseOut
 	//Notes  		:	method sets the new String for onMouseOut
	*****/
	public void setOnMouseOut(String newValue) {
		String oldValue = this.fieldOnMouseOut;
		this.fieldOnMouseOut = newValue;
		firePropertyChange("onMouseOut", oldValue, newValue);
	}
	
	/************************
	//method		:  setOnMouseOver
 	//Notes  		:	method sets the new String for onMouseOver
	*****/
	public void setOnMouseOver(String newValue) {
		String oldValue = this.fieldOnMouseOver;
		this.fieldOnMouseOver = newValue;
		firePropertyChange("onMouseOver", oldValue, newValue);
	}
	
	/************************
	//method		: setOnMouseUp
 	//Notes  		: 	method sets the new String for onMouseUp
	*****/
	public void setOnMouseUp(String newValue) {
		String oldValue = this.fieldOnMouseUp;
		this.fieldOnMouseUp = newValue;
		firePropertyChange("onMouseUp", oldValue, newValue);
	}
/********************************************************************
method 		: setPageName
Notes  		: method sets the new String for GOTO page name
*********************************************************************/
	public void setPageName(String newValue) {
		String oldValue = this.fieldPageName;
		this.fieldPageName = newValue;
		firePropertyChange("pageName", oldValue, newValue);
	}

	/************************
	//method		: setType()
 	//Notes  		: method sets the new value of pushbutton type
	*****/
	public void setType(int newValue) {
		// 0 is submit, 1 is reset, 2 is previous page and 3 is next page. Other values are stored
		// but generate no hidden input.
		int oldValue = this.fieldType;
		this.fieldType = newValue;
		firePropertyChange("type", new Integer(oldValue), new Integer(newValue));
	}
	
	/************************
	//method		: setValue()
 	//Notes  		:	method sets the new String for fieldValue
	*****/
	public void setValue(String newValue) {
		String oldValue = this.fieldValue;
		this.fieldValue = newValue;
		firePropertyChange("value", oldValue, newValue);
	}

	public void writeContent(PrintWriter out, Context context) {
	}

}
