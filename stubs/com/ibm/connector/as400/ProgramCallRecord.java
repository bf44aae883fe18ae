package com.ibm.connector.as400;

import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Stand-in for the connector's program call record, the base of the generated data beans
 * ProgramRecord_<program>. Values are addressed by their PCML path ("program.parm" or
 * "program.struct.field") and an index for counted elements. Set values wait for the call; after
 * the call every value is read from the PCML document that made it.
 */
public class ProgramCallRecord
{
	private Hashtable _inputs = new Hashtable();
	private ProgramCallDocument _doc = null;

	public Object getValue(String path)
	{
		return getValue(path, null);
	}

	public Object getValue(String path, int idx)
	{
		return getValue(path, new int[] { idx });
	}

	public void setValue(String path, Object value)
	{
		setValue(path, null, value);
	}

	public void setValue(String path, int idx, Object value)
	{
		setValue(path, new int[] { idx }, value);
	}

	private Object getValue(String path, int[] idx)
	{
		if (_doc == null)
		{
			Object[] input = (Object[]) _inputs.get(key(path, idx));
			return input == null ? null : input[2];
		}
		try
		{
			return idx == null ? _doc.getValue(path) : _doc.getValue(path, idx);
		}
		catch (PcmlException e)
		{
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	private void setValue(String path, int[] idx, Object value)
	{
		_inputs.put(key(path, idx), new Object[] { path, idx, value });
	}

	private static String key(String path, int[] idx)
	{
		return idx == null ? path : path + "[" + idx[0] + "]";
	}

	/**
	 * Hands the set values to the document and calls the program; false when the host program
	 * failed (its messages are in the document).
	 */
	boolean callProgram(ProgramCallDocument doc, String program) throws PcmlException
	{
		for (Enumeration e = _inputs.elements(); e.hasMoreElements();)
		{
			Object[] input = (Object[]) e.nextElement();
			if (input[1] == null)
				doc.setValue((String) input[0], input[2]);
			else
				doc.setValue((String) input[0], (int[]) input[1], input[2]);
		}
		_doc = doc;
		return doc.callProgram(program);
	}
}
