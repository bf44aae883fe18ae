/*
 * Wraps a DOM checkbox input element. Construction reads the element's value and name attributes
 * into xParams as "Value" and "FieldName", with "" standing for a missing attribute. The same
 * table is returned by getParamAndValues, and setParamAndValues copies those two entries back onto
 * the element and ignores the table passed to it, so callers change entries in the returned table
 * first. setFieldName changes the table entry and the name attribute together.
 */
package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Hashtable;

/**
 *
 * This class contains details on input "checkbox" elements.
 *
 */
     

public class PlainHtmlInputElemCheckbox extends PlainHtmlInputElem
{
	/**
	 * Entries "Value" and "FieldName" only; since a Hashtable rejects null values, absent
	 * attributes become "".
	 */
	protected Hashtable	xParams;
	protected Element 	xRoot;
	protected Document 	xdoc;

/*****************************************************************************/

	public PlainHtmlInputElemCheckbox(Document xdoc, Element xRoot)
	{
		this.xdoc = xdoc;
		this.xRoot = xRoot;
		this.xParams = new Hashtable();
		// parseElem fills xParams, so it must follow the field assignments.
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
		// A checkbox maps to input only; canMapToOutput stays false.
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
		return(DTCdetails.TYPE_CHECKBOX);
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
	// Once parsed, "Value" and "FieldName" always hold non-null strings.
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
		// Null is ignored, so neither the table nor the name attribute changes.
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
			// A checkbox parsed without a value attribute holds "", so this adds value="" to the
			// element.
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
