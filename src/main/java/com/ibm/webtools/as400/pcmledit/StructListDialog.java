package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.webtools.as400.util.Trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Dialog for selecting to add a new or existing structure Dialog will initially display a list of
 * structures for selection by the user. The user may also choose to create a new structure by
 * typing in a new structure name in the text field.
 */
 
 class StructListDialog extends JDialog implements KeyListener
 {

  /**
  * Last selected structure - preserves a selection valid between dialog popups
  */
  private static String value = "";

	private JList list;
	private JTextField _tfStructName;
  private JButton _cancelButton;
  private Vector _structList;
  private ProjectPcmlTree _prjTree;

  /**
  * Selected structure supplied by user
  */
  private String _strSelected = null;

  /**
  * Boolean indicates whether a new structure is being created from the struct list dialog.  The
  * default value is set to false.
  */
  private boolean _bNewStruct = false;

  private PcmlTreeNode _pcmlTNSelected = null;
  private PgmTreeNode _pgmTNParent = null;

  /**
  * Constructs struct list dialog supplying owner frame and title
  * @param frame	- The frame that owns the dialog
  * @param title   - title for dialog
  */
  public StructListDialog(Frame frame, String title) {

    // Modal, so show() in showDialog blocks until a listener hides the dialog, and only then does
    // showDialog return _strSelected.
    super(frame, title, true);
	Trace.functionEntry("StructListDialog", "StructListDialog");

	Application
		application 	= Application.getApplication();

    _cancelButton = new JButton();
    application.setButtonTextAndMnemonic("Pcml_Cancel", _cancelButton);
    JButton button = new JButton();
    application.setButtonTextAndMnemonic("Pcml_Set", button);
    _cancelButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
        // Clearing the result makes showDialog return null on Cancel and on Escape.
        _strSelected = null;
				setVisible(false);
      }
	  });
    _cancelButton.setMnemonic(KeyEvent.VK_ESCAPE);
    // This replaces the Escape mnemonic set on the line above, so the mnemonic is C. Escape is
    // handled in keyPressed.
    _cancelButton.setMnemonic(KeyEvent.VK_C);

    // add actionListener to the field and set button
    button.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		    // value is static, so the last entered text is shared by every instance of this
		    // dialog.
		    value = _tfStructName.getText();

        // validate name
        if (validateName(value) == true) {
           _strSelected = value;
          setVisible(false);
        } else {
          _strSelected = null;
        }

        // The dialog is hidden whether or not validation passed, so an invalid name closes it with
        // a null result. The Enter handler below keeps it open instead.
        setVisible(false);
      }
	  });
	   // make "Set" button the default button
    getRootPane().setDefaultButton(button);

    list = new JList();
    // Only the first selected value reaches the text field (see valueChanged), so extra rows in a
    // range selection have no effect.
    list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    // double click on a list entry acts like the "Set" button
    list.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		  // Double-click acts like Set, which reads the text field. The selection listener has
		  // already copied the clicked entry into that field.
		  if (e.getClickCount() == 2)
          button.doClick();
        }
      });
    JComponent lPane = new JScrollPane(list);
		lPane.setPreferredSize(new Dimension(250, 80));
		lPane.setMinimumSize(new Dimension(250, 80));
		lPane.setAlignmentX(0.0f);

		JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add(Box.createRigidArea(new Dimension(0, 5)));
    panel.add(lPane);
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    // setup buttons
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));
    bottomPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
    bottomPanel.add(Box.createHorizontalGlue());
    bottomPanel.add(_cancelButton);
    bottomPanel.add(Box.createRigidArea(new Dimension(10, 0)));
    bottomPanel.add(button);

    // setup top panel
    JPanel headerPanel = new JPanel();
    headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.Y_AXIS));
    headerPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
    headerPanel.add(Box.createHorizontalGlue());
		MultiLineLabel descLabel = new MultiLineLabel(application.getString("Pcml_AddStructDesc"));
    _tfStructName = new JTextField("");
    headerPanel.add(descLabel);
    headerPanel.add(Box.createRigidArea(new Dimension(10, 0)));
    headerPanel.add(_tfStructName);

    Container contentPane = getContentPane();
    contentPane.add(panel, BorderLayout.CENTER);
    contentPane.add(bottomPanel, BorderLayout.SOUTH);
    contentPane.add(headerPanel, BorderLayout.NORTH);
    pack();

	  list.addListSelectionListener(new ListSelectionListener() {
		  public void valueChanged(ListSelectionEvent e) {
        // The index is -1 when the selection is cleared, for example when setListData replaces the
        // entries; the text field is then left unchanged.
        if (list.getSelectedIndex() != -1) {
          String strSelected = list.getSelectedValue().toString();
          _tfStructName.setText(strSelected);
        }
      }
	  });

    // accept the entered struct name when enter is hit
    _tfStructName.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
		    value = _tfStructName.getText();
        // validate name
        if (validateName(value) == true) {
           _strSelected = value;
          setVisible(false);
        } else {
          _strSelected = null;
        }

      }
	  });

     // escape key listener
    this.addKeyListener(this);

	// The project tree is fixed when the dialog is built; getStructList, validateName and
	// addStruct all use it.
	_prjTree = PgmCallConfigurator.getEditState().getProjectTree();
	Trace.functionExit("StructListDialog", "StructListDialog");
  }


  /**
  * Adds struct and corresponding parent data node to tree based on user input
  */
  public void addStruct() {
    // This relies on _strSelected, _bNewStruct, _pcmlTNSelected and _pgmTNParent as left by the
    // last showDialog. Call it only after showDialog returned a non-null name.
    DefaultMutableTreeNode tn = null;
    PcmlStruct pcmlStruct = null;

    if (_bNewStruct) {
      // Only a name not already used by a structure creates a new structure node, and that
      // structure gets one field of its own.
      tn = _prjTree.addStruct();
      if (tn != null) {
        pcmlStruct = (PcmlStruct)tn.getUserObject();
        pcmlStruct.setName(_strSelected);
        pcmlStruct.setElementAttribute("name", _strSelected);
        _prjTree.addField();
      }
    }

    // Reassign selected node back to data and prepare to add new data to same program node as struct
    if (_pcmlTNSelected != null) {
      // need to handle case where no PcmlData exist in list
      if (_pcmlTNSelected.getElementType() == PcmlElement.PGM) {
        // Element type 1 is a program node. Reselecting the program or data node makes the
        // following addField add the reference to the same program, not to the new structure.
        _prjTree.selectPgmOrStructNode(_pgmTNParent);
      } else
        _prjTree.selectDataNode(_pgmTNParent, (DataTreeNode) _pcmlTNSelected);
    }

    // create a data node
    DefaultMutableTreeNode tn1 = _prjTree.addField();
    if (tn1 != null) {
      PcmlElement pcmlDataNew = (PcmlElement) tn1.getUserObject();
      // pcmlStruct is still null when an existing structure was chosen, so setStruct below
      // receives null in that case.
      pcmlDataNew.setElementAttribute("struct", _strSelected);
      pcmlDataNew.setElementAttribute("type", "struct");
      pcmlDataNew.setElementAttribute("length", "");
      ((PcmlData) pcmlDataNew).setStruct(pcmlStruct);
      _prjTree.nodeChanged(pcmlDataNew, 2);
    }
  }

	/**
		 * Helper method to get the list of structure names available to the project
		 */
		private Vector getStructList()
		{
			// Returns null unless the selection is a program node (type 1) or a data node (type 3)
			// whose parent is a program. It returns an empty Vector when no structures exist.
			Vector	rtnList 				= null;
			boolean	correctSelection 	= false;

			//Assign selected PCML tree node
			PcmlTreeNode pcmlTreeNode = (PcmlTreeNode) PgmCallConfigurator.getEditState().getSelectedProjectTreeNode();
			int			elementType 	= pcmlTreeNode.getElementType();
			// Side effect: the selected node and its program parent are stored here for addStruct.
			_pcmlTNSelected = pcmlTreeNode;

			// Only a program or data node can be selected at this point
			if (elementType == PcmlElement.DATA)
			{
				DefaultMutableTreeNode tn1 = (DefaultMutableTreeNode)((DataTreeNode) pcmlTreeNode).getParent();

				// Verify that node is a Program node
				if (tn1 instanceof PgmTreeNode)
				{
					_pgmTNParent = (PgmTreeNode) tn1;
					correctSelection = true;
				}
			}
			else if (elementType == PcmlElement.PGM)
			{
				_pgmTNParent = (PgmTreeNode) pcmlTreeNode;
				correctSelection = true;
			}	

			if (correctSelection)
			{	
				PgmCallParser structBuilder = _prjTree.getParser();
				rtnList = new Vector();
				PcmlStruct[] structs = structBuilder.getStructList();						
				for (int i = 0; i < structs.length; i++)
				{
					// The list shows each structure's toString(), which is also the text placed in
					// the name field.
					rtnList.addElement(structs[i].toString());
				}
				
				return rtnList;
			}
			else {
				return rtnList;
			}
		}

  /**
  * KeyListener definition - interprets the escape key
  */
  public synchronized void keyPressed(KeyEvent event) {
	  if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
      _cancelButton.doClick();
    }
  }

  public void keyReleased(KeyEvent event) { }
  public void keyTyped(KeyEvent event) { }

  /**
  * Sets selected item in structure field
  * @param value - String name of the selected structure
  */
  private void setValue(String value) {
		StructListDialog.value = value;
		list.setSelectedValue(StructListDialog.value, true);
	}

  /**
  * Shows the struct list dialog
  * @return selected structure name
  */
  public String showDialog(Component comp) {
     Trace.functionEntry(this, "showDialog");
     _strSelected = null;
     // Every call rebuilds the list from the current tree selection and resets the previous
     // result.
     _structList = getStructList();
     if (_structList == null) {
        // Show messagebox alerting user that a pcml struct cannot be added unless a program or data
        //	node is selected.
        Application		application 				= Application.getApplication();
        // No dialog is shown in this case, and the method returns null.
        JOptionPane.showMessageDialog(this , application.getString ("Pcml_SelectionForADDSTRUCT_Invalid"), 
              application.getString ("Pcml_ErrorDialogTitle"), JOptionPane.ERROR_MESSAGE); 
     } else {
        // update struct list and show dialog
        list.setListData(_structList);

        // select first item
        if (_structList.size() > 0)
          list.setSelectedIndex(0);

          // show dialog
        setLocationRelativeTo(comp);
        show();
     }
     Trace.functionExit(this, "showDialog");
     return _strSelected;
   }

  /**
  * Validates the specified struct name is valid
  * @param name - structure name to be validated
  */
  private boolean validateName(String name) {
    boolean isValid = false;
    // The check uses the trimmed name, but callers store the untrimmed text as the result.
    String name1 = name.trim();

    // check length
    if (name1.compareTo("") == 0) {

      Application		application 				= Application.getApplication();

      JOptionPane.showMessageDialog(this, application.getString ("Pcml_StructNameInvalid"), application.getString ("Pcml_ErrorDialogTitle"), JOptionPane.ERROR_MESSAGE);
    // check for unique
    }  else if (_prjTree.getParser().isNameUnique(name1, PcmlElement.STRUCT) == true) {
      _bNewStruct = true;
      isValid = true;
    // struct exists
    }  else {
      _bNewStruct = false;
      isValid = true;
    }
    return isValid;
  }

}
