/*
 * Holds the design-time properties of one radio button and turns them into JSP text for a
 * generated page. Setters store each property, and most of them report the change through a
 * PropertyChangeSupport that is created on first use. genRTtext builds the runtime markup in
 * stages: a scriptlet picks the checked state from session attributes keyed by the group name,
 * genDynAttrString may add dynamic-attribute code, and a styled SPAN then holds the radio input.
 * genEntireDTC wraps that same runtime text between METADATA comments, with an OBJECT/PARAM list
 * recording every property. writeContent prints only the runtime text.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.io.PrintWriter;

/**
 * Nothing is cached: each gen call or writeContent rebuilds the text from the current field
 * values.
 */
public class RadiobutWAC extends WACConst implements WAC, DtcCodegen
{
	public final static String Copyright = "(C) Copyright Sample Vendor 2000, 2002  All Rights Reserved.";
	/**
	 * Shared by all setters and listener methods through getPropertyChange.
	 */
	protected transient java.beans.PropertyChangeSupport propertyChange;
	/**
	 * Used unchanged as the radio's HTML name and inside the session keys Affinity_I_ and
	 * Affinity_O_. Its fixInvalidChar form names the generated variables.
	 */
	private java.lang.String fieldGroupName = new String();
	/**
	 * Colors are stored as numbers and printed by genRTtext as six hex digits, so the default 0
	 * prints as #000000.
	 */
	private long fieldForeColor = 0;
	private long fieldBackColor = 0;
	
	/**
	 * Written as the OBJECT classid in genEntireDTC.
	 */
	public  final static String STR_CLSID = "7A6CF9B4-02A4-429B-8EF1-E5BC27BC3A95";
	public  final static String STR_CTRL_ID = "RadioBut400_";
	private int i_DTCID = 1;

    private java.lang.String fieldFontName = new String();
    private java.lang.String fieldFontStyle = new String();
    private java.lang.String fieldFontSize = new String();
    private java.lang.String fieldFontWeight = new String();
	/**
	 * When true and no session value applies, the generated code picks this radio's field name as
	 * the group value, so this radio starts checked.
	 */
	private boolean fieldPreSelect = false;
	private java.lang.String fieldOnBlur = new String();
	private java.lang.String fieldOnChange = new String();
	private java.lang.String fieldOnClick = new String();
	private java.lang.String fieldOnDblClick = new String();
	private java.lang.String fieldOnFocus = new String();
	private java.lang.String fieldOnKeyDown = new String();
	private java.lang.String fieldOnKeyPress = new String();
	private java.lang.String fieldOnKeyUp = new String();
	private java.lang.String fieldOnMouseDown = new String();
	private java.lang.String fieldOnMouseOut = new String();
	private java.lang.String fieldOnMouseOver = new String();
	private java.lang.String fieldOnMouseUp = new String();
	private java.lang.String fieldOnSelect = new String();
	/**
	 * Names at most one style or behaviour whose value is computed at page time. Blank means none,
	 * which getDynamicAttr reports as NONE.
	 */
	private java.lang.String fieldDynamicAttr = new String();
	/**
	 * Sent as the radio's value attribute and compared with the group's session value to decide
	 * which radio is checked. It also forms the control id and the strDA variable names.
	 */
	private java.lang.String fieldFieldName = new String();
	/**
	 * Text written after the input. A null value also drops the Affinity_O lookup and the checked
	 * test from the generated code.
	 */
	private java.lang.String fieldValue = new String();
	/**
	 * Op1 names a session attribute. Op2 is either a second attribute name or a literal, depending
	 * on fieldDynamicAttrOpFlag.
	 */
	private java.lang.String fieldDynamicAttrOp1 = new String();
	private java.lang.String fieldDynamicAttrOp2 = new String();
	private int fieldDynamicAttrOp1DType = 0;
	private int fieldDynamicAttrOp2DType = 0;
	/**
	 * Operator code from 0 to 5, turned into a Java operator by getOperatorStr.
	 */
	private short fieldDynamicAttrOper = 0;
	private boolean fieldDynamicAttrOpFlag = false;
	private java.lang.String fieldDynamicAttrValTrue = new String();
	private java.lang.String fieldDynamicAttrValFalse = new String();
	private short fieldColorMode = 0;
	/**
	 * 1 adds dir=RTL, 2 adds dir=LTR, and any other value adds no dir attribute.
	 */
	private short fieldBidiType = 0;



public RadiobutWAC() {
	super();
}
/**
 * Listeners hear from every setter except setBidiType and setDTCID, which fire no event.
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * Replaces every double quote with &quot; so the text fits a double-quoted HTML attribute. For
 * example, a"b becomes a&quot;b. Empty input returns "", and a null argument throws
 * NullPointerException.
 */
private String convHTMLChar(String str) {
	int		index = 0;
	int		length = 0;
		
	String  outstr = "";

	while( (index = str.indexOf( '\"', length ) )>= 0 )
	{
		outstr += str.substring(length, index );
		length = index;
		outstr += "&quot;";
		// Stepping past the replaced quote keeps indexOf from finding that same quote again.
		length ++ ;
	}
	outstr += str.substring( length );

	return outstr;
}
public void destroy(){}
/**
 * Issue a property change.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// PropertyChangeSupport skips the event when the old and new values are equal and non-null, so
	// setting a property to its current value notifies no one.
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Puts a backslash before every double quote so the text can sit inside a Java string literal in
 * generated code. For example, a"b becomes a\"b, and "" stays "". A null argument throws
 * NullPointerException.
 */
private String fixQuotes(String str) {

	int		index = 0;
	int 		newIndex = 0;

	String	newStr = "";


	// Each quote stays at the start of the next piece, so the next search starts past it
	for (newIndex = str.indexOf('\"', index); newIndex >= 0; newIndex = str.indexOf('\"', index + 1)) {
		newStr += str.substring(index, newIndex) + "\\";
		index = newIndex;
	}
	newStr += str.substring(index);

	return newStr;
}
/**
 * Returns Java statements, without scriptlet delimiters, that declare a String named strDA plus
 * the fixInvalidChar field name plus getDynamicAttr(), then set it to DynamicAttrValTrue or
 * DynamicAttrValFalse. genRTtext reads the variable under that same name, so both methods must
 * build the name the same way. The variable stays "" when a needed session attribute is missing.
 */
public String genDynAttrString()
{
	String retStr = "";
	String tmpOper2;
	String strDTCIdentifier = "strDA" + fixInvalidChar(getFieldName()) + getDynamicAttr();
	// Session keys and the strDA...Array variable names use the Op1 and Op2 names raw, without
	// fixInvalidChar.
	String strSessionName = "Affinity_O_" + getDynamicAttrOp1();

	// With the flag set, Op2 names a second session attribute. Without it, Op2's text is a literal
	// that operand 1 is compared against.
	if( getDynamicAttrOpFlag() )
	{
		tmpOper2 = "Affinity_O_" + getDynamicAttrOp2();
	}
	else
	{
		tmpOper2 = getDynamicAttrOp2();
	}

	// Generate the correct operator argument
	String strOperator = getOperatorStr( getDynamicAttrOper() );
	
	// Generate the DTC value to be set if return is true
	String strValTrue = getDynamicAttrValTrue();

	// Generate the DTC value to be set if return is false
	String strValFalse = getDynamicAttrValFalse();

	if( getDynamicAttrOpFlag() )
	{
		// When the two operand data types differ, this branch only declares the variable, holding
		// "".
		if( getDynamicAttrOp1DType() != getDynamicAttrOp2DType() )
			retStr +=	"\n" + "	" +  "String   " + strDTCIdentifier + " = \"\";" ;
		// A comparison is generated only when the two data types match. The second lookup is
		// nested inside the first, so if either attribute is absent the variable keeps "".
		if( getDynamicAttrOp1DType() == getDynamicAttrOp2DType() )
		{
			retStr     += "\n" + "	String[] " + "strDA" + getDynamicAttrOp1()	+ "Array = null;" ;
			retStr +=	"\n" + "	" +  "String   " + strDTCIdentifier + " = \"\";" ;

			// getAttribute returns Object, so the generated code casts to String[]. The session
			// value must be stored as an array whose first element is the operand.
			retStr +=	"\n" + "	" + "strDA" + getDynamicAttrOp1()	+ "Array = (String[])session.getAttribute( \"" + strSessionName + "\" );" ;
			retStr +=	"\n" + "	" + "if( strDA" + getDynamicAttrOp1()	+ "Array" + " != null )" ;
			retStr += "\n" + "	" + "{" ;

			retStr +=	"\n" + "		" +  "String strOperand1 = strDA" + getDynamicAttrOp1()	+ "Array[0];" ;
		    retStr += "\n" + "		" + "String[] " +  "strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + tmpOper2 + "\" );" ;

			retStr +=	"\n" + "		" + "if( strDA" + getDynamicAttrOp2()	+ "Array" + " != null )" ;
		    retStr += "\n" + "		" + "{" ;

			// The generated expression tests compareCode's result against 0 with the chosen
			// operator. For example, operator code 0 yields (... > 0) ? "T" : "F", with the true
			// and false texts inserted exactly as stored.
			retStr +=	"\n" + "			" + "String strOperand2 = strDA" + getDynamicAttrOp2()	+ "Array[0];" ;
		    // Numeric operands are compared as numbers, so "10" comes after "9"; others as text.
		    retStr += "\n" + "			" + strDTCIdentifier + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + strOperator + " 0) ? "
		    + "\"" + strValTrue + "\"" + " : " + "\"" + strValFalse + "\"" + ");";

			retStr +=	"\n" + "		" + "}";
			retStr +=	"\n" + "	" + "}";
	
		}
	}
	else
	{
			// Here the literal Op2, passed through ucstr, becomes a new String argument to
			// compareCode. Only Op1's data type selects the comparison.
			retStr     += "\n" + "	String[] " + "strDA" + getDynamicAttrOp1()	+ "Array = null;" ;
			retStr +=	"\n" + "	" +  "String   " + strDTCIdentifier + " = \"\";" ;

			retStr +=	"\n" + "	" + "strDA" + getDynamicAttrOp1()	+ "Array = (String[])session.getAttribute( \"" + strSessionName + "\" );" ;
			retStr +=	"\n" + "	" + "if( strDA" + getDynamicAttrOp1()	+ "Array" + " != null )" ;
			retStr += "\n" + "	" + "{" ;

			retStr +=	"\n" + "		" +  "String strOperand1 = strDA" + getDynamicAttrOp1()	+ "Array[0];" ;
			retStr += "\n" + "		" +  strDTCIdentifier + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr(tmpOper2) + "\")", getDynamicAttrOp1DType()) + " " + strOperator + " 0) ? " +
			"\"" + strValTrue + "\"" + " : " + "\"" + strValFalse + "\"" + ");";

			retStr +=	"\n" + "	" + "}";
	}

	return( retStr );
}
/**
 * Output order is a JSP comment holding an OBJECT whose PARAMs record each property, then the
 * genRTtext output, then the endspan comment.
 */
public String genEntireDTC() {

	String str = "";

	str +=	"<%--METADATA type=\"DesignerControl\" startspan\n";
	str +=	"<OBJECT classid=\"clsid:";
	str +=	STR_CLSID;
	// The id comes from getCtrlID, so two radios with the same field name get the same OBJECT id.
	str +=	"\" id=\"" + getCtrlID() + "\">\n";
	str +=	"  <PARAM name=\"_Version\" value=\"65536\">\n";
	str +=	"  <PARAM name=\"_ExtentX\" value=\"3175\">\n";
	str +=	"  <PARAM name=\"_ExtentY\" value=\"529\">\n";
	str +=	"  <PARAM name=\"_StockProps\" value=\"0\">\n";
	// Names, the value and the event handlers go through convHTMLChar because they may contain
	// double quotes. Font and dynamic-attribute values are written unchanged. A null in any
	// converted property throws NullPointerException here.
	str +=	"  <PARAM name=\"FieldName\" value=\"" + convHTMLChar(getFieldName()) + "\">\n";
	str +=	"  <PARAM name=\"GroupName\" value=\"" + convHTMLChar(getGroupName()) + "\">\n";
	str +=	"  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">\n";
	// Booleans are recorded as 1 or 0.
	str +=	"  <PARAM name=\"PreSelect\" value=\"" + (getPreSelect()? "1":"0") + "\">\n";
	str +=	"  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">\n";
	str +=	"  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n";
	str +=	"  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n";
	str +=	"  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";
	str +=	"  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";
	str +=	"  <PARAM name=\"FontSize\" value=\"" +  getFontSize() + "\">\n";
    str +=  "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + (getDynamicAttrOpFlag()? "1":"0") + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";
	str +=	"  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";
	str +=	"  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar(getOnBlur()) + "\">\n";
	str +=	"  <PARAM name=\"OnChange\" value=\"" + convHTMLChar(getOnChange()) + "\">\n";
	str +=	"  <PARAM name=\"OnClick\" value=\"" + convHTMLChar( getOnClick() ) + "\">\n";
	str +=	"  <PARAM name=\"OnDblClick\" value=\"" + convHTMLChar(getOnDblClick()) + "\">\n";
	str +=	"  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar(getOnFocus()) + "\">\n";
	str +=	"  <PARAM name=\"OnKeyDown\" value=\"" + convHTMLChar(getOnKeyDown()) + "\">\n";
	str +=	"  <PARAM name=\"OnKeyPress\" value=\"" + convHTMLChar(getOnKeyPress()) + "\">\n";
	str +=	"  <PARAM name=\"OnKeyUp\" value=\"" + convHTMLChar(getOnKeyUp()) + "\">\n";
	str +=	"  <PARAM name=\"OnMouseDown\" value=\"" + convHTMLChar(getOnMouseDown()) + "\">\n";
	str +=	"  <PARAM name=\"OnMouseOut\" value=\"" + convHTMLChar(getOnMouseOut()) + "\">\n";
	str +=	"  <PARAM name=\"OnMouseOver\" value=\"" + convHTMLChar(getOnMouseOver()) + "\">\n";
	str +=	"  <PARAM name=\"OnMouseUp\" value=\"" + convHTMLChar(getOnMouseUp()) + "\">\n";
	str +=	"</OBJECT>\n--%>\n";
	
	str +=  genRTtext();
	
	str +=	"<%--METADATA type=\"DesignerControl\" endspan--%>\n";

	return str;
}
/**
 * All output sits inside a generated { } block, so the str<Group> variables it declares cannot
 * clash with another radio's variables in the same page. The scriptlets must stay in this order
 * because each one reads variables set by an earlier one: group value, then Select, then dynamic
 * code, then the SPAN and input.
 */
public String genRTtext() {

	String str = "";
	
	String  strValue = "";
	String  strForeColor = "";
	String  strBackColor = "";

	
	// The value 0x7FFFFFFF leaves the color empty, so the style gets "color:" with no value.
	// Otherwise the hex digits are left-padded with zeros and cut to the last six: 255 gives ff,
	// then 000000ff, then #0000ff, while 0x1FF0000 gives #ff0000.
	if( getForeColor() != 0x7FFFFFFF )
	{
		strForeColor = Long.toHexString( getForeColor() );
		strForeColor = "#" + ("000000" + strForeColor).substring(("000000" + strForeColor).length() - 6);
	}
	else
		strForeColor = "";
	
	if( getBackColor() != 0x7FFFFFFF )
	{
		strBackColor = Long.toHexString( getBackColor() );
		strBackColor = "#" +  ("000000" + strBackColor).substring(("000000" + strBackColor).length() - 6);
	}
	else
		strBackColor = "";
	
	// These converted names appear only in generated identifiers. The raw names go into string
	// literals, session keys and HTML attributes.
	String strFormGroupName = fixInvalidChar(getGroupName()) ;
	String strFormFieldName = fixInvalidChar(getFieldName()) ;		



	str += "\n" + "<%";
	str += "\n" + "{";
	str += "\n" + "%>";
	
	str += "\n" + "<%";
	str += "\n" + "	String[] str" + strFormGroupName + "ValueArray=null;";
	str += "\n" + "	String   str" + strFormGroupName + "Value=\"\";";
	str += "\n" + "	String   str" + strFormGroupName + "Select=\"\";";

	// Affinity_I_<group> is checked first. The radio whose field name exactly equals its first
	// element removes the attribute, so radios rendered later in the session no longer see it.
	str += "\n" + "	if( session.getAttribute(\"Affinity_I_" + getGroupName() + "\") != null )";
	str += "\n" + "	{";
	str += "\n" + "		str" + strFormGroupName + "ValueArray = (String[])session.getAttribute(\"Affinity_I_" + getGroupName() + "\");";
	str += "\n" + "		str" + strFormGroupName + "Value = str" + strFormGroupName + "ValueArray[0];";
	str += "\n" + "		if( str" + strFormGroupName + "Value.compareTo(\"" + getFieldName() + "\") == 0 )";
	str += "\n" + "			session.removeAttribute(\"Affinity_I_" + getGroupName() + "\");"; 
	str += "\n" + "	}";	
	// The else-if on Affinity_O_<group> is emitted only when Value is non-null. In every case, the
	// final else uses this radio's field name when PreSelect is set, or "" otherwise.
	if( getValue() != null )
	{
		str += "\n" + "	else if( session.getAttribute(\"Affinity_O_" + getGroupName() + "\") != null )";
		str += "\n" + "	{";
		str += "\n" + "		str" + strFormGroupName + "ValueArray = (String[])session.getAttribute(\"Affinity_O_" + getGroupName() + "\");";
		str += "\n" + "		str" + strFormGroupName + "Value = str" + strFormGroupName + "ValueArray[0];";
		str += "\n" + "	}";	
	}
	
	str += "\n" + "	else";
	str += "\n" + "	{";
	
	if( getPreSelect() == true )
		str += "\n" + "		str" + strFormGroupName + "Value = \"" + getFieldName() + "\";";
	else
		str += "\n" + "		str" + strFormGroupName + "Value = \"\";";
	
	str += "\n" + "	}";
	str += "\n" + "%>";
	
	str += "\n" + "<%";
	
	// With a null Value no checked test is emitted, so Select keeps its initial "" unless the
	// Hidden or PreSelect dynamic code below sets it.
	if ( getValue() != null) 
	{

		str += "\n" + "	if( str" + strFormGroupName + "Value.compareTo(\"" + getFieldName() + "\") == 0 )";
		str += "\n" + "		str" + strFormGroupName + "Select = \"checked\";"; 
		str += "\n" + "	else"; 
		str += "\n" + "		str" + strFormGroupName + "Select = \"\";"; 
	}

	str += "\n" + "%>";
// DynAttr	

	if( getDynamicAttr().compareTo( "NONE" ) != 0 )
	{
		str +=  "\n" + "<%";
		str +=  genDynAttrString();
		str +=  "\n" + "%>";
	}
	
	// Here the input is built as a Java string at page time. It is shown only when
	// strDA<field>Hidden equals "false" exactly; any other value, including the "" left when
	// session data is missing, keeps Ctrl and Text empty, so nothing appears.
	if( getDynamicAttr().compareTo( "Hidden" ) == 0 )
	{
		str +=  "\n" + "<%";
		str +=  "\n" + "	String str" + strFormGroupName + "Ctrl=\"\", str" + strFormGroupName + "Text=\"\";";
		str +=	"\n" + "	if( strDA" + strFormFieldName + "Hidden.compareTo(\"false\") == 0 )";
		str += 	"\n" + "	{";
		
		str += 	"\n" + "		if( str" + strFormGroupName + "Value.compareTo(\"" + getFieldName() 	+ "\")" + "	== 0 )";
		str += 	"\n" + "			str" + strFormGroupName + "Select = \"checked\";"; 	
		str += 	"\n" + "		else"; 	
		str += 	"\n" + "			str" + strFormGroupName + "Select = \"\";"; 	
		str += 	"\n" + "		str" + strFormGroupName + "Ctrl = \"<input type=radio"; 
		
		str +=	" name='" + getGroupName() + "'";
		str +=	" value='" + getFieldName() + "'";

		// Inside the generated Java literal, attribute quotes are written as backslash-quote.
		// Handler text goes through convHTMLChar, so it adds no raw double quote that would end
		// the literal.
		if( getOnBlur().length() != 0 )
			str+= " onBlur=\\\"" + convHTMLChar(getOnBlur()) + "\\\"";
		if( getOnChange().length() != 0 )
			str+= " onChange=\\\"" + convHTMLChar(getOnChange()) + "\\\"";
		if( getOnClick().length() != 0 )
			str+= " onClick=\\\"" + convHTMLChar(getOnClick()) + "\\\"";
		if( getOnDblClick().length() != 0 )
			str+= " onDblClick=\\\"" + convHTMLChar(getOnDblClick()) + "\\\"";
		if( getOnFocus().length() != 0 )
			str+= " onFocus=\\\"" + convHTMLChar(getOnFocus())+ "\\\"";
		if( getOnKeyDown().length() != 0 )
			str+= " onKeyDown=\\\"" + convHTMLChar(getOnKeyDown()) + "\\\"";
		if( getOnKeyPress().length() != 0 )
			str+= " onKeyPress=\\\"" + convHTMLChar(getOnKeyPress()) + "\\\"";
		if( getOnKeyUp().length() != 0 )
			str+= " onKeyUp=\\\"" + convHTMLChar(getOnKeyUp()) + "\\\"";
		if( getOnMouseDown().length() != 0 )
			str+= " onMouseDown=\\\"" + convHTMLChar(getOnMouseDown()) + "\\\"";
		if( getOnMouseOut().length() != 0 )
			str+= " onMouseOut=\\\"" + convHTMLChar(getOnMouseOut()) + "\\\"";
		if( getOnMouseOver().length() != 0 )
			str+= " onMouseOver=\\\"" + convHTMLChar(getOnMouseOver()) + "\\\"";
		if( getOnMouseUp().length() != 0 )
			str+= " onMouseUp=\\\"" + convHTMLChar(getOnMouseUp()) + "\\\"";
			
		// Closes the literal, appends Select at page time and closes the tag, giving for example
		// ...value='Opt1' checked>.
		str +=	" \" + str" + strFormGroupName + "Select + \">\";";
		// fixQuotes escapes any quotes in Value for the Java literal. A null Value yields an empty
		// Text.
		str += 	"\n" + "		str" + strFormGroupName + "Text = \"" + (getValue() == null ? "" : fixQuotes(getValue())) 	+ "\";";	
		str += 	"\n" + "	}";
		str +=  "\n" + "%>";  		
	}
	
	// Emitted after the earlier Select assignment so the page-time flag overrides it: the radio is
	// checked only when the variable equals "true".
	if( getDynamicAttr().compareTo( "PreSelect" ) == 0 )
	{
		str +=  "\n" + "<%";
		str +=	"\n" + "	if( strDA" + strFormFieldName + "PreSelect" + ".compareTo(\"true\") == 0 )";
		str += 	"\n" + "		str" + strFormGroupName + "Select = \"checked\";";
		str += 	"\n" + "	else";
		str += 	"\n" + "		str" + strFormGroupName + "Select = \"\";";
		str +=  "\n" + "%>";  		
	}

	// The same dir attribute goes on the SPAN and, outside Hidden mode, on the input as well.
	String bidiAttrib = "";
	switch (getBidiType())
	{
		case 1 :
			bidiAttrib = " dir=RTL";
			break;
		case 2 :
			bidiAttrib = " dir=LTR";
			break;
		default :
			break;

	}
	str +=  "\n" + "<SPAN " + bidiAttrib + " ";
	// Each of the six style properties uses the page-time strDA variable when getDynamicAttr names
	// that property, and the static value otherwise. Because only one name can match, at most one
	// property is dynamic. For example, ForeColor yields color:<%=strDA...ForeColor%>, while the
	// background still uses strBackColor.
	if( getDynamicAttr().compareTo( "ForeColor" ) == 0 )
	{
		str +=	" style='color:<%=strDA" + strFormFieldName + "ForeColor%>";
	}
	else
	{
		str +=	" style='color:" + strForeColor;
	}
		
	if( getDynamicAttr().compareTo( "BackColor" ) == 0 )
	{
		str +=	"; background-color:<%=strDA" + strFormFieldName + "BackColor%>";
	}
	else
	{
		str +=	"; background-color:" + strBackColor ;
	}
		
	if( getDynamicAttr().compareTo( "FontFamily" ) == 0 )
	{
		str +=	"; font-family:<%=strDA" + strFormFieldName + "FontFamily%>";
	}
	else
	{
		// Font values are written as stored, so the default "" leaves the property with no value.
		str +=	"; font-family:" + getFontName();
	}
	
	if( getDynamicAttr().compareTo( "FontSize" ) == 0 )
	{
		str +=	"; font-size:<%=strDA" + strFormFieldName + "FontSize%>";
	}
	else
	{
	    str +=	"; font-size:" + getFontSize();
	}

	if( getDynamicAttr().compareTo( "FontStyle" ) == 0 )
	{
		str +=	"; font-style:<%=strDA" + strFormFieldName + "FontStyle%>";
	}
	else
	{
	    str +=	"; font-style:" + getFontStyle();
	}

	if( getDynamicAttr().compareTo( "FontWeight" ) == 0 )
	{
		str +=	"; font-weight:<%=strDA" + strFormFieldName + "FontWeight%>";
	}
	else
	{
	    str +=	"; font-weight:" + getFontWeight();
	}
		
	str +=	"'>";
	
	// Hidden mode prints the page-time strings built earlier instead of a static input.
	if( getDynamicAttr().compareTo( "Hidden" ) == 0 )
	{
		str +=  "\n" + "<%=str" + strFormGroupName + "Ctrl%>";
		str +=  "\n" + "<%=str" + strFormGroupName + "Text%>";
	}
	else
	{
		// The name is the raw group name and the value is the field name, so a form submits the
		// chosen radio's field name under the group name.
		str += "\n" + "<input  " + bidiAttrib + " type=radio name='" + getGroupName() + "'";
		str +=	" value='" + getFieldName() + "'";
		
		if( getOnBlur().length() != 0 )
			str+= " onBlur=\"" + convHTMLChar(getOnBlur()) + "\""; 
		if( getOnChange().length() != 0 )
			str+= " onChange=\"" + convHTMLChar(getOnChange()) + "\""; 
		if( getOnClick().length() != 0 )
			str+= " onClick=\"" + convHTMLChar(getOnClick()) + "\""; 
		if( getOnDblClick().length() != 0 )
			str+= " onDblClick=\"" + convHTMLChar(getOnDblClick()) + "\""; 
		if( getOnFocus().length() != 0 )
			str+= " onFocus=\"" + convHTMLChar(getOnFocus()) + "\""; 
		if( getOnKeyDown().length() != 0 )
			str+= " onKeyDown=\"" + convHTMLChar(getOnKeyDown()) + "\""; 
		if( getOnKeyPress().length() != 0 )
			str+= " onKeyPress=\"" + convHTMLChar(getOnKeyPress()) + "\""; 
		if( getOnKeyUp().length() != 0 )
			str+= " onKeyUp=\"" + convHTMLChar(getOnKeyUp()) + "\""; 
		if( getOnMouseDown().length() != 0 )
			str+= " onMouseDown=\"" + convHTMLChar(getOnMouseDown()) + "\""; 
		if( getOnMouseOut().length() != 0 )
			str+= " onMouseOut=\"" + convHTMLChar(getOnMouseOut()) + "\""; 
		if( getOnMouseOver().length() != 0 )
			str+= " onMouseOver=\"" + convHTMLChar(getOnMouseOver()) + "\""; 
		if( getOnMouseUp().length() != 0 )
			str+= " onMouseUp=\"" + convHTMLChar(getOnMouseUp()) + "\""; 

		// The Select expression prints "checked" or nothing. Value follows the tag unescaped.
		str +=	" <%=str" + strFormGroupName + "Select%>>\n";
		str += (getValue() == null ? "" : getValue());
	}
	str += "\n" + "</SPAN>";
	
	str += "\n" + "<%";
	str += "\n" + "}";
	str += "\n" + "%>";

	return str;
}
public long getBackColor() {
	return fieldBackColor;
}

public short getBidiType()
{
	return( fieldBidiType );
}
public short getColorMode()
{
	return( fieldColorMode );
}
/**
 * The id is RadioBut400_ followed by the raw field name, for example RadioBut400_Opt1 for field
 * Opt1.
 */
private String getCtrlID() {

	return STR_CTRL_ID + getFieldName();
}
public int getDTCID() {
	return( i_DTCID );
}
/**
 * Null or blank becomes NONE. Other values are returned untrimmed, so they must match names such
 * as Hidden or ForeColor exactly to take effect.
 */
public String getDynamicAttr() {
	if( fieldDynamicAttr == null || fieldDynamicAttr.trim().equals( "" ) )
		return( "NONE" );

	return( fieldDynamicAttr );
}
public java.lang.String getDynamicAttrOp1() {
	return fieldDynamicAttrOp1;
}
public int getDynamicAttrOp1DType() {
	return fieldDynamicAttrOp1DType;
}
public java.lang.String getDynamicAttrOp2() {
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
public java.lang.String getDynamicAttrValFalse() {
	return fieldDynamicAttrValFalse;
}
public java.lang.String getDynamicAttrValTrue() {
	return fieldDynamicAttrValTrue;
}
public java.lang.String getFieldName() {
	return fieldFieldName;
}
public java.lang.String getFontName() {
	return fieldFontName;
}
public java.lang.String getFontSize() {
	return fieldFontSize;
}
public java.lang.String getFontStyle() {
	return fieldFontStyle;
}
public java.lang.String getFontWeight() {
	return fieldFontWeight;
}
public long getForeColor() {
	return fieldForeColor;
}
public java.lang.String getGroupName() {
	return fieldGroupName;
}
public java.lang.String getOnBlur() {
	return fieldOnBlur;
}
public java.lang.String getOnChange() {
	return fieldOnChange;
}
public java.lang.String getOnClick() {
	return fieldOnClick;
}
public java.lang.String getOnDblClick() {
	return fieldOnDblClick;
}
public java.lang.String getOnFocus() {
	return fieldOnFocus;
}
public java.lang.String getOnKeyDown() {
	return fieldOnKeyDown;
}
public java.lang.String getOnKeyPress() {
	return fieldOnKeyPress;
}
public java.lang.String getOnKeyUp() {
	return fieldOnKeyUp;
}
public java.lang.String getOnMouseDown() {
	return fieldOnMouseDown;
}
public java.lang.String getOnMouseOut() {
	return fieldOnMouseOut;
}
public java.lang.String getOnMouseOver() {
	return fieldOnMouseOver;
}
public java.lang.String getOnMouseUp() {
	return fieldOnMouseUp;
}
public java.lang.String getOnSelect() {
	return fieldOnSelect;
}
/**
 * Codes 0 to 5 give >, >=, ==, !=, <= and <. Any other code yields an empty string, which
 * genDynAttrString inserts as it is.
 */
private String getOperatorStr(short nOperator) {

	String strOperator = "";

	switch(nOperator)
	{
	case 0:	//Gt
		strOperator = ">";
		break;
	case 1:	//Ge
		strOperator = ">=";
		break;
	case 2:	//Eq
		strOperator = "==";
		break;
	case 3:	//Ne
		strOperator = "!=";
		break;
	case 4:	//Le
		strOperator = "<=";
		break;
	case 5:	//Lt
		strOperator = "<";
		break;
	}
	return strOperator;
}
public boolean getPreSelect() {
	return fieldPreSelect;
}
/**
 * Return the propertyChange property value.
 * @return java.beans.PropertyChangeSupport
 */
protected java.beans.PropertyChangeSupport getPropertyChange() {

	// The field is transient, so after deserialization it is null again and is recreated here on
	// first use.
	if (propertyChange == null) {
		propertyChange = new java.beans.PropertyChangeSupport(this);
	};
	return propertyChange;
}
public java.lang.String getValue() {
	return fieldValue;
}
public void init(){}
public static void main( String args[] ) {
}
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * Stored as given. genRTtext later keeps only the low six hex digits.
 */
public void setBackColor(long newBackColor) {
	long oldValue = fieldBackColor;
	fieldBackColor = newBackColor;
	firePropertyChange("backColor", new Long(oldValue), new Long(newBackColor));
}
public void setBidiType( short n )
{
	fieldBidiType = n;
}
public void setColorMode(short newColorMode)
{
	short oldValue = fieldColorMode;
	fieldColorMode = newColorMode;
	firePropertyChange("colorMode", new Short(oldValue), new Short(newColorMode));
}
public void setDTCID( int n) {

	i_DTCID = n;
}
public void setDynamicAttr(java.lang.String newDynamicAttr) {
	java.lang.String oldValue = fieldDynamicAttr;
	fieldDynamicAttr = newDynamicAttr;
	firePropertyChange("dynamicAttr", oldValue, newDynamicAttr);
}
public void setDynamicAttrOp1(java.lang.String newDynamicAttrOp1) {
	java.lang.String oldValue = fieldDynamicAttrOp1;
	fieldDynamicAttrOp1 = newDynamicAttrOp1;
	firePropertyChange("dynamicAttrOp1", oldValue, newDynamicAttrOp1);
}
public void setDynamicAttrOp1DType(int newDynamicAttrOp1DType) {
	int oldValue = fieldDynamicAttrOp1DType;
	fieldDynamicAttrOp1DType = newDynamicAttrOp1DType;
	firePropertyChange("dynamicAttrOp1DType", new Integer(oldValue), new Integer(newDynamicAttrOp1DType));
}
public void setDynamicAttrOp2(java.lang.String newDynamicAttrOp2) {
	java.lang.String oldValue = fieldDynamicAttrOp2;
	fieldDynamicAttrOp2 = newDynamicAttrOp2;
	firePropertyChange("dynamicAttrOp2", oldValue, newDynamicAttrOp2);
}
public void setDynamicAttrOp2DType(int newDynamicAttrOp2DType) {
	int oldValue = fieldDynamicAttrOp2DType;
	fieldDynamicAttrOp2DType = newDynamicAttrOp2DType;
	firePropertyChange("dynamicAttrOp2DType", new Integer(oldValue), new Integer(newDynamicAttrOp2DType));
}
public void setDynamicAttrOpFlag(boolean newDynamicAttrOpFlag) {
	boolean oldValue = fieldDynamicAttrOpFlag;
	fieldDynamicAttrOpFlag = newDynamicAttrOpFlag;
	firePropertyChange("dynamicAttrOpFlag", new Boolean(oldValue), new Boolean(newDynamicAttrOpFlag));
}
public void setDynamicAttrOper(short newDynamicAttrOper) {
	short oldValue = fieldDynamicAttrOper;
	fieldDynamicAttrOper = newDynamicAttrOper;
	firePropertyChange("dynamicAttrOper", new Short(oldValue), new Short(newDynamicAttrOper));
}
public void setDynamicAttrValFalse(java.lang.String newDynamicAttrValFalse) {
	java.lang.String oldValue = fieldDynamicAttrValFalse;
	fieldDynamicAttrValFalse = newDynamicAttrValFalse;
	firePropertyChange("dynamicAttrValFalse", oldValue, newDynamicAttrValFalse);
}
public void setDynamicAttrValTrue(java.lang.String newDynamicAttrValTrue) {
	java.lang.String oldValue = fieldDynamicAttrValTrue;
	fieldDynamicAttrValTrue = newDynamicAttrValTrue;
	firePropertyChange("dynamicAttrValTrue", oldValue, newDynamicAttrValTrue);
}
public void setFieldName(java.lang.String newFieldName) {
	java.lang.String oldValue = fieldFieldName;
	fieldFieldName = newFieldName;
	firePropertyChange("fieldName", oldValue, newFieldName);
}
public void setFontName(java.lang.String newFontName) {
	java.lang.String oldValue = fieldFontName;
	fieldFontName = newFontName;
	firePropertyChange("fontName", oldValue, newFontName);
}
public void setFontSize(java.lang.String newFontSize) {
	java.lang.String oldValue = fieldFontSize;
	fieldFontSize = newFontSize;
	firePropertyChange("fontSize", oldValue, newFontSize);
}
/**
 * Takes a numeric code and stores a CSS word: "1" stores italic, while "0", other numbers, null
 * and non-numeric text store normal. Passing getFontStyle()'s own result back in therefore gives
 * normal, because "italic" does not parse.
 */
public void setFontStyle(java.lang.String newFontStyle) {
	java.lang.String oldValue = fieldFontStyle;
	int nFontStyle = 0;

	try {
		nFontStyle = Integer.parseInt(newFontStyle);
	} catch (NumberFormatException e) {
		nFontStyle = 0;
		};

	switch (nFontStyle) {
		case 0:
			fieldFontStyle = "normal" ;
			break;
		case 1:
			fieldFontStyle = "italic" ;
			break;
		default :
			fieldFontStyle = "normal" ;
			break;
		};
	// The event carries the stored word, not the argument.
	firePropertyChange("fontStyle", oldValue, fieldFontStyle);
}
public void setFontWeight(java.lang.String newFontWeight) {
	java.lang.String oldValue = fieldFontWeight;
	fieldFontWeight = newFontWeight;
	firePropertyChange("fontWeight", oldValue, newFontWeight);
}
public void setForeColor(long newForeColor) {
	long oldValue = fieldForeColor;
	fieldForeColor = newForeColor;
	firePropertyChange("foreColor", new Long(oldValue), new Long(newForeColor));
}
public void setGroupName(java.lang.String newGroupName) {
	java.lang.String oldValue = fieldGroupName;
	fieldGroupName = newGroupName;
	firePropertyChange("groupName", oldValue, newGroupName);
}
public void setOnBlur(java.lang.String newOnBlur) {
	java.lang.String oldValue = fieldOnBlur;
	fieldOnBlur = newOnBlur;
	firePropertyChange("onBlur", oldValue, newOnBlur);
}
public void setOnChange(java.lang.String newOnChange) {
	java.lang.String oldValue = fieldOnChange;
	fieldOnChange = newOnChange;
	firePropertyChange("onChange", oldValue, newOnChange);
}
public void setOnClick(java.lang.String newOnClick) {
	java.lang.String oldValue = fieldOnClick;
	fieldOnClick = newOnClick;
	firePropertyChange("onClick", oldValue, newOnClick);
}
public void setOnDblClick(java.lang.String newOnDblClick) {
	java.lang.String oldValue = fieldOnDblClick;
	fieldOnDblClick = newOnDblClick;
	firePropertyChange("onDblClick", oldValue, newOnDblClick);
}
public void setOnFocus(java.lang.String newOnFocus) {
	java.lang.String oldValue = fieldOnFocus;
	fieldOnFocus = newOnFocus;
	firePropertyChange("onFocus", oldValue, newOnFocus);
}
public void setOnKeyDown(java.lang.String newOnKeyDown) {
	java.lang.String oldValue = fieldOnKeyDown;
	fieldOnKeyDown = newOnKeyDown;
	firePropertyChange("onKeyDown", oldValue, newOnKeyDown);
}
public void setOnKeyPress(java.lang.String newOnKeyPress) {
	java.lang.String oldValue = fieldOnKeyPress;
	fieldOnKeyPress = newOnKeyPress;
	firePropertyChange("onKeyPress", oldValue, newOnKeyPress);
}
public void setOnKeyUp(java.lang.String newOnKeyUp) {
	java.lang.String oldValue = fieldOnKeyUp;
	fieldOnKeyUp = newOnKeyUp;
	firePropertyChange("onKeyUp", oldValue, newOnKeyUp);
}
public void setOnMouseDown(java.lang.String newOnMouseDown) {
	java.lang.String oldValue = fieldOnMouseDown;
	fieldOnMouseDown = newOnMouseDown;
	firePropertyChange("onMouseDown", oldValue, newOnMouseDown);
}
public void setOnMouseOut(java.lang.String newOnMouseOut) {
	java.lang.String oldValue = fieldOnMouseOut;
	fieldOnMouseOut = newOnMouseOut;
	firePropertyChange("onMouseOut", oldValue, newOnMouseOut);
}
public void setOnMouseOver(java.lang.String newOnMouseOver) {
	java.lang.String oldValue = fieldOnMouseOver;
	fieldOnMouseOver = newOnMouseOver;
	firePropertyChange("onMouseOver", oldValue, newOnMouseOver);
}
public void setOnMouseUp(java.lang.String newOnMouseUp) {
	java.lang.String oldValue = fieldOnMouseUp;
	fieldOnMouseUp = newOnMouseUp;
	firePropertyChange("onMouseUp", oldValue, newOnMouseUp);
}
public void setOnSelect(java.lang.String newOnSelect) {
	java.lang.String oldValue = fieldOnSelect;
	fieldOnSelect = newOnSelect;
	firePropertyChange("onSelect", oldValue, newOnSelect);
}
public void setPreSelect(boolean newPreSelect) {
	boolean oldValue = fieldPreSelect;
	fieldPreSelect = newPreSelect;
	firePropertyChange("preSelect", new Boolean(oldValue), new Boolean(newPreSelect));
}
public void setValue(java.lang.String newValue) {
	java.lang.String oldValue = fieldValue;
	fieldValue = newValue;
	firePropertyChange("value", oldValue, newValue);
}
/**
 * Write the generated text of the WAC.
 * @param pw java.io.PrintWriter
 * @param cntxt com.ibm.ebaf.wac.Context
 */
public void writeContent(PrintWriter pw, Context cntxt) {
	
	// Writes only the runtime text, without the METADATA wrapper that genEntireDTC adds. cntxt is
	// not read.
	pw.print( genRTtext() ); 
	
}
}
