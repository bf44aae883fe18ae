/*
 * Checks how SubFileExitPgmParam turns a subfile ID and fields linked to session attributes into
 * host-format ProgramParameters, and how it reports bad or missing session values. The session is
 * a proxy that answers every call with the values entry keyed by its first argument. param()
 * builds the three-field layout the tests share.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ProgramParameter;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import org.junit.Test;

public class SubFileExitPgmParamTest
{
	private final Hashtable values = new Hashtable();
	/**
	 * Only calls with at least one argument work, because args is null for a method without
	 * parameters.
	 */
	private final HttpSession session = (HttpSession)Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class[] { HttpSession.class }, (proxy, m, args) -> values.get(args[0]));

	private SubFileExitPgmParam param()
	{
		SubFileExitPgmParam p = new SubFileExitPgmParam(new SubFileControl(new AS400("SYS1"), "CUSTSF", "CUSTEXIT"));
		p.addField("NAME", SubFileExitPgmParam.TYPE_STRING, 4, 0, "name");
		p.addField("AMT", SubFileExitPgmParam.TYPE_PACKED_DECIMAL, 5, 2, "amt");
		p.addField("QTY", SubFileExitPgmParam.TYPE_ZONED_DECIMAL, 3, 0, "qty");
		p.doneAddingFields();
		return p;
	}

	@Test
	public void idAndLinkedFieldsAsHostBytes() throws Exception
	{
		values.put("name", new String[] { "AB" });
		values.put("amt", new String[] { "-12.34" });
		values.put("qty", new String[] { "7" });
		ProgramParameter[] p = param().genParameters("SF1", session);
		assertEquals(2, p.length);
		// The ID is padded to ten bytes with 0x40. The fields follow one another: NAME takes four
		// bytes, so "AB" gets two 0x40 pad bytes. AMT as packed 5,2 stores the digits 01234 and
		// the sign nibble D for negative in three bytes: 01 23 4D. QTY as zoned 3,0 stores 007 as
		// F0 F0 F7.
		byte b = 0x40;
		assertArrayEquals(new byte[] { (byte)0xE2, (byte)0xC6, (byte)0xF1, b, b, b, b, b, b, b }, p[0].getInputData());
		assertArrayEquals(new byte[] { (byte)0xC1, (byte)0xC2, b, b, 0x01, 0x23, 0x4D, (byte)0xF0, (byte)0xF0, (byte)0xF7 }, p[1].getInputData());
	}

	@Test
	public void withoutFieldsOnlyTheId() throws Exception
	{
		// With no fields added, and without doneAddingFields, only the ID parameter is produced.
		assertEquals(1, new SubFileExitPgmParam(new SubFileControl(new AS400("SYS1"), "CUSTSF", "CUSTEXIT")).genParameters("SF1", session).length);
	}

	@Test
	public void missingOrNonNumericSessionValueFails() throws Exception
	{
		values.put("name", new String[] { "AB" });
		values.put("amt", new String[] { "12x" });
		values.put("qty", new String[] { "7" });
		try
		{
			param().genParameters("SF1", session);
			throw new AssertionError("no error");
		}
		catch (Exception e)
		{
			// A non-numeric value is reported under the field name, while a missing one below is
			// reported under its session key.
			assertTrue(e.getMessage(), e.getMessage().contains("** Subfile Error ** : parameter name = [AMT]"));
		}
		values.remove("amt");
		try
		{
			param().genParameters("SF1", session);
			throw new AssertionError("no error");
		}
		catch (Exception e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("cannot be found in the associated session variable, [amt]"));
		}
	}
}
