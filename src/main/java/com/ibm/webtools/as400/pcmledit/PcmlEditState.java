package com.ibm.webtools.as400.pcmledit;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Holds all the states related to an edit session.  Before a new project is
 * set in a tree, this class should be reinitialized.
 */
public class PcmlEditState {
	
	/**
	 * Selection states are separate bits, so the checks use &. setState replaces the whole value,
	 * so only one state is held at a time. The initial value 0 makes every check false.
	 */
	public static final int NOSELECTION = 1;
	public static final int SELECTED    = 2;
	public static final int NOSEL_REPOS = 8;
	public static final int SEL_REPOS	= 16;

	/**
	 * Change-type codes for stateChanged. These are plain sequential values, not bits.
	 */
	public static final int CHANGED = 1;
	public static final int STRUCTADDED = 2;
	public static final int STRUCTREMOVED = 3;
	public static final int STRUCTNAMECHANGED = 4;

	/**
	 * This is the only code stateChanged acts on, and it shares the value 1 with CHANGED.
	 */
	public static final int PGMSRCSET = 1;

	/**
	 * A null path means nothing is selected. The getters below then return null, -1 or 0 instead
	 * of reading the path.
	 */
	public TreePath _curSelectedPath = null;
	public TreePath _curReposSelectedPath = null;
	public PgmCallConfigurator _configurator = null;

	/**
	 * Current program node is where an add field and add struct function will be applied.
	 * This node stores status of the current program.  The status will reflect in UI as
	 * a bold font face for the label.
	 */
	public PgmTreeNode _currentProgram = null;

	/**
	 * The marker will ignore the event when value change and deleting in process, both at the	
	 * same time. Turn this marker on before deleting a node and turn it off once finished 	
	 * deleting.
	 */
	public boolean _bDeleteInProgress = false;

	/* The marker should be set to true when ignoring popup event from code and not from user*/
	public boolean _bIgnorePopup = false; 

	/**
	 * Project tree pop menu item so that it can be disabled.
	 */
	public PcmlEditPopup _projPopup = null;
	public boolean _bPgmSrcSet = false;
	public boolean _bShowErrorMsg = true;

	private ProjectPcmlTree _projectTree;
	private RepositoryTree _reposTree;
	private int _iState;
	private boolean _bRepStructSelected = false;
	private boolean _bAnyPgmHidden = false;
	private boolean _bInfoNotCompleted = false;
	
	// Element types: 1 = program, 2 = top-level structure, 3 = field
	private int _type;  //  Type of currentSelectedNode
	/***********************************************************
	int getCurrentNumberOfSiblings
		
	Output	: number of siblings for the currently selected node
			  in project tree
	************************************************************/
	public int getCurrentNumberOfSiblings() {
		int iCount = 0;
		if(_curSelectedPath != null) {
			DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)_curSelectedPath.getLastPathComponent();
			iCount = aNode.getSiblingCount();
		}
		return iCount;
	}
	/***********************************************************
	int getCurrentSelectedIndex
		
	Output	: index of currently selected node in project tree
	************************************************************/
	public int getCurrentSelectedIndex() {
		int iIndex = -1;
		if(_curSelectedPath != null) {
			DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)_curSelectedPath.getLastPathComponent();
			MutableTreeNode parent = (MutableTreeNode)aNode.getParent();
			iIndex = parent.getIndex(aNode);
		}
		return iIndex;
	}
	
	public ProjectPcmlTree getProjectTree() {
		return _projectTree;
	}
	public RepositoryTree getReposTree() {
		return _reposTree;
	}
	public TreeNode getSelectedProjectTreeNode() {
		TreeNode node = null;
		if(_curSelectedPath != null) {
			node = (TreeNode)_curSelectedPath.getLastPathComponent();
		}
		return node;
	}
	public TreeNode getSelectedReposTreeNode() {
		TreeNode node = null;
		if(_curReposSelectedPath != null) {
			node = (TreeNode)_curReposSelectedPath.getLastPathComponent();
		}
		return node;
	}
	/**
	 * Any project selection qualifies, because the element type is not checked.
	 */
	public boolean isAddFieldAllowed() {
		boolean bAllowed = false;
		
		if((_iState & SELECTED) > 0)
			bAllowed = true;

		return bAllowed;
	}
	public boolean isAddFromDbAllowed() {
		return isPgmOrStructSelected();
	}
	public boolean isAddPgmAllowed() {
		boolean bAllowed = false;
		
		if((_iState & NOSELECTION) > 0)
			bAllowed = true;

		return bAllowed;
	}
	public boolean isAddStructAllowed() {
		boolean bAllowed = false;
		
		if((_iState & NOSELECTION) > 0)
			bAllowed = true;

		return bAllowed;
	}

	public boolean isAnyPgmHidden() {
		return _bAnyPgmHidden;
	}

	/**
	 * Same test as isPgmOrStructSelected: true only for a program (1) or a top-level structure
	 * (2). The last path component must be a PcmlTreeNode or the cast throws.
	 */
	public boolean isDbRefAllowed() {
		boolean bAllowed = false;
		PcmlTreeNode node = null;
		int type;
		
		if(_curSelectedPath != null) {
			node = (PcmlTreeNode)_curSelectedPath.getLastPathComponent();
			if(node != null) {
				type = node.getElementType();
				if ((type == PcmlElement.PGM) || (type == PcmlElement.STRUCT))
					bAllowed = true;
			}
		}
		return bAllowed;
	}
	public boolean isDeleteAllowed() {
		boolean bAllowed = false;
		
		if((_iState & SELECTED) > 0)
			bAllowed = true;

		return bAllowed;
	}
	public boolean isDeleteAllowedForRepos() {
		boolean bAllowed = false;
		
		if((_iState & SEL_REPOS) > 0)
			bAllowed = true;

		return bAllowed;
	}
	public boolean isInfoNotCompleted() {
		return _bInfoNotCompleted;
	}	
	/**
	 * Only fields (type 3) move. With 3 siblings, indexes 0 and 1 can move down, but the last,
	 * index 2, cannot.
	 */
	public boolean isMoveDownAllowed() {
		boolean bAllowed = false;
		
		if((_iState & SELECTED) > 0 && _type == PcmlElement.DATA) {
			int iIndex = getCurrentSelectedIndex();
			int iCount = getCurrentNumberOfSiblings();
			if(iIndex > -1 && iIndex < iCount-1)
				bAllowed = true;
		}
		return bAllowed;
	}
	/**
	 * Index 0 is the first child and cannot move up; -1 (no selection) also fails.
	 */
	public boolean isMoveUpAllowed() {
		boolean bAllowed = false;
		
		if((_iState & SELECTED) > 0 && _type == PcmlElement.DATA) {
			if(getCurrentSelectedIndex() > 0)
				bAllowed = true;
		}

		return bAllowed;
	}
	public boolean isPgmOrStructSelected() {
		int type;
		boolean bReturn = false;
		
		PcmlTreeNode tnode = null;
		if(_curSelectedPath != null) {
			tnode = (PcmlTreeNode)_curSelectedPath.getLastPathComponent();
			if(tnode != null) {
				type = tnode.getElementType();
				if(type==PcmlElement.PGM || type==PcmlElement.STRUCT)
					bReturn = true;
			}
		}
		return bReturn;
	}	
	public boolean isPgmSelected() {
		int type;
		boolean bReturn = false;
		
		PcmlTreeNode tnode = null;
		if(_curSelectedPath != null) {
			tnode = (PcmlTreeNode)_curSelectedPath.getLastPathComponent();
			if(tnode != null) {
				type = tnode.getElementType();
				if(type==PcmlElement.PGM)
					bReturn = true;
			}
		}
		return bReturn;
	}
	public boolean isRepStructSelected() {
		return _bRepStructSelected;
	}	

	public boolean isSaveToReposAllowed() {
		int type;
		boolean bReturn = false;
		
		PcmlTreeNode tnode = null;
		if(_curSelectedPath != null) {
			tnode = (PcmlTreeNode)_curSelectedPath.getLastPathComponent();
			if(tnode != null) {
				type = tnode.getElementType();
				if(type==PcmlElement.PGM || type==PcmlElement.STRUCT)
					bReturn = true;
			}
		}
		return bReturn;
	}
	public boolean isSetCurPgmAllowed() {
		return isPgmSelected();
	}
	/***********************************************************
	Node selectNextNode
		
	Output	: node that has been selected
	************************************************************/
	public DefaultMutableTreeNode selectNextNode() {
		DefaultMutableTreeNode nextNode = null, node;
		DefaultMutableTreeNode pNode;
		
		if(_curSelectedPath != null) {
			node = (DefaultMutableTreeNode)_curSelectedPath.getLastPathComponent();
			pNode = (DefaultMutableTreeNode)(node.getParent());
			nextNode = (DefaultMutableTreeNode)pNode.getChildAfter(node);
			if(nextNode == null)
				nextNode = (DefaultMutableTreeNode)pNode.getChildBefore(node);
			if(nextNode == null)
				nextNode = pNode;
			if((nextNode != null) && (nextNode instanceof PcmlTreeNode)) {
				int type = ((PcmlTreeNode)nextNode).getElementType();
				if(type == PcmlElement.PGM) {
					_projectTree.selectPgmOrStructNode(nextNode);
				} else if( type == PcmlElement.STRUCT) {
					_projectTree.selectPgmOrStructNode(nextNode);
				} else {
					_projectTree.selectDataNode(pNode, (DataTreeNode)nextNode);
				}
			}
		}
		return nextNode;
	}
	/***********************************************************
	Void selectPrevNode
		
	Output  : previous node has been selected
	************************************************************/
	public void selectPrevNode() {
		if(_curSelectedPath != null) {
			DefaultMutableTreeNode parentNode = null, node = (DefaultMutableTreeNode)_curSelectedPath.getLastPathComponent();
			parentNode = (DefaultMutableTreeNode)node.getParent();
			TreeNode nextNode = parentNode.getChildBefore(node);
			if(nextNode != null) {
				DefaultMutableTreeNode deftNode = (DefaultMutableTreeNode)nextNode;  
				int type = ((PcmlTreeNode)deftNode).getElementType();
				if(type == PcmlElement.PGM) {
					_projectTree.selectPgmOrStructNode(deftNode);
				} else if (type == PcmlElement.STRUCT) {
					_projectTree.selectPgmOrStructNode(deftNode);
				} else {
					_projectTree.selectDataNode((PgmTreeNode)parentNode, (DataTreeNode)deftNode);
				}
			}
		}
	}
	public void setElementType(int type) {
		_type = type;
	}
	/**
	 * Needs _configurator set, since the flag is forwarded to it.
	 */
	public void setInfoNotCompleted(boolean bFlag) {
		_bInfoNotCompleted = bFlag;
		_configurator.setInfoNotCompleted(bFlag);
	}	
	public void setPgmHidden(boolean bShow) {
		_bAnyPgmHidden = bShow;
	}
	public void setProjectTree(ProjectPcmlTree value) {
		_projectTree = value;
	}
	public void setReposTree(RepositoryTree value) {
		_reposTree = value;
	}
	/**
	 * Replaces the whole state rather than adding a bit.
	 */
	public void setState(int newState) {
		_iState = newState;
	}	
	/**
	 * Only PGMSRCSET is handled and other codes are ignored. Needs _configurator set.
	 */
	public void stateChanged(int type, boolean bValue) {
		if(type == PGMSRCSET) {
			_bPgmSrcSet = bValue;
			_configurator.programSrcSet(bValue);
		}
	}
	
	/**
	 * Save any uncommitted attribute cell editing
	 */
	public void stopAttributeEditing() {
		// Needs the project tree set first.
		_projectTree._attrPage.stopCellEditing();
	}
}
