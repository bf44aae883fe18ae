/*
 * Holds the design-time settings of one input field and turns them into JSP page text.
 * genEntireDTC wraps the runtime markup from genRTtext in a metadata comment block that records
 * every setting as a PARAM, while writeContent prints only the runtime markup. At request time the
 * generated code reads the field's value, the dynamic-attribute operands and any error message
 * from session attributes named with the prefixes Affinity_I_, Affinity_O_ and Affinity_Error.
 * Most setters publish the change through a PropertyChangeSupport that is created on first use,
 * and the generators read the current settings only through the getters.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;
import java.text.DecimalFormatSymbols;

/**
 * Setters fire property change events, except setFieldName, setBidiType, setBidiValue, setDTCID
 * and setValidationMethod, which only store the value.
 */
public class EntryfieldWAC extends WACConst implements DtcCodegen, WAC
{
	public final static String Copyright = "(C) Copyright Sample Software Ltd. 2000, 2002  All Rights Reserved.";
   
    /**
     * Being transient, this is not serialized, so getPropertyChange recreates it when it is null
     * instead of relying on the constructor.
     */
    protected transient PropertyChangeSupport propertyChange;
    /**
     * Used raw as the input's name, as the suffix of the Affinity_I_ session key and in the
     * control id, and passed through fixInvalidChar to build the JSP variable names.
     */
    private String fieldFieldName = new String();
    private int fieldValidationMethod = 0;
    /**
     * Rendered by genRTtext as a CSS colour from the last six hex digits of the value.
     */
    private long fieldBackColor = 0;
    private long fieldForeColor = 0;
    /**
     * Zero suppresses the maxlength attribute; otherwise it sizes maxlength, the EditWord
     * constructor and the goCheckNum or goCheckStr call.
     */
    private int fieldFieldLength = 0;

    /**
     * Expected to be one of the FIELDTYPE_ codes, which decide the input's type attribute.
     */
    private int fieldFieldType = 0;
    public final static String STR_CLSID = "1808AF46-1182-11D4-9158-002035EFFDBB";
    public final static String STR_CTRL_ID = "EntryField400_";
    private int i_DTCID = 1;

    public final static int VALIDATION_NONE = 0;
    public final static int VALIDATION_RANGE = 1;
    public final static int VALIDATION_COMP = 2;
    /**
     * genRTtext maps 0 to text, 1 to password and 2 to hidden; in the dynamic FieldType case it
     * compares the runtime string with these numbers written as "0", "1" and "2".
     */
    public final static int FIELDTYPE_NORMAL = 0;
    public final static int FIELDTYPE_PASSWD = 1;
    public final static int FIELDTYPE_HIDDEN = 2;
    
    /**
     * Zero is treated as numeric: it enables edit formatting, the widened maxlength and
     * goCheckNum. Every other value takes the string path.
     */
    private int fieldDataType = 0;
    private String fieldValidationParam = new String();
    private int fieldDecimalPos = 0;
    /**
     * Zero means no formatting, 1 means an edit code taken from the first two characters of
     * fieldEditParam, and any other value means fieldEditParam is an edit word.
     */
    private int fieldEditType = 0;
    /**
     * setEditParam strips one pair of enclosing double quotes before the value is stored here.
     */
    private String fieldEditParam = new String();
    /**
     * The font strings are copied into the style attribute without checking.
     */
    private String fieldFontName = new String();
    private String fieldFontSize = new String();
    private String fieldFontWeight = new String();
    /**
     * An empty handler string leaves its attribute out of the generated input. A non-empty one has
     * its double quotes converted before it goes into the markup.
     */
    private String fieldOnBlur = new String();
    private String fieldOnChange = new String();
    private String fieldOnClick = new String();
    private String fieldOnDblClick = new String();
    private String fieldOnFocus = new String();

    private String fieldFontStyle = new String();
    /**
     * Holds a CSS text-align word, never the numeric code that setAlignment receives.
     */
    private String fieldAlignment = new String();
    private boolean fieldReadonly = false;
    private int fieldColumns = 0;
    /**
     * Names the one attribute whose value is computed at request time. getDynamicAttr reports null
     * or blank as "NONE".
     */
    private String fieldDynamicAttr = new String();
    /**
     * The suffix of an Affinity_O_ session key that supplies the shown value when no Affinity_I_
     * value is present.
     */
    private String fieldValue = new String();
    private String fieldOnKeyDown = new String();
    private String fieldOnKeyPress = new String();
    private String fieldOnKeyUp = new String();
    private String fieldOnMouseDown = new String();
    private String fieldOnMouseOut = new String();
    private String fieldOnMouseUp = new String();
    private String fieldOnSelect = new String();
    
    /**
     * Upper-cases the input only through the built-in onChange handler, so it has no effect when
     * fieldOnChange is set.
     */
    private boolean fieldCapslock = false;
    private String fieldOnMouseOver = new String();
    private boolean fieldFocus = false;
    private boolean fieldAutoSelect = false;

    /**
     * Operand 1 is always the suffix of an Affinity_O_ session key. Operand 2 is another such
     * suffix when fieldDynamicAttrOpFlag is true and a literal constant when it is false.
     */
    private String fieldDynamicAttrOp1 = new String();
    private String fieldDynamicAttrOp2 = new String();
    private int fieldDynamicAttrOp1DType = 0;
    private int fieldDynamicAttrOp2DType = 0;
    /**
     * An operator code from 0 to 5, turned into Java source by getOperatorStr.
     */
    private short fieldDynamicAttrOper = 0;
    private boolean fieldDynamicAttrOpFlag = false;
    /**
     * The strings the generated code assigns when the comparison is true or false; they are
     * inserted into Java string literals as is.
     */
    private String fieldDynamicAttrValTrue = new String();
    private String fieldDynamicAttrValFalse = new String();
    /**
     * Written only to the ColorMode PARAM.
     */
    private short fieldColorMode = 0;
    private int fieldBidiValue = 0;
	/**
	 * 1 adds dir=RTL and 2 adds dir=LTR to the SPAN and the input; other values add nothing.
	 */
	private short fieldBidiType = 0;


	/**
	 * Registration goes through getPropertyChange so that the support object exists before the
	 * first listener is added.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) 
	{
	   getPropertyChange().addPropertyChangeListener(listener);
	}
	
    /**
     * Replaces only double quotes with &quot; so the text can sit inside a double-quoted PARAM
     * value. All other characters pass through unchanged. The input must not be null. An empty
     * input returns an empty string.
     */
    private String convHTMLChar(String in)
    {
    	String out = new String("");
    	int idxst = 0;
    	int idxen = 0;
    	int dummy = 0;
    	idxen = in.indexOf('\"');
    	// Copies each stretch between quotes and appends the entity: for a"b, the first quote is
    	// at index 1, so out becomes a&quot; and the scan resumes at index 2, finds no more quotes
    	// and appends b.
    	while (idxen >= 0)
    	{
    		out += in.substring( idxst, idxen) + "&quot;";
    		idxst = idxen + 1;
    		idxen = in.indexOf('\"', idxst);
    	}
		out += in.substring( idxst );
    	return out;
    }

    /**
     * Returns Java source, not an escaped value: the chained replaceAll calls run in the JSP at
     * request time. The ampersand is replaced first; doing it later would turn the &lt; already
     * produced into &amp;lt;.
     */
    private String htmlEscapeExpr(String expr)
    {
    	return expr + ".replaceAll(\"&\", \"&amp;\").replaceAll(\"<\", \"&lt;\").replaceAll(\">\", \"&gt;\")"
    		+ ".replaceAll(\"\\\"\", \"&quot;\").replaceAll(\"'\", \"&#39;\")";
    }

	public void destroy()
	{
	}
	
	/**
	 * PropertyChangeSupport sends no event when the old and new values are equal and non-null.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
	{
	   getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}
	/**
	 * Builds the body of a scriptlet, without its delimiters, that declares a String named strDA
	 * followed by the label and the dynamic attribute name. It fills that String with the true or
	 * false value, and genRTtext wraps the body in a scriptlet and reads the variable afterwards.
	 */
	public String genDynAttrString()
	{
	 	String out = "";
	 	// For a field label X and the attribute ForeColor this gives strDAXForeColor, the name the
	 	// style attribute later prints.
	 	String strVar = new String("strDA" + fixInvalidChar(getFieldName()) + getDynamicAttr());
	 	String strAffinityOperand1 = new String("Affinity_O_" + getDynamicAttrOp1());
	 	String strAffinityOperand2 = "";
	 	// With the flag set, operand 2 is looked up in the session like operand 1; without it,
	 	// operand 2 is kept as literal text for the else branch.
	 	if( getDynamicAttrOpFlag() )
	 	{
			strAffinityOperand2 = new String("Affinity_O_" + getDynamicAttrOp2());	 	
	 	}
	 	else
	 	{
			strAffinityOperand2 = getDynamicAttrOp2();	 	
	 	}
	 	// Operator codes outside 0 to 5 give an empty string here.
	 	String strOperator = getOperatorStr( getDynamicAttrOper() );
	 	String strTrueVal  = getDynamicAttrValTrue();
	 	String strFalseVal = getDynamicAttrValFalse();

		if( getDynamicAttrOpFlag() )
		{
			// The comparison is emitted only when both operands have the same data type.
			// Otherwise the variable is only declared, and stays empty.
			if( getDynamicAttrOp1DType() == getDynamicAttrOp2DType() )
			{
		 	// Unlike strVar, the array names use the operand text directly, without
		 	// fixInvalidChar.
		 	out += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
		 	out += "\n\tString   " + strVar + " = \"\";";
			out += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strAffinityOperand1 + "\" );";
		 	out += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
		 	out += "\n\t{";
		 	out += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			// The second lookup is nested inside the first, so strVar keeps "" unless both session
			// attributes exist; only element 0 of each array is compared.
			out += "\n\t\tString[] strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + strAffinityOperand2 + "\" );";
		 	out += "\n\t\tif( strDA" + getDynamicAttrOp2() + "Array != null )";
		 	out += "\n\t\t{";
		 	out += "\n\t\t\tString strOperand2 = strDA" + getDynamicAttrOp2() + "Array[0];";
		 	// The operator is applied to the compareTo result. For operator code 1 and text operands
		 	// this gives "strOperand1.compareTo(strOperand2) >= 0".
		 	out += "\n\t\t\t" + strVar + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + strOperator + " 0) ? \"" + strTrueVal + "\" : \"" + strFalseVal + "\");";
		 	out += "\n\t\t}";
		 	out += "\n\t}";
		 	}
			else
			{
			out += "\n\tString   " + strVar + " = \"\";";
			}
	 	}
	 	else
	 	{
		 	// The literal operand goes through ucstr and is embedded as a new String(...)
		 	// expression inside generated quotes.
		 	out += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
		 	out += "\n\tString   " + strVar + " = \"\";";
			out += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strAffinityOperand1 + "\" );";
		 	out += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
		 	out += "\n\t{";
		 	out += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
		 	out += "\n\t\t" + strVar + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr(strAffinityOperand2) + "\")", getDynamicAttrOp1DType()) + " " + strOperator + " 0) ? \"" + strTrueVal + "\" : \"" + strFalseVal + "\");";
	 		out += "\n\t}";
	 	}


		return out;
	}
	/**
	 * The OBJECT block sits inside a JSP comment, so the PARAM list stays in the page source
	 * without producing output. The runtime markup is placed after it, before the endspan marker.
	 */
	public String genEntireDTC()
	{
		String strDTC = "";
		strDTC += "<%--METADATA type=\"DesignerControl\" startspan\n";
		strDTC += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + getCtrlID() + "\">\n";

		strDTC += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		strDTC += "  <PARAM name=\"_ExtentX\" value=\"2858\">\n";
		strDTC += "  <PARAM name=\"_ExtentY\" value=\"635\">\n";
		strDTC += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		// The string PARAMs other than Value and the event handlers are written without quote
		// conversion, so a double quote in them ends the value attribute early.
		strDTC += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		strDTC += "  <PARAM name=\"FieldType\" value=\"" + getFieldType() + "\">\n";
		strDTC += "  <PARAM name=\"Value\" value=\"" + convHTMLChar( getValue() ) + "\">\n"; 
		strDTC += "  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">\n"; 
		strDTC += "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n"; 
		strDTC += "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n"; 
		strDTC += "  <PARAM name=\"EditType\" value=\"" + getEditType() + "\">\n"; 
		strDTC += "  <PARAM name=\"EditParam\" value=\"" + getEditParam() + "\">\n"; 
		strDTC += "  <PARAM name=\"DataType\" value=\"" + getDataType() + "\">\n"; 
		strDTC += "  <PARAM name=\"FieldLength\" value=\"" + getFieldLength() + "\">\n"; 
		strDTC += "  <PARAM name=\"DecimalPos\" value=\"" + getDecimalPos() + "\">\n"; 
		strDTC += "  <PARAM name=\"Columns\" value=\"" + getColumns() + "\">\n"; 
		strDTC += "  <PARAM name=\"Alignment\" value=\"" + getAlignment() + "\">\n"; 
		// Boolean settings are recorded as 1 or 0.
		strDTC += "  <PARAM name=\"Capslock\" value=\"" + (getCapslock() ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"Readonly\" value=\"" + (getReadonly() ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + (getDynamicAttrOpFlag() ? "1" : "0") + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n"; 
		strDTC += "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";
		strDTC += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n"; 
		strDTC += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n"; 
		strDTC += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n"; 
		strDTC += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n"; 
		strDTC += "  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar( getOnBlur() ) + "\">\n"; 
		strDTC += "  <PARAM name=\"OnChange\" value=\"" + convHTMLChar( getOnChange() ) + "\">\n"; 
		strDTC += "  <PARAM name=\"OnClick\" value=\"" + convHTMLChar( getOnClick() ) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnDblClick\" value=\"" + convHTMLChar( getOnDblClick()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar( getOnFocus()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnKeyDown\" value=\"" + convHTMLChar( getOnKeyDown()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnKeyPress\" value=\"" + convHTMLChar( getOnKeyPress()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnKeyUp\" value=\"" + convHTMLChar( getOnKeyUp()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnMouseDown\" value=\"" + convHTMLChar( getOnMouseDown()) + "\">\n";    	
    	strDTC += "  <PARAM name=\"OnMouseOut\" value=\"" + convHTMLChar( getOnMouseOut()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnMouseOver\" value=\"" + convHTMLChar( getOnMouseOver()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnMouseUp\" value=\"" + convHTMLChar( getOnMouseUp()) + "\">\n"; 
    	strDTC += "  <PARAM name=\"OnSelect\" value=\"" + convHTMLChar( getOnSelect()) + "\">\n";    	

		strDTC += "</OBJECT>\n--%>\n";

		strDTC += genRTtext();

		strDTC += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";

		return strDTC;

	}
	/**
	 * Produces the request-time markup for the field: a SPAN containing scriptlets that resolve
	 * the value and any dynamic attribute, the input element itself and an error message display.
	 */
	public String genRTtext()
	{
		String strRT = "";
		String forecolor = "";
		String backcolor = "";
		String dir = "";

		// 2147483647 leaves the colour unset
		if( getForeColor() != 2147483647L )
		{
			// Padding with six zeros and keeping the last six hex digits gives, for 255, ff, then
			// 000000ff, then #0000ff. Digits above the sixth are dropped, so 0x1234567 gives
			// #234567.
			String str = "000000";				 			
			str += Long.toHexString( getForeColor() );
			forecolor += "#" + str.substring( str.length() - 6 );
		}

		if( getBackColor() != 2147483647L )
		{
			String str = "000000";				 			
			str += Long.toHexString( getBackColor() ); 
			backcolor += "#" + str.substring( str.length() - 6 );
		}

	    // The same dir text goes onto the SPAN and the input element.
	    short bidiType = getBidiType(); 
	    if(bidiType==1 ) dir = " dir=RTL";
	    else if ( bidiType == 2 ) dir = " dir=LTR"; 
	    else dir ="";
        strRT += "\n<SPAN "+dir+" >\n" ;
	    
			
		// The Java block opened here is closed after the error display at the end. It limits the
		// scriptlet variables declared in between to this control's output.
		strRT += "\n<%";
		strRT += "\n{";
		strRT += "\n%>";

		String strLabel = fixInvalidChar( getFieldName() );
		strRT += "\n<script type=text/javascript>";
		strRT += "\n</script>";		
		strRT += "\n<%";
		// The value comes first from Affinity_I_ plus the field name, which is removed after
		// reading so it shows only once. Next comes Affinity_O_ plus fieldValue; otherwise it
		// stays "". Only element 0 of a stored array is used.
		strRT += "\n\tString[] str" + strLabel + "ValueArray = null;";
		strRT += "\n\tString   str" + strLabel + "Value = \"\";";
		strRT += "\n\tif( session.getAttribute(\"Affinity_I_" + getFieldName() + "\") != null )";
		strRT += "\n\t{";
		strRT += "\n\t\tstr" + strLabel + "ValueArray = (String[])session.getAttribute(\"Affinity_I_" + getFieldName() + "\");";
		strRT += "\n\t\tstr" + strLabel + "Value = str" + strLabel + "ValueArray[0];";
		strRT += "\n\t\tsession.removeAttribute(\"Affinity_I_" + getFieldName() + "\");";
		strRT += "\n\t}";

		// The else-if branch is added only for a non-empty fieldValue, so without it the
		// Affinity_I_ check stands alone.
		if( getValue() != null )
		{
		if( getValue().compareTo("") != 0 )
		{
		strRT += "\n\telse if( session.getAttribute(\"Affinity_O_" + getValue() + "\") != null )";
		strRT += "\n\t{";
		strRT += "\n\t\tstr" + strLabel + "ValueArray = (String[])session.getAttribute(\"Affinity_O_" + getValue() + "\");";
		strRT += "\n\t\tstr" + strLabel + "Value = str" + strLabel + "ValueArray[0];";
		strRT += "\n\t}";
		}
		}
		
		// Formatting is generated only for numeric fields with an edit type, and at run time it is
		// skipped for an empty value.
		if( getDataType() == 0 )
		{
			if( getEditType() != 0 )
			{
				strRT += "\n\tif( str"+ strLabel + "Value.compareTo(\"\") != 0 )";
				strRT += "\n\t{";
				if( getEditType() == 1 )
				{
					strRT += "\n\t\tcom.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(" + getFieldLength() + ", " + getDecimalPos() + ");";
					String array = getEditParam();
					// The first character of EditParam becomes a char literal and the second is
					// emitted bare, so J0 yields setEditCode( 'J', 0 ). EditParam needs at least
					// two characters, or charAt throws StringIndexOutOfBoundsException.
					strRT += "\n\t\teditword.setEditCode( '" + array.charAt(0) + "', " +  array.charAt(1) + " );";
				}
				else
				{
					// The whole EditParam is placed inside a Java string literal as the edit word.
					strRT += "\n\t\tcom.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(\"" + getEditParam() + "\", '\\0', '\\0', '\\0');";
				}
				strRT += "\n\t\tstr" + strLabel + "Value = editword.getFormattedValue( str" + strLabel + "Value );";
				strRT += "\n\t}";
			}
		}		
		strRT += "\n%>";
		
		// The dynamic scriptlet must come before the blocks and attributes below that read its
		// strDA variable.
		if( getDynamicAttr().compareTo("NONE") != 0 )
		{
		    strRT += "\n<%" + genDynAttrString() + "\n%>";
		}

		// At run time only the exact string true turns into the readonly attribute; any other
		// value leaves the attribute text empty.
		if( getDynamicAttr().compareTo("Readonly") == 0 )
		{
		strRT += "\n<% String str" + strLabel + "Readonly = \"\";";
		strRT += "\n\tif( strDA" + strLabel + "Readonly.compareTo(\"true\") == 0 )";
		strRT += "\n\t\tstr" + strLabel + "Readonly = \"readonly\";";
		strRT += "\n%>";
		}

		if( getDynamicAttr().compareTo("FieldType") == 0 )
		{
		    // The design-time type is declared first as the default. The runtime value then
		    // overrides it only when it equals one of the three codes as text.
		    strRT += (getFieldType() == FIELDTYPE_NORMAL ? "<% String str" + strLabel + "Type=\"text\"; %>" : "");
		    strRT += (getFieldType() == FIELDTYPE_PASSWD ? "<% String str" + strLabel + "Type=\"password\"; %>" : "");
		    strRT += (getFieldType() == FIELDTYPE_HIDDEN ? "<% String str" + strLabel + "Type=\"hidden\"; %>" : "");
		    strRT += "\n<%\nif( strDA" + strLabel + "FieldType.compareTo(\"" + FIELDTYPE_NORMAL + "\") == 0 )";
		    strRT += "\n\tstr" + strLabel + "Type = \"text\";";
		    strRT += "\nelse if( strDA" + strLabel + "FieldType.compareTo(\"" + FIELDTYPE_PASSWD + "\") == 0 )";
		    strRT += "\n\tstr" + strLabel + "Type = \"password\";";
		    strRT += "\nelse if( strDA" + strLabel + "FieldType.compareTo(\"" + FIELDTYPE_HIDDEN + "\") == 0 )";
		    strRT += "\n\tstr" + strLabel + "Type = \"hidden\";";
		    strRT += "\n%>";
		}

		if( getDynamicAttr().compareTo("Delete") == 0 )
		{
			// A runtime value of true clears the shown value before the input is written.
			strRT += "\n<% if( strDA" + strLabel + "Delete.compareTo(\"true\") == 0 ) str" + strLabel + "Value = \"\"; %>";
		}			

		if( getDynamicAttr().compareTo("FieldType") == 0 )
		{
	 		// With a dynamic FieldType the type is printed from the runtime variable; otherwise it
	 		// is fixed from fieldFieldType.
	 		strRT += "\n<input  " + dir + " type=<%=str" + strLabel + "Type%>";
		}
		else
		{
		    strRT += (getFieldType() == FIELDTYPE_NORMAL ? "\n<input  " + dir + " type=text" : "");
		    strRT += (getFieldType() == FIELDTYPE_PASSWD ? "\n<input  " + dir + " type=password" : "");
		    strRT += (getFieldType() == FIELDTYPE_HIDDEN ? "\n<input  " + dir + " type=hidden" : "");
		}		
		strRT += " name='" + getFieldName() + "'";
		if( getColumns() != 0 )
		{
			strRT += " size='" + getColumns()+ "'";
		}
		// For numeric fields maxlength is 2, plus 1 when there are decimals, plus the length, plus
		// a third of the integer digits, rounded down. For length 9 with 2 decimals: 2 + 1 + 9 + 7
		// / 3 = 14. Non-numeric fields use the length as is.
		if( getFieldLength() != 0 )
		{
			if( getDataType() == 0 )
			{
				int maxlen = 2;
				if( getDecimalPos() != 0 )
				{
					maxlen += 1;
				}
				maxlen += getFieldLength() + (getFieldLength() - getDecimalPos()) / 3 ;
				strRT += " maxlength='" + maxlen + "'";
			}
			else {
				strRT += " maxlength='" + getFieldLength() + "'";
			}
		}
		// The value is HTML-escaped when the page runs, so markup characters in session data
		// cannot close the single-quoted attribute.
		strRT += " value='<%=" + htmlEscapeExpr( "str" + strLabel + "Value" ) + "%>'";
		
		if( getDynamicAttr().compareTo("ForeColor") == 0 )
		{
		// The style attribute opens with a single quote that is closed only after font-weight.
		// Each property is either a fixed value or printed from its strDA variable.
		strRT += " style='color:<%=strDA" + strLabel + "ForeColor%>";
		}
		else
		{
		// When the fore colour is unset, forecolor is empty and the output reads color: with no
		// value.
		strRT += " style='color:" + forecolor;
		}
		if( getDynamicAttr().compareTo("BackColor") == 0 )
		{
		strRT += "; background-color:<%=strDA" + strLabel + "BackColor%>";
		}
		else
		{
		strRT += "; background-color:" + backcolor;
		}
		// setAlignment always stores a non-empty word, so text-align is left out only when
		// setAlignment has never been called.
		if( getAlignment().length() != 0 )
		{
		strRT += "; text-align:" + getAlignment();	
		}
		if( getDynamicAttr().compareTo("FontFamily") == 0 )
		{
		strRT += "; font-family:<%=strDA" + strLabel + "FontFamily%>";
		}
		else
		{
		strRT += "; font-family:" + getFontName();
		}
		if( getDynamicAttr().compareTo("FontSize") == 0 )
		{
		strRT += "; font-size:<%=strDA" + strLabel + "FontSize%>";
		}
		else
		{
		strRT += "; font-size:" + getFontSize();
		}
		if( getDynamicAttr().compareTo("FontStyle") == 0 )
		{
		strRT += "; font-style:<%=strDA" + strLabel + "FontStyle%>";
		}
		else
		{
		strRT += "; font-style:" + getFontStyle();
		}
		if( getDynamicAttr().compareTo("FontWeight") == 0 )
		{
		strRT += "; font-weight:<%=strDA" + strLabel + "FontWeight%>";
		}
		else
		{
		strRT += "; font-weight:" + getFontWeight();
		}
		strRT += "'";
	
		if( getOnBlur().length() != 0 )
		{
			strRT += " onBlur=\"" + convHTMLChar( getOnBlur() ) + "\"";
		}
		// A user onChange handler replaces the built-in one entirely, including the upper-casing
		// and the goCheckNum or goCheckStr call.
		if( getOnChange().length() != 0 )
		{
			strRT += " onChange=\"" + convHTMLChar( getOnChange() ) + "\"";
		}
		else
		{
			strRT += " onChange=\"";
			if( getCapslock() == true )
			{
				strRT += "this.value=this.value.toUpperCase(); ";
			}

            // The minus sign and decimal separator come from the default locale of the JVM
            // generating the page and are fixed into the markup at that point.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            
			if( getDataType() == 0 ) //DATATYPE_NUMERIC
			{
			    strRT += "goCheckNum(this, " + getFieldLength()+ ", " + getDecimalPos()+ ", '" + dfs.getMinusSign()+ "', '" + dfs.getDecimalSeparator()+ "');\"";
			}
			else
			{
			    strRT += "goCheckStr(this, " + getFieldLength()+ ");\"";
			}
		}
		if( getOnClick().length() != 0 )
		{
			strRT += " onClick=\"" + convHTMLChar( getOnClick() ) + "\"";
		}
		if( getOnDblClick().length() != 0 )
		{
			strRT += " onDblClick=\"" + convHTMLChar( getOnDblClick() ) + "\"";
		}
		if( getOnFocus().length() != 0 )
		{
			strRT += " onFocus=\"" + convHTMLChar( getOnFocus() ) + "\"";
		}
		if( getOnKeyDown().length() != 0 )
		{
			strRT += " onKeyDown=\"" + convHTMLChar( getOnKeyDown() ) + "\"";
		}
		if( getOnKeyPress().length() != 0 )
		{
			strRT += " onKeyPress=\"" + convHTMLChar( getOnKeyPress() ) + "\"";
		}
		if( getOnKeyUp().length() != 0 )
		{
			strRT += " onKeyUp=\"" + convHTMLChar( getOnKeyUp() ) + "\"";
		}
		if( getOnMouseDown().length() != 0 )
		{
			strRT += " onMouseDown=\"" + convHTMLChar( getOnMouseDown() ) + "\"";
		}
		if( getOnMouseOut().length() != 0 )
		{
			strRT += " onMouseOut=\"" + convHTMLChar( getOnMouseOut() ) + "\"";
		}
		if( getOnMouseOver().length() != 0 )
		{
			strRT += " onMouseOver=\"" + convHTMLChar( getOnMouseOver() ) + "\"";
		}
		if( getOnMouseUp().length() != 0 )
		{
			strRT += " onMouseUp=\"" + convHTMLChar( getOnMouseUp() ) + "\"";
		}
		if( getOnSelect().length() != 0 )
		{
			strRT += " onSelect=\"" + convHTMLChar( getOnSelect() ) + "\"";
		}

		// A dynamic Readonly prints the runtime text, which is either readonly or empty. Otherwise
		// the static flag decides.
		if( getDynamicAttr().compareTo("Readonly") == 0 )
		{
		strRT += " <%=str" + strLabel + "Readonly%>";
		}
		else if( getReadonly() == true )
		{
			strRT += " readonly";
		}
		strRT += " >";

		strRT += "\n<%";
		// The message is shown only when the session names this field as the error field. Both
		// attributes are then removed so the message appears once.
		strRT += "\n\tif (session.getAttribute(\"Affinity_ErrorField\") != null && ((String)session.getAttribute(\"Affinity_ErrorField\")).compareTo(\"" + getFieldName() + "\") == 0)";
		strRT += "\n\t{";
		strRT += "\n%>";
		strRT += "\n<font color='red'>";
		// If the message attribute is absent, String.valueOf yields the text null instead of
		// throwing.
		strRT += "\n<%=" + htmlEscapeExpr( "String.valueOf(session.getAttribute(\"Affinity_ErrorMessageText\"))" ) + "%>";
		strRT += "\n</font>";
		strRT += "\n<%";
		strRT += "\n\t\tsession.removeAttribute(\"Affinity_ErrorField\");";
		strRT += "\n\t\tsession.removeAttribute(\"Affinity_ErrorMessageText\");";
		strRT += "\n\t}";
		strRT += "\n%>";
		strRT += "\n<%";
		strRT += "\n}";
		strRT += "\n%>";	
		strRT += "\n</SPAN>\n";

		return strRT;
	}
	
	public String getAlignment()
    {
    	return fieldAlignment;
    }
	public boolean getAutoSelect()
    {
    	return fieldAutoSelect;
    }

	public long getBackColor()
    {
    	return fieldBackColor;
    }
    public short getBidiType()
    {
    	return fieldBidiType;
    }
    
public int getBidiValue ()
    {
    	return fieldBidiValue;
    }

    
	public boolean getCapslock()
    {
    	return fieldCapslock;
    }
	public short getColorMode()
    {
    	return fieldColorMode;
    }
	public int getColumns()
    {
    	return fieldColumns;
    }

   /**
    * Used as the OBJECT id in genEntireDTC.
    */
   private String getCtrlID()
   {
   		return STR_CTRL_ID + getFieldName();
   }
   
   private int getDTCID()
   {
   		return i_DTCID;
   }

	public int getDataType()
    {
    	return fieldDataType;
    }
	public int getDecimalPos()
    {
    	return fieldDecimalPos;
    }
	/**
	 * Only null or whitespace becomes NONE; other values are returned untrimmed, so the exact
	 * compareTo checks in genRTtext must match without surrounding spaces.
	 */
	public String getDynamicAttr()
    {
    	if( fieldDynamicAttr == null || fieldDynamicAttr.trim().equals("") )
    	{
    		return "NONE";
    	}
    	else
    	{
    		return fieldDynamicAttr;
    	}
    }
	public String getDynamicAttrOp1()
    {
    	return fieldDynamicAttrOp1;
    }
	public int getDynamicAttrOp1DType()
    {
    	return fieldDynamicAttrOp1DType;
    }
	public String getDynamicAttrOp2()
    {
    	return fieldDynamicAttrOp2;
    }
	public int getDynamicAttrOp2DType()
    {
    	return fieldDynamicAttrOp2DType;
    }
	public boolean getDynamicAttrOpFlag()
    {
    	return fieldDynamicAttrOpFlag;
    }
	public short getDynamicAttrOper()
    {
    	return fieldDynamicAttrOper;
    }
	public String getDynamicAttrValFalse()
    {
    	return fieldDynamicAttrValFalse;
    }
	public String getDynamicAttrValTrue()
    {
    	return fieldDynamicAttrValTrue;
    }
	public String getEditParam()
    {
    	return fieldEditParam;
    }
	public int getEditType()
    {
    	return fieldEditType;
    }
	public int getFieldLength()
    {
    	return fieldFieldLength;
    }
	public String getFieldName()
    {
    	return fieldFieldName;
    }
	public int getFieldType()
    {
    	return fieldFieldType;
    }
	public boolean getFocus()
    {
    	return fieldFocus;
    }
	public String getFontName()
    {
    	return fieldFontName;
    }
	public String getFontSize()
    {
    	return fieldFontSize;
    }
	public String getFontStyle()
    {
    	return fieldFontStyle;
    }
	public String getFontWeight()
    {
    	return fieldFontWeight;
    }
	public long getForeColor()
    {
    	return fieldForeColor;
    }
	public String getOnBlur()
    {
    	return fieldOnBlur;
    }
	public String getOnChange()
    {
    	return fieldOnChange;
    }
	public String getOnClick()
    {
    	return fieldOnClick;
    }
	public String getOnDblClick()
    {
    	return fieldOnDblClick;
    }
	public String getOnFocus()
    {
    	return fieldOnFocus;
    }
	public String getOnKeyDown()
    {
    	return fieldOnKeyDown;
    }
	public String getOnKeyPress()
    {
    	return fieldOnKeyPress;
    }
	public String getOnKeyUp()
    {
    	return fieldOnKeyUp;
    }
	public String getOnMouseDown()
    {
    	return fieldOnMouseDown;
    }
	public String getOnMouseOut()
    {
    	return fieldOnMouseOut;
    }
	public String getOnMouseOver()
    {
    	return fieldOnMouseOver;
    }
	public String getOnMouseUp()
    {
    	return fieldOnMouseUp;
    }
	public String getOnSelect()
    {
    	return fieldOnSelect;
    }
    /**
     * Code 2 maps to the Java == operator, because the result is applied to a comparison result
     * inside generated Java.
     */
    private String getOperatorStr( short operator )
    {
    	String retStr = "";
		switch( operator )
		{
		case 0:	//>
			retStr = ">";
			break;
		case 1:	//>=
			retStr = ">=";
			break;
		case 2:	//=
			retStr = "==";
			break;
		case 3:	//!=
			retStr = "!=";
			break;
		case 4:	//<=
			retStr = "<=";
			break;
		case 5:	//<
			retStr = "<";
			break;
		}
		return retStr;
    }
	/**
	 * Creates the support object on first use, which also covers an instance read back without its
	 * transient field.
	 */
	protected PropertyChangeSupport getPropertyChange()
	{
	   if (propertyChange == null)
		  propertyChange = new PropertyChangeSupport(this);
	   
	   return propertyChange;
	}
	public boolean getReadonly()
    {
    	return fieldReadonly;
    }
    public int getValidationMethod()
    {
    	return fieldValidationMethod;
    }
    public String getValidationParam()
    {
    	return fieldValidationParam;
    }
    public String getValue()
    {
    	return fieldValue;
    }
    public void init()
	{
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) 
	{
	   getPropertyChange().removePropertyChangeListener(listener);
	}
	/**
	 * Parses a numeric code: "2" gives right and "1" gives left. Unparseable text, including null,
	 * makes Integer.parseInt throw NumberFormatException and falls back to 0, which gives center.
	 * Unknown numbers give left.
	 */
	public void setAlignment( String alignment )
	{
		String oldVal = fieldAlignment;
		int newValue = 0;
		try {
		newValue = Integer.parseInt( alignment );
		}catch( NumberFormatException nfe )
		{
			newValue = 0;
		}
		switch( newValue )
		{
			case 0:
			fieldAlignment = "center";
			break;
			case 1:
			fieldAlignment = "left";
			break;
			case 2:
			fieldAlignment = "right";
			break;
			default :
			fieldAlignment = "left";
		}
		firePropertyChange( "alignment", oldVal, fieldAlignment);
	}
	public void setAutoSelect( boolean autoSelect )
	{
    	boolean oldVal = fieldAutoSelect;
	  	fieldAutoSelect = autoSelect;
	  	firePropertyChange( "autoSelect", new Boolean( oldVal ), new Boolean( autoSelect) );
	}
	public void setBackColor( long backColor )
	{
    	long oldVal = this.fieldBackColor;
		this.fieldBackColor = backColor;
	   	firePropertyChange( "backColor", new Long( oldVal ), new Long( backColor) );
	}
	public void setBidiType( short type )
	{
		this.fieldBidiType = type;
	}
	
	public void setBidiValue ( int value )
	{
		this.fieldBidiValue = value;
	}
	
	public void setCapslock( boolean capslock )
	{
    	boolean oldVal = this.fieldCapslock;
		this.fieldCapslock = capslock;
	   	firePropertyChange( "capslock", new Boolean( oldVal ), new Boolean( capslock) );
	}
	public void setColorMode( short colorMode )
	{
    	short oldVal = this.fieldColorMode;
		this.fieldColorMode = colorMode;
	   	firePropertyChange( "colorMode", new Short( oldVal ), new Short( colorMode) );
	}
	public void setColumns( int columns )
	{
    	int oldVal = this.fieldColumns;
		this.fieldColumns = columns;
	   	firePropertyChange( "columns", new Integer( oldVal ), new Integer( columns) );
	}
   public void setDTCID(int i)
   {
   		i_DTCID = i;
   }

	public void setDataType( int dataType )
	{
    	int oldVal = this.fieldDataType;
		this.fieldDataType = dataType;
	   	firePropertyChange( "dataType", new Integer( oldVal ), new Integer( dataType) );
	}
	public void setDecimalPos( int decimalPos )
	{
    	int oldVal = this.fieldDecimalPos;
		this.fieldDecimalPos = decimalPos;
	   	firePropertyChange( "decimalPos", new Integer( oldVal ), new Integer( decimalPos) );
	}
	public void setDynamicAttr( String dynamicAttr )
	{
    	String oldVal = this.fieldDynamicAttr;
		this.fieldDynamicAttr = dynamicAttr;
	   	firePropertyChange( "dynamicAttr", oldVal, dynamicAttr );
	}
	public void setDynamicAttrOp1( String dynamicAttrOp1 )
	{
    	String oldVal = this.fieldDynamicAttrOp1;
		this.fieldDynamicAttrOp1 = dynamicAttrOp1;
	   	firePropertyChange( "dynamicAttrOp1", oldVal, dynamicAttrOp1 );
	}
	public void setDynamicAttrOp1DType( int dynamicAttrOp1DType )
	{
    	int oldVal = this.fieldDynamicAttrOp1DType;
		this.fieldDynamicAttrOp1DType = dynamicAttrOp1DType;
	   	firePropertyChange( "dynamicAttrOp1DType", new Integer( oldVal ), new Integer( dynamicAttrOp1DType) );
	}
	public void setDynamicAttrOp2( String dynamicAttrOp2 )
	{
    	String oldVal = this.fieldDynamicAttrOp2;
		this.fieldDynamicAttrOp2 = dynamicAttrOp2;
	   	firePropertyChange( "dynamicAttrOp2", oldVal, dynamicAttrOp2 );
	}
	public void setDynamicAttrOp2DType( int dynamicAttrOp2DType )
	{
    	int oldVal = this.fieldDynamicAttrOp2DType;
		this.fieldDynamicAttrOp2DType = dynamicAttrOp2DType;
	   	firePropertyChange( "dynamicAttrOp2DType", new Integer( oldVal ), new Integer( dynamicAttrOp2DType) );
	}
	public void setDynamicAttrOpFlag( boolean dynamicAttrOpFlag )
	{
    	boolean oldVal = this.fieldDynamicAttrOpFlag;
		this.fieldDynamicAttrOpFlag = dynamicAttrOpFlag;
	   	firePropertyChange( "dynamicAttrOpFlag", new Boolean( oldVal ), new Boolean( dynamicAttrOpFlag) );
	}
	public void setDynamicAttrOper( short dynamicAttrOper )
	{
    	short oldVal = this.fieldDynamicAttrOper;
		this.fieldDynamicAttrOper = dynamicAttrOper;
	   	firePropertyChange( "dynamicAttrOper", new Short( oldVal ), new Short( dynamicAttrOper) );
	}
	public void setDynamicAttrValFalse( String dynamicAttrValFalse )
	{
    	String oldVal = this.fieldDynamicAttrValFalse;
		this.fieldDynamicAttrValFalse = dynamicAttrValFalse;
	   	firePropertyChange( "dynamicAttrValFalse", oldVal, dynamicAttrValFalse );
	}
	public void setDynamicAttrValTrue( String dynamicAttrValTrue )
	{
    	String oldVal = this.fieldDynamicAttrValTrue;
		this.fieldDynamicAttrValTrue = dynamicAttrValTrue;
	   	firePropertyChange( "dynamicAttrValTrue", oldVal, dynamicAttrValTrue );
	}
	/**
	 * Quotes are stripped only when the first and the last character are both double quotes, so
	 * "J0" in quotes becomes J0. A null argument throws NullPointerException at indexOf.
	 */
	public void setEditParam( String editParam )
	{
    	String oldVal = this.fieldEditParam;
    	if( editParam.indexOf('\"') == 0 && editParam.lastIndexOf('\"') == editParam.length()-1 )
    	{
    		editParam = editParam.substring( 1, editParam.length()-1 );
    	}
		this.fieldEditParam = editParam;
	   	firePropertyChange( "editParam", oldVal, editParam );
	}
	public void setEditType( int editType )
	{
    	int oldVal = this.fieldEditType;
		this.fieldEditType = editType;
	   	firePropertyChange( "editType", new Integer( oldVal ), new Integer( editType) );
	}
	public void setFieldLength( int fieldLength )
	{
    	int oldVal = this.fieldFieldLength;
		this.fieldFieldLength = fieldLength;
	   	firePropertyChange( "fieldLength", new Integer( oldVal ), new Integer( fieldLength) );
	}
	public void setFieldName( String fieldName )
	{
		this.fieldFieldName = fieldName;
	}
	public void setFieldType( int fieldType )
	{
    	int oldVal = this.fieldFieldType;
		this.fieldFieldType = fieldType;
		firePropertyChange( "fieldType", new Integer( oldVal ), new Integer( fieldType) );
	}
	public void setFocus( boolean focus )
	{
    	boolean oldVal = this.fieldFocus;
		this.fieldFocus = focus;
	   	firePropertyChange( "focus", new Boolean( oldVal ), new Boolean( focus) );
	}
	public void setFontName( String fontName )
	{
    	String oldVal = this.fieldFontName;
		this.fieldFontName = fontName;
	   	firePropertyChange( "fontName", oldVal, fontName );
	}
	public void setFontSize( String fontSize )
	{
    	String oldVal = this.fieldFontSize;
		this.fieldFontSize = fontSize;
	   	firePropertyChange( "fontSize", oldVal, fontSize );
	}
	/**
	 * Only code 1 gives italic; every other input, including unparseable text, gives normal.
	 */
	public void setFontStyle( String fontStyle )
	{
		String oldVal = fieldFontStyle;
		int newValue = 0;

		try {
		newValue = Integer.parseInt( fontStyle );
		}catch( NumberFormatException nfe )
		{
			newValue = 0;
		}

		switch( newValue )
		{
		case 0:
			this.fieldFontStyle = "normal";
			break;
		case 1:
			this.fieldFontStyle = "italic";
			break;
		default :
			this.fieldFontStyle = "normal";
		}
		firePropertyChange( "fontStyle", oldVal, this.fieldFontStyle );
	}
	public void setFontWeight( String fontWeight )
	{
    	String oldVal = this.fieldFontWeight;
		this.fieldFontWeight = fontWeight;
	   	firePropertyChange( "fontWeight", oldVal, fontWeight );
	}
	public void setForeColor( long foreColor )
	{
    	long oldVal = this.fieldForeColor;
		this.fieldForeColor = foreColor;
	   	firePropertyChange( "foreColor", new Long( oldVal ), new Long( foreColor) );
	}
	public void setOnBlur( String onBlur )
	{
    	String oldVal = this.fieldOnBlur;
		this.fieldOnBlur = onBlur;
	   	firePropertyChange( "onBlur", oldVal, onBlur );
	}
	public void setOnChange( String onChange )
	{
    	String oldVal = this.fieldOnChange;
		this.fieldOnChange = onChange;
	   	firePropertyChange( "onChange", oldVal, onChange );
	}
	public void setOnClick( String onClick )
	{
    	String oldVal = this.fieldOnClick;
		this.fieldOnClick = onClick;
	   	firePropertyChange( "onClick", oldVal, onClick );
	}
	public void setOnDblClick( String onDblClick )
	{
    	String oldVal = this.fieldOnDblClick;
		this.fieldOnDblClick = onDblClick;
	   	firePropertyChange( "onDblClick", oldVal, onDblClick );
	}
	public void setOnFocus( String onFocus )
	{
    	String oldVal = this.fieldOnFocus;
		this.fieldOnFocus = onFocus;
	   	firePropertyChange( "onFocus", oldVal, onFocus );
	}
	public void setOnKeyDown( String onKeyDown )
	{
    	String oldVal = this.fieldOnKeyDown;
		this.fieldOnKeyDown = onKeyDown;
	   	firePropertyChange( "onKeyDown", oldVal, onKeyDown );
	}
	public void setOnKeyPress( String onKeyPress )
	{
    	String oldVal = this.fieldOnKeyPress;
		this.fieldOnKeyPress = onKeyPress;
	   	firePropertyChange( "onKeyPress", oldVal, onKeyPress );
	}
	public void setOnKeyUp( String onKeyUp )
	{
    	String oldVal = this.fieldOnKeyUp;
		this.fieldOnKeyUp = onKeyUp;
	   	firePropertyChange( "onKeyUp", oldVal, onKeyUp );
	}
	public void setOnMouseDown( String onMouseDown )
	{
    	String oldVal = this.fieldOnMouseDown;
		this.fieldOnMouseDown = onMouseDown;
	   	firePropertyChange( "onMouseDown", oldVal, onMouseDown );
	}
	public void setOnMouseOut( String onMouseOut )
	{
    	String oldVal = this.fieldOnMouseOut;
		this.fieldOnMouseOut = onMouseOut;
	   	firePropertyChange( "onMouseOut", oldVal, onMouseOut );
	}
	public void setOnMouseOver( String onMouseOver )
	{
    	String oldVal = this.fieldOnMouseOver;
		this.fieldOnMouseOver = onMouseOver;
	   	firePropertyChange( "onMouseOver", oldVal, onMouseOver );
	}
	public void setOnMouseUp( String onMouseUp )
	{
    	String oldVal = this.fieldOnMouseUp;
		this.fieldOnMouseUp = onMouseUp;
	   	firePropertyChange( "onMouseUp", oldVal, onMouseUp );
	}
	public void setOnSelect( String onSelect )
	{
    	String oldVal = this.fieldOnSelect;
		this.fieldOnSelect = onSelect;
	   	firePropertyChange( "onSelect", oldVal, onSelect );
	}
	public void setReadonly( boolean readonly )
	{
    	boolean oldVal = this.fieldReadonly;
		this.fieldReadonly = readonly;
	   	firePropertyChange( "readonly", new Boolean( oldVal ), new Boolean( readonly) );
	}
	public void setValidationMethod( int validationMethod )
	{
		this.fieldValidationMethod = validationMethod;
	}
	public void setValidationParam( String validationParam )
	{
    	String oldVal = this.fieldValidationParam;
		this.fieldValidationParam = validationParam;
	   	firePropertyChange( "validationParam", oldVal, validationParam );
	}
	public void setValue( String value )
	{
    	String oldVal = this.fieldValue;
		this.fieldValue = value;
	   	firePropertyChange( "value", oldVal, value );
	}

	/**
	 * Prints only the runtime markup, without the metadata block that genEntireDTC adds.
	 */
	public void writeContent(PrintWriter out, Context ctx)
	{
		out.print( genRTtext() );
	}
}
