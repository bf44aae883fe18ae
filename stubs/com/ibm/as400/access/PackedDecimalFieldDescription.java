package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's description of a packed decimal field of a record format.
public class PackedDecimalFieldDescription extends FieldDescription
{
	public PackedDecimalFieldDescription(AS400PackedDecimal dataType, String name)
	{
		super(dataType, name);
	}
}
