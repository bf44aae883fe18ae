package com.ibm.ebaf.wac;

import java.io.PrintWriter;

/**
 * Interface for each web artifact class.
 */
public interface WAC {
	/**
	 * Implicitly public static final; every WAC implementor inherits this field.
	 */
	public String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Serve as an object constructor
	 */
	public void init();
	/**
	 * Clean up the resource for the object before getting removal.
	 */
	public void destroy() ;
	
	/*
	 *  Write the content for the given context.
	 */
	
	public void writeContent(PrintWriter out, Context cntx);

}
