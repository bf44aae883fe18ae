/*
 * Lets the user link program input parameters from one list to input fields parsed from web pages
 * in another, with the current links shown in a middle table. A link is one index shared by the
 * parallel vectors dmInputParms and dmInputFields, which the middle table reads, so every add or
 * removal changes both at the same position. Under each list a two-by-two grid edits the selected
 * item's session flag and session name. pageSelected reconciles both lists with the wizard on each
 * entry and may link entries automatically; checkLink then recomputes which buttons are enabled.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiCellPanel;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;

/**
 *
 * This panel holds all the GUI components for the input mappings page.
 */

public class InputMapperPage extends SmartGuidePage implements ListSelectionListener, ActionListener, MouseListener, TableModelListener {


	private JScrollPane inputscrollpane = null;
	private JScrollPane fieldscrollpane = null;
	/**
	 * Page-field list, single selection; its selection decides which entry the field grid edits.
	 */
	private JList fields = null;
	/**
	 * Parameter list of InputField entries, single selection; its selection decides which
	 * parameter the parameter grid edits.
	 */
	private JList inputParms = null;

	/**
	 * Model of the middle link table; its rows come straight from dmInputParms and dmInputFields,
	 * so fireTableDataChanged must be called after either vector changes.
	 */
	private AbstractTableModel dm;

	/**
	 * Grid under the parameter list: row 0 holds the restore-from-session flag and row 1 the name
	 * in session, both in column 1, with labels in column 0.
	 */
	private DefaultTableModel dmInputParm;
	/**
	 * Grid under the field list with the same layout, except that row 0 holds the save-to-session
	 * flag.
	 */
	private DefaultTableModel dmInputField;

	/**
	 * Owning wizard, cast once here; it supplies the parameters, the pages, the parser, the
	 * project folder and the web interface whose saved settings are restored.
	 */
	private TheWizard sg;

	/**
	 * Backs the parameter list; every entry is an InputField.
	 */
	public DefaultListModel defaultInputListModel = new DefaultListModel();
	/**
	 * Backs the field list; entries are PageField objects of kind PAGE, FORM or FIELD, each page
	 * followed by its forms and each form by its fields.
	 */
	public DefaultListModel defaultFieldsListModel = new DefaultListModel();

	private JButton linkButton;
	private JButton unlinkButton;

	public JTable linkTable;
	public JTable inputParmTable;
	public JTable inputFieldTable;

	/**
	 * Parameter half of each link; element i pairs with element i of dmInputFields, and links made
	 * with the button go in at index 0.
	 */
	public Vector dmInputParms = new Vector();
	/**
	 * Field half of each link, kept the same size and order as dmInputParms.
	 */
	public Vector dmInputFields = new Vector();

	/**
	 * While set, tableChanged ignores grid edits, so code that fills a grid for a newly selected
	 * item does not write half-filled values back into it.
	 */
	private boolean bIgnoreParmChange = false;
	private boolean bIgnoreFieldChange = false;
	/**
	 * While set, valueChanged returns after updating the unlink button, so selections made in
	 * pageSelected do not save or load grid values.
	 */
	private boolean bIgnoreSelection = false;

	/**
	 * Set after the first automatic name-matching pass in pageSelected, so that pass runs only
	 * once.
	 */
	public boolean initLinking = false;

	// when set, links are restored from the mappings of the current web interface
	public boolean linkFromWInt = false;

	/**
	 * Set at the end of pageSelected once the lists have been filled.
	 */
	public boolean bLoaded = false;

	/**
	 * Renderers for the two grids; setParmRowHeader and setFieldRowHeader pass them a per-row
	 * enable state.
	 */
	private IMEachRowRenderer rowRenderer;
	private IMEachRowRenderer rowRendererField;


	/**
	 * Builds the three panels and registers this page on both lists, both grids, the link table
	 * and both buttons; the page starts incomplete until pageSelected has run.
	 */
	public InputMapperPage(SmartGuide sg) {
		super(sg);
		this.sg = (TheWizard) sg;
		Application app = Application.getApplication();

		// Labels come from the application's resource strings by key; parameters and fieldsTitle
		// also serve as the link table's column headings.
		String parameters = app.getString("IOMapper_Parameters");
		String fieldsTitle = app.getString("IOMapper_Fields");
		String session = app.getString("IOMapper_Session");
		String value = app.getString("IOMapper_Value");
		String name = app.getString("IOMapper_Name");
		String save = app.getString("IOMapper_Save");
		String restore = app.getString("IOMapper_Restore");

		MultiCellPanel fieldPanel = new MultiCellPanel();

		// ---------------------- input parms list ---------------------------
		inputParms = new JList(defaultInputListModel);
		inputParms.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		inputParms.addListSelectionListener(this);
		// The true flag here and the false flag on the field list are all that tell the two
		// renderers apart.
		inputParms.setCellRenderer(new LinkedFieldsListRenderer(true));

		JComponent inputscrollpane = new JScrollPane(inputParms);
		inputscrollpane.setPreferredSize(new Dimension(150, 300));

		// --------------------- page fields list ---------------------------
		fields = new JList(defaultFieldsListModel);
		fields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		fields.addListSelectionListener(this);
		fields.setCellRenderer(new LinkedFieldsListRenderer(false));

		JComponent fieldscrollpane = new JScrollPane(fields);
		fieldscrollpane.setPreferredSize(new Dimension(150, 300));

		// ---------------- input parms grid ---------------------------------
		JPanel inputPanel = new JPanel();
		inputPanel.setLayout(new BorderLayout());
		inputPanel.setBorder(LineBorder.createBlackLineBorder());

		// Column 0 and row 0 are never editable, so the flag in row 0 is toggled by mouseClicked
		// instead. The name in row 1 is editable only while the flag in row 0, column 1 is true;
		// with restore off the user cannot type a session name.
		dmInputParm = new DefaultTableModel(2,2) {
			public boolean isCellEditable(int row, int col) {
				boolean retVal = true;
				if (col==0 || row==0)
					retVal = false;
				else if (row == 1)
					if (!((Boolean) getValueAt(0,1)).booleanValue()) {
						retVal = false;
					}
				return retVal;
			}
		};

		// Replaces the default contents with labels in column 0 and a false flag and single-space
		// name in column 1; the column names become the session and value keys used below to find
		// the columns.
		dmInputParm.setDataVector(
			new Object[][] {
				{restore, new Boolean(false)},
				{name, " "}},
			new Object[] {
				session, value }); 

		inputParmTable = new JTable(dmInputParm);
		inputParmTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		rowRenderer = new IMEachRowRenderer();

		inputParmTable.getColumn(session).setCellRenderer(rowRenderer);
		inputParmTable.getColumn(value).setCellRenderer(rowRenderer);
		inputParmTable.addMouseListener(this);

		// One text-field editor is shared by both grids and starts editing on a single click
		// instead of the default double click.
		DefaultCellEditor tce = new DefaultCellEditor(new JTextField());
		tce.setClickCountToStart(1);
      
		// JTable asks the model for the column class, and DefaultTableModel reports Object for
		// every column, so this editor covers each cell that isCellEditable allows.
		inputParmTable.setDefaultEditor(inputParmTable.getColumnClass(1), tce);
		// From here on every setValueAt on this grid calls tableChanged unless bIgnoreParmChange
		// is set.
		dmInputParm.addTableModelListener(this);

		JComponent inputParmScrollPane = new JScrollPane(inputParmTable);
		// Leaves room for three row heights, header included; with a row height of 16 and a margin
		// of 1 this gives (16 + 1) * 3 + 2 = 53 pixels.
		inputParmScrollPane.setPreferredSize(new Dimension(150, (inputParmTable.getRowHeight() + inputParmTable.getRowMargin()) * 3 + 2));


		inputPanel.add(
			new JLabel(app.getString("InputMapper_InputParameters"), JLabel.CENTER),
			BorderLayout.NORTH);
		inputPanel.add(inputscrollpane, BorderLayout.CENTER);
		inputPanel.add(inputParmScrollPane, BorderLayout.SOUTH);

		// ---------------- page fields grid ---------------------------------
		dmInputField = new DefaultTableModel(2,2) {
			public boolean isCellEditable(int row, int col) {
				boolean retVal = true;
				if (col==0 || row==0)
					retVal = false;
				else if (row == 1)
					if (!((Boolean) getValueAt(0,1)).booleanValue()) {
						retVal = false;
					}
				return retVal;
			}
		};

		dmInputField.setDataVector(
			new Object[][] {
				{save, new Boolean(false)},
				{name, " "}},
			new Object[] {
				session, value }); 

		inputFieldTable = new JTable(dmInputField);
		inputFieldTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		rowRendererField = new IMEachRowRenderer();

		inputFieldTable.getColumn(session).setCellRenderer(rowRendererField);
		inputFieldTable.getColumn(value).setCellRenderer(rowRendererField);
		inputFieldTable.addMouseListener(this);

		inputFieldTable.setDefaultEditor(inputFieldTable.getColumnClass(1), tce);
		dmInputField.addTableModelListener(this);

		JComponent inputFieldScrollPane = new JScrollPane(inputFieldTable);
		inputFieldScrollPane.setPreferredSize(new Dimension(150, (inputFieldTable.getRowHeight() + inputFieldTable.getRowMargin()) * 3 + 2));

		// ---------------- link panel ---------------------------------------
		JPanel link = new JPanel();
		link.setLayout(new BorderLayout());
		link.setBorder(LineBorder.createBlackLineBorder());

		linkButton = new JButton();
		app.setButtonTextAndMnemonic("IOMapper_Link", linkButton);
		linkButton.addActionListener(this);
		unlinkButton = new JButton();
		app.setButtonTextAndMnemonic("IOMapper_Unlink", unlinkButton);
		unlinkButton.addActionListener(this);

		JPanel top = new JPanel();
		top.add(linkButton);
		top.add(unlinkButton);

		// Read-only two-column view of the link vectors; row i shows the toString text of link i's
		// parameter and field, and the row count follows dmInputParms.
		dm = new AbstractTableModel() {
			/** Returns the number of columns in the model. */
			public int getColumnCount() {
				return 2;
			}
			public String getColumnName(int columnIndex) {
				if (columnIndex == 0)
					return parameters;
				else
					return fieldsTitle;
			}
			/** Returns the number of rows in the model. */
			public int getRowCount() {
				return dmInputParms.size();
			}
			/** Returns the value for the cell at <I>columnIndex</I> and <I>rowIndex</I>. */
			public Object getValueAt(int rowIndex, int columnIndex) {

				// Assumes dmInputFields has an element at every index of dmInputParms, which the
				// paired inserts and removals keep true.
				if (columnIndex == 0)
					return ((InputField) dmInputParms.elementAt(rowIndex)).toString();
				else
					return ((PageField) dmInputFields.elementAt(rowIndex)).toString();
			}

		};
		linkTable = new JTable(dm);
		linkTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		linkTable.addMouseListener(this);
		// Selection in the link table only drives the unlink button, through valueChanged.
		linkTable.getSelectionModel().addListSelectionListener(this);
		JComponent tableScroll = new JScrollPane(linkTable);
		tableScroll.setPreferredSize(new Dimension(100, 200));

		link.add(top, BorderLayout.NORTH);
		link.add(tableScroll, BorderLayout.CENTER);

		JPanel fieldPane = new JPanel();
		fieldPane.setLayout(new BorderLayout());
		fieldPane.setBorder(LineBorder.createBlackLineBorder());

		fieldPane.add(
			new JLabel(app.getString("InputMapper_InputFields"), JLabel.CENTER),
			BorderLayout.NORTH);
		fieldPane.add(fieldscrollpane, BorderLayout.CENTER);
		fieldPane.add(inputFieldScrollPane, BorderLayout.SOUTH);



		// add components to panel
		fieldPanel.addToCell(inputPanel, 0,0);
		fieldPanel.setWeight(inputPanel,7,1);

		fieldPanel.addToCell(link, 1,0);
		fieldPanel.setWeight(link,6,1);

		fieldPanel.addToCell(fieldPane,2,0);
		fieldPanel.setWeight(fieldPane,7,1);

		fieldPanel.setPreferredSize(new Dimension(660,350));

		// set panels parameters
		setTitle(app.getString("InputMapper_Title")); 
		setDescription(app.getString("InputMapper_Description"));
		setClient(fieldPanel);
		// Stays incomplete until pageSelected has populated the lists.
		setPageComplete(false);
	}

	/**
	 * An API on <code>ActionListener</code> that deals with
	 * the events on the action command bar.
	 * @param ae an event object describing the source of the event.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Link pairs the selected parameter with the selected field; it relies on checkLink having
		// enabled the button only for a qualifying pair, and checks nothing here but the two
		// selections.
		if (ae.getSource() == linkButton) {
			int iParm = inputParms.getSelectedIndex();
			int iField = fields.getSelectedIndex();

			if (iParm > -1 && iField > -1) {
				InputField ifp = (InputField) defaultInputListModel.elementAt(iParm);
				ifp.setLinked(true);
				// A linked parameter takes its value from the field, so restoring it from the
				// session is switched off and the grid flag cleared to match. Because
				// bIgnoreParmChange is false here, the grid write also passes through tableChanged
				// into the selected parameter, which is ifp.
				ifp.setRestoreFromSession(false);

				dmInputParm.setValueAt(new Boolean(false), 0, 1);

				// Inserting both halves at index 0 keeps the vectors parallel and puts the newest
				// link at the top of the table.
				dmInputParms.insertElementAt(ifp, 0);

				PageField f = (PageField) defaultFieldsListModel.elementAt(iField);
				f.setLinked(true);

				dmInputFields.insertElementAt(f, 0);

				dm.fireTableDataChanged();

				inputParms.repaint();
				fields.repaint();

				// Now that the parameter is linked, row 0 of its grid is passed as disabled.
				setParmRowHeader(ifp.isLinked(), ifp.getRestoreFromSession());
				setFieldRowHeader(f.type() == PageField.FIELD, f.getSaveToSession());
			}
		}
		else if (ae.getSource() == unlinkButton) {
			// Unlink removes the link selected in the middle table.
			int linkIndex = linkTable.getSelectedRow();
			if (linkIndex > -1)
				removeLink(linkIndex);

		}
		// Runs after either button so both enabled states reflect the new links.
		checkLink();
	}

	/**
	 * Link needs a selection in both lists, neither item already linked, and a FIELD entry rather
	 * than a page or form heading. For example, a subfile field with a char parameter of length 8
	 * leaves the button disabled. Unlink needs at least one link row and a selection in the link
	 * table.
	 */
	private void checkLink() {
		if (inputParms.getSelectedIndex() >= 0
			&& fields.getSelectedIndex() >= 0) {
			InputField ifd = (InputField) defaultInputListModel.elementAt(inputParms.getSelectedIndex());
			PageField fld = (PageField) defaultFieldsListModel.elementAt(fields.getSelectedIndex());

			boolean enableLink = false;

			if (! ifd.isLinked() &&
				! fld.isLinked() && fld.type() == PageField.FIELD)
				enableLink = true;
			
			// fields of type 3 only link to a 10 character parameter
			if (enableLink && fld.getFieldType() == DTCdetails.TYPE_SUBFILE) {
				if (ifd.getType().compareTo("char") == 0 && ifd.getMaxLength() == 10)
					enableLink = true;
				else
					enableLink = false;
			}
			linkButton.setEnabled(enableLink);
		}
		else
			linkButton.setEnabled(false);

		if (linkTable.getRowCount() > 0)
			unlinkButton.setEnabled(! linkTable.getSelectionModel().isSelectionEmpty());
		else
			unlinkButton.setEnabled(false);
	}
	/**
	 * Method to display help
	 */
	public void displayHelp() {
		sg.displayHelp("ws4wiim");
	}

	/**
	 * Returns the page and name of every inputtable field in the list.
	 */
	public Vector getAllInputFieldsName() {
		// Skips page and form headings and any field not marked inputtable, which
		// parsePageAndAddToList sets only for entry-field DTCs whose element is a DTC.
		Vector retval = new Vector();
		int count = defaultFieldsListModel.getSize();
		for (int ix=0; ix<count; ix++) {
			PageField field = (PageField) defaultFieldsListModel.elementAt(ix);
			if (field.type() == PageField.FIELD && field.isInputtable()) 
				retval.addElement(new PageAndField(field.getPageName(), field.toString()));

		}
		return retval;
	}


	/**
	 * Method mouseClicked.
	 * @param evt
	 */
	public void mouseClicked(MouseEvent evt) {
		// A double click on a link row removes it, the same as selecting it and pressing unlink.
		if (evt.getSource() == linkTable && evt.getClickCount()==2 ) {
			int linkIndex = linkTable.rowAtPoint(evt.getPoint());
			if (linkIndex > -1) {
				removeLink(linkIndex);
				checkLink();
		  	}
		}
		else if (evt.getSource() == inputParmTable) {
			int row = inputParmTable.rowAtPoint(evt.getPoint());
			int column = inputParmTable.columnAtPoint(evt.getPoint());

			// Row 0, column 1 is not editable, so a click there toggles the restore flag here, and
			// linked parameters keep it off. The setValueAt reaches tableChanged, which stores the
			// new flag and the grid's current name in the selected parameter.
			if (row == 0 && column == 1 && inputParms.getSelectedIndex() > -1) {
				InputField ifp = (InputField) defaultInputListModel.elementAt(inputParms.getSelectedIndex());
				if (! ifp.isLinked()) {
					boolean restore = ((Boolean) dmInputParm.getValueAt(0,1)).booleanValue();
					dmInputParm.setValueAt(new Boolean(! restore), 0, 1);
					setParmRowHeader(ifp.isLinked(), ((Boolean) dmInputParm.getValueAt(0,1)).booleanValue());
				}
			}
		}
		else if (evt.getSource() == inputFieldTable) {
			int row = inputFieldTable.rowAtPoint(evt.getPoint());
			int column = inputFieldTable.columnAtPoint(evt.getPoint());

			if (row == 0 && column == 1 && fields.getSelectedIndex() > -1) {
				PageField f = (PageField) defaultFieldsListModel.elementAt(fields.getSelectedIndex());
				// Only field entries have a save flag; clicks while a page or form heading is
				// selected change nothing.
				if (f.type() == PageField.FIELD) {
					boolean save = ((Boolean) dmInputField.getValueAt(0,1)).booleanValue();
					dmInputField.setValueAt(new Boolean(! save), 0, 1);
					setFieldRowHeader(f.type() == PageField.FIELD, ((Boolean) dmInputField.getValueAt(0,1)).booleanValue());
				}

				}
		}
	}

	/**
	 * Method mouseEntered.
	 * @param arg0
	 */
	public void mouseEntered(MouseEvent arg0) {
	}

	/**
	 * Method mouseExited.
	 * @param arg0
	 */
	public void mouseExited(MouseEvent arg0) {
	}

	/**
	 * Method mousePressed.
	 * @param arg0
	 */
	public void mousePressed(MouseEvent arg0) {
	}

	/**
	 * Method mouseReleased.
	 * @param arg0
	 */
	public void mouseReleased(MouseEvent arg0) {
	}

	/* (non-Javadoc)
	 * @see com.ibm.ivb.sguides.SmartGuidePage#pageSelected()
	 */
	public void pageSelected() {

		// called on entry to the page,
		sg.cleanUpTableEditing();
		// All three flags stay set while the lists and grids are rebuilt, so the selections and
		// grid writes below are not copied back into list items.
		bIgnoreSelection = true;
		bIgnoreParmChange = true;
		bIgnoreFieldChange = true;

		// With no program call there are no input parameters, so the parameter list, its grid and
		// every link are cleared, and each previously linked field is marked unlinked.
		if (sg.isNoPgmCall()) {
			if (defaultInputListModel.getSize() > 0) {
				defaultInputListModel.removeAllElements();
			}
			rowRenderer.enableRow(false, 0);
			rowRenderer.enableRow(false, 1);

			dmInputParm.setValueAt(new Boolean(false), 0, 1);
			dmInputParm.setValueAt("", 1, 1);

			if (dmInputFields.size() > 0) {
				for (int ix=0;ix<dmInputFields.size(); ix++) {
					((PageField) dmInputFields.elementAt(ix)).setLinked(false);
				}
				dmInputFields.removeAllElements();
				dmInputParms.removeAllElements();
				}
		}
		else {

		// first, check if any additions to the inputPram list
		// or removals from the list
		if (inputParms != null && defaultInputListModel.getSize() != 0) {

			// Reconciles a list that is already filled with the wizard's current parameters.
			// Matching compares getDataField by reference, not by name, so a parameter whose data
			// field object changed counts as removed and re-added.
			Vector socketParms = sg.getInputFields();

			int i = 0;

			for (i=0; i<socketParms.size(); i++) {
				int ix = 0;
				boolean found = false;

				InputField parmToCheck = (InputField) socketParms.elementAt(i);

				for (ix=0; ix < defaultInputListModel.getSize(); ix++) {
					if (parmToCheck.getDataField() == ((InputField) defaultInputListModel.elementAt(ix)).getDataField()) {
						found = true;
						((InputField) defaultInputListModel.elementAt(ix)).refresh();
						break;
					}
				}
				// New parameters are appended after the existing entries.
				if (! found) {
					defaultInputListModel.addElement(parmToCheck);
				}
			}

			// check for stuff removed from the input parms list
			Vector delete = new Vector();

			// Stale entries are found first and removed afterwards so this loop's indices stay
			// valid; a stale parameter that is linked loses its link, and its field is unlinked.
			for (int ix=0; ix<defaultInputListModel.getSize(); ix++) {
				boolean found = false;
				InputField infield = (InputField) defaultInputListModel.elementAt(ix);

				for (int k=0;k<socketParms.size(); k++) {
					InputField compInField = (InputField) socketParms.elementAt(k);
					if (infield.getDataField() == compInField.getDataField()) {
						found = true;
						break;
					}
				}
				if (! found) {
					// Indices go in at the front, so delete holds them in descending order. For
					// example, stale entries at 1 and 4 give [4, 1]; removing 4 first leaves index
					// 1 where it was.
					delete.insertElementAt(new Integer(ix), 0);
					int delIndx = dmInputParms.indexOf(infield);
					if (delIndx >-1) {
						((PageField) dmInputFields.elementAt(delIndx)).setLinked(false);
						dmInputFields.removeElementAt(delIndx);
						dmInputParms.removeElementAt(delIndx);
					}
				}

			}
			if (delete.size()>0) {
				for (int ix=0; ix<delete.size();ix++) {
					defaultInputListModel.removeElementAt(((Integer) delete.elementAt(ix)).intValue());
				}
			}
		}
		// First fill, or refill when reconciling emptied the list. Each parameter copies saved
		// settings from the web interface parameter with the same text; empty captions, styles and
		// session names and non-positive sizes are not copied.
		if (inputParms == null || defaultInputListModel.getSize() == 0) 	{
			Vector socketParms = sg.getInputFields();
			int ix=0;
			for (ix=0; ix<socketParms.size(); ix++) {
				InputField iptField = (InputField) socketParms.elementAt(ix);
				if (sg.currentWInt != null && sg.currentWInt.inputParms != null) {
					for (int ij=0; ij<sg.currentWInt.inputParms.size(); ij++) {
						IOParm prm = (IOParm) sg.currentWInt.inputParms.elementAt(ij);
						if (iptField.toString().compareTo(prm.toString()) == 0) {
							if (prm.getCaption().length()>0)
								iptField.setCaption(prm.getCaption());
							if (prm.getStyle().length()>0)
								iptField.setStyle(prm.getStyle());
							iptField.setOnInputPage(prm.getOnPage());
							iptField.setSaveToSession(prm.getToSession());
							iptField.setRestoreFromSession(prm.getFromSession());
							if (prm.getNameInSession().length()>0)
								iptField.setNameInSession(prm.getNameInSession());
							if (prm.getSize() > 0)
								iptField.setSize(prm.getSize());
							break;
						}
					}
				}
				defaultInputListModel.addElement(iptField);
			}
		}
		}


		// check if input page list has changed
		if (fields == null || defaultFieldsListModel.getSize()== 0) {
			// list of pages in current web interface
			String pages[] = sg.getInputPages();
			// The field list is built from scratch only when empty, with saved session settings
			// reapplied because bLoad is true.
			if (pages != null) {
				for (int ix=0; ix < pages.length; ix++) {
					parsePageAndAddToList(new PageField(pages[ix],PageField.PAGE, pages[ix]), true);
				}
			}

		}
		else if (fields != null && defaultFieldsListModel.getSize()!= 0 && sg.isInputPageListDirty()) {

			// The page list changed since the field list was built. Dropped pages are removed with
			// their forms and fields, and new pages are parsed and appended. Removal relies on the
			// order parsePageAndAddToList produces, where everything after a PAGE entry up to the
			// next PAGE belongs to it.
			String pages[] = sg.getInputPages();
			Vector delRange = new Vector();
			Range r;

			if (pages != null) {
				Vector vPagefields = new Vector();
				for (int ix=0; ix<pages.length; ix++) {
					vPagefields.addElement(new PageField(pages[ix],PageField.PAGE, pages[ix]));
				}

				int count = defaultFieldsListModel.getSize();

				// check for any input pages that should be removed.
				for (int ix = 0; ix < count; ix++) {
					PageField f = (PageField) defaultFieldsListModel.elementAt(ix);
					if (f.type() == PageField.PAGE && ! f.isInList(vPagefields)) {
						// unlink the entries that belong to this page
						int j = ix+1;
						// Scans forward from the dropped page to the next PAGE heading or the end
						// of the list, unlinking any of these entries that is part of a link.
						PageField f2 = null;
						if (j < count)
							f2 = (PageField) defaultFieldsListModel.elementAt(j);
						while (j < count && f2.type() != PageField.PAGE) {
							int dmx = dmInputFields.indexOf(f2);
							if (dmx > -1) {
								dmInputFields.removeElementAt(dmx);
								((InputField) dmInputParms.elementAt(dmx)).setLinked(false);
								dmInputParms.removeElementAt(dmx);
							}
							j++;
							if (j < count)
								f2 = (PageField) defaultFieldsListModel.elementAt(j);
						}
						// The range covers the page heading and its entries; for entries page A,
						// form, field, page B, dropping A gives 0 to 2. Ranges go in at the front,
						// so later ranges are removed first and earlier indices stay valid.
						r = new Range(ix,j-1);
						delRange.insertElementAt(r, 0);
						
					}
				}

				for (int h=0; h<delRange.size(); h++) {
					r = (Range) delRange.elementAt(h);
					defaultFieldsListModel.removeRange(r.getMin(), r.getMax());
				}

				// now add pages that are in the web page list but not
				// in the form list yet.
				for (int i=0; i < vPagefields.size(); i++) {
					PageField pf = (PageField) vPagefields.elementAt(i);

					if (! pf.isInListModel(defaultFieldsListModel)) {
						// New pages are appended without reapplying saved session settings, since
						// bLoad is false.
						parsePageAndAddToList(pf, false);
					}
				}

			}

		}

		// Marks the page list as seen, so the next entry skips this comparison unless the wizard
		// dirties it again.
		sg.setInputPageListDirty(false);

		// Selects the first parameter and loads its values into the grid; bIgnoreSelection keeps
		// valueChanged from doing this too, and bIgnoreParmChange keeps the writes out of
		// tableChanged.
		if (defaultInputListModel.getSize() > 0){
			inputParms.setSelectedIndex(0);

			InputField ifp = (InputField) defaultInputListModel.elementAt(0);
			dmInputParm.setValueAt(new Boolean(ifp.getRestoreFromSession()), 0, 1);

			dmInputParm.setValueAt(ifp.getNameInSession(), 1, 1);
		}

		if (defaultFieldsListModel.getSize() > 0) {
			fields.setSelectedIndex(0);

			PageField f = (PageField) defaultFieldsListModel.elementAt(0);
			// Headings have no session settings, so the grid shows a false flag and an empty name
			// for them.
			if (f.type() == PageField.FIELD) {
				dmInputField.setValueAt(new Boolean(f.getSaveToSession()), 0, 1);

				dmInputField.setValueAt(f.getNameInSession(), 1, 1);
			}
			else {
				dmInputField.setValueAt(new Boolean(false), 0, 1);
				dmInputField.setValueAt("", 1, 1);
			}

		}

		bIgnoreSelection = false;
		bIgnoreParmChange = false;
		bIgnoreFieldChange = false;

		// check to see whether any of the input and output fields
		// match.. if so then link them by default
		if (! initLinking && defaultInputListModel.getSize() > 0 && defaultFieldsListModel.getSize() > 0) {

			// Each parameter links to the first unlinked FIELD entry whose text equals its name;
			// once linked, the isLinked check stops it matching later fields. These links are
			// appended, unlike button links.
			for (int ix=0; ix<defaultInputListModel.getSize(); ix++) {
				InputField ifp = (InputField) defaultInputListModel.elementAt(ix);
				for (int jx=0; jx<defaultFieldsListModel.getSize(); jx++) {
					PageField pf = (PageField) defaultFieldsListModel.elementAt(jx);
					if (pf.type() == PageField.FIELD && (! pf.isLinked()) && (! ifp.isLinked())) {
						if (ifp.getName().compareTo(pf.toString()) == 0) {
							// found a match...set the linked value
							ifp.setLinked(true);
							pf.setLinked(true);
							dmInputParms.addElement(ifp);
							dmInputFields.addElement(pf);
						}
					}
				}
			}
			initLinking = true;
		}

		// Restores links saved in the web interface once, then clears the flag. Each parameter
		// uses the first mapping naming it and links to the first FIELD entry whose text equals
		// that mapping's field; parameters with no mapping or no matching field stay unlinked.
		if (linkFromWInt && sg.currentWInt != null && sg.currentWInt.inputMappings != null) {

			InputField ifp = null;
			PageField pf = null;
			Mapping mapping = null;

			for (int ix=0; ix<defaultInputListModel.getSize(); ix++) {
				ifp = (InputField) defaultInputListModel.elementAt(ix);

				boolean found = false;
				// see if ifp has mapping to it
				for (int jx=0; jx<sg.currentWInt.inputMappings.size(); jx++) {
					mapping = (Mapping) sg.currentWInt.inputMappings.elementAt(jx);
					if (mapping.getParm().compareTo(ifp.toString()) == 0) {


						// mapping is to this parm. See if mapping to a field exists.
						found = true;
						break;
					}
				}
				if (found) {
					found = false;
					for (int jx=0; jx<defaultFieldsListModel.getSize(); jx++) {
						pf = (PageField) defaultFieldsListModel.elementAt(jx);
						if (pf.type() == PageField.FIELD && mapping != null && mapping.getField().compareTo(pf.toString()) == 0) {
							found = true;
							break;
						}
					}
					if (found && ifp != null && pf != null) {
						ifp.setLinked(true);
						pf.setLinked(true);
						dmInputParms.addElement(ifp);
						dmInputFields.addElement(pf);
					}
				}
			}
			linkFromWInt = false;
		}
		// the links made above show in the link table
		dm.fireTableDataChanged();

		bLoaded = true;


		// Buttons and grid row states are refreshed after the links above, which changed isLinked
		// on both sides.
		checkLink();


		int idx = inputParms.getSelectedIndex();
		if (idx > -1) {
			InputField ifp = (InputField) defaultInputListModel.elementAt(idx);
			setParmRowHeader(ifp.isLinked(), ifp.getRestoreFromSession());
		}


		idx = fields.getSelectedIndex();
		if (idx > -1) {
			PageField pf = (PageField) defaultFieldsListModel.elementAt(0);
			setFieldRowHeader(pf.type() == PageField.FIELD, pf.getSaveToSession());
		}



		// The page counts as complete once loaded; nothing here requires any link to exist.
		setPageComplete(true);
	}



	/**
	 * Appends the page heading, then for each form in the parsed page file a FORM entry with a
	 * FORM: prefix, followed by a FIELD entry for each DTC that can map to input. The shared
	 * parser must parse this file before forms() is read. With bLoad set, each field copies the
	 * save and restore flags, and a non-empty session name, from the saved web interface field
	 * with the same text.
	 */
	private void parsePageAndAddToList(PageField pfield, boolean bLoad) {

		defaultFieldsListModel.addElement(pfield);

		// parse the page and forms to insert in the list
		DTCParser parser = sg.parser;
		// The path is the project folder joined directly to the page name; no separator is added
		// here.
		parser.parseFile(sg.projectFolder + pfield.toString());
		Vector vf = parser.forms();
		String saveName = "FORM:";

		for (int ix = 0 ; ix < vf.size(); ix++) {
			FormsWithDTC form = (FormsWithDTC) vf.elementAt(ix);
			String formName = saveName + form.getName();
			PageField formField = new PageField(formName, PageField.FORM, pfield.getPageName());

			defaultFieldsListModel.addElement(formField);
			Vector dtcs = form.getDTCs();

			for (int jx=0; jx < dtcs.size(); jx++) {
				DTCdetails dtc = (DTCdetails) dtcs.elementAt(jx);
				if (dtc.canMapToInput()) {
					PageField p = new PageField(dtc.getFieldName(), PageField.FIELD, pfield.getPageName());
					p.setFieldType(dtc.getDTCtype());
					// Only entry-field DTCs whose element is itself a DTC are inputtable, which is
					// the test getAllInputFieldsName applies.
					p.setInputtable(dtc.getDTCtype() == DTCdetails.TYPE_ENTRYFIELD && dtc.elementIsDTC());


					if (bLoad && sg.currentWInt != null && sg.currentWInt.inputFields != null) {
						for (int j=0; j< sg.currentWInt.inputFields.size(); j++) {
							PageField inField = (PageField) sg.currentWInt.inputFields.elementAt(j);
							if (inField.toString().compareTo(p.toString()) == 0) {
								p.setSaveToSession(inField.getSaveToSession());
								p.setRestoreFromSession(inField.getRestoreFromSession());
								if (inField.getNameInSession().length() > 0)
									p.setNameInSession(inField.getNameInSession());
								break;
							}
						}
					}

					defaultFieldsListModel.addElement(p);
				}
			}
		}

	}

	/**
	 * Clears isLinked on both halves of link indx and removes them at the same index so the
	 * vectors stay paired, then refreshes the link table, both lists and the grid row states of
	 * the current selections. A negative index does nothing.
	 */
	private void removeLink(int indx) {
		if (indx > -1) {
			((InputField) dmInputParms.elementAt(indx)).setLinked(false);
			dmInputParms.removeElementAt(indx);
			((PageField) dmInputFields.elementAt(indx)).setLinked(false);
			dmInputFields.removeElementAt(indx);

			dm.fireTableDataChanged();
			inputParms.repaint();
			fields.repaint();

			int idx = inputParms.getSelectedIndex();
			if (idx > -1) {
				InputField ifp = (InputField) defaultInputListModel.elementAt(idx);
				setParmRowHeader(ifp.isLinked(), ifp.getRestoreFromSession());
			}

			idx = fields.getSelectedIndex();
			if (idx > -1) {
				PageField pf = (PageField) defaultFieldsListModel.elementAt(idx);
				setFieldRowHeader(pf.type() == PageField.FIELD, pf.getSaveToSession());
			}
		}
	}


	/**
	 * Row 0 is passed as enabled only for field entries and row 1 only while the save flag is set,
	 * which matches when isCellEditable lets the name be typed.
	 */
	public void setFieldRowHeader(boolean enable, boolean save) {
		rowRendererField.enableRow(enable, 0);
		rowRendererField.enableRow(save, 1);
		inputFieldTable.repaint();
	}

	/**
	 * Row 0 is passed as enabled only while the parameter is unlinked, the inverse of the field
	 * grid, since a linked parameter cannot restore from the session; row 1 follows the restore
	 * flag.
	 */
	public void setParmRowHeader(boolean enable, boolean restore) {
		rowRenderer.enableRow(!enable, 0);
		rowRenderer.enableRow(restore, 1);
		inputParmTable.repaint();
	}

	/**
	 * Commits any edit in progress in either grid, so a typed session name reaches the model and,
	 * through tableChanged, the selected item.
	 */
	public void stopTableEditor() {
		if (inputParmTable.isEditing()) {
			inputParmTable.editingStopped(new ChangeEvent(inputParmTable));
		}
		if (inputFieldTable.isEditing()) {
			inputFieldTable.editingStopped(new ChangeEvent(inputFieldTable));
		}
	}

	/**
	 * Copies edits of the session grids into the selected parameter or field.
	 * @param e a TableModelEvent describing exactly what was altered.
	 * @see TableModelEvent
	 */
	public  void tableChanged(TableModelEvent e) {
		// A cell has changed. Find out which cell.

		if (e.getSource() == dmInputParm) {
			if (bIgnoreParmChange)
				return;

			// Both cells are copied on any change, so the single event after a flag toggle also
			// saves whatever name the grid shows.
			InputField ifp = (InputField) defaultInputListModel.elementAt(inputParms.getSelectedIndex());

			if (ifp != null) {
				ifp.setRestoreFromSession(((Boolean) dmInputParm.getValueAt(0, 1)).booleanValue());
				ifp.setNameInSession((String) dmInputParm.getValueAt(1,1));

				setParmRowHeader(ifp.isLinked(), ifp.getRestoreFromSession());
			}
		}
		else if (e.getSource() == dmInputField) {
			if (bIgnoreFieldChange)
				return;

			PageField pf = (PageField) defaultFieldsListModel.elementAt(fields.getSelectedIndex());

			if (pf != null) {
				pf.setSaveToSession(((Boolean) dmInputField.getValueAt(0, 1)).booleanValue());
				pf.setNameInSession((String) dmInputField.getValueAt(1,1));

				setFieldRowHeader(pf.type() == PageField.FIELD, pf.getSaveToSession());
			}
		}
	}

	public void valueChanged(ListSelectionEvent evt) {

		// Acts only on the final event of a selection change, not on the intermediate ones of a
		// drag.
		if (evt.getValueIsAdjusting())
			return;

		// The link table only drives the unlink button, then falls through to checkLink at the
		// end.
		if (evt.getSource() == linkTable)
			unlinkButton.setEnabled(! linkTable.getSelectionModel().isSelectionEmpty());

		if (bIgnoreSelection)
			return;

		if (evt.getSource() == inputParms) {

			// By now the list already selects the new item, so without this the first grid write
			// would store the new flag together with the old name into the new item.
			bIgnoreParmChange = true;

			// Commits a pending name edit so the deselected parameter saves what was typed.
			if (inputParmTable.isEditing()) {
				inputParmTable.editingStopped(new ChangeEvent(inputParmTable));
			}

			InputField ifp = null;
			int first = evt.getFirstIndex();
			int last = evt.getLastIndex();
			int selIndex = -1;
			int deselIndex = -1;

			// The event gives only the changed range; with single selection its two ends are the
			// old and new items. Moving from 2 to 5 gives first 2 and last 5; 2 is no longer
			// selected, so 5 is loaded and 2 receives the grid values.
			if (inputParms.isSelectedIndex(first)) {
				selIndex = first;
				deselIndex = last;
			}
			else {
				selIndex = last;
				deselIndex =first;
			}

			if (selIndex > -1 ) 
				ifp = (InputField) defaultInputListModel.elementAt(selIndex);

			if (deselIndex > -1) {
				InputField ifp2 = (InputField) defaultInputListModel.elementAt(deselIndex);
				// When both ends are the same index, as on a first selection, there is no previous
				// item to save.
				if (ifp2 != null && (selIndex != deselIndex)){
					ifp2.setRestoreFromSession(((Boolean) dmInputParm.getValueAt(0, 1)).booleanValue());
					ifp2.setNameInSession((String) dmInputParm.getValueAt(1,1));
				}
			}
			if (ifp != null) {
				dmInputParm.setValueAt(new Boolean(ifp.getRestoreFromSession()), 0, 1);
				dmInputParm.setValueAt(ifp.getNameInSession(), 1, 1);
				setParmRowHeader(ifp.isLinked(), ifp.getRestoreFromSession());
			}
			bIgnoreParmChange = false;
		}
		else if (evt.getSource() == fields) {

			bIgnoreFieldChange = true;

			if (inputFieldTable.isEditing()) {
				inputFieldTable.editingStopped(new ChangeEvent(inputFieldTable));
			}

			PageField pf = null;
			int first = evt.getFirstIndex();
			int last = evt.getLastIndex();
			int selIndex = -1;
			int deselIndex = -1;

			if (fields.isSelectedIndex(first)) {
				selIndex = first;
				deselIndex = last;

			}
			else {
				selIndex = last;
				deselIndex =first;
			}

			if (selIndex > -1) 
				pf = (PageField) defaultFieldsListModel.elementAt(selIndex);

			if (deselIndex > -1) {
				PageField pf2 = (PageField) defaultFieldsListModel.elementAt(deselIndex);
				// Headings keep no session settings, so only a deselected FIELD entry receives the
				// grid values.
				if (pf2 != null && (selIndex != deselIndex) && pf2.type() == PageField.FIELD){
					pf2.setSaveToSession(((Boolean) dmInputField.getValueAt(0, 1)).booleanValue());
					pf2.setNameInSession((String) dmInputField.getValueAt(1,1));
				}
			}
			if (pf != null) {
				if (pf.type() == PageField.FIELD) {
					dmInputField.setValueAt(new Boolean(pf.getSaveToSession()), 0, 1);
					dmInputField.setValueAt(pf.getNameInSession(), 1, 1);
				}
				else {
					dmInputField.setValueAt(new Boolean(false), 0, 1);

					dmInputField.setValueAt("", 1, 1);
				}

				setFieldRowHeader(pf.type() == PageField.FIELD, pf.getSaveToSession());
			}

			bIgnoreFieldChange = false;
		}
		// A selection change in either list can change whether the link button applies.
		checkLink();
	}
}
