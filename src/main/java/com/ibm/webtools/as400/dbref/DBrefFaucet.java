/*
 * Wraps the reference dialog for callers that want plain strings. showDialog creates a new frame
 * and DBRef400, opens the dialog and keeps the selection it returns. setElementToInspect then
 * picks one selected field, and each getter reads one attribute of that field as a String,
 * returning an empty string until a field is picked. Calls therefore go in the order showDialog,
 * setElementToInspect, then the getters.
 */
package com.ibm.webtools.as400.dbref;

import com.ibm.ivb.jface.parts.JFaceUIManager;

import java.util.Vector;

import javax.swing.JFrame;

public class DBrefFaucet {
	protected JFrame xFrame;
	protected DBRef400 xdbref;

	/**
	 * Holds the selection from the last showDialog. It is null before the first call, so the
	 * index-based methods throw NullPointerException if called then.
	 */
	Vector xSelection;
	/**
	 * The field the getters read. It stays null, and the getters return empty strings, until
	 * setElementToInspect runs.
	 */
	DBRefFieldObject xobjToInspect = null;
	
	String home = "";

public DBrefFaucet() 
{
	JFaceUIManager.initialize();
}

public String getColHeading1() 
{
	String stret = "";
	if (xobjToInspect != null)
		stret = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_COLHEAD1);
	return stret;
}

public String getColHeading2() 
{
	String stret = "";
	if (xobjToInspect != null)
		stret = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_COLHEAD2);
	return stret;
}

public String getColHeading3() 
{
	String stret = "";
	if (xobjToInspect != null)
		stret = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_COLHEAD3);
	return stret;
}

public Object getElementToInspect(int i) 
{

	// Returns the raw selected object without making it the inspected field; i must lie in
	// 0..size-1.
	return xSelection.elementAt(i);
}

public String getFieldDecimal() 
{
	String strDecimal = "";
	
	if (xobjToInspect != null)
	{
		// Numeric attributes are stored as Integers and shown in decimal, so a decimal count of 2
		// comes back as "2".
		Integer xDecCnt = (Integer) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_DECIMAL);
		strDecimal = xDecCnt.toString();
	}
	return strDecimal;
}

public String getFieldDigits() 
{
	String strDecimal = "";
	
	if (xobjToInspect != null)
	{
		Integer xDecCnt = (Integer) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_DIGITS);
		strDecimal = xDecCnt.toString();
	}
	return strDecimal;
}

public String getFieldEditCode() 
{
	String strEdit = "";	
	if (xobjToInspect != null)
	{
		strEdit = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_EDITCODE);
	}
	return strEdit;
}

public String getFieldEditCodeParam() 
{
	String strEditCodeParam = "";
	
	if (xobjToInspect != null)
	{
		strEditCodeParam = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_EDITCODEPARAM);
	}
	return strEditCodeParam;
}

public String getFieldEditWord() 
{
	String strEditCodeParam = "";
	
	if (xobjToInspect != null)
	{
		strEditCodeParam = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_EDITWORD);
	}
	return strEditCodeParam;
}
/**
 * Get the field length of the current element
 * 
 * @return java.lang.String
 */
public String getFieldLength() 
{
	String strLen = "";
	
	if (xobjToInspect != null)
	{
		Integer xLen = (Integer) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_LENGTH);
		strLen = xLen.toString();
	}
	return strLen;
}
/**
 * This returns the current element's field name
 * @return java.lang.String
 */
public String getFieldName() 
{
	String strName = "";
	if (xobjToInspect != null)		
		strName = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_NAME);
	
	return strName;
}

public String getFieldType() 
{
	String strType = "";

	if (xobjToInspect != null)
	{
		// Returns the numeric DBFLDTYP_ code as text, for example "5" for DBFLDTYP_CHAR, rather
		// than a type name.
		Integer xType = (Integer) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_TYPE);
		strType = xType.toString();
	}
	return strType;
}

public String getFieldValidity() 
{
	String strRet = "";
	if (xobjToInspect != null)
		strRet = (String) xobjToInspect.getAttrib(DBRefFieldObject.DBFLD_VALIDITY);
	return strRet;
}
/**
 * Shows the DBref dialog and prints some attributes of the selected field
 */
public static void main(String[] args) 
{
	DBrefFaucet dbx = new DBrefFaucet();
			
	
	int len = dbx.showDialog();
	
	System.out.println("# of args selected = " + Integer.toString(len));

	// Only the setElementToInspect call depends on this test, despite the indentation. With zero
	// or several fields selected nothing is inspected, so the lines below print empty values.
	if (len == 1)
			dbx.setElementToInspect(0); // only one item was selected. Get the first one

			System.out.println("Field Name=" + dbx.getFieldName());				
			System.out.println("Field Length=" + dbx.getFieldLength());				
			System.out.println("Field Type=" + dbx.getFieldType());				
}

public void setElementToInspect(int i) 
{
	// Casts the element, so the selection must hold DBRefFieldObject entries.
	xobjToInspect = (DBRefFieldObject) xSelection.elementAt(i);
}
/**
 * Currently does nothing.
 */
public void setInitParameter(String[] args) 
{

}
/**
 * Shows the dialog with an empty application path in single selection mode
 */
public int showDialog() 
{
	return showDialog("", false);
}
/*
 *                 0            Selection done and no items selected.
 *                 > 0            Selection done. No. of items selected.
 *                 -1                Error in creating the GUI
 *                 -2                Error in creating the DBref Object
 */
public int showDialog(String appPath, boolean modselect) 
{
	int iret = 0;
	// A new frame and DBRef400 are created on each call, so the dialog and host objects are
	// rebuilt every time.
	xFrame = new JFrame();
	if (xFrame != null)
	{
		xdbref = new DBRef400(xFrame);
		if (xdbref != null)
		{
			xdbref.setAppPath(appPath);
			xdbref.showDlg(modselect);
			
			xSelection = xdbref.getDBFieldList();
			// A null selection is reported as 0, the same as an empty selection.
			if (xSelection != null)
				iret = xSelection.size();
			else 
				iret = 0;
		}
		else
			iret = -2;
	}
	else	
		iret = -1;
		
	return iret;
}
}
