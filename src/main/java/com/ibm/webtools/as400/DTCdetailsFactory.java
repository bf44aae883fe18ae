/*
 * Picks the DTC wrapper class for an element from its classid attribute, using static methods
 * only. The value is compared ignoring case against each constant in turn, and the first match
 * decides. No match gives null, and DTCParser then records nothing for the element. The menu
 * classid gets the base DTCdetailsImpl rather than a subclass.
 */
package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

public class DTCdetailsFactory 
{
/**
 * Reads classid, prints it and delegates, so the result is null for an unrecognised classid.
 */
public static DTCdetailsImpl createDTC(Document doc, Element elemDTC)
{
	String strCLSID = elemDTC.getAttribute("classid");
	System.out.println("DEBUG->Factory:CLSID=" + strCLSID);

	return determineDTCtype(strCLSID, doc, elemDTC);
}
// 1 STR_CLSID_ENTRYFIELD
protected static String STR_CLSID_ENTRYFIELD = "CLSID:1808AF46-1182-11D4-9158-002035EFFDBB";
// 2 STR_CLSID_SUBFILE
protected static String STR_CLSID_SUBFILE    = "CLSID:A91D0065-3C99-11D4-B9EE-002035C048FF";
// 3 STR_CLSID_COMBOBOX
protected static String STR_CLSID_COMBOBOX   = "CLSID:903513B1-0D07-42FA-9B8B-B7CD11166F1B";
// 4 STR_CLSID_LISTBOX
protected static String STR_CLSID_LISTBOX    = "CLSID:357337F8-49B3-4424-A1D4-49F802811D14";
// 5 STR_CLSID_MENU
protected static String STR_CLSID_MENU       = "CLSID:DD301C5B-3F88-45E1-B337-1DFF5D7E4603";
// 6 STR_CLSID_BUTTON
protected static String STR_CLSID_BUTTON     = "CLSID:5AF5F0F8-E667-49F8-82CE-F3C9B6ECE1B2";
// 7 STR_CLSID_RADIO_BUTTON
protected static String STR_CLSID_RADIO_BUTTON = "CLSID:7A6CF9B4-02A4-429B-8EF1-E5BC27BC3A95";
// 8 STR_CLSID_STATIC_TEXT
protected static String STR_CLSID_STATIC_TEXT  = "CLSID:E73FE281-4C10-45E4-922C-E4EAA74A8BA2";
// 9 STR_CLSID_CHECKBOX
protected static String STR_CLSID_CHECKBOX     = "CLSID:7E198CE2-8233-4054-914F-13E3B92785A1";

// 10 STR_CLSID_MLE
protected static String STR_CLSID_MLE        = "CLSID:4DC626D4-5177-49F2-9F5D-272E2135C6B7";
// 11 STR_CLSID_TABLE
protected static String STR_CLSID_TABLE      = "CLSID:8755529D-4EBE-4191-9FF2-1100683F7D67";

/**
 * Checks the constants in a fixed order by calling equalsIgnoreCase on strCLSID, so a null
 * strCLSID throws NullPointerException at the first comparison.
 */
protected static DTCdetailsImpl determineDTCtype(String strCLSID, Document doc, Element elemDTC)
{
	if (strCLSID.equalsIgnoreCase(STR_CLSID_ENTRYFIELD))
	{
		return new DTCdetailsImplEntryField(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_CHECKBOX))
	{
		return new DTCdetailsImplCheckBox(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_SUBFILE))
	{
		return new DTCdetailsImplSubFile(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_COMBOBOX))
	{
		return new DTCdetailsImplComboBox(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_LISTBOX))
	{
		return new DTCdetailsImplListBox(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_MENU))
	{
		return new DTCdetailsImpl(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_BUTTON))
	{
		return new DTCdetailsImplPushButton(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_RADIO_BUTTON))
	{
		return new DTCdetailsImplRadioButton(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_STATIC_TEXT))
	{
		return new DTCdetailsImplLabel(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_MLE))
	{
		return new DTCdetailsImplMLE(elemDTC, doc);
	}
	else
	if (strCLSID.equalsIgnoreCase(STR_CLSID_TABLE))
	{
		return new DTCdetailsImplTable(elemDTC, doc);
	}
	else
	{
		// No known classid matched; DTCParser skips the element and its children.
		return null;
	}
}
}
