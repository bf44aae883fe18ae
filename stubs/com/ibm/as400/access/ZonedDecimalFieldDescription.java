package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's description of a zoned decimal field of a record format.
public class ZonedDecimalFieldDescription extends FieldDescription
{
	public ZonedDecimalFieldDescription(AS400ZonedDecimal dataType, String name)
	{
		super(dataType, name);
	}
}
