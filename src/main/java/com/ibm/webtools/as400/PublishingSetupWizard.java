/*
 * Runs a modal three-page guide that collects web server, web application and host program
 * settings, then saves them and registers them with the studio tool when the user finishes. The
 * constructor builds the pages through initialize, and every getter reads its value back from one
 * of those pages. The caller must set projectName, projectFolder and stagingFolder before done
 * runs. In done, the open table editor is closed first, then saveToPropertyFile writes the
 * properties file; only if that succeeds does it tell the parent frame which file to create and
 * add the publishing targets. The parent frame must be a PublishingSetupWizardFrame, because the
 * constructor, displayHelp and done all cast to it.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.webtools.javainterface.ToolInterface2;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class PublishingSetupWizard extends SmartGuide
{
	public String projectName;
	public String projectFolder;
	public String stagingFolder;
    /**
     * Holds the studio launch data; it stays null when the guide is started on its own, and done
     * then saves nothing.
     */
    protected Hashtable xStudioInfo = null;
	/**
	 * Becomes true only after initialize has built the pages, and isShown reports it.
	 */
	protected boolean xbSmartGuideShown = false;
	/**
	 * Set by saveToPropertyFile and read by done right after it, so done can stop before it
	 * changes any studio state.
	 */
	private boolean xbSaveFailed = false;
	
	protected PublishingSetupHostAndWebAppNamePage xHostAndWebAppnamePage;
	protected PublishInfoSummary xSummaryPage;
	protected PublishingHostInfoPage xHostInfoPage;
	ImageIcon iconPage;
	protected Application xApp = Application.getApplication();
	
	public PublishingSetupWizard (Frame    parentFrame, 
	                                Hashtable xStudioInfo, ImageIcon iconPage)
	{
		super (parentFrame);
		
		xbSmartGuideShown = false;	
		setModal (true);
		setTitle(xApp.getString("PublishingSetupWizardName"));
		setHelpAvailable (true);
		this.xStudioInfo = xStudioInfo;
		this.iconPage = iconPage;
		putClientProperty("CommonIcon", iconPage);
		setNavigationButtonVisible(false);
		// The pages must exist before construction ends, because the getters and done dereference
		// them without null checks.
		initialize();
		// The parent frame's flag ends the polling loop in its run method, which stops the
		// progress animation once the pages are built.
		xbSmartGuideShown = true;
		//Tell the parentFrame that the smart guide is now shown
		((PublishingSetupWizardFrame)parentFrame).bSmartGuideShown = true; 
		
	}

	/**
	 * Returns true every time and does nothing but log.
	 */
	public boolean cancel()
	{
		System.out.println("cancel is called");
		return true;
	}

   /**
     * Cleanup anything that may have been shown in a Table cell editor.
     */
    public void cleanupTableEditing()
    {
		// The null check lets this run even before initialize has created the host page.
		if (xHostInfoPage != null) xHostInfoPage.stopTableEditor();
    }

	/* -------------------------------------------------------------------------- */	
    public void displayHelp(String topic)
    {
		// The install folder stays empty until the frame reads it from its ini file, and while it
		// is empty no help opens. For example, "C:\W" becomes "C:\W\" and the command
		// "C:\W\system\codehelp.exe qws400/topic.htm" runs; an IOException from exec is ignored.
		String WDTInstallRootDir = ((PublishingSetupWizardFrame)getParentFrame()).WDTInstallDir;
		if(WDTInstallRootDir.length() > 0){
			String d = WDTInstallRootDir.trim();
			if(d.charAt(d.length()-1) != '\\')
				d = d + "\\";
			try{
			Runtime.getRuntime().exec(d + "system\\codehelp.exe qws400/" +  topic + ".htm");
			}
			catch(IOException e){}
		}     
    }

    /**
     * Finish the wizard by carrying out the work.
     * Called after the Finish button was clicked.
     */
    public boolean done()
    {
        // Ends any open cell editor on the host page before the page values are read below.
        cleanupTableEditing();
		if (xStudioInfo == null)
			return true;	// started on its own: no project to save to

		ToolInterface2 toolInterface = (ToolInterface2)xStudioInfo.get("WizardLaunchInterface.toolInterface");
		String checkoutFolder = (String)xStudioInfo.get("WizardLaunchInterface.checkoutFolder");
		
		// Writes the file to the staging folder; if that fails, done returns false without
		// touching the parent frame or the publishing targets.
		saveToPropertyFile();
		if (xbSaveFailed)
			return false;
		
		// The name is relative. The frame later puts the project, staging or checkout folder in
		// front of it.
		String[] filenames = new String[1];
		filenames[0]= projectName + ".properties";
		System.out.println ("PublishWizard(Y): Calling frame.setFilesToCreate...");
		((PublishingSetupWizardFrame)getParentFrame()).setFilesToCreate(filenames);

        System.out.println("Updating publishing information for host "+"as400Host"+"..."); 

        
        System.out.println("\t setting webapp webpath:<"+getWebAppPath()+">");
		toolInterface.setWebAppWebPath(xStudioInfo,"as400Host",getWebAppPath());

		// Builds a UNC path from the host and document root, so host "h" with root "/www/app"
		// becomes "\\h\www\app". Each getHostName call may do a fresh DNS lookup.
		String dispRoot = "\\\\" + getHostName() + getDocRoot();
		dispRoot = dispRoot.replace('/','\\');
		
		System.out.println("\t setting publish target:<as400docroot>=<"+dispRoot+">");
		toolInterface.addPublishingTarget(xStudioInfo,"as400Host","as400docroot",dispRoot);
		// Maps the web path "/" to the document root target, and the next block maps "\servlet" to
		// the servlet root.
		toolInterface.setPublishingTarget(xStudioInfo,"","as400Host","/","as400docroot");

		dispRoot = "\\\\" + getHostName() + getServletRoot();
		dispRoot = dispRoot.replace('/','\\');
		
		System.out.println("\t setting publish target:<as400servletroot>=<"+dispRoot+">");
		toolInterface.addPublishingTarget(xStudioInfo,"as400Host","as400servletroot",dispRoot);
		toolInterface.setPublishingTarget(xStudioInfo,"","as400Host","\\servlet","as400servletroot");

		return true;
	}
    
    /**
     * A missing resource key gives the text "<null>" instead of null, so callers can use the
     * result directly.
     */
    public String getAppText(String key)
    {
		String value = xApp.getString(key);
		return (value != null) ? value : "<null>";		
    }
    
    public String getDocRoot()
    {
        return xHostAndWebAppnamePage.getDocRoot().trim();
    }
    
    /**
     * Resolves the trimmed name to an IPv4 address and then looks that address up in reverse to
     * get the fully qualified name. If the host is unknown or has a non-IPv4 address, the trimmed
     * input is returned unchanged.
     */
    public String getHostName()
    {
        String hostname = xHostAndWebAppnamePage.getHostName().trim();
        // find the ip address of the host
        String qualifiedHostName = hostname;
        try
        {
        	InetAddress myInetAddress = InetAddress.getByName(hostname);
        	byte[] ranges = myInetAddress.getAddress();
        	if (ranges.length == 4)    // IPv4 address
        	{
        		// Masking with 0xFF turns the signed bytes into 0..255, so byte -64 prints as 192.
        		String prephostname = ((ranges[0] & 0xFF) + "." + (ranges[1] & 0xFF) + "." +
                  (ranges[2] & 0xFF) + "." + (ranges[3] & 0xFF));
        	   // A dotted literal needs no lookup here; getHostName then does the reverse lookup
        	   // and returns the literal text if that lookup fails.
        	   myInetAddress = InetAddress.getByName(prephostname);
        	   // resolve the IP address back to the fully qualified hostname
        	   qualifiedHostName = myInetAddress.getHostName();
        	   System.out.println(" The fully-qualified hostname for host, " + hostname
        	                        + ", is " + qualifiedHostName); 
          }	   
          else
          {
          	 System.out.println(" ERROR : The hostname cannot be resolved to ip address or is incorrect. \n"
          	                    + "  Please verify the hostname : " + hostname + "\n");
          } 
        }	 
        catch (UnknownHostException oops)
        {
          System.out.println(" The hostname is incorrect : " + oops + "\n");
        }
        return qualifiedHostName;
    }

    public String getProgramHost()
    {
        return xHostInfoPage.getProgramHost().trim();
    }
    
    public String getProgramLibList()
    {
        // Returned untrimmed, unlike the host getter above.
        return xHostInfoPage.getProgramLibList();
    }

    public String getProgramUserID()
    {
                return xHostInfoPage.getProgramUserID();
    }

    public String getServletRoot()
    {
        return xHostAndWebAppnamePage.getServletRoot().trim();
    }
    
    public String getWebAppName()
    {
        return xHostAndWebAppnamePage.getWebAppName().trim();
    }
    
    public String getWebAppPath()
    {
        return xHostAndWebAppnamePage.getWebAppPath().trim();
    }
    
    public String getXMLNodeName()
    {
        return xHostAndWebAppnamePage.getXMLNodeName().trim();
    }
    
    protected void initialize()
	{
		// Each page receives this guide, and the pages are added in the order host and web
		// application, host program, summary.
		xHostAndWebAppnamePage = new PublishingSetupHostAndWebAppNamePage(this);
		xHostInfoPage = new PublishingHostInfoPage(this);
		xSummaryPage = new PublishInfoSummary(this);
		
		addPage(xHostAndWebAppnamePage);
		addPage(xHostInfoPage);
		addPage(xSummaryPage);
		setResizable(false);
	}
	
	
    public boolean isShown()
    {
		return xbSmartGuideShown;
    }

	/**
	 * Builds a new PublishPersistInfo from the current page values, carries the flag and version
	 * entries over from any existing file in the project folder, and writes the result to the
	 * staging folder. Any exception on the way sets xbSaveFailed instead of propagating.
	 */
	protected void saveToPropertyFile()
	{
		try 
		{
			System.out.println("PublishgSetupWizard:savepage() executes...");
			// Cleared on each call so that a retry after a failed save can succeed.
			xbSaveFailed = false;
			PublishPersistInfo ppi ;
			PublishPersistInfo ppiTmp = new PublishPersistInfo();
			// The folder is joined to the name without a separator, so projectFolder must already
			// end with one.
			File f = new File(projectFolder + projectName + ".properties");
			if (f.exists())
			{
				System.out.println("PublishgSetupWizard:savepage() executes... pt 1.5 ");
				ppi = new PublishPersistInfo(projectFolder + projectName + ".properties");
				
			}
			else
			{
				// When no file exists yet, the carried-over entries come from a default
				// PublishPersistInfo.
				ppi = ppiTmp;
			}
			PublishPersistInfo ppi2 = new PublishPersistInfo();
			// the general/basic information the user can change about the project
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2");
			ppi2.updateHostDNSname(xHostAndWebAppnamePage.getHostName());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.1");
			 ppi2.updateXmlCfgNodeName(xHostAndWebAppnamePage.getXMLNodeName());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.2");
			ppi2.updateAppServerName(xHostAndWebAppnamePage.getAppServerName());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.2.1");
			ppi2.updateSEngineName(xHostAndWebAppnamePage.getSEngineName());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.2.2");
			ppi2.updateWebAppName(xHostAndWebAppnamePage.getWebAppName());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.3");
			ppi2.updateWebAppPath(xHostAndWebAppnamePage.getWebAppPath());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.4");
			ppi2.updateDocRoot(xHostAndWebAppnamePage.getDocRoot());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.5");
			ppi2.updateServletRoot(xHostAndWebAppnamePage.getServletRoot());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.6");
			ppi2.updateAdminPort(xHostAndWebAppnamePage.getAdminPort());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 2.7");

			// the flags
			System.out.println("PublishgSetupWizard:savepage() executes... pt 3");
			// These entries are not on any page, so they are copied from the previous file to keep
			// them across saves.
			ppi2.updateFlgCheckConfig(ppi.getFlgCheckConfig());	
			ppi2.updateFlgDetailError(ppi.getFlgDetailError());
			ppi2.updateFlgViewPage(ppi.getFlgViewPage());
			ppi2.updateViewPageName(ppi.getViewPageName());
			ppi2.updateViewPagePort(ppi.getViewPagePort());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 3.5");
			ppi2.updatePublishedWASVersion(ppi.getPublishedWASVersion());
			ppi2.updatePublishedWASInstanceName(ppi.getPublishedWASInstanceName());
			// the host information
			System.out.println("PublishgSetupWizard:savepage() executes... pt 4");
			ppi2.updateILEPgmHost(xHostInfoPage.getProgramHost());
			ppi2.updateILEPgmUserID(xHostInfoPage.getProgramUserID());
			ppi2.updateILEPgmUserPW(xHostInfoPage.getProgramUserPassword());
			ppi2.updateILEPgmLibList(xHostInfoPage.getProgramLibList());
			System.out.println("PublishgSetupWizard:savepage() executes... pt 5");
		  // update the file
			ppi2.updateFile(stagingFolder + projectName + ".properties");  
			System.out.println("PublishgSetupWizard:savepage() execution completes...");
	  } 
	  catch (Exception e1) 
	  {
			  System.out.println("PublishgSetupWizard:savepage() Exception:"+e1.toString());
			  xbSaveFailed = true;
	  }
	}
	
	public void setStudioInfo(Hashtable data)
	{
		this.xStudioInfo = data;
	}
}
