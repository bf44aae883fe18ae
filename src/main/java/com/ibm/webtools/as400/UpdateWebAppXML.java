package com.ibm.webtools.as400;

import java.util.Vector;

/**
 * Generates the XMLConfig statement that updates an existing web application. Only the settings
 * given through the update methods are written.
 */
public class UpdateWebAppXML
{
	protected String xWebAppName;
	protected String xWebAppPath = null;
	protected String xDocRoot = null;
	protected Vector xvecClassPaths = null;

	public UpdateWebAppXML(String webAppName)
	{
		xWebAppName = webAppName;
	}

	public void updateWebAppPath(String webAppPath)
	{
		xWebAppPath = webAppPath;
	}

	public void updateDocRoot(String docRoot)
	{
		xDocRoot = docRoot;
	}

	public void updateClassPath(Vector classPaths)
	{
		xvecClassPaths = classPaths;
	}

	public String getXML(String indent)
	{
		String buf = indent + "<web-application name=\"" + xWebAppName + "\" action=\"update\">\n";
		buf += CreateWebAppXML.getSettingsXML(indent + "  ", xWebAppPath, xDocRoot, xvecClassPaths);
		return buf + indent + "</web-application>\n";
	}
}
