/*
 * Front end that owns a host-connection object and a dialog built over it, both tied to the parent
 * frame. Field lookups by path go straight to the host object, while the selected fields are read
 * back from the dialog once showDlg has been used.
 */
package com.ibm.webtools.as400.dbref;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

public class DBRef400 implements AS400DBRefIntf
{
	DBHost400 	db_Hosts=null;
	JFrame	frame_Parent=null;

	DBRefDlg	db_UIView=null;
	
	public DBRef400(JFrame parent)
	{
		frame_Parent = parent;
		
		db_Hosts=new DBHost400(parent);
		db_UIView=new DBRefDlg(parent,db_Hosts);
 	}
	
	
	public Vector getDBFieldList()
	{
		return db_UIView.getSelectedFields();
	}
	
	public DBRefFieldObject getDBRefField(String dbpath, String fldName)
	{
		String[] paramStr=parsePath(dbpath);
		return db_Hosts.getDBRefField(paramStr[0],paramStr[1],paramStr[2],paramStr[3],fldName);
	}
	
	public void hideDlg()
	{
		db_UIView.setVisible(false);
	}
	
	/**
	 * Splits a path into host, library, file and record format. The first character is dropped,
	 * the host ends at '>', and at most three more tokens are taken, so "/H>L/F/R" gives H, L, F,
	 * R. Parts that are absent stay null, and an empty path throws from substring.
	 */
	private String[] parsePath(String dbPath)
	{
		String[] names=new String[4];
		String path=dbPath.substring(1); //remove first character
		StringTokenizer st=new StringTokenizer(path);
		String token=st.nextToken(">"); //host
		names[0]=token;
		int index=1;
		// remaining tokens are separated by '/'; '>' is skipped after the host
		while(st.hasMoreTokens() && index<names.length)
		{
			token=st.nextToken(">/");
			names[index]=token;
			index++;
		}
		return names;
	}
	
	public void setAppPath(String path)
	{
		db_UIView.setAppPath(path);
	}
	public void setDBRefFldQueryMode(boolean b)
	{
		db_Hosts.setDBRefFldQueryMode(b);
	}
	
	public void showDlg()
	{
		showDlg(false);
	}

	public void showDlg(boolean selectionMode)
	{
		db_UIView.setSelectionMode(selectionMode);
		db_UIView.setVisible(true);
	}
	
}
