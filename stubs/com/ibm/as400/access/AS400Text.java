package com.ibm.as400.access;

import java.nio.charset.Charset;

// Stand-in for the AS/400 host access library's fixed-length text converter (EBCDIC, CCSID 37).
public class AS400Text implements AS400DataType
{
	static final Charset EBCDIC = Charset.forName("IBM037");

	private int length;

	/**
	 * The system is ignored here; the library takes its CCSID from it.
	 */
	public AS400Text(int length, AS400 system)
	{
		this.length = length;
	}

	public int getByteLength()
	{
		return length;
	}

	public byte[] toBytes(String text)
	{
		byte[] b = new byte[length];
		java.util.Arrays.fill(b, (byte) 0x40);
		byte[] t = text.getBytes(EBCDIC);
		System.arraycopy(t, 0, b, 0, Math.min(t.length, length));
		return b;
	}

	public byte[] toBytes(Object value)
	{
		return toBytes(value.toString());
	}

	public Object toObject(byte[] data)
	{
		return toObject(data, 0);
	}

	public Object toObject(byte[] data, int offset)
	{
		return new String(data, offset, length, EBCDIC);
	}
}
