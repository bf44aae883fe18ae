package com.ibm.webtools.as400.dbref;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Bin2;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
  <CODE>DBHost400</CODE> provide AS400 based services as defined by
  <CODE>AS400DBServices</CODE> interface.
  <p>
  This implementation uses PCML program calls to perform DB queries.

  @see com.ibm.webtools.as400.dbref.AS400DBServices
 */
public class DBHost400 implements AS400DBServices
{
	// session cache, store all successful connections
	Hashtable ht_HostList = new Hashtable();

	Component comp_Parent; // parent display
	LogonProfile server_Info = new LogonProfile();

	/**
	 * Keys are makeFullName strings built with the host as the caller passed it, and values are
	 * DBRefFieldObject. syncFieldsAndCache fills it one record format at a time.
	 */
	Hashtable ht_Fields = new Hashtable(); // cache for DBRef fields
	/**
	 * When true, getDBRefField answers from ht_Fields instead of querying the host every time.
	 */
	boolean b_Cache = false; // populate or use DBRef fields cache
	/**
	 * Each query method clears this at its start and sets it on any failed call or PcmlException.
	 */
	boolean b_LastError = false;

	ResourceBundle resource;

	/**
	  <CODE>DBHost400</CODE> constructor.

	  @param	comp_Parent	parent window
	*/
	public DBHost400(Component			comp_Parent)
	{
		super();
		this.comp_Parent = comp_Parent;

		String strClassName = "com.ibm.webtools.as400.dbref.DBRefAffinity";
		try
		{
			// If the bundle is missing, resource stays null. Every error dialog in this class
			// reads its title from it.
			resource = ResourceBundle.getBundle(strClassName);
		}
		catch (MissingResourceException e)
		{
			System.out.println(
			  "Exception ! Unable to load resource file - " + strClassName);
		}

	}

	/**
	  Connect to the specified host. An existing connection is reused
	  when no user id and password are given.

	  @param 		strHost		host name to be connected, can be IP address.
 	  @param 		strUsrID	user id
 	  @param 		strPwd		password to be connected with,
 							    in the case of PROMPT, empty string
	  @return		AS400 connection object
	*/
	public Object connectAS400(String strHost, String strUsrID, String strPwd)
	{
		AS400 as400Server = null;

		// A new connection is made only when both a user id and a password are given, and it
		// replaces any cached connection for that host string.
		if(strUsrID != "" && strPwd != "")
		{
			as400Server = new AS400(strHost, strUsrID, strPwd);
			// save connection
			ht_HostList.put(strHost, as400Server);
		}
		else
		{
			// check hash table first
			if(ht_HostList.containsKey(strHost))
			{
				// Cached entries are keyed by the host string exactly as passed, so a host name
				// and its IP address are separate entries.
				as400Server = (AS400)ht_HostList.get(strHost);
			}
			else // check logon_profile
			{
				// The profile result is read with the user id in [0] and the password in [1]. A
				// profile counts as present when [0] is not empty.
				String[] str_LogonInfo = server_Info.getLogonInfo(strHost);
				if(str_LogonInfo[0] != "") // has profile
				{
					as400Server = new AS400(strHost, str_LogonInfo[0],
											str_LogonInfo[1]);
				}
				else // use CWBSY prompt
				{
					// With no stored profile, the connection is built from the host name alone and
					// cached like the others, so later calls reuse it.
					as400Server = new AS400(strHost);
				}
				// use hash table as cache
				ht_HostList.put(strHost, as400Server);
			}

		}

		return as400Server;
	}

	/**
	  Convert DBRef typa information to DBRef internal representation. It always
	  return the default type for unsupported type.

	  @param 		nType	type number from informational message
	  @return		new	type number
	*/
	public static int convIntToType(int nType)
	{
		// Codes with no case fall back to 19. Codes 11 to 13 keep their value, while the date and
		// DBCS codes map onto 6, 8, 10 and 14 to 16.
		int nRet = 19; // unsupported

		switch (nType)
		{
		case 0: // Alphanumeric
		  nRet = 1;
		  break;
		case 1: // Character
		  nRet = 2;
		  break;
		case 2: // Zoned (Signed)
		  nRet = 3;
		  break;
		case 3: // Zoned (Unsigned)
		  nRet = 4;
		  break;
		case 4: // Packed
		  nRet = 5;
		  break;
		case 5: // Numeric
		  nRet = 7;
		  break;
		case 6: // MODS without timezone
		  nRet = 9;
		  break;
		case 11: // pseudo field
		  nRet = 11;
		  break;
		case 12: // PASS_BY_REFERENCE(BNF_NOTREPLACED)
		  nRet = 12;
		  break;
		case 13: // BNF_REPLACED
		  nRet = 13;
		  break;
		case 32836: // text
		  nRet = 17;
		  break;
		case 32838: // MODS with timezone
		  nRet = 18;
		  break;
		case 32772: // DBCS - open
		  nRet = 6;
		  break;
		case 16388: // Date/Month/Year(YYMMDD)
		  nRet = 14;
		  break;
		case 16389: // Date/Month/Year(MMDDYY)
		  nRet = 15;
		  break;
		case 16390: // Date/Month/Year(DDMMYY)
		  nRet = 16;
		  break;
		case 32773: // DBCS - shift
		  nRet = 8;
		  break;
		case 32774: // DBCS - either
		  nRet = 10;
		  break;

		}

		return nRet;
	}

	/**
	  Convert DBRef usage information to DBRef internal representation.
	  It always return the default usage for invalid input.

	  @param 		nUsage	usage number from informational message
	  @return		new	usage number
	*/
	public static int convIntToUsage(int nUsage)
	{
		// Any code outside 1 to 4 becomes 5.
		int nRet = DBRefFieldObject.DBFLDUSE_UNKNOWN;

		switch (nUsage)
		{
		case 1: // input
		  nRet = DBRefFieldObject.DBFLDUSE_INPUT;
		  break;
		case 2: // output
		  nRet = DBRefFieldObject.DBFLDUSE_OUTPUT;
		  break;
		case 3: // both
		  nRet = DBRefFieldObject.DBFLDUSE_BOTH;
		  break;
		case 4: // program-described
		  nRet = DBRefFieldObject.DBFLDUSE_NEITHER;
		  break;

		}

		return nRet;
	}

	/**
	  Convert keyword number to DBRef keyword representation.

	  @param 		nKeywordID		keyword number from informational message
	  @return		String	DBRef characteristics constants
	*/
	public static String convKeyword(int nKeywordID)
	{
		// Unknown ids give an empty string.
		String strRet = ""; // invalid keyword

		switch (nKeywordID)
		{
		case 99: // message ID
		  strRet = "CHKMSGID";
		  break;
		case 100: // mandatory entry
		  strRet = "CHECK(ME)";
		  break;
		case 102:
		  strRet = "CHECK(FE)";
		  break;
		case 103: // mandatory fill
		  strRet = "CHECK(MF)";
		  break;
		case 113: // RANGE
		  strRet = "RANGE";
		  break;
		case 114: // VALUES
		  strRet = "VALUES";
		  break;
		case 115: // GREATER THAN
		  strRet = "COMP(GT)";
		  break;
		case 116: // GREATER THAN or EQUAL TO
		  strRet = "COMP(GE)";
		  break;
		case 117: // EQUAL
		  strRet = "COMP(EQ)";
		  break;
		case 118: // NOT EQUAL
		  strRet = "COMP(NE)";
		  break;
		case 119: // LESS THAN or EQUAL TO
		  strRet = "COMP(LE)";
		  break;
		case 120: // LESS THAN
		  strRet = "COMP(LT)";
		  break;
		case 121: // NOT LESS THAN
		  strRet = "COMP(NL)";
		  break;
		case 122: // NOT GREATER THAN
		  strRet = "COMP(NG)";
		  break;
		case 160: // Modulus 10
		  strRet = "CHECK(M10)";
		  break;
		case 161: // Modulus 11
		  strRet = "CHECK(M11)";
		  break;
		case 162: // Valnam
		  strRet = "CHECK(VN)";
		  break;
		case 163: // Use ABLE function
		  strRet = "CHECK(AB)";
		  break;
		case 165: // Valnam extended
		  strRet = "CHECK(VNE)";
		  break;
		case 166: // Modulus 10 mandatory fill
		  strRet = "CHECK(M10F)";
		  break;
		case 167: // Modulus 11 mandatory fill
		  strRet = "CHECK(M11F)";
		  break;

		}

		return strRet;
	}

	/**
	  Disconnect from all connections created by this object.
	*/
	public void disconnectAS400()
	{
		// release host connection
		Enumeration e = ht_HostList.elements();
		// Connections stay in ht_HostList after this, so connectAS400 still hands them out for the
		// same host strings.
		while(e.hasMoreElements())
		{
			AS400 as400Server = (AS400)e.nextElement();
			as400Server.disconnectAllServices();
		}
	}

	/**
	  Disconnect from the specified connection.

	  @param 		strHost		host name to be disconnected, can be IP
	*/
	public void disconnectAS400(String strHost)
	{
		// free calling host only
		AS400 as400Server = (AS400)ht_HostList.get(strHost);
		// The host must have been connected through this object first; get returns null for an
		// unknown host string.
		as400Server.disconnectAllServices();
	}

	/**
	  Retrieve all system and user library list.

	  @param 		strHost		specific host name to be connected
	  @return		library list
	*/
	public Vector getAllLibList(String strHost)
	{
		// re-use libList
		return queryLIBL((AS400)connectAS400(strHost, "", ""), "*ALL");
	}

	/**
	  Retrieve field list for the specified file and record format.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
 	  @param 		strFormat	record format name
	  @return		Vector of DBRefFieldObjects
	*/
	public Vector getDBFieldList(String strHost, String strLib,
								 String strFile, String strFormat)
	{
		return queryDBFldLst((AS400)connectAS400(strHost, "", ""),
			strLib, strFile, strFormat);
	}

	/**
	  Get complete information for the specified field. Either read from
	  internal cache or retrieve it from host directly. Cache mode can be
	  turn on and off by calling setDBRefFldQueryMode method. By turning
	  cache ON, previous cache will be flushed and new cache will be prepared
	  for new calls.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
 	  @param 		strFormat	record format name
 	  @param 		strFldName	field name
	  @return		DBRefFieldObject contains all available information
	 */
	public DBRefFieldObject getDBRefField(String strHost, String strLib,
								 		  String strFile, String strFormat,
								 		  String strFldName)
	{
		DBRefFieldObject dbrfoRet = new DBRefFieldObject();

		String strFullName = makeFullName(strHost, strLib, strFile, strFormat,
		  								  strFldName);

		if(b_Cache)
		{
			// A miss loads every field of that record format in one query, so the other fields of
			// the same format become hits. If the field is still absent after that, get returns
			// null.
			if(!ht_Fields.containsKey(strFullName))
			{
				syncFieldsAndCache(strHost, strLib, strFile, strFormat);
			}

			dbrfoRet = (DBRefFieldObject)ht_Fields.get(strFullName);
		}
		else
		{
			dbrfoRet = getFreshDBRefField(strHost, strLib, strFile,
			  							  strFormat, strFldName);
		}

		return dbrfoRet;
	}

	/**
	  Retrieve DB2 physical and logical file within specified library.

	  @param 		strHost		specific host name to be connected
	  @param 		strLib		library name
	  @return		file list
	*/
	public Vector getFileList(String strHost, String strLib)
	{
		return getFileList(strHost, strLib, "*ALL");
	}

	/**
	  Retrieve specified DB2 physical and logical file within choosed library.

	  @param 		strHost		specific host name to be connected
	  @param 		strLib		library name
	  @param 		strName		file name to be searched
	  @return		file list
	*/
	public Vector getFileList(String strHost, String strLib, String strName)
	{
		return queryFileLst((AS400)connectAS400(strHost, "", ""),
			strLib, strName);
	}

	/**
	  Retrieve freshly information for specified field by filtering DBRef
	  field list.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
 	  @param 		strFormat	record format name
 	  @param 		strFldName	field name
	  @return		DBRefFieldObject contains all available information
	 */
	private DBRefFieldObject getFreshDBRefField(String strHost,
	  											String strLib,
								 		  		String strFile,
								 		  		String strFormat,
								 		  		String strFldName)
	{
		DBRefFieldObject dbrfoRet = new DBRefFieldObject();

		Enumeration e = getDBFieldList(strHost, strLib, strFile, strFormat)
							.elements();
		while(e.hasMoreElements())
		{
			dbrfoRet = (DBRefFieldObject)e.nextElement();
			// Matching uses toString() and is exact and case-sensitive. If nothing matches, the
			// last field of the list is returned, and an empty list returns the new empty object.
			if(dbrfoRet.toString().compareTo(strFldName) == 0)
			{
				break;
			}
		}

		return dbrfoRet;
	}

	/**
	  Retrieve host list from the logon profile.

	  @return		host list from the logon profile
	*/
	public Vector getHostList()
	{
		return server_Info.getDef400List();
	}

	/**
	  Retrieve detailed information for the last failed AS400 call.

	  @return	empty vector
	*/
	public Vector getLastErrorDetail()
	{
		// this method is not applicable in this case
		return new Vector();
	}

	/**
	  Retrieve user and system library list.

	  @return		library list
	*/
	public Vector getLibList(String strHost, String strLib)
	{
		// re-use libList
		return queryLIBL((AS400)connectAS400(strHost, "", ""), strLib);
	}

	/**
	  Retrieve record format list for the specified file.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
	  @return		Vector of available record formats
	*/
	public Vector getRecFormatList(String strHost, String strLib, String strFile)
	{
		return queryRecFmtLst((AS400)connectAS400(strHost, "", ""),
							  strLib, strFile);
	}

	/**
	  Retrieve logical connected user and system library list.

	  @param 		strHost		specific host name to be connected
	  @return		library list
	*/
	public Vector getUserLibList(String strHost)
	{
		return queryUSRLIBL((AS400)connectAS400(strHost, "", ""));
	}

	/**
	  Check if the last command was failed.

	  @return	true if the last command failed, otherwise false.
	*/
	public boolean isLastCommandFailed()
	{
	    return b_LastError;
	}

	/**
	  Create  full path string.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
 	  @param 		strFormat	record format name
 	  @param 		strFldName	field name
	  @return		full path string
	*/
	public static String makeFullName(String strHost, String strLib,
									  String strFile, String strFormat,
									  String strFldName)
	{
		return makeFullPath(strHost, strLib, strFile, strFormat) +
			   "/" + strFldName;
	}

	/**
	  Create full path string.

	  @param 		strHost		specific host name to be connected
 	  @param 		strLib		library that contains specified file
	  @param 		strFile		file name
 	  @param 		strFormat	record format name
	  @return		full path string
	*/
	public static String makeFullPath(String strHost, String strLib,
									  String strFile, String strFormat)
	{
		// Example: host SYS1, library MYLIB, file MYFILE and format FMT1 give
		// "<SYS1>MYLIB/MYFILE/FMT1". makeFullName then adds "/" and the field name.
		return "<" + strHost +
			   ">" + strLib +
			   "/" + strFile +
			   "/" + strFormat;
	}

	/**
	  Retrieve all database field name and related information.

	  @param 		as400Server		AS400 session service
 	  @param 		strLib			library that contains specified file
	  @param 		strFile			file name
 	  @param 		strFormat		record format name
	  @return		Vector of DBRefFieldObjects
	*/
	private Vector queryDBFldLst(AS400 as400Server, String strLib,
								 String strFile, String strFormat)
	{
		Hashtable ht_PushField = new Hashtable();
		Vector vecRet = new Vector();

 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; // User space handler
		String strMessage = ""; // error message

		int nFieldCount = 0; // total number of columns or fields
		int[] nPath = new int[1]; // path in PCML
		int nDefaultValidityLength = 252; // length of validity information

		String strFullPath = makeFullPath(as400Server.getSystemName(),
		  							 	  strLib, strFile, strFormat);
		System.out.println("querying field for " + strFullPath);
		b_LastError = false; // clean previous error status

		try
		{
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.qdbrtvfd");

			// write the input info
			String strFileName = strFile + "          ";
			String strLibraryName = strLib + "          ";
			String strRecFmtName = strFormat + "          ";

			// File, library and format names get ten trailing blanks and are cut to ten
			// characters, giving fixed 10-byte names. Example: "MYLIB" becomes "MYLIB     ", and a
			// longer name is truncated. The qualified name is the file followed by the library, 20
			// bytes in all.
			pcdRetrieve.setValue("qdbrtvfd.qualifiedFileName",
				strFileName.substring(0, 10) + strLibraryName.substring(0, 10));
			pcdRetrieve.setValue("qdbrtvfd.recordFormatName",
				strRecFmtName.substring(0, 10));
			pcdRetrieve.setValue("qdbrtvfd.override", "0");
			pcdRetrieve.setValue("qdbrtvfd.system", "*LCL      ");
			pcdRetrieve.setValue("qdbrtvfd.formatType", "*INT      ");

			// call qdbrtvfd
			nReturn = pcdRetrieve.callProgram("qdbrtvfd");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList = pcdRetrieve.getMessageList("qdbrtvfd");
				for (int nMsgInd=0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// nPath holds the single index into the field header array and must start at 0 for
			// each call.
			nPath[0] = 0; // remember to reset path every new call
			int i_PathIndex = nFieldCount;

			// getting total fields
			nFieldCount = pcdRetrieve.getIntValue(
				"qdbrtvfd.receiver.numberOfFields");

			// use hash table to handle lazy record formatter case
			ht_PushField = new Hashtable(nFieldCount);

			while (nPath[0] < nFieldCount)
			{
				// create DBRefFieldObject
				DBRefFieldObject dbrfoField = new DBRefFieldObject();

				// export path
				dbrfoField.setAttrib(DBRefFieldObject.DBFLD_PATH, strFullPath);

				// export field name
				Object v0 = pcdRetrieve.getValue(
					"qdbrtvfd.receiver.fieldHeader.name", nPath);
				dbrfoField.setAttrib(DBRefFieldObject.DBFLD_NAME, v0);
				// This key must equal the one queryFldLst builds: makeFullPath over the same
				// system name, plus "/" and the listed field name. Otherwise that method stops at
				// the first field it cannot find.
				String strKey = strFullPath + "/" + v0;

				// export type
				int nType = convIntToType(pcdRetrieve.getIntValue(
				  "qdbrtvfd.receiver.fieldHeader.dataType", nPath));
				dbrfoField.setAttrib(
					DBRefFieldObject.DBFLD_TYPE, new Integer(nType));

				// export usage
				Object v2 = pcdRetrieve.getValue(
				  "qdbrtvfd.receiver.fieldHeader.usage", nPath);
				// The usage code is the numeric value of the first character of the returned usage
				// value. Only 1 to 4 map to a usage; anything else becomes 5.
				int nUsage = convIntToUsage((int)v2.toString().charAt(0));
				dbrfoField.setAttrib(
					DBRefFieldObject.DBFLD_USAGE, new Integer(nUsage));

				// extract length
				int nLen = pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.fieldLength", nPath);
				dbrfoField.setAttrib(DBRefFieldObject.DBFLD_LENGTH,
									 new Integer(nLen));

				// extract precision
				int nPrecision = pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.digits", nPath);
				dbrfoField.setAttrib(DBRefFieldObject.DBFLD_DIGITS,
									 new Integer(nPrecision));
				// A digit count of zero is what decides, further down, whether validity values are
				// quoted.
				boolean b_ExpandCase =
				  (nPrecision == 0);

				// extract decimal position
				int nDecPos = pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.decimalPos", nPath);
				dbrfoField.setAttrib(DBRefFieldObject.DBFLD_DECIMAL,
									 new Integer(nDecPos));

				// check if there are column headings
				if(pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.colHeadingOffset", nPath) > 0)
				{
					dbrfoField.setAttrib(
						DBRefFieldObject.DBFLD_COLHEAD1, pcdRetrieve.getValue(
						"qdbrtvfd.receiver.fieldHeader.colHeadings.heading1",
						nPath));
					dbrfoField.setAttrib(
						DBRefFieldObject.DBFLD_COLHEAD2, pcdRetrieve.getValue(
						"qdbrtvfd.receiver.fieldHeader.colHeadings.heading2",
						nPath));
					dbrfoField.setAttrib(
						DBRefFieldObject.DBFLD_COLHEAD3, pcdRetrieve.getValue(
						"qdbrtvfd.receiver.fieldHeader.colHeadings.heading3",
						nPath));
				}

				// check if there is validity information
				int nValidityLength =
				  pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.validityLength", nPath);
				int i_ValidityOffset =
				  pcdRetrieve.getIntValue(
					"qdbrtvfd.receiver.fieldHeader.validityOffset", nPath);

				if(nValidityLength > 0)
				{
					String str_List = "";
					// nPathIndex is a byte offset into v_Full, not a PCML path index.
					int nPathIndex = 0;

					byte[] v_Validity = new byte[nValidityLength];
					AS400Text str_NameFMT =
					  new AS400Text(1, as400Server);
					AS400Bin2 int_BinFMT =
					  new AS400Bin2();
					byte[] v_Full = (byte[])
					  pcdRetrieve.getValue(
					  "qdbrtvfd.receiver.fieldHeader.validityInfo", nPath);

					int nIDNum = 0;

					// The validity block starts with a 2-byte binary count of keyword entries. The
					// first entry begins at byte 16, so the rest of the first 16 bytes is skipped.
					short iNumID = int_BinFMT.toShort(v_Full, nPathIndex);
					nPathIndex += 16;
					for(int i = 1; i <= iNumID; i++)
					{
						// Each keyword entry is read as a 1-byte keyword id, a 2-byte value count,
						// and 13 more skipped bytes, so the entry header spans 16 bytes. Example:
						// an entry at byte 16 puts its first value at byte 32.
						nIDNum = (int)v_Full[nPathIndex];

						nPathIndex++;

						// convKeyword returns an empty string for ids it does not know, which adds
						// only a space here. Any values of that entry then attach to whatever
						// str_List already ends with.
						str_List += " " + convKeyword(nIDNum);
						short iNumVal = int_BinFMT.toShort(v_Full, nPathIndex);

						nPathIndex += 2;

						int nToken = int_BinFMT.toShort(v_Full, nPathIndex);

						nPathIndex += 13;

						String str_Val = "";
						for(int j = 1; j <= iNumVal; j++)
						{
							boolean bIsNegative = false;

							// Each value starts with a 2-byte length inside a 16-byte header,
							// followed by that many data bytes. nPathIndex must end past the data
							// so the next value or entry lines up. Example: a value at byte 32
							// with length 3 has its data at 48 to 50, and the next item starts at
							// 51.
							int num_Len = int_BinFMT.toShort(v_Full, nPathIndex);
							nPathIndex += 16;

							Object str_FinalVal;
							// nType is the code already converted by convIntToType, so cases 2 to
							// 4 are float, zoned and packed (DBRefFieldObject.DBFLDTYP_). Every
							// other type, character (5) included, is converted as plain text of
							// num_Len bytes.
							switch (nType)
							{
							case 2:
							case 3:
							case 4: {
								byte[] v_TmpNum = new byte[num_Len];

								for(int k = 0; k < num_Len; k++)
								{
									v_TmpNum[k] = v_Full[nPathIndex + k];
								}

								// convert negative numeric
								if((v_TmpNum[num_Len - 1] & 0XF0)
								  == 0xD0)
								{
									bIsNegative = true;
  									v_TmpNum[num_Len - 1] = (byte)(
									  (v_TmpNum[num_Len - 1]) |
									  0xF0);
								}

								str_FinalVal = (new AS400Text(
								  num_Len, as400Server))
								  .toObject(v_TmpNum);

								nPathIndex += num_Len;
								// Inserts the implied decimal point nDecPos digits from the right.
								// Padding with leading zeros until the length exceeds nDecPos
								// keeps at least one digit before the point. Example: "5" with
								// nDecPos 2 becomes "005", then "0.05"; "12345" becomes "123.45".
								if(nDecPos > 0)
								{
									StringBuffer sb_Guard = new StringBuffer(
									  str_FinalVal.toString());
									while(
									  sb_Guard.length() <= nDecPos)
									{
										sb_Guard.insert(0, "0");
									}

									str_FinalVal = new StringBuffer(
									  sb_Guard.toString()
									    .substring(0,
									    	sb_Guard.length() - nDecPos))
									    .append(".")
									    .append(
									      sb_Guard.toString()
									        .substring(
									          sb_Guard.length() - nDecPos))
										.toString();
								}

								// The minus is added after the point is placed, so the example
								// above gives "-0.05".
								if(bIsNegative)
								{
									str_FinalVal = new String(new StringBuffer(
									  "-")
									  .append(str_FinalVal));
								}
								}
								break;
							default:
								str_FinalVal = (new AS400Text(
								  num_Len, as400Server))
								    .toObject(v_Full, nPathIndex);
								nPathIndex += num_Len;
							}

							// Fields that report zero digits get each value in single quotes,
							// while other fields get the bare value. Every value is preceded by
							// one space, which trim() removes for the first value in new
							// parentheses.
							if(b_ExpandCase)
							{
								str_Val +=
							      " '" +
							      str_FinalVal +
							      "'";
							}
							else
							{
								str_Val +=
								  " " +
								  str_FinalVal;
							}
						} // end loop if(nNumVal)
						// Values attach to the keyword just appended. If that keyword text already
						// ends with ")", as CHECK(ME) or COMP(GT) do, the values go inside those
						// parentheses; otherwise new parentheses are added. Examples: RANGE with 1
						// and 9 gives " RANGE(1 9)", COMP(GT) with 5 gives " COMP(GT 5)", and
						// VALUES on a zero-digit field gives " VALUES('A' 'B')". A keyword with no
						// values stays bare.
						if(!str_Val.equals(""))
						{
							// keyword already exists
							if(str_List.endsWith(")"))
							{
								str_List = str_List.substring(0, str_List.length()-1)
									+ str_Val + ")";
							}
							else
							{
								str_List += "(" +
							    	str_Val.trim() +
							    	")";
							}
						}
					} // end for loop

					dbrfoField.setAttrib(DBRefFieldObject.DBFLD_VALIDITY, str_List.trim());

					// put debug information
					System.out.println("\t\tvalidity: " + str_List);
				} // end check validity

				vecRet.addElement(dbrfoField);

				// push for lazy formatter case
				ht_PushField.put(strKey, dbrfoField);
				nPath[0]++;
			}

		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
				e.getLocalizedMessage(),
				resource.getString("dbref_title"),
				JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}

		// check if it is a lazy formatter
		queryFldLst(as400Server, strLib, strFile, strFormat, ht_PushField);

		return vecRet;
	}

	/**
	  Retrieve physical and logical file list.

	  @param 		as400Server		AS400 session service
 	  @param 		strLib			library that contains specified file
 	  @param 		strFile			file name wile be searched
	*/
	private Vector queryFileLst(AS400 as400Server, String strLib,
								String strFile)
	{
		Vector vecRet = new Vector();

 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; //User space handler
		String strMessage = ""; // error message

		int nDataSize = 0;

		int[] nPath = new int[1]; // path in PCML

		b_LastError = false; // clean previous error status

		try
		{
			// The steps run in a fixed order: create a user space (quscrtus), list into it
			// (quslobj), read 140 bytes of its header (qusrtvus) to learn how much data is used,
			// then read that much data (qusrtvdt). Each step needs the previous one to have filled
			// the space. Any failed call shows the host messages, sets b_LastError and returns
			// vecRet, which is still empty at those points.
			pcdRetrieve = new ProgramCallDocument(as400Server,
					"com.ibm.webtools.as400.dbref.usrspace");

			// write the input info
			pcdRetrieve.setValue("quscrtus.initialSize", new Integer(2048));
			pcdRetrieve.setValue("quscrtus.publicAuthority", "*CHANGE   ");
			pcdRetrieve.setValue("quscrtus.textDescription",
				"VARPG JAVA interface                         DBREF");

			// call quscrtus
			nReturn = pcdRetrieve.callProgram("quscrtus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quscrtus");
				for (int nMsgInd=0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create quslobj before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
						"com.ibm.webtools.as400.dbref.quslobj");

			// write the input info
			String strTarget = strFile + "          ";
			// Same 10-character pad and cut as in queryDBFldLst, file first, then library.
			String strLibrary = strLib + "          ";
			pcdRetrieve.setValue("quslobj.objectName",
			  strTarget.substring(0, 10) +
			  strLibrary.substring(0, 10));
			pcdRetrieve.setValue("quslobj.objectType", "*FILE     ");

			// call quslobj
			nReturn = pcdRetrieve.callProgram("quslobj");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList = pcdRetrieve.getMessageList("quslobj");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create usrspace document again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.usrspace");

			// get User Space length
			pcdRetrieve.setValue("qusrtvus.startPosition", new Integer(1));
			pcdRetrieve.setValue("qusrtvus.dataLength", new Integer(140));

			// call qusrtvus
			nReturn = pcdRetrieve.callProgram("qusrtvus");

			if (nReturn == false)
			{
				// print informational message
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList(
				    "qusrtvus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// The used size from the header becomes the read length for qusrtvdt, so the whole
			// list is read in one call. An empty list gives zero entries and an empty vector.
			nDataSize = pcdRetrieve.getIntValue(
						"qusrtvus.receiver.sizeUserSpaceUsed");
			System.out.println(
			  "          Data Size in User Space:" + nDataSize);

			// create quslobj before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.quslobj");

			// write the input info
			pcdRetrieve.setValue("qusrtvdt.startPosition", new Integer(1));
			pcdRetrieve.setIntValue("qusrtvdt.dataLength", nDataSize);

			// call qusrtvdt to retrieve object info
			nReturn = pcdRetrieve.callProgram("qusrtvdt");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvdt");
				for (int nMsgInd=0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText();
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// here we prepare return value
			int nTotalNum = pcdRetrieve.getIntValue(
							"qusrtvdt.receiver.numberEntries");

			nPath[0] = 0; // remember to reset path every new call
			// Only PF and LF entries with a non-empty source name are added. PF38 and LF38 entries
			// are added whatever their source name, and every other attribute is skipped.
			while (nPath[0] < nTotalNum)
			{
				// file or source physical file
				Object obj_Attr = pcdRetrieve.getValue(
					"qusrtvdt.receiver.listData.extAttrib", nPath);

				// add only data file
				if(obj_Attr.toString().equals("PF") ||
				  obj_Attr.toString().equals("LF"))
				{
					// add only files with a source name
					if(!pcdRetrieve.getValue(
						"qusrtvdt.receiver.listData.srcName", nPath)
						.toString().equals(""))
					{
						vecRet.addElement(
							pcdRetrieve.getValue(
								"qusrtvdt.receiver.listData.objectName",
								nPath));
					}
				}
				else if(obj_Attr.toString().equals("PF38") ||
						obj_Attr.toString().equals("LF38"))
				{
					vecRet.addElement(
						pcdRetrieve.getValue(
							"qusrtvdt.receiver.listData.objectName", nPath));
				}
				nPath[0]++;
			}
		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
				e.getLocalizedMessage(),
				resource.getString("dbref_title"),
				JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}

		return vecRet;
	}

	/**
	  Retrieve additional DB2 fields information. Add additional information
	  into provided Hashtable.

	  @param 		as400Server		AS400 session service
 	  @param 		strLib			library that contains specified file
	  @param 		strFile			file name
 	  @param 		strFormat		record format name
 	  @param 		ht_ExtFields	fields keyed by full name
	*/
	private void queryFldLst(AS400 as400Server, String strLib, String strFile,
						     String strFormat, Hashtable ht_ExtFields)
	{
 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; // User space handler
		String strMessage = ""; // error message

		int nDataSize = 0;

		int[] nPath = new int[1];	// path in PCML
		String strFullPath = makeFullPath(as400Server.getSystemName(),
		  								  strLib, strFile, strFormat);

		// Clears any flag set earlier, including the one set by a PcmlException in queryDBFldLst
		// just before it calls this method.
		b_LastError = false;

		try
		{
			// This is the same four-step sequence as queryFileLst, with quslfld filling the user
			// space. A failure returns before ht_ExtFields is touched.
			pcdRetrieve = new ProgramCallDocument(as400Server,
					"com.ibm.webtools.as400.dbref.usrspace");

			// write the input info
			pcdRetrieve.setValue("quscrtus.initialSize", new Integer(2048));
			pcdRetrieve.setValue("quscrtus.publicAuthority", "*CHANGE   ");
			pcdRetrieve.setValue("quscrtus.textDescription",
				"VARPG JAVA interface                         DBREF");

			// call quscrtus
			nReturn = pcdRetrieve.callProgram("quscrtus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quscrtus");
				for (int nMsgInd=0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return;
			}

			// create quslfld before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
						"com.ibm.webtools.as400.dbref.quslfld");

			// write the input info
			String strTarget = strFile + "          ";
			// Same 10-character pad and cut for file, library and record format.
			String strLibrary = strLib + "          ";
			String strRcdFormat = strFormat + "          ";

			pcdRetrieve.setValue("quslfld.fileLibName",
				strTarget.substring(0, 10) +
				strLibrary.substring(0, 10));

			pcdRetrieve.setValue("quslfld.rcdFormatName",
				strRcdFormat.substring(0, 10));

			pcdRetrieve.setValue("quslfld.override", "0");

			// call quslfld
			nReturn = pcdRetrieve.callProgram("quslfld");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList = pcdRetrieve.getMessageList("quslfld");
				for (int nMsgInd=0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return;
			}

			// create usrspace document again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.usrspace");

			// get User Space length
			pcdRetrieve.setValue("qusrtvus.startPosition", new Integer(1));
			pcdRetrieve.setValue("qusrtvus.dataLength", new Integer(140));

			// call qusrtvus
			nReturn = pcdRetrieve.callProgram("qusrtvus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return;
			}

			nDataSize = pcdRetrieve.getIntValue(
						"qusrtvus.receiver.sizeUserSpaceUsed");
			System.out.println(
			  "          Data Size in User Space:" +
			  nDataSize);

			// create quslfld before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.quslfld");

			// write the input info
			pcdRetrieve.setValue("qusrtvdt.startPosition", new Integer(1));
			pcdRetrieve.setIntValue("qusrtvdt.dataLength", nDataSize);

			// call qusrtvdt to retrieve object info
			nReturn = pcdRetrieve.callProgram("qusrtvdt");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvdt");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText();
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return;
			}

			// here we prepare reuturn value
			int nTotalNum = pcdRetrieve.getIntValue(
								"qusrtvdt.receiver.numberEntries");

			nPath[0] = 0; // remember to reset path every new call
			while (nPath[0] < nTotalNum)
			{
				// find the corresponding field
				Object obj_Fld = pcdRetrieve.getValue(
					"qusrtvdt.receiver.listData.fieldName", nPath);

				String strFullName = strFullPath +
				  "/" + obj_Fld;

				DBRefFieldObject dbrfoTmp =
				  (DBRefFieldObject)ht_ExtFields
				    .get(strFullName);

				// A listed field missing from ht_ExtFields ends the whole loop. Fields before it
				// are already updated; fields after it get no description or edit attributes.
				if(dbrfoTmp == null)
				{
					// should not happen, but just in case
					JOptionPane.showMessageDialog(comp_Parent,
						resource.getString("dbref_msg2"),
						resource.getString("dbref_title"),
						JOptionPane.ERROR_MESSAGE);

					b_LastError = true;

					return;
				}

				// get field description
				dbrfoTmp.setAttrib(DBRefFieldObject.DBFLD_DESCRIPTION,
				  pcdRetrieve.getValue("qusrtvdt.receiver.listData.fieldDesc",
				    nPath));

				// get field edit information
				dbrfoTmp.setAttrib(DBRefFieldObject.DBFLD_EDITCODE,
				  pcdRetrieve.getValue("qusrtvdt.receiver.listData.editCode",
				    nPath));

				int nEditWordLen =
					pcdRetrieve.getIntValue(
						"qusrtvdt.receiver.listData.editWordLen", nPath);

				Object objEditWord = pcdRetrieve
					.getValue("qusrtvdt.receiver.listData.editWord", nPath);

				// pad edit word to its declared length
				while(objEditWord.toString().length() < nEditWordLen)
				{
					objEditWord = objEditWord.toString()
					  + " ";
				}

				dbrfoTmp.setAttrib(DBRefFieldObject.DBFLD_EDITWORD,
				  objEditWord);

				nPath[0]++;
			}
		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
				e.getLocalizedMessage(),
				resource.getString("dbref_title"),
				JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}
	}

	/**
	  Retrieve system and user library list.

	  @param 		as400Server		AS400 session service
 	  @param 		strLibrary		system special library name
	*/
	private Vector queryLIBL(AS400 as400Server, String strLibrary)
	{
		Vector vecRet = new Vector();
 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; // User space handler
		String strMessage = ""; // error message

		int nStartPos = 0;
		int nDataSize = 0;

		int[] nPath = new int[1];	//path in PCML

		b_LastError = false; // clean previous error status

		try
		{
			// This is the same four-step sequence, with quslobj listing libraries. strLibrary is a
			// name or special value from the caller, looked up as type *LIB in QSYS with format
			// OBJL0100.
			pcdRetrieve = new ProgramCallDocument(as400Server,
					"com.ibm.webtools.as400.dbref.usrspace");

			// write the input info
			pcdRetrieve.setValue("quscrtus.initialSize", new Integer(2048));
			pcdRetrieve.setValue("quscrtus.publicAuthority", "*CHANGE   ");
			pcdRetrieve.setValue("quscrtus.textDescription",
				"VARPG JAVA interface                         DBREF");

			// call quscrtus
			nReturn = pcdRetrieve.callProgram("quscrtus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quscrtus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create quslobj before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
						"com.ibm.webtools.as400.dbref.quslobj");

			// write the input info
			String strTarget = strLibrary + "          ";

			// The target is padded to 10 characters and followed by QSYS as the library, since
			// libraries are objects in QSYS.
			pcdRetrieve.setValue("quslobj.objectName",
				strTarget.substring(0, 10) +
				"QSYS      ");
			pcdRetrieve.setValue("quslobj.objectType", "*LIB      ");
			pcdRetrieve.setValue("quslobj.format", "OBJL0100");

			// call quslobj
			nReturn = pcdRetrieve.callProgram("quslobj");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quslobj");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create usrspace document again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.usrspace");

			// get User Space length
			pcdRetrieve.setValue("qusrtvus.startPosition", new Integer(1));
			pcdRetrieve.setValue("qusrtvus.dataLength", new Integer(140));

			// call qusrtvus
			nReturn = pcdRetrieve.callProgram("qusrtvus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// Prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			nDataSize = pcdRetrieve.getIntValue(
						"qusrtvus.receiver.sizeUserSpaceUsed");
			System.out.println(
			  "          Data Size in User Space:" +
			  nDataSize);

			// create quslobj before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.quslobj");

			// write the input info
			pcdRetrieve.setValue("qusrtvlb.startPosition", new Integer(1));
			pcdRetrieve.setIntValue("qusrtvlb.dataLength", nDataSize);

			// call qusrtvlb to retrieve object info
			nReturn = pcdRetrieve.callProgram("qusrtvlb");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvlb");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText();
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// here we prepare return value
			int nTotalNum = pcdRetrieve.getIntValue(
								"qusrtvlb.receiver.numberEntries");

			nPath[0] = 0; // remember to reset path every new call
			while (nPath[0] < nTotalNum)
			{
				vecRet.addElement(
					pcdRetrieve.getValue(
						"qusrtvlb.receiver.listData.objectName",
						nPath));
				nPath[0]++;
			}
		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
				e.getLocalizedMessage(),
				resource.getString("dbref_title"),
				JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}

		return vecRet;
	}

	/**
	  Retrieve record format attached to the specified file.

	  @param 		as400Server		AS400 session service
 	  @param 		strLib			library name that contains specified file
 	  @param 		strFile			file name
	*/
	private Vector queryRecFmtLst(AS400 as400Server, String strLib,
								  String strFile)
	{
		Vector vecRet = new Vector();

 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; //User space handler
		String strMessage = ""; // error message

		int nDataSize = 0;

		int[] nPath = new int[1];	//path in PCML

		b_LastError = false; // clean previous error status

		try
		{
			// This is the same four-step sequence, with quslrcd filling the user space with record
			// formats.
			pcdRetrieve = new ProgramCallDocument(as400Server,
					"com.ibm.webtools.as400.dbref.usrspace");

			// write the input info
			pcdRetrieve.setValue("quscrtus.initialSize", new Integer(2048));
			pcdRetrieve.setValue("quscrtus.publicAuthority", "*CHANGE   ");
			pcdRetrieve.setValue("quscrtus.textDescription",
				"VARPG JAVA interface                         DBREF");

			// call quscrtus
			nReturn = pcdRetrieve.callProgram("quscrtus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quscrtus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// Prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create quslrcd before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
						"com.ibm.webtools.as400.dbref.quslrcd");

			// write the input info
			String strTarget = strFile + "          ";
			// Same 10-character pad and cut, file first, then library.
			String strLibrary = strLib + "          ";

			pcdRetrieve.setValue("quslrcd.fileLibName",
				strTarget.substring(0, 10) + strLibrary.substring(0, 10));
			pcdRetrieve.setValue("quslrcd.override", "0");

			// call quslrcd
			nReturn = pcdRetrieve.callProgram("quslrcd");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("quslrcd");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// create usrspace document again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.usrspace");

			// get User Space length
			pcdRetrieve.setValue("qusrtvus.startPosition", new Integer(1));
			pcdRetrieve.setValue("qusrtvus.dataLength", new Integer(140));

			// call qusrtvus
			nReturn = pcdRetrieve.callProgram("qusrtvus");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvus");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			nDataSize = pcdRetrieve.getIntValue(
						"qusrtvus.receiver.sizeUserSpaceUsed");

			System.out.println(
			  "          Data Size in User Space:" + nDataSize);

			// create quslrcd before the call it again
			pcdRetrieve = new ProgramCallDocument(as400Server,
				"com.ibm.webtools.as400.dbref.quslrcd");

			// write the input info
			pcdRetrieve.setValue("qusrtvdt.startPosition", new Integer(1));
			pcdRetrieve.setIntValue("qusrtvdt.dataLength", nDataSize);

			//call qusrtvdt to retrieve object info
			nReturn = pcdRetrieve.callProgram("qusrtvdt");

			if (nReturn == false)
			{
				// print informational message
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrtvdt");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText();
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;

				return vecRet;
			}

			// here we prepare return value
			int nTotalNum = pcdRetrieve.getIntValue(
								"qusrtvdt.receiver.numberEntries");

			nPath[0] = 0;	//remember to reset path every new call
			while (nPath[0] < nTotalNum)
			{
				vecRet.addElement(
					pcdRetrieve.getValue(
						"qusrtvdt.receiver.listData.rcdFormatName", nPath));
				nPath[0]++;
			}
		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
				e.getLocalizedMessage(),
				resource.getString("dbref_title"),
				JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}

		return vecRet;
	}

	/**
	  Retrieve logical connected user and system library list.

	  @param 		as400Server		AS400 session service

	  @return		library list
	*/
	private Vector queryUSRLIBL(AS400 as400Server)
	{
	    int nNumberOfSysLib = 0;
	    int nNumberOfUserLib = 0;
	    Vector vecRet = new Vector();

 		boolean nReturn; // return code from PCML call

		ProgramCallDocument pcdRetrieve; // User space handler
		String strMessage = ""; // error message

		int[] nPath = new int[1]; // path in PCML

		b_LastError = false; // clean previous error status

        try{
			// The receiver length passed to the API is the output size declared in the PCML
			// source, so the host returns no more than the document can parse.
			pcdRetrieve =
			  new ProgramCallDocument(as400Server, "com.ibm.webtools.as400.dbref.qusrjobi");

			// prepare input parameter list
			pcdRetrieve.setValue("qusrjobi.receiverLength",
			  new Integer(pcdRetrieve.getOutputsize("qusrjobi.receiver")));
			// A job name of "*" padded to 26 characters selects the job this connection runs in,
			// so the internal identifier is left blank.
			pcdRetrieve.setValue("qusrjobi.qualifiedJobName", "*                         ");
			pcdRetrieve.setValue("qusrjobi.internalJobIdentifier", "                ");

			// call API
			nReturn = pcdRetrieve.callProgram("qusrjobi");

			if (nReturn == false)
			{
				/* print informational message */
				AS400Message[] messageList =
				  pcdRetrieve.getMessageList("qusrjobi");
				for (int nMsgInd = 0; nMsgInd < messageList.length; nMsgInd++)
				{
					strMessage += messageList[nMsgInd].getID() + " - " +
						messageList[nMsgInd].getText() +
						"\n";
				}

				// prompt dialog box
				JOptionPane.showMessageDialog(comp_Parent, strMessage,
					resource.getString("dbref_title"),
					JOptionPane.ERROR_MESSAGE);

				b_LastError = true;
				return vecRet;
			}

			/* take out system and user libraries and put into library list */
			nNumberOfSysLib =
			  pcdRetrieve.getIntValue("qusrjobi.receiver.numberOfLibInSYSLIBL");

			// System libraries come first, then user libraries, in host order. nPath indexes both
			// lists, so it must be reset before each one.
			nPath[0] = 0;
			while (nPath[0] < nNumberOfSysLib)
			{
				vecRet.addElement(
					pcdRetrieve.getValue("qusrjobi.receiver.sysLibList", nPath));
				nPath[0]++;
			}

			nNumberOfUserLib =
			  pcdRetrieve.getIntValue("qusrjobi.receiver.numberOfLibInUSRLIBL");

			nPath[0] = 0;
			while (nPath[0] < nNumberOfUserLib)
			{
				vecRet.addElement(
					pcdRetrieve.getValue("qusrjobi.receiver.userLibList", nPath));
				nPath[0]++;
			}
		}
		catch (PcmlException e)
		{
			// display error message
			JOptionPane.showMessageDialog(comp_Parent,
										e.getLocalizedMessage(),
										resource.getString("dbref_title"),
										JOptionPane.ERROR_MESSAGE);

			b_LastError = true;
		}

		return vecRet;
	}

	/**
	  Change DBRef field query mode.

	  @param 		bSelect true to set certain cache, false to clean cache
	*/
	public void setDBRefFldQueryMode(boolean bSelect)
	{
		if(bSelect) // true
		{
			// Switching the mode on always starts with an empty cache. Switching it off keeps the
			// entries until the next switch on.
			ht_Fields.clear(); // reset cache
			b_Cache = true;
		}
		else
		{
			b_Cache = false;
		}
	}

	/**
	  Retrieve whole field list and copy each field to Hashtable object. This
	  method is supposed to be used internally only.

	  @param 		strHost			specific host name
 	  @param 		strLib			specific library name
	  @param 		strFile			specific file name
 	  @param 		strFmt			specific record format name
	*/
	private void syncFieldsAndCache(String strHost, String strLib,
								   String strFile, String strFmt)
	{
		DBRefFieldObject dbrfoTmp;

		Enumeration e = getDBFieldList(
			strHost, strLib, strFile, strFmt).elements();
		while(e.hasMoreElements())
		{
			dbrfoTmp = (DBRefFieldObject)e.nextElement();
			// Keyed with the caller's strHost, the same way getDBRefField looks entries up. The
			// path stored inside each field uses the connection's system name instead.
			ht_Fields.put(makeFullName(strHost, strLib, strFile, strFmt,
							dbrfoTmp.toString()), dbrfoTmp);
		}
	}
}
