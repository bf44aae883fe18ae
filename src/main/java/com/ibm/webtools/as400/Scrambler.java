package com.ibm.webtools.as400;

/**
 * Scrambles the user ID and password kept in the publishing properties file. Each character is
 * mixed with a key and written as four hex digits, so the text is safe as a property value.
 */
public class Scrambler
{
	private static final String KEY = "Wdt400Affinity";

	public static String scramble(String text)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i) ^ KEY.charAt(i % KEY.length());
			buf.append(Integer.toHexString(c | 0x10000).substring(1));
		}
		return buf.toString();
	}

	public static String unScramble(String text)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i + 4 <= text.length(); i += 4) {
			int c = Integer.parseInt(text.substring(i, i + 4), 16);
			buf.append((char)(c ^ KEY.charAt((i / 4) % KEY.length())));
		}
		return buf.toString();
	}
}
