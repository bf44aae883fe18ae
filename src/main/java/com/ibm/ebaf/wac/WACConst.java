package com.ibm.ebaf.wac;

import java.io.UnsupportedEncodingException;

/**
 * Home of all the constants.
 */
public class WACConst {
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	/**
	 * Data type codes; the two values must stay distinct.
	 */
	public static final int DA_DTYPE_STRING = 0;
	public static final int DA_DTYPE_NUMERIC = 1;
	
    /*
     * Some helper function
     */    
	protected String fixInvalidChar(String in)
	{
        // Each listed character becomes an underscore, e.g. "a-b.c d" gives "a_b_c_d". A null
        // input throws NullPointerException.
        String str = in;
		str = str.replace('-', '_');
		str = str.replace('+', '_');
        str = str.replace('*', '_');
        str = str.replace('\\', '_');
        str = str.replace('=', '_');
        str = str.replace(' ', '_');
		str = str.replace('.', '_');
			
		return str;
	}
	
	/**
	 * The generated comparison of two operands, Java expressions that give Strings, as an int the
	 * way compareTo gives it. Numeric operands are compared as numbers, so 10 comes after 9, and
	 * others as text.
	 */
	protected String compareCode(String operand1, String operand2, int dataType)
	{
		if (dataType == DA_DTYPE_NUMERIC)
			return "new java.math.BigDecimal(" + operand1 + ".trim()).compareTo(new java.math.BigDecimal(" + operand2 + ".trim()))";
		return operand1 + ".compareTo(" + operand2 + ")";
	}

	/*
	 * Escapes control and non-ASCII characters as \\uXXXX sequences.
	 */
	protected String ucstr(String str) {
		String outStr = ""; 
		char cha, high, low;
		char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		byte[] bytes;		
		char[] oneArray = new char[1];  			
		try {
			char[] chars = str.toCharArray();			
			for (int i=0; i<chars.length; i++) {
				cha = chars[i];
				// Only characters below 0x20 or above 0x7f are escaped; 0x20 to 0x7f are copied as
				// they are.
				if (cha < 0x20 || cha > 0x7f) {
					oneArray[0] = cha;
					String tmpStr = new String(oneArray);
					bytes = tmpStr.getBytes("UnicodeBig");
					// skip the two-byte byte order mark
					for (int t=2; t<bytes.length; t++) {
						outStr += "\\u";
						// Masking after the shift keeps the index in 0..15 even when the byte is
						// negative.
						high = hexDigits[(bytes[t]>>4)&0x0f];
						low = hexDigits[(bytes[t])&0x0f];
						outStr += new String(new char[] {high, low});
						t++;
						high = hexDigits[(bytes[t]>>4)&0x0f];
						low = hexDigits[(bytes[t])&0x0f];										
						outStr += new String(new char[] {high, low});									 
					} // for byte
					
				} else
					outStr += cha;					
			}										    
		} catch (UnsupportedEncodingException e) {
		   System.out.println(" error in converting "+str+" to unicode strings. ");   		   
		   e.printStackTrace();
		}
		
		// If the encoding is unavailable, this returns whatever was built before the failure.
		return outStr;

	}

}
