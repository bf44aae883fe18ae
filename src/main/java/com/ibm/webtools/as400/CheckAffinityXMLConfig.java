package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.xml.parsers.NonValidatingDOMParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class is responsible for checking whether an existing configuration
 * acceptable for affinity webapps on a server application publish. The
 * existing XML is passed in to the entry and is parsed and traverse using
 * the Document Object Model XML API.  Default WAS ans SE setup are first
 * checked. A return code is set to indicate the status.  Following that, a
 * check for current webapp setting is also done and the RC is set again
 */
public class CheckAffinityXMLConfig
{

	/**
	 * Result bits ORed onto RC_OK: 0x4000 node, 0x100 WAS and 0x400 SE not found; 0x1000 webapp
	 * not found; 0x2000 webapp content differs.
	 */
	public final static int RC_OK = 0;

	private PublishCalloutGlobalInfo _globalInfo = null;

	/**
	 * defined==> other than what expected by the tools
	 * incompatible ==> Content is not compatible with expectation
	 * Setting by callers,
	 */

	protected boolean bWASDefined = false;
	protected boolean bWASIncompatible = false;
	protected boolean bSEDefined = false;
	protected boolean bSEIncompatible = false;


	/**
	 * Method compareJustWASandSE.
	 * Parses the existing configuration from the reader and checks that
	 * the node, WAS and SE were found.
	 * @return bit flags for the missing parts, 0 if all were found
	 */

	public int compareJustWASandSE(Reader in, WASConfigResult compareResult, Vector details)
	{
		int nRc=RC_OK;

		// The return code is not used, so a null reader or a parse failure shows only through what
		// compareResult recorded.
		extractConfigResult(in, compareResult);
		System.out.println("Extract config result complete, check RC");
		// Example: node and WAS found but no matching SE gives 0x400, which is 1024.
		if (compareResult.wasNodefound()==false) {
			nRc=nRc| 0x4000;	// node not found
		}

		if (compareResult.wasWASfound()==false) {
			nRc=nRc| 0x100;	// WAS not found
		}

		if (compareResult.wasSEfound()==false) {
			nRc=nRc| 0x400;	// SE not found
		}


		System.out.println("Comparing results done, returning... rc = "+Integer.toString(nRc));
		return nRc; 
	}
	/**
	 * Method compareJustWASandSE.
	 * This method is used for case when webapp name is not given. Then
	 * only the WAS/SE against we do the comparison.
	 */

	public int compareJustWASandSE(Reader instr, Vector details)
	{
		// A fresh result object, so found flags and webapp data from earlier parses do not carry
		// over.
		WASConfigResult compareResult = new WASConfigResult();
		return compareJustWASandSE(instr, compareResult, details);
	}

	/**
	 * Method compareWASandSEandWebApp.
	 * Checks WAS/SE and then compares the existing webapp settings with
	 * the new root URI, document root and class path. Mismatches are
	 * added to details.
	 */
	public int compareWASandSEandWebApp(Reader in, String newWebAppName, 
						String newRootURI, String newDocRoot, 
						Vector newClasspath, WASConfigResult compareResult, Vector details)
	{
		int nRc=RC_OK;
		Hashtable currentWebAppData;
		
		System.out.println("ChkAffXmlCfg: Entering compareWASandSEandWebApp...");
		// The WAS/SE bits are kept and the webapp bits are ORed on top. Example: SE missing plus a
		// root URI mismatch gives 0x2400.
		nRc=compareJustWASandSE(in, compareResult, details);
		System.out.println("compareWASandSEandWebApp: rc from WAS/SE compare="+Integer.toString(nRc));
		currentWebAppData=compareResult.getWebAppData(newWebAppName);
		if (currentWebAppData==null) {
			System.out.println("compareWASandSEandWebApp: no webapp data for <"+newWebAppName+">");
			// When the webapp is not found, only 0x1000 is added and nothing goes into details.
			nRc=nRc| 0x1000;	// webapp not found
		}
		else {
			String currentRootURI, currentClasspath, currentDocRoot;
			Vector currentClasspathVec;

			System.out.println("compareWASandSEandWebApp: webapp data for <"+newWebAppName+"> = <"+currentWebAppData.toString()+">");
			int j;
			currentRootURI = (String)currentWebAppData.get("rooturi");
			if (currentRootURI!=null) {
                // The root URI is compared case-sensitively, but the document root and class path
                // entries ignore case. A null new value never equals an existing one, so it counts
                // as a mismatch.
                if (!currentRootURI.equals(newRootURI)) {
                    System.out.println("compareWASandSEandWebApp: webapp root URI mismatch:<"
                                       +currentRootURI+"> vs <"+newRootURI+">");
                    nRc=nRc| 0x2000;	// webapp content differs
                    details.addElement("Root URI mismatch:"+currentRootURI);
                }
			}
			else {
				System.out.println("compareWASandSEandWebApp: webapp root URI missing");
				nRc=nRc| 0x2000;
				details.addElement("Root URI missing");
			}

			currentDocRoot = (String)currentWebAppData.get("docroot");
			if (currentDocRoot!=null) {
                if (!currentDocRoot.equalsIgnoreCase(newDocRoot)) {
                    System.out.println("compareWASandSEandWebApp: webapp docroot mismatch:<"
                                       +currentDocRoot+"> vs <"+newDocRoot+">");
						nRc=nRc| 0x2000;
						details.addElement("Document Root mismatch:"+currentDocRoot);
				}
			}
			else {
				System.out.println("compareWASandSEandWebApp: webapp docroot missing");
				nRc=nRc| 0x2000;
				details.addElement("Document Root missing");
			}
			// Check CLASSPATH, if config doesn't have ones, a warning is
			// flagged.  A special case is both new tool and existing config
			// don't have.
			currentClasspathVec = (Vector)currentWebAppData.get("clspath");
			// Only one direction is checked: every existing entry must appear in the new class
			// path. Entries that exist only in the new path are not reported.
			if (currentClasspathVec!=null && newClasspath!=null) {
				// Every existing entry must still be in the new class path
				// (checks on each individual element)
				Enumeration enm=(currentClasspathVec.elements());
				while (enm.hasMoreElements()) {
					int found=0;
					currentClasspath = (String)enm.nextElement();
					for (j=0; j<newClasspath.size(); j++) {

                        if (currentClasspath.equalsIgnoreCase((String)newClasspath.elementAt(j))) {
							found=1;
						}
					}
					if (found==0) {
	  				      System.out.println("compareWASandSEandWebApp: webapp classpath dropped:<"+currentClasspath+">");
						  nRc=nRc| 0x2000;
						  details.addElement("Defined Class path dropped:"+currentClasspath);
					}
				}
			} else {
				// Reached when either side is null. A null new class path is reported as wiped out
				// even if the existing config has none, so both-null still sets 0x2000.
				if (newClasspath!=null) {
					System.out.println("compareWASandSEandWebApp: webapp classpath missing");
					nRc=nRc| 0x2000;
					details.addElement("Class path missing");
				} else {
					System.out.println("compareWASandSEandWebApp: webapp classpath will be wipped out");
					nRc=nRc| 0x2000;
					details.addElement("Class path will be wiped out");
				}
			}
		} // else end

		return nRc;
	}
	/**
	 * Method compareWASandSEandWebApp.
	 * Same as above with a new result object.
	 */

	public int compareWASandSEandWebApp(Reader in, String newWebAppName, 
						String newRootURI, String newDocRoot, 
						Vector newClasspath, Vector details)
	{
		WASConfigResult compareResult = new WASConfigResult();
		return compareWASandSEandWebApp(in, newWebAppName, newRootURI, newDocRoot, newClasspath, compareResult, details);
	}
	/*  Util to create a temp file name
	 */
	public String genTempFileName()
	{
		// "X" plus the current milliseconds in lowercase hex. Example: 255 ms gives "Xff.XML". A
		// call in the same millisecond as the last one takes the next number instead.
		return new String("X"+(Long.toString(ImportExportXMLConfig.uniqueTime(), 16))+".XML");
	}
	/**
		* Method extractConfigResult.
		* Caller pass in an existing configuration in the reader, this method
		* parses the config and populates compareResult.
		* @return 1 for a null reader, otherwise the parse return code
		*/

	public int extractConfigResult(Reader in, WASConfigResult compareResult)
	{
	   int nRc;
		// A null reader returns 1 and leaves compareResult untouched.
		if (in==null) {
			nRc=1;	// NULL param
		}
		else {
			nRc=parseConfigDocument(in, compareResult);
		}
		return nRc;	
	}


	//-----------------------------------------
	//	setGlobalInfo()  Set info for publish
	//-----------------------------------------
	public void setGlobalInfo(PublishCalloutGlobalInfo globalInfo)
	{
		_globalInfo = globalInfo;
	}

	/*
	 * Method parseConfigDocument.
	 *
	 * @param in  inputStream(Reader) of the document
	 */
	protected int parseConfigDocument(Reader in, WASConfigResult compareResult)
	{
		// The parse is non-validating. Any exception, including I/O errors from the reader,
		// becomes RC 2, the same as a null document.
		NonValidatingDOMParser parser = new NonValidatingDOMParser();
		Document doc = null;
		InputSource input = null;

		try {
			input = new InputSource(in);
			System.out.println("Start parsing with SAX parser...");
			parser.parse(input);                       // parser exception can be thrown

			doc = parser.getDocument();
			System.out.println("parsing returns...");

			if (doc==null) {
				return 2;		// We use RC 2 ==> Improper content 
			}
			System.out.println("parsed document is NOT Null, start traverse ...");
			Element docElement = doc.getDocumentElement();
			traverseTree(docElement, 0, compareResult);
			System.out.println("parsed document is NOT Null, traverse complete");
			return RC_OK;		// parse successful
		}
		catch (Exception ex) {
			System.out.println("Exception occured in parsing:"+ex.toString());
			return 2;		// We use RC 2 ==> Improper content 
		}
	}

	/**  The following section is the DOM traversal and interpretion code for
	* any nodes in the XML config file that concerns the result of the check. 
	*/

	protected void traverseTree(Node currentNode, int currentDepth, WASConfigResult result)
	{
		// Recursion stops at node and application-server elements. Their handlers find descendants
		// with getElementsByTagName, which matches exact tag names, while the checks here ignore
		// case.
		if ( currentNode == null ) return;

		short type = currentNode.getNodeType();
		if (type == Node.ELEMENT_NODE)
		{
			Element e = (Element)currentNode;
			// get it's value and process it
			System.out.println("DEBUG->"+"Found element: "+currentNode.getNodeName());
			if (currentNode.getNodeName().equalsIgnoreCase("node")) {
				System.out.println("DEBUG->"+"Found Node! calling exit...");
				// exitNode visits every application-server element below the node, at any depth.
				exitNode(e, currentDepth, result);

			} else if (currentNode.getNodeName().equalsIgnoreCase("application-server")) {	// found AS
				System.out.println("DEBUG->"+"Found WAS! calling exit...");
				exitWAS(e, currentDepth, result);

			} else {	// Other types of Element, we must traverse through children
				NodeList nl = currentNode.getChildNodes();
				for (int i = 0; i < nl.getLength(); i++)
				{
					Node child = nl.item(i);
					traverseTree ( child, currentDepth+1, result );
				}
			}
		} else {	// Other types of node, we must traverse through
					// children and see if we can find interested section
			NodeList nl = currentNode.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++)
			{
				Node child = nl.item(i);
				traverseTree ( child, currentDepth+1, result );
			}
		}
	}

	// process node
	protected void exitNode(Element e, int currentDepth, WASConfigResult result)
	{
		System.out.println("ChkAff: calling exitNode...");
		// DOM getAttribute returns an empty string when the attribute is absent, so the name is
		// never null.
		String tagName = e.getAttribute("name");
		System.out.println("DEBUG-> Node retrieved is <"+tagName+">");

		result.foundNode();

		// Now continue down the chain
		NodeList nl = e.getElementsByTagName("application-server");
		for (int i = 0; i < nl.getLength(); i++)
		{
			Element child = (Element)nl.item(i);
			exitWAS(child, currentDepth+1, result);
		}
	}


	// process application-server
	protected void exitWAS(Element e, int currentDepth, WASConfigResult result)
	{
		System.out.println("ChkAff: calling exitWAS...");
		String tagName = e.getAttribute("name");
		System.out.println("DEBUG-> WAS retrieved is <"+tagName +">");
		// Same default as CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME. A non-null name from the
		// global info replaces it.
		String icWASName=CreateAffinityWASSEXML.STR_AFFINITY_WAS_NAME;

		if (_globalInfo != null) {
			String strWASName=_globalInfo.getAppServerName();
			if (strWASName!=null) {
				icWASName = strWASName;
			}
		}
		// Only the matching server is counted and searched. Other servers and their engines are
		// skipped.
		if (tagName.equalsIgnoreCase(icWASName)) {
			// found default was
			result.foundWAS();
			// Extract WAS element
			extractWASData(e, result);
			// Now continue down the chain
			NodeList nl = e.getElementsByTagName("servlet-engine");
			for (int i = 0; i < nl.getLength(); i++)
			{
				Element child = (Element)nl.item(i);
				exitServletEngine(child, result);
			}
		}
	}


	// process servlet-engine
	protected void exitServletEngine(Element e, WASConfigResult result)
	{
		System.out.println("ChkAff: calling exitSE...");
		String tagName = e.getAttribute("name");
		System.out.println("DEBUG-> SE retrieved is <"+tagName+">");
		// Same default as CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME.
		String icSEName=CreateAffinityWASSEXML.STR_AFFINITY_SE_NAME;

		if (_globalInfo != null) {
			String strSEName=_globalInfo.getSEngineName();
			if (strSEName!=null) {
				icSEName = strSEName;
			}
		}
		if (tagName.equalsIgnoreCase(icSEName)) {
			// found servlet engine
			result.foundSE();
			extractSEData(e, result);

			// Now continue down the chain
			NodeList nl = e.getElementsByTagName("web-application");
			for (int i = 0; i < nl.getLength(); i++)
			{
				Element child = (Element)nl.item(i);
				exitWebApplication(child, result);  
			}
		}
	}



	// process web application
	protected void exitWebApplication(Element e, WASConfigResult result)
	{
		String webAppName=null;
		System.out.println("ChkAff: calling exitWebApp...");
		String tagName = e.getAttribute("name");
		System.out.println("DEBUG-> WebApp retrieved is <"+tagName+">");

		NodeList nl; 
		int i;

		if (_globalInfo != null) {
			String strWebAppName=_globalInfo.getWebAppName();
			if (strWebAppName!=null) {
				webAppName = strWebAppName;
			}
		}
		// With no webapp name configured, every web-application under the engine is recorded.
		// Otherwise only the one whose name matches, ignoring case.
		if (webAppName!=null && tagName.equalsIgnoreCase(webAppName)==false) {
			return;		// Not for this web application
		}

		Hashtable tableData=new Hashtable();
		tableData.put("AppName", tagName);

		// Set value for root URI
		nl = e.getElementsByTagName("root-uri");
		// When several root-uri elements exist, the last one wins because put overwrites. The same
		// holds for document-root and classpath.
		for (i = 0; i < nl.getLength(); i++) {
			Element child = (Element)nl.item(i);
			String rootURItext = getTextValue(child);
			// Example: "default_host/app" is stored as "/app", the form compared against the new
			// root URI.
			if (rootURItext.startsWith("default_host")) {
				rootURItext=rootURItext.substring("default_host".length());
			}
			System.out.println("\t"+"DEBUG->"+"Root URI = "+rootURItext);
			tableData.put("rooturi", rootURItext);
		}

		// Set value for Document Root

		nl = e.getElementsByTagName("document-root");
		for (i = 0; i < nl.getLength(); i++) {
			Element child = (Element)nl.item(i);
			String docroot = getTextValue(child);
			System.out.println("\t"+"DEBUG->"+"Doc Root = "+docroot);
			tableData.put("docroot", docroot);
		}

		// Set value for class path
		nl = e.getElementsByTagName("classpath");
		for (i = 0; i < nl.getLength(); i++) {
			// Each classpath element gets its own vector, but only the last element's vector stays
			// in the table.
			Vector vClasspath = new Vector();	// New vector for each classpath

			Element child = (Element)nl.item(i);
			NodeList nl1 = child.getElementsByTagName("path");

			for (int j = 0; j < nl1.getLength(); j++) {
				Element child1 = (Element)nl1.item(j);
				// A path without a value attribute adds an empty string.
				String classpath = child1.getAttribute("value");
				System.out.println("\t"+"Debug->"+"Class path = "+classpath);
				vClasspath.addElement(classpath);
			}
			tableData.put("clspath", vClasspath);
		}

		// Keyed by the name attribute with its case kept. compareWASandSEandWebApp looks it up by
		// newWebAppName.
		result.addWebAppData(tagName, tableData);

		// No more traverse down
	}

	// Returns the first text child of the element, or an empty string
	protected String getTextValue(Element ele) {
		NodeList nl = ele.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == Node.TEXT_NODE)
				return nl.item(i).getNodeValue();
		}
		return "";
	}

	/**
	 * Called only for the matching server. It does nothing in this class.
	 */
	protected void extractWASData(Element e, WASConfigResult result)
	{
	}

	/**
	 * Called only for the matching servlet engine. It does nothing in this class.
	 */
	protected void extractSEData(Element e, WASConfigResult result)
	{
	}

	/**  For testing
	*/
	static public void main(String argv[])
	{
		CheckAffinityXMLConfig ca;
		Vector v = new Vector();

		ca = new CheckAffinityXMLConfig();

        new AS400("host400.example");

		new ImportExportXMLConfig();
		ca.genTempFileName();
		try {

			// argv[0] is the config file path. Passing a null class path means a found webapp
			// always adds 0x2000.
			int irc=ca.compareWASandSEandWebApp(new FileReader(argv[0]), "Aff App 1", "URI root", "DocRoot", null, v);
			System.out.println("RC = "+Integer.toString(irc));
			int i;
			for (i=0; i<v.size(); i++) {
				System.out.println("Details: "+(String)v.elementAt(i));
			}
		}
		catch(Exception e) {
			System.out.println("Exception caught:"+e.toString());
		}
		System.exit(0);
	
	}


}
