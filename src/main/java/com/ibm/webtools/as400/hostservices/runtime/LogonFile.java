package com.ibm.webtools.as400.hostservices.runtime;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The stored logon of a host, from the settings file that ServerList reads.
 */
public class LogonFile
{
	/**
	 * Returns {userid, password} for the host, matched ignoring case. With no stored logon the
	 * user ID is the literal "" (callers compare it by reference).
	 */
	public static String[] getIDandPassword(String host)
	{
		String[] logon = { "", "" };
		Properties hosts = ServerList.readLogonFile();
		Enumeration e = hosts.propertyNames();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			if (name.equalsIgnoreCase(host)) {
				StringTokenizer st = new StringTokenizer(hosts.getProperty(name));
				if (st.hasMoreTokens()) {
					logon[0] = st.nextToken();
				}
				if (st.hasMoreTokens()) {
					logon[1] = st.nextToken();
				}
			}
		}
		return logon;
	}
}
