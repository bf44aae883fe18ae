package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class defines the UI that is displayed to a user to
 * notify the user of the results of a configuration comparison
 */
class PublishCalloutShowCompareResult extends JFrame {

	/**
	 * Result codes stored in xButtonClicked. It stays 0 if the dialog is closed from its title
	 * bar.
	 */
	public static final int BUTTON_PROCEED_CFG = 1;
	public static final int BUTTON_SKIP_CFG = 2;
	public static final int BUTTON_ABORT = 3;
	public static final int BUTTON_OK = 4;

	// Result dialog
	protected JDialog xdlg;
	// Flag to figure out which dialog button has been clicked
	protected int xButtonClicked = 0;

	/**Defaul constructor
	 *
	 * @param callout PublishCallout
	 * @param flags
	 * @param messages
	 * @param fContinuationPass
	 */
	public PublishCalloutShowCompareResult(PublishCallout callout, int flags, Vector messages, boolean fContinuationPass) {

		String strWASnodeTmp;
		String strWASdefinitionTmp;
		String strWASSEdefinitionTmp;
		String strWASAppdefinitionTmp;
		// Set when the admin node is missing. It hides Proceed and changes the Skip caption.
		boolean bNeedWASFix = false;

		/**  Create the result dialog
		 */
		xdlg = new JDialog(this, callout.getAppText("PubCalloutShwResultDlgTitle"), true);
		xdlg.setSize(750, 300);
		xdlg.getContentPane().setLayout(new BorderLayout());

		// Content panel
		JPanel panel;

		/**  Create the controls
		 */
		JTextArea txtaResultMsg = new JTextArea();
		txtaResultMsg.setLineWrap(false);

		// Message for the admin node
		strWASnodeTmp = "";
		// When bit 0x4000 is clear, the node text stays empty and the summary starts with a blank
		// line.
		if ((flags & 0x4000) != 0) {
			strWASnodeTmp = callout.getAppText("WASnodeMissing") + "\n";
			// No WAS admin node defined - can not do anything
			bNeedWASFix = true;
		}

		// Message for the Web app definition
		if ((flags & 0x100) != 0) {
			// The "missing" bit is tested before the "incompatible" bit, so if both are set only
			// the missing text is shown. Each section below follows the same precedence.
			strWASdefinitionTmp = callout.getAppText("WASdefinitionMissing") + "\n";
		} else if ((flags & 0x200) != 0) {
			strWASdefinitionTmp = callout.getAppText("WASdefinitionIncompat") + "\n";
		} else {
			strWASdefinitionTmp = callout.getAppText("WASdefinitionOK") + "\n";
		}

		// Message for the Servlet Engine definition
		if ((flags & 0x400) != 0) {
			strWASSEdefinitionTmp = callout.getAppText("WASSEdefinitionMissing") + "\n";
		} else if ((flags & 0x800) != 0) {
			strWASSEdefinitionTmp = callout.getAppText("WASSEdefinitionIncompat") + "\n";
		} else {
			strWASSEdefinitionTmp = callout.getAppText("WASSEdefinitionOK") + "\n";
		}

		// Message for the Web Application definition
		if ((flags & 0x1000) != 0) {
			strWASAppdefinitionTmp = callout.getAppText("WASAppdefinitionMissing") + "\n";
		} else if ((flags & 0x2000) != 0) {
			strWASAppdefinitionTmp = callout.getAppText("WASAppdefinitionIncompat") + "\n";
		} else {
			strWASAppdefinitionTmp = callout.getAppText("WASAppdefinitionOK") + "\n";
		}

		// Summary message
		txtaResultMsg.append(strWASnodeTmp);
		// A blank line separates each section: node, Web app, servlet engine, application.
		txtaResultMsg.append("\n");
		txtaResultMsg.append(strWASdefinitionTmp);
		txtaResultMsg.append("\n");
		txtaResultMsg.append(strWASSEdefinitionTmp);
		txtaResultMsg.append("\n");
		txtaResultMsg.append(strWASAppdefinitionTmp);
		txtaResultMsg.append("\n\n");
		txtaResultMsg.append(callout.getAppText("PubCalloutShwResultDetailsSep") + "\n");

		// Detailed message
		if (messages != null) {
			// Every element must be a String, or the cast throws ClassCastException. A null Vector
			// adds only the separator line.
			Enumeration msgs = messages.elements();
			while (msgs.hasMoreElements()) {
				String msg = (String) msgs.nextElement();
				txtaResultMsg.append(msg + "\n");
			}
		}

		// Disabled so the user cannot edit the text.
		txtaResultMsg.setEnabled(false);
		txtaResultMsg.setVisible(true);

		// Wrapping is off, so long detail lines scroll horizontally.
		JScrollPane scroller = new JScrollPane(txtaResultMsg);
		xdlg.getContentPane().add(scroller, BorderLayout.CENTER);

		JButton butTmp;
		// A continuation pass offers Proceed, Skip and Abort; otherwise only OK is shown.
		if (fContinuationPass) {
			/**  Create synchronous buttons with event listeners
			 */
			JButton butProceed = new JButton(callout.getAppText("PubCalloutShwResultDlgPrcdBut"));

			// Skip button caption depends on the missing items
			if (!bNeedWASFix) {
				butTmp = new JButton(callout.getAppText("PubCalloutShwResultDlgSkipBut"));
			} else {
				// With no admin node the Skip button is captioned as publishing without
				// configuration.
				butTmp = new JButton(callout.getAppText("PubCalloutShwResultDlgPubNoConf"));
			}
			JButton butSkip = butTmp;
			JButton butAbort = new JButton(callout.getAppText("CancelButton"));

			butProceed.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					setButtonClicked(BUTTON_PROCEED_CFG); // This is an event listener
					xdlg.setVisible(false);
					xdlg.dispose(); // causes return from the show method.
				}
			});
			butSkip.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					setButtonClicked(BUTTON_SKIP_CFG);
					xdlg.setVisible(false);
					xdlg.dispose();
				}
			});
			butAbort.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					setButtonClicked(BUTTON_ABORT);
					xdlg.setVisible(false);
					xdlg.dispose();
				}
			});

			panel = new JPanel();
			// Dont provide the ability to proceed with configuration if there
			// is no WAS node
			if (!bNeedWASFix) {
				panel.add(butProceed);
			}
			panel.add(butSkip);
			panel.add(butAbort);
			xdlg.getContentPane().add(panel, BorderLayout.SOUTH);

		} else {
			/**  Create synchronous buttons with event listeners
			 */
			butTmp = new JButton();
			Application.getApplication().setButtonTextAndMnemonic("IOPage_Dialog_OK", butTmp);
			JButton butOk = butTmp;

			butOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					setButtonClicked(BUTTON_OK); // This is an event listener
					xdlg.setVisible(false);
					xdlg.dispose(); // causes return from the show method.
				}
			});

			panel = new JPanel();
			panel.add(butOk);
			xdlg.getContentPane().add(panel, BorderLayout.SOUTH);

		}

		xdlg.setLocationRelativeTo(this);
	}// PublishCalloutShowCompareResult

	/**
	 * Gets the ButtonClicked attribute of the PublishCalloutShowCompareResult object
	 *
	 * @return The ButtonClicked value
	 */
	public int getButtonClicked()  {
		return xButtonClicked;
	}

	/**
	 * Sets the ButtonClicked attribute of the PublishCalloutShowCompareResult object
	 *
	 * @param xButtonClicked The new ButtonClicked value
	 */
	public void setButtonClicked(int xButtonClicked) {
		this.xButtonClicked = xButtonClicked;
	}

	/**
	 * Shows the dialog
	 */
	public void show() {
		// Put up the dialog. Note, that as this is modal, a
		// call to setVisible will not return until setVisible
		// has been called with false.
		xdlg.setVisible(true);
	}// show
}
