package com.ibm.webtools.as400;

/**
 * An inclusive range of list indexes, for example the rows that one DefaultListModel.removeRange
 * call removes.
 */
public class Range
{
	private int min;
	private int max;

	public Range(int min, int max)
	{
		this.min = min;
		this.max = max;
	}

	public int getMin()
	{
		return min;
	}

	public int getMax()
	{
		return max;
	}
}
