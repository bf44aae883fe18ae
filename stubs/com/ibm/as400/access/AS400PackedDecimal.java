package com.ibm.as400.access;

import java.math.BigDecimal;
import java.math.BigInteger;

// Stand-in for the AS/400 host access library's packed decimal converter: two digits a byte,
// the sign (F plus, D minus) in the last half byte.
public class AS400PackedDecimal implements AS400DataType
{
	private int digits;
	private int decimals;

	public AS400PackedDecimal(int digits, int decimals)
	{
		this.digits = digits;
		this.decimals = decimals;
	}

	public int getByteLength()
	{
		return digits / 2 + 1;
	}

	public byte[] toBytes(Object value)
	{
		BigDecimal d = new BigDecimal(value.toString()).setScale(decimals, BigDecimal.ROUND_HALF_UP);
		String s = d.unscaledValue().abs().toString();
		byte[] b = new byte[getByteLength()];
		int last = b.length * 2 - 2;
		// Digits beyond the field's size are dropped silently in this stub, unlike the library,
		// which throws an exception for a value too large.
		for (int i = 0; i < s.length() && i <= last; i++)
		{
			int nibble = last - i;
			int digit = s.charAt(s.length() - 1 - i) - '0';
			b[nibble / 2] |= nibble % 2 == 0 ? digit << 4 : digit;
		}
		b[b.length - 1] |= d.signum() < 0 ? 0x0D : 0x0F;
		return b;
	}

	public Object toObject(byte[] data, int offset)
	{
		int n = getByteLength();
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < n * 2 - 1; i++)
		{
			int b = data[offset + i / 2];
			s.append((char) ('0' + (i % 2 == 0 ? (b >> 4) & 0x0F : b & 0x0F)));
		}
		int sign = data[offset + n - 1] & 0x0F;
		BigDecimal d = new BigDecimal(new BigInteger(s.toString()), decimals);
		return sign == 0x0B || sign == 0x0D ? d.negate() : d;
	}
}
