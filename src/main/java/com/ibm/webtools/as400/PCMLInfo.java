package com.ibm.webtools.as400;

/**
 * Interface for a field in a PCML (Program Call Markup Language).
 * 
 */
public interface PCMLInfo {

	/**
	 * @return String with the name of the field.
	 */
	public abstract String getFieldName();

	/**
	 * @return String with the data type.
	 */
	public abstract String getDataType();

	/**
	 * @return String with the length.
	 */
	public abstract String getLength();

	/**
	 * @return String with the precision.
	 */
	public abstract String getPrecision();

	/**
	 * @return String with the count.
	 */
	public abstract String getCount();

	/**
	 * @return String with the usage.
	 */
	public abstract String getUsage();

}
