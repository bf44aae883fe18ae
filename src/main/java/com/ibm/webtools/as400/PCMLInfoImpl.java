/*
 * Keeps the six PCML field attributes exactly as the constructor receives them and hands each back
 * unchanged from its PCMLInfo getter. Nothing is parsed or checked, so null or empty strings are
 * returned as given. The fields are protected, so a subclass can read or replace them directly.
 */
package com.ibm.webtools.as400;

/**
 * Implementation of PCMLInfo interface.
 * 
 */
public class PCMLInfoImpl implements PCMLInfo {

	protected String xstrFieldName;

	protected String xstrDataType;

	protected String xstrLength;

	protected String xstrPrecision;

	protected String xstrCount;

	protected String xstrUsage;

	/**
	 * Constructor for PCMLInfoImpl
	 */
	public PCMLInfoImpl(String fieldName, String dataType, String length, String precision, String count, String usage) {

		super();

		xstrFieldName = fieldName;
		xstrDataType = dataType;
		xstrLength = length;
		xstrPrecision = precision;
		xstrCount = count;
		xstrUsage = usage;
	}

	/**
	 * @see PCMLInfo#getCount()
	 */
	public String getCount() {
		return xstrCount;
	}

	/**
	 * @see PCMLInfo#getDataType()
	 */
	public String getDataType() {
		return xstrDataType;
	}

	/**
	 * @see PCMLInfo#getFieldName()
	 */
	public String getFieldName() {
		return xstrFieldName;
	}

	/**
	 * @see PCMLInfo#getLength()
	 */
	public String getLength() {
		return xstrLength;
	}

	/**
	 * @see PCMLInfo#getPrecision()
	 */
	public String getPrecision() {
		return xstrPrecision;
	}

	/**
	 * @see PCMLInfo#getUsage()
	 */
	public String getUsage() {
		return xstrUsage;
	}

}
