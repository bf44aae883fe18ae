package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's description of one field of a record format.
public class FieldDescription
{
	AS400DataType dataType;
	private String name;

	FieldDescription(AS400DataType dataType, String name)
	{
		this.dataType = dataType;
		this.name = name;
	}

	public String getFieldName()
	{
		return name;
	}
}
