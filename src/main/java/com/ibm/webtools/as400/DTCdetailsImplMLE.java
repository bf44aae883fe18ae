/*
 * Backs a multi-line entry (MLE) design-time control with an MleWAC. The constructor marks the
 * control as TYPE_MLE and creates and initialises the WAC. setParamAndValues routes each hashtable
 * entry through updateOneParam to one WAC setter, and refreshTagValues writes the WAC's generated
 * runtime text onto the control's DOM element. The operand getters return fixed null or 0 values
 * and the operand setters discard their arguments, so operand values given to this class are never
 * kept. The control maps to both input and output but reports runtime attributes as unsupported.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.MleWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 
 * A concrete class for holding <code>DTCdetails</code> for
 * MLE controls.
 * 
 */
public class DTCdetailsImplMLE extends DTCdetailsImpl {

	/**
	 * Holds the MLE's properties set by updateOneParam and produces the runtime text. The
	 * constructor assigns a new, initialised instance.
	 */
	protected  MleWAC		 xWAC				= null;

	/**
	 * These are the keys compared with equalsIgnoreCase in updateOneParam. None of them is for
	 * operands or dynamic attributes, so such keys in the hashtable are ignored here.
	 */
	protected final static String STR_PARM_FIELDNAME = "FieldName";
	protected final static String STR_PARM_VALUE     = "Value"; 
	protected final static String STR_PARM_WRAP      = "Wrap"; 
	protected final static String STR_PARM_ROWS      = "Rows"; 
	protected final static String STR_PARM_COLS      = "Cols";    
	protected final static String STR_PARM_BKCOLOR   = "BackColor"; 
	protected final static String STR_PARM_FRCOLOR   = "ForeColor"; 
	protected final static String STR_PARM_FONTNAME  = "FontName";
	protected final static String STR_PARM_FONTSIZE  = "FontSize";
	protected final static String STR_PARM_FONTSTYL  = "FontStyle";
	protected final static String STR_PARM_FONTWGHT  = "FontWeight";
	protected final static String STR_PARM_ONBLUR    = "OnBlur";   
	protected final static String STR_PARM_ONCHANGE  = "OnChange"; 
	protected final static String STR_PARM_ONFOCUS   = "OnFocus";  
	protected final static String STR_PARM_ONKEYDWN  = "OnKeyDown";
	protected final static String STR_PARM_ONKEYPRS  = "OnKeyPress";
	protected final static String STR_PARM_ONKEYUP   = "OnKeyUp";  
	protected final static String STR_PARM_ONSELECT  = "OnSelect"; 


	/********************************************************************/
	/* Methods in DTCdetails interface                                  */
	/********************************************************************/

	/**
	 * Constructor for the impl class. A WAC object
	 * is also constructed and intialized.
	 */
	public DTCdetailsImplMLE(Element target, Document doc)
	{
		super(target, doc);

		xDTCtype = DTCdetails.TYPE_MLE; 
		xWAC = new MleWAC();
		// init runs before any setter or genRTtext call can reach the WAC, since those only happen
		// once construction has finished.
		xWAC.init();

		Debug("DTCdetailsImplMLE::Ctor",""); 
	}
	/**
	 * Return true.
	 * 
	 */
	public boolean canMapToInput() 
	{
		// The MLE answers true for both input and output mapping.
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
	 * return null.
	 * 
	 */
	public String getOperand1Name() {
		// Always null, even after setOperand1Name, because that setter discards its argument.
		return null;
	}
	/**
	 * return 0.
	 * 
	 */
	public int getOperand1Type() {
		// Always 0, whatever value was passed to setOperand1Type.
		return 0;
	}
	/**
	 * return null.
	 * 
	 */
	public String getOperand2Name() {
		return null;
	}
	/**
	 * return 0.
	 * 
	 */
	public int getOperand2Type() {
		return 0;
	}
	/**
	 * return false.
	 * 
	 */
	public boolean operand2IsParameter() 
	{
		// Always false, whatever the other operand methods were given.
		return false;
	}
	/**
	 * Genrate the runtime tag and update the attributs 
	 * in the DTC-RT-DATA DOM element.
	 * 
	 */
	public void refreshTagValues() 
	{
		// Built from the WAC's current values only, so it must run after setParamAndValues for
		// newly set rows, cols or text to reach the DOM.
		String rtText = xWAC.genRTtext();
		Debug("refreshTagValues", "MLE updated RT text:<" +rtText+ ">");
		// The DOM element is updated first, and forceUpdate is called after that.
		xDTCElement.setDTCRuntimeData(rtText);
		forceUpdate();
	}

	/**
	 * Do nothing. operands are not supoorted for
	 * MLE.
	 * 
	 */
	public void setOperand1Name(String name) 
	{
	}

	/**
	 * Do nothing. operands are not supoorted for
	 * MLE.
	 * 
	 */
	public void setOperand1Type(int type) 
	{
	}

	/**
	 * Do nothing. operands are not supoorted for
	 * MLE.
	 * 
	 */
	public void setOperand2Name(String name) 
	{
	}

	/**
	 * Do nothing. operands are not supoorted for
	 * MLE.
	 * 
	 */
	public void setOperand2Type(int type) 
	{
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
		// Key order is unspecified. Keys equal apart from case, such as "Rows" and "rows", reach
		// the same setter, and the one enumerated last wins.
		Enumeration e = hash.keys();
		String key = null, val = null;

		while ( e.hasMoreElements() )
		{
			// Keys and values are cast to String, so a non-String entry throws ClassCastException
			// and stops the loop.
			key = (String)e.nextElement();
			val = (String)hash.get(key);

			// A null from get becomes "", which Wrap reads as true and Rows, Cols and the colours
			// turn into 0.
			if (val == null)
				val = "";

			updateOneParam(key, val);
		}
	}
	/**
	 * Returns false.
	 */
	public boolean supportsRuntimeAttributes() {
		// Returns false, where the label and list box controls return true.
		return false;
	}
	
	
	/********************************************************************/
	/* protected                                                        */
	/********************************************************************/

	protected void updateOneParam(String keyVal, String value)
	{
		// Matches keyVal case-insensitively against the STR_PARM_ constants and calls the first
		// matching WAC setter; an unknown key changes nothing. For Wrap, only "0" gives false; any
		// other text, including "" or "off", gives true. Event handler keys from OnBlur to
		// OnSelect pass their text on as given.
		Debug("updateOneParam", keyVal+ "->" +value);
		Long tmpv;
	    Integer tmpi;
		
		if (keyVal.equalsIgnoreCase(STR_PARM_FIELDNAME))
			
			xWAC.setFieldName(value);
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_BKCOLOR))
			
			try
		    {
			   // A decimal Long such as "65280" is passed on. Unparseable text such as "" or
			   // "0x00FF00" makes the catch store 0.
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
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_WRAP ))
			
			if (value.equalsIgnoreCase("0") )
		      xWAC.setWrap(false);    // false is None
		    else
			  xWAC.setWrap(true);     // true is Hard-wrap
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_ROWS ))
			
			try
		    {
			   // Rows "10" sets 10. "", "ten" or text beyond the int range sets 0. A negative
			   // number such as "-1" passes through unchanged, because nothing checks the range.
			   tmpi = Integer.valueOf(value);
			   xWAC.setRows(tmpi);
		    }
		
		    catch (NumberFormatException e)
		    {
			   xWAC.setRows(new Integer(0));
		    }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_COLS ))
			
			try
		    {
			   // Cols follows the same rule as Rows: "80" sets 80, and any parse failure stores 0.
			   tmpi = Integer.valueOf(value);
			   xWAC.setCols(tmpi);
		    }
		
		    catch (NumberFormatException e)
		    {
			   xWAC.setCols(new Integer(0));
		    }
		
		else if (keyVal.equalsIgnoreCase(STR_PARM_VALUE ))
			
			xWAC.setValue(value);
		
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

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONFOCUS ))
			
			xWAC.setOnFocus(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONKEYDWN))
			
			xWAC.setOnKeyDown(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONKEYPRS))
			
			xWAC.setOnKeyPress(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONKEYUP ))
			
			xWAC.setOnKeyUp(value);		

		else if (keyVal.equalsIgnoreCase(STR_PARM_ONSELECT))
			
			xWAC.setOnSelect(value);		

	}
}
