package com.ibm.webtools.as400;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Implementation of FilenameFilter.
 * 
 * Set the file filter to let File objects know which extensions to consider. In this case, PCMLFilenameFilter supports
 * only .pcml files.
 */
public class PCMLFilenameFilter implements FilenameFilter {

	private String PCMLExtension = "pcml";

	/**
	 * Constructor for PCMLFilenameFilter
	 */
	public PCMLFilenameFilter() {
	}

	/**
	 * @see FilenameFilter#accept(File, String)
	 */
	public boolean accept(File dir, String name) {

		// Directories are never accepted, even when named like a .pcml file.
		File returnFile = new File(dir, name);

		if (returnFile != null) {
			if (returnFile.isDirectory()) {
				return false;
			}
		}
		String extension = null;

		int lastDot = name.lastIndexOf('.');
		// The dot must be neither first nor last, so ".pcml" and "a." are rejected. Case is
		// ignored, so "a.PCML" is accepted.
		if (lastDot > 0 && lastDot < name.length() - 1)
			extension = name.substring(lastDot + 1).toLowerCase();

		if (extension != null) {
			if (extension.compareTo(PCMLExtension) == 0) {
				return true;
			}
		}
		return false;
	}

}
