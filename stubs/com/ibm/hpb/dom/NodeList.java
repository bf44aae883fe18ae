// Stand-in for the page designer's page DOM (com.ibm.hpb.dom); see PageNode.
package com.ibm.hpb.dom;

public interface NodeList
{
	int getLength();
	Node item(int index);
}
