/*
 * Keeps a radio button control's settings and its generated runtime text in step. Parameter tables
 * pass through setParamAndValues, which stores them in the superclass and then feeds each
 * key/value pair to updateOneParam. updateOneParam parses the value where needed and sets it on
 * the RadiobutWAC held in xWAC. refreshTagValues later asks that WAC for its runtime text and
 * writes it into the DTC element, so parameters must be set before refreshing for the text to show
 * them.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.RadiobutWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

public class DTCdetailsImplRadioButton extends DTCdetailsImpl
{
	
	/**
	 * Created and initialised in the constructor, written by every updateOneParam call and read by
	 * refreshTagValues; it holds the only copy of the parsed settings.
	 */
	protected RadiobutWAC			xWAC					= null;
	
	// RadioButton-specific constants...
	protected final static String	STR_PARM_BACKCOLOR		= "BackColor";		//$NON-NLS-1$
	protected final static String	STR_PARM_FORECOLOR		= "ForeColor";		//$NON-NLS-1$
	/**
	 * The "FieldName" key reaches WAC setFieldName, whereas the setFieldName method of this class
	 * writes the "GroupName" key instead.
	 */
	protected final static String	STR_PARM_CTRLNAME		= "FieldName";		//$NON-NLS-1$
	protected final static String	STR_PARM_GROUPNAME		= "GroupName";		//$NON-NLS-1$
	/**
	 * The "Value" key reaches WAC setValue.
	 */
	protected final static String	STR_PARM_LABEL			= "Value";			//$NON-NLS-1$
	protected final static String	STR_PARM_PRESEL			= "PreSelect";		//$NON-NLS-1$
	protected final static String	STR_PARM_DYNOP1			= "DynamicAttrOp1"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNOP1DT		= "DynamicAttrOp1DType"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNOP2			= "DynamicAttrOp2"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNOP2DT		= "DynamicAttrOp2DType"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNOPER		= "DynamicAttrOper"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNOPFLG		= "DynamicAttrOpFlag"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNATTR		= "DynamicAttr";	//$NON-NLS-1$
	protected final static String	STR_PARM_DYNVTRUE		= "DynamicAttrValTrue"; //$NON-NLS-1$
	protected final static String	STR_PARM_DYNVFAL		= "DynamicAttrValFalse"; //$NON-NLS-1$
	protected final static String	STR_PARM_FONTNAME		= "FontName";		//$NON-NLS-1$
	protected final static String	STR_PARM_FONTSIZE		= "FontSize";		//$NON-NLS-1$
	protected final static String	STR_PARM_FONTSTYL		= "FontStyle";		//$NON-NLS-1$
	protected final static String	STR_PARM_FONTWGHT		= "FontWeight";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONBLUR			= "OnBlur";			//$NON-NLS-1$
	protected final static String	STR_PARM_ONCHANGE		= "OnChange";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONCLICK		= "OnClick";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONDCLICK		= "OnDblClick";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONFOCUS		= "OnFocus";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONKEYDWN		= "OnKeyDown";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONKEYPRS		= "OnKeyPress";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONKEYUP		= "OnKeyUp";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONMUSDWN		= "OnMouseDown";	//$NON-NLS-1$
	protected final static String	STR_PARM_ONMUSOUT		= "OnMouseOut";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONMUSOVR		= "OnMouseOver";	//$NON-NLS-1$
	protected final static String	STR_PARM_ONMUSUP		= "OnMouseUp";		//$NON-NLS-1$
	protected final static String	STR_PARM_ONSELECT		= "OnSelect";		//$NON-NLS-1$

	/**
	 * Constructor
	 */
	public DTCdetailsImplRadioButton(Element elementRB, Document doc)
	{
		super(elementRB, doc);
		// Assigned after the superclass constructor returns, so code run inside that constructor
		// still sees the inherited initial value.
		xDTCtype = DTCdetails.TYPE_RADIOBUTTON;
		
		xWAC = new RadiobutWAC();
		// init runs before any parameter is pushed, so the WAC starts from its own defaults.
		xWAC.init();

		Debug("DTCdetailsImplRB::Ctor", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Cause the grand-children for this DTC to get refreshed.
	 */
	public void refreshTagValues()
	{
		// Place the radio button's runtime data (config parms) into the RT section...
		String rtPortion = xWAC.genRTtext();
		Debug("refreshTagValues", "RadioButton updated RT text:<" + rtPortion + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The generated text reflects every parameter applied since init, not only those in the
		// latest table.
		xDTCElement.setDTCRuntimeData(rtPortion);
		forceUpdate();
	}

	/**
	 * Over-ride the inherited fieldname operation so that the radio button can
	 * override the group name parameter (not the traditionally 'fieldname').
	 * @param fieldName
	 */
	public void setFieldName(String fieldName)
	{
		// A null name is ignored; an empty string is still stored and applied.
		if (fieldName != null)
		{
			// Stored under the group name key, so updateOneParam calls setGroupName rather than
			// setFieldName.
			xParamAndValues.put(STR_PARM_GROUPNAME, fieldName);
			// Re-pushes the whole stored table, so every saved parameter is applied to the WAC
			// again, not just the group name.
			setParamAndValues(xParamAndValues);
		}
	}

	/** Update the WAC associated with this DTC(details). */
	public void setParamAndValues(Hashtable params)
	{
		// The superclass stores the table first; the loop below then applies each entry to the
		// WAC.
		super.setParamAndValues(params);
		// Each key is handled on its own, so the unspecified Hashtable key order does not change
		// the outcome.
		Enumeration enu = params.keys();

		while (enu.hasMoreElements())
		{
			String key = (String) enu.nextElement();
			String val = (String) params.get(key);
			// updateOneParam calls equalsIgnoreCase on the value for the flag keys, so a null is
			// replaced by an empty string first.
			if (val == null)
			{
				val = ""; //$NON-NLS-1$
			}
			updateOneParam(key, val);
		}
	}

	/** Run-time Attributes are supported. */
	public boolean supportsRuntimeAttributes()
	{
		return true;
	}
	
	/**
	 * Given a parameter keyword and the new parameter value, cause the
	 * associated WAC to be updated.
	 * @param key
	 * @param val
	 */
	protected void updateOneParam(String key, String val)
	{
		Debug("updateOneParam", "" + key + "->" + val); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Keys match case-insensitively, the first matching branch wins, and an unknown key
		// changes nothing.
		if (key.equalsIgnoreCase(STR_PARM_CTRLNAME))
		{
			xWAC.setFieldName(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_BACKCOLOR))
		{
			// A decimal string such as "16711680" is set as that number; an empty or non-numeric
			// value such as "red" throws NumberFormatException and sets 0.
			try
			{
				Long clr = Long.valueOf(val);
				xWAC.setBackColor(clr);
			} catch (NumberFormatException nfe)
			{
				// TODO: we are silently ignoring the exception...
				xWAC.setBackColor(0L);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_FORECOLOR))
		{
			// Parsed the same way as the back colour: a non-numeric value sets 0.
			try
			{
				Long clr = Long.valueOf(val);
				xWAC.setForeColor(clr);
			} catch (NumberFormatException nfe)
			{
				// TODO: we are silently ignoring the exception...
				xWAC.setForeColor(0L);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_GROUPNAME))
		{
			xWAC.setGroupName(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_LABEL))
		{
			xWAC.setValue(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1))
		{
			xWAC.setDynamicAttrOp1(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP2))
		{
			xWAC.setDynamicAttrOp2(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP1DT))
		{
			// A value that is not an int, such as "" or "3.5", sets data type 0.
			try
			{
				Integer dt = Integer.valueOf(val);
				xWAC.setDynamicAttrOp1DType(dt);
			} catch (NumberFormatException nfe)
			{
				// TODO: we are silently ignoring the exception...
				xWAC.setDynamicAttrOp1DType(0);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOP2DT))
		{
			try
			{
				Integer dt = Integer.valueOf(val);
				xWAC.setDynamicAttrOp2DType(dt);
			} catch (NumberFormatException nfe)
			{
				// TODO: we are silently ignoring the exception...
				xWAC.setDynamicAttrOp2DType(0);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOPER))
		{
			// Parsed as a short, so "40000", which is above 32767, throws and sets operator 0.
			try
			{
				Short shrt = Short.valueOf(val);
				xWAC.setDynamicAttrOper(shrt);
			} catch (NumberFormatException nfe)
			{
				// TODO: we are silently ignoring the exception...
				xWAC.setDynamicAttrOper((short) 0);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNOPFLG))
		{
			// Only the exact string "0" clears the flag; "", "1" and "false" all set it, so a null
			// value turned into "" sets it too.
			if (val.equalsIgnoreCase("0")) //$NON-NLS-1$
			{
				xWAC.setDynamicAttrOpFlag(false);
			}
			else
			{
				xWAC.setDynamicAttrOpFlag(true);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNATTR))
		{
			xWAC.setDynamicAttr(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNVTRUE))
		{
			xWAC.setDynamicAttrValTrue(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_DYNVFAL))
		{
			xWAC.setDynamicAttrValFalse(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_PRESEL))
		{
			// Same rule as the dynamic flag: only "0" turns preselection off, and an empty value
			// turns it on.
			if (val.equalsIgnoreCase("0")) //$NON-NLS-1$
			{
				xWAC.setPreSelect(false);
			}
			else
			{
				xWAC.setPreSelect(true);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_FONTNAME))
		{
			// Font values are passed through as strings, with no parsing here.
			xWAC.setFontName(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_FONTSIZE))
		{
			xWAC.setFontSize(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_FONTSTYL))
		{
			xWAC.setFontStyle(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_FONTWGHT))
		{
			xWAC.setFontWeight(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONBLUR))
		{
			// Event handler text is passed through unchanged.
			xWAC.setOnBlur(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONCHANGE))
		{
			xWAC.setOnChange(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONCLICK))
		{
			xWAC.setOnClick(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONDCLICK))
		{
			xWAC.setOnDblClick(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONFOCUS))
		{
			xWAC.setOnFocus(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONKEYDWN))
		{
			xWAC.setOnKeyDown(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONKEYPRS))
		{
			xWAC.setOnKeyPress(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONKEYUP))
		{
			xWAC.setOnKeyUp(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONMUSDWN))
		{
			xWAC.setOnMouseDown(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONMUSOUT))
		{
			xWAC.setOnMouseOut(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONMUSOVR))
		{
			xWAC.setOnMouseOver(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONMUSUP))
		{
			xWAC.setOnMouseUp(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_ONSELECT))
		{
			xWAC.setOnSelect(val);
		}
	}

} // end class
