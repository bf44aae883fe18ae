/*
 * Holds one field-to-parm pairing as two names, fixed once it is built. No setters exist, so each
 * pairing is set only through the constructor.
 */
package com.ibm.webtools.as400;

/***********************************************************************************************
 *
 * Class: Mapping.java
 *
 * Purpose: contains the mapping for one field to one parm
 *
 ***********************************************************************************************/

public class Mapping 
{
	private String field;
	private String parm;

/***********************************************************************************************
 *
 * Constructor - Mapping(String, String)
 *
 * Purpose: Initialization
 *
 ***********************************************************************************************/
	public Mapping(String f, String p)
	{
		// The argument order is field first, then parm; both are stored as given, with no check,
		// so null values are kept.
		parm = p;
		field = f;

	}

/***********************************************************************************************
 *
 * getField() - returns field
 *
 ***********************************************************************************************/
	public String getField()
	{
		return field;
	}

/***********************************************************************************************
 *
 * getParm() - returns parm
 *
 ***********************************************************************************************/
	public String getParm()
	{
		return parm;
	}
}
