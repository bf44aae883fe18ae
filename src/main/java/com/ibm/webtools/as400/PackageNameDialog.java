/*
 * Modal dialog that asks for a package name and previews the files it applies to, one table row
 * per entry of files with its type and resulting name. The constructor builds the layout and calls
 * show(), which blocks because the dialog is modal. It returns only after actionPerformed hides
 * the dialog or the window is closed, and the caller then reads bCancel and packageName. OK trims
 * the text and checks it with isValidPackageName, which splits it at dots and tests each element
 * with isValidName; an invalid name shows an error and keeps the dialog open.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.ivb.sguides.SmartGuide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

class PackageNameDialog extends JDialog implements ActionListener
{
	JButton OKButton     = new JButton ();
	JButton CancelButton = new JButton ();
	JTable filesTable;

	NoAltTextField tfPackageName = new NoAltTextField ();

	/**
	 * Starts as the name passed in. OK overwrites it with the trimmed text before validating, so
	 * after a rejected entry followed by Cancel it holds the rejected text; it is meaningful only
	 * when bCancel is false.
	 */
	public String  packageName;
	/**
	 * Cleared only after a name passes validation, so Cancel or closing the window leaves it true.
	 */
	public boolean bCancel = true;
	public Vector  files;
	Vector fileNames = new Vector();
	public DefaultTableModel dm;

	//== PackageNameDialog =======================================
	PackageNameDialog (SmartGuide parent, Vector files, Vector types, String prefix, String packageName)
	{
		super (parent);

		this.packageName = packageName;
		this.files = files;

		Application application = Application.getApplication();

		// buttons
		application.setButtonTextAndMnemonic ("IOPage_Dialog_OK", OKButton);
		application.setButtonTextAndMnemonic ("IOPage_Dialog_Cancel", CancelButton);

		setModal (true);
		setTitle (application.getString("RenameDialog_Title"));

		// describe panel
		JPanel jpaneldescribe = new JPanel();
		// With no layout manager the labels are placed by setBounds, and the preferred size set
		// below is what pack() uses for this panel.
		jpaneldescribe.setLayout( null );
		JLabel LabelDescription1 = new JLabel (application.getString("RenameDialog_Description1"));

		LabelDescription1.setBounds ( 5,  5, 550, 20);

		MultiLineLabel LabelDescription2 = new MultiLineLabel ( (application.getString("RenameDialog_Description2")));
		LabelDescription2.setBounds(5, 25, 550, 60);

	
		jpaneldescribe.add(LabelDescription1);
		jpaneldescribe.add(LabelDescription2);
		jpaneldescribe.setPreferredSize(new Dimension( 560, 80 ));

		// Setup a table for the files
		String fileColumn  = application.getString("RenameDialog_fileColumn");
		String nameColumn  = application.getString("RenameDialog_nameColumn");

		String[] columnNames = { fileColumn, nameColumn };
                int files_size = files.size();
		dm = new DefaultTableModel(columnNames, files_size) {
                			/* No cell is editable */
                               public boolean isCellEditable(int row, int column) {
          		   		return false;
           			  }
		};
			if (files != null && files.size() > 0) {
				// types must hold a String at each index of files, since every row reads
				// types.elementAt(i).
				for (int i=0; i<files.size(); i++) {

                                        dm.setValueAt(types.elementAt(i), i,0 );

					// Rows whose type equals the localized Data_bean string show the file name as
					// is; others get the prefix in front, so prefix "Web" and file "Cust" give
					// "WebCust".
					if ((( String ) types.elementAt(i)).compareTo(application.getString("Data_bean")) == 0)
						dm.setValueAt(files.elementAt(i),i,1 );
					else 
						dm.setValueAt(prefix + files.elementAt(i),i,1 );
				}
			}
		// Neither the table nor its scroll pane takes part in focus traversal, so Tab moves only
		// between the text field and the buttons.
		filesTable = new NoFocusTable(this, dm);

		JComponent scrollPane = new NoFocusScrollPane(this,filesTable);
		scrollPane.setPreferredSize(new Dimension( 550,200 ));

		filesTable.getColumn(fileColumn).setWidth(160); // Overwrite table default size
		filesTable.getColumn(nameColumn).setWidth(400); // Overwrite table default size


		// Add prefix panel
		JPanel jpanelPrefix = new JPanel();
		// The label and text field are placed by setBounds, and the preferred size set below gives
		// pack() a size for this panel.
		jpanelPrefix.setLayout( null );
		JLabel LabelPrefixText  = new JLabel(application.getString("RenameDialog_Prefix"));

		LabelPrefixText.setBounds( 5,   5, 200, 20);
		tfPackageName .setBounds( 220, 5, 300, 22);
		tfPackageName.setText (packageName);

		jpanelPrefix.add(LabelPrefixText );
		jpanelPrefix.add(tfPackageName );
		jpanelPrefix.setPreferredSize(new Dimension( 560, 50 ));


		// Add action buttons
		JPanel jpaneltemp = new JPanel();
		jpaneltemp.add (OKButton);
		jpaneltemp.add (CancelButton);

		OKButton.setDefaultCapable (true);
		OKButton.addActionListener (this);
		CancelButton.setDefaultCapable (false);
		CancelButton.addActionListener (this);

		JPanel jpanelListAndPrefix = new JPanel();
		jpanelListAndPrefix.setLayout(new BorderLayout());
		jpanelListAndPrefix.add(jpanelPrefix, BorderLayout.NORTH);
		jpanelListAndPrefix.add(jpaneltemp, BorderLayout.SOUTH);


		//add panels
                getContentPane().add( jpaneldescribe, BorderLayout.NORTH);
                getContentPane().add( scrollPane, BorderLayout.CENTER);
                getContentPane().add( jpanelListAndPrefix, BorderLayout.SOUTH);
		
		

		// Enter in the text field acts as OK, so it also goes through validation.
		getRootPane().setDefaultButton( OKButton );

		// Places the dialog 100 pixels right of and below the parent's top-left corner.
		setLocation (parent.getLocation ().x + 100, parent.getLocation ().y + 100);
		setResizable (false);
		pack();
		// Selecting the current name lets typing replace it at once.
		tfPackageName.selectAll ();

		tfPackageName.grabFocus ();
		// Focus requested before the window is showing may not take effect, so it is requested
		// again once the window opens.
		addWindowListener (new WindowAdapter ()
			{
				public void windowOpened (WindowEvent event)
				{
					tfPackageName.grabFocus ();               		
				}
			});
		// Blocks here until actionPerformed calls setVisible(false) or the window is closed.
		show();
	}

	//== actionPerformed =========================================
	/**
	 *
	 * Processes user events
	 *
	 * @param	event	The event that occured
	 */
	public void actionPerformed (ActionEvent event)
	{
		if (event.getSource () == OKButton)
		{
			packageName = tfPackageName.getText ().trim();

			// For example "com..util" fails here: the six-line message is shown and the method
			// returns with the dialog still open and bCancel unchanged.
			if (!isValidPackageName (packageName))
			{
				Application application = Application.getApplication ();
				String strMessage = application.getString ("InvalidPackageName_1") + "\n";
				strMessage += application.getString ("InvalidPackageName_2") + "\n";
				strMessage += application.getString ("InvalidPackageName_3") + "\n";
				strMessage += application.getString ("InvalidPackageName_4") + "\n";
				strMessage += application.getString ("InvalidPackageName_5") + "\n";
				strMessage += application.getString ("InvalidPackageName_6") + "\n";

				JOptionPane.showMessageDialog (this, strMessage, application.getString("ErrorMessage_Title"), JOptionPane.ERROR_MESSAGE);
				tfPackageName.selectAll ();
				tfPackageName.grabFocus ();
				return;
			}

			bCancel = false;
		}

		// Hiding the dialog lets the blocked show() call in the constructor return.
		if (event.getSource () == OKButton || event.getSource () == CancelButton)
			setVisible (false);
	}

	//== isValidName =============================================
	/**
	 *
	 * Checks if a string can be used as an identifier in Java
	 */
	public boolean isValidName (String name)
	{
		// The name must be non-empty, since charAt(0) throws on an empty string;
		// isValidPackageName passes only non-empty elements. "1ab" fails on its first character,
		// "a-b" on the '-'.
		int cntchars = name.length ();

		if (!Character.isJavaIdentifierStart (name.charAt (0))) // First char
			return false;

		for (int k = 1; k < cntchars; k++)
		{
			if (!Character.isJavaIdentifierPart (name.charAt (k)))
				return false;
		}

		return true;
	}

	//== isValidPackageName ======================================
	/**
	 *
	 * Checks if a string can be used as a package name in Java
	 */
	public boolean isValidPackageName (String package_name)
	{
		// Checks one dot-separated element at a time with isValidName; "com.acme.util" checks
		// "com", "acme" and "util". An empty string returns true; an empty element in a non-empty
		// name (leading, trailing or doubled dot) returns false.
		String	value = package_name,
				element = value,
				remainder_of_string = "";

		// Go through each element
		int i = value.indexOf ('.');

		// Splits off the first element at the first dot; with no dot, as in "util", element stays
		// the whole string and the remainder is empty.
		if (i >= 0)
		{
			element = value.substring (0,    i);
			remainder_of_string = value.substring (i+1);
		}

		while (element.length () > 0)
		{
			if (!isValidName (element))
				return false;

			// No dot followed this element, so it was the last one
			if (i < 0)
				return true;

			// Get the next element
			value = remainder_of_string;
			element = value;
			remainder_of_string = "";

			// A negative index marks the new element as the last one, so the next pass returns
			// true once it checks out.
			i = value.indexOf ('.');

			if (i >= 0)
			{
				element = value.substring (0,    i);
				remainder_of_string = value.substring (i+1);
			}
		}

		// Reached only when an element came out empty.
		return package_name.length () == 0;
	}
	/**
	 * Table that returns false from isFocusTraversable, keeping it out of Tab traversal.
	 */
	static class NoFocusTable extends JTable {
		private final PackageNameDialog pnd;

		NoFocusTable(PackageNameDialog pnd, DefaultTableModel dm) {
			super(dm);  // Invoke constructor of our superclass.
			this.pnd = pnd;
		}
		public boolean isFocusTraversable() {
			return false;  // The subclass does not allow focus.
		}
	}
	/**
	 * Scroll pane kept out of Tab traversal in the same way as NoFocusTable.
	 */
	static class NoFocusScrollPane extends JScrollPane {
		private final PackageNameDialog pnd;

		NoFocusScrollPane(PackageNameDialog pnd, Component comp) {
			super(comp);		
			this.pnd = pnd;
		}
		public boolean isFocusTraversable() {
			return false;  // The subclass does not allow focus.
		}
	}
}
