// Stand-in for the page designer's page DOM (com.ibm.hpb.dom); see PageNode.
package com.ibm.hpb.dom;

public class DOMLibrary
{
	public Document createDocument(String name)
	{
		return new PageNode(Node.DOCUMENT_NODE, name, "");
	}
	// Created JSP elements are always written in JSP 1.0 syntax.
	public void setJSPVersion(int version)
	{
	}
}
