/*
 * Describes a push-button DTC by keeping two copies of its parameters: the parameter table held by
 * the parent class, which backs the XML element, and a PushbutWAC object that produces the runtime
 * text. setParamAndValues writes a table to the parent first, then copies each entry into the WAC
 * through updateOneParam. refreshTagValues then asks the WAC for runtime text, stores it on the
 * element and forces an update. Parameters must therefore be set before refreshTagValues, or the
 * tag gets text built from the WAC's earlier state.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.PushbutWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

public class DTCdetailsImplPushButton extends  DTCdetailsImpl
{
	/**
	 * The WAC holds this button's parameters between calls, and refreshTagValues reads from it; it
	 * is set once in the constructor and never replaced.
	 */
	protected PushbutWAC xWAC = null;

	// String constant members...
	protected static final String STR_PARM_CTRLNAME = "FieldName";
	/**
	 * updateOneParam compares incoming keys against these constants ignoring case, so "label" and
	 * "LABEL" both reach setLabel.
	 */
	protected static final String STR_PARM_LABEL = "Label";
	protected static final String STR_PARM_VALUE = "Value";
	protected static final String STR_PARM_BKCOLOR = "BackColor";
	protected static final String STR_PARM_FRCOLOR = "ForeColor";
	protected static final String STR_PARM_TYPE = "Type";

	protected static final String STR_PARM_PAGENAME = "PageName";

	protected static final String STR_PARM_HIDDEN = "Hidden";
	protected static final String STR_PARM_DYNOP1 = "DynamicAttrOp1";
	protected static final String STR_PARM_DYNOP1DT = "DynamicAttrOp1DType";
	protected static final String STR_PARM_DYNOP2 = "DynamicAttrOp2";
	protected static final String STR_PARM_DYNOP2DT = "DynamicAttrOp2DType";
	protected static final String STR_PARM_DYNOPER = "DynamicAttrOper";
	protected static final String STR_PARM_DYNOPFLG = "DynamicAttrOpFlag";
	protected static final String STR_PARM_DYNATTR = "DynamicAttr";
	protected static final String STR_PARM_DYNVTRUE = "DynamicAttrValTrue";
	protected static final String STR_PARM_DYNVFAL = "DynamicAttrValFalse";

	protected static final String STR_PARM_FONTNAME = "FontName";
	protected static final String STR_PARM_FONTSIZE = "FontSize";
	protected static final String STR_PARM_FONTSTYL = "FontStyle";
	protected static final String STR_PARM_FONTWGHT = "FontWeight";

	protected static final String STR_PARM_ONBLUR = "OnBlur";
	protected static final String STR_PARM_ONDCLICK = "OnDblClick";
	protected static final String STR_PARM_ONFOCUS = "OnFocus";
	protected static final String STR_PARM_ONKEYDWN = "OnKeyDown";
	protected static final String STR_PARM_ONKEYPRS = "OnKeyPress";
	protected static final String STR_PARM_ONKEYUP = "OnKeyUp";
	protected static final String STR_PARM_ONMUSDWN = "OnMouseDown";
	protected static final String STR_PARM_ONMUSOUT = "OnMouseOut";
	protected static final String STR_PARM_ONMUSOVR = "OnMouseOver";
	protected static final String STR_PARM_ONMUSUP = "OnMouseUp";

	/**
	 * The parent constructor runs first, then the type is fixed as a button and a new WAC is
	 * created. That WAC starts empty and gets no values from the element until setParamAndValues
	 * is called.
	 */
	public DTCdetailsImplPushButton(Element elem, Document doc)
	{
		super(elem, doc);
	
		// Set the DTC type (push button)
		xDTCtype = DTCdetails.TYPE_BUTTON;
	
		// Instantiate the WAC
		xWAC = new PushbutWAC();
		// The WAC is initialized before any setter can reach it through updateOneParam.
		xWAC.init();
		Debug("DTCdetailsImplPB::Ctor", "");
	}

	/**
	 * @see com.ibm.webtools.as400.DTCdetails#canMapToInput()
	 */
	public boolean canMapToInput()
	{
		// Only an exact "0" counts as an input button; a missing Type, "1" or " 0" all return
		// false.
		String strType = (String)getParamAndValues().get(STR_PARM_TYPE);
		if( strType == null )
			return false;
		else if( strType.equalsIgnoreCase("0") ) 
			return true;
		else
			return false;
	}

	/**
	 * @see com.ibm.webtools.as400.DTCdetails#canMapToOutput()
	 */
	public boolean canMapToOutput()
	{
		return false;
	}

	/**
	 * @see com.ibm.webtools.as400.DTCdetails#getFieldName()
	 */
	public String getFieldName()
	{
		return (String)getParamAndValues().get(STR_PARM_CTRLNAME);
	}

	/**
	 * @see DTCdetails#refreshTagValues()
	 */
	public void refreshTagValues()
	{
		// The text comes from whatever the WAC last received through updateOneParam, not from the
		// parameter table.
		String strRT = xWAC.genRTtext();
		Debug("refreshTagValues", "Pushbut updated RT text:<" + strRT + ">");
		xDTCElement.setDTCRuntimeData(strRT);
		forceUpdate();
	}

	/**
	 * The name goes through setParamAndValues rather than straight to the WAC, so the XML element
	 * and the WAC both receive it.
	 */
	public void setFieldName(String strName)
	{
		// Get the parameter-and-values table for the DTC
		Hashtable table = getParamAndValues();

		// Store the field name
		table.put(STR_PARM_CTRLNAME, strName);

		// Update the XML tag with the updated parameters and values
		setParamAndValues(table);
	}

	/**
	 * @see com.ibm.webtools.as400.DTCdetails#setParamAndValues(java.util.Hashtable)
	 */
	public void setParamAndValues(Hashtable table)
	{
		// Let parent update the XML doc first
		super.setParamAndValues(table);

		// Update each attribute in the WAC
		Enumeration e = table.keys();
		// Only keys present in the table are pushed to the WAC; a setting missing from the table
		// keeps the value the WAC had before.
		while( e.hasMoreElements() )
		{
			String strParm = (String)e.nextElement();
			String strValue = (String)table.get(strParm);
			// This guarantees updateOneParam a non-null value, so its strValue.equalsIgnoreCase
			// calls in the flag branches cannot throw.
			if (strValue==null){strValue="";}
			updateOneParam(strParm, strValue);
		}
	}

	/**
	 * @see com.ibm.webtools.as400.DTCdetails#supportsRuntimeAttributes()
	 */
	public boolean supportsRuntimeAttributes()
	{
		return true;
	}

	/**
	 * Maps one parameter onto the matching WAC setter by comparing names without regard to case; a
	 * key that matches no branch is ignored. Numeric settings fall back to 0 when the text does
	 * not parse, and flag settings are false only for "0".
	 */
	protected void updateOneParam(String strParm, String strValue)
	{
		Debug("updateOneParam", strParm + "->" + strValue);
	
		if( strParm.equalsIgnoreCase(STR_PARM_CTRLNAME) ){
			xWAC.setFieldName(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_BKCOLOR) )
		{
			// An empty or non-numeric value, such as "" or "red", makes new Long throw, and the
			// colour is set to 0 instead.
			try
			{
				Long xLong = new Long(strValue);
				xWAC.setBackColor(xLong);
			}
			catch( NumberFormatException e )
			{
				xWAC.setBackColor(0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_FRCOLOR) )
		{
			try
			{
				Long xLong = new Long(strValue);
				xWAC.setForeColor(xLong);
			}
			catch( NumberFormatException e )
			{
				xWAC.setForeColor(0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_LABEL) ){
			xWAC.setLabel(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_VALUE) ){
			xWAC.setValue(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_TYPE) )
		{
			// For example, "1" sets type 1, while "abc" or "" sets type 0. Type 0 is also the only
			// value for which canMapToInput returns true, but that method reads the table, not the
			// WAC.
			try
			{
				Integer xInteger = new Integer(strValue);
				xWAC.setType(xInteger);
			}
			catch( NumberFormatException e )
			{
				xWAC.setType(0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOP1) )
		{
			xWAC.setDynamicAttrOp1(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOP2) )
		{
			xWAC.setDynamicAttrOp2(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOP1DT) )
		{
			try
			{
				Integer xInteger = new Integer(strValue);
				xWAC.setDynamicAttrOp1DType(xInteger);
			}
			catch( NumberFormatException e )
			{
				xWAC.setDynamicAttrOp1DType(0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOP2DT) )
		{
			try
			{
				Integer xInteger = new Integer(strValue);
				xWAC.setDynamicAttrOp2DType(xInteger);
			}
			catch( NumberFormatException e )
			{
				xWAC.setDynamicAttrOp2DType(0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOPER) )
		{
			try
			{
				// The operator is parsed as a short, so text beyond the short range, such as
				// "40000", also throws NumberFormatException and falls back to 0.
				Short shortVal = new Short(strValue);
				xWAC.setDynamicAttrOper(shortVal);
			}
			catch( NumberFormatException e )
			{
				xWAC.setDynamicAttrOper((short)0);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNOPFLG) )
		{
			// Any value other than "0", including "" or "false", turns the flag on.
			if( strValue.equalsIgnoreCase("0") )
			{
				xWAC.setDynamicAttrOpFlag(false);
			}
			else
			{
				xWAC.setDynamicAttrOpFlag(true);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNATTR) )
		{
			xWAC.setDynamicAttr(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNVTRUE) )
		{
			xWAC.setDynamicAttrValTrue(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_DYNVFAL) )
		{
			xWAC.setDynamicAttrValFalse(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_HIDDEN) )
		{
			// As with the operator flag, only "0" clears hidden; "" makes the button hidden.
			if( strValue.equalsIgnoreCase("0") )
			{
				xWAC.setHidden(false);
			}
			else
			{
				xWAC.setHidden(true);
			}
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_PAGENAME) ){
			xWAC.setPageName(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_FONTNAME) ){
			xWAC.setFontName(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_FONTSIZE) ){
			xWAC.setFontSize(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_FONTSTYL) ){
			xWAC.setFontStyle(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_FONTWGHT) ){
			xWAC.setFontWeight(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONBLUR) ){
			xWAC.setOnBlur(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONDCLICK) ){
			xWAC.setOnDblClick(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONFOCUS) ){
			xWAC.setOnFocus(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONKEYDWN) ){
			xWAC.setOnKeyDown(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONKEYPRS) ){
			xWAC.setOnKeyPress(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONKEYUP) ){
			xWAC.setOnKeyUp(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONMUSDWN) ){
			xWAC.setOnMouseDown(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONMUSOUT) ){
			xWAC.setOnMouseOut(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONMUSOVR) ){
			xWAC.setOnMouseOver(strValue);
		}
		else if( strParm.equalsIgnoreCase(STR_PARM_ONMUSUP) ){
			xWAC.setOnMouseUp(strValue);
		}
		else if (strParm.equalsIgnoreCase(STR_PARM_DYNOP1)){
			xWAC.setDynamicAttrOp1(strValue);
		}
		else if (strParm.equalsIgnoreCase(STR_PARM_DYNOP2)){
			xWAC.setDynamicAttrOp2(strValue);
		}
		else if (strParm.equalsIgnoreCase(STR_PARM_DYNOP1DT))
		{
			try{
				Short shortVal = new Short(strValue);
				xWAC.setDynamicAttrOp1DType(shortVal.shortValue());
			}
			catch (NumberFormatException nfe)
			{
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP1 Type failed. stringVal=<" + strValue+">");
			}
		}
		else if (strParm.equalsIgnoreCase(STR_PARM_DYNOP2DT))
		{
			try{
				Short shortVal = new Short(strValue);
				xWAC.setDynamicAttrOp2DType(shortVal.shortValue());
			}
			catch (NumberFormatException nfe)
			{
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP2 Type failed. stringVal=<" + strValue+">");
			}
		}
	}
}
