/*
 * Hosts a wizard in a small frame, started either by the IDE through launch(Hashtable) or
 * standalone through main, with an animated progress bar driven by run() on a background thread.
 * In the IDE path, launch reads folders and the tool interface from the info table, empties the
 * staging folder and shows the frame; a focus gain on focusButton then calls startSmartGuide,
 * which shows TheWizard. If setFilesToCreate was called by the time the guide returns,
 * startSmartGuide compiles the staged sources and moves the results from stagingFolder through
 * checkoutFolder into the project, using a checkout, copy, filesCreated, checkin sequence for each
 * group. Otherwise it only saves or checks in the .wit settings file. launch must run before
 * startSmartGuide, isOkToClose or any save method, because they rely on studioTool, studioInfo and
 * the folder fields it sets.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuideManager;
import com.ibm.webtools.javainterface.ToolInterface2;
import com.ibm.webtools.javainterface.WizardLaunchInterface2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

public class DPCWizard extends JFrame implements WizardLaunchInterface2, Runnable, ActionListener
{

/**
 * Passed back unchanged as the first argument of every ToolInterface2 call.
 */
private Hashtable studioInfo;
private ToolInterface2 studioTool;
private String      prjFolder;
/**
 * True only for the standalone start; the focus listener checks it so no second guide opens there.
 */
private boolean     bMain;
TheWizard           smartGuide = null;
/**
 * Stays null unless setFilesToCreate runs; startSmartGuide tests it to choose between the full
 * build and saving the settings file only.
 */
private String []   filesToCreate = null;
private String []   filesToCompile = null;
private Thread      progress;
/**
 * run() keeps animating while this is false, then fills the bar once it turns true.
 */
public  boolean     bSmartGuideShown = false;
private JProgressBar progressBar = new JProgressBar();
private JButton		OKButton;
private JButton		nextButton;
private PrintStream err = null;
private PrintStream out = null;
/**
 * Copies land here before filesCreated and checkinFiles are called with paths under this folder.
 */
private String      checkoutFolder;
/**
 * affinityFolder plus "staging" and a separator; it is the source of every copyFile and is emptied
 * by cleanupStagingFolder.
 */
public  String      stagingFolder;
public  String      affinityFolder;
public  boolean     b22Spec = false;
/**
 * Shown in the read-only servlet URL field once the build steps finish.
 */
public  String      urlTemplate = "";
private Application app;
public  String      projectName = "";
public  String      wssHome = "";
public  String      WDTInstallDir = "";
/**
 * Relative folder of the compiled classes, derived in setFilesToCreate; it is searched under the
 * staging folder and prefixed onto class paths.
 */
private String      sClassDir;
private ImageIcon   iconPage;
/**
 * Empty means there is no settings file to save; otherwise it is the name given to
 * setMetaFileToCreate plus ".wit".
 */
private String      MetaFile = "";
/**
 * Consulted only while MetaFile is empty; that file is checked in without being copied.
 */
private String      MetaFileUndoCheckout = "";
/**
 * After launch, this is the base name of a selected .wit file, or empty.
 */
private String      launchFromFile = "";
	// Gaining focus on this button starts the smart guide.
JButton             focusButton = new JButton();
JPanel              mainPanel;  

    // Remove keyStroke from textFields.
static{
// A fresh JTextField uses the shared default keymap, so removing Enter here affects text fields in
// general, not just this throwaway instance.
JTextComponent text = new JTextField();
KeyStroke key = KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 );
text.getKeymap().removeKeyStrokeBinding( key );
}

JPanel statusPanel;
public DPCWizard()
{
	app = Application.getApplication();
	app.initialize();
	app.setResourceFileName("com/ibm/webtools/as400/Affinity");

	SmartGuideManager.getManager().initialize(true);
	SmartGuideManager sgManager = SmartGuideManager.getManager();
	sgManager.setLookAndFeel("com.ibm.ivb.sguides.cb.CBLookAndFeel");
	sgManager.putProperty("BackButtonText", Application.getApplication().getString("BackButton"));
	// Each mnemonic is the first non-blank character of its resource string; a blank resource
	// would throw here.
	sgManager.putProperty("BackButtonM", new Character(Application.getApplication().getString("BackButton_mnemonic").trim().charAt(0)));
	sgManager.putProperty("NextButtonText", Application.getApplication().getString("NextButton"));
	sgManager.putProperty("NextButtonM", new Character(Application.getApplication().getString("NextButton_mnemonic").trim().charAt(0)));
	sgManager.putProperty("FinishButtonText", Application.getApplication().getString("FinishButton"));
	sgManager.putProperty("FinishButtonM", new Character(Application.getApplication().getString("FinishButton_mnemonic").trim().charAt(0)));
	sgManager.putProperty("CancelButtonText", Application.getApplication().getString("CancelButton"));
	sgManager.putProperty("HelpButton",Boolean.TRUE);
	sgManager.putProperty("HelpButtonText", Application.getApplication().getString("HelpButton"));

	iconPage = new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/program.gif"));
	setIconImage(iconPage.getImage());
	mainPanel = new JPanel();
	// With no layout manager, every component is placed by the setBounds calls below.
	mainPanel.setLayout(null);
	// With run() adding 10 per step, a maximum of 200 gives 21 positions, from 0 to 200.
	progressBar.setMaximum(200);
	progressBar.setBounds(5, 10, 330, 20);
	// The button is only 5 by 5 pixels; it exists to receive focus, not clicks.
	focusButton.setBounds(5, 30, 5, 5);
	// The guide is started on the first focus gain only (the standalone start opens its own);
	// startSmartGuide sets smartGuide back to null when it finishes.
	focusButton.addFocusListener(
		new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				if (smartGuide == null && !bMain)
					startSmartGuide();
			}
		}
	);
	mainPanel.add(progressBar);
	mainPanel.add(focusButton);
	getContentPane().add(mainPanel, BorderLayout.CENTER);
	setSize(new Dimension(350, 70));
	Toolkit toolkit = getToolkit();
	// Centres the frame, e.g. on a 1024-wide screen x = (1024 - 350) / 2 = 337; if either offset
	// is negative, both are set to 0.
	int x = (toolkit.getScreenSize().width - getSize().width) / 2;
	int y = (toolkit.getScreenSize().height - getSize().height) / 2;
	if (x < 0 || y < 0){ x = 0; y = 0; }
	setLocation(x, y);
	setResizable(false);
}
/**
 * Standalone start: the frame, progress thread and guide come up without the IDE, so studioTool
 * stays unset.
 */
public DPCWizard(boolean bMain)
{
	this();

	this.bMain = bMain;

	// The frame is shown before the guide, so the progress bar animates while TheWizard is being
	// built.
	show();

	progress = new Thread(this);
	progress.start();

	// Standalone, the working folder serves as the project and Affinity folder.
	affinityFolder = System.getProperty("user.dir") + File.separator;
	stagingFolder = affinityFolder + "staging" + File.separator;
	Hashtable info = new Hashtable();
	info.put("WizardLaunchInterface.projectFolder", affinityFolder);
	// Assigning smartGuide here keeps the focus listener from starting another guide, and bMain
	// blocks it as well.
	smartGuide = new TheWizard(this, info, null, "");
	smartGuide.showCentered();
}
/**
 * Both status buttons route here; only nextButton with a known install folder opens the help page,
 * and either button then closes the frame.
 */
public void actionPerformed(ActionEvent ev)
{
	Object s = ev.getSource();
	if ((s == nextButton) && (WDTInstallDir.length() > 0))
	{
		WDTInstallDir = WDTInstallDir.trim();
		// Ensures a trailing backslash, e.g. "C:\WDT" becomes "C:\WDT\", before the executable
		// path is appended.
		if (WDTInstallDir.charAt(WDTInstallDir.length() - 1) != '\\')
			WDTInstallDir = WDTInstallDir + "\\";
			try
			{
				// A failure to start the help program is ignored, and the frame still closes.
				Runtime.getRuntime().exec(WDTInstallDir + "system\\codehelp.exe qws400/ws4wiwn.htm");
			}
			catch(IOException e)
			{
			}
	}
	setVisible(false);
	smartGuide = null;
	dispose();
}
/**
 * The file is checked out at its project path, copied into the checkout folder, then reported as
 * created and checked in at the checkout path; the checkout comes before the copy.
 */
private void checkinCannedFile(String filename, String subDir)
{
	String[] paths = new String[1];
	paths[0] = prjFolder + subDir + filename;
	studioTool.checkoutFiles(studioInfo, paths);
	copyCannedFile(filename, subDir);
	paths[0] = checkoutFolder + subDir + filename;
	studioTool.filesCreated(studioInfo, paths);
	studioTool.checkinFiles(studioInfo, paths);
}
private void checkinCannedFiles()
{
	// Backslashes become the platform separator; the trailing separator is what copyCannedFile
	// expects when it builds folder and file paths.
	checkinCannedFile("GenericDebugServlet.class", "servlet\\com\\ibm\\webtools\\as400\\".replace('\\', File.separatorChar));
	checkinCannedFile("SubFileControl.class", "servlet\\com\\ibm\\webtools\\as400\\".replace('\\', File.separatorChar));
	checkinCannedFile("setdebug.jsp", "");
	checkinCannedFile("wdt400br.js", "");
}
private void cleanupStagingFolder()
{
	// stagingFolder already ends with a separator, as removeAllFiles requires.
	removeAllFiles(stagingFolder);
}
// Copies a prebuilt file from the Affinity folder into the checkout folder.
private void copyCannedFile(String filename, String subDir)
{
	try
	{
		File fin = new File(affinityFolder + "prebuilt" + File.separator + filename);
		File fout = new File(checkoutFolder + subDir + filename);

		if (subDir.length() > 0)
		{
			// subDir ends in a separator, so this is the whole subDir; the empty subDir skips it,
			// as the checkout folder itself is the target.
			File dir = new File(checkoutFolder + subDir.substring(0, subDir.lastIndexOf(File.separatorChar) + 1));
			if (dir.isDirectory() == false)
				dir.mkdirs();		// This will recursivly make the lower directories as well.
		}
		BufferedInputStream fileIn = new BufferedInputStream(new FileInputStream(fin));
		BufferedOutputStream fileOut = new BufferedOutputStream(new FileOutputStream(fout));
		int b;
		// Copies one byte at a time through buffered streams; on an IOException the streams are
		// not closed and the error is only printed.
		while ((b = fileIn.read()) != -1)
			fileOut.write(b);
		fileOut.close();
		fileIn.close();
	}
	catch(IOException e)
	{
		System.out.println("exception: " + e.toString() + " " + filename);
	}
}
/**
 * filename is relative and may include subfolders; the same relative path is used under both the
 * staging and the checkout folder.
 */
private void copyFile(String filename)
{
	try
	{
		File fin = new File(stagingFolder + filename);
		File fout = new File(checkoutFolder + filename);
		// A name without a separator gives an empty prefix, so dir is the checkout folder itself.
		File dir = new File(checkoutFolder + filename.substring(0, filename.lastIndexOf(File.separatorChar) + 1));
		if (dir.isDirectory() == false)
			dir.mkdirs();		// This will recursivly make the lower directories as well.
		BufferedInputStream fileIn = new BufferedInputStream(new FileInputStream(fin));
		BufferedOutputStream fileOut = new BufferedOutputStream(new FileOutputStream(fout));
		int b;
		while ((b = fileIn.read()) != -1)
			fileOut.write(b);
		fileOut.close();
		fileIn.close();
	}
	catch(IOException e)
	{
		System.out.println("exception: " + e.toString() + " " + filename);
	}
}
/**
 * Always returns true; if the guide is still open, it is cancelled first and the settings are
 * saved or the settings file is checked in, as in the no-files branch of startSmartGuide.
 */
public boolean isOkToClose()
{
	if (smartGuide != null)
	{
		toFront();
		smartGuide.requestFocus();
		smartGuide.doCancel(false);
		if (MetaFile.trim().length() > 0)
		{
			saveMetaFile();
			savePCMLFiles();
		}
		else if (MetaFileUndoCheckout.trim().length() > 0)
		{
			String[] checkinFiles = new String[1];
			checkinFiles[0] = checkoutFolder + MetaFileUndoCheckout;
			studioTool.checkinFiles(studioInfo, checkinFiles);

		}
	}
	return true;
}
public void launch(Hashtable info)
{
	studioInfo = info;
	studioTool = (ToolInterface2)studioInfo.get("WizardLaunchInterface.toolInterface");
	prjFolder = (String)studioInfo.get("WizardLaunchInterface.projectFolder");
	checkoutFolder = (String)studioInfo.get("WizardLaunchInterface.checkoutFolder");
	String productName = (String)studioInfo.get("WizardLaunchInterface.productTitle");
	String wizardTitle = (String)studioInfo.get("WizardLaunchInterface.wizardTitle");
	launchFromFile = (String)studioInfo.get("WizardLaunchInterface.selectedFile");
	String appsvr = (String)studioInfo.get("WizardLaunchInterface.appServerVersionEnum");
    // Server version codes "3" and "4" set b22Spec; a missing entry would throw here.
    if (appsvr.equals("3") || appsvr.equals("4"))
		b22Spec = true;
	if (launchFromFile == null)
		launchFromFile = "";
	setTitle(wizardTitle);
	String inilocation = (String)studioInfo.get("WizardLaunchInterface.appServerLibFolder");
    // wssHome is everything before the first LIB between separators (case-sensitive), plus a
    // separator: "D:\\Srv\\LIB\\x" gives "D:\\Srv\\".
    wssHome= inilocation.substring(0, inilocation.indexOf(File.separator + "LIB" + File.separator));
    wssHome = wssHome + File.separator;

		File f = new File(wssHome + "Affinity" + File.separator + "Affinity.ini");
    try
    {
        // The trace streams autoflush; if either cannot be opened, the exception is swallowed and
        // the remaining redirection is skipped.
        out = new PrintStream(new FileOutputStream(wssHome + "Affinity" + File.separator + "out.trc"), true);
        System.setOut(out);
 	    err = new PrintStream(new FileOutputStream(wssHome + "Affinity" + File.separator + "err.trc"), true);
        System.setErr(err);
    }
    catch(Exception exc)
    {
    }

	affinityFolder = wssHome + "Affinity" + File.separator;
	stagingFolder = affinityFolder + "staging" + File.separator;
	// The suffix check ignores case; e.g. "C:\p\Order.WIT" becomes "Order". Any other selection,
	// or none, leaves launchFromFile empty.
	if ((launchFromFile.length() > 0) && (launchFromFile.substring(launchFromFile.length()-4).toUpperCase().compareTo(".WIT") == 0))
	{
		int p = launchFromFile.lastIndexOf(File.separatorChar);
		if (p != -1)
			launchFromFile = launchFromFile.substring(p + 1);
		launchFromFile = launchFromFile.substring(0, launchFromFile.length() - 4);;
	}
	else
		launchFromFile = "";
	// Affinity.ini is optional; without it, WDTInstallDir stays empty and nextButton does not open
	// help.
	if (f.isFile())
	{
		try
		{
			ParseINIFile iniFile = new ParseINIFile(new InputStreamReader(new FileInputStream(f)));
			app.getHelpHandler().setCurrentBrowserPath(iniFile.getValue("Browser"));
			WDTInstallDir = iniFile.getValue("ProductDir");
		}
		catch(IOException e)
		{
		}
	}
    // Get the Project Name.
    String [] projectFiles = new File(prjFolder).list(new PCMLFilenameFilter());
    if (projectFiles.length > 0)
    {
    	// The project name is the first listed name the filter accepts, cut at its last dot, e.g.
    	// "Orders.pcml" gives "Orders"; it stays empty if nothing matches.
    	projectName = projectFiles[0].substring(0, projectFiles[0].lastIndexOf("."));
    }
    System.out.println(projectName);
	// Emptying the staging folder before the guide runs keeps leftover files from an earlier run
	// from being copied into the project.
	cleanupStagingFolder();
	show();
}
public static void main(String [] args)
{
	DPCWizard dw = new DPCWizard(true);
	// System.exit runs as soon as the constructor returns, ending the progress thread with it.
	System.exit(0);
}
/**
 * folder must end with a separator. Contents are removed depth-first, and the folder itself is
 * kept. A missing folder lists as null and nothing happens.
 */
public void removeAllFiles(String folder)
{
	String files[] = new File(folder).list();
	if ((files != null) && (files.length > 0))
	{
		for (int i = 0; i < files.length; i++)
		{
			File f = new File(folder + files[i]);
			if (f.isFile())
				f.delete();
			else if (f.isDirectory())
			{
				// The separator is appended to keep the precondition in the recursive call; the
				// directory is deleted only after it is emptied, because File.delete does not
				// remove a non-empty directory.
				removeAllFiles(folder + files[i] + File.separator);
				f.delete();
			}
		}
	}
}
public void run()
{
	int value;
	while (bSmartGuideShown == false)
	{
		value = progressBar.getValue();
		value += 10;
		// Wraps around, e.g. 200 + 10 = 210 exceeds the maximum and restarts at the minimum, 0.
		if (value > progressBar.getMaximum())
			value = progressBar.getMinimum();
			if (value >= progressBar.getMinimum() && value <= progressBar.getMaximum())
			{
				progressBar.setValue(value);
				// Painted immediately so each step appears without waiting for a normal repaint.
				progressBar.paintImmediately(progressBar.getVisibleRect());
			}
			try
			{
				// Each 200 ms sleep gives one step, so a full sweep of 21 positions takes about
				// 4.2 seconds.
				Thread.currentThread().sleep(200);
			}
			catch (Exception e)
			{
			}
	}
	progressBar.setValue(progressBar.getMaximum());
}
/**
 * Same checkout, copy, filesCreated, checkin order as checkinCannedFile, but the source is the
 * staging folder.
 */
private void saveMetaFile()
{
	String[] paths = new String[1];
	paths[0] = prjFolder + MetaFile;
	studioTool.checkoutFiles(studioInfo, paths);
	copyFile(MetaFile);
	paths[0] = checkoutFolder + MetaFile;
	studioTool.filesCreated(studioInfo, paths);
	studioTool.checkinFiles(studioInfo, paths);
}
private void savePCMLFiles()
{
	int i;
	int iNumberOfFiles = 1;
File f;
	// Check for the existance of an .mpcml file
	f = new File(stagingFolder + projectName + ".mpcml");
	if (f.isFile())
	{
		iNumberOfFiles += 1;
	}
	String files[] = new String[iNumberOfFiles];
	files[0] = projectName + ".pcml";
	if (iNumberOfFiles > 1)
		files[1] = projectName + ".mpcml";
	String[] paths = new String[files.length];
	for (i = 0; i < paths.length; i++)
		paths[i] = prjFolder + files[i];
	studioTool.checkoutFiles(studioInfo, paths);
	for (i = 0; i < files.length; i++)
	{
		copyFile(files[i]);
		// The same array is rewritten in place, so checkout uses project paths while filesCreated
		// and checkinFiles get checkout-folder paths.
		files[i] = checkoutFolder + files[i];
	}
	studioTool.filesCreated(studioInfo, files);
	studioTool.checkinFiles(studioInfo, files);
}
/**
 * info layout: element 1 is the first source to compile, element 2 an optional second (empty means
 * none), and elements 3 onward are files to create, so a length of 6 gives 3. It needs at least 3
 * elements and a separator in info[1], or it throws.
 */
public void setFilesToCreate(String[] info)
{
	filesToCreate = new String[info.length - 3];
	if (info[2].length() > 0)
		filesToCompile = new String[2];		// two file to compile.
	else
		filesToCompile = new String[1];		// one file to compile.
	filesToCompile[0] = info[1];
	if (filesToCompile.length > 1)
		filesToCompile[1] = info[2];
	for (int i = 0; i < (info.length - 3); i++)
		filesToCreate[i] = info[i + 3];
	// sClassDir is the folder part of the first compile file with a trailing separator, e.g.
	// "a\\b\\X.java" gives "a\\b\\".
	sClassDir = info[1].substring(0, info[1].lastIndexOf(File.separatorChar));
	sClassDir += File.separator;
}
public void setMetaFileToCreate(String mfname)
{
	MetaFile = mfname + ".wit";
}
public void setMetaFileToUndoCheckout(String mfname)
{
	MetaFileUndoCheckout = mfname + ".wit";
}
final void startSmartGuide()
{
	focusButton.setVisible(false);
	mainPanel.paintImmediately(mainPanel.getVisibleRect());
	progress = new Thread(this);
	progress.start();
	// filesToCreate is read after showCentered returns, so whatever the guide set by then decides
	// which branch runs.
	smartGuide = new TheWizard(this, studioInfo, iconPage, launchFromFile);
	smartGuide.showCentered();
	if (filesToCreate != null)
	{
		// The progress view is replaced by a status panel with four steps, each marked with noIcon
		// until it completes.
		setVisible(false);
		getContentPane().removeAll();
		statusPanel = new JPanel();
		statusPanel.setLayout(null);
		ImageIcon yesIcon = new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/check.gif"));
		ImageIcon noIcon = new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/nocheck.gif"));
		JLabel servletjsp = new JLabel(app.getString("StatusDialog_ServletAndJSP"), noIcon, SwingConstants.LEFT);
		servletjsp.setBounds(10, 20, 450, 20);
		JLabel compiling = new JLabel(app.getString("StatusDialog_Compiling"), noIcon, SwingConstants.LEFT);
		compiling.setBounds(10, 40, 450, 20);
		JLabel checkin = new JLabel(app.getString("StatusDialog_Checkin"), noIcon, SwingConstants.LEFT);
		checkin.setBounds(10, 60, 450, 20);
		JLabel saveMetaFile = new JLabel(app.getString("StatusDialog_SaveSettings"), noIcon, SwingConstants.LEFT);
		saveMetaFile.setBounds(10, 80, 450, 20);
		JLabel servletUrlLabel = new JLabel("Servlet URL:");
		servletUrlLabel.setBounds(10, 110, 100, 20);
		JTextField servletUrlField = new JTextField();
		servletUrlField.setBounds(110, 110, 370, 25);
		servletUrlField.setEditable(false);
		nextButton = new JButton();
		app.setButtonTextAndMnemonic("StatusDialog_Whatsnext", nextButton);
		nextButton.setBounds(70, 150, 200, 30);
		nextButton.setEnabled(false);
		nextButton.addActionListener(this);
		OKButton = new JButton();
		app.setButtonTextAndMnemonic("IOPage_Dialog_OK", OKButton);
		OKButton.setBounds(280, 150, 150, 30);
		OKButton.setEnabled(false);
		OKButton.addActionListener(this);
		statusPanel.add(servletjsp);
		statusPanel.add(compiling);
		statusPanel.add(checkin);
		statusPanel.add(saveMetaFile);
		statusPanel.add(servletUrlLabel);
		statusPanel.add(servletUrlField);
		statusPanel.add(nextButton);
		statusPanel.add(OKButton);
		getContentPane().add(statusPanel);
		setSize(new Dimension(500, 220));
		Toolkit toolkit = getToolkit();
		int x = (toolkit.getScreenSize().width - getSize().width) / 2;
		int y = (toolkit.getScreenSize().height - getSize().height) / 2;
		if (x < 0 || y < 0){ x = 0; y = 0; }
		setLocation(x, y);
		getContentPane().validate();
		setVisible(true);		
		statusPanel.paintImmediately(statusPanel.getVisibleRect());

// Compile the java files we must compile.
		String[] paths = new String[filesToCompile.length];
		for (int i = 0; i < filesToCompile.length; i++)
			paths[i] = stagingFolder + filesToCompile[i];
		studioTool.compileFiles(studioInfo, paths);

		File fout = new File(stagingFolder + sClassDir);
		String cfiles[] = null;
		String[] ccpaths = null;
		if (fout.isDirectory())
		{
			// cfiles and ccpaths stay null when the class folder does not exist under the staging
			// folder.
			cfiles = fout.list(new ClassFilenameFilter());
			ccpaths = new String[cfiles.length];
			for (int i = 0; i < cfiles.length; i++)
				ccpaths[i] = prjFolder + sClassDir + cfiles[i];
		}

		boolean [] bReadyToCompile = new boolean[filesToCreate.length];
		String [] fcpaths = new String[filesToCreate.length];
		for (int i = 0; i < filesToCreate.length; i++)
		{
			fcpaths[i] = prjFolder + filesToCreate[i];
		}
		// The tool answers with one flag per file to create, in the same order as fcpaths.
		bReadyToCompile = studioTool.areFilesOKToCreate(studioInfo, fcpaths);
		int numFalses = 0;
		for (int i = 0; i < filesToCreate.length; i++)
		{
			if (bReadyToCompile[i] == false)
				numFalses++;
		}
		if (numFalses > 0)
		{
			JOptionPane.showMessageDialog(this,
				app.getString("ErrorMessage_NotUpdate"),
				app.getString("ErrorMessage_Title"),
				JOptionPane.INFORMATION_MESSAGE);
			// numFalses is reused here to count accepted files, e.g. flags {true, false, true}
			// check in 2 paths, and the run then ends early after its own cleanup.
			numFalses = 0;
			for (int i = 0; i < bReadyToCompile.length; i++)
			{
				if (bReadyToCompile[i] == true)
					numFalses += 1;
			}
			if (numFalses > 0)
			{
				String [] filesToCheckin = new String[numFalses];
				int j = 0;
				for (int i = 0; i < bReadyToCompile.length; i++)
				{
					if (bReadyToCompile[i] == true)
						filesToCheckin[j++] = fcpaths[i];
				}
				studioTool.checkinFiles(studioInfo, filesToCheckin);
			}
			if (MetaFile.trim().length() > 0)
			{
				String[] checkinFiles = new String[1];
				checkinFiles[0] = checkoutFolder + MetaFile;
				studioTool.checkinFiles(studioInfo, checkinFiles);
			}
			setVisible(false);
			dispose();
			cleanupStagingFolder();
			smartGuide = null;
			return;
		}
		int i;
		paths = new String[filesToCompile.length];
		for (i = 0; i < paths.length; i++)
			paths[i] = prjFolder + filesToCompile[i];
		// The Java sources go into the project through checkout, copy, filesCreated and checkin.
		studioTool.checkoutFiles(studioInfo, paths);
		String[] cjpaths = new String[filesToCompile.length];
		for (i = 0; i < cjpaths.length; i++)
		{
			copyFile(filesToCompile[i]);
			cjpaths[i] = checkoutFolder + filesToCompile[i];
		}
		studioTool.filesCreated(studioInfo, cjpaths);
		studioTool.checkinFiles(studioInfo, cjpaths);
		for (i = 0; i < cjpaths.length; i++)
			copyFile(filesToCompile[i]);
		// The class files from the staging compile are checked out at their project paths before
		// the sources are compiled from the checkout folder.
		studioTool.checkoutFiles(studioInfo, ccpaths);
		servletjsp.setIcon(yesIcon);
		statusPanel.paintImmediately(statusPanel.getVisibleRect());
		studioTool.compileFiles(studioInfo, cjpaths);
		for (i = 0; i < cjpaths.length; i++)
		{
			// After compiling, the source copies in the checkout folder are deleted.
			File dto = new File(cjpaths[i]);
			dto.delete();
		}
		compiling.setIcon(yesIcon);
		statusPanel.paintImmediately(statusPanel.getVisibleRect());

		// The class file names found in the staging folder are checked in from the checkout
		// folder's class directory.
		String[] ccxpaths = new String[cfiles.length];
		for (i = 0; i < ccxpaths.length; i++)
			ccxpaths[i] = checkoutFolder + sClassDir + cfiles[i];
		studioTool.filesCreated(studioInfo, ccxpaths);
		studioTool.checkinFiles(studioInfo, ccxpaths);
		cjpaths = new String[filesToCreate.length];
		for (i = 0; i < cjpaths.length; i++)
		{
			copyFile(filesToCreate[i]);
			cjpaths[i] = checkoutFolder + filesToCreate[i];
		}
		studioTool.filesCreated(studioInfo, cjpaths);
		studioTool.checkinFiles(studioInfo, cjpaths);
		savePCMLFiles();
		checkinCannedFiles();
		String[] pcmlPath = new String[1];
		pcmlPath[0] = prjFolder + projectName + ".pcml";
		// Only the project's .pcml file is marked for publishing.
		studioTool.markFilesForPublish(studioInfo, true, pcmlPath);

		checkin.setIcon(yesIcon);
		statusPanel.paintImmediately(statusPanel.getVisibleRect());
		if (MetaFile.trim().length() > 0)
		{
			saveMetaFile();
		}
		saveMetaFile.setIcon(yesIcon);
		// The frame stays open until one of these buttons reaches actionPerformed.
		nextButton.setEnabled(true);
		OKButton.setEnabled(true);
		servletUrlField.setText(urlTemplate);
		statusPanel.paintImmediately(statusPanel.getVisibleRect());
	}
	else
	{
		// With no files to create, only the settings are saved, or the settings file is checked
		// in, before the frame closes.
		if (MetaFile.trim().length() > 0)
		{
			saveMetaFile();
			savePCMLFiles();
		}
		else if (MetaFileUndoCheckout.trim().length() > 0)
		{
			String[] checkinFiles = new String[1];
			checkinFiles[0] = checkoutFolder + MetaFileUndoCheckout;
			studioTool.checkinFiles(studioInfo, checkinFiles);

		}
		setVisible(false);
		dispose();
	}
	// The early-return path above performs this same cleanup itself.
	cleanupStagingFolder();
	smartGuide = null;
}
public void terminate()
{
	// Only prints a message; no state is changed or released.
	System.out.println("terminate");
}
}
