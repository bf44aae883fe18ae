/*
 * Checks that EditWord turns numeric strings into fixed-width text, either from an edit code and
 * modifier for a field of given length and decimals or from an explicit edit word; every assertion
 * builds a fresh EditWord through one of the two helpers.
 */
package com.ibm.webtools.as400.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EditWordTest
{
	private static String code(char code, int mod, int len, int dec, String value)
	{
		EditWord ew = new EditWord(len, dec);
		ew.setEditCode(code, mod);
		return ew.getFormattedValue(value);
	}

	private static String word(String editWord, String value)
	{
		return new EditWord(editWord, '\0', '\0', '\0').getFormattedValue(value);
	}

	@Test
	public void codesOneToFour()
	{
		// Code 1 drops the sign and groups thousands: length 7 with two decimals gives nine
		// columns.
		assertEquals(" 1,234.56", code('1', 0, 7, 2, "-1234.56"));
		assertEquals("      .00", code('1', 0, 7, 2, "0"));
		assertEquals("        0", code('1', 0, 7, 0, "0"));
		assertEquals("         ", code('2', 0, 7, 2, "0"));
		assertEquals(" 1234.56", code('3', 0, 7, 2, "1234.56"));
		assertEquals("    .05", code('4', 0, 6, 2, "0.05"));
	}

	@Test
	public void codesAToD()
	{
		assertEquals(" 1,234.56CR", code('A', 0, 7, 2, "-1234.56"));
		assertEquals(" 1234.56  ", code('C', 0, 7, 2, "1234.56"));
		assertEquals("          ", code('D', 0, 7, 2, "0"));
	}

	@Test
	public void codesJToQ()
	{
		assertEquals(" 1,234.56-", code('J', 0, 7, 2, "-1234.56"));
		// Minus 0.001 at two decimals is zero, so J leaves its sign column blank.
		assertEquals("      .00 ", code('J', 0, 7, 2, "-0.001"));
		assertEquals(" -1,234.56", code('N', 0, 7, 2, "-1234.56"));
		assertEquals("        ", code('Q', 0, 6, 2, "0"));
	}

	@Test
	public void codesXYZ()
	{
		assertEquals("0123456", code('X', 0, 7, 2, "-1234.56"));
		// Y edits a date; one more digit of length adds one leading blank.
		assertEquals(" 1/02/03", code('Y', 0, 6, 0, "10203"));
		assertEquals("  1/02/03", code('Y', 0, 7, 0, "10203"));
		assertEquals(" 123456", code('Z', 0, 7, 2, "-1234.56"));
	}

	@Test
	public void modifiers()
	{
		assertEquals("*1,234.56 ", code('J', 1, 7, 2, "1234.56"));
		// Modifier 1 fills with asterisks; K on zero fills every column.
		assertEquals("**********", code('K', 1, 7, 2, "0"));
		assertEquals("     -$5.00", code('N', 2, 7, 2, "-5"));
	}

	@Test
	public void editWords()
	{
		assertEquals("    $500.00", word("   ,  $0.  ", "500"));
		assertEquals("       $.00", word("   ,  $0.  ", "0"));
		assertEquals("$  12.34", word("$   0.  ", "12.34"));
		assertEquals("**5.00", word("  *.  ", "5"));
		assertEquals("    50-", word("   .  -", "-0.5"));
		// The CR between ampersands shows only for a negative value; the ampersands print as
		// blanks.
		assertEquals(" 12.34 CR Total", word("  0.  &CR&Total", "-12.34"));
		assertEquals(" 12.34    Total", word("  0.  &CR&Total", "12.34"));
	}

	@Test
	public void notANumberStaysAsItIs()
	{
		assertEquals("n/a", code('J', 0, 7, 2, "n/a"));
	}
}
