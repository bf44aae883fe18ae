package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's builder of library object paths.
public class QSYSObjectPathName
{
	public static String toPath(String library, String object, String type)
	{
		return "/QSYS.LIB/" + library + ".LIB/" + object + "." + type;
	}
}
