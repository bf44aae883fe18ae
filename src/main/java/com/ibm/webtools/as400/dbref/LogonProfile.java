/*
 * Delegates to ServerList for the known host list and to LogonFile for the saved ID and password
 * of a named host, and keeps no state of its own.
 */
package com.ibm.webtools.as400.dbref;

import com.ibm.webtools.as400.hostservices.runtime.LogonFile;
import com.ibm.webtools.as400.hostservices.runtime.ServerList;

import java.util.Vector;

/**
 *  Intended to provide default values for AS400 logon dlg.
 */
public class LogonProfile 
{

	public LogonProfile() {
		super();
	}
	
	public Vector getDef400List()
	{
		return ServerList.getServerList();
	}
	
	public String[] getLogonInfo(String def400)
	{
		return LogonFile.getIDandPassword(def400);
	}
}
