package com.ibm.webtools.as400.pcmledit;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class defines Struct element tree node
 */
public class StructTreeNode extends DefaultMutableTreeNode implements PcmlTreeNode {

  /**
   * Data nodes that reference this structure. Each node is held at most once.
   */
  private Vector _dataTNodeRefList = new Vector();

  /**
	 * StructTreeNode CTOR
	 */
	public StructTreeNode(PcmlElement pcmlElement) {
		super(pcmlElement);
	}

	public void addDataTreeNode(DefaultMutableTreeNode dataTNode)
	{
		// Duplicate adds are ignored, so a single removeDataTreeNode call always drops a referer
		// completely.
		if (_dataTNodeRefList.contains(dataTNode)==false)
			_dataTNodeRefList.addElement(dataTNode);
	}

	/**
	 * Clones the specified PCML tree node
	 */
	public void cloneFrom(PcmlTreeNode pcmlTreeNodeSrc) {
    // Obtain user objects from both tree nodes
    PcmlElement pcmlObjectSrc = (PcmlElement) ((DefaultMutableTreeNode) pcmlTreeNodeSrc).getUserObject();
    PcmlElement pcmlObject =    (PcmlElement) getUserObject();
    pcmlObject.cloneFrom(pcmlObjectSrc);
	}

	/**
	 * Simply returns the data type from the contained XML element
	 */
	public int getElementType() {
		return ((PcmlElement) getUserObject()).getElementType();
	}

	public Object[] getRefererTreeNodes()
	{
		// Returns a copy, so later changes to the referer list do not affect the array already
		// handed out.
		Object[] ancestors = new Object[_dataTNodeRefList.size()];
		for (int i=0; i<_dataTNodeRefList.size(); i++)
		{
			ancestors[i] = _dataTNodeRefList.elementAt(i);
		}

	return ancestors;
	}

	/**
	 * Returns true if the node is referenced by data nodes, and false otherwise.
	 */
	public boolean isLocked()
	{
		// Locked while at least one data node still references this structure.
		if (_dataTNodeRefList.size()>0)
			return true;
		else
			return false;
	}

	public void removeDataTreeNode(DefaultMutableTreeNode dataTNode)
	{
		// A node that is not in the list is ignored.
		_dataTNodeRefList.removeElement(dataTNode);
	}

} // end StructTreeNode CLASS
