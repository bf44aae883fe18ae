// Stand-in for the XML4J document class com.ibm.xml.parser.TXDocument, built on the Xerces DOM.
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.Writer;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TXDocument extends DocumentImpl
{
	public TXDocument()
	{
		// no DOM checks, like the parser this stands in for
		setErrorChecking(false);
	}

	public Element createElement(String name)
	{
		return new TXElement(this, name);
	}

	/** Writes the document as indented XML; whitespace-only text is left out. */
	public void printWithFormat(Writer out) throws IOException
	{
		out.write("<?xml version=\"1.0\"?>\n");
		for (Node n = getFirstChild(); n != null; n = n.getNextSibling())
			print(n, out, "");
		out.flush();
	}

	private void print(Node n, Writer out, String indent) throws IOException
	{
		// Processing instructions and any other node type without a case here are dropped from the
		// output in this stub, unlike XML4J's TXDocument printer, which writes processing
		// instructions out.
		switch (n.getNodeType())
		{
		case Node.DOCUMENT_TYPE_NODE:
			DocumentType dt = (DocumentType)n;
			out.write("<!DOCTYPE " + dt.getName() + (dt.getPublicId() != null ? " PUBLIC \"" + dt.getPublicId() + "\"" : " SYSTEM")
				+ (dt.getSystemId() != null ? " \"" + dt.getSystemId() + "\"" : "") + ">\n");
			break;
		case Node.COMMENT_NODE:
			out.write(indent + "<!--" + n.getNodeValue() + "-->\n");
			break;
		case Node.TEXT_NODE:
		case Node.CDATA_SECTION_NODE:
			if (n.getNodeValue().trim().length() > 0)
				out.write(indent + escape(n.getNodeValue().trim()) + "\n");
			break;
		case Node.ELEMENT_NODE:
			out.write(indent + "<" + n.getNodeName());
			NamedNodeMap attrs = n.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++)
				out.write(" " + attrs.item(i).getNodeName() + "=\"" + escape(attrs.item(i).getNodeValue()) + "\"");
			boolean block = false;
			String text = "";
			for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			{
				if (c.getNodeType() == Node.ELEMENT_NODE || c.getNodeType() == Node.COMMENT_NODE)
					block = true;
				else if (c.getNodeValue() != null)
					text += c.getNodeValue();
			}
			if (block)
			{
				out.write(">\n");
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
					print(c, out, indent + "  ");
				out.write(indent + "</" + n.getNodeName() + ">\n");
			}
			else if (text.trim().length() > 0)
				out.write(">" + escape(text) + "</" + n.getNodeName() + ">\n");
			else
				out.write("/>\n");
			break;
		}
	}

	private static String escape(String s)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '&')
				buf.append("&amp;");
			else if (c == '<')
				buf.append("&lt;");
			else if (c == '"')
				buf.append("&quot;");
			else if (c > 126)
				buf.append("&#" + (int)c + ";");
			else
				buf.append(c);
		}
		return buf.toString();
	}
}
