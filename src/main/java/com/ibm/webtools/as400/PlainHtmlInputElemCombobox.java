package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

import java.util.Hashtable;

/**
 *
 * This class contains details on input "combobox" elements.
 *
 */
     

public class PlainHtmlInputElemCombobox extends PlainHtmlInputElem
{
   /**
    * Only "FieldName" is set by parseElem; "Value" exists only if a caller puts it into the table
    * from getParamAndValues.
    */
   protected Hashtable xParams;
   protected Element   xRoot;
   protected Document  xdoc;

/*****************************************************************************/

public PlainHtmlInputElemCombobox(Document xdoc, Element xRoot)
{
	this.xdoc = xdoc;
	this.xRoot = xRoot;
	this.xParams = new Hashtable();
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
   return(true);
}

/*****************************************************************************/

public boolean canMapToOutput()
{
   return(true);
}

/*****************************************************************************/

public int getDTCtype()
{
	return(DTCdetails.TYPE_COMBOBOX);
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
   // extract name
   String strFieldName = xelIn.getAttribute("name");
   if (strFieldName == null) strFieldName="";
   xParams.put("FieldName", strFieldName);
}

/*****************************************************************************/

	public void setFieldName (String strFieldName)
	{
		if (strFieldName != null)
		{
			xParams.put ("FieldName", strFieldName);
			xRoot.setAttribute("name", strFieldName);
		}
	}

/*****************************************************************************/

public void setParamAndValues (Hashtable xNewParams )
{
   // The value is written as inner content of the combobox, the name as its "name" attribute.

    String strValue = (String)xParams.get ("Value");
    // Without a "Value" entry the inner content is left as it is.
    if (strValue != null)
    {
        updateValue (strValue);
    }

    String strName = (String)xParams.get("FieldName");
    if (strName != null)
    {
        xRoot.setAttribute("name", strName);
    }
}

/*****************************************************************************/

protected void updateValue (String strValue)
{
    // Replace the inner nodes of the Combobox with a single new "jsp:expression"
    // to look up the current runtime value of the Combobox
    
    // First remove the inner nodes.
    NodeList xNodes = ((Node)xRoot).getChildNodes();
  
    // The old inner nodes are dropped so the single expression added below becomes the combobox's
    // content.
    if (xNodes != null)
    for (int i=xNodes.getLength()-1; i>=0; i--)
    {
		((Node)xRoot).removeChild(xNodes.item(i));
    }

    // Now add the updated value
        
    // First, prepare the set of args that will be put into the JSP's static method call.
    String strCallArgs = "session, ";
    // Example: field "CUST" and value "A" give the CDATA "
    // com.ibm.webtools.as400.ComboboxRuntimeValue.getValue(session, "CUST", "A")". Both strings go
    // between double quotes, with backslashes and double quotes escaped.
    strCallArgs += "\"" + escapeForLiteral(getFieldName()) + "\", "; 
    strCallArgs += "\"" + escapeForLiteral(strValue) + "\"";
        
    // The name comes from xParams' "FieldName", the same value setParamAndValues writes to the
    // name attribute right after.
    Node x_jspexpression = (Node)xdoc.createElement("jsp:expression");
    Node XMLcDATA = xdoc.createCDATASection(" com.ibm.webtools.as400.ComboboxRuntimeValue.getValue" + "(" + strCallArgs + ")");
    x_jspexpression.appendChild(XMLcDATA);
    ((Node)xRoot).appendChild(x_jspexpression);
}

/*****************************************************************************/

}
