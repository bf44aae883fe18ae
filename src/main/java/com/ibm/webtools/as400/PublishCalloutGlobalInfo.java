package com.ibm.webtools.as400;

import com.ibm.webtools.as400.dbref.LogonProfile;
import com.ibm.webtools.javainterface.ToolInterface2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;

/***************************************************************************
 *  PublishCalloutGlobalInfo                                               *
 *                                                                         *
 *  This is a class that stores all of the info needed FROM          *
 *  the Studio environment, AND STORES IT HERE.  So if       *
 *  we need something, we have it in this nice class...                     *
 ***************************************************************************/
class PublishCalloutGlobalInfo
{
		private				int				_iVersion;

		protected			String 			xstrStudioDir;
		protected			String			xstrProjectName;
		protected			String			xstrProjectDir;
		protected			String			xstrBrowserPath;
		protected			String			xstrHostPublishingTo;
		protected			String			xstrCheckedOut;
		protected			LogonProfile xServerInfo;

		protected			ToolInterface2	xStudioTool;

		protected			boolean			xbPublish2As400;
		
		/**
		 * Stays null until retrievePublishingProperties runs. Until then every getter that reads
		 * it fails with a NullPointerException inside readPropertiesFileValue.
		 */
		protected			Hashtable 		xhtDefaultPropertiesFile;
        /**
         * setPublishToWASVersion accepts only 30 or 35, and 0 means not set.
         */
        protected           int             xintPublishedWASVersion;
		protected			String			xstrPublishedWASInstanceName;

	/***************************************************************************/
	/* CONSTRUCTOR				                                               */
	/*                                                                         */
	/***************************************************************************/
	public PublishCalloutGlobalInfo (Hashtable parms)
	{	  
		// initialize LOCAL variables
		xstrStudioDir					= "";
		// These defaults stand for anything initialize does not reach.
		xstrProjectName					= "";
		xstrProjectDir					= "";
		xstrBrowserPath					= "";
		xstrCheckedOut                  = "";		
		xstrHostPublishingTo 			= "";
		xbPublish2As400					= false;
		
		xhtDefaultPropertiesFile		= null;	
        xintPublishedWASVersion			= 0;
		xstrPublishedWASInstanceName	= "";

        // fill up the local default values
        initialize (parms);
	}

	/********************************************************************************/
	/********************************************************************************/
	/***										      ***/
	/***			ACCESSOR METHODS					      ***/
	/***										      ***/  
	/********************************************************************************/
	public String getActualHostToPublishTo()
	{
		return xstrHostPublishingTo;
	}

	public int	getAdminPort ()
	{
		// Falls back to 900 when the property is missing or not a number.
		int defaultValue = WASPerformConfig.DEFAULT_WAS_ADMINPORT;

		// retrieve the given value...
		String given = readPropertiesFileValue (xhtDefaultPropertiesFile, "CFGADMINPORT");
		
		// given is never null here, because readPropertiesFileValue turns a missing key into "".
		// That empty string fails to parse and leaves 900.
		if (given != null)
		{	 
 		  try {
   	 	        defaultValue = Integer.valueOf(given);
		  } catch (Exception junkException)
		  { defaultValue = WASPerformConfig.DEFAULT_WAS_ADMINPORT; }
		}

		return defaultValue;
	}
	
	public String getAffinityDir()
	{  
		String affinitydir = xstrStudioDir;
		// Example: studio dir C:\Studio gives C:\Studio\Affinity. Paths are built with the file
		// separator throughout this class.
		affinitydir += File.separator + "Affinity";
		return affinitydir;	
	}

	public String getAppServerName()
	{
		// Like the other property getters, gives "" for a missing key, never null.
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "WASAPPSERVERNAME");
	}
	
	public String getBrowserFromIniFile()
	{	
		return xstrBrowserPath;
	}		
	
	public boolean getCheckConfig()
	{
		// True only for "true" in any case. A missing key or any other text gives false.
		String given = readPropertiesFileValue (xhtDefaultPropertiesFile, "FLGCHECKCONFIG");
		if (given == null)
		{ return false; }

		if (given.equalsIgnoreCase("true"))
		{ return true; }
		else
		{ return false; }
	}		

	public boolean getCheckViewFirstPage()
	{
		String given = readPropertiesFileValue (xhtDefaultPropertiesFile, "FLGVIEWPAGEAFTERPUBLISH");
		if (given == null)
		{ return false; }

		if (given.equalsIgnoreCase("true"))
		{ return true; }
		else
		{ return false; }
	}		

	public String getCheckedOutDir()
	{  
		return this.xstrCheckedOut;	
	}

	public String getDocRoot()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "PUBWEBAPPDOCROOT");
	}
		
	public boolean getErrorDetails()
	{
		String given = readPropertiesFileValue (xhtDefaultPropertiesFile, "FLGERRORDETAILS");
		if (given == null)
		{ return false; }

		if (given.equalsIgnoreCase("true"))
		{ return true; }
		else
		{ return false; }
	}	

	public String[] getLogonInfo (String Key)
	{	
		
        return		xServerInfo.getLogonInfo(Key);	
    }

	
	/**
	 *	protected getProjName
	 *
	 *	This method retrieves the PCML file in this project, and specifies the
	 *	project name from that.
	 *
	 *	@param projPath - the directory project path to search for the filename
	 */
	protected String getProjName (String projPath)
	{
		String packageDir;
		String filename;

		// Example: for C:\W\Pkg\Proj, packageDir is C:\W\Pkg and the default name is Pkg. projPath
		// needs at least two separators, or substring throws.
		packageDir = projPath.substring(0, projPath.lastIndexOf (File.separator) );
					
		// Grab PROJECT NAME as the first PCML name found here.					
		filename = packageDir.substring(packageDir.lastIndexOf (File.separator)+1);
		File file = new File(projPath);
	
		// projPath must name an existing directory, or file.list gives null. Which file comes
		// first follows File.list, whose order is unspecified.
		String list[]		= file.list (new PCMLFilenameFilter ());
			
		// Example: ORDERS.pcml as the first file gives the project name ORDERS.
		if (list.length > 0)
		{ filename = list[0].substring(0, list[0].lastIndexOf(".")); }			

		return (filename);
	}

	
	
	public String getProjectDir()
	{
		return xstrProjectDir;
	}	

	
	public String getProjectName()
	{
		return xstrProjectName;
	}
	
	
	public boolean getPublishToAs400Host()
	{
		return xbPublish2As400;
	}		
	
		
	public int	getPublishToWASVersion()
	{ 
		return xintPublishedWASVersion; 
	}

	public String	getPublishedWASInstanceName()
	{ 
		return xstrPublishedWASInstanceName; 
	}
		 
	public String getPublishedWASVersion()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "WASVERSION");
	}

	public String getPublishingHost()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "CFGHOSTNAME");
	}
	
	
	public String getRetrievedPublishedWASInstanceName ()
	{		
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "WASINSTNAME");
	}

	public String getSEngineName()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "WASSENGINENAME");
	}

	public String getServletRoot()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "PUBWEBAPPSERVLETROOT");
	}
	
	public String getStagingDir()
	{
		String	stagingDir;

		stagingDir = getAffinityDir();
		stagingDir += File.separator + "Staging";
	
		return stagingDir;
	}
	

	public String getStudioDir()
	{
		return xstrStudioDir;
	}

	public ToolInterface2 getToolInterface2 ()
	{
		return xStudioTool;
	}		

	public int	getVersion()
	{ 
		return _iVersion; 
	}

	public String getViewFirstPageName()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "VIEWPAGENAME");
	}
	
	public String getViewFirstPagePort()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "VIEWPAGEPORT");
	}

	public String getWebAppName()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "PUBWEBAPPNAME");
	}
	
	public String getWebAppPath()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "PUBWEBAPPPATH");
	}

	public String	getXMLNodeName()
	{
		return readPropertiesFileValue (xhtDefaultPropertiesFile, "CFGXMLCFGNODENAME"); 
	}

	/***************************************************************************/
	/*  protected initialize 	                                               */ 
	/*							                                               */
	/*  This method pulls the project dir, checkout dir, tool interface and    */
	/*  studio dir out of the parms passed to this class, and reads the        */
	/*  browser path from the Affinity INI file.                               */
	/***************************************************************************/
	protected void initialize (Hashtable parms)
	{		 
		
		// Created here, so getLogonInfo works only after the constructor ran.
		xServerInfo			= new LogonProfile ();
		
		xStudioTool 			= (ToolInterface2) parms.get ("WizardLaunchInterface.toolInterface");

		// The project dir must be set before getProjName, which lists files in it.
		xstrProjectDir 		= (String) parms.get ("WizardLaunchInterface.projectFolder");
		xstrCheckedOut		= (String) parms.get ("WizardLaunchInterface.checkoutFolder");		

		// grab the PROJECT NAME right here as well
		xstrProjectName		= getProjName (xstrProjectDir);

		// let's grab the STUDIO directory passed into this callout!
		xstrStudioDir		= (String)parms.get ("WizardLaunchInterface.appServerLibFolder");
		String 	libFolder		= xstrStudioDir;
		
		// Keeps the part before LIB between separators, e.g. C:\Studio\LIB\x gives C:\Studio. The
		// folder must contain it in upper case, or indexOf gives -1 and substring throws. This must run
		// before getAffinityDir is used below.
		xstrStudioDir		= libFolder.substring(0, libFolder.indexOf (File.separator + "LIB" + File.separator));
		
		
		// grab browser INI file for FROM STUDIO
		File file = new File(this.getAffinityDir() + File.separator + "Affinity.ini");
		// Without the INI file the browser path stays "".
		boolean goodIni = file.isFile();
			
		if (goodIni)
		{ 
		    try
			{		
			   FileInputStream localfis  = new FileInputStream(file);
			   InputStreamReader localisr = new InputStreamReader(localfis);
			   
			   ParseINIFile parseIniFile = new ParseINIFile(localisr);
			   System.out.println("DBx: debug: INI File browserpath read from file = <" + parseIniFile.getValue("Browser") + ">");

			   // The path is trimmed and lowercased, then quoted. Example: C:\Prog\B.exe becomes
			   // "c:\prog\b.exe" in quotes.
			   xstrBrowserPath = parseIniFile.getValue("Browser").trim().toLowerCase();
			   
			   if (!xstrBrowserPath.startsWith("\""))
			   {
			   		// no leading quote found...  let's wrap it in quotes
			    	System.out.println("DBx: INI File browserpath does NOT start with quote...");
			    	xstrBrowserPath = "\"" + xstrBrowserPath + "\"";
			   }
 			   else
 			   {
			   		// leading quote found...  blank out the quotes and wrap it again
			    	xstrBrowserPath = xstrBrowserPath.replace ('"',' ').trim();
			    	xstrBrowserPath = "\"" + xstrBrowserPath + "\"";
 			   }
				
		   }
		   catch (IOException e) {}
		}	
		
		System.out.println("DBx: INI File browserpath = <" + xstrBrowserPath + ">");
	}
	
	/***************************************************************************/
	/*  public readPropertiesFile                                              */
	/*                                                                         */
	/*  ONLY CALL IF YOU BELIEVE THE CURRENT PROPERTIES FILE REPRESENTS A      */
	/*  PUBLISHING PROJECT.                                                    */
	/*                                                                         */
	/*  This method reads in a entire Java Properties FIle...                  */
	/*                                                                         */  
	/***************************************************************************/
	public Hashtable readPropertiesFile ()
	{
		String	propertiesFileName;

		// Example: project dir C:\W\Proj and name ORDERS give C:\W\Proj\ORDERS.properties.
		propertiesFileName = getProjectDir() + File.separator + getProjectName() + ".properties";

		return readPropertiesFile (propertiesFileName);
	}


	/***************************************************************************/
	/*  public readPropertiesFile                                              */
	/*                                                                         */
	/*  ONLY CALL IF YOU BELIEVE THE CURRENT PROPERTIES FILE REPRESENTS A      */
	/*  PUBLISHING PROJECT.                                                    */
	/*                                                                         */  
	/***************************************************************************/
	public Hashtable readPropertiesFile (String propertiesFileName)
	{
		FileInputStream 	propsFileReader;
		PropertyResourceBundle	propsResourceBundle;
		Hashtable				propertyTable;
		Object					enumTag;
		Enumeration				tagEnumeration;

		try
		{
			System.out.println (" opening properties filename=<" + propertiesFileName + ">");
			propsFileReader = new FileInputStream (propertiesFileName);
			
			try
			{ propsResourceBundle = new PropertyResourceBundle (propsFileReader); }
			finally
			{ propsFileReader.close(); }
			propertyTable		= new Hashtable();

			tagEnumeration = propsResourceBundle.getKeys();

			System.out.println (" reading properties filename=<" + propertiesFileName + ">");
			while (tagEnumeration.hasMoreElements ())
			{
				enumTag = tagEnumeration.nextElement ();
				// Copies every key of the bundle into a plain Hashtable of strings.
				propertyTable.put (enumTag, propsResourceBundle.getString ((String)enumTag));
			}

			System.out.println (" completed reading properties filename=<" + propertiesFileName + ">");
			return propertyTable;

		}
		catch (Exception e)
		{ 
			// Any failure, including a missing file, gives null instead of an exception.
			System.out.println("Exception:" + e.toString());
			return null;
		}
	}
	
	/***************************************************************************/
	/*  public readPropertiesFileValue                                         */
	/*                                                                         */
	/*  This method pulls out a single measure from the properties hashtable   */
	/*                                                                         */  
	/***************************************************************************/
	public String readPropertiesFileValue (Hashtable propTable, String tag)
	{
		// A missing tag gives "", never null. propTable itself must not be null.
		String tagValue = (String)propTable.get(tag);
	
		if (tagValue == null)
		{ return ""; }
	
		return tagValue;
	}


	/**
	 *	public retrievePublishingProperties
	 *
	 *	This method retrieves the "properties" file of the project...
	 *	If it cannot be read, an empty table is used and false is returned.
	 */
	public boolean	retrievePublishingProperties ()
	{
		
		// On failure the table becomes empty rather than staying null. Later getters then give ""
		// and flag getters give false, so the return value is the only sign of failure.
		xhtDefaultPropertiesFile = readPropertiesFile();
		if (xhtDefaultPropertiesFile == null)
		{ 
			xhtDefaultPropertiesFile = new Hashtable (); 
			return false;
		}

		return true;
	}


	public void setActualHostToPublishTo(String hostName)
	{
		this.xstrHostPublishingTo = hostName;
	}
	
	
	public void setPublishToAs400Host(boolean status)
	{
		xbPublish2As400 = status;
	}	
	
	
	public void setPublishToWASVersion (int wasVersion)
	{
    	// Any other value is ignored and the previous version stays.
    	if ( (wasVersion == WASPerformConfig.WAS_VER_30) || (wasVersion == WASPerformConfig.WAS_VER_35) )
        	xintPublishedWASVersion = wasVersion;
	}

	public void setPublishedWASInstanceName (String waspInstanceName)
	{
    	xstrPublishedWASInstanceName = waspInstanceName;
	}
		 
	public void setVersion (int version)
	{ 
		_iVersion = version; 
	}

}
