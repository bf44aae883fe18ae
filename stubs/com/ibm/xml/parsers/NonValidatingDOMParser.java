// Stand-in for the XML4J parser com.ibm.xml.parsers.NonValidatingDOMParser: a Xerces DOMParser
// that does not load external DTDs.
package com.ibm.xml.parsers;

import org.apache.xerces.parsers.DOMParser;

public class NonValidatingDOMParser extends DOMParser
{
	public NonValidatingDOMParser()
	{
		fConfiguration.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}
}
