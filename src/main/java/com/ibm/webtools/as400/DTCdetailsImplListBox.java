/*
 * Backs a list box design-time control with a ListboxWAC. The constructor marks the control as
 * TYPE_LISTBOX and creates and initialises the WAC. setParamAndValues hands each hashtable entry
 * to updateOneParam, which routes it to one WAC setter. refreshTagValues turns the WAC's state
 * into runtime text stored on the control's DOM element. Because the setters only change the WAC,
 * the DOM text stays as it was until refreshTagValues runs after new parameters arrive. The
 * control maps to both input and output and reports support for runtime attributes.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.ListboxWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * A concrete class for holding <code>DTCdetails</code> for list box
 */

public class DTCdetailsImplListBox extends DTCdetailsImpl {

	/**
	 * Holds the list box's properties between updateOneParam calls and generates the runtime text.
	 * The constructor assigns a new, initialised instance.
	 */
	protected  ListboxWAC xWAC = null;

	/**
	 * These are the keys updateOneParam compares with equalsIgnoreCase, so the case of a key in
	 * the incoming hashtable does not matter.
	 */
	protected final static String STR_PARM_CTRLNAME		= "FieldName";
	protected final static String STR_PARM_VALUE 		= "Value";
	protected final static String STR_PARM_CONTENT 		= "Content"; 
	protected final static String STR_PARM_SIZE       	= "Size";
	protected final static String STR_PARM_DELIMCH    	= "DelimChar"; 
	protected final static String STR_PARM_BKCOLOR    	= "BackColor"; 
	protected final static String STR_PARM_FRCOLOR    	= "ForeColor";
	protected final static String STR_PARM_MULTISEL   	= "MultiSelect";
	protected final static String STR_PARM_DYNOP1    	= "DynamicAttrOp1"; 
	protected final static String STR_PARM_DYNOP1DT  	= "DynamicAttrOp1DType"; 
	protected final static String STR_PARM_DYNOP2    	= "DynamicAttrOp2";
	protected final static String STR_PARM_DYNOP2DT  	= "DynamicAttrOp2DType";
	protected final static String STR_PARM_DYNOPER   	= "DynamicAttrOper";
	protected final static String STR_PARM_DYNOPFLG  	= "DynamicAttrOpFlag";
	protected final static String STR_PARM_DYNATTR   	= "DynamicAttr";
	protected final static String STR_PARM_DYNVTRUE  	= "DynamicAttrValTrue";
	protected final static String STR_PARM_DYNVFAL   	= "DynamicAttrValFalse";
	protected final static String STR_PARM_FONTNAME  	= "FontName";
	protected final static String STR_PARM_FONTSIZE  	= "FontSize";
	protected final static String STR_PARM_FONTSTYL  	= "FontStyle";
	protected final static String STR_PARM_FONTWGHT  	= "FontWeight";
	protected final static String STR_PARM_ONBLUR    	= "OnBlur"; 
	protected final static String STR_PARM_ONCHANGE  	= "OnChange";
	protected final static String STR_PARM_ONFOCUS   	= "OnFocus"; 

	/********************************************************************/
	/* Methods in DTCdetails interface                                  */
	/********************************************************************/

	/**
	 * Constructor for the impl class. A WAC object
	 *  is also constructed and intialized.
	 */
	public DTCdetailsImplListBox(Element target, Document doc)
	{
		super(target, doc);

		xDTCtype = DTCdetails.TYPE_LISTBOX; 
		xWAC = new ListboxWAC();
		// init runs before any setter or genRTtext call can reach the WAC, since those only happen
		// once construction has finished.
		xWAC.init();

		Debug("DTCdetailsImplLB::Ctor",""); 
	}
	/**
	 * Return true.
	 * 
	 */
	public boolean canMapToInput() 
	{
		// Unlike the label control, a list box answers true for input as well as for output.
		return true;
	
	}
	/**
	 * Return true.
	 * 
	 */
	public boolean canMapToOutput() 
	{
		return true;
	}
	/**
	 * Generated the runtime text for the DTC using 
	 * the WAC. Then update the DTC-RT-Data DOM 
	 * element with this text. 
	 * 
	 */
	public void refreshTagValues() 
	{
		// The text reflects only the WAC's current values, so this must follow setParamAndValues
		// for new parameters to appear in the DOM.
		String rtText = xWAC.genRTtext();
		Debug("refreshTagValues", "Listbox updated RT text:<" +rtText+ ">");
		// The text is stored on the DOM element first, and forceUpdate is called after that store.
		xDTCElement.setDTCRuntimeData(rtText);
		forceUpdate();
	}
	/**
	 * update all the attributes of the DTC.
	 * 
	 */
	public void setParamAndValues(Hashtable hash) 
	{
		// The superclass sees the same hashtable before the per-key loop below applies each entry
		// to the WAC.
		super.setParamAndValues(hash);    // let the superclass get the params.
		// Enumeration order is unspecified. Two keys equal apart from case, such as "Size" and
		// "SIZE", reach the same setter, and the one enumerated last wins.
		Enumeration e = hash.keys();
		String key = null, val = null;

		while ( e.hasMoreElements() )
		{
			// Keys and values are cast to String, so a non-String entry throws ClassCastException
			// and leaves the remaining keys unapplied.
			key = (String)e.nextElement();
			val = (String)hash.get(key);

			// A null from get becomes "", which the flag branches read as true and the numeric
			// branches turn into 0.
			if (val == null)
				val = "";

			updateOneParam(key, val);
		}
	}
	/**
	 * Returns true.
	 */
	public boolean supportsRuntimeAttributes() {
		return true;
	}
	
	/********************************************************************/
	/* protected                                                        */
	/********************************************************************/

	protected void updateOneParam(String keyVal, String value)
	{
		// Picks the first STR_PARM_ constant that keyVal matches, ignoring case, and calls that
		// WAC setter. Unknown keys change nothing. For both DynamicAttrOpFlag and MultiSelect,
		// only "0" sets false; any other text, including "" or "false", sets true. Event handler
		// strings such as OnBlur, OnChange and OnFocus are passed on as given.
		Debug("updateOneParam", keyVal+ "->" +value);
		Long tmpv;
		Integer tmpi;
		Short tmps;
		
		if (keyVal.equalsIgnoreCase(STR_PARM_CTRLNAME))
			
			xWAC.setFieldName(value);
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_BKCOLOR ))
			
			try
			{
				// A decimal Long such as "255" is passed on. Text that Long.valueOf rejects, such
				// as "" or "#FF0000", makes the catch set the back colour to 0.
				tmpv = Long.valueOf(value);
				xWAC.setBackColor(tmpv);
			}

			catch (NumberFormatException e)
			{
				xWAC.setBackColor(new Long(0));
			}

		else if (keyVal.equalsIgnoreCase(STR_PARM_FRCOLOR ))
			
			try
			{
				tmpv = Long.valueOf(value);
				xWAC.setForeColor(tmpv);
			}

			catch (NumberFormatException e)
			{
				xWAC.setForeColor(new Long(0));
			}
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_SIZE ))
			
			try
			{
				// Size "5" sets 5. "", "5.5" or "five" set 0. Negative numbers parse and are
				// passed on unchanged, because nothing checks the range.
				tmpi = Integer.valueOf(value);
				xWAC.setSize(tmpi);		
			}

			catch (NumberFormatException e)
			{
				xWAC.setSize(new Integer(0));
			}	

		else if (keyVal.equalsIgnoreCase(STR_PARM_DELIMCH ))

			xWAC.setDelimChar(value);	
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_VALUE   ))
			
			xWAC.setValue(value);	

		else if (keyVal.equalsIgnoreCase(STR_PARM_CONTENT ))
			
			xWAC.setContent(value);		
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1  ))
			
			xWAC.setDynamicAttrOp1(value);		
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2  ))
			
			xWAC.setDynamicAttrOp2(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1DT))
			
			try
			{
				// Integer text is passed on as the operand data type, and any parse failure, such
				// as "" or "1e2", stores 0.
				tmpi = Integer.valueOf(value);
				xWAC.setDynamicAttrOp1DType(tmpi);
			}

			catch (NumberFormatException e)
			{
				xWAC.setDynamicAttrOp1DType(new Integer(0));			
			}

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2DT))
			
			try
			{
				tmpi = Integer.valueOf(value);
				xWAC.setDynamicAttrOp2DType(tmpi);
			}

			catch (NumberFormatException e)
			{
				xWAC.setDynamicAttrOp2DType(new Integer(0));			
			}
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOPER ))
			
			try
			{
				// Short.valueOf rejects anything outside -32768 to 32767, so "40000" falls back to
				// 0 just as non-numeric text does.
				tmps = Short.valueOf(value);
				xWAC.setDynamicAttrOper(tmps);
			}

			catch (NumberFormatException e)
			{
				xWAC.setDynamicAttrOper(new Short((short)0));			
			}

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOPFLG))
			
			if (value.equalsIgnoreCase("0") )
			   xWAC.setDynamicAttrOpFlag(false);    // false is group attr
			else
			   xWAC.setDynamicAttrOpFlag(true);     // true is comparison
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNATTR ))
			
			xWAC.setDynamicAttr(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNVTRUE))
			
			xWAC.setDynamicAttrValTrue(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNVFAL ))
			
			xWAC.setDynamicAttrValFalse(value);		
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_MULTISEL))
			
			if (value.equalsIgnoreCase("0") )
				xWAC.setMultiSelect(false);
			else
				xWAC.setMultiSelect(true);
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTNAME))
			
			xWAC.setFontName(value);	

		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTSIZE))
			
			xWAC.setFontSize(value);	

		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTSTYL))
			
			xWAC.setFontStyle(value);	

		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTWGHT))
			
			xWAC.setFontWeight(value);	

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONBLUR  ))
			
			xWAC.setOnBlur(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONCHANGE))
			
			xWAC.setOnChange(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1  ))
			
			xWAC.setDynamicAttrOp1(value);		
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2  ))
			
			xWAC.setDynamicAttrOp2(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1DT))
			
			try
			{
				tmps = Short.valueOf(value);  // short here, not int
				xWAC.setDynamicAttrOp1DType(tmps.shortValue());
			}

			catch (NumberFormatException e)
			{
				System.out.println("ERR: DTCDetailsImplCheckBox: " +
									"Setting OP1 Type failed. stringVal=<" + value + ">");
			}

		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2DT))
			
			try
			{
				tmps = Short.valueOf(value);
				xWAC.setDynamicAttrOp2DType(tmps.shortValue());
			}

			catch (NumberFormatException e)
			{
				System.out.println("ERR: DTCDetailsImplCheckBox: " +
									"Setting OP2 Type failed. stringVal=<" + value + ">");
			}

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONFOCUS ))
			
			xWAC.setOnFocus(value);		
	}
}
