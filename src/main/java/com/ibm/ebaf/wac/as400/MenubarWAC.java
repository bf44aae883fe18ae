/*
 * Holds a menu bar's colors, name and menu item text as bound JavaBean properties and turns them
 * into designer-control markup. Each setter stores its value and then reports the old and new
 * values through a PropertyChangeSupport that is made on first use. genEntireDTC builds the
 * metadata object from the current property values and appends the span from genRTtext. The WAC
 * lifecycle methods and writeContent do nothing here.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;

import java.io.PrintWriter;

/**
 * Menu bar web artifact that renders itself as a designer control.
 */
public class MenubarWAC implements DtcCodegen, WAC {
	/**
	 * Colors are kept as longs, but genRTtext writes only their low 24 bits as six hex digits.
	 */
	private long fieldBackColor = 0;

	/**
	 * Transient, so it is left out of serialization; it stays null until getPropertyChange first
	 * needs it.
	 */
	protected transient java.beans.PropertyChangeSupport propertyChange;
	private long fieldForeColor = 0;
	private String fieldName = new String();
	private String fieldMenuItems = new String();
	public static final String STR_CLSID = "DD301C5B-3F88-45E1-B337-1DFF5D7E4603";
	public static final String STR_CTRL_ID = "MenuBar400_";
	/**
	 * Written as the dtcid attribute; it starts at 1 and changes only through setDTCID, which
	 * fires no event.
	 */
	private int i_DTCID = 1;


public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener s) {
	this.getPropertyChange().addPropertyChangeListener(s);
}
public void destroy() {}
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	this.getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Design-time feature for gen the entire design-time WAC/DTC area: a DesignerControl
 * metadata section holding the <object> and its <param>s, followed by the RT text.
 */
public String genEntireDTC() {
	String str = "";
    String object = "";
    String params = "";
    String scripts = " ";
	
	// Start baking the lines.
	object = "<!--metadata type=\"DesignerControl\" startspan\n";
	// The id is STR_CTRL_ID plus the name, so the name "Main" gives "MenuBar400_Main"; dtcid
	// carries the numeric control ID.
	object += "<object classid=\"clsid:" + STR_CLSID + "\"" + " id=\"" + getCtrlID() + "\"" + " dtcid=\"" + getDTCID() + "\"" + " width=\"100\" height=\"50\">\n";
	object += "   <param name=\"_Version\" value=\"" + 65536 + "\">\n";
	object += "   <param name=\"_ExtentX\" value=\"" + 2117 + "\">\n";
	object += "   <param name=\"_ExtentY\" value=\"" + 1058 + "\">\n";
	object += "   <param name=\"_StockProps\" value=\"" + 0 + "\">\n";
	object += "   <param name=\"BackColor\" value=\"" + this.getBackColor() + "\">\n";
	object += "   <param name=\"ForeColor\" value=\"" + this.getForeColor() + "\">\n";
	object += "   <param name=\"CtrlName\" value=\"" + this.getName() + "\">\n";
	object += "   <param name=\"MenuItems\" value=\"" + this.getMenuItems() + "\">\n";
	object += "</object>\n" + "-->\n";
	
	// The span goes after the closed metadata comment and before the endspan marker, so it sits
	// between the two markers rather than inside either one.
	scripts = this.genRTtext();
	scripts += "<!--metadata type=\"DesignerControl\" endspan-->\n";
	// Piece the "working" part together in sequence...
	str = object + params + scripts;
	return str;
}
/**
 * Design-time interface for create the RT text (span) . 
 */
public String genRTtext()  {
	
	String strText = "";
	String strHead = "";
	String strClose = "";
	String strShow = "";
	String backColorHex;
	String foreColorHex;

    // Padding with six zeros and keeping the last six characters always gives six digits: 255
    // becomes 000000ff and then #0000ff, and 0x12345678 keeps only 345678.
    foreColorHex = "000000" + Long.toHexString(this.getForeColor());
    foreColorHex = "#" + foreColorHex.substring(foreColorHex.length() - 6);

    backColorHex = "000000" + Long.toHexString(this.getBackColor());
    backColorHex = "#" + backColorHex.substring(backColorHex.length() - 6);

	strHead = "\n<SPAN style=" + "'color:" + foreColorHex + "; background-color:" + backColorHex + "'>\n";
	
	strClose = "\n</SPAN>\n";
	// strShow is never assigned, so the span holds only the newlines around an empty body.
	strText += strHead + strShow + strClose;

    return strText;
    }
public long getBackColor() {
	return fieldBackColor;
}
/**
 * The name is appended as it is, so the default empty name gives just MenuBar400_.
 */
private String getCtrlID() {
	return STR_CTRL_ID + getName();
}
private int getDTCID() {
	return i_DTCID;
}
public long getForeColor() {
	return fieldForeColor;
}
public String getMenuItems() {
	return fieldMenuItems;
}
public String getName() {
	return fieldName;
}
protected java.beans.PropertyChangeSupport getPropertyChange() {
	if (propertyChange == null) {
		propertyChange = new java.beans.PropertyChangeSupport(this);
	};
	return propertyChange;
}
public void init() {}
public static void main(String[] args) {}

public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener s) {
	this.getPropertyChange().removePropertyChangeListener(s);
}
public void setBackColor(long newValue) {
	long oldValue = fieldBackColor;
	fieldBackColor = newValue;
	// The values are boxed because PropertyChangeSupport takes Objects, and it sends no event when
	// old and new are equal.
	firePropertyChange("backColor", new Long(oldValue), new Long(newValue));
}
public void setDTCID(int arg) {
	i_DTCID = arg;
}
public void setForeColor(long newValue) {
	long oldValue = fieldForeColor;
	fieldForeColor = newValue;
	firePropertyChange("foreColor", new Long(oldValue), new Long(newValue));
}
public void setMenuItems(String newValue) {
	String oldValue = fieldMenuItems;
	fieldMenuItems = newValue;
	firePropertyChange("menuItems", oldValue, newValue);
}
public void setName(String newValue) {
	String oldValue = fieldName;
	fieldName = newValue;
	firePropertyChange("name", oldValue, newValue);
}
public void writeContent(PrintWriter out, Context ctx) {}
}
