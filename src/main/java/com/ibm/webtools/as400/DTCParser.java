/*
 * Reads an HTML or JSP source file into a document built by the DOMLibrary, walks it once, and
 * sorts what it finds into lists: form wrappers, wrappers for DTC elements outside forms,
 * jsp:useBean wrappers and script elements, plus the body element. parseFile must run before the
 * accessors and edit methods, because resetState creates the lists there and xdoc is set there.
 * The constructor that takes a file name makes that call itself. Callers then edit through the
 * wrappers or through insertBeanTag, which puts new JSP tags at the top of BODY. getSource sets
 * each form's onSubmit, adds the validation script reference when none exists, then formats and
 * serialises the document. Traversal stops at form, useBean and DTC elements, so their children
 * are left to the wrapper objects.
 */
package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Attr;
import com.ibm.hpb.dom.CDATASection;
import com.ibm.hpb.dom.Comment;
import com.ibm.hpb.dom.DOMLibrary;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;
import com.ibm.hpb.dom.ProcessingInstruction;
import com.ibm.hpb.dom.Text;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the per-document state that parseFile rebuilds, so one instance can parse several files in
 * turn, each parse replacing the lists and document of the one before.
 */
public class DTCParser
{
    /**
     * Creates the documents; parseFile returns -1 without touching any state when this is null.
     */
    protected DOMLibrary   xlib = null;
    protected String       xstrSrcFileName = null;
    protected int          xExitElement = 0;

    protected int          xExitElement_Form = 0;
    protected int          xExitElement_DTC = 0;
    
    protected int          xExitAttribute = 0;
    
    /**
     * Document from the latest parseFile that read its file; insertBeanTag and insertValidationJS
     * create their new nodes from it so they can be inserted into its tree.
     */
    protected Document     xdoc = null;
    
    /**
     * FormsWithDTCImpl wrappers, one per form element, in document order.
     */
    protected Vector       xvecForms = null;
    
    /**
     * DTCdetailsImpl wrappers for DTC elements that are not inside a form, since traversal never
     * descends into a form.
     */
    protected Vector       xvecDTCsOutsideForm = null;
    
    /**
     * DTCParserJSPBeantag wrappers found while parsing; beanExist searches only this list.
     */
    protected Vector       xvecJSPUseBean = null;
	/**
	 * Script elements met while parsing plus the one insertValidationJS adds, checked so that
	 * method does not add a second reference to the validation script.
	 */
	protected Vector       xvecScriptElement = null;

	/**
	 * Last body element met during traversal, or null when there is none; both insertion methods
	 * return without changes when it is null.
	 */
	protected Element 	   xelemBODY = null;
    
    /**
     * Number of characters parseFile asks for on each read call.
     */
    protected static int   FILE_READ_BUF_SIZE = 10000;

    protected static final String STR_JSP_USEBEAN = "jsp:useBean";
    /**
     * insertValidationJS looks for this inside the lowercased src attribute, so the value has to
     * stay lowercase to ever match.
     */
    protected static final String STR_EF_VALIDATION_JS_FILENAME = "wdt400br.js";     /* Script name to validate DTC fields */

/**
 * Leaves the lists null, so parseFile must be called before the accessors, beanExist,
 * insertBeanTag or getSource.
 */
public DTCParser(DOMLibrary lib)
{
	super();
	xlib = lib;
}

/**
 * Parses at once and throws IllegalArgumentException when parseFile returns -1 or -2.
 */
public DTCParser(DOMLibrary lib, String strSrcFileName) 
{
	super();
	xlib = lib;
	if (parseFile(strSrcFileName) != 0)
		throw new IllegalArgumentException("Cannot parse file " + strSrcFileName);
}

protected void Debug(String strFunction, String strMesg)
{
    System.out.println("\n\tFunction " + strFunction + ": " + strMesg);
}

/**
 * Places both new tags at the top of BODY. Each insertBefore uses the node inserted just before it
 * as its anchor, so the steps run backwards and leave: newline, page directive, newline, useBean,
 * newline, then BODY's old first child.
 */
protected void addJSPtag(Element elementJSPPage, Element elementJSPUseBean)
{
	System.out.println("DEBUG: entering addJSPtag...");
	if (xelemBODY == null)
		return;
	Text textNewLine = xdoc.createTextNode("\n");
	Text textNewLine1 = xdoc.createTextNode("\n");
	Text textNewLine2 = xdoc.createTextNode("\n");

	((Node) xelemBODY).insertBefore(textNewLine1,  ((Node) xelemBODY).getFirstChild());
	((Node) xelemBODY).insertBefore(elementJSPUseBean, textNewLine1);
    ((Node) xelemBODY).insertBefore(textNewLine,      elementJSPUseBean);
    ((Node) xelemBODY).insertBefore(elementJSPPage,   textNewLine);
    ((Node) xelemBODY).insertBefore(textNewLine2,      elementJSPPage);
	System.out.println("DEBUG: leaving addJSPtag...");
}
/**
 * Linear search of the parsed useBean tags by exact, case-sensitive id, returning the first match
 * or null. Because getID gives "" for a tag with no id, an empty strBeanID matches such a tag.
 */
public DTCParserJSPBeantag beanExist(String strBeanID)
{
	System.out.println("DEBUG: beanExist(" + strBeanID + ")...");

	Enumeration eJSPUseBeans = xvecJSPUseBean.elements();

	while (eJSPUseBeans.hasMoreElements())
	{
		DTCParserJSPBeantag beantag = (DTCParserJSPBeantag) eJSPUseBeans.nextElement();

		// assume that bean ID is UNIQUE (as it should be)
		if (beantag.getID().equals(strBeanID))
		{
			System.out.println("DEBUG: beanExist(" + strBeanID + ") returns. Found bean!");
			return beantag;
		}
	} // end-while

	System.out.println("DEBUG: beanExist(" + strBeanID + ") returns. NOT Found bean!");
	return null;
}
/**
 * Returns the parser's own vector, so it reflects the latest parseFile; it is null before the
 * first one.
 */
public Vector dtcsOutsideForm()
{
	return xvecDTCsOutsideForm;
}
/**
 * Empty hook reached from examineNode for attribute nodes; subclasses can override it, as with
 * examineElement and examineText.
 */
protected void examineAttribute(Attr attrNode, String strSpaces)
{
}
protected void examineElement(Element elementNode, String strSpaces)
{
}
/**
 * Dispatches one node to the hook for its type, passing one tab per nesting level as indentation.
 * Only element, attribute and text nodes reach a hook; the other listed types do nothing, and an
 * unlisted type prints a message.
 */
protected void examineNode(Node currentNode, int iNestingLevel)
{	
	String strSpaces = "";
	for (int i=0; i<iNestingLevel; i++)
	strSpaces += "	";	
	
	short nType = currentNode.getNodeType();
	if (nType == Node.ELEMENT_NODE)
	examineElement((Element) currentNode, strSpaces);
	else if (nType == Node.ATTRIBUTE_NODE)
	examineAttribute((Attr) currentNode, strSpaces);
	else if (nType == Node.TEXT_NODE)
	examineText((Text) currentNode, strSpaces);
	else if (nType == Node.CDATA_SECTION_NODE)
	{
	CDATASection cdataSection = (CDATASection) currentNode;
	} // end else if
	else if (nType == Node.ENTITY_REFERENCE_NODE)
	{
	} // end else if 
	else if (nType == Node.ENTITY_NODE)
	{
	} // end else if
	else if (nType == Node.PROCESSING_INSTRUCTION_NODE)
	{
		ProcessingInstruction processingInstruction = (ProcessingInstruction) currentNode;
	} // end else if
	else if (nType == Node.COMMENT_NODE)
	{
		Comment comment = (Comment) currentNode;
		String strComment = comment.getData();
		int iComment = 0;
	} // end else if
	else if (nType == Node.DOCUMENT_NODE)
	{
	}
	else if (nType == Node.DOCUMENT_FRAGMENT_NODE)
	{
	}
	else if (nType == Node.DOCUMENT_TYPE_NODE)
	{
	}
	else if (nType == Node.NOTATION_NODE)
	{
	}
	else 
	System.out.println("!! NODE TYPE NOT FOUND");
}
/**
 * Records what one node is and returns whether traverseAndExtract should visit its children;
 * non-element nodes always return true. Tag names are compared ignoring case, so FORM, Form and
 * form all match.
 */
protected boolean examineNodeForExtract(Node currentNode, int iNestingLevel)
{	
	String strSpaces = "";
	for (int i=0; i<iNestingLevel; i++)
		strSpaces += "	";	
	
	short nType = currentNode.getNodeType();
	if (nType == Node.ELEMENT_NODE)
	{
		Element elemCurElement = (Element) currentNode;
		String strTagname = elemCurElement.getTagName();

		// examine element node
		if (strTagname.equalsIgnoreCase("form"))
		{
			Debug("examineNodeForExtract", "Found Form");
			// create form object and add it to list of form objects
			FormsWithDTCImpl formsWithDTC = new FormsWithDTCImpl(elemCurElement, xdoc);
			xvecForms.addElement(formsWithDTC);
			// do not traverse the children of a form
			return false;
		} // end if
		else
		if (strTagname.equalsIgnoreCase(STR_JSP_USEBEAN))
		{
			Debug("examineNodeForExtract", "Found jsp:useBean");
			DTCParserJSPBeantag DTCParserJSPBeantag = new DTCParserJSPBeantag(elemCurElement, xdoc);
			xvecJSPUseBean.addElement(DTCParserJSPBeantag);
			return false;
		} // end else if
		else
		if (strTagname.equalsIgnoreCase("body"))
		{
			// A later body element replaces an earlier one. Body and script elements still fall
			// through to the DTC check and, unless they are DTCs, have their children visited.
			xelemBODY = elemCurElement;
		}
		else if (strTagname.equalsIgnoreCase("script"))
		{
			xvecScriptElement.addElement(elemCurElement);
		}

		// Any element not stopped above reaches this check, so a DTC nested deep under body is
		// found, but one under a form or useBean is not.
		if(elemCurElement.isDTCElement())
		{
			Debug("examineNodeForExtract", "Found DTC");
			DTCdetailsImpl dtcDetails = DTCdetailsFactory.createDTC(xdoc, elemCurElement);
			// createDTC returns null for an unknown classid, and such an element is not added.
			if (dtcDetails != null)
				xvecDTCsOutsideForm.addElement(dtcDetails);
			// Returns false even when the factory gave null, so the children of an unrecognised
			// DTC are not visited either.
			return false;
		}
		else
		{
			System.out.println("DEBUG->Element name = " + strTagname);
		}
		return true;
	} // end if
	else
	{
		return true;
	}
}
protected void examineText(Text textNode, String strSpaces)
{
}
public Vector forms()
{
	return xvecForms;
}
public Vector getAllJspUseBeans()
{
	return xvecJSPUseBean;
}
/**
 * Edits the document before serialising it: it sets "return isSubmitOK();" as onSubmit on every
 * form found, adds the validation script reference when needed, then formats. Each call repeats
 * these steps, and insertValidationJS finds its earlier script in xvecScriptElement, so the script
 * is not added twice.
 */
public String getSource() 
{
	Vector vecForms = forms();
	for (int i=0; i<vecForms.size(); i++)
	{
		((FormsWithDTC) vecForms.elementAt(i)).setOnSubmit("return isSubmitOK();");
	}
	insertValidationJS();

	((Node) xdoc).formatSource();
	return ((Node) xdoc).getSource();
}
/**
 * Does nothing when beanExist finds the id among the tags from parsing. Otherwise, given ("cart",
 * "a.Cart", "session", {qty=1}), it builds jsp:directive.page import="a.Cart" and jsp:useBean
 * id="cart" class="a.Cart" scope="session" holding jsp:setProperty name="cart" property="qty"
 * value="1". addJSPtag then puts them at the top of BODY; without a body element the nodes are
 * built but never inserted.
 */
public void insertBeanTag(String strBeanID, String strBeanClass, String strBeanScope, Hashtable hashProperties)
{
	System.out.println("DTCParser: insertBeanTag(" + strBeanID + ", " + strBeanClass + ", " + strBeanScope + ")...");

	// If beanExist() returns null, then no bean with the same id found
	if (beanExist(strBeanID) != null) 
	{
		return;
	}

	// create nodes
	Element elementJSPPage = xdoc.createElement("jsp:directive.page");
	elementJSPPage.setAttribute("import", strBeanClass);
	Element elementJSPUseBean = xdoc.createElement("jsp:useBean");
	elementJSPUseBean.setAttribute("id", strBeanID);
	elementJSPUseBean.setAttribute("class", strBeanClass);
	elementJSPUseBean.setAttribute("scope", strBeanScope);

	// Process hashProperties and link jsp:useBean with
	// property elements
	if (hashProperties != null)
	{
		// setProperty children follow the table's enumeration order; keys and values are cast to
		// String, so any other type throws ClassCastException.
		Enumeration enumHashKeys = hashProperties.keys();

		while (enumHashKeys.hasMoreElements()) {
			String strPropertyName = (String) enumHashKeys.nextElement();
			String strPropertyValue = (String) hashProperties.get(strPropertyName);

			// create a jsp:setProperty
			Element elementSetProperty = xdoc.createElement("jsp:setProperty");
			elementSetProperty.setAttribute("name",    strBeanID);
			elementSetProperty.setAttribute("property", strPropertyName);
			elementSetProperty.setAttribute("value",   strPropertyValue);

			elementJSPUseBean.appendChild(elementSetProperty);
		} // end while
	} // end if

	addJSPtag(elementJSPPage, elementJSPUseBean);
	System.out.println("DTCParser: insertBeanTag(" + strBeanID + ", " + strBeanClass + ", " + strBeanScope + ") exits");
}
/**
 * Adds the validation script at the top of BODY unless a script found during parsing or added here already
 * refers to it. The check lowercases src and looks for a substring, so "lib/WDT400BR.JS" counts as
 * a match.
 */
protected void insertValidationJS()
{
	if (xelemBODY == null)
		return;

	// skip if the validation script is already referenced
	for(int i = 0; i < xvecScriptElement.size(); i++)
	{
		Element elementScript = (Element) xvecScriptElement.elementAt(i);
		String strElementSrcValue = elementScript.getAttribute("src"); 
		if(strElementSrcValue != null) 
		{
			if(strElementSrcValue.toLowerCase().indexOf(STR_EF_VALIDATION_JS_FILENAME) >= 0)
			{
				return;
			}
		}
	}

	System.out.println("DEBUG: adding <script lang='js' src='" + STR_EF_VALIDATION_JS_FILENAME + "'...");

	// src gets a leading slash; "/wdt400br.js" still contains the file name, so the next call
	// finds this element and returns early.
	Element elementScript = xdoc.createElement("script");
	elementScript.setAttribute("language", "javascript");
	elementScript.setAttribute("src", "/" + STR_EF_VALIDATION_JS_FILENAME);

	Text textNewLine = xdoc.createTextNode("\n");
	Text textNewLine1 = xdoc.createTextNode("\n");

	((Node) xelemBODY).insertBefore(textNewLine1,  ((Node) xelemBODY).getFirstChild());
	((Node) xelemBODY).insertBefore(elementScript, textNewLine1);
    ((Node) xelemBODY).insertBefore(textNewLine, elementScript);
	xvecScriptElement.addElement(elementScript);

	System.out.println("DEBUG: done adding <script lang='js' src='" + STR_EF_VALIDATION_JS_FILENAME + "'...");
	
}
/**
 * Command-line demonstration that parses args[0], gives every DTC and form it found the id or name
 * args[1], makes sure a bean with id "junk" exists and prints the rewritten source. It needs two
 * arguments and exits with status 1 otherwise.
 */
public static void main(String args[])
{
    // create parser and process args[0]
	int i=0;
	
	if (args.length < 2)
	{
		System.out.println("You need 2 parameters: Input-file-name and new-arg");
		System.exit(1);
	} // end if
	
	DOMLibrary lib = new DOMLibrary();
	lib.setJSPVersion(100);
    DTCParser parser = new DTCParser(lib);

	// Print DTC details
	parser.parseFile(args[0]);
	Vector vecDTCs = parser.dtcsOutsideForm();
	DTCdetails dtcDetails;
	System.out.println("Parsing complete...");
	for (i=0; i<vecDTCs.size(); i++)
	{
		dtcDetails = (DTCdetails) vecDTCs.elementAt(i);
		Hashtable hashParams = dtcDetails.getParamAndValues();
		System.out.println( "\n----> DTC Information: params=<" + hashParams + ">");

		// Modify the name, for example
		if (hashParams != null)
		{
			hashParams.put("FieldName", args[1]);
		// Need to set hashParams back to dtcDetails
		dtcDetails.setParamAndValues(hashParams);
		}

		// change DTC ID
		dtcDetails.setID(args[1]);

		// refreshTagValues
		dtcDetails.refreshTagValues();
	}

	// Print form details
	Vector vecForms = parser.forms();
	FormsWithDTC formsWithDTC;
	String strFormName;
	for (i=0; i<vecForms.size(); i++)
	{
		formsWithDTC = (FormsWithDTC) vecForms.elementAt(i);
		strFormName = formsWithDTC.getName();
		
		System.out.println("Form name = " + strFormName);
		System.out.println("Form method = " + formsWithDTC.getMethod());
		System.out.println("Form action = " + formsWithDTC.getAction());

		// test modify Form
		formsWithDTC.setMethod("GET");
		formsWithDTC.setName(args[1]);
		// getSource later sets onSubmit again on every form before the source is printed.
		formsWithDTC.setOnSubmit("return " + args[1] + "('junk');");

		Vector vecDTCs1 = formsWithDTC.getDTCs();
		System.out.println( "\n----> Form - # of DTC=" + Integer.toString(vecDTCs1.size()));
		for (int j=0; j<vecDTCs1.size(); j++)
		{
			dtcDetails = (DTCdetails) vecDTCs1.elementAt(j);

			Hashtable hashParams = dtcDetails.getParamAndValues();
			System.out.println( "\n----> Form - DTC types=" + Integer.toString(dtcDetails.getDTCtype()));
			System.out.println( "\n----> Form - DTC name=" + dtcDetails.getFieldName());
			if (hashParams != null)
			{
				System.out.println( "\n----> Form - DTC Information: params=<" + hashParams.toString() + ">");
						// Modify the name, for example
					hashParams.put("FieldName", args[1]);
						// Need to set hashParams back to dtcDetails
					dtcDetails.setParamAndValues(hashParams);
			}
			else
			{
				System.out.println( "\n----> Form - DTC Information: params=NONE");
			}

			if (dtcDetails.getDTCtype() == DTCdetails.TYPE_RADIOBUTTON_GROUP)
			{
				dtcDetails.setFieldName("RBGROUP1");
			}

			dtcDetails.setID(args[1]);
			dtcDetails.refreshTagValues();
		}
	}


	// Change jsp:useBean
	DTCParserJSPBeantag DTCParserJSPBeantag = parser.beanExist("junk");
	if (DTCParserJSPBeantag != null)
	{
		System.out.println("jsp:useBean: Junk - ID=" + DTCParserJSPBeantag.getID());
		System.out.println("jsp:useBean: Junk - class=" + DTCParserJSPBeantag.getBeanClass());
		System.out.println("jsp:useBean: Junk - scope=" + DTCParserJSPBeantag.getScope());
	}
	else
	{
		// Runs only when no parsed bean has id "junk", adding its tags at the top of BODY with no
		// properties.
		parser.insertBeanTag("junk", "com.ibm.junk", "page", null);
	}
		
	System.out.println("\n---> Updated source = \n" + parser.getSource() + "\n<----");
	System.exit(0);
}
/**
 * Reads the whole file, resets state, parses the text into a new HTML document and extracts from
 * its root element. Returns 0 on success, -1 when xlib is null and -2 when anything throws, after
 * printing the exception. Because resetState runs only after the file is read, a file that cannot
 * be opened leaves the previous results in place, while a later failure leaves the new, possibly
 * partly filled lists.
 */
public int parseFile(String strSrcFileName)
{
	int     iRet = 0;
	Document doc = null;
	String strFullSrcFileContent = "";

	if (xlib == null)
	  return -1;

	try
	{
		InputStreamReader isr = new FileReader(strSrcFileName);
		char tmp[] = new char[FILE_READ_BUF_SIZE];
		int iNumOfChars = 0;
		
		// Appends chunks until read returns -1 at end of file; for example, 25,000 characters take
		// reads of 10,000, 10,000 and 5,000. FileReader decodes with the platform default charset.
		while ((iNumOfChars=isr.read(tmp, 0, FILE_READ_BUF_SIZE)) > 0) {
			strFullSrcFileContent += new String(tmp, 0, iNumOfChars);
		}
		
		isr.close();

		resetState();
		Debug("parseFile(content read)", strFullSrcFileContent);

	    doc = xlib.createDocument("HTML");
		// Stored before parsing so that the wrappers built during traversal, and later inserts,
		// use this document.
		xdoc = doc;
		doc.parse(strFullSrcFileContent);

		// finished parsing, now extract the information
		traverseAndExtract(doc.getDocumentElement(), 0);
	}
	catch (Exception e) 
	{
		Debug("parseFile", e.toString());
	  	iRet = -2;
	}
	
	return iRet;
}
/**
 * Gives each parse empty lists and no body, dropping what an earlier parse found.
 */
protected void resetState()
{
	xvecForms = null;
	xvecDTCsOutsideForm = null;
	xvecJSPUseBean = null;
	xvecScriptElement = null;
	xelemBODY = null;
    xvecForms = new Vector();
    xvecDTCsOutsideForm = new Vector();
    xvecJSPUseBean = new Vector();
	xvecScriptElement = new Vector();
}
/**
 * Visits every node depth-first, parent before children, through examineNode; unlike
 * traverseAndExtract it never skips a subtree.
 */
protected void traverse(Node currentNode, int iNestingLevel)
{
	examineNode(currentNode, iNestingLevel);

	// Check children of currentNode
	NodeList listChildNodes = currentNode.getChildNodes();
	if (listChildNodes != null)
	{
		int iNumOfChildren = listChildNodes.getLength();
		for (int i=0; i<iNumOfChildren; i++)
		{
		  Node childNode = listChildNodes.item(i);
		  traverse(childNode, iNestingLevel+1);
		} // end for
	} // end if
}
/**
 * Same depth-first walk for extraction, but a false result from examineNodeForExtract skips that
 * node's whole subtree. iNestingLevel grows by one per level and only sets indentation.
 */
protected void traverseAndExtract(Node currentNode, int iNestingLevel)
{
	boolean bContinueTraversal = examineNodeForExtract(currentNode, iNestingLevel);

	if (!bContinueTraversal)
		return;
	
	// Check children of currentNode
	NodeList listChildNodes = currentNode.getChildNodes();
	if (listChildNodes != null)
	{
		int iNumOfChildren = listChildNodes.getLength();
		for (int i=0; i<iNumOfChildren; i++)
		{
		  Node childNode = listChildNodes.item(i);
		  traverseAndExtract(childNode, iNestingLevel+1);
		} // end for
	} // end if
}
}
