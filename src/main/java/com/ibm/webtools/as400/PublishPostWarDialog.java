/*
 * Builds a modal Swing dialog with two read-only file-name rows, each with a Browse button, plus
 * OK and Cancel buttons placed at fixed pixel positions. The constructor assembles everything, and
 * showDialog sizes and shows the dialog. Because the dialog is modal, showDialog returns only
 * after the dialog is hidden and reports whether OK was pressed. Callers then read the chosen
 * names through getWarFilename and getEarFilename.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.webtools.as400.util.Trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Modal dialog for choosing a source WAR file and a target EAR file.
*/

class PublishPostWarDialog extends javax.swing.JDialog implements KeyListener
{
  protected javax.swing.JButton _cancelButton;
  
  protected javax.swing.JTextField _tfEarName;
  
  protected javax.swing.JTextField _tfWarName;
  
  protected javax.swing.JButton _btnWarFile = null;
  
  protected javax.swing.JButton _btnEarFile = null;
  
  protected String _strLastDir = null;
  
  /**
   * Result of the last button press: OK sets it true, Cancel and Escape set it false, and closing
   * the window leaves it unchanged, which is false on the first show.
   */
  private boolean _bSet = false;
  
  public PublishPostWarDialog()
  {
    Trace.functionEntry("PublishPostWarDialog", "PublishPostWarDialog");

	this.setTitle("Create a EAR file");
	
    // SetLookAndFeel
    try
    {
      // The look and feel is set for the whole application; if the class can't be loaded the
      // exception is ignored and the current one stays.
      UIManager.setLookAndFeel(
      "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    }
    catch (Exception exc)
    {
      // No problem, just use default
    }
       
    // Modal, so the show() call in showDialog blocks until a button handler hides the dialog.
    setModal(true);
    Application app = Application.getApplication();
  
    // OK and Cancel buttons
    _cancelButton = new JButton();
    JButton okButton = new JButton();
    app.setButtonTextAndMnemonic("Pcml_Cancel", _cancelButton);
    app.setButtonTextAndMnemonic("IOPage_Dialog_OK", okButton);

    // Add listener for cancel here
    _cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        
        _bSet = false;
        setVisible(false);
      }
    });
    
    _cancelButton.setMnemonic(KeyEvent.VK_ESCAPE);
    // The second call replaces the first, so the mnemonic is C; Escape is handled separately in
    // keyPressed.
    _cancelButton.setMnemonic(KeyEvent.VK_C);
    
    // Add listener for ok here
    okButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        
        _bSet = true;
        setVisible(false);
      }
    });
    
    _btnWarFile = new JButton();
    _btnEarFile = new JButton();
    
    app.setButtonTextAndMnemonic("WebpagePage_Browse",_btnWarFile);
    app.setButtonTextAndMnemonic("WebpagePage_Browse",_btnEarFile);
 	   
    _btnWarFile.addActionListener(new BrowseActionListener(this));
    _btnEarFile.addActionListener(new BrowseActionListener(this));
   	      
	// Make ok button default
	getRootPane().setDefaultButton(okButton);
	
    Container containerMiddle = new JPanel();
    
  	JLabel checkBoxLabel = null;
  	
    // With no layout manager each component needs setBounds below, or it is not shown with a
    // usable size.
    containerMiddle.setLayout(null);
    
    // Source WAR file row
    checkBoxLabel = new JLabel("Source WAR File : ");
    
    _tfWarName = new JTextField("");
    // The user can't type into these fields, so their text changes only through code.
    _tfWarName.setEditable(false);

    containerMiddle.add(checkBoxLabel);
    containerMiddle.add(_tfWarName);
    containerMiddle.add(_btnWarFile);
    
    checkBoxLabel.setBounds(10,5,120,20);
    _tfWarName.setBounds(135,5,200,20);
    // 345-5 gives x=340, leaving a 5-pixel gap after the field that ends at 335, and the button
    // ends at 420 inside the 450-pixel-wide dialog.
    _btnWarFile.setBounds(345-5,5,80,20);
    
    // Target EAR file row
    checkBoxLabel = new JLabel("Target EAR File : ");
    _tfEarName = new JTextField("");
    _tfEarName.setEditable(false);
    	
    containerMiddle.add(checkBoxLabel);
    containerMiddle.add(_tfEarName);
    containerMiddle.add(_btnEarFile);
    
   	checkBoxLabel.setBounds(10,30,120,20);
   	_tfEarName.setBounds(135,30,200,20);
   	_btnEarFile.setBounds(345-5,30,80,20);
   		
    containerMiddle.add(_cancelButton);
    containerMiddle.add(okButton);
    
    _cancelButton.setBounds(10,65,80,22);
    okButton.setBounds(110,65,80,22);   

	// Format top label...
    JPanel containerTop = new JPanel();
    containerTop.setLayout(new BoxLayout(containerTop, BoxLayout.Y_AXIS));
    containerTop.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));

    MultiLineLabel helpLabel = new MultiLineLabel("");    
    containerTop.add(helpLabel);
    containerTop.add(Box.createRigidArea(new Dimension(10,0)));
    
    
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    
    contentPane.add(containerMiddle, BorderLayout.CENTER);
    contentPane.add(containerTop, BorderLayout.NORTH);
    
    // Key events reach this listener only while the dialog window itself has focus.
    this.addKeyListener(this);
    Trace.functionExit("PublishPostWarDialog", 
    	"PublishPostWarDialog");
  }
  
  public String getEarFilename()
  {
    return _tfEarName.getText();
  }
  
  public String getWarFilename()
  {
    return _tfWarName.getText();
  }
  
  public synchronized void keyPressed(KeyEvent evnt) {
    if ( evnt.getKeyCode() == KeyEvent.VK_ESCAPE ) {     
      // doClick runs the Cancel listener, so Escape gives the same result as pressing Cancel.
      _cancelButton.doClick();
    }
  }

  public void keyReleased(java.awt.event.KeyEvent keyEvent) {
  }
  
  public void keyTyped(java.awt.event.KeyEvent keyEvent) {
  }
  
  public boolean showDialog(Component parent) {
    
    Trace.functionEntry(this,"showDialog");
    
    try
    {
      UIManager.setLookAndFeel(
        "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    }
    catch (Exception exc)
    {
      // No problem, just use default
    }
    
    setLocationRelativeTo(parent);
    // The size is fixed at 450 by 150 to fit the absolutely placed rows, whose widest ends at
    // x=420.
    setSize(new Dimension(450,150));
    // Blocks here until a button handler or the window close hides the modal dialog.
    show();
    
    Trace.functionExit(this,"showDialog");
    // The caller learns only whether OK was pressed; it must read the file names through the
    // getters, and they may be empty if nothing was chosen.
    return _bSet;
  }
}
