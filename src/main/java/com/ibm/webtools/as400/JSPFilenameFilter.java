/*
 * Filters a directory listing down to the plain files whose extension is "jsp" in any case, for
 * example "Index.Jsp".
 */
package com.ibm.webtools.as400;

import java.io.File;
import java.io.FilenameFilter;

//
// a special filename filter for JSPs
//
class JSPFilenameFilter implements FilenameFilter
{
	private String JSPExtension = "jsp";

	public JSPFilenameFilter()
	{
	}

	public boolean accept(File dir, String name)
	{
		File file = new File(dir, name);
		if (file != null)
		{
			// Unlike JSPFileFilter, directories are rejected here.
			if (file.isDirectory())
				return false;
		}

		String extension = null;
		int i = name.lastIndexOf('.');

		// The dot must have a name before it and an extension after it, so ".jsp" and "page." are
		// both rejected.
		if (i > 0 && i < name.length() - 1)
			extension = name.substring(i + 1).toLowerCase();

		if (extension != null)
		{
			if (extension.compareTo(JSPExtension) == 0)
				return true;
		}

		return false;
	}
}
