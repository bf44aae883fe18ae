// Stand-in for the XML4J parser com.ibm.xml.parsers.NonValidatingTXDOMParser: a Xerces DOMParser
// that builds TXDocument/TXElement trees.
package com.ibm.xml.parsers;

import com.ibm.xml.parser.TXDocument;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;

public class NonValidatingTXDOMParser extends DOMParser
{
	public NonValidatingTXDOMParser()
	{
		fConfiguration.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
		fConfiguration.setFeature("http://xml.org/sax/features/namespaces", false);
		fConfiguration.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		fConfiguration.setProperty("http://apache.org/xml/properties/dom/document-class-name", TXDocument.class.getName());
	}

	public Document getDocument()
	{
		Document doc = super.getDocument();
		// Xerces turns error checking back on at the end of a parse
		if (doc != null)
			((TXDocument)doc).setErrorChecking(false);
		return doc;
	}
}
