package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.SubfileWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Subfile DTC details. Keeps three parameters in a SubfileWAC and supports input mapping only.
 */
public class DTCdetailsImplSubFile extends DTCdetailsImpl
{
	protected SubfileWAC			xWAC					= null;

	protected final static String STR_PARM_SUBFILEID = "SubfileID";
	protected final static String STR_PARM_EXITPGMNAME = "ExitPgmName";
	protected final static String STR_PARM_PAGESIZE = "PageSize";

	/**
	 * Constructor
	 */
	public DTCdetailsImplSubFile(Element elementSF, Document doc)
	{
		super(elementSF, doc);
		xDTCtype = DTCdetails.TYPE_SUBFILE;
		
		xWAC = new SubfileWAC();
		xWAC.init();

		Debug("DTCdetailsImplSF::Ctor", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return true if this object (DTC) can use the Mapping wizard. There are
	 *         some DTCs which do not support mapping.
	 */
	public boolean canMapToInput()
	{
		return true;
	}

	/**
	 * Accept or reject the Map device pages (output) dialogs for the specifics
	 * of this DTC.
	 */
	public boolean canMapToOutput()
	{
		// Input mapping is accepted but output mapping never is, so the output map dialogs are
		// always rejected for a subfile.
		return false; // we never want the mapwizard for output when doing SF.
	}
	
	/**
	 * @return the fieldname associated with this detail object.
	 */
	public String getFieldName()
	{
		String tmp = null;
		// The field name is stored under SubfileID; a missing entry reads as "".
		tmp = (String) getParamAndValues().get(STR_PARM_SUBFILEID);
		return (tmp != null) ? tmp : ""; //$NON-NLS-1$
	}
	
	/**
	 * @return the input field name for operand 1.
	 */
	public String getOperand1Name()
	{
		// The operand getters always report nothing (null names, type 0). The operand setters
		// discard their arguments, so these results never change.
		return null; // not supported currently.
	}
	
	/**
	 * @return the fieldinfo type for operand 1.
	 */
	public int getOperand1Type()
	{
		return 0; // not supported currently.
	}
	
	/**
	 * @return the input field name for operand 2.
	 */
	public String getOperand2Name()
	{
		return null; // not supported currently.
	}

	/**
	 * @return the fieldinfo type for operand 2.
	 */
	public int getOperand2Type()
	{
		return 0; // not supported
	}
	
	/**
	 * @return whether the second operand is intended to be a literal or an
	 *         input field name. Example: an entry field has 2 operands. When
	 *         the user selects an operator other than 'Set Attributes', 2
	 *         operands must be specified and the second operand is commonly
	 *         constant value (ie, not an input field name). In this case
	 *         'false' is returned. Otherwise 'true' is returned.
	 */
	public boolean operand2IsParameter()
	{
		return false; // not supported currently.
	}

	/**
	 * Cause the grand-children for this DTC to get refreshed.
	 */
	public void refreshTagValues()
	{
		// Place the subfile's runtime data (config parms) into the RT section...
		String rtPortion = xWAC.genRTtext();
		Debug("refreshTagValues", "Entryfield updated RT text:<" + rtPortion + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		xDTCElement.setDTCRuntimeData(rtPortion);
		forceUpdate();
	}

	/**
	 * @param fieldName
	 */
	public void setFieldName(String fieldName)
	{
		// A null name is ignored. Otherwise it becomes the SubfileID and the whole table is
		// applied to the WAC again.
		if (fieldName != null)
		{
			xParamAndValues.put(STR_PARM_SUBFILEID, fieldName);
			setParamAndValues(xParamAndValues);
		}
	}
	
	/**
	 *  @param  name Name of the operand 1 field for the input mapping
	 *  @return void
	 */	
	public void setOperand1Name(String name)
	{
	}

	/**
	 *  @param  type Set the fieldinfo type of operand 1.
	 *  @return void
	 */ 
	public void setOperand1Type(int type)
	{
	}

	/**
	 *  @param  name Name of the operand 2 field for the input mapping
	 *  @return void
	 */	
	public void setOperand2Name(String name)
	{
	}
	
	/**
	 *  @param  type Set the fieldinfo type of operand 2.
	 *  @return void
	 */ 
	public void setOperand2Type(int type)
	{
	}


	/** Update the WAC associated with this DTC(details). */
	public void setParamAndValues(Hashtable params)
	{
		super.setParamAndValues(params);
		Enumeration enuParms = params.keys();

		while (enuParms.hasMoreElements())
		{
			String key = (String) enuParms.nextElement();
			// Values must be Strings or the cast fails; a null value is applied as "".
			String val = (String) params.get(key);
			if (val == null)
			{
				val = ""; //$NON-NLS-1$
			}
			updateOneParam(key, val);
		}
		
	}
	
	/** Run-time Attributes are not supported. */
	public boolean supportsRuntimeAttributes()
	{
		return false;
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

		// Keys match case-insensitively; any key other than these three is ignored.
		if (key.equalsIgnoreCase(STR_PARM_SUBFILEID))
		{
			xWAC.setSubfileID(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_EXITPGMNAME))
		{
			xWAC.setExitPgmName(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_PAGESIZE))
		{
			// The page size is passed on as text without parsing, so a non-numeric value does not
			// fail here.
			xWAC.setPageSize(val);
		}
	}


} // end class
