/*
 * Generates JSP text for a checkbox control from bean properties. Most setters store a value and
 * then notify listeners through a PropertyChangeSupport that is created when first needed.
 * genEntireDTC wraps the output of genRTtext in designer METADATA comments that record most
 * properties as OBJECT PARAMs, while writeContent prints only genRTtext. genRTtext writes
 * scriptlets that pick the checked state from session attributes or the preselect setting. It adds
 * dynamic-attribute code from genDynAttrString when one is set, then writes a styled SPAN that
 * holds the input tag.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

public class CheckboxWAC extends WACConst implements DtcCodegen, WAC
{
	public static final String Copyright =
		"(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Created on first use by getPropertyChange. Because the field is transient, it is null again
	 * after deserialization and is rebuilt on the next call.
	 */
	protected transient PropertyChangeSupport propertyChange;
	
	//Properties for CheckboxWAC
	private long fieldBackColor = (long) 0;
	/**
	 * genRTtext writes each color as the last six hex digits of the value. The value 2147483647
	 * leaves that style color empty.
	 */
	private long fieldForeColor = (long) 0;
	private java.lang.String fieldLabel = new String();

	/**
	 * Written as the classid of the OBJECT element in genEntireDTC.
	 */
	public static final String STR_CLSID="7E198CE2-8233-4054-914F-13E3B92785A1";
	public static final String STR_CTRL_ID="CheckBox400_";

 
	/**
	 * Starts at 1 and changes only through setDTCID, which fires no property event.
	 */
	private int i_DTCID=1;
    
    private String fieldFontName = new String();
    private String fieldFontStyle = new String();
    private String fieldFontSize = new String();
    private String fieldFontWeight = new String();
    /**
     * Gives the design-time checked state, used by the generated page only when neither session
     * attribute supplies a value.
     */
    private boolean fieldPreSelect = false;
    private java.lang.String fieldOnBlur = new String();
    private java.lang.String fieldOnChange = new String();
    private java.lang.String fieldOnClick = new String();
    private java.lang.String fieldOnDblClick = new String();
    private java.lang.String fieldOnFocus = new String();
    private java.lang.String fieldValue = new String();
    /**
     * Names the one style or state computed at runtime. genRTtext matches Hidden, PreSelect,
     * ForeColor, BackColor, FontFamily, FontSize, FontStyle and FontWeight, and getDynamicAttr
     * turns null or blank into NONE.
     */
    private java.lang.String fieldDynamicAttr = new String();
    private java.lang.String fieldFieldName = new String();
    /**
     * A field name. The generated code reads its value from the session attribute "Affinity_O_"
     * plus this name.
     */
    private java.lang.String fieldDynamicAttrOp1 = new String();
    /**
     * Either a second field name or a constant, depending on fieldDynamicAttrOpFlag.
     */
    private java.lang.String fieldDynamicAttrOp2 = new String();
    /**
     * An operator code from 0 to 5, turned into text by getOperatorStr.
     */
    private short fieldDynamicAttrOper = (short)0;
    private boolean fieldDynamicAttrOpFlag = false;
    private java.lang.String fieldDynamicAttrValTrue = new String();
    private java.lang.String fieldDynamicAttrValFalse = new String();
    /**
     * Passed to compareCode for the comparison. When operand 2 is a field and the two types
     * differ, no comparison is generated.
     */
    private int fieldDynamicAttrOp1DType = 0;
    private int fieldDynamicAttrOp2DType = 0;
    private short fieldColorMode = (short)0;
    /**
     * 1 gives dir=RTL and 2 gives dir=LTR; any other value adds no dir. This property is not
     * written to the metadata, and its setter fires no event.
     */
    private short fieldBidiType = (short)0;
    	
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		// Add property to the propertyChange object 
		
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 * Replaces each double quote with &quot; so the text can sit inside a double-quoted PARAM
	 * value. For example, a"b becomes a&quot;b. The input must be non-null. Text without quotes
	 * comes back unchanged.
	 */
	private String  ConvHTMLChar(String instr) {
	   
	   //Change --> " ==> "&quot;"
	   
		String outstr = "";	
		
		// j marks the start of text not yet copied, and i marks the next quote at or after j.
		int i = 0;
		int j = 0;
		
		i = instr.indexOf('"',j);
		
		while(i >= 0) {
			outstr = outstr + instr.substring(j, i) +"&quot;";
			j = i + 1;
			i = instr.indexOf('"',j);
		}
		// Copies whatever follows the last quote. With no quotes at all, this is the whole input.
		outstr += instr.substring(j);
		return outstr;
		
	}
	public void destroy()
	{
	}

   
	/**
	 * Fires property change event for the specified property.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
	{
		// PropertyChangeSupport sends nothing when the old and new values are equal and non-null,
		// so storing the same value again notifies no one.
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}
	
	/**
	 * This function add a slash in front of any double quote.
	 * Eg xxx"yyyy path"zzz  => xxx\"yyy path\"zzzz
	 *
	 * @param String
	 * 
	 */
	private String fixQuotes(String instr) 
	{
		// Example: for x"y, the first quote sits at 1, so "x\" is copied. begin then moves to 1,
		// no further quote is found, and the tail "y is appended, giving x\"y. Empty input returns
		// empty.
		String outstr = new String();
		
		int begin=0;
		int end=0;
		
		end = instr.indexOf('"',begin);
		while(end != -1) {
			outstr += instr.substring(begin, end) + "\\";
			// begin is set to the quote's own index, so the next substring copies the quote after
			// its new backslash. The search restarts at begin+1 so that the same quote is not
			// found again.
			begin=end;
			end = instr.indexOf('"',begin+1);

		}
		outstr += instr.substring(begin);
		return outstr;
	}

	/** Private function used for generateing the JSP code
	  * used in the dynamic attribute.
	  *
	  * This is for the code that is used to derive the dynamic attribute.
	  * It can either be dynamic change of a field attributes based on operands
	  * or dynamic change of a field attributes based on the value of a field
	  * 
	  * 
	  * @return String contains pure JSP code with a mini java code embedded.
	  */
	private String genDynAttrString()
	{
		
		
		String codeStr = "";		
		// The variable's name must match what genRTtext reads. With dynamic attribute Hidden, it
		// is strDA plus the encoded field name plus Hidden, the same name tested in the Hidden
		// block.
		String strDAAttr = "strDA" + fixInvalidChar(getFieldName()) + getDynamicAttr();
		String strOp1 = "Affinity_O_" + getDynamicAttrOp1();
		String strOp2 = "";
		
		// When the flag is true, operand 2 is a field, so it becomes a session key like operand 1.
		// When false, it stays a constant.
		if ( getDynamicAttrOpFlag() ) {
			strOp2 = "Affinity_O_" + getDynamicAttrOp2();
			
		} else {
			strOp2 = getDynamicAttrOp2();
		}
		
		// The comparison code is tested against 0 with this operator. For example, code 2 yields
		// "== 0", so valTrue is chosen when the comparison reports equality.
		String operStr = getOperatorStr(getDynamicAttrOper());
		String valTrue = getDynamicAttrValTrue();
		String valFalse = getDynamicAttrValFalse();
				
		// When operand 2 is a field and the two data types differ, only the variable is declared,
		// empty, and no comparison code is generated.
		if(getDynamicAttrOpFlag() &&
		   getDynamicAttrOp1DType() != getDynamicAttrOp2DType())
		   return (codeStr + "\n\tString   " + strDAAttr + " = \"\";");
        else if(getDynamicAttrOpFlag()) {
        	// Field-to-field case: each operand is the first element of a String array stored in
        	// the session. If either attribute is missing, the variable keeps "". Hidden and
        	// PreSelect then do not match "true", so the box stays visible, or unchecked.
        	codeStr += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
			codeStr += "\n\tString   " + strDAAttr + " = \"\";";
			codeStr += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strOp1 + "\" );";
			codeStr += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
			codeStr += "\n\t{";
			codeStr += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			// Sits inside the first null check, so operand 2 is read only after operand 1 is
			// found. Its array variable is named from the raw operand 2 name, not from the session
			// key.
			codeStr += "\n\t\tString[] strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + strOp2 + "\" );";
			codeStr += "\n\t\tif( strDA" + getDynamicAttrOp2() + "Array != null )";
			codeStr += "\n\t\t{";
			codeStr += "\n\t\t\tString strOperand2 = strDA" + getDynamicAttrOp2() + "Array[0];";
			// The generated test compares numbers as numbers and other data as text.
			codeStr += "\n\t\t\t" + strDAAttr + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + operStr + " 0) ? \"" + valTrue + "\" : \"" + valFalse + "\");";
			codeStr += "\n\t\t}";
			codeStr += "\n\t}";	
        }
        else {
        	// Constant case: only operand 1 comes from the session. The constant passes through
        	// ucstr and is embedded as a new String literal on the right of the comparison.
        	codeStr += "\n\tString[] strDA" + getDynamicAttrOp1() + "Array = null;";
			codeStr += "\n\tString   " + strDAAttr + " = \"\";";
			codeStr += "\n\tstrDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + strOp1 + "\" );";
			codeStr += "\n\tif( strDA" + getDynamicAttrOp1() + "Array != null )";
			codeStr += "\n\t{";
			codeStr += "\n\t\tString strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			codeStr += "\n\t\t" + strDAAttr + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr(strOp2) + "\")", getDynamicAttrOp1DType()) + " " + operStr + " 0) ? \"" + valTrue + "\" : \"" + valFalse + "\");";
			codeStr += "\n\t}";
		}
		return codeStr;			
	}
	
	/** This function will generate the block of "METADATA" JSP statement used for designer.
	  *
	  * This funciton is used to generate the code which is read by Designer for displaying
	  * the control properly in Designer. The statement is enclosed by
	  *  &lt;%-- METADATA type="DesignerControl" startspan &gt;
	  *  and 
	  *  &lt;%-- METADATA type="DesignerControl" endspan &gt;  
	  * 
	  * 
	  * @return String contains JSP statements 
	  * @see com.ibm.ebaf.wac.as400.DtcCodegen
	  * 
	  */
	public String genEntireDTC()
	{
		// Value, Label and the event handlers go through ConvHTMLChar because they sit inside
		// double-quoted PARAM values. The other properties are written as stored, and the two
		// booleans are written as 1 or 0.
		String codeStr = "";
		
		codeStr = "<%--METADATA type=\"DesignerControl\" startspan\n";
		// getCtrlID gives CheckBox400_ followed by the field name.
		codeStr += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + getCtrlID() + "\">\n";
		codeStr += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		codeStr += "  <PARAM name=\"_ExtentX\" value=\"3175\">\n";
		codeStr += "  <PARAM name=\"_ExtentY\" value=\"529\">\n";
		codeStr += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		codeStr += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		codeStr += "  <PARAM name=\"Value\" value=\"" + ConvHTMLChar(getValue()) + "\">\n";
		codeStr += "  <PARAM name=\"Label\" value=\"" + ConvHTMLChar(getLabel()) + "\">\n";
		codeStr += "  <PARAM name=\"PreSelect\" value=\"" + ((getPreSelect()) ? "1" : "0") + "\">\n";
		codeStr += "  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">\n";
		codeStr += "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n";
		codeStr += "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n";
		codeStr += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";
		codeStr += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";
		codeStr += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n";
		codeStr += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + ((getDynamicAttrOpFlag()) ? "1" : "0") + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";
		codeStr += "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";
		codeStr += "  <PARAM name=\"OnBlur\" value=\"" + ConvHTMLChar(getOnBlur()) + "\">\n";
		codeStr += "  <PARAM name=\"OnChange\" value=\"" + ConvHTMLChar(getOnChange()) + "\">\n";
		codeStr += "  <PARAM name=\"OnClick\" value=\"" + ConvHTMLChar(getOnClick()) + "\">\n";
		codeStr += "  <PARAM name=\"OnDblClick\" value=\"" + ConvHTMLChar(getOnDblClick()) + "\">\n";
		codeStr += "  <PARAM name=\"OnFocus\" value=\"" + ConvHTMLChar(getOnFocus()) + "\">\n";
		codeStr += "</OBJECT>\n--%>\n";
		// The runtime JSP sits between startspan and endspan, so the page runs the same text that
		// writeContent prints.
		codeStr += genRTtext();		
		codeStr += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";
		
		return codeStr;

	}
	
	/** This function will generate the runtime text of this control.
	  * The text is pure JSP text 
	  * 
	  * @return String contains JSP statements 
	  * @see com.ibm.ebaf.wac.as400.DtcCodegen
	  * 
	  */
	public String genRTtext()
	{
		String rtTxt = "" ;
		String tmpForeColor = "";
		String tmpBackColor = "";
		String AlignAttr="";		
		

		//*
		//* Format the foreground color and background color to HTML number format
		//* #ffffff
		//* 1234567
		//*
		if (getForeColor() != 2147483647L) {
			//* This is not default or auto, need to insert a color attribute
			
			String strColor = "000000" + Long.toHexString(getForeColor());
			// Example: foreColor 255 gives hex "ff", padded to "000000ff". Its last six digits
			// give "#0000ff". The padding makes sure there are always at least six digits to take.
			tmpForeColor = "#" + strColor.substring(strColor.length() - 6);
		}
		// Same padding as the foreground. The value 2147483647 leaves background-color empty in
		// the style.
		if (getBackColor() != 2147483647L) {
			//* Need to insert a backgroundColor
			String strBkColor = "000000" + Long.toHexString(getBackColor());
			tmpBackColor = "#" + strBkColor.substring(strBkColor.length()- 6);
		}

		//* This is for text / value pair, both the value and text are from bean properties
		String   strFieldNameEnc = fixInvalidChar(getFieldName());
		
		// Opens a brace in the generated Java, so every variable declared below is local to this
		// control's block. It is closed at the end of the output.
		rtTxt += "\n<%";
		rtTxt += "\n{";
		rtTxt += "\n%>";

		rtTxt += "\n<%";
		rtTxt += "\n\tString[] str" + strFieldNameEnc + "ValueArray = null;";
		rtTxt += "\n\tString   str" + strFieldNameEnc + "Value = \"\";";
		rtTxt += "\n\tString   str" + strFieldNameEnc + "Select = \"\";";
		rtTxt += "\n\tboolean  b" + strFieldNameEnc + "Override = false;";
		
		// The checked state is chosen in this order: first the Affinity_I_ attribute for the
		// field, then the Affinity_O_ attribute named by Value, then the design-time PreSelect. A
		// session value of "1" means checked, and any other value means unchecked.
		rtTxt += "\n\tif( session.getAttribute(\"Affinity_I_" + getFieldName() + "\") != null )";
		rtTxt += "\n\t{";
		rtTxt += "\n\t\tstr" + strFieldNameEnc + "ValueArray = (String[])session.getAttribute(\"Affinity_I_" + getFieldName() + "\");";
		rtTxt += "\n\t\tstr" + strFieldNameEnc + "Value = str" + strFieldNameEnc + "ValueArray[0];";
		rtTxt += "\n\t\tif( str" + strFieldNameEnc + "Value.compareTo(\"1\") == 0 )";
		rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"checked\";";
		rtTxt += "\n\t\telse";
		rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"\";";
		rtTxt += "\n\t\tb" + strFieldNameEnc + "Override = true;"; 
		// The input attribute is removed after it is read, so a submitted value affects one
		// rendering only. Later requests fall through to the next branches.
		rtTxt += "\n\t\tsession.removeAttribute(\"Affinity_I_" + getFieldName() + "\");";
		rtTxt += "\n\t}";

		// This else-if is written only when Value is non-empty. Otherwise the generated chain goes
		// straight from the input check to the PreSelect default.
		if (getValue()!=null && getValue().compareTo("")!=0) {
			
			rtTxt += "\n\telse if( session.getAttribute(\"Affinity_O_" + getValue() + "\") != null )";
			rtTxt += "\n\t{";
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "ValueArray = (String[])session.getAttribute(\"Affinity_O_" + getValue() + "\");";
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Value = str" + strFieldNameEnc + "ValueArray[0];";
			rtTxt += "\n\t\tif( str" + strFieldNameEnc + "Value.compareTo(\"1\") == 0 )";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"checked\";";
			rtTxt += "\n\t\telse";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"\";";
			rtTxt += "\n\t\tb" + strFieldNameEnc + "Override = true;";
			rtTxt += "\n\t}";
		}
		
		// The Override flag stays false here. The PreSelect dynamic block uses that flag to let
		// its runtime result replace this default.
		rtTxt += "\n\telse";
		rtTxt += "\n\t{";
		//* Pre-selected?
		if( getPreSelect() )
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Select = \"checked\";";
		else
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Select = \"\";";
		rtTxt += "\n\t}";		

		rtTxt += "\n%>";
	
		//*
		//* Generate the JSP statement for the dynamic attributes
		//*
		if( getDynamicAttr().compareTo("NONE") != 0 ) {
			// Written whenever a dynamic attribute is set, and before the Hidden and PreSelect
			// blocks, because those blocks read the variable it declares.
			rtTxt += "\n<%"; 
			rtTxt += genDynAttrString();
			rtTxt += "\n%>";
		}
		
		//* Hidden type
		if( getDynamicAttr().compareTo("Hidden") == 0 )
		{
			// Hidden mode declares runtime strings for the input type, events, value and label
			// text. The tag written later takes all four from these strings.
			rtTxt += "\n<%";
			rtTxt += "\n\tString str" + strFieldNameEnc + "Text=\"\", str" + strFieldNameEnc + "Type=\"\", str" + strFieldNameEnc + "Event=\"\", str" + strFieldNameEnc + "Checked=\"\";\n";
			rtTxt += "\n\tif( strDA" + strFieldNameEnc + "Hidden.compareTo(\"true\") == 0 )";
			rtTxt += "\n\t{";
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Type = \"hidden\";";
			// Hidden case: the input becomes type=hidden, carries the checked state as value 1 or
			// 0, and clears Select so no checked keyword is written. Event and Text stay empty.
			rtTxt += "\n\t\tif( str" + strFieldNameEnc + "Select == \"checked\" )";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Checked = \"1\";";
			rtTxt += "\n\t\telse";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Checked = \"0\";";
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Select = \"\";";
			rtTxt += "\n\t}";
			rtTxt += "\n\telse";
			rtTxt += "\n\t{";
			// Visible case: a normal checkbox with value 1 that keeps Select, with events and the
			// label filled in below.
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Type = \"checkbox\";";
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Checked = \"1\";";
			
			//*	Collect events for the generated text
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Event = \"";
			
			// The handlers go inside a generated Java string literal, so their attribute quotes
			// are written as \" in the generated source. Quotes within the handler text become
			// &quot;.
			if (getOnBlur().length() != 0)
				rtTxt = rtTxt + " onBlur=\\\"" + ConvHTMLChar(getOnBlur()) + "\\\"";

			if (getOnChange().length() != 0)
				rtTxt = rtTxt + " onChange=\\\"" + ConvHTMLChar(getOnChange()) + "\\\"";

			if (getOnClick().length() != 0)
				rtTxt = rtTxt + " onClick=\\\"" + ConvHTMLChar(getOnClick()) + "\\\"";

			if (getOnDblClick().length() != 0)
				rtTxt =  rtTxt + " onDblClick=\\\"" + ConvHTMLChar(getOnDblClick()) + "\\\"";

			if (getOnFocus().length() != 0)
				rtTxt = rtTxt + " onFocus=\\\"" + ConvHTMLChar(getOnFocus()) + "\\\"";

			// Closes the Event literal. The label that follows goes through fixQuotes, so its
			// quotes are escaped inside the generated literal.
			rtTxt =  rtTxt + "\";";
			
			//* Put the label back
			rtTxt += "\n\t\tstr" + strFieldNameEnc + "Text = \"" + fixQuotes(getLabel()) + "\";";
			rtTxt += "\n\t}";
			rtTxt += "\n%>";
		}
		
		//*	PreSelect
		if( getDynamicAttr().compareTo("PreSelect") == 0 )
		{
			// PreSelect mode builds the whole input tag at runtime, so the checked state can come
			// from the dynamic-attribute result.
			rtTxt += "\n<%";
			rtTxt += "\n\tString str" + strFieldNameEnc + "Event=\"\", str" + strFieldNameEnc + "Ctrl=\"\";";
			//*
			//* Derive the preselect state unless a submitted value overrides it.
			//*
			rtTxt += "\n\tif( !b" + strFieldNameEnc + "Override )";
			// The runtime result is applied only when no session value set the state, so a
			// submitted or output value wins over the computed one.
			rtTxt += "\n\t{";
			//* Get the preselect state
			rtTxt += "\n\t\tif( strDA" + strFieldNameEnc + "PreSelect.compareTo(\"true\") == 0 )";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"checked\";";
			rtTxt += "\n\t\telse";
			rtTxt += "\n\t\t\tstr" + strFieldNameEnc + "Select = \"\";";
			rtTxt += "\n\t}";

			//*	Collect events for the generated text
			
			rtTxt += "\n\tstr" + strFieldNameEnc + "Event = \"";
			
			if (getOnBlur().length() != 0)
				rtTxt = rtTxt + " onBlur=\\\"" + ConvHTMLChar(getOnBlur()) + "\\\"";

			if (getOnChange().length() != 0)
				rtTxt = rtTxt + " onChange=\\\"" + ConvHTMLChar(getOnChange()) + "\\\"";

			if (getOnClick().length() != 0)
				rtTxt = rtTxt + " onClick=\\\"" + ConvHTMLChar(getOnClick()) + "\\\"";

			if (getOnDblClick().length() != 0)
				rtTxt =  rtTxt + " onDblClick=\\\"" + ConvHTMLChar(getOnDblClick()) + "\\\"";

			if (getOnFocus().length() != 0)
				rtTxt = rtTxt + " onFocus=\\\"" + ConvHTMLChar(getOnFocus()) + "\\\"";

			rtTxt =  rtTxt + "\";";
			
			//* Build the whole checkbox tag as a runtime string
			rtTxt += "\n\tstr" + strFieldNameEnc + "Ctrl=\"<input type=checkbox name='" + getFieldName() + "'";
			// With field F and label L, the generated statement is: str<enc>Ctrl="<input
			// type=checkbox name='F' value='1' " + str<enc>Event + " " + str<enc>Select + " >L";
			rtTxt += " value='1' \" + str" + strFieldNameEnc + "Event ";
			rtTxt += "+ \" \" + str" + strFieldNameEnc + "Select + \" >" + fixQuotes(getLabel()) + "\";";
			rtTxt += "\n%>";
		}

		//* Text direction from the bidi type
		if( getBidiType() == 1 )
			AlignAttr = " dir=RTL";
		else if( getBidiType() == 2 )
			AlignAttr = " dir=LTR";
		
		//* Generate the tag for the controls
		rtTxt += "\n<SPAN " + AlignAttr + " ";

		//* Generate dynamic attribute
		if( getDynamicAttr().compareTo("ForeColor") == 0 )
			rtTxt += " style='color:<%=strDA" + strFieldNameEnc + "ForeColor%>";
		else
			rtTxt += " style='color:" + tmpForeColor;
		
		
		// Each style property uses the runtime variable when the dynamic attribute names it, and
		// the design value otherwise. Example: BackColor gives
		// background-color:<%=strDA<enc>BackColor%>, and any other setting gives the padded hex
		// value or an empty one.
		if( getDynamicAttr().compareTo("BackColor") == 0 )
			rtTxt += "; background-color:<%=strDA" + strFieldNameEnc + "BackColor%>";
		else
			rtTxt += "; background-color:" + tmpBackColor;
		
		
		// The dynamic name here is FontFamily, while the static value comes from the FontName
		// property.
		if( getDynamicAttr().compareTo("FontFamily") == 0 )
			rtTxt += "; font-family:<%=strDA" + strFieldNameEnc + "FontFamily%>";
		else
			rtTxt += "; font-family:" + getFontName();
	
		
		if( getDynamicAttr().compareTo("FontSize") == 0 )
			rtTxt += "; font-size:<%=strDA" + strFieldNameEnc + "FontSize%>";
		else
			rtTxt += "; font-size:" + getFontSize();
	
		
		if( getDynamicAttr().compareTo("FontStyle") == 0 )
			rtTxt += "; font-style:<%=strDA" + strFieldNameEnc + "FontStyle%>";
		else
			rtTxt += "; font-style:" + getFontStyle();
	
		
		if( getDynamicAttr().compareTo("FontWeight") == 0 )
			rtTxt += "; font-weight:<%=strDA" + strFieldNameEnc + "FontWeight%>";
		else
			rtTxt += "; font-weight:" + getFontWeight();
		
		// Closes the single-quoted style attribute that opened with color.
		rtTxt += "'>";
		

		//* Generate the checkbox tag
		if( getDynamicAttr().compareTo("Hidden") == 0 ) {
				// Hidden form: the type, value, events, checked keyword and label are all JSP
				// expressions over the strings set in the Hidden block.
				rtTxt += "\n<input " + AlignAttr + " type=<%=str" + strFieldNameEnc + "Type%> name='" + getFieldName() + "'";
				rtTxt += " value='<%=str" + strFieldNameEnc + "Checked%>' <%=str" + strFieldNameEnc + "Event%>";
				rtTxt += " <%=str" + strFieldNameEnc + "Select%> ><%=str" + strFieldNameEnc + "Text%>";
		} else if( getDynamicAttr().compareTo("PreSelect") == 0 ) 
			rtTxt += "\n<%=str" + strFieldNameEnc + "Ctrl%>";
		else {
			// Default form: the tag is fixed at design time with value 1. Its handlers use plain
			// double quotes because they go straight into the HTML, not into a Java literal.
			rtTxt += "\n<input " + AlignAttr + " type=checkbox name='" + getFieldName() + "'";
			rtTxt += " value='1'";
			//* Add the event tag
			if (getOnBlur().length() != 0)
				rtTxt = rtTxt + " onBlur=\"" + ConvHTMLChar(getOnBlur()) + "\"";

			if (getOnChange().length() != 0)
				rtTxt = rtTxt + " onChange=\"" + ConvHTMLChar(getOnChange()) + "\"";

			if (getOnClick().length() != 0)
				rtTxt = rtTxt + " onClick=\"" + ConvHTMLChar(getOnClick()) + "\"";

			if (getOnDblClick().length() != 0)
				rtTxt =  rtTxt + " onDblClick=\"" + ConvHTMLChar(getOnDblClick()) + "\"";

			if (getOnFocus().length() != 0)
				rtTxt = rtTxt + " onFocus=\"" + ConvHTMLChar(getOnFocus()) + "\"";

			// Only the checked keyword is still decided at runtime, through the Select variable
			// set by the session and preselect chain.
			rtTxt += " <%=str" + strFieldNameEnc + "Select%>>\n" + getLabel();
		}
		
		//* Close the span
		rtTxt += "\n</SPAN>\n";			
		// Closes the brace opened by the first generated scriptlet, which ends the scope of this
		// control's variables.
		rtTxt += "\n<%";
		rtTxt += "\n}";
		rtTxt += "\n%>";
	
		return rtTxt;
		
	}


  
	//*
	//* Get property functions
	//*

	/**
	 * Get backgroud color of the current control
	 */
	public long getBackColor()
	{
		return fieldBackColor;
	}
	
	public short getBidiType() {
		return fieldBidiType;
	}

	public short getColorMode() {
		return fieldColorMode;
	}
	
	private String getCtrlID()
	{
		// Uses the same text as STR_CTRL_ID as the prefix, then appends the raw field name.
		return "CheckBox400_" + getFieldName();
	}
	
	public int getDTCID() {
		return i_DTCID;
	}

	public String getDynamicAttr() {
		// Returning NONE keeps the compareTo calls in genRTtext off null. A non-blank value comes
		// back untrimmed, so " Hidden" matches none of the names that genRTtext tests.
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

	/**
	  * Returns the flag to determine whether operand2 is field
	  * or constants for the logical operation
	  *
	  * @return flag - true if field, false if constants
	  */
	public boolean getDynamicAttrOpFlag() {
		return fieldDynamicAttrOpFlag;
	}

	/**
	  * Returns the logical operator applied in the operation
	  *
	  * @return short - 0: ">"
	  *                 1: ">="
	  *                 2: "=="
	  *                 3: "!="
	  *                 4: "<="
	  *                 5: "<"
	  */
	public short getDynamicAttrOper() {
		return fieldDynamicAttrOper;
	}

	public String getDynamicAttrValFalse() {
		return fieldDynamicAttrValFalse;
	}

	public String getDynamicAttrValTrue() {
		return fieldDynamicAttrValTrue;
	}

	/**
	 * Get the field name property to restore the Checkbox.
	 */
	public String getFieldName()
	{
		return fieldFieldName;
	}

	/**
	 *  Properties for Font
	 */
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
	public long getForeColor()
	{
		return fieldForeColor;
	}
	/**
	 * Get label property
	 */
	public String getLabel() { return fieldLabel; }


	public String getOnBlur() {
		return fieldOnBlur;
	}

	public String getOnChange() {
		return fieldOnChange;
	}

	public String getOnClick() {
		return fieldOnClick;
	}

	public String getOnDblClick() {
		return fieldOnDblClick;
	}

	public String getOnFocus() {
		return fieldOnFocus;
	}
	
	/**
	 * Get the operator string for JSP logical operation
	 */
    private String getOperatorStr(short operator)
    {
		String str="";

		// Codes 0 to 5 map as listed in getDynamicAttrOper's comment. Any other code gives an
		// empty string.
		switch( operator )
		{
		    case 0  : str = ">"; break;
			case 1  : str = ">="; break;
			case 2  : str = "=="; break;
			case 3  : str = "!="; break;
			case 4  : str = "<="; break;
			case 5  : str = "<"; break;
			default			 : break;
		}
		return str;
	}

	public boolean getPreSelect()
	{
		return fieldPreSelect;
	}

    /**
	 * Returns the PropertyChangeSupport for this bean
	 */
	protected PropertyChangeSupport getPropertyChange()
	{
		// The event source is this bean. Both listener registration and firing go through this
		// method, so neither can see a null support object.
		if (propertyChange == null)
		{
			propertyChange = new PropertyChangeSupport(this);
		};
		
		return propertyChange;
	}

	public String getValue() {
		return fieldValue;
	}

	/**
	 * Used to perform any initalization needed (such as add EventLister etc...)
	 */
	public void init()
	{
	}
	
	public static void main(String[] argv)
	{
		
	}
	
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		// Remove property from the propertyChange object 
		
		getPropertyChange().removePropertyChangeListener(listener);		
	}
	
	public void setBackColor(long newBackColor) {
					
		long oldBackColor = fieldBackColor;
		fieldBackColor = newBackColor;
		// The long values are boxed so that PropertyChangeSupport can compare them.
		firePropertyChange("backColor", new Long(oldBackColor), new Long(newBackColor));
	}
	
	public void setBidiType(short val) {
		// No event is fired, so listeners do not learn of bidi changes.
		fieldBidiType = val;
		return;
	}

	public void setColorMode(short val) {
		short oldColorMode = fieldColorMode;
		fieldColorMode = val;
		firePropertyChange("colorMode", new Short(oldColorMode), new Short(val));
		return;
	}	
	
	public void setDTCID(int id) {
		// No event is fired.
		i_DTCID = id;
	}

	public void setDynamicAttr(String val) {
		String strOldVal = fieldDynamicAttr;
		fieldDynamicAttr = val;
		// Stored exactly as given. The mapping of null or blank to NONE happens only in
		// getDynamicAttr, so the event carries the raw values.
		firePropertyChange("dynamicAttr", strOldVal, val);
		
	}

	public void setDynamicAttrOp1(String val) {
		String strOldVal = fieldDynamicAttrOp1;
		fieldDynamicAttrOp1 = val;
		firePropertyChange("dynamicAttrOp1", strOldVal, val);
	}

	public void setDynamicAttrOp1DType(int val) {
		int nOldVal = fieldDynamicAttrOp1DType;
		fieldDynamicAttrOp1DType = val;
		firePropertyChange("dynamicAttrOp1DType", new Integer(nOldVal), new Integer(val));
	}

	public void setDynamicAttrOp2(String val) {
		String strOldVal = fieldDynamicAttrOp2;
		fieldDynamicAttrOp2 = val;
		firePropertyChange("dynamicAttrOp2", strOldVal, val);
	}

	public void setDynamicAttrOp2DType(int val) {
		int nOldVal = fieldDynamicAttrOp2DType;
		fieldDynamicAttrOp2DType = val;
		firePropertyChange("dynamicAttrOp2DType", new Integer(nOldVal), new Integer(val));		
	}

	/**
	  * Sets the flag to determine whether operand2 is field
	  * or constants for the logical operation
	  *
	  * @param boolean flag - ture if field, false if constants
	  */
	public void setDynamicAttrOpFlag(boolean val) {
		boolean bOldVal = fieldDynamicAttrOpFlag;
		fieldDynamicAttrOpFlag = val;
		firePropertyChange("dynamicAttrOpFlag", new Boolean(bOldVal),  new Boolean(val));
	}
	
	/**
	  * Sets the logical operator for the logical operation
	  *
	  * @param short - 0: ">"
	  *                1: ">="
	  *                2: "=="
	  *                3: "!="
	  *                4: "<="
	  *                5: "<"
	  */
	public void setDynamicAttrOper(short val) {
		short nOldVal = fieldDynamicAttrOper;
		fieldDynamicAttrOper = val;
		firePropertyChange("dynamicAttrOper", new Short(nOldVal),  new Short(val));
	}

	public void setDynamicAttrValFalse(String val) {
		String strOldVal = fieldDynamicAttrValFalse;
		fieldDynamicAttrValFalse = val;
		firePropertyChange("dynamicAttrValFalse", strOldVal, val);
	}

	public void setDynamicAttrValTrue(String val) {
		String strOldVal = fieldDynamicAttrValTrue;
		fieldDynamicAttrValTrue = val;
		firePropertyChange("dynamicAttrValTrue", strOldVal, val);
	}

	/**
	 * Set field name property to restore the Checkbox.
	 */
	public void setFieldName(String newFieldName)
	{
		String oldFieldName = fieldFieldName;
		fieldFieldName = newFieldName;
		firePropertyChange("fieldName", oldFieldName, newFieldName);
	}
	
	public void setFontName(String val) {
		String oldFontName = fieldFontName;
		fieldFontName = val;
		firePropertyChange("fontName", oldFontName, val);
	}
	
	public void setFontSize(String val) {
		String oldFontSize = fieldFontSize;
		fieldFontSize = val;
		firePropertyChange("fontSize", oldFontSize, val);
	}

	public void setFontStyle(String val) {
		String oldFontStyle = fieldFontStyle;
		// The input is a numeric code. For example, "1" gives italic, while "0", "2" or
		// non-numeric text such as "abc" all give normal.
		int nStyle = 0;
		try {
			nStyle = Integer.parseInt(val);
		} catch( NumberFormatException e ) {
			nStyle = 0;
		}
		switch(nStyle)
		{
			case 0:
				fieldFontStyle = "normal";
				break;
			case 1:
				fieldFontStyle =  "italic";
				break;
			default:
				fieldFontStyle =  "normal";
		}
		// The event carries the stored word, normal or italic, not the numeric text that was
		// passed in.
		firePropertyChange("fontStyle", oldFontStyle, fieldFontStyle);
		return;
	}
	
   	public void setFontWeight(String val) {
   		String oldFontWeight = fieldFontWeight;
		fieldFontWeight = val;
		firePropertyChange("fontWeight", oldFontWeight, val);
	}
    public void setForeColor(long newForeColor)
	{
					
		long oldForeColor = fieldForeColor;
		fieldForeColor = newForeColor;
		
		firePropertyChange("foreColor", new Long(oldForeColor),new Long(newForeColor));
	}
	
	/**
	 * Set label property
	 */
	public void setLabel(String newLabel)
	{
		String oldLabel = fieldLabel;
		fieldLabel = newLabel;	
		// The property name here is "Label" with a capital L, unlike the other setters, so a
		// listener that filters by name must use that spelling.
		firePropertyChange("Label", oldLabel, fieldLabel);
	}
	
	public void setOnBlur(String val) {
		String oldOnBlur = fieldOnBlur;
		fieldOnBlur = val;
		firePropertyChange("onBlur", oldOnBlur, val);
	}
	
	public void setOnChange(String val) {
		String oldOnChange = fieldOnChange;
		fieldOnChange = val;
		firePropertyChange("onChange", oldOnChange, val);
	}

	public void setOnClick(String val) {
		String oldOnClick = fieldOnClick;
		fieldOnClick = val;
		firePropertyChange("onClick", oldOnClick, val);
	}

	public void setOnDblClick(String val) {
		String oldOnDblClick = fieldOnDblClick;
		fieldOnDblClick = val;
		firePropertyChange("onDblClick", oldOnDblClick, val);
	}

	public void setOnFocus(String val) {
		String oldOnFocus = fieldOnFocus;
		fieldOnFocus = val;
		firePropertyChange("onFocus", oldOnFocus, val);
	}
   
	public void setPreSelect(boolean newPreSelect)
	{
		boolean oldPreSelect= fieldPreSelect;
		fieldPreSelect = newPreSelect;
		firePropertyChange("preSelect", new Boolean(oldPreSelect), new Boolean(newPreSelect));		
	}
	
	public void setValue(String newValue) {
		String oldValue = fieldValue;
		fieldValue = newValue;
		firePropertyChange("value", oldValue, newValue);
	}

	public void writeContent(PrintWriter out, Context context)
	{
		// Prints only the runtime JSP, without the designer METADATA wrapper that genEntireDTC
		// adds.
		out.print(genRTtext());
	}
}
