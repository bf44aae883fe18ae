package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.CharacterFieldDescription;
import com.ibm.as400.access.FieldDescription;
import com.ibm.as400.access.PackedDecimalFieldDescription;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.Record;
import com.ibm.as400.access.RecordFormat;
import com.ibm.as400.access.ZonedDecimalFieldDescription;
import com.ibm.webtools.as400.util.Trace;

import java.io.CharConversionException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

//
// This class handle the func of 
// 1. keeping track of the field in the subfile record
// 2. generate the 2nd type parameter, providing user program access to other
//    non subfile fields. (optional)
//
public class SubFileExitPgmParam {

	public final static String Copyright = "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";

	// data type of field in the subfile record
	final public static int TYPE_PACKED_DECIMAL = 1;
	final public static int TYPE_ZONED_DECIMAL = 2;
	final public static int TYPE_STRING = 3;

	protected AS400 xas400;

	// keep track of the field in subfile record
	protected RecordFormat xrcdFmt = null;
	protected Record xrcd = null;

	// hashtable, keep track of the mapping between the field name and the
	// name of the session variable that is associated with it
	protected Hashtable xht = null;
	

/**
 * The AS400 object comes from the control that also fetches the subfile data, so every text field
 * built here converts with that system's CCSID.
 */
public SubFileExitPgmParam(SubFileControl subFileControl) {
	super();
	// save the AS400 object as this is the same object we will
	// used to fetch the subfile data 
	xas400 = subFileControl.getAS400();
	// allocate format
	xrcdFmt = new RecordFormat();
	
        // create the hashtable
        xht = new Hashtable();
}

//
// Add non subfile field, which does not reside in the subfile
// record, but will be used in the subfile exit program
//
public void addField( String fname, int type, int length, int decimal, String sname) {
	FieldDescription fd = createFieldDescription( fname, type, length, decimal);
	// Fields are laid out in the order of addField calls, and that order is the byte layout of the
	// data parameter the exit program receives.
	xrcdFmt.addFieldDescription(fd);
	// The field goes into the format before its session link is stored; Hashtable rejects a null
	// field or session name with NullPointerException.
	updateSessionLink(fname,sname);
}

// 
// Create a field description for adding to the subfile format
//
protected FieldDescription createFieldDescription( String fname, int type, int length, int decimal) {
	FieldDescription fd = null;
	if (type == TYPE_STRING) {
		AS400Text t = new AS400Text(length, xas400);
		fd = new CharacterFieldDescription(t , fname);
		
	} else if (type == TYPE_PACKED_DECIMAL){
		// length is the total digit count and decimal the digits after the point, so (7, 2) holds
		// up to 99999.99 in 7/2+1 = 4 bytes.
		AS400PackedDecimal d= new AS400PackedDecimal(length, decimal);
		fd = new PackedDecimalFieldDescription( d, fname);
		
	} else if (type == TYPE_ZONED_DECIMAL){
		// Zoned decimal takes one byte per digit, so (7, 2) takes 7 bytes.
		AS400ZonedDecimal d = new AS400ZonedDecimal(length, decimal);
		fd = new ZonedDecimalFieldDescription( d, fname);
	}

	// fd stays null when type matches none of the three TYPE_ constants.
	return fd;
}

//
// Since we have completed the building of the record format,
// create one instance to be updated later to the contents
// to be passed to the subfile exit program
// 
public void doneAddingFields() {
	// Call this after the last addField; until then xrcd is null and genParameters passes only the
	// id parameter.
	xrcd = xrcdFmt.getNewRecord();
}


//    p1 - 50 bytes. This contains the IFS Id as AS400 text
protected ProgramParameter genParam1(String id) {
		// Fixed 50 byte host text; shorter ids are padded with blanks.
		AS400Text as400id = new AS400Text(50 , xas400);
		System.out.println(  "HK DEBUG-> SF IFSID = "+id );
		ProgramParameter p1 =  new ProgramParameter();
		try {
			// A failure here is only printed, and p1 is returned as built so far.
			p1.setInputData( as400id.toBytes(id) );
	    		p1.setParameterType(ProgramParameter.PASS_BY_REFERENCE);
		} catch ( Exception  e ) {
			System.out.println(  "HKC DEBUG-> Exception in genParam1(): " + e.toString());
		}
		
		return p1;
	}

/** return a single ProgramParameter.
 *
 * The parameter contains the set of all session variable-mapped input field data
 * for the user's subfile exit program.
 *
 */
protected ProgramParameter genParam2( HttpSession session ) throws CharConversionException, UnsupportedEncodingException, Exception {
	
	  // update the internal structure of rcd for all the session variable values
	updateRecordWithSessionData( session );

	// build the 2nd parameter
	ProgramParameter p2 = 
		new ProgramParameter(xrcd.getContents());

	// The record was filled from the session just above, so the parameter bytes hold the current
	// session values.
	try {
		p2.setParameterType(ProgramParameter.PASS_BY_REFERENCE);
	} catch ( Exception  e ) {
	System.out.println(  "HKC DEBUG-> Exception in genParam2(): " + e.toString());
	}
		
	return p2;
}

//
// Method to generate the parameters that are passed to the Subfile exit pgm.
//
// The parms for the subfile exit pgm:
//   1.  subfile id (char(10)),  --> p0
//
// Check whether any input fields have been added -->     [xrcd] != null
// If there are input fields, add the additional data field parameter
//    This field layout is specified by the caller of this class with addField() method.
//    
//    2.  input field data,  -->p1
//
public ProgramParameter[] genParameters( String sfid, HttpSession session   )  throws CharConversionException, UnsupportedEncodingException,  Exception {

	
	ProgramParameter[] ret = null;
	// xrcd is null when doneAddingFields was never called, and the exit program then gets one
	// parameter.
	if (xrcd == null) {  
		// no input fields, only the subfile id parameter
		ret = new ProgramParameter[1];
		ret[0] = genSFIDParam(sfid);
		
	} else {
		// input fields present, add the data parameter
		ret = new ProgramParameter[2];
		// The id always comes first and the field data second; the exit program's parameter list
		// must match this order.
		ret[0] = genSFIDParam(sfid);
		ret[1] = genParam2(session);
	}
	
	return ret;
}

/**
 * The id becomes 10 bytes of host text, blank padded, matching the char(10) subfile id.
 */
static byte[] getAS400SFID( String javaId , AS400 system) {
	// convert to bytes
 	// create a translation class to do this
	AS400Text as400id = new AS400Text(10 , system);

	System.out.println(  "HK DEBUG-> SF ID ="+javaId );

	// convert id
	return as400id.toBytes( javaId );
}

protected ProgramParameter genSFIDParam( String sfuiuid ) {
	
	byte[] b = getAS400SFID( sfuiuid, xas400);
	ProgramParameter p1 =  new ProgramParameter();
	try {
		p1.setInputData(b);
	    	p1.setParameterType(ProgramParameter.PASS_BY_REFERENCE); 
	} catch ( Exception  e ) {
	System.out.println(  "HKC DEBUG-> Exception in genParam1(): " + e.toString());
	}
		
	return p1;
}

//
// Retrieve the session variable link for the specified field
//
protected String getSessionLink ( String fieldname ) {
  	// Returns null when no session variable was linked to the field.
  	return (String) xht.get( fieldname );
}

//
// Copy the values of the linked session variables into the record
//
protected void updateRecordWithSessionData( HttpSession session ) throws Exception {

	// Walks the fields in format order; a field with no link keeps its current record value.
	FieldDescription[] fields = xrcdFmt.getFieldDescriptions();

	// for each field in the record
	for ( int i=0; i<fields.length; i++) {
	
		// temporary variables for clarity
		FieldDescription fd = fields[i];
		String fname = fd.getFieldName();
		
		// get the corresponding session variable name
		String sname = (String) xht.get(fname);
	
		// skip this field if none defined 
		if (sname == null)
			continue;
		
		// fetch the corresponding value
		String[] value = (String[]) session.getValue(sname);
        	// A missing session value aborts the whole parameter build; the message uses <BR>
        	// because it is shown as HTML.
        	if (value == null) {
			String msg =
			"<BR>** Subfile Error ** : the value for parameter name, ["  +
			 fname + "] cannot be found in the associated session variable, ["+ sname + "]." + "\n" +
			"<BR>check the name of the session variable name defined in 'Parameters' page of \n" +
			"<BR>Subfile DTC and the corresponding session variable name of the input field defined\n" +
			"Web Interaction Wizard.\n" +
			"";
			Trace.string(msg);
			throw new Exception(msg);
		}

		// convert to string type for this field
		String str = value[0];

		// Only value[0] is used; an empty array throws ArrayIndexOutOfBoundsException.
		if (fd instanceof CharacterFieldDescription) {
			// always set the string
			xrcd.setField(fname, str);

		} else if (fd instanceof PackedDecimalFieldDescription ){

			// convert program received string into BigDecimal
			// to assure it is a numeric content
			// and to supply it to packeddecimal format for fixed length data
			BigDecimal bd = null;

			try {
				// BigDecimal rejects non-numeric text, so "12a", "" or " 12" throw
				// NumberFormatException.
				bd = new BigDecimal( str );
				xrcd.setField(fname,bd);
				
			} catch ( NumberFormatException e) {
				// <BR> Handling NumberFormatException
				String msg =
				"<BR>** Subfile Error ** : parameter name = ["  +
				 fname + "]\n" +
				"<BR> of PackedDecimal or ZonedDeciaml: \n" +
				"<BR> with value of : " + str + "\n" +
				"<BR> caused NumberFormatException : " + e.toString() + "\n" +
				"<BR>Check the datatype of the field defined on DTC\n" + 
				"<BR>and the datatype of the field defined on host.\n" +
				"";
				Trace.string(msg);
				// This handler must stay ahead of catch (Exception); in the reverse order the code
				// does not compile.
				throw new Exception(msg);
	
			} catch ( Exception e) {

				// <BR> Handling General Exception
				String msg =
				"<BR>** Subfile Error ** : parameter name = ["  +
				 fname + "]\n" +
				"<BR> of PackedDecimal or ZonedDeciaml: \n" +
				"<BR> with value of : " + str + "\n" +
				"<BR> caused Exception : " + e.toString() + "\n" +
				"<BR>Check the datatype of the field defined on DTC\n" + 
				"<BR>and the datatype of the field defined on host.\n" +
				"";
				Trace.string(msg);
				throw new Exception(msg);

			}

		} else if (	fd instanceof ZonedDecimalFieldDescription ){

			BigDecimal bd = null;

			try {
				// Same conversion as the packed branch; only the byte layout of the field differs.
				bd = new BigDecimal( str );
				xrcd.setField(fname,bd);
				
			} catch ( NumberFormatException e) {
	
				// <BR> Handling NumberFormatException
				String msg =
				"<BR>** Subfile Error ** : parameter name = ["  +
				 fname + "]\n" +
				"<BR> of PackedDecimal or ZonedDeciaml: \n" +
				"<BR> with value of : " + str + "\n" +
				"<BR> caused NumberFormatException : " + e.toString() + "\n" +
				"<BR>Check the datatype of the field defined on DTC\n" + 
				"<BR>and the datatype of the field defined on host.\n" +
				"";
	
				Trace.string(msg);
				throw new Exception(msg);
	
			} catch ( Exception e) {
	
				// <BR> Handling General Exception
				String msg =
				"<BR>** Subfile Error ** : parameter name = ["  +
				 fname + "]\n" +
				"<BR> of PackedDecimal or ZonedDeciaml: \n" +
				"<BR> with value of : " + str + "\n" +
				"<BR> caused Exception : " + e.toString() + "\n" +
				"<BR>Check the datatype of the field defined on DTC\n" + 
				"<BR>and the datatype of the field defined on host.\n" +
				"";
				Trace.string(msg);
				throw new Exception(msg);
	
			}

		} else {
			// mismatch the record format field and the mapped session variable name.
			String msg =
			"<BR>** Subfile Error ** : parameter name = ["  +
			 fname + "]\n" +
			"<BR> is an undefined field. \n" +
			"";
			Trace.string(msg);
			throw new Exception(msg);
		}

	}
}

//
// internal support function
//
protected void updateSessionLink ( String fieldname, String sessionname ) {
  // A later link for the same field name replaces the earlier one.
  xht.put ( fieldname, sessionname );
}


} // SubFileExitPgmParam
