/*
 * Builds the wizard's first page: a description, six step labels and a closing label, with text
 * from wizard.app. The labels are stacked in a fixed-layout panel, and being shown only ends any
 * table editing in the wizard.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.MultiLineLabel;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * This is the class that represents the first page of the wizard.
 * This page explains the steps to take in using the wizard.
 */
public class WelcomePage extends SmartGuidePage 
{
  TheWizard wizard;

  public WelcomePage(SmartGuide guide)
  {
    super(guide);
    
    wizard = (TheWizard)guide;
    Application.getApplication();

    JPanel page = new JPanel();
    // Step labels are 40 pixels tall at y 0 to 200 in steps of 40. The closing label is at y 245
    // and sits 5 pixels further left, inside the 660x340 preferred size.
    page.setLayout(null);

    setDescription(wizard.app.getString("WelcomePage_Description"));

    MultiLineLabel step1 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step1"));
    step1.setBounds(10,0,640,40);
    MultiLineLabel step2 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step2"));
    step2.setBounds(10,40,640,40);
    MultiLineLabel step3 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step3"));
    step3.setBounds(10,80,640,40);
    MultiLineLabel step4 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step4"));
    step4.setBounds(10,120,640,40);
    MultiLineLabel step5 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step5"));
    step5.setBounds(10,160,640,40);
    MultiLineLabel step6 = new MultiLineLabel(wizard.app.getString("WelcomePage_Step6"));
    step6.setBounds(10,200,640,40);

    MultiLineLabel lfinal = new MultiLineLabel(wizard.app.getString("WelcomePage_Final"));
    lfinal.setBounds(5,245,640,40); 

    page.add(step1);
    page.add(step2);
    page.add(step3);
    page.add(step4);
    page.add(step5);
    page.add(step6);
    page.add(lfinal);

    page.setPreferredSize(new Dimension(660, 340));
    this.setClient(page);
    
    this.setTitle(wizard.app.getString("WelcomePage_Title"));
  }

  // Shows the help topic for this page.
  public void displayHelp()
  {
    wizard.displayHelp("ws4wiint");
  }

  /**
   * Only ends table editing, the same first step that WebpagePage.pageSelected takes.
   */
  public void pageSelected() {
    wizard.cleanUpTableEditing();
  }
}
