package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Swing frame that owns a modal dialog for publish options. The frame itself is never laid out;
 * show() is overridden to display xdlg instead. Results are read back through the getters once
 * show() returns.
 */
class PublishCalloutPrompt extends JFrame implements java.awt.event.ItemListener {

	/**
	 * Values stored in xButtonClicked by the dialog buttons. If the dialog is closed from its
	 * title bar, no listener runs, so getButtonClicked() keeps its initial 0.
	 */
	public static final int BUTTON_OK = 1;
	public static final int BUTTON_CANCEL = 2;

	// Prompt dialog
	protected JDialog xdlg;
	// Flag to figure out which dialog button has been clicked
	protected int xButtonClicked = 0;
	// Page name field
	protected JTextField xfldFirstPage;
	// HTTP port field
	protected JTextField xfldHttpPort;
	// Load first page check box
	protected JCheckBox xcbxLoadFirstPage;
	// detail error logging checkbox
	protected JCheckBox xcbxErrorDetails;
	// Check the configuration in WAS
	protected JCheckBox xcbxCheckConfiguration;
	// WAS 3.0
	protected JRadioButton xrbWAS30;
	// WAS 3.5
	protected JRadioButton xrbWAS35;
	// WAS 3.5 Instance name
	protected JTextField xfldWAS35Instance;
	// Button group for the WAS selection
	protected ButtonGroup xbgrpWAS;
	// Do the check when publishing
	boolean xbCheckConfig;
	// Detail logging for errors
	boolean xbDetailLogging;

	/**Default constructor
	 *
	 * @param callout PublishCallout
	 * @param hostName
	 * @param xmlNodeName
	 * @param firstPage
	 * @param httpPort
	 * @param needToCheckConfig
	 * @param needToLogAllErrors
	 * @param loadFirstPage
	 * @param wasVersion
	 * @param wasInstanceName
	 */
	public PublishCalloutPrompt(PublishCallout callout, String hostName, String xmlNodeName,
							String firstPage, String httpPort, boolean needToCheckConfig,
							boolean needToLogAllErrors, boolean loadFirstPage,
							String wasVersion, String wasInstanceName) {

		// Left and top origin of the absolute layout; every setBounds below is an offset from
		// here.
		int x = 10;
		int y = 10;
		boolean bWAS30 = false;
		boolean bWAS35 = false;

		// initialization of checbox fields
		xbCheckConfig = needToCheckConfig;
		// These fields hold only the initial values. The getters read the check boxes, so the
		// user's changes are not copied back here.
		xbDetailLogging = needToLogAllErrors;

		/** Create the prompt dialog
		 */
		xdlg = new JDialog(this, callout.getAppText("PubCalloutPmptDlgTitle"), true);
		xdlg.setSize(400, 400);
		xdlg.getContentPane().setLayout(new BorderLayout());

		// Content panel
		JPanel panel;

		/**  Create the controls
		 */
		JLabel lblHost = new JLabel(callout.getAppText("PubCalloutPmptDlgLblHost"),
			javax.swing.SwingConstants.CENTER);
		JLabel lblXMLNode = new JLabel(callout.getAppText("PubCalloutPmptDlgLblXMLNode"),
			javax.swing.SwingConstants.CENTER);
		JLabel lblHostVal = new JLabel(hostName, javax.swing.SwingConstants.CENTER);
		JLabel lblXMLNodeVal = new JLabel(xmlNodeName, javax.swing.SwingConstants.CENTER);

		xcbxLoadFirstPage = new JCheckBox(callout.getAppText("PubCalloutPmptDlgViewPageCBCaption"),
									loadFirstPage);
		JLabel lblPageName = new JLabel(callout.getAppText("PubCalloutPmptDlgPageNameCaption"),
									javax.swing.SwingConstants.CENTER);
		JLabel lblPagePort = new JLabel(callout.getAppText("PubCalloutPmptDlgPagePortCaption"),
									javax.swing.SwingConstants.CENTER);

		xcbxErrorDetails = new JCheckBox(callout.getAppText("PubCalloutPmptDlgDetailErrorCBCaption"),
									xbDetailLogging);
		xcbxCheckConfiguration = new JCheckBox(callout.getAppText("PubCalloutPmptDlgChkConfigCBCaption"),
									xbCheckConfig);

		xfldFirstPage = new JTextField(firstPage);
		xfldHttpPort = new JTextField(httpPort);

		// WAS versions
		if (wasVersion.equals("30"))  {
			bWAS30 = true;
		}	else if (wasVersion.equals("35"))  {
			bWAS35 = true;
		}	else	{
			//in all other cases is 30
			bWAS30 = true;
		}

		xrbWAS30 = new JRadioButton("WAS 3.0");
		xrbWAS35 = new JRadioButton("WAS 3.5");
		JLabel lblWAS35Instance = new JLabel(callout.getAppText("PubCalloutPmptDlgWASInstanceName"), javax.swing.SwingConstants.CENTER);
		xfldWAS35Instance = new JTextField(wasInstanceName);

		xbgrpWAS = new ButtonGroup();
		xbgrpWAS.add(xrbWAS30);
		xbgrpWAS.add(xrbWAS35);

		// Listeners are attached before setSelected, so selecting 3.0 fires itemStateChanged and
		// the instance field starts disabled.
		xrbWAS30.addItemListener(this);
		xrbWAS35.addItemListener(this);

		// Make sure the controls are visible.
		xrbWAS30.setVisible(true);
		xrbWAS35.setVisible(true);
		xfldWAS35Instance.setVisible(true);
		lblWAS35Instance.setVisible(true);

		xrbWAS30.setSelected(bWAS30);
		xrbWAS35.setSelected(bWAS35);

		/**  Arrange the controls in the window
		 */
		lblHost.setBounds(x, y, 100, 22);
		lblXMLNode.setBounds(x, y+25, 100, 22);
		lblHostVal.setBounds(x+110, y, 200, 22);
		lblXMLNodeVal.setBounds(x+110, y+25, 200, 22);

		lblPageName.setBounds(x, y+70, 100, 22);
		lblPagePort.setBounds(x, y+95, 100, 22);
		xcbxErrorDetails.setBounds(x+20, y+120, 200, 22);
		xcbxCheckConfiguration.setBounds(x+20, y+145, 200, 22);

		// Sits in the gap between the XML node row (y+25) and the page-name row (y+70).
		xcbxLoadFirstPage.setBounds(x, y+45, 200, 22);
		xfldFirstPage.setBounds(x+110, y+70, 200, 22);
		xfldHttpPort.setBounds(x+110, y+95, 200, 22);

		xrbWAS30.setBounds(x, y+190, 200, 22);
		xrbWAS35.setBounds(x, y+215, 200, 22);
		lblWAS35Instance.setBounds(x, y+240, 100, 22);
		xfldWAS35Instance.setBounds(x+110, y+240, 100, 22);

		panel = new JPanel();
		panel.setLayout(null);
		panel.add(lblHost);
		panel.add(lblXMLNode);
		panel.add(lblHostVal);
		panel.add(lblXMLNodeVal);
		panel.add(xcbxLoadFirstPage);
		panel.add(lblPageName);
		panel.add(lblPagePort);
		panel.add(xfldFirstPage);
		panel.add(xfldHttpPort);
		panel.add(xcbxErrorDetails);
		panel.add(xcbxCheckConfiguration);

		// WAS version selection
		panel.add(xrbWAS30);
		panel.add(xrbWAS35);
		panel.add(xfldWAS35Instance);
		panel.add(lblWAS35Instance);

		// No pack() is called, so the dialog keeps the fixed 400x400 size set above.
		panel.setPreferredSize(new Dimension(350, 220));
		xdlg.getContentPane().add(panel, BorderLayout.CENTER);

		/**  Create synchronous buttons with event listeners
		 */
		JButton butOk = new JButton();
		// The OK caption comes from the application's IOPage_Dialog_OK text rather than from
		// callout.getAppText like Cancel.
		Application.getApplication().setButtonTextAndMnemonic("IOPage_Dialog_OK", butOk);
		JButton butCancel = new JButton(callout.getAppText("IOPage_Dialog_Cancel"));

		butOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The choice is recorded before hiding, because hiding ends the modal show() and
				// the caller then reads getButtonClicked().
				setButtonClicked(BUTTON_OK); // This is an event listener
				xdlg.setVisible(false);
				xdlg.dispose(); // causes return from the show method.
			}
		});
		butCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				setButtonClicked(BUTTON_CANCEL);
				xdlg.setVisible(false);
				xdlg.dispose();
			}
		});

		panel = new JPanel();
		panel.add(butOk);
		panel.add(butCancel);
		xdlg.getContentPane().add(panel, BorderLayout.SOUTH);

		// Centres the dialog over the owner frame.
		xdlg.setLocationRelativeTo(this);
	}// PublishCalloutPrompt

	/**
	 * Gets the ButtonClicked attribute of the PublishCalloutPrompt object
	 *
	 * @return The ButtonClicked value
	 */
	public int getButtonClicked()  {
		return xButtonClicked;
	}

	/**
	 * Gets the CheckConfig attribute of the PublishCalloutPrompt object
	 *
	 * @return The CheckConfig value
	 */
	public boolean getCheckConfig()  {
		// Reads the live control state, so the value is whatever the user left when the dialog
		// closed.
		return xcbxCheckConfiguration.isSelected();
	}

	/**
	 * Gets the DetailLogging attribute of the PublishCalloutPrompt object
	 *
	 * @return The DetailLogging value
	 */
	public boolean getDetailLogging()  {
		return xcbxErrorDetails.isSelected();
	}

	/**
	 * Gets the FirstPage attribute of the PublishCalloutPrompt object
	 *
	 * @return The FirstPage value
	 */
	public String getFirstPage()  {
		return xfldFirstPage.getText();
	}

	/**
	 * Gets the HttpPort attribute of the PublishCalloutPrompt object
	 *
	 * @return The HttpPort value
	 */
	public String getHttpPort()  {
		return xfldHttpPort.getText();
	}

	/**
	 * Gets the NeedFirstPage attribute of the PublishCalloutPrompt object
	 *
	 * @return The NeedFirstPage value
	 */
	public boolean getNeedFirstPage()  {
		return xcbxLoadFirstPage.isSelected();
	}

	/**
	 * Gets the WAS35Instance attribute of the PublishCalloutPrompt object
	 *
	 * @return The WAS35Instance value
	 */
	public String getWAS35Instance()  {
		return xfldWAS35Instance.getText();
	}

	/**
	 * Gets the WASversion attribute of the PublishCalloutPrompt object
	 *
	 * @return The WASversion value
	 */
	public int getWASversion() {
		// Returns 0 only if neither button is selected.
		if (xrbWAS30.isSelected())  {
			return WASPerformConfig.WAS_VER_30;
		}	else if (xrbWAS35.isSelected())	{
			return WASPerformConfig.WAS_VER_35;
		}	else	{
			//unknown
			return 0;
		}
	}

	/**
	 * Called on WAS version change
	 *
	 * @param evt The item event
	 */
	public void itemStateChanged(java.awt.event.ItemEvent evt) {
		// Every item event is SELECTED or DESELECTED, so this runs for both buttons on each
		// switch. The instance field is enabled unless 3.0 is selected.
		if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED ||
			evt.getStateChange() == java.awt.event.ItemEvent.DESELECTED)  {
			if (xrbWAS30.isSelected())	{
				xfldWAS35Instance.setEnabled(false);
			}	else	{
				xfldWAS35Instance.setEnabled(true);
			}
		}
	}

	/**
	 * Sets the ButtonClicked attribute of the PublishCalloutPrompt object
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
