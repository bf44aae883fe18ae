package com.ibm.webtools.as400;

import java.io.File;

import javax.swing.filechooser.FileFilter;

//
// a special filter for JSPs
//
class JSPFileFilter extends FileFilter
{
	private String JSPExtension = "jsp";

	public JSPFileFilter()
	{
	}

	/**
	 * Accepts directories, and files whose extension is "jsp" in any case, e.g. "Page.JSP".
	 */
	public boolean accept(File f)
	{
		if (f != null)
		{
			if (f.isDirectory())
				return true;
		}

		String extension = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');

		// i > 0 rejects names like ".jsp", and the upper bound rejects names ending in a dot.
		if (i > 0 && i < s.length() - 1)
			extension = s.substring(i + 1).toLowerCase();

		if (extension != null)
		{
			if (extension.compareTo(JSPExtension) == 0)
				return true;
		}

		return false;
	}

	public String getDescription()
	{
		return new String("jsp");
	}
}
