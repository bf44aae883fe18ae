package com.ibm.as400.access;

import java.io.FileInputStream;
import java.io.IOException;

// Stand-in for the AS/400 host access library's text input stream over an integrated file
// system file.
public class IFSTextFileInputStream extends FileInputStream
{
	public IFSTextFileInputStream(AS400 system, String path) throws AS400SecurityException, IOException
	{
		super(Host.ifs(path));
	}
}
