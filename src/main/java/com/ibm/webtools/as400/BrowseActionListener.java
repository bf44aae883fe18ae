/*
 * Handles clicks on the WAR and EAR browse buttons of a PublishPostWarDialog by opening a file
 * chooser filtered to that extension and writing the chosen path into the matching text field. The
 * dialog's _strLastDir is read to pick the starting folder and updated after each approved
 * selection.
 */
package com.ibm.webtools.as400;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

class BrowseActionListener implements ActionListener
{
	private PublishPostWarDialog _parent = null;
	public BrowseActionListener(PublishPostWarDialog parent) {
		_parent = parent;
	}

	public void actionPerformed(ActionEvent e) {

		// If the look and feel cannot be set, the error is ignored and the chooser opens with the
		// current one.
		try { UIManager.setLookAndFeel ( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel" ); }
		catch ( Exception ex ) {}

		// create the file chooser
		JFileChooser fc = new JFileChooser ( );
		// An event from any other source returns before a chooser is shown.
		if ( e.getSource()==_parent._btnWarFile )
		{
			fc.setFileFilter ( new WAREARFilter ( "war" ) );
		}
		else if ( e.getSource()==_parent._btnEarFile )
		{
			fc.setFileFilter ( new WAREARFilter ( "ear" ) );
		}
		else
			return;


		if ( _parent._strLastDir != null )
		{
			File f = new File ( _parent._strLastDir );
			if ( f.isDirectory() == true )
				fc.setCurrentDirectory ( f );
		}

		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// show the file chooser
		int returnVal = fc.showOpenDialog ( _parent );

		// Process the results.
		if ( returnVal == JFileChooser.APPROVE_OPTION )
		{
			File file = fc.getSelectedFile();
			String filePath = file.getPath();
			// Remembering the parent folder makes the next browse start there.
			_parent._strLastDir = file.getParent();

			if ( e.getSource()==_parent._btnWarFile )
			{
				_parent._tfWarName.setText ( filePath );
			}
			else if ( e.getSource()==_parent._btnEarFile )
			{
				_parent._tfEarName.setText ( filePath );
			}
			else
				return;
		}

	}

}
