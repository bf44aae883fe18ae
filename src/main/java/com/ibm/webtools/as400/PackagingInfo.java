package com.ibm.webtools.as400;

/**
 * Descriptor data for the EAR that WdtAppPackaging writes.
 */
public class PackagingInfo
{
	public String _strWebAppPath = "";
	public String _strEARDisplayName = "";
	public String _strVersion = "";
}
