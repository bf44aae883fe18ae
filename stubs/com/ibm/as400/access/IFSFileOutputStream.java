package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.IOException;

// Stand-in for the AS/400 host access library's byte output stream over an integrated file
// system file.
public class IFSFileOutputStream extends FileOutputStream
{
	public IFSFileOutputStream(AS400 system, String path) throws IOException
	{
		super(Host.ifs(path));
	}

	public IFSFileOutputStream(AS400 system, String path, int shareOption, boolean append) throws AS400SecurityException, IOException
	{
		super(Host.ifs(path), append);
	}
}
