/*
 * Wraps a checkbox DTC and keeps its PARAM tags and a CheckboxWAC in step. The base constructor
 * walks the usebean element's DOM and fills the shared parameter table from the PARAM tags. After
 * that, this constructor sets the type and creates the WAC, so parsed values never reach the WAC
 * at construction. Each setter adds one entry to the table and calls setParamAndValues, which
 * writes the entries into matching PARAM tags and then hands them to the WAC. refreshTagValues
 * then turns the WAC state into runtime text on the DTC element and marks the document as changed.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.CheckboxWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class provides a friendly interface to manipulate Draft 8 Canvas Artifact
 * as a checkbox.
 */
public class DTCdetailsImplCheckBox extends DTCdetailsImpl {

	/**
	 * Hides the base-class xWAC field: methods declared in DTCdetailsImpl still see their own WAC
	 * field, which stays null, while this class reads only this one.
	 */
	protected CheckboxWAC xWAC = null;
	
    /**
     * Holds the same text as the base STR_PARM_FIELDNAME, so an entry stored by setFieldName
     * reaches the WAC's setFieldName. Keys below match PARAM names without regard to case.
     */
    protected static final String STR_PARM_CTRLNAME = "FieldName";
    protected static final String STR_PARM_VALUE = "Value";
    protected static final String STR_PARM_LABEL = "Label";
    protected static final String STR_PARM_BKCOLOR = "BackColor";
    protected static final String STR_PARM_FRCOLOR = "ForeColor";
    protected static final String STR_PARM_PRESEL = "PreSelect";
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
	protected static final String STR_PARM_ONCHANGE = "OnChange";
	protected static final String STR_PARM_ONCLICK = "OnClick";
	protected static final String STR_PARM_ONDCLICK = "OnDblClick";
	protected static final String STR_PARM_ONFOCUS = "OnFocus";
	
	/////////////////////////////////////////////////////////
	// Class Ctor
	/////////////////////////////////////////////////////////
	public DTCdetailsImplCheckBox(Element jsp_usebean, Document doc) {
		// The superclass parses the DOM before xWAC is assigned, so no WAC call can happen while
		// parsing.
		super(jsp_usebean, doc);
		
		xDTCtype = DTCdetails.TYPE_CHECKBOX;
	    xWAC = new CheckboxWAC();
	    // The WAC must be initialized before updateOneParam passes it any value.
	    xWAC.init();
	
	    Debug("DTCdetailsImplCB::Ctor","");
	}
	
	/////////////////////////////////////////////////////////
	// Public Methods
	/////////////////////////////////////////////////////////
	/**
	 * Does checkboxes allow mapping to Input?
	 */
	public boolean canMapToInput() {
	    return true;
	}
	
	/**
	 * Does checkboxes allow mapping to Output?
	 */    
	public boolean canMapToOutput() {
	    return true;
	}
	
	/**
	 * Regenerates the checkbox runtime text, stores it in the
	 * DTC element and marks the document as changed.
	 */
	public void refreshTagValues() {
		// The text reflects only values pushed through setParamAndValues since construction, not
		// the PARAM values parsed at startup.
		String rtText = xWAC.genRTtext();
		Debug ("refreshTagValues", "Checkbox updated RT text:<" + rtText + ">");
		xDTCElement.setDTCRuntimeData(rtText);
		
		// forceUpdate removes and re-appends the usebean element's last child, so the element must
		// have at least one child.
		forceUpdate();
	}
	
	/**
	 * This method writes the given HashTable of parameters into the
	 * PARAM tags and passes each of them on to the checkbox WAC.
	 */
	public void setParamAndValues(Hashtable hve) {
	    // The DOM is written first: each PARAM tag whose name is a key in hve gets that value, and
	    // other tags keep theirs. Only then is the WAC updated.
	    super.setParamAndValues(hve);
	
	    // Call update...for each parameter of interest
	    Enumeration e = hve.keys();
	    // Hashtable key order is unspecified, so WAC setters run in no fixed order and must not
	    // depend on one another.
	    while (e.hasMoreElements()) {
	    	String key = (String)e.nextElement();
	    	String value = (String)hve.get(key);
	    	if (value == null)
	    		value = "";
	    	updateOneParam (key, value);
	    }
	}
	
	/**
	 * Support checks on whether DTC should retain runtime attributes between visits
	 */
	public boolean supportsRuntimeAttributes () {
		return true;
	}

	//
	// PROTECTED methods
	//

	protected void updateOneParam (String key, String value) {
		// The first branch whose key matches wins; keys that match no branch are ignored.
		Debug ("updateOneParam", key + "->" + value);
		
		if ( key.equalsIgnoreCase(STR_PARM_CTRLNAME))
			xWAC.setFieldName(value);
		else if (key.equalsIgnoreCase(STR_PARM_BKCOLOR)) {
			// A non-numeric colour falls back to 0; for example "abc" gives 0 and "255" gives 255.
			try {
				Long lval = Long.valueOf (value);
				xWAC.setBackColor(lval);
			} catch (NumberFormatException e) {
				xWAC.setBackColor ((long)0);
			}
		} else if (key.equalsIgnoreCase(STR_PARM_FRCOLOR)) {
			try {
				Long lval = Long.valueOf (value);
				xWAC.setForeColor(lval);
			} catch (NumberFormatException e) {
				xWAC.setForeColor ((long)0);
			}
		} else if (key.equalsIgnoreCase(STR_PARM_VALUE))
			xWAC.setValue (value);
		else if (key.equalsIgnoreCase(STR_PARM_LABEL))
			xWAC.setLabel (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1))
			xWAC.setDynamicAttrOp1 (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP2))
			xWAC.setDynamicAttrOp2 (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1DT)) {
			// A type that is not an integer, such as "", gives 0.
			try {
				Integer ival = Integer.valueOf (value);
				xWAC.setDynamicAttrOp1DType(ival);
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOp1DType(0);
			}
		} else if (key.equalsIgnoreCase(STR_PARM_DYNOP2DT)) {
			try {
				Integer ival = Integer.valueOf(value);
				xWAC.setDynamicAttrOp2DType (ival);
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOp2DType (0);
			}
		} else if (key.equalsIgnoreCase(STR_PARM_DYNOPER)) {
			// Values outside the short range throw NumberFormatException; for example "40000"
			// gives 0.
			try {
				Short sval = Short.valueOf(value);
				xWAC.setDynamicAttrOper(sval);
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOper ((short)0);
			}
		} else if (key.equalsIgnoreCase(STR_PARM_DYNOPFLG))  {
			// Only the exact text "0" clears the flag; "", "false" or "1" all set it, which
			// matches operand2IsParameter.
			if (value.equalsIgnoreCase("0"))
				xWAC.setDynamicAttrOpFlag (false);
			else
				xWAC.setDynamicAttrOpFlag (true);
		} else if (key.equalsIgnoreCase(STR_PARM_DYNATTR))
			xWAC.setDynamicAttr (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNVTRUE))
			xWAC.setDynamicAttrValTrue (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNVFAL))
			xWAC.setDynamicAttrValFalse (value);
		else if (key.equalsIgnoreCase(STR_PARM_PRESEL)) {
			// Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" means not
			// preselected.
			Boolean b = Boolean.valueOf(value);
			xWAC.setPreSelect(b);
		} else if (key.equalsIgnoreCase(STR_PARM_FONTNAME))
			xWAC.setFontName (value);
		else if (key.equalsIgnoreCase(STR_PARM_FONTSIZE))
			xWAC.setFontSize (value);
		else if (key.equalsIgnoreCase(STR_PARM_FONTSTYL))
			xWAC.setFontStyle(value);
		else if (key.equalsIgnoreCase(STR_PARM_FONTWGHT))
			xWAC.setFontWeight(value);
		else if (key.equalsIgnoreCase(STR_PARM_ONBLUR))
			xWAC.setOnBlur(value);
		else if (key.equalsIgnoreCase(STR_PARM_ONCHANGE))
			xWAC.setOnChange(value);
		else if (key.equalsIgnoreCase(STR_PARM_ONCLICK))
			xWAC.setOnClick(value);
		else if (key.equalsIgnoreCase(STR_PARM_ONDCLICK))
			xWAC.setOnDblClick(value);
		else if (key.equalsIgnoreCase(STR_PARM_ONFOCUS))
			xWAC.setOnFocus(value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1))
			xWAC.setDynamicAttrOp1 (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP2))
			xWAC.setDynamicAttrOp2 (value);
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1DT)) {
			try {
				Short val = Short.valueOf(value);
				xWAC.setDynamicAttrOp1DType(val.shortValue());
			} catch (NumberFormatException e) {
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP1 Type failed. stringVal=<" + value + ">");
			}
		} else if (key.equalsIgnoreCase(STR_PARM_DYNOP2DT)) {
			try {
				Short val = Short.valueOf(value);
				xWAC.setDynamicAttrOp2DType(val.shortValue());
			} catch (NumberFormatException e) {
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP2 Type failed. stringVal=<" + value + ">");
			}
		}
	}
}
