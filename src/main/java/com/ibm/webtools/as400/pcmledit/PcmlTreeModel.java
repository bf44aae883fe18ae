package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree model over a PgmCallParser whose root's children are structure and program nodes. An
 * element can own several tree nodes, since a structure's data is repeated under each data node
 * that references it.
 */
class PcmlTreeModel extends DefaultTreeModel implements Serializable
{
	public PgmCallParser _parser;

	private PcmlAttributesPage _attrPage;

	private PcmlTree _pcmlTree;

	public Vector _hiddenPgmList=new Vector();//List of program names that should be hidden from display

	public PcmlTreeModel()
	{
		// This form leaves the parser, attribute page and tree null, so nothing is built until
		// setParser is called.
		super(new DefaultMutableTreeNode(new PcmlElement()));

	}//constructor

	public PcmlTreeModel(String projectName, PcmlAttributesPage attrPage, PcmlTree pcmlTree)
	{
		super(new DefaultMutableTreeNode(new PcmlElement()));

		_attrPage = attrPage;
		_pcmlTree = pcmlTree;

		_parser = new PgmCallParser();

		String mpcmlFileName = projectName + ".mpcml";
		// The .mpcml file is parsed before the .pcml file, and both are named after the project.
		_parser.parseMPCML(mpcmlFileName);

		String pcmlFileName = projectName + ".pcml";
		_parser.parsePCML(pcmlFileName);
		
		setParser(_parser);
	}//constructor

	private MutableTreeNode buildPgmTree(PcmlProgram pgm, MutableTreeNode treeParent)
	{
		MutableTreeNode pgmTreeNode = insertNode(pgm, treeParent);

		PcmlData[] dataList = _parser.getDataList(pgm);
		for (int j=0;j<dataList.length;j++)
		{
			PcmlData data = dataList[j];

			MutableTreeNode dataTreeNode = insertNode(data, pgmTreeNode);

			if (data._struct!=null)
				buildStructTree(data._struct, dataTreeNode, true);
		}

		return pgmTreeNode;
	}//method

	public void buildStructTree(PcmlStruct struct, MutableTreeNode treeParent, boolean createNewStructNode)
	{
		MutableTreeNode structTreeNode = null;
		if (!createNewStructNode)
			structTreeNode = insertNode(struct, treeParent);
		else
		{
			// With createNewStructNode true, treeParent must be a DataTreeNode. A structure
			// defined further down has no node of its own yet, so it is built under the root
			// first. The data node is linked to that node, and copies of the structure's data are
			// added as its children.
			if (struct.getTreeNodes().length == 0)
				buildStructTree(struct, (MutableTreeNode)getRoot(), false);
			StructTreeNode struct_treeNode=(StructTreeNode)struct.getStructTreeNode();
			struct_treeNode.addDataTreeNode((DataTreeNode)treeParent);
			((DataTreeNode)treeParent).setStructTreeNode(struct_treeNode);
		}

		PcmlData[] dataList = _parser.getDataList(struct);
		for (int j=0;j<dataList.length;j++)
		{
			PcmlData data = dataList[j];

			MutableTreeNode dataTreeNode = null;
			if (structTreeNode!=null)
				dataTreeNode = insertNode(data, structTreeNode);
			else
				dataTreeNode = insertNode(data, treeParent);

			// Nested structure references are expanded recursively under each data node.
			if (data._struct!=null)
				buildStructTree(data._struct, dataTreeNode, true);
		}
	}//method

	private void buildTree()
	{
		if (_parser==null)
			return;

		// Structures are built before programs, so every StructTreeNode exists before any program
		// data references it.
		MutableTreeNode rootNode = (MutableTreeNode)getRoot();

		MutableTreeNode treeParent = null;
		PcmlStruct[] structList = _parser.getStructList();
		for (int i=0;i<structList.length;i++)//For each structure
		{
			PcmlStruct struct = structList[i];
			// A structure that an earlier one uses was built with it.
			if (struct.getTreeNodes().length == 0)
				buildStructTree(struct, rootNode, false);
		}//for structures

		treeParent = null;
		PcmlProgram[] pgmList = _parser.getPgmList();
		for(int i=0;i<pgmList.length;i++)
		{
			buildPgmTree(pgmList[i], rootNode);
		}//for program
	}//method

	private void dereferenceDataTreeNode(DataTreeNode nodeToRemove)
	{
		// Only unlinks tree nodes from their elements and structures; detaching from the tree is
		// left to the caller.
		PcmlData data = (PcmlData)nodeToRemove.getUserObject();
		data.removeTreeNode(nodeToRemove);

		// Copied children of a referenced structure are unlinked recursively.
		if (data.isStruct())//Recursively dereference the struct children if required
		{
			StructTreeNode structTreeNode=nodeToRemove.getStructTreeNode();
			structTreeNode.removeDataTreeNode(nodeToRemove);
			nodeToRemove.setStructTreeNode(null);
			
			Enumeration e = nodeToRemove.children();
			while (e.hasMoreElements())
			{
				DataTreeNode dataTreeNodeToRemove = (DataTreeNode)e.nextElement();
				dereferenceDataTreeNode(dataTreeNodeToRemove);
			}
		}
	}//method
	
	public MutableTreeNode findFirstPgmNode()
	{
		// Only root children are searched; returns null when there is no program.
		Enumeration children = ((DefaultMutableTreeNode) getRoot()).children();
		DefaultMutableTreeNode firstPgmTreeNode = null;

		while (children.hasMoreElements())
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) children.nextElement();

			if (((PcmlElement) treeNode.getUserObject()).getElementType() == PcmlElement.PGM)//Program
			{
				firstPgmTreeNode = treeNode;
				break;
			}//if
		}//while

		return firstPgmTreeNode;
	}//method
	
	public MutableTreeNode findPgmNode(String pgmID)
	{
		// Only root children are searched. The name must match exactly, the first match wins, and
		// null is returned when none matches.
		Enumeration children = ((DefaultMutableTreeNode) getRoot()).children();
		DefaultMutableTreeNode pgmTreeNode = null;

		while (children.hasMoreElements())
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) children.nextElement();

			if (((PcmlElement) treeNode.getUserObject()).getElementType() == PcmlElement.PGM 
			   && treeNode.toString().compareTo(pgmID)==0)
			{
				pgmTreeNode = treeNode;
				break;
			}//if
		}//while

		return pgmTreeNode;
	}//method

	public MutableTreeNode findStructNode(String structID)
	{
		Enumeration children = ((DefaultMutableTreeNode) getRoot()).children();
		DefaultMutableTreeNode structTreeNode = null;

		while (children.hasMoreElements())
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) children.nextElement();

			if (((PcmlElement) treeNode.getUserObject()).getElementType() == PcmlElement.STRUCT//Structure
			   && treeNode.toString().compareTo(structID)==0)
			{
				structTreeNode = treeNode;
				break;
			}//if
		}//while

		return structTreeNode;
	}//method

	public Vector getAllStructs()
	{
		Vector allStructs=new Vector();
		
		Enumeration children=((DefaultMutableTreeNode)getRoot()).children();
		DefaultMutableTreeNode treeNode=null;

		while(children.hasMoreElements())
		{
			treeNode=(DefaultMutableTreeNode)children.nextElement();

			// Only root children are collected, in tree order.
			if (treeNode instanceof StructTreeNode)
				allStructs.addElement((StructTreeNode)treeNode);
		}//while
		
		return allStructs;
	}//method
	
	public Vector getAllValidStructFor(DataTreeNode node)
	{
		Vector allValidStructs=new Vector();
		
		Vector allStructs=getAllStructs();
		
		// A data item directly under a program may use any structure. Otherwise, structures
		// already on the node's path are left out, whether named by a struct node or referenced by
		// an ancestor data node, so no structure is nested inside itself. Example: for the path
		// root, A, x (refs B), node, both A and B are excluded.
		if ( !(((DefaultMutableTreeNode)((DefaultMutableTreeNode)node).getParent()) instanceof PgmTreeNode) )//If the data item is not a root level data item
		{
			TreeNode[] parentNodes=node.getPath();

			int allStructCnt=allStructs.size();
			for (int i = 0; i < allStructCnt; i++)//For each structure
			{
				StructTreeNode structTreeNode=(StructTreeNode)allStructs.elementAt(i);

				String currentStructName=structTreeNode.toString().trim();

				boolean referenced=false;

				// The last path entry is the node itself, so it is not checked.
				for (int j = 0; j < parentNodes.length-1;j++)//For each parent node
				{
					DefaultMutableTreeNode nodeToCheck=(DefaultMutableTreeNode)parentNodes[j];

					if (nodeToCheck instanceof DataTreeNode)//If data ...
					{
						StructTreeNode dataStructTreeNode=((DataTreeNode)nodeToCheck).getStructTreeNode();

						boolean isStruct=(dataStructTreeNode!=null);

						if (isStruct)
						{
							String structName=((DefaultMutableTreeNode)dataStructTreeNode).toString().trim();

							if (structName.compareTo(currentStructName)==0)//Check whether the current struct is referenced by the parent nodes
							{
								referenced=true;
								break;
							}//if
						}//if
					}
					else if (nodeToCheck instanceof StructTreeNode)
					{
						String structName=nodeToCheck.toString().trim();

						if (structName.compareTo(currentStructName)==0)//Check whether the current struct is referenced by the parent nodes
						{
							referenced=true;
							break;
						}
					}//if
				}//for parent nodes

				if (!referenced)//If the node is not referenced by any of its parents
					allValidStructs.addElement(structTreeNode);
			}//for all structures
		}//if
		else
			allValidStructs = allStructs;//If data item is a root level data item , then all structures should be listed as valid

		return allValidStructs;
	}//method

	public PcmlData[] getDataList(PcmlElement pe)
	{
		return _parser.getDataList(pe);
	}//method

	public PcmlProgram[] getPgmList()
	{
		return _parser.getPgmList();
	}//method

	public PcmlStruct[] getStructList()
	{
		return _parser.getStructList();
	}//method

	/**
	 * Type 3 makes a data node, 2 a structure node and anything else a program node. The node is
	 * registered with its element so all of an element's nodes can be found later, then appended
	 * as last child with an insert event.
	 */
	private MutableTreeNode insertNode(PcmlElement pcmlElement, MutableTreeNode treeParent)
	{
		DefaultMutableTreeNode node = null;

		int elementType = pcmlElement.getElementType();
		if (elementType == PcmlElement.DATA)//Data
			node = new DataTreeNode(pcmlElement);
		else
			if (elementType == PcmlElement.STRUCT)//Structure
				node = new StructTreeNode(pcmlElement);
		else
			node = new PgmTreeNode(pcmlElement);

		pcmlElement.addTreeNode(node);

		insertNodeInto(node, treeParent, treeParent.getChildCount());

		return node;
	}//method

	/**
	 * Creates the element in the parser and mirrors it in the tree. A null beforeTreeNode appends
	 * instead. Returns every tree node created, which for data can be several.
	 */
	public Vector insertNodeBefore(MutableTreeNode parentTreeNode, MutableTreeNode beforeTreeNode, int type, String name)
	{
		PcmlElement parentElement = null;
		if (parentTreeNode!=null)
			parentElement = (PcmlElement)((DefaultMutableTreeNode)parentTreeNode).getUserObject();

		PcmlElement newElement=_parser.createPcmlElement(type, name, parentElement);

		Vector addedNodes=new Vector();//A vector to hold tree nodes of the inserted data
		
		boolean appendData = true;
		
		PcmlElement beforeElement=null;
		if (beforeTreeNode!=null)//adding before a treenode - so appendData is false
		{
			appendData = false;
			beforeElement = (PcmlElement)((DefaultMutableTreeNode)beforeTreeNode).getUserObject();
		}//if

		if (parentTreeNode!=null)
		{
			parentElement = (PcmlElement)((DefaultMutableTreeNode)parentTreeNode).getUserObject();
			if (parentElement.getElementType()==PcmlElement.DATA)//A data parent inserts into the structure it references
			{
				PcmlStruct struct=((PcmlData)parentElement).getStruct();
				_parser.insertPcmlElementBefore(struct, newElement, beforeElement);
			}
			else
				_parser.insertPcmlElementBefore(parentElement, newElement, beforeElement);
		}
		else
			_parser.insertPcmlElementBefore(null, newElement, beforeElement);
			
		switch(type)
		{
			case PcmlElement.PGM://Program
			{
				PgmTreeNode newNode=new PgmTreeNode(newElement);
				
				addedNodes.addElement(newNode);//Add to added nodes vector				
				
				MutableTreeNode rootTreeNode = (MutableTreeNode)getRoot();
				newElement.addTreeNode(newNode);
				this.insertNodeInto(newNode, rootTreeNode, rootTreeNode.getChildCount());
				nodeStructureChanged(rootTreeNode);		
			}//case
			break;

			case PcmlElement.STRUCT://Structure
			{
				StructTreeNode newNode=new StructTreeNode(newElement);
				
				addedNodes.addElement(newNode);//Add to added nodes vector				
			
				MutableTreeNode rootTreeNode = (MutableTreeNode)getRoot();
				newElement.addTreeNode(newNode);
				int idx = (beforeTreeNode == null) ? rootTreeNode.getChildCount() : getIndexOfChild(rootTreeNode, beforeTreeNode);
				this.insertNodeInto(newNode, rootTreeNode, idx);//Add before the before-tree node, or last as in the parser
				nodeStructureChanged(rootTreeNode);
			}//case
			break;

			case PcmlElement.DATA://Data
			{
				// Appending data needs a non-null parent, since its element type is read here.
				if (appendData)//If need to append the data
				{
					int insertIdx=0;
					
					Object[] treeNodesObArray=null;
					int length=-1;

					int parentElementType=parentElement.getElementType();
					
					if (parentElementType==PcmlElement.DATA)//A data parent stands for the structure it references
					{
						parentTreeNode=((DataTreeNode)parentTreeNode).getStructTreeNode();
						parentElementType=PcmlElement.STRUCT;
					}
					if (parentElementType==PcmlElement.STRUCT)
					{
						// A structure's data appears under the structure node and under every data
						// node that references it, so one node is added for each. Example: a
						// structure referenced by two data nodes yields three new DataTreeNodes,
						// with the structure's own node first.
						treeNodesObArray=((StructTreeNode)parentTreeNode).getRefererTreeNodes();
						int sz=treeNodesObArray.length;
						Object [] tempOb=new Object[sz+1];
						
						tempOb[0]=parentTreeNode;
						for (int i=1;i<sz+1;i++)
							tempOb[i]=treeNodesObArray[i-1];
							
						treeNodesObArray=tempOb;
						length=treeNodesObArray.length;
					}
					else//Added a data as a root tree child - for ex a program is selected and then a data is added
					{
						treeNodesObArray=parentElement.getTreeNodes();
						length=treeNodesObArray.length;
					}
					
					for (int k=0;k<length;k++)//Cycle through tree nodes used for the struct
					{
						MutableTreeNode refererTreeNode=(MutableTreeNode)treeNodesObArray[k];
						
						insertIdx=refererTreeNode.getChildCount();
						
						DataTreeNode newNode=new DataTreeNode(newElement);
						addedNodes.addElement(newNode);//Add to added nodes vector		
						newElement.addTreeNode(newNode);
						this.insertNodeInto(newNode, refererTreeNode, insertIdx);//Add as last child of struct/data
					}//for cnt
					return addedNodes;
				}//if
				else
				{
					// One new node is added for each place the before element appears. Each is
					// inserted at that node's current index, so it becomes its previous sibling.
					Object[] treeNodesObArray = beforeElement.getTreeNodes();
					for (int i=0;i<treeNodesObArray.length;i++)//Cycle through tree nodes used for the struct
					{
						MutableTreeNode refererTreeNode=(MutableTreeNode)treeNodesObArray[i];
						TreeNode[] nodePath=getPathToRoot(refererTreeNode);
						// The second-to-last path entry is the parent of refererTreeNode.
						MutableTreeNode refererParentNode=(MutableTreeNode)nodePath[nodePath.length-2];

						int insertIdx = getIndexOfChild(refererParentNode, refererTreeNode);//Get the index of the reference tree node in its parent
						
						DataTreeNode newNode=new DataTreeNode(newElement);
						addedNodes.addElement(newNode);//Add to added nodes vector				
						newElement.addTreeNode(newNode);
						this.insertNodeInto(newNode, refererParentNode, insertIdx);//Add as previous sibling of the before node
					}//for
				}//else beforeNode != null
			}//case
			break;
		}//switch

		return addedNodes;
	}//method

	//Reinserts the node(pcmlElement) using the same tree node.
	public void reinsertNode(PcmlElement pcmlElement)
	{
		// Each tree node of the element is removed and put back at the same index so listeners
		// redraw it. The index is read first because getIndex needs the node still attached.
		Object[] treeNodes=pcmlElement.getTreeNodes();
		for (int i=0;i<treeNodes.length;i++)
		{
			MutableTreeNode treeNode = (MutableTreeNode)treeNodes[i];
			MutableTreeNode treeParent = (MutableTreeNode)treeNode.getParent();
			int idx = treeParent.getIndex(treeNode);
			
			//remove from the old position
			treeNode.removeFromParent();
			int[] childIndices=new int[1];
			Object[] treeNodesOb=new Object[1];
			childIndices[0]=idx;
			treeNodesOb[0]=treeNode;
				
			// removeFromParent on the node fires nothing, so the removal is reported here.
			nodesWereRemoved(treeParent, childIndices, treeNodesOb);
			
			insertNodeInto(treeNode, treeParent, idx);//add in the old position
		}//for
		
		// _attrPage is set only by the three-argument constructor.
		_attrPage.showAttributes(pcmlElement);
	}//method

	// Removes a node from the model
	public int removeDataTreeNode(DataTreeNode dataTreeNode, boolean deleteParser,
	boolean fireEvent)
	{
		// Returns the node's former index in its parent. The parent and index are read before
		// detaching, since the node has no parent afterwards.
		PcmlData data = (PcmlData)dataTreeNode.getUserObject();
		MutableTreeNode treeParent = (MutableTreeNode)dataTreeNode.getParent();
		int idx = treeParent.getIndex(dataTreeNode);
		
		int[] childIndices=new int[1];
		Object[] treeNodesOb=new Object[1];
		childIndices[0]=idx;
		treeNodesOb[0]=dataTreeNode;
		
		dereferenceDataTreeNode(dataTreeNode);
									
		dataTreeNode.removeAllChildren();
		dataTreeNode.removeFromParent();

		// Callers removing a whole parent pass false and fire one event for the parent instead.
		if (fireEvent)
			nodesWereRemoved(treeParent, childIndices, treeNodesOb);
			
		if (deleteParser)//Delete the data from the model and from the parser
		{
			//Remove other tree nodes pointing to the data (if any)
			Object[] treeNodes = data.getTreeNodes();
			// dereferenceDataTreeNode already dropped this node from the data's list, so only the
			// other nodes remain. They are removed with deleteParser false, so this does not
			// recurse again.
			for (int i=0;i<treeNodes.length;i++)
				removeDataTreeNode((DataTreeNode)treeNodes[i], false, true);

			_parser.removePcmlElement(data);
		}//if
		
		return idx;
	}//method

	public void removePgmTreeNode(DefaultMutableTreeNode pgmTreeNode)
	{
		MutableTreeNode treeParent = (MutableTreeNode)pgmTreeNode.getParent();
		int idx = treeParent.getIndex(pgmTreeNode);
		
		int[] childIndices=new int[1];
		Object[] treeNodesOb=new Object[1];
		childIndices[0]=idx;
		treeNodesOb[0]=pgmTreeNode;
		
		PcmlProgram pgm = (PcmlProgram)pgmTreeNode.getUserObject();
		
		// Children are copied into an array first, since removing them while enumerating skips
		// nodes. Each is removed without its own event.
		Enumeration e = pgmTreeNode.children();
		int len=pgmTreeNode.getChildCount();
		DataTreeNode[] dataNodesToRemove=new DataTreeNode[len];
		int cnt=0;
		while (e.hasMoreElements())
		{
			dataNodesToRemove[cnt]=(DataTreeNode)e.nextElement();
			cnt++;
		}
		
		for (int i=0;i<len;i++)
			removeDataTreeNode(dataNodesToRemove[i],true,false);
			
		_parser.removePcmlElement(pgm);
		
		pgmTreeNode.removeAllChildren();
		pgmTreeNode.removeFromParent();
		
		// One event for the program covers its whole removed subtree.
		nodesWereRemoved(treeParent,childIndices,treeNodesOb);
	}//method
	
	// Removes struct tree node reference from a part of the tree
	public void removeStructFromDataTreeNode(DataTreeNode dataTreeNode)
	{
		//Dereference all the datanodes which are its children
		Enumeration e = dataTreeNode.children();
		// The data node must reference a structure. Its copied children are unlinked and dropped,
		// the link is cleared on both sides, and the data element no longer points to a structure.
		while (e.hasMoreElements())
		{
			DataTreeNode dataTreeNodeToRemove = (DataTreeNode)e.nextElement();
			dereferenceDataTreeNode(dataTreeNodeToRemove);
		}//while

		//Remove reference to the data tree
		StructTreeNode structTreeNode=dataTreeNode.getStructTreeNode();
		structTreeNode.removeDataTreeNode(dataTreeNode);
		dataTreeNode.setStructTreeNode(null);
		
		dataTreeNode.removeAllChildren();
						
		// Children were removed without events, so the whole subtree is refreshed.
		nodeStructureChanged(dataTreeNode);
		
		PcmlData data = (PcmlData)dataTreeNode.getUserObject();
		data.setStruct(null);
	}//method

	// Removes a node from the model
	public void removeStructTreeNode(StructTreeNode structTreeNode)
	{
		// A locked structure is left untouched, and only an error dialog is shown.
		if (!structTreeNode.isLocked())//If the structure can be deleted
		{
			MutableTreeNode treeParent = (MutableTreeNode)structTreeNode.getParent();
			int idx = treeParent.getIndex(structTreeNode);
			
			int[] childIndices=new int[1];
			Object[] treeNodesOb=new Object[1];
			childIndices[0]=idx;
			treeNodesOb[0]=structTreeNode;
		
			PcmlStruct structToRemove = (PcmlStruct)structTreeNode.getUserObject();
			
			//Collect the children first, since removing them while enumerating skips nodes
			Enumeration e = structTreeNode.children();
			int len=structTreeNode.getChildCount();
			DataTreeNode[] dataNodesToRemove=new DataTreeNode[len];
			int cnt=0;
			while (e.hasMoreElements())
			{
				dataNodesToRemove[cnt]=(DataTreeNode)e.nextElement();
				cnt++;
			}//while
			// deleteParser true also removes each data item's copies under data nodes that
			// reference this structure.
			for (int i=0;i<len;i++)
				removeDataTreeNode(dataNodesToRemove[i],true, false);
			_parser.removePcmlElement(structToRemove);
			
			structTreeNode.removeAllChildren();
			structTreeNode.removeFromParent();
			
			nodesWereRemoved(treeParent,childIndices,treeNodesOb);
		}//if
		else//Cannot be removed
		{
			Application app = Application.getApplication();
			JOptionPane.showMessageDialog(_pcmlTree,
								  		  app.getString("Pcml_StructCannotBeDeleted"),
								  		  app.getString("Pcml_ErrorDialogTitle"),
								  		  JOptionPane.ERROR_MESSAGE);
		}
	}//method

	/**
	 * Replaces the parser and rebuilds the tree from it. The root's children are cleared first,
	 * and for a new project the root stays empty.
	 */
	public synchronized void setParser(PgmCallParser parser)
	{
		_parser = parser;
		
		((DefaultMutableTreeNode)getRoot()).removeAllChildren();
		
		if (_parser.isNewProject()==false)
		{
			buildTree();
			// A structure change on the root tells views to reload the whole tree.
			this.fireTreeStructureChanged(this,new Object[] {getRoot()},new int[] {}, new Object[] {});
		}//if
		
	}//method
}//class
