/*
 * Accepts only non-directory entries whose names end in .wit, in any letter case.
 */
package com.ibm.webtools.as400;

import java.io.File;
import java.io.FilenameFilter;

class WIntFileFilter implements FilenameFilter {

	private String Extension;

	public WIntFileFilter() {
		Extension = "wit";
	}

	/**
	 * Check suffix for '.wit'.
	 */

	public boolean accept(File dir, String name) {

		File f = new File(dir, name);

		// never accept directories
		if (f != null && f.isDirectory())
			return false;


		String extension = null;

		int i = name.lastIndexOf('.');

		// Needs a dot after the first character and before the last, so Report.WIT passes while
		// .wit and report. fail.
		if (i > 0 && i < name.length() - 1) {

			extension = name.substring(i + 1).toLowerCase();

			if (extension != null) {

				if (extension.compareTo(Extension) == 0)

					return true;
			}
		}

		return false;
	}
}
