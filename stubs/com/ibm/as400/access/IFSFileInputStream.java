package com.ibm.as400.access;

import java.io.FileInputStream;
import java.io.IOException;

// Stand-in for the AS/400 host access library's byte input stream over an integrated file
// system file.
public class IFSFileInputStream extends FileInputStream
{
	public IFSFileInputStream(AS400 system, String path, int shareOption) throws AS400SecurityException, IOException
	{
		super(Host.ifs(path));
	}
}
