/*
 * A wizard page that collects the publishing host, node, application server and servlet engine
 * names, the bootstrap port, the web application name and path, and the document and servlet root
 * directories. On first selection, pageSelected fills the fields from a per-project properties
 * file through PublishPersistInfo, and falls back to defaults if loading throws. Key listeners
 * re-run checkPageComplete, so the wizard can advance only while the host, server, engine and web
 * app names are non-empty. Focus listeners derive default roots from the web app name, normalize
 * the web app path and keep the port numeric. The Validate button connects to the host with the
 * AS400 class and checks or creates both directories through IFSFile.
 */
package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

class PublishingSetupHostAndWebAppNamePage extends SmartGuidePage
{
    /**
     * xXMLNodeName is read by getXMLNodeName but takes no part in checkPageComplete or validation.
     */
    protected NoAltTextField xHostName, xXMLNodeName, xXMLAppServerName, xXMLSEngineName;
    protected NoAltTextField xWebAppName, xWebAppPath, xDocRoot, xServletPath, xBootstrapPort;
    /**
     * Supplies localized text through getAppText, help display, and the project folder and name
     * used to locate the properties file.
     */
    protected PublishingSetupWizard wizard;
    /**
     * Guards pageSelected so the properties file is read once, and returning to the page keeps the
     * user's edits.
     */
    protected boolean xbDataLoaded = false;
    /**
     * Last accepted bootstrap port text, written by pageSelected and WASPortFocusMonitor; it is
     * restored into the field whenever the entry is empty or unparsable.
     */
    protected String xstrAdminPort;
    protected JButton xbutValidate;
    /**
     * Connection cached across Validate clicks and replaced only when the host name changes.
     */
    protected AS400 xas400 = null;

    public PublishingSetupHostAndWebAppNamePage(final PublishingSetupWizard wizard)
    {
        super(wizard);
        this.wizard = wizard;
        setTitle(wizard.getAppText("HostWebAppPageTitle"));
        setShortTitle(wizard.getAppText("HostWebAppPageShortTitle"));
        setDescription(wizard.getAppText("HostWebAppPageDescription"));

        JPanel panel = new JPanel();
        // With a null layout every component is placed by the setBounds calls below: labels at x
        // 10, fields at x 250.
        panel.setLayout(null);

        Component labHostName = new JLabel(wizard.getAppText("HostWebAppPageEFHostName"));
        Component labXMLNodeName = new JLabel(wizard.getAppText("HostWebAppPageEFXMLNodeName"));
        Component labXMLAppServerName = new JLabel(wizard.getAppText("HostWebAppPageEFXMLAppServerName"));
        Component labXMLSEngineName = new JLabel(wizard.getAppText("HostWebAppPageEFXMLServletEngineName"));
        Component labWebAppName = new JLabel(wizard.getAppText("HostWebAppPageEFWebAppName"));
        Component labWebAppPath = new JLabel(wizard.getAppText("HostWebAppPageEFWebAppPath"));
        Component labDocRoot = new JLabel(wizard.getAppText("HostWebAppPageEFDocRoot"));
        Component labServlets = new JLabel(wizard.getAppText("HostWebAppPageEFServlets"));
        Component labWASPort = new JLabel(wizard.getAppText("HostWebAppPageEFWASPort"));
        String commentAppPath = wizard.getAppText("HostWebAppPageCommentAppPath");
        String commentDocRoot = wizard.getAppText("HostWebAppPageCommentDocRoot");
        Component labCommentAppPath = new MultiLineLabel(commentAppPath);
        Component labCommentDocRoot = new MultiLineLabel(commentDocRoot);


        xHostName = new NoAltTextField();
        xXMLNodeName = new NoAltTextField();
        xXMLAppServerName = new NoAltTextField();
        xXMLSEngineName = new NoAltTextField();
        // These defaults show before loading; pageSelected sets the same text again when the
        // stored names are null or blank.
        xXMLAppServerName.setText(wizard.getAppText("HostWebAppPageEFXMLAppServerNameDefaultValue"));
        xXMLSEngineName.setText(wizard.getAppText("HostWebAppPageEFXMLServletEngineNameDefaultValue"));
        xWebAppName = new NoAltTextField();
        xWebAppPath = new NoAltTextField();
        xDocRoot = new NoAltTextField();
        xServletPath = new NoAltTextField();
        xBootstrapPort = new NoAltTextField();

        xbutValidate = new JButton(wizard.getAppText("ValidateButton"));

        labHostName.setBounds(10, 10, 250, 22); xHostName.setBounds(250, 10, 200, 22);
        labXMLNodeName.setBounds(10, 35, 250, 22); xXMLNodeName.setBounds(250, 35, 200, 22);
        labXMLAppServerName.setBounds(10, 60, 250, 22); xXMLAppServerName.setBounds(250, 60, 200, 22);
        labXMLSEngineName.setBounds(10, 85, 250, 22); xXMLSEngineName.setBounds(250, 85, 200, 22);
        labWASPort.setBounds(10, 110, 250, 22); xBootstrapPort.setBounds(250, 110, 200, 22);
        // The "50 +" offsets put the web app section at y 140, one 30-pixel gap below the port row
        // at 110.
        labWebAppName.setBounds(10, 50 + 90, 240, 22); xWebAppName.setBounds(250, 50 + 90, 200, 22);
        labCommentAppPath.setBounds(10, 50 + 130, 650, 40);
        labWebAppPath.setBounds(10, 50 + 170, 240, 22); xWebAppPath.setBounds(250, 50 + 170, 200, 22);
        labCommentDocRoot.setBounds(10, 50 + 200, 650, 40);
        labDocRoot.setBounds(10, 50 + 240, 220, 22); xDocRoot.setBounds(250, 50 + 240, 400,  22);
        labServlets.setBounds(10, 50 + 265, 220, 22); xServletPath.setBounds(250, 50 + 265, 400, 22);
        xbutValidate.setBounds(450, 50 + 290, 200, 22);

        // The separators at y 175 and 245 divide the web app name, the path with its comment, and
        // the directory roots.
        Component jSep1 = new JSeparator(JSeparator.HORIZONTAL); jSep1.setBounds(10, 50 + 125, 650, 2);
        Component jSep2 = new JSeparator(JSeparator.HORIZONTAL); jSep2.setBounds(10, 50 + 195, 650, 2);

        // Neither the node name nor the port field gets this listener, so typing there does not
        // re-check completeness.
        FieldMonitor mon = new FieldMonitor(this);
        xHostName.addKeyListener(mon);
        xXMLAppServerName.addKeyListener(mon);
        xXMLSEngineName.addKeyListener(mon);
        xWebAppName.addKeyListener(mon);
        xWebAppPath.addKeyListener(mon);
        xDocRoot.addKeyListener(mon);
        xServletPath.addKeyListener(mon);

        // FieldFocusMonitor reads only the web app name, so leaving the host field also fills
        // empty roots once a name exists.
        FieldFocusMonitor fmon = new FieldFocusMonitor(this);
        xHostName.addFocusListener(fmon);
        xWebAppName.addFocusListener(fmon);
        WebPathFocusMonitor wmon = new WebPathFocusMonitor(this);
        xWebAppPath.addFocusListener(wmon);
        WASPortFocusMonitor pmon = new WASPortFocusMonitor(this);
        xBootstrapPort.addFocusListener(pmon);
        MouseMonitor mmon = new MouseMonitor(this);
        xbutValidate.addMouseListener(mmon);

        panel.add(labHostName);
        panel.add(xHostName);
        panel.add(labXMLNodeName);
        panel.add(xXMLNodeName);
        panel.add(labXMLAppServerName);
        panel.add(xXMLAppServerName);
        panel.add(labXMLSEngineName);
        panel.add(xXMLSEngineName);
        panel.add(labWebAppName);
        panel.add(xWebAppName);
        panel.add(labCommentAppPath);
        panel.add(labWebAppPath);
        panel.add(xWebAppPath);
        panel.add(labCommentDocRoot);
        panel.add(labDocRoot);
        panel.add(xDocRoot);
        panel.add(labServlets);
        panel.add(xServletPath);
        panel.add(xbutValidate);
        panel.add(labWASPort);
        panel.add(xBootstrapPort);
        panel.add(jSep1);
        panel.add(jSep2);

        // 740 by 400 holds the widest row, ending at x 660, and the Validate button at y 340 to
        // 362.
        panel.setPreferredSize(new Dimension(740, 350 + 50));
        setClient(panel);

        // Stays incomplete until pageSelected or a key release finds the four required fields
        // filled.
        setPageComplete(false);
    }

    public void displayHelp()
    {
        wizard.displayHelp("ws4pwls");
    }

    public String getAdminPort()
    {
    	// Returns the last accepted port, not the raw field text: an edit counts only after the
    	// port field loses focus.
    	return xstrAdminPort.trim();
    }

    public String getAppServerName()
    {
    	return xXMLAppServerName.getText().trim();
    }

    public String getDocRoot()
    {
        return xDocRoot.getText().trim();
    }

    public String getHostName()
    {
        // Upper-cased before trimming, so " host1 " gives "HOST1".
        return xHostName.getText().toUpperCase().trim();
    }

    public String getSEngineName()
    {
    	return xXMLSEngineName.getText().trim();
    }

    public String getServletRoot()
    {
        return xServletPath.getText().trim();
    }

    public String getWebAppName()
    {
        return xWebAppName.getText().trim();
    }

    public String getWebAppPath()
    {
        return xWebAppPath.getText().trim();
    }

    public String getXMLNodeName()
    {
    	return xXMLNodeName.getText().trim();
    }

    public void pageSelected()
    {
        if (!xbDataLoaded)
        {
            try
            {
                // wizard.projectFolder is joined with no separator added, so it must already end
                // in one to point inside that folder.
                System.out.println("Pubpage(X) starts... :" + wizard.projectFolder + wizard.projectName + ".properties");
                PublishPersistInfo xPPI = new PublishPersistInfo(wizard.projectFolder + wizard.projectName + ".properties" );
                // An exception anywhere in this block leaves the later fields unset and jumps to
                // the fallback in the catch.
                xHostName.setText(xPPI.getPublishHostDNSName().toUpperCase());
               	xXMLNodeName.setText(xPPI.getXmlCfgNodeName());
                String strTmp1 = xPPI.getAppServerName();
                String strTmp2 = xPPI.getSEngineName();
                // A null or blank stored name, such as "  ", shows the localized default instead,
                // and the servlet engine name is handled the same way below.
                if (strTmp1 != null)
                {
                	if (strTmp1.trim().compareTo("") == 0)
                		xXMLAppServerName.setText(wizard.getAppText("HostWebAppPageEFXMLAppServerNameDefaultValue"));
                	else
                		xXMLAppServerName.setText(strTmp1);
                }
                else xXMLAppServerName.setText(wizard.getAppText("HostWebAppPageEFXMLAppServerNameDefaultValue"));
                if (strTmp2 != null)
                {
                	if (strTmp2.trim().compareTo("") == 0)
                		xXMLSEngineName.setText(wizard.getAppText("HostWebAppPageEFXMLServletEngineNameDefaultValue"));
                	else
                		xXMLSEngineName.setText(strTmp2);
                }
                else xXMLSEngineName.setText(wizard.getAppText("HostWebAppPageEFXMLServletEngineNameDefaultValue"));
                xWebAppName.setText(xPPI.getWebAppName());
                xWebAppPath.setText(xPPI.getWebAppPath());
                xDocRoot.setText(xPPI.getDocRoot());
                xServletPath.setText(xPPI.getServletRoot());
                // The stored int port becomes text in both the field and xstrAdminPort, so
                // WASPortFocusMonitor has a value to restore.
                xstrAdminPort = Integer.toString(xPPI.getAdminPort());
                xBootstrapPort.setText(xstrAdminPort);
            }
            catch (Exception e)
            {
                // Fallback: the web app name becomes the project name and the port becomes 900;
                // fields set before the failure keep their loaded values.
                System.out.println("Pubpage(X) exception... :" + e.toString());
                xWebAppName.setText(wizard.projectName);
                xBootstrapPort.setText("900");
                xstrAdminPort = "900";
            }
            // Set even after a failure, so a failed load is not retried on later selections.
            xbDataLoaded = true;
        }
        // Checked on every selection, and again by FieldMonitor when a key is released in one of
        // its fields.
        checkPageComplete();
        xHostName.requestFocus();
    }

    /**
     * Only lengths are tested, without trimming, so a field holding only spaces counts as filled
     * even though its getter returns an empty string.
     */
    void checkPageComplete()
    {
        if (xHostName.getText().length() > 0
                && xXMLAppServerName.getText().length() > 0
                && xXMLSEngineName.getText().length() > 0
                && xWebAppName.getText().length() > 0)
            setPageComplete(true);
        else
            setPageComplete(false);
    }

    /**
     * Returns true only for Yes; closing the dialog gives CLOSED_OPTION and counts as No.
     */
    protected boolean promptCreateDir()
    {
        int iReturn = JOptionPane.showConfirmDialog(null,
                                       wizard.getAppText("PublishValidateDirPromptForCreate"),
                                       "",
                                       JOptionPane.YES_NO_OPTION,
                                       JOptionPane.INFORMATION_MESSAGE);
        if (iReturn == JOptionPane.YES_OPTION)
            return true;
        else
            return false;

    }
    /**
     * Used for errors and successes alike; every message gets the information icon.
     */
    protected void showErrDialog(String strTitle, String strMsg)
    {
        JOptionPane.showMessageDialog(null,
                                      strMsg,
                                      strTitle,
                                      JOptionPane.INFORMATION_MESSAGE);
    }
    /**
     * Validity is judged only by whether connecting the FILE service succeeds; any exception gives
     * false with just a console line and no dialog.
     */
    protected boolean userValid(AS400 as400Sys)
    {
    	System.out.println("21035: attempt to connect service...");
        try
        {
        	as400Sys.connectService(AS400.FILE);
        	System.out.println("21035: connect service succeeded...");
        	return true;
        }
        catch (Exception e)
        {
        	System.out.println("21035: connect service failed...");
        	return false;
        }
    }

    static class FieldMonitor extends KeyAdapter
    {
        private final PublishingSetupHostAndWebAppNamePage page;

        FieldMonitor(PublishingSetupHostAndWebAppNamePage page)
        {
            this.page = page;
        }

        /**
         * Fires for every key released in the seven watched fields, so completeness follows each
         * keystroke.
         */
        public void keyReleased(KeyEvent event)
        {
            page.checkPageComplete();
        }
    }

    static class FieldFocusMonitor extends FocusAdapter
    {
        private final PublishingSetupHostAndWebAppNamePage page;

        FieldFocusMonitor(PublishingSetupHostAndWebAppNamePage page)
        {
            this.page = page;
        }

        /**
         * Fills only empty roots, so typed paths are never overwritten; the name "shop" gives
         * ".../default_host/shop/web" and ".../default_host/shop/servlets". The name is used
         * untrimmed.
         */
        public void focusLost(FocusEvent event)
        {
            String strName = page.xWebAppName.getText();
            if (strName.length() > 0)
            {
                String strBasePath = "/QIBM/UserData/WebAsAdv/default/hosts/default_host/";
                if (page.xDocRoot.getText().length() == 0)
                    page.xDocRoot.setText(strBasePath + strName + "/web");
                if (page.xServletPath.getText().length() == 0)
                    page.xServletPath.setText(strBasePath + strName + "/servlets");
            }
        }
    }

    static class WebPathFocusMonitor extends FocusAdapter
    {
        private final PublishingSetupHostAndWebAppNamePage page;

        WebPathFocusMonitor(PublishingSetupHostAndWebAppNamePage page)
        {
            this.page = page;
        }

        /**
         * "apps\shop" becomes "/apps/shop"; an empty field is left alone, so charAt(0) is never
         * reached on an empty string.
         */
        public void focusLost(FocusEvent event)
        {
            String strWebAppPath = page.xWebAppPath.getText();
            String strTmp = null;
            if (strWebAppPath.length() > 0)
            {
                // replace \ with / if there's any
                strTmp = strWebAppPath.replace('\\', '/');

                // prepend a / if the first char is not /
                if (strTmp.charAt(0) != '/')
                    strTmp = "/" + strTmp;

                page.xWebAppPath.setText(strTmp);
            }
        }
    }

    static class WASPortFocusMonitor extends FocusAdapter
    {
        private final PublishingSetupHostAndWebAppNamePage page;

        WASPortFocusMonitor(PublishingSetupHostAndWebAppNamePage page)
        {
            this.page = page;
        }

        /**
         * Only parsability is checked: "8080" is kept as the new port, while "80a0" or an empty
         * field reverts to the previous value, e.g. "900".
         */
        public void focusLost(FocusEvent event)
        {
            // The trimmed text is what gets stored, so " 9080 " is saved as "9080" in
            // xstrAdminPort while the field keeps its spaces.
            String strPort = page.xBootstrapPort.getText().trim();
            if (strPort.length() > 0)
            {
            	try
            	{
            		Integer.valueOf(strPort);
            		// valid bootstrap port format
            		page.xstrAdminPort = strPort;
            	}
            	catch (Exception e)
            	{
            		page.xBootstrapPort.setText(page.xstrAdminPort);
            	}
            }
           else
            	page.xBootstrapPort.setText(page.xstrAdminPort);
        }
    }

    static class MouseMonitor extends MouseAdapter
    {
        private final PublishingSetupHostAndWebAppNamePage page;

        MouseMonitor(PublishingSetupHostAndWebAppNamePage page)
        {
            this.page = page;
        }
        /**
         * Checks host, document root and servlet root in that order, stopping at the first empty
         * one and moving focus to it, before any connection is attempted.
         */
        public void mouseClicked(MouseEvent e)
        {
        	boolean bDocRootExist = false;
        	boolean bServletRootExist = false;

            if (page.xHostName.getText().length() == 0)
            {
                page.showErrDialog(page.wizard.getAppText("PublishValidateDirErrTitle"),
                                   page.wizard.getAppText("PublishValidateDirErrMissingHost"));
                page.xHostName.requestFocus();
                return;
            }
            if (page.xDocRoot.getText().length() == 0)
            {
                page.showErrDialog(page.wizard.getAppText("PublishValidateDirErrTitle"),
                                   page.wizard.getAppText("PublishValidateDirErrMissingDocRoot"));
                page.xDocRoot.requestFocus();
                return;
            }
            if (page.xServletPath.getText().length() == 0)
            {
                page.showErrDialog(page.wizard.getAppText("PublishValidateDirErrTitle"),
                                   page.wizard.getAppText("PublishValidateDirErrMissingServletRoot"));
                page.xServletPath.requestFocus();
                return;
            }

            try
            {
            	// Create a new AS400 object if there is none or the host name changed
            	if (page.xas400 == null)
            		page.xas400 = new AS400(page.xHostName.getText());
                    else if (! page.xHostName.getText().equalsIgnoreCase(page.xas400.getSystemName()))
                    {
                    	page.xas400.disconnectAllServices();
                    	page.xas400 = new AS400(page.xHostName.getText());
                    }

                    // Test user validation
                    if (page.xas400 == null || ! page.userValid(page.xas400))
                    	return;

            	// Both paths come from the fields untrimmed, unlike getDocRoot and getServletRoot.
            	IFSFile dirDocRoot = new IFSFile(page.xas400, page.xDocRoot.getText());
            	IFSFile dirServletRoot = new IFSFile(page.xas400, page.xServletPath.getText());

            	// A path that exists as a plain file counts as missing, and the user is then
            	// offered creation.
            	if (dirDocRoot.exists() && dirDocRoot.isDirectory())
            		  bDocRootExist = true;
            	if (dirServletRoot.exists() && dirServletRoot.isDirectory())
            		  bServletRootExist = true;

            	// If either directory is missing, one prompt covers both; answering No ends the
            	// check with no message.
            	if (bDocRootExist && bServletRootExist)
            		page.showErrDialog("", page.wizard.getAppText("PublishValidateDirResultOK"));
            	else if (page.promptCreateDir())
            	{

            			// mkdirs also creates missing parents; the servlet root is still tried
            			// when the document root fails, and either failure gives the single
            			// failure message.
            			boolean bAllCreated = true;
            			if (! bDocRootExist)
                            if (! dirDocRoot.mkdirs())
            						bAllCreated = false;
            			if (! bServletRootExist)
         				   		if (! dirServletRoot.mkdirs())
         				   			bAllCreated = false;
                  		if (bAllCreated)
           					page.showErrDialog("", page.wizard.getAppText("PublishValidateDirCreateSuccessful"));
           				else
           					page.showErrDialog("", page.wizard.getAppText("PublishValidateDirCreateFailed"));
            	}
            }
            catch (Exception e1)
            {
                // Any toolbox or I/O exception is logged and shown raw under the validation error
                // title.
                System.out.println("Exception in creating dir:" + e1.toString());
                page.showErrDialog(page.wizard.getAppText("PublishValidateDirErrTitle"),
                                   "Exception:" + e1.toString());
            }
        }
    }
}
