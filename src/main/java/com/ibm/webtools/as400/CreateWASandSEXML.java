package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Generates the XMLConfig statements that create an application server with its servlet engine
 * and the new web applications added to it. Subclasses set the names and paths in their
 * initialize methods; the constructor calls none of them. Values are escaped for XML.
 */
public class CreateWASandSEXML
{
	protected String xAppServerName = "";
	protected String xServletEngineName = "";
	protected String xWorkingDir = "";
	protected String xStdOut = "";
	protected String xStdErr = "";
	protected Vector xvecStrCmdLineArgs = null;
	protected Vector xvecNewWebApps = new Vector();
	protected int xSEtransportPort = 0;

	public CreateWASandSEXML()
	{
		super();
	}

	protected void initializeWAS()
	{
		xvecStrCmdLineArgs = new Vector();
	}

	protected void initializeServletEngine()
	{
		xSEtransportPort = WASPerformConfig.DEFAULT_WAS_ADMINPORT + CreateAffinityWASSEXML.PORT_OFFSET;
	}

	public void addNewWebApplication(CreateWebAppXML newWebApp)
	{
		xvecNewWebApps.addElement(newWebApp);
	}

	public String getXML(String indent)
	{
		String args = "";
		Enumeration e = xvecStrCmdLineArgs.elements();
		while (e.hasMoreElements()) {
			args = args + (args.length() > 0 ? " " : "") + (String)e.nextElement();
		}
		String buf = indent + "<application-server name=\"" + TheWizard.transformToXML(xAppServerName) + "\" action=\"create\">\n";
		buf += indent + "  <working-directory>" + TheWizard.transformToXML(xWorkingDir) + "</working-directory>\n";
		buf += indent + "  <stdout>" + TheWizard.transformToXML(xStdOut) + "</stdout>\n";
		buf += indent + "  <stderr>" + TheWizard.transformToXML(xStdErr) + "</stderr>\n";
		buf += indent + "  <command-line-arguments>" + TheWizard.transformToXML(args) + "</command-line-arguments>\n";
		buf += indent + "  <servlet-engine name=\"" + TheWizard.transformToXML(xServletEngineName) + "\" action=\"create\">\n";
		buf += indent + "    <transport-port>" + xSEtransportPort + "</transport-port>\n";
		e = xvecNewWebApps.elements();
		while (e.hasMoreElements()) {
			buf += ((CreateWebAppXML)e.nextElement()).getXML(indent + "    ");
		}
		buf += indent + "  </servlet-engine>\n";
		buf += indent + "</application-server>\n";
		return buf;
	}
}
