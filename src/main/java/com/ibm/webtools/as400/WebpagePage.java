/*
 * Lets the user choose, separately for input and output, between generating a page from a JSP
 * template and using existing JSP pages from the project folder, plus an optional error page. The
 * constructor lays out two fixed-position group boxes, each with a template path, a page list and
 * buttons. The three listener methods change the list models, dirty flags and which buttons are
 * enabled. They report choices to the owning TheWizard through addInputPage, addOutputPage and
 * addErrorPage. checkComplete then recomputes whether the page may be finished. pageSelected syncs
 * with the wizard each time the page is shown, and setIOPages fills the lists from stored page
 * names.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.jface.HelpHandler;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the class that represents the web page page.
 * The web page page allows the user to chose whether to create new or use existing webpages
 * for the Java class Affinity and error page are optional additional output pages
 * 
 */

public class WebpagePage extends SmartGuidePage 
                         implements ItemListener, ActionListener, ListSelectionListener 
{
  /**
   * Each toggle is forwarded to wizard.addErrorPage through itemStateChanged; pageSelected turns
   * it on at the first visit when wizard.currentWInt is null.
   */
  public JCheckBox lErrorPage;
  /**
   * Both fields hold a full file path and are read-only, so they change only through the Browse
   * dialog; both start at templateFolder plus "AffinityTemplate.jsp".
   */
  public JTextField tInputTemplate,tOutputTemplate;
  JButton           inputTempBrowseButton, outputTempBrowseButton;          
  JButton           inputPageAddButton, outputPageAddButton;
  JButton           inputPageRemoveButton, outputPageRemoveButton;
  JButton           inputTemplatePreview, outputTemplatePreview;
  JButton           inputPagePreview, outputPagePreview;
  JLabel            lInputTemplate, lOutputTemplate;
  public JRadioButton rbCreateInputPage,  rbUseInputPages;
  public JRadioButton rbCreateOutputPage, rbUseOutputPages;
  TheWizard           wizard;
  /**
   * Entries are page names relative to wizard.projectFolder: preview and setIOPages both prepend
   * projectFolder to them, and the JLists below show these models directly.
   */
  public DefaultListModel inputPages = new DefaultListModel();
  public DefaultListModel outputPages = new DefaultListModel();
  public JList inputList, outputList;
  String templateFolder;
  /**
   * Set when the Add or Remove buttons change a list; nothing in this class clears them, and
   * setIOPages does not set them.
   */
  public boolean  bInputPageListDirty = false,
                  bOutputPageListDirty = false;
  /**
   * Cleared at the end of pageSelected, but stays true if pageSelected returns early on a failed
   * precondition, so the error-page default is applied on the first visit that gets past that
   * check.
   */
  private boolean bFirstVisit = true;

  public WebpagePage(SmartGuide guide)
  {
    super(guide);

    wizard = (TheWizard)guide;
    // No separator is inserted before "templates", so affinityFolder is expected to end with one.
    templateFolder = wizard.affinityFolder+"templates" + File.separator;    

    JPanel page = new JPanel();
    // With a null layout every component is placed by setBounds in pixels: the input box at y 5,
    // the output box at y 150 and the error checkbox at y 295, inside the 710x350 preferred size.
    page.setLayout(null);

    String desc = wizard.app.getString("WebpagePage_Description");

    // Create input box
    JPanel       inputBox = new JPanel();
    inputBox.setLayout(null);
    inputBox.setBorder(new TitledBorder(wizard.app.getString("WebpagePage_InputGroup")));
    //  Input create/use group
    ButtonGroup whichInput = new ButtonGroup();
    rbCreateInputPage = new JRadioButton();
    wizard.app.setButtonTextAndMnemonic("WebpagePage_CreateInputPage",rbCreateInputPage);
    // The create option sits in the right half of the box (x 370 onward) and the use-existing
    // controls in the left half (x 15 to 355), split by the separator at x 360.
    rbCreateInputPage.setBounds(370,15,280,20);
    rbCreateInputPage.addItemListener(this);

    rbUseInputPages = new JRadioButton();
    wizard.app.setButtonTextAndMnemonic("WebpagePage_UseExistingInputPages",rbUseInputPages);

    // Create input file widgets
    lInputTemplate = new JLabel(wizard.app.getString("WebpagePage_Template"));
    lInputTemplate.setBounds(380,40,100,20);
    
    tInputTemplate = new JTextField();
    tInputTemplate.setText(templateFolder+"AffinityTemplate.jsp");
    tInputTemplate.setBounds(380,60,300,25);
    tInputTemplate.setEditable(false);
    tInputTemplate.setOpaque(false); // Makes the look of a label.
    
    inputTempBrowseButton = new JButton(wizard.app.getString("WebpagePage_Browse"));
    inputTempBrowseButton.setBounds(390,100,130,25);
    inputTempBrowseButton.addActionListener(this);

    inputTemplatePreview = new JButton(wizard.app.getString("WebpagePage_Preview"));
    inputTemplatePreview.setBounds(530,100,140,25);
    inputTemplatePreview.addActionListener(this);
    
    // Existing input page widgets
    rbUseInputPages.setBounds(15,15,300,20);
    rbUseInputPages.addItemListener(this);
    inputList = new JList(inputPages);
    JScrollPane pageScroll = new JScrollPane(inputList);   
    inputList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    pageScroll.setBounds(20,40,190,90);
    inputPageAddButton = new JButton(wizard.app.getString("WebpagePage_Add"));
    inputPageAddButton.setBounds(220,40,135,22);
    inputPageRemoveButton = new JButton(wizard.app.getString("WebpagePage_Remove"));
    inputPageRemoveButton.setBounds(220,62,135,22);
    
    inputPagePreview = new JButton(wizard.app.getString("WebpagePage_Preview"));
    inputPagePreview.setBounds(220, 84, 135, 22);
    inputPagePreview.addActionListener(this);

    inputPageAddButton.addActionListener(this);
    inputPageRemoveButton.addActionListener(this);

    // The ButtonGroup makes the two radios exclusive, so one click can fire item events on both
    // buttons and itemStateChanged may run more than once.
    whichInput.add(rbCreateInputPage);
    whichInput.add(rbUseInputPages);
    // Separate create from use choices
    JSeparator inputSep = new JSeparator(JSeparator.VERTICAL);
    inputSep.setBounds(360,40,2,85);

    // (inputBox) Add components to pane
    inputBox.add(rbCreateInputPage);
    inputBox.add(rbUseInputPages);
    inputBox.add(lInputTemplate);
    inputBox.add(tInputTemplate);
    inputBox.add(inputTempBrowseButton);
    inputBox.add(inputTemplatePreview);
    inputBox.add(pageScroll);
    inputBox.add(inputPageAddButton);
    inputBox.add(inputPageRemoveButton);
    inputBox.add(inputPagePreview);
    inputBox.add(inputSep);

    inputBox.setBounds(10,5,700,140);
    
    JPanel outputBox = new JPanel();
    outputBox.setLayout(null);
    outputBox.setBorder(new TitledBorder(wizard.app.getString("WebpagePage_OutputGroup")));

    // Output create/use group
    ButtonGroup whichOutput = new ButtonGroup();
    rbCreateOutputPage = new JRadioButton();
    wizard.app.setButtonTextAndMnemonic("WebpagePage_CreateOutputPage",rbCreateOutputPage);
    rbCreateOutputPage.setBounds(370,15,280,20);
    rbCreateOutputPage.addItemListener(this);

    rbUseOutputPages = new JRadioButton();
    wizard.app.setButtonTextAndMnemonic("WebpagePage_UseExistingOutputPages",rbUseOutputPages);

    // Create output file widgets
    lOutputTemplate = new JLabel(wizard.app.getString("WebpagePage_Template"));
    lOutputTemplate.setBounds(380,40,100,20);
    
    tOutputTemplate = new JTextField();
    tOutputTemplate.setText(templateFolder+"AffinityTemplate.jsp");
    tOutputTemplate.setBounds(380,60,300,25);
    tOutputTemplate.setEditable(false);
    tOutputTemplate.setOpaque(false); // Makes the look of a label.
    
    outputTempBrowseButton = new JButton(wizard.app.getString("WebpagePage_Browse"));
    outputTempBrowseButton.setBounds(390,100,130,25);
    outputTempBrowseButton.addActionListener(this);

    outputTemplatePreview = new JButton(wizard.app.getString("WebpagePage_Preview"));
    outputTemplatePreview.setBounds(530,100,140,25);
    outputTemplatePreview.addActionListener(this);
    
    // Existing output page widgets
    rbUseOutputPages.setBounds(15,15,300,20);
    rbUseOutputPages.addItemListener(this);

    outputList = new JList(outputPages);
    // Reusing the variable is harmless because the input scroll pane was already added to
    // inputBox.
    pageScroll = new JScrollPane(outputList);   
    outputList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    pageScroll.setBounds(20,40,190,90);
    outputPageAddButton = new JButton(wizard.app.getString("WebpagePage_Add"));
    outputPageAddButton.setBounds(220,40,135,22);
    outputPageRemoveButton = new JButton(wizard.app.getString("WebpagePage_Remove"));
    outputPageRemoveButton.setBounds(220,62,135,22);

    outputPagePreview = new JButton(wizard.app.getString("WebpagePage_Preview"));
    outputPagePreview.setBounds(220, 84, 135, 22);
    outputPagePreview.addActionListener(this);

    outputPageAddButton.addActionListener(this);
    outputPageRemoveButton.addActionListener(this);

    whichOutput.add(rbCreateOutputPage);
    whichOutput.add(rbUseOutputPages);
    // Separate create from use choices
    JSeparator outputSep = new JSeparator(JSeparator.VERTICAL);
    outputSep.setBounds(360,40,2,85);

    // (outputBox) Add components to pane
    outputBox.add(rbCreateOutputPage);
    outputBox.add(rbUseOutputPages);
    outputBox.add(lOutputTemplate);
    outputBox.add(tOutputTemplate);
    outputBox.add(outputTempBrowseButton);
    outputBox.add(outputTemplatePreview);
    outputBox.add(pageScroll);
    outputBox.add(outputPageAddButton);
    outputBox.add(outputPageRemoveButton);
    outputBox.add(outputPagePreview);
    outputBox.add(outputSep);

    outputBox.setBounds(10,150,700,140);

    lErrorPage = new JCheckBox();
    wizard.app.setButtonTextAndMnemonic("WebpagePage_ErrorPage", lErrorPage);
    lErrorPage.setBounds(10, 295, 300, 20);
    lErrorPage.setSelected(false);
    lErrorPage.addItemListener(this);

    page.setPreferredSize(new Dimension(710, 350));
    page.add(inputBox);
    page.add(outputBox);
    page.add(lErrorPage);

    inputList.addListSelectionListener(this);
    outputList.addListSelectionListener(this);

    // The item listeners are already attached, so these calls run itemStateChanged: widgets are
    // enabled for use-existing mode and the wizard is told neither side uses a template. With
    // empty lists the page starts incomplete.
    rbUseInputPages.setSelected(true);
    rbUseOutputPages.setSelected(true);

    this.setTitle(wizard.app.getString("WebpagePage_Title"));
    this.setClient(page);
    this.setDescription(desc);
  }
  /**
   * Dispatches on the event source; every branch falls through to refresh the Remove/Preview
   * buttons and the completion state.
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == inputPageAddButton ||
       event.getSource() == outputPageAddButton) {
      // The dialog's bCancel flag and jsps list are read directly after construction, and the
      // dialog is disposed whether or not it was cancelled.
      JSPSelectDialog jspDlg = new JSPSelectDialog(wizard, wizard.projectFolder);
      if(!jspDlg.bCancel) {
        Object[] val = jspDlg.jsps.getSelectedValues();
        // Names already in the target list are skipped, e.g. list [a.jsp] plus selection [a.jsp,
        // b.jsp] gives [a.jsp, b.jsp]. The dirty flag is set even if every name was a duplicate.
        for(int i=0; i<val.length; i++)  {
          if(event.getSource() == inputPageAddButton) {
            if(!inputPages.contains((String)val[i]))
              inputPages.addElement((String)val[i]);
          } else {
            if(!outputPages.contains((String)val[i]))
              outputPages.addElement((String)val[i]);
          }
        }
        if(event.getSource() == inputPageAddButton)
          bInputPageListDirty = true;
        else
          bOutputPageListDirty = true;
      }
      jspDlg.dispose();
    } else if(event.getSource() == inputTempBrowseButton ||
              event.getSource() == outputTempBrowseButton ) {
      JFileChooser fc = new JFileChooser();
      fc.setFileFilter(new JSPFileFilter());
      
      String folderPath = this.templateFolder;
      // The chooser opens in the templates folder and shows only what JSPFileFilter accepts; on
      // cancel the field keeps its old path.
      fc.setCurrentDirectory(new File(folderPath));
      fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
      int fileRet = fc.showOpenDialog(getSmartGuide());
      if(fileRet == JFileChooser.APPROVE_OPTION) {
        String sFile = fc.getSelectedFile().getPath();
        if(event.getSource() == inputTempBrowseButton)
          tInputTemplate.setText(sFile);
        else if(event.getSource() == outputTempBrowseButton)
          tOutputTemplate.setText(sFile);
      }
    } else if(event.getSource() == inputTemplatePreview || event.getSource() == outputTemplatePreview
    		|| event.getSource() == inputPagePreview || event.getSource() == outputPagePreview) {
    	// Template previews use the field's full path, while page previews prepend projectFolder
    	// to the list's first selected name.
    	String fpath = null;
    	if(event.getSource() == inputTemplatePreview) {
        	fpath = tInputTemplate.getText();
    	}
    	else if(event.getSource() == outputTemplatePreview) {
        	fpath = tOutputTemplate.getText();
    	}
       	else if(event.getSource() == inputPagePreview) {
    		String s = (String) inputList.getSelectedValue();
    		fpath = wizard.projectFolder + s;
    	}
       	else {
       		String s = (String) outputList.getSelectedValue();
    		fpath = wizard.projectFolder + s;
       	}
    	if (fpath != null && fpath.length() > 0) {
    		HelpHandler handler = Application.getApplication().getHelpHandler();
    		// The file is shown only when the help handler is set to an external browser;
    		// otherwise the button does nothing.
    		if (handler.isExternalBrowser())
    			handler.showURL(fpath);
    	}
    } else if(event.getSource() == inputPageRemoveButton) {
      int[] vals = inputList.getSelectedIndices();
      // Indices are removed from highest to lowest so earlier removals do not shift those still to
      // go, e.g. selection [1, 3] removes 3 then 1; going forwards would remove 1 and then the
      // element that started at index 4.
      for(int i=vals.length-1; i>=0; i--) {
        inputPages.removeElementAt(vals[i]);
        // Being inside the loop, the flag is set only when at least one element is removed.
        bInputPageListDirty = true;
      }
    } else if(event.getSource() == outputPageRemoveButton) {
      int[] vals = outputList.getSelectedIndices();
      for(int i=vals.length-1; i>=0; i--) {
        outputPages.removeElementAt(vals[i]);
        bOutputPageListDirty = true;
      }
    }

    setRemovePreviewButton();
    checkComplete();
  }

  /**
   * Each side is satisfied by a non-blank template path in create mode or a non-empty list in
   * use-existing mode, and the page is complete only if both are. For example, a default input
   * template with an empty output list leaves the page incomplete.
   */
  private void checkComplete()
  {
    boolean inPages = false, outPages = false;
    if(rbCreateInputPage.isSelected()) {
      String sTemp = tInputTemplate.getText().trim();
      if(sTemp.length() > 0)
        inPages = true;
    } else {
      if(inputPages.size() > 0)
        inPages = true;
    }
    if(rbCreateOutputPage.isSelected()) {
      String sTemp = tOutputTemplate.getText().trim();
      if(sTemp.length() > 0)
        outPages = true;
    } else {
      if(outputPages.size() > 0)
        outPages = true;
    }
    if(inPages && outPages)
      setPageComplete(true);
    else
      setPageComplete(false);
  }

  // Shows the help topic for this page.
  public void displayHelp()
  {
    wizard.displayHelp("ws4wiwp");
  }

  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() == ItemEvent.SELECTED ||
       e.getStateChange() == ItemEvent.DESELECTED) {
      // The error checkbox only forwards its state. Any radio change recomputes both sides from
      // the create radios and then tells the wizard which side changed.
      if(e.getItem() == lErrorPage) {
        wizard.addErrorPage(lErrorPage.isSelected());
      } else {
        boolean  bInTemplate = rbCreateInputPage.isSelected();
        boolean  bOutTemplate = rbCreateOutputPage.isSelected();

        inputTempBrowseButton.setEnabled(bInTemplate);
        inputTemplatePreview.setEnabled(bInTemplate);
        lInputTemplate.setEnabled(bInTemplate);
        tInputTemplate.setEnabled(bInTemplate);
        // Add is enabled only in use-existing mode; Remove and Preview also need a list selection,
        // which setRemovePreviewButton checks.
        inputPageAddButton.setEnabled(!bInTemplate);

        outputTempBrowseButton.setEnabled(bOutTemplate);
        outputTemplatePreview.setEnabled(bOutTemplate);
        lOutputTemplate.setEnabled(bOutTemplate);
        tOutputTemplate.setEnabled(bOutTemplate);
        outputPageAddButton.setEnabled(!bOutTemplate);

        setRemovePreviewButton();

        if(e.getItem() == rbCreateInputPage ||
           e.getItem() == rbUseInputPages) 
          wizard.addInputPage(bInTemplate);
        else if(e.getItem() == rbCreateOutputPage ||
                e.getItem() == rbUseOutputPages) 
          wizard.addOutputPage(bOutTemplate);
      }
    }
    checkComplete();
  }


  public void pageSelected()
  {
    // Runs each time the page is shown; if precondition 1 fails, nothing below is synced.
    wizard.cleanUpTableEditing();
    
    if(!wizard.checkPrecondition(1)) {
      return;
    }
    if(wizard.checkProgram()) {
      wizard.addInputPage(rbCreateInputPage.isSelected());
      wizard.addOutputPage(rbCreateOutputPage.isSelected());
    }

    boolean bNoPgmCall = wizard.isNoPgmCall();
    
    // The PCML page is included only when a program is called. Without a program call the create
    // options are disabled and use-existing is forced, which runs itemStateChanged.
    wizard.addPCMLPage(!bNoPgmCall);
    if(bNoPgmCall) {
      rbUseInputPages.setSelected(true);
      rbUseOutputPages.setSelected(true);
    }
    rbCreateInputPage.setEnabled(!bNoPgmCall);
    rbCreateOutputPage.setEnabled(!bNoPgmCall);
    
    // Selecting the box here fires itemStateChanged, which passes true to wizard.addErrorPage.
    if(wizard.currentWInt == null && bFirstVisit)
      lErrorPage.setSelected(true);

    if( bFirstVisit )
      bFirstVisit = false;
  }

  /**
   * Names are appended only when projectFolder plus the name is an existing file, e.g. [a.jsp,
   * gone.jsp] adds only a.jsp if gone.jsp is missing. A non-empty vector switches that side to
   * use-existing even if every name is dropped; an empty one leaves that side untouched.
   */
  public void setIOPages(Vector inPageList, Vector outPageList)
  {
    if(!inPageList.isEmpty()) {
      for(int i=0; i<inPageList.size(); i++)  {
        File f = new File(wizard.projectFolder+inPageList.elementAt(i));
        if(f.isFile())
          inputPages.addElement(inPageList.elementAt(i));
      }
      rbUseInputPages.setSelected(true);
    }
    if(!outPageList.isEmpty()) {
      for(int i=0; i<outPageList.size(); i++)  {
        File f = new File(wizard.projectFolder+outPageList.elementAt(i));
        if(f.isFile())
          outputPages.addElement(outPageList.elementAt(i));
      }
      rbUseOutputPages.setSelected(true);
    }
    checkComplete();
  }
  
  /**
   * On each side, Remove and Preview are enabled only in use-existing mode with at least one list
   * item selected.
   */
  private void setRemovePreviewButton() {
	  boolean  bInTemplate = rbCreateInputPage.isSelected();
	  boolean  bOutTemplate = rbCreateOutputPage.isSelected();
	  
	  inputPageRemoveButton.setEnabled(!bInTemplate && !inputList.isSelectionEmpty());
	  inputPagePreview.setEnabled(!bInTemplate && !inputList.isSelectionEmpty());
	  
	  outputPageRemoveButton.setEnabled(!bOutTemplate && !outputList.isSelectionEmpty());
	  outputPagePreview.setEnabled(!bOutTemplate && !outputList.isSelectionEmpty());
  }

  /**
   * Applies the same rule as setRemovePreviewButton to the list that fired. Any source other than
   * inputList is treated as outputList, and the page's completion state is not rechecked here.
   */
  public void valueChanged(ListSelectionEvent e) {
	    //Ignore extra messages.
	    if (e.getValueIsAdjusting()) return;

	    if(e.getSource() == inputList) {
	    	inputPageRemoveButton.setEnabled(!rbCreateInputPage.isSelected() && !inputList.isSelectionEmpty());
	    	inputPagePreview.setEnabled(!rbCreateInputPage.isSelected() && !inputList.isSelectionEmpty());
	    }
	    else {
	    	outputPageRemoveButton.setEnabled(!rbCreateOutputPage.isSelected() && !outputList.isSelectionEmpty());
	    	outputPagePreview.setEnabled(!rbCreateOutputPage.isSelected() && !outputList.isSelectionEmpty());
	    }
	}
}
