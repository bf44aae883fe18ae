/*
 * Feeds hand-built and generated XMLConfig exports to
 * CheckAffinityXMLConfig.compareWASandSEandWebApp for the web application ORDERS at /orders. It
 * checks the bit mask returned and the mismatch lines added to the details vector.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Vector;

import org.junit.Test;

public class CheckAffinityXMLConfigTest
{
	private static final String DOCROOT = "/QIBM/UserData/WebAsAdv/default/hosts/default_host/ORDERS/web";
	private static final String SERVLETS = "/QIBM/UserData/WebAsAdv/default/hosts/default_host/ORDERS/servlets";

	/**
	 * Every call expects the same path, document root and one-entry class path, so only the XML
	 * text decides the result.
	 */
	private int compare(String xml, Vector details)
	{
		Vector classPath = new Vector();
		classPath.addElement(SERVLETS);
		return new CheckAffinityXMLConfig().compareWASandSEandWebApp(new StringReader(xml), "ORDERS", "/orders",
			DOCROOT, classPath, details);
	}

	private static String config(String body)
	{
		return "<websphere-sa-config>" + body + "</websphere-sa-config>";
	}

	@Test
	public void missingPartsSetTheirBits()
	{
		String server = "<application-server name=\"Wdt400AppServer\">%s</application-server>";
		String engine = String.format(server, "<servlet-engine name=\"Wdt400ServletEngine\"></servlet-engine>");
		// Each part added removes one bit: the node removes 0x4000, the application server with
		// the expected name removes 0x100, and its servlet engine removes 0x400. 0x1000 remains in
		// all four cases because none of these configs holds a web application.
		assertEquals(0x4000 | 0x100 | 0x400 | 0x1000, compare(config(""), new Vector()));
		assertEquals(0x100 | 0x400 | 0x1000, compare(config("<node name=\"N\"><application-server name=\"Other\"/></node>"), new Vector()));
		assertEquals(0x400 | 0x1000, compare(config("<node name=\"N\">" + String.format(server, "") + "</node>"), new Vector()));
		assertEquals(0x1000, compare(config("<node name=\"N\">" + engine + "</node>"), new Vector()));
	}

	@Test
	public void createdWebAppComparesCleanAndAChangedOneDiffers()
	{
		CreateAffinityWASSEXML create = new CreateAffinityWASSEXML("/QIBM/UserData/WebASAdv/Default");
		Vector classPath = new Vector();
		classPath.addElement(SERVLETS);
		create.addNewWebApplication(new CreateWebAppXML("ORDERS", "/orders", DOCROOT, "Tom & Jerry", classPath, null));
		String created = config("<node name=\"N\">" + create.getXML("  ") + "</node>");
		// The ampersand in the description has to be escaped in the generated XML, or the export
		// would not parse.
		assertTrue(created, created.contains("<description>Tom &amp; Jerry</description>"));
		Vector details = new Vector();
		assertEquals(0, compare(created, details));
		// Only the document root is changed, so the result is 0x2000 alone, and details records
		// the new root after the colon.
		assertEquals(0x2000, compare(created.replace(DOCROOT, "/other/web"), details));
		assertTrue(details.contains("Document Root mismatch:/other/web"));
	}
}
