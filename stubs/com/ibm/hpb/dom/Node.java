// Stand-in for the page designer's page DOM (com.ibm.hpb.dom); see PageNode.
package com.ibm.hpb.dom;

/**
 * Node type codes, numbered as in the W3C DOM, and the tree and source operations that PageNode
 * implements.
 */
public interface Node
{
	short ELEMENT_NODE = 1;
	short ATTRIBUTE_NODE = 2;
	short TEXT_NODE = 3;
	short CDATA_SECTION_NODE = 4;
	short ENTITY_REFERENCE_NODE = 5;
	short ENTITY_NODE = 6;
	short PROCESSING_INSTRUCTION_NODE = 7;
	short COMMENT_NODE = 8;
	short DOCUMENT_NODE = 9;
	short DOCUMENT_TYPE_NODE = 10;
	short DOCUMENT_FRAGMENT_NODE = 11;
	short NOTATION_NODE = 12;

	short getNodeType();
	NodeList getChildNodes();
	Node getFirstChild();
	Node getLastChild();
	Node insertBefore(Node newChild, Node refChild);
	Node appendChild(Node newChild);
	Node removeChild(Node oldChild);
	void formatSource();
	String getSource();
}
