package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stands for all radio buttons sharing one name as a single DTCdetails item. The geometry and
 * operand members are fixed stubs. Only setFieldName and refreshTagValues are passed on to the
 * member buttons.
 */
public class PlainHtmlInputElemRBGroup implements DTCdetails
{
	protected String	xGroupName;
	protected Vector	xVecRB;

	public PlainHtmlInputElemRBGroup (String groupName)
	{
		// The group name is kept apart from the buttons. It is what getFieldName returns.
		xGroupName 	= groupName;
		xVecRB 		= new Vector();
	}

    /*---------------------------------------------------------------*/
    /* addRadioButton                                                */
    /*                                                               */
    /* Adds a radio button to the overall group...                   */
    /*---------------------------------------------------------------*/
    public void         addRadioButton (DTCdetails radioButton)
    {
    	// Buttons are kept in insertion order. A button added twice is stored twice and receives
    	// every later call twice.
    	xVecRB.addElement (radioButton);
    	
    	System.out.println ("DEBUG: RB Group " + xGroupName + " has " + Integer.toString(xVecRB.size()) + " RBs!");
    }
	

	/*---------------------------------------------------------------*/
	/* canMapToInput                                                 */
	/*                                                               */
	/* Indicates if this class SHOULD BE MAPPED TO AN INPUT value!   */                                                
	/*---------------------------------------------------------------*/
	public boolean canMapToInput ()
	{ return true; }
	
	/*---------------------------------------------------------------*/
	/* canMapToOutput                                                */
	/*                                                               */
	/* Indicates if this class can be mapped to an output value!     */                                                
	/*---------------------------------------------------------------*/
	public boolean canMapToOutput ()
	{ return false; }
    

	/*---------------------------------------------------------------*/
	/* elementIsDTC                                                  */
	/*                                                               */
	/* Indicates if this element is a DTC!                           */                                                
	/*---------------------------------------------------------------*/
	public boolean elementIsDTC ()
	{ return false; }
	
	/*----------------------------------------------------*/
	/* getClassID						 * */
	/*----------------------------------------------------*/
	public String        		getClassID ()
	{ return ""; }
    
    /*---------------------------------------------------------------*/
	/* getDTCType                                                    */
	/*                                                               */
	/* Returns an identifier indicating what IBM Toolbox Object WE   */
	/* want to map this Shape to!                                    */
	/*---------------------------------------------------------------*/
	public int			getDTCtype ()
	{ return DTCdetails.TYPE_RADIOBUTTON_GROUP; }


	/*----------------------------------------------------*/
	/* getFieldName                                       */
	/*                                                    */
	/* Returns the "field name" for this group, which is  */
	/* the group name.                                    */
	/*----------------------------------------------------*/
	public String			getFieldName ()
	{
		// The name given at construction, or the latest name passed to setFieldName.
		return xGroupName;
	}
	
	/**********************************************************************/
	/**********************************************************************/
    /************                                              ************/
    /************ ALL OF THESE MUST BE IMPLEMENTED FOR SOME    ************/
    /************ SHAPES, BUT ARE NOT UTILIZED FOR OTHERS       ************/
    /************                                              ************/
	/**********************************************************************/
	/**********************************************************************/	
    
	public String		getID ()
    { return ""; }    			// returns the ID tag, if appropriate
    public int			getHeight ()
    { return 0; }
	public String		getOperand1Name ()
	{ return ""; }
	public int			getOperand1Type ()
	{ return 0; }
	public String		getOperand2Name ()
	{ return ""; }	
	public int			getOperand2Type ()
	{ return 0; }
	/**
	 * Returns null, not an empty table, so callers must check before reading it.
	 */
	public Hashtable 	getParamAndValues ()
	{ return null; }

	public PCMLInfo getSuggestedPCML ()
	{ return null; }
	
	public int			getWidth ()
	{ return 0; }
	public boolean 		operand2IsParameter ()
	{ return false; }

	/* Refreshes the tag values of every radio button in the group */
	public void refreshTagValues ()
	{
    	// Each member refreshes its own tags in insertion order. An empty group does nothing.
    	Enumeration x = xVecRB.elements();
        while (x.hasMoreElements ())
        	((DTCdetails)x.nextElement()).refreshTagValues();

	}
	
	/**
	 *	public setFieldName
	 *
	 *	This method sets the field name of every radio button in the group
	 */
	public void  		setFieldName (String fieldName)
	{
    	// Every member gets the same name. For PlainHtmlInputElemRadiobutton members this sets
    	// their shared name attribute.
    	xGroupName = fieldName;
    	Enumeration x = xVecRB.elements();
        while (x.hasMoreElements ())
            ((DTCdetails)x.nextElement()).setFieldName(fieldName);
	}

    public void			setHeight (int newValue)  
    {}    
    public void			setID (String newID)
    {}
    public void 		setOperand1Name (String newValue)
    {}
    public void 		setOperand1Type (int newValue)
    {}
    public void 		setOperand2Name (String newValue)
    {}
    public void 		setOperand2Type (int newValue)
    {}
    public void			setWidth (int newValue)
    {}
	/**
	 * Does nothing; a group has no parameters of its own to write back.
	 */
	public void 		setParamAndValues (Hashtable paramAndValues)
	{}

	public boolean		supportsRuntimeAttributes ()
	{ return false; }

}
