/*
 * Builds and runs a wizard page that collects how errors are reported: an existing error page name
 * or the text for a new one. It can also collect an output field carrying an error code, a
 * no-error value, a message file and library, and an error code for each input field. The
 * constructor lays out the controls, and itemStateChanged and keyReleased keep enabled states and
 * page completion current through checkComplete. pageSelected rebuilds the choices from the wizard
 * on every visit and restores saved values only on the first one, which bLoaded records.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.webtools.as400.pcmledit.PcmlData;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;

/**
 * 
 * A SmartGuidePage to collect information for Error Pages
 */

public class ErrorpagePage extends SmartGuidePage implements ItemListener,KeyListener{

	/**
	 * The hosting wizard, cast from the constructor argument; pageSelected reads its currentWInt
	 * and its field lists.
	 */
	private TheWizard 		sg;	
	private JPanel			p1;
	
	public JRadioButton 	rbNewPage;
	public JRadioButton 	rbUseExisting;
	public NoAltTextArea 	textField;
	public NoAltTextField 	pageField;

	public Hashtable		inputErrorCodes = new Hashtable(); 

//******** Table & ComboBox & Other Fields to map Output(outputVar) to Error Codes
		
	public AbstractTableModel dm;
	public JTable table;
	public JComboBox cbx;
	
	public NoAltTextField noerrCode = null;
	public NoAltTextField msgfileName = null;
	public NoAltTextField msgfileLib = null;
	
	public JCheckBox ckb;
	public JLabel lbl1;
	public MultiLineLabel lbl;	
	public MultiLineLabel lbl2;
	public MultiLineLabel lbl3;
	public MultiLineLabel lbl31;
	public MultiLineLabel lbl32;
	public MultiLineLabel lbl4;
	public JScrollPane scrollpane;
	
	/**
	 * Stays false until pageSelected first completes; while false, pageSelected copies saved
	 * settings from sg.currentWInt into the controls and the table.
	 */
	public boolean bLoaded = false; 

//******** Tables to map(vector2table) inputFieldName(Vector inputFields) & errorCode(Vector errorCodes)

	public Vector inputFields = new Vector();
	/**
	 * Kept the same length and order as inputFields; each entry is the error code text for the
	 * input field at the same index, or an empty string when none is set.
	 */
	public Vector errorCodes = new Vector();

	/**
	 * Rebuilt on every pageSelected with the OutputField objects whose names fill cbx, in the same
	 * order.
	 */
	public Vector selectableOutputFields = new Vector();
	
	/**
	 * Holds the String class after the first lookup in getColumnClass, so the lookup runs once.
	 */
	static Class classString;
	
/**
 * The parameter is the SmartGuide hosting the page
 * @param owner	a SmartGuide object
 */
public ErrorpagePage(SmartGuide owner) {
	super(owner);
		
	sg = (TheWizard)owner;	
	Application app = Application.getApplication();
	final String inputFieldColumn = app.getString("ErrorpagePage_DefineError_InputFieldColumn");
	final String errorCodeColumn = app.getString("ErrorpagePage_DefineError_ErrorCodeColumn");
	
	p1 = new JPanel();
	// With a null layout, every control is placed only by the setBounds calls below.
	p1.setLayout(null);
	
	// X offset for the left column; it is set to 310 later, so the right column starts at x 320
	// (10 + 310).
	int wide = 0;
	JLabel lbl11 = new JLabel(app.getString("ErrorpagePage_Standard"));
	lbl11.setBounds(10+wide,0,150,20);	
	
	ButtonGroup bgroup = new ButtonGroup();
	rbUseExisting = new JRadioButton();
	app.setButtonTextAndMnemonic("ErrorpagePage_UseThisPage",rbUseExisting);
	pageField = new NoAltTextField();
	rbUseExisting.setBounds(10+wide,25,280,20);
	rbUseExisting.addItemListener(this);
	pageField.setBounds(20+wide,50,280,25);
	
	rbNewPage = new JRadioButton();
	app.setButtonTextAndMnemonic("ErrorpagePage_CreateNewPage",rbNewPage);
	textField = new NoAltTextArea();
	textField.setText(app.getString("ErrorpagePage_NewPageText"));
	rbNewPage.setBounds(10+wide,80,280,15);
	rbNewPage.addItemListener(this);
	
	MultiLineLabel lbl1 = new MultiLineLabel(app.getString("ErrorpagePage_Text"));
	lbl1.setBounds(20+wide,95,270,40);

	JScrollPane sp1 = new JScrollPane();
	sp1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	sp1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	
	sp1.setBounds(20+wide,135,270,180);
	
	sp1.getViewport().add(textField);
	
	bgroup.add(rbUseExisting);
	bgroup.add(rbNewPage);
	pageField.setText("yourCustomErrorPage.jsp");

	JSeparator vertical = new JSeparator(SwingConstants.VERTICAL);
	vertical.setBounds(310,5,2,320);

	wide = 310;

	ckb = new JCheckBox();
	app.setButtonTextAndMnemonic("ErrorpagePage_ProgramUserError",ckb);
	ckb.setBounds(10+wide,5,400,20);
	ckb.addItemListener(this);
	
	lbl = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_ErrorCodeField"));
	lbl.setBounds(20+wide,25,320,35);	
	
	cbx = new JComboBox();
	cbx.setBounds(20+wide,60,280,22);
	
	lbl2 = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_NoErrorCode"));
	lbl2.setBounds(20+wide,85,320,35);	
		
	noerrCode = new NoAltTextField();
	noerrCode.setBounds(20+wide,120,280,22);
	noerrCode.addKeyListener(this);
	
	lbl3 = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_MSGFile"));
	lbl3.setBounds(20+wide,145,350,20);		

	lbl31 = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_MSGLIB"));
	lbl31.setBounds(20+wide,165,100,20);	
	lbl32 = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_MSGFILENAME"));
	lbl32.setBounds(160+wide,165,140,20);	
		
	msgfileLib = new NoAltTextField();
	msgfileLib.setBounds(20+wide,185,100,22);
	// Default library value; checkComplete needs msgfileLib to be non-blank whenever the error
	// checkbox is selected.
	msgfileLib.setText("*LIBL");

	msgfileName = new NoAltTextField();
	msgfileName.setBounds(160+wide,185,135,22);
	// Typing in any of the three text fields reaches keyReleased, which reruns checkComplete.
	msgfileLib.addKeyListener(this);
	msgfileName.addKeyListener(this);

	lbl4 = new MultiLineLabel(app.getString("ErrorpagePage_DefineError_ErrorCodeTable"));
	lbl4.setBounds(20+wide,210,320,35);	

	// table model backed by the inputFields and errorCodes vectors
	dm = new AbstractTableModel() {
	    // Both columns report String.
	    public Class getColumnClass(int c) {
	        return (classString != null) ? classString :
							(classString = classForName("java.lang.String"));			
	    }
	    public int getColumnCount() { return 2; }
	    public int getRowCount() { return inputFields.size(); }
	    public String getColumnName(int col) { 
	    	if (col==(0))
	    		return inputFieldColumn;
	    	else
	    		return errorCodeColumn;
	    }
	    // Column 0 shows the field name of the PageAndField in that row; column 1 shows the string
	    // form of the error code in that row.
	    public Object getValueAt(int row, int col) { 
	    		if (col == 0)
	    			return ((PageAndField)(inputFields.elementAt(row))).getField();
	    		else
	    		{
	    			return errorCodes.elementAt(row).toString();
	    		}
	    }

	    public boolean isCellEditable(int row, int col) {

	    	if (col == 0)
	    		return false;
	    	// only enable the error code column after the box "Program the user error" is checked
	    	else
	 			{
	   				if (ckb.isSelected())
	   					return true;
	   				else
	   					return false;
	    		}
	    }
	    // Edits to column 1 replace the error code in that row; column 0 edits are ignored.
	    public void setValueAt(Object aValue, int row, int col){
	    	   if (col != 0)
	    		{
			       errorCodes.setElementAt(aValue, row);
    			}
	    }
	};
	table = new JTable(dm);	
	scrollpane = new JScrollPane(table);
	
	//to set an error code editor for each cell in the second column
	EachRowEditor rowEditor = new EachRowEditor();
	// getColumn finds a column by its identifier, which for columns built from the model is the
	// header from getColumnName, so this attaches the editor to the second column.
	table.getColumn(errorCodeColumn).setCellEditor(rowEditor);
    scrollpane.setBounds(20+wide,245,320,75);
 
    // These calls come after every control exists because setSelected fires itemStateChanged,
    // which touches the labels, fields, combo box and table; ckb starts unselected, so selecting
    // it runs that handler and enables the right column.
    rbNewPage.setSelected(true);
    ckb.setSelected(true);
	
    p1.add(lbl11);
    
	p1.add(rbUseExisting);
	p1.add(rbNewPage);
	p1.add(lbl1);
	p1.add(pageField);
	p1.add(sp1);
	p1.add(ckb);
	p1.add(lbl);
	p1.add(lbl2);
	p1.add(lbl3);
	p1.add(lbl31);
	p1.add(lbl32);
	p1.add(lbl4);
	p1.add(cbx);
	p1.add(noerrCode);
	p1.add(msgfileLib);
	p1.add(msgfileName);
	p1.add(scrollpane);
	p1.add(vertical);

	p1.setBounds(10,5,750,350);

    setTitle(app.getString("ErrorpagePage_Title"));
    setDescription(app.getString("ErrorpagePage_Description"));
    setClient(p1);
    // Overrides whatever checkComplete set during the setSelected calls above; pageSelected
    // computes completion again on each visit.
    setPageComplete(false);
}

/**
 * The page is complete whenever the error checkbox is clear. When the box is checked, it also
 * needs a non-blank combo selection and a non-blank no-error code, message library and message
 * file name; for example, checkbox on, library *LIBL and a blank file name leaves the page
 * incomplete.
 */
private void checkComplete(){
	boolean enable = true;
	if (ckb.isSelected() == true)
	{
		if (cbx.getSelectedItem() == null || ((String)cbx.getSelectedItem()).trim().length() == 0
				|| noerrCode.getText().trim().length() == 0 
				|| msgfileLib.getText().trim().length() == 0
				|| msgfileName.getText().trim().length() == 0)
			enable = false;
	}
	setPageComplete(enable);
}

/**
 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the method
 * can be called from getColumnClass, which declares no checked exceptions.
 */
static Class classForName(String name) {
	    try {
	        return java.lang.Class.forName(name);
	    } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
}


public void displayHelp(){
	sg.displayHelp("ws4wiep");
}

/**
 * Returns true only when the checkbox is selected, the combo has a non-blank selection and at
 * least one input field has a non-blank error code; for example, codes "", " ", "E1" give true at
 * the third entry, and all blank give false.
 */
public boolean isInputFieldErrorRequired()
{
	boolean bRet = false;
	
	if (ckb.isSelected()				 				  			  &&
		cbx.getSelectedItem() != null &&
		((String)cbx.getSelectedItem()).trim().length() > 0  		  &&
		inputFields.size() > 0 )
	{
		for (int i = 0 ; i < inputFields.size() ; i++)
			{
				// Reads errorCodes at the same indices as inputFields and casts each entry to
				// String.
				if (((String)errorCodes.elementAt(i)).trim().length() > 0)
					{
						bRet = true;
						break;
					}					
			}
	}	
	return bRet;
}

/**
 * Both radio buttons and the checkbox share this listener, so it recomputes every dependent state
 * from the current selections rather than from the event source.
 */
public void itemStateChanged(ItemEvent e)
{
	if (e.getStateChange() == ItemEvent.SELECTED|| e.getStateChange() == ItemEvent.DESELECTED)
	{
		if ( rbNewPage.isSelected() ) {
			textField.setEnabled(true);
			pageField.setEnabled(false);
		}
		else {
			textField.setEnabled(false);		
			pageField.setEnabled(true);
		}
	
		boolean re = ckb.isSelected();
		// Labels are recolored with the look and feel's enabled or disabled colors rather than
		// disabled.
		lbl.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));
		lbl2.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl2.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));
		lbl3.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl3.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));
		lbl31.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl31.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));
		lbl32.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl32.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));
		lbl4.setForeground(UIManager.getColor(re?"Label.enabledForeground":"Label.disabledForeground"));
		lbl4.setBackground(UIManager.getColor(re?"Label.enabledBackground":"Label.disabledBackground"));

		noerrCode.setEnabled(re);
		noerrCode.setOpaque(re);
		msgfileLib.setEnabled(re);
		msgfileLib.setOpaque(re);
		msgfileName.setEnabled(re);
		msgfileName.setOpaque(re);

		cbx.setEnabled(re);

		table.setEnabled(re);
		scrollpane.setEnabled(re);
		scrollpane.setOpaque(re);
	
		checkComplete();
	}
}
	
public void keyPressed(KeyEvent event) {
	
}

/**
 * Receives key events from noerrCode, msgfileLib and msgfileName, so completion follows each
 * keystroke.
 */
public void keyReleased(KeyEvent event) {
	checkComplete();
}
public void keyTyped(KeyEvent event) {
}


public void pageSelected()
{
	sg.cleanUpTableEditing();

	// If the wizard's precondition check fails, the page returns and leaves every control and both
	// vectors as they were.
	if (!sg.checkPrecondition(3))
		return;
	
	String newSelectedItem = new String("");
	
	// On the first visit with a saved definition, the controls take their saved values; otherwise
	// the current combo selection is remembered and the combo is emptied so it can be rebuilt
	// below.
	if (!bLoaded && 
		sg.currentWInt != null)
	{
		if (sg.currentWInt.errorPage.length() > 0)
			{
			rbUseExisting.setSelected(true);
			pageField.setText(sg.currentWInt.errorPage);
			}
		else 
			{
			rbNewPage.setSelected(true);
			if (sg.currentWInt.errorText.length() > 0)
				textField.setText(sg.currentWInt.errorText);
			}
			
	    ckb.setSelected(sg.currentWInt.bErrorHandling);

	    newSelectedItem = sg.currentWInt.errorParm;		

	    // The no-error value and the message file fields are restored only when a saved error code
	    // field name exists.
	    if (newSelectedItem.length() > 0)
		{
			noerrCode.setText(sg.currentWInt.errorNoerr);
			msgfileLib.setText(sg.currentWInt.errorMsgLib);
			msgfileName.setText(sg.currentWInt.errorMsgfile);
		}
	}
	else {
		if (cbx.getItemCount() > 0)
			{
				newSelectedItem = (String) cbx.getSelectedItem();
				cbx.removeAllItems();
			}
	}
	Vector inputEPs = sg.getUnselectedOutputFields();
	selectableOutputFields = new Vector();
	
	for (int i = 0 ; i < inputEPs.size() ; i++)
	{
	    OutputField op = (OutputField) inputEPs.elementAt(i);

	    PcmlData ep = op.getDataField();
		// Only char fields of length 7 or more that occur once are offered; for example, char
		// length 10 with count 1 is listed, while char length 5, or count 2, is not.
		if (ep.getElementAttribute("type").compareTo("char") == 0)
			{
				if ( (Integer.parseInt(ep.getElementAttribute("length"))) >= 7 && op.getCount() == 1 )
				{
					selectableOutputFields.addElement(op);
					cbx.addItem(op.toString());
				}
			}
	}
	
	// Reselects the remembered or saved field name after the list is rebuilt.
	if (newSelectedItem.length() > 0)
	{
		cbx.setSelectedItem(newSelectedItem);		
	}
	
	// Brings the parallel vectors into step with the wizard's current input fields, matching by
	// field name: new names are appended with an empty code, and names no longer present are
	// dropped together with their codes.
	Vector aiField = sg.getAllInputFieldsName();

	// include those that are not defined.
	for (int i = 0 ; i < aiField.size() ; i++)
		{
			String inputName = ((PageAndField)(aiField.elementAt(i))).getField();
			boolean bFound = false;
			
			for (int j = 0 ; j < inputFields.size() ; j++)
				{	
					if (inputName.compareTo(((PageAndField)(inputFields.elementAt(j))).getField()) == 0)
						{
							bFound = true;
							break;
						}
				}

			if (bFound == false)
				{
					inputFields.addElement(aiField.elementAt(i));
					errorCodes.addElement(new String(""));
				}
		}	
	
	// exclude those have been undefined.

	
	Vector aTag = new Vector();
	
	for (int i = 0 ; i < inputFields.size() ; i++)
		{
			boolean bFound = false;
			String inputName = ((PageAndField) inputFields.elementAt(i)).getField();
			for (int j = 0 ; j < aiField.size() ; j++)
				{
					if (inputName.compareTo(((PageAndField)(aiField.elementAt(j))).getField()) == 0)
						{
							bFound = true;
							break;
						}
				}

			if (bFound == false)
				{
					// Inserting at the front keeps aTag in descending index order, so removing the
					// highest index first leaves lower indices valid; with fields a, b, c, d and b
					// and d gone, aTag is 3, 1, and removing 3 then 1 leaves a, c.
					aTag.insertElementAt(new Integer(i),0);
				}
		}
	
	if( aTag.size() > 0)
		for (int i = 0 ; i < aTag.size() ; i++)
			{
				inputFields.removeElementAt(((Integer)aTag.elementAt(i)).intValue());
				errorCodes.removeElementAt(((Integer)aTag.elementAt(i)).intValue());
			}
	
	// Saved codes are matched to rows by comparing each field name with each ValueItem caption;
	// this runs only on the first visit, so later edits in the table are kept.
	if (!bLoaded)
	{
		// put the value back into table.
		if (sg.currentWInt != null &&
			sg.currentWInt.errorCodeParms.size() > 0)
		{
			for (int i = 0 ; i < inputFields.size() ; i++)
			{
				for (int j = 0 ; j < sg.currentWInt.errorCodeParms.size() ; j++)
				{
					if (((PageAndField)inputFields.elementAt(i)).getField().compareTo(
									  ((ValueItem)(sg.currentWInt.errorCodeParms.elementAt(j))).getCaption()) == 0)
					{
						errorCodes.setElementAt(((ValueItem)(sg.currentWInt.errorCodeParms.elementAt(j))).getValue(),i);
						break;
					}
				}
			}
		}
	}
	// Tells the table that rows may have been added, removed or changed in both vectors.
	dm.fireTableDataChanged();
	bLoaded = true;
	checkComplete();	 
}

//to stop cell editing in the error code table.
public void stopTableEditor(){
   // JTable.editingStopped takes the active editor's value, stores it through setValueAt, and
   // removes the editor.
   if (table.isEditing())
        table.editingStopped(new ChangeEvent (table));
}

}
