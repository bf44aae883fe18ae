// Stand-in for the page designer's page DOM (com.ibm.hpb.dom); see PageNode.
package com.ibm.hpb.dom;

public interface Element extends Node
{
	String getTagName();
	String getAttribute(String name);
	void setAttribute(String name, String value);
	boolean isDTCElement();
	void setDTCRuntimeData(String runtime);
}
