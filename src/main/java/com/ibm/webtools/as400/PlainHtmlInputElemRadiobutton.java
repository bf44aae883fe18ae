package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Hashtable;

/**
 * Wraps one radio input. "GroupName" comes from its name attribute and "FieldName" from its value
 * attribute, so the field name here is the button's value, not its name.
 */
public class PlainHtmlInputElemRadiobutton extends PlainHtmlInputElem
{
	protected Document 	xdoc;
	protected Element 	xRoot;
	protected Hashtable	xParams;

	public PlainHtmlInputElemRadiobutton (Document doc, Element xElem)
	{
		super ();

		xdoc 	= doc;
		xRoot 	= xElem;

		// xParams must exist before parseElem runs, since parseElem writes into it.
		xParams 	= new Hashtable();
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
	{ return false; }

	/*----------------------------------------------------*/
	/* getDTCtype                                         */
	/*                                                    */
	/* Returns an identifier indicating what IBM Toolbox  */
	/* Object we want to map this Shape to!               */
	/*----------------------------------------------------*/
	public int			getDTCtype ()
	{
		return DTCdetails.TYPE_RADIOBUTTON;
	}

	
	/**
	 *	public getFieldName
	 *
	 *	This method returns the name of the field
	 *	associated with this element (its "value").
	 */
	public String	getFieldName ()
	{ return (String) xParams.get ("FieldName"); }


	/*----------------------------------------------------*/
	/* getParamAndValues                                  */
	/*                                                    */
	/* Returns the Hashtable that contains the parameters */
	/* AND VALUES of this element!                        */
	/*----------------------------------------------------*/
	public Hashtable getParamAndValues ()
	{
		return xParams;
	}

	/**
	 *	protected parseElem
	 *
	 *	This method parses the input XML and prepares local data for manipulation
	 */
	protected void parseElem (Element xElem)
	{
   	  // A missing name or value is stored as an empty string, because a Hashtable cannot hold null
   	  // values.
   	  String groupName 	= xElem.getAttribute("name");
      String fieldName 	= xElem.getAttribute("value"); 
		
	  // Save values...
	  if (groupName == null)
	  { groupName = ""; }
	  xParams.put ("GroupName", groupName);

	  // Save values...
	  if (fieldName == null)
	  { fieldName = ""; }
	  xParams.put ("FieldName", fieldName);
	}
	

	/*----------------------------------------------------*/
	/* setFieldName                                       */
	/*                                                    */
	/* Sets up the field name for this element and its   */
	/* "name" attribute...                                */
	/*----------------------------------------------------*/
	public void			setFieldName (String newName)
	{
		// A null name changes nothing. Otherwise "FieldName" and the name attribute are updated,
		// and "GroupName" is left as it was.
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
		// Writes "GroupName" to the name attribute and "FieldName" to the value attribute. An
		// empty string stored by parseElem is written as an empty attribute.
		String groupName = (String)xParams.get ("GroupName");
		if (groupName != null)						// let's update the attribute...
		{ xRoot.setAttribute ("name", groupName); }
	
		String fieldName = (String)xParams.get ("FieldName");
		if (fieldName != null)						// let's update the attribute...
		{ xRoot.setAttribute ("value", fieldName); }
	}	
}
