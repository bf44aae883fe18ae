package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.TableWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Table DTC details. Table-wide parameters use plain keys, and per-field parameters carry a row
 * index after the last underscore. Both kinds go into a TableWAC.
 */
public class DTCdetailsImplTable extends DTCdetailsImpl
{
	protected TableWAC				xWAC					= null;

	// Table WAC specific constants
	protected final static String STR_PARM_FLDVALUE =	"FldValue";		//$NON-NLS-1$
	protected final static String STR_PARM_FLDNAME	=	"FldName";		//$NON-NLS-1$
	protected final static String STR_PARM_FLDCNT		=	"FldCount";		//$NON-NLS-1$
	protected final static String STR_PARM_FLDHDG_NAME = "FldHeadingName";
	protected final static String STR_PARM_FLDHDG_BGC = "FldHdgBackGrdColor";
	protected final static String STR_PARM_FLDHDG_FC = "FldHdgForeColor";
	protected final static String STR_PARM_FLD_BGC = "FldBackGrdColor";
	protected final static String STR_PARM_FLD_FC = "FldForeColor";
	protected final static String STR_PARM_FLD_CT = "FldCntrType";
	protected final static String STR_PARM_FLD_CB_DELIM = "FldCBDelimiter";
	protected final static String STR_PARM_FLD_CB_CONT = "FldCBContent";
	protected final static String STR_PARM_FLD_DECLEN = "FldDecimalLen";
	protected final static String STR_PARM_FLD_EDITPARM = "FldEditParam";
	protected final static String STR_PARM_FLD_EDITTYPE = "FldEditType";
	protected final static String STR_PARM_FLD_EF_CAPS	= "FldEFCapsLock";
	protected final static String STR_PARM_FLD_EF_RO	= "FldEFReadOnly";
	protected final static String STR_PARM_FLD_EF_WIDTH = "FldEFWidth";
	protected final static String STR_PARM_FLD_LEN		= "FldLen";
	protected final static String STR_PARM_FLD_MLE_COLS	= "FldMleCols";
	protected final static String STR_PARM_FLD_MLE_ROWS	= "FldMleRows";
	protected final static String STR_PARM_TABLE_CELL_PAD = "CellPadding";
	protected final static String STR_PARM_TABLE_CELL_SPAC = "CellSpacing";
	protected final static String STR_PARM_TABLE_ALIGN = "TableAlignment";
	protected final static String STR_PARM_TABLE_BIDI = "TableBidiType";
	protected final static String STR_PARM_TABLE_WIDTH_IND = "TableWidthInd";
	protected final static String STR_PARM_TABLE_HEIGHT_IND = "TableHeightInd";
	protected final static String STR_PARM_TABLE_WUT = "WidthUnitType";
	protected final static String STR_PARM_TABLE_HUT = "HeightUnitType";
	protected final static String STR_PARM_TABLE_WIDTH = "TableWidth";
	protected final static String STR_PARM_TABLE_HEIGHT	= "TableHeight";
	protected final static String STR_PARM_TABLE_BS	= "TableBorderSize";
	
	/**
	 * Constructor
	 */
	public DTCdetailsImplTable(Element elementTable, Document doc)
	{
		super(elementTable, doc);
		xDTCtype = DTCdetails.TYPE_TABLE;
		
		xWAC = new TableWAC();
		xWAC.init();

		Debug("DTCdetailsImplTable::Ctor", ""); //$NON-NLS-1$ //$NON-NLS-2$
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
		// Output mapping is never offered for a table, only input mapping.
		return false; // we never want the mapwizard for output.
	}
	
	/**
	 * @return the fieldname associated with this detail object.
	 */
	public String getFieldName()
	{
		String tmp = null;
		// Reads the FldName entry; a missing entry reads as "".
		tmp = (String) getParamAndValues().get(STR_PARM_FLDNAME);
		return (tmp != null) ? tmp : ""; //$NON-NLS-1$
	}
	
	/**
	 * @return the input field name for operand 1.
	 */
	public String getOperand1Name()
	{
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
		// Place the table's runtime data (config parms) into the RT section...
		String rtPortion = xWAC.genRTtext();
		Debug("refreshTagValues", "Table updated RT text:<" + rtPortion + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		xDTCElement.setDTCRuntimeData(rtPortion);
		forceUpdate();
	}

	/**
	 * @param fieldName
	 */
	public void setFieldName(String fieldName)
	{
		if (fieldName != null)
		{
			// A null name is ignored. Otherwise it is stored under FldName, with no row suffix,
			// and the whole table is applied again.
			xParamAndValues.put(STR_PARM_FLDNAME, fieldName);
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

		// Per-field keys carry a row index after the last underscore
		int iRow = -1;
		int iLastIdx = key.lastIndexOf('_');
		// Example: "FldName_3" takes this branch with iRow 3. A key with no underscore, with its
		// last underscore first, or ending in an underscore skips it and is checked against the
		// table-wide keys below.
		if (iLastIdx > 0 && iLastIdx < key.length() - 1)
		{
			String sRow = key.substring(iLastIdx + 1);
			// A suffix that is not an int, e.g. "FldName_x", throws NumberFormatException out of
			// this method and out of setParamAndValues, so the remaining entries are not applied.
			iRow = Integer.parseInt(sRow);
			String keyNoId = key.substring(0, iLastIdx);

			if (keyNoId.equalsIgnoreCase(STR_PARM_FLDVALUE))
			{
				xWAC.setValue(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLDNAME))
			{
				xWAC.setFldName(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLDCNT))
			{
				// no action
				;
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLDHDG_NAME))
			{
				xWAC.setFldHdgName(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLDHDG_BGC))
			{
				xWAC.setFldHdgBackColor(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLDHDG_FC))
			{
				xWAC.setFldHdgForeColor(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_BGC))
			{
				xWAC.setFldBackColor(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_FC))
			{
				xWAC.setFldForeColor(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_CT))
			{
				xWAC.setFldCntrType(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_CB_DELIM))
			{
				xWAC.setFldComboBoxDelim(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_CB_CONT))
			{
				xWAC.setFldComboBoxCont(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_DECLEN))
			{
				xWAC.setFldDecimalLen(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_EDITPARM))
			{
				xWAC.setFldEditParam(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_EDITTYPE))
			{
				xWAC.setFldEditType(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_EF_CAPS))
			{
				xWAC.setFldEFCapsLocked(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_EF_RO))
			{
				xWAC.setFldEFReadOnly(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_EF_WIDTH))
			{
				xWAC.setFldEFVisFldWidth(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_LEN))
			{
				xWAC.setFldLen(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_MLE_COLS))
			{
				xWAC.setFldMleCols(val, iRow);
			}
			else if (keyNoId.equalsIgnoreCase(STR_PARM_FLD_MLE_ROWS))
			{
				xWAC.setFldMleRows(val, iRow);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_CELL_PAD))
		{
			// As with the other controls' numbers, an empty or non-numeric value is applied as 0.
			xWAC.setCellPadding(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_CELL_SPAC))
		{
			xWAC.setCellSpacing(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_ALIGN))
		{
			xWAC.setTableAlignment(val);
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_BIDI))
		{
			// An empty bidi type, or one outside a short (-32768 to 32767), is applied as 0.
			try
			{
				short sBidiType = Short.parseShort(val);
				xWAC.setTableBidiType(sBidiType);
			}
			catch (NumberFormatException e)
			{
				xWAC.setTableBidiType((short)0);
			}
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_WIDTH_IND))
		{
			boolean bWidthInd = false;
			// Only exactly "1" sets the indicator; "", "0" and "true" all clear it. This is the
			// reverse default of the radio-button flags, where only "0" means false.
			if (val.compareTo("1") == 0) //$NON-NLS-1$
			{
				bWidthInd = true;
			}
			xWAC.setTableWidthInd(bWidthInd);
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_HEIGHT_IND))
		{
			boolean bHeightInd = false;
			if (val.compareTo("1") == 0) //$NON-NLS-1$
			{
				bHeightInd = true;
			}
			xWAC.setTableHeightInd(bHeightInd);
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_WUT))
		{
			xWAC.setTableWidthUnitType(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_HUT))
		{
			xWAC.setTableHeightUnitType(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_WIDTH))
		{
			xWAC.setTableWidth(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_HEIGHT))
		{
			xWAC.setTableHeight(IntegerField.toInt(val));
		}
		else if (key.equalsIgnoreCase(STR_PARM_TABLE_BS))
		{
			xWAC.setTableBorderSize(IntegerField.toInt(val));
		}
	}


} // end class
