/*
 * A Swing table cell editor that lets each row have its own editor. Editors are registered by row
 * index through add. getTableCellEditorComponent picks the editor for the requested row, or a
 * single-click text field editor, and makes it current. Every other editor method forwards to
 * whichever editor is current at the moment of the call. Escape in a text field editor drops the
 * edit on the table that last asked for a component.
 */
package com.ibm.webtools.as400;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

//========================================================
/**
 * EachRowEditor.java
 */
public class
EachRowEditor
	implements javax.swing.table.TableCellEditor
{
	/**
	 * Maps an Integer row index to its editor; adding the same row twice replaces the earlier
	 * editor.
	 */
	protected  Hashtable			editors;
	protected  TableCellEditor		 editor;
	protected  TableCellEditor		 defaultEditor;

	/**
	 * Recorded on each component request so the Escape action knows which table to act on.
	 */
	JTable				mTable				= null;

	/**
	 * Constructs a EachRowEditor.
	 * create default editor
	 *
	 * @see		TableCellEditor
	 * @see		DefaultCellEditor
	 */
	EachRowEditor() {
		editors = new Hashtable();
		defaultEditor = new DefaultCellEditor(new JTextField());
		((DefaultCellEditor)defaultEditor).setClickCountToStart(1);
		editor = defaultEditor;
	}

	/**
	 * @param row   table row
	 * @param editor  table cell editor
	 */
	public void add(int row, TableCellEditor editor) {
		// Rows without an entry fall back to the default text field editor.
		editors.put(new Integer(row), editor);
	}

	public void addCellEditorListener(CellEditorListener l) {
		// The listener is attached only to the editor current at call time; a later switch of
		// editor does not move it.
		editor.addCellEditorListener(l);
	}

	public void
	cancelCellEditing()
	{
		editor.cancelCellEditing();
	}

	public Object
	getCellEditorValue()
	{
		return editor.getCellEditorValue();
	}

	public Component
	getTableCellEditorComponent(
		JTable		table,
		Object		value,
		boolean		isSelected,
		int			row,
		int			column)
	{
		// The chosen editor becomes current for every later delegated call. A
		// DefaultCellEditor is set to start on a single click.
		editor = (TableCellEditor)editors.get(new Integer(row));
		if (null==editor) {
			editor = defaultEditor;
		}
		if (editor instanceof DefaultCellEditor) {
			((DefaultCellEditor)editor).setClickCountToStart(1);
		}
		Component		ccRet = null;
		ccRet = editor.getTableCellEditorComponent(
			table, value, isSelected, row, column);
		mTable = table;

		// Escape cancels editing without committing the value
		if (ccRet instanceof JTextField) {
			((JTextField)ccRet).getInputMap().put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), "cancelCellEdit");
			((JTextField)ccRet).getActionMap().put("cancelCellEdit",
				new AbstractAction() {
					public void actionPerformed(ActionEvent ae)
					{
						mTable.removeEditor();
					}
				});
		}
		return ccRet;
	}

	public boolean
	isCellEditable(EventObject anEvent)
	{
		// JTable asks this before requesting the component, so the answer comes from the editor
		// chosen for the previously edited row, or from the default editor.
		return editor.isCellEditable(anEvent);
	}

	public void 
	removeCellEditorListener(CellEditorListener l)
	{
		editor.removeCellEditorListener(l);
	}

	public boolean
	shouldSelectCell(EventObject anEvent)
	{
		return editor.shouldSelectCell(anEvent);
	}

	public boolean
	stopCellEditing()
	{
		return editor.stopCellEditing();
	}

} // end class
