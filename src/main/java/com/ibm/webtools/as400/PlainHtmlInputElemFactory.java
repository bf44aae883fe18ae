package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

/**
 * Maps an HTML form tag name to the wrapper class for that control. Tags other than input, select
 * and textarea give null, so callers must expect null.
 */
public class PlainHtmlInputElemFactory 
{
    /**
     *	public createElem 
     *	
     *	@param tagName - the tag name; used to determine how to handle this tag
     *	@param doc - the overall document
     *	@param xElem - the xml representation of the tag to wrap in this object
     */
	public static PlainHtmlInputElem createElem (String tagName, Document doc, Element xElem)
	{
		// Tag names are compared ignoring case, so "INPUT" and "Input" are handled alike.
		if (tagName.equalsIgnoreCase ("input"))
		{ /*--> input tag!!!*/
			return handleInputTag (doc, xElem);
		} /*--> input tag!!!*/
		else if (tagName.equalsIgnoreCase ("select"))
		{ /*--> select tag!!!*/
			return handleSelectTag (doc, xElem);
		} /*--> select tag!!!*/
		else if (tagName.equalsIgnoreCase ("textarea"))
		{ /*--> text area!!!*/
			return handleTextArea (doc, xElem);
		} /*--> text area!!!*/
		else
		{ return null; }
	}
	
    /**
     *	protected handleInputTag -  handle <input> tag
     *	
     *	@param doc - the overall document
     *	@param xElem - the xml representation of the input tag to wrap in this object
     */
	protected static PlainHtmlInputElem	handleInputTag (Document doc, Element xElem)
	{
	   // Only the type attribute picks the wrapper. Text, password and hidden all become entry
	   // fields, while checkbox, radio and submit get their own classes. Reset, any other type or
	   // a null type gives null.
	   String 	tagType = xElem.getAttribute ("type");

        // let's see if this is a type for our object.  Not all types of <input> will be
        //  of interest here...
        if (tagType != null)
        { /*--> type found*/
            if (tagType.equalsIgnoreCase ("text"))
            { return (new PlainHtmlInputElemEntryField (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("password"))
            { return (new PlainHtmlInputElemEntryField (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("hidden"))
            { return (new PlainHtmlInputElemEntryField (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("checkbox"))
            { return (new PlainHtmlInputElemCheckbox (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("radio"))
            { return (new PlainHtmlInputElemRadiobutton (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("radio"))
            { return (new PlainHtmlInputElemRadiobutton (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("submit"))
            { return (new PlainHtmlInputElemButton (doc, xElem)); }
            else if (tagType.equalsIgnoreCase ("reset"))
            { return null; }
            else
            { return null; }
        } /*--> type found*/
        else
        { return null; }
	} /*--> handleInputTag*/


    /**
     *	protected handleSelectTag -  handle <select> tag
     *	
     *	@param doc - the overall document
     *	@param xElem - the xml representation of the select tag to wrap in this object
     */
	protected static PlainHtmlInputElem	handleSelectTag (Document doc, Element xElem)
	{
       // Only whether size is null matters, not its value. A non-null size gives a listbox and a
       // null size gives a combobox.
       String 	tagSize = xElem.getAttribute ("size");

        if (tagSize != null)
        { return (new PlainHtmlInputElemListbox (doc, xElem)); }
        else
        { return (new PlainHtmlInputElemCombobox (doc, xElem)); }
	} /*--> handleSelectTag*/
	
	
    /**
     *	protected handleTextArea -  handle <textarea> tag
     *	
     *	@param doc - the overall document
     *	@param xElem - the xml representation of the textarea tag to wrap in this object
     */
	protected static PlainHtmlInputElem	handleTextArea (Document doc, Element xElem)
	{ return (new PlainHtmlInputElemMLE (doc, xElem)); }
}
