package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's program parameter: the bytes passed to a host
// program and, when an output length is set, the bytes it hands back.
public class ProgramParameter
{
	public static final int PASS_BY_REFERENCE = 2;

	byte[] inputData;
	byte[] outputData;
	int outputDataLength;
	private int parameterType = PASS_BY_REFERENCE;

	public ProgramParameter()
	{
	}

	public ProgramParameter(byte[] inputData)
	{
		this.inputData = inputData;
	}

	public void setInputData(byte[] inputData)
	{
		this.inputData = inputData;
	}

	public byte[] getInputData()
	{
		return inputData;
	}

	public void setOutputDataLength(int outputDataLength)
	{
		this.outputDataLength = outputDataLength;
	}

	public byte[] getOutputData()
	{
		return outputData;
	}

	public void setParameterType(int parameterType)
	{
		this.parameterType = parameterType;
	}
}
