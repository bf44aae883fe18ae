package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.IOException;

// Stand-in for the AS/400 host access library's text output stream over an integrated file
// system file: text is written in the given CCSID (819 = ISO-8859-1, 37 = EBCDIC).
public class IFSTextFileOutputStream extends FileOutputStream
{
	private String charset;

	public IFSTextFileOutputStream(AS400 system, String path, int ccsid) throws AS400SecurityException, IOException
	{
		super(Host.ifs(path));
		charset = String.format("Cp%03d", ccsid);
	}

	public void write(String text) throws IOException
	{
		write(text.getBytes(charset));
	}
}
