/*
 * Shows and edits a tree of program-call definitions, with programs and structs as top-level rows
 * under a hidden root and data fields beneath them. All edits go through PcmlTreeModel and its
 * parser, while selection, the current program, the delete-in-progress flag and the error-message
 * flag live in the edit state shared through PgmCallConfigurator.getEditState(). Keyboard
 * shortcuts call the add, delete, move, show and save methods. saveToOtherTree copies a node, plus
 * every struct it needs, into another tree through getCollisionList and addBranchToRoot.
 * showOnePgm and showAllPgm hide and restore programs through the model's hidden list. setFrame
 * must run before any struct-list dialog is used.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;
import com.ibm.webtools.as400.dbref.DBRefFieldObject;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Handles its own key events, and registers itself for them only when built with an attributes
 * page.
 */
public class PcmlTree extends JTree implements MouseListener, KeyListener
{
    /**
     * Source of the localized strings used for messages and dialog titles.
     */
    private Application _app = Application.getApplication();
    /**
     * Created in setFrame and null until then, so addStruct_pre and the Alt+S shortcut depend on
     * setFrame having been called.
     */
    private StructListDialog _structListDlg;
    /**
     * Owns the nodes, the hidden-program list and the parser; only the two-argument constructor
     * assigns it.
     */
    private PcmlTreeModel    _model;
    
    /**
     * Every select method calls showAttributes on this page, so the attributes page follows the
     * tree selection.
     */
    public PcmlAttributesPage _attrPage;
    private Frame             _ownerFrame;

    /**
     * Each message is combined with a program name and STR_SURE to form the delete confirmation,
     * e.g. STR_DEL_PGM + "P1" + "\n" + STR_SURE.
     */
    private String STR_DEL_CURRENT_PGM = _app.getString("Pcml_Del_Current_Pgm");
    private String STR_DEL_PGM         = _app.getString("Pcml_Del_Pgm");
    private String STR_SURE            = _app.getString("Pcml_Sure");
    private String STR_NEW_CURPGM      = _app.getString("Pcml_New_Curpgm");

    /**
     * Sets only the line style; no model, renderer or attributes page is assigned here.
     */
    public PcmlTree()
    {
        super();
        putClientProperty("JTree.lineStyle", "Angled");
    }
    
    /**
     * Builds the model with this tree as its owner, so the model can call back into the tree.
     */
    public PcmlTree(String rootTitle, PcmlAttributesPage attrPage)
    {
        _attrPage = attrPage;
        _model    = new PcmlTreeModel(rootTitle, attrPage, this);

        setModel(_model);

        putClientProperty("JTree.lineStyle", "Angled");
        setCellRenderer(new PcmlTreeCellRenderer());
        setRowHeight(18);
        setFont(new Font("dialog", Font.PLAIN, 12));
        // With the root hidden, every program and struct is a direct child of the root, which is
        // why the paths built in this class are root/top-level or root/top-level/data.
        setRootVisible(false);

        // Single selection makes getSelectionPath the one node that addField, deleteField and
        // structRemovedFromField act on, and makes addSelectionPath replace the old selection.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // Keyboard shortcuts are enabled only when there is an attributes page to show results on.
        if(attrPage != null)
        addKeyListener(this);
    }

    /**
     * Copies top-level nodes from another tree into this one. A node whose name matches one in
     * collisionVector reuses that existing node after clearing its data children; any other node
     * is inserted as new, with structs placed before the first program. The node then takes the
     * source attributes and gets a copy of each data child, and struct links are rebuilt by name.
     * Because of that lookup, a struct must come before every node that refers to it in
     * structVector.
     */
    public void addBranchToRoot(Vector structVector, Vector collisionVector)
    {
        PcmlEditState editState = PgmCallConfigurator.getEditState();
        // Kept set for the whole bulk change and cleared only after the last node is copied.
        editState._bDeleteInProgress = true;

        for(int i = 0; i < structVector.size(); i++)
        {
            DefaultMutableTreeNode curNode = (DefaultMutableTreeNode)structVector.elementAt(i);
            PcmlTreeNode cloneTreeNode = (PcmlTreeNode)curNode;

            DefaultMutableTreeNode node = null;

            // see if there's a collision
            DefaultMutableTreeNode foundNode = findCollisionNode(curNode, collisionVector);   
         
            if(foundNode != null)
            {
               node = foundNode;
               
               // remove all pcml_elements of this node
               int             childCount = node.getChildCount();
               int             childIndex = 0;
               int[]           indices = new int[childCount];
               Object[]        children = new Object[childCount];
               Enumeration     sibs = node.children();
               
               while(sibs.hasMoreElements())
               {
                  // Assumes every child of a top-level node is a data node.
                  DataTreeNode dataTreeNode = (DataTreeNode)sibs.nextElement();
                  
                  indices[childIndex] = childIndex;
                  children[childIndex] = dataTreeNode;
                  
                  childIndex++;
               }
                  
               for(int m = 0; m < indices.length; m++)
               {
                  deleteField((DataTreeNode)children[m], false);
               }         

               // deleteField clears the flag, so it is set again for the rest of the bulk change.
               editState._bDeleteInProgress = true;

               // One removal event covers all the old children after they have been removed one by
               // one.
               _model.nodesWereRemoved(node, indices, children);
            }
            else
            {
               int iNodeType = cloneTreeNode.getElementType();
               DefaultMutableTreeNode afterNode = null;
               
               // insert a struct before the first PGM node
               if(iNodeType == PcmlElement.STRUCT)
                  afterNode = (DefaultMutableTreeNode)_model.findFirstPgmNode();
                  
               // insertNodeBefore returns a vector whose first element is the new node.
               Vector nodeVector = _model.insertNodeBefore(null, afterNode, iNodeType, curNode.toString());

               node = (DefaultMutableTreeNode)nodeVector.elementAt(0);
            }
               
            // set the node attributes and insert children
            PcmlTreeNode fillTreeNode = (PcmlTreeNode)node;
            // Copies the source node's element attributes onto the node in this tree, whether it
            // is reused or new.
            fillTreeNode.cloneFrom(cloneTreeNode);
            
            Enumeration children = curNode.children();
            
            while(children.hasMoreElements())
            {
               DataTreeNode child = (DataTreeNode)children.nextElement();
               // A null afterNode appends each copied data field at the end of the target node.
               Vector nodeVector  = _model.insertNodeBefore(node, null, PcmlElement.DATA, child.toString());  // data element
               DataTreeNode dataNode = (DataTreeNode)nodeVector.elementAt(0);               
               dataNode.cloneFrom(child);  

               // The struct is linked by name through structAdded, which calls findStructNode on
               // this tree's model, so the struct has to be in this tree already.
               DefaultMutableTreeNode structNode = child.getStructTreeNode();

               if(structNode != null)
               {
                  structAdded(dataNode, structNode.toString());
               }
            }
        }

        editState._bDeleteInProgress = false;
    }

    /**
     * Adds one data node per database field under the selected top-level node, fills each one from
     * its field, selects the first new node and expands the parent. fields is expected to be
     * non-empty, because the first new node is selected at the end.
     */
    public void addDataFromDbref(Vector fields)
    {
        // add the data element(s) before this node
        TreePath defaultInsertPoint = PgmCallConfigurator.getEditState()._curSelectedPath;
        // The selected node is passed as the parent argument of insertNodeBefore, so new fields
        // are appended under it.
        DefaultMutableTreeNode afterNode = (DefaultMutableTreeNode)defaultInsertPoint.getLastPathComponent();
        
        DataTreeNode firstNode = null;
        
        for (Enumeration e = fields.elements(); e.hasMoreElements() ;) 
        { 
           DBRefFieldObject field = (DBRefFieldObject)e.nextElement();

           // add a new data element
           Vector nodeVector = _model.insertNodeBefore(afterNode, null, PcmlElement.DATA, null);  // insert new node before the defaultInsertPoint
           DataTreeNode newNode = (DataTreeNode)nodeVector.elementAt(0);  // get the new DataTreeNode
           
           if(firstNode == null)
              firstNode = newNode;

           DefaultMutableTreeNode folder = (DefaultMutableTreeNode)newNode;
           PcmlData pcmlData = (PcmlData)folder.getUserObject();        // get the PcmlData object
           pcmlData.initializedFromDbref(field);                        // initialize the PcmlData from DBRefFieldObject

           // Code 1 reinserts the element in the model and expands the current selected path.
           nodeChanged(pcmlData, 1);     // update the tree (node added)

        }
        
        // A two-element path is valid only when afterNode is a direct child of the hidden root.
        Object[] pathObjs = new Object[2];
        pathObjs[0] = _model.getRoot();
        pathObjs[1] = afterNode;
        
        PcmlEditState editState = PgmCallConfigurator.getEditState();

        TreePath parentPath = new TreePath(pathObjs);
        editState._curSelectedPath = defaultInsertPoint;

        expandPath(parentPath);


        // change the current selection to the data node
        
        selectDataNode(afterNode, firstNode);
    }

    /**
     * Appends one data node per program-call field under the program or struct with the given
     * name, then makes that node the current path and expands it. Unlike addDataFromDbref, it
     * neither selects a new field nor calls nodeChanged.
     */
    public void addDataFromList(String parentName, ProgramCallField[] fields)
    {
        // find the parent node
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)_model.findPgmNode(parentName);
        
        // A program is searched first, so a program and a struct with the same name resolve to the
        // program.
        if(node == null)
           node = (DefaultMutableTreeNode)_model.findStructNode(parentName);

        for(int i = 0; i < fields.length; i++)
        {
           // add a new node
           Vector nodeVector = _model.insertNodeBefore(node, null, PcmlElement.DATA, null); // insert new node before the defaultInsert(node?)
           DataTreeNode newNode = (DataTreeNode)nodeVector.elementAt(0);  // get the new DataTreeNode (folder in nodeVector)
           DefaultMutableTreeNode folder = (DefaultMutableTreeNode)newNode;

        PcmlData pcmlData = (PcmlData)folder.getUserObject();
           pcmlData.initializedFromPCF(fields[i]);
        }
        
        Object[] pathObjs = new Object[2];
        pathObjs[0] = _model.getRoot();
        pathObjs[1] = node;
        
        PcmlEditState editState = PgmCallConfigurator.getEditState();

        TreePath parentPath = new TreePath(pathObjs);
        editState._curSelectedPath = parentPath;
        
        expandPath(parentPath);
    }

    /**
     * Adds one empty data field relative to the selection and returns it, or null. With a data
     * node selected, the new field goes just before it under the same parent. With a program or
     * struct selected, the field is appended to it. With nothing selected, nothing is inserted and
     * null is returned.
     */
    public DataTreeNode addField()
    {
        boolean bExpand = false;
        DefaultMutableTreeNode parent = null;
        DefaultMutableTreeNode afterNode = null;
        DefaultMutableTreeNode newNode = null;
        
        TreePath defaultInsertPoint = getSelectionPath();
        DefaultMutableTreeNode treeNodeRoot = (DefaultMutableTreeNode)_model.getRoot();

        if(defaultInsertPoint == null)
           parent = treeNodeRoot;
        else
        {
           afterNode = (DefaultMutableTreeNode)defaultInsertPoint.getLastPathComponent();
        
           PcmlElement se = (PcmlElement)afterNode.getUserObject();
           
           if (se.getElementType() == PcmlElement.DATA)   // data element
           {                
              parent = (DefaultMutableTreeNode)afterNode.getParent();
           }
           else
           { 
              // The selected program or struct becomes the parent, and a null afterNode appends at
              // its end.
              parent = afterNode;
              afterNode = null;

              // The child count is read before the insert: a node that had no children is expanded
              // afterwards so the new field shows.
              if(parent.getChildCount() == 0)   // expand this node
                 bExpand = true;
           }
           
           // The attributes page can refuse the add for this parent; the method then repaints and
           // returns null without inserting.
           if(_attrPage.isAddingFieldAllowed(parent) == false)
           {
               repaint();
               return null;   //- don't add the data field if parent doesn't have struct
           }
              
           // add a new node
           Vector nodeVector = _model.insertNodeBefore(parent, afterNode, PcmlElement.DATA, null);  // insert new node before the defaultInsert(node?)
           
           if(bExpand)
              expandPath(defaultInsertPoint);

           newNode = (DefaultMutableTreeNode)nodeVector.elementAt(0);  // get the new DataTreeNode (folder in nodeVector)
           // The three-element path assumes the parent is a top-level node.
           selectDataNode(parent, newNode);
        }
           
        return (DataTreeNode)newNode;
    }

    /**
     * Appends a program, gives it one empty field and leaves the program selected and marked as
     * info-not-completed. newProgName may be null, as deleteField and the Alt+P shortcut pass.
     * Error messages stay off until the field has been added.
     */
    public PgmTreeNode addProgram(String newProgName)
    {
        PcmlEditState editState = PgmCallConfigurator.getEditState();
        editState._bShowErrorMsg = false;

        // insert at the end of the root's children list
        Vector nodeVec = _model.insertNodeBefore(null, null, PcmlElement.PGM, newProgName);  // program element

        // set this newly added program to be the current pgm

        DefaultMutableTreeNode pgm = (DefaultMutableTreeNode)nodeVec.elementAt(0);
               
        // addField reads getSelectionPath to find its parent, so the program has to be selected
        // first.
        selectPgmOrStructNode(pgm);

        addField();

        //- select the pgm again
        selectPgmOrStructNode(pgm);

        editState.setInfoNotCompleted(true);
        editState._bShowErrorMsg = true;

        return (PgmTreeNode)pgm;
    }

    /**
     * Inserts an unnamed struct before the first program, so structs stay above programs, and
     * selects it. Unlike selectPgmOrStructNode, it does not refresh the attributes page.
     */
    public StructTreeNode addStruct()
    {
        DefaultMutableTreeNode afterNode = null;

        // add the struct immediately before the first pgm node
        afterNode = (DefaultMutableTreeNode)_model.findFirstPgmNode();

        Vector nodes = _model.insertNodeBefore(null, afterNode, PcmlElement.STRUCT, null);  // struct element

        // set this newly added node to be the current selection

        DefaultMutableTreeNode structNode = (DefaultMutableTreeNode)nodes.elementAt(0);
        
        Object[] pathObjs = new Object[2];
        pathObjs[0] = _model.getRoot();
        pathObjs[1] = structNode;
        
        TreePath structPath = new TreePath(pathObjs);
        PgmCallConfigurator.getEditState()._curSelectedPath = structPath;

        addSelectionPath(structPath);  // make this node the new node in selection (old one deselected)
                
        return (StructTreeNode)structNode;
    }

    /**
     * With a struct selected, adds a new empty struct. Otherwise the struct-list dialog lets the
     * user pick one, and a non-null choice is added through the dialog itself.
     */
    public void addStruct_pre()
    {
        DefaultMutableTreeNode afterNode = (DefaultMutableTreeNode)PgmCallConfigurator.getEditState()._curSelectedPath.getLastPathComponent();
        
        if(afterNode instanceof StructTreeNode)
           addStruct();
        else
        {
           String structName = _structListDlg.showDialog(this);
           
           if(structName != null)
              _structListDlg.addStruct();
        }
    }

    /**
     * Returns true only for an explicit Yes; No or closing the dialog gives false.
     */
    private boolean confirmDelete(String warnMsg)
    {
       boolean retValue = false;
       
       int retCode = JOptionPane.showConfirmDialog(
                  getParent(),
                  warnMsg,
                  _app.getString("Pcml_PgmCallDefinitionView"), 
                  JOptionPane.YES_NO_OPTION);

       if(retCode == JOptionPane.YES_OPTION)
          retValue = true;
          
       return retValue;
    }

    /**
     * Deletes the selected node by its type. Data and struct nodes are removed without asking.
     * Programs need confirmation, and deleting the current program makes the next selected program
     * current, or a newly created one when there is none. Both edit-state flags are reset at the
     * end whatever branch ran.
     */
    public void deleteField()
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();

       editState._bDeleteInProgress = true;
       editState._bShowErrorMsg = false;

       DefaultMutableTreeNode deleteNode = null;
       DefaultMutableTreeNode parent = null;
       
       TreePath selectedNodePath = getSelectionPath();
       
       if(selectedNodePath != null)
       {
         boolean bSaveCurPgm = true;
         boolean bCurProgramDeleted = false;
         // The node to select after the delete is taken from the edit state before anything is
         // removed.
         DefaultMutableTreeNode newSelTreeNode = editState.selectNextNode();
         
         deleteNode = (DefaultMutableTreeNode)selectedNodePath.getLastPathComponent();
         parent = (DefaultMutableTreeNode)deleteNode.getParent();
         PcmlElement se = (PcmlElement)deleteNode.getUserObject();
         int deletedType = se.getElementType();
         
         if(deletedType == PcmlElement.DATA)   // data
         {
            //- deleteNode from the sub struct tree also, not from the ui struct nodes            
            _model.removeDataTreeNode((DataTreeNode)deleteNode, true, true);

            editState.setInfoNotCompleted(false);
         }
         else if(deletedType == PcmlElement.STRUCT)   // struct
         {
            _model.removeStructTreeNode((StructTreeNode)deleteNode);

            editState.setInfoNotCompleted(false);
         }
         else  // program
         {             
            String programName = deleteNode.toString();

            // Identity comparison: only the very node held as the current program takes this
            // branch.
            if(deleteNode == editState._currentProgram)
            {
               if(confirmDelete(STR_DEL_CURRENT_PGM + programName + "\n" + STR_SURE)==true)
               {
                  //- deleteNode from the sub tree also, not from the ui pgm nodes

                  _model.removePgmTreeNode(deleteNode);
                  
                  // the next selected pgm node becomes the current pgm
                  PgmTreeNode newNode = null;
                  
                  if(newSelTreeNode != null)
                  {
                     if(newSelTreeNode instanceof PgmTreeNode)
                        newNode = (PgmTreeNode)newSelTreeNode;
                     else    // don't exists pgm node, create a new one
                     {
                        // The next node is not a program, so a fresh program is created to stay
                        // current; addProgram turns _bShowErrorMsg back on during this call.
                        newNode = addProgram(null);
                        bCurProgramDeleted = true;
                     }
                  }
                  else    // don't exists pgm node, create a new one
                  {
                     newNode = addProgram(null);
                     bCurProgramDeleted = true;
                  }

                  // Per the comment below, the new current program is set directly instead of
                  // through showOnePgm.
                  editState._currentProgram = newNode;

                  // warn that the cur has been changed, but don't call the showOnePgm(), or it will call delete again
                  JOptionPane.showMessageDialog(
                     getParent(),
                     STR_NEW_CURPGM + newNode.toString(),
                     _app.getString("Pcml_PgmCallDefinitionView"),
                     JOptionPane.INFORMATION_MESSAGE);

                  selectPgmOrStructNode(newNode);
               }
            }
            else
            {
               if(confirmDelete(STR_DEL_PGM + programName + "\n" + STR_SURE)==true)
               {
                  //- deleteNode from the sub tree also, not from the ui pgm nodes
                  _model.removePgmTreeNode(deleteNode);
                  
                  // After deleting a non-current program, the selection moves to the next node
                  // when there is one.
                  if(newSelTreeNode != null)
                     selectPgmOrStructNode(newSelTreeNode);
               }
            }

            if(bCurProgramDeleted)
               editState.setInfoNotCompleted(true);
         }
       }

       editState._bDeleteInProgress = false;      
       editState._bShowErrorMsg = true;
    }

    /**
     * Removes a given node without confirmation and without changing the selection, dispatching on
     * its type. The flag is passed on only for data nodes. It clears _bDeleteInProgress when done,
     * so a caller doing a bulk change has to set it again.
     */
    public void deleteField(DefaultMutableTreeNode deleteNode, boolean bTreeNodeToBeDeleted)
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();
       editState._bDeleteInProgress = true;

       DefaultMutableTreeNode parent = null;
       
       DefaultMutableTreeNode newSelTreeNode = editState.selectNextNode();
         
       parent = (DefaultMutableTreeNode)deleteNode.getParent();
       PcmlElement se = (PcmlElement)deleteNode.getUserObject();
       int deletedType = se.getElementType();
       
       if(deletedType == PcmlElement.DATA)   // data
       {
          _model.removeDataTreeNode((DataTreeNode)deleteNode, true, bTreeNodeToBeDeleted);
       }
       else if(deletedType == PcmlElement.STRUCT)   // struct
          _model.removeStructTreeNode((StructTreeNode)deleteNode);          
       else  // program
          _model.removePgmTreeNode(deleteNode);
       editState._bDeleteInProgress = false;
    }

    /**
     * Returns the first node in collisionVector whose display name exactly equals origNode's, or
     * null when there is none.
     */
    private DefaultMutableTreeNode findCollisionNode(DefaultMutableTreeNode origNode, Vector collisionVector)
    {
       DefaultMutableTreeNode foundNode = null;
       
       for(int i = 0; i < collisionVector.size(); i++)
       {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)collisionVector.elementAt(i);
          String nodeStr = node.toString();
          
          if(nodeStr.compareTo(origNode.toString()) == 0)
          {
             foundNode = node;
             break;
          }
       }
       
       return foundNode;
    }

    /**
     * Generation is delegated to the model's parser.
     */
    public void generateDataBean(String path, String pkgName)
    {
       _model._parser.generateDataBean(path, pkgName);
    }

    public void generateProjectPcml(String generatePcmlFile) throws IOException
    {
       _model._parser.generatePCML(generatePcmlFile);
    }

    public Vector getAllValidStructFor(DataTreeNode curSelectedNode)
    {
       return _model.getAllValidStructFor(curSelectedNode);
    }

    /**
     * Collects, once each, every top-level node of this tree whose display name equals that of any
     * node in checkedVector. For example, checked [S1, P1] against a tree holding S1 and P2 gives
     * [S1]. Hidden programs are not root children, so they are not found.
     */
    public Vector getCollisionList(Vector checkedVector)
    {
       Vector collisionVector = new Vector();
       
       DefaultMutableTreeNode repRoot = (DefaultMutableTreeNode)_model.getRoot();

       int iCount = checkedVector.size();

       for(int i = 0; i < iCount; i++)
       {
          DefaultMutableTreeNode baseNode = (DefaultMutableTreeNode)checkedVector.elementAt(i);
          String baseStr = baseNode.toString();
          
          Enumeration sibs = repRoot.children();

          while(sibs.hasMoreElements())
          {
             DefaultMutableTreeNode node = (DefaultMutableTreeNode)sibs.nextElement();
             
             if((node.toString().compareTo(baseStr) == 0) && 
                (collisionVector.contains(node) == false))
               collisionVector.addElement(node);
          }
       }

       return collisionVector;
    }

    public PcmlData[] getDataList(PcmlElement parent)
    {
       return _model.getDataList(parent);
    }

    public PgmCallParser getParser()
    {
       return _model._parser;
    }

    public PcmlProgram[] getPgmList()
    {
       return _model.getPgmList();
    }

    /**
     * Valid because programs are direct children of the hidden root.
     */
    private TreePath getPgmTreePath(PgmTreeNode pgmNode)
    {
       Object[] pathObjs = new Object[2];
       pathObjs[0] = _model.getRoot();
       pathObjs[1] = (DefaultMutableTreeNode)pgmNode;
       
       return new TreePath(pathObjs);
    }

    /**
     * Adds to structVector every struct that element's data fields refer to, directly or through
     * nested structs, in the order they are found. Each struct is added once, because of the
     * contains check.
     */
    public void getPrereqStructs(DefaultMutableTreeNode element, Vector structVector)
    {
       Enumeration sibs = element.children();
       
       while(sibs.hasMoreElements())
       {
          DefaultMutableTreeNode child = (DefaultMutableTreeNode)sibs.nextElement();
          PcmlTreeNode node = (PcmlTreeNode)child;
          
          String Name = child.toString();
          
          if(node.getElementType() == PcmlElement.DATA)   // data
          {
             StructTreeNode structTreeNode = ((DataTreeNode)child).getStructTreeNode();
             
             if(structTreeNode == null)
                continue;
                    
             if(structVector.contains(structTreeNode) == false)
                structVector.addElement(structTreeNode);

             getPrereqStructs((DefaultMutableTreeNode)structTreeNode, structVector);
          }
       }
    }

    public PcmlStruct[] getStructList()
    {
       return _model.getStructList();
    }

    /**
     * Post-order walk: a struct's own referenced structs are added before it. For example, program
     * P with a field typed by A, where A has a field typed by B, gives [B, A]. A struct already in
     * the list is skipped, so it is neither added nor walked again.
     */
    private void addPrereqsFirst(DefaultMutableTreeNode element, Vector orderedVector)
    {
       Enumeration sibs = element.children();

       while(sibs.hasMoreElements())
       {
          DefaultMutableTreeNode child = (DefaultMutableTreeNode)sibs.nextElement();

          if(((PcmlTreeNode)child).getElementType() == PcmlElement.DATA)   // data
          {
             StructTreeNode structTreeNode = ((DataTreeNode)child).getStructTreeNode();

             if(structTreeNode != null && orderedVector.contains(structTreeNode) == false)
             {
                addPrereqsFirst((DefaultMutableTreeNode)structTreeNode, orderedVector);
                orderedVector.addElement(structTreeNode);
             }
          }
       }
    }

    /**
     * Alt+letter and Alt+arrow shortcuts each run only when checkMandatoryAttribute returns true,
     * along with any edit-state permission check. The modifiers must equal ALT_MASK exactly, so
     * adding Shift or Ctrl disables the shortcut. Delete and Escape need no modifier.
     */
    public synchronized void keyPressed(KeyEvent e)
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();
       
       if((e.getKeyChar() == 'p' || e.getKeyChar() == 'P') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState._configurator.checkMandatoryAttribute()==true)
          {
             addProgram(null);  
          }
       }
       else if((e.getKeyChar() == 'f' || e.getKeyChar() == 'F') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState._configurator.checkMandatoryAttribute()==true)
             addField();
       }
       else if((e.getKeyChar() == 's' || e.getKeyChar() == 'S') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          // Short-circuit order means the dialog opens only after the mandatory-attribute check
          // passes.
          if(editState._configurator.checkMandatoryAttribute()==true && _structListDlg.showDialog(this) != null)
          {
             _structListDlg.addStruct();
          }
       }
       else if((e.getKeyChar() == 'l' || e.getKeyChar() == 'L') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState._configurator.checkMandatoryAttribute()==true)
          {
             showAllPgm();
          }
       }
       else if((e.getKeyChar() == 'c' || e.getKeyChar() == 'C') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState.isSetCurPgmAllowed() && editState._configurator.checkMandatoryAttribute() == true)
          {
             showOnePgm(editState.getSelectedProjectTreeNode().toString());
          }
       }
       else if((e.getKeyChar() == 'o' || e.getKeyChar() == 'O') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState.isSaveToReposAllowed() && editState._configurator.checkMandatoryAttribute() == true)
          {
             PcmlTree repTree = editState.getReposTree();
                  
             // The repository tree is both the receiver and the target, so collisions are checked
             // against it and the branch lands in it.
             repTree.saveToOtherTree(editState.getSelectedProjectTreeNode(), repTree);
          }
       }
       else if((e.getKeyChar() == 'd' || e.getKeyChar() == 'D') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState.isAddFromDbAllowed() && editState._configurator.checkMandatoryAttribute() == true)
          {
             editState._configurator.addDataFromDbRef();
          }
       }
       else if((e.getKeyChar() == 'b' || e.getKeyChar() == 'B') && (e.getModifiers() == KeyEvent.ALT_MASK)) 
       {
          if(editState._configurator.checkMandatoryAttribute() == true)
          {
             PgmCallConfigurator tempConfigurator = editState._configurator;
             
             // A data node is synchronized alone; any other selected node is synchronized as a
             // whole.
             DefaultMutableTreeNode selectedTreeNode = (DefaultMutableTreeNode)editState._curSelectedPath.getLastPathComponent();
                  
             if(selectedTreeNode instanceof DataTreeNode)
                tempConfigurator.syncOneDataFromDbRef((DataTreeNode)selectedTreeNode, true);
             else
                tempConfigurator.syncDataFromDbRef(selectedTreeNode);
          }
       }
       else if((e.getKeyCode() == KeyEvent.VK_UP) && (e.getModifiers() == KeyEvent.ALT_MASK))
       {
          if(editState.isMoveUpAllowed() && editState._configurator.checkMandatoryAttribute() == true)
          {
             moveItemUp((DefaultMutableTreeNode)editState.getSelectedProjectTreeNode());
          }
       }
       else if((e.getKeyCode() == KeyEvent.VK_DOWN) && (e.getModifiers() == KeyEvent.ALT_MASK))
       {
          if(editState.isMoveDownAllowed() && editState._configurator.checkMandatoryAttribute() == true)
          {
             moveItemDown((DefaultMutableTreeNode)editState.getSelectedProjectTreeNode());
          }
       }
       else if(e.getKeyCode() == KeyEvent.VK_DELETE)
       {
          // Delete is gated only by isDeleteAllowed, with no mandatory-attribute check.
          if(editState.isDeleteAllowed())
             deleteField();
       }else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
       {
          if(editState._projPopup != null)
             editState._projPopup.hidePopup();
       }
    }

    public void keyReleased(KeyEvent e)
    { 
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public synchronized void mouseClicked(MouseEvent e)
    {
       // Any click in the tree ends editing in the configurator's table first; mousePressed does
       // the same.
       PgmCallConfigurator.getEditState()._configurator.stopTableEditor();
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
       PgmCallConfigurator.getEditState()._configurator.stopTableEditor();
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * An element can be shown by several tree nodes. Each of them moves down one place, but only
     * the first updates the parser's element order, so that order is swapped once.
     */
    public void moveItemDown(DefaultMutableTreeNode moveNode)
    {
       Object[] treeNodes = ((PcmlElement)moveNode.getUserObject()).getTreeNodes();
       
       moveSharedItemDown((DefaultMutableTreeNode)treeNodes[0], true);
       
       for(int i = 1; i < treeNodes.length; i++)
       {
          moveSharedItemDown((DefaultMutableTreeNode)treeNodes[i], false);
       }
    }

    public void moveItemUp(DefaultMutableTreeNode moveNode)
    {
       Object[] treeNodes = ((PcmlElement)moveNode.getUserObject()).getTreeNodes();
       
       moveSharedItemUp((DefaultMutableTreeNode)treeNodes[0], true);
       
       for(int i = 1; i < treeNodes.length; i++)
       {
          moveSharedItemUp((DefaultMutableTreeNode)treeNodes[i], false);
       }
    }

    /**
     * Swaps moveNode with its next sibling, so moveNode must not be the last child. Example:
     * children [A, B, C] with A at index 0 gives neighbour B; removing A leaves [B, C], and
     * inserting at 1 gives [B, A, C].
     */
    private void moveSharedItemDown(DefaultMutableTreeNode moveNode, boolean bMoveParser)
    {
       MutableTreeNode parent = (MutableTreeNode)moveNode.getParent();
           
       int iIndex = parent.getIndex(moveNode);
       MutableTreeNode nonMoveTreeNode = (MutableTreeNode)parent.getChildAt(iIndex+1);

       moveNode.removeFromParent();

       int[] children = new int[1];
       Object[] childrenObjects = new Object[1];
       
       children[0] = iIndex;
       childrenObjects[0] = moveNode;
       
       // removeFromParent does not notify the model, so the removal is reported with the old index
       // before insertNodeInto reports the insert.
       _model.nodesWereRemoved(parent, children, childrenObjects);
       
       _model.insertNodeInto(moveNode, parent, iIndex+1);

       DefaultMutableTreeNode curMutableNode = (DefaultMutableTreeNode)parent;
       
       PcmlElement parentNode = (PcmlElement)curMutableNode.getUserObject();
       PcmlElement nonMoveNode = (PcmlElement)((DefaultMutableTreeNode)nonMoveTreeNode).getUserObject();
       PcmlElement moveItemNode = (PcmlElement)moveNode.getUserObject();
       
       // only the first shared tree node updates the parser
       if(bMoveParser)
       _model._parser.swapPcmlElement(parentNode, nonMoveNode, moveItemNode);
    }

    /**
     * Mirror of moveSharedItemDown, so moveNode must not be the first child. Example: [A, B, C]
     * with C at index 2 gives neighbour B; removing C leaves [A, B], and inserting at 1 gives [A,
     * C, B].
     */
    private void moveSharedItemUp(DefaultMutableTreeNode moveNode, boolean bMoveParser)
    {
       MutableTreeNode parent = (MutableTreeNode)moveNode.getParent();
       
       int iIndex = parent.getIndex(moveNode);
       MutableTreeNode nonMoveTreeNode = (MutableTreeNode)parent.getChildAt(iIndex-1);

       moveNode.removeFromParent();

       int[] children = new int[1];
       Object[] childrenObjects = new Object[1];
       
       children[0] = iIndex;
       childrenObjects[0] = moveNode;
       
       _model.nodesWereRemoved(parent, children, childrenObjects);
       
       _model.insertNodeInto(moveNode, parent, iIndex-1);
       
       DefaultMutableTreeNode curMutableNode = (DefaultMutableTreeNode)parent;
       
       PcmlElement parentNode = (PcmlElement)curMutableNode.getUserObject();
       PcmlElement nonMoveNode = (PcmlElement)((DefaultMutableTreeNode)nonMoveTreeNode).getUserObject();
       PcmlElement moveItemNode = (PcmlElement)moveNode.getUserObject();
       
       // only the first shared tree node updates the parser
       if(bMoveParser)
       _model._parser.swapPcmlElement(parentNode, moveItemNode, nonMoveNode);       
    }

    /**
     * Applies an edit-event code to the tree. 1 reinserts an added element and expands the current
     * path. 2 links the data node at the current selection to the struct named by its struct
     * attribute and builds that struct's subtree under it. 3 removes a struct from the selected
     * field. 4 renames the struct attribute of every field that refers to the selected struct. Any
     * other code does nothing.
     */
    public void nodeChanged(PcmlElement baseNode, int iNodeChange)
    {
       switch(iNodeChange)
       {
          case 1 :   // node added
          {
             _model.reinsertNode(baseNode);
             
             TreePath pathToExpand = PgmCallConfigurator.getEditState()._curSelectedPath;
       
             if(pathToExpand != null)
             expandPath(pathToExpand);

             break;
          }
          
          case 2 :   // struct added to a data node
          {
             _model.reinsertNode(baseNode);
             
             String structName = baseNode.getElementAttribute("struct");
             // The struct named by the data's struct attribute must exist in this tree.
             StructTreeNode structTreeNode = (StructTreeNode)_model.findStructNode(structName);    
             
             PcmlStruct structObj = (PcmlStruct)structTreeNode.getUserObject();
             PcmlData data = (PcmlData)baseNode;
             
             data.setStruct(structObj);

             // Assumes the current selected path ends at the data node that holds baseNode.
             TreeNode parent = (TreeNode)PgmCallConfigurator.getEditState()._curSelectedPath.getLastPathComponent();

             DataTreeNode deTreeNode = (DataTreeNode)parent;
             
             // The link is recorded both ways, on the struct's referrer list and on the data node,
             // before the struct's subtree is built under the data node.
             structTreeNode.addDataTreeNode(deTreeNode);
            
             deTreeNode.setStructTreeNode(structTreeNode);

             _model.buildStructTree(structObj, (MutableTreeNode)parent, true);

             break;
          }
          
          case 3 :   // struct removed from a data node
          {
             structRemovedFromField();
             
             break;
          }
          
          case 4 :   // struct modified
          {
             // Assumes the current selection is the struct being edited.
             StructTreeNode structNode = (StructTreeNode)PgmCallConfigurator.getEditState()._curSelectedPath.getLastPathComponent();
             
             // sync associated data nodes with new struct
             Object[] dataNodes = structNode.getRefererTreeNodes();
             
             for(int i = 0; i < dataNodes.length; i++)
             {
                DataTreeNode treeNode = (DataTreeNode)dataNodes[i];
                PcmlElement pcmlData = (PcmlElement)treeNode.getUserObject();
                
                // set the struct attr value to mirror the new struct name
                pcmlData.setElementAttribute("struct", baseNode.getElementAttribute("name"));
             }
             
             break;
          }   // case
          
       } // switch           
    }

    /**
     * Repaints one node and shows its element on the attributes page.
     */
    public void nodeChanged(TreeNode node)
    {
       _model.nodeChanged(node);
       _attrPage.showAttributes((PcmlElement)((DefaultMutableTreeNode)node).getUserObject());
    }

    /**
     * Copies saveNode, and every struct it needs, into otherTree. Name collisions are listed and
     * confirmed first, and colliding nodes are overwritten in place.
     */
    public void saveToOtherTree(TreeNode saveNode, PcmlTree  otherTree)
    {
       DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)saveNode;
       
       // Hidden programs are not root children, so a project tree first shows all programs so that
       // getCollisionList can see them.
       if(otherTree instanceof ProjectPcmlTree)
          otherTree.showAllPgm();

       // preNodesValue is only for the collision check; the insertion order comes from
       // saveNodeValue below.
       Vector preNodesValue = new Vector();
       
       // insert pre nodes
       getPrereqStructs(treeNode, preNodesValue);

       // totally move the save node
       Vector saveNodeValue = new Vector();
       
       // Each struct is listed after every struct it refers to, so each struct is already in the
       // other tree when a later field is linked to it by name in addBranchToRoot.
       addPrereqsFirst(treeNode, saveNodeValue);
       
       saveNodeValue.addElement(saveNode);
       
       preNodesValue.addElement(saveNode);

       Vector collisionVector = otherTree.getCollisionList(preNodesValue);
       
       // Builds a comma-separated list for the prompt, e.g. "S1, P1".
       String collisionNames = "";
       
       for(int i = 0; i < collisionVector.size(); i++)
       {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)collisionVector.elementAt(i);
          
          if(i == 0)
             collisionNames = node.toString();
          else
             collisionNames = collisionNames + ", " + node.toString();
       }
           
       // Defaults to Yes, so without collisions the branch is copied without asking.
       int result = JOptionPane.YES_OPTION;
       
       if(collisionVector.size() > 0)
       {
          Application app = Application.getApplication();
          result = JOptionPane.showConfirmDialog(
                       this,
                           app.getString("Pcml_StructProgramExists") + collisionNames + "\n",
                       app.getString("Pcml_SaveToRepositoryTitle"),
                           JOptionPane.YES_NO_OPTION);
       }

       if(result == JOptionPane.YES_OPTION)
       {
          otherTree.addBranchToRoot(saveNodeValue, collisionVector);          
       }
    }

    /**
     * Makes root/pgm/selDataNode the selected and current path and shows the data's attributes.
     * pgm must be a top-level node for the path to be valid.
     */
    public void selectDataNode(DefaultMutableTreeNode pgm, DefaultMutableTreeNode selDataNode)
    {
       Object[] pathObjs = new Object[3];
       pathObjs[0] = _model.getRoot();
       pathObjs[1] = pgm;
       pathObjs[2] = selDataNode;
       
       PcmlEditState editState = PgmCallConfigurator.getEditState();

       TreePath parentPath = new TreePath(pathObjs);
       editState._curSelectedPath = parentPath;

       addSelectionPath(parentPath);

       _attrPage.showAttributes((PcmlElement)selDataNode.getUserObject());
    }

    /**
     * Same as selectDataNode, for a top-level program or struct.
     */
    public void selectPgmOrStructNode(DefaultMutableTreeNode pgm)
    {
       Object[] pathObjs = new Object[2];
       pathObjs[0] = _model.getRoot();
       pathObjs[1] = pgm;
       
       PcmlEditState editState = PgmCallConfigurator.getEditState();

       TreePath parentPath = new TreePath(pathObjs);
       editState._curSelectedPath = parentPath;

       addSelectionPath(parentPath);

       _attrPage.showAttributes((PcmlElement)pgm.getUserObject());
    }

    /**
     * Every call builds a new struct-list dialog owned by the given frame.
     */
    public void setFrame(Frame ownerFrame)
    {
       _ownerFrame = ownerFrame;

       Application app = Application.getApplication();
       _structListDlg = new StructListDialog(_ownerFrame, app.getString("Pcml_AddStructTitle"));
    }

    /**
     * Reattaches every hidden program at the end of the root's children, in hidden-list order,
     * then clears the list. Programs therefore return after the visible nodes, not at their
     * earlier positions.
     */
    public void showAllPgm()
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();

       editState._bDeleteInProgress = true;

       DefaultMutableTreeNode treeNodeRoot = (DefaultMutableTreeNode)_model.getRoot();
       
       for(int i = 0; i < _model._hiddenPgmList.size(); i++)
       {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)_model._hiddenPgmList.elementAt(i);
          // add only attaches the node, so one structure-change event is needed afterwards to show
          // the re-added programs.
          treeNodeRoot.add(node);
       }
       
       // display the re-added program nodes
       _model.nodeStructureChanged(treeNodeRoot);
       
       _model._hiddenPgmList.removeAllElements();

       editState._bDeleteInProgress = false;
       
       editState.setPgmHidden(false);
    }

    /**
     * Leaves only the named program visible, keeping every struct. Other programs move to the
     * model's hidden list. If the name is not visible, a hidden program with that name is
     * restored; if there is none, a new program with that name is created. The result becomes the
     * current program, and stateChanged reports whether it has a programSource attribute.
     */
    public void showOnePgm(String programName)
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();
       editState._bDeleteInProgress = true;

       DefaultMutableTreeNode node = null;
       
       boolean bExists = false;
       
       DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)_model.getRoot();
       Enumeration sibs = rootNode.children();
       
       Vector deletedPgmValue = new Vector();
       
       while(sibs.hasMoreElements())
       {
          DefaultMutableTreeNode child = (DefaultMutableTreeNode)sibs.nextElement();
          PcmlTreeNode temp = (PcmlTreeNode)child;
          int iNodeType = temp.getElementType();
          
          String sPgmName = child.toString();
          
          if(iNodeType == PcmlElement.PGM)   // program
          {
             PgmTreeNode pgm = (PgmTreeNode)child;
             
             // The first visible program with a matching name is kept; any later program with the
             // same name is hidden too.
             if(bExists == false)
             {
                if(sPgmName.compareTo(programName) == 0)
                {
                   bExists = true;
                   node = (DefaultMutableTreeNode)pgm;
                }
                else
                {
                   deletedPgmValue.addElement(pgm);
                   _model._hiddenPgmList.addElement(pgm);
                }
             }
             else
             {
                deletedPgmValue.addElement(pgm);
                _model._hiddenPgmList.addElement(pgm);
             }
          }
       }

       // Nodes are detached only after the enumeration is done, so the child list does not change
       // while it is being walked.
       for(int i = 0; i < deletedPgmValue.size(); i++)
       {
          DefaultMutableTreeNode element = (DefaultMutableTreeNode)deletedPgmValue.elementAt(i);
          
          element.removeFromParent();   // don't display this node, it is kept in the hidden list
       }
       
       if(bExists == false)
       {
          for(int i = 0; i < _model._hiddenPgmList.size(); i++)
          {
             DefaultMutableTreeNode hiddenNode = (DefaultMutableTreeNode)_model._hiddenPgmList.elementAt(i);
             
             String nodeName = hiddenNode.toString();
             
             // A hidden program with the requested name is put back at the end of the root.
             if(nodeName.compareTo(programName) == 0)
             {
                bExists = true;
                node = (PgmTreeNode)hiddenNode;
                rootNode.add(hiddenNode);
             }
          }
          
          if(bExists)
             _model._hiddenPgmList.removeElement((PgmTreeNode)node);
       }
       
       // The hidden flag tracks whether any program is still in the hidden list.
       if(_model._hiddenPgmList.size() > 0)
       editState.setPgmHidden(true);
       else
          editState.setPgmHidden(false);
          
       if(bExists == false)
       {
          // create a new pgm node  
          node = addProgram(programName);
          
          PcmlElement data = (PcmlElement)node.getUserObject();
          _attrPage.showAttributes(data);
       }
       else
       {
          TreePath pgmPath = getPgmTreePath((PgmTreeNode)node);
          
          // removeFromParent and add do not notify the model, so one structure change on the root
          // publishes all the hides and the restore.
          _model.nodeStructureChanged(rootNode);

          expandPath(pgmPath);
          addSelectionPath(pgmPath);
          
          PcmlElement data = (PcmlElement)node.getUserObject();
          _attrPage.showAttributes(data);
          
          editState._curSelectedPath = pgmPath;
       }

       editState._currentProgram = (PgmTreeNode)node;

       String programSourceStr = ((PcmlElement)node.getUserObject()).getElementAttribute("programSource");
       boolean bFound = true;
               
       // A null or empty programSource both count as not found.
       if(programSourceStr == null || programSourceStr.compareTo("") == 0)
          bFound = false;

       editState.stateChanged(1, bFound);
       
       editState._bDeleteInProgress = false;
    }

    /**
     * Links an existing data node to the struct with the given name: the data element records the
     * struct, the struct records the data node, and the data node records the struct node, then
     * the struct's subtree is built under the data node. The struct must already exist in this
     * tree.
     */
    public void structAdded(DataTreeNode data, String structName)
    {
       StructTreeNode structTreeNode = (StructTreeNode)_model.findStructNode(structName);
       PcmlStruct struct = (PcmlStruct)structTreeNode.getUserObject();

       ((PcmlData)data.getUserObject()).setStruct(struct);
       
       structTreeNode.addDataTreeNode(data);
      
       data.setStructTreeNode(structTreeNode);

       _model.buildStructTree(struct, data, true);
    }

    /**
     * Removes the struct from the selected field when the selection is a data node; any other
     * selection changes nothing.
     */
    public void structRemovedFromField()
    {
       PcmlEditState editState = PgmCallConfigurator.getEditState();
       editState._bDeleteInProgress = true;

       DefaultMutableTreeNode deleteNode = null;
       DefaultMutableTreeNode parent = null;
       
       TreePath selectedNodePath = getSelectionPath();
       
       if(selectedNodePath != null)
       {
          deleteNode = (DefaultMutableTreeNode)selectedNodePath.getLastPathComponent();
          parent = (DefaultMutableTreeNode)deleteNode.getParent();
          PcmlElement se = (PcmlElement)deleteNode.getUserObject();
          int deletedType = se.getElementType();
          
          if(deletedType == PcmlElement.DATA)   // data
             _model.removeStructFromDataTreeNode((DataTreeNode)deleteNode);
       }
          
       editState._bDeleteInProgress = false;
    }

    /**
     * Chooses an icon by element type: one for programs, one for structs, and for data one by the
     * usage attribute. "input" and "output" have their own icons and any other value gets the
     * input/output icon.
     */
    public static class PcmlTreeCellRenderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent( JTree  tree, Object  value, boolean  selected,
                                                       boolean  expanded, boolean  leaf,  int row, 
                                                       boolean  hasFocus)
            {
               PcmlElement treeNode = (PcmlElement)((DefaultMutableTreeNode)value).getUserObject();
               
               Component comp = super.getTreeCellRendererComponent(tree, value, selected,
                                                 expanded, leaf, row, hasFocus);
               switch(treeNode.getElementType())
               {
                  case PcmlElement.PGM:   // program
                    // Each render loads a new ImageIcon from the class-path resource.
                    this.setIcon(new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/pcmledit/ProgramCall16.gif")));
                    break;
                    
                  case PcmlElement.STRUCT:   // struct
                    this.setIcon(new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/pcmledit/AS400Structure16.gif")));
                    break;

                  case PcmlElement.DATA:   // data: icon according to usage
                     // Every data element is expected to have a usage attribute, since it is
                     // compared without a null check.
                     String usage = treeNode.getElementAttribute("usage");

                     if( usage.compareTo("input") == 0 )
                        this.setIcon(new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/pcmledit/input.gif")));
                     else if( usage.compareTo("output") == 0 )
                        this.setIcon(new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/pcmledit/output.gif")));
                     else
                        this.setIcon(new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/pcmledit/input_output.gif")));

                     break;
               }
               
               comp.doLayout();
                   ((JComponent)comp).updateUI();
               
               // Selected rows get the selection colors set explicitly; unselected rows keep the
               // colors the superclass chose.
               if(selected == true)
               {
                   comp.setBackground(getBackgroundSelectionColor());
                   comp.setForeground(getTextSelectionColor());
               }

                return comp;
            }
        } 
}
