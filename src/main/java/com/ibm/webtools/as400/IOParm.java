/*
 * Holds the settings of one named parameter: page and session flags, caption, size, maximum
 * length, style, the session name and a list of values. The String setters turn text input into
 * typed fields, with defaults of false, 0, "" and style "text" until set. toString returns the
 * parameter name.
 */
package com.ibm.webtools.as400;

import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////
//
//  Java class holding the settings of a parameter
//
///////////////////////////////////////////////////////////////////////////////
public class IOParm
{
  private String ParmName;
  private boolean OnPage = false;
  private String Caption = "";
  private int Size = 0;
  private int MaxLength = 0;
  private String Style = "text";
  private boolean SaveToSession = false;
  private boolean RestoreFromSession = false;
  private String NameInSession = "";
  private Vector ValuesSet;
  private boolean FlowCtrl = false;

  /**
   * ValuesSet starts as an empty Vector, so getValuesSet returns non-null until setValuesSet is
   * given null.
   */
  public IOParm(String parmName)
  {
    super();
    ParmName = parmName;
    ValuesSet = new Vector();
  }

  public String getCaption()
  {
    return Caption;
  }

  public boolean getFlowCtrl()
  {
    return FlowCtrl;
  }

  public boolean getFromSession()
  {
    return RestoreFromSession;
  }

  public int getMaxlength()
  {
    return MaxLength;
  }

  public String getNameInSession()
  {
    return NameInSession;
  }

  public boolean getOnPage()
  {
    return OnPage;
  }

  public int getSize()
  {
    return Size;
  }

  public String getStyle()
  {
    return Style;
  }

  public boolean getToSession()
  {
    return SaveToSession;
  }

  public Vector getValuesSet()
  {
    return ValuesSet;
  }

  public void setCaption(String caption)
  {
    Caption = caption;
  }

  //============================================================================
  //
  //  Flags are set only by "Y"
  //
  //============================================================================
  public void setFlowCtrl(String flowCtrl)
  {
    // The check is exact and case-sensitive: "y" or "Yes" clears the flag, and null throws
    // NullPointerException.
    FlowCtrl = flowCtrl.compareTo("Y") == 0;
  }

  public void setFromSession(String fromSession)
  {
    RestoreFromSession = fromSession.compareTo("Y") == 0;
  }

  //============================================================================
  //
  //  An empty string leaves the value unchanged, a non-number sets it to 0
  //
  //============================================================================
  public void setMaxlength(String maxLength)
  {
    // For example "40" sets 40, while " 40" with a leading space fails parseInt and sets 0; null
    // throws NullPointerException.
    if(maxLength.length() > 0)
    {
      try
      {
        MaxLength = Integer.parseInt(maxLength);
      }
      catch(NumberFormatException e)
      {
        MaxLength = 0;
      }
    }
  }

  public void setNameInSession(String nameInSession)
  {
    NameInSession = nameInSession;
  }

  public void setOnPage(String onPage)
  {
    OnPage = onPage.compareTo("Y") == 0;
  }

  /**
   * Follows the same rules as setMaxlength: "" keeps the old size and a non-number sets 0.
   */
  public void setSize(String size)
  {
    if(size.length() > 0)
    {
      try
      {
        Size = Integer.parseInt(size);
      }
      catch(NumberFormatException e)
      {
        Size = 0;
      }
    }
  }

  public void setStyle(String style)
  {
    Style = style;
  }

  public void setToSession(String toSession)
  {
    SaveToSession = toSession.compareTo("Y") == 0;
  }

  /**
   * The given Vector itself is stored, and getValuesSet returns that same Vector, so later changes
   * to it by the caller show here.
   */
  public void setValuesSet(Vector values)
  {
    ValuesSet = values;
  }

  public String toString()
  {
    return ParmName;
  }
}
