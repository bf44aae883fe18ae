package com.ibm.webtools.as400;

import java.util.Hashtable;

/**
 * Generates and remembers a user space name for each subfile id.
 */
public class SubFileNameGenerator {

public final static String Copyright = "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";

protected static final int INITIAL_HASHTABLE_SIZE = 10000;
protected static final String STR_USERSPACE_PREFIX = "/QSYS.LIB/QTEMP.LIB/"; 

/**
 * Static, so one table serves the whole JVM, and entries are never removed.
 */
protected static Hashtable xHT = null ;
protected static int xNextNumber = 1 ;


protected synchronized static void createHashTable() {
	// if the hashtable does not exist, create one
	if (xHT == null) {
		xHT =  new Hashtable(INITIAL_HASHTABLE_SIZE);
	}
	
}

//
// Create a new user space name for the id and remember it
//
protected synchronized static String createNewSFName( String sfId ) {
	String usrSpcName = "";
	// Numbers start at 1 and are never reused, so the first id gets
	// /QSYS.LIB/QTEMP.LIB/SF1.USRSPC.
	int i = xNextNumber ;
	usrSpcName = STR_USERSPACE_PREFIX+ "SF"+Integer.toString(i)+".USRSPC";
	xNextNumber++;

	xHT.put(sfId, usrSpcName);

	return usrSpcName;
}

/**
 * Return the user space name for the id, creating one if needed.
**/
public synchronized static String genName( String sfId ) {

	// xHT starts null and must be created before the lookup.
	createHashTable();

	String usrSpcName = "";
	// A miss falls through to createNewSFName, which stores the new name.
	usrSpcName = (String) xHT.get(sfId);
	if (usrSpcName == null) {
		usrSpcName = createNewSFName(sfId);	
	} 
	return usrSpcName;
}

//
// This method provides a very quick, simple test of the subfile namegenerator class.
//
public static void main( String[] s ) {

	String a = "1";
	String b = "2";
	String c = "3";

	String r1 = genName(a);
	String r2 = genName(b);

	System.out.println("Initial test: creation");
	System.out.println("ID1 -> "+r1);
	System.out.println("ID2 -> "+r2);

	r2 = genName(b);
	r1 = genName(a);

	System.out.println("Read query test");
	System.out.println("ID1 -> "+r1);
	System.out.println("ID2 -> "+r2);
	
	String r3 = genName(c);
	
	System.out.println(  "Additional entry");
	System.out.println(  "ID1 -> "+r1);
	System.out.println(  "ID2 -> "+r2);
	System.out.println(  "ID3 -> "+r3);

	System.exit(0);
}


}
