/*
 * Writes a user ID and a password made of spaces, backslash, '=', ':', '#' and a non-ASCII letter
 * through PublishPersistInfo to a temporary file, reads both back through a fresh instance built
 * from that path, and checks that the user ID is not stored as plain text.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PublishPersistInfoTest
{
	@Test
	public void scrambledLogonReadsBack() throws Exception
	{
		File file = File.createTempFile("ORDERS", ".properties");
		file.deleteOnExit();
		PublishPersistInfo info = new PublishPersistInfo();
		info.updateILEPgmUserID("QUSER");
		info.updateILEPgmUserPW(" p\\a=ss:w\u00f6rd#");
		info.updateFile(file.getPath());

		PublishPersistInfo read = new PublishPersistInfo(file.getPath());
		assertEquals("QUSER", read.getILEPgmUserID());
		assertEquals(" p\\a=ss:w\u00f6rd#", read.getILEPgmUserPW());
		assertFalse(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("QUSER"));
	}
}
