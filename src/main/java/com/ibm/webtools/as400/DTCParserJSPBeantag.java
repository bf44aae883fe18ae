/*
 * Wraps one jsp:useBean element. The id, type and scope accessors read and write its attributes
 * directly, returning "" where an attribute is null. The constructor collects the jsp:setProperty
 * elements found below the tag into xElementProperties. getProperties turns those whose name
 * attribute equals the current id into a property-to-value table.
 */
package com.ibm.webtools.as400;

import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DTCParserJSPBeantag 
{
	protected Document xDoc = null;
	protected Element         xJSPBeantagElem = null;
	/**
	 * Filled only by the constructor, so setProperty elements added to the tree afterwards are not
	 * listed.
	 */
	protected Vector           xElementProperties = null;
	
	// Constants
	protected static final String STR_JSP_SETPROPERTY = "jsp:setProperty";

public DTCParserJSPBeantag(Element elemJSPUseBeanElem, Document doc)
{
	xDoc = doc;
	xJSPBeantagElem = elemJSPUseBeanElem;
	xElementProperties = new Vector();
	
	extractInfo(elemJSPUseBeanElem);
}
/**
 * Walks each direct child with traverseTree, starting at level 1.
 */
protected void extractInfo(Element elemJSPUseBeanElem)
{
	NodeList listChildNodes = ((Node) elemJSPUseBeanElem).getChildNodes();

	if (listChildNodes != null)
	{
		int iNumOfChildren = listChildNodes.getLength();

		for (int i=0; i<iNumOfChildren; i++)
		{
			traverseTree(listChildNodes.item(i), 1);
		} // end for
	} // end if
}
/**
 * Reads the type attribute, which setBeanClass also writes.
 */
public String getBeanClass()
{
	String strBeanClass = xJSPBeantagElem.getAttribute("type");
	if (strBeanClass != null)
		return strBeanClass;
	else
		return "";
}
public String getID()
{
	String strBeanID = xJSPBeantagElem.getAttribute("id");
	if (strBeanID != null)
		return strBeanID;
	else
		return "";
}
/**
 * Builds a new table on each call. With id "cart", a setProperty name="cart" property="qty"
 * value="1" yields {qty=1}, while one with name="other" is skipped. The check uses the current id,
 * so after setID the earlier matches no longer count.
 */
public Hashtable getProperties()
{
	Hashtable<Object,Object> hashProperties = new Hashtable<>();
	
	Enumeration eSetProperties = xElementProperties.elements();

	String strBeanID = getID();
	while (eSetProperties.hasMoreElements()) {
		Element elementProperty = (Element) eSetProperties.nextElement();

		// strBeanID will always NON-NULL
		// check if property found belongs to this bean
		if (elementProperty.getAttribute("name").equals(strBeanID))
		{
			hashProperties.put(elementProperty.getAttribute("property"),
				elementProperty.getAttribute("value"));
		} // end if
	} // end while

	return hashProperties;
}
public String getScope()
{
	String strBeanScope = xJSPBeantagElem.getAttribute("scope");
	if (strBeanScope != null)
		return strBeanScope;
	else
		return "";	// really, we should examine the previous jsp:directive,
					// if exists to determine the default scope, but we won't bother for now.
}
public void setBeanClass(String strNewBeanClass)
{
	xJSPBeantagElem.setAttribute("type", strNewBeanClass);
}
public void setID(String strNewID)
{
	xJSPBeantagElem.setAttribute("id", strNewID);
}
public void setScope(String strNewScope)
{
	xJSPBeantagElem.setAttribute("scope", strNewScope);
}
/**
 * Element nodes end the descent: a jsp:setProperty is collected and any other element is passed
 * over along with its subtree, while non-element nodes have their children walked. iNestingLevel
 * is passed on but not read.
 */
protected void traverseTree(Node currentNode, int iNestingLevel)
{
	int nType = currentNode.getNodeType();
	if (nType == Node.ELEMENT_NODE)
	{
		Element element = (Element) currentNode;
		String strTagName = element.getTagName();
		if (strTagName.equalsIgnoreCase(STR_JSP_SETPROPERTY))
		{
			xElementProperties.addElement(element);
		} // end if
	} // end if
	else
	{
		NodeList listChildNodes = currentNode.getChildNodes();
		if (listChildNodes != null)
		{
			int iNumOfChildren = listChildNodes.getLength();

			for (int i=0; i<iNumOfChildren; i++)
			{
			  Node childNode = listChildNodes.item(i);
			  traverseTree(childNode, iNestingLevel+1);
			} // end for
		} // end if
	} // end else
}
}
