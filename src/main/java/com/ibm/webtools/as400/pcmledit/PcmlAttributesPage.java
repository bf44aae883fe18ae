/*
 * Shows the attributes of one PCML element as a two-column Swing table in a scroll pane, with an
 * expert-attributes check box below it. showAttributes points the Validator, the table model, the
 * value-column editor and the shared renderer at the same element and then refreshes the table.
 * Toggling the check box refreshes the table again. nodeChanged forwards change notices to the
 * owning configurator, and Ctrl-PageUp/PageDown move the selection through the configurator's edit
 * state.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

public class PcmlAttributesPage extends JPanel implements 
			ItemListener, KeyListener {
	
	private PgmCallConfigurator _parentView;
	private AttributeTable _attrTable = new AttributeTable (this);
	public JTable table = null;
	private JCheckBox _chkBoxExpert = null;
	private JScrollPane scrollPane = new JScrollPane();
	private PcmlAttributeEditor _cellEditor = new PcmlAttributeEditor (this);
	private PcmlAttributeRenderer _cellRenderer = new PcmlAttributeRenderer (this);
	/**
	 * Element last passed to showAttributes; null until the first call.
	 */
	private PcmlElement _curElement = null;
	private PcmlTree _prjPcmlTree = null;
	private Validator _validator = null;
	private Application _app = Application.getApplication();
	

	public PcmlAttributesPage (PgmCallConfigurator view) {
		super();
		this.setLayout (new BorderLayout());
		_parentView = view; 
		table = new JTable (_attrTable);
		table.setPreferredScrollableViewportSize (new Dimension (500, 70));
		table.addMouseListener (new MouseAdapter() {
		 	public void mouseClicked (MouseEvent evt) {
		 	}
		 });
		
		// Columns are looked up by their header text used as identifier; only column 1, the
		// values, gets the editor, while both columns share one renderer instance.
		TableColumn col_value = table.getColumn (table.getColumnName (1));
		col_value.setCellEditor (_cellEditor);
		TableColumn col = table.getColumn (table.getColumnName (0));
		col.setCellRenderer (_cellRenderer);
		col = table.getColumn (table.getColumnName (1));
		col.setCellRenderer (_cellRenderer);

		table.setBorder (BorderFactory.createEtchedBorder());
		table.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		table.setRowMargin (2);
		table.setShowGrid (true);
		scrollPane.setViewportView (table);
		this._chkBoxExpert = new JCheckBox();
		_app.setButtonTextAndMnemonic ("Pcml_ShowExpertAttributes", _chkBoxExpert);
		this._chkBoxExpert.addItemListener (this);
		table.addKeyListener (this);
		this.add (scrollPane, BorderLayout.CENTER);
		this.add (this._chkBoxExpert, BorderLayout.SOUTH);
	}
	
	public PcmlElement getCurrentElement()
	{
		return _curElement;
	}
	
	public Dimension getMinimumSize() {
		return new Dimension (100, 100);
	}

	public Dimension getPreferredSize() {
		// Without a parent the size is a fixed 500x500; otherwise it is half the parent's width
		// and three fifths of its height, e.g. a 1000x800 parent gives 500x480.
		if (_parentView == null) {
			return new Dimension (500, 500);
		}
		Dimension dim = _parentView.getSize();
		return new Dimension (dim.width / 2, dim.height * 3 / 5);
	}

	public boolean isAddingFieldAllowed (DefaultMutableTreeNode treeNode) {
		
		boolean result = true;
		// The node's user object must be a PcmlElement or the cast throws; only program elements
		// are checked by the Validator, and every other element type allows adding.
		PcmlElement pElement = (PcmlElement) treeNode.getUserObject();	
		if (pElement.getElementType() == PcmlElement.PGM )
		{
			if (!Validator.isAddingFieldAllowed ((PcmlProgram) pElement))
			{
				result=false;
			}
		}	
		return result;
	}
	
	public boolean isExpertView () {
		if (_chkBoxExpert != null) {
			return _chkBoxExpert.isSelected ();
		}
		return false;
	}
	
	public void itemStateChanged (ItemEvent ie) {
		// A TableModelEvent carrying only its source tells the table that all row data changed, so
		// every row is re-queried from the model after the check box flips.
		this.table.tableChanged (new TableModelEvent (_attrTable));
	}
	
	
	// Ctrl-PageDown / Ctrl-PageUp select the next / previous node and keep the focus in the table
	public synchronized void keyPressed (KeyEvent ke) {
		
		// The modifier test is an exact match, so Ctrl held together with Shift or Alt leaves the
		// key unhandled.
		if (ke.getKeyCode() == KeyEvent.VK_PAGE_DOWN && ke.getModifiers() == InputEvent.CTRL_MASK) {
			PgmCallConfigurator.getEditState().selectNextNode ();
			table.grabFocus();
		}
		if (ke.getKeyCode() == KeyEvent.VK_PAGE_UP && ke.getModifiers() == InputEvent.CTRL_MASK) {
			PgmCallConfigurator.getEditState().selectPrevNode ();
			table.grabFocus();
		}	
	}

	public void keyReleased (KeyEvent ke) {
	}

	public void keyTyped (KeyEvent ke) {
	}

	public void nodeChanged (PcmlElement changedElement, int attrMask) {
		_parentView.nodeChanged(changedElement, attrMask);
	}

	private void printDebugData (JTable table)
	{
	}

	public void setPcmlTree (PcmlTree pcmlTree) {
		_prjPcmlTree = pcmlTree;
		// The Validator is used statically, so this sets its message-box owner for all its
		// callers, not just for this page.
		Validator.setMsgBoxOwner (_prjPcmlTree);
	}
	
	public void showAttributes (PcmlElement element) {
		// The Validator, the model, the editor and the renderer are all switched to the element
		// before the table is told that every row changed, so the repaint reads consistent state.
		Validator.setElement (element);
		_curElement=element;
		_attrTable.setAttributes (element);
		_cellEditor.setElement (element);
		_cellRenderer.setElement (element);
		this.table.tableChanged (new TableModelEvent (_attrTable));
	}
	
	public void stopCellEditing () {
		// Delegates to the value-column editor so that a pending cell edit is ended.
		_cellEditor.stopCellEditing ();
	}
}
