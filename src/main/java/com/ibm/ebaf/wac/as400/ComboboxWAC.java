/*
 * Holds the design properties of a combo box control and turns them into page text. Every setter
 * except setBidiType stores its value and then reports the change through a PropertyChangeSupport
 * that is created on first use and shared with the listener methods. genRTtext copies all
 * properties except colorMode into a new ListboxWAC with size 1 and returns that object's runtime
 * text. The combo box therefore renders as a one-row list box, and multiple selection stays off.
 * genEntireDTC wraps that runtime text in a designer metadata block that records each property as
 * a PARAM, and writeContent prints only the runtime text.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

/**
 * Combo box WAC. Its runtime text is that of a one-line list box (see ListboxWAC).
 */
public class ComboboxWAC extends WACConst implements DtcCodegen, WAC
{
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Transient, so it is not serialized and is null after deserialization until getPropertyChange
	 * creates it again; read it only through that method.
	 */
	protected transient PropertyChangeSupport propertyChange;

	/**
	 * Written as the classid of the OBJECT in the metadata block; the control id there is
	 * STR_CTRL_ID followed by the field name.
	 */
	public static final String STR_CLSID = "903513B1-0D07-42FA-9B8B-B7CD11166F1B";
	public static final String STR_CTRL_ID = "ComboBox400_";

	private String fieldFieldName = new String();
	private String fieldValue = new String();
	private String fieldContent = new String();
	/**
	 * Separator between caption and value within each content line, passed unchanged to the list
	 * box, where only its first occurrence in a line splits it.
	 */
	private String fieldDelimChar = ";";

	/**
	 * Colors are kept as numbers; ListboxWAC turns them into a six-digit hex style value, and
	 * 2147483647 gives an empty color.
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
	 * Operand data types; when operand 2 is a session value and these two differ, the list box
	 * emits only an empty result variable and no comparison.
	 */
	private int fieldDynamicAttrOp1DType = 0;
	private int fieldDynamicAttrOp2DType = 0;
	/**
	 * Comparison operator code; ListboxWAC maps 0 to 5 onto >, >=, ==, !=, <=, < and any other
	 * code onto an empty string.
	 */
	private short fieldDynamicAttrOper = 0;
	/**
	 * When true, operand 2 names a session value just like operand 1; when false, operand 2 is
	 * used as a literal.
	 */
	private boolean fieldDynamicAttrOpFlag = false;
	private String fieldDynamicAttrValTrue = new String();
	private String fieldDynamicAttrValFalse = new String();

	/**
	 * Stored and announced, but genRTtext does not pass it to the list box, so it does not change
	 * the generated text.
	 */
	private short fieldColorMode = 0;
	/**
	 * 1 gives the rendered list right-to-left direction and 2 left-to-right; any other value adds
	 * no direction, and setBidiType fires no change event.
	 */
	private short fieldBidiType = 0;

	/**
	 * The first registration also creates the support object, because getPropertyChange builds it
	 * lazily.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 *	replace the character \" into &quot;, because \" cause some browsers to parse error
	 */
	private String convHTMLChar( String strIn )
	{
		// Copies each run of text up to the next double quote and writes &quot; in its place, so
		// ab"c becomes ab&quot;c; strIn must not be null, since indexOf is called on it.
		String strOut = "";
		int pos=0, nextpos=0;

		// pos is moved one past each quote found, so every quote is replaced exactly once and the
		// scan always moves forward.
		nextpos = strIn.indexOf('\"',pos);
		while(nextpos>=0){
			strOut += (strIn.substring(pos, nextpos) + "&quot;");
			pos = nextpos+1;
			nextpos = strIn.indexOf('\"',pos);
		}
		// Appends the tail after the last quote, or the whole input when it holds no quote.
		strOut += strIn.substring(pos);

		return strOut;
	}
	public void destroy()
	{
	}
	/**
	 * PropertyChangeSupport sends nothing when the old and new values are equal and non-null, so
	 * setting a property to its current value notifies no listener.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
	{
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}
	/**
	 * generate entire code of the combo box: the designer metadata and the runtime text
	 */
	public String genEntireDTC()
	{
		String strDTC = "";

		// The startspan JSP comment holds an OBJECT element with one PARAM per property; because
		// it is a JSP comment, it produces no page output.
		strDTC += "<%--METADATA type=\"DesignerControl\" startspan\n";
		// The field name goes into the id and the FieldName PARAM as given; only Value, Content,
		// DelimChar and the three event handlers pass through convHTMLChar.
		strDTC += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + STR_CTRL_ID + getFieldName() + "\">\n";
		strDTC += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		strDTC += "  <PARAM name=\"_ExtentX\" value=\"3175\">\n";
		strDTC += "  <PARAM name=\"_ExtentY\" value=\"529\">\n";
		strDTC += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		strDTC += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		strDTC += "  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">\n";
		strDTC += "  <PARAM name=\"Content\" value=\"" + convHTMLChar(getContent()) + "\">\n";
		strDTC += "  <PARAM name=\"DelimChar\" value=\"" + convHTMLChar(getDelimChar()) + "\">\n";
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
		// The boolean flag is recorded as 1 or 0.
		strDTC += "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + ((getDynamicAttrOpFlag()) ? "1" : "0") + "\">\n";
		// getDynamicAttr yields NONE for a null or blank setting, so that is what this PARAM
		// records in that case.
		strDTC += "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";
		strDTC += "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";
		strDTC += "  <PARAM name=\"OnBlur\" value=\"" + convHTMLChar(getOnBlur()) + "\">\n";
		strDTC += "  <PARAM name=\"OnChange\" value=\"" + convHTMLChar(getOnChange()) + "\">\n";
		strDTC += "  <PARAM name=\"OnFocus\" value=\"" + convHTMLChar(getOnFocus()) + "\">\n";
		strDTC += "</OBJECT>\n";
		strDTC += "--%>\n";
		// The runtime text sits between the startspan and endspan markers and is the same text
		// that writeContent prints.
		strDTC += genRTtext();
		strDTC += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";

		return strDTC;
	}
	/**
	 * The runtime text of a list box of one line with this box's properties.
	 */
	public String genRTtext()
	{
		// A new list box is built on each call, so nothing carries over between calls. ListboxWAC
		// reads its properties only when its genRTtext runs, so the order of these setters does
		// not matter.
		ListboxWAC list = new ListboxWAC();
		list.setFieldName(getFieldName());
		list.setValue(getValue());
		list.setContent(getContent());
		list.setDelimChar(getDelimChar());
		// Size 1 makes the select a single row, which browsers show as a drop-down; multiSelect
		// keeps its default false, so at most the first selected value is applied.
		list.setSize(1);
		list.setBackColor(getBackColor());
		list.setForeColor(getForeColor());
		// Copied even though neither class fires an event for it, so that both the SPAN and the
		// select get the direction.
		list.setBidiType(getBidiType());
		list.setFontName(getFontName());
		list.setFontSize(getFontSize());
		list.setFontStyle(getFontStyle());
		list.setFontWeight(getFontWeight());
		list.setOnBlur(getOnBlur());
		list.setOnChange(getOnChange());
		list.setOnFocus(getOnFocus());
		// A blank setting arrives here as NONE, which also turns off the dynamic-attribute code in
		// the list box.
		list.setDynamicAttr(getDynamicAttr());
		list.setDynamicAttrOp1(getDynamicAttrOp1());
		list.setDynamicAttrOp1DType(getDynamicAttrOp1DType());
		list.setDynamicAttrOp2(getDynamicAttrOp2());
		list.setDynamicAttrOp2DType(getDynamicAttrOp2DType());
		list.setDynamicAttrOper(getDynamicAttrOper());
		list.setDynamicAttrOpFlag(getDynamicAttrOpFlag());
		list.setDynamicAttrValTrue(getDynamicAttrValTrue());
		list.setDynamicAttrValFalse(getDynamicAttrValFalse());
		return list.genRTtext();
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
		// Null or whitespace-only gives NONE, the value ListboxWAC compares against to leave out
		// the dynamic-attribute scriptlet.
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
	 * Creates the support object on first use, including after deserialization has left the
	 * transient field null; every listener and fire method goes through here.
	 */
	protected PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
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
		// The primitives are boxed so they can be passed as the Object values of the change event.
		firePropertyChange("backColor", new Long(oldValue), new Long(backColor));
	}
	public void setBidiType(short bidiType) {
		// Unlike the other setters, this one fires no property change.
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
	public void setValue(String value) {
		String oldValue = fieldValue;
		fieldValue = value;
		firePropertyChange("value", oldValue, value);
	}
	/**
	 * Prints only the runtime text, without the metadata block; the context is not used.
	 */
	public void writeContent(PrintWriter out, Context context)
	{
		out.print(genRTtext());
	}
}
