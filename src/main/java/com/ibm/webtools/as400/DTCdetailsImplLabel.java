/*
 * Backs a static text (label) design-time control with a LabelWAC. The constructor marks the
 * control as TYPE_STATICTEXT and creates and initialises the WAC. setParamAndValues passes each
 * hashtable entry to updateOneParam, which routes it to one WAC setter. refreshTagValues then asks
 * the WAC for its runtime text and stores it on the control's DOM element. The setters change only
 * the WAC, so the stored text reflects new parameters only after refreshTagValues runs again. The
 * control maps to output only and reports support for runtime attributes.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.LabelWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * A concrete class for holding <code>DTCdetails</code> for
 * Label controls.
 */
public class DTCdetailsImplLabel extends DTCdetailsImpl {

	/**
	 * Receives every property set through updateOneParam and produces the runtime text in
	 * refreshTagValues. The constructor replaces the initial null with a new, initialised
	 * instance.
	 */
	protected  LabelWAC		 xWAC				= null;

	/**
	 * These are the parameter keys updateOneParam recognises. They are compared with
	 * equalsIgnoreCase, so "backcolor" or "BACKCOLOR" in the hashtable selects the same setter as
	 * "BackColor".
	 */
	protected final static String STR_PARM_BACKCOLOR 	= "BackColor";
	protected final static String STR_PARM_FORECOLOR 	= "ForeColor";
	protected final static String STR_PARM_CTRLNAME  	= "FieldName";
	protected final static String STR_PARM_LABEL 	 	= "Value"; 
	protected final static String STR_PARM_EDITTYPE	 	= "EditType"; 
	protected final static String STR_PARM_EDITPARM  	= "EditParam"; 
	protected final static String STR_PARM_LENGTH    	= "FieldLength";   
	protected final static String STR_PARM_DECIMAL   	= "DecimalPos";   
	protected final static String STR_PARM_DATATYPE  	= "DataType";       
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


	/********************************************************************/
	/* Methods in DTCdetails interface                                  */
	/********************************************************************/

	/**
	 * Constructor for the impl class. A WAC object
	 *  is also constructed and intialized.
	 */
	public DTCdetailsImplLabel(Element target, Document doc)
	{
		super(target, doc);

		xDTCtype = DTCdetails.TYPE_STATICTEXT; 
		// init is called straight after creation, before any setter from updateOneParam or any
		// genRTtext call can reach the WAC, because both only happen after construction.
		xWAC = new LabelWAC();
		xWAC.init();

		Debug("DTCdetailsImplLabel::Ctor",""); 
	}
	/**
	 * Return false.
	 * 
	 */
	public boolean canMapToInput() 
	{
		// A label is output-only: this always answers false, while canMapToOutput always answers
		// true.
		return false;
	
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
		// The text is built from whatever the WAC holds at this moment. Parameters applied later
		// through setParamAndValues do not show up until this method runs again.
		String rtText = xWAC.genRTtext();
		Debug("refreshTagValues", "Static Text updated RT text:<" +rtText+ ">");
		// The generated text is written onto this control's DOM element first, and forceUpdate is
		// called only after that write.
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
		// Hashtable key order is unspecified. Normally each key reaches its own setter, but two
		// keys differing only in case, such as "Value" and "value", reach the same setter, and
		// whichever is enumerated last wins.
		Enumeration e = hash.keys();
		String key = null, val = null;

		while ( e.hasMoreElements() )
		{
			// Keys and values are cast to String, so a non-String entry throws ClassCastException
			// and stops the loop part-way.
			key = (String)e.nextElement();
			val = (String)hash.get(key);

			// If get returns null, "" is used, so updateOneParam never receives null. The numeric
			// setters then fall back to 0, because parsing "" throws NumberFormatException.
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
		// Matches keyVal case-insensitively against the STR_PARM_ constants in one if/else chain
		// and calls the first matching WAC setter. A key that matches none of them changes
		// nothing. For DynamicAttrOpFlag, only the text "0" gives false; any other value,
		// including "" or "00", gives true.
		Debug("updateOneParam", keyVal+ "->" +value);
		Long tmpv;
		Integer tmpi;
		Short tmps;
		
		if ( keyVal.equalsIgnoreCase(STR_PARM_CTRLNAME  ) )
			xWAC.setFieldName(value);		        
		else if (keyVal.equalsIgnoreCase(STR_PARM_BACKCOLOR))
			
			try
			{
				// Plain decimal text such as "16777215" is parsed to a Long and passed on.
				// Unparseable text such as "", "0xFF" or "red" lands in the catch, which sets the
				// colour to 0.
				tmpv = Long.valueOf(value);								
				xWAC.setBackColor(tmpv);
			}
			
			catch (NumberFormatException e)
			{
				xWAC.setBackColor(new Long(0));
			}
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_FORECOLOR))
		
			try
			{
				tmpv = Long.valueOf(value);
				xWAC.setForeColor(tmpv);
			}
			
			catch (NumberFormatException e)
			{
				xWAC.setForeColor(new Long(0));
			}
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_LABEL       ))
			xWAC.setValue(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1      ))
			xWAC.setDynamicAttrOp1(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2      ))
			xWAC.setDynamicAttrOp2(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1DT    ))
		
		  try
		  {
			// Integer.valueOf("3") gives 3. Text such as "3.0", "" or "3000000000" (above the int
			// range) throws, and the operand data type is set to 0 instead.
			tmpi = Integer.valueOf(value);
			xWAC.setDynamicAttrOp1DType(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setDynamicAttrOp1DType(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2DT    ))
			
		  try
		  {
			tmpi = Integer.valueOf(value);
			xWAC.setDynamicAttrOp2DType(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setDynamicAttrOp2DType(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOPER     ))
		
		  try
		  {
			// A Short only holds -32768 to 32767, so "40000" throws NumberFormatException just as
			// non-numeric text does, and the operator is set to 0.
			tmps = Short.valueOf(value);
			xWAC.setDynamicAttrOper(tmps);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setDynamicAttrOper(new Short((short)0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOPFLG    ))
			
			if (value.equalsIgnoreCase("0") )
			   xWAC.setDynamicAttrOpFlag(false);   // Group attr
			else
			   xWAC.setDynamicAttrOpFlag(true);    // Comparison
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNATTR     ))
			xWAC.setDynamicAttr(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNVTRUE    ))
			xWAC.setDynamicAttrValTrue(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNVFAL     ))
			xWAC.setDynamicAttrValFalse(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_EDITTYPE    ))
			
		  try
		  {
			// Edit type, data type, field length and decimal position all follow this pattern:
			// integer text is passed through, and any parse failure stores 0. For example, an edit
			// type of "two" becomes 0.
			tmpi = Integer.valueOf(value);
			xWAC.setEditType(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setEditType(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_EDITPARM    ))
			xWAC.setEditParam(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DATATYPE    ))
			
		  try
		  {
			tmpi = Integer.valueOf(value);
			xWAC.setDataType(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setDataType(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_LENGTH      ))		
			
		  try
		  {
			tmpi = Integer.valueOf(value);
			// There is no range check, so a negative length such as "-5" parses and is passed on
			// unchanged; only unparseable text becomes 0.
			xWAC.setFieldLength(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setFieldLength(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DECIMAL     ))
			
		  try
		  {
			tmpi = Integer.valueOf(value);
			xWAC.setDecimalPos(tmpi);
		  }
		
		  catch (NumberFormatException e)
		  {
			xWAC.setDecimalPos(new Integer(0));			
		  }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTNAME    ))
			xWAC.setFontName(value);		 
		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTSIZE    ))
			xWAC.setFontSize(value);		 
		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTSTYL    ))
			xWAC.setFontStyle(value);		 
		else if (keyVal.equalsIgnoreCase(STR_PARM_FONTWGHT    ))
			xWAC.setFontWeight(value);		 
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1      ))
			xWAC.setDynamicAttrOp1(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2      ))
			xWAC.setDynamicAttrOp2(value);		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP1DT    ))
		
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
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_DYNOP2DT    ))
			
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
	}
}
