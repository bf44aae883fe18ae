package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

import java.util.Hashtable;

/**
 * Wraps a textarea element. xParams holds "Rows", "Columns" and "FieldName" taken from its
 * attributes, plus an optional "Value" a caller may add to replace the content.
 */
public class PlainHtmlInputElemMLE extends PlainHtmlInputElem
{
	protected Document 	xdoc;
	protected Element 	xRoot;
	protected Hashtable	xParams;

	public PlainHtmlInputElemMLE (Document doc, Element xElem)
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
	{
		return DTCdetails.TYPE_MLE;
	}
	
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
		// Returns the live table, not a copy. Changes made here are what setParamAndValues writes
		// back.
		return xParams;
	}


	/**
	 *	protected parseElem
	 *
	 *	This method parses the input XML and prepares local data for manipulation
	 */
	protected void parseElem (Element xElem)
	{
      // Missing rows, cols or name are stored as empty strings, since a Hashtable cannot hold null
      // values. setParamAndValues then writes those empty strings back as empty attributes.
      String fieldRows 	= xElem.getAttribute("rows");
      String fieldCols	= xElem.getAttribute("cols");
   	  String fieldName 	= xElem.getAttribute("name");
      
      // Save values...
      if (fieldRows == null)
      { fieldRows = ""; }
      xParams.put ("Rows", fieldRows);

      if (fieldCols == null)
      { fieldCols = ""; }
      xParams.put ("Columns", fieldCols);
      
      if (fieldName == null)
	  { fieldName = ""; }
	  xParams.put ("FieldName", fieldName);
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
		// together.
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
		// Writes back rows, then cols, then the content, then the name. The content is rebuilt
		// only when a "Value" entry exists.
		String sizeValue = (String)xParams.get ("Rows");
		if (sizeValue != null)						// let's update the attribute...
		{ xRoot.setAttribute ("rows", sizeValue); }
	
		sizeValue = (String)xParams.get ("Columns");
		if (sizeValue != null)						// let's update the attribute...
		{ xRoot.setAttribute ("cols", sizeValue); }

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
	 *	This method updates the value contained in the text area 
	 *	
	 *	@param newValue - the new value
	 */
	protected void updateValue (String newValue)
	{
		// Clears the text area's children and puts one jsp:expression in their place.
		NodeList nodeList = ((Node)xRoot).getChildNodes ();
		int i;

		if (nodeList != null)
		{ 
			for (i=nodeList.getLength ()-1; i>=0; i--)
			{ ((Node)xRoot).removeChild (nodeList.item (i)); }
		}

		// We'll add the SOURCE FIELD HERE!!!
		String sourcePara = "session, " + "\"" + escapeForLiteral (getFieldName()) + "\", \"";
		// Example: field name "NOTES" and value "X" give the argument text session, "NOTES", "X".
		sourcePara += escapeForLiteral (newValue) + "\"";
 
		Node jspVariable = xdoc.createElement ("jsp:expression");
	
		// The generated page calls TextAreaRuntimeValue.getValue with the session, field name and
		// value to fill the text area.
		jspVariable.appendChild (xdoc.createCDATASection (" com.ibm.webtools.as400.TextAreaRuntimeValue.getValue(" + sourcePara + ")"));

		((Node)xRoot).appendChild (jspVariable);
	}	
}
