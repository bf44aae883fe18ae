package com.ibm.as400.access;

import java.math.BigDecimal;
import java.math.BigInteger;

// Stand-in for the AS/400 host access library's zoned decimal converter: one EBCDIC digit a
// byte, the sign in the zone of the last byte (F plus, D minus).
public class AS400ZonedDecimal implements AS400DataType
{
	private int digits;
	private int decimals;

	public AS400ZonedDecimal(int digits, int decimals)
	{
		this.digits = digits;
		this.decimals = decimals;
	}

	public int getByteLength()
	{
		return digits;
	}

	public byte[] toBytes(Object value)
	{
		BigDecimal d = new BigDecimal(value.toString()).setScale(decimals, BigDecimal.ROUND_HALF_UP);
		String s = d.unscaledValue().abs().toString();
		byte[] b = new byte[digits];
		for (int i = 0; i < digits; i++)
		{
			int k = s.length() - digits + i;
			b[i] = (byte) (0xF0 | (k < 0 ? 0 : s.charAt(k) - '0'));
		}
		if (d.signum() < 0)
		{
			b[digits - 1] &= 0xDF;
		}
		return b;
	}

	public Object toObject(byte[] data, int offset)
	{
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < digits; i++)
		{
			s.append((char) ('0' + (data[offset + i] & 0x0F)));
		}
		int zone = (data[offset + digits - 1] >> 4) & 0x0F;
		BigDecimal d = new BigDecimal(new BigInteger(s.toString()), decimals);
		return zone == 0x0B || zone == 0x0D ? d.negate() : d;
	}
}
