package com.ibm.webtools.as400;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 *
 * This class is a quick, simple attempt to read contents of a Windows-style .INI file,
 * and store the resulting Name=Value pairs in a easily-searchable Hashtable.
 *
 *
 */

public class ParseINIFile
{
   /**
    * Maps trimmed names to trimmed values; a name seen again overwrites its earlier value.
    */
   protected Hashtable xContents = null;

/*****************************************************************************/

public ParseINIFile(InputStreamReader inStream)
{
   xContents = new Hashtable();
   parseStream(inStream);	// parse the stream and store results, ready to search
}

/*****************************************************************************/

protected void extract1line(String strline)
{
   System.out.println("ParseINIFile::extract1line(" + strline + ")");
   int iEquals = strline.indexOf("=");

   // Lines with no '=' or with '=' first are skipped. Only the first '=' splits, so "a=b=c" gives
   // key "a" and value "b=c". trim also drops the trailing '\r' of CRLF lines.
   if (iEquals > 0)
   {
      // Found a "Name=Value" pair, so parse it
      String strName = strline.substring(0, iEquals).trim();
      String strValue = strline.substring(iEquals+1).trim();
      System.out.println("Key=" + strName);
      System.out.println("Value=" + strValue);
      xContents.put(strName, strValue);
   }
}

/*****************************************************************************/

protected void extractContents(String strContents)
{
   boolean bMoreContents = true;
   int iNewline;
   while (bMoreContents)
   {
     // Splits on '\n' only; the text after the last newline is parsed as the last line.
     iNewline = strContents.indexOf("\n");
     if (iNewline < 0)
     {
       // found last line
       bMoreContents = false;
       extract1line(strContents);
     }
     else
     {
        extract1line(strContents.substring(0, iNewline));
        strContents = strContents.substring(iNewline+1);
     }
   }
}

/*****************************************************************************/

public String getValue(String strKey)
{
   return (String)xContents.get(strKey);
}

/*****************************************************************************/

public static void main(String[] argv)
{
// argv[0] is the INI path; a missing argument or unreadable file is caught and printed, and the
// exit status is 0 either way.
try {
      FileInputStream     xinFile   = new FileInputStream(argv[0]);
      InputStreamReader   xin       = new InputStreamReader(xinFile);
      ParseINIFile inifile = new ParseINIFile(xin);
      System.out.println("Browser=" + inifile.getValue("Browser"));
      
   }
   catch (Exception e)
   {
   	System.out.println("Exception:" + e.toString());
   }
   System.exit(0);
}

/*****************************************************************************/

protected void parseStream (InputStreamReader inStream)
{
  	try
     { 	// For now, assume the stream is less than 1000 chars in length
		// Only one read of at most 1000 chars is made, and text past that is not parsed. An empty
		// stream gives iNumRead -1, the String constructor throws, and the catch leaves xContents
		// empty.
		char[] cdata = new char[1000];
		int    iNumRead = inStream.read(cdata, 0, 1000);

		// Now parse the INI file contents
		extractContents(new String(cdata, 0, iNumRead));
     }
     catch (Exception e)
     {
        System.out.println("ParseINIFile::parseStream() exception:" + e.toString());   // debug stmt
     }
     finally
     {
        try { inStream.close(); } catch (Exception e) {}
     }
}
/*****************************************************************************/
}
