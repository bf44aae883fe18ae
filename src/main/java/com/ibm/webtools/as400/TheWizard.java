/*
 * Drives a multi-page guide that defines a web interaction around a program call and, when
 * finished, writes a servlet, JSPs, PCML, a data bean and an XML .wit description into a staging
 * folder. The constructor runs initialize, which reads folders from the parent frame, copies the
 * project's PCML files to staging, builds the pages and, when launched on an existing interaction,
 * loads it through loadWInt. The add*Page methods swap paired pages as the user's choices change,
 * but only once bInit is set. done() and doCancel() read the pages' state directly and call the
 * generators, which share packageName, urlTemplate, currentWInt and pgCfg.
 */
package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.CheckboxWAC;
import com.ibm.ebaf.wac.as400.ComboboxWAC;
import com.ibm.ebaf.wac.as400.EntryfieldWAC;
import com.ibm.ebaf.wac.as400.LabelWAC;
import com.ibm.ebaf.wac.as400.ListboxWAC;
import com.ibm.ebaf.wac.as400.MleWAC;
import com.ibm.ebaf.wac.as400.PushbutWAC;
import com.ibm.ebaf.wac.as400.RadiobutWAC;
import com.ibm.hpb.dom.DOMLibrary;
import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.webtools.as400.pcmledit.PcmlData;
import com.ibm.webtools.as400.pcmledit.PcmlProgram;
import com.ibm.webtools.as400.pcmledit.PgmCallConfigurator;
import com.ibm.webtools.as400.pcmledit.PgmCallPcmlPage;
import com.ibm.webtools.javainterface.ToolInterface2;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;

public class TheWizard extends SmartGuide {

	/**
	 * Context table from the launching environment. initialize reads the project folder from it
	 * only when it is non-null, so a null table leaves projectFolder and projectName unset.
	 */
	Hashtable studioInfo = null;

	//Pages
	WelcomePage pWelcome;
	WebIntPage pWebIntPage;
	PgmCallPcmlPage pPgmCallPcmlPage;
	WebpagePage pWebpagePage;
	InputpagePage pInputpagePage;
	OutputpagePage pOutputpagePage;
	/**
	 * The error page is created in initialize but enters the guide only through addErrorPage,
	 * which places it after whichever output-side page is present.
	 */
	ErrorpagePage pErrorpagePage;
	/**
	 * The mapper pages are created in initialize but not added. addInputPage and addOutputPage put
	 * one page of each pair into the guide, either the generated-page editor or the mapper for
	 * existing pages.
	 */
	InputMapperPage pInputMapperPage;
	OutputMapperPage pOutputMapperPage;

	/**
	 * Refreshed from pgCfg's current program each time getInputFields or getOutputFields runs, so
	 * it follows whatever program was last selected.
	 */
	PcmlProgram program;

	public String projectFolder;
	/**
	 * Stays false until initialize has built every page. addInputPage and addOutputPage return
	 * early while it is false, so calls made before the pages exist do nothing instead of touching
	 * null fields.
	 */
	boolean bInit = false;
	/**
	 * Owns the current PCML program and writes the project PCML and data bean. It is created in
	 * initialize over the repository and staging folders.
	 */
	PgmCallConfigurator pgCfg;
	String currentPgmName;

	public String projectName;
	/**
	 * Both folders come from the parent frame. Generated files are written by concatenating
	 * stagingFolder directly with relative names, so it needs a trailing separator for the files
	 * to land inside it.
	 */
	String stagingFolder;
	String affinityFolder;
	/**
	 * Appended after every generated line of XML, JSP and servlet source, and used by
	 * getServletCode to rejoin template lines.
	 */
	String sep = System.getProperty("line.separator");
	
	public Application app = Application.getApplication();
	/**
	 * The DOM library gets JSP version 100 in the constructor and is shared with parser, which
	 * reads and rewrites existing JSPs in done.
	 */
	public DOMLibrary lib = new DOMLibrary();
	public DTCParser parser;
	public ImageIcon iconWindow;

	/**
	 * The interaction loaded by loadWInt. The metadata generators fall back to its stored elements
	 * when the matching pages were never loaded; cleanup resets it to null.
	 */
	public WebInteraction currentWInt = null;
	/**
	 * Java package for the generated servlet and bean; an empty value means the default package.
	 * It is filled from a loaded interaction and then from the package dialog in done.
	 */
	String packageName = "";
	/**
	 * Interaction name that opened the guide, or empty. A non-empty value skips the welcome page,
	 * triggers loadWInt, and is handed back to the parent for undo-checkout when the user declines
	 * to save.
	 */
	String launchingFile = "";
	/**
	 * Servlet link written to the metadata. It comes from a loaded interaction and is recomputed
	 * from form URL skeletons when done writes or rewrites input JSPs.
	 */
	String urlTemplate = "";
	/**
	 * Copied from the parent frame in initialize. When true, generated code uses
	 * session.setAttribute/getAttribute and the alternate template resources instead of
	 * putValue/getValue.
	 */
	boolean b22Spec = false;

	/**
	 * The order matters: parser needs lib configured first, and initialize runs last because it
	 * reads studioInfo, launchingFile and the parent frame's settings. The parent must be a
	 * DPCWizard, since both initialize and the last line cast it.
	 */
	public TheWizard(Frame parentWizard, Hashtable info, ImageIcon icon, String launchingFile) {
		super(parentWizard);

		lib.setJSPVersion( 100 );
		parser = new DTCParser(lib);

		setTitle(app.getString("DirectProgramCallWizardName"));
		setHelpAvailable(true);
		studioInfo = info;
		this.iconWindow = icon;
		this.launchingFile = launchingFile;

		putClientProperty( "CommonIcon", icon);
		setNavigationButtonVisible(false);
		initialize();

		((DPCWizard)parentWizard).bSmartGuideShown = true;

	}

	/**
	 * Places the error page after the output page if that is in the guide, else after the output
	 * mapper; if neither is added nothing happens. Passing false calls removePage without checking
	 * isAdded first.
	 */
	public void addErrorPage( boolean bAddErrorPage)
	{
		if (bAddErrorPage)
		{
			// the error page must be added after the output page
			if (pOutputpagePage.isAdded())
				addPageAfter(pErrorpagePage, pOutputpagePage);
			else
			{
				if (pOutputMapperPage.isAdded())
					addPageAfter(pErrorpagePage, pOutputMapperPage);
			}
		}
		else
			removePage(pErrorpagePage);
				
		repaint();
	
	}
	/**
	 * Swaps between the generated-input page and the input mapper. True removes the mapper and
	 * inserts the input page after the PCML page; false removes the input page and inserts the
	 * mapper after the PCML page, or after the webpage page when the PCML page is absent.
	 */
	public void addInputPage( boolean bAddInputPage)
	{
		
		//is this still in the initialize phase?  If so, our pages aren't setup yet
		if (bInit == false)
			return;

		if (bAddInputPage)
		{
			if (pInputMapperPage.isAdded())
				removePage( pInputMapperPage);

			if (!pInputpagePage.isAdded())
				addPageAfter( pInputpagePage, pPgmCallPcmlPage);
		}
		else
		{
			if (pInputpagePage.isAdded())
				removePage( pInputpagePage);

			if (!pInputMapperPage.isAdded())
			{
				if (pPgmCallPcmlPage.isAdded())
					addPageAfter( pInputMapperPage, pPgmCallPcmlPage);
				else
					addPageAfter( pInputMapperPage, pWebpagePage);
			}
		}

		repaint();
	
	}
	/**
	 * Same swap on the output side. The new page goes after whichever input-side page is currently
	 * added, so the input side has to be settled first for the guide to run input then output.
	 */
	public void addOutputPage( boolean bAddOutputPage)
	{
		//is this still in the initialize phase?  If so, our pages aren't setup yet
		if (bInit == false)
			return;
		if (bAddOutputPage)
		{
			if (pOutputMapperPage.isAdded())
				removePage( pOutputMapperPage);
			if ( !pOutputpagePage.isAdded())
			{
				if (pInputpagePage.isAdded())
					addPageAfter( pOutputpagePage, pInputpagePage);
				else
					addPageAfter( pOutputpagePage, pInputMapperPage);
			}
		}
		else
		{
			if (pOutputpagePage.isAdded())
				removePage( pOutputpagePage);
			if (!pOutputMapperPage.isAdded())
			{
				if (pInputpagePage.isAdded())
					addPageAfter( pOutputMapperPage, pInputpagePage);
				else
					addPageAfter( pOutputMapperPage, pInputMapperPage);
			}
		}
		
		repaint();
	
	}
	/**
	 * Inserts the PCML page right after the webpage page when it is not already there, giving the
	 * order web interaction, webpage, PCML, then the input side. False removes it without
	 * checking.
	 */
	public void addPCMLPage( boolean bAddPCMLPage )
	{
		if (bAddPCMLPage )
		{
			if (!pPgmCallPcmlPage.isAdded())
				addPageAfter(pPgmCallPcmlPage, pWebpagePage);
		}
		else
		{
			removePage( pPgmCallPcmlPage);
		}
		repaint();
	
	}
	/**
	 * Delegates to doCancel with abort enabled, which offers a Cancel button in the save prompt; a
	 * false result tells the caller the cancel should not proceed.
	 */
	public boolean cancel()
	{
		// Indicate if the cancel can happen
		return doCancel( true);
	}

	/**
	 * Pages are checked in wizard order, and the first incomplete one is shown. pageNum 1 needs
	 * the WebInt page, 2 also the PCML page when it is in the guide, 3 also the Webpage page.
	 * pageNum 0 or below always passes.
	 */
	public boolean checkPrecondition( int pageNum )
	{
		boolean bOK = true;
		if ( pageNum >= 1 && pWebIntPage.isPageComplete() == false )
		{
			turnToPage( pWebIntPage );
			bOK = false;
		}
		if (bOK && pageNum >= 2 && pPgmCallPcmlPage.isAdded() && pPgmCallPcmlPage.isPageComplete() == false )
		{
			turnToPage( pPgmCallPcmlPage );
			bOK = false;
		}
		if (bOK && pageNum >= 3 && pWebpagePage.isPageComplete() == false )
		{
			turnToPage( pWebpagePage );
			bOK = false;
		}
		return bOK;
	}
	/**
	 * Returns true at once when the WebInt page already holds a program name. Otherwise it
	 * validates that page, turning back to it on failure, then records the chosen name: a new name
	 * also becomes the current program through setProgram, which clears mappings, while an
	 * existing one is only recorded.
	 */
	public boolean checkProgram()
	{
		// Check the WebInteractionName to make sure it is valid
		String name;

		if ( pWebIntPage.pgmName.length() > 0)
			return true;

		if ( pWebIntPage.checkComplete() == false)
		{
			turnToPage( pWebIntPage);
			return false;
		}
		if ( pWebIntPage.rbNew.isSelected())
		{
			name = pWebIntPage.sProgramN.getText();
			setProgram(name);
		}
		else
		{
			name = (String)pWebIntPage.sProgramE.getSelectedItem();
		}
		pWebIntPage.setProgramName(name);
		
		return true;
	}
	/**
	 * Asks each table-bearing page to stop its table editor before done and doCancel read the
	 * table data. Only the added page of each input and output pair is touched, plus the error
	 * page when present.
	 */
	public void cleanUpTableEditing()
	{
		pWebIntPage.stopTableEditor();
		pPgmCallPcmlPage.stopTableEditor();
		if ( pInputpagePage.isAdded())
			pInputpagePage.stopTableEditor();
		else
			pInputMapperPage.stopTableEditor();
		if ( pOutputpagePage.isAdded())
			pOutputpagePage.stopTableEditor();
		else
			pOutputMapperPage.stopTableEditor();
		if ( pErrorpagePage.isAdded())
			pErrorpagePage.stopTableEditor();
	
	}
	/**
	 * Resets per-interaction state before another interaction is loaded or a program is chosen.
	 * The WebInt page options are cleared only when asked, and each mapper's models are cleared
	 * only when they already exist, since they are checked for null first.
	 */
	public void cleanup( boolean bCleanWebIntPage )
	{
		//Clean up
		currentWInt = null;
		packageName = "";
		if ( pWebIntPage != null && bCleanWebIntPage == true)
		{
			pWebIntPage.cbx.setSelected( false );
			pWebIntPage.noPgm.setSelected( false );
			pWebIntPage.urlTemp.setText("");
		}
		if (pWebpagePage != null )
		{
			// Both create-page options go back to selected, so the next interaction starts with
			// generated input and output pages and empty existing-page lists.
			pWebpagePage.rbCreateInputPage.setSelected( true);
			pWebpagePage.rbCreateOutputPage.setSelected( true);
			pWebpagePage.inputPages.removeAllElements();
			pWebpagePage.outputPages.removeAllElements();

			if (pInputpagePage.defaultListModel != null)
				pInputpagePage.defaultListModel.clear();
			if ( pOutputpagePage.defaultListModel != null)
				pOutputpagePage.defaultListModel.clear();

			if (pInputMapperPage.defaultInputListModel != null)
			{
				pInputMapperPage.defaultInputListModel.clear( );
				pInputMapperPage.defaultFieldsListModel.clear( );
				pInputMapperPage.dmInputParms.removeAllElements();
				pInputMapperPage.dmInputFields.removeAllElements();
				// Linking flags are switched off here; loadWInt turns them back on right after
				// calling cleanup(true).
				pInputMapperPage.initLinking = false;
				pInputMapperPage.linkFromWInt = false;
			}
			if ( pOutputMapperPage.defaultOutputListModel != null)
			{
				pOutputMapperPage.defaultOutputListModel.clear();
				pOutputMapperPage.defaultFieldsListModel.clear();
				pOutputMapperPage.sFlowCtrl = "";
				pOutputMapperPage.initLinking = false;
				pOutputMapperPage.dmOutputParms.removeAllElements();
				pOutputMapperPage.dmOutputFields.removeAllElements();
			}
		}
	}
	/**
	 * Copies a file one character at a time from the project folder to the same relative name in
	 * staging; initialize uses it for the project's .pcml and .mpcml. The finally block closes the
	 * streams when a read or write fails, and the IOException is discarded, so the caller learns
	 * nothing of a failed copy.
	 */
	public void copyFile( String pcmlFileName)
	{
		try
		{
			File to = new File(stagingFolder + pcmlFileName);
			BufferedReader reader = new BufferedReader(new FileReader(projectFolder + pcmlFileName));
			BufferedWriter writer = null;
			try
			{
				writer = new BufferedWriter(new FileWriter( to));
				int ch;
				while( (ch = reader.read()) != -1)
				{
					writer.write(ch);
				}
			}
			finally
			{
				if ( writer != null)
					writer.close();
				reader.close();
			}
		}
		catch(java.io.IOException e){}
	}
	/**
	 * The staging subfolder is the part up to the last separator: "pages\in\a.jsp" needs
	 * stagingFolder + "pages\in\", and a bare name uses the staging folder itself. I/O errors are
	 * ignored.
	 */
	private void copyFileToStagingFolder( String pageName)
	{
		try
		{
			File from = new File( projectFolder + pageName);
			File to = new File( stagingFolder + pageName);
			File f = new File( stagingFolder + pageName.substring( 0, pageName.lastIndexOf( File.separatorChar) + 1));
			if ( !f.isDirectory())
				f.mkdirs();
			BufferedReader reader = new BufferedReader(new FileReader(from));
			// FileWriter truncates any file already staged under this name, so an earlier copy of
			// the page is replaced by the project version.
			BufferedWriter writer = new BufferedWriter(new FileWriter( to));
			int ch;
			while( (ch = reader.read()) != -1)
			{
				writer.write(ch);
			}
			writer.close();
			reader.close();
		}
		catch(java.io.IOException e){}
	}
	/**
	 * Builds the .wit XML: root attributes for invalidate, no-program-call and package, then the
	 * PCML program and servlet link, the page list, and the parameter, field, mapping and error
	 * elements from the gen* helpers. With bDraft true, generated page names are left out, while
	 * existing page lists are written either way.
	 */
	private String createMetaData(String webInteractionName, boolean bDraft)
	{
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + sep);
		sbuf.append( "<WebInteraction");
		if (pWebIntPage.cbx.isSelected())
			sbuf.append( " invalidate=\"Y\"");
		if ( isNoPgmCall())
			sbuf.append( " noProgramCall=\"Y\"");
		if ( packageName.trim().length() > 0)
			sbuf.append( " packageName=\"" + packageName.trim() + "\"");
		sbuf.append(">" + sep);

		// Every attribute value passes through transformToXML so quotes, ampersands or angle
		// brackets in names keep the XML well-formed.
		sbuf.append("  <PCMLProgram name=\"" + transformToXML( pgCfg.getCurrentProgram().toString()) + "\" />" + sep);
		sbuf.append("  <ServletLink name=\"" + transformToXML(urlTemplate) + "\" />" + sep);
		if (!pWebpagePage.rbCreateInputPage.isSelected() )
		{
			for ( int i = 0; i < pWebpagePage.inputPages.getSize(); i++)
			{
				sbuf.append("  <InputPage name=\"" + transformToXML( (String)pWebpagePage.inputPages.elementAt(i)) + "\" />" + sep);
			}
		}
		else
		{
			// A generated page's name is derived from the interaction name: Order yields
			// OrderInput.jsp, the same name done writes.
			if ( bDraft == false)
				sbuf.append("  <InputPage name=\"" + transformToXML(webInteractionName) + "Input.jsp\" />" + sep);
		}
		if (!pWebpagePage.rbCreateOutputPage.isSelected() )
		{
			for ( int i = 0; i < pWebpagePage.outputPages.getSize(); i++)
			{
				sbuf.append("  <OutputPage name=\"" + transformToXML( (String)pWebpagePage.outputPages.elementAt(i)) + "\" />" + sep);
			}
		}
		else
		{
			if ( bDraft == false)
				sbuf.append("  <OutputPage name=\"" + transformToXML(webInteractionName) + "Results.jsp\" />" + sep);
		}

		sbuf.append( genInputParmAndFieldMetadata(bDraft,webInteractionName));
		sbuf.append( genOutputParmAndFieldMetadata(bDraft, webInteractionName));
		sbuf.append( genErrorpageMetadata(webInteractionName, bDraft));
		sbuf.append("</WebInteraction>" + sep);
		return sbuf.toString();
	}
	/**
	 * Launches the external help viewer from the install directory held by the parent frame,
	 * passing the topic page path. A missing trailing backslash is added, so C:\tools becomes
	 * C:\tools\ before the executable path. An empty install directory or a launch failure does
	 * nothing.
	 */
	public void displayHelp(String topic)
	{
		String wdtInstallDir = ((DPCWizard)getParentFrame()).WDTInstallDir;
		if (wdtInstallDir.length() > 0)
		{
			String command = wdtInstallDir.trim();

			if (command.charAt(command.length()-1) != '\\')
				command += "\\";

		    try
		    {
				Runtime.getRuntime().exec(command + "system\\codehelp.exe qws400/" + topic + ".htm");
		    }
		    catch ( IOException e3)
		    {
		    }
		}

	}
	/**
	 * Returns true without asking when no program name has been recorded. Otherwise Yes writes the
	 * project PCML and a draft .wit for the selected program and registers it with the parent; No,
	 * or closing the prompt with abort off, registers the launching file for undo-checkout;
	 * Cancel, or closing with abort on, returns false.
	 */
	public boolean doCancel( boolean bAbort)
	{
		if ( pWebIntPage.pgmName.length() == 0)
			return true;

		cleanUpTableEditing();
		int style =  JOptionPane.YES_NO_CANCEL_OPTION;
		// Without abort only Yes and No are offered, so the prompt cannot return CANCEL_OPTION,
		// and closing it counts like No.
		if (bAbort == false)
			style = JOptionPane.YES_NO_OPTION;
		int i = JOptionPane.showConfirmDialog(this,
			app.getString("SaveDialog_Message"),
			app.getString("SaveDialog_Title"), style);

		switch (i)
		{
		case JOptionPane.CLOSED_OPTION:
			if (bAbort)
				return false;
			if (launchingFile.length() > 0)
				((DPCWizard)getParentFrame()).setMetaFileToUndoCheckout( launchingFile);
			break;
		case JOptionPane.YES_OPTION:
			// Save instance information
			String pgmName;
			if ( pWebIntPage.rbNew.isSelected())
				pgmName = pWebIntPage.sProgramN.getText();
			else
				pgmName = (String)pWebIntPage.sProgramE.getSelectedItem();
			// An empty program name skips saving but still returns true.
			if ( pgmName.length() > 0)
			{
				try
				{
					// The project PCML is written first; if it throws, the .wit is not written and
					// the parent is not told to create it.
					pgCfg.generateProjectPcml();

					// Save instance name
					PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + pgmName + ".wit"));
					String metaData = createMetaData( pgmName, true);
					pw.write(metaData, 0, metaData.length());
					pw.close();

					((DPCWizard)getParentFrame()).setMetaFileToCreate( pgmName);
				}
				catch (java.io.IOException ex){}
			}
			break;
		case JOptionPane.NO_OPTION:
			if (launchingFile.length() > 0)
				((DPCWizard)getParentFrame()).setMetaFileToUndoCheckout( launchingFile);
			break;
		case JOptionPane.CANCEL_OPTION:
			return false;
		}
		return true;
	}
	/**
	 * Finishes the guide: lists the files to create, lets the package dialog confirm names and
	 * package, maps the package to a directory, sizes and fills filesToCreate, then writes each
	 * artifact into staging. Returns false on dialog cancel or any exception during generation,
	 * and true after saving only a draft when existing output JSPs fail validation.
	 */
	public boolean done()
	{
		cleanUpTableEditing();
		String filesToCreate[];
		Vector fileVector = new Vector();
		Vector fileTitleVector = new Vector();
		String servletName;

		// The servlet and file prefix come from the new-name field or the existing-name combo, the
		// same choice checkProgram makes.
		if ( pWebIntPage.rbNew.isSelected())
		{
			servletName = pWebIntPage.sProgramN.getText();
		}
		else
		{
			servletName = (String)pWebIntPage.sProgramE.getSelectedItem();
		}
		String inputTemplate = null;
		String outputTemplate = null;

		// The program name
		String program = "";
		// program stays empty when no program call is configured, and generateServlet treats an
		// empty name as no call.
		if ( isNoPgmCall() == false)
			program = pgCfg.getCurrentProgram().getName();


		// fileVector holds file suffixes and fileTitleVector their display titles, kept pairwise
		// aligned for the package dialog. The servlet source is listed in every case; the data
		// bean only with a program call.
		if ( pWebpagePage.rbCreateInputPage.isSelected())
		{
			fileVector.addElement("Input.jsp");
			fileTitleVector.addElement(app.getString("RenameDialog_InputPage"));
			inputTemplate = pWebpagePage.tInputTemplate.getText();
		}
		if ( pWebpagePage.rbCreateOutputPage.isSelected())
		{
			fileVector.addElement("Results.jsp");
			fileTitleVector.addElement(app.getString("RenameDialog_OutputPage"));
			outputTemplate = pWebpagePage.tOutputTemplate.getText();
		}

		if ( pErrorpagePage.isAdded() && pErrorpagePage.rbNewPage.isSelected())
		{
			// Add ErrorPage to the list
			fileVector.addElement("Error.jsp");
			fileTitleVector.addElement(app.getString("RenameDialog_ErrorPage"));
		}

		fileVector.addElement( "Servlet.java");
		fileTitleVector.addElement(app.getString("Servlet_source"));

		if ( isNoPgmCall() == false)
		{
			fileVector.addElement( "ProgramRecord_" + program + ".java");
			fileTitleVector.addElement(app.getString("Data_bean"));
		}

		PackageNameDialog pkgDlg = new PackageNameDialog( this, fileVector, 
			fileTitleVector, servletName, packageName);

		// A cancelled dialog returns false before anything is generated, leaving packageName
		// unchanged.
		if ( pkgDlg.bCancel == true)
		{
			pkgDlg.dispose();
			// If the user cancel
			return false;
		}

		if ( studioInfo != null)
		{
			ToolInterface2 ti =
				(ToolInterface2)this.studioInfo.get("WizardLaunchInterface.toolInterface");
		}

		packageName = pkgDlg.packageName.trim();


		String packageDir = new String("");
		// Dots become separators: package com.shop.web gives com/shop/web/ with the platform
		// separator, so generated classes go under servlet/com/shop/web/ in staging.
		if ( packageName.length() > 0)
		{
			StringBuffer sb = new StringBuffer(packageName);

			// switch java packages to directory form
			for (int i=packageName.indexOf('.');
				i != -1;
				i = packageName.indexOf ('.', i+1))
			{
				sb.setCharAt( i, File.separatorChar);
			}

			packageDir = sb.toString() + File.separator;
		}
		File f = new File(stagingFolder + "servlet" + File.separator + packageDir);
		f.mkdirs();

		// iSize starts at 3 for the fixed slots: [0] project PCML, [1] servlet source, [2] data
		// bean or an empty string. Example: generated input and output pages plus a new error page
		// give 3 + 1 + 1 + 1 = 6 entries.
		int iSize = 3;
		int existInputPags = 0;
		int existOutputPags = 0;
		int outputPageIndex = 0;
		int errorPageIndex = 0;

		if ( pWebpagePage.rbCreateInputPage.isSelected())
		{
			iSize++;
		}
		else
		{
			// See how many user-selected input JSPs are to be modified for
			// callback to the servlet
			existInputPags = pWebpagePage.inputList.getModel().getSize();
			// With existing pages, each listed JSP takes one slot instead of the single generated
			// page.
			iSize += existInputPags;
		}

		if ( pWebpagePage.rbCreateOutputPage.isSelected())
		{
			iSize++;
		}
		else
		{
			// See how many user-selected output JSPs are to be modified for
			// callback to the servlet
			existOutputPags = pWebpagePage.outputList.getModel().getSize();
			iSize += existOutputPags;
		}
		if ( pErrorpagePage.isAdded() && pErrorpagePage.rbNewPage.isSelected())
		{
			iSize++;
		}

		filesToCreate = new String[iSize];

		filesToCreate[0] = projectName + ".pcml";
		filesToCreate[1] = "servlet" + File.separator + packageDir + servletName + "Servlet.java";

		if ( isNoPgmCall() == false)
			filesToCreate[2] = "servlet" + File.separator + packageDir + "ProgramRecord_" + program + ".java";
		else
			filesToCreate[2] = "";

		// i is the last filled index and each branch pre-increments it, so a generated input page
		// lands at index 3, which the write step below relies on.
		int i = 2;

		if ( !pWebpagePage.rbCreateInputPage.isSelected() )
		{
			// Put a list of existing JSPs
			for ( int j = 0; j < existInputPags; j++)
			{
				i++;
				if ( i < iSize) // just a protection in case our count is wrong
				{
					// List entries use '/'; transformToLocal turns them into platform paths, and
					// the page is copied into staging, where the update methods rewrite it later.
					filesToCreate[i] = (String) pWebpagePage.inputList.getModel().getElementAt(j);
					filesToCreate[i] = transformToLocal( filesToCreate[i]);
					copyFileToStagingFolder( filesToCreate[i]);
				}
			}
		}
		else
		{
			i++;
			filesToCreate[i] = servletName + "Input.jsp";
		}

		if ( !pWebpagePage.rbCreateOutputPage.isSelected() )
		{
			// Put a list of existing JSPs
			for ( int j = 0; j < existOutputPags; j++)
			{
				i++;
				if ( i < iSize) // just a protection in case our count is wrong
				{
					filesToCreate[i] = (String) pWebpagePage.outputList.getModel().getElementAt(j);
					filesToCreate[i] = transformToLocal( filesToCreate[i]);
					copyFileToStagingFolder( filesToCreate[i]);
				}
			}
		}
		else
		{
			i++;
			filesToCreate[i] = servletName + "Results.jsp";
			// Records where the results page landed, since the number of existing input pages
			// before it varies: two existing input pages put it at index 5.
			outputPageIndex = i;
		}


		if ( pErrorpagePage.isAdded() && pErrorpagePage.rbNewPage.isSelected())
		{
			i++;
			filesToCreate[i] = servletName + "Error.jsp";
			errorPageIndex = i;
		}

		pkgDlg.dispose();

		// We are done with dialog mode
		try
		{
			// The generated input page is written to filesToCreate[3] and then re-parsed so
			// urlTemplate can be taken from its forms; with several forms the last one wins.
			if ( pWebpagePage.rbCreateInputPage.isSelected())
			{
				PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + filesToCreate[3]));
				String inputJSP = generateInputPage(inputTemplate, servletName, packageName);
				pw.write(inputJSP,0,inputJSP.length());
				pw.close();
	
				parser.parseFile( stagingFolder + filesToCreate[3]);
				Vector dtcFormV = parser.forms();
				for (int j = 0; j< dtcFormV.size(); j++)
				{
					FormsWithDTC dtcForm;
					dtcForm = (FormsWithDTC)dtcFormV.elementAt(j);
					urlTemplate = getTransformedPageName( dtcForm.getURLSkeleton());
				}
			}
			else
			{
				// Existing input pages get their forms repointed at the servlet by dotted class
				// name, for example com.shop.OrderServlet; this also sets urlTemplate.
				String servletURL = (packageName.length() > 0 ? packageName + "." : "") + servletName + "Servlet";
				updateExistingInputJSPs(servletURL);
			}

			if ( pWebpagePage.rbCreateOutputPage.isSelected())
			{
				PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + filesToCreate[outputPageIndex]));
				String outputJSP = generateOutputPage(outputTemplate, program, packageName);
				pw.write(outputJSP,0,outputJSP.length());
				pw.close();
			}
			else
			{
				// Update the source of the existing output JSP to call errorPage on error condition
				String servletURL = packageDir + servletName + "Servlet";
				// If a DTC in the existing output pages fails validation, updateDTC has already
				// shown the error, and this branch saves a draft .wit and returns true without
				// writing the servlet, bean or file list.
				if ( !updateExistingOutputJSPs(servletURL, packageDir, program))
				{
					// The output pages could not be updated, save a draft instead
					try
					{
						pgCfg.generateProjectPcml();
	
						// Save instance name
						PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + servletName + ".wit"));
						String metaData = createMetaData( servletName, true);
						pw.write(metaData, 0, metaData.length());
						pw.close();
	
						((DPCWizard)getParentFrame()).setMetaFileToCreate( servletName);
					}
					catch (java.io.IOException ex){}
					return true;
				}
			}
			if ( pErrorpagePage.isAdded() && pErrorpagePage.rbNewPage.isSelected())
			{
				PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + filesToCreate[errorPageIndex]));
				String errorJSP = generateErrorPage(program, packageName);
				pw.write(errorJSP,0,errorJSP.length());
				pw.close();
			}

			// Order: PCML first, then the data bean, then the servlet source. setFilesToCreate is
			// called only after all of them succeed, so a failure reports no files to the parent.
			pgCfg.generateProjectPcml();
			if ( isNoPgmCall() == false)
				pgCfg.generateDataBean( packageName, "servlet");

			PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + filesToCreate[1]));

			String servletSource = generateServlet( servletName, packageName, program);
			pw.write(servletSource,0,servletSource.length());
			pw.close();

			((DPCWizard)getParentFrame()).setFilesToCreate( filesToCreate);

			// Save instance name
			PrintWriter pw2 = new PrintWriter(new FileOutputStream( stagingFolder + servletName + ".wit"));
			// This metadata is non-draft, so it names the generated pages and includes the field
			// mappings; urlTemplate is handed to the parent after the .wit is written.
			String metaData = createMetaData( servletName, false);
			pw2.write(metaData, 0, metaData.length());
			pw2.close();
			((DPCWizard)getParentFrame()).setMetaFileToCreate( servletName);
			((DPCWizard)getParentFrame()).urlTemplate = urlTemplate;
		}
		catch ( Exception ex)
		{
			// Any exception, including NumberFormatException from a non-numeric PCML length or
			// precision, is printed and turns into false; files already written stay in staging.
			System.out.println( ex.toString());
			return false;
		}
		return true;
	}

	/**
	 * Emits nothing when the error page is not in the guide. If that page was never loaded and an
	 * interaction is loaded, the stored error elements are replayed from currentWInt; otherwise
	 * the elements are rebuilt from the page's controls.
	 */
	private String genErrorpageMetadata(String servletName, boolean bDraft)
	{
		// We'll assume we've got the common case first...the DTC and PageField models exist
		// If the models don't exist, then
		// we'll regenerate the metadata from the original metadata
		StringBuffer buf = new StringBuffer();

		if ( pErrorpagePage.isAdded() == false)
			return buf.toString();

		if ( pErrorpagePage.bLoaded == false && currentWInt != null)
			buf.append(currentWInt.regenerateErrorPageElements());
		else
		{
			if ( pErrorpagePage.isAdded())
			{
				if ( pErrorpagePage.rbUseExisting.isSelected())
					buf.append("  <Errorpage name=\"" + 
						getTransformedPageName(transformToXML( pErrorpagePage.pageField.getText())) + "\" />" + sep);
				else
				{
					// A new page is recorded as <name>Error.jsp in final metadata, while a draft
					// stores the page's free text instead.
					if ( bDraft == false)
						buf.append("  <Errorpage name=\"" + 
							transformToXML( servletName) + "Error.jsp\" />" + sep);
					else
						buf.append("  <Errorpage text=\"" + 
							getTransformedPageName(transformToXML( pErrorpagePage.textField.getText())) + "\" />" + sep);
				}
				if ( pErrorpagePage.ckb.isSelected() == true )
				{
					buf.append("  <Errorhandling on=\"Y\" />" + sep);
					if ( pErrorpagePage.cbx.getSelectedItem() != null &&
						((String)pErrorpagePage.cbx.getSelectedItem()).length() > 0)
						buf.append("  <Errorparm name=\"" + 
							transformToXML( (String)pErrorpagePage.cbx.getSelectedItem()) + "\" />" + sep);
					buf.append("  <Errornoerr name=\"" + 
						transformToXML(pErrorpagePage.noerrCode.getText()) + "\" />" + sep);
	
					String msgfileLib = pErrorpagePage.msgfileLib.getText();
					// An empty message-file library is recorded as *LIBL, the same default
					// generateServlet applies.
					if ( msgfileLib.length() == 0)
						msgfileLib = "*LIBL";
					buf.append("  <Errormsglib name=\"" + transformToXML(msgfileLib) + "\" />" + sep);
					buf.append("  <Errormsgfile name=\"" + 
						transformToXML(pErrorpagePage.msgfileName.getText()) + "\" />" + sep);

					// Only rows whose error-code column (1) is non-blank produce an Errorcodeparm
					// element; column 0 holds the parameter name.
					for ( int i = 0; i< pErrorpagePage.dm.getRowCount(); i++)
					{
						String value = (String) pErrorpagePage.dm.getValueAt( i, 1);
						if ( value.trim().length() > 0)
							buf.append("  <Errorcodeparm parm=\"" + 
								transformToXML((String)(pErrorpagePage.dm.getValueAt( i, 0))) + 
								"\" errcode=\"" + transformToXML(value) + "\" />" + sep);
					}
				}
			}
		}
		return buf.toString();
	}
	/**
	 * When neither input page was loaded, parms, fields and mappings are replayed from
	 * currentWInt, or nothing if it is null. Otherwise the generated-input page yields one
	 * InputParm per list entry, plus a field and one-to-one mapping for each shown parm in final
	 * metadata; else the mapper yields parms, FIELD-type page fields and paired mappings.
	 */
	private String genInputParmAndFieldMetadata( boolean bDraft, String webInteractionName)
	{
		// We'll assume we've got the common case first...the PageFieldSelection and FieldMapping models exist
		// If the models don't exist, then
		// we'll regenerate the metadata from the original metadata
		StringBuffer buf = new StringBuffer();

		if ( pInputpagePage.bLoaded == false && pInputMapperPage.bLoaded == false)
		{
			if ( currentWInt != null && currentWInt.inputParms != null)
			{
				for ( int i = 0; i< currentWInt.inputParms.size(); i++)
				{
					IOParm ioParm = (IOParm)currentWInt.inputParms.elementAt(i);
					buf.append(currentWInt.regenerateInputParmElement( ioParm));
				}
			}
			if ( currentWInt != null && currentWInt.inputFields != null)
			{
				for ( int i = 0; i< currentWInt.inputFields.size(); i++)
				{
					PageField pgField = (PageField)currentWInt.inputFields.elementAt(i);
					buf.append(currentWInt.regenerateInputFieldElement( pgField));
				}
			}
			if ( currentWInt != null && currentWInt.inputMappings != null)
			{
				for ( int i = 0; i< currentWInt.inputMappings.size(); i++)
				{
					Mapping mapping = (Mapping)currentWInt.inputMappings.elementAt(i);
					buf.append(currentWInt.regenerateInputMappingElement( mapping));
				}
			}
		}
		else
		{
			// Generate the metadata based on the data in the field mapping table
			if ( pInputpagePage.isAdded())
			{
				for ( int i = 0; i< pInputpagePage.defaultListModel.size(); i++)
				{
					InputField field = (InputField)pInputpagePage.defaultListModel.elementAt(i);
					buf.append("  <InputParm name=\"" + 
						transformToXML(field.toString()) + "\" caption=\"" + 
						transformToXML(field.getCaption()) + "\"");
					// Drafts carry the onPage flag, whereas final metadata expresses the same
					// choice as the InputField and InputMapping elements below.
					if ( bDraft)
					{
						if ( field.getOnInputPage())
							buf.append(" onPage = \"Y\"");
					}
					buf.append(" style=\"" + field.getStyle() + "\" size=\"" + 
						String.valueOf(field.getSize()) + "\" maxlength=\"" +  
						String.valueOf(field.getMaxLength()) + "\" fromSession=\"" +
						(field.getRestoreFromSession() ? "Y" : "N") + "\" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") + "\" session=\"" + 
						transformToXML(field.getNameInSession()) + "\"");
					// Fields with a value set get one valueSet child per item and an explicit
					// closing tag; the rest close inline.
					if ( field.getValuesSet().size() > 0)
					{
						// Generate the value element set of this field
						buf.append( ">" + sep);
						for ( int j = 0; j< field.getValuesSet().size(); j++)
						{
							ValueItem valueItem = (ValueItem)field.getValuesSet().elementAt(j);
							buf.append("    <valueSet caption=\"" + 
								transformToXML(valueItem.getCaption()) + "\" value=\"" + 
								transformToXML(valueItem.getValue() )+ "\" />" + sep);
						}
						buf.append("  </InputParm >" + sep);
					}
					else
						buf.append("/>" + sep);
		
					if ( bDraft == false)
					{
						// Generate all input fields
						if ( field.getOnInputPage() )
						{
							// The page field takes the parm's field name on <name>Input.jsp, the
							// page done generates.
							buf.append("  <InputField name=\"" + 
								transformToXML(field.getName()) + "\" page=\"" + 
								transformToXML(webInteractionName) + "Input.jsp" + 
								"\" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") + 
								"\" session=\"" + 
								transformToXML(field.getNameInSession()) + "\" />" + sep);
							// Generate the input mappings
							buf.append("  <InputMapping parm=\"" + transformToXML(field.toString()) + 
								"\" field=\"" + transformToXML(field.getName()) + 
								"\" />" + sep);
						}
					}
				}
			}
			else
			{
				for ( int i = 0; i< pInputMapperPage.defaultInputListModel.size(); i++)
				{
					InputField field = (InputField)pInputMapperPage.defaultInputListModel.elementAt(i);
					buf.append("  <InputParm name=\"" + 
						transformToXML(field.toString()) + "\" caption=\"" + 
						transformToXML(field.getCaption()) + "\" style=\"" + field.getStyle() + 
						"\" size=\"" + String.valueOf(field.getSize()) + "\" maxlength=\"" + 
						String.valueOf(field.getMaxLength()) + "\" fromSession=\"" +
						(field.getRestoreFromSession() ? "Y" : "N") + "\" session=\"" + 
						transformToXML(field.getNameInSession()) + "\" />" + sep);
				}
				for ( int i = 0; i< pInputMapperPage.defaultFieldsListModel.size(); i++)
				{
					PageField field = (PageField)pInputMapperPage.defaultFieldsListModel.elementAt(i);
					if ( field.type() == PageField.FIELD)
					{
						buf.append("  <InputField name=\"" + transformToXML(field.toString()) + 
							"\" page=\"" + transformToXML(field.getPageName()) +
							"\" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") + 
							"\" session=\"" + transformToXML(field.getNameInSession()) + 
							"\" />" + sep);
					}
				}
				// Generate the input mappings
				for ( int i = 0; i < pInputMapperPage.dmInputParms.size(); i++)
				{
					// dmInputParms and dmInputFields are parallel vectors; index i of each forms
					// one mapping, so they have to stay the same length.
					buf.append("  <InputMapping parm=\"" + 
						transformToXML(((InputField)pInputMapperPage.dmInputParms.elementAt(i)).toString()) + 
						"\" field=\"" + transformToXML(((PageField)
						pInputMapperPage.dmInputFields.elementAt(i)).toString()) +
						"\" />" + sep);
				}	
			}
		}
		return buf.toString();
	}
	/**
	 * Mirror of the input generator for outputs. In the mapper branch, page fields record
	 * fromSession and mappings pair dmOutputParms[i] with dmOutputFields[i].
	 */
	private String genOutputParmAndFieldMetadata( boolean bDraft, String webInteractionName)
	{
		// We'll assume we've got the common case first...the PageFieldSelection and FieldMapping models exist
		// If the models don't exist, then
		// we'll regenerate the metadata from the original metadata
		StringBuffer buf = new StringBuffer();

		if ( pOutputpagePage.bLoaded == false && pOutputMapperPage.bLoaded == false)
		{
			if ( currentWInt != null && currentWInt.outputParms != null)
			{
				for ( int i = 0; i< currentWInt.outputParms.size(); i++)
				{
					IOParm ioParm = (IOParm)currentWInt.outputParms.elementAt(i);
					buf.append(currentWInt.regenerateOutputParmElement( ioParm));
				}
			}
			if ( currentWInt != null && currentWInt.outputFields != null)
			{
				for ( int i = 0; i< currentWInt.outputFields.size(); i++)
				{
					PageField pgField = (PageField)currentWInt.outputFields.elementAt(i);
					buf.append(currentWInt.regenerateOutputFieldElement( pgField));
				}
			}
			if ( currentWInt != null && currentWInt.outputMappings != null)
			{
				for ( int i = 0; i< currentWInt.outputMappings.size(); i++)
				{
					Mapping mapping = (Mapping)currentWInt.outputMappings.elementAt(i);
					buf.append(currentWInt.regenerateOutputMappingElement( mapping));
				}
			}
		}
		else
		{
			// Generate the metadata based on the data in the field mapping table
			if ( pOutputpagePage.isAdded())
			{
				for ( int i = 0; i< pOutputpagePage.defaultListModel.size(); i++)
				{
					OutputField field = 
						(OutputField)pOutputpagePage.defaultListModel.elementAt(i);
					buf.append("  <OutputParm name=\"" + transformToXML(field.toString()) + 
						"\" caption=\"" + transformToXML(field.getCaption()) + "\"");
					// Drafts keep the onOutputPage flag; final metadata emits an OutputField on
					// <name>Results.jsp and a mapping for each shown parm instead.
					if ( bDraft == true)
					{
						if ( field.getOnOutputPage())
							buf.append(" onPage=\"Y\"");
					}
					buf.append(" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") + 
						"\" session=\"" + 
						transformToXML(field.getNameInSession()) + "\" />" + sep);
	
					if ( bDraft == false)
					{
						// Generate all output fields
						if ( field.getOnOutputPage())
						{
							buf.append("  <OutputField name=\"" + 
								transformToXML(field.getName()) + "\" page=\"" + 
								transformToXML(webInteractionName) + "Results.jsp" + "\" />" + sep);
							// Generate the output mappings
							buf.append("  <OutputMapping parm=\"" + 
								transformToXML(field.toString()) + "\" field=\"" + 
								transformToXML(field.getName()) + "\" />" + sep);
						}
					}
				}
			}
			else
			{
				for ( int i = 0; i < pOutputMapperPage.defaultOutputListModel.size(); i++)
				{
					OutputField field = 
						(OutputField)pOutputMapperPage.defaultOutputListModel.elementAt(i);
					buf.append("  <OutputParm name=\"" + transformToXML(field.toString()) + 
						"\" caption=\"" + transformToXML(field.getCaption()) + 
						"\" toSession=\"" + (field.getSaveToSession() ? "Y" : "N") + "\"" + 
						" session=\"" + transformToXML(field.getNameInSession()) + "\"");
					// The parameter whose name equals sFlowCtrl is flagged flowCtrl="Y";
					// generateServlet uses that same parameter to pick the next page.
					if ( pOutputMapperPage.sFlowCtrl.length() > 0)
					{
						if ( pOutputMapperPage.sFlowCtrl.compareTo(field.toString()) == 0)
							buf.append(" flowCtrl=\"Y\"");
					}
					buf.append(" />" + sep);
				}
				for ( int i = 0; i< pOutputMapperPage.defaultFieldsListModel.size(); i++)
				{
					PageField field = (PageField)pOutputMapperPage.defaultFieldsListModel.elementAt(i);
					if ( field.type() == PageField.FIELD)
					{
						buf.append("  <OutputField name=\"" + transformToXML(field.toString()) + 
							"\" page=\"" + transformToXML(field.getPageName()));
						buf.append("\" fromSession=\"" + (field.getRestoreFromSession() ? "Y" : "N") +
							"\" session=\"" + 
							transformToXML(field.getNameInSession()) + "\" />" + sep);
					}
				}
				for ( int i = 0; i < pOutputMapperPage.dmOutputParms.size(); i++)
				{
					// Output Mapping
					buf.append("  <OutputMapping parm=\"" + 
						transformToXML(((OutputField)pOutputMapperPage.dmOutputParms.elementAt(i)).toString()) + 
						"\" field=\"" + 
						transformToXML(((PageField)pOutputMapperPage.dmOutputFields.elementAt(i)).toString()) + 
						"\" />" + sep);
				}	
			}
		}
		return buf.toString();
	}
	/**
	 * Produces a JSP that prints the session's error message text when it is non-blank, otherwise
	 * the error page's own text, and then every trace string stored in the session.
	 */
	private String generateErrorPage(String programName, String packageName)
	{
		StringBuffer sbuf = new StringBuffer();
		String packagePrefix = packageName;

		if ( packagePrefix != null && packagePrefix.length() > 0)
			packagePrefix = packagePrefix + ".";

		String getStatement;
		// The session API call is chosen to match the one the generated servlet uses to store the
		// message.
		if ( b22Spec == false)
			getStatement = "session.getValue( \"Affinity_ErrorMessageText\")";
		else
			getStatement = "session.getAttribute( \"Affinity_ErrorMessageText\")";

		sbuf.append( 
			"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTM: 4.0 " + 
			"Transitional//EN\">" + sep);
		sbuf.append( "<HTML>" + sep);
		sbuf.append( "<HEAD>" + sep);
		sbuf.append( "<LINK href=\"/theme/Master.css\" re=\"stylesheet\"" + 
			" type=\"text/css\">" + sep);
		sbuf.append( "</HEAD>" + sep);
		sbuf.append( "<BODY>" + sep);

		sbuf.append( "<% " + sep);
		sbuf.append("  if (" + getStatement + " != null &&" + sep);
		sbuf.append("       ((String)" + getStatement + ").trim().length() > 0)" + sep);
		sbuf.append("  {" + sep);
		sbuf.append( "%>" + sep);
		sbuf.append( "<%=" + getStatement + "%>" + sep);
		sbuf.append( "<%" + sep);
		sbuf.append("   }" + sep);
		sbuf.append("   else" + sep);
		sbuf.append("   {" + sep);
		sbuf.append( "%>" + sep);

		// Each line of the text area becomes its own paragraph. The end offset from
		// getLineEndOffset includes the line's newline, which is copied too, and a
		// BadLocationException leaves that paragraph empty.
		for ( int i = 0; i < pErrorpagePage.textField.getLineCount(); i++)
		{
			sbuf.append( "<P>");
			try
			{
				int lineStartOffset = pErrorpagePage.textField.getLineStartOffset( i);
				int lineEndOffset = pErrorpagePage.textField.getLineEndOffset( i);
				int length = lineEndOffset - lineStartOffset;
				sbuf.append( pErrorpagePage.textField.getText( lineStartOffset, length));
			}
			catch ( BadLocationException ble)
			{
			}
			sbuf.append( "</P>" + sep);
		}
		sbuf.append( "<%" + sep);
		sbuf.append("  }" + sep);
		sbuf.append( "%>" + sep);
		sbuf.append( "<%" + sep);
		
		// show the error traces
		if ( b22Spec == false)
			sbuf.append( "  String[] traces = (String[])session.getValue( \"Affinity_ErrorTrace\");" + sep);
		else
			sbuf.append( "  String[] traces = (String[])session.getAttribute( \"Affinity_ErrorTrace\");" + sep);

		sbuf.append( "  if ( traces != null)" + sep);
		sbuf.append( "  {" + sep);
		sbuf.append( "     for( int i=0; i<traces.length; i++)" + sep);
		sbuf.append( "     {" + sep);
		sbuf.append( "%>" + sep);
		sbuf.append( "<BR>" + sep);
		sbuf.append( "<%=traces[i]%>" + sep);
		sbuf.append( "<%" + sep);
		sbuf.append( "     }" + sep);
		sbuf.append( "  }" + sep);
		sbuf.append( "%>" + sep);

		sbuf.append( "</BODY>" + sep);
		sbuf.append( "</HTML>" + sep);

		return sbuf.toString();
	}
	/**
	 * Appends the generated input form: a script include, a form posting to the servlet with an
	 * onSubmit check, a header, one control block per selected field chosen by its style, then
	 * Submit and Reset buttons. It returns the same buffer so calls chain between
	 * generatePageHeader and generatePageFooter.
	 */
	private StringBuffer generateInputDetails( StringBuffer sbuf, String servletName, String packagePrefix)
	{
		Vector fields = pInputpagePage.getSelectedInputFields();
		sbuf.append( sep);

		// Insert our java script include statement
		sbuf.append( "<SCRIPT language=\"javascript\" src=\"/wdt400br.js\">" + sep);
		sbuf.append( "</SCRIPT>" + sep);

		// packagePrefix already ends with a dot or is empty: package com.shop and servlet Order
		// give ACTION="/servlet/com.shop.OrderServlet".
		sbuf.append( "<FORM METHOD=\"post\" ACTION=\"/servlet/" + packagePrefix + servletName + "Servlet\" onSubmit=\"return isSubmitOK();\">");
		sbuf.append( sep);
		sbuf.append( "<P>" + app.getString( "InputForm_Header") + " </P>");
		sbuf.append( sep);

		for (int i = 0; i < fields.size(); i++)
		{
			//Current properties of the control we are getting
			InputField field = (InputField)fields.elementAt(i);
			String style = field.getStyle();
			String type = field.getType();

			if (style.compareTo("Text") == 0)
			{
				EntryfieldWAC en = new EntryfieldWAC();
				sbuf.append("<P>" + field.getCaption() + "<BR>");

				en.setFieldName(field.getName());
				en.setFieldLength(field.getMaxLength());
				en.setColumns(field.getSize());
				en.setBackColor(2147483647L);
				en.setForeColor(2147483647L);

				// PCML int, zoned and packed set data type 0; zoned and packed also take length
				// and decimal positions from the PCML length and precision attributes, which must
				// parse as integers or done fails. Any other type sets data type 1.
				if ( type.compareTo("int") == 0)
					en.setDataType(0);
				else
				{
					if ( type.compareTo("zoned") == 0)
					{
						en.setDataType(0);
						en.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						en.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else if ( type.compareTo("packed") == 0)
					{
						en.setDataType(0);
						en.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						en.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else
						en.setDataType(1);
				}
				sbuf.append(en.genEntireDTC());
			}
			// The style checks are separate ifs up to Hidden and an else-if chain from Textarea;
			// since the style strings differ, a field matches at most one of them and gets one
			// control.
			if (style.compareTo("Password") == 0)
			{
				EntryfieldWAC en = new EntryfieldWAC();
				sbuf.append("<P>" + field.getCaption() + "<BR>");
				en.setFieldName(field.getName());
				// Password fields use field type 1 and data type 1 whatever their PCML type.
				en.setFieldType(1);
				en.setFieldLength(field.getMaxLength());
				en.setColumns(field.getSize());

				//Default information of the webcontrol
				en.setBackColor(2147483647L);
				en.setForeColor(2147483647L);
				en.setDataType(1);
				sbuf.append(en.genEntireDTC());
			}
			// Hidden fields get an opening paragraph without a caption.
			if (style.compareTo("Hidden") == 0)
			{
				EntryfieldWAC en = new EntryfieldWAC();
				sbuf.append("<P>");
				en.setFieldName(field.getName());
				en.setFieldType(2);
				en.setFieldLength(field.getMaxLength());

				//Default information of the webcontrol
				en.setBackColor(2147483647L);
				en.setForeColor(2147483647L);

				if ( type.compareTo("int") == 0)
					en.setDataType(0);
				else
				{
					if ( type.compareTo("zoned") == 0)
					{
						en.setDataType(0);
						en.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						en.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else if ( type.compareTo("packed") == 0)
					{
						en.setDataType(0);
						en.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						en.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else
						en.setDataType(1);
				}
				sbuf.append(en.genEntireDTC());
			}
			if (style.compareTo("Textarea") == 0)
			{
				MleWAC multiLine = new MleWAC();
				sbuf.append("<P>" + field.getCaption() + "<BR>");
				multiLine.setFieldName(field.getName());
				multiLine.setMaxLen(field.getMaxLength());
				// Text areas use a fixed 25 columns by 5 rows rather than the field's size.
				multiLine.setCols(25);
				multiLine.setRows(5);
				multiLine.setBackColor(2147483647L);
				multiLine.setForeColor(2147483647L);
				sbuf.append(multiLine.genEntireDTC());
			}
			else if (style.compareTo("Radiobutton") == 0)
			{
				sbuf.append("<P>" + field.getCaption() + "<BR>");
				Vector valuesSet = field.getValuesSet();
				// One radio button per value item, all grouped under the field name; each button
				// takes the item's value as its field name and the caption as its value.
				for (int j = 0; j < valuesSet.size(); j++)
				{
					RadiobutWAC radio = new RadiobutWAC();
					radio.setGroupName(field.getName());
					radio.setFieldName(((ValueItem)valuesSet.elementAt(j)).getValue());
					radio.setValue(((ValueItem)valuesSet.elementAt(j)).getCaption());
					//Default information of the webcontrol
					radio.setBackColor(2147483647L);
					radio.setForeColor(2147483647L);

					sbuf.append(radio.genEntireDTC());
				}
				sbuf.append( sep);
			}
			else if (style.compareTo("Checkbox") == 0)
			{
				CheckboxWAC chck = new CheckboxWAC();
				chck.setFieldName(field.getName());
				// A checked box submits "1"; for a generated page, generateServlet supplies "0"
				// when an unchecked box sends nothing.
				chck.setValue(new String("1"));
				chck.setLabel(field.getCaption());
				//Default information of the webcontrol
				chck.setBackColor(2147483647L);
				chck.setForeColor(2147483647L);
				sbuf.append("<P>");
				sbuf.append(chck.genEntireDTC());
				sbuf.append( sep);
			}
			else if (style.compareTo("ComboBox") == 0)
			{
				Vector valuesSet = field.getValuesSet();
				ComboboxWAC combo = new ComboboxWAC();
				sbuf.append("<P>" + field.getCaption() + "<BR>");
				combo.setFieldName(field.getName());

				//Default information of the webcontrol
				combo.setBackColor(2147483647L);
				combo.setForeColor(2147483647L);
				combo.setDelimChar(";");

				// Choices are encoded one per line as caption;value to match the ';' delimiter:
				// items (Red,R) and (Blue,B) give "Red;R\nBlue;B\n".
				String values = "";
				for (int j = 0; j < valuesSet.size(); j++)
				{
					String caption = ((ValueItem)valuesSet.elementAt(j)).getCaption();
					String value = ((ValueItem)valuesSet.elementAt(j)).getValue();
					values += caption + ";" + value + "\n";
				}

				//Set the cbx content in the text file format
				combo.setContent(values);
				sbuf.append("<P>");
				sbuf.append(combo.genEntireDTC());
				sbuf.append( sep);
			}
			else if (style.compareTo("List") == 0)
			{
				Vector valuesSet = field.getValuesSet();
				ListboxWAC list = new ListboxWAC();
				sbuf.append("<P>" + field.getCaption() + "<BR>");
				list.setFieldName(field.getName());

				//Default information of the webcontrol
				list.setBackColor(2147483647L);
				list.setForeColor(2147483647L);
				list.setMultiSelect(false);
				list.setDelimChar(";");
				// List boxes show five rows and allow a single selection.
				list.setSize(5);

				String values = "";
				for (int j = 0; j < valuesSet.size(); j++)
				{
					String caption = ((ValueItem)valuesSet.elementAt(j)).getCaption();
					String value = ((ValueItem)valuesSet.elementAt(j)).getValue();
					values += caption + ";" + value + "\n";
				}

				//Set the list content in the text file format
				list.setContent(values);
				sbuf.append("<P>");
				sbuf.append(list.genEntireDTC());
				sbuf.append( sep);
			}

			sbuf.append( sep);
			sbuf.append("</P>");
			sbuf.append( sep);
		}


		sbuf.append( "<P>" + sep);
		// The buttons
		PushbutWAC submitBut = new PushbutWAC();
		submitBut.setBackColor(2147483647L);
		submitBut.setForeColor(2147483647L);
		submitBut.setLabel( app.getString( "Generated_SubmitButton"));
		submitBut.setFieldName( "Submit" );
		submitBut.setValue("Submit");
		submitBut.setType(0);
		sbuf.append(submitBut.genEntireDTC());

		// The same button object is reused: after the Submit markup is generated, it is relabelled
		// as Reset with type 1 and generated again.
		submitBut.setLabel( app.getString( "Generated_ResetButton"));
		submitBut.setFieldName( "Reset" );
		submitBut.setValue("Reset");
		submitBut.setType(1);
		sbuf.append(submitBut.genEntireDTC());

		sbuf.append("</P>" + sep);
		sbuf.append( "</FORM>");
		sbuf.append( sep);
		return sbuf;
	}
	/**
	 * When jspFile names an existing file it serves as a template: its lines are copied and the
	 * form is inserted after each line containing the template-start marker, or appended at the
	 * end when no marker appears. Otherwise a whole page is built from header, form and footer.
	 */
	private String generateInputPage(String jspFile, String servletName, String packageName)
		throws java.io.IOException
	{
		String bbString = "<!-- WebSphere Studio AS/400 Affinity Template Start -->";
		StringBuffer sbuf = new StringBuffer();
		BufferedReader br;
		boolean bFound = false;
		String packagePrefix = packageName;

		if ( packagePrefix != null && packagePrefix.length() > 0)
			packagePrefix = packagePrefix + ".";

		File newFile = new File(jspFile);
		if (newFile.isFile() == false)
		{
			// Not a file, generate a page
			return generatePageFooter(
				generateInputDetails(
					generatePageHeader(sbuf), servletName, packagePrefix)).toString();
		}
		else
		{
			br = new BufferedReader(new FileReader(jspFile));

			for ( String ln = br.readLine(); ln != null; ln = br.readLine())
			{
				sbuf.append( ln);
				sbuf.append( sep);
				// Each line containing the marker gets its own copy of the form, so two markers
				// produce two forms.
				if ( ln.indexOf( bbString) > -1)
				{
					// This is our insertion point
					bFound = true;
					sbuf = generateInputDetails( sbuf, servletName, packagePrefix);
				}
			}
			br.close();
			if ( bFound == false)
			{
				// No insertion point found, append the input form
				sbuf = generateInputDetails( sbuf, servletName, packagePrefix);
			}
			return sbuf.toString();
		}
	}
	/**
	 * Appends a form holding a table with one row per selected output field: the caption, then a
	 * list box when the field occurs more than once or a label otherwise, each bound to the
	 * parameter name through setValue.
	 */
	private StringBuffer generateOutputDetails(StringBuffer sbuf, String pgAlone, String packageName)
	{
		Vector fields = pOutputpagePage.getSelectedOutputFields();
		sbuf.append( "<FORM METHOD=\"post\">");
		sbuf.append( sep);
		sbuf.append( "<TABLE Border=\"0\" cellspacing=\"10\">" + sep);

		for (int i = 0; i < fields.size(); i++)
		{
			sbuf.append( "<TR>" + sep);
			OutputField field = (OutputField)fields.elementAt(i);
			String type = field.getType();

			//this is the padding between the fields
			sbuf.append( "<TD>" + field.getCaption() + "</TD> " + sep);

			// Label data type and length follow the same PCML numeric rules as the input entry
			// fields.
			if (field.getCount() > 1)
			{
				// list
				ListboxWAC list = new ListboxWAC();
				list.setFieldName(field.getName());

				//Default information for the controls
				list.setBackColor(2147483647L);
				list.setForeColor(2147483647L);
				list.setSize(5);
				list.setDelimChar(";");
				list.setMultiSelect(false);
				list.setValue( field.toString());
				sbuf.append( "<TD>" + list.genEntireDTC() + "</TD>" + sep);
			}
			else
			{
				LabelWAC lbl = new LabelWAC();
				lbl.setFieldName(field.getName());
				lbl.setValue( field.toString());

				//Default information for the controls
				lbl.setBackColor(2147483647L);
				lbl.setForeColor(2147483647L);

				lbl.setFieldLength(field.getMaxLength());

				if (type.compareTo("int") == 0)
					lbl.setDataType(0);
				else
				{
					if (type.compareTo("zoned") == 0)
					{
						lbl.setDataType(0);
						lbl.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						lbl.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else if (type.compareTo("packed") == 0)
					{
						lbl.setDataType(0);
						lbl.setFieldLength(Integer.parseInt( field.getDataField().getElementAttribute("length")));
						lbl.setDecimalPos(Integer.parseInt(field.getDataField().getElementAttribute("precision")));
					}
					else
						lbl.setDataType(1);
				}

				sbuf.append( "<TD>" + lbl.genEntireDTC() + "</TD>" + sep);

			}

			sbuf.append( "</TR>" + sep);
		}
		sbuf.append( "</TABLE>" + sep);
		sbuf.append( "</FORM>" + sep);
		return sbuf;
	}
	/**
	 * For each mapping whose output parameter name equals httpNameKey and whose page field is a
	 * radio-button group, emits a statement that also stores the current outputs array under
	 * Affinity_O_<field>. generateServlet calls it right after storing each mapped parameter.
	 */
	private void generateOutputForRBGroup( String httpNameKey, StringBuffer sbuf)
	{
		for ( int i = 0; i< pOutputMapperPage.dmOutputParms.size(); i++)
		{
			if ( ((OutputField)pOutputMapperPage.dmOutputParms.elementAt(i)).toString().compareTo(httpNameKey) == 0)
			{
				PageField field = (PageField)pOutputMapperPage.dmOutputFields.elementAt(i);
				if ( field.type() == PageField.FIELD && field.getFieldType() == DTCdetails.TYPE_RADIOBUTTON_GROUP)
				{
					if ( b22Spec == false)
						sbuf.append( "       session.putValue( \"Affinity_O_" + 
							field.toString() + "\", outputs);" + sep);
					else
						sbuf.append( "       session.setAttribute( \"Affinity_O_" + 
							field.toString() + "\", outputs);" + sep);
				}
			}
		}
	}
	/**
	 * Same template handling as generateInputPage, inserting the output table after each marker
	 * line or at the end.
	 */
	private String generateOutputPage(String jspFile, String pgAlone, String packageName)
		throws java.io.IOException
	{
		String bbString = "<!-- WebSphere Studio AS/400 Affinity Template Start -->";
		StringBuffer sbuf = new StringBuffer();
		BufferedReader br;
		boolean bFound;

		bFound = false;
		String packagePrefix = packageName;

		if ( packagePrefix != null && packagePrefix.length() > 0)
			packagePrefix = packagePrefix + ".";



		File newFile = new File(jspFile);
		if ( newFile.isFile() == false)
		{
			// Not a file, generate a page
			return generatePageFooter(
				generateOutputDetails(
					generatePageHeader(sbuf), pgAlone, packageName)).toString();	
		}
		else
		{
			//Read the JSP file into a StringBuffer and insert the output details
			br= new BufferedReader(new FileReader(jspFile));

			for ( String ln = br.readLine(); ln != null; ln = br.readLine())
			{
				sbuf.append( ln);
				sbuf.append( sep);

				if ( ln.indexOf( bbString) > -1)
				{
					// This is our insertion point
					bFound = true;
					sbuf = generateOutputDetails( sbuf, pgAlone, packageName);
				}
			}

			br.close();
			if ( bFound == false)
				// No insertion point found, append the output details
				sbuf = generateOutputDetails( sbuf, pgAlone, packageName);

			return sbuf.toString();

		}
	}
	/**
	 * Closes the body and html elements opened by generatePageHeader; both return the buffer they
	 * were given.
	 */
	private StringBuffer generatePageFooter(StringBuffer sbuf)
	{
		sbuf.append("</BODY>");
		sbuf.append(sep);
		sbuf.append("</HTML>");
		sbuf.append(sep);
		return sbuf;
	}
	private StringBuffer generatePageHeader(StringBuffer sbuf)
	{
		sbuf.append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTM: 4.0 Transitional//EN\">");
		sbuf.append(sep);
		sbuf.append("<HTML>");
		sbuf.append(sep);
		sbuf.append("<HEAD>");
		sbuf.append(sep);
		sbuf.append("<LINK href=\"/theme/Master.css\" re=\"stylesheet\" type=\"text/css\">");
		sbuf.append(sep);
		sbuf.append("</HEAD>");
		sbuf.append(sep);
		sbuf.append("<BODY>");
		sbuf.append(sep);
		return sbuf;
	}
	/**
	 * Assembles servlet source by concatenating template resources with generated Java: prologue,
	 * package, imports, class header, errorPage and projectName fields, properties loading,
	 * copying of HTTP parameters into the session, then with a program call the bean set-up, input
	 * conversion, optional error table and output copying, and finally the choice of next page and
	 * closing templates.
	 */
	private String generateServlet(String servletName, String packageName, String pgmName)
	{
		boolean bProgCall;
		OutputField ofield;

		bProgCall = true;
		// An empty program name, meaning no program call, drops every program-related block.
		if ( pgmName.length() == 0)
			bProgCall = false;

		ofield = null;
		StringBuffer sbuf = new StringBuffer();

		// Uses the template file
		Class thisClass = null;
		try
		{
			// Templates are loaded as resources relative to this class, for example
			// templates/Servlet1.tmp.
			thisClass = Class.forName( "com.ibm.webtools.as400.TheWizard");
		}
		catch (ClassNotFoundException cnfe){}

		sbuf.append( getServletCode( thisClass, "templates/Servlet1.tmp"));
		sbuf.append( sep);

		String packagePrefix = packageName;

		if ( packageName.length() > 0)
		{
			sbuf.append("package " + packageName + ";" + sep);
			packagePrefix = packagePrefix + ".";
		}

		sbuf.append( getServletCode( thisClass, "templates/Servlet2.tmp"));


		// imports the program package prefix; a class of the default package can not be imported


		if ( bProgCall == true && packageName.length() > 0)
		{
			// Example: package com.shop and program ORD give import com.shop.ProgramRecord_ORD; in
			// the default package both classes sit together without an import.
			sbuf.append("import " + packagePrefix + "ProgramRecord_" + pgmName + ";" + sep);
		}
		sbuf.append( sep);

		// Start the servlet class
		sbuf.append( "public class " + servletName + "Servlet extends HttpServlet" + sep);
		sbuf.append( getServletCode( thisClass, "templates/Servlet3.tmp"));

		if ( pErrorpagePage.isAdded())
		{
			// Add Error Page processing
			String ePage;
			if (pErrorpagePage.rbNewPage.isSelected())
				ePage = servletName + "Error.jsp";
			else
				ePage = pErrorpagePage.pageField.getText();

			ePage = getTransformedPageName( ePage);

			// Backslashes become slashes inside the Java string literal, so pages\err.jsp is
			// written as pages/err.jsp.
			sbuf.append("    String errorPage = \"" + ePage + "\";" + sep);
		}
		else
		{
			// No Error Page processing needed
			sbuf.append("    String errorPage = \"\";" + sep);
		}
		sbuf.append( "    String projectName = \"" + projectName + "\";" + sep);

		if ( b22Spec == false)
			sbuf.append( getServletCode( thisClass, "templates/Servlet31.tmp"));
		else
			sbuf.append( getServletCode( thisClass, "templates/Servlet311.tmp"));

		// At runtime the generated code reads <project>.properties from the web application's root
		// path.
		sbuf.append( 
			"              FileInputStream propertiesFile = new FileInputStream( getServletContext().getRealPath(\"/\") + \"/" + projectName + ".properties\");" + sep + 
			"              PropertyResourceBundle bundle = new PropertyResourceBundle( propertiesFile);" + sep + 
			"              propertiesFile.close();" + sep);

		if ( b22Spec == false)
		{
			sbuf.append( getServletCode( thisClass, "templates/Servlet4.tmp"));
		}
		else
		{
			sbuf.append( getServletCode( thisClass, "templates/Servlet401.tmp"));
		}
		sbuf.append( sep);

		if ( b22Spec == false)
		{
			sbuf.append( getServletCode( thisClass, "templates/Servlet41.tmp"));
		}
		else
		{
			sbuf.append( getServletCode( thisClass, "templates/Servlet411.tmp"));
		}

		// HTTP names might exist in the input page even if there are no input fields in the current WebInteraction
		if ( pWebpagePage.rbCreateInputPage.isSelected())
		{
			// For the generated page, each selected field's parameter is copied into the session
			// as Affinity_I_<name>, and also under its session name when save-to-session is set.
			Vector fields = pInputpagePage.getSelectedInputFields();

			for ( int i = 0; i< fields.size(); i++)
			{
				InputField field = (InputField)fields.elementAt(i);

				sbuf.append("       if ( req.getParameterValues( \"" + field.getName() + "\") != null)" + sep);
				sbuf.append("       {" + sep);

				if ( b22Spec == false)
					sbuf.append("          session.putValue( \"Affinity_I_" + field.getName() + "\", " + "req.getParameterValues( \"" + field.getName() + "\"));" + sep);
				else
					sbuf.append("          session.setAttribute( \"Affinity_I_" + field.getName() + "\", " + "req.getParameterValues( \"" + field.getName() + "\"));" + sep);

				if ( field.getSaveToSession() == true)
				{
                    if ( b22Spec == false)
						sbuf.append("          session.putValue( \"" + field.getNameInSession() + "\", " + "req.getParameterValues( \"" + field.getName() + "\"));" + sep);
                    else
						sbuf.append("          session.setAttribute( \"" + field.getNameInSession() + "\", " + "req.getParameterValues( \"" + field.getName() + "\"));" + sep);
				}
				sbuf.append("       }" + sep);
			}
		}
		else
		{
			// For existing pages, every FIELD entry except subfile controls is copied the same
			// way; multi-line entries first pass through stripCRLFAndTrailingBlanks in the
			// generated code.
			for ( int i = 0; i< pInputMapperPage.defaultFieldsListModel.size(); i++)
			{
				PageField field = (PageField)pInputMapperPage.defaultFieldsListModel.elementAt(i);
				// field type 3 is a subfile control
				if ( field.type() == PageField.FIELD && field.getFieldType() != DTCdetails.TYPE_SUBFILE)
				{
					sbuf.append("       if ( req.getParameterValues( \"" + field.toString() + "\") != null)" + sep);
					sbuf.append("       {" + sep);
					// field type 10 is a multi-line entry field
					if (  field.getFieldType() == DTCdetails.TYPE_MLE)
					{
						sbuf.append("          String[] inputs = req.getParameterValues( \"" + 
							field.toString() + "\");" + sep);

						sbuf.append("          for ( int i=0; i<inputs.length; i++)" + sep);
						sbuf.append("              inputs[i] = stripCRLFAndTrailingBlanks( inputs[i]);" + sep);

						if ( b22Spec == false)
							sbuf.append("          session.putValue( \"Affinity_I_" + field.toString() + "\", inputs);" + sep);
						else
							sbuf.append("          session.setAttribute( \"Affinity_I_" + field.toString() + "\", inputs);" + sep);

						if ( field.getSaveToSession() == true)
						{
							if ( b22Spec == false)
								sbuf.append("          session.putValue( \"" + field.getNameInSession() + "\", inputs);" + sep);
							else
								sbuf.append("          session.setAttribute( \"" + field.getNameInSession() + "\", inputs);" + sep);
						}
					}
					else
					{
						if ( b22Spec == false)
							sbuf.append("          session.putValue( \"Affinity_I_" + field.toString() + "\", " +
								"req.getParameterValues( \"" + field.toString() + "\"));" + sep);
						else
							sbuf.append("          session.setAttribute( \"Affinity_I_" + field.toString() + "\", " +
								"req.getParameterValues( \"" + field.toString() + "\"));" + sep);

						if ( field.getSaveToSession() == true)
						{
							if ( b22Spec == false)
								sbuf.append("          session.putValue( \"" + field.getNameInSession() + "\", " +
									"req.getParameterValues( \"" + field.toString() + "\"));" + sep);
							else
								sbuf.append("          session.setAttribute( \"" + field.getNameInSession() + "\", " +
									"req.getParameterValues( \"" + field.toString() + "\"));" + sep);
						}
					}
					sbuf.append("       }" + sep);
				}
			}
		}

		if ( b22Spec == false)
			sbuf.append( getServletCode( thisClass, "templates/Servlet42.tmp"));
		else
			sbuf.append( getServletCode( thisClass, "templates/Servlet42.tmp"));

		if ( bProgCall)
		{
			sbuf.append("       System.out.println( tracePrefix + \" Getting inputs\");" + sep);

			// The generated code names the program on the interaction spec, creates
			// ProgramRecord_<pgm> and exposes it as request attribute dataBean.
			sbuf.append("       ((AS400InteractionSpec)aProgramCallCommand.getInteractionSpec()).setProgramName(\"" + pgmName + "\");" + sep);
			sbuf.append("       ProgramRecord_" + pgmName + " dataBean = new " + "ProgramRecord_" + pgmName + "();" + sep);
			sbuf.append("       req.setAttribute( \"dataBean\", dataBean);" + sep);

			if ( pWebpagePage.rbCreateInputPage.isSelected())
			{
				// Takes every parameter in the input page's list, not only the shown ones;
				// parameters neither on the page nor restored from the session get inputs set to
				// null and are skipped.
				Vector inputFields = new Vector(java.util.Arrays.asList(pInputpagePage.defaultListModel.toArray()));
				if ( inputFields != null && inputFields.size() > 0)
				{
					sbuf.append("       String[] inputs = null;" + sep);
					for ( int i = 0; i < inputFields.size(); i++)
					{
						InputField inputField = (InputField)inputFields.elementAt(i);
						// is there an initial value?
						String initVal = inputField.getDataField().getInit();
						// Without a PCML init value, a loop over the field's occurrence count
						// emits the bean set call built with the second argument true before any
						// submitted value is applied.
						if ( initVal == null || initVal.length() == 0)
						{
							// no initial value
							sbuf.append("       for( int i=0; i<" + inputField.getCount() + "; i++)" + sep);
							sbuf.append("          " + inputField.getBeanSetMethodString( "i", true) + ";" + sep);
						}
						if ( inputField.getRestoreFromSession() == true)
						{
							// A session value may be a String[] or a single String, and the
							// generated code normalises both into an array. Session name CUST
							// gives a local variable named sessionCUST.
							String sefield = "session" + inputField.getNameInSession();

                            if ( b22Spec == false)
								sbuf.append("       Object " + sefield + " = " +
									"session.getValue( \"" + inputField.getNameInSession() + "\");" + sep);
                            else
								sbuf.append("       Object " + sefield + " = " +
									"session.getAttribute( \"" + inputField.getNameInSession() + "\");" + sep);

							sbuf.append("       if ( " + sefield + " instanceof String[])" + sep);
							sbuf.append("          inputs = (String[])" + sefield + ";" + sep);
							sbuf.append("       else if ( " + sefield + " instanceof String)" + sep);
							sbuf.append("       {" + sep);
							sbuf.append("          inputs = new String[1];" + sep);
							sbuf.append("          inputs[0] = (String)" + sefield + ";" + sep);
							sbuf.append("       }" + sep);
						}
						else
						{
							if ( inputField.getOnInputPage() == true)
							{
								sbuf.append("       inputs = req.getParameterValues( \"" + inputField.getName() + "\");" + sep);
								// is this is a check box, set the value to zero
								if ( inputField.getStyle().compareTo("Checkbox") == 0)
								{
									sbuf.append("       if ( inputs == null)" + sep);
									sbuf.append("       {" + sep);
									sbuf.append("          inputs = new String[1];" + sep);
									sbuf.append("          inputs[0] = \"0\";" + sep);
									sbuf.append("       }" + sep);
								}
							}
							else
								sbuf.append("       inputs = null;" + sep);
						}
	
						sbuf.append("       if ( inputs != null)" + sep);
						sbuf.append("       {" + sep);
						int iCount = inputField.getCount();
						// The generated loop stops at the shorter of the submitted values and the
						// field's count, skips empty strings, truncates char and byte values to
						// the maximum length, and passes int, zoned and packed values through
						// stripNonNumeric with the PCML length and precision.
						sbuf.append("         for( int i=0; i<inputs.length && i < " + iCount + "; i++)" + sep);
						sbuf.append("         {" + sep);
						sbuf.append("            if ( inputs[i].length() > 0)" + sep);
						sbuf.append("            {" + sep);
	
						if ( inputField.getType().compareTo("char") == 0 || inputField.getType().compareTo("byte") == 0)
						{
							sbuf.append("                if ( inputs[i].length() > " + inputField.getMaxLength() + ")" + sep);
							sbuf.append("                   inputs[i] = inputs[i].substring(0, " + inputField.getMaxLength() + ");" + sep);
						}
						else if ( inputField.getType().compareTo("zoned") == 0 ||
							inputField.getType().compareTo("packed") == 0)
	
						{
							sbuf.append("                inputs[i] = stripNonNumeric( inputs[i], " +
								inputField.getDataField().getElementAttribute("length") + ", " + 
								inputField.getDataField().getElementAttribute("precision") + ");" + sep);
						} 
						else if ( inputField.getType().compareTo("int") == 0)
	
						{
							sbuf.append("                inputs[i] = stripNonNumeric( inputs[i], " +
								inputField.getDataField().getElementAttribute("length") + ", " + 
								inputField.getDataField().getElementAttribute("precision") + ");" + sep);
						} 
	
						if ( iCount > 1)
							sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
								+ inputField.toString() + ":\" + String.valueOf(i+1) + \"  Value:\" + inputs[i] );" + sep);
						else
							sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
								+ inputField.toString() + "  Value:\" + inputs[i] );" + sep);
						sbuf.append("              " + inputField.getBeanSetMethodString( "i", false) + ";" + sep);
						sbuf.append("            }" + sep);
						sbuf.append("         }" + sep);
						sbuf.append("       }" + sep);
					}
				}
			}
			else
			{
				// Mapper branch: session-restored parameters are handled first, then each mapping
				// from the parallel dmInputParms and dmInputFields vectors.
				Vector dmInputParms = pInputMapperPage.dmInputParms;
				Vector dmInputFields = pInputMapperPage.dmInputFields;
				sbuf.append("       String[] inputs = null;" + sep);
				if ( pInputMapperPage.defaultInputListModel != null)
				{
					for ( int i = 0; i < pInputMapperPage.defaultInputListModel.size(); i++)
					{
						InputField inputField = (InputField)pInputMapperPage.defaultInputListModel.elementAt(i);
						String initVal = inputField.getDataField().getInit();
						if ( initVal == null || initVal.length() == 0)
						{
							// no initial value
							sbuf.append("       for( int i=0; i<" + inputField.getCount() + "; i++)" + sep);
							sbuf.append("          " + inputField.getBeanSetMethodString( "i", true) + ";" + sep);
						}
						// Only session-restored parameters are converted in this loop; mapped ones
						// are handled in the mapping loop below.
						if ( inputField.getRestoreFromSession() == true)
						{
							String sefield = "session" + inputField.getNameInSession();

                            if ( b22Spec == false)
								sbuf.append("       Object " + sefield + " = " + 
									"session.getValue( \"" + inputField.getNameInSession() + "\");" + sep);
                            else
								sbuf.append("       Object " + sefield + " = " +
									"session.getAttribute( \"" + inputField.getNameInSession() + "\");" + sep);

							sbuf.append("       if ( " + sefield + " instanceof String[])" + sep);
							sbuf.append("          inputs = (String[])" + sefield + ";" + sep);
							sbuf.append("       else if ( " + sefield + " instanceof String)" + sep);
							sbuf.append("       {" + sep);
							sbuf.append("          inputs = new String[1];" + sep);
							sbuf.append("          inputs[0] = (String)" + sefield + ";" + sep);
							sbuf.append("       }" + sep);

							sbuf.append("       if ( inputs != null)" + sep);
							sbuf.append("       {" + sep);
							int iCount = inputField.getCount();
							sbuf.append("         for( int i=0; i<inputs.length && i < " + iCount + "; i++)" + sep);
							sbuf.append("         {" + sep);
							sbuf.append("             if ( inputs[i].length() > 0)" + sep);
							sbuf.append("             {" + sep);
		
							if ( inputField.getType().compareTo("char") == 0 || inputField.getType().compareTo("byte") == 0)
							{
								sbuf.append("                 if ( inputs[i].length() > " + inputField.getMaxLength() + ")" + sep);
								sbuf.append("                    inputs[i] = inputs[i].substring(0, " + inputField.getMaxLength() + ");" + sep);
							}
							else if ( inputField.getType().compareTo("zoned") == 0 ||
								inputField.getType().compareTo("packed") == 0)
		
							{
								sbuf.append("                inputs[i] = stripNonNumeric( inputs[i], " +
									inputField.getDataField().getElementAttribute("length") + ", " + 
									inputField.getDataField().getElementAttribute("precision") + ");" + sep);
							} 
							else if ( inputField.getType().compareTo("int") == 0)
		
							{
								sbuf.append("                inputs[i] = stripNonNumeric( inputs[i], " +
									inputField.getDataField().getElementAttribute("length") + ", " + 
									inputField.getDataField().getElementAttribute("precision") + ");" + sep);
							} 
		
							if ( iCount > 1)
								sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
									+ inputField.toString() + ":\" + String.valueOf(i+1) + \"  Value:\" + inputs[i] );" + sep);
							else
								sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
									+ inputField.toString() + "  Value:\" + inputs[i] );" + sep);
							sbuf.append("              " + inputField.getBeanSetMethodString( "i", false) + ";" + sep);
							sbuf.append("             }" + sep);
							sbuf.append("         }" + sep);
							sbuf.append("       }" + sep);

						}
	
					}
				}
				if ( dmInputParms != null && dmInputParms.size() > 0)
				{
					for ( int j = 0; j < dmInputParms.size(); j++)
					{
						InputField field = (InputField)dmInputParms.elementAt(j);
						PageField pagefield = (PageField)dmInputFields.elementAt(j);

						// is this a subfile control!
						if ( pagefield.getFieldType() == DTCdetails.TYPE_SUBFILE)
						{
							// A subfile mapping emits the submit handler call and then stores the
							// page field name through the bean's set method, with the first letter
							// capitalised; a parameter inside a structure goes through its getter
							// first. Parm custList in struct order gives
							// dataBean.getOrder().setCustList("field").
							boolean bHandlerOnly = true;
							if ( bHandlerOnly)
								sbuf.append("       com.ibm.webtools.as400.SubFileControl.handleSubmit( req, res, this, errorPage );" + sep);
							StringBuffer sbName = new StringBuffer( field.getDataField().getName());
							sbName.setCharAt( 0, Character.toUpperCase(sbName.charAt(0)));

							StringBuffer sbNameGroup = new StringBuffer();
							if ( field.getParentStruct() != null)
							{
								// This is a field in the parent group
								sbNameGroup = new StringBuffer( field.getParentStruct().getName());
							}
							if ( sbNameGroup.length() > 0)
							{
								sbNameGroup.setCharAt( 0, Character.toUpperCase(sbNameGroup.charAt(0)));
								sbuf.append("       dataBean.get" + sbNameGroup + "().set" + sbName + 
									"(\"" + pagefield.toString() + "\");" + sep);
							}
							else
							{
								sbuf.append("       dataBean.set" + sbName + "(\"" + 
									pagefield.toString() + "\");" + sep);
							} 
						}
						else
						{
							// Get the input from the session
							if ( b22Spec == false)
								sbuf.append("       inputs = (String[])session.getValue( \"Affinity_I_" + 
									((PageField)dmInputFields.elementAt(j)).toString() + "\");" + sep);
                            else
								sbuf.append("       inputs = (String[])session.getAttribute( \"Affinity_I_" + 
									((PageField)dmInputFields.elementAt(j)).toString() + "\");" + sep);

							// field type 6 is a check box
							if ( ((PageField)dmInputFields.elementAt(j)).getFieldType() == DTCdetails.TYPE_CHECKBOX )
							{
								// An unchecked box sends no parameter, so the generated code
								// substitutes "0" before conversion.
								sbuf.append("       if ( inputs == null)" + sep);
								sbuf.append("       {" + sep);
								sbuf.append("           inputs = new String[1];" + sep);
								sbuf.append("           inputs[0] = \"0\";" + sep);
								sbuf.append("       }" + sep);
							}
							// The values being converted here are those read back from the
							// Affinity_I_ session entry that the parameter-copying block stores.
							sbuf.append("       if ( inputs != null)" + sep);
							sbuf.append("       {" + sep);
							int iCount = field.getCount();
							sbuf.append("         for( int i=0; i<inputs.length && i < " + iCount + "; i++)" + sep);
							sbuf.append("         {" + sep);
							sbuf.append("            if ( inputs[i].length() > 0)" + sep);
							sbuf.append("            {" + sep);
		
							if ( field.getType().compareTo("char") == 0 || field.getType().compareTo("byte") == 0)
							{
								sbuf.append("                if ( inputs[i].length() > " + field.getMaxLength() + ")" + sep);
								sbuf.append("                   inputs[i] = inputs[i].substring(0, " + field.getMaxLength() + ");" + sep);
							}
							else if ( field.getType().compareTo("zoned") == 0 ||
								field.getType().compareTo("packed") == 0)
		
							{
								sbuf.append("                inputs[i] = stripNonNumeric( inputs[i], " +
									field.getDataField().getElementAttribute("length") + ", " + 
									field.getDataField().getElementAttribute("precision") + ");" + sep);
							} 
		
							if ( iCount > 1)
								sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
									+ field.toString() + ":\" + String.valueOf(i+1) + \"  Value:\" + inputs[i] );" + sep);
							else
								sbuf.append("                System.out.println( tracePrefix + \"Input parameter: " 
									+ field.toString() + "  Value:\" + inputs[i] );" + sep);
							sbuf.append("              " + field.getBeanSetMethodString( "i", false) + ";" + sep);
							sbuf.append("            }" + sep);
							sbuf.append("         }" + sep);
							sbuf.append("       }" + sep);
						}

					}
				}
			}
			// The error table and message file are generated only when the error page is in the
			// guide and its error-handling checkbox is selected.
			boolean bCallBeforeRun = false;
			if ( pErrorpagePage.isAdded())
			{
				bCallBeforeRun = pErrorpagePage.ckb.isSelected();
			}
			if ( bCallBeforeRun == true)
			{
				sbuf.append( "       Hashtable errorTable = new Hashtable();" + sep);
				
				for ( int j = 0; j < pErrorpagePage.dm.getRowCount(); j++)
				{
					// errorCodes and inputFields are indexed by table row. A row's codes are split
					// on whitespace and each maps to that row's page and field, so "E01 E02"
					// yields two errorTable.put lines; with a generated input page the page
					// becomes <name>Input.jsp.
					String strng = ((String) pErrorpagePage.errorCodes.elementAt( j)).trim();
					if ( strng.length() > 0)
					{
						PageAndField error = (PageAndField)pErrorpagePage.inputFields.elementAt( j);
						String jsppage = error.getPage();
						if ( pInputpagePage.isAdded())
							jsppage = servletName + "Input.jsp";
						jsppage = getTransformedPageName(jsppage);

						StringTokenizer st = new StringTokenizer( strng);
						while( st.hasMoreTokens())
							sbuf.append( "       errorTable.put( \"" + st.nextToken() +
								"\", new PageAndField( \"" + jsppage + "\" , \"" +
								error.getField() + "\"));" + sep);
					}
				}
			}

			if ( b22Spec == false)
			{
				sbuf.append( getServletCode( thisClass, "templates/Servlet5.tmp"));
			}
			else
			{
				sbuf.append( getServletCode( thisClass, "templates/Servlet501.tmp"));
			}
			if ( bCallBeforeRun)
			{
				// ofield is the output parameter chosen as the error parameter; it is read through
				// its bean getter here and skipped when outputs are copied to the session below.
				ofield = (OutputField)pErrorpagePage.selectableOutputFields.elementAt( pErrorpagePage.cbx.getSelectedIndex());
				sbuf.append("       String errorParm = " + ofield.getBeanGetMethodString( "") + ";" + sep);
				sbuf.append("       String noError = \"" + pErrorpagePage.noerrCode.getText() + "\";" + sep);

				String libl = "";
				String msgfileLib = pErrorpagePage.msgfileLib.getText();
				// *LIBL or an empty library gives /QSYS.LIB/%LIBL%.LIB, QSYS in any case gives
				// /QSYS.LIB, and any other library /QSYS.LIB/<lib>.LIB; the file name then adds
				// /<name>.MSGF.
				if ( msgfileLib.compareTo("*LIBL") == 0 || msgfileLib.length() == 0)
					libl = "/QSYS.LIB/%LIBL%.LIB";
				else if ( msgfileLib.toUpperCase().compareTo("QSYS") == 0)
					libl = "/QSYS.LIB";
				else
					libl = "/QSYS.LIB/" + msgfileLib + ".LIB";

				sbuf.append("       String msgFile = \"" + libl + "/" + 
					pErrorpagePage.msgfileName.getText() + ".MSGF" + "\";" + sep);

				if ( b22Spec == false)
				{
					sbuf.append( getServletCode( thisClass, "templates/Servlet51.tmp"));
				}
				else
				{
					sbuf.append( getServletCode( thisClass, "templates/Servlet511.tmp"));
				}
			}
		}

		if ( b22Spec == false)
			sbuf.append( getServletCode( thisClass, "templates/Servlet52.tmp"));
		else
		{
			sbuf.append( getServletCode( thisClass, "templates/Servlet521.tmp"));
		}

		if ( bProgCall)
		{
			sbuf.append("       String[] outputs = null;" + sep);
			sbuf.append("       int i;" + sep);
			// Existing output pages: every mapper output parameter except the error and
			// flow-control parameters is copied to the session as Affinity_O_<name>, and also
			// under its session name when requested.
			if ( pWebpagePage.rbCreateOutputPage.isSelected() == false)
			{
				if ( pOutputMapperPage.defaultOutputListModel != null &&
					pOutputMapperPage.defaultOutputListModel.size() > 0)
				{
					for ( int j = 0; j < pOutputMapperPage.defaultOutputListModel.size(); j++)
					{
						OutputField field = (OutputField)pOutputMapperPage.defaultOutputListModel.elementAt(j);
						if ( field == ofield)
							continue;
						if  ( pOutputMapperPage.sFlowCtrl.length() > 0)
						{
							if  ( pOutputMapperPage.sFlowCtrl.compareTo(field.toString()) == 0)
								continue;
						}
						sbuf.append("       outputs = new String[" + field.getCount() + "];" + sep);

						// Reads of a multi-occurrence parameter are wrapped in a try that ignores
						// NullPointerException, so the generated code keeps the entries read
						// before the failure.
						if ( field.getCount() > 1)
							sbuf.append("       try {" + sep);

						sbuf.append("          for( i=0; i<" + field.getCount() + "; i++)" + sep);
						sbuf.append("          {" + sep);
						sbuf.append("             outputs[i] = " + field.getBeanGetMethodString("i") + ";" + sep);
						if ( field.getCount() > 1)
							sbuf.append("             System.out.println( tracePrefix + \"Output parameter: " 
								+ field.toString() + ":\" + String.valueOf(i+1) + \"  Value:\" + outputs[i] );" + sep);
						else
							sbuf.append("             System.out.println( tracePrefix + \"Output parameter: " 
									+ field.toString() + "  Value:\" + outputs[i] );" + sep);
						sbuf.append("          }" + sep);
						if ( field.getCount() > 1)
						{
							sbuf.append("       } catch ( NullPointerException ex_" + field.getName() + ")" + sep);
							sbuf.append("       {}" + sep);
						}

						if ( b22Spec == false)
							sbuf.append("       session.putValue( \"Affinity_O_" + field.toString() + "\", outputs);" + sep);
						else
							sbuf.append("       session.setAttribute( \"Affinity_O_" + field.toString() + "\", outputs);" + sep);

						if ( field.getSaveToSession() == true)
						{
							if ( b22Spec == false)
								sbuf.append("       session.putValue( \"" + field.getNameInSession() + "\", outputs);" + sep);
                            else
								sbuf.append("       session.setAttribute( \"" + field.getNameInSession() + "\", outputs);" + sep);

						}
						generateOutputForRBGroup( field.toString(), sbuf);
					}
				}
			}
			else
			{
				// Generated output page: every listed output parameter except the error parameter
				// is copied the same way; no flow-control exclusion applies on this path.
				Vector fields = new Vector(java.util.Arrays.asList(pOutputpagePage.defaultListModel.toArray()));

				if ( fields != null && fields.size() > 0)
				{
					for ( int j = 0; j < fields.size(); j++)
					{
						OutputField field = (OutputField)fields.elementAt(j);
						if ( field == ofield)
							continue;

						sbuf.append("       outputs = new String[" + field.getCount() + "];" + sep);
						if ( field.getCount() > 1)
							sbuf.append("       try {" + sep);
						sbuf.append("          for( i=0; i<" + field.getCount() + "; i++)" + sep);
						sbuf.append("          {" + sep);
						sbuf.append("             outputs[i] = " + field.getBeanGetMethodString("i") + ";" + sep);
						if ( field.getCount() > 1)
							sbuf.append("             System.out.println( tracePrefix + \"Output parameter: " + field.toString() + ":\" + String.valueOf(i+1) + \"  Value:\" + outputs[i] );" + sep);
						else
							sbuf.append("             System.out.println( tracePrefix + \"Output parameter: " + field.toString() + "  Value:\" + outputs[i] );" + sep);
						sbuf.append("          }" + sep);
						if ( field.getCount() > 1)
						{
							sbuf.append("       } catch ( NullPointerException ex_" + field.getName() + ")" + sep);
							sbuf.append("       {}" + sep);
						}

						if ( b22Spec == false)
							sbuf.append("       session.putValue( \"Affinity_O_" + field.toString() + "\", outputs);" + sep);
						else
							sbuf.append("       session.setAttribute( \"Affinity_O_" + field.toString() + "\", outputs);" + sep);

						if ( field.getSaveToSession() == true)
						{
							if ( b22Spec == false)
								sbuf.append("       session.putValue( \"" + field.getNameInSession() + "\", outputs);" + sep);
							else
								sbuf.append("       session.setAttribute( \"" + field.getNameInSession() + "\", outputs);" + sep);
						}
					}
				}
			}
		}

		if ( pWebpagePage.rbCreateOutputPage.isSelected() == false)
		{
			// See if any page field has "session" set to "Y" and
			// fromSession set to Y
				
			for ( int j = 0; j < pOutputMapperPage.defaultFieldsListModel.getSize(); j++)
			{
				PageField field = (PageField)pOutputMapperPage.defaultFieldsListModel.elementAt(j);
				if ( field.type() == PageField.FIELD)
				{
					// A page field restored from the session is republished under
					// Affinity_O_<field>, so the output page reads it like a program output.
					if ( field.getRestoreFromSession())
					{
						// The HTTP parameter value has to be in the output session values
						if ( b22Spec == false)
							sbuf.append("       session.putValue( \"Affinity_O_" + 
								field.toString() + "\", session.getValue(\"" + 
								field.getNameInSession() + "\"));" + sep);
						else
							sbuf.append("       session.setAttribute( \"Affinity_O_" + 
								field.toString() + "\", session.getAttribute(\"" +
								field.getNameInSession() + "\"));" + sep);
					}
				}
			}
		}

		// The next page is the generated results page, else the first existing output page with
		// forward slashes, else an unassigned variable; a flow-control parameter, when set,
		// assigns outputPage from its runtime value.
		if ( pWebpagePage.rbCreateOutputPage.isSelected())
		{
			sbuf.append("       String outputPage = \"" + servletName + "Results.jsp\";" + sep);
		}
		else
		{
			if ( pWebpagePage.outputList.getModel().getSize() > 0)
			{
				// Use forward slashes in the page name
				String nextPage = getTransformedPageName( (String)pWebpagePage.outputList.getModel().getElementAt(0));
				sbuf.append("       String outputPage = \"" + nextPage + "\";" + sep);
			}
			else
				sbuf.append("       String outputPage;" + sep);


			if ( bProgCall)
			{
				if ( pOutputMapperPage.sFlowCtrl.length() > 0)
				{
					for ( int j = 0; j < pOutputMapperPage.defaultOutputListModel.size(); j++)
					{
						OutputField field = (OutputField)pOutputMapperPage.defaultOutputListModel.elementAt(j);
						if ( pOutputMapperPage.sFlowCtrl.compareTo(field.toString()) == 0)
						{
							sbuf.append("       outputPage = " + field.getBeanGetMethodString("") + ";" + sep);
							break;
						}
					}
				}
			}
		}

		// With the invalidate option checked, the generated code ends the session after outputs
		// are stored and before the closing templates.
		if ( pWebIntPage.cbx.isSelected())
			sbuf.append("       session.invalidate();" + sep);

		if ( b22Spec == false)
			sbuf.append( getServletCode( thisClass, "templates/Servlet6.tmp"));
		else
			sbuf.append( getServletCode( thisClass, "templates/Servlet601.tmp"));

		sbuf.append( getServletCode( thisClass, "templates/Servlet7.tmp"));
		sbuf.append("}" + sep);
		return sbuf.toString();
	}
	/**
	 * With the generated input page, returns a PageAndField with an empty page name for each
	 * selected Text-style field; otherwise delegates to the mapper page.
	 */
	public Vector getAllInputFieldsName()
	{
		Vector v = new Vector();
		if ( pInputpagePage.isAdded())
		{
			// find all DTCs
			Vector fields = pInputpagePage.getSelectedInputFields();
	
			for ( int i = 0; i< fields.size(); i++)
			{
				InputField field = (InputField)fields.elementAt(i);
				String style = field.getStyle();
	
				if (style.compareTo("Text") == 0)
				{
					PageAndField entry = new PageAndField("", field.getName());
					v.addElement(entry);
				}
	
			}
		}
		else
		{
			v = pInputMapperPage.getAllInputFieldsName();
		}
		return v;
	}
	/**
	 * Walks the current program's PCML data one level deep: top-level items with usage input or
	 * inputoutput become InputFields without a parent, and members of a top-level struct carry the
	 * struct's name and the struct itself. Members of those members are not examined.
	 */
	public Vector getInputFields()
	{
		Vector v = new Vector();
		program = pgCfg.getCurrentProgram();

		PcmlData p = null;
		PcmlData list[] = program.getDataList();
		for ( int i = 0; i<list.length; i++ )
		{
			p = list[i]; 
			if ( p.isStruct())
			{
				// this just parent struct for input fields
				String parentName = p.getName();
				PcmlData datas[] = p.getDataList();
				for (int j=0; j < datas.length; j++)
				{
					p = datas[j];
					String usage = p.getUsageString();
					if ( usage.compareTo("input") == 0 || usage.compareTo("inputoutput") == 0)
					{
						InputField inputOptions = new InputField( p, parentName, list[i]);
						v.addElement(inputOptions);
					}
				}
			}
			else
			{
				String parentName = null;
				String usage = p.getUsageString();
				if ( usage.compareTo("input") == 0 || usage.compareTo("inputoutput") == 0)
				{ 
					InputField inputOptions = new InputField( p,parentName,null);
					v.addElement(inputOptions);
				}

			}
		}
		return v;
	}
	/**
	 * Returns the chosen existing input page names only when existing input pages are selected,
	 * otherwise null, so callers have to handle null.
	 */
	public String[] getInputPages()
	{
		if ( pWebpagePage.rbUseInputPages.isSelected())
		{
			int iPageCount = pWebpagePage.inputPages.getSize();
			String[] pages = new String[iPageCount];
			for ( int i=0; i< pages.length; i++)
				pages[i] = (String)pWebpagePage.inputPages.getElementAt(i);
			return pages;
		}
		else
			return null;
	}
	/**
	 * Same one-level walk as getInputFields, keeping usage output or inputoutput.
	 */
	public Vector getOutputFields()
	{
		program = pgCfg.getCurrentProgram();
		Vector v = new Vector();
		PcmlData p = null;
		PcmlData list[] = program.getDataList();
		for ( int i = 0; i<list.length; i++ )
		{
			p = list[i]; 
			if ( p.isStruct())
			{
				// this just parent struct for output fields
				String parentName = p.getName();
				PcmlData datas[] = p.getDataList();
				for (int j=0; j < datas.length; j++)
				{
					p = datas[j];
					String usage = p.getUsageString();
					if ( usage.compareTo("output") == 0 || usage.compareTo("inputoutput") == 0)
					{
						OutputField outputOptions = new OutputField( p, parentName, list[i]);
						v.addElement(outputOptions);
					}
				}
			}
			else
			{
				String parentName = null;
				String usage = p.getUsageString();
				if ( usage.compareTo("output") == 0 || usage.compareTo("inputoutput") == 0)
				{ 
					OutputField outputOptions = new OutputField( p,parentName,null);

					v.addElement(outputOptions);
				}

			}
		}
	
		return v;
	}
	public String[] getOutputPages()
	{
		if ( pWebpagePage.rbUseOutputPages.isSelected())
		{
			int iPageCount = pWebpagePage.outputPages.getSize();
			String[] pages = new String[iPageCount];
			for ( int i=0; i< pages.length; i++)
				pages[i] = (String)pWebpagePage.outputPages.getElementAt(i);
			return pages;
		}
		else
			return null;
	}
	/**
	 * Returns an empty vector when the mapper replaces the generated input page.
	 */
	public Vector getSelectedInputFields()
	{
		if ( pInputpagePage.isAdded())
			return pInputpagePage.getSelectedInputFields();
		else
			return new Vector();
	}
	/**
	 * Reads a template resource line by line and rejoins the lines with sep, so template line
	 * endings follow the platform. On an IOException the text read so far is returned.
	 */
	private String getServletCode( Class wizClass, String codeResource)
	{
		StringBuffer sbuf = new StringBuffer();
		InputStream is = wizClass.getResourceAsStream( codeResource);
		try
		{
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			for ( String ln = br.readLine(); ln != null; ln = br.readLine())
			{
				sbuf.append( ln);
				sbuf.append( sep);
			}
			br.close();
		}
		catch ( IOException ioe)
		{
		}
		return sbuf.toString();
	}
	/**
	 * Copies the segments between backslashes joined by slashes: pages\in\a.jsp becomes
	 * pages/in/a.jsp, and a name without backslashes comes back unchanged.
	 */
	private String getTransformedPageName( String pageName)
	{
		// Replace backslashes with forward slashes
		StringBuffer sb = new StringBuffer();
		int start = 0;
		int end = pageName.indexOf( '\\', start);
		while( end != -1)
		{
			sb.append( pageName.substring( start, end));
			sb.append( "/");
			end++;
			start = end;
			end = pageName.indexOf( '\\', start);
		}
		sb.append( pageName.substring( start));
		return sb.toString();
	}
	/**
	 * Returns output parameters placed on no page: with the generated page, those not marked for
	 * it; with the mapper, those neither linked nor the flow-control parameter.
	 */
	public Vector getUnselectedOutputFields()
	{
		// return the fields not referenced in the pages
		Vector v = new Vector();

		if ( pOutputpagePage.isAdded())
		{
			for ( int i = 0; i< pOutputpagePage.defaultListModel.size(); i++)
			{
				OutputField field = (OutputField)pOutputpagePage.defaultListModel.elementAt(i);
				if ( field.getOnOutputPage() == false)
					v.addElement(field);
			}
		}
		else
		{
			// find all mappings
			for ( int i = 0; i< pOutputMapperPage.defaultOutputListModel.size(); i++)
			{
				OutputField field = (OutputField)pOutputMapperPage.defaultOutputListModel.elementAt(i);
				if ( field.isLinked() == false &&
					field.toString().compareTo(pOutputMapperPage.sFlowCtrl) != 0)
						v.addElement(field);
			}
		}
		return v;
	}

	/**
	 * Builds the guide in order: the welcome page for a new interaction, the project name, staging
	 * and repository folders with copies of the project PCML files, the PCML configurator, the
	 * pages, then bInit and loading of the launching interaction. Error and mapper pages are built
	 * but kept out of the guide until the add methods insert them.
	 */
	public void initialize()
	{
		//Adding the welcome page to the Super();
		pWelcome = new WelcomePage(this);
		if ( launchingFile.length() == 0)
		   addPage(pWelcome);

		if ( studioInfo != null)
		{
			projectFolder = (String)studioInfo.get("WizardLaunchInterface.projectFolder");
			System.out.println( projectFolder);

			if ( ((DPCWizard)getParentFrame()).projectName.length() == 0 )
			{
				// projectFolder ends with a separator, and its last folder name becomes the
				// project name: "D:\work\Shop\" gives "D:\work\Shop", then "Shop". Once set on the
				// parent, the stored name is reused.
				projectName = projectFolder.substring( 0, projectFolder.lastIndexOf(File.separator) );
				System.out.println( projectName);
				projectName = projectName.substring( projectName.lastIndexOf(File.separator) + 1);
				System.out.println( projectName);
				((DPCWizard)getParentFrame()).projectName = projectName;
			}
			else
				projectName = ((DPCWizard)getParentFrame()).projectName;
		}
		// Staging and repository folders are created with mkdir, which makes one level only, so
		// their parent folders have to exist already.
		b22Spec = ((DPCWizard)getParentFrame()).b22Spec;
		// Put the files into the staging folder
		stagingFolder = ((DPCWizard)getParentFrame()).stagingFolder;
		affinityFolder = ((DPCWizard)getParentFrame()).affinityFolder;
		String repositoryFolder = affinityFolder + "Repository" + File.separator;
		System.out.println( repositoryFolder);

		File f = new File(stagingFolder);
		if ( f.exists() == false )
			f.mkdir();
		f = new File(repositoryFolder);
		if ( f.exists() == false)
			f.mkdir();

		// The project's PCML and companion .mpcml are copied into staging before the configurator
		// is created over the staging folder.
		f = new File( projectFolder + projectName + ".pcml");
		if ( f.isFile() == true)
			copyFile( projectName + ".pcml");
		f = new File( projectFolder +  projectName + ".mpcml");
		if ( f.isFile() == true)
			copyFile( projectName + ".mpcml");

		pgCfg = new PgmCallConfigurator(repositoryFolder, stagingFolder, projectName);
		pgCfg.setAppPath(((DPCWizard)getParentFrame()).wssHome);

		// Create and add the other pages
		File d = new File( projectFolder );
		String[] fileList = d.list(new WIntFileFilter());

		// Filter results are cut to base names for the interaction list: Order.wit becomes Order,
		// and other matches lose their last extension.
		for ( int i = 0; i< fileList.length; i++)
		{
			int indx = fileList[i].indexOf(".wit");
			if ( indx < 0)
				indx = fileList[i].lastIndexOf(".");
			fileList[i] = fileList[i].substring(0,indx);
		}

		pWebIntPage	 = new WebIntPage(this, fileList, launchingFile);
		addPage(pWebIntPage);

		pWebpagePage = new WebpagePage(this);
		addPage(pWebpagePage);

		pPgmCallPcmlPage = new PgmCallPcmlPage( this, pgCfg);
		addPage(pPgmCallPcmlPage);

		pInputpagePage = new InputpagePage(this);
		addPage(pInputpagePage);

		pInputMapperPage = new InputMapperPage( this);

		pOutputpagePage = new OutputpagePage(this);
		addPage(pOutputpagePage);

		pOutputMapperPage = new OutputMapperPage( this);
		pErrorpagePage = new ErrorpagePage(this);

		setResizable(false);
		bInit = true;

		// Loading runs after bInit is set, so page-swapping calls made while loading are not
		// ignored.
		if ( launchingFile.length() > 0)
			loadWInt( launchingFile);

	}
	/**
	 * The dirty flag counts only while existing input pages are in use; otherwise the result is
	 * false.
	 */
	public boolean isInputPageListDirty()
	{
		boolean bDirty = false;
		if ( pWebpagePage.rbUseInputPages.isSelected())
			bDirty = pWebpagePage.bInputPageListDirty;
		return bDirty;
	}
	public boolean isNoPgmCall()
	{
		return pWebIntPage.noPgm.isSelected();
	}
	public boolean isOutputPageListDirty()
	{
		boolean bDirty = false;
		if ( pWebpagePage.rbUseOutputPages.isSelected())
			bDirty = pWebpagePage.bOutputPageListDirty;
		return bDirty;
	}
	public boolean isWebPageComplete()
	{
		return  pWebpagePage.isPageComplete();
	}
	/**
	 * Resets state, parses the named interaction from the project folder and pushes its settings
	 * into the pages and configurator. The mapper linking flags tell those pages to link from the
	 * loaded interaction, and the error-page option is selected when the interaction has an error
	 * page name or error text.
	 */
	public void loadWInt(String fsWInt)
	{
		cleanup( true );
		currentWInt = new WebInteraction( projectFolder, fsWInt);

		pInputMapperPage.initLinking = true;
		pOutputMapperPage.initLinking = true;
		pInputMapperPage.linkFromWInt = true;
		pOutputMapperPage.linkFromWInt = true;
		packageName = currentWInt.packageName;
		pgCfg.setCurrentProgram( currentWInt.PCMLProgram);
   		pWebIntPage.cbx.setSelected( currentWInt.bInvalidate);
		pWebIntPage.noPgm.setSelected( currentWInt.bNoPgmCall);
		urlTemplate = currentWInt.servletURL;
		pWebIntPage.urlTemp.setText( urlTemplate);
		pWebpagePage.setIOPages( currentWInt.inputPages, currentWInt.outputPages);
		if ( currentWInt.errorPage.length() > 0 || currentWInt.errorText.length() > 0)
			pWebpagePage.lErrorPage.setSelected(true);
		else
			pWebpagePage.lErrorPage.setSelected(false);
	}
	/**
	 * Replaces the studio context and forwards it to the WebInt page, which initialize has to have
	 * created already.
	 */
	public void setInfo(Hashtable info)
	{
		this.studioInfo = info;
		// Propagate context
		pWebIntPage.setInfo( this.studioInfo);
	}
	public void setInputPageListDirty(boolean bDirty)
	{
		pWebpagePage.bInputPageListDirty = bDirty;
	}
	public void setOutputPageListDirty(boolean bDirty)
	{
		pWebpagePage.bOutputPageListDirty = bDirty;
	}
	/**
	 * Clears mappings but keeps the WebInt page options, then selects the program under the given
	 * name plus PGM: setProgram("Order") selects OrderPGM.
	 */
	public void setProgram(String pgmName)
	{
		cleanup( false );
		currentPgmName = pgmName;
		pgCfg.setCurrentProgram( currentPgmName + "PGM");
	}
	private void showError( String errorMsg)
	{
		JOptionPane.showMessageDialog(this,
			errorMsg,
			app.getString("ErrorMessage_Title"),
			JOptionPane.ERROR_MESSAGE);
	}
	/**
	 * Inverse of getTransformedPageName: each '/' becomes the platform separator, so pages/a.jsp
	 * becomes pages\a.jsp where the separator is a backslash.
	 */
	private String transformToLocal( String pageName)
	{
		StringBuffer sb = new StringBuffer();
		int start = 0;
		int end = pageName.indexOf( '/', start);
		while( end != -1)
		{
			sb.append( pageName.substring( start, end));
			sb.append( File.separator);
			end++;
			start = end;
			end = pageName.indexOf( '/', start);
		}
		sb.append( pageName.substring( start));
		return sb.toString();
	}
	/**
	 * Escapes the five XML-reserved characters for attribute values. Example: Tom & "Jo" becomes
	 * Tom &amp; &quot;Jo&quot;. If & were escaped later, "a<b" would end up as "a&amp;lt;b".
	 */
	static String transformToXML( String caption)
	{
		// Get rid of & first since it'll appear in the translation
		caption = translate( caption, "&", "&amp;");
		caption = translate( caption, "<", "&lt;");
		caption = translate( caption, ">", "&gt;");
		caption = translate( caption, "'", "&apos;");
		caption = translate( caption, "\"", "&quot;");
		return caption;
	}
	/**
	 * Replaces every non-overlapping occurrence of source, scanning left to right. Callers pass a
	 * non-empty source because the scan advances by its length after each match. An empty caption
	 * returns "". Example: translate("a&b&", "&", "&amp;") gives "a&amp;b&amp;".
	 */
	private static String translate( String caption, String source, String dest)
	{
		StringBuffer newCaption = new StringBuffer();
		int sLen = source.length();
		int iSourceLen = caption.length();
		int indx = 0;
		int prevIndx;
		while( indx < iSourceLen)
		{
			prevIndx = indx;
			indx = caption.indexOf( source, indx);
			if ( indx >= 0)
			{
				newCaption.append( caption.substring( prevIndx, indx));
				newCaption.append( dest);
				// Scanning continues in the original caption, so inserted text is never rescanned;
				// that is why & can be replaced by &amp; without looping.
				indx = indx + sLen;
			}
			else
			{
				newCaption.append( caption.substring( prevIndx));
				break;
			}
		}
		return  newCaption.toString();
	}
	/**
	 * Validates and updates one output-page DTC. Its HTTP name is looked up in the mapped page
	 * fields, setting Value to the mapped output parameter; failing that, an unmapped FIELD
	 * restored from session keeps its own name as Value. For DTCs with runtime attributes, operand
	 * names must match output parameters and both operands must be of the same class.
	 */
	private boolean updateDTC( DTCdetails dtc, String jsp)
	{
		// DTC error checking
		String httpName = dtc.getFieldName();
		Vector fields = pOutputMapperPage.dmOutputFields;

		int indx;
		indx = 0;
		boolean bFound = false;
		// Linear search; the first mapped page field with this name wins, and its index selects
		// the output parameter from the parallel dmOutputParms vector.
		while( indx < fields.size())
		{
			if ( httpName.compareTo( ((PageField)fields.elementAt(indx)).toString()) == 0)
			{
				bFound = true;
				break;
			}
			indx++;
		}
		if ( bFound )
		{
			OutputField field =
				(OutputField)pOutputMapperPage.dmOutputParms.elementAt( indx);
			Hashtable paramAndValues = dtc.getParamAndValues();
			paramAndValues.put("Value", field.toString());
			dtc.setParamAndValues( paramAndValues);
			dtc.refreshTagValues();
		}
		else
		{
			// Check default fields list model
			int iLenF = pOutputMapperPage.defaultFieldsListModel.getSize();
			for ( int i= 0; i< iLenF; i++)
			{
				PageField field =
					(PageField)pOutputMapperPage.defaultFieldsListModel.elementAt( i);

				if ( httpName.compareTo( field.toString()) == 0)
				{
					if ( field.type() == PageField.FIELD && (field.getRestoreFromSession() == true))
					{
						// Got a winner, update the value in the dtc
						Hashtable paramAndValues = dtc.getParamAndValues();
						paramAndValues.put("Value", httpName);
						dtc.setParamAndValues( paramAndValues);
						dtc.refreshTagValues();
						break;
					}
				}
			}
		}

		if ( dtc.supportsRuntimeAttributes())
		{
			String op1 = dtc.getOperand1Name();
			String errorMessageHeader = app.getString("ErrorMessage_RuntimeAttr") + "\n";
			if ( op1 == null)
				return true;
			else
				op1 = op1.trim();

			// An operand 1 of !!ERROR!! is rejected with the definition message, naming the page
			// and HTTP field.
			if ( op1.equals("!!ERROR!!"))
			{
				// An error message
				errorMessageHeader += jsp + " : " + httpName + "\n";
				showError( errorMessageHeader + app.getString("ErrorMessage_Definition"));
				return false;
			}
			else if ( op1.length() > 0 )
			{
				bFound = false;
				OutputField ofield1 = null;
				for ( int i= 0, iLen=pOutputMapperPage.defaultOutputListModel.getSize(); i< iLen; i++)
				{
					ofield1 = (OutputField)pOutputMapperPage.defaultOutputListModel.elementAt( i);
					if ( ofield1.getName().compareTo( op1) == 0)
					{
						bFound = true;
						break;
					}
				}
				if ( bFound == false)
				{
					errorMessageHeader += jsp + " : " + httpName + "\n";
					showError( errorMessageHeader + app.getString("ErrorMessage_OP1"));
					return false;
				}

				// set the operand1 flag
				String op1Type = ofield1.getType();
				// Types map to 0 for char and byte and to 1 for everything else: a packed operand
				// 1 gives 1, so a char operand 2 with 0 is rejected.
				int operand1Type = (op1Type.compareTo("char") == 0 ||
					op1Type.compareTo("byte") == 0) ? 0 : 1;
				dtc.setOperand1Type( operand1Type);
				dtc.refreshTagValues();

				if ( dtc.operand2IsParameter() == true)
				{
					String op2 = dtc.getOperand2Name();
					if ( op2 == null)
						return true;
					op2 = op2.trim();
					if ( op2.length() == 0)
					{
						return true;
					}
					bFound = false;
					OutputField ofield2 = null;
					for ( int i= 0, iLen=pOutputMapperPage.defaultOutputListModel.getSize(); i< iLen; i++)
					{
						ofield2 = (OutputField)pOutputMapperPage.defaultOutputListModel.elementAt( i);
						if ( ofield2.getName().compareTo( op2) == 0)
						{
							bFound = true;
							break;
						}
					}
					if ( bFound == false)
					{
						// Not found
						errorMessageHeader += jsp + " : " + 
							httpName + "\n";
						showError( errorMessageHeader + 
							app.getString("ErrorMessage_OP2"));
						return false;
					}
					// The two are not the same then send back an error
					String op2Type = ofield2.getType();
					int operand2Type = (op2Type.compareTo("char") == 0 ||
						op2Type.compareTo("byte") == 0) ? 0 : 1;

					if ( operand2Type != operand1Type)
					{
						errorMessageHeader += jsp + " : " + 
							httpName + "\n";
						showError( errorMessageHeader + app.getString("ErrorMessage_DataTypes"));
						return false;
					}

					dtc.setOperand2Type( operand2Type);
					dtc.refreshTagValues();
				}
			}
		}
		return true;
	}
	/**
	 * Rewrites each staged copy of an existing input page: every form is set to POST to
	 * /servlet/<servletURL>, the parsed source is written back over the staged file, and
	 * urlTemplate takes the last form's URL skeleton. The pages have to be in staging already,
	 * which done arranges beforehand.
	 */
	private void updateExistingInputJSPs( String servletURL)
	{
		for ( int i = 0; i< pWebpagePage.inputList.getModel().getSize(); i++)
		{
			String pageName = pWebpagePage.inputList.getModel().getElementAt(i).toString();
			pageName = transformToLocal( pageName);

			// These will be modified
			parser.parseFile( stagingFolder + pageName);
			Vector v = parser.forms();
			for ( int j = 0; j<v.size(); j++)
			{
				FormsWithDTC form = (FormsWithDTC)v.elementAt(j);
				form.setMethod( "POST");
				form.setAction( "/servlet/" + servletURL);
				urlTemplate = getTransformedPageName( form.getURLSkeleton());
			}
			try
			{
				PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + pageName));
				String dtcetc = parser.getSource();
				pw.write( dtcetc, 0, dtcetc.length());
				pw.close();
			}
			catch( java.io.IOException e)
			{
			}
		}
	}
	/**
	 * For each staged existing output page, each DTC outside and inside forms, except radio-button
	 * groups, goes through updateDTC, and then the parsed source is written back. The first
	 * failing DTC returns false at once, so that page and later ones are not written, while
	 * earlier pages stay rewritten.
	 */
	private boolean updateExistingOutputJSPs( String servletURL, String packageName, String programName)
	{
		// Modify standalone DTCs and all DTCs inside forms, except JavaBean DTCs (type 9)
		for ( int i = 0; i< pWebpagePage.outputList.getModel().getSize(); i++)
		{
			String pageName = pWebpagePage.outputList.getModel().getElementAt(i).toString();
			pageName = transformToLocal( pageName);

			// These will be modified
			parser.parseFile( stagingFolder + pageName);
			Vector dtcOutsideForm = parser.dtcsOutsideForm();
			for ( int j =0; j < dtcOutsideForm.size(); j++)
			{
				DTCdetails dtc = (DTCdetails)dtcOutsideForm.elementAt(j);
				if ( dtc.getDTCtype() != DTCdetails.TYPE_RADIOBUTTON_GROUP) 
				{
					if ( !updateDTC( dtc, pageName))
						return false;
				}
			}

			Vector v = parser.forms();
			for ( int j =0; j < v.size(); j++)
			{
				FormsWithDTC form = (FormsWithDTC)v.elementAt(j);
				Vector dtcInsideForm = form.getDTCs();
				for ( int k =0; k < dtcInsideForm.size(); k++)
				{
					DTCdetails dtc = (DTCdetails)dtcInsideForm.elementAt(k);
					if ( dtc.getDTCtype() != DTCdetails.TYPE_RADIOBUTTON_GROUP) 
					{
						if ( !updateDTC( dtc, pageName))
							return false;
					}
				}
			}
			try
			{
				PrintWriter pw = new PrintWriter(new FileOutputStream( stagingFolder + pageName));
				String dtcetc = parser.getSource();
				pw.write( dtcetc, 0, dtcetc.length());
				pw.close();
			}
			catch( java.io.IOException e){}
		}
		return true;
	}
}
