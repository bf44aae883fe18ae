package com.ibm.as400.access;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

// Stand-in for the AS/400 host access library's record: field values laid out by a record format.
public class Record
{
	private FieldDescription[] fields;
	private Object[] values;

	public Record()
	{
	}

	public Record(RecordFormat format)
	{
		fields = format.getFieldDescriptions();
		values = new Object[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			values[i] = fields[i] instanceof CharacterFieldDescription ? (Object) "" : new BigDecimal(0);
		}
	}

	/**
	 * The record name is ignored here and in the other constructors taking one; the library's
	 * Record keeps it and returns it from getRecordName.
	 */
	public Record(RecordFormat format, String recordName)
	{
		this(format);
	}

	public Record(RecordFormat format, byte[] data)
	{
		this(format, data, 0);
	}

	public Record(RecordFormat format, byte[] data, String recordName)
	{
		this(format, data, 0);
	}

	public Record(RecordFormat format, byte[] data, int offset, String recordName)
	{
		this(format, data, offset);
	}

	public Record(RecordFormat format, byte[] data, int offset)
	{
		this(format);
		for (int i = 0; i < fields.length; i++)
		{
			values[i] = fields[i].dataType.toObject(data, offset);
			offset += fields[i].dataType.getByteLength();
		}
	}

	public Object getField(String name)
	{
		return values[indexOf(name)];
	}

	public void setField(String name, Object value)
	{
		values[indexOf(name)] = value;
	}

	public byte[] getContents()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < fields.length; i++)
		{
			byte[] b = fields[i].dataType.toBytes(values[i]);
			out.write(b, 0, b.length);
		}
		return out.toByteArray();
	}

	private int indexOf(String name)
	{
		for (int i = 0; i < fields.length; i++)
		{
			if (fields[i].getFieldName().equals(name))
			{
				return i;
			}
		}
		throw new IllegalArgumentException("Field " + name + " is not in the record format.");
	}
}
