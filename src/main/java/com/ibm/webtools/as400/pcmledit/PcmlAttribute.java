/*
 * Holds one named attribute of a PCML element: its value, a type code from the constants below, an
 * optional list of allowed choices and an expert flag. Instances are mutable holders, and setValue
 * is the only setter that alters its input.
 */
package com.ibm.webtools.as400.pcmledit;

/**
 * _type:
 *    static final int IMPLIED = 1;
 *    static final int FIXED = 2;
 *    static final int REQUIRED = 3;
 *    static final int DEFAULT = 4; 
 * see getType/setType
 */
public class PcmlAttribute
{
	/**
	 * Type codes for _type; the attribute editor gives DBREF rows no editor and the renderer
	 * paints them grey.
	 */
	final static public int IMPLIED = 1;
	final static public int FIXED = 2;
	final static public int REQUIRED = 3;
	final static public int DEFAULT = 4;
	final static public int DBREF = 5;
	final static public int OTHERS = 6;
	final static public int REQUIRED_OTHERS = 7;

	private String _name;
	private int _type = 1; /* Implied by default */
	private String _value = "";
	private String[] _choiceList;
	private boolean _bExpert = false;

	public PcmlAttribute(String strName, int iType, String strValue, String[] choiceList, boolean bExpert)
	{
		_name = strName;
		_type = iType;
		_choiceList = choiceList;
		_value = strValue;
		_bExpert = bExpert;
	}

	public String[] getChoice()
	{
		return _choiceList;
	}

	public String getName()
	{
		return _name;
	}

	public int getType()
	{
		return _type;
	}

	public String getValue()
	{
		return _value;
	}

	public boolean isExpert()
	{
		return _bExpert;
	}

	public void setChoice(String[] value)
	{
		_choiceList = value;
	}

	public void setName(String value)
	{
		_name = value;
	}

	public void setType(int value)
	{
		_type = value;
	}

	public void setValue(String value)
	{
		// Trims surrounding whitespace, so a null argument throws NullPointerException; the
		// constructor stores its value untrimmed.
		_value = value.trim();
	}
	
	public String toString()
	{
		return new StringBuffer(" Attribute ").append(_name).append(" has value of [").append(_value).append("]").toString();
	}
}
