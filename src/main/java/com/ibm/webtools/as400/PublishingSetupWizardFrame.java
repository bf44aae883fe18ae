/*
 * Hosts the setup guide in a small progress window, either started from main or launched by the
 * studio through launch. The launch method reads the folders from the studio data, works out the
 * project name and the staging folder, sends console output to trace files, reads optional ini
 * settings and shows the frame. When the hidden trigger button gains focus, startSmartGuide
 * animates the bar on a second thread and shows the modal guide. After the guide closes, it copies
 * any files the guide registered through setFilesToCreate from the staging folder to the checkout
 * folder, checks them in and marks the properties file for publishing. The guide and this frame
 * share two fields: bSmartGuideShown stops the animation and filesToCreate holds the file list.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuideManager;
import com.ibm.webtools.javainterface.ToolInterface2;
import com.ibm.webtools.javainterface.WizardLaunchInterface2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

public class PublishingSetupWizardFrame 
	extends JFrame 
	implements WizardLaunchInterface2,
		Runnable
{
	/**
	 * Polled by run; the guide's constructor sets it to true to end the animation loop.
	 */
	public boolean bSmartGuideShown = false;
	public String prjName;
	public String prjFolder;
	public String stagingFolder;
	public String checkoutFolder;
	/**
	 * Stays empty unless launch finds ProductDir in the ini file; the guide opens no help while it
	 * is empty.
	 */
	public String WDTInstallDir = "";
	public ImageIcon iconPage;
	/**
	 * Laid out as a 5-by-5 button; gaining focus is its only job, and that starts the guide.
	 */
	JButton triggerButton = new JButton();
	JPanel panel;
	protected Hashtable studioInfo;
	protected ToolInterface2 studioTool;	
	protected boolean bMain = false;
	protected PublishingSetupWizard smartGuide;
	/**
	 * Stays null unless the guide's done method succeeds, so a cancelled guide leaves no files to
	 * copy.
	 */
	protected String[] filesToCreate = null;
	protected Thread progressThread;
	protected JProgressBar progressBar;
	protected Application xApp = Application.getApplication();
	
	static {
    		
		// Runs once at class load, before any page field exists; the throwaway field only serves
		// to reach its keymap.
		JTextComponent component = new JTextField();    
		KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);    
		Keymap map = component.getKeymap();
		map.removeKeyStrokeBinding(enter);
	}
	
	public PublishingSetupWizardFrame() 
	{
		// The resource file must be set before the getAppText calls below read button labels.
		xApp.initialize();
		xApp.setResourceFileName("com/ibm/webtools/as400/Affinity");
		SmartGuideManager.getManager().initialize(true);
		SmartGuideManager manager = SmartGuideManager.getManager();

		manager.putProperty("BackButtonText", getAppText("BackButton"));
		// Takes the first non-blank character of the mnemonic text; a missing key gives "<null>",
		// which makes the mnemonic '<'.
		manager.putProperty("BackButtonM", new Character(getAppText("BackButton_mnemonic").trim().charAt(0)));
		manager.putProperty("NextButtonText", getAppText("NextButton"));
		manager.putProperty("NextButtonM", new Character(getAppText("NextButton_mnemonic").trim().charAt(0)));
		manager.putProperty("FinishButtonText", getAppText("FinishButton"));
		manager.putProperty("FinishButtonM", new Character(getAppText("FinishButton_mnemonic").trim().charAt(0)));
		manager.putProperty("CancelButtonText", getAppText("CancelButton")); 
		manager.putProperty("HelpButtonText", getAppText("HelpButton"));

		manager.setLookAndFeel("com.ibm.ivb.sguides.cb.CBLookAndFeel");
		
		panel = new JPanel();
		// With no layout manager, the setBounds calls below set absolute positions.
		panel.setLayout(null);
		progressBar=new JProgressBar();
		progressBar.setMaximum(100);
		progressBar.setBounds(10, 10, 330,20);
		triggerButton.setBounds(10,30,5,5); 
		// the smart guide is started once the hidden trigger button gets the focus
		triggerButton.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
				// smartGuide is non-null while the guide is open, so regaining focus then does not
				// start a second guide.
				if(smartGuide == null)
					startSmartGuide();
			}
		});
		
		panel.add(progressBar);
		panel.add(triggerButton);
		progressBar.setPreferredSize(new Dimension(40,40));
		this.getContentPane().add(panel, BorderLayout.CENTER);		
		
		//set the window to a reasonable size, and position it centered
		this.setSize(new Dimension(350, 70));
		
		//center the frame in the screen if possible
		Toolkit kit = this.getToolkit();
		Dimension scrSize = kit.getScreenSize();
		Dimension winSize = this.getSize();
		// On a 1024x768 screen, the 350x70 window is placed at x 337, y 349.
		int scrX = (scrSize.width - winSize.width) / 2;
		int scrY = (scrSize.height - winSize.height) / 2;
		// If the window is larger than the screen on either axis, it falls back to the top-left
		// corner.
		if (scrX < 0 || scrY < 0) {
			scrX = 0;
			scrY = 0;
		}
		this.setLocation(scrX, scrY);
		//don't allow the window to be resized
		this.setResizable(false);

		iconPage = new ImageIcon(this.getClass().getResource("/com/ibm/webtools/as400/images/publishing.gif"));
		this.setIconImage(iconPage.getImage());
	}
	
	/**
	 * Standalone path. Making the trigger unfocusable keeps focus from starting the guide, and the
	 * guide is instead built here with no studio data, so its done method saves nothing. The
	 * progress thread starts first so that the bar moves while the pages are built.
	 */
	public PublishingSetupWizardFrame(boolean bMain)
	{
		this();
		this.bMain = bMain;
		triggerButton.setFocusable(false);
		show();
		progressThread=new Thread(this);
		progressThread.start();

		smartGuide = new PublishingSetupWizard(this, null, null);        
		if (smartGuide == null) System.out.println("A: sg is null!");
		smartGuide.showCentered();
	}
	
	/** Returns false when the copy fails. */
	private boolean copyFile(String filename) {
        	BufferedReader reader = null;
        	BufferedWriter writer = null;
        	try {
        		File infile = new File(stagingFolder + filename);
        		File outfile = new File(checkoutFolder + filename);
        		// create missing folders in output filepath
        		File pathFile = new File(checkoutFolder + filename.substring(0,filename.lastIndexOf('\\')+1));
        		if(!pathFile.isDirectory())
        			pathFile.mkdirs();
        			
        		reader = new BufferedReader(new FileReader(infile));
        		writer = new BufferedWriter(new FileWriter(outfile));
        		int buf;
        		while((buf = reader.read()) != -1) 
        			writer.write(buf);
        		writer.close();
        		reader.close();
        		return true;
	     	} 
		catch(IOException e) {
			System.out.println("exception: " + e.toString() + " " + filename);
			return false;
		}
		finally {
			if (writer != null) {
				try { writer.close(); } catch (IOException e) { System.out.println("exception: " + e.toString() + " " + filename); }
			}
			if (reader != null) {
				try { reader.close(); } catch (IOException e) { }
			}
		}
	}
    
    protected String getAppText(String key)
    {
			String value = xApp.getString(key);
			return (value != null) ? value : "<null>";		
    }
    public boolean isOkToClose()
    {
		return true;
    }
	
	/**
	 * Takes the project name from the first file accepted by PCMLFilenameFilter, without its
	 * extension, so "orders.pcml" gives "orders". Otherwise it uses the last folder name:
	 * "C:\p\app\" drops its trailing separator and becomes "app".
	 */
	public void launch(Hashtable studioInfo)
	{
		this.studioInfo = studioInfo;
		studioTool = (ToolInterface2)this.studioInfo.get("WizardLaunchInterface.toolInterface");
		prjFolder = (String)studioInfo.get("WizardLaunchInterface.projectFolder");
		checkoutFolder = (String)studioInfo.get("WizardLaunchInterface.checkoutFolder");
		File f=new File(prjFolder);
		String[] temp=f.list(new PCMLFilenameFilter());
		if(temp.length > 0){
			prjName=temp[0].substring(0,temp[0].lastIndexOf('.'));
		} 
		else{
			prjName = prjFolder.substring(0,prjFolder.lastIndexOf(File.separator));
			prjName = prjName.substring(prjName.lastIndexOf(File.separator)+1);
		}
		String projectTitle = (String)studioInfo.get("WizardLaunchInterface.productTitle");
		String wizardTitle = (String)studioInfo.get("WizardLaunchInterface.wizardTitle");
		stagingFolder = (String)studioInfo.get("WizardLaunchInterface.appServerLibFolder");

		// Cuts the library path just before its LIB folder, so "D:\srv\LIB\java" becomes
		// "D:\srv\", and then adds the Affinity\Staging subfolders to it.
		stagingFolder = stagingFolder.substring(0,stagingFolder.indexOf(File.separator + "LIB" + File.separator));
		stagingFolder += File.separator;
		File instFile = new File(stagingFolder + "Affinity" + File.separator + "Affinity.ini");
		PrintStream ps=null;
		try {
			ps = new PrintStream(new FileOutputStream(stagingFolder+ File.separator + "Affinity" + File.separator + "out1.trc"), true); 
			// From here on, every println in this frame and the guide goes to the trace files; if
			// opening them fails, the console is kept.
			System.setOut(ps);
			System.setErr(new PrintStream(new FileOutputStream(stagingFolder+ File.separator + "Affinity" + File.separator + "err1.trc"), true));	
		}
		catch (Exception e){
		}
		stagingFolder += "Affinity" + File.separator + "Staging" + File.separator; 
		// The ini file is optional; it supplies the help browser path and the install folder that
		// the guide's displayHelp uses.
		if(instFile.isFile()){
			try{
				ParseINIFile iniFile = new ParseINIFile(new InputStreamReader(new FileInputStream(instFile)));
				Application.getApplication().getHelpHandler().setCurrentBrowserPath(iniFile.getValue("Browser"));
				WDTInstallDir = iniFile.getValue("ProductDir");
			}
			catch(IOException e){		}	
		}
		if (ps != null) {
			ps.println(prjFolder);
			ps.flush();
		}
		setTitle(wizardTitle);
		// Showing the frame lets the trigger button gain focus, and that starts the guide.
		show();
	}

    public static void main(String[] args) 
    {
        // The constructor shows the guide before it returns, and exit then ends the process.
        new PublishingSetupWizardFrame(true);
        System.exit(0);
    }
    
    public void run() 
    {
	int val;
	// Adds 10 every 200 ms and wraps past the maximum, so 100 + 10 becomes the minimum, 0. The
	// loop ends when the guide sets the flag, and the bar is then left full.
	while (!bSmartGuideShown) {
		val = progressBar.getValue();
		val += 10;
		if (val > progressBar.getMaximum()) val = progressBar.getMinimum();
		if (val >= progressBar.getMinimum() &&
		    val <= progressBar.getMaximum())
		{
			progressBar.setValue(val);
			progressBar.paintImmediately(progressBar.getVisibleRect());
		}
		try
		{
			Thread.currentThread();
			Thread.sleep(200);
		}
		catch (Exception e) 
		{
		}
	}    
	progressBar.setValue(progressBar.getMaximum());
    }
    
    public void setFilesToCreate(String[] filenames)
    {
	filesToCreate = filenames;
    }
    
    final void startSmartGuide()
    {
	// Hiding the trigger and painting at once clears the panel before the guide is built.
	triggerButton.setVisible(false);
	panel.paintImmediately(panel.getVisibleRect());
	progressThread=new Thread(this);
	progressThread.start();

	smartGuide = new PublishingSetupWizard(this, studioInfo, iconPage);
	// These fields are set before showCentered so that the guide's done method can build the file
	// paths from them.
	smartGuide.projectFolder = prjFolder;
	smartGuide.projectName = prjName;
	smartGuide.stagingFolder = stagingFolder;
	if (smartGuide == null) System.out.println("B: sg is null!");
	smartGuide.showCentered();
		
	// The list is present only if done succeeded, so a cancelled or failed guide skips the whole
	// check-out and check-in block.
	if (filesToCreate != null)
	{
		boolean[] toBeCheckedIn = new boolean[filesToCreate.length];
		
		// Check out each of the filesToCreate under the project folder.
		// The files are then copied from the staging folder to their
		// respective locations in the checkoutFolder, and each array
		// entry is replaced by the full path. A file whose copy fails is
		// reported to the user and neither reported as created nor checked in.
		String[] checkoutFilenames = new String[filesToCreate.length];
		for (int i=0; i<filesToCreate.length; ++i) {
			checkoutFilenames[i] = prjFolder+filesToCreate[i];
		}
		studioTool.checkoutFiles(studioInfo,checkoutFilenames);
		  
		Vector copiedFiles = new Vector();
		for (int i=0; i<filesToCreate.length; ++i) {
			toBeCheckedIn[i] = copyFile(filesToCreate[i]);
			// From here on, each entry holds the full checkout path, so the error dialog shows the
			// full path.
			filesToCreate[i] = checkoutFolder + filesToCreate[i];
			if (toBeCheckedIn[i])
				copiedFiles.addElement(filesToCreate[i]);
			else
				JOptionPane.showMessageDialog(this, getAppText("PubCalloutErrDlgUpdateFileFailed") + filesToCreate[i], getAppText("PubCalloutErrDlgTitle"), JOptionPane.ERROR_MESSAGE);
		}
		String[] copiedFilenames = new String[copiedFiles.size()];
		copiedFiles.copyInto(copiedFilenames);
		// Only the copied files are reported as created and checked in, so the two lists always
		// match.
		studioTool.filesCreated(studioInfo,copiedFilenames);
		studioTool.checkinFiles(studioInfo,copiedFilenames);
	  
		String publishFiles[] = new String[1];
		// Marks the properties file under the project folder for publishing whether or not its
		// copy succeeded.
		publishFiles[0] = prjFolder + prjName + ".properties";
		studioTool.markFilesForPublish(studioInfo,true,publishFiles);
	}
	// The frame closes and lets go of the guide whether the user finished or cancelled.
	setVisible (false);
	dispose();
	smartGuide = null;
    }
    
    public void terminate()
    {
    }
}
