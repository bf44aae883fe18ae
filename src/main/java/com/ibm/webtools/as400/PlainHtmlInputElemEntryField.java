package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Hashtable;

/**
 *
 * This class contains details on input "entryfield" elements.
 *
 */
     

public class PlainHtmlInputElemEntryField extends PlainHtmlInputElem
{
	protected Hashtable		xParams;
	protected Element 		xRoot;
	protected Document 		xdoc;
	/**
	 * null when the value attribute is missing or already a "<%=" expression; otherwise the
	 * literal page value, passed as the last argument of getValue.
	 */
	protected String 		xstrInitialValue = null;	// cater for entryfields which DON'T simply echo their value

/*****************************************************************************/

	public PlainHtmlInputElemEntryField(Document xdoc, Element xRoot)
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
		return(DTCdetails.TYPE_ENTRYFIELD);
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
	// Store the value of the 'value' attribute in xstrInitialValue unless it is
	// already a JSP expression, i.e. the entryfield does NOT simply echo the former value.

	protected void handleInitialValue (String strValue)
	{
		// Precondition: strValue is not null, which parseElem checks. Leading spaces are ignored,
		// so " <%= x %>" counts as an expression.
		if (!strValue.trim().startsWith("<%="))
			xstrInitialValue = strValue;
	}

/*****************************************************************************/

	protected void parseElem(Element xelIn)
	{
		// size
		String strFieldLength = xelIn.getAttribute("size");
		if (strFieldLength == null) strFieldLength="";
		xParams.put("FieldLength", strFieldLength);

		// maxlength -- referred to by entryfield DTC as "Columns"
		String strColumns = xelIn.getAttribute("maxlength");
		if (strColumns == null) strColumns="";
		// "FieldLength" and "Columns" hold the size and maxlength attributes, "" when missing.
		xParams.put("Columns", strColumns);

		// extract value into the Hashtable, null=>""
		String strValue = xelIn.getAttribute("value");
		if (strValue == null)
		{
			strValue="";
			xstrInitialValue = null;
		}
		else
		 	handleInitialValue (strValue);
		// "Value" keeps the raw attribute, expression included, while xstrInitialValue keeps only
		// a literal.
		xParams.put("Value", strValue);

		// extract name
		String strFieldName = xelIn.getAttribute("name");
		if (strFieldName == null) strFieldName="";
		xParams.put("FieldName", strFieldName);
	}

    /*********************************************************************************************/

	public void setFieldName (String strFieldName)
	{
		if (strFieldName != null)
		{
			xParams.put ("FieldName", strFieldName);
			xRoot.setAttribute("name", strFieldName);
		}
	}

    /*********************************************************************************************/

	public void setParamAndValues (Hashtable xNewParams)
	{
		// size
		String strFieldLength = (String)xParams.get("FieldLength");
		// Values come from xParams and xNewParams is not read; a missing key leaves its attribute
		// unchanged.
		if (strFieldLength != null)
		{
			xRoot.setAttribute("size", strFieldLength);
		}

		// maxlength -- stored under the key "Columns"
		 String strColumns = (String)xParams.get("Columns");
		if (strColumns != null)
		{
			xRoot.setAttribute("maxlength", strColumns);
		}

		// update value
		updateInitialValue((String)xParams.get("Value"));

		// update name
		String strName = (String)xParams.get("FieldName");
		if (strName != null)
		{
			xRoot.setAttribute("name", strName);
		}
	}

    /*********************************************************************************************/

	protected void updateInitialValue (String strValue)
	{
		// surround the value with quotes (or NULL if null) before adding into the method call
		String strValueAsLiteral = "\"" + escapeForLiteral(strValue) + "\"";
		// A null value becomes the bare literal null, not "null" in quotes.
		if (strValue == null)
			strValueAsLiteral = "null";
			
		// do same for "initialValue" param (unless null)
		String strInitialValueAsLiteral = "\"" + escapeForLiteral(xstrInitialValue) + "\"";
		if (xstrInitialValue == null)
			strInitialValueAsLiteral = "null";
			
		// Prepare an updated "value" attribute whose content will be added back to the current dtc.
        String strAttrValue = "<%= com.ibm.webtools.as400.EntryFieldRuntimeValue.getValue" + "(session, \"" + escapeForLiteral(getFieldName()) + "\", " + strValueAsLiteral + ", " + strInitialValueAsLiteral + ") %>";
		// Example: field "NAME", value "abc" and initial value "x" give <%=
		// com.ibm.webtools.as400.EntryFieldRuntimeValue.getValue(session, "NAME", "abc", "x") %>;
		// with no initial value the last argument is null. Each call replaces the whole value
		// attribute.
		xRoot.setAttribute("value", strAttrValue);
	}

/*****************************************************************************/

}
