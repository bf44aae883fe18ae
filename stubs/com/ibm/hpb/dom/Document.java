// Stand-in for the page designer's page DOM (com.ibm.hpb.dom); see PageNode.
package com.ibm.hpb.dom;

public interface Document extends Node
{
	void parse(String page);
	Element getDocumentElement();
	Element createElement(String tagName);
	Text createTextNode(String data);
	CDATASection createCDATASection(String data);
}
