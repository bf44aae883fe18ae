package com.ibm.webtools.as400.hostservices.runtime;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The defined AS/400 hosts. They are kept in a properties file named by the system property
 * as400.logon.file (default as400logon.properties in the working folder), one line a host:
 * host=userid password (the logon part may be empty).
 */
public class ServerList
{
	public static final String LOGON_FILE_PROPERTY = "as400.logon.file";

	public static Vector getServerList()
	{
		Vector hosts = new Vector();
		Enumeration e = readLogonFile().propertyNames();
		while (e.hasMoreElements()) {
			hosts.addElement(e.nextElement());
		}
		Collections.sort(hosts);
		return hosts;
	}

	/** The settings file's entries; none when it cannot be read. */
	static Properties readLogonFile()
	{
		Properties hosts = new Properties();
		try {
			FileInputStream in = new FileInputStream(System.getProperty(LOGON_FILE_PROPERTY, "as400logon.properties"));
			try {
				hosts.load(in);
			}
			finally {
				in.close();
			}
		}
		catch (IOException e) {
			System.out.println("ServerList: no host list: " + e.toString());
		}
		return hosts;
	}
}
