package com.ibm.webtools.as400;

import java.util.Enumeration;
import java.util.Hashtable;

/**
This class is responsible for creating a WAS/SE XML document for the
affinity application server and servlet engine. New web applications are
added with <code>addNewWebApplication</code> and the XML is generated
with <code>getXML</code>.

In addition, <code>getVirtualHostXML</code> generates a uri entry for each
URI registered by the new web applications.

*/


public class CreateAffinityWASSEXML extends CreateWASandSEXML
{

	

	/**
	 * These names match the defaults in CheckAffinityXMLConfig, so the check finds the server and
	 * engine created here.
	 */
	public static final String STR_AFFINITY_WAS_NAME="Wdt400AppServer";		// Affinity default
	public static final String STR_AFFINITY_SE_NAME="Wdt400ServletEngine";
	public static final String STR_AFFINITY_WAS_MEM="-ms128000000";		// Affinity default
	public static final String STR_AFFINITY_WAS_PCML_DIR="/QIBM/UserData/WebAsAdv/default/wdt400appserver/pcml";
	public static final String STR_AFFINITY_DEFAULT_WAS_WORKING_DIR="/QIBM/UserData/WebASAdv/Default";
	public static final String STR_AFFINITY_WAS_STD_OUT="/wdt400stdout.txt";			// appended to the working directory
	public static final String STR_AFFINITY_WAS_STD_ERR="/wdt400stderr.txt";
	public static final String STR_AFFINITY_WAS_STD_OUT_SUFFIX="_stdout.txt";			// appended to working directory and app server name
	public static final String STR_AFFINITY_WAS_STD_ERR_SUFFIX="_stderr.txt";
	public static final int PORT_OFFSET=8001;

	private PublishCalloutGlobalInfo _globalInfo = null;


	/**
	 * Constructor for CreateAffinityWASSEXML.
	 */
	public CreateAffinityWASSEXML(String workingDir)
	{
		// _globalInfo is still null here, so the affinity default names are always used.
		super();
		initializeWAS(workingDir);
		initializeServletEngine();
		
	}
	public CreateAffinityWASSEXML(String workingDir, int portBase, PublishCalloutGlobalInfo globalInfo)
	{
		super();
		// Must be set before the initialize calls, which read it. Setting it later would silently
		// fall back to the default names.
		_globalInfo = globalInfo;
		initializeWAS(workingDir);
		initializeServletEngine();
		// Assigned after the initialize calls, so this value is the one that remains.
		xSEtransportPort = portBase;
	}

	public String getVirtualHostXML(String indentation)
	{
		String buf="";
		// Now getXML for all new webapp objects
		CreateWebAppXML newWebApp;
		// Add each valid virtual host (URI) entry
		Enumeration e=xvecNewWebApps.elements();
		while (e.hasMoreElements()) {
			newWebApp=(CreateWebAppXML)e.nextElement();
			Hashtable hURItoRegister=newWebApp.getURItoRegister();
			Enumeration uriEnum=hURItoRegister.keys();
			String uri;
			while (uriEnum.hasMoreElements()) {
				uri=(String)uriEnum.nextElement();
				buf=buf+indentation;
				buf=buf+"<uri name=\""+uri+"\" rootURI=\""+
					(String)(hURItoRegister.get(uri))+"\" action=\"create\"/>\n";
			}
		}
		return buf;
	}


	protected void initializeServletEngine()
	{
		// Base defaults come first so the affinity name below replaces them.
		super.initializeServletEngine();
		xServletEngineName=STR_AFFINITY_SE_NAME;	// Affinity default
		if (_globalInfo != null) {
			String strSEName=_globalInfo.getSEngineName();
			if (strSEName!=null) {
				xServletEngineName = strSEName;
			}
		}
	}


	protected void initializeWAS(String xWorkingDir)
	{
		// Do the base

		super.initializeWAS();
		// Base initialization runs first so the affinity values below override it.
		xAppServerName=STR_AFFINITY_WAS_NAME;	// Affinity default
		if (_globalInfo != null) {
			String strWASName=_globalInfo.getAppServerName();
			if (strWASName!=null) {
				xAppServerName = strWASName;
			}
		}


		this.xWorkingDir=xWorkingDir;

		// Default Affinity was is named Wdt400AppServer and hence uses STR_AFFINITY_WAS_STD_OUT/ERR
		if (xAppServerName.equalsIgnoreCase(STR_AFFINITY_WAS_NAME)) { 
			xStdOut=xWorkingDir+STR_AFFINITY_WAS_STD_OUT;
			xStdErr=xWorkingDir+STR_AFFINITY_WAS_STD_ERR;
		} else {
			xStdOut=xWorkingDir + "/" + xAppServerName + STR_AFFINITY_WAS_STD_OUT_SUFFIX;
			xStdErr=xWorkingDir + "/" + xAppServerName + STR_AFFINITY_WAS_STD_ERR_SUFFIX;
		}
		
		// some argument value is required for default WAS
		xvecStrCmdLineArgs.addElement(STR_AFFINITY_WAS_MEM);
		// The class path is colon-separated: the pcml directory, then wdt400tb.jar and
		// wdt400rt.jar inside it.
		xvecStrCmdLineArgs.addElement("-classpath");
		String cp = "";
		cp = cp + STR_AFFINITY_WAS_PCML_DIR;
		cp = cp + ":" + STR_AFFINITY_WAS_PCML_DIR + "/wdt400tb.jar";
		cp = cp + ":" + STR_AFFINITY_WAS_PCML_DIR + "/wdt400rt.jar";
		xvecStrCmdLineArgs.addElement(cp);

	}



	// temporary code here
	public static void main(String[] argv)
	{
		// Uses the constructor without global info, so the output shows the default names.
		CreateAffinityWASSEXML xmlGen = new CreateAffinityWASSEXML("testing");

		CreateWebAppXML xmlFrag = new CreateWebAppXML(argv[0], argv[1], argv[2],argv[3], null, null);
		xmlGen.addNewWebApplication(xmlFrag);


		System.out.println("XML For Affinity create brand-new WAS/SE=\n"+xmlGen.getXML("  "));

		System.out.println("VirtualHost XML For Affinity create brand-new WAS/SE=\n"+xmlGen.getVirtualHostXML("  "));

		System.exit(0);
	}
}
