package com.ibm.as400.access;

import java.util.Vector;

// Stand-in for the AS/400 host access library's record format: its fields in byte order.
public class RecordFormat
{
	private Vector fields = new Vector();

	public void addFieldDescription(FieldDescription field)
	{
		fields.addElement(field);
	}

	public FieldDescription[] getFieldDescriptions()
	{
		FieldDescription[] a = new FieldDescription[fields.size()];
		fields.copyInto(a);
		return a;
	}

	public Record getNewRecord()
	{
		return new Record(this);
	}
}
