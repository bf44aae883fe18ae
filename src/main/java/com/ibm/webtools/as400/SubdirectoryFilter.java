package com.ibm.webtools.as400;

import java.io.File;
import java.io.FilenameFilter;

class SubdirectoryFilter implements FilenameFilter {

public SubdirectoryFilter() {
	super();
}

/**
 * Pick only the subdirectories from the file list.
 */
public boolean accept(File pdirectory, String pfilename) {

	// choose subdirectories only

	File lfile = new File(pdirectory, pfilename);
	// Plain files and names that do not exist are rejected.
	if (lfile == null || !(lfile.isDirectory())) {
		return false;
	} else {
		return true;
	}
}
}
