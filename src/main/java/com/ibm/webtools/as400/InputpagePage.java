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

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
 * The InputPage page is a page in the AS400 SmartGuide family of pages for
 * the development of a WebInteraction.
 *
 * This panel is responsible for listing each field in the program's input
 * and allowing the user to configure it's web field characteristics.
 */
public class InputpagePage extends SmartGuidePage
	implements ListSelectionListener, TableModelListener, ActionListener, MouseListener {

	// The main table of field attributes
	public		JTable			inputTable					= null;
	private   	JScrollPane		inputscrollpane 			= null;
	private   	JScrollPane		fieldscrollpane 			= null;
	private		ListModel		valuesListModel 			= null;
	//The list of fields which can be placed on the Web Page.
	private		JList			fields 					    = null;	
	private		JList			rowHeader;
	private		DefaultTableModel dm;
	private		ListSelectionModel	lsm;

	private		TheWizard		sg;	
	private		JSplitPane		pTop 						= null;
	/**
	 * Set while this class writes to dm itself, so tableChanged does not copy those writes back
	 * into the selected field.
	 */
	private		boolean			bIgnoreChange 				= false;
	/**
	 * Set while this class changes the list selection, so valueChanged does not swap values
	 * between the table and the fields.
	 */
	private		boolean			bIgnoreSelection 			= false;

	private		BasicArrowButton upButton					= new BasicArrowButton(BasicArrowButton.NORTH);
	private		BasicArrowButton downButton					= new BasicArrowButton(BasicArrowButton.SOUTH);
	public		DefaultListModel defaultListModel			= new DefaultListModel();
	private		JButton			 selAllButton				= new JButton();
	private		JButton			 unSelAllButton				= new JButton();
	/**
	 * Values set of the field shown in the table. The values dialog only edits this copy, and it
	 * reaches the field in stopTableEditor or on the next selection change.
	 */
	private		Vector			 tableValueSet				= null;
	/**
	 * Field whose values the table currently shows.
	 */
	private		InputField		 tableField					= null;
	private		String			ValueColumn;
	private		EachRowEditor	rowEditor					= null;
	public		Vector inputFields;
	/**
	 * Read by InputTableModel to refuse every edit while the field list is empty.
	 */
	boolean 	unEditable = false;
	public		boolean 	 bLoaded 					= false;
	private	JPopupMenu popup 							= new JPopupMenu();
	private		JMenuItem 	    up;
	private		JMenuItem 	    down;
	private		RowHeaderRenderer rowHeaderRenderer;
	/**
	 * InputpagePage constructor comment.
	 * @param smartGuide com.ibm.ivb.sguides.SmartGuide
	 */
	public InputpagePage(SmartGuide smartGuide) {
		super(smartGuide);


		// Cast to expected object.
		sg = (TheWizard) smartGuide;

		// Get resources.
		Application app = Application.getApplication();

		// Labels for the select all / deselect all buttons
		app.setButtonTextAndMnemonic("IOPage_SelectAll", selAllButton);
		app.setButtonTextAndMnemonic("IOPage_DeselectAll", unSelAllButton);

		// Name of the single value column
		ValueColumn = " ";
		// Overall page panel.  Sets layout of page
		JPanel panel = new JPanel();
		panel.setLayout(null);

		pTop = new JSplitPane (JSplitPane.HORIZONTAL_SPLIT);
		// Labels for selection column
		
		String label0 = app.getString("IOPage_RowHeader_Selected");
		String label1 = app.getString("IOPage_RowHeader_Name");
		String label2 = app.getString("IOPage_RowHeader_Type");
		String label3 = app.getString("IOPage_RowHeader_Caption");
		String label4 = app.getString("IOPage_RowHeader_Size");
		String label5 = app.getString("IOPage_RowHeader_MaxLength");
		String label6 = app.getString("IOPage_RowHeader_InputStyle");
		String label7 = app.getString("IOPage_RowHeader_InputValues");
		String label8 = app.getString("IOPage_RowHeader_SaveToSession");
		String label9 = app.getString("IOPage_RowHeader_RestoreFromSession");
		String label10 = app.getString("IOPage_RowHeader_NameInSession");
		
	    // The arguments are passed out of order because HeaderListModel reorders them again, so
	    // row n shows labeln; for example row 6 gets label6, the input style.
	    valuesListModel = new HeaderListModel(label3, label6, label7, label5, label1, label10, label9, label8, label0, label4, label2);

		// Initialize table data model: 1 columns and 11 rows (number of fields)
		dm = new InputTableModel(this,valuesListModel.getSize(), 1);
		// One value per row, and each type must match what later code casts: Boolean in rows 0, 8
		// and 9, Integer in rows 4 and 5, and a style name in row 6 that the combo box offers.
		Object[][] tmp = new Object[][] {
			{new Boolean(false)},
			{" "},
			{" "},
			{" "},
			{new Integer(0)},
			{new Integer(0)},
			{"Text"},
			{" "},
			{new Boolean(false)},
			{new Boolean(false)},
			{" "}};

		// The single column is named " " and is looked up by that name with getColumn below, so
		// all those calls must use the same name.
		dm.setDataVector(tmp, new Object[] {ValueColumn});

		// Create hardcoded table with selected Columns (1)
		inputTable = new JTable(dm);
		
		// Manages selection of individual cells.
		lsm = inputTable.getSelectionModel();
		lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		inputTable.addMouseListener(this);
		// Set the width of the Selected Column
		inputTable.getColumn(ValueColumn).setPreferredWidth(100);

		// Any model change, whether from an editor or from setValueAt in this class, reaches
		// tableChanged unless bIgnoreChange is set.
		dm.addTableModelListener(this);
		
		// Left column rowHeader
		rowHeader = new JList(valuesListModel);
		rowHeader.setBackground(inputTable.getTableHeader().getBackground());
		rowHeader.setFixedCellWidth(200);
		// Header cells get the same height as table rows, margin included, so each label stays
		// level with its value row.
		rowHeader.setFixedCellHeight(inputTable.getRowHeight());
		rowHeaderRenderer = new RowHeaderRenderer(inputTable);	
		//Disable rows
		rowHeaderRenderer.enableRow(false,2);
		rowHeaderRenderer.enableRow(false,5);
		rowHeader.setCellRenderer(rowHeaderRenderer);
		
		// Set editor for the rows
		rowEditor = new EachRowEditor();
		// Set row editors for the directly editable rows
		rowEditor.add(1, new DefaultCellEditor(new NoAltTextField()));
		rowEditor.add(3, new DefaultCellEditor(new NoAltTextField()));
		rowEditor.add(10, new DefaultCellEditor(new NoAltTextField()));
		// One IntegerField serves both rows 4 and 5, which works because a JTable edits only one
		// cell at a time.
		IntegerField iField = new IntegerField();
		rowEditor.add(4, new DefaultCellEditor(iField));
		rowEditor.add(5, new DefaultCellEditor(iField));
	
		// These names are compared as literal strings in setRowHeader and mouseClicked, so
		// renaming one here breaks the List, ComboBox and Radiobutton checks there.
		JComboBox comboBox = new JComboBox();
		comboBox.addItem("Text");
		comboBox.addItem("Password");
		comboBox.addItem("Hidden");
		comboBox.addItem("List");
		comboBox.addItem("ComboBox");
		comboBox.addItem("Checkbox");
		comboBox.addItem("Radiobutton");
		rowEditor.add (6, new DefaultCellEditor(comboBox));
		inputTable.getColumn(ValueColumn).setCellEditor(rowEditor);
		
		// Same renderer for all the rows
		IEachRowRenderer renderer = new IEachRowRenderer();
		inputTable.getColumn(ValueColumn).setCellRenderer(renderer);
		
		 JScrollPane leftScrollPane= new JScrollPane(inputTable);
	     leftScrollPane.setRowHeaderView(rowHeader);	    
	     // Height of 13 header rows for the 11 attribute rows, plus 3 pixels; a 16 pixel row with
	     // its 1 pixel margin included gives 16*13+3 = 211.
	     int rHeight13=rowHeader.getFixedCellHeight()*13;              
	     leftScrollPane.setPreferredSize(new Dimension(380+4, rHeight13+3));
	     
	     // The attribute table sits on the right of the split and the field list on the left,
	     // whatever the scroll pane names say.
	     pTop.setRightComponent(leftScrollPane);
		
		// Set contents of the list of fields panel
		fields = new JList(defaultListModel);
		// Set the cell renderer
		fields.setCellRenderer(new FieldsListRenderer());
		fields.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		fields.addListSelectionListener(this);	
		fields.addMouseListener(this);
		
		JScrollPane rightScrollPane = new JScrollPane(fields);
		
		// Set up up and down arrow to move the fields list cells
		Container arrows = new JPanel();		
		// Null layout, so each arrow needs explicit bounds.
		arrows.setLayout(null);

		// Set up up arrow
		upButton.setBounds(0, 0, 16, 16);
		upButton.addActionListener(this);
		arrows.add(upButton);
		
		// Set up down arrow
		downButton.setBounds(0, upButton.getHeight(), 16, 16);
		downButton.addActionListener(this);
		arrows.add(downButton);

		// Set up Selecet All
		Container selAll = new JPanel();
		selAllButton.setDefaultCapable(false);
		selAllButton.addActionListener(this);
		selAll.add(selAllButton);
		// Set up UnSelect All
		unSelAllButton.setDefaultCapable(false);
		unSelAllButton.addActionListener(this);
		selAll.add(unSelAllButton);

		
		MultiCellPanel dp = new MultiCellPanel();
		dp.addToCell(rightScrollPane, 0, 0);
		dp.setWeight(rightScrollPane, 4, 15);

		dp.addToCell(arrows, 1, 0);
		dp.setWeight(arrows, 1, 1);

		dp.addToCell(selAll, 0, 1);
		dp.setWeight(selAll, 4, 1);

		dp.setPreferredSize(new Dimension(360, 350));
		pTop.setLeftComponent(dp);
		
		// The page panel has no layout manager, so the split pane and the label only show with
		// explicit bounds.
		pTop.setBounds(10, 14, 740, 300);
		Component l1 = new JLabel(app.getString("InputpagePage_ListHeader"));
		l1.setBounds(10, 0, 250, 12);
		panel.add(l1);
		panel.add(pTop);

		panel.setPreferredSize(new Dimension(750, 350));
		// Set page title
		setTitle(app.getString("InputpagePage_Title"));
		// Set the client area panel.

		setClient(panel);
		
		// Page will come in as incomplete
		setPageComplete(false);

		//Set up popup menu for field list right click
		up=new JMenuItem(app.getString("Pcml_MOVEUP"));
		down=new JMenuItem(app.getString("Pcml_MOVEDN"));
		popup.add(up);
		up.addActionListener(this);
		popup.add(down);
		down.addActionListener(this);
		popup.setBorder(new BevelBorder(BevelBorder.RAISED));
		// Set page description
		setDescription(app.getString("InputpagePage_Description"));
	}

	/**
	 * actionPerformed method comment.
	 */

	public void actionPerformed(ActionEvent ae) {
		//Move selected fields field UP
		if (ae.getSource() == upButton || ae.getSource()==up){
			// getSelectedIndex gives -1 with no selection; the pos>0 test rejects that as well as
			// the top row.
			int pos=fields.getSelectedIndex();
			//Can't move item 1 up
			if(pos>0){
				//ignore inputSelection events
				bIgnoreSelection = true;
				InputField temp=(InputField)fields.getModel().getElementAt(pos);
				defaultListModel.removeElementAt(pos);
				defaultListModel.insertElementAt(temp,pos-1);
				fields.setSelectedIndex(pos-1);
				fields.ensureIndexIsVisible(pos-1);
				// Stop ignoring inputSelection events
				bIgnoreSelection = false;
			}								
		}

		//Else move selected fields field DOWN
		else if (ae.getSource() == downButton || ae.getSource()==down){
			int pos=fields.getSelectedIndex();
			//Can't move last item down
			if(pos>-1 && pos<defaultListModel.getSize()-1){
				bIgnoreSelection = true;
				InputField temp=(InputField)fields.getModel().getElementAt(pos);
				defaultListModel.removeElementAt(pos);
				defaultListModel.insertElementAt(temp,pos+1);
				fields.setSelectedIndex(pos+1);
				fields.ensureIndexIsVisible(pos+1);
				bIgnoreSelection = false;
			}							
		}
		//Else select All
		else if (ae.getSource() == selAllButton){
			// Select all the cells.
			for(int i=0;i<defaultListModel.getSize();i++){
				InputField tempField=(InputField)defaultListModel.elementAt(i);
				tempField.setOnInputPage(true);
			}
			// Setting row 0 fires tableChanged, which writes the whole table back into the
			// selected field and applies the session rules for its new on-page state. The other
			// fields change only their on-page flag.
			dm.setValueAt(new Boolean(true), 0, 0);
			fields.repaint();
		}
		//Else unselect all 
		else if (ae.getSource() == unSelAllButton){
			for(int i=0;i<defaultListModel.getSize();i++){
				InputField tempField=(InputField)defaultListModel.elementAt(i);
				tempField.setOnInputPage(false);
			}
			dm.setValueAt(new Boolean(false), 0, 0);
			fields.repaint();
		}	
	}
	
	 /**
	  * Called on press, release and click because the popup trigger arrives on a different mouse
	  * event depending on the platform. The menu appears only over the selected row, with Up
	  * disabled on the first row and Down on the last.
	  */
	 public void checkPopup(MouseEvent e) {
		 if(e.getSource()==fields && e.isPopupTrigger()){
			 int index=fields.locationToIndex(e.getPoint());
			 if(index>-1){
				 //Only pull up popup over a selected cell
				 if(fields.isSelectedIndex(index)){
					 if(index>0) up.setEnabled(true);
					 else up.setEnabled(false);	 
					 if(index<(defaultListModel.getSize()-1)) down.setEnabled(true);
					 else down.setEnabled(false);
					 popup.show(fields,e.getX(),e.getY());
					 
				 }
			 }			
		 }
	 }
	 
	/**
	 *	displayHelp method comment.
	 */

	public void displayHelp() {
		sg.displayHelp("ws4wiip");
	}

	/**
	 * Returns the fields marked to be placed on the input page.
	 */

	public Vector getSelectedInputFields() {
		// Keeps list order, so the Up and Down moves decide the order of the returned fields.
		Vector intermediate=new Vector();
		for(int i=0;i<fields.getModel().getSize();i++){
			InputField tempField=(InputField)defaultListModel.elementAt(i);
			if(tempField.getOnInputPage()){
				intermediate.addElement(tempField);
			}
		}
		return(intermediate);
	}

	/**
	 * isComplete method comment.  Determined by the wizard's web page completion status.
	 */

	public boolean isComplete() {
		return (sg.isWebPageComplete());
	}

	/**
	 * mouseClicked method comment.
	 */
	public void mouseClicked(MouseEvent me) {
		if(me.getSource() == inputTable) {
			//don't respond to clicks w/o any selections
			if(fields.getSelectedIndex()>-1){
				int index=inputTable.rowAtPoint(me.getPoint());
				//zero means Select Checkbox was clicked
				boolean sel=((Boolean)dm.getValueAt(0,0)).booleanValue();
				if(index==0){
					dm.setValueAt(new Boolean(!sel), 0, 0);
				}else if(index==8 && sel){
					boolean sSession=((Boolean)dm.getValueAt(8,0)).booleanValue();
					dm.setValueAt(new Boolean(!sSession), 8, 0);
				}else if( index==9 && !sel){
					boolean rSession=((Boolean)dm.getValueAt(9,0)).booleanValue();
					dm.setValueAt(new Boolean(!rSession), 9, 0);
				}
				//7 means the Edit Values(List)button was clicked. Check to insure this intent by type check
				else if(index==7){
					// Row 7 opens the values dialog only for list-like styles. A cancelled dialog
					// keeps the previous set; an accepted one replaces tableValueSet only, not the
					// field.
					String style=(String)dm.getValueAt(6,0);
					//Pop the values set dialog
					if(style.compareTo("List")==0 || style.compareTo("ComboBox")==0 || style.compareTo("Radiobutton")==0){
						ValuesDialog vDialog=new ValuesDialog(getSmartGuide(),tableValueSet);
						if(!vDialog.bCancel){
							tableValueSet=vDialog.getValueSet();
						}
						vDialog.dispose();
					}
				}
			}
		}else if (me.getSource() == fields &&  me.getClickCount()==2){
			//don't respond to double click selection w/o any selections
			if(fields.locationToIndex(me.getPoint()) >-1){
				// locationToIndex returns -1 only for an empty list. The first click of the double
				// click has already selected the row, so this toggles row 0 of the field under the
				// pointer.
				boolean sel=((Boolean)dm.getValueAt(0,0)).booleanValue();
				dm.setValueAt(new Boolean(!sel), 0, 0);
			}
		}else if(me.getSource() == fields){
			//Else show popup
			checkPopup(me);
			  
		}
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {
		  checkPopup(e);
	}
	public void mouseReleased(MouseEvent e) {
		 checkPopup(e);
	}

	/**
	 * pageSelected method comment.
	 */
	public void pageSelected()
	{		
		// Return if precondition NOT true.
		sg.cleanUpTableEditing();
		if (!sg.checkPrecondition(3))
			return;
		// Both flags stay set while the list and the table are rebuilt, so neither listener copies
		// half-loaded values between them; they are cleared at the end.
		bIgnoreChange = true;
		bIgnoreSelection = true;
		// If the list of fields is built
		if(fields != null && defaultListModel.getSize() != 0 ){
		int i=0;
		// Get the fields (from program) that are on inputPage
		inputFields=sg.getInputFields();
		// Merge pass: fields are matched by reference equality of getDataField. A matched field is
		// refreshed but keeps the name, caption and name in session the user entered; an unmatched
		// one is appended at the end.
		for(int j=0;j<inputFields.size();j++) {
			boolean foundOne = false;
			InputField iField = (InputField) inputFields.elementAt(j);
			for(i=0;i<defaultListModel.getSize();i++)
			{
				if (iField.getDataField() == ((InputField) defaultListModel.elementAt(i)).getDataField())
				{
					InputField lField = (InputField) defaultListModel.elementAt(i);
					foundOne = true;
					String hold = lField.getName();
					String holdDesc = lField.getCaption();
					String holdNIS = lField.getNameInSession();
					((InputField) defaultListModel.elementAt(i)).refresh();
					lField.setName(hold);
					lField.setCaption(holdDesc);
					lField.setNameInSession(holdNIS);
					break;
				}
			}
			// Found new field parameter
			if ( foundOne == false)
				defaultListModel.addElement(iField);			
		}
		// This pass collects list rows whose data field is gone. Each index is put at the front,
		// so they come out in descending order and removing one never shifts a later one; for
		// stale rows 1 and 4 the vector is [4, 1].
		Vector deleteThis = new Vector();
		for (int j=0;j<defaultListModel.getSize();j++)
		{
			boolean stillExists = false;
			InputField dField =(InputField) defaultListModel.elementAt(j);
			for (int k=0;k<inputFields.size();k++)
				if (dField.getDataField() == ((InputField)inputFields.elementAt(k)).getDataField())
				{
					stillExists = true;
					break;
				}
			if (stillExists == false)
				deleteThis.insertElementAt(new Integer(j), 0); // insert to the front only
		}
		if (deleteThis.size() > 0)
			for (int j=0;j<deleteThis.size();j++)
				defaultListModel.removeElementAt(((Integer) deleteThis.elementAt(j)).intValue());
		} // End if
	
	
		// Else initialize the list of fields
		if(fields==null || defaultListModel.getSize()==0){
			// Also runs when the merge above left the list empty. Each field takes saved settings
			// from the IOParm whose text matches: caption, style, name in session, size and max
			// length only when non-empty or positive, the flags and values set always. When the
			// interaction already has input pages, on-page is then forced true whatever was saved.
			inputFields=sg.getInputFields();
			for(int i=0;i<inputFields.size();i++){
				InputField tempField=(InputField)inputFields.elementAt(i);
				if(sg.currentWInt!=null&&sg.currentWInt.inputParms!=null){
					for(int j=0;j<sg.currentWInt.inputParms.size();j++){
						IOParm tempParm=(IOParm)sg.currentWInt.inputParms.elementAt(j);
						
						if(tempField.toString().compareTo(tempParm.toString())==0){
							//Must set any default attributes found
							if(tempParm.getCaption().length()>0)tempField.setCaption(tempParm.getCaption());
							if(tempParm.getStyle().length()>0)tempField.setStyle(tempParm.getStyle());
							tempField.setOnInputPage(tempParm.getOnPage());
							tempField.setSaveToSession(tempParm.getToSession());
							tempField.setRestoreFromSession(tempParm.getFromSession());
							if(tempParm.getNameInSession().length()>0)tempField.setNameInSession(tempParm.getNameInSession());
							if(tempParm.getSize()>0)tempField.setSize(tempParm.getSize());
							if(tempParm.getMaxlength()>0)tempField.setMaxLength(tempParm.getMaxlength());
							tempField.setValuesSet(tempParm.getValuesSet());
							break;
						}
					}
				}
				//Must be true in input page when first added, else won't show up on input page
				if(sg.currentWInt!= null && sg.currentWInt.inputPages.size()!=0) tempField.setOnInputPage(true);
				defaultListModel.addElement(tempField);
			}
	  	}
	  	// bIgnoreSelection keeps setSelectedIndex(0) from loading the table, so the first field is
	  	// copied in by hand; bIgnoreChange keeps these writes from flowing back. Row 7 holds no
	  	// data; its values live in tableValueSet.
	  	if(defaultListModel.getSize()>0){
			//Activate the first field in the models and list selecton
			fields.setSelectedIndex(0);
			InputField tempField=(InputField)defaultListModel.elementAt(0);
			dm.setValueAt(new Boolean(tempField.getOnInputPage()), 0, 0);
			dm.setValueAt(tempField.getName(), 1, 0);
			dm.setValueAt(tempField.getType(), 2, 0);
			dm.setValueAt(tempField.getCaption(), 3, 0);
			dm.setValueAt(new Integer(tempField.getSize()), 4, 0);
			dm.setValueAt(new Integer(tempField.getMaxLength()), 5, 0);
			dm.setValueAt(tempField.getStyle(), 6, 0);
			dm.setValueAt(new Boolean(tempField.getSaveToSession()), 8, 0);
			dm.setValueAt(new Boolean(tempField.getRestoreFromSession()), 9, 0);
			dm.setValueAt(tempField.getNameInSession(), 10, 0);
			tableValueSet=tempField.getValuesSet();
			tableField=tempField;
			setRowHeader(tempField.getStyle(), tempField.getOnInputPage(), tempField.getRestoreFromSession() || tempField.getSaveToSession());
			unEditable = false;
		}else {
			//disable tableEdits
			unEditable=true;
		}
	bIgnoreChange = false;
	bIgnoreSelection = false;
	bLoaded = true;	
	setPageComplete(sg.isWebPageComplete()); 
	}
	
	// Update InputTable for Fields attributes per their current values
	private void refreshFromList(){
		// Rewrites only rows 8 and 9 after tableChanged has forced a session flag off, so the
		// checkboxes match the field. A field must be selected; bIgnoreChange keeps this from
		// re-entering tableChanged.
		bIgnoreChange=true;
		InputField tempField=(InputField)defaultListModel.elementAt(fields.getSelectedIndex());
		dm.setValueAt(new Boolean(tempField.getSaveToSession()), 8, 0);
		dm.setValueAt(new Boolean(tempField.getRestoreFromSession()), 9, 0);
		bIgnoreChange=false;
	}
	// Enable or disable row headers depending on the style, on-page and session settings
	private void setRowHeader(String style, boolean onPage, boolean session){
		// Only enables or dims header labels; the editing rules live in InputTableModel and
		// mouseClicked. Row 7 follows the list-like styles, rows 8 and 9 are exclusive by on-page
		// state, and row 10 is enabled when either session flag is set, as its editability is.
		if(style.compareTo("List")==0 || style.compareTo("ComboBox")==0 || style.compareTo("Radiobutton")==0){
			rowHeaderRenderer.enableRow(true,7);
		}
		else{
			rowHeaderRenderer.enableRow(false,7);
		}
		if(onPage){	
			rowHeaderRenderer.enableRow(false,9);
			rowHeaderRenderer.enableRow(true,8);
		}else{
			rowHeaderRenderer.enableRow(true,9);
			rowHeaderRenderer.enableRow(false,8);
		}
		rowHeaderRenderer.enableRow(session,10);
		rowHeader.repaint();
	}
	
	// Turns off table editing before the program sets up the fields and
	// attributes view. Table editing may cause Nullpointer exceptions as memory goes away.
	public void stopTableEditor(){
		// editingStopped commits the open editor's value into dm, which fires tableChanged for the
		// selected field.
		if(inputTable.isEditing()){
			inputTable.editingStopped(new ChangeEvent(inputTable));
		}
		//update values hash set.
		int index=fields.getSelectedIndex();
		// The values dialog only updates tableValueSet, so it is copied into the selected field
		// here.
		if(index>-1){
			((InputField)defaultListModel.elementAt(index)).setValuesSet(tableValueSet);	
		}
	}
	
	/**
	 * tableChanged method comment.
	 */

	public void tableChanged(TableModelEvent e) {
		// Every model change rewrites all attributes of the selected field from the table, not
		// just the changed cell.
		if(bIgnoreChange) return;
		// Nothing is written back while no field is selected; elementAt(-1) throws.
		if(fields.getSelectedIndex()<0) return;
		InputField tField=(InputField)defaultListModel.elementAt(fields.getSelectedIndex());
		if(tField!=null){
			boolean refresh=false;
			//Update model from table values
			boolean sel=((Boolean)dm.getValueAt(0,0)).booleanValue();
			tField.setOnInputPage(sel);
			tField.setName((String)dm.getValueAt(1,0));
			tField.setCaption((String)dm.getValueAt(3,0));
			
			int size;
			// Rows 4 and 5 hold an Integer when set by this class and a String after the
			// IntegerField editor commits, so both are read; empty text reads as 0.
			if(dm.getValueAt(4,0).getClass().getName().compareTo("java.lang.String")==0){
				size=IntegerField.toInt((String)dm.getValueAt(4,0));
			}else{
				size=((Integer)dm.getValueAt(4,0)).intValue();
			}	
			tField.setSize(size);
			
			int maxlen;
			if(dm.getValueAt(5,0).getClass().getName().compareTo("java.lang.String")==0){
				maxlen=IntegerField.toInt((String)dm.getValueAt(5,0));
			}else{
				maxlen=((Integer)dm.getValueAt(5,0)).intValue();
			}
			tField.setMaxLength(maxlen);
			
			tField.setStyle((String)dm.getValueAt(6,0));

			// Only if OnInputPage set, should we set refreshFromSession and set
			// Refresh cannot happen at the same time. Refresh or saveToSession
			// If row 0 is true...can change Rows 8 but not 9, resetrefresh to false
			//If not, only change 9, and reset save to false
			boolean save=((Boolean)dm.getValueAt(8,0)).booleanValue();
			// Session rules: off the page, save is forced false; on the page, restore is forced
			// false. Either way rows 8 and 9 are rewritten through refreshFromList. Unticking row
			// 0 on a field with save set clears save and leaves restore at its table value.
			if(!sel){
				tField.setSaveToSession(sel);
				refresh=true;
			}else{
				tField.setSaveToSession(save);
			}
			boolean restore=((Boolean)dm.getValueAt(9,0)).booleanValue();
			if(sel){
				//turn of to mediate Save condition above
				tField.setRestoreFromSession(false);
				refresh=true;
			}else{
				tField.setRestoreFromSession(restore);
			}
			tField.setNameInSession((String)dm.getValueAt(10,0));
		 

			if(refresh){	
				 refreshFromList();
			}
		 	setRowHeader((String)dm.getValueAt(6,0),sel, tField.getRestoreFromSession() || tField.getSaveToSession());
		 	
			inputTable.repaint();
			fields.repaint();
		}
		
	}

	/**
	 * valueChanged method comment.
	 */
	public void valueChanged(ListSelectionEvent lse) {
		if (lse.getValueIsAdjusting())
			return;
		if(bIgnoreSelection) return;
		
		// Set before stopping the editor: the list already points at the new field, so a commit
		// through tableChanged would write the old field's values into it.
		bIgnoreChange=true;
		//stop any editing of values set that may be in progess
		if(inputTable.isEditing()){
			inputTable.editingStopped(new ChangeEvent(inputTable));
		}
		//Update the table model from the fields selections...
		//I am doing this here as something forces inserted cell to be selected as well and
		// don't wanna force.
		int first=lse.getFirstIndex();
		int last=lse.getLastIndex();
		// first and last bound the changed range. from is the newly selected row, and the table is
		// saved into the field it last showed: moving from 2 to 5 saves into field 2 and then
		// loads field 5. Nothing is saved when both are the same field.
		int from=0;
		//Always want fields list 'from' cell
		if(fields.isSelectedIndex(first)){
			from=first;
		}else{
			from=fields.isSelectionEmpty()?last:fields.getSelectedIndex();
		}	
		InputField fieldFrom=(InputField)defaultListModel.elementAt(from);
		InputField fieldTo=tableField;
		//This accounts for delete or add case
		if(fieldTo!=null && fieldTo!=fieldFrom){
			//Update field model from table values
			fieldTo.setOnInputPage((Boolean)dm.getValueAt(0,0));
			fieldTo.setName((String)dm.getValueAt(1,0));
			fieldTo.setCaption((String)dm.getValueAt(3,0));
			int size;
			if(dm.getValueAt(4,0).getClass().getName().compareTo("java.lang.String")==0){
				size=IntegerField.toInt((String)dm.getValueAt(4,0));
			}else{
				size=((Integer)dm.getValueAt(4,0)).intValue();
			}	
			fieldTo.setSize(size);
			
			int maxlen;
			if(dm.getValueAt(5,0).getClass().getName().compareTo("java.lang.String")==0){
				maxlen=IntegerField.toInt((String)dm.getValueAt(5,0));
			}else{
				maxlen=((Integer)dm.getValueAt(5,0)).intValue();
			}
			fieldTo.setMaxLength(maxlen);
			fieldTo.setStyle((String)dm.getValueAt(6,0));
			fieldTo.setSaveToSession(((Boolean)dm.getValueAt(8,0)).booleanValue());
			fieldTo.setRestoreFromSession(((Boolean)dm.getValueAt(9,0)).booleanValue());
			fieldTo.setNameInSession((String)dm.getValueAt(10,0));
			fieldTo.setValuesSet(tableValueSet);
		}
		
		//Above, get value from "FROM" and enter into "TO" 
		// Here Update table model from fields selections
		if(fieldFrom!=null){
			// bIgnoreChange is still set, so these writes do not reach tableChanged.
			dm.setValueAt(new Boolean(fieldFrom.getOnInputPage()), 0, 0);
			dm.setValueAt(fieldFrom.getName(), 1, 0);
			dm.setValueAt(fieldFrom.getType(), 2, 0);
			dm.setValueAt(fieldFrom.getCaption(), 3, 0);
			dm.setValueAt(new Integer(fieldFrom.getSize()), 4, 0);
			dm.setValueAt(new Integer(fieldFrom.getMaxLength()), 5, 0);
			dm.setValueAt(fieldFrom.getStyle(), 6, 0);
			dm.setValueAt(new Boolean(fieldFrom.getSaveToSession()), 8, 0);
			dm.setValueAt(new Boolean(fieldFrom.getRestoreFromSession()), 9, 0);
			dm.setValueAt(fieldFrom.getNameInSession(), 10, 0);
			tableValueSet=fieldFrom.getValuesSet();
			tableField=fieldFrom;
			setRowHeader(fieldFrom.getStyle(),fieldFrom.getOnInputPage(),fieldFrom.getSaveToSession() || fieldFrom.getRestoreFromSession() );
		}
		bIgnoreChange=false;
	}
	
}
