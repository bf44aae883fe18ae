/*
 * Declares host access for browsing a database catalogue: connect and disconnect, then list hosts,
 * libraries, files, record formats and fields, narrowing one level at a time, with each call
 * naming the full path so far. The methods declare no checked exceptions; isLastCommandFailed and
 * getLastErrorDetail report the outcome of the last call instead.
 */
package com.ibm.webtools.as400.dbref;

import java.util.Vector;

interface AS400DBServices 
{
	public Object connectAS400(String hostName, String userID,String pwd);
	
	public void disconnectAS400();
	
	public void disconnectAS400(String hostName);
	
	public Vector getAllLibList(String hostName);
	
	public Vector getDBFieldList(
		String hostName,
		String library,
		String file,
		String recFormat);
		
	public DBRefFieldObject getDBRefField(String hostName, String library,String file,String recFormat,String fldName);

	public Vector getFileList(String hostName, String library);
	
	public Vector getHostList();
	
	public Vector getLastErrorDetail();
	
	public Vector getRecFormatList(
		String hostName,
		String library,
		String file);

	public Vector getUserLibList(String hostName);
	
	public boolean isLastCommandFailed();
	
	public void setDBRefFldQueryMode(boolean b);

}
