package com.ibm.webtools.as400;

/**
 * The name of a page, and the corresponding field name valid on that page
 *
 */


public class PageAndField
{
	/**
	 * Both values are set only by the constructor and have no setters, so a PageAndField never
	 * changes after creation.
	 */
	private String page;	// name of page
	private String field;	// name of field
	
    /*********************************************************************************************/

	public PageAndField( String page, String field )
	{
		this.page = page;
		this.field = field;
	}

    /*********************************************************************************************/

	public String getField()
	{
		return field;
	}

    /*********************************************************************************************/

	public String getPage()
	{
		return page;
	}

}
