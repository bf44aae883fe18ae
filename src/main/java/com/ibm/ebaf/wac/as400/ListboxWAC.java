/*
 * Generates the JSP text for an HTML select list bound to a field, plus a designer metadata block
 * around it. genRTtext emits a scriptlet that takes the selected values from the session attribute
 * Affinity_I_ plus field, which it then removes, or else from Affinity_O_ plus value, and joins
 * them into a newline-framed string. It then writes the select tag; its style comes from
 * styleProp, where the one attribute named by dynamicAttr uses a variable that genDynAttrString
 * declares. Options come from the content lines at generation time or, when content is blank and
 * value is set, from a session array at request time. Each option is marked selected by a lookup
 * in that string.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * List box WAC. Generates the JSP of a select list whose options come from the content lines
 * "caption<delim>value", selected from the session values of the field.
 */
public class ListboxWAC extends WACConst implements DtcCodegen, WAC
{
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Transient, so it is null after deserialization until getPropertyChange recreates it; access
	 * it only through that method.
	 */
	protected transient PropertyChangeSupport propertyChange;

	/**
	 * Written as the OBJECT classid; the control id is STR_CTRL_ID plus the field name.
	 */
	public static final String STR_CLSID = "357337F8-49B3-4424-A1D4-49F802811D14";
	public static final String STR_CTRL_ID = "ListBox400_";

	private String fieldFieldName = new String();
	private String fieldValue = new String();
	/**
	 * Static option source: one option per line, with caption and value separated by
	 * fieldDelimChar.
	 */
	private String fieldContent = new String();
	/**
	 * A line is split at the first occurrence of this string; an empty delimiter keeps each whole
	 * line as both caption and value.
	 */
	private String fieldDelimChar = ";";
	/**
	 * Written directly into the select's size attribute, so the default produces size=0;
	 * ComboboxWAC sets 1.
	 */
	private int fieldSize = 0;
	/**
	 * When false, the generated loop keeps only the first selected value and no multiple attribute
	 * is written.
	 */
	private boolean fieldMultiSelect = false;

	/**
	 * Converted to #rrggbb from the low six hex digits; 2147483647 leaves the color empty.
	 */
	private long fieldBackColor = 0;
	private long fieldForeColor = 0;
	private String fieldFontName = new String();
	private String fieldFontSize = new String();
	private String fieldFontStyle = new String();
	private String fieldFontWeight = new String();

	private String fieldOnBlur = new String();
	private String fieldOnChange = new String();
	private String fieldOnFocus = new String();

	private String fieldDynamicAttr = new String();
	private String fieldDynamicAttrOp1 = new String();
	private String fieldDynamicAttrOp2 = new String();
	/**
	 * Operand data types; if operand 2 is a session value and these differ, genDynAttrString
	 * declares the result variable but never sets it.
	 */
	private int fieldDynamicAttrOp1DType = 0;
	private int fieldDynamicAttrOp2DType = 0;
	/**
	 * Operator code, turned into a Java comparison operator by getOperatorStr.
	 */
	private short fieldDynamicAttrOper = 0;
	/**
	 * Chooses whether operand 2 is a session attribute name (true) or a literal (false).
	 */
	private boolean fieldDynamicAttrOpFlag = false;
	private String fieldDynamicAttrValTrue = new String();
	private String fieldDynamicAttrValFalse = new String();

	/**
	 * Stored and announced, but neither generator method reads it.
	 */
	private short fieldColorMode = 0;
	/**
	 * 1 adds dir=RTL and 2 adds dir=LTR to both the SPAN and the select; any other value adds
	 * nothing.
	 */
	private short fieldBidiType = 0;

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 *	replace the character \" into &quot;, because \" cause some browsers to parse error
	 */
	private String convHTMLChar( String strIn )
	{
		// Replaces every double quote with &quot; so the text fits inside a double-quoted
		// attribute, e.g. say "hi" becomes say &quot;hi&quot;; strIn must not be null.
		String strOut = "";
		int pos=0, nextpos=0;

		// pos moves one past each quote found, so the scan always advances, and the text after the
		// last quote is appended at the end.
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
	 * The JSP code that derives strDA<field><attr> from the operands, as the sibling WACs write it.
	 */
	private String genDynAttrString()
	{
		String codeStr = "";
		// The variable name joins strDA, the fixed field name and the attribute name; styleProp
		// builds the same name, so both must keep using fixInvalidChar and getDynamicAttr alike or
		// the page will refer to an undeclared variable.
		String strDAAttr = "strDA" + fixInvalidChar(getFieldName()) + getDynamicAttr();
		// Operand 1 is always read from the session attribute Affinity_O_ plus its name.
		String strOp1 = "Affinity_O_" + getDynamicAttrOp1();
		String strOp2 = "";

		// With the flag set, operand 2 is also a session attribute name; without it, operand 2 is
		// a literal value to compare against.
		if ( getDynamicAttrOpFlag() )
			strOp2 = "Affinity_O_" + getDynamicAttrOp2();
		else
			strOp2 = getDynamicAttrOp2();

		// An operator code outside 0 to 5 yields an empty string here.
		String operStr = getOperatorStr(getDynamicAttrOper());
		String valTrue = getDynamicAttrValTrue();
		String valFalse = getDynamicAttrValFalse();

		// Two session operands with different data types are not compared: the variable is
		// declared and stays empty, so the styled property renders with no value.
		if(getDynamicAttrOpFlag() && getDynamicAttrOp1DType() != getDynamicAttrOp2DType())
			return (codeStr + "\n\tString   " + strDAAttr + " = \"\";");
		else if(getDynamicAttrOpFlag()) {
			// Each operand is the first element of its session array; if either array is missing,
			// the variable keeps its empty initial value.
			codeStr += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
			codeStr += "\n\tString   " + strDAAttr + " = \"\";";
			codeStr += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strOp1 + "\" );";
			codeStr += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
			codeStr += "\n\t{";
			codeStr += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			codeStr += "\n\t\tString[] strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + strOp2 + "\" );";
			codeStr += "\n\t\tif( strDA" + getDynamicAttrOp2() + "Array != null )";
			codeStr += "\n\t\t{";
			codeStr += "\n\t\t\tString strOperand2 = strDA" + getDynamicAttrOp2() + "Array[0];";
			// The generated test compares the expression from compareCode with 0 using the chosen
			// operator; e.g. operator 1 gives (expr >= 0) ? valTrue : valFalse, with both values
			// written inside double quotes.
			codeStr += "\n\t\t\t" + strDAAttr + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + operStr + " 0) ? \"" + valTrue + "\" : \"" + valFalse + "\");";
			codeStr += "\n\t\t}";
			codeStr += "\n\t}";
		}
		else {
			codeStr += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
			codeStr += "\n\tString   " + strDAAttr + " = \"\";";
			codeStr += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strOp1 + "\" );";
			codeStr += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
			codeStr += "\n\t{";
			codeStr += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			// The literal operand goes through ucstr and is embedded as new String(...), and it is
			// compared using operand 1's data type.
			codeStr += "\n\t\t" + strDAAttr + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr(strOp2) + "\")", getDynamicAttrOp1DType()) + " " + operStr + " 0) ? \"" + valTrue + "\" : \"" + valFalse + "\");";
			codeStr += "\n\t}";
		}
		return codeStr;
	}
	/**
	 * generate entire code of the list box: the designer metadata and the runtime text
	 */
	public String genEntireDTC()
	{
		// Same metadata layout as the combo box, with Size and MultiSelect added and a different
		// vertical extent.
		String strDTC = "";

		// This JSP comment holds the properties as PARAMs and produces no page output.
		strDTC += "<%--METADATA type=\"DesignerControl\" startspan\n";
		strDTC += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + STR_CTRL_ID + getFieldName() + "\">\n";
		strDTC += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		strDTC += "  <PARAM name=\"_ExtentX\" value=\"3175\">\n";
		strDTC += "  <PARAM name=\"_ExtentY\" value=\"1588\">\n";
		strDTC += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		strDTC += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		strDTC += "  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">\n";
		strDTC += "  <PARAM name=\"Content\" value=\"" + convHTMLChar(getContent()) + "\">\n";
		strDTC += "  <PARAM name=\"Size\" value=\"" + getSize() + "\">\n";
		strDTC += "  <PARAM name=\"DelimChar\" value=\"" + convHTMLChar(getDelimChar()) + "\">\n";
		// Booleans are recorded as 1 or 0.
		strDTC += "  <PARAM name=\"MultiSelect\" value=\"" + ((getMultiSelect()) ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n";
		strDTC += "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n";
		strDTC += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";
		strDTC += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";
		strDTC += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n";
		strDTC += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + ((getDynamicAttrOpFlag()) ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";
		strDTC += "  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar(getOnBlur()) + "\">\n";
		strDTC += "  <PARAM name=\"OnChange\" value=\"" + convHTMLChar(getOnChange()) + "\">\n";
		strDTC += "  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar(getOnFocus()) + "\">\n";
		strDTC += "</OBJECT>\n";
		strDTC += "--%>\n";
		strDTC += genRTtext();
		strDTC += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";

		return strDTC;
	}
	/**
	 * Builds the page text: a scriptlet collecting the selected values from the session, and the
	 * select list inside a SPAN that carries the bidi direction.
	 */
	public String genRTtext()
	{
		String rtTxt = "";
		String tmpForeColor = "";
		String tmpBackColor = "";
		String AlignAttr = "";

		// The hex digits are left-padded with zeros and the last six kept, so 255 gives 000000ff
		// and then #0000ff; values above 24 bits keep only their low 24 bits.
		if (getForeColor() != 2147483647L) {
			String strColor = "000000" + Long.toHexString(getForeColor());
			tmpForeColor = "#" + strColor.substring(strColor.length() - 6);
		}
		if (getBackColor() != 2147483647L) {
			String strBkColor = "000000" + Long.toHexString(getBackColor());
			tmpBackColor = "#" + strBkColor.substring(strBkColor.length() - 6);
		}
		if( getBidiType() == 1 )
			AlignAttr = " dir=RTL";
		else if( getBidiType() == 2 )
			AlignAttr = " dir=LTR";

		// Generated Java identifiers are built from this fixed name, while the select's name
		// attribute keeps the raw field name.
		String f = fixInvalidChar(getFieldName());
		// content must not be null, since the next line trims it to decide whether this is an
		// output list.
		boolean bHasValue = getValue() != null && getValue().compareTo("") != 0;
		// an output list (no content) takes its options, not its selection, from the output value
		boolean bOutList = bHasValue && getContent().trim().length() == 0;

		// The scriptlet braces opened here and closed after the select keep every declared
		// variable local to this control's block.
		rtTxt += "\n<SPAN " + AlignAttr + " >";
		rtTxt += "\n<%";
		rtTxt += "\n{";
		rtTxt += "\n%>";
		rtTxt += "\n<%";
		rtTxt += "\n\tString[] str" + f + "ValueArray = null;";
		// The selection string starts with a newline and each value is followed by one, so a
		// search for newline+value+newline matches whole values only; for a selection of A and B,
		// option A matches but AB does not.
		rtTxt += "\n\tString   str" + f + "Select = \"\\n\";";
		rtTxt += "\n\tif( session.getAttribute(\"Affinity_I_" + getFieldName() + "\") != null )";
		rtTxt += "\n\t{";
		rtTxt += "\n\t\tstr" + f + "ValueArray = (String[])session.getAttribute(\"Affinity_I_" + getFieldName() + "\");";
		// The input attribute is removed once read, so it applies to a single rendering; the
		// Affinity_O_ attribute below is only read and stays in the session.
		rtTxt += "\n\t\tsession.removeAttribute(\"Affinity_I_" + getFieldName() + "\");";
		rtTxt += "\n\t}";
		// For an output list, the Affinity_O_ array holds the options, so it is not also used as
		// the selection.
		if( bHasValue && !bOutList )
		{
			rtTxt += "\n\telse if( session.getAttribute(\"Affinity_O_" + getValue() + "\") != null )";
			rtTxt += "\n\t\tstr" + f + "ValueArray = (String[])session.getAttribute(\"Affinity_O_" + getValue() + "\");";
		}
		rtTxt += "\n\tif( str" + f + "ValueArray != null )";
		// Without multiSelect, the loop stops after index 0, so only the first value can be
		// selected.
		rtTxt += "\n\t\tfor( int i" + f + " = 0; i" + f + " < str" + f + "ValueArray.length" + (getMultiSelect() ? "" : " && i" + f + " < 1") + "; i" + f + "++ )";
		rtTxt += "\n\t\t\tstr" + f + "Select += str" + f + "ValueArray[i" + f + "] + \"\\n\";";
		rtTxt += "\n%>";

		// With NONE, no variable is declared and styleProp writes only static values, so the two
		// must stay consistent.
		if( getDynamicAttr().compareTo("NONE") != 0 )
			rtTxt += "\n<%" + genDynAttrString() + "\n%>";

		rtTxt += "\n<select " + AlignAttr + " name='" + getFieldName() + "' size=" + getSize();
		if( getMultiSelect() )
			rtTxt += " multiple";
		// Each property can be replaced by the dynamic attribute whose name matches: ForeColor,
		// BackColor, FontFamily, FontSize, FontStyle or FontWeight.
		rtTxt += " style='" + styleProp("color", "ForeColor", tmpForeColor);
		rtTxt += "; " + styleProp("background-color", "BackColor", tmpBackColor);
		rtTxt += "; " + styleProp("font-family", "FontFamily", getFontName());
		rtTxt += "; " + styleProp("font-size", "FontSize", getFontSize());
		// Style code 1 becomes italic, 0 becomes normal, and any other text is used as given.
		rtTxt += "; " + styleProp("font-style", "FontStyle", "1".equals(getFontStyle()) ? "italic" : "0".equals(getFontStyle()) ? "normal" : getFontStyle());
		rtTxt += "; " + styleProp("font-weight", "FontWeight", getFontWeight()) + "'";
		// Handlers are written only when non-empty and sit inside double quotes, which is why
		// their own double quotes become &quot;.
		if (getOnBlur().length() != 0)
			rtTxt += " onBlur=\"" + convHTMLChar(getOnBlur()) + "\"";
		if (getOnChange().length() != 0)
			rtTxt += " onChange=\"" + convHTMLChar(getOnChange()) + "\"";
		if (getOnFocus().length() != 0)
			rtTxt += " onFocus=\"" + convHTMLChar(getOnFocus()) + "\"";
		rtTxt += ">";

		// Options are read from the session at request time; a missing array gives a list with no
		// options.
		if( bOutList )
		{
			rtTxt += "\n<%";
			rtTxt += "\n\tString[] str" + f + "Options = (String[])session.getAttribute(\"Affinity_O_" + getValue() + "\");";
			rtTxt += "\n\tfor( int i" + f + " = 0; str" + f + "Options != null && i" + f + " < str" + f + "Options.length; i" + f + "++ )";
			rtTxt += "\n\t{";
			// Escapes &, < and ' for the single-quoted value attribute and the option text, but
			// the selection test below uses the unescaped entry.
			rtTxt += "\n\t\tString str" + f + "Opt = str" + f + "Options[i" + f + "].replaceAll(\"&\", \"&amp;\").replaceAll(\"<\", \"&lt;\").replaceAll(\"'\", \"&#39;\");";
			rtTxt += "\n%>";
			rtTxt += "\n<option value='<%=str" + f + "Opt%>'<%=(str" + f + "Select.indexOf(\"\\n\" + str" + f + "Options[i" + f + "] + \"\\n\") >= 0) ? \" selected\" : \"\"%>><%=str" + f + "Opt%>";
			rtTxt += "\n<%";
			rtTxt += "\n\t}";
			rtTxt += "\n%>";
		}
		else
		{
			// Options are fixed at generation time; StringTokenizer skips empty lines, and the
			// length check below skips lines that held only spaces or a carriage return.
			StringTokenizer stLines = new StringTokenizer(getContent(), "\n");
			while( stLines.hasMoreTokens() )
			{
				String strLine = stLines.nextToken().replace('\r', ' ').trim();
				if( strLine.length() == 0 )
					continue;
				String strCaption = strLine;
				String strValue = strLine;
				// With delimiter ; the line Red;R gives caption Red and value R, while a line
				// without the delimiter serves as both caption and value.
				int iSep = (getDelimChar().length() == 0) ? -1 : strLine.indexOf(getDelimChar());
				if( iSep >= 0 )
				{
					strCaption = strLine.substring(0, iSep).trim();
					strValue = strLine.substring(iSep + getDelimChar().length()).trim();
				}
				// Escapes the backslash first and then the double quote, so the value can sit
				// inside a Java string literal in the scriptlet without the added backslashes
				// being doubled.
				String strLiteral = strValue.replace("\\", "\\\\").replace("\"", "\\\"");
				// HTML-escapes the value for the single-quoted attribute and the caption for the
				// option text; whether the option is selected is decided at request time.
				rtTxt += "\n<option value='" + strValue.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;") + "'<%=(str" + f + "Select.indexOf(\"\\n" + strLiteral + "\\n\") >= 0) ? \" selected\" : \"\"%>>" + strCaption.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;");
			}
		}
		rtTxt += "\n</select>";
		rtTxt += "\n<%";
		rtTxt += "\n}";
		rtTxt += "\n%>";
		rtTxt += "\n</SPAN>\n";

		return rtTxt;
	}
	public long getBackColor() {
		return fieldBackColor;
	}
	public short getBidiType() {
		return fieldBidiType;
	}
	public short getColorMode() {
		return fieldColorMode;
	}
	public String getContent() {
		return fieldContent;
	}
	public String getDelimChar() {
		return fieldDelimChar;
	}
	public String getDynamicAttr() {
		// "NONE" turns off the dynamic-attribute code
		if( fieldDynamicAttr == null || fieldDynamicAttr.trim().equals("") )
			return ( "NONE" );
		else
			return fieldDynamicAttr;
	}
	public String getDynamicAttrOp1() {
		return fieldDynamicAttrOp1;
	}
	public int getDynamicAttrOp1DType() {
		return fieldDynamicAttrOp1DType;
	}
	public String getDynamicAttrOp2() {
		return fieldDynamicAttrOp2;
	}
	public int getDynamicAttrOp2DType() {
		return fieldDynamicAttrOp2DType;
	}
	public boolean getDynamicAttrOpFlag() {
		return fieldDynamicAttrOpFlag;
	}
	public short getDynamicAttrOper() {
		return fieldDynamicAttrOper;
	}
	public String getDynamicAttrValFalse() {
		return fieldDynamicAttrValFalse;
	}
	public String getDynamicAttrValTrue() {
		return fieldDynamicAttrValTrue;
	}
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
	public long getForeColor() {
		return fieldForeColor;
	}
	public boolean getMultiSelect() {
		return fieldMultiSelect;
	}
	public String getOnBlur() {
		return fieldOnBlur;
	}
	public String getOnChange() {
		return fieldOnChange;
	}
	public String getOnFocus() {
		return fieldOnFocus;
	}
	/**
	 * Get the operator string for JSP logical operation
	 */
	private String getOperatorStr(short operator)
	{
		// Maps codes 0 to 5 onto >, >=, ==, !=, <=, <; any other code leaves the empty string.
		String str="";
		switch( operator )
		{
			case 0  : str = ">"; break;
			case 1  : str = ">="; break;
			case 2  : str = "=="; break;
			case 3  : str = "!="; break;
			case 4  : str = "<="; break;
			case 5  : str = "<"; break;
			default : break;
		}
		return str;
	}
	/**
	 * Creates the support object on first use, also after deserialization leaves the transient
	 * field null.
	 */
	protected PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}
	public int getSize() {
		return fieldSize;
	}
	public String getValue() {
		return fieldValue;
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
	public void setBackColor(long backColor) {
		long oldValue = fieldBackColor;
		fieldBackColor = backColor;
		firePropertyChange("backColor", new Long(oldValue), new Long(backColor));
	}
	public void setBidiType(short bidiType) {
		// No change event is fired here, unlike the other setters.
		fieldBidiType = bidiType;
	}
	public void setColorMode(short colorMode) {
		short oldValue = fieldColorMode;
		fieldColorMode = colorMode;
		firePropertyChange("colorMode", new Short(oldValue), new Short(colorMode));
	}
	public void setContent(String content) {
		String oldValue = fieldContent;
		fieldContent = content;
		firePropertyChange("content", oldValue, content);
	}
	public void setDelimChar(String delimChar) {
		String oldValue = fieldDelimChar;
		fieldDelimChar = delimChar;
		firePropertyChange("delimChar", oldValue, delimChar);
	}
	public void setDynamicAttr(String val) {
		String oldValue = fieldDynamicAttr;
		fieldDynamicAttr = val;
		firePropertyChange("dynamicAttr", oldValue, val);
	}
	public void setDynamicAttrOp1(String val) {
		String oldValue = fieldDynamicAttrOp1;
		fieldDynamicAttrOp1 = val;
		firePropertyChange("dynamicAttrOp1", oldValue, val);
	}
	public void setDynamicAttrOp1DType(int val) {
		int oldValue = fieldDynamicAttrOp1DType;
		fieldDynamicAttrOp1DType = val;
		firePropertyChange("dynamicAttrOp1DType", new Integer(oldValue), new Integer(val));
	}
	public void setDynamicAttrOp2(String val) {
		String oldValue = fieldDynamicAttrOp2;
		fieldDynamicAttrOp2 = val;
		firePropertyChange("dynamicAttrOp2", oldValue, val);
	}
	public void setDynamicAttrOp2DType(int val) {
		int oldValue = fieldDynamicAttrOp2DType;
		fieldDynamicAttrOp2DType = val;
		firePropertyChange("dynamicAttrOp2DType", new Integer(oldValue), new Integer(val));
	}
	public void setDynamicAttrOpFlag(boolean val) {
		boolean oldValue = fieldDynamicAttrOpFlag;
		fieldDynamicAttrOpFlag = val;
		firePropertyChange("dynamicAttrOpFlag", new Boolean(oldValue), new Boolean(val));
	}
	public void setDynamicAttrOper(short val) {
		short oldValue = fieldDynamicAttrOper;
		fieldDynamicAttrOper = val;
		firePropertyChange("dynamicAttrOper", new Short(oldValue), new Short(val));
	}
	public void setDynamicAttrValFalse(String val) {
		String oldValue = fieldDynamicAttrValFalse;
		fieldDynamicAttrValFalse = val;
		firePropertyChange("dynamicAttrValFalse", oldValue, val);
	}
	public void setDynamicAttrValTrue(String val) {
		String oldValue = fieldDynamicAttrValTrue;
		fieldDynamicAttrValTrue = val;
		firePropertyChange("dynamicAttrValTrue", oldValue, val);
	}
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
	public void setFontStyle(String fontStyle) {
		String oldValue = fieldFontStyle;
		fieldFontStyle = fontStyle;
		firePropertyChange("fontStyle", oldValue, fontStyle);
	}
	public void setFontWeight(String fontWeight) {
		String oldValue = fieldFontWeight;
		fieldFontWeight = fontWeight;
		firePropertyChange("fontWeight", oldValue, fontWeight);
	}
	public void setForeColor(long foreColor) {
		long oldValue = fieldForeColor;
		fieldForeColor = foreColor;
		firePropertyChange("foreColor", new Long(oldValue), new Long(foreColor));
	}
	public void setMultiSelect(boolean multiSelect) {
		boolean oldValue = fieldMultiSelect;
		fieldMultiSelect = multiSelect;
		firePropertyChange("multiSelect", new Boolean(oldValue), new Boolean(multiSelect));
	}
	public void setOnBlur(String onBlur) {
		String oldValue = fieldOnBlur;
		fieldOnBlur = onBlur;
		firePropertyChange("onBlur", oldValue, onBlur);
	}
	public void setOnChange(String onChange) {
		String oldValue = fieldOnChange;
		fieldOnChange = onChange;
		firePropertyChange("onChange", oldValue, onChange);
	}
	public void setOnFocus(String onFocus) {
		String oldValue = fieldOnFocus;
		fieldOnFocus = onFocus;
		firePropertyChange("onFocus", oldValue, onFocus);
	}
	/**
	 * No range check: the value is written as given into the select's size attribute.
	 */
	public void setSize(int size) {
		int oldValue = fieldSize;
		fieldSize = size;
		firePropertyChange("size", new Integer(oldValue), new Integer(size));
	}
	public void setValue(String value) {
		String oldValue = fieldValue;
		fieldValue = value;
		firePropertyChange("value", oldValue, value);
	}
	/**
	 * One style property; the one named by dynamicAttr takes its value from strDA<field><attr>.
	 */
	private String styleProp(String strCss, String strAttr, String strStatic)
	{
		// Matches only when dynamicAttr equals strAttr exactly, e.g. BackColor turns
		// background-color into a JSP expression that prints the variable genDynAttrString
		// declared; NONE matches no attribute name, so the static value is used.
		if( getDynamicAttr().compareTo(strAttr) == 0 )
			return strCss + ":<%=strDA" + fixInvalidChar(getFieldName()) + strAttr + "%>";
		return strCss + ":" + strStatic;
	}
	/**
	 * Prints only the runtime text, without the metadata block; the context is not used.
	 */
	public void writeContent(PrintWriter out, Context context)
	{
		out.print(genRTtext());
	}
}
