/*
 * Holds the nineteen attributes of one database field in an Object array addressed by the 1-based
 * DBFLD_ constants, so attribute n lives at index n-1. The DBFLDTYP_ and DBFLDUSE_ constants are
 * the codes stored in the Integer-valued type and usage attributes. Strings and Integers share one
 * array, so callers cast each getAttrib result according to the comment on its constant.
 */
package com.ibm.webtools.as400.dbref;

public class DBRefFieldObject 
{
	// field attribs
	public static final int DBFLD_PATH 			= 1; // string
	public static final int DBFLD_NAME 			= 2; // string
	public static final int DBFLD_FULLNAME 		= 3; // string
	public static final int DBFLD_ALIASNAME 	= 4; // string
	public static final int DBFLD_LENGTH 		= 5; //Integer
	public static final int DBFLD_TYPE 			= 6; // Integer, e.g. Char/zone etc.
	public static final int DBFLD_USAGE 		= 7; // Integer, e.g. in/out/both
	public static final int DBFLD_DIGITS 		= 8; //Integer
	public static final int DBFLD_DECIMAL 		= 9; //Integer
	public static final int DBFLD_DESCRIPTION 	= 10; //String
	public static final int DBFLD_EDITCODE 		= 11; // String
	public static final int DBFLD_EDITCODEPARAM = 12; // String
	public static final int DBFLD_EDITWORD 		= 13; // String
	public static final int DBFLD_COLHEAD1 		= 14; // String
	public static final int DBFLD_COLHEAD2 		= 15; // String
	public static final int DBFLD_COLHEAD3		= 16; // String
	public static final int DBFLD_VALIDITY		= 17; // String
	public static final int DBFLD_CURRENCYSYM	= 18; // String
	public static final int DBFLD_DECIMALCHAR	= 19; // String - decimal separator character
	
	/**
	 * Must equal the highest DBFLD_ id, because the array is sized by it and ids map to index
	 * id-1; adding an attribute means raising this as well.
	 */
	private final int NUM_ATTRIB=19;
	
	// field types
	public static final int DBFLDTYP_BINARY 	= 1;
	public static final int DBFLDTYP_FLOAT 		= 2;
	public static final int DBFLDTYP_ZONEDECIMAL = 3;
	public static final int DBFLDTYP_PACKEDDECIMAL = 4;
	public static final int DBFLDTYP_CHAR 		= 5;
	public static final int DBFLDTYP_VARCHAR 	= 6;
	public static final int DBFLDTYP_GRAPHIC 	= 7;
	public static final int DBFLDTYP_VARGRAPHIC = 8;
	public static final int DBFLDTYP_DBCS 		= 9;
	public static final int DBFLDTYP_VARDBCS 	= 10;
	public static final int DBFLDTYP_DATE 		= 11;
	public static final int DBFLDTYP_TIME 		= 12;
	public static final int DBFLDTYP_TIMESTAMP 	= 13;
	public static final int DBFLDTYP_BLOBCLOB 	= 14;
	public static final int DBFLDTYP_DBCLOB 	= 15;
	public static final int DBFLDTYP_CLOBOPEN 	= 16;
	public static final int DBFLDTYP_DATALINKCHAR = 17;
	public static final int DBFLDTYP_DATALINKOPEN = 18;
	public static final int DBFLDTYP_NULL 		= 19;
	
	//field usage
	public static final int DBFLDUSE_INPUT 		= 1;
	public static final int DBFLDUSE_OUTPUT 	= 2;
	public static final int DBFLDUSE_BOTH 		= 3;
	public static final int DBFLDUSE_NEITHER 	= 4;
	public static final int DBFLDUSE_UNKNOWN 	= 5;
	
	// list of attributes stored in field object
	private Object[] attribs=new Object[NUM_ATTRIB];
	
	public DBRefFieldObject()
	{
		attribs[DBFLD_PATH-1] = new String("");
		attribs[DBFLD_NAME-1] = new String("");
		attribs[DBFLD_FULLNAME-1] = new String("");
		attribs[DBFLD_ALIASNAME-1] = new String("");
		attribs[DBFLD_TYPE-1] = new Integer(0);
		attribs[DBFLD_LENGTH-1] = new Integer(0);
		attribs[DBFLD_USAGE-1] = new Integer(0);
		attribs[DBFLD_DIGITS-1] = new Integer(0);
		attribs[DBFLD_DECIMAL-1] = new Integer(0);
		attribs[DBFLD_DESCRIPTION-1] = new String("");
		attribs[DBFLD_EDITCODE-1] = new String("");
		attribs[DBFLD_EDITCODEPARAM-1] = new String("");
		attribs[DBFLD_EDITWORD-1] = new String("");
		attribs[DBFLD_COLHEAD1-1] = new String("");
		attribs[DBFLD_COLHEAD2-1] = new String("");
		attribs[DBFLD_COLHEAD3-1] = new String("");
		attribs[DBFLD_VALIDITY-1] = new String("");
		attribs[DBFLD_CURRENCYSYM-1] = new String("");
		attribs[DBFLD_DECIMALCHAR-1] = new String("");
	}
	
	public DBRefFieldObject(DBRefFieldObject df)
	{
		// Copies references slot by slot into this object's own array. The stored Strings and
		// Integers are immutable, so the two objects share values, but a later setAttrib on either
		// one does not change the other.
		for (int i=1; i<=NUM_ATTRIB; i++)
		{
			attribs[i-1]=df.getAttrib(i);
		}
	}
	
	/**
	 * The argument order differs from the id order, because type and usage come before length.
	 * Each String argument is passed to new String, so a null argument throws
	 * NullPointerException.
	 */
	public DBRefFieldObject(String path, String name,String fullNm,String aliasNm,int type,int usage,
		int length,int digits,int decimal,String desc,String editcode,String editcparam,String editword,
		String colhead1,String colhead2,String colhead3,String validity,String cursym,String decsep)
	{
		attribs[DBFLD_PATH-1] = new String(path);
		attribs[DBFLD_NAME-1] = new String(name);
		attribs[DBFLD_FULLNAME-1] = new String(fullNm);
		attribs[DBFLD_ALIASNAME-1] = new String(aliasNm);
		attribs[DBFLD_TYPE-1] = new Integer(type);
		attribs[DBFLD_LENGTH-1] = new Integer(length);
		attribs[DBFLD_USAGE-1] = new Integer(usage);
		attribs[DBFLD_DIGITS-1] = new Integer(digits);
		attribs[DBFLD_DECIMAL-1] = new Integer(decimal);
		attribs[DBFLD_DESCRIPTION-1] = new String(desc);
		attribs[DBFLD_EDITCODE-1] = new String(editcode);
		attribs[DBFLD_EDITCODEPARAM-1] = new String(editcparam);
		attribs[DBFLD_EDITWORD-1] = new String(editword);		
		attribs[DBFLD_COLHEAD1-1] = new String(colhead1);
		attribs[DBFLD_COLHEAD2-1] = new String(colhead2);
		attribs[DBFLD_COLHEAD3-1] = new String(colhead3);
		attribs[DBFLD_VALIDITY-1] = new String(validity);
		attribs[DBFLD_CURRENCYSYM-1] = new String(cursym);
		attribs[DBFLD_DECIMALCHAR-1] = new String(decsep);
	}
	
	/**
	 * Ids outside 1..19 throw ArrayIndexOutOfBoundsException, and the result has to be cast to
	 * String or Integer as the constant's comment says.
	 */
	public Object getAttrib(int attribId)
	{
		return attribs[attribId-1];
	}
	
	/**
	 * No type check is made, so storing an Integer under DBFLD_NAME makes toString throw
	 * ClassCastException later.
	 */
	public void setAttrib(int attribId, Object anObject)
	{
		attribs[attribId-1]=anObject;
	}
	
	public String toString()
	{
		// Returns the name slot, which is an empty string for an object built with no arguments.
		return (String) attribs[DBFLD_NAME-1];
	}
}
