/*
 * Holds one web interaction definition read from an XML .wit file and writes parts of it back out
 * as XML element lines. The constructor opens the file and hands it to parse, which builds a DOM
 * and walks it depth-first from the root element through traverseNode. That walk fills the public
 * vectors and strings from the tags it recognises. The regenerate methods work in the other
 * direction. Each turns a field, mapping, parameter or the error settings into two-space-indented
 * element text ending in the platform line separator, passing values through
 * TheWizard.transformToXML, and returns only that fragment.
 */
package com.ibm.webtools.as400;

import com.ibm.xml.parsers.NonValidatingDOMParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class contains the information about a single Web Interaction.
 */
class WebInteraction {
	
	String wintName;
	public String PCMLProgram;
	public Vector inputPages = new Vector();
	public Vector outputPages = new Vector();
	public boolean bInvalidate = false;
	public boolean bNoPgmCall = false; 
	public Vector inputParms = new Vector();
	public Vector outputParms = new Vector();
	public Vector inputFields = new Vector();
	public Vector outputFields = new Vector();
	public Vector inputMappings = new Vector();
	public Vector outputMappings = new Vector();
	public String packageName = "";
	public String errorPage = "";
	public String errorText = "";
	public String errorParm = "";
	public String errorNoerr = "";
	public String errorMsgLib = "";
	public String errorMsgfile = "";
	public Vector errorCodeParms = new Vector();
	public boolean bErrorHandling = false;
	public String servletURL = "";
	
	// line separator for output
	String sep = System.getProperty("line.separator");
	
	/**
	 * Loads the web interaction from the file location + wInt + ".wit".
	 */
	public WebInteraction(String location, String wInt) {

		try {
			// The path is plain concatenation, so location must already end with a separator:
			// "dir/" and "ORDERS" give dir/ORDERS.wit.
			parse(new FileReader(location + wInt + ".wit"));
			// wintName is set only if no exception escapes opening and parsing. A missing file
			// leaves it null and every field at its default. Malformed XML is caught inside parse,
			// so wintName is still set in that case.
			wintName = wInt;
		} catch (Exception e) {
			System.out.println(e.toString());
		}

	}

	/**
	 * Call the XML DOM parser to parse the XML document
	 */
	public void parse(Reader inputReader) {
		
		Document document = null;
		NonValidatingDOMParser parser = new NonValidatingDOMParser();
		try {
			// A parse error is reported and nothing is traversed; otherwise a null document is
			// reported.
			parser.parse(new InputSource(inputReader));
		} catch (Exception e) {
			System.out.println(e.toString());
			return;
		}
		document = parser.getDocument();

		if (document == null) {
			System.out.println("Document is NULL");
		} else {
			traverseTree(document);
		}
		
	}


	/**
	 * Method regenerateErrorPageElements.
	 */
	public String regenerateErrorPageElements() {

		StringBuffer sb = new StringBuffer();

		// error page			
		if (errorPage.length() > 0 || errorText.length() > 0) {
			if (errorPage.length() > 0) {
				sb.append("  <Errorpage name=\"" + TheWizard.transformToXML(errorPage) + "\" />" + sep);
			}
			else {
				sb.append("  <Errorpage text=\"" + TheWizard.transformToXML(errorText) + "\" />" + sep);
			}
			// error handling
			if (bErrorHandling) {
				sb.append("  <Errorhandling on=\"Y\" />" + sep);
			}
			// error parameter
			if (errorParm.length() > 0) {
				sb.append("  <Errorparm name=\"" + TheWizard.transformToXML(errorParm) + "\" />" + sep);
				// success parameter
				sb.append("  <Errornoerr name=\"" + TheWizard.transformToXML(errorNoerr) + "\" />" + sep);

				// message file and library
				if (errorMsgLib.length() == 0) {
					// The default is stored in the field itself, so errorMsgLib reads *LIBL from
					// then on.
					errorMsgLib = "*LIBL";
				}
				sb.append("  <Errormsglib name=\"" + TheWizard.transformToXML(errorMsgLib) + "\" />" + sep);
				sb.append("  <Errormsgfile name=\"" + TheWizard.transformToXML(errorMsgfile) + "\" />" + sep);

				// Each ValueItem contributes its caption as parm and its value as errcode, the
				// same pairing traverseNode reads back.
				for (int i = 0; i < errorCodeParms.size(); i++) {
					sb.append("  <Errorcodeparm parm=\"" + 
						TheWizard.transformToXML(((ValueItem) errorCodeParms.elementAt(i)).getCaption()) + 
						"\" errcode=\"" + 
						TheWizard.transformToXML(((ValueItem) errorCodeParms.elementAt(i)).getValue()) + 
						"\" />" + sep);
				}

			}

		}

		return sb.toString();
					
	}

	/**
	 * Method regenerateInputFieldElement.
	 * @param field
	 * @return String
	 */
	public String regenerateInputFieldElement(PageField field) {

		StringBuffer sb = new StringBuffer();
		sb.append("  <InputField name=\"" + TheWizard.transformToXML(field.toString())
			+ "\" page=\"" + TheWizard.transformToXML(field.getPageName()) + 			
			"\" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") +
			"\" session=\"" + TheWizard.transformToXML(field.getNameInSession())
			+ "\" />" + sep);

		return sb.toString();
	}

	/**
	 * Method regenerateInputMappingElement.
	 * @param mapping
	 * @return String
	 */
	public String regenerateInputMappingElement(Mapping mapping) {

		StringBuffer sb = new StringBuffer();
		sb.append(
			"  <InputMapping parm=\""
				+ TheWizard.transformToXML(mapping.getParm())
				+ "\" field=\""
				+ TheWizard.transformToXML(mapping.getField())
				+ "\" />"
				+ sep);
		return sb.toString();
	}

	/**
	 * Method regenerateInputParmElement.
	 * @return String
	 */
	public String regenerateInputParmElement(IOParm parm) {

		StringBuffer sb = new StringBuffer();
		sb.append(
			"  <InputParm name=\""
				+ TheWizard.transformToXML(parm.toString())
				+ "\" caption=\""
				+ TheWizard.transformToXML(parm.getCaption())
				+ "\" style=\"" + parm.getStyle() + "\"");
		// onPage is written only when true, and size and maxlength only when positive, so a size
		// of 0 produces no attribute.
		if (parm.getOnPage())
			sb.append(" onPage=\"Y\"");
		if (parm.getSize() > 0)
			sb.append(" size=\"" + String.valueOf(parm.getSize()) + "\"");
		if (parm.getMaxlength() > 0)
			sb.append(" maxlength=\"" + String.valueOf(parm.getMaxlength()) + "\"");
		sb.append(" fromSession=\"" + (parm.getFromSession() ? "Y" : "N") + "\" toSession=\"" + (parm.getToSession() ? "Y" : "N") +
			"\" session=\"" + TheWizard.transformToXML(parm.getNameInSession()) + "\"");

		// With a non-empty value set, the element is left open, each ValueItem becomes a nested
		// valueSet line indented four spaces, and a closing tag follows; otherwise the element
		// closes itself. The nesting matters because traverseNode attaches valueSet elements only
		// to an enclosing parameter.
		if (parm.getValuesSet() != null && parm.getValuesSet().size() > 0) {
			sb.append(">" + sep);
			for (int i = 0; i < parm.getValuesSet().size(); i++) {
				sb.append(
					"    <valueSet caption=\"" 
						+ TheWizard.transformToXML(((ValueItem) parm.getValuesSet().elementAt(i)).getCaption()) 
						+ "\" value=\"" 
						+ TheWizard.transformToXML(((ValueItem) parm.getValuesSet().elementAt(i)).getValue()) + "\" />" + sep
					);
			}
			sb.append("  </InputParm>" + sep);
		} else {
			sb.append(" />" + sep);
		}
		return sb.toString();
	}

	/**
	 * Method regenerateOutputFieldElement.
	 * @param field
	 * @return String
	 */
	public String regenerateOutputFieldElement(PageField field) {

		StringBuffer sb = new StringBuffer();
		// Output fields record fromSession where input fields record toSession. traverseNode reads
		// both attributes for either kind, and a missing one yields false.
		sb.append("  <OutputField name=\"" + TheWizard.transformToXML(field.toString())
			+ "\" page=\"" + TheWizard.transformToXML(field.getPageName()) + 			
			"\" fromSession=\"" + (field.getRestoreFromSession() ? "Y" : "N") +
			"\" session=\"" + TheWizard.transformToXML(field.getNameInSession())
			+ "\" />" + sep);

		return sb.toString();
	}

	/**
	 * Method regenerateOutputMappingElement.
	 * @param mapping
	 * @return String
	 */
	public String regenerateOutputMappingElement(Mapping mapping) {

		StringBuffer sb = new StringBuffer();
		sb.append(
			"  <OutputMapping parm=\""
				+ TheWizard.transformToXML(mapping.getParm())
				+ "\" field=\""
				+ TheWizard.transformToXML(mapping.getField())
				+ "\" />"
				+ sep);
		return sb.toString();
	}

	/**
	 * Method regenerateOutputParmElement.
	 * @return String
	 */
	public String regenerateOutputParmElement(IOParm parm) {

		StringBuffer sb = new StringBuffer();
		// Output parameters carry no style, size, maxlength, fromSession or value set, but they
		// add flowCtrl.
		sb.append(
			"  <OutputParm name=\""
				+ TheWizard.transformToXML(parm.toString())
				+ "\" caption=\""
				+ TheWizard.transformToXML(parm.getCaption()) + "\"");
		
		if (parm.getOnPage())
			sb.append(" onPage=\"Y\"");
				
		sb.append(" toSession=\"" + (parm.getToSession() ? "Y" : "N") +
			"\" session=\"" + TheWizard.transformToXML(parm.getNameInSession()) +
			"\" flowCtrl=\"" + (parm.getFlowCtrl() ? "Y" : "N") + "\" />" + sep);
		return sb.toString();
	}

	/**
	 * Method traverseNode.
	 * @param document
	 * @param node
	 * @param level
	 * @param currentParm
	 */
	public void traverseNode(
		Document document,
		Node node,
		int level,
		IOParm currentParm) {

		// Recursion stops only at null; every other node, element or not, still has its children
		// visited.
		if (node == null)
			return;

		// process node
		short type = node.getNodeType();

		if (type == Node.ELEMENT_NODE) {
			Element element = (Element) node;
			// element
			String tagName = element.getTagName();
			// Tags are matched exactly, case included. An unknown tag sets nothing, but its
			// children are still walked. DOM getAttribute returns an empty string for an absent
			// attribute, so flags such as invalidate read as false and strings become "".
			if (tagName.compareTo("WebInteraction") == 0) {
				bInvalidate = element.getAttribute("invalidate").compareTo("Y") == 0;
				bNoPgmCall = element.getAttribute("noProgramCall").compareTo("Y") == 0;
				packageName = element.getAttribute("packageName");
			} else if (tagName.compareTo("PCMLProgram") == 0) {
				PCMLProgram = element.getAttribute("name");
			} else if (tagName.compareTo("ServletLink") == 0) {
				servletURL = element.getAttribute("name");
			} else if (tagName.compareTo("InputPage") == 0) {
				// The vectors are appended to, never cleared, so parsing a second reader into the
				// same object adds entries, while single-valued fields take the last matching
				// element.
				inputPages.addElement(element.getAttribute("name"));
			} else if (tagName.compareTo("OutputPage") == 0) {
				outputPages.addElement(element.getAttribute("name"));
			} else if (
				tagName.compareTo("InputParm") == 0
					|| tagName.compareTo("OutputParm") == 0) {

				// parm element
				String name = element.getAttribute("name");
				// A parameter with an empty name is skipped and does not replace currentParm, so
				// valueSet children below it go to any outer parameter passed in, or are dropped
				// if there is none.
				if (name.length() > 0) {
					currentParm = new IOParm(name);
					currentParm.setCaption(element.getAttribute("caption"));
					currentParm.setOnPage(element.getAttribute("onPage"));
					currentParm.setSize(element.getAttribute("size"));
					currentParm.setMaxlength(element.getAttribute("maxlength"));
					currentParm.setStyle(element.getAttribute("style"));
					currentParm.setToSession(element.getAttribute("toSession"));
					currentParm.setFromSession(element.getAttribute("fromSession"));
					currentParm.setNameInSession(element.getAttribute("session"));
					currentParm.setFlowCtrl(element.getAttribute("flowCtrl"));
					if (tagName.compareTo("InputParm") == 0) {
						inputParms.addElement(currentParm);
					} else {
						outputParms.addElement(currentParm);
					}
				}
			} else if (
				tagName.compareTo("InputField") == 0
					|| tagName.compareTo("OutputField") == 0) {

				// field element
				String name = element.getAttribute("name");
				if (name.length() > 0) {
					PageField field = new PageField(name, PageField.FIELD, element.getAttribute("page"));
					field.setSaveToSession(element.getAttribute("toSession").compareTo("Y") == 0);
					field.setRestoreFromSession(element.getAttribute("fromSession").compareTo("Y") == 0);
					field.setNameInSession(element.getAttribute("session"));
					if (tagName.compareTo("InputField") == 0) {
						inputFields.addElement(field);
					} else {
						outputFields.addElement(field);
					}
				}

			} else if (
				tagName.compareTo("InputMapping") == 0
					|| tagName.compareTo("OutputMapping") == 0) {

				// mapping element
				String parm = element.getAttribute("parm");
				String field = element.getAttribute("field");
				// Mapping's constructor takes field first and parm second, the reverse of the
				// attribute order.
				Mapping mapping = new Mapping(field, parm);
				if (tagName.compareTo("InputMapping") == 0) {
					inputMappings.addElement(mapping);
				} else {
					outputMappings.addElement(mapping);
				}
			} else if (tagName.compareTo("valueSet") == 0) {
				// value set element
				if (currentParm != null) {
					currentParm.getValuesSet().addElement(
						new ValueItem(element.getAttribute("caption"), element.getAttribute("value")));
				}
			} else if (tagName.compareTo("Errorpage") == 0) {
				// error page element
				errorPage = element.getAttribute("name");
				errorText = element.getAttribute("text");
			} else if (tagName.compareTo("Errorhandling") == 0) {
				// error handling element
				bErrorHandling = element.getAttribute("on").compareTo("Y") == 0;
			} else if (tagName.compareTo("Errorparm") == 0) {
				// error parm element
				errorParm = element.getAttribute("name");
			} else if (tagName.compareTo("Errornoerr") == 0) {
				// error success parm element
				errorNoerr = element.getAttribute("name");
			} else if (tagName.compareTo("Errormsgfile") == 0) {
				// error message file element
				errorMsgfile = element.getAttribute("name");
			} else if (tagName.compareTo("Errormsglib") == 0) {
				// error message library element
				errorMsgLib = element.getAttribute("name");
			} else if (tagName.compareTo("Errorcodeparm") == 0) {
				// error code parm element
				errorCodeParms.addElement(new ValueItem(element.getAttribute("parm"),element.getAttribute("errcode")));
			}
						
		}

		// children see the parm created for this element, if any
		NodeList nlist = node.getChildNodes();
		for (int i = 0; i < nlist.getLength(); i++) {

			traverseNode(document, nlist.item(i), level + 1, currentParm);
		}

	}
	

	/**
	 * Method traverseTree.
	 * @param document
	 */
	public void traverseTree(Document document) {
		// Starting at the document element skips any comments or processing instructions outside
		// the root.
		traverseNode(document, document.getDocumentElement(), 0, null);
	}

}
