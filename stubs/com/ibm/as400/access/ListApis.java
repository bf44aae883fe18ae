package com.ibm.as400.access;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The stand-in host's list and retrieve programs over its database catalog,
// <as400.stub.dir>/catalog.txt. Catalog lines (names upper case, # starts a comment):
//   syslibl LIB...  /  usrlibl LIB...    the job's library list
//   library LIB
//   file FILE ATTRIBUTE [SOURCEFILE]     a file of the library above (PF, LF, PF38, LF38...)
//   format FORMAT                        a record format of the file above
//   field NAME TYPE LENGTH DECIMALS USAGE | text | heading1 | heading2 | heading3 | edit code | edit word | validity
//     a field of the format above: TYPE A char, S zoned, P packed, B binary, F float; LENGTH the
//     characters or digits; USAGE I, O, B or N; a part in single quotes keeps its blanks; validity
//     as DDS keywords, e.g. RANGE(1 9) VALUES('A' 'B') COMP(GT 0) CHECK(ME).
// User spaces (QUSCRTUS, QUSCHGUS, QUSRTVUS): QTEMP ones belong to the connection's job, others
// to the host.
final class ListApis
{
	static final String PROGRAMS = " QUSRJOBI QUSCRTUS QUSRTVUS QUSCHGUS QUSLOBJ QUSLRCD QUSLFLD QDBRTVFD ";

	private static final String KEYWORDS = " CHKMSGID=99 CHECK(ME)=100 CHECK(FE)=102 CHECK(MF)=103 RANGE=113"
		+ " VALUES=114 COMP(GT)=115 COMP(GE)=116 COMP(EQ)=117 COMP(NE)=118 COMP(LE)=119 COMP(LT)=120 COMP(NL)=121"
		+ " COMP(NG)=122 CHECK(M10)=160 CHECK(M11)=161 CHECK(VN)=162 CHECK(AB)=163 CHECK(VNE)=165 CHECK(M10F)=166"
		+ " CHECK(M11F)=167 ";

	private static Hashtable spaces = new Hashtable();

	private Vector catalog;
	private Vector messages;

	ListApis(Vector messages) throws IOException
	{
		catalog = readCatalog();
		this.messages = messages;
	}

	boolean run(AS400 system, String program, ProgramParameter[] p)
	{
		if (program.equals("QUSRJOBI"))
		{
			return retrieveJob(system, p);
		}
		if (program.equals("QDBRTVFD"))
		{
			return retrieveFile(p);
		}
		String space = text(p[0], 0, 10);
		String spaceLib = text(p[0], 10, 10);
		Hashtable userSpaces = spaceLib.equals("QTEMP") ? system.qtemp : spaces;
		byte[] b = (byte[]) userSpaces.get(spaceLib + "/" + space);
		if (program.equals("QUSCRTUS"))
		{
			if (b != null && !(p.length > 6 && text(p[6], 0, 10).equals("*YES")))
			{
				return fail("CPF9870", "Object " + space + " type *USRSPC already exists in library " + spaceLib + ".");
			}
			b = new byte[bin(p[2])];
			Arrays.fill(b, p[3].inputData[0]);
			userSpaces.put(spaceLib + "/" + space, b);
			return true;
		}
		if (b == null)
		{
			return fail("CPF9801", "Object " + space + " in library " + spaceLib + " not found.");
		}
		if (program.equals("QUSRTVUS"))
		{
			int start = bin(p[1]) - 1;
			System.arraycopy(b, start, p[3].outputData, 0, Math.max(0, Math.min(bin(p[2]), b.length - start)));
			return true;
		}
		if (program.equals("QUSCHGUS"))
		{
			int start = bin(p[1]) - 1;
			b = start + bin(p[2]) > b.length ? Arrays.copyOf(b, start + bin(p[2])) : b;
			System.arraycopy(p[3].inputData, 0, b, start, bin(p[2]));
			userSpaces.put(spaceLib + "/" + space, b);
			return true;
		}
		String format = text(p[1], 0, 8);
		Vector entries = program.equals("QUSLOBJ") ? listObjects(p, format) : program.equals("QUSLRCD") ? listFormats(p) : listFields(p);
		if (entries == null)
		{
			return false;
		}
		// the list's generic header, then its entries
		int size = entries.isEmpty() ? 0 : ((byte[]) entries.elementAt(0)).length;
		Out o = new Out().zeros(64).bin(192, 4).text("0100", 4).text(format, 8).text(program, 10).text("", 13).text("C", 1)
			.bin(192 + entries.size() * size, 4).zeros(16).bin(192, 4).bin(entries.size() * size, 4).bin(entries.size(), 4)
			.bin(size, 4).bin(37, 4).zeros(48);
		for (int i = 0; i < entries.size(); i++)
		{
			o.write((byte[]) entries.elementAt(i), 0, size);
		}
		byte[] list = o.toByteArray();
		userSpaces.put(spaceLib + "/" + space, list.length < b.length ? o.zeros(b.length - list.length).toByteArray() : list);
		return true;
	}

	// QUSLOBJ: libraries (type *LIB) or the files of a library, *LIBL or *ALL, by name, NAME* or
	// *ALL; format OBJL0100 (name, library, type) or the stand-in's file format (that plus
	// information status, attribute, text and source file).
	private Vector listObjects(ProgramParameter[] p, String format)
	{
		boolean lib = text(p[3], 0, 10).equals("*LIB");
		Vector libraries = libraries(lib ? "*ALL" : text(p[2], 10, 10));
		if (libraries == null)
		{
			fail("CPF9810", "Library " + text(p[2], 10, 10) + " not found.");
			return null;
		}
		Vector objects = new Vector();
		for (int i = 0; i < libraries.size(); i++)
		{
			String l = (String) libraries.elementAt(i);
			Vector files = lib ? new Vector() : rows("FILE", l, null, null);
			if (lib)
			{
				objects.addElement(new String[] {l, "QSYS", "*LIB", "", ""});
			}
			for (int j = 0; j < files.size(); j++)
			{
				String[] row = (String[]) files.elementAt(j);
				objects.addElement(new String[] {row[2], l, "*FILE", get(row, 3), get(row, 4)});
			}
		}
		String name = text(p[2], 0, 10);
		Vector entries = new Vector();
		for (int i = 0; i < objects.size(); i++)
		{
			String[] o = (String[]) objects.elementAt(i);
			if (name.equals("*ALL") || name.equals(o[0]) || name.endsWith("*") && o[0].startsWith(name.substring(0, name.length() - 1)))
			{
				Out entry = new Out().text(o[0], 10).text(o[1], 10).text(o[2], 10);
				if (!format.equals("OBJL0100"))
				{
					entry.text("", 1).text(o[3], 10).text("", 50).text(o[4], 10);
				}
				entries.addElement(entry.toByteArray());
			}
		}
		return entries;
	}

	// QUSLRCD, format RCDL0100: the record format names of a file.
	private Vector listFormats(ProgramParameter[] p)
	{
		String[] file = findFile(text(p[2], 10, 10), text(p[2], 0, 10));
		Vector formats = file == null ? null : rows("FORMAT", file[1], file[2], null);
		for (int i = 0; formats != null && i < formats.size(); i++)
		{
			formats.setElementAt(new Out().text(((String[]) formats.elementAt(i))[3], 10).toByteArray(), i);
		}
		return formats;
	}

	// QUSLFLD, format FLDL0100: name, type, use, buffer positions, length in bytes, digits,
	// decimals, text, edit code, edit word length and edit word, column headings.
	private Vector listFields(ProgramParameter[] p)
	{
		String[] file = findFile(text(p[2], 10, 10), text(p[2], 0, 10));
		Vector fields = file == null ? null : fields(file, text(p[3], 0, 10));
		int position = 1;
		for (int i = 0; fields != null && i < fields.size(); i++)
		{
			String[] f = (String[]) fields.elementAt(i);
			fields.setElementAt(new Out().text(f[4], 10).text(f[5], 1).text(f[8], 1).bin(position, 4).bin(position, 4)
				.bin(bytes(f), 4).bin(digits(f), 4).bin(Integer.parseInt(f[7]), 4).text(get(f, 9), 50).text(get(f, 13), 2)
				.bin(get(f, 14).length(), 4).text(get(f, 14), 64).text(get(f, 10), 20).text(get(f, 11), 20).text(get(f, 12), 20)
				.toByteArray(), i);
			position += bytes(f);
		}
		return fields;
	}

	// QUSRJOBI, format JOBI0700: this connection's job and its library list.
	private boolean retrieveJob(AS400 system, ProgramParameter[] p)
	{
		Vector sys = libraries("SYSLIBL");
		Vector usr = libraries("USRLIBL");
		Out o = new Out().zeros(8).text("QZRCSRVS", 10).text(system.userId == null ? "QUSER" : system.userId.toUpperCase(), 10)
			.text(String.valueOf(100000 + system.jobNumber), 6).zeros(16).text("*ACTIVE", 10).text("B", 1).text("", 3)
			.bin(sys.size(), 4).bin(0, 4).bin(0, 4).bin(usr.size(), 4);
		for (int i = 0; i < sys.size(); i++)
		{
			o.text((String) sys.elementAt(i), 11);
		}
		for (int i = 0; i < usr.size(); i++)
		{
			o.text((String) usr.elementAt(i), 11);
		}
		put(p[0], o.toByteArray(), true);
		return true;
	}

	// QDBRTVFD: a field header of 33 bytes for each field of the format; column headings and
	// validity bytes follow all headers, each at an offset from the start of its field header.
	private boolean retrieveFile(ProgramParameter[] p)
	{
		String[] file = findFile(text(p[4], 10, 10), text(p[4], 0, 10));
		Vector fields = file == null ? null : fields(file, text(p[5], 0, 10));
		if (fields == null)
		{
			return false;
		}
		int fixed = 10 + 33 * fields.size();
		Out headers = new Out().zeros(8).bin(fields.size(), 2);
		Out area = new Out();
		for (int i = 0; i < fields.size(); i++)
		{
			String[] f = (String[]) fields.elementAt(i);
			int start = 10 + 33 * i;
			headers.text(f[4], 10).bin("BFSPA".indexOf(f[5]), 2).bin("IOBN".indexOf(f[8]) + 1, 1).bin(bytes(f), 4)
				.bin(digits(f), 2).bin(Integer.parseInt(f[7]), 2);
			if ((get(f, 10) + get(f, 11) + get(f, 12)).length() > 0)
			{
				headers.bin(fixed + area.size() - start, 4);
				area.text(get(f, 10), 20).text(get(f, 11), 20).text(get(f, 12), 20);
			}
			else
			{
				headers.bin(0, 4);
			}
			byte[] validity = validity(get(f, 15), f[5], Integer.parseInt(f[7]));
			headers.bin(validity.length, 4).bin(validity.length == 0 ? 0 : fixed + area.size() - start, 4);
			area.write(validity, 0, validity.length);
		}
		headers.write(area.toByteArray(), 0, area.size());
		put(p[0], headers.toByteArray(), true);
		put(p[2], new Out().text(file[2], 10).text(file[1], 10).toByteArray(), false);
		return true;
	}

	// Validity checks as the file description holds them: a 2-byte count in a 16-byte header, then
	// for each keyword its id byte and 2-byte value count in 16 bytes, each value a 2-byte length
	// in 16 bytes and its bytes (numeric values as zoned digits).
	private static byte[] validity(String spec, String type, int decimals)
	{
		Out body = new Out();
		int count = 0;
		Matcher keyword = Pattern.compile("([A-Z0-9]+)(\\(([^)]*)\\))?").matcher(spec);
		while (keyword.find())
		{
			Vector values = new Vector();
			Matcher value = Pattern.compile("'([^']*)'|(\\S+)").matcher(keyword.group(3) == null ? "" : keyword.group(3));
			while (value.find())
			{
				values.addElement(value.group(1) != null ? value.group(1) : value.group(2));
			}
			String name = keyword.group(1);
			if (!values.isEmpty() && KEYWORDS.indexOf(" " + name + "(" + values.elementAt(0) + ")=") >= 0)
			{
				name += "(" + values.elementAt(0) + ")";
				values.removeElementAt(0);
			}
			int at = KEYWORDS.indexOf(" " + name + "=");
			if (at < 0)
			{
				continue;
			}
			count++;
			body.bin(Integer.parseInt(KEYWORDS.substring(at + name.length() + 2, KEYWORDS.indexOf(' ', at + 1))), 1)
				.bin(values.size(), 2).zeros(13);
			for (int i = 0; i < values.size(); i++)
			{
				String v = (String) values.elementAt(i);
				byte[] b = new AS400Text(v.length(), null).toBytes(v);
				if ("SPF".indexOf(type) >= 0)
				{
					BigInteger n = new BigDecimal(v).setScale(decimals).unscaledValue();
					b = new AS400ZonedDecimal(n.abs().toString().length(), 0).toBytes(n);
				}
				body.bin(b.length, 2).zeros(14).write(b, 0, b.length);
			}
		}
		if (count == 0)
		{
			return new byte[0];
		}
		Out o = new Out().bin(count, 2).zeros(14);
		o.write(body.toByteArray(), 0, body.size());
		return o.toByteArray();
	}

	private String[] findFile(String lib, String name)
	{
		Vector libraries = libraries(lib);
		if (libraries == null)
		{
			fail("CPF9810", "Library " + lib + " not found.");
			return null;
		}
		for (int i = 0; i < libraries.size(); i++)
		{
			Vector files = rows("FILE", (String) libraries.elementAt(i), name, null);
			if (!files.isEmpty())
			{
				return (String[]) files.elementAt(0);
			}
		}
		fail("CPF9812", "File " + name + " in library " + lib + " not found.");
		return null;
	}

	private Vector fields(String[] file, String format)
	{
		Vector formats = rows("FORMAT", file[1], file[2], null);
		if (format.equals("*FIRST") && !formats.isEmpty())
		{
			format = ((String[]) formats.elementAt(0))[3];
		}
		if (rows("FORMAT", file[1], file[2], format).isEmpty())
		{
			fail("CPF3C23", "Record format " + format + " not found in file " + file[2] + ".");
			return null;
		}
		return rows("FIELD", file[1], file[2], format);
	}

	// A library name, *LIBL, *ALL, or the catalog's SYSLIBL or USRLIBL line; null when unknown.
	private Vector libraries(String lib)
	{
		Vector v = new Vector();
		for (int i = 0; i < catalog.size(); i++)
		{
			String[] row = (String[]) catalog.elementAt(i);
			if (lib.equals("*ALL") && row[0].equals("LIBRARY") || row[0].equals("LIBRARY") && row[1].equals(lib))
			{
				v.addElement(row[1]);
			}
			else if (row[0].equals(lib) || lib.equals("*LIBL") && row[0].endsWith("LIBL"))
			{
				for (int j = 1; j < row.length; j++)
				{
					v.addElement(row[j]);
				}
			}
		}
		return v.isEmpty() && !lib.startsWith("*") && !lib.endsWith("LIBL") ? null : v;
	}

	private Vector rows(String kind, String lib, String file, String format)
	{
		Vector v = new Vector();
		for (int i = 0; i < catalog.size(); i++)
		{
			String[] row = (String[]) catalog.elementAt(i);
			if (row[0].equals(kind) && row[1].equals(lib) && (file == null || row[2].equals(file)) && (format == null || row[3].equals(format)))
			{
				v.addElement(row);
			}
		}
		return v;
	}

	// Each row: its kind, the library, file and format it belongs to, then its own words and parts.
	private static Vector readCatalog() throws IOException
	{
		Vector rows = new Vector();
		File f = Host.file("catalog.txt");
		if (!f.exists())
		{
			return rows;
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
		String[] context = new String[3];
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			int bar = line.indexOf('|');
			StringTokenizer words = new StringTokenizer((bar < 0 ? line : line.substring(0, bar)).toUpperCase());
			if (line.trim().startsWith("#") || !words.hasMoreTokens())
			{
				continue;
			}
			Vector row = new Vector();
			String kind = words.nextToken();
			int depth = Math.max(0, Arrays.asList(new String[] {"LIBRARY", "FILE", "FORMAT", "FIELD"}).indexOf(kind));
			row.addElement(kind);
			for (int i = 0; i < depth; i++)
			{
				row.addElement(context[i]);
			}
			if (depth < 3 && kind.indexOf("LIBL") < 0)
			{
				context[depth] = words.hasMoreTokens() ? words.nextToken() : "";
				row.addElement(context[depth]);
			}
			while (words.hasMoreTokens())
			{
				row.addElement(words.nextToken());
			}
			String[] parts = bar < 0 ? new String[0] : line.substring(bar + 1).split("\\|", -1);
			for (int i = 0; i < parts.length; i++)
			{
				String part = parts[i].trim();
				row.addElement(part.length() > 1 && part.startsWith("'") && part.endsWith("'") ? part.substring(1, part.length() - 1) : part);
			}
			String[] a = new String[row.size()];
			row.copyInto(a);
			rows.addElement(a);
		}
		in.close();
		return rows;
	}

	private static String get(String[] row, int i)
	{
		return i < row.length ? row[i] : "";
	}

	private static int digits(String[] field)
	{
		return field[5].equals("A") ? 0 : Integer.parseInt(field[6]);
	}

	private static int bytes(String[] field)
	{
		int n = Integer.parseInt(field[6]);
		switch ("APBF".indexOf(field[5]))
		{
		case 1:
			return n / 2 + 1;
		case 2:
			return n < 5 ? 2 : n < 10 ? 4 : 8;
		case 3:
			return n < 10 ? 4 : 8;
		}
		return n;
	}

	private boolean fail(String id, String text)
	{
		messages.addElement(new AS400Message(id, text));
		return false;
	}

	private static String text(ProgramParameter p, int offset, int length)
	{
		return new String(p.inputData, offset, length, AS400Text.EBCDIC).trim().toUpperCase();
	}

	private static int bin(ProgramParameter p)
	{
		return ((p.inputData[0] & 0xFF) << 24) | ((p.inputData[1] & 0xFF) << 16) | ((p.inputData[2] & 0xFF) << 8) | (p.inputData[3] & 0xFF);
	}

	// Receiver output up to its length; bytes returned and available first when the format has them.
	private static void put(ProgramParameter p, byte[] b, boolean counted)
	{
		int n = Math.min(b.length, p.outputData.length);
		if (counted)
		{
			System.arraycopy(new Out().bin(n, 4).bin(b.length, 4).toByteArray(), 0, b, 0, 8);
		}
		System.arraycopy(b, 0, p.outputData, 0, n);
	}

	private static class Out extends ByteArrayOutputStream
	{
		Out text(String s, int length)
		{
			write(new AS400Text(length, null).toBytes(s), 0, length);
			return this;
		}

		Out bin(int value, int length)
		{
			for (int i = length - 1; i >= 0; i--)
			{
				write(value >> (8 * i));
			}
			return this;
		}

		Out zeros(int length)
		{
			write(new byte[length], 0, length);
			return this;
		}
	}
}
