/*
 * Contract for a dialog-backed database reference: show or hide it, read the selected fields, or
 * look up one field.
 */
package com.ibm.webtools.as400.dbref;

import java.util.Vector;

interface AS400DBRefIntf 
{ 
	public Vector getDBFieldList();
	public DBRefFieldObject getDBRefField(String path, String fldName);
	public void hideDlg();
	public void setDBRefFldQueryMode(boolean b);
	public void showDlg();
}
