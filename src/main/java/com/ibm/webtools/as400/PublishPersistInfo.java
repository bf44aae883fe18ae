/*
 * Holds the publishing settings for a web application and its host as string fields, read from and
 * written back to a key=value properties file. load, which the file-taking constructor also runs,
 * reads every key through getBundleProperty, so a missing key becomes an empty string rather than
 * an error. Callers load, change values through the update methods, then call updateFile, which
 * rewrites every field under the same key constants. The user ID and password pass through
 * Scrambler in both directions, so the file holds the scrambled form while the fields and getters
 * hold the unscrambled one.
 */
package com.ibm.webtools.as400;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.PropertyResourceBundle;

/**
 * Ports and flags are kept as Strings too; the typed getters such as getAdminPort and
 * getFlgViewPage convert them on each read.
 */
public class PublishPersistInfo {

	////////////////////////////////////////////////////
	//define default filename
	////////////////////////////////////////////////////
	public final static String STR_FILENAME 
		= "Publish.properties";

	/**
	 * These keys are shared by load and updateFile, so renaming one makes a file written earlier
	 * load that setting as an empty string.
	 */
	public final static String KEY_HostDNSname = "CFGHOSTNAME";
	public final static String KEY_XmlCfgNodeName 
		="CFGXMLCFGNODENAME";
	public final static String KEY_WASAppServerName 
		= "WASAPPSERVERNAME";
	public final static String KEY_WASSEngineName 
		= "WASSENGINENAME";
	public final static String KEY_WebAppName = "PUBWEBAPPNAME";
	public final static String KEY_WebAppPath = "PUBWEBAPPPATH";
	public final static String KEY_DocRoot = "PUBWEBAPPDOCROOT";
	public final static String KEY_ServletRoot 
		= "PUBWEBAPPSERVLETROOT";
	public final static String KEY_AdminPort  
		= "CFGADMINPORT";
	public final static String KEY_FlagCheckConfig 
		= "FLGCHECKCONFIG";
	public final static String KEY_FlagViewPage 
		= "FLGVIEWPAGEAFTERPUBLISH";
	public final static String KEY_ViewPageName 
		= "VIEWPAGENAME";
	public final static String KEY_ViewPagePort  
		= "VIEWPAGEPORT";
	public final static String KEY_FlagDetailError 
		= "FLGERRORDETAILS";
    public final static String KEY_WASVersion     
		= "WASVERSION";
    public final static String KEY_WASInstanceName   
		= "WASINSTNAME";
    public final static String KEY_ILEPGM_HOST  
		= "HOST";
	public final static String KEY_ILEPGM_USERID 
		= "USERID";
	public final static String KEY_ILEPGM_USERPW  
		= "PASSWORD";
	public final static String KEY_ILEPGM_LIBLIST 
		= "LIBLIST";


    ////////////////////////////////////////////////////
	//define all variables which need to persist...
    ////////////////////////////////////////////////////

    
    // -- path of the properties file to read and write
    protected String xstrFileName;     

    // Host configuration
    protected String xstrHostDNSname = "";
    protected String xstrXmlNodename = "";
    protected String xstrAppServername = "";
	protected String xstrSEnginename = "";

	// WebApp Config
	protected String xstrWebAppName = "";
	protected String xstrWebAppPath = "";
	protected String xstrDocRoot = "";
	protected String xstrServletRoot = "";
	
	// WebAdmin settings
    protected String xstrAdminPort = "";
    
    // Deployer parameters
    protected String xstrFlgCheckConfig = "false";
    
    /**
     * A new object reports these flags as false; after load a missing key leaves "" instead, which
     * the flag getters also read as false.
     */
    protected String xstrFlgViewPage = "false";
    protected String xstrFlgDetailError = "false";
    protected String xstrViewPageName = "";
    protected String xstrViewPagePort = "";
    
    protected String xstrWASVersion = "";
    protected String xstrWASInstanceName = "";
    
    // ILE Program Host 
    protected String xstrILEPgmHost = "";
    protected String xstrILEPgmUserID = "";
    protected String xstrILEPgmUserPW = "";
    protected String xstrILEPgmLibList = "";
    
    /**
     * The file name stays empty, so updateFile() with no argument can't open a file until load has
     * set a name; updateFile(String) still works.
     */
    public PublishPersistInfo() {
    	xstrFileName = "";
    }


    public PublishPersistInfo(String xstrFileName) 
    	throws IOException, FileNotFoundException {
		this.xstrFileName = xstrFileName;    	
    	// Any open or read failure propagates from here, so no object is returned for an
    	// unreadable file.
    	load(this.xstrFileName);
    }


    public int getAdminPort() {
    	try {
    		// The stored text is parsed on every call, e.g. "9080" gives 9080, while "", " 9080"
    		// or "abc" throw and fall back to the default port constant.
    		return Integer.valueOf(xstrAdminPort).intValue();
    	}
    	catch(Exception e) {    		
    		return WASPerformConfig.DEFAULT_WAS_ADMINPORT;
    	}
    }

    public String getAppServerName() {
    	return xstrAppServername;
    }


    protected String getBundleProperty(
    	PropertyResourceBundle bundle, String pPropName) {
    	String xstrValue = "";
    	try {
    		xstrValue = bundle.getString(pPropName);
    		// never print the stored password value
    		System.out.println(
    			"getBundleProperty:" + pPropName + "->"
    			+ (KEY_ILEPGM_USERPW.equals(pPropName) ? "****" : xstrValue));
    		if ( xstrValue == null ) {
    			xstrValue = "";
    		}
    	}
    	catch (Exception e) {
    		System.out.println(
    			"getBundleProperty exception:" + e.toString());
    		xstrValue = "";
    	}
    	return xstrValue;
    }

    public String getDocRoot() {
    	return xstrDocRoot;
    }

    public boolean getFlgCheckConfig() {
    	// The match ignores case, so "TRUE" or "True" give true while "yes", "1" or "" give false.
    	if ( xstrFlgCheckConfig.equalsIgnoreCase("true") ) {
    		return true;
    	} else {
    		return false;
    	}
    }

    public boolean getFlgDetailError() {

    	if ( xstrFlgDetailError.equalsIgnoreCase("true") ) {
    		return true;
    	} else {
    		return false;
    	}

    }

    public boolean getFlgViewPage() { 
		if ( xstrFlgViewPage.equalsIgnoreCase("true") ) {
			return true;
		} else {
    		return false;
    	}
    }


    public String getILEPgmHost() {  	
    	return xstrILEPgmHost;
    }


    public String getILEPgmLibList() {

    	return xstrILEPgmLibList;

    }

    public String getILEPgmUserID() {

    	return xstrILEPgmUserID;

    }


    public String getILEPgmUserPW() {

    	return xstrILEPgmUserPW;

    }


    public String getPublishHostDNSName() {
    	
    	return xstrHostDNSname;

    }


    public String getPublishedWASInstanceName() {
    	
    	return xstrWASInstanceName;

    }


    public String getPublishedWASVersion() {

    	return xstrWASVersion;

    }


	public String getSEngineName() {
    
    	return xstrSEnginename;
    
    }



	public String getServletRoot() {

    	return xstrServletRoot;

    }


    public String getViewPageName() {

    	return xstrViewPageName;

    }

    public String getViewPagePort() { 

    	return xstrViewPagePort;

    }

    
	public String getWebAppName() {

    	return xstrWebAppName;

    }
	

	public String getWebAppPath() {
		
		return xstrWebAppPath; 

    }
	
	
    public String getXmlCfgNodeName() {

    	return xstrXmlNodename;

    }



	
    public void load(String pPropFileName) 
    	throws IOException, FileNotFoundException {
    
    	// The name is stored before the file is opened, so even when opening fails a later
    	// updateFile() writes to this new path.
    	this.xstrFileName = pPropFileName;  

    	FileInputStream fs = new FileInputStream(xstrFileName);
    	try {
        PropertyResourceBundle bundle=new PropertyResourceBundle(fs);  

        // Host configuration
        xstrHostDNSname = getBundleProperty(bundle,KEY_HostDNSname);
	    xstrXmlNodename = getBundleProperty(bundle,KEY_XmlCfgNodeName);
	    xstrAppServername 
		    = getBundleProperty(bundle,KEY_WASAppServerName);
	    xstrSEnginename = getBundleProperty(bundle,KEY_WASSEngineName);
	
	    // WebApp Config
	    xstrWebAppName = getBundleProperty(bundle,KEY_WebAppName);
	    xstrWebAppPath = getBundleProperty(bundle,KEY_WebAppPath);
	    xstrDocRoot = getBundleProperty(bundle,KEY_DocRoot);
	    xstrServletRoot 
		    = getBundleProperty(bundle,KEY_ServletRoot);
    
	    // WebAdmin settings
	    xstrAdminPort = getBundleProperty(bundle,KEY_AdminPort);
    
	    // Deployer parameters
	    xstrFlgCheckConfig 
		    = getBundleProperty(bundle,KEY_FlagCheckConfig);
    
	    xstrFlgViewPage 
		    = getBundleProperty(bundle,KEY_FlagViewPage);
	    xstrFlgDetailError 
		    = getBundleProperty(bundle,KEY_FlagDetailError);
	    xstrViewPageName 
		    = getBundleProperty(bundle,KEY_ViewPageName);
	    xstrViewPagePort 
		    = getBundleProperty(bundle,KEY_ViewPagePort);

        // ILE Program Host 
        xstrILEPgmHost = getBundleProperty(bundle,KEY_ILEPGM_HOST);
        
        // -------------------------------------------------
        // userID/password are scrambled in file
        // and are unscrambled here on load
        // -------------------------------------------------
		xstrILEPgmUserID = Scrambler.unScramble(
			getBundleProperty(bundle,KEY_ILEPGM_USERID));
        // The value fetched for each key is handed to Scrambler.unScramble as is, including ""
        // when the key is absent.
        xstrILEPgmUserPW = Scrambler.unScramble(
        	getBundleProperty(bundle,KEY_ILEPGM_USERPW));
		xstrILEPgmLibList = getBundleProperty(bundle,KEY_ILEPGM_LIBLIST);
        	
	    
	    xstrWASVersion 
		    = getBundleProperty(bundle,KEY_WASVersion);
    
	    xstrWASInstanceName 
		    = getBundleProperty(bundle,KEY_WASInstanceName);
	
    	} finally {
        // Closing in finally releases the file even when parsing or a Scrambler call throws.
        fs.close();
    	}
    }

	public void updateAdminPort(int pPortVal) {
		
		// The number is stored as its decimal text, e.g. 9080 becomes "9080", which getAdminPort
		// parses back.
		xstrAdminPort = Integer.toString(pPortVal);

	}
	
	public void updateAdminPort(String pstrPort) {
		
		// No check is made here; a non-numeric string is kept, written out by updateFile and read
		// back by getAdminPort as the default port.
		xstrAdminPort = pstrPort;

	}
	

	public void updateAppServerName(String pstrAppSvr) {
	    	
		xstrAppServername = pstrAppSvr;

    }

	public void updateDocRoot(String pstrDocRoot) {
		
		xstrDocRoot = pstrDocRoot;

    }


    public void updateFile() 
    	throws  IOException, FileNotFoundException {

    	// Writes to the path given to the constructor or to the latest load call.
    	updateFile(xstrFileName);
    }


	public void updateFile(String pstrFileName) 
		throws  IOException, FileNotFoundException {
    
		// Opening the stream creates or truncates the file, so every key is rewritten each time,
		// in a fixed order that load does not depend on because it looks values up by key.
		PrintWriter pw 
			= new PrintWriter(
			new FileOutputStream(pstrFileName)
		);

        // Host configuration
        pw.println(KEY_HostDNSname + "=" + xstrHostDNSname);
        pw.println(KEY_XmlCfgNodeName + "=" + xstrXmlNodename);
	    pw.println(KEY_WASAppServerName + "=" + xstrAppServername);
	    pw.println(KEY_WASSEngineName + "=" + xstrSEnginename);
	
	    // WebApp Config
	    pw.println(KEY_WebAppName + "=" + xstrWebAppName);
	    pw.println(KEY_WebAppPath + "=" + xstrWebAppPath);
	    pw.println(KEY_DocRoot + "=" + xstrDocRoot);
	    pw.println(KEY_ServletRoot + "=" + xstrServletRoot);
    
	    // WebAdmin settings
	    pw.println(KEY_AdminPort + "=" + xstrAdminPort);
    
	    // Deployer parameters
	    pw.println(KEY_FlagCheckConfig + "=" + xstrFlgCheckConfig);
    
	    pw.println(KEY_FlagViewPage + "=" + xstrFlgViewPage);
    	pw.println(KEY_FlagDetailError + "=" + xstrFlgDetailError);
	    pw.println(KEY_ViewPageName + "=" + xstrViewPageName);
	    pw.println(KEY_ViewPagePort + "=" + xstrViewPagePort);
    
        pw.println(KEY_ILEPGM_HOST + "=" + xstrILEPgmHost);
        // Only the user ID and password are scrambled on the way out, mirroring the unscrambling
        // in load.
        pw.println(KEY_ILEPGM_USERID 
        	+ "=" + Scrambler.scramble(xstrILEPgmUserID));
        pw.println(KEY_ILEPGM_USERPW 
	    	+ "=" + Scrambler.scramble(xstrILEPgmUserPW));
        pw.println(KEY_ILEPGM_LIBLIST + "=" + xstrILEPgmLibList);
	    
        pw.println(KEY_WASVersion + "=" + xstrWASVersion);
	    pw.println(KEY_WASInstanceName 
	    	+ "=" + xstrWASInstanceName);
    
		System.out.println(
			"PublishgSetupWizard:savepage() done...");
		// The PrintWriter buffers its output and does not flush on println, so the lines reach the
		// file once it is closed here.
		pw.close();
				
	}


	public void updateFlgCheckConfig(boolean flag) {
		
		// Storing exactly "true" or "false" keeps the value readable by the matching getter and by
		// a later load.
		if ( flag == true ) {
			xstrFlgCheckConfig = "true";
		} else {
			xstrFlgCheckConfig = "false";
		}

    }


	public void updateFlgDetailError(boolean flag) {
		
		if ( flag == true ) {
			xstrFlgDetailError = "true";
		} else {
			xstrFlgDetailError = "false";
		}

    }

    public void updateFlgViewPage(boolean flag) { 
	
		if ( flag == true ) {
			xstrFlgViewPage = "true";
		} else {
			xstrFlgViewPage = "false";
		}

	}

	public void updateHostDNSname(String pstrHost) {
	    	
		xstrHostDNSname = pstrHost;

    }


	public void updateILEPgmHost(String pstrILEHost) {

		xstrILEPgmHost = pstrILEHost;
	}


	public void updateILEPgmLibList(String pstrLibList) {

		xstrILEPgmLibList = pstrLibList;
	}


	public void updateILEPgmUserID(String pstrUser) {

		xstrILEPgmUserID = pstrUser;
	}


	public void updateILEPgmUserPW(String pstrPW) {


		// The plain value is kept in memory; it is scrambled only when updateFile writes it.
		xstrILEPgmUserPW  = pstrPW;
	}


	public void updatePublishedWASInstanceName(
		String pstrWASInstName) {
	    	
		xstrWASInstanceName = pstrWASInstName;

    }

	public void updatePublishedWASVersion(String pstrWASVersion) {
	    	
		xstrWASVersion = pstrWASVersion;

    }


	public void updateSEngineName(String pstrSEngine) {
	    	
		xstrSEnginename = pstrSEngine;

    }


	public void updateServletRoot(String pstrSltRoot) {
	    	
		xstrServletRoot = pstrSltRoot;

    }

    public void updateViewPageName(String pstrViewPageName) {

    	xstrViewPageName = pstrViewPageName;

    }

    public void updateViewPagePort(String pstrViewPagePort) {

		xstrViewPagePort = pstrViewPagePort;

	}
	

	public void updateWebAppName(String pstrWebApp) {
	    	
		xstrWebAppName = pstrWebApp;

    }

	public void updateWebAppPath(String pstrPath) {
	    	
		xstrWebAppPath = pstrPath;

    }

	public void updateXmlCfgNodeName(String pstrXmlNodename) {
	    	
		xstrXmlNodename = pstrXmlNodename;

    }

}
