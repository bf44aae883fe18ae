/*
 * One node of the host, library, file and record-format tree, holding its display name and level,
 * with toString giving the tree label. Only record-format nodes cache a field list, so callers can
 * check hasFields before fetching fields again.
 */
package com.ibm.webtools.as400.dbref;

import java.util.Vector;

class DBPathObject 
{
	//Path type
	public static final int PATHTYP_ROOT = 0;
	public static final int PATHTYP_HOST = 1;
	public static final int PATHTYP_LIB = 2;
	public static final int PATHTYP_FILE = 3;
	public static final int PATHTYP_RECF = 4;
	public static final int PATHTYP_FIELD = 5;
	
	private int     type;
	private String  name;
	private Vector  fldList; // array of DBRefFieldObject object
	private boolean hasFieldsSet; // false if fields is not retrieved yet, true if fields retrieved and stored
	
	public DBPathObject(String pathName, int pathType)
	{
		fldList = new Vector();
		name = pathName;
		type = pathType;
		hasFieldsSet = false;
	}
	
	public Vector getFldList()
	{
		return fldList;
	}
	
	public int getType()
	{
		return type;
	}
	
	public boolean hasFields()
	{
		return hasFieldsSet;
	}
	
	public void setFldList(Vector fList)
	{		
		// Calls on any other path type are ignored, which leaves the empty list in place and
		// hasFields false.
		if (type == PATHTYP_RECF)
		{
			fldList = fList;
			hasFieldsSet = true;
		}
	}
	
	public String toString()
	{
		return name;
	}
}
