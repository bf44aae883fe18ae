/*
 * Contract for a wrapper around one DTC element, implemented by the classes DTCdetailsFactory
 * creates and listed by DTCParser and by each form wrapper. getDTCtype reports one of the TYPE_
 * constants. DTCParser.main shows the order of use: edit the parameter table, pass it back with
 * setParamAndValues, change the id, and call refreshTagValues last.
 */
package com.ibm.webtools.as400;

import java.util.Hashtable;

public interface DTCdetails 
{

  public final static int TYPE_STATICTEXT = 1;
  public final static int TYPE_ENTRYFIELD = 2;
  public final static int TYPE_SUBFILE = 3;
  public final static int TYPE_LISTBOX = 4;
  public final static int TYPE_COMBOBOX = 5;
  public final static int TYPE_CHECKBOX = 6;
  public final static int TYPE_BUTTON = 7;
  public final static int TYPE_RADIOBUTTON = 8;
  public final static int TYPE_RADIOBUTTON_GROUP = 9;
  public final static int TYPE_MLE = 10;
  public final static int TYPE_TABLE = 11;
  
  /**
   * Kind code outside the range 1 to 11 used by the constants above.
   */
  public final static int TYPE_UNKNOWN = -1;

  public boolean canMapToInput();
  public boolean canMapToOutput();

  public boolean elementIsDTC();

  public String getClassID();
  public int getDTCtype();
  public String getFieldName();
  public Hashtable getParamAndValues();
  public String getID();

  public boolean supportsRuntimeAttributes();

  public void refreshTagValues();
  public void setFieldName(String strName);
  public void setID(String strID);
  public void setParamAndValues(Hashtable hashparam);
  public String getOperand1Name();
  public int getOperand1Type();
  public void setOperand1Name(String strName);
  public void setOperand1Type(int iType);

  public String getOperand2Name();
  public int getOperand2Type();
  public void setOperand2Name(String strName);
  public void setOperand2Type(int iType);
  
  public boolean operand2IsParameter();

  public void setHeight(int iHeight);
  public void setWidth(int iWidth);

  public int getHeight();
  public int getWidth();

  public PCMLInfo getSuggestedPCML();
}
