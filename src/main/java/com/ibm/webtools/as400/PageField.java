/*
 * Represents a field, form or page by name and kind, with the page it sits on, the name under
 * which it is kept in the session, save and restore flags, inputtable and linked flags and a
 * separate field type. isInList and isInListModel treat two entries as the same when type() and
 * the name returned by toString() are both equal. The name therefore serves as both identity and
 * display text.
 */
package com.ibm.webtools.as400;

import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 *
 * This class is used for working with page fields: a field, form or page
 * together with its session settings.
 */

public class PageField
{
	/**
	 * Kind codes passed to the constructor and returned by type(); the list lookups compare them.
	 */
	public static int FIELD = 0;
	public static int FORM  = 1;
	public static int PAGE  = 2;

	private String name;
	private int    type;
	private boolean bInputtable = false;
	private boolean bIsLinked = false;
	private String nameInSession;
	private boolean bSaveToSession;
	private boolean bRestoreFromSession;
	private String pageName;
	/**
	 * Independent of type; it stays 0 until setFieldType is called.
	 */
	private int fieldType;

    /*********************************************************************************************/

	PageField (String name, int type, String pageName)
	{
		this.name = name;
		this.type = type;
		
		// The nameInSession defaults to the field name
		this.nameInSession = name;
		
		// Set the page that the field is on
		this.pageName = pageName;
	}

	public int getFieldType()
	{
		return fieldType;
	}

	public String getNameInSession()
	{
		return nameInSession;
	}

	public String getPageName()
	{
		return pageName;
	}

	public boolean getRestoreFromSession()
	{
		return bRestoreFromSession;
	}

	public boolean getSaveToSession()
	{
		return bSaveToSession;
	}

    /*********************************************************************************************/

	public boolean isInList (Vector vctList)
	{
		boolean bInList = false;

		// Scans the whole list even after a match. Every element must be a PageField or the cast
		// throws, and a null name makes compareTo throw. A FIELD and a PAGE both named CUST do not
		// match, since their types differ.
		for (int k = 0; k < vctList.size (); k++)
		{
			PageField pagefield = (PageField)vctList.elementAt (k);
			if ( (type ()             == pagefield.type ()) &&
			     (toString ().compareTo (pagefield.toString ()) == 0) )
				bInList = true;
		}

		return bInList;
	}

    /*********************************************************************************************/

	public boolean isInListModel (DefaultListModel listModel)
	{
		boolean bInList = false;

		for (int k = 0; k < listModel.size (); k++)
		{
			// Same rule as isInList, applied to the entries of a DefaultListModel.
			PageField pagefield = (PageField)listModel.elementAt (k);
			if ( (type ()             == pagefield.type ()) &&
			     (toString ().compareTo (pagefield.toString ()) == 0) )
				bInList = true;
		}//end for loop

		return bInList;
	}

    /*********************************************************************************************/

	public boolean isInputtable ()
	{
		return bInputtable;
	}

    /*********************************************************************************************/

	public boolean isLinked()
	{
		return bIsLinked;
	}
    /*********************************************************************************************/

	public void setFieldType(int i)
	{
		fieldType = i;
	}

    /*********************************************************************************************/

	public void setInputtable (boolean bInputtable)
	{
		this.bInputtable = bInputtable;
	}

    /*********************************************************************************************/

	public void setLinked( boolean bIsLinked )
	{
		this.bIsLinked = bIsLinked;
	}

    /*********************************************************************************************/

	public void setNameInSession(String string)
	{
		nameInSession = string;
	}

    /*********************************************************************************************/

	public void setRestoreFromSession(boolean b)
	{
		bRestoreFromSession = b;
	}

    /*********************************************************************************************/

	public void setSaveToSession(boolean b)
	{
		bSaveToSession = b;
	}

    /*********************************************************************************************/

	public String toString ()
	{
		// Returns the plain name, so a JList showing these objects renders it, and both list
		// lookups compare it.
		return name;
	}

    /*********************************************************************************************/

	public int type ()
	{
		return type;
	}
}
