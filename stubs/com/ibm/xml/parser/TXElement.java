// Stand-in for the XML4J element class com.ibm.xml.parser.TXElement, built on the Xerces DOM.
package com.ibm.xml.parser;

import java.util.Vector;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TXElement extends ElementImpl
{
	public TXElement(CoreDocumentImpl doc, String name)
	{
		super(doc, name);
	}

	/** The first child element with this name, or null. */
	public TXElement getElementNamed(String name)
	{
		Vector v = children(name);
		return v.isEmpty() ? null : (TXElement)v.firstElement();
	}

	/** The child elements with this name, in document order. */
	public TXElement[] searchChildrenAll(String name)
	{
		Vector v = children(name);
		TXElement[] all = new TXElement[v.size()];
		v.copyInto(all);
		return all;
	}

	public NodeList getElementsNamed(String name)
	{
		final Vector v = children(name);
		return new NodeList()
		{
			public Node item(int i)
			{
				return i < v.size() ? (Node)v.elementAt(i) : null;
			}

			public int getLength()
			{
				return v.size();
			}
		};
	}

	private Vector children(String name)
	{
		Vector v = new Vector();
		for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof TXElement && n.getNodeName().equals(name))
				v.addElement(n);
		return v;
	}
}
