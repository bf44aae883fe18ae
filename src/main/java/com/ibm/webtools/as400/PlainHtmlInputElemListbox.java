package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

import java.util.Hashtable;

/**
 * Wraps a select element shown as a listbox. Its settings live in xParams under "FieldName",
 * "Size" and, once a caller adds it, "Value". setParamAndValues writes them back to the element.
 */
public class PlainHtmlInputElemListbox extends PlainHtmlInputElem
{
	protected Document 	xdoc;
	protected Element 	xRoot;
	protected Hashtable	xParams;

	public PlainHtmlInputElemListbox (Document doc, Element xElem)
	{
		super ();

		xdoc 	= doc;
		xRoot 	= xElem;

		// xParams must exist before parseElem runs, since parseElem writes into it.
		xParams = new Hashtable();

		parseElem (xRoot);
	}


	/*----------------------------------------------------*/
	/* Debug								            */
	/*----------------------------------------------------*/
	protected void	Debug (String calledBy, String message)
	{ System.out.println(calledBy + " --> " + message); }


	/*---------------------------------------------------------------*/
	/* canMapToInput                                                 */
	/*                                                               */
	/* Indicates if this class SHOULD BE MAPPED TO AN INPUT value!   */                                                
	/*---------------------------------------------------------------*/
	public boolean canMapToInput ()
	{ return true; }

	/*---------------------------------------------------------------*/
	/* canMapToOutput                                                */
	/*                                                               */
	/* Indicates if this class can be mapped to an output value!     */                                                
	/*---------------------------------------------------------------*/
	public boolean canMapToOutput ()
	{ return true; }

	/*----------------------------------------------------*/
	/* getDTCtype                                         */
	/*                                                    */
	/* Returns an identifier indicating what IBM Toolbox  */
	/* Object we want to map this Shape to!               */
	/*----------------------------------------------------*/
	public int			getDTCtype ()
	{ return DTCdetails.TYPE_LISTBOX; }
	
	/**
	 *	public getFieldName
	 *
	 *	This method returns the name of the field
	 *	associated with this element
	 */
	public String		getFieldName ()
	{ return (String) xParams.get("FieldName"); }	


	/*----------------------------------------------------*/
	/* getParamAndValues                                  */
	/*                                                    */
	/* Returns the Hashtable that contains the parameters */
	/* AND VALUES of this element!                        */
	/*----------------------------------------------------*/
	public Hashtable getParamAndValues ()
	{
		// Returns the live table, not a copy. Entries a caller puts here are what
		// setParamAndValues later writes back.
		return xParams;
	}

	/**
	 *	protected parseElem
	 *
	 *	This method parses the input XML and prepares local data for manipulation
	 */
	protected void parseElem (Element xElem)
	{
   	  // A missing name or size is stored as an empty string, because a Hashtable cannot hold null
   	  // values.
   	  String fieldName 	= xElem.getAttribute("name");
      String fieldSize 	= xElem.getAttribute("size"); 
		
	  // Save values...
	  if (fieldName == null)
	  { fieldName = ""; }
	  xParams.put ("FieldName", fieldName);

	  if (fieldSize == null)
	  { fieldSize = ""; }
	  xParams.put ("Size", fieldSize);
	}
	

	/*----------------------------------------------------*/
	/* setFieldName                                       */
	/*                                                    */
	/* Sets up the field name for this element.  Which   */
	/* is typically the "name" value...                   */
	/*----------------------------------------------------*/
	public void			setFieldName (String newName)
	{
		// A null name changes nothing. Otherwise the table and the name attribute are updated
		// together so they stay in step.
		if (newName != null)
		{ 
			xParams.put ("FieldName", newName);
			xRoot.setAttribute("name", newName);
		}
	}	


	/*---------------------------------------------------*/
	/* setParamAndValues                                 */
	/*                                                   */
	/* Writes the stored parameters and values back to   */
	/* the element.                                      */
	/*----------------------------------------------------*/
	public void 	setParamAndValues (Hashtable paramAndValues)
	{
		// The values written back come from xParams. parseElem never sets "Value", so the content
		// is only rebuilt after a caller has put a "Value" entry in the table.
		String sizeValue = (String)xParams.get ("Size");
		if (sizeValue != null)						// let's update the attribute...
		{ xRoot.setAttribute ("size", sizeValue); }
	
		sizeValue = (String)xParams.get ("Value");
		if (sizeValue != null)						// let's update the attribute...
		{ updateValue (sizeValue); }
	
		sizeValue = (String)xParams.get ("FieldName");
		if (sizeValue != null)						// let's update the attribute...
		{ xRoot.setAttribute ("name", sizeValue); }
	}	


	/**
	 *	protected updateValue
	 *
	 *	This method updates the value contained in the listbox 
	 *	
	 *	@param newValue - the new value
	 */
	protected void updateValue (String newValue)
	{
		// Clears the element's children and replaces them with one jsp:expression that looks the
		// value up at page time.
		NodeList nodeList = ((Node)xRoot).getChildNodes ();
		int i;

		if (nodeList != null)
		{ 
			for (i=nodeList.getLength ()-1; i>=0; i--)
			{ ((Node)xRoot).removeChild (nodeList.item (i)); }
		}

		// We'll add the SOURCE FIELD HERE!!!
		String sourcePara = "session, " + "\"" + escapeForLiteral (getFieldName()) + "\", \"";
		// Example: field name "CUST" and value "A1" give the argument text session, "CUST", "A1".
		sourcePara += escapeForLiteral (newValue) + "\"";
 
		Node jspVariable = xdoc.createElement ("jsp:expression");
	
		// The CDATA text becomes the body of the expression, so the generated page calls
		// ListboxRuntimeValue.getValue with the session, field name and value.
		jspVariable.appendChild (xdoc.createCDATASection (" com.ibm.webtools.as400.ListboxRuntimeValue.getValue(" + sourcePara + ")"));

		((Node)xRoot).appendChild (jspVariable);
	}	

}
