// Stand-in for the page designer's page DOM (com.ibm.hpb.dom), read with the Jericho HTML parser.
package com.ibm.hpb.dom;

import java.util.List;
import java.util.Vector;

import net.htmlparser.jericho.Attribute;
import net.htmlparser.jericho.EndTag;
import net.htmlparser.jericho.EndTagType;
import net.htmlparser.jericho.HTMLElements;
import net.htmlparser.jericho.Source;
import net.htmlparser.jericho.StartTag;
import net.htmlparser.jericho.StartTagType;
import net.htmlparser.jericho.Tag;

/**
 * One node of a page. Each character of the page read belongs to one node's text, start tag or end
 * tag, so writing the nodes in order gives the page back; only start tags whose attributes were
 * set, created nodes and new DTC runtime text are written anew. A DTC block is its OBJECT element.
 */
class PageNode implements Document, Element, CDATASection, Comment, ProcessingInstruction, NodeList
{
	short type;
	String name;
	String text;		// a leaf's text or a read element's start tag; null for a created element
	String endTag = "";
	boolean changed;	// attributes set: the start tag is rebuilt
	boolean empty;		// written as <x/>
	Vector attrs = new Vector();	// String[] {name, raw value or null, quote}
	Vector kids = new Vector();
	PageNode parent;
	String lead, metaEnd, runtime, endSpan;	// DTC block text around the OBJECT element

PageNode(short type, String name, String text)
{
	this.type = type;
	this.name = name;
	this.text = text;
}

public void parse(String page)
{
	PageNode root = new PageNode(ELEMENT_NODE, "#page", "");
	appendChild(root);
	Source src = new Source(page);
	src.setLogger(null);
	root.read(src, 0, page.length());
	// a page without a body has its root taken as the body
	if (src.getNextStartTag(0, "body") == null)
		root.name = "body";
}

/**
 * Adds the tags and text of src between pos and end below this node. Elements nest by their end
 * tags; an end tag without an open element stays as text.
 */
void read(Source src, int pos, int end)
{
	String s = src.toString();
	List tags = src.getAllTags();
	PageNode open = this;
	for (int i = 0; i < tags.size(); i++)
	{
		Tag t = (Tag) tags.get(i);
		if (t.getBegin() < pos || t.getEnd() > end)
			continue;
		open.addText(s.substring(pos, t.getBegin()));
		pos = t.getEnd();
		String tn = t.getName();
		if (t.getTagType() == StartTagType.NORMAL)
		{
			if (open.name.equalsIgnoreCase(tn) && HTMLElements.getEndTagOptionalElementNames().contains(tn))
				open = open.parent;
			PageNode e = new PageNode(ELEMENT_NODE, t.getNameSegment().toString(), t.toString());
			StartTag st = (StartTag) t;
			for (int a = 0; a < st.getAttributes().size(); a++)
			{
				Attribute at = st.getAttributes().get(a);
				e.attrs.addElement(new String[] {at.getName(), at.getValueSegment() == null ? null : at.getValueSegment().toString(), at.getQuoteChar() == '\'' ? "'" : "\""});
			}
			e.empty = st.isSyntacticalEmptyElementTag();
			open.appendChild(e);
			if (!e.empty && !HTMLElements.getEndTagForbiddenElementNames().contains(tn))
				open = e;
			continue;
		}
		PageNode e = open;
		while (e != this && !e.name.equalsIgnoreCase(tn))
			e = e.parent;
		if (t.getTagType() == EndTagType.NORMAL && e != this)
		{
			e.endTag = t.toString();
			open = e.parent;
			continue;
		}
		short leaf = isComment(t) ? COMMENT_NODE : t instanceof StartTag ? PROCESSING_INSTRUCTION_NODE : TEXT_NODE;
		int j = i + 1;
		while (isSpan(t, "startspan") && j < tags.size() && !isSpan((Tag) tags.get(j), "endspan"))
			j++;
		e = isSpan(t, "startspan") && j < tags.size() && ((Tag) tags.get(j)).getEnd() <= end ? dtc(s, t, (Tag) tags.get(j)) : null;
		if (e != null)
		{
			open.appendChild(e);
			pos = ((Tag) tags.get(j)).getEnd();
			continue;
		}
		open.appendChild(new PageNode(leaf, "#" + t.getTagType(), t.toString()));
	}
	open.addText(s.substring(pos, end));
}

static boolean isComment(Tag t)
{
	return t.getTagType() == StartTagType.COMMENT || t.getTagType() == StartTagType.SERVER_COMMON_COMMENT;
}

static boolean isSpan(Tag t, String span)
{
	String m = t.toString().toLowerCase();
	return isComment(t) && m.indexOf("metadata") >= 0 && m.indexOf(span) >= 0;
}

/**
 * Builds the OBJECT element of a DTC block from its startspan comment, or returns null when the
 * comment holds no whole OBJECT element. One line break after the comment stays with it.
 */
static PageNode dtc(String s, Tag start, Tag endspan)
{
	String meta = start.toString();
	Source inner = new Source(meta.substring(4));
	inner.setLogger(null);
	StartTag o = inner.getNextStartTag(0, "object");
	EndTag c = o == null ? null : inner.getNextEndTag(o.getEnd(), "object");
	if (c == null)
		return null;
	PageNode box = new PageNode(ELEMENT_NODE, "#dtc", "");
	box.read(inner, o.getBegin(), c.getEnd());
	PageNode e = (PageNode) box.removeChild(box.getFirstChild());
	int rt = start.getEnd() + (s.startsWith("\r\n", start.getEnd()) ? 2 : s.startsWith("\n", start.getEnd()) ? 1 : 0);
	e.lead = meta.substring(0, 4 + o.getBegin());
	e.metaEnd = meta.substring(4 + c.getEnd()) + s.substring(start.getEnd(), rt);
	e.runtime = s.substring(rt, endspan.getBegin());
	e.endSpan = endspan.toString();
	return e;
}

void addText(String s)
{
	if (s.length() > 0)
		appendChild(new PageNode(TEXT_NODE, "#text", s));
}

void write(StringBuffer sb)
{
	if (type != ELEMENT_NODE && type != DOCUMENT_NODE)
	{
		sb.append(text);
		return;
	}
	boolean made = text == null;
	String tail = endTag;
	if (lead != null)
		sb.append(lead);
	if (made && name.startsWith("jsp:directive."))
	{
		sb.append("<%@ " + name.substring(14) + attributes() + " %>");
		tail = "";
	}
	else if (made && name.equals("jsp:expression"))
	{
		sb.append("<%=");
		tail = " %>";
	}
	else if (made || changed)
	{
		boolean single = empty || made && kids.isEmpty() && name.indexOf(':') > 0;
		sb.append("<" + name + attributes() + (single ? "/>" : ">"));
		if (made)
			tail = single ? "" : "</" + name + ">";
	}
	else
		sb.append(text);
	for (int i = 0; i < kids.size(); i++)
		((PageNode) kids.elementAt(i)).write(sb);
	sb.append(tail);
	if (lead != null)
		sb.append(metaEnd + runtime + endSpan);
}

String attributes()
{
	String s = "";
	for (int i = 0; i < attrs.size(); i++)
	{
		String[] a = (String[]) attrs.elementAt(i);
		s += " " + a[0] + (a[1] == null ? "" : "=" + a[2] + a[1] + a[2]);
	}
	return s;
}

String[] attr(String attrName)
{
	for (int i = 0; i < attrs.size(); i++)
		if (((String[]) attrs.elementAt(i))[0].equalsIgnoreCase(attrName))
			return (String[]) attrs.elementAt(i);
	return null;
}

public String getAttribute(String attrName)
{
	String[] a = attr(attrName);
	return a == null ? null : a[1] == null ? "" : a[1];
}

public void setAttribute(String attrName, String value)
{
	String[] a = attr(attrName);
	if (a == null)
		attrs.addElement(new String[] {attrName, value, "\""});
	else
		a[1] = value;
	changed = true;
}

public String getTagName()
{
	return name;
}

public boolean isDTCElement()
{
	return lead != null;
}

public void setDTCRuntimeData(String data)
{
	runtime = data;
}

public String getData()
{
	return text.substring(4, text.length() - (text.endsWith("--%>") ? 4 : 3));
}

public short getNodeType()
{
	return type;
}

public NodeList getChildNodes()
{
	return this;
}

public int getLength()
{
	return kids.size();
}

public Node item(int index)
{
	return (Node) kids.elementAt(index);
}

public Node getFirstChild()
{
	return kids.isEmpty() ? null : (Node) kids.firstElement();
}

public Node getLastChild()
{
	return kids.isEmpty() ? null : (Node) kids.lastElement();
}

public Node insertBefore(Node newChild, Node refChild)
{
	PageNode n = (PageNode) newChild;
	if (n.parent != null)
		n.parent.kids.removeElement(n);
	int i = kids.indexOf(refChild);
	kids.insertElementAt(n, i < 0 ? kids.size() : i);
	n.parent = this;
	return newChild;
}

public Node appendChild(Node newChild)
{
	return insertBefore(newChild, null);
}

public Node removeChild(Node oldChild)
{
	kids.removeElement(oldChild);
	((PageNode) oldChild).parent = null;
	return oldChild;
}

public void formatSource()
{
}

public String getSource()
{
	StringBuffer sb = new StringBuffer();
	write(sb);
	return sb.toString();
}

public Element getDocumentElement()
{
	return (Element) getFirstChild();
}

public Element createElement(String tagName)
{
	return new PageNode(ELEMENT_NODE, tagName, null);
}

public Text createTextNode(String data)
{
	return new PageNode(TEXT_NODE, "#text", data);
}

public CDATASection createCDATASection(String data)
{
	return new PageNode(CDATA_SECTION_NODE, "#cdata-section", data);
}
}
