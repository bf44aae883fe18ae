/*
 * Builds a wizard page where the user picks which output fields go on the output page and edits
 * each field's properties. The list on the left holds OutputField entries. The single-column table
 * on the right shows the six properties of one entry, row by row. Table edits flow into the
 * selected entry through tableChanged, and a selection change writes the table back into
 * tableField before loading the new entry. pageSelected merges the wizard's current output fields
 * into the list and must run before the table shows anything. The bIgnoreChange and
 * bIgnoreSelection flags keep the page's own model updates from feeding back through its
 * listeners.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiCellPanel;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.table.DefaultTableModel;

/**
 * OutputPage is a SmartGuide page that lets users choose which output fields
 * appear on the output page and edit the properties of each field.
 */
public class OutputpagePage extends SmartGuidePage implements ListSelectionListener,
TableModelListener, ActionListener, MouseListener {
	
	/**
	 * One column with six rows: 0 on-page flag, 1 name, 2 type, 3 caption, 4 save-to-session flag,
	 * 5 name in session; every row index used below follows this order.
	 */
	public JTable outputTable = null;

	private JScrollPane outputscrollpane = null;

	private JScrollPane fieldscrollpane = null;

	private ListModel valuesListModel = null;

	private JList fields = null;

	/**
	 * Row labels for the table; its cell height is set to the table's row height so each label
	 * lines up with its row.
	 */
	private JList rowHeader;

	private RowHeaderRenderer rowHeaderRenderer;

	private DefaultTableModel dm;

	/**
	 * Owning wizard, cast from the constructor argument; it supplies the output fields, the
	 * precondition check and page completeness.
	 */
	private TheWizard sg;

	private JSplitPane pTop = null;

	/**
	 * While true, tableChanged returns at once, so values the page loads into the table are not
	 * copied back into the selected field.
	 */
	private boolean bIgnoreChange = false;

	/**
	 * While true, valueChanged returns at once, so reordering or refilling the list does not
	 * trigger a save-and-load.
	 */
	private boolean bIgnoreSelection = false;

	/**
	 * Field whose values the table currently shows.
	 */
	private OutputField tableField = null;

	private BasicArrowButton upButton = new BasicArrowButton(BasicArrowButton.NORTH);

	private BasicArrowButton downButton = new BasicArrowButton(BasicArrowButton.SOUTH);

	/**
	 * OutputField entries in display order; getSelectedOutputFields returns the checked ones in
	 * this same order.
	 */
	public DefaultListModel defaultListModel = new DefaultListModel();

	private JButton selAllButton = new JButton();

	private JButton unSelAllButton = new JButton();

	private EachRowEditor rowEditor = null;

	/**
	 * Last vector fetched from the wizard in pageSelected.
	 */
	public Vector outputFields;

	/**
	 * Set when the list is empty; isCellEditable then refuses every cell.
	 */
	boolean unEditable = false;

	public boolean bLoaded = false;

	private JPopupMenu popup = new JPopupMenu();

	private JMenuItem up;

	private JMenuItem down;

	/**
	 * Constructor for OutputPage.
	 * 
	 * @param smartGuide The parent smart guide.
	 */
	public OutputpagePage(SmartGuide smartGuide) {
		super(smartGuide);
		// Throws ClassCastException if the guide is not a TheWizard.
		sg = (TheWizard) smartGuide;

		Application a = Application.getApplication();

		a.setButtonTextAndMnemonic("IOPage_SelectAll", selAllButton);
		a.setButtonTextAndMnemonic("IOPage_DeselectAll", unSelAllButton);

		pTop = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

		String selectedString = a.getString("IOPage_RowHeader_Selected");
		String nameString = a.getString("IOPage_RowHeader_Name");
		String typeString = a.getString("IOPage_RowHeader_Type");
		String captionString = a.getString("IOPage_RowHeader_Caption");
		String saveSessionString = a.getString("IOPage_RowHeader_SaveToSession");
		String nameSessionString = a.getString("IOPage_RowHeader_NameInSession");

		String blankString = " ";

		JPanel secondRight = new JPanel();
		secondRight.setLayout(null);

		// Row header labels, one per row of the single-column table
		valuesListModel = new AbstractListModel() {

			// The order of this array fixes the row indices that isCellEditable, tableChanged,
			// valueChanged and pageSelected use.
			String headers[] = { selectedString, nameString, typeString, captionString, saveSessionString,
				nameSessionString };

			public Object getElementAt(int index) {
				return headers[index];
			}

			public int getSize() {
				return headers.length;
			}

		};

		dm = new DefaultTableModel(valuesListModel.getSize(), 1) {
			// Rows 0, 2 and 4 never open an editor: the two flag rows are toggled by mouseClicked,
			// and the type row is read-only. Row 5 opens only while row 4 holds true.
			public boolean isCellEditable(int row, int col) {
				boolean canEdit = true;

				if (unEditable) {
					canEdit = false;
				} else if (row == 2 || row == 0 || row == 4) {
					canEdit = false;
				} else if (row == 5) {
					if ((Boolean)getValueAt(4, 0) == false)
						canEdit = false;
				}
				return canEdit;
			}
		};

		// Rows 0 and 4 start as Boolean so the Boolean casts elsewhere succeed before any field is
		// loaded; the single column is named " ", which the getColumn(" ") lookups below depend
		// on.
		dm.setDataVector(new Object[][] { { new Boolean(false) }, { " " }, { " " }, { " " },
			{ new Boolean(false) }, { " " } }, new Object[] { " " } // No
		// column
		// names
		);

		outputTable = new JTable(dm);

		outputTable.getColumn(" ").setPreferredWidth(100);

		// The listener is added after setDataVector, because tableChanged reads the fields list,
		// which is still null at this point.
		dm.addTableModelListener(this);

		outputTable.addMouseListener(this);

		rowHeader = new JList(valuesListModel);
		rowHeader.setBackground(outputTable.getTableHeader().getBackground());
		rowHeader.setFixedCellWidth(200);
		rowHeader.setFixedCellHeight(outputTable.getRowHeight());
		rowHeaderRenderer = new RowHeaderRenderer(outputTable);
		// Greys the type label to match the read-only type row.
		rowHeaderRenderer.enableRow(false, 2);
		rowHeader.setCellRenderer(rowHeaderRenderer);

		rowEditor = new EachRowEditor();
		// Only the text rows 1, 3 and 5 get an editor here.
		rowEditor.add(1, new DefaultCellEditor(new NoAltTextField()));
		rowEditor.add(3, new DefaultCellEditor(new NoAltTextField()));
		rowEditor.add(5, new DefaultCellEditor(new NoAltTextField()));

		outputTable.getColumn(" ").setCellEditor(rowEditor);

		OEachRowRenderer rowRenderer = new OEachRowRenderer();

		outputTable.getColumn(" ").setCellRenderer(rowRenderer);

		JScrollPane tableScrollPane = new JScrollPane(outputTable);
		tableScrollPane.setRowHeaderView(rowHeader);
		int visibility = 7;
		int rowHeight = rowHeader.getFixedCellHeight();
		// Height shows 7 rows plus 3 pixels, e.g. row height 16, its margin 1 included, gives
		// 7 * 16 + 3 = 115.
		tableScrollPane.setPreferredSize(new Dimension(380 + 4, (visibility * rowHeight + 3)));

		pTop.setRightComponent(tableScrollPane);

		fields = new JList(defaultListModel);
		fields.setCellRenderer(new FieldsListRenderer());
		// Single selection keeps one list entry paired with the one field the table shows.
		fields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		fields.addListSelectionListener(this);
		fields.addMouseListener(this);

		JScrollPane leftScroll = new JScrollPane(fields);

		JPanel arrowPanel = new JPanel();
		arrowPanel.setLayout(null);
		upButton.setBounds(0, 0, 16, 16);
		upButton.addActionListener(this);
		arrowPanel.add(upButton);
		// Null layout, so the down button is placed by hand directly under the up button, at y =
		// 16.
		downButton.setBounds(0, upButton.getHeight(), 16, 16);
		downButton.addActionListener(this);
		arrowPanel.add(downButton);

		JPanel jpbSelect = new JPanel();
		selAllButton.setDefaultCapable(false);
		selAllButton.addActionListener(this);
		jpbSelect.add(selAllButton);

		unSelAllButton.setDefaultCapable(false);
		unSelAllButton.addActionListener(this);
		jpbSelect.add(unSelAllButton);

		MultiCellPanel fieldPanel = new MultiCellPanel();
		fieldPanel.addToCell(leftScroll, 0, 0);
		fieldPanel.setWeight(leftScroll, 4, 15);
		fieldPanel.addToCell(arrowPanel, 1, 0);
		fieldPanel.setWeight(arrowPanel, 1, 1);
		fieldPanel.addToCell(jpbSelect, 0, 1);
		fieldPanel.setWeight(jpbSelect, 4, 1);
		fieldPanel.setPreferredSize(new Dimension(360, 350));

		pTop.setLeftComponent(fieldPanel);
		pTop.setBounds(10, 14, 740, 300);

		JLabel top = new JLabel(a.getString("OutputpagePage_ListHeader"));
		top.setBounds(10, 0, 250, 12);

		secondRight.add(top);
		secondRight.add(pTop);

		secondRight.setPreferredSize(new Dimension(750, 350));

		this.setTitle(a.getString("OutputpagePage_Title"));
		setClient(secondRight);
		// The page starts incomplete; pageSelected later sets completeness from the wizard.
		setPageComplete(false);
		up = new JMenuItem(a.getString("Pcml_MOVEUP"));
		down = new JMenuItem(a.getString("Pcml_MOVEDN"));
		popup.add(up);
		up.addActionListener(this);
		popup.add(down);
		down.addActionListener(this);

		BevelBorder bev = new BevelBorder(BevelBorder.RAISED);
		popup.setBorder(bev);
		setDescription(a.getString("OutputpagePage_Description"));
	}

	/*
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		int index = 0;
		// Moves the selected entry one slot earlier, e.g. index 3 is removed and reinserted at 2,
		// then reselected. Index 0 or no selection (-1) does nothing. Selection events are muted
		// during the move, and the moved entry stays tableField, so the table stays valid.
		if (e.getSource() == upButton || e.getSource() == up) {
			index = fields.getSelectedIndex();
			if (index > 0) {
				bIgnoreSelection = true;
				OutputField item = (OutputField) defaultListModel.elementAt(index);
				defaultListModel.removeElementAt(index);
				defaultListModel.insertElementAt(item, index - 1);
				fields.setSelectedIndex(index - 1);
				fields.ensureIndexIsVisible(index - 1);
				bIgnoreSelection = false;
			}
		} else if (e.getSource() == downButton || e.getSource() == down) {
			index = fields.getSelectedIndex();
			// Needs a selection that is not last, e.g. with 5 entries, index 4 does nothing.
			if (index > -1 && index < (defaultListModel.getSize() - 1)) {
				bIgnoreSelection = true;
				OutputField item = (OutputField) defaultListModel.elementAt(index);
				defaultListModel.removeElementAt(index);
				defaultListModel.insertElementAt(item, index + 1);
				fields.setSelectedIndex(index + 1);
				fields.ensureIndexIsVisible(index + 1);
				bIgnoreSelection = false;
			}
		} else if (e.getSource() == selAllButton) {
			for (int i = 0; i < defaultListModel.getSize(); i++) {
				OutputField of = (OutputField) defaultListModel.elementAt(i);
				of.setOnOutputPage(true);
			}
			// Setting row 0 fires tableChanged, which writes the whole table into the selected
			// entry; the repaint shows the new flags in the list.
			dm.setValueAt(new Boolean(true), 0, 0);
			fields.repaint();
		} else if (e.getSource() == unSelAllButton) {
			for (int i = 0; i < defaultListModel.getSize(); i++) {
				OutputField of = (OutputField) defaultListModel.elementAt(i);
				of.setOnOutputPage(false);
			}
			dm.setValueAt(new Boolean(false), 0, 0);
			fields.repaint();
		}
	}

	/**
	 * checkPopup - displays the right mouse popup with the "Move Up/Move Down" menu choices.
	 * @param me MouseEvent
	 */
	public void checkPopup(MouseEvent me) {
		// Acts only on the platform popup trigger over the list, and only when the pointer is on
		// the already-selected entry; the menu items mirror the arrow buttons' bounds.
		if (me.isPopupTrigger() && me.getSource() == fields) {
			int index = fields.locationToIndex(me.getPoint());
			if (index > -1 && fields.isSelectedIndex(index)) {
				up.setEnabled(index > 0);
				down.setEnabled(index < (defaultListModel.getSize() - 1));
				popup.show(fields, me.getX(), me.getY());
			}
		}
	}

	/**
	 * @see com.ibm.ivb.sguides.SmartGuidePage#displayHelp()
	 */
	public void displayHelp() {
		sg.displayHelp("ws4wirp");
	}

	/**
	 * getSelectedOutputFields - Returns a list of OutputFields that were selected
	 * on the Web page
	 * @return Vector
	 */
	public Vector getSelectedOutputFields() {
		Vector returnList = new Vector();
		// The loop bound comes from the list's model, which is defaultListModel.
		for (int index = 0; index < fields.getModel().getSize(); index++) {
			OutputField output = (OutputField) defaultListModel.elementAt(index);
			if (output.getOnOutputPage()) {
				returnList.addElement(output);
			}
		}
		return returnList;
	}

	/**
	 * isComplete - logic to determine whether user can exit Web page
	 * @return boolean
	 */
	public boolean isComplete() {
		return sg.isWebPageComplete();
	}

	public void mouseClicked(MouseEvent me) {
		// The flag rows have no editor, so a click flips the stored Boolean directly. The
		// resulting tableChanged copies it into the selected entry, and for row 4 it also enables
		// or greys the row-5 label. Nothing happens without a selection.
		if (me.getSource() == outputTable) {
			if (fields.getSelectedIndex() > -1) {
				int row = outputTable.rowAtPoint(me.getPoint());
				if (row == 0) { // They clicked on the first row -
					// flip the checkbox
					boolean oldValue = ((Boolean) dm.getValueAt(0, 0)).booleanValue();
					dm.setValueAt(new Boolean(!oldValue), 0, 0);
				} else if (row == 4) {
					boolean oldValue = ((Boolean) dm.getValueAt(4, 0)).booleanValue();
					dm.setValueAt(new Boolean(!oldValue), 4, 0);
				}
			}
		} else if (me.getSource() == fields) {
			// A double-click on the list flips row 0 of the table, which shows the selected entry,
			// so that entry's on-page flag toggles.
			if (me.getClickCount() == 2) {
				int index = fields.locationToIndex(me.getPoint());
				if (index > -1) {
					boolean oldValue = ((Boolean) dm.getValueAt(0, 0)).booleanValue();
					dm.setValueAt(new Boolean(!oldValue), 0, 0);
				}
			} else {
				// Single clicks are also checked here, since platforms differ on which mouse event
				// is the popup trigger.
				checkPopup(me);
			}
		}
	}

	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me) {
	}

	/**
	 * Checked on press and on release for the same platform difference.
	 */
	public void mousePressed(MouseEvent me) {
		checkPopup(me);
	}

	public void mouseReleased(MouseEvent me) {
		checkPopup(me);
	}

	/**
	 * @see com.ibm.ivb.sguides.SmartGuidePage#pageSelected()
	 */
	public void pageSelected() {
		// Ends any table edit first; if precondition 3 fails, the page returns with the list and
		// table unchanged.
		sg.cleanUpTableEditing();
		
		if (!sg.checkPrecondition(3))
			return;
	
		// Both flags stay set until the end so the selection and table updates below neither save
		// nor reload.
		bIgnoreChange = true;
		bIgnoreSelection = true;

		// The fields list is always built by the constructor, so this branch runs whenever the
		// list already has entries.
		if ((fields != null) && (defaultListModel.getSize() != 0)) // not the
		// first time
		{
			int index = 0;
			int i;
			int j;
			boolean matchFound;
			Vector recordInfo;

			// Check for new fields

			outputFields = sg.getOutputFields();
			for (index = 0; index < outputFields.size(); index++) {
				OutputField of = (OutputField) outputFields.elementAt(index);
				for (i = 0, matchFound = false; i < defaultListModel.getSize(); i++) {
					// Entries are matched by identity of getDataField(), not by equals. The name,
					// caption and name in session are kept across refresh(), so the user's edits
					// to those three survive while refresh() updates the rest.
					if (of.getDataField() == ((OutputField) defaultListModel.elementAt(i)).getDataField())                	
					{
						OutputField of1 = (OutputField) defaultListModel.elementAt(i);
						matchFound = true;
						String name = of1.getName();
						String cap = of1.getCaption();
						String nS = of1.getNameInSession();
						((OutputField) defaultListModel.elementAt(i)).refresh();
						of1.setName(name);
						of1.setCaption(cap);
						of1.setNameInSession(nS);
						break;
					}
				}

				// Fields the list has not seen yet are appended at the end.
				if (!matchFound) {
					defaultListModel.addElement(of);
				}
			}
			// Must remove any items in the defaultListModel that aren't in
			// outputFields anymore
			recordInfo = new Vector();
			for (index = 0; index < defaultListModel.getSize(); index++) {
				OutputField of1 = (OutputField) defaultListModel.elementAt(index);
				for (j = 0, matchFound = false; j < outputFields.size(); j++) {
					OutputField of2 = (OutputField) outputFields.elementAt(j);
					if (of1.getDataField() == of2.getDataField()) {
						matchFound = true;
						break;
					}
				}
				if (!matchFound) {
					// Indices are inserted at the front, so recordInfo is in descending order.
					// Removing the highest first keeps the lower indices valid: stale entries at 1
					// and 3 give [3, 1].
					recordInfo.insertElementAt(new Integer(index), 0);
				}
			}

			// Remove items affected by change
			if (recordInfo.size() > 0) {
				for (i = 0; i < recordInfo.size(); i++) {
					defaultListModel.removeElementAt(((Integer) recordInfo.elementAt(i)).intValue());
				}
			}
		}

		// first time through, so init

		if ((fields == null) || (defaultListModel.getSize() == 0)) {
			// Runs when the list is empty and fills it from the wizard, applying any stored output
			// parameter whose text matches the field's text.
			outputFields = sg.getOutputFields();
			for (int i = 0; i < outputFields.size(); i++) {
		        OutputField of = (OutputField)outputFields.elementAt(i);
				if (sg.currentWInt != null)
				{
			        if (sg.currentWInt.outputParms != null)
					{
						for (int j = 0; j < sg.currentWInt.outputParms.size(); j++)
						{
							IOParm op = (IOParm)sg.currentWInt.outputParms.elementAt(j);
							if (of.toString().compareTo(op.toString()) == 0)
							{
								String caption;
								caption = op.getCaption();
								// An empty stored caption or session name leaves the field's own
								// value in place.
								if (caption.length() > 0)
									of.setCaption(caption);
								of.setOnOutputPage(op.getOnPage());
								of.setSaveToSession(op.getToSession());
								String nameInSession = op.getNameInSession();
								if (nameInSession.length() > 0)
									of.setNameInSession(nameInSession);
								break;
							}
						}
					}
				}
				if (sg.currentWInt != null)
				{
			        // If the current interface has any output page, every field is marked as on
			        // the page, overriding the stored on-page flag.
			        if (sg.currentWInt.outputPages.size() != 0)
						of.setOnOutputPage(true);
				}
				defaultListModel.addElement(of);
			}
		}
		if (defaultListModel.getSize() > 0) {
			// The first entry is selected and loaded by hand, and tableField is set directly,
			// since valueChanged is muted here.
			fields.setSelectedIndex(0);
			OutputField selectedOutputField = (OutputField) defaultListModel.elementAt(0);
			tableField = selectedOutputField;
			dm.setValueAt(new Boolean(selectedOutputField.getOnOutputPage()), 0, 0);
			dm.setValueAt(selectedOutputField.getName(), 1, 0);
			dm.setValueAt(selectedOutputField.getType(), 2, 0);

			dm.setValueAt(selectedOutputField.getCaption(), 3, 0);
			dm.setValueAt(new Boolean(selectedOutputField.getSaveToSession()), 4, 0);
			dm.setValueAt(selectedOutputField.getNameInSession(), 5, 0);

			setRowHeader(selectedOutputField.getSaveToSession());
			unEditable = false;
		} else
			unEditable = true;

		bIgnoreChange = false;
		bIgnoreSelection = false;
		bLoaded = true;
		// Completeness comes from the wizard, not from this page's list.
		setPageComplete(sg.isWebPageComplete());
	}

	private void setRowHeader(boolean enable) {
		// Enables the name-in-session label only while saving to the session is on.
		rowHeaderRenderer.enableRow(enable, 5);
		rowHeader.repaint();
	}

	public void stopTableEditor() {
		if (outputTable.isEditing()) {
			ChangeEvent ce = new ChangeEvent(outputTable);
			// editingStopped stores the editor's value in the model, which fires tableChanged for
			// the selected entry.
			outputTable.editingStopped(ce);
		}
	}

	/**
	 * Listener for change in the data.
	 * 
	 * Copies the values in the table into the field that is selected in the
	 * list box.
	 * <p>
	 *
	 * @see TableModelListener#tableChanged(TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
		if (bIgnoreChange) {
			return;
		}

		int selectedIndex = fields.getSelectedIndex();
		OutputField selectedOutputField = selectedIndex > -1
				? (OutputField) defaultListModel.elementAt(selectedIndex) : null;
		if (selectedOutputField != null) {
			// Copies every editable row into the selected entry; the type in row 2 is never
			// written back. The casts assume rows 0 and 4 hold Boolean and rows 1, 3 and 5 hold
			// String.
			selectedOutputField.setOnOutputPage((Boolean) dm.getValueAt(0, 0));

			selectedOutputField.setName((String) dm.getValueAt(1, 0));

			selectedOutputField.setCaption((String) dm.getValueAt(3, 0));

			boolean toggleValue = ((Boolean) dm.getValueAt(4, 0)).booleanValue();
			selectedOutputField.setSaveToSession(toggleValue);

			selectedOutputField.setNameInSession((String) dm.getValueAt(5, 0));

			setRowHeader(toggleValue);

			outputTable.repaint();
			fields.repaint();
		}
	}

	/**
	 * Listener for selection of field in the list box.
	 * 
	 * In this case, the selection results in the information about that field
	 * being displayed.
	 * <p>
	 *
	 * @see ListSelectionListener#valueChanged(ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Only the final event of a selection change is handled.
		if (e.getValueIsAdjusting()) {
			return;
		}
		if (bIgnoreSelection) {
			return;
		}
		bIgnoreChange = true;

		// The pending edit is committed while bIgnoreChange is set, so it lands only in the table.
		// The save below then moves it into tableField; tableChanged would instead write it into
		// the newly selected entry.
		if (outputTable.isEditing()) {
			ChangeEvent chgE = new ChangeEvent(outputTable);
			outputTable.editingStopped(chgE);
		}

		int index1;
		int index2;
		int prevIndex, curIndex;
		// Example: the table shows entry 2 and the user clicks entry 5, giving the range 2 to 5.
		// Entry 2 is not selected, so curIndex is 5. Entry 2 (tableField) gets the table's values,
		// then entry 5 is loaded.
		index1 = e.getFirstIndex();
		index2 = e.getLastIndex();
		// The event range spans the old and new index, or a whole drag. The selected entry is the
		// current item.
		if (fields.isSelectedIndex(index1)) {
			curIndex = index1;
			prevIndex = index2;
		} else {
			curIndex = fields.isSelectionEmpty() ? index2 : fields.getSelectedIndex();
			prevIndex = index1;
		}

		// The entry at curIndex is loaded into the table, and the field the table showed receives
		// the table's values.
		OutputField prevItem = (OutputField) defaultListModel.elementAt(curIndex);
		OutputField selectedOutputField = tableField;
		// Nothing is saved when both are the same field, e.g. the first selection.
		if (selectedOutputField != null && selectedOutputField != prevItem) {
			selectedOutputField.setOnOutputPage((Boolean) dm.getValueAt(0, 0));
			selectedOutputField.setName((String) dm.getValueAt(1, 0));
			selectedOutputField.setCaption((String) dm.getValueAt(3, 0));
			boolean toggleValue = ((Boolean) dm.getValueAt(4, 0)).booleanValue();
			selectedOutputField.setSaveToSession(toggleValue);
			selectedOutputField.setNameInSession((String) dm.getValueAt(5, 0));
		}
		if (prevItem != null) {
			dm.setValueAt(new Boolean(prevItem.getOnOutputPage()), 0, 0);
			dm.setValueAt(prevItem.getName(), 1, 0);
			dm.setValueAt(prevItem.getType(), 2, 0);
			dm.setValueAt(prevItem.getCaption(), 3, 0);
			dm.setValueAt(new Boolean(prevItem.getSaveToSession()), 4, 0);
			dm.setValueAt(prevItem.getNameInSession(), 5, 0);
			// Recording the loaded entry makes the next selection change save into it.
			tableField = prevItem;
			setRowHeader(prevItem.getSaveToSession());
		}

		bIgnoreChange = false;
	}

}
