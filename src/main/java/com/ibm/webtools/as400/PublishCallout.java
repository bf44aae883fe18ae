/*
 * Runs as a publishing callout whose host calls publishWillPublish before files go out,
 * publishingFile for each file and publishComplete afterwards. publishWillPublish rebuilds the
 * shared PublishCalloutGlobalInfo from the context. It sends WAR publishes and other servers out
 * early, and for the as400Host server it prompts the user, then may check and change the WebSphere
 * configuration over one reused AS400 connection. Files are withheld by adding them to
 * skippedfiles. publishingFile records the last pcml name, and publishComplete copies that file on
 * the host, refreshes newer runtime jars, may restart the server, opens the first page and
 * packages WAR output. Fields such as xas400, xGlobalInfo, xConfigCheckRC and xstrDTDforXML carry
 * state between these calls, so publishWillPublish must run before publishComplete.
 */
package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ConnectionDroppedException;
import com.ibm.as400.access.ExtendedIOException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSFileOutputStream;
import com.ibm.as400.access.ServerStartupException;
import com.ibm.ivb.jface.Application;
import com.ibm.webtools.javainterface.PublishCalloutInterface2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintStream;
import java.io.Reader;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PublishCallout implements PublishCalloutInterface2
{
	/**
	 * Compared case-insensitively with the publish server name in publishWillPublish; only a
	 * server named exactly this, trailing slash included, gets the host-side checks, prompt and
	 * configuration.
	 */
	protected static final String STR_HARDCODED_HOST = "as400Host/";
	/**
	 * Results of promptUserAndConfig. publishWillPublish acts only on NO_CFG_AND_NO_PUBLISH, which
	 * withholds every file; the other two let publishing go on.
	 */
	protected static final int CFG_AND_PUBLISH    = 1;
	protected static final int JUST_PUBLISH       = 2;
	protected static final int NO_CFG_AND_NO_PUBLISH = 3;
	
	/**
	 * Log files opened by initialize; redirectLogs reinstalls them as System.out and System.err at
	 * the start of each callback, and skips either one that stayed null because opening failed.
	 */
	protected PrintStream xDbgOut;
	protected PrintStream xDbgErr;
	protected Application xApp;
 	/**
 	 * Copied from the context key WizardLaunchInterface.publishType in publishWillPublish, where
 	 * the value "1" selects a WAR publish.
 	 */
 	protected String      _strPublishType = "0";
	
	/**
	 * Lower-cased bare name of the last pcml file seen by publishingFile; prepareForNewPublish
	 * resets it to null, and publishComplete moves the file on the host only when it is non-blank.
	 */
	protected String xstrPCMLFilename;
	protected String xstrDocRootPublishPath;
	protected String xstrServletRootPublishPath;
	/**
	 * Filled from the prompt; an empty first page means publishComplete opens no browser.
	 * initialize sets both to "" because publishComplete calls trim on the page name.
	 */
	protected String xstrFirstPageToServe;
	protected String xstrHttpPortNumber;
	/**
	 * DTD text handed back by exportXMLConfig in checkConfiguration and passed to every
	 * WASPerformConfig call; it stays null until a configuration check has run.
	 */
	protected String xstrDTDforXML = null;

	/**
	 * Loaded from the global info, then replaced by the prompt's choices, which
	 * processEnableLogDetails saves to the project properties.
	 */
	protected boolean xbCheckConfig;
	protected boolean xbLogDetails;

	/**
	 * True when the publish type is "1": publishWillPublish then returns before any host work, and
	 * publishComplete runs doPostWarProcessing.
	 */
	private boolean  _bWarPublish;
	/**
	 * Single connection kept across calls; logonTo400 and promptUserAndConfig replace it when the
	 * wanted host name differs from its system name.
	 */
	protected AS400  xas400 = null;
	/**
	 * Rebuilt from the context on every publishWillPublish; publishComplete returns at once while
	 * it is still null.
	 */
	protected PublishCalloutGlobalInfo xGlobalInfo = null;
	
	/**
	 * Bit mask returned by the first configuration check in promptUserAndConfig; performConfig
	 * tests its bits to decide what to create or update.
	 */
	protected int xConfigCheckRC = 0;
	protected Vector xvecCfgDiffDetails = new Vector();

	/**
	 * Filled by compareWASandSEandWebApp; performConfig reads the existing servlet class path of
	 * the web app from it.
	 */
	protected WASConfigResult xConfigResult = new WASConfigResult();

/**
 * The resource file must be set before any getAppText lookup. initialize then redirects standard
 * output to the log files, so later prints go there.
 */
public PublishCallout() {
	super();
	xApp = Application.getApplication();
	xApp.initialize();
	xApp.setResourceFileName("com/ibm/webtools/as400/Affinity");
	initialize();	
}


/**
 * Cancellation needs no cleanup here, so the callback is empty.
 */
public void cancel(Hashtable context){}

/**
 * Exports the host's XML configuration to a temporary file, then compares the given web app name,
 * path, document root and servlet root against it. The difference texts go into vecDifferences,
 * the parsed data into xConfigResult and the DTD into xstrDTDforXML. The returned rc is the bit
 * mask that performConfig and the compare dialog interpret.
 */
protected int checkConfiguration(   AS400 as400Conn
					     	   ,String xmlNodeName
							   ,int    adminPort
							   ,String webAppName
							   ,String webappPath
							   ,String docRoot
							   ,String servletRoot
			  				   ,int    wasVersion
			                   ,String wasInstance
			                   ,Vector vecDifferences){

		System.out.println("ChkConfig: XMLCfgNodeName=<"+xmlNodeName+">");
		String strAppServerName = xGlobalInfo.getAppServerName();
		System.out.println("ChkConfig: AppServerName=<"+strAppServerName+">");
		String strServletEngineName = xGlobalInfo.getSEngineName();
		System.out.println("ChkConfig: ServlerEngineName=<"+strServletEngineName+">");
		System.out.println("ChkConfig: AdminPort=<"+Integer.toString(adminPort)+">");
		System.out.println("ChkConfig: webappname=<"+webAppName+">");
		System.out.println("ChkConfig: webapppath=<"+webappPath+">");
		System.out.println("ChkConfig: docroot=<"  +docRoot+">");
		System.out.println("ChkConfig: servletroot=<"+servletRoot+">");

		System.out.println("ChkConfig: WASVersion="+Integer.toString(wasVersion));
		System.out.println("ChkConfig: WASInstance=<"+wasInstance+">");

		// The progress bar stays up through the export and the compare and is hidden before the
		// temporary file is removed.
		PublishCalloutProgressBar pop = new PublishCalloutProgressBar();
		pop.setVisible(true);
		pop.setStatusString(getAppText("PubCalloutPrgBarMsg1")+" "+as400Conn.getSystemName());

		ImportExportXMLConfig dlgImportXMLConfig = new ImportExportXMLConfig();
		CheckAffinityXMLConfig dlgCheckAffinityXMLConfig = new CheckAffinityXMLConfig();  
		
		System.out.println("ChkConfig: proceeding with export XML...");
		pop.setStatusString(getAppText("PubCalloutPrgBarMsg2")+" "+as400Conn.getSystemName());

		String fileName = dlgCheckAffinityXMLConfig.genTempFileName();
	   
		//call dlgImportXMLConfig.exportXMLConfig() to export XML config
		String dtd[] = new String[1];
		Reader reader = dlgImportXMLConfig.exportXMLConfig(
								as400Conn, 
								adminPort,
								xmlNodeName,
								fileName,
								wasVersion,
								wasInstance,
								xGlobalInfo.getAffinityDir()+File.separator+"xmlconfig.dtd",
								dtd,
								xGlobalInfo);
		xstrDTDforXML = dtd[0]; 
		// The comparison takes a list of servlet roots; this check supplies only the one
		// configured root.
		Vector vecServletRootList = new Vector();
		vecServletRootList.addElement(servletRoot);
		
		pop.setStatusString(getAppText("PubCalloutPrgBarMsg3")+" "+as400Conn.getSystemName());
		//Call compareWASandSEandWebApp to compare
		System.out.println("ChkConfig: got XML back, compare config...");
		dlgCheckAffinityXMLConfig.setGlobalInfo(this.xGlobalInfo);
		// A fresh result object keeps web app data from an earlier check from mixing into this
		// one.
		xConfigResult = new WASConfigResult();
		int rc = dlgCheckAffinityXMLConfig.compareWASandSEandWebApp(
														reader,
														webAppName,
														webappPath,
														docRoot,
														vecServletRootList,
														xConfigResult,
														vecDifferences);
		System.out.println("ChkConfig: returning with rc "+Integer.toString(rc));
		pop.setVisible(false);
		
		// Deletes the same temporary name under the fixed remote directory; a failed delete only
		// shows a dialog and rc is still returned.
		removeTempFile(as400Conn,fileName);
		return rc;
	}


	/**
	 * Builds xas400 from the credentials only when no connection exists. Otherwise it sets the
	 * user ID and password on the existing object without comparing host names, and a failure
	 * there is only logged.
	 */
	protected int checkConfiguration(   String hostDNSName
					     	   ,String userID
					     	   ,String userPW
					     	   ,String xmlNodeName
							   ,int    adminPort
							   ,String webAppName
							   ,String webappPath
							   ,String docRoot
							   ,String servletRoot
			  				   ,int    wasVersion
 	                           ,String wasInstance
 	                           ,Vector vecDifferences){

		System.out.println("ChkConfig: HostDNSName=<"+hostDNSName+">");
		System.out.println("ChkConfig: UserID=<"+userID+">");
		System.out.println("ChkConfig: UserPW=<********>");
		System.out.println("ChkConfig: XMLCfgNodeName=<"+xmlNodeName+">");
		System.out.println("ChkConfig: AdminPort=<"+Integer.toString(adminPort)+">");
		System.out.println("ChkConfig: webappname=<"+webAppName+">");
		System.out.println("ChkConfig: webapppath=<"+webappPath+">");
		System.out.println("ChkConfig: docroot=<"  +docRoot+">");
		System.out.println("ChkConfig: servletroot=<"+servletRoot+">");

		System.out.println("ChkConfig: creating AS400...");
		// hostDNSName is used only when the connection is first created.
		if( xas400 == null )
		  xas400 = new AS400(hostDNSName, userID, userPW);
		else{
		  try{
		  	xas400.setUserId(userID);
		  	xas400.setPassword(userPW);
		  }catch(Exception e){
		  	System.out.println("Exception A:"+e.toString());
 		  }
		}	

		return checkConfiguration( xas400
						     	  ,xmlNodeName
								  ,adminPort
								  ,webAppName
								  ,webappPath
								  ,docRoot
								  ,servletRoot
								  ,wasVersion
				                  ,wasInstance
				                  ,vecDifferences);
	}

	/**
	 * Checks the first pcml file in the publish list. A pcml file whose path
	 * holds more than one slash is in the wrong location.
	 * @return the lower-cased path of the pcml file if its location is wrong,
	 *          an empty string otherwise
	 */
	protected String checkValidPCMLPath(Hashtable info,Vector filename,Vector path,String publishserver, Vector pcmlfilelist){

		// A null path list counts as no problem. Otherwise filename must hold at least as many
		// entries as path, in the same order, because both enumerations advance together.
		if(path == null)
			return "";
		
		Enumeration eFName = filename.elements();
		Enumeration ePath  = path.elements();
		
		String fName, fPath;
		String fPathInLC;
		while(ePath.hasMoreElements()){
		  fName = (String)eFName.nextElement();
		  fPath = (String)ePath.nextElement();
		  fPathInLC = fPath.toLowerCase();
		  // Only the first pcml path is examined, and the method returns either way. A path with
		  // at most one slash is accepted: "/foo.pcml" has its only slash at index 0, and
		  // "foo.pcml" gives -1 from both lookups, so its name is added to pcmlfilelist.
		  // "/web/foo.pcml" has two slashes and is returned as the problem path.
		  if(fPathInLC.endsWith(".pcml") ){

			xGlobalInfo.setVersion(0);
		    if( fPathInLC.indexOf("/") == fPathInLC.lastIndexOf("/") )
			  pcmlfilelist.addElement(fName);
			else 
			  return fPathInLC;

			System.out.println("DBz: publishWillPublish: Found PCML file: <"+fName+">, path=<"+fPath+">");
			return "";
		  }//if .pcml
		}//end loop
		return "";
	}
	
	/***
	 * Returns true if the local time stamp is later than the remote one.
	 */
	protected boolean compareTimeStamps(long localTimeStamp_IN, long remoteTimeStamp_IN){
		// Equal times give false, and so does a -1 from either timestamp getter. Local 2000 and
		// remote 1000 give true; local 1000 and remote 2000 give false.
		System.out.println("DBz: compareTimeStamps: LocalTS="+Long.toString(localTimeStamp_IN)+", RemoteTS="+Long.toString(remoteTimeStamp_IN)); 
	  if( localTimeStamp_IN < 0 || remoteTimeStamp_IN < 0)
	     return false;

	  Calendar lCal = Calendar.getInstance();
	  Calendar rCal = Calendar.getInstance();
	  lCal.setTime(new Date(localTimeStamp_IN) );
	  rCal.setTime(new Date(remoteTimeStamp_IN));
	  System.out.println("LocalCal: "+lCal.toString());
	  System.out.println("RemoteCal: "+rCal.toString());
	  if( lCal.after(rCal) )
	    return true;
	  else
		return false;	
	}

	protected void computeMustuseInfo(Hashtable context){
		// A new global info object is built from each publish's context, so nothing read by a
		// previous publish carries over.
		xGlobalInfo = new PublishCalloutGlobalInfo(context);
	}

/**
 * This method was called by the doPostWarProcessing to copy the affinity toolbox jar 
 * and affinity rt jar to the temporary WAR dir
 * @param tempDir
 */
private void copyRTJars(String tempDir) {

	// The jars go into WEB-INF/lib of the temporary WAR directory, which makePackagingDirs must
	// have created first.
	String strWebInfClassDir 
		   = tempDir + File.separator 
			   	     + "WEB-INF"     + File.separator 
            	     + "lib";
	String from_wdt400rt = xGlobalInfo.getStudioDir()+File.separator+"LIB"+File.separator+"wdt400rt.jar";
	
	String from_wdt400tb = xGlobalInfo.getStudioDir()+File.separator+"LIB"+File.separator+"wdt400tb.jar";

	WdtAppPackaging.copyFile(from_wdt400rt, strWebInfClassDir + File.separator+ "wdt400rt.jar");
	WdtAppPackaging.copyFile(from_wdt400tb, strWebInfClassDir + File.separator+ "wdt400tb.jar");
}

/**
 * @param host
 * @return a new AS400 object for the host, with the stored logon info if there is any
 */
protected AS400 createAS400(String host){
		// Entry 0 holds the user ID and entry 1 the password. An empty ID builds the connection
		// from the host name alone; the password is masked in the log.
		String[] logonInfo = xGlobalInfo.getLogonInfo(host);
		AS400 as400Conn;
		if( logonInfo[0].equals("") ){
			System.out.println("DB2: No ID info for host "+host);
			as400Conn = new AS400(host);
		}else{
			System.out.println("DB2: ID info for host "+host+":"+logonInfo[0]+"/"+"********");
			as400Conn = new AS400(host, logonInfo[0], logonInfo[1]);
		}
		
		return as400Conn;	
}

	/**
	 * Runs after a WAR publish: asks for WAR and EAR file names and, only if the dialog returns
	 * true, lays out WEB-INF under a temporary directory. It copies the pcml file and runtime jars
	 * in, then asks WdtAppPackaging to build the package, showing an error with the EAR name when
	 * that fails.
	 */
	private void doPostWarProcessing(Hashtable context) {
//				Need a dialog to prompt user to enter a war file name and a directory where to write it.
				PublishPostWarDialog prompt = new PublishPostWarDialog();
				if( prompt.showDialog(null) ){
//					get war's file name from dialog		
					File warfile = new File(prompt.getWarFilename());
					String strWarFileName = warfile.getName();
					
					File earfile = new File(prompt.getEarFilename());
					String strEarFileName = earfile.getName();
//					jar.exe is taken from the bin dir next to the app server lib folder
					String str400tbjar = (String)context.get("WizardLaunchInterface.appServerLibFolder");
					// Whole path upper-cased, then cut at the first separator-LIB-separator. For
					// example "c:\was\lib\" becomes "C:\WAS\LIB\", is cut to "C:\WAS" and ends as
					// "C:\WAS\bin\jar.exe". A folder without that pattern, including one with no
					// separator after lib, gives -1 and substring throws.
					str400tbjar = str400tbjar.toUpperCase();
					int endindex = str400tbjar.indexOf(File.separator+"LIB"+File.separator);
					str400tbjar = str400tbjar.substring(0,endindex);
					str400tbjar += File.separator + "bin" + File.separator + "jar.exe";
					
					WdtAppPackaging mypkg = new WdtAppPackaging();
					mypkg.setJarExePath(str400tbjar);
					String strEARDisplayName = (String)context.get("WizardLaunchInterface.projectName");
					mypkg.setWarFileName(prompt.getWarFilename());
					mypkg.setEarFileName(prompt.getEarFilename());
					// Working directory given without a trailing slash, since stripLastSlash
					// removes one.
					mypkg.setWorkingDir(stripLastSlash((String)context.get("WizardLaunchInterface.temppath")));
					
					String tempDir = mypkg.getTempDir();
					String tempWarDir = mypkg.getTempWarDir();
					// Directories come first because the pcml and jar copies that follow write
					// into WEB-INF/classes and WEB-INF/lib.
					this.makePackagingDirs(tempWarDir);
					String pcmlfilename = this.movePCMLFile(context, tempWarDir);
					copyRTJars(tempWarDir); 

//					Set the source dir to be unzipped
					mypkg.setWebAppRoot(tempWarDir); 
					
					PackagingInfo pkginfo = new PackagingInfo();
					pkginfo._strWebAppPath   = xGlobalInfo.getWebAppPath();
					pkginfo._strEARDisplayName = strEARDisplayName;
					pkginfo._strEARDisplayName = strEARDisplayName;
					// _strEARDisplayName is assigned twice with the same value; the version string
					// is fixed.
					pkginfo._strVersion        = "V5R1 SP5";
					mypkg.setPackageInfo(pkginfo);

					//Copy the war file to the tmppath
					String targetWarPath = tempDir+File.separator+strWarFileName; 
					WdtAppPackaging.copyFile(prompt.getWarFilename(),targetWarPath);
										
					if( !mypkg.genAffinityPackage(targetWarPath,prompt.getEarFilename(),prompt.getWarFilename(),pcmlfilename) )
						showDialog(getAppText("PubCalloutErrDlgTitle"),getAppText("PubCalloutErrDlgUpdateFileFailed")+prompt.getEarFilename());
				}
			}


	/**
	 * A missing resource key yields "" rather than null, so callers can concatenate the result
	 * with other text.
	 */
	public String getAppText(String key_IN){
		String strReturn;
		strReturn = xApp.getString(key_IN); 
		if( strReturn == null )
			strReturn = "";
		return strReturn;	
	}
	
	/**
	 * Any exception gives -1, which compareTimeStamps treats as no update needed.
	 */
	protected long getLocalTimeStamp(String strFileName_IN){
	  try{  	
        File myFile = new File(strFileName_IN);	
	      return myFile.lastModified();
	  }catch(Exception e){
	  	return -1;
      }
	}
	
	/**
	 * Uses xas400, so a connection must exist first; updateRTJarFiles logs on before calling this.
	 * Any exception gives -1.
	 */
	protected long getRemoteTimeStamp(String strRemoteJarFileName_IN){
      try{
      	IFSFile remoteJarFile = new IFSFile(xas400,strRemoteJarFileName_IN); 
      	long theTime = remoteJarFile.lastModified();
      	System.out.println("DBz:Remote timestamp for file <"+strRemoteJarFileName_IN+">="+Long.toString(theTime));
      	return theTime;
      }catch(Exception e){
      	return -1;
      }
    }

protected boolean handlePCMLPostPublish(Hashtable context,Vector file){
			 
			String docRoot;
			// Publishing properties are read again to get the document root. A blank root or a
			// missing connection asks the user to move the file by hand and returns false.
			if( xGlobalInfo.retrievePublishingProperties() ){
			docRoot = xGlobalInfo.getDocRoot();
			System.out.println("massaged PCML file dir:"+docRoot);
			  if( docRoot == null || docRoot.equals("") ){
					System.out.println("PCML file directory emtpy... need manual intervention");
					showDialog(getAppText("PubCalloutErrTitle"),getAppText("PubCalloutMsgManualMovePCML"));
					return false;				  	
			  }//end if doc root = null;

			if( xas400 == null ){
				System.out.println("AS400 not connected ... need manual intervention");
				showDialog(getAppText("PubCalloutErrTitle"),getAppText("PubCalloutMsgManualMovePCML"));
			  	return false;				  	
			} 
			// Returns true once the move has been attempted; movePCMLFiles reports its own
			// failures by dialog, so true means an attempt was made, not that it succeeded.
			movePCMLFiles(xas400,docRoot,xstrPCMLFilename);
			return true;
			}//if get properties
		showDialog(getAppText("PubCalloutErrDlgTitle"),getAppText("PubCalloutErrTitle"));
		return false;
	}
	
	/**
	 * Resets the first-page values and flags, then opens the two log files on fixed paths and
	 * installs them as standard output and error. Any failure is ignored, leaving the streams null
	 * for redirectLogs to skip.
	 */
	protected void initialize(){
		xstrFirstPageToServe      = "";
		xstrHttpPortNumber        = "";
		xbCheckConfig             = false;
		xbLogDetails              = false;
		_bWarPublish			  = false;
		try{  
		   xDbgOut = new PrintStream(new FileOutputStream("C:\\callout.out"));
		   xDbgErr = new PrintStream(new FileOutputStream("C:\\callout.err"));
		   System.setOut(xDbgOut);
		   System.setErr(xDbgErr); 
		}catch(Exception e){}
		
	}
	
	protected void launchFirstPage( Hashtable context
									  , String firstPage
									  , String portNumber){

	  //Get the first page URL from the properties file
	  System.out.println("DB4: entering launchFirstPage...");
	  // Host name and web app path come from the properties file, while page and port come from
	  // the arguments. Host "sys1", port "80", path "/app" and page "index.html" join, after the
	  // scheme, as "sys1:80/app/index.html".
	  Hashtable dataTable = xGlobalInfo.readPropertiesFile();
	  if( dataTable == null ){
		System.out.println("Retrieved information is emtpy... exiting");
		showDialog(getAppText("PubCalloutErrTitle"),getAppText("PubCalloutMsgPublishNotSetup"));
		return;
	  }
	  String hostDNSName = xGlobalInfo.readPropertiesFileValue(dataTable, "CFGHOSTNAME");
	  String webappPath  = xGlobalInfo.readPropertiesFileValue(dataTable, "PUBWEBAPPPATH");
	  String URL = "http://"+hostDNSName+":"+portNumber+webappPath+"/"+firstPage;
	  System.out.println("DB4: 1stpage URL = <"+URL+">");
	  	  
	  String cmdString 
	  = "cmd /c start " + xGlobalInfo.getBrowserFromIniFile() + " \"" + URL + "\"";
	  try{
	  	System.out.println("DB4: Cmd String=<"+cmdString+">");
	    Process p2 = Runtime.getRuntime().exec(cmdString);
	  	System.out.println("DB4: Cmd String=<"+cmdString+"> returns... wait for dummy process to end");
	    // Blocks until the command process ends; any failure in exec or waiting shows the
	    // browser-launch error dialog.
	    p2.waitFor();
	  	System.out.println("DB4: Dummy Process ends...");
	  }catch(Exception e){
	  	showDialog(getAppText("PubCalloutErrDlgTitle"),getAppText("PubCalloutErrDlgBrowserLaunchFailed"));
	  	System.out.println("DB4: Exception="+e.toString());
	  }
	}

	protected boolean logonTo400(String hostDNSName_IN){
	  // A connection to another system (names compared case-insensitively) is dropped and rebuilt
	  // through createAS400 with stored logon data.
	  if( xas400 != null && !xas400.getSystemName().equalsIgnoreCase(hostDNSName_IN) ){
		xas400.disconnectAllServices();
		xas400 = null;
	  }//if can't reuse connection

	  if( xas400 == null)
		xas400 = createAS400(hostDNSName_IN);
	  	
	  try{
		// Connecting the FILE service opens the file service that the IFSFile calls here use; any
		// exception turns into false.
		xas400.connectService(AS400.FILE);
		return true;
	  }catch(Exception e){
	  	System.out.println("DB3: connect service failed. Exception="+e.toString());
		return false;
	  }
	}
	/**
	 * Local driver: publish type "1" makes publishWillPublish take the WAR branch, which returns
	 * after reading properties, so the null lists are never read. publishComplete is not called
	 * here, so no packaging happens.
	 */
	public static void main(String[] args) {
		PublishCallout theCallout = new PublishCallout();
		Hashtable contextForWarPublish = new Hashtable();
		contextForWarPublish.put("WizardLaunchInterface.projectFolder","."+File.separator);//PCML file is RELATIVE to project folder
		contextForWarPublish.put("WizardLaunchInterface.appServerLibFolder",System.getProperty("appServerLibFolder"));
		contextForWarPublish.put("WizardLaunchInterface.publishType","1");
		theCallout.publishWillPublish(contextForWarPublish,null,null,"http://localhost/", null,null,null);
		System.exit(0);
	}
	private void makePackagingDirs(String tempDir) {
		// Both mkdirs results are ignored, and a SecurityException is swallowed; the later copies
		// are what fail if the directories are missing.
		try{
			String path = tempDir + File.separator 
				 				  + "WEB-INF"     + File.separator 
				 				  + "lib";
			File libdir = new File(path);
			libdir.mkdirs();

			path = tempDir + File.separator 
				 		   + "WEB-INF"     + File.separator 
	           			   + "classes";

			File classdir =  new File(path);
			classdir.mkdirs(); 
		}catch(SecurityException e){
			
		}
	}
	private String movePCMLFile(Hashtable context, String tempDir) {
		String retPcmlFileName = "";
		// Source is <projectFolder>/<projectName>.pcml with one trailing slash stripped from the
		// folder; the file lands in WEB-INF/classes, and only the bare name is returned for
		// packaging.
		String dir = stripLastSlash((String)context.get("WizardLaunchInterface.projectFolder"));
		String projectName = (String)context.get("WizardLaunchInterface.projectName");
		String fromPath = dir + File.separator + projectName +".pcml";
		String toPath = tempDir + File.separator + "WEB-INF" + File.separator + "classes";
		File f = new File(toPath);
		
		toPath = tempDir + File.separator + "WEB-INF" + File.separator + "classes"+ File.separator + projectName +".pcml";
		WdtAppPackaging.copyFile(fromPath,toPath);
		return projectName + ".pcml";
	}


protected void movePCMLFiles(AS400 as400Conn,String directory, String filename){
   //make file ready.
   if( filename.charAt(0) != '/')
     filename = "/"+filename;

   String pathFrom = directory + filename;
   String plainFileName = filename.substring(filename.lastIndexOf("/")+1);
   // The target keeps only the last path segment and goes into the fixed pcml directory on the
   // host.
   String pathTo   = CreateAffinityWASSEXML.STR_AFFINITY_WAS_PCML_DIR + "/" + plainFileName;

   System.out.println("movePCML: Src=<"+pathFrom+">, Dst=<"+pathTo+">");
   
	final int READ_CHUNK_SIZE = 65536;	
	int retval=0;
	IFSFileInputStream  input  = null;
	IFSFileOutputStream output = null;

  try{

    IFSFile fromfile = new IFSFile(as400Conn,pathFrom);
    // A missing source file shows a verify-published message and returns without setting retval,
    // so the manual-move dialog is not shown as well.
    if( !fromfile.exists() ){
  	  showDialog(getAppText("PubCalloutErrTitle"),getAppText("PubCalloutMsgVerifyPCMLPublished"));
   	  return;
    }  	

   input  = new IFSFileInputStream( as400Conn
														, pathFrom
														, -4 );
   // With the append argument false the target file is written from the start rather than added
   // to.
   output = new IFSFileOutputStream( as400Conn
														, pathTo
														, -4
														, false );
   byte[] buf = new byte[READ_CHUNK_SIZE];

   int    bytesRead = input.read(buf);
   // Copies in 64 KiB chunks until read returns -1 at end of file, or 0.
   while(bytesRead > 0){
   	//handle IFS write
	 output.write(buf,0,bytesRead);
	 bytesRead = input.read(buf);
   }
   input.close();
   input = null;
   output.close();
   output = null;

   System.out.println("movePCMLFile: files copying completed");	  

  }
  catch( AS400SecurityException a){ System.out.println("Exception in movePCMLFile:"+a.toString()); retval = 1;}
  catch( ConnectionDroppedException b ){ System.out.println("Exception in movePCMLFile:"+b.toString()); retval = 1;}
  catch( ExtendedIOException c ){ System.out.println("Exception in movePCMLFile:"+c.toString()); retval = 1;}
  catch( InterruptedIOException d ){ System.out.println("Exception in movePCMLFile:"+d.toString()); retval = 1;}
  catch( ServerStartupException e){ System.out.println("Exception in movePCMLFile:"+e.toString()); retval = 1;}
  catch( UnknownHostException f){ System.out.println("Exception in movePCMLFile:"+f.toString()); retval = 1;}
  catch( IOException g){ System.out.println("Exception in movePCMLFile:"+g.toString()); retval = 1;}
  finally{
    try{ if( input != null ) input.close(); }catch(IOException h){}
    try{ if( output != null ) output.close(); }catch(IOException h){}
  }
  
  if( retval == 1){ 
  	showDialog(getAppText("PubCalloutErrTitle"),getAppText("PubCalloutMsgManualMovePCML"));
  }
}

/**
 * Copies a local jar to the host in 100000-byte chunks, then sets the remote file's last-modified
 * time to the local timestamp. After that the two times match, and the next compareTimeStamps
 * returns false instead of copying again. Any exception shows a dialog with its text.
 */
protected void overwriteRTJarFiles(String fromfile, String tofile, long newTimeStamp){
		FileInputStream fin = null;
		IFSFileOutputStream fout = null;
		try{
		  fin = new FileInputStream(fromfile);
		  fout   = new IFSFileOutputStream(xas400,tofile);
		  byte[] buf = new byte[100000];
		  int bytesRead = fin.read(buf);
		  while(bytesRead > 0){
		  	//write to remote file
		  	fout.write(buf,0, bytesRead);
		  	bytesRead = fin.read(buf);
		  }//while bytes > 0
		  fout.close();
		  fout = null;

		  //change timestamp	for remote file
		  new IFSFile(xas400,tofile).setLastModified(newTimeStamp);
		}catch(Exception e1){
				  showDialog(  getAppText("PubCalloutErrDlgTitle")
							 , getAppText("PubCalloutPmptFailUpdateRTJarFiles")+":"+e1.toString());
		}finally{
		  try{ if( fin != null ) fin.close(); }catch(IOException e2){}
		  try{ if( fout != null ) fout.close(); }catch(IOException e2){}
		}
}

protected void performConfig(   Hashtable mustuseinfo
								  , String xmlnodename
								  , int adminport
								  , String webappname
								  , String webappurl
								  , String docroot
								  , String servletroot
								  , int wasversion
								  , String wasinstance
								  , PublishCalloutGlobalInfo globalInfo_IN){
	//
	// To minimize XML creation for the problem context.
	// If one of the web app name problems exist --> call createAffinityWAS()
	// else                                       call justCreateWebApp()
	System.out.println("performConfig: XmlNodeName=<"+xmlnodename+">");
	System.out.println("performConfig: AdminPort=<"+Integer.toString(adminport)+">");
	System.out.println("performConfig: webappname=<"+webappname+">");
	System.out.println("performConfig: webapppath=<"+webappurl+">");
	System.out.println("performConfig: docroot=<"  +docroot+">");
	System.out.println("performConfig: servletroot=<"+servletroot+">");
	System.out.println("performConfig: WASVersion="+Integer.toString(wasversion));
	System.out.println("performConfig: WASInstance=<"+wasinstance+">");	

	PublishCalloutProgressBar pop = new PublishCalloutProgressBar();

	// This bar covers only the change step; it is hidden before the recheck, which shows its own
	// bar.
	pop.setStatusString(getAppText("PubCalloutPrgBarMsg4")+" "+xmlnodename);
	pop.setVisible(true);
	// The create bit 0x1000 is tested before the update bit 0x2000, so a result with both, such as
	// 0x3000, only creates. A result with none of 0x100, 0x400, 0x1000 or 0x2000 changes nothing
	// and goes straight to the recheck below.
	boolean justcreate = false;
	boolean justupdate = false;

	//webapp problems:  1000xx (bit is ON) -> create webapp
	//                  2000xx (bit is ON) -> update webapp
	if( (xConfigCheckRC & 0x1000) != 0 )
	  justcreate = true;
	else if( (xConfigCheckRC & 0x2000) != 0 )
	  justupdate = true;

	// Either bit 0x100 or 0x400 sends the whole configuration through CreateAffinityWAS and takes
	// priority over the create and update bits. The web app entry is built only when the create
	// bit 0x1000 is also set. For example rc 0x1100 creates the web app this way, while rc 0x2000
	// with neither bit goes to justUpdateWebApp.
	if( ( xConfigCheckRC & 0x00100 ) != 0 || ( xConfigCheckRC & 0x00400) != 0 ){
	  //perform backup or restore
	  //Create new CreateXMLWebApp object
	  CreateWebAppXML theCreateXMLWebApp = null;
	  if( justcreate ){
	    Vector vecServletPath = new Vector();
	    vecServletPath.addElement(servletroot);
	  	theCreateXMLWebApp = new CreateWebAppXML(   webappname
												   ,webappurl  
												   ,docroot    
												   ,"Default description"
												   ,vecServletPath
												   ,null);
	  }

	  // When the create bit is off, this list holds a single null entry.
	  WASPerformConfig wasconfig = new WASPerformConfig();
	  Vector allNewWebApps = new Vector();
	  allNewWebApps.addElement(theCreateXMLWebApp);
	
	  // Fixed root directory handed to CreateAffinityWAS.
	  String        rootdirorjar = "/QIBM/UserData/WebASAdv/Default";
	  wasconfig.CreateAffinityWAS(   xas400
		              			   , xmlnodename
			              		   , wasinstance
						 		   , rootdirorjar 
						  		   , adminport
							       , wasversion
							       , allNewWebApps
							       , xstrDTDforXML
							       , globalInfo_IN);

	}else{
	WASPerformConfig  wasconfig = null;
	if( justcreate ){
		wasconfig = new WASPerformConfig();
		Vector vecServletPath = new Vector();
		vecServletPath.addElement(servletroot);
		wasconfig.justCreateWebApp(  xas400
							   		,"#aff#"
							   		,wasversion
							   		,xmlnodename
									,wasinstance
							   		,adminport
							   		,webappname
							   		,webappurl
							   		,docroot
							   		,"Description for webapp "+webappname
							   		,vecServletPath
							   		,null
							   		,xstrDTDforXML
							   		,globalInfo_IN);
	  
	}else if( justupdate ){
		System.out.println("DB: Update web app "+webappname+"...");
		wasconfig = new WASPerformConfig();
		// Update path: web app path and document root are replaced. The class path is the new
		// servlet root followed by the existing entries. For example root "/s" and existing
		// ["/a","/b"] give ["/s","/a","/b"]. An existing "/s" would appear twice. getWebAppData
		// must return data for this web app.
		UpdateWebAppXML theUpdateWebAppXML = new UpdateWebAppXML(webappname);
		theUpdateWebAppXML.updateWebAppPath(webappurl);
		theUpdateWebAppXML.updateDocRoot(docroot);
		Vector vecClsPath1 = new Vector();
		vecClsPath1.addElement(servletroot);
		//retrieve the servlet classpath list of the web app
		
		Vector vecClsPath2 = (Vector)xConfigResult.getWebAppData(webappname).get("clspath");
		if( vecClsPath2 != null ){
		  Enumeration e2 = vecClsPath2.elements();
		  while( e2.hasMoreElements() )
		    vecClsPath1.addElement(e2.nextElement());
		}

		//add servlet dir in the list added
		theUpdateWebAppXML.updateClassPath(vecClsPath1);		
		//call WASPerformConfig to updateWebApp XML
		wasconfig.justUpdateWebApp( xas400
								 ,"#aff#"
								 ,wasversion
								 ,xmlnodename
								 ,wasinstance
								 ,adminport
								 ,webappname
								 ,theUpdateWebAppXML
								 ,xstrDTDforXML
								 ,globalInfo_IN);	
	}//if just update
//else, no XML based config needed

	}//not backup or restore XML


	pop.setStatusString(getAppText("PubCalloutPrgBarMsg5")+" "+xmlnodename);
	pop.setVisible(false);
	Vector vecWASsettingDiff = new Vector();
	// Rechecks with a fresh difference list and shows the outcome. This rc is local, so
	// xConfigCheckRC keeps the value from the first check.
	int rc = checkConfiguration(  xas400
								, xmlnodename
								, adminport
								, webappname
								, webappurl
								, docroot
								, servletroot
		  						, wasversion
                				, wasinstance
                				, vecWASsettingDiff );

	PublishCalloutShowCompareResult dlgCompareResult 
	   = new PublishCalloutShowCompareResult(this,rc,vecWASsettingDiff,false);
	
	dlgCompareResult.show();
}


protected void prepareForNewPublish(Hashtable context){
	// Clears the pcml name so that a pcml file from an earlier publish is not moved by this one.
	xstrPCMLFilename          = null;
}
	 


//processEnableLogDetails must update the following info to persist storage
//  FlgCheckConfig
//  FlgLogDetails
//  PubHTTPPortNumber
//  PubFirstPageToServe
//  Publishedxxxx values
protected void processEnableLogDetails( Hashtable context
										, Vector filenames
										, Vector path
										, String pubserver
										, Vector outputfiles
										, Vector skippedfiles
										, Vector pcmlfilelist
										, boolean bFlgLogDetails_IN
									    , boolean bFlgCheckConfig_IN
									    , boolean bFlgViewPage_IN
									    , String  strViewPageName_IN
									    , String  strViewPagePort_IN
										, String wasversion
										, String wasinstance){

  // Path relative to the project used for checkout and checkin. Saving stops with a dialog when
  // checkout fails, and nothing is written.
  String[] theproject = new String[1];
  boolean[] returncode = new boolean[1];
  
  theproject[0] ="/"+xGlobalInfo.getProjectName()+".properties"; 
  if( !xGlobalInfo.getToolInterface2().checkoutFiles(context, theproject)[0] ){
  	showDialog(getAppText("PubCalloutErrDlgTitle"),getAppText("PubCalloutErrDlgCheckoutFileFailed")+theproject[0]);
  	return;
  }//if checkout failed

//call PublishPersistInfo class to save all information
  String fileName = xGlobalInfo.getCheckedOutDir()+File.separator+xGlobalInfo.getProjectName()+".properties";
  int phase = 0;
  try{
	PublishPersistInfo thePersistInfo = new PublishPersistInfo(fileName);
	phase = 1;
	thePersistInfo.updateFlgCheckConfig(bFlgCheckConfig_IN);
	thePersistInfo.updateFlgDetailError(bFlgLogDetails_IN);
	thePersistInfo.updateFlgViewPage(bFlgViewPage_IN);
	thePersistInfo.updateViewPageName(strViewPageName_IN);
	thePersistInfo.updateViewPagePort(strViewPagePort_IN);
	thePersistInfo.updatePublishedWASVersion(wasversion);
	thePersistInfo.updatePublishedWASInstanceName(wasinstance);
	phase = 2;
	thePersistInfo.updateFile();
  }catch(Exception e){
  	// Every phase shows the same error dialog; only the log line differs.
  	if( phase == 0 ){
	  System.out.println("DB: Exception: Reached phase0");
      showDialog(getAppText("PubCalloutErrDlgTitle")
						,getAppText("PubCalloutErrDlgUpdateFileFailed")+fileName);
  	}else if( phase == 1 ){
	  System.out.println("DB: Exception: Reached phase1");
      showDialog(getAppText("PubCalloutErrDlgTitle")
						,getAppText("PubCalloutErrDlgUpdateFileFailed")+fileName);
  	}else if( phase == 2 ){
	  System.out.println("DB: Exception: Reached phase2");
      showDialog(getAppText("PubCalloutErrDlgTitle")
						,getAppText("PubCalloutErrDlgUpdateFileFailed")+fileName);
  	}else{
	  System.out.println("DB: Exception: Beyond phase2");
      showDialog(getAppText("PubCalloutErrDlgTitle")
						,getAppText("PubCalloutErrDlgUpdateFileFailed")+fileName);
  	}
  	
  }
  // Checkin runs whether or not the save succeeded; a failed checkin shows its own dialog.
  if( !xGlobalInfo.getToolInterface2().checkinFiles(context, theproject)[0] ){
  	showDialog(getAppText("PubCalloutErrDlgTitle"),getAppText("PubCalloutErrDlgCheckinFileFailed")+theproject[0]);
  	return;
  }//if checkin failed
	
}


	protected int promptUserAndConfig( Hashtable context
									  , Vector filenames
									  , Vector path
									  , String pubserver
									  , Vector outputfiles
									  , Vector skippedfiles
									  , Vector pcmlfilelist){
		//Get the default values
		String strHostDNSName    = xGlobalInfo.getPublishingHost();
		String strXMLCfgNodeName = xGlobalInfo.getXMLNodeName();
		String strAppServerName  = xGlobalInfo.getAppServerName();
		String strSEngineName    = xGlobalInfo.getSEngineName();
		String strWebAppName     = xGlobalInfo.getWebAppName();
		String strWebAppPath     = xGlobalInfo.getWebAppPath();
		String strDocRoot        = xGlobalInfo.getDocRoot(); 
		String strServletRoot    = xGlobalInfo.getServletRoot();
		int    nAdminPort        = xGlobalInfo.getAdminPort();
		
	  // The connection is replaced when the stored publishing host differs; unlike logonTo400, no
	  // services are disconnected first.
	  if( xas400 == null || !strHostDNSName.equalsIgnoreCase(xas400.getSystemName()) ) 
		xas400 = createAS400(strHostDNSName);
	  	
	  // Create prompt and display default values	
	  xstrFirstPageToServe  = xGlobalInfo.getViewFirstPageName();
	  xstrHttpPortNumber    = xGlobalInfo.getViewFirstPagePort();
	  xbCheckConfig         = xGlobalInfo.getCheckConfig();//RH: THIS IS THE FIELD CONTROLLED BY PROMPT.
	  xbLogDetails          = xGlobalInfo.getErrorDetails();//RH: THIS IS THE FIELD CONTROLLED BY PROMPT.
	  
	  PublishCalloutPrompt dlg = new PublishCalloutPrompt( this
																						  , strHostDNSName
																						  , strXMLCfgNodeName
																						  , xstrFirstPageToServe
																						  , xstrHttpPortNumber
																						  , xbCheckConfig //included cfg check flag into params
																						  , xbLogDetails  //included log detail flag into params
																						  , xGlobalInfo.getCheckViewFirstPage()
																						  , xGlobalInfo.getPublishedWASVersion()
																						  , xGlobalInfo.getRetrievedPublishedWASInstanceName());
	  
	  //show prompt                                                        
	  dlg.show();
	  System.out.println("User clicked button: "+Integer.toString(dlg.getButtonClicked()));
	  // Any button other than 1 cancels the whole publish.
	  if( dlg.getButtonClicked() != 1 ){
		System.out.println("User does NOT want to proceed ... cancels publishing immediately");
		return PublishCallout.NO_CFG_AND_NO_PUBLISH;
	  }

	  if( dlg.getNeedFirstPage() ){
		//FirstPage is TRUE only when checkbox is checked.
		xstrFirstPageToServe = dlg.getFirstPage();
		xstrHttpPortNumber 	  = dlg.getHttpPort();  
	  }else{
		//put empty string if not needed-->prevents confusion
		xstrFirstPageToServe = "";
		xstrHttpPortNumber 	  = "";
	  }

	  //cfg check and log detail error flag
	  xbCheckConfig = dlg.getCheckConfig();
	  xbLogDetails  = dlg.getDetailLogging();
		System.out.println("WAS version selected = "+Integer.toString(dlg.getWASversion()));
	  // WAS version and instance chosen in the prompt are kept in the global info, where
	  // publishComplete reads them for a restart.
	  xGlobalInfo.setPublishedWASInstanceName(dlg.getWAS35Instance());//set this value so that one can do traversal
	  xGlobalInfo.setPublishToWASVersion(dlg.getWASversion());
	  System.out.println("DB: FirstPage to serve=<"+xstrFirstPageToServe+">, port="+xstrHttpPortNumber);

	  // Choices are saved before the configuration check, so they persist even if the user later
	  // cancels.
	  processEnableLogDetails( context
							, filenames
							, path
							, pubserver
							, outputfiles
							, skippedfiles
							, pcmlfilelist
							, xbLogDetails
							, xbCheckConfig
							, dlg.getNeedFirstPage()
							, xstrFirstPageToServe
							, xstrHttpPortNumber
							, Integer.toString(dlg.getWASversion())
							, dlg.getWAS35Instance());
	  
	  if( !dlg.getCheckConfig() ){ 
	  	System.out.println("User wants to skip configuration ... returns immediately");
		return JUST_PUBLISH;
	  }

	  // A failed logon skips configuration but still lets files publish.
	  if( !logonTo400(strHostDNSName) ){
		System.out.println("User logs on to 400 for configuration failed... continues with publishing");
		return JUST_PUBLISH;
	  }

	  xConfigCheckRC = checkConfiguration( xas400
											 , strXMLCfgNodeName
											 , nAdminPort
											 , strWebAppName
											 , strWebAppPath
											 , strDocRoot
											 , strServletRoot
											 , dlg.getWASversion()
	                                         , dlg.getWAS35Instance()
	                                         , xvecCfgDiffDetails );
	  System.out.println("RC from CheckConfiguration="+Integer.toString(xConfigCheckRC));
	  //Show prompt of details
	  PublishCalloutShowCompareResult dlgCompareResult = new PublishCalloutShowCompareResult(this
																	,xConfigCheckRC
																	,xvecCfgDiffDetails
																	,true);
			
	  dlgCompareResult.show(); 
	  System.out.println("Button clicked on PubCalloutShowResult = "+Integer.toString(dlgCompareResult.getButtonClicked()));	  
	  // Button 1 applies the configuration changes and publishes, button 2 only publishes, and any
	  // other button cancels.
	  if( dlgCompareResult.getButtonClicked() == 1 ){
		performConfig( context
			         , strXMLCfgNodeName
				     , nAdminPort
				     , strWebAppName
				     , strWebAppPath
				     , strDocRoot
				     , strServletRoot
				     , dlg.getWASversion()
	                 , dlg.getWAS35Instance()
	                 , xGlobalInfo);
		return CFG_AND_PUBLISH;
	  }

	  if( dlgCompareResult.getButtonClicked() == 2)
	    return JUST_PUBLISH;
		
	  return NO_CFG_AND_NO_PUBLISH;
	}//prompt and configuration

	
	/* 
	 * publishcomplete means publishing DONE, occur AFTER save, and returning from promptUserAndConfig()
	 */
	public void publishComplete(Hashtable context, Vector urinfo){
	  // Log streams are reinstalled before anything is printed in this callback.
	  redirectLogs();
	  // Null when publishWillPublish has not run in this instance.
	  if( xGlobalInfo == null )
	    return;
		//call this only if the selected publish to server is as400Host
	  if( xGlobalInfo.getPublishToAs400Host() ){
		System.out.println("calling publishComplete...:"+xstrPCMLFilename);

	  	boolean bPCMLUpdated, bRTJarUpdated;
	  	bPCMLUpdated = bRTJarUpdated = false;
		if(xstrPCMLFilename != null && !xstrPCMLFilename.trim().equals("") ){
			// Version 1 counts as already updated without moving the file; checkValidPCMLPath sets
			// version 0 whenever it sees a pcml path.
			if( xGlobalInfo.getVersion() == 1 ){
				bPCMLUpdated = true; 
			}else
				bPCMLUpdated = handlePCMLPostPublish(context,urinfo);
		}//end if PCML file is here
	  	//call updateRTJar files
		bRTJarUpdated = updateRTJarFiles(context);
		
		// A restart is offered when either the pcml or a jar changed, and only runs after the user
		// confirms.
		if( bPCMLUpdated || bRTJarUpdated ){
		  WASPerformConfig wasconfig = new WASPerformConfig();
		  if( showConfirmDialog(getAppText("PubCalloutPmptDlgTitleRestartWAS")
		                      ,getAppText("PubCalloutRstWASDlgDetails")) ){
 	        PublishCalloutProgressBar pop = new PublishCalloutProgressBar();
	        pop.setStatusString(getAppText("PubCalloutPmptDlgTitleRestartWAS")+":"+xGlobalInfo.getXMLNodeName());
	        pop.setVisible(true);
					wasconfig.justRestartAffinityWAS( xas400
									, xGlobalInfo.getXMLNodeName()
					                , xGlobalInfo.getPublishedWASInstanceName()
						 	        , xGlobalInfo.getAdminPort()
									, xGlobalInfo.getPublishToWASVersion()
						          	, new Vector() //dummy web app list
						          	, xstrDTDforXML
						          	, xGlobalInfo);
	 	    pop.setVisible(false);
					 
			  showDialog(getAppText("PubCalloutPmptDlgTitleRestartWAS")
			           ,getAppText("PubCalloutRstWASDlgDone"));
		  }//if
		}//if pcml or rtjar file updated

		// Non-null because initialize and promptUserAndConfig always store a string here.
		if( !xstrFirstPageToServe.trim().equals("") ){
		  //bring up browser with first page
		  launchFirstPage(context, xstrFirstPageToServe, xstrHttpPortNumber);
		}//if first page
	  }//if ends here

	  // WAR packaging runs apart from the host branch, since a WAR publish leaves the host flag
	  // false.
	  if( _bWarPublish ){
	  	doPostWarProcessing(context);
	  }
	}//end pub complete
	/** This method is called before any of the files in this selection are published.
	 * @param context contextual information where mustuse(String) and must(String) fields
		correspond to arguments that are persistant and non-persistant from the PlugIns.xml file.
	 * @param filenames the files to be published.
	 * @param path the paths of the files to be published.
	 * @param pubserver the name of the server to be published to.
	 * @param skippedfiles receives the files that must not be published.
	 */
	public void publishWillPublish( Hashtable context
									, Vector filenames
									, Vector path
									, String pubserver
									, Vector outputfiles
									, Vector skippedfiles
									, Vector pcmlfilelist ){
		redirectLogs();
		System.out.println("Calling publishWillPublish to "+pubserver+"...");
		//trace status
		System.out.println("\tContext information=<"+context.toString()+">");

		// A missing key leaves this null, and trim below then throws.
		_strPublishType = (String)context.get("WizardLaunchInterface.publishType");
		
		if( filenames != null ){
			Enumeration efn = filenames.elements();
			while(efn.hasMoreElements())
			  System.out.println("\tFile to publish=<"+(String)efn.nextElement()+">");
		}else
		  System.out.println("\tFile to publish=<empty-list>");
		  
		if( path != null ){
			Enumeration efn = path.elements();
			while(efn.hasMoreElements())
			  System.out.println("\tPath to publish=<"+(String)efn.nextElement()+">");
		}else
		  System.out.println("\tPaths to publish=<empty-list>");

		prepareForNewPublish(context);

		computeMustuseInfo(context);

		System.out.println("publish-to server =<"+pubserver+">");

		if( _strPublishType.trim().compareTo("1") == 0 )
			_bWarPublish = true;
		else
			_bWarPublish = false;
		// WAR publishes and other servers only need the publishing properties: files are not
		// withheld, and the host flag is cleared so publishComplete skips the host work. pubserver
		// must be non-null on a non-WAR publish.
		if( _bWarPublish || !pubserver.equalsIgnoreCase(STR_HARDCODED_HOST) ){
			if( !xGlobalInfo.retrievePublishingProperties() ){
				showDialog(getAppText("PubCalloutErrDlgTitle"),
						      getAppText("PubCalloutErrTitle"));
				return;
			}
			xGlobalInfo.setPublishToAs400Host(false);
			return;//nothing more to do, this server is not the as400Host
		 }//if file is not for us

		// A pcml file in a nested folder withholds every file; filenames must be non-null here.
		String inProblemPath = checkValidPCMLPath(context,filenames,path,pubserver,pcmlfilelist);
		if( !inProblemPath.equals("") ){ 
			showDialog(getAppText("PubCalloutErrDlgTitle") 
					,getAppText("PubCalloutErrDlgPcmlWrongLocation")+":"+inProblemPath);
			//all filenames should be in skipList
			Enumeration skipEnum = filenames.elements();
			while( skipEnum.hasMoreElements() ){
				skippedfiles.addElement(skipEnum.nextElement());
			}
			return;
		}

		// Set before the properties are read; it stays true even when the read fails and the files
		// are withheld below.
		xGlobalInfo.setPublishToAs400Host(true);

		if( !xGlobalInfo.retrievePublishingProperties() ){
			System.out.println("Retrieved information is emtpy... exiting");
			showDialog(getAppText("PubCalloutErrTitle"),
					      getAppText("PubCalloutMsgPublishNotSetup"));

			Enumeration skipEnum = filenames.elements();

			while( skipEnum.hasMoreElements() ){
				skippedfiles.addElement(skipEnum.nextElement());
			}


			return;
		}

		System.out.println("OK: designated server, start work...");

		int rc = promptUserAndConfig(context,filenames,path,pubserver,outputfiles,skippedfiles,pcmlfilelist);
		System.out.println("  designated server, rc from promptUser= "+Integer.toString(rc));
		// A cancel clears the host flag and withholds every file; JUST_PUBLISH and CFG_AND_PUBLISH
		// let the publish continue unchanged.
		if( rc == NO_CFG_AND_NO_PUBLISH ){
			xGlobalInfo.setPublishToAs400Host(false);
			Enumeration skipEnum = filenames.elements();

			while( skipEnum.hasMoreElements() ){
				skippedfiles.addElement(skipEnum.nextElement());
			}


			return;
		}//if publish is not in-progress (cancel occurs by setting Vector skippedfiles

	}//publishWillPublish ends here
	/* Callback called before a file is published; remembers the name of a pcml file.  
	 * @param context contextual information where mustuse(String) and must(String) fields
		correspond to arguments that are persistant and non-persistant from the PlugIns.xml file.
	 * @param filepath a URI of the file to be published.
	 */
	public boolean publishingFile(Hashtable context, String filepath){
		redirectLogs();
		System.out.println("DBz: calling publishingFile:<"+filepath+">");		
		String lowerCaseFPInfo = filepath.toLowerCase();
		
		if( lowerCaseFPInfo.endsWith(".pcml") ){
			// Only the file separator counts: "C:\proj\Web\Foo.PCML" is stored as "foo.pcml".
			// Each pcml file seen replaces the previous name, so only the last one is moved in
			// publishComplete.
			int lastSlash = lowerCaseFPInfo.lastIndexOf(File.separator);
			if( lastSlash >= 0 )
				xstrPCMLFilename = lowerCaseFPInfo.substring(lastSlash+1);
			else
				xstrPCMLFilename = lowerCaseFPInfo;
			System.out.println("DBz: calling publishingFile: PCML file found: <"+lowerCaseFPInfo+">, storedfilename = "+xstrPCMLFilename);
		}
		// Returns true for every file, so this callback never stops a file from publishing.
		return true;//keep on publishing even if it's wrong
	}

//Redirect out/err for logging purpose

	private void redirectLogs() {
		if( xDbgOut != null )
			System.setOut(xDbgOut);
		if( xDbgErr != null )
			System.setErr(xDbgErr);
	}
	protected void removeTempFile(AS400 as400Conn,String filename){
	  // The temporary export file lives in a fixed remote directory. The boolean from delete is
	  // not checked, so success is logged whenever no exception is thrown.
	  String remotefile = "/QIBM/USERDATA/WebASAdv/default/" + filename;

	  try{
		IFSFile ifsFile = new IFSFile(as400Conn,remotefile);
		ifsFile.delete();
		System.out.println("DBx: Remove tmp file "+remotefile+" succeeded");
	  }catch(Exception e){
		System.out.println("DBx: Remove tmp file "+remotefile+" failed");
		showDialog(  getAppText("PubCalloutErrDlgTitle")
					,getAppText("PubCalloutErrDlgRmvTmpFileFailed")+" "+remotefile);
	  }
	}
protected boolean showConfirmDialog(String strTitle,String strMsg){
	// With OK_CANCEL_OPTION the OK button returns OK_OPTION, which has the same value as
	// YES_OPTION, so OK gives true and Cancel or closing the dialog gives false.
	if( JOptionPane.showConfirmDialog(new JFrame()
									 ,strMsg,
					  				  strTitle,
					  				  JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION )					  		
		return true;	
	else
        return false;				  
}

  protected void showDialog(String strTitle,String strMessage){
    // A new, never-shown JFrame serves as the owner so the dialog has a parent window.
    JOptionPane.showMessageDialog(  new JFrame()
								   ,strMessage
								   ,strTitle
								   ,JOptionPane.INFORMATION_MESSAGE);
  }

private String stripLastSlash(String dirpath) {
		// Removes at most one trailing slash or backslash: "C:\tmp\" becomes "C:\tmp", while
		// "C:\tmp\\" keeps one backslash. An empty string makes charAt(-1) throw.
		String result = dirpath;
		int len = result.length();
		char lastChar = result.charAt(len-1);
		
		if( lastChar == '/' || lastChar == '\\' )
			result = result.substring(0,len-1);		
	
		return result;
}
/**
 * Copies the runtime jars to the host if the local ones are newer.
 * @param context
 * @return true if the jars were updated
 */
protected boolean updateRTJarFiles(Hashtable context){

		String from_wdt400rt;
		String from_wdt400tb;
		// Both remote jars live in the fixed pcml directory on the host.
		String to_wdt400rt = CreateAffinityWASSEXML.STR_AFFINITY_WAS_PCML_DIR + "/wdt400rt.jar";
		String to_wdt400tb = CreateAffinityWASSEXML.STR_AFFINITY_WAS_PCML_DIR + "/wdt400tb.jar";
				
		// Logging on first makes sure xas400 points to the publishing host, which
		// getRemoteTimeStamp and overwriteRTJarFiles both use.
		if( !logonTo400(xGlobalInfo.getPublishingHost()) ){
			showDialog(getAppText("PubCalloutErrDlgTitle"), getAppText("PubCalloutErrDlgConnectToHostFailed"));
			return false;
		}

		from_wdt400rt   = xGlobalInfo.getStudioDir()+File.separator+"LIB"+File.separator+"wdt400rt.jar";
		from_wdt400tb   = xGlobalInfo.getStudioDir()+File.separator+"LIB"+File.separator+"wdt400tb.jar";

		long localRt  = getLocalTimeStamp(from_wdt400rt);
		long localTb  = getLocalTimeStamp(from_wdt400tb);
		long remoteRt = getRemoteTimeStamp(to_wdt400rt);
		long remoteTb = getRemoteTimeStamp(to_wdt400tb);

		// Each jar is judged on its own: local rt newer but tb older copies only rt after
		// confirmation. If neither is newer, no prompt appears.
		boolean b1 = compareTimeStamps(  localRt
									   , remoteRt);	

		boolean b2 = compareTimeStamps(  localTb
									   , remoteTb);	
		
		if( !b1 && !b2 )
			return false;

		// One confirmation covers both jars. true is returned once the copies have been attempted;
		// a failed copy reports through its own dialog, and true then leads publishComplete to
		// offer a restart.
		if( showConfirmDialog("",getAppText("PubCalloutPmptUpdateRTJarFiles"))){
			if( b1 )
			  overwriteRTJarFiles(  from_wdt400rt, to_wdt400rt, localRt);
			if( b2 )
			  overwriteRTJarFiles(  from_wdt400tb, to_wdt400tb, localTb);	

			showDialog( ""
				      , getAppText("PubCalloutPmptDoneUpdateRTJarFiles") 
				      );
			return true;
		}//retrieved from prompt
		
		return false;

	}
	
}//class ends here
