package com.ibm.webtools.as400.util;

import java.math.BigDecimal;

/**
 * Formats a numeric value for a generated page as the AS/400 does on a display: with a DDS edit
 * code and its modifier, or with a DDS edit word.
 */
public class EditWord
{
	// the edit codes 1-4, A-D, J-Q: by index, i%4 < 2 inserts commas, i%2 == 1 blanks a zero
	// balance, and i/4 gives the sign: none, CR, trailing minus, floating minus
	private static final String CODES = "1234ABCDJKLMNOPQ";

	private String editWord = null;
	private int length = 0;
	private int decimals = 0;
	private char editCode = ' ';
	private int modifier = 0;
	private char currency = '$';
	private char point = '.';
	private char comma = ',';

	public EditWord(int len, int dec)
	{
		length = len;
		decimals = dec;
	}
	/**
	 * An edit word; the characters are the currency symbol, decimal point and comma to use,
	 * '\0' keeping '$', '.' and ','.
	 */
	public EditWord(String editWord, char currencySymbol, char decimalPoint, char thousandsSep)
	{
		this.editWord = editWord;
		if (currencySymbol != '\0')
			currency = currencySymbol;
		if (decimalPoint != '\0')
			point = decimalPoint;
		if (thousandsSep != '\0')
			comma = thousandsSep;
	}
	/**
	 * The edit code and its modifier: 0 none, 1 asterisk fill, 2 floating currency symbol.
	 */
	public void setEditCode(char code, int mod)
	{
		editCode = Character.toUpperCase(code);
		modifier = mod;
	}
	/**
	 * The edited value; a value that is not a number comes back unchanged.
	 */
	public String getFormattedValue(String value)
	{
		BigDecimal num;
		try
		{
			num = new BigDecimal(value.trim());
		}
		catch (NumberFormatException e)
		{
			return value;
		}
		if (editCode != ' ')
			return editByCode(num, value);
		if (editWord != null)
			return editByWord(num);
		return value;
	}

	private String editByCode(BigDecimal num, String value)
	{
		BigDecimal scaled = num.setScale(decimals, BigDecimal.ROUND_DOWN);
		String digits = scaled.unscaledValue().abs().toString();
		while (digits.length() < length)
			digits = "0" + digits;
		if (editCode == 'X')
			return digits;
		if (editCode == 'Y')
			return editDate(digits);

		int code = CODES.indexOf(editCode);
		if (code < 0 && editCode != 'Z')
			return value;
		boolean z = (code < 0);
		boolean commas = !z && code % 4 < 2;
		boolean blankZero = z || code % 2 == 1;
		int sign = z ? 0 : code / 4;
		char fill = (modifier == 1) ? '*' : ' ';
		int intLen = z ? digits.length() : digits.length() - decimals;

		String body = stripZeros(digits.substring(0, intLen));
		for (int i = body.length() - 3; commas && i > 0; i -= 3)
			body = body.substring(0, i) + comma + body.substring(i);
		if (!z && decimals > 0)
			body += point + digits.substring(intLen);
		else if (body.length() == 0)
			body = "0";

		int width = digits.length() + ((commas && intLen > 0) ? (intLen - 1) / 3 : 0)
			+ ((!z && decimals > 0) ? 1 : 0) + (modifier == 2 ? 1 : 0) + (sign == 3 ? 1 : 0);
		String suffix = (sign == 1) ? "CR" : (sign == 2) ? "-" : "";
		if (scaled.signum() == 0 && blankZero)
			return pad("", width + suffix.length(), fill);
		boolean negative = scaled.signum() < 0;
		String prefix = ((sign == 3 && negative) ? "-" : "") + ((modifier == 2) ? String.valueOf(currency) : "");
		if (!negative)
			suffix = pad("", suffix.length(), ' ');
		return pad(prefix + body, width, fill) + suffix;
	}
	/**
	 * Edit code Y: nn/n to nnn/nn/nnnn, zeros suppressed before the digit left of the first slash.
	 */
	private String editDate(String digits)
	{
		int first = (digits.length() == 7 || digits.length() == 9) ? 3 : 2;
		if (digits.length() <= first)
			return digits;
		String head = stripZeros(digits.substring(0, first - 1)) + digits.charAt(first - 1);
		int second = Math.min(first + 2, digits.length());
		String out = pad(head, first, ' ') + "/" + digits.substring(first, second);
		if (second < digits.length())
			out += "/" + digits.substring(second);
		return out;
	}

	private String editByWord(BigDecimal num)
	{
		String word = editWord;
		int zero = -1;
		for (int i = 0; i < word.length() && zero < 0; i++)
			if (word.charAt(i) == '0' || word.charAt(i) == '*')
				zero = i;
		// the body ends at the last digit position: a blank or the zero suppression character
		int end = Math.max(word.lastIndexOf(' '), zero);
		int count = 0;
		for (int i = 0; i <= end; i++)
			if (word.charAt(i) == ' ' || i == zero)
				count++;
		// the digit positions right of the decimal point give the scale
		int scale = 0;
		for (int i = word.lastIndexOf(point) + 1; i > 0 && i <= end; i++)
			if (word.charAt(i) == ' ' || i == zero)
				scale++;
		String digits = num.setScale(scale, BigDecimal.ROUND_DOWN).unscaledValue().abs().toString();
		while (digits.length() < count)
			digits = "0" + digits;
		digits = digits.substring(digits.length() - count);
		char fill = (zero >= 0 && word.charAt(zero) == '*') ? '*' : ' ';
		boolean floating = zero > 0 && word.charAt(zero - 1) == currency;

		StringBuffer out = new StringBuffer();
		boolean significant = false;
		int d = 0;
		for (int i = 0; i <= end; i++)
		{
			char w = word.charAt(i);
			boolean digitPos = (w == ' ' || i == zero);
			char c = digitPos ? digits.charAt(d++) : w;
			// zero suppression ends at the first significant digit or after the '0' or '*'
			if (!significant && ((digitPos && c != '0') || (zero >= 0 && i > zero)))
			{
				significant = true;
				if (floating)
					out.append(currency);
			}
			if (floating && i == zero - 1)
				continue;
			if (significant)
				out.append(c == '&' ? ' ' : c);
			else if (i == 0 && w == currency)
				out.append(currency);
			else
				out.append(fill);
		}
		if (floating && !significant)
			out.append(fill);

		// then the status (through CR or -, shown for a negative value) and the expansion
		String rest = word.substring(end + 1);
		int status = (rest.indexOf("CR") >= 0) ? rest.indexOf("CR") + 2 : rest.indexOf('-') + 1;
		for (int i = 0; i < rest.length(); i++)
		{
			char w = rest.charAt(i);
			out.append((w == '&' || (i < status && num.signum() >= 0)) ? ' ' : w);
		}
		return out.toString();
	}

	private static String stripZeros(String digits)
	{
		int i = 0;
		while (i < digits.length() && digits.charAt(i) == '0')
			i++;
		return digits.substring(i);
	}

	private static String pad(String str, int width, char fill)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = str.length(); i < width; i++)
			buf.append(fill);
		return buf.append(str).toString();
	}
}
