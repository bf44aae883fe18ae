package com.ibm.connector.as400;

/**
 * Stand-in for the connector's structure of a program call record: the generated struct classes
 * extend it and reach their values through the record, at the structure's current index.
 */
public class ProgramCallStruct
{
	protected ProgramCallRecord _parentPgmCallRecord;
	protected int _idx = 0;

	public ProgramCallStruct(ProgramCallRecord parent)
	{
		_parentPgmCallRecord = parent;
	}

	public void setIndex(int idx)
	{
		_idx = idx;
	}

	public Object getValue(String path)
	{
		return _parentPgmCallRecord.getValue(path);
	}

	public Object getValue(String path, int idx)
	{
		return _parentPgmCallRecord.getValue(path, idx);
	}

	public void setValue(String path, Object value)
	{
		_parentPgmCallRecord.setValue(path, value);
	}

	public void setValue(String path, int idx, Object value)
	{
		_parentPgmCallRecord.setValue(path, idx, value);
	}
}
