package com.ibm.webtools.as400.pcmledit;

/**
 * Type values used by the tree model: 1 program, 2 structure, 3 data.
 */
interface PcmlTreeNode
{
	abstract void cloneFrom(PcmlTreeNode source);

	// Returns the type for this element
	abstract int getElementType();

}//interface
