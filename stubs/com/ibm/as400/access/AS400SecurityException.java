package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for a sign-on or authority failure.
public class AS400SecurityException extends Exception
{
	public AS400SecurityException(String message)
	{
		super(message);
	}
}
