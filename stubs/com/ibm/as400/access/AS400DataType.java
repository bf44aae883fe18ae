package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's converter between Java values and host bytes.
public interface AS400DataType
{
	int getByteLength();

	byte[] toBytes(Object value);

	Object toObject(byte[] data, int offset);
}
