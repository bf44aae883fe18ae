package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's description of a text field of a record format.
public class CharacterFieldDescription extends FieldDescription
{
	public CharacterFieldDescription(AS400Text dataType, String name)
	{
		super(dataType, name);
	}
}
