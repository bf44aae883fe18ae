package com.ibm.ebaf.wac;

/**
 * Context handed to a WAC when it writes its content.
 */
public interface Context {
	/**
	 * Like every interface field, this is implicitly public static final.
	 */
	public String Copyright =
	"(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";
}
