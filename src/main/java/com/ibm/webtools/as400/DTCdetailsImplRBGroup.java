package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * DTCdetailsImplRBGroup.java
 *
 * This class represents a summary of the attributes of a Radio Button Group
 * on a page. It does not own the actual XML element, but simply refers
 * to a bunch of real DTCdetails interfaces in the group.
 *
 */
public class DTCdetailsImplRBGroup implements DTCdetails
{
	// String constant members...
	protected static final String STR_PARM_GROUPNAME = "GroupName";
	/**
	 * The group label is read from each button's "Value" parameter, not from a "Label" entry.
	 */
	protected static final String STR_PARM_LABEL = "Value";
	protected static final String STR_PARM_DYNOP1 = "DynamicAttrOp1";
	protected static final String STR_PARM_DYNOP1DT = "DynamicAttrOp1DType";
	protected static final String STR_PARM_DYNOP2 = "DynamicAttrOp2";
	protected static final String STR_PARM_DYNOP2DT = "DynamicAttrOp2DType";
	protected static final String STR_PARM_DYNOPER = "DynamicAttrOper";
	protected static final String STR_PARM_DYNOPFLG = "DynamicAttrOpFlag";
	protected static final String STR_PARM_DYNATTR = "DynamicAttr";
	protected static final String STR_PARM_DYNVTRUE = "DynamicAttrValTrue";
	protected static final String STR_PARM_DYNVFAL = "DynamicAttrValFalse";

	/**
	 * Members in insertion order. The group stores no attributes of its own: setters forward to
	 * every member and getters derive from them. The first member is the reference for
	 * getParamAndValues.
	 */
	protected Vector xVecRB;		// Vector of RB details
	protected String xGroupName;	// Group name

	/**
	 * Ctor.
	 */
	public DTCdetailsImplRBGroup(String strGroupName)
	{
		// Save the group name, create an empty vector of RB objects
		xGroupName = strGroupName;
		// With no members, the forwarding setters do nothing, the operand-name getters return "",
		// and operand2IsParameter returns false.
		xVecRB = new Vector();
	}

	/**
	 * Adds another Radio button to the group.
	 * Makes no attempt to ensure this is really part of this group or not.
	 */
	public void addRadioButton(DTCdetails dtc)
	{
		// Duplicates are not checked, so a button added twice receives every forwarded call twice.
		xVecRB.addElement(dtc);
		System.out.println("DEBUG: RB Group "+xGroupName+" has "+Integer.toString(xVecRB.size())+" RBs!");
	}

	/**
 	 * Indicates whether the element can be the target of an input host call.
	 */
	public boolean canMapToInput()
	{
		return true;	// RB group is always an input
	}

	/**
	 * Indicates whether the element can be the source of an output host call.
	 */
	public boolean canMapToOutput()
	{
		return true;	// RB group is always an output
	}

	/**
	 * Returns true if the element is a DTC, false otherwise.
	 */
	public boolean elementIsDTC()
	{
		return true;
	}

	/**
	 * Returns the class ID of this DTC, or the empty string if the element is not a dtc.
	 */
	public String getClassID()
	{
		return "";
	}

	/**
	 * Returns the DTC type, an enumeration of the DTCdetailsObj static constants.
	 */
	public int getDTCtype()
	{
		// Tell them it is a group
		return DTCdetails.TYPE_RADIOBUTTON_GROUP;
	}

	/**
	 * Returns the field name for the element, which is the group name.
	 */
	public String getFieldName()
	{
		// The name given to the constructor, or the latest name passed to setFieldName.
		return xGroupName;
	}

	/**
	 * Returns the height of the element (an int in pixels, for display on a page), or 0 if
	 * the data is not available for this element.
	 */
	public int getHeight()
	{
		return 0;
	}

	/**
	 * Returns the ID of the element, or the empty string if the ID is not yet set.
	 */
	public String getID()
	{
		return "";
	}

	/**
	 * Returns the name of the dynamic attribute for operand 1 for this DTC. The string is the literal value of the
	 * operand, or the name of the host field contained in the operand, depending on the DTC type.
	 * If operand 1 is, in fact, a host field, the string is preceded by ":". For instance, a value
	 * of ":Customer.Name" means that the literal field is the host field named "Customer.Name".
	 * A value of "sample" means that the literal field is the user-entered value "sample".
	 * <p>
	 * If an empty string is returned, operand 1 is undefined (no dynamic attribute speicified).
	 */
	public String getOperand1Name()
	{
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		String s1, str = "";
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			s1 = dtc.getOperand1Name();
			// The first non-empty name becomes the reference, and names are compared ignoring
			// case. For example, members "", "Cust", "CUST" give "Cust", while "Cust", "" gives
			// the error marker.
			if (str.equals(""))
				str = s1;
			else if ( !(str.equalsIgnoreCase(s1)) )
				return "!!ERROR!!";	// Instances differ: ERROR!!!
		}

		// If we get here, all the operand strings are equal. Return that.
		return str;
	}

	/**
	 * Returns the type of data contained in operand 1 (such as an integer,
	 * boolean, or string. 
	 * return Will be one of the PCMLInfo static data type constants.
	 */
	public int getOperand1Type()
	{
		// Reports 0 whatever type setOperand1Type forwarded to the members.
		return 0;
	}

	/**
	 * Returns the name of the dynamic attribute for operand 2 for this DTC. The string is the literal value of the
	 * operand, or the name of the host field contained in the operand, depending on the DTC type.
	 * If operand 2 is, in fact, a host field, the string is preceded by ":". For instance, a value
	 * of ":Customer.Name" means that the literal field is the host field named "Customer.Name".
	 * A value of "sample" means that the literal field is the user-entered value "sample".
	 * <p>
	 * If an empty string is returned, operand 2 is undefined (no dynamic attribute speicified).
	 */
	public String getOperand2Name()
	{
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		String str = "", s1;
		boolean bIsParam = false;
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			s1 = dtc.getOperand2Name();
			if (str.equals(""))
			{
				str = s1;
				// The parameter flag comes from the same member that supplied the first non-empty
				// name. Earlier members with an empty name are not checked for it.
				bIsParam = dtc.operand2IsParameter();
			}
			else	// Compare the op2 name with the first one we found, and winge if they differ. 
				if ( !(str.equalsIgnoreCase(s1)) )
				return "!!ERROR!!";	// Instances differ: ERROR!!!
			else if( bIsParam != dtc.operand2IsParameter() )
				return "!!ERROR!!";	// Instances differ: ERROR!!!
		}

		// If we get here, all the operand strings are equal. Return that.
		return str;
	}

	/**
	 * Returns the type of data contained in operand 2 (such as an integer,
	 * boolean, or string. 
	 * return Will be one of the PCMLInfo static data type constants.
	 */
	public int getOperand2Type()
	{
		return 0;
	}

	/**
	 * Returns a hashtable of parameters and their associated values for this DTC.
	 */
	public Hashtable getParamAndValues()
	{
		// Take the table of the first non-null entry in the group
		Hashtable retVal;
		DTCdetails dtc = null;
		Enumeration e = xVecRB.elements();
		while ((e.hasMoreElements()) && (dtc == null))
			dtc = (DTCdetails) e.nextElement();
		if (dtc == null)
			return new Hashtable();
		retVal = dtc.getParamAndValues();

		// We now have the table for the first child
		// Extract only the interesting RB Group members from that table, and return these
		Hashtable retTable = new Hashtable();
		String key = STR_PARM_GROUPNAME;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_LABEL;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOP1;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOP1DT;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOP2;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOP2DT;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOPER;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNOPFLG;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNATTR;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNVTRUE;
		retTable.put(key, retVal.get(key));
		key = STR_PARM_DYNVFAL;
		retTable.put(key, retVal.get(key));
		return retTable;
	}

	/**
	 * Returns a PCML structure that describes the suggested PCML data type for
	 * the i5 that the DTC maps to.
	 * @return Returns a PCMLInfo describing the suggested PCML to use for the DTC, or null
	 * if the DTC cannot be meaningfully mapped to a host call parameter.
	 */
	public PCMLInfo getSuggestedPCML()
	{
		return null;		// No PCML for this entity
	}

	/**
	 * Returns the width of the element (an int in pixels, for display on a page), or 0 if
	 * the data is not available for this element.
	 */
	public int getWidth()
	{
		return 0;
	}

	/**
	 * Indicates whether operand 2 should be resolved as a parameter-reference (true), or
	 * a literal value (false)
	 * <p>
	 * Returns false if the radio buttons in the group differ in operand 2.
	 */
	public boolean operand2IsParameter()
	{
		// Same scan as getOperand2Name. A mismatch returns false, so false alone cannot tell a
		// literal from an inconsistent group; check getOperand2Name for "!!ERROR!!".
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		String str, s1;
		boolean bIsParam = false;
		str = "";
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			s1 = dtc.getOperand2Name();
			if (str.equals(""))
			{
				str = s1;
				bIsParam = dtc.operand2IsParameter();
			}
			else	// Compare the op2 name with the first one we found, and winge if they differ. 
				if ( !(str.equalsIgnoreCase(s1)) )
				return false;	// Instances differ
			else if( bIsParam != dtc.operand2IsParameter() )
				return false;	// Instances differ
		}

		// If we get here, all the ops are equal. Return that.
		return bIsParam;
	}

	/**
	 * Replaces the text of an emplayable runtime data tag (for a DTC), to refresh
	 * the runtime values of the tag after a bunch of attributes have been set individually.
	 */
	public void refreshTagValues()
	{
		// Tell each child to refresh it's display
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		// The group owns no tag; each member regenerates its own runtime data.
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			dtc.refreshTagValues();
		}
	}

	/**
	 * Sets the field name for the group. This causes each radio button to have
	 * its name set to this name.
	 * @param strField The desired field name for the RB group.
	 */
	public void setFieldName(String strField)
	{
		// Run through each RB in the group, and set its name accordingly.
		xGroupName = strField;
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			// Every member gets the same name, which is what keeps the buttons in one group.
			dtc.setFieldName(strField);
		}
	}

	/**
	 * Sets the height of the element (an int in pixels, for display on a page).
	 * @param iHeight The new height of the element in pixels.
	 */
	public void setHeight(int iHeight)
	{
		// Nothing to do for a group element: Only affects rendering ofthe group,
		// which is done on RB base.
	}

	/**
	 * Sets the ID of the element. Has no effect for a group.
	 * @param strID The new ID of the element.
	 */
	public void setID(String strID)
	{
		// No action: RBs in group do not affect the group id
	}

	/**
	 * Sets the name of the dynamic attribute for operand 1 for this DTC. The string is the literal value of the
	 * operand, or the name of the host field contained in the operand, depending on the DTC type.
	 * If operand 1 is, in fact, a host field, the string is preceded by ":". For instance, a value
	 * of ":Customer.Name" means that the literal field is the host field named "Customer.Name".
	 * A value of "sample" means that the literal field is the user-entered value "sample".
	 * <p>
	 * @param strOp1Name The name of the host field or reference the first operand maps to.
	 */
	public void setOperand1Name(String strOp1Name)
	{
		// Set this operand name for all the children
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			dtc.setOperand1Name(strOp1Name);
		}
	}

	/**
	 * Sets the type of data contained in operand 1 (such as an integer,
	 * boolean, or string. 
	 * param iOp1Type Will be one of the PCMLInfo static data type constants.
	 */
	public void setOperand1Type(int iOp1Type)
	{
		// Set this operand type for all the children
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			dtc.setOperand1Type(iOp1Type);
		}
	}

	/**
	 * Sets the name of the dynamic attribute for operand 2 for this DTC. The string is the literal value of the
	 * operand, or the name of the host field contained in the operand, depending on the DTC type.
	 * If operand 2 is, in fact, a host field, the string is preceded by ":". For instance, a value
	 * of ":Customer.Name" means that the literal field is the host field named "Customer.Name".
	 * A value of "sample" means that the literal field is the user-entered value "sample".
	 * <p>
	 * @param strOp2Name The name of the host field or reference the second operand maps to.
	 */
	public void setOperand2Name(String strOp2Name)
	{
		// Set this operand name for all the children
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			dtc.setOperand2Name(strOp2Name);
		}
	}

	/**
	 * Sets the type of data contained in operand 2 (such as an integer,
	 * boolean, or string. 
	 * param iOp2Type Will be one of the PCMLInfo static data type constants.
	 */
	public void setOperand2Type(int iOp2Type)
	{
		// Set this operand type for all the children
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			dtc.setOperand2Type(iOp2Type);
		}
	}

	/**
	 * Sets the specific parameter and values for this DTC by passing them on to
	 * each radio button in the group.
	 * @param paramAndValues A hashtable of parameters and associated values for the DTC. The keys
	 * are the parameter names, and the values are Strings.
	 */
	public void setParamAndValues(Hashtable paramAndValues)
	{
		// Try to set the parms for each group element
		DTCdetails dtc;
		Enumeration e = xVecRB.elements();
		while (e.hasMoreElements())
		{
			dtc = (DTCdetails) e.nextElement();
			// Each member gets the table with its own value in place of the group's, which is
			// the first button's.
			if (dtc != null)
			{
				Hashtable memberParams = (Hashtable) paramAndValues.clone();
				Object ownValue = dtc.getParamAndValues().get(STR_PARM_LABEL);
				if (ownValue != null)
					memberParams.put(STR_PARM_LABEL, ownValue);
				dtc.setParamAndValues(memberParams);
			}
		}	
	}

	/**
	 * Sets the width of the element (an int in pixels, for display on a page).
	 */
	public void setWidth(int iWidth)
	{
		// Nothing to do for a group element: Only affects rendering ofthe group,
		// which is done on RB base.
	}
	
	/**
	 * Returns true if the DTC can be modified by an authoring tool.
	 * @return Returns true if the DTC has runtime attributes support, or false otherwise.
	 */
	public boolean supportsRuntimeAttributes()
	{
		return true;		// Supports runtime attributes
	}
}
