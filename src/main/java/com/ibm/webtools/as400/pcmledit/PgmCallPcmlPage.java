package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.jface.parts.JFaceUIManager;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

/**
 * Wizard page for editing the PCML program call definitions.
 */
public class PgmCallPcmlPage extends SmartGuidePage {


	/**
	 * The constructor accepts a reference to the wizard which contains this page
	 * as well as to the configurator so we can forward methods onto it.
	 * 
	 * @param wizard
	 * @param configurator
	 */
	public PgmCallPcmlPage(SmartGuide wizard, PgmCallConfigurator configurator) {
		super(wizard);

		// setFrame must come first: it creates the repository dialog, and setSmartGuidePage then
		// reads completeness from the shared edit state.
		configurator.setFrame(wizard.getParentFrame());
		configurator.setSmartGuidePage(this, wizard);
		JFaceUIManager.initialize();
		_clientPgmCallCfg = configurator;

		Application app = Application.getApplication();
		setTitle(app.getString("Pcml_Title")); //$NON-NLS-1$
		setShortTitle(app.getString("Pcml_ShortTitle")); //$NON-NLS-1$
		setDescription(app.getString("Pcml_Description")); //$NON-NLS-1$
		setClient(_clientPgmCallCfg);
	}

	public void displayHelp() {

		_clientPgmCallCfg.displayHelp();
	}

    /**
     * This page has just been selected.
     * Clean up any table being edited.
     */
	public void pageSelected() {
	    // The configurator forwards this to its guide, which it casts to TheWizard.
	    _clientPgmCallCfg.cleanUpTableEditing();
	}
	
	public void stopTableEditor() {
		_clientPgmCallCfg.stopTableEditor();
		
	}
	
	private PgmCallConfigurator _clientPgmCallCfg;
}
