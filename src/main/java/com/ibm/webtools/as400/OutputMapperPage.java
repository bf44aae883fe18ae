/*
 * Lets the user link a program's output parameters to fields found on the output web pages, and
 * set session and flow-control options for each parameter and field. pageSelected fills both lists
 * from the wizard, parsing each page into page, form and field entries, and then makes links
 * automatically, by matching names and from the current interface's saved mappings. Links live in
 * two parallel vectors shown by the middle table; the buttons, double-clicks and the selection
 * listeners change them. When the selection changes, the small property tables are saved into the
 * item just left and loaded from the new one, and tableChanged copies each edit into the selected
 * item. The ignore flags keep programmatic table fills and selections from being written back.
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

public class OutputMapperPage
	extends SmartGuidePage
	implements ListSelectionListener, ActionListener, MouseListener, TableModelListener
{
	private JScrollPane outputscrollpane = null;
	private JScrollPane fieldscrollpane = null;
	/**
	 * Holds page entries, form entries and mappable field entries, in the order
	 * parsePageAndAddToList appends them.
	 */
	private JList fields = null;
	private JList outputParms = null;
	/**
	 * Link table model: row k shows element k of dmOutputParms beside element k of dmOutputFields.
	 */
	private javax.swing.table.AbstractTableModel dm ;
	/**
	 * Three rows for the selected parameter: save-to-session checkbox, name in session and
	 * flow-control checkbox, with values in column 1.
	 */
	private DefaultTableModel dmOutputParm;
	/**
	 * Two rows for the selected field: restore-from-session checkbox and name in session, with
	 * values in column 1.
	 */
	private DefaultTableModel dmOutputField;
	private TheWizard sg;
	
	public DefaultListModel defaultOutputListModel = new DefaultListModel();     
	public DefaultListModel defaultFieldsListModel = new DefaultListModel();     
	
	public JTable linkTable;
	public JTable outputParmTable;
	public JTable outputFieldTable;
	/**
	 * dmOutputParms and dmOutputFields are parallel: each add or remove must touch both at the
	 * same index, or the link table pairs the wrong items or indexes past the shorter vector. One
	 * parameter may appear in several rows.
	 */
	public Vector dmOutputParms = new Vector();
	public Vector dmOutputFields = new Vector();
	
	private JButton linkButton;
	private JButton unlinkButton;
	
	//bIgnoreParmChange and bIgnoreFieldChange : used to ignore table model changes
	//while the tables are filled from the selected list item.
	private boolean bIgnoreParmChange = false;
	private boolean bIgnoreFieldChange = false;
	
	/**
	 * Set while pageSelected changes list selections itself, so valueChanged neither saves nor
	 * loads table values.
	 */
	private boolean bIgnoreSelection = false;
	private int noOfPages; //total number of output web pages
	/**
	 * rowRenderer controls which rows of the parameter table look enabled and holds the
	 * disableFlowCtrl flag; rowRendererField does the same for the field table.
	 */
	private OMEachRowRenderer rowRenderer;
	private OMEachRowRenderer rowRendererField;
	
	//flow control parameter
	public String sFlowCtrl = new String("");
	//for the initial auto linking 
	public boolean initLinking = false;
	/**
	 * When true, the next pageSelected rebuilds links from the current interface's output mappings
	 * and then clears the flag.
	 */
	public boolean linkFromWInt = false;
	public boolean bLoaded = false;
/**
 * Builds the output parameter, link and output field panels.
 */
public OutputMapperPage(SmartGuide smartGuide) {
	super(smartGuide);
	// The cast throws ClassCastException unless the guide is a TheWizard.
	sg = (TheWizard)smartGuide;
	
	Application application = Application.getApplication();
	
	String sParameters 		= application.getString("IOMapper_Parameters");
	String sFields 			= application.getString("IOMapper_Fields");
	String sSession 		= application.getString("IOMapper_Session");
	String sValue 			= application.getString("IOMapper_Value");
	String sName 	        = application.getString("IOMapper_Name");
	String sSave 			= application.getString("IOMapper_Save");
	String sRestore 		= application.getString("IOMapper_Restore");
	// Inside the constructor this local, the label for the flow-control row, hides the field of
	// the same name, which keeps its empty initial value.
	String sFlowCtrl 		= application.getString("IOMapper_FlowControl");
	
	MultiCellPanel mcp = new MultiCellPanel();
	
	//Panel for the output fields

	// The outputpanel contains outputList and outputcheck
	outputParms = new JList(defaultOutputListModel);
	outputParms.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	outputParms.addListSelectionListener(this);
	// The true argument marks this renderer as the one for the parameter list; the field list gets
	// false.
	outputParms.setCellRenderer(new LinkedFieldsListRenderer(true));
	JComponent outputParmsScrollPane = new JScrollPane(outputParms);
	outputParmsScrollPane.setPreferredSize (new java.awt.Dimension(150,300));
	
 	
 	fields = new JList(defaultFieldsListModel);
	fields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	fields.addListSelectionListener(this);
	fields.setCellRenderer(new LinkedFieldsListRenderer(false));
	JComponent fieldsScrollPane = new JScrollPane(fields);
	fieldsScrollPane.setPreferredSize (new java.awt.Dimension(150,300));

	//end of creation of outputPanel
	JPanel outputParmPanel = new JPanel();
	outputParmPanel.setLayout(new BorderLayout());
	outputParmPanel.setBorder(LineBorder.createBlackLineBorder());
	
	// Column 0 holds labels. Rows 0 and 2 are checkboxes that mouseClicked toggles rather than an
	// editor. Row 1 (the name) can be edited only while row 0 is checked, so row 0 must always
	// hold a Boolean or the cast fails.
	dmOutputParm = new DefaultTableModel(3, 2) {
		public boolean isCellEditable(int row, int column) {
			boolean returnValue = true;
			if (column == 0 || row == 0 || row == 2)  //first column is not editable
				returnValue = false;
			if (row == 1 && !((Boolean)this.getValueAt(0, 1)).booleanValue()) { //name is enabled only save to session is checked
				returnValue = false;			
			}
			return returnValue;
		}
	};
	
	// Replaces the initial empty 3x2 data; getColumn below finds columns by these identifiers, so
	// the same strings must be used there.
	dmOutputParm.setDataVector(new Object[][]{{sSave, new Boolean(false)}, {sName, " "}, {sFlowCtrl, new Boolean(false)}}, new Object[]{sSession, sValue});
	outputParmTable = new JTable(dmOutputParm);
	outputParmTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	rowRenderer = new OMEachRowRenderer();
	outputParmTable.getColumn(sSession).setCellRenderer(rowRenderer);
	outputParmTable.getColumn(sValue).setCellRenderer(rowRenderer);
	outputParmTable.addMouseListener(this);
	
    // enable one click editing 
     DefaultCellEditor singleClick = new DefaultCellEditor( new JTextField() ); 
     // One editor serves both tables, so a single click starts editing the name cell in either.
     singleClick.setClickCountToStart(1); 

     // set the new editor to be the default table cell editor for the Object class 
     outputParmTable.setDefaultEditor(outputParmTable.getColumnClass(1), singleClick);
	// The listener is added after the data is filled, so setDataVector does not reach
	// tableChanged.
	dmOutputParm.addTableModelListener(this);
	
	JComponent outputParmsTableScrollPane = new JScrollPane(outputParmTable);
	// With Swing's default row height of 16 and margin of 1, height is 17 and the pane is 17*4+2 =
	// 70 pixels: three data rows plus about one row for the header.
	int height = outputParmTable.getRowHeight() + outputParmTable.getRowMargin();
	int tableHeight = height*4 + 2;	
		
	outputParmsTableScrollPane.setPreferredSize(new java.awt.Dimension(150,tableHeight));
	
	outputParmPanel.add(new JLabel(application.getString("OutputMapper_OutputParameters"), JLabel.CENTER), BorderLayout.NORTH);
	outputParmPanel.add(outputParmsScrollPane, BorderLayout.CENTER);
	outputParmPanel.add(outputParmsTableScrollPane, BorderLayout.SOUTH);
	
	dmOutputField = new DefaultTableModel(2, 2) {
		public boolean isCellEditable(int row, int column) {
			boolean returnValue = true;
			if (column == 0 || row == 0)  //first column is not editable
				returnValue = false;
			if (row == 1 && !((Boolean)this.getValueAt(0, 1)).booleanValue()) { //name is enabled only restore from session is checked
				returnValue = false;			
			}
			return returnValue;
		}
	};
	
	dmOutputField.setDataVector(new Object[][]{{sRestore, new Boolean(false)}, {sName, " "}}, new Object[]{sSession, sValue});
	outputFieldTable = new JTable(dmOutputField);
	outputFieldTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	rowRendererField = new OMEachRowRenderer();
	outputFieldTable.getColumn(sSession).setCellRenderer(rowRendererField);
	outputFieldTable.getColumn(sValue).setCellRenderer(rowRendererField);
	outputFieldTable.addMouseListener(this);	
	outputFieldTable.setDefaultEditor(outputFieldTable.getColumnClass(1), singleClick);
	dmOutputField.addTableModelListener(this);
	
	JComponent outputFieldTableScrollPane = new JScrollPane(outputFieldTable);
	height = outputFieldTable.getRowHeight() + outputFieldTable.getRowMargin();
	// Two data rows plus header: with the default sizes, 17*3+2 = 53 pixels.
	tableHeight = height*3 + 2;	
	outputFieldTableScrollPane.setPreferredSize(new java.awt.Dimension(150,tableHeight));	
	
	JPanel linkPanel = new JPanel();
	linkPanel.setLayout(new BorderLayout());
	linkPanel.setBorder(LineBorder.createBlackLineBorder());	
		
	linkButton = new JButton();
	linkButton.addActionListener(this);
	application.setButtonTextAndMnemonic("IOMapper_Link", linkButton);
	
	unlinkButton = new JButton();
	application.setButtonTextAndMnemonic("IOMapper_Unlink", unlinkButton);
	unlinkButton.addActionListener(this);
		
	Container c1 = new JPanel();
	c1.add(linkButton);
	c1.add(unlinkButton);
	
	linkPanel.add(c1, BorderLayout.NORTH);
	
	// The row count comes from dmOutputParms alone while column 1 reads dmOutputFields at the same
	// row, which is why the two vectors must stay the same length.
	dm = new javax.swing.table.AbstractTableModel() {
		public int getColumnCount() { return 2; }
		public String getColumnName(int col) {
			if (col == 0) return sParameters;
			else return sFields;
		}		
		public int getRowCount() {
			return dmOutputParms.size();
		}
		public Object getValueAt(int row, int col) {
			if (col == 0) return ((OutputField)dmOutputParms.elementAt(row)).toString();
			else return ((PageField)dmOutputFields.elementAt(row)).toString();
		}
	};

	linkTable = new JTable(dm);
	linkTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	linkTable.addMouseListener(this);
	linkTable.getSelectionModel().addListSelectionListener(this);
	
	JComponent LinkTableScrollPane = new JScrollPane(linkTable);
	LinkTableScrollPane.setPreferredSize (new java.awt.Dimension(100,200));

	linkPanel.add(LinkTableScrollPane, BorderLayout.CENTER);
	
	//now build the output fields panel
	JPanel outputFieldPanel = new JPanel();
	outputFieldPanel.setLayout(new BorderLayout());
	outputFieldPanel.setBorder(LineBorder.createBlackLineBorder());
	
	outputFieldPanel.add(new JLabel(application.getString("OutputMapper_OutputFields"), JLabel.CENTER), BorderLayout.NORTH);
	outputFieldPanel.add(fieldsScrollPane, BorderLayout.CENTER);
	outputFieldPanel.add(outputFieldTableScrollPane, BorderLayout.SOUTH);
	
	// Three side-by-side cells in row 0: parameters, links and fields, with horizontal weights 7,
	// 6 and 7.
	mcp.addToCell(outputParmPanel, 0, 0);
	mcp.setWeight(outputParmPanel, 7, 1);
	
	mcp.addToCell(linkPanel, 1, 0);
	mcp.setWeight(linkPanel, 6, 1);

	mcp.addToCell(outputFieldPanel, 2, 0);
	mcp.setWeight(outputFieldPanel, 7, 1);
	mcp.setPreferredSize(new java.awt.Dimension(660,350));
	
	setTitle(application.getString("OutputMapper_Title"));
	setDescription(application.getString("OutputMapper_Description"));
	setClient(mcp);
	// The page stays incomplete until pageSelected ends by marking it complete.
	setPageComplete(false);	
	
}
/**
 * Links the selected parameter and field, or removes the selected link.
 */
public void actionPerformed(ActionEvent e) {
	// Linking needs a selection in both lists; checkLink enables the button only for an unlinked
	// field entry, so a field gets at most one link through this path, while a parameter may gain
	// several.
	if (e.getSource() == linkButton)
	{
		int i = outputParms.getSelectedIndex();
		int i1 = fields.getSelectedIndex();
		
		if ((i > -1)&&(i1 > -1))
		{
			OutputField of = (OutputField)defaultOutputListModel.elementAt(i);
			of.setLinked(true);
			// A linked parameter cannot be flow control (updateFlowCtrlSelector disables it), so
			// its checkbox and sFlowCtrl are cleared. This setValueAt also fires tableChanged,
			// which rewrites the selected parameter's save and name from rows 0 and 1.
			dmOutputParm.setValueAt(new Boolean(false), 2, 1);
			if (of.toString().compareTo(sFlowCtrl) == 0) sFlowCtrl = "";
			// Inserting at 0 in both vectors keeps them aligned and shows the newest link first.
			dmOutputParms.insertElementAt(of, 0);
			PageField pf = (PageField)defaultFieldsListModel.elementAt(i1);
			pf.setLinked(true);
			pf.setRestoreFromSession(false);
			// The field's restore flag is cleared on the object and in the table; tableChanged
			// then copies both table rows into the selected field.
			dmOutputField.setValueAt(new Boolean(false), 0, 1);
			dmOutputFields.insertElementAt(pf, 0);
			dm.fireTableDataChanged();
			
			outputParms.repaint();
			fields.repaint();
			setParmRowHeader(of.getSaveToSession());
			setFieldRowHeader(pf.type() == PageField.FIELD, pf.isLinked(), pf.getRestoreFromSession());
			updateFlowCtrlSelector((OutputField)defaultOutputListModel.elementAt(outputParms.getSelectedIndex()));
		}
	}
	else if (e.getSource() == unlinkButton)
	{
		int i = linkTable.getSelectedRow();
		if (i != -1)
			removeLink(i);
	}
	checkLink();
}
/**
 * This method enables/disables the Link button 
 * depending on whether an output field is selected in the listbox 
 * and whether the option selected was already linked 
 */
private void checkLink()
{
	// The parameter may already be linked; only the field side must be unlinked and of type FIELD.
	// Unlink needs a selected row in a non-empty link table.
	if ((this.outputParms.getSelectedIndex() >= 0) && (this.fields.getSelectedIndex() >= 0))
	{
		PageField pf = (PageField)defaultFieldsListModel.elementAt(fields.getSelectedIndex());
		linkButton.setEnabled(!pf.isLinked() && (pf.type() == PageField.FIELD));
	} else {
		linkButton.setEnabled(false);
	}
	if (this.linkTable.getRowCount() > 0)
	{
		unlinkButton.setEnabled (!this.linkTable.getSelectionModel().isSelectionEmpty());
	} else {
		unlinkButton.setEnabled (false);
	}
}
/**
 * Help is context sensitive for the output mapper page
 */

public void displayHelp()
{
sg.displayHelp("ws4wiom");
}
/**
 * Double click on the link table removes a link; clicks on the value column toggle the check boxes.
 */
public void mouseClicked(MouseEvent e) {	
	// A double-click removes the link in the clicked row; rowAtPoint gives -1 below the last row.
	if ((e.getSource() == linkTable) && (e.getClickCount() == 2))
	{
		int r = linkTable.rowAtPoint(e.getPoint());
		if (r != -1)
		{
			removeLink(r);
			checkLink();
		}
	} else if (e.getSource() == outputParmTable)
	{
		int r = outputParmTable.rowAtPoint(e.getPoint());
		int c = outputParmTable.columnAtPoint(e.getPoint());
		// Row 0 cannot be edited through the editor, so the click toggles it here; the setValueAt
		// fires tableChanged, which stores the flag in the selected parameter and refreshes the
		// row header.
		if ((r == 0)&&(c==1)&&(outputParms.getSelectedIndex() > -1))
		{
			boolean b = ((Boolean)dmOutputParm.getValueAt(0, 1)).booleanValue();
			dmOutputParm.setValueAt(new Boolean(!b), 0, 1);
		}
		else if ((r == 2)&&(c==1)&&(outputParms.getSelectedIndex() > -1))
		{
			OutputField of = (OutputField)defaultOutputListModel.elementAt(outputParms.getSelectedIndex());
			// Checking is allowed for an unlinked parameter with count 1 and type "char" when no
			// flow control is set; unchecking is allowed for the parameter that is flow control.
			// For example, with sFlowCtrl empty, one click sets it to this parameter's name and a
			// second click empties it.
			if (  ((!of.isLinked() && sFlowCtrl.length() == 0) && of.getCount() == 1 && of.getType().compareTo("char") == 0) ||
			      (of.toString().compareTo(sFlowCtrl) == 0))
			{
				boolean b = ((Boolean)dmOutputParm.getValueAt(2, 1)).booleanValue();
				dmOutputParm.setValueAt(new Boolean(!b), 2, 1);
				if (!b) sFlowCtrl = of.toString();
				else sFlowCtrl = "";
				// Flow control is kept in sFlowCtrl, not in the parameter, so only the name row's
				// header needs refreshing.
				setParmRowHeader(((Boolean)dmOutputParm.getValueAt(0, 1)).booleanValue());
			}
		}
	} else if (e.getSource() == outputFieldTable)
	{
		int r = outputFieldTable.rowAtPoint(e.getPoint());
		int c = outputFieldTable.columnAtPoint(e.getPoint());
		if ((r == 0)&&(c==1)&&(fields.getSelectedIndex() > -1))
		{
			PageField pf = (PageField)defaultFieldsListModel.elementAt(fields.getSelectedIndex());
			// Clicks on linked fields and on page or form entries leave the restore flag
			// unchanged.
			if ((pf.type() == PageField.FIELD) && !pf.isLinked())
			{
				boolean b = ((Boolean)dmOutputField.getValueAt(0, 1)).booleanValue();
				dmOutputField.setValueAt(new Boolean(!b), 0, 1);
				setFieldRowHeader(pf.type() == PageField.FIELD, pf.isLinked(), ((Boolean)dmOutputField.getValueAt(0, 1)).booleanValue());
			}
		}
	}
}
public void mouseEntered(MouseEvent e) {
}
public void mouseExited(MouseEvent e) {
}
public void mousePressed(MouseEvent e) {
}
public void mouseReleased(MouseEvent e) {
}
/**
 * Update link table based on the checked parameter and field item.
 * Update the selected parameter and field item in the list based on the table selection
 */
public void pageSelected()	 {
	this.noOfPages = 0;
	sg.cleanUpTableEditing();
	//set up variable to ignore selection
	bIgnoreSelection = true  ;
	bIgnoreParmChange = true;
	bIgnoreFieldChange = true;
	// Without a program call, the parameter list is emptied, the parameter rows are disabled and
	// reset, and every link is dropped, with each linked field marked unlinked; the field list
	// itself is kept.
	if (sg.isNoPgmCall()) {
		//when link to nopgmcall, reset the data model as well as table model
		//safe guard null for list model
		if (defaultOutputListModel.getSize() > 0) {
			defaultOutputListModel.removeAllElements();
		}
		this.rowRenderer.enableRow(false, 0);
		this.rowRenderer.enableRow(false, 1);
		rowRenderer.disableFlowCtrl = true;
		dmOutputParm.setValueAt(new Boolean(false), 0, 1);
		dmOutputParm.setValueAt("", 1, 1);
		dmOutputParm.setValueAt(new Boolean(false), 2, 1);
		if (dmOutputFields.size() > 0) {
			for (int index = 0; index < dmOutputFields.size(); index++) {
				((PageField)dmOutputFields.elementAt(index)).setLinked(false);
			}	
			dmOutputFields.removeAllElements();
			dmOutputParms.removeAllElements();
		}
	} else {
		rowRenderer.enableRow(true, 0);		
		/*safe guard the null ref and also the listModel should bot be empty*/		
		if ((outputParms != null) && (defaultOutputListModel.getSize() != 0)) {
			//alway synchronize the output fields upon page selected
			int initListSize = 0;
			Vector ofVector = sg.getOutputFields();
			for (int i=0; i<ofVector.size(); i++) {
				boolean found = false;
				OutputField of = (OutputField)ofVector.elementAt(i);
				//search this of in the existing list
				for (int j=0; j<defaultOutputListModel.getSize(); j++) {
					if (of.getDataField() == ((OutputField)defaultOutputListModel.elementAt(j)).getDataField()) {
						found = true;
						//reset the structure for the existing parameters
						((OutputField)defaultOutputListModel.elementAt(j)).refresh();
						break;
					}
				}				
				if (!found) {
					//not found
					defaultOutputListModel.addElement(of);
				}
			}
			//now remove the existing element that is not in of vector
			Vector vectorToRemove = new Vector();		
			// Second pass: entries missing from the wizard's vector are collected for removal, and
			// their links are dropped first. Because each index is inserted at position 0,
			// removing entries 1 and 3 stores [3, 1], and 3 goes before 1.
			for (int j=0; j<defaultOutputListModel.getSize(); j++) {
				boolean found = false;
				OutputField of = (OutputField)defaultOutputListModel.elementAt(j);
				//search this of in the OF Vector
				for (int i=0; i<ofVector.size(); i++) {
					if (of.getDataField() == ((OutputField)ofVector.elementAt(i)).getDataField()) {
						found = true;
						break;
					}
				}
				if (!found) {
					//not found
					vectorToRemove.insertElementAt(new Integer(j), 0);
					if (of.toString().compareTo(sFlowCtrl) == 0) sFlowCtrl = "";
					//if it is linked, remove it from the link list
					int index = dmOutputParms.indexOf(of);
					// Loops because a parameter can occupy several link rows.
					while (index > -1) {
						((PageField)dmOutputFields.elementAt(index)).setLinked(false);
						dmOutputFields.removeElementAt(index);
						dmOutputParms.removeElementAt(index);
						index = dmOutputParms.indexOf(of);
					}
				}
			}
			//indices are stored in descending order, so removing them keeps the others valid
			if (vectorToRemove.size() > 0) {
				for (int j=0; j<vectorToRemove.size(); j++) {
					int indToRemove = ((Integer)vectorToRemove.elementAt(j)).intValue();
					defaultOutputListModel.removeElementAt(indToRemove);
				}
			}
		}
		// First fill, also reached if the sync above left the list empty. Each parameter takes
		// caption, page, session settings and flow control from the interface parameter with the
		// same toString; an empty caption or session name there keeps the parameter's own.
		if ((outputParms == null) || (defaultOutputListModel.getSize() == 0)) {
			//Initial the outputlist
			Vector ofVector = sg.getOutputFields(); 
			for (int i=0; i<ofVector.size(); i++) {
				OutputField of = (OutputField)ofVector.elementAt(i);
				if ((sg.currentWInt != null) && (sg.currentWInt.outputParms != null)) {
					for (int j=0; j<sg.currentWInt.outputParms.size(); j++) {
						IOParm parm = (IOParm)sg.currentWInt.outputParms.elementAt(j);
						if (of.toString().compareTo(parm.toString()) == 0) {
							//found matched, refresh atributes
							if (parm.getCaption().length() > 0) {
								of.setCaption(parm.getCaption());
							}
							of.setOnOutputPage(parm.getOnPage());
							of.setSaveToSession(parm.getToSession());		
							if (parm.getNameInSession().length() > 0) {
								of.setNameInSession(parm.getNameInSession());		
							}
							if (parm.getFlowCtrl()) {
								sFlowCtrl = of.toString();
							}					
							break;
						}
					}
				}
				defaultOutputListModel.addElement(of);
			}		
		}
	}

	if (!((fields == null) || (defaultFieldsListModel.getSize() == 0))) {
		/*only remove and insert the one that changes*/
		/*if this flag is set, get the latest output web page list*/
		if (sg.isOutputPageListDirty()) {
			String[] pages = sg.getOutputPages();
			Vector vectorToRange = new Vector();
			if (pages != null)
			{	
				noOfPages = pages.length;
				//recreate page fields
				Vector v1 = new Vector();
				for (int i=0; i< pages.length; i++) {	
					v1.addElement(new PageField(pages[i], PageField.PAGE, pages[i]));	
				}
				int MInitListsize = defaultFieldsListModel.getSize();
				//first remove pages and their fields that are not in outputpage list
				for (int i=0; i< MInitListsize; i++) {				
					PageField pf = (PageField)defaultFieldsListModel.elementAt(i);
					if (pf.type() == PageField.PAGE && !pf.isInList(v1)) {
						//this page should be deleted from page/of list
						//check the range
						int sInd = i;
						int eInd = sInd + 1;
						PageField currPage = null;
						if (eInd < MInitListsize) {
							currPage = (PageField)defaultFieldsListModel.elementAt(eInd);
						}
						while ((eInd < MInitListsize) && (currPage.type() != PageField.PAGE)) {
							int mappedForm = dmOutputFields.indexOf(currPage);
							if (mappedForm > -1) {
								dmOutputFields.removeElementAt(mappedForm);
								OutputField mappedParm = (OutputField)dmOutputParms.elementAt(mappedForm);
								dmOutputParms.removeElementAt(mappedForm);
								mappedParm.setLinked(dmOutputParms.contains(mappedParm));
							}
							eInd++;
							if (eInd < MInitListsize) {
								currPage = (PageField)defaultFieldsListModel.elementAt(eInd);
							}
						}
						eInd--;
						// Ranges are stored last-first, so removing a later range never shifts the
						// indices of an earlier one.
						vectorToRange.insertElementAt(new Range(i, eInd), 0);
					}
				}
				//remove the obsolete pages and their fields from the list
				for (int i=0; i< vectorToRange.size(); i++) {	
					Range rg = (Range)vectorToRange.elementAt(i);
					defaultFieldsListModel.removeRange(rg.getMin(), rg.getMax());
				}
				//now insert
				for (int i=0; i< v1.size(); i++) {				
					PageField pf = (PageField)v1.elementAt(i);				
					if (!pf.isInListModel(defaultFieldsListModel)) {
						//need to add this page after parsing
						parsePageAndAddToList(pf, false);
					}
				}
			}
		}
	} else {
/* initial */
		String[] pages = sg.getOutputPages();
		if (pages != null) {
			for (int i=0; i<pages.length; i++) {
				PageField pf = new PageField(pages[i], PageField.PAGE, pages[i]);
				// On the first fill every page is parsed with true, so fields pick up the saved
				// session settings of the current interface.
				parsePageAndAddToList(pf, true);
			}	
			noOfPages = pages.length;
		}
	}
	/* select the first item in each list by default */
	sg.setOutputPageListDirty(false);
	
	// These selections and table loads run with the ignore flags still set, so valueChanged
	// returns early and tableChanged stores nothing.
	if (defaultOutputListModel.getSize() > 0) {		
		outputParms.setSelectedIndex(0);
		OutputField of = (OutputField)defaultOutputListModel.elementAt(0);		
		dmOutputParm.setValueAt(new Boolean(of.getSaveToSession()), 0, 1);
		dmOutputParm.setValueAt(of.getNameInSession(), 1, 1);
		if (of.toString().compareTo(sFlowCtrl) == 0) {
			dmOutputParm.setValueAt(new Boolean(true), 2, 1);
		}else {
			dmOutputParm.setValueAt(new Boolean(false), 2, 1);
		}		
		updateFlowCtrlSelector(of);
	} 
	if (defaultFieldsListModel.getSize() > 0) {
		fields.setSelectedIndex(0);
		PageField pf = (PageField)defaultFieldsListModel.elementAt(0);
		if (pf.type() == PageField.FIELD) { 
			dmOutputField.setValueAt(new Boolean(pf.getRestoreFromSession()), 0, 1);
			dmOutputField.setValueAt(pf.getNameInSession(), 1, 1);
		} else {
			dmOutputField.setValueAt(new Boolean(false), 0, 1);
			dmOutputField.setValueAt("", 1, 1);
		}			
	}
	//activate selection
	bIgnoreSelection = false;
	bIgnoreParmChange = false;
	bIgnoreFieldChange = false;
	
	bLoaded = true;
	// Links each parameter to every unlinked field whose toString equals the parameter's getName;
	// a field links at most once here because linked fields are skipped.
	if (!initLinking && (defaultOutputListModel.getSize() > 0) && (defaultFieldsListModel.getSize() > 0)) {
		for (int index = 0; index < defaultOutputListModel.getSize(); index++) {
			OutputField of = (OutputField)defaultOutputListModel.elementAt(index);			
			for (int index1 = 0; index1 < defaultFieldsListModel.getSize(); index1++) {
				PageField pf = (PageField)defaultFieldsListModel.elementAt(index1);
				if ((pf.type() == PageField.FIELD) && !pf.isLinked()) {
					if (of.getName().compareTo(pf.toString()) == 0) {
						of.setLinked(true);
						pf.setLinked(true);
						dmOutputParms.addElement(of);
						dmOutputFields.addElement(pf);
					}						
				}
			}
		}
		initLinking = true;
	} 

	// Each saved mapping is matched by parameter name to a parameter and by field name to the
	// first field entry with that toString; only when both are found is the pair appended to both
	// vectors.
	if (linkFromWInt && (sg.currentWInt != null) && (sg.currentWInt.outputMappings != null)) {
		Mapping m;
		OutputField mOutput = null;
		PageField mPage = null;
		boolean match = false;
		for(int index = 0; index < sg.currentWInt.outputMappings.size(); index++) {
			m = (Mapping)sg.currentWInt.outputMappings.elementAt(index);
			for(int index0 = 0; index0 < defaultOutputListModel.getSize(); index0++) {
				OutputField mOutput0 = (OutputField)defaultOutputListModel.elementAt(index0);
				if ((m != null) && (m.getParm().compareTo(mOutput0.toString()) == 0)) {
					mOutput = mOutput0;
					match = true;
					break;
				}
			}
			if (match) {
				match = false;
				for(int index1 = 0; index1 < defaultFieldsListModel.getSize(); index1++) {
					PageField mPage0 = (PageField)defaultFieldsListModel.elementAt(index1);				
					if (mPage0.type() == PageField.FIELD) {
						if ((m != null) && (m.getField().compareTo(mPage0.toString()) == 0)) {
							mPage = mPage0;
							match = true;
							break;
						} 		
					}
				}
				if (match && (mOutput != null) && (mPage != null)) {
					mOutput.setLinked(true);
					mPage.setLinked(true);
					//added to the linked item lists
					dmOutputParms.addElement(mOutput);
					dmOutputFields.addElement(mPage);
				}
			}
		}
		linkFromWInt = false;
	}
	// the links made above show in the link table
	dm.fireTableDataChanged();
	
	checkLink();
	int index = outputParms.getSelectedIndex();	
	if (index > -1) {
		OutputField of = (OutputField)defaultOutputListModel.elementAt(index);		
		updateFlowCtrlSelector(of);
		setParmRowHeader(of.getSaveToSession());
	}
	// The first field entry was selected above whenever the list is non-empty, so element 0 is the
	// selected entry.
	if (fields.getSelectedIndex() > -1) {
		PageField pf = (PageField)defaultFieldsListModel.elementAt(0);		
		setFieldRowHeader(pf.type() == PageField.FIELD, pf.isLinked(), pf.getRestoreFromSession());
		
	}	
	this.setPageComplete(true); 
}
/**
 * Parse the web page and add the references to the forms and the dtc fields to the list
 */
private void parsePageAndAddToList(PageField pf, boolean onlyInForm)
{
	PageField ef;
	// Appends the page entry, then its mappable fields outside forms, then for each form a FORM
	// entry followed by its fields; pageSelected relies on this order when removing a page up to
	// the next page entry. The path joins projectFolder and the page name with no separator added.
	defaultFieldsListModel.addElement(pf);
	DTCParser dtcFile = sg.parser;
	//get dtcs not in forms
	dtcFile.parseFile(sg.projectFolder + pf.toString());
	Vector dtcVector = dtcFile.dtcsOutsideForm();
	for(int index = 0; index < dtcVector.size(); index++) {
		DTCdetails dtc = (DTCdetails)dtcVector.elementAt(index);
		// Only DTCs reporting canMapToOutput become field entries; each records the owning page's
		// name.
		if (dtc.canMapToOutput()) {
			ef = new PageField(dtc.getFieldName(), PageField.FIELD, pf.getPageName());
			ef.setFieldType(dtc.getDTCtype());
			if (onlyInForm) updatePageFieldFromWInt(ef);
			defaultFieldsListModel.addElement(ef);
		}		
	}
	Vector formVector = dtcFile.forms();
	for(int index = 0; index < formVector.size(); index++) {
		FormsWithDTC formDtc = (FormsWithDTC)formVector.elementAt(index);
		String formName = "FORM:" + formDtc.getName();
		defaultFieldsListModel.addElement(new PageField(formName, PageField.FORM, pf.getPageName()));
		Vector dtcV = formDtc.getDTCs();
		for(int index1 = 0; index1 < dtcV.size(); index1++) {
			DTCdetails dtc = (DTCdetails)dtcV.elementAt(index1);
			if (dtc.canMapToOutput()) {
				ef = new PageField(dtc.getFieldName(), PageField.FIELD, pf.getPageName());
				ef.setFieldType(dtc.getDTCtype());
				if (onlyInForm) updatePageFieldFromWInt(ef);
				defaultFieldsListModel.addElement(ef);
			}
		}
	}
}
/**
 * Remove the item from the link lists
 */
private void removeLink(int r)
{
	if (r > -1)
	{
		// The parameter stays marked linked if another row still references it; the field is
		// always unlinked, since it had this one link. r must be below the vectors' size.
		OutputField of = (OutputField)dmOutputParms.elementAt(r);
		dmOutputParms.removeElementAt(r);
		of.setLinked(dmOutputParms.contains(of));
		PageField pf = (PageField)dmOutputFields.elementAt(r);
		pf.setLinked(false);
		dmOutputFields.removeElementAt(r);	
		dm.fireTableDataChanged();
		outputParms.repaint();
		fields.repaint();
		int index = outputParms.getSelectedIndex();
		if (index > -1)
		{
			OutputField ofSelectedfromList = (OutputField)defaultOutputListModel.elementAt(index);
			setParmRowHeader(ofSelectedfromList.getSaveToSession());
		}
		index = fields.getSelectedIndex();
		if (index > -1)
		{
			PageField pfSelectedfromList = (PageField)defaultFieldsListModel.elementAt(index);
			setFieldRowHeader(pfSelectedfromList.type() == PageField.FIELD, pfSelectedfromList.isLinked(), pfSelectedfromList.getRestoreFromSession());
		}
		if (outputParms.getSelectedIndex() > -1)
			updateFlowCtrlSelector((OutputField)defaultOutputListModel.elementAt(outputParms.getSelectedIndex()));
	}
}
/**
 * b1 is "entry is a FIELD", b2 "is linked" and b3 "restore is checked". Row 0 is enabled only for
 * unlinked fields, and the name row only while restore is on; a linked field, for example, shows
 * row 0 disabled.
 */
public void setFieldRowHeader(boolean b1, boolean b2, boolean b3)
{
	this.rowRendererField.enableRow(b1 && !b2, 0);		
	this.rowRendererField.enableRow(b3, 1);	
	outputFieldTable.repaint();
}
public void setParmRowHeader(boolean b3)
{
	// The name row is enabled only while save-to-session is checked; row 0 is enabled by
	// pageSelected.
	this.rowRenderer.enableRow(b3, 1);		
	outputParmTable.repaint();
}
/**
 * Stop editor on output mapper page
 */
public void stopTableEditor() {
	// editingStopped moves the editor's text into the model, which fires tableChanged and stores
	// it in the selected item.
	if (this.outputParmTable.isEditing()) this.outputParmTable.editingStopped(new ChangeEvent(this.outputParmTable));
	if (this.outputFieldTable.isEditing()) this.outputFieldTable.editingStopped(new ChangeEvent(this.outputFieldTable));
}
/**
 * Copies the edited table values to the selected parameter or field.
 */
public void tableChanged(TableModelEvent e) {  
	// Copies rows 0 and 1 into the item selected in the matching list; a change to row 2 also
	// comes here and rewrites those two values unchanged, since flow control lives in sFlowCtrl.
	if (e.getSource() == dmOutputParm) {
		if (bIgnoreParmChange)
		return;
		
		OutputField of = (OutputField)defaultOutputListModel.elementAt(outputParms.getSelectedIndex());
		if (of != null)	{
			of.setSaveToSession(((Boolean)dmOutputParm.getValueAt(0, 1)).booleanValue());
			of.setNameInSession((String)dmOutputParm.getValueAt(1, 1));
			setParmRowHeader(of.getSaveToSession());
		}		
	} else if (e.getSource() == dmOutputField) {
		if (bIgnoreFieldChange)
			return;
		PageField pf = (PageField)defaultFieldsListModel.elementAt(fields.getSelectedIndex());
		if (pf != null)	{
			pf.setRestoreFromSession(((Boolean)dmOutputField.getValueAt(0, 1)).booleanValue());
			pf.setNameInSession((String)dmOutputField.getValueAt(1, 1));
			setFieldRowHeader(pf.type() == PageField.FIELD, pf.isLinked(), pf.getRestoreFromSession());
		}
	}
}
//FLOW CTRL:-based on the selected output field (or parameter) to deternime if the checkbox should be enabled
public void updateFlowCtrlSelector(OutputField of) {
	//Enable if (not linked) and (flow control is empty or flow control is this parameter) 
	//and (no. of this field is 1) and (this field is char)
	if ( ((of.getCount() <= 1) && (!of.isLinked())&& (of.getType().compareTo("char") == 0))) {
		//form field is not flow control so checkbox is either disabled if checked already or enabled otherwise
		if ((sFlowCtrl.length() == 0) || (sFlowCtrl.compareTo(of.toString()) == 0))
		{
			rowRenderer.disableFlowCtrl = false;
		}
		else
		{
			rowRenderer.disableFlowCtrl = true;
		}
	}			
	else {rowRenderer.disableFlowCtrl = true;}
}
/**
 * Copies the session settings of the matching field in the current interface to the page field.
 */
private void updatePageFieldFromWInt(PageField pf) {
	// Takes the first interface field whose toString equals this field's; an empty session name
	// there leaves the field's own.
	if ((sg.currentWInt != null) && (sg.currentWInt.outputFields != null)){
		for(int index0 = 0; index0 < sg.currentWInt.outputFields.size(); index0++) {
			PageField mPage0 = (PageField)sg.currentWInt.outputFields.elementAt(index0);
			if (mPage0.toString().compareTo(pf.toString()) == 0) {
				pf.setSaveToSession(mPage0.getSaveToSession());
				pf.setRestoreFromSession(mPage0.getRestoreFromSession());
				if (mPage0.getNameInSession().length() > 0) {
					pf.setNameInSession(mPage0.getNameInSession());
				}
				break;
			} 		
		}
	}
}
/**
 * Saves the table values to the previously selected item and loads those of the newly selected one.
 */
public void valueChanged(ListSelectionEvent e) {
	// Intermediate events are skipped; link table selection updates the unlink button even while
	// other selection handling is suppressed.
	if (e.getValueIsAdjusting())
		return;
	if (e.getSource() == linkTable) {
		unlinkButton.setEnabled (!linkTable.getSelectionModel().isSelectionEmpty());
	}	
	
	if (bIgnoreSelection)
	return;
	if (e.getSource() == outputParms)
	{
		// The flag is set before the editor is stopped, because the commit would otherwise make
		// tableChanged write into the newly selected parameter.
		bIgnoreParmChange = true;
		OutputField of0 = null, of1 = null;
		if (outputParmTable.isEditing()) 
		this.outputParmTable.editingStopped(new ChangeEvent(this.outputParmTable));
		//take care of the selection of one by one
		int f = e.getFirstIndex();
		int s = e.getLastIndex();
		int i, i1;
		if (outputParms.isSelectedIndex(f)) {
			i = f;
			i1 = s;
		} else {
			i = s;
			i1 = f;
		}
		if (i > -1) {
			of0 = (OutputField)defaultOutputListModel.elementAt(i);
		}
		if (i1 > -1) {
			of1 = (OutputField)defaultOutputListModel.elementAt(i1);
		}
		// On the first selection, or when both indices are the same, nothing is saved back.
		if ((of1 != null) && (i != i1)) {
			of1.setSaveToSession(((Boolean)dmOutputParm.getValueAt(0, 1)).booleanValue());
			of1.setNameInSession((String)dmOutputParm.getValueAt(1, 1));
		}
		if (of0 != null) {
			dmOutputParm.setValueAt(new Boolean(of0.getSaveToSession()), 0, 1);
			dmOutputParm.setValueAt(of0.getNameInSession(), 1, 1);
			if (of0.toString().compareTo(sFlowCtrl) == 0)
			{				
				dmOutputParm.setValueAt(new Boolean(true), 2, 1);
			}
			else
			{	
				dmOutputParm.setValueAt(new Boolean(false), 2, 1);
			}	
			updateFlowCtrlSelector(of0);
			setParmRowHeader(of0.getSaveToSession());
		}
		bIgnoreParmChange = false;	
	}
	else if(e.getSource() == fields)
	{
		bIgnoreFieldChange = true;
		PageField pf0 = null, pf1 = null;
		if (outputFieldTable.isEditing()) 
		this.outputFieldTable.editingStopped(new ChangeEvent(this.outputFieldTable));
		//take care of the selection of one by one
		int f = e.getFirstIndex();
		int s = e.getLastIndex();
		int i, i1;
		if (fields.isSelectedIndex(f)) {
			i = f;
			i1 = s;
		} else {
			i = s;
			i1 = f;
		}
		pf0 = (PageField)defaultFieldsListModel.elementAt(i);
		pf1 = (PageField)defaultFieldsListModel.elementAt(i1);
		// Table values are saved into the previous entry only if it is a FIELD; page and form
		// entries carry no session settings.
		if ((pf1 != null) && (i != i1) && (pf1.type() == PageField.FIELD)) {
			pf1.setRestoreFromSession(((Boolean)dmOutputField.getValueAt(0, 1)).booleanValue());
			pf1.setNameInSession((String)dmOutputField.getValueAt(1, 1));
		}		
		
		if (pf0 != null) {
			if (pf0.type() == PageField.FIELD) { 
				dmOutputField.setValueAt(new Boolean(pf0.getRestoreFromSession()), 0, 1);
				dmOutputField.setValueAt(pf0.getNameInSession(), 1, 1);
 			} else {
				// Page and form entries show an unchecked box and an empty name.
				dmOutputField.setValueAt(new Boolean(false), 0, 1);
				dmOutputField.setValueAt("", 1, 1);
			}
			setFieldRowHeader(pf0.type() == PageField.FIELD, pf0.isLinked(), pf0.getRestoreFromSession());	
		}
		
		bIgnoreFieldChange = false;
	}
	// Both buttons depend on the selections just changed.
	checkLink();
}
}
