/*
 * Builds application-server configuration documents as XML strings and submits them to an AS400
 * host through ImportExportXMLConfig.importXMLConfig, each under a fresh file name from
 * genTmpFileName. The create, update and restart operations each run two imports in a fixed order:
 * first one that creates or changes configuration, then one that starts the server or restarts a
 * web application. Every document nests elements located by name, with the real action on the
 * innermost element. The class keeps no instance state. Server and servlet-engine names come from
 * PublishCalloutGlobalInfo when it is given, and otherwise from CreateAffinityWASSEXML constants.
 */
package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ConnectionDroppedException;
import com.ibm.as400.access.ExtendedIOException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.ServerStartupException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/** Service methods for manipulating WAS config. info.
 */
public class WASPerformConfig {

    // Types of WAS - for multiple WAS/WDT400 per node
    public static final String STR_WAS_AFFINITY = "#aff#";
    public static final String STR_WAS_WEBFACING = "#wf#";
    public static final int DEFAULT_WAS_ADMINPORT = 900;
    public static final int WAS_VER_30 = 30;
    public static final int WAS_VER_35 = 35;

    /**
     * Sets up a new server under an existing node and starts it. Each CreateWebAppXML in webapps
     * is added to the new server's XML; a null vector adds none. The result is wrapped in a node
     * element with action locate and imported, the PCML directory is created on the host, and a
     * second import issues the start action. The server's port is admPort plus
     * CreateAffinityWASSEXML.PORT_OFFSET, narrowed to int.
     */
    public void CreateAffinityWAS(AS400 connection, String newWASNodeName, String configName, String IPnum,
     long admPort, int wasVersion, Vector webapps, String dtdLoc, PublishCalloutGlobalInfo info_) {
        String tmpFileName = null;
        // Create new WAS node
        CreateWASandSEXML newNode = new CreateAffinityWASSEXML(IPnum, (int) admPort + CreateAffinityWASSEXML.PORT_OFFSET,
                info_);
        if (webapps != null) {
            Enumeration weburis = webapps.elements();
            while (weburis.hasMoreElements()) {
                // Elements must be CreateWebAppXML; any other type fails this cast with
                // ClassCastException.
                CreateWebAppXML curWeb = (CreateWebAppXML) weburis.nextElement();
                newNode.addNewWebApplication(curWeb);
            }
        }
        // Create String of all xml, then call config engine
        String allXMLStmts = "";
        allXMLStmts += genWASDTDStmt(dtdLoc);
        allXMLStmts += "\n<websphere-sa-config>\n";
        allXMLStmts += "  <node name=\"" + newWASNodeName + "\" action=\"locate\">\n";
        // The new server's XML is indented by four spaces so that it nests inside the node
        // element.
        allXMLStmts += newNode.getXML("    ");
        allXMLStmts += "  </node>\n";
        allXMLStmts += "</websphere-sa-config>\n";
        System.out.println("DEBUG: Create Affinity WAS XML=<\n" + allXMLStmts + "---------------------\n");
        ImportExportXMLConfig eng = new ImportExportXMLConfig();
        tmpFileName = genTmpFileName();
        eng.importXMLConfig(connection, admPort, newWASNodeName, tmpFileName, allXMLStmts, wasVersion, configName);
        // create the PCML directory, then start the app server
        createPCMLDirectory(connection, CreateAffinityWASSEXML.STR_AFFINITY_WAS_PCML_DIR);
        String startAppServerStr = genStartAffinityAppServer(newWASNodeName, wasVersion, dtdLoc, info_);
        System.out.println("DEBUG: XML to start newly-created WAS XML=<\n" + startAppServerStr + "---------------------\n");
        tmpFileName = genTmpFileName();
        eng.importXMLConfig(connection, admPort, newWASNodeName, tmpFileName, startAppServerStr, wasVersion, configName);
    }

    /**
     * Returns true when the IFS path already exists as a directory, or when mkdirs creates it
     * along with any missing parents. Returns false when the path exists but is not a directory,
     * when mkdirs fails, or when an I/O exception is caught and printed.
     */
    protected boolean createPCMLDirectory(AS400 connection, String IFSNameStr) {
        IFSFile IFSObj;
        try {
            IFSObj = new IFSFile(connection, IFSNameStr);
            boolean ret = false;
            if (IFSObj.exists()) {
                if (IFSObj.isDirectory()) {
                    System.out.println("CreatePCMLDir: Directory already created!");
                    return (true);
                } else
                    return (false);
            } else {
                // create directory
                ret = IFSObj.mkdirs();
                if (ret)
                    System.out.println("CreatePCMLDir(" + IFSNameStr + ") = true");
                else
                    System.out.println("CreatePCMLDir(" + IFSNameStr + ") = false");
                return (ret);
            }
        } catch (ConnectionDroppedException e1) {
            System.out.println("Exception in createPCMLDir:" + e1.toString());
        } catch (ExtendedIOException e2) {
            System.out.println("Exception in createPCMLDir:" + e2.toString());
        } catch (InterruptedIOException e3) {
            System.out.println("Exception in createPCMLDir:" + e3.toString());
        } catch (ServerStartupException e4) {
            System.out.println("Exception in createPCMLDir:" + e4.toString());
        } catch (UnknownHostException e5) {
            System.out.println("Exception in createPCMLDir:" + e5.toString());
        } catch (IOException e6) {
            System.out.println("Exception in createPCMLDir:" + e6.toString());
        }
        return (false);
    }

    /**
     * Static, so it can be called without an instance; it builds an export request for one web
     * application. With info_, every name is taken from it as-is, so a null getter result is
     * written into the XML as the text null. Without info_, nodeName and the affinity constants
     * are used, with webapp as the web-application name.
     */
    public static String genExportStmt(PublishCalloutGlobalInfo info_, String nodeName) {
        String xmlNodeName = null;
        String appServerName = null;
        String seName = null;
        String webappName = null;
        if (info_ != null) {
            xmlNodeName = info_.getXMLNodeName();
			appServerName = info_.getAppServerName();
            seName = info_.getSEngineName();
            webappName = info_.getWebAppName();
        } else {
            xmlNodeName = nodeName;
            appServerName = CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;
            seName = CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME;
            webappName = "webapp";
        }
        // The DOCTYPE carries the literal tokens $XMLConfigDTDLocation$ and $dsep$ unchanged,
        // which is the same prolog text genWASDTDStmt returns.
        String allXMLStmts = ""
			+ "<?xml version=\"1.0\"?>\n"
			+ "<!DOCTYPE websphere-sa-config SYSTEM \"$XMLConfigDTDLocation$$dsep$xmlconfig.dtd\" >\n" + "\n"
			+ "<websphere-sa-config>\n" + "  <node name=\"" + xmlNodeName + "\" action=\"locate\">\n"
			+ "    <application-server name=\"" + appServerName + "\" action=\"locate\">\n"
			+ "      <servlet-engine name=\"" + seName + "\" action=\"locate\"> " + "\n"
			+ "        <web-application name=\"" + webappName + "\" action=\"export\"> " + "\n"
			+ "        </web-application> " + "\n" + "      </servlet-engine> " + "\n"
			+ "    </application-server>\n" + "  </node>\n" + "</websphere-sa-config>\n";
        return (allXMLStmts);
    }

    /**
     * Wraps one CreateWebAppXML in node, application-server and servlet-engine elements, each with
     * action locate, so the web application is added under an existing server. The server and
     * engine names fall back one by one to the affinity constants when info_ is null or its getter
     * returns null.
     */
    protected String genNewAppWithExistingAffinityWAS(
            String nodeName,
            CreateWebAppXML webApp,
            int wasVersion,
            String dtdLoc,
            PublishCalloutGlobalInfo info_) {
        String allXMLStmts = "";
        allXMLStmts += genWASDTDStmt(dtdLoc);
        allXMLStmts += "\n<websphere-sa-config>\n";
        allXMLStmts += "  <node name=\"" + nodeName + "\" action=\"locate\">\n";
        String appServerName = CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;
        String seName = CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME;
        if (info_ != null) {
            String tmpstr = info_.getAppServerName();
            if (tmpstr != null)
                appServerName = tmpstr;
            tmpstr = info_.getSEngineName();
            if (tmpstr != null)
                seName = tmpstr;
        }
        allXMLStmts += "    <application-server name=\"" + appServerName + "\" action=\"locate\">\n";
        allXMLStmts += "      <servlet-engine name=\"" + seName + "\" action=\"locate\">\n";
        // Indented eight spaces so that it sits inside the servlet-engine element.
        allXMLStmts += webApp.getXML("        ");
        allXMLStmts += "      </servlet-engine>\n";
        allXMLStmts += "    </application-server>\n";
        allXMLStmts += "  </node>\n";
        allXMLStmts += "</websphere-sa-config>\n";
        return (allXMLStmts);
    }

    /**
     * Uses the same shell and name fallbacks as genNewAppWithExistingAffinityWAS, but the
     * innermost element is an empty web-application named webAppName with action restart.
     */
    protected String genRestartWebAppWithExistingAffinityWAS(
            String nodeName,
            String webAppName,
            int wasVersion,
            String dtdLoc,
            PublishCalloutGlobalInfo info_) {
        String allXMLStmts = "";
        allXMLStmts += genWASDTDStmt(dtdLoc);
        allXMLStmts += "\n<websphere-sa-config>\n";
        allXMLStmts += "  <node name=\"" + nodeName + "\" action=\"locate\">\n";
        String appServerName = CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;
        String seName = CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME;
        if (info_ != null) {
            String tmpstr = info_.getAppServerName();
            if (tmpstr != null)
                appServerName = tmpstr;
            tmpstr = info_.getSEngineName();
            if (tmpstr != null)
                seName = tmpstr;
        }
        allXMLStmts += "    <application-server name=\"" + appServerName + "\" action=\"locate\">\n";
        allXMLStmts += "      <servlet-engine name=\"" + seName + "\" action=\"locate\">\n";
        allXMLStmts += "        <web-application name=\"" + webAppName + "\" action=\"restart\">\n";
        allXMLStmts += "        </web-application>\n";
        allXMLStmts += "      </servlet-engine>\n";
        allXMLStmts += "    </application-server>\n";
        allXMLStmts += "  </node>\n";
        allXMLStmts += "</websphere-sa-config>\n";
        return (allXMLStmts);
    }

    /**
     * Puts the start action on the application server alone, with no servlet-engine element. The
     * server name falls back to the affinity constant when info_ or its getter gives null.
     */
    protected String genStartAffinityAppServer(String nodeName, int wasVersion, String dtdLoc,
     PublishCalloutGlobalInfo info_) {
        String allXMLStmts = "";
        allXMLStmts += genWASDTDStmt(dtdLoc);
        allXMLStmts += "\n<websphere-sa-config>\n";
        allXMLStmts += "  <node name=\"" + nodeName + "\" action=\"locate\">\n";
        String appServerName = CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;
        if (info_ != null) {
            String tmpstr = info_.getAppServerName();
            if (tmpstr != null)
                appServerName = tmpstr;
        }
        allXMLStmts += "    <application-server name=\"" + appServerName + "\" action=\"start\">\n";
        allXMLStmts += "    </application-server>\n";
        allXMLStmts += "  </node>\n";
        allXMLStmts += "</websphere-sa-config>\n";
        return (allXMLStmts);
    }

    /**
     * Encodes the current time in milliseconds as lowercase hexadecimal between A and .XML; for
     * example, 255 ms gives Aff.XML.
     */
    protected String genTmpFileName() {
        long mls = new Date().getTime();
        return ("A" + Long.toString(mls, 16) + ".XML");
    }

    /**
     * Static twin of genTmpFileName in the same format, for callers without an instance.
     */
    public static String genTmpFileName_s() {
        long mls = new Date().getTime();
        return ("A" + Long.toString(mls, 16) + ".XML");
    }

    /**
     * Matches genNewAppWithExistingAffinityWAS step for step, including the name fallbacks, but
     * embeds an UpdateWebAppXML in place of a CreateWebAppXML.
     */
    protected String genUpdateAppWithExistingAffinityWAS(
            String nodeName,
            UpdateWebAppXML webApp,
            int wasVersion,
            String dtdLoc,
            PublishCalloutGlobalInfo info_) {
        String allXMLStmts = "";
        allXMLStmts += genWASDTDStmt(dtdLoc);
        allXMLStmts += "\n<websphere-sa-config>\n";
        allXMLStmts += "  <node name=\"" + nodeName + "\" action=\"locate\">\n";
        String appServerName = CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;
        String seName = CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME;
        if (info_ != null) {
            String tmpstr = info_.getAppServerName();
            if (tmpstr != null)
                appServerName = tmpstr;
            tmpstr = info_.getSEngineName();
            if (tmpstr != null)
                seName = tmpstr;
        }
        allXMLStmts += "    <application-server name=\"" + appServerName + "\" action=\"locate\">\n";
        allXMLStmts += "      <servlet-engine name=\"" + seName + "\" action=\"locate\">\n";
        allXMLStmts += webApp.getXML("        ");
        allXMLStmts += "      </servlet-engine>\n";
        allXMLStmts += "    </application-server>\n";
        allXMLStmts += "  </node>\n";
        allXMLStmts += "</websphere-sa-config>\n";
        return (allXMLStmts);
    }

    /**
     * Returns the XML declaration and DOCTYPE line followed by a blank line. Every gen method
     * except genExportStmt starts its document with this text.
     */
    protected String genWASDTDStmt(String dtdLoc) {
        String DTDStmt = "<?xml version=\"1.0\"?>\n"
			+ "<!DOCTYPE websphere-sa-config SYSTEM \"$XMLConfigDTDLocation$$dsep$xmlconfig.dtd\" >\n\n";
        return (DTDStmt);
    }

    /**
     * Adds one web application to an existing server and then restarts it. When WASType is
     * anything but STR_WAS_AFFINITY, nothing is built or imported. The restart request names the
     * application by newAppName, the same name given to CreateWebAppXML, so both imports refer to
     * one name.
     */
    public void justCreateWebApp(
			AS400 connection,
			String WASType, // only STR_WAS_AFFINITY is handled
			int wasVersion,
			String WASNodeName,
			String configName,
			long adminPort,
			String newAppName,
			String uriPath,
			String docRoot,
			String described,
			Vector clsPaths,
			Vector reqAtts,
			String dtdLoc,
            PublishCalloutGlobalInfo info_) {
        String tmpFileName = null;
        CreateWebAppXML newAppInfo = new CreateWebAppXML(
				newAppName, uriPath, docRoot, described, clsPaths, reqAtts);
        // Compared with String.equals, so WASType must match the constant exactly, case included.
        if (WASType.equals(STR_WAS_AFFINITY)) {
            String create1AppXMLstr = genNewAppWithExistingAffinityWAS(
					WASNodeName, newAppInfo, wasVersion, dtdLoc, info_);
            System.out.println(
				"DEBUG: Create Just WebApp for Affinity XML=<\n"
				+ create1AppXMLstr
				+ "---------------------\n");
            ImportExportXMLConfig eng = new ImportExportXMLConfig();
            tmpFileName = genTmpFileName();
            eng.importXMLConfig(
				connection, adminPort, WASNodeName,
				tmpFileName, create1AppXMLstr, wasVersion, configName);
            // Stop app and restart it
            String restartAppXMLstr = genRestartWebAppWithExistingAffinityWAS(
				WASNodeName, newAppName, wasVersion, dtdLoc, info_);
            System.out.println(
				"DEBUG: XML to restart newly-created web app XML=<\n"
				+ restartAppXMLstr
				+ "---------------------\n");
            tmpFileName = genTmpFileName();
            eng.importXMLConfig(
				connection, adminPort, WASNodeName,
				tmpFileName, restartAppXMLstr, wasVersion, configName);
        }
    }

    /**
     * Starts the server, then restarts the web application named by info_.getWebAppName(). info_
     * must be non-null, because it is dereferenced directly for that name.
     */
    public void justRestartAffinityWAS(AS400 connection, String newWASNodeName, String configName,
            long admPort, int wasVersion, Vector webapps, String dtdLoc, PublishCalloutGlobalInfo info_) {
        String tmpFileName = null;
        ImportExportXMLConfig eng = new ImportExportXMLConfig();
        // start the app server
        String startAppServerStr = genStartAffinityAppServer(newWASNodeName, wasVersion, dtdLoc, info_);
        System.out.println("DEBUG: XML to start newly-created WAS XML=<\n" + startAppServerStr
			+ "---------------------\n");
        tmpFileName = genTmpFileName();
        eng.importXMLConfig(connection, admPort, newWASNodeName, tmpFileName, startAppServerStr,
			wasVersion, configName);
        String restartAppXMLstr = genRestartWebAppWithExistingAffinityWAS(newWASNodeName,
			info_.getWebAppName(), wasVersion, dtdLoc,
			info_);
        System.out.println("DEBUG: XML to restart webapp XML=<\n" + restartAppXMLstr
			+ "---------------------\n");
        tmpFileName = genTmpFileName();
        eng.importXMLConfig(connection, admPort, newWASNodeName, tmpFileName, restartAppXMLstr,
			wasVersion, configName);
    }

    /**
     * Runs the same two-import sequence as justCreateWebApp, but the first import carries the
     * caller's UpdateWebAppXML. The restart names webAppName, which is passed separately from
     * webAppInfo.
     */
    public void justUpdateWebApp(
            AS400 connection,
            String WASType, // only STR_WAS_AFFINITY is handled
            int wasVersion,
            String WASNodeName,
            String configName,
            long adminPort,
            String webAppName,
            UpdateWebAppXML webAppInfo,
            String dtdLoc,
            PublishCalloutGlobalInfo info_) {
        String tmpFileName = null;
        if (WASType.equals(STR_WAS_AFFINITY)) {
            String update1AppXMLstr = genUpdateAppWithExistingAffinityWAS(
					WASNodeName, webAppInfo, wasVersion, dtdLoc, info_);
            System.out.println(
					"DEBUG: Update Just WebApp for Affinity XML=<\n"
					+ update1AppXMLstr
					+ "---------------------\n");
            ImportExportXMLConfig eng = new ImportExportXMLConfig();
            tmpFileName = genTmpFileName();
            eng.importXMLConfig(
				connection, adminPort, WASNodeName, tmpFileName,
				update1AppXMLstr, wasVersion, configName);
            // Stop app and restart it
            String restartAppXMLstr = genRestartWebAppWithExistingAffinityWAS(
					WASNodeName, webAppName, wasVersion, dtdLoc, info_);
            System.out.println(
					"DEBUG: XML to restart updated web app XML=<\n"
					+ restartAppXMLstr
					+ "---------------------\n");
            tmpFileName = genTmpFileName();
            eng.importXMLConfig(
					connection, adminPort, WASNodeName, tmpFileName,
					restartAppXMLstr, wasVersion, configName);
        }
    }

    /**
     * Manual test driver: the false flag selects the else branch, which creates a server with one
     * web application, admin port 15200 and args[0] as the configuration name, so at least one
     * argument is required. System.exit ends the process afterwards.
     */
    public static void main(String[] args) {
        WASPerformConfig wcf = new WASPerformConfig();
        AS400 as4 = new AS400("system1.example");
        // Set to true to run the justCreateWebApp path instead.
        boolean justCreateWebApp = false;
        if (justCreateWebApp) {
            Vector clpaths = new Vector();
            clpaths.addElement("/QIBM/UserData/webasadv/affinity/hosts/default_host/webapp4/servlets");
            clpaths.addElement("/QIBM/UserData/webasadv/affinity/hosts/default_host/webapp4/servlets/ccf.jar");
            wcf.justCreateWebApp(
                    as4,
                    STR_WAS_AFFINITY,
                    WAS_VER_30,
                    "system1.example",
                    "",
                    15200,
                    "webapp4",
                    "/webapp4",
                    "/QIBM/UserData/webasadv/affinity/hosts/default_host/webapp4/web",
                    "Real test...Description of webapp4",
                    clpaths,
                    null,
                    null,
                    null);
        } else {
            Vector clpaths = new Vector();
            clpaths.addElement("/QIBM/Userdata/WebAsAdv/affconfigtest/hosts/default_host/affapp1/servlets");
            Vector clWebApps = new Vector();
            CreateWebAppXML webApp =
                new CreateWebAppXML(
                    "Aff App 1",
                    "/affApp1",
                    "/QIBM/Userdata/WebAsAdv/affconfigtest/hosts/default_host/affapp1/web",
                    "App1 created by XMLConfig",
                    clpaths,
                    null);
            clWebApps.addElement(webApp);
            // Passes null for dtdLoc and info_, so the start request uses the affinity server-name
            // constant.
            wcf.CreateAffinityWAS(as4, "system2.example", args[0], "", 15200, WAS_VER_30, clWebApps, null, null);
        } // end if
        System.out.println("main: cfg returns...");
        System.exit(0);
    }

} // end class
