/*
 * A tree node that wraps a PcmlElement as its user object; cloneFrom copies another node's element
 * into this node's element in place, and getElementType reports the type of the wrapped element.
 */
package com.ibm.webtools.as400.pcmledit;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * defines a tree node for a program element.
 */
public class PgmTreeNode extends DefaultMutableTreeNode implements PcmlTreeNode {
	
	public PgmTreeNode(PcmlElement pcmlElem) {
    super(pcmlElem);
	}
		
	public void cloneFrom(PcmlTreeNode sourceNode)
    {
    	PcmlElement sourceData = (PcmlElement)((DefaultMutableTreeNode)sourceNode).getUserObject();
    	PcmlElement data = (PcmlElement)getUserObject();
		data.cloneFrom(sourceData);
    }
	
	public int getElementType()
	{
		return ( (PcmlElement)getUserObject() ).getElementType();
	}
}
