/*
 * Wraps a caller-supplied panel in a modal dialog with a Cancel button and an import button along
 * the bottom. Both buttons hide the dialog. The import button then copies the repository tree node
 * currently selected in the shared edit state (from PgmCallConfigurator) into the project tree.
 * Escape is routed to the Cancel button. The import button's enabled state is driven from outside
 * through importableNodeSelected.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that wraps a caller-supplied panel with Cancel and import buttons. The import
 * button stays disabled until importableNodeSelected(true) is called.
 */
public class RepositoryTreeDialog extends JDialog implements ActionListener, KeyListener
{
	private JButton _cancelButton;
	private JButton _setButton;

	/**
	 * creates a default repos tree dialog
	 */
	public RepositoryTreeDialog(Frame owner, JPanel panel, Component component, String pStrTitle) 
	{
		// Passing true makes the dialog modal, so a setVisible(true) call blocks its caller until
		// one of the buttons hides the dialog again.
		super(owner, pStrTitle, true);

		Application	application 	= Application.getApplication();
		
		_cancelButton = new JButton();
		_setButton 		= new JButton();
		// Button labels and mnemonics come from application resources looked up by these keys, not
		// from literal strings.
		application.setButtonTextAndMnemonic("Pcml_Cancel", _cancelButton);
		application.setButtonTextAndMnemonic("Pcml_ImportToProject", _setButton);

		Container contentPane = getContentPane();
		


		// make cancel button the default
		getRootPane().setDefaultButton(_cancelButton);
		// Enabled only through importableNodeSelected, so no import can run before an importable
		// node has been reported.
		_setButton.setEnabled(false);

		// layout the bottom row
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		buttonPanel.add(_cancelButton);
		buttonPanel.add(Box.createRigidArea(new Dimension(10, 0)));
		buttonPanel.add(_setButton);

		contentPane.add(panel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		pack();

		_cancelButton.addActionListener(this);
		_setButton.addActionListener(this);

		this.addKeyListener(this);
		// The fixed 450x350 size set here replaces the size that pack() computed from the panels.
		setSize(450, 350);
	}

	public void actionPerformed(ActionEvent e) 
	{
		// The cast holds because this listener is registered only on the two buttons.
		JButton button = (JButton) e.getSource();
		
		if (button == _cancelButton) {
			setVisible(false);
		}
		else if (button == _setButton)
		{
			// The dialog is hidden before the copy, and the nodes are read from the edit state at
			// click time, so the copy uses whatever selection is current then.
			setVisible(false);
			PcmlEditState	editState		= PgmCallConfigurator.getEditState();
			PcmlTree 		reposTree 	= editState.getReposTree();
			ProjectPcmlTree projTree 		= editState.getProjectTree();
			
			// Copies the selected repository node into the project tree.
			reposTree.saveToOtherTree(editState.getSelectedReposTreeNode(), projTree);
		}
 	}
 	
 	public void importableNodeSelected(boolean paramBoolean)
 	{
 		_setButton.setEnabled(paramBoolean);
 	}

	public void keyPressed(KeyEvent e) 
	{
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			// Escape goes through doClick so it follows exactly the same path as pressing Cancel.
			_cancelButton.doClick();
		}
	}

	public void keyReleased(KeyEvent e) 
	{
	}

	public void keyTyped(KeyEvent e) 
	{
	}

	/**
	 * Builds a frame holding only a label and a button, with no action attached, and never creates
	 * this dialog; closing the frame exits the JVM.
	 */
	public static void main(String[] args) {
		JFrame mainFrame = new JFrame("Main Frame");
		mainFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}

		});

		JComponent label = new JLabel("Test Label:");
		JButton button = new JButton("Button ..");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});

	  JPanel panel = new JPanel();
	  mainFrame.setContentPane(panel);
	  panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

	  panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

	  // add the label and button
	  panel.add(label);
	  panel.add(Box.createRigidArea(new Dimension(0, 10)));
	  panel.add(button);

	  label.setAlignmentX(0.5f);
	  button.setAlignmentX(0.5f);

	  mainFrame.pack();
	  mainFrame.setVisible(true);   
	}
}
