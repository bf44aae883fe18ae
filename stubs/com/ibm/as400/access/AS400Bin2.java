package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's 2-byte binary converter (big-endian).
public class AS400Bin2
{
	public short toShort(byte[] data, int offset)
	{
		return (short) ((data[offset] << 8) | (data[offset + 1] & 0xFF));
	}
}
