package com.ibm.as400.data;

// Stand-in for the AS/400 host access library's error of a PCML document or its use.
public class PcmlException extends Exception
{
	public PcmlException(String message)
	{
		super(message);
	}
}
