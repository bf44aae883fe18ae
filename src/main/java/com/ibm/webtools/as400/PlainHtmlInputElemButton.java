/*
 * Wraps a DOM input element of button kind. The constructor copies its value and name attributes
 * into xParams under "Value" and "FieldName", storing "" for a missing one. getParamAndValues
 * hands out that same table. setParamAndValues writes the table's "Value" and "FieldName" entries
 * back to the element without reading its argument, so edits are made in the table and then
 * applied. setFieldName updates both the table and the element at once.
 */
package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Hashtable;

/**
 *
 * This class contains details on input "button" elements.
 *
 */
     

public class PlainHtmlInputElemButton extends PlainHtmlInputElem
{
   /**
    * Holds the keys "Value" and "FieldName"; a Hashtable takes no null values, which is why
    * missing attributes are stored as "".
    */
   protected Hashtable	xParams;
   protected Element 	xRoot;
   protected Document 	xdoc;

/*****************************************************************************/

public PlainHtmlInputElemButton(Document xdoc, Element xRoot)
{
	this.xdoc = xdoc;
	this.xRoot = xRoot;
	this.xParams = new Hashtable();
	// Runs after xRoot and xParams are assigned, since it fills xParams.
	parseElem(xRoot);
}

/*****************************************************************************/

protected void Debug(String strfrom, String strto)
{
	System.out.println(strfrom + " --> " + strto);
}

/*****************************************************************************/

public boolean canMapToInput()
{
   // A button can map to input only.
   return(true);
}
/*****************************************************************************/

public boolean canMapToOutput()
{
   return(false);
}

/*****************************************************************************/

public int getDTCtype()
{
	return(DTCdetails.TYPE_BUTTON);
}

/*****************************************************************************/

 public String getFieldName ()
 {
   return (String)xParams.get ("FieldName");
 }

/*****************************************************************************/

public Hashtable getParamAndValues()
{
   return xParams;
}

/*****************************************************************************/

protected void parseElem(Element xelIn)
{
   // extract value into the Hashtable, null=>""
   String strValue = xelIn.getAttribute("value");
   // After parsing, both keys always hold non-null strings.
   if (strValue == null) strValue="";
   xParams.put("Value", strValue);

   // extract name
   String strFieldName = xelIn.getAttribute("name");
   if (strFieldName == null) strFieldName="";
   xParams.put("FieldName", strFieldName);
}

/*****************************************************************************/

public void setFieldName (String strFieldName)
{
 	// A null name leaves both the table and the element unchanged.
 	if (strFieldName != null)
 	{
    	xParams.put ("FieldName", strFieldName);
        xRoot.setAttribute("name", strFieldName);
    }
}

/*****************************************************************************/

public void setParamAndValues (Hashtable xNewParams)
{
   // The only things that are changeable on this element are the "name" and "value" attributes.
   // Update them in the dom from the stored parameters.

    String strValue = (String)xParams.get("Value");
    if (strValue != null)
    {
        // A value attribute that was missing at parse time was stored as "", so this writes
        // value="" onto the element.
        xRoot.setAttribute("value", strValue);
    }

    String strName = (String)xParams.get("FieldName");
    if (strName != null)
    {
        xRoot.setAttribute("name", strName);
    }
}

/*****************************************************************************/

}
