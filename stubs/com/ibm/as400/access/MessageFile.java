package com.ibm.as400.access;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

// Part of the stand-in for the AS/400 host: the host's message files and QMHRTVM (retrieve
// message, format RTVM0100). A message file LIB/FILE is the IFS file /QSYS.LIB/LIB.LIB/FILE.MSGF
// with lines ID=first level text; *LIBL takes the first library that has the file.
final class MessageFile
{
	static boolean retrieve(ProgramParameter[] p, Vector messages) throws IOException
	{
		String id = Host.text(p[3]);
		String file = new String(p[4].inputData, 0, 10, AS400Text.EBCDIC).trim();
		String lib = new String(p[4].inputData, 10, 10, AS400Text.EBCDIC).trim();
		File f = Host.ifs("/QSYS.LIB/" + lib + ".LIB/" + file + ".MSGF");
		File[] libs = Host.ifs("/QSYS.LIB").listFiles();
		for (int i = 0; lib.equals("*LIBL") && libs != null && i < libs.length; i++)
			if (!f.exists())
				f = Host.ifs("/QSYS.LIB/" + libs[i].getName() + "/" + file + ".MSGF");
		Properties msgs = new Properties();
		if (f.exists())
		{
			FileInputStream in = new FileInputStream(f);
			msgs.load(in);
			in.close();
		}
		String text = msgs.getProperty(id);
		if (text == null)
		{
			messages.addElement(new AS400Message("CPF2419", "Message identifier " + id + " not found in message file " + file + " in " + lib + "."));
			return false;
		}
		byte[] t = text.getBytes(AS400Text.EBCDIC);
		byte[] out = new byte[24 + t.length];
		int[] counts = { out.length, out.length, t.length, t.length, 0, 0 };
		for (int i = 0; i < 24; i++)
			out[i] = (byte)(counts[i / 4] >> (8 * (3 - i % 4)));
		System.arraycopy(t, 0, out, 24, t.length);
		System.arraycopy(out, 0, p[0].outputData, 0, Math.min(out.length, p[0].outputData.length));
		return true;
	}
}
