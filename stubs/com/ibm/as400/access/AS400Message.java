package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's message that a host program sent back.
public class AS400Message
{
	private String id;
	private String text;

	AS400Message(String id, String text)
	{
		this.id = id;
		this.text = text;
	}

	public String getID()
	{
		return id;
	}

	public String getText()
	{
		return text;
	}
}
