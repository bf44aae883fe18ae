/*
 * Builds the fixed layout of the subfile header as an AS400 RecordFormat and creates
 * SubFileHeaderRecord objects over it. The constructor stores the system and then adds twelve
 * fields in a set order: three text fields of 20, 60 and 20 bytes, then nine packed decimals of 10
 * digits with no fraction, each 6 bytes, for 154 bytes in all. That order fixes every byte offset,
 * so reordering or resizing a field changes how host data is read. Each record created here shares
 * this format.
 */
package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.CharacterFieldDescription;
import com.ibm.as400.access.PackedDecimalFieldDescription;
import com.ibm.as400.access.RecordFormat;

public class SubFileHeaderRecordFormat extends RecordFormat {

public final static String Copyright = "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";

// names of each field in the record
public final static String STR_RECD_FMT_NAME = "SFHDRFMT";
/**
 * SubFileHeaderRecord passes these same names as literals to getField and setField, so renaming
 * one here needs the same change there.
 */
public final static String STR_RECD_FMT_FIELD1_FMT_NAME = "SFHDRFMT";
public final static String STR_RECD_FMT_FIELD2_USER_SPACE_NAME = "USRSPACE";
public final static String STR_RECD_FMT_FIELD3_SF_RCDFMT_NAME = "USRFMTN";
public final static String STR_RECD_FMT_FIELD4_SF_SIZE = "SFSIZE";
public final static String STR_RECD_FMT_FIELD5_PG_SIZE = "SFPGSIZE";
public final static String STR_RECD_FMT_FIELD6_SF_RCD_SIZE = "SFRCDSZE";
public final static String STR_RECD_FMT_FIELD7_OFFSET_SF_RCD = "SFRCDOFF";
public final static String STR_RECD_FMT_FIELD8_CURRENT_PG_TOP_RRN = "SFPGTOP";
public final static String STR_RECD_FMT_FIELD9_SINGLE_MULT_SEL = "SFSELFLG";
public final static String STR_RECD_FMT_FIELD10_SINGLE_SEL_RRN = "SFSELRRN";
public final static String STR_RECD_FMT_FIELD11_INDEX = "SFINDEX";
/**
 * The initialized flag is a field whose name is the string "0".
 */
public final static String STR_RECD_FMT_FIELD12_INIT = "0";

/**
 * Supplies the conversion settings for the AS400Text fields, so it must be set before setupFields
 * runs.
 */
protected AS400 xas400;

public SubFileHeaderRecordFormat(AS400 system) {
	super();
	xas400 = system;
	setupFields();
}

/**
 * The new record starts from the default values of this format's fields.
 */
public SubFileHeaderRecord createHeader() {
	return new SubFileHeaderRecord(this);
}

/**
 * Decodes data against this layout; any failure, such as an UnsupportedEncodingException, returns
 * null, so callers must check the result.
 */
public SubFileHeaderRecord createHeader( byte[] data ) {
	try{
		return new SubFileHeaderRecord(this,data);
	} catch (Exception e) {
		return null;
	}
}


/**
* Setup the fields for the subfile header record format
*/
	protected void setupFields() {

		// RECORD FORMAT NAME
		addFieldDescription(new CharacterFieldDescription(
			new AS400Text(20, xas400),
			STR_RECD_FMT_FIELD1_FMT_NAME));

		// USERSPACE
		addFieldDescription(new CharacterFieldDescription(
			new AS400Text(60, xas400),
			STR_RECD_FMT_FIELD2_USER_SPACE_NAME));

		// SUBFILE FORMAT NAME
		addFieldDescription(new CharacterFieldDescription(
			new AS400Text(20, xas400),
			STR_RECD_FMT_FIELD3_SF_RCDFMT_NAME));

		// SUBFILE SIZE
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD4_SF_SIZE));

		// SUBFILE PAGE SIZE
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD5_PG_SIZE));

		// SUBFILE RECORD SIZE
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD6_SF_RCD_SIZE));

		// SUBFILE ENTRIES OFFSET FROM START OF HEADER FORMAT
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD7_OFFSET_SF_RCD));

		// CURRENT SUBFILE PAGE TOP RRN
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD8_CURRENT_PG_TOP_RRN));


		// MULTIPLE OR SINGLE SELECTION FLAG
		//
		// 1 => single selection
		// -1 => multiple selection
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD9_SINGLE_MULT_SEL));


		// SINGLE SELECTION RRN
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD10_SINGLE_SEL_RRN));

		// SUBFILE INDEX
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD11_INDEX));

		// SUBFILE INITIALIZED
		addFieldDescription(new PackedDecimalFieldDescription(
			new AS400PackedDecimal(10, 0),
			STR_RECD_FMT_FIELD12_INIT));

	}

} // SubFileHeaderRecordFormat
