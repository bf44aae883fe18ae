/*
 * Collects the name and value of each "attrib" element inside a node's "dbref" child into a
 * Hashtable, and prints them as "name, value" lines.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.xml.parser.TXElement;

import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DBRefData
{
	public Hashtable _dbrefHash = null;

	public DBRefData(Node node)
	{
		_dbrefHash = new Hashtable();

		// The node must be a TXElement; without a dbref child the table stays empty.
		TXElement dbEl = ((TXElement) node).getElementNamed("dbref");
		if (dbEl == null)
		{
			return;
		}

		TXElement[] elements = dbEl.searchChildrenAll("attrib");
		int numElement = elements.length;

		for (int i = 0; i < numElement; i++)
		{
			NamedNodeMap attrs = elements[i].getAttributes();

			// A missing name or value is stored as an empty string, and a repeated name keeps the
			// last value.
			String key = "";
			String value = "";
			Node a_valuenode;
			Node a_namenode = attrs.getNamedItem("name");

			if (a_namenode != null)
			{
				key = a_namenode.getNodeValue();
			}

			a_valuenode = attrs.getNamedItem("value");
			if (a_valuenode != null)
			{
				value = a_valuenode.getNodeValue();
			}
			_dbrefHash.put(key, value);
		}
	}

	public String toString()
	{
		String result = "";

		// Lines follow Hashtable enumeration order, not document order.
		for (Enumeration e = _dbrefHash.keys(); e.hasMoreElements();)
		{
			String key = (String) e.nextElement();
			String value = (String) _dbrefHash.get(key);
			result = result + key + ", " + value + "\n";
		}
		return result;
	}
}
