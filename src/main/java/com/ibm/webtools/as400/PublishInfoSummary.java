/*
 * Builds a wizard page that shows, as read-only caption and value labels, the host, web
 * application, root and program settings that the wizard's getters return. The constructor fills a
 * two-column grid and marks the page incomplete. Each call to pageSelected first stops any table
 * cell editing in the wizard, then re-reads every value from the wizard into the same labels, so
 * changes made on other pages appear when the user returns here. Only after that refresh is the
 * page marked complete.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.sguides.MultiCellContainer;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.ivb.sguides.SmartGuidePage;

import javax.swing.JLabel;

/**
 * Wizard page summarizing the publishing setup.
 **/
class PublishInfoSummary extends SmartGuidePage {

	protected JLabel xlblHostName;
	protected JLabel xlblWebAppName;
	protected JLabel xlblWebAppPath;
	protected JLabel xlblDocRoot;
	protected JLabel xlblServletRoot;
	protected JLabel xlblProgramHost;
	protected JLabel xlblProgramUserID;
	protected JLabel xlblProgramLibList;

	/**
	 * Kept so that pageSelected and displayHelp can reach the wizard after construction; it
	 * supplies the page's texts, values, help and table cleanup.
	 */
	protected PublishingSetupWizard xWizard;

	/**
	 * Default constructor
	 * @param xWizard PublishingSetupWizard
	 */
	public PublishInfoSummary(PublishingSetupWizard xWizard) {
		super(xWizard);

		// The parameter shadows the field, so the explicit this is needed to store it.
		this.xWizard = xWizard;
		setTitle(xWizard.getAppText("SummaryPageTitle"));
		setShortTitle(xWizard.getAppText("SummaryPageShortTitle"));
		setDescription(xWizard.getAppText("SummaryPageDescription"));

		// Build the panel that holds the summary labels.
		MultiCellContainer body = new MultiCellContainer();

		/****************************************************************/
		/* Create the caption labels */
		/****************************************************************/

		JLabel	labelHostName  = new JLabel(xWizard.getAppText("SummaryPageFldHostName"));
		JLabel	labelAppName   = new JLabel(xWizard.getAppText("SummaryPageFldAppName"));
		JLabel	labelWebPath   = new JLabel(xWizard.getAppText("SummaryPageFldWebPath"));
		MultiLineLabel	labelClsPath   = new MultiLineLabel(xWizard.getAppText("SummaryPageFldDocRoot"));
		JLabel	labelSrvltRoot = new JLabel(xWizard.getAppText("SummaryPageFldClsPath"));

		JLabel	labelProgramHost   = new JLabel(xWizard.getAppText("SummaryHostInfoHost"));
		JLabel	labelProgramUserID = new JLabel(xWizard.getAppText("SummaryHostInfoUserID"));
		MultiLineLabel	labelProgramLibList = new MultiLineLabel(xWizard.getAppText("SummaryHostInfoLibList"));

		JLabel	xlblSpacer1 = new JLabel("                                      ");
		JLabel	xlblSpacer2 = new JLabel(" ");
		JLabel	xlblSpacer3 = new JLabel(" ");

		/****************************************************************/
		/* Create the value labels */
		/****************************************************************/
		xlblHostName  = new JLabel(this.xWizard.getHostName());

		// These initial values only fill the labels until the first pageSelected call replaces
		// them with current wizard values.
		xlblWebAppName  = new JLabel(this.xWizard.getWebAppName());

		xlblWebAppPath  = new JLabel(this.xWizard.getWebAppPath());

		xlblDocRoot  = new JLabel(this.xWizard.getDocRoot());

		xlblServletRoot  = new JLabel(this.xWizard.getServletRoot());

		xlblProgramHost  = new JLabel(this.xWizard.getProgramHost());

		xlblProgramUserID  = new JLabel(this.xWizard.getProgramUserID());

		xlblProgramLibList  = new JLabel(this.xWizard.getProgramLibList());

		/****************************************************************/
		/* Add labels to the container */
		/****************************************************************/
		body.setWeight(1, 0);
		body.setFill(1);

		// Captions go in column 0 and values in column 1 on matching row indexes, so each value
		// sits beside its caption; rows 2, 4 and 7 hold only spacer labels and get no value.
		body.addToCell(labelHostName,0,0);
		body.addToCell(labelAppName,0,1);
		body.addToCell(xlblSpacer1,0,2);

		body.addToCell(labelWebPath,0,3);
		body.addToCell(xlblSpacer2,0,4);

		body.addToCell(labelClsPath,0,5);
		body.addToCell(labelSrvltRoot,0,6);
		body.addToCell(xlblSpacer3,0,7);

		body.addToCell(labelProgramHost,0,8);
		body.addToCell(labelProgramUserID,0,9);
		body.addToCell(labelProgramLibList,0,10);

		body.setWeight(2, 0);
		body.setFill(2);

		body.addToCell(xlblHostName,1,0);
		body.addToCell(xlblWebAppName,1,1);

		body.addToCell(xlblWebAppPath,1,3);

		body.addToCell(xlblDocRoot,1,5);
		body.addToCell(xlblServletRoot,1,6);

		body.addToCell(xlblProgramHost,1,8);
		body.addToCell(xlblProgramUserID,1,9);
		body.addToCell(xlblProgramLibList,1,10);

		setClient(body);
		// Starting incomplete means the wizard treats this page as unfinished until it has been
		// shown at least once and its values refreshed.
		setPageComplete(false);
	}


	/**
	 * Display the help for this page.
	 */
	public void displayHelp() {
		xWizard.displayHelp("ws4pwrev");
	}


	/**
	 * Called when user selects this page.
	 */
	public void pageSelected() {

		// Stop cell editing of any type
		xWizard.cleanupTableEditing();

		// Refresh the labels
		xlblHostName.setText(xWizard.getHostName());
		// Every label is set again, not just the host name, because any of these wizard values may
		// have changed since the page was built.
		xlblWebAppName.setText(xWizard.getWebAppName());
		xlblWebAppPath.setText(xWizard.getWebAppPath());
		xlblDocRoot.setText(xWizard.getDocRoot());
		xlblServletRoot.setText(xWizard.getServletRoot());
		xlblProgramHost.setText(xWizard.getProgramHost());
		xlblProgramUserID.setText(xWizard.getProgramUserID());
		xlblProgramLibList.setText(xWizard.getProgramLibList());

		// Set the page to be complete.
		setPageComplete(true);
	}
}
