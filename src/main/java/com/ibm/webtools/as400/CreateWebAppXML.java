package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Generates the XMLConfig statement that creates one web application. The elements are the ones
 * CheckAffinityXMLConfig reads back from an export; values are escaped for XML.
 */
public class CreateWebAppXML
{
	protected String xWebAppName;
	protected String xWebAppPath;
	protected String xDocRoot;
	protected String xDescription;
	protected Vector xvecClassPaths;

	/**
	 * The class path entries are Strings; the request attributes are not part of the statement.
	 */
	public CreateWebAppXML(String webAppName, String webAppPath, String docRoot, String description,
		Vector classPaths, Vector reqAttrs)
	{
		xWebAppName = webAppName;
		xWebAppPath = webAppPath;
		xDocRoot = docRoot;
		xDescription = description;
		xvecClassPaths = classPaths;
	}

	/** The URI of the web application, keyed to the root URI it is defined with. */
	public Hashtable getURItoRegister()
	{
		Hashtable uris = new Hashtable();
		uris.put(xWebAppPath, "default_host" + xWebAppPath);
		return uris;
	}

	public String getXML(String indent)
	{
		String buf = indent + "<web-application name=\"" + TheWizard.transformToXML(xWebAppName) + "\" action=\"create\">\n";
		buf += indent + "  <description>" + TheWizard.transformToXML(xDescription) + "</description>\n";
		buf += getSettingsXML(indent + "  ", xWebAppPath, xDocRoot, xvecClassPaths);
		return buf + indent + "</web-application>\n";
	}

	/**
	 * The root URI (under default_host), document root and class path elements, each only when
	 * its value is not null.
	 */
	static String getSettingsXML(String indent, String webAppPath, String docRoot, Vector classPaths)
	{
		String buf = "";
		if (webAppPath != null) {
			buf += indent + "<root-uri>default_host" + TheWizard.transformToXML(webAppPath) + "</root-uri>\n";
		}
		if (docRoot != null) {
			buf += indent + "<document-root>" + TheWizard.transformToXML(docRoot) + "</document-root>\n";
		}
		if (classPaths != null) {
			buf += indent + "<classpath>\n";
			Enumeration e = classPaths.elements();
			while (e.hasMoreElements()) {
				buf += indent + "  <path value=\"" + TheWizard.transformToXML((String)e.nextElement()) + "\"/>\n";
			}
			buf += indent + "</classpath>\n";
		}
		return buf;
	}
}
