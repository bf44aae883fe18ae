// Stand-in for the UI framework's standard dialog: a modal dialog with a client area and
// OK, Cancel and Help buttons that call the handle* hooks.
package com.ibm.ivb.jface.parts;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class StandardDialog extends JDialog
{
	private JButton okButton = new JButton("OK");
	private JButton cancelButton = new JButton("Cancel");
	private JButton helpButton = new JButton("Help");

	public StandardDialog(JFrame parent)
	{
		super(parent, true);
		ActionListener buttons = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (e.getSource() == okButton)
					handleOK();
				else if (e.getSource() == cancelButton)
					handleCancel();
				else
					handleHelp();
			}
		};
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton[] all = { okButton, cancelButton, helpButton };
		for (int i = 0; i < all.length; i++)
		{
			all[i].addActionListener(buttons);
			buttonPanel.add(all[i]);
		}
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				handleCancel();
			}
		});
	}

	/**
	 * Keys OK_BUTTON_TEXT, CANCEL_BUTTON_TEXT and HELP_BUTTON_TEXT set the button texts.
	 */
	public void putProperty(String key, Object value)
	{
		if ("OK_BUTTON_TEXT".equals(key))
			okButton.setText((String)value);
		else if ("CANCEL_BUTTON_TEXT".equals(key))
			cancelButton.setText((String)value);
		else if ("HELP_BUTTON_TEXT".equals(key))
			helpButton.setText((String)value);
	}

	public void setClient(Component client)
	{
		getContentPane().add(client, BorderLayout.CENTER);
	}

	protected void handleOK()
	{
		setVisible(false);
	}

	protected void handleCancel()
	{
		setVisible(false);
	}

	protected void handleHelp()
	{
	}
}
