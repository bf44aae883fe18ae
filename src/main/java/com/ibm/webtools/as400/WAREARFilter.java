package com.ibm.webtools.as400;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for folders and the files with one extension ("war" or "ear").
 */
class WAREARFilter extends FileFilter
{
	private String _strExtension;

	public WAREARFilter(String extension)
	{
		_strExtension = extension;
	}

	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().toLowerCase().endsWith("." + _strExtension);
	}

	public String getDescription()
	{
		return "*." + _strExtension;
	}
}
