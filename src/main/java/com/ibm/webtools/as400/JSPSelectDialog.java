/*
 * Shows a modal dialog listing every JSP under a folder and its subfolders, and lets the user pick
 * one or more. The constructor builds the list, then blocks in show() until OK or Cancel hides the
 * dialog. Afterwards the caller reads bCancel and the selection in jsps.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class JSPSelectDialog extends JDialog implements ActionListener, ListSelectionListener
{
	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();
	/**
	 * Stays true unless OK is pressed, so closing the window counts as a cancel.
	 */
	public boolean bCancel = true;
	public JList jsps = null;
	JSPFilenameFilter jspFilter = new JSPFilenameFilter();
	SubdirectoryFilter dirFilter = new SubdirectoryFilter();
	/**
	 * The length of the root folder path; allFiles cuts this many characters off subfolder paths
	 * so that entries are relative to the root.
	 */
	int folderOffset;
	
	JSPSelectDialog(SmartGuide frame, String folder)
	{
		super(frame);
		setModal(true);
		Application app = Application.getApplication();
		this.setTitle(app.getString("WebpagePage_SelectJSP_Title"));

    	Vector files = new Vector();
    	folderOffset = folder.length();
        // Passing false keeps files in the root as bare names.
        allFiles(new File(folder), files, false);

    	jsps = new JList(files);
		jsps.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		jsps.addListSelectionListener(this);
	
		JScrollPane jspListScroller = new javax.swing.JScrollPane(jsps);
		jspListScroller.setPreferredSize(new Dimension(250, 200));

		JPanel buttonPanel = new JPanel();
		app.setButtonTextAndMnemonic("IOPage_Dialog_OK",OKButton);
		OKButton.addActionListener(this);
		CancelButton.setText(app.getString("IOPage_Dialog_Cancel"));
		CancelButton.addActionListener(this);
		buttonPanel.add(OKButton);
		buttonPanel.add(CancelButton);
		
		getContentPane().add(jspListScroller, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		this.setLocation(frame.getLocation().x + 100, frame.getLocation().y + 100);
		pack();
		OKButton.requestFocus();
		// OK stays disabled until valueChanged sees a non-empty selection.
		OKButton.setEnabled(false);
		// Because the dialog is modal, this call returns only after actionPerformed hides it.
		show();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == OKButton)
		{
			bCancel = false;
		}
		// Both buttons hide the dialog, which releases the blocked show() call.
		setVisible(false);
	}

	//
	// add all files located in this folder and subfolders to the vector
	//
	private void allFiles(File f, Vector v, boolean bSubdir)
	{
		String path = f.getPath();
		// Appends "/" when the path doesn't end in the platform separator, so that names can be
		// concatenated onto it.
		if (path.charAt(path.length() - 1) != File.separatorChar)
			path = path + "/";
		String[] contents = f.list(jspFilter);
		if (contents == null)
			return;
		for (int i = 0; i < contents.length; i++)
		{
			if (bSubdir)
				v.addElement(path.substring(folderOffset) + contents[i]);
			else
				v.addElement(contents[i]);
		}
		String[] dirs = f.list(dirFilter);
		for (int i = 0; i < dirs.length; i++)
		{
			File dir = new File(path + dirs[i]);
			allFiles(dir, v, true);	
		}
	}

//
//	Enable/disable the OK button on list selection.
//
	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource() == jsps)
			if (e.getValueIsAdjusting() == false)
				OKButton.setEnabled(!jsps.isSelectionEmpty());
	}
}
