package com.ibm.webtools.as400.util;

/**
 * Writes trace lines to System.out.
 */
public class Trace
{
	public static void functionEntry(Object owner, String function)
	{
		string("Entry: " + name(owner) + "." + function);
	}

	public static void functionExit(Object owner, String function)
	{
		string("Exit: " + name(owner) + "." + function);
	}

	public static void string(String text)
	{
		System.out.println(text);
	}

	// A String names the class itself; any other object is named by its class.
	private static String name(Object owner)
	{
		return (owner instanceof String) ? (String)owner : owner.getClass().getName();
	}
}
