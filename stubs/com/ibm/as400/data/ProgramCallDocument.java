/*
 * Reads a PCML document into a tree of items, keeps values set by qualified name and indices on
 * those items, lays them out as bytes for a ProgramCall and reads the returned bytes back into the
 * same items. Unlike the library, which also loads a serialized document, only PCML source from
 * the class path is read, and attributes such as ccsid, trim, passby and minvrm are ignored.
 */
package com.ibm.as400.data;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

// Stand-in for the AS/400 host access library's PCML interpreter: a program call document read
// from the class path, its values by qualified name (program.parameter.field...) with one index
// for each counted element on the way, and calls of its programs through ProgramCall. Handles
// program (path, entrypoint), struct, and data of type char, int, packed, zoned, float, byte and
// struct with count, length, precision, offset, offsetfrom, outputsize, usage and init; count,
// length, offset and outputsize may name another element.
public class ProgramCallDocument
{
	private AS400 system;
	private Item root = new Item();
	private Hashtable messages = new Hashtable();

	public ProgramCallDocument(AS400 system, String docName) throws PcmlException
	{
		this.system = system;
		String name = (docName.endsWith(".pcml") ? docName.substring(0, docName.length() - 5) : docName).replace('.', '/') + ".pcml";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream in = (loader == null ? getClass().getClassLoader() : loader).getResourceAsStream(name);
		if (in == null)
		{
			throw new PcmlException("PCML document " + docName + " not found.");
		}
		Element pcml;
		try
		{
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// Every external entity, the PCML DTD included, resolves to empty text, so the
			// document is never checked against the DTD, unlike the library, which validates it.
			builder.setEntityResolver(new EntityResolver()
			{
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			pcml = builder.parse(in).getDocumentElement();
			in.close();
		}
		catch (Exception e)
		{
			throw new PcmlException("PCML document " + docName + " not valid: " + e);
		}
		Hashtable structs = new Hashtable();
		for (Node n = pcml.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && ((Element) n).getTagName().equals("struct"))
			{
				structs.put(((Element) n).getAttribute("name"), n);
			}
		}
		for (Node n = pcml.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && ((Element) n).getTagName().equals("program"))
			{
				root.children.addElement(build((Element) n, root, structs));
			}
		}
	}

	public boolean callProgram(String program) throws PcmlException
	{
		Item p = item(program);
		ProgramParameter[] parms = new ProgramParameter[p.children.size()];
		for (int i = 0; i < parms.length; i++)
		{
			Item d = (Item) p.children.elementAt(i);
			byte[] b = bytes(d);
			parms[i] = new ProgramParameter("output".equals(d.attr("usage")) ? null : b);
			if (!"input".equals(d.attr("usage")))
			{
				parms[i].setOutputDataLength(d.attr("outputsize") == null ? b.length : number(d, d.attr("outputsize"), new int[0]));
			}
		}
		// A program with an entrypoint is still run through ProgramCall here, unlike the library,
		// which calls such a procedure through ServiceProgramCall.
		ProgramCall call = new ProgramCall(system);
		// a service program's procedure is named after its path, e.g. /QSYS.LIB/L.LIB/S.SRVPGM(PROC)
		call.setProgram(p.attr("path") + (p.attr("entrypoint") == null ? "" : "(" + p.attr("entrypoint") + ")"), parms);
		boolean ok;
		try
		{
			ok = call.run();
		}
		catch (Exception e)
		{
			throw new PcmlException(e.toString());
		}
		messages.put(program, call.getMessageList());
		for (int i = 0; ok && i < parms.length; i++)
		{
			if (parms[i].getOutputData() != null)
			{
				walk((Item) p.children.elementAt(i), new int[0], new Buffer(parms[i].getOutputData()), 0, true);
			}
		}
		return ok;
	}

	public AS400Message[] getMessageList(String program) throws PcmlException
	{
		AS400Message[] list = (AS400Message[]) messages.get(item(program).attr("name"));
		return list == null ? new AS400Message[0] : list;
	}

	public Object getValue(String name) throws PcmlException
	{
		return getValue(name, new int[0]);
	}

	public Object getValue(String name, int[] indices) throws PcmlException
	{
		Item d = item(name);
		if (d.isStruct())
		{
			throw new PcmlException(name + " is not a data element.");
		}
		return value(d, indices);
	}

	public int getIntValue(String name) throws PcmlException
	{
		return getIntValue(name, new int[0]);
	}

	public int getIntValue(String name, int[] indices) throws PcmlException
	{
		Object v = getValue(name, indices);
		if (!(v instanceof Number))
		{
			throw new PcmlException(name + " is not numeric.");
		}
		return ((Number) v).intValue();
	}

	public void setValue(String name, Object value) throws PcmlException
	{
		setValue(name, new int[0], value);
	}

	public void setValue(String name, int[] indices, Object value) throws PcmlException
	{
		Item d = item(name);
		d.values.put(key(d, indices), convert(d, value, indices));
	}

	public void setIntValue(String name, int value) throws PcmlException
	{
		setValue(name, new Integer(value));
	}

	public int getOutputsize(String name) throws PcmlException
	{
		Item d = item(name);
		return d.attr("outputsize") == null ? bytes(d).length : number(d, d.attr("outputsize"), new int[0]);
	}

	private Item build(Element e, Item parent, Hashtable structs) throws PcmlException
	{
		Item item = new Item();
		item.element = e;
		item.parent = parent;
		Element body = "struct".equals(e.getAttribute("type")) ? (Element) structs.get(e.getAttribute("struct")) : e;
		if (body == null)
		{
			throw new PcmlException("Struct " + e.getAttribute("struct") + " not found.");
		}
		for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && (((Element) n).getTagName().equals("data") || ((Element) n).getTagName().equals("struct")))
			{
				item.children.addElement(build((Element) n, item, structs));
			}
		}
		return item;
	}

	private Item item(String name) throws PcmlException
	{
		Item d = find(root, name);
		if (d == null)
		{
			throw new PcmlException("Element " + name + " not found.");
		}
		return d;
	}

	private Item find(Item scope, String name)
	{
		StringTokenizer t = new StringTokenizer(name, ".");
		while (scope != null && t.hasMoreTokens())
		{
			String part = t.nextToken();
			Item next = null;
			for (int i = 0; i < scope.children.size(); i++)
			{
				if (((Item) scope.children.elementAt(i)).attr("name").equals(part))
				{
					next = (Item) scope.children.elementAt(i);
				}
			}
			scope = next;
		}
		return scope;
	}

	// A number, or the value of the element of that name seen from the nearest enclosing scope.
	private int number(Item d, String text, int[] indices) throws PcmlException
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
		}
		for (Item scope = d.parent; scope != null; scope = scope.parent)
		{
			Item r = find(scope, text);
			if (r != null)
			{
				return new BigDecimal(value(r, indices).toString().trim()).intValue();
			}
		}
		throw new PcmlException("Element " + text + " named by " + d.attr("name") + " not found.");
	}

	// The values of an element are kept under the indices of its counted ancestors and itself.
	private String key(Item d, int[] indices) throws PcmlException
	{
		int depth = 0;
		for (Item a = d; a != null; a = a.parent)
		{
			depth += a.attr("count") == null ? 0 : 1;
		}
		if (indices.length < depth)
		{
			throw new PcmlException("Element " + d.attr("name") + " needs " + depth + " indices.");
		}
		StringBuffer k = new StringBuffer();
		for (int i = 0; i < depth; i++)
		{
			k.append(indices[i]).append(',');
		}
		return k.toString();
	}

	private Object value(Item d, int[] indices) throws PcmlException
	{
		Object v = d.values.get(key(d, indices));
		if (v == null)
		{
			String type = d.attr("type");
			v = convert(d, d.attr("init") != null ? d.attr("init") : type.equals("char") || type.equals("byte") ? "" : "0", indices);
		}
		return v;
	}

	// A value as the Java type of its data type.
	private Object convert(Item d, Object v, int[] indices) throws PcmlException
	{
		String type = d.attr("type");
		try
		{
			if (type.equals("char"))
			{
				return v.toString();
			}
			if (type.equals("byte"))
			{
				return v instanceof byte[] ? v : new byte[number(d, d.attr("length"), indices)];
			}
			BigDecimal n = new BigDecimal(v.toString().trim());
			int length = number(d, d.attr("length"), indices);
			int precision = precision(d);
			if (type.equals("int"))
			{
				return length == 2 && precision == 15 ? new Short(n.shortValue())
					: length == 2 || precision == 31 ? (Object) new Integer(n.intValue()) : new Long(n.longValue());
			}
			if (type.equals("float"))
			{
				return length == 4 ? new Float(n.floatValue()) : (Object) new Double(n.doubleValue());
			}
			return n.setScale(precision, BigDecimal.ROUND_HALF_UP);
		}
		catch (NumberFormatException e)
		{
			throw new PcmlException("Value " + v + " not valid for " + d.attr("name") + ".");
		}
	}

	private int precision(Item d)
	{
		String p = d.attr("precision");
		return p != null ? Integer.parseInt(p) : !d.attr("type").equals("int") ? 0 : d.attr("length").equals("2") ? 15 : d.attr("length").equals("4") ? 31 : 63;
	}

	private byte[] bytes(Item d) throws PcmlException
	{
		Buffer b = new Buffer(new byte[0]);
		b.put(walk(d, new int[0], b, 0, false), new byte[0]);
		return b.data;
	}

	// Lays out every entry of an element from the cursor, or from its offset, reading its values
	// from the buffer or writing them into it. Returns the cursor after it; an element placed by
	// offset leaves the cursor where it was.
	private int walk(Item d, int[] indices, Buffer buffer, int cursor, boolean read) throws PcmlException
	{
		String offset = d.attr("offset");
		int pos = cursor;
		if (offset != null)
		{
			Item base = d.parent;
			while (d.attr("offsetfrom") != null && base.parent != null && !d.attr("offsetfrom").equals(base.attr("name")))
			{
				base = base.parent;
			}
			pos = base.start + number(d, offset, indices);
		}
		int count = d.attr("count") == null ? 1 : number(d, d.attr("count"), indices);
		for (int i = 0; i < count; i++)
		{
			int[] ix = indices;
			if (d.attr("count") != null)
			{
				ix = Arrays.copyOf(indices, indices.length + 1);
				ix[indices.length] = i;
			}
			d.start = pos;
			if (d.isStruct())
			{
				for (int j = 0; j < d.children.size(); j++)
				{
					pos = walk((Item) d.children.elementAt(j), ix, buffer, pos, read);
				}
			}
			else
			{
				int length = number(d, d.attr("length"), ix);
				int size = d.attr("type").equals("packed") ? length / 2 + 1 : length;
				if (read)
				{
					d.values.put(key(d, ix), decode(d, buffer.get(pos, size), length, ix));
				}
				else
				{
					buffer.put(pos, encode(d, value(d, ix), length));
				}
				pos += size;
			}
		}
		return offset == null ? pos : cursor;
	}

	private byte[] encode(Item d, Object v, int length)
	{
		String type = d.attr("type");
		if (type.equals("char"))
		{
			return new AS400Text(length, system).toBytes((String) v);
		}
		if (type.equals("byte"))
		{
			return Arrays.copyOf((byte[]) v, length);
		}
		if (type.equals("packed"))
		{
			return new AS400PackedDecimal(length, precision(d)).toBytes(v);
		}
		if (type.equals("zoned"))
		{
			return new AS400ZonedDecimal(length, precision(d)).toBytes(v);
		}
		long bits = v instanceof Float ? Float.floatToIntBits(((Float) v).floatValue())
			: v instanceof Double ? Double.doubleToLongBits(((Double) v).doubleValue()) : ((Number) v).longValue();
		byte[] b = new byte[length];
		for (int i = 0; i < length; i++)
		{
			b[i] = (byte) (bits >>> (8 * (length - 1 - i)));
		}
		return b;
	}

	private Object decode(Item d, byte[] b, int length, int[] indices) throws PcmlException
	{
		String type = d.attr("type");
		if (type.equals("char"))
		{
			String s = (String) new AS400Text(b.length, system).toObject(b);
			int end = s.length();
			while (end > 0 && (s.charAt(end - 1) == ' ' || s.charAt(end - 1) == '\0'))
			{
				end--;
			}
			return s.substring(0, end);
		}
		if (type.equals("byte"))
		{
			return b;
		}
		if (type.equals("packed"))
		{
			return new AS400PackedDecimal(length, precision(d)).toObject(b, 0);
		}
		if (type.equals("zoned"))
		{
			return new AS400ZonedDecimal(b.length, precision(d)).toObject(b, 0);
		}
		long bits = 0;
		for (int i = 0; i < b.length; i++)
		{
			bits = (bits << 8) | (b[i] & 0xFF);
		}
		if (type.equals("float"))
		{
			return b.length == 4 ? new Float(Float.intBitsToFloat((int) bits)) : (Object) new Double(Double.longBitsToDouble(bits));
		}
		int unused = 64 - 8 * b.length;
		return convert(d, new Long(precision(d) % 2 == 1 ? bits << unused >> unused : bits), indices);
	}

	// An element of the document: a program, a struct or a data, with the values of its entries.
	private static class Item
	{
		Element element;
		Item parent;
		Vector children = new Vector();
		Hashtable values = new Hashtable();
		int start;

		String attr(String name)
		{
			String v = element == null ? "" : element.getAttribute(name);
			return v.length() == 0 ? null : v;
		}

		boolean isStruct()
		{
			return !element.getTagName().equals("data") || "struct".equals(attr("type"));
		}
	}

	private static class Buffer
	{
		byte[] data;

		Buffer(byte[] data)
		{
			this.data = data;
		}

		// bytes past the end read as zeros
		byte[] get(int pos, int length)
		{
			byte[] b = new byte[length];
			System.arraycopy(data, Math.min(pos, data.length), b, 0, Math.max(0, Math.min(length, data.length - pos)));
			return b;
		}

		void put(int pos, byte[] b)
		{
			if (pos + b.length > data.length)
			{
				data = Arrays.copyOf(data, pos + b.length);
			}
			System.arraycopy(b, 0, data, pos, b.length);
		}
	}
}
