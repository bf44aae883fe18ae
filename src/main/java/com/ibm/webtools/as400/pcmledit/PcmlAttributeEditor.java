/*
 * Edits the value cell of the attribute table by forwarding every CellEditor call to whichever of
 * two Swing editors was chosen last: a combo-box editor or a text-field editor that starts on one
 * click. getTableCellEditorComponent picks that delegate for each row from the attribute it looks
 * up on the element given to setElement. DBREF rows get no editor, "struct" lists the valid
 * structs from the project tree, "length" and "precision" offer fixed choices for some data types,
 * attributes with a choice list get a combo box, and the rest get the text field. Listener, value,
 * stop and cancel calls reach the delegate current at that moment, so they depend on that method
 * having run first. Losing focus in either component ends attribute editing through the shared
 * edit state.
 */
package com.ibm.webtools.as400.pcmledit;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

/**
 * 
 * Editor for the table view
 * 
 */
class PcmlAttributeEditor implements TableCellEditor, KeyListener, FocusListener
{
	private DefaultCellEditor _cbxEditor = null; /* combo box editor */
	/**
	 * The delegate every CellEditor method forwards to; it starts as the text-field editor and is
	 * reassigned by getTableCellEditorComponent whenever an element is set.
	 */
	private TableCellEditor editor; /* table cell editor */
	private PcmlElement _element = null;
	private JComboBox _comboBox;
	private DefaultCellEditor defaultEditor;
	/**
	 * Supplies the expert-view flag used to map a row index to an attribute.
	 */
	private PcmlAttributesPage _parentPage = null;
	private JTextField _tf;

	/**
	 * Constructor
	 */
	public PcmlAttributeEditor(PcmlAttributesPage parentPage)
	{
		this._parentPage = parentPage;

		/* init member */
		_comboBox = new JComboBox();
		_tf = new JTextField();
		// The text field gets its own keymap so that bindings added to it stay with this editor.
		_tf.setKeymap(JTextComponent.addKeymap(null, _tf.getKeymap()));
		_cbxEditor = new DefaultCellEditor(_comboBox);
		defaultEditor = new DefaultCellEditor(_tf);
		// DefaultCellEditor needs two clicks on a text field by default; this makes one click
		// start editing.
		defaultEditor.setClickCountToStart(1);
		editor = defaultEditor;

		// Both editing components report focus loss to focusLost.
		_comboBox.addFocusListener(this);
		_tf.addFocusListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#addCellEditorListener(javax.swing.event.CellEditorListener)
	 */
	public void addCellEditorListener(CellEditorListener l)
	{
		// The listener goes on the delegate current at call time only; a later switch of delegate
		// does not carry it over.
		editor.addCellEditorListener(l);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		editor.cancelCellEditing();
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e)
	{
		// Stops editing through the shared edit state rather than through the delegate, so a
		// pending edit ends whenever the text field or combo box loses focus.
		PgmCallConfigurator.getEditState().stopAttributeEditing();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		return editor.getCellEditorValue();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(final JTable tbl, Object value, boolean isSelected, int rowIndex, int vColIndex)
	{
		Component comp = null;
		// With no element there is no attribute to look up, so the text-field editor's component
		// is returned and the delegate field is left unchanged.
		if (_element == null)
		{
			return defaultEditor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
		}
		String[] attrArray = null;
		// Expert and normal view map row indexes to attributes differently, so the page's current
		// view flag is passed.
		PcmlAttribute attr = _element.getAttributeAt(rowIndex, _parentPage.isExpertView());

		// if DBRef, do not allow edit
		if (attr.getType() == PcmlAttribute.DBREF)
		{
			// A null component leaves reference attributes without an editor.
			return null;
		}

		attrArray = attr.getChoice();

		String attrName = attr.getName();
		if (attrName.compareTo("struct") == 0)
		{
			/*
			 * attribute 'struct' is special
			 */
			PcmlEditState editState = PgmCallConfigurator.getEditState();
			
			/* verify all the struct node */
			ProjectPcmlTree projTree = editState.getProjectTree();
			// The choices are the struct nodes that the project tree reports as valid for the data
			// node currently selected in it, listed by their toString text.
			DataTreeNode projData = (DataTreeNode) editState.getSelectedProjectTreeNode();
			Vector vecStructNodes = projTree.getAllValidStructFor(projData);
			editor = _cbxEditor;
			comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
			JComboBox tmpBox = (JComboBox) comp;
			try
			{
				// The same combo box serves every row, so the items of the previous row are
				// cleared first; an IndexOutOfBoundsException from clearing is swallowed.
				tmpBox.removeAllItems();
			}
			catch (java.lang.IndexOutOfBoundsException e)
			{
			}

			// The blank first item lets the user pick no struct; with two valid structs the box
			// holds three items.
			tmpBox.addItem(" "); /* add a blank as the first choice */
			int iSize = vecStructNodes.size();
			for (int i = 0; i < iSize; i++)
			{
				StructTreeNode structNode = (StructTreeNode) vecStructNodes.elementAt(i);
				tmpBox.addItem(structNode.toString());
			}
			String value2 = _element.getElementAttribute("struct");
			if (value2 != null)
			{
				tmpBox.setSelectedItem(value2);
			}
			return comp;
		}
		else if (attrName.compareTo("length") == 0)
		{
			String[] allowedLengthArray = null;  // The possible lengths which should appear in a Combo Box.
			
			// Only data elements get fixed lengths: type int offers 2 or 4, float offers 4 or 8,
			// and any other type or element kind falls back to the text field.
			if (_element instanceof PcmlData)
			{
				String operationType = _element.getElementAttribute("type");
				if (operationType.compareTo("int") == 0)
				{
					allowedLengthArray = new String[] {String.valueOf(2),String.valueOf(4)};
				}
				else if (operationType.compareTo("float") == 0)
				{
					allowedLengthArray = new String[] {String.valueOf(4), String.valueOf(8)};
				}
			}

			if (allowedLengthArray != null)
			{
				editor = _cbxEditor;
				comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
				populateComboBox((JComboBox) comp, allowedLengthArray, "length");
			}
			else
			{
				editor = defaultEditor;
				comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
				if (comp instanceof JTextField)
				{
					((JTextField) comp).getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), new AbstractAction()
					{
						public void actionPerformed(ActionEvent ae)
						{
							tbl.removeEditor();
						}
					});
				}
				comp.setBackground(tbl.getBackground());
			}
		}
		else if (attrName.compareTo("precision") == 0)
		{
			String[] allowedPrecisionArray = null;  // The possible precisions which should appear in a Combo Box.
			
			if (_element instanceof PcmlData)
			{
				String operationType = _element.getElementAttribute("type");
				String operationLength =  _element.getElementAttribute("length");
				// For int, the precision choices depend on the length: length "2" offers 15 or 16,
				// and any other length, such as 4, offers 31 or 32.
				if (operationType.compareTo("int") == 0)
				{
					if (operationLength.compareTo("2") == 0)
						allowedPrecisionArray = new String[] {"15","16"};
					else
						allowedPrecisionArray = new String[] {"31","32"};
				}
			}
			
			if (allowedPrecisionArray != null)
			{
				editor = _cbxEditor;
				comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
				populateComboBox((JComboBox) comp, allowedPrecisionArray, "precision");
			}
			else
			{
				editor = defaultEditor;
				comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
				if (comp instanceof JTextField)
				{
					((JTextField) comp).getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), new AbstractAction()
					{
						public void actionPerformed(ActionEvent ae)
						{
							tbl.removeEditor();
						}
					});
				}
				comp.setBackground(tbl.getBackground());
			}
		}
		else if (attrArray != null)
		{
			editor = _cbxEditor;
			comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
			comp.setBackground(tbl.getBackground());

			JComboBox tmpBox = (JComboBox) comp;
			try
			{
				tmpBox.removeAllItems();
			}
			catch (java.lang.IndexOutOfBoundsException e)
			{
			}
			for (int i = 0; i < attrArray.length; i++)
			{
				tmpBox.addItem(attrArray[i]);
			}
			String value2 = _element.getElementAttribute(attrName);
			if (value2 != null)
			{
				tmpBox.setSelectedItem(value2);
			}
		}
		else
		{
			// Any remaining attribute is edited as free text.
			editor = defaultEditor;
			comp = editor.getTableCellEditorComponent(tbl, value, isSelected, rowIndex, vColIndex);
			if (comp instanceof JTextField)
			{
				((JTextField) comp).getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), new AbstractAction()
				{
					public void actionPerformed(ActionEvent ae)
					{
						tbl.removeEditor();
					}
				});
			}
			comp.setBackground(tbl.getBackground());
		}
		return comp;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable(EventObject anEvent)
	{
		return editor.isCellEditable(anEvent);
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e)
	{
		// Escape cancels both delegates, not only the current one.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			_cbxEditor.cancelCellEditing();
			defaultEditor.cancelCellEditing();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * @param comboBox combo box
	 * @param allowableValues values which should be dynamically appear in second Combo Box
	 * @param attr attribute value
	 */
	private void populateComboBox(JComboBox comboBox, String[] allowableValues, String attr)
	{
		try
		{
			comboBox.removeAllItems();
		}
		catch (java.lang.IndexOutOfBoundsException e)
		{
		}
		// Items are added in array order, so the first allowed value appears first, and the
		// element's current value for the attribute is then preselected.
		for (String aValue : allowableValues)
		{
			comboBox.addItem(aValue);
		}

		String attrValue = _element.getElementAttribute(attr);
		if (attrValue != null)
		{
			comboBox.setSelectedItem(attrValue);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#removeCellEditorListener(javax.swing.event.CellEditorListener)
	 */
	public void removeCellEditorListener(CellEditorListener l)
	{
		editor.removeCellEditorListener(l);
	}

	/**
	 * @param element
	 */
	public void setElement(PcmlElement element)
	{
		// Sets the element whose attributes the rows are mapped to; while it is null every cell
		// gets plain text editing.
		this._element = element;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#shouldSelectCell(java.util.EventObject)
	 */
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return editor.shouldSelectCell(anEvent);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#stopCellEditing()
	 */
	public boolean stopCellEditing()
	{
		return editor.stopCellEditing();
	}
}
