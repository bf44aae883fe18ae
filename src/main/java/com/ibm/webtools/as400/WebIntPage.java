/*
 * Builds a wizard page where the user either types a new program name or picks one from a list,
 * and keeps the page's completion state in step with that choice. The constructor lays out
 * controls at fixed positions, fills the combo box and selects a radio button; that selection can
 * already fire itemStateChanged while the page is being built. Radio and combo changes go through
 * itemStateChanged, which calls into the wizard to clean up or load data. A key listener and
 * checkComplete guard the new-name path. A non-empty preset name, or a later setProgramName call,
 * locks the selection controls.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Web Interaction wizard page for choosing the program.
 */
public class WebIntPage extends SmartGuidePage implements ItemListener {
	public JRadioButton rbNew;
	public JRadioButton rbExisting;
	public JComboBox sProgramE;
	public NoAltTextField sProgramN;
	public JCheckBox cbx;
	public JCheckBox noPgm;
	public JTextField urlTemp;
		
	Hashtable studioInfo = null;
	TheWizard wizard;
	public String pgmName = "";
	
	/**
	 * pgmname must not be null, since its length is read; programList may be null, which leaves
	 * the combo box empty.
	 */
	public WebIntPage(SmartGuide sg, String[] programList, String pgmname){

		super(sg);
		this.wizard = (TheWizard) sg;
				
		javax.swing.JPanel topPanel = new javax.swing.JPanel();
		// With a null layout every child needs explicit bounds, so the panel's preferred size is
		// also set by hand further down.
		topPanel.setLayout(null);
	
		// Program section
		JPanel programPanel = new JPanel();
		programPanel.setLayout(null);
		programPanel.setBorder(new TitledBorder(wizard.app.getString("WebInteractionPage_Program")));
		
		ButtonGroup group = new ButtonGroup();
		rbNew = new JRadioButton();
		wizard.app.setButtonTextAndMnemonic("WebInteractionPage_New",rbNew);
		rbNew.setBounds(20, 25, 250, 20);
		// Only rbNew gets this listener. Both buttons share a ButtonGroup, so choosing rbExisting
		// deselects rbNew, and that event reaches itemStateChanged.
		rbNew.addItemListener(this);
				
		rbExisting = new JRadioButton();
		wizard.app.setButtonTextAndMnemonic("WebInteractionPage_Existing",rbExisting);		
		
		sProgramN = new NoAltTextField();
		sProgramN.setBounds(270, 25, 200, 22);
		rbExisting.setBounds(20, 60, 250, 20);

		group.add(rbNew);
		group.add(rbExisting);		
		
		sProgramE = new JComboBox();
		sProgramE.setBounds(270, 60, 200, 22);
		sProgramE.setEditable(false);
		
		if (programList != null) {
			for (int i = 0; i < programList.length; i++)
				sProgramE.addItem(programList[i]);
		}
		
		// The existing option is disabled when the list is empty, so a user click cannot reach the
		// existing-program branch of itemStateChanged with no item to read.
		if (sProgramE.getItemCount() == 0) {
			rbExisting.setEnabled(false);
		}
		
		if (pgmname.length() > 0) {
			// This selection happens before the combo box listener is attached at the end of
			// setup, so it does not trigger loadWInt.
			sProgramE.setSelectedItem(pgmname);
		}
		
		// session invalidation
		cbx = new JCheckBox();
		wizard.app.setButtonTextAndMnemonic("WebInteractionPage_SessionInvalidate",cbx);
		cbx.setBounds(30, 90, 350, 20);
		
		// No Program Call
		noPgm = new JCheckBox();
		wizard.app.setButtonTextAndMnemonic("WebInteractionPage_NoHostProgramCall",noPgm);
		noPgm.setBounds(30, 110, 350, 20);
		noPgm.setVisible(true);
		
		programPanel.add(rbNew);
		programPanel.add(rbExisting);		
				
		programPanel.add(sProgramN);
		programPanel.add(sProgramE);
		
		programPanel.add(cbx);
		programPanel.add(noPgm);		
		programPanel.setBounds(20, 30, 520, 150);
		
		// Servlet URL section
		JLabel jlabelURL = new JLabel("Servlet URL:");
		jlabelURL.setBounds(20, 200, 100, 20);
		
		urlTemp = new JTextField();
		urlTemp.setBounds(20, 230, 480, 25);
		urlTemp.setEditable(false);
		
		topPanel.add(programPanel);	
		topPanel.add(jlabelURL);
		topPanel.add(urlTemp);
		
		topPanel.setPreferredSize(new Dimension(720, 300));
		
		// Completeness follows each keystroke: a name of "  " trims to empty and leaves the page
		// incomplete. The check is skipped while the field is disabled.
		sProgramN.addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent event){
				if (sProgramN.isEnabled()) {
					setPageComplete(sProgramN.getText().trim().length() > 0);
				}
			}
		});
		
		if (pgmname.length() > 0) {
			this.pgmName = pgmname;
			// Neither button is selected yet, so selecting rbExisting causes no change on rbNew
			// and fires no event. Selecting rbNew does fire, which runs wizard.cleanup(true) and
			// marks the page incomplete because the name field is still empty.
			rbExisting.setSelected(true);
		}
		else {
			rbNew.setSelected(true);
		}
		
		sProgramE.addItemListener(this);
		
		setTitle(wizard.app.getString("WebInteractionPage_Title"));
		setDescription(wizard.app.getString("WebInteractionPage_Description"));
		setClient(topPanel);
		// pgmName is set only for a non-empty pgmname, so a new page starts incomplete and a
		// preset one starts complete.
		setPageComplete(pgmName.length() > 0);
		setFocusComponent(sProgramN);

		// turn off controls if already exists
		if (pgmname.length() > 0 ) {
			rbNew.setEnabled(false);
			rbExisting.setEnabled(false);
			sProgramN.setEnabled(false);
			sProgramN.setEditable(false);
			sProgramN.setOpaque(false);
			sProgramE.setEnabled(false);
			setDescription(wizard.app.getString("WebInteractionPage_Description2"));
			setPageComplete(true);
		}
		
	}
	
	public void addProgram(String name) {
		sProgramE.addItem(name);
	}

	/**
	 * Only the new-name path is checked. The trimmed text is compared exactly, case included, with
	 * each combo entry. With "ORDERS" listed, " ORDERS " is rejected with an error dialog and
	 * selected for retyping, while "orders" passes.
	 */
	public boolean checkComplete(){

		boolean bOK = true;

		if (rbNew.isSelected()) {
			
			boolean bExists = false;			
			for (int i = 0; i < sProgramE.getModel().getSize(); i++) {
				if (((String) sProgramE.getModel().getElementAt(i)).compareTo(sProgramN.getText().trim()) == 0) {
					bExists = true;
					break;
				}
			}
			if (bExists) {
				JOptionPane.showMessageDialog(wizard, wizard.app.getString("ErrorMessage_Exist"), wizard.app.getString("ErrorMessage_Title"), JOptionPane.ERROR_MESSAGE);	
				sProgramN.selectAll();
				bOK = false;				
			}	
		}	
			
		return bOK;		
	}

	public void displayHelp(){
		wizard.displayHelp("ws4wiid");
	}
	
	/**
	 * When rbNew is selected, the text field is enabled, wizard data is cleared and completeness
	 * depends on the typed name. Otherwise the combo's selected item is trimmed and handed to
	 * loadWInt, just as a combo change does.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		if (e.getSource() == rbNew || e.getSource() == rbExisting) {
			if (rbNew.isSelected()) {
				sProgramN.setEnabled(true);
				sProgramE.setEnabled(false);
				sProgramN.requestFocus();
				wizard.cleanup(true);
				setPageComplete(sProgramN.getText().trim().length() > 0);
			}
			else {
				// existing program selected
				sProgramN.setEnabled(false);
				sProgramE.setEnabled(true);
				// load the selected web interaction
				String name = ((String)sProgramE.getSelectedItem()).trim();
				wizard.loadWInt(name);		
				setPageComplete(name.length() > 0);
			}
		}
		else if (e.getSource() == sProgramE) {
			String name = ((String)sProgramE.getSelectedItem()).trim();
			wizard.loadWInt(name);
			setPageComplete(name.length() > 0);
		}
	}
	
	/**
	 * Called when page selected
	 */
	public void pageSelected(){

		wizard.cleanUpTableEditing();
		
	}

	public void setInfo(Hashtable info) {
		this.studioInfo = info;
	}

	/**
	 * Locks the same controls as a preset name does in the constructor, but leaves the radio
	 * selection, description and completion state unchanged.
	 */
	public void setProgramName(String pgm) {
		pgmName = pgm;
		rbExisting.setEnabled(false);
		sProgramE.setEnabled(false);
		rbNew.setEnabled(false);
		sProgramN.setEnabled(false);
		sProgramN.setEditable(false);
		sProgramN.setOpaque(false);
	}

	/**
	 * Should be called by a SmartGuide when it is finishing and all of the editing and focus
	 * loss has taken place.  This should consolidate any and all updates that may still be
	 * pending, table cell edits come to mind as possibly needing this method 
	 */
	public void stopTableEditor(){
		
	}
}
