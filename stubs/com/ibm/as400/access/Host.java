package com.ibm.as400.access;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

// The stand-in host itself: an AS/400 simulated in this JVM. Its state is the folder named by the
// system property as400.stub.dir (default: as400host): ifs/ (the integrated file system),
// catalog.txt (the database catalog, see ListApis), was/ (see XmlConfig), passwords.properties
// (optional USER=password lines), and the logs calls.log and actions.log.
final class Host
{
	static File file(String name)
	{
		return new File(System.getProperty("as400.stub.dir", "as400host"), name);
	}

	// Each segment matches an existing entry ignoring case, as the host's root file system does.
	static File ifs(String path)
	{
		File f = file("ifs");
		StringTokenizer t = new StringTokenizer(path, "/");
		while (t.hasMoreTokens())
		{
			String segment = t.nextToken();
			String[] names = f.list();
			for (int i = 0; names != null && i < names.length; i++)
			{
				if (names[i].equalsIgnoreCase(segment))
				{
					segment = names[i];
				}
			}
			f = new File(f, segment);
		}
		return f;
	}

	static void signOn(AS400 system) throws AS400SecurityException
	{
		File f = file("passwords.properties");
		if (system.userId == null || !f.exists())
		{
			return;
		}
		Properties users = new Properties();
		try
		{
			FileInputStream in = new FileInputStream(f);
			users.load(in);
			in.close();
		}
		catch (IOException e)
		{
			throw new AS400SecurityException(e.toString());
		}
		String password = users.getProperty(system.userId.toUpperCase());
		if (password != null && !password.equals(system.password))
		{
			throw new AS400SecurityException("Password not correct for user profile " + system.userId.toUpperCase() + ".");
		}
	}

	// Runs the program named by the path's object name; a program the host does not have
	// succeeds and leaves its parameters as they were.
	static boolean call(AS400 system, String program, ProgramParameter[] parms, Vector messages) throws IOException
	{
		String name = program.substring(program.lastIndexOf('/') + 1).toUpperCase();
		name = name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.'));
		boolean ok = true;
		if (name.equals("QDTSXCFG"))
		{
			ok = XmlConfig.run(parms, messages);
		}
		else if (ListApis.PROGRAMS.indexOf(" " + name + " ") >= 0)
		{
			ok = new ListApis(messages).run(system, name, parms);
		}
		else if (name.equals("QMHRTVM"))
		{
			ok = MessageFile.retrieve(parms, messages);
		}
		StringBuffer line = new StringBuffer(program);
		for (int i = 0; i < parms.length; i++)
		{
			line.append(" [").append(decode(parms[i].inputData)).append("]");
		}
		log("calls.log", line + " = " + ok);
		return ok;
	}

	// Input data as EBCDIC text, trailing blanks dropped, bytes that are not plain ASCII text in hex.
	private static String decode(byte[] b)
	{
		int n = b == null ? 0 : b.length;
		while (n > 0 && b[n - 1] == 0x40)
		{
			n--;
		}
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < n; i++)
		{
			char c = new String(b, i, 1, AS400Text.EBCDIC).charAt(0);
			s.append(c < ' ' || c >= 0x7F ? String.format("<%02X>", b[i] & 0xFF) : String.valueOf(c));
		}
		return s.toString();
	}

	// A parameter passed as host text ending in a null character.
	static String text(ProgramParameter p)
	{
		String s = new String(p.inputData, AS400Text.EBCDIC);
		return (s.indexOf('\0') < 0 ? s : s.substring(0, s.indexOf('\0'))).trim();
	}

	static void log(String name, String line) throws IOException
	{
		file(name).getParentFile().mkdirs();
		FileWriter out = new FileWriter(file(name), true);
		out.write(line + System.getProperty("line.separator"));
		out.close();
	}
}
