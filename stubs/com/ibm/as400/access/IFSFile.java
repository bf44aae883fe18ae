package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;

// Stand-in for the AS/400 host access library's integrated file system file; the host's file
// system is the folder <as400.stub.dir>/ifs (see Host.ifs).
public class IFSFile
{
	private File file;

	public IFSFile(AS400 system, String path)
	{
		file = Host.ifs(path);
	}

	public boolean exists() throws IOException
	{
		return file.exists();
	}

	public boolean isDirectory() throws IOException
	{
		return file.isDirectory();
	}

	public boolean mkdirs() throws IOException
	{
		return file.mkdirs();
	}

	public boolean delete() throws IOException
	{
		return file.delete();
	}

	public long lastModified()
	{
		return file.lastModified();
	}

	public boolean setLastModified(long time)
	{
		return file.setLastModified(time);
	}
}
