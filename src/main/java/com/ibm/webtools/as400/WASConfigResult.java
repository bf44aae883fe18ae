package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * What CheckAffinityXMLConfig found in an exported configuration: whether the node, the
 * application server and the servlet engine were there, and the data of each web application.
 */
public class WASConfigResult
{
	protected boolean bNodeFound = false;
	protected boolean bWASFound = false;
	protected boolean bSEFound = false;
	protected Hashtable htWebApps = new Hashtable();

	public void foundNode()
	{
		bNodeFound = true;
	}

	public void foundWAS()
	{
		bWASFound = true;
	}

	public void foundSE()
	{
		bSEFound = true;
	}

	public boolean wasNodefound()
	{
		return bNodeFound;
	}

	public boolean wasWASfound()
	{
		return bWASFound;
	}

	public boolean wasSEfound()
	{
		return bSEFound;
	}

	public void addWebAppData(String webAppName, Hashtable webAppData)
	{
		htWebApps.put(webAppName, webAppData);
	}

	/**
	 * Returns the data stored for the web application, or null. The name is matched ignoring
	 * case, as the check does.
	 */
	public Hashtable getWebAppData(String webAppName)
	{
		Enumeration e = htWebApps.keys();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			if (name.equalsIgnoreCase(webAppName)) {
				return (Hashtable)htWebApps.get(name);
			}
		}
		return null;
	}
}
