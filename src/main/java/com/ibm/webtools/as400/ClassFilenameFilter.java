/*
 * Accepts only names that are not directories and whose extension after the last dot is "class",
 * in any case.
 */
package com.ibm.webtools.as400;

import java.io.File;
import java.io.FilenameFilter;

class ClassFilenameFilter implements FilenameFilter
{
	private String ClassExtension = "class";

	public ClassFilenameFilter ( )
	{
	}

	public boolean accept(File file, String name)
	{
		File f1 = new File ( file, name );
		if ( f1 != null )
		{
			if ( f1.isDirectory ( ) )
			{
				// don't list directories
				return false;
			}
		}
		
		String Extension=null;
		int s = name.lastIndexOf('.');
		
		// s>0 rejects a leading dot such as ".class", and the upper bound rejects a trailing dot
		// such as "A.".
		if (s>0 && s<name.length()-1)
		{
			Extension = name.substring(s+1).toLowerCase();
			if (Extension != null)
			{
				if (Extension.compareTo(ClassExtension) == 0)
				{
					return true;
				}
			}
		}
		return false;
	}
}
