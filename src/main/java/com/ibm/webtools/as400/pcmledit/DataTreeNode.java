/*
 * Tree node whose user object is a PcmlElement; it reads the DBRefField and DBRefPath attributes
 * from that element and keeps a StructTreeNode set from outside. Its static helpers turn an index
 * into DBFLDTYPE or DBFLDUSAGE into the matching PCML type or usage string.
 */
package com.ibm.webtools.as400.pcmledit;

import javax.swing.tree.DefaultMutableTreeNode;

/**
* This class is derived from DefaultMutableTreeNode class and is used to represent Field nodes for DB action
*
*/

public class DataTreeNode extends DefaultMutableTreeNode implements PcmlTreeNode
{
	/**
	 * Index 0 is an empty entry; getPcmlType takes indexes into this array.
	 */
	public final static String[] DBFLDTYPE = { "", "BINARY", "FLOAT", "ZONEDECIMAL", "PACKEDDECIMAL", "CHAR", "VARCHAR", "GRAPHIC", "VARGRAPHIC", "DBCS", "VARDBCS", 
		                                       "DATE", "TIME", "TIMESTAMP", "BLOBCLOB", "DBCLOB", "CLOBOPEN", "DATALINKCHAR", "DATALINKOPEN", "NULL"};
	
	/**
	 * Index 0 is a blank entry; getPcmlUsage takes indexes into this array.
	 */
	public final static String[] DBFLDUSAGE = { " ", "INPUT", "OUTPUT", "BOTH", "NEITHER", "UNKNOWN" };

	/**
	 * Set only through setStructTreeNode, and null until then.
	 */
	private StructTreeNode _refStructTNode = null;
	
	public DataTreeNode(PcmlElement o)
	{
		super(o);
	}

	public void cloneFrom(PcmlTreeNode node)
	{
		// The other node must be a DefaultMutableTreeNode holding a PcmlElement, or the casts
		// throw ClassCastException; the element's own cloneFrom does the copying.
		DefaultMutableTreeNode theNode = (DefaultMutableTreeNode) node;
		PcmlElement data = (PcmlElement) theNode.getUserObject();

		((PcmlElement) getUserObject()).cloneFrom(data);
	}

	public String getDbField()
	{
		return ((PcmlElement) getUserObject()).getElementAttribute("DBRefField");
	}
	
	public String getDbPath()
	{
		return ((PcmlElement) getUserObject()).getElementAttribute("DBRefPath");
	}	
	
	public int getElementType()
	{
		return ((PcmlElement) getUserObject()).getElementType();
	}

	// Indexes follow DBFLDTYPE
	public static String getPcmlType(int dbReferType)
	{
		String pcmlType = "char";

		// Only FLOAT, ZONEDECIMAL and PACKEDDECIMAL get a PCML type of their own; every other
		// index gives "char", including 0, 18, 19 and out-of-range values.
		switch (dbReferType)
		{
			case 1:
				{
					pcmlType = "char";
					break;
				}

			case 2:
				{
					pcmlType = "float";
					break;
				}
				
			case 4:
				{
					pcmlType = "packed";
					break;
				}

			case 15:
			case 13:
			case 9:
			case 11:
			case 12:
			case 14:
			case 7:
				
			case 8:
			case 16:
			case 10:
			case 6:
			case 5:
			case 17:
				{
					pcmlType = "char";
					break;
				}

			case 3:
				{
					pcmlType = "zoned";
					break;
				}

			default:
		}

		return pcmlType;
	}

	// Indexes follow DBFLDUSAGE
	public static String getPcmlUsage(int usage)
	{
		String pcmlUsage = "inherit";

		// Indexes 1 to 3 map to input, output and inputoutput; NEITHER, UNKNOWN and every other
		// value fall through to "inherit".
		switch (usage)
		{
			default:
			case 5:
			
			case 4:
				{
					pcmlUsage = "inherit";
					break;
				}
			case 3:
				{
					pcmlUsage = "inputoutput";
					break;
				}
			case 2:
				{
					pcmlUsage = "output";
					break;
				}
			case 1:
				{
					pcmlUsage = "input";
					break;
				}
		}

		return pcmlUsage;
	}
	
	public StructTreeNode getStructTreeNode()
	{
		return _refStructTNode;
	}
	
	public void setStructTreeNode(StructTreeNode sNode)
	{
		_refStructTNode = sNode;
	}

}
