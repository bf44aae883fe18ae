package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

public class FormsWithDTCImpl implements FormsWithDTC {
	protected java.lang.String xstrAction;
	protected java.lang.String xstrMethod;
	protected java.lang.String xstrName;
	protected java.lang.String xstrOnSubmit;

	protected Element		xFormElem;			// owning form of DOM elems;
	protected Document 		xdoc;
	protected java.util.Vector 			xvecDTCs;

public FormsWithDTCImpl(Element formElem,Document doc){
	super();

	xFormElem = formElem;
	xdoc = doc;

	xvecDTCs = new java.util.Vector();

	/* parse form and grab contents as DTCs */
	parseForm();

	// -----------------------------
	// Special processing #1:
	// If WebFacing and radiobuttons are used, then the radio buttons
	// that are in a group need to be coalesced back into a single radio
	// button DTC that represents the entire radio button group.
	// -----------------------------

	collapseDTCRadioButtonGroups();

	// -----------------------------
	// Special processing #2:
	// Coalesce plain HTML radio buttons that share a group name.
	// -----------------------------

	collapsePlainRadioButtonGroups();

	/* set up top-level details (stored separately) */
	xstrAction 		= xFormElem.getAttribute("action");
	xstrMethod 		= xFormElem.getAttribute("method");
	xstrName   		= xFormElem.getAttribute("name");
	xstrOnSubmit 	= xFormElem.getAttribute("onSubmit");
}
/**
 * @return boolean whether the subtree of the element is to be traversed
 * @param elem Element
 */
protected boolean accessElementNode(Element elem) {

			/* Look at element to see if it is a WebFacing DTC */
			String elemTag = elem.getTagName();
			if (elem.isDTCElement()) {

				/* found a DTC object, do not traverse further (as this could cause an infinite loop) */
				DTCdetailsImpl NewDTC = DTCdetailsFactory.createDTC(xdoc,elem);

				/* store for later use (createDTC returns null for an unknown classid) */
				if (NewDTC != null)
					xvecDTCs.addElement(NewDTC);
				return (false);
			}
			else {
				return(handlePlainHtmlElement(elem));
			}

}
/**
 * Each RadioButton DTC is made into
 *  	(a) a new group of radiobuttons, or
 *  	(b) added into a previously found radiobutton group
 */
protected void collapseDTCRadioButtonGroups() {

	/*
	 * For DTC groups
	 */
	DTCdetailsImplRBGroup newDTCs;
	int DTCindex;
	java.util.Hashtable RBGroups = new java.util.Hashtable();

	/* check for existing radiobuttons */
	DTCindex = 0;
	System.out.println("DEBUG->collapseDTCRadioButtonGroup executes... # DTCS="+Integer.toString(xvecDTCs.size()));
	while (DTCindex < xvecDTCs.size()) {

			DTCdetails currDTCO = (DTCdetails) xvecDTCs.elementAt(DTCindex);
			System.out.println("DEBUG->collapseDTCRadioButtonGroup executes... DTC"+Integer.toString(DTCindex)+" type =" +Integer.toString(currDTCO.getDTCtype()));


			if (currDTCO.elementIsDTC()) {
				
				// -------------------------------------
				// found an element which is a DTC
				// Look for radiobuttons (type 8)
				// -------------------------------------
				
				if (currDTCO.getDTCtype() == DTCdetails.TYPE_RADIOBUTTON) {

					// found a RadioButton which is a DTC
					System.out.println("DEBUG->collapseDTCRadioButtonGroup(): Found RB!");
					String n = (String) currDTCO.getParamAndValues().get("GroupName");

					/* Please note: the attribute MAY NOT be set, but this is allowable */
					System.out.println("DEBUG-> Collapsing RB: RB Group from DTC="+n);

					DTCdetailsImplRBGroup rbg;
					rbg = (n == null) ? null : (DTCdetailsImplRBGroup) RBGroups.get(n);

					/* if this is the NULL group, or not the group name we were looking for */
					if ( (n == null) || (rbg==null)) {
						// Not found make a new object
						System.out.println("DEBUG->collapseDTCRadioButtonGroup(): Group "+n+ " NOT Found!");
						newDTCs = new DTCdetailsImplRBGroup(n);
						newDTCs.addRadioButton(currDTCO);
						if (n != null) RBGroups.put(n,newDTCs);

						// overwrite the entry in the vector of DTCs.
						// a button without group name keeps a group of its own
						xvecDTCs.setElementAt(newDTCs,DTCindex);
					}
					else {
						// group found
						System.out.println("DEBUG->collapseDTCRadioButtonGroup(): Group "+n + " Found!");
						rbg.addRadioButton(currDTCO);
						xvecDTCs.removeElementAt(DTCindex);
						/* don't bump the index! since we removed one */
					}
				}
				else {
					DTCindex++;
				}
			}
			else {
				DTCindex++;
			}
			

	}

	System.out.println("DEBUG->collapseDTCRadioButtonGroup exits...");
	return;
}
/**
 * Each plain HTML radio button is made into a new group of radiobuttons
 * or added into a previously found radiobutton group.
 */
protected void collapsePlainRadioButtonGroups() {

	/* For plain HTML groups */
	PlainHtmlInputElemRBGroup newDTCs;
	int 						DTCindex;
	java.util.Hashtable         RBGroups = new java.util.Hashtable();

	/* check for existing HTML radiobuttons */
	DTCindex = 0;
	System.out.println("DEBUG->collapsePlainRadioButtonGroup executes... # DTCS="+Integer.toString(xvecDTCs.size()));
	while (DTCindex < xvecDTCs.size()) {

			 DTCdetails currDTCO = (DTCdetails) xvecDTCs.elementAt(DTCindex);
			 System.out.println("DEBUG->collapsePlainRadioButtonGroup executes... DTC"+Integer.toString(DTCindex)+" type =" +Integer.toString(currDTCO.getDTCtype()));

			if (currDTCO.elementIsDTC() == false) {
				
				/* -------------------------------------
				 * found an element which is a not a DTC (really a plain HTML element)
				 * Look for radiobuttons (type 8)
				 * -------------------------------------
				 */
				
				if (currDTCO.getDTCtype() == DTCdetails.TYPE_RADIOBUTTON) {

					// found a HTML RadioButton
					System.out.println("DEBUG->collapsePlainRadioButtonGroup(): Found RB!");
					String n = (String) currDTCO.getParamAndValues().get("GroupName");

					/* Please note: the attribute MAY NOT be set, but this is allowable */
					System.out.println("DEBUG-> Collapsing RB: RB Group from Plain RB="+n);

					PlainHtmlInputElemRBGroup rbg;
					rbg = (n == null) ? null : (PlainHtmlInputElemRBGroup) RBGroups.get(n);

					/* if this is the NULL group, or not the group name we were looking for */
					if ( (n == null) || (rbg==null)) {
						// Not found make a new object
						System.out.println("DEBUG->collapsePlainRadioButtonGroup(): Group "+n+ " NOT Found!");
						newDTCs = new PlainHtmlInputElemRBGroup(n);
						newDTCs.addRadioButton(currDTCO);
						if (n != null) RBGroups.put(n,newDTCs);

						// overwrite the entry in the vector of DTCs.
						// a button without group name keeps a group of its own
						xvecDTCs.setElementAt(newDTCs,DTCindex);
					}
					else {
						// group found
						System.out.println("DEBUG->collapsePlainRadioButtonGroup(): Group "+n + " Found!");
						rbg.addRadioButton(currDTCO);
						xvecDTCs.removeElementAt(DTCindex);
						/* don't bump the index! since we removed one */
					}
				}
				else {
					DTCindex++;
				}
			}
			else {
				DTCindex++;
			}
			

	}

	System.out.println("DEBUG->collapsePlainRadioButtonGroup exits...");
	return;
}
/**
 * @return java.lang.String
 */
public java.lang.String getAction() {
	return xstrAction;
}
/**
 * @return Vector
 */
public java.util.Vector getDTCs() {
	return xvecDTCs;
}
/**
 * @return java.lang.String
 */
public java.lang.String getMethod() {
	return xstrMethod;
}
/**
 * @return java.lang.String
 */
public java.lang.String getName() {
	return xstrName;
}
/**
 * @return java.lang.String
 */
public java.lang.String getOnSubmit() {
	return xstrOnSubmit;
}
/**
 * Builds the action URL with a numbered placeholder for each field.
 * @return java.lang.String
 */
public String getURLSkeleton() {

	String URLtemplate;
	int paramIndex;
	boolean isFirstTime;

	URLtemplate = String.valueOf(getAction());
	URLtemplate = URLtemplate + "?";

	paramIndex = 1;
	isFirstTime = true;

	java.util.Enumeration DTCs = xvecDTCs.elements();
	while (DTCs.hasMoreElements())	{

		DTCdetails DTCobj = (DTCdetails) DTCs.nextElement();
		if (DTCobj != null) {

			if (isFirstTime == false) URLtemplate = URLtemplate + "&";
			URLtemplate = URLtemplate + DTCobj.getFieldName() +"=#" +Integer.toString(paramIndex);
			isFirstTime = false;
			paramIndex++;
		}
	}

	return URLtemplate;
}
/**
 * @return boolean whether the subtree of the element is to be traversed
 * @param elem Element
 */
protected boolean handlePlainHtmlElement(Element elem) {

	String elemTag = elem.getTagName();
	System.out.println("Enhance: handlePlainHTMLElemt: Tagname=<"+elemTag+">");
	if (elemTag.equalsIgnoreCase("input")||
		elemTag.equalsIgnoreCase("select")||
		elemTag.equalsIgnoreCase("textarea")) {

		PlainHtmlInputElem newPlainElem = PlainHtmlInputElemFactory.createElem(elemTag,xdoc,elem);
		if (newPlainElem != null) {
			xvecDTCs.addElement(newPlainElem);
		}

        if (elemTag.equalsIgnoreCase("select")) {
      		// don't process the entire subtree!
    		return (false);
        }
		return (false);
	}

	/* not a form field: continue, process the expansion of this element node */
	return(true);
}
protected void parseForm() {
	traverseTree(xFormElem,0);
}
/**
 * @param newAction java.lang.String
 */
public void setAction(java.lang.String newAction) {
	xstrAction = newAction;
	xFormElem.setAttribute("action",xstrAction);
	System.out.println("\n\n--> Template for form=<"+this.getURLSkeleton()+"><--\n\n");
}
/**
 * @param newMethod java.lang.String
 */
public void setMethod(java.lang.String newMethod) {
	xstrMethod = newMethod;
	xFormElem.setAttribute("method",xstrMethod);
}
/**
 * @param newName java.lang.String
 */
public void setName(java.lang.String newName) {
	xstrName = newName;
	xFormElem.setAttribute("name",xstrName);
}
/**
 * @param newOnSubmit java.lang.String
 */
public void setOnSubmit(java.lang.String newOnSubmit) {
	xstrOnSubmit = newOnSubmit;
	xFormElem.setAttribute("onSubmit",xstrOnSubmit);
}
/**
 * @param node Node
 * @param depth int
 */
protected void traverseTree(Node node,int depth) {

	boolean traverseSubtree = true;

	// node type 1: element node
	if ( node.getNodeType() == Node.ELEMENT_NODE ) {

		traverseSubtree = accessElementNode( (Element) node );
	}

	if (	traverseSubtree != false)	{
		NodeList childList;
		Node child;
		int i;

		childList = node.getChildNodes();
		if (childList != null)	{
		  for (i = 0;i<childList.getLength();i++ )	{
			child = childList.item(i);
			traverseTree(child,depth+1);
		  }
		}
	}
}
}
