/*
 * Wraps an AS400 Record that holds the subfile header and exposes its named fields through typed
 * getters and setters. Every constructor passes its arguments to Record and then fixes the
 * housekeeping size at 6 bytes, which getSubfileRecordSizeWithHouseKeepingField adds to the stored
 * record size. The getters catch any exception and return 0, "" or false, so a missing field, a
 * null value or a wrong type reads the same as a real zero or empty value. The field names used
 * here are the ones that SubFileHeaderRecordFormat sets up.
 */
package com.ibm.webtools.as400;

import com.ibm.as400.access.Record;
import com.ibm.as400.access.RecordFormat;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class SubFileHeaderRecord extends Record {
       public final static String Copyright = "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";



        /**
         * Bytes added to each subfile record size for the per-record prefix;
         * calSFRecordHouseKeepingFieldSize sets it to 6 in every constructor.
         */
        protected int xHouseKeepingFieldSize;

public SubFileHeaderRecord() {
	super();
	calSFRecordHouseKeepingFieldSize();
}

public SubFileHeaderRecord(
	RecordFormat xfmt
) {
	super(xfmt);
	calSFRecordHouseKeepingFieldSize();
}

public SubFileHeaderRecord(
	RecordFormat xfmt,
	String recordFormatName
) {
	super(xfmt, recordFormatName);
	calSFRecordHouseKeepingFieldSize();
}

/**
 * Field values are read out of data using xfmt, and a failed byte conversion comes back as
 * UnsupportedEncodingException.
 */
public SubFileHeaderRecord(RecordFormat xfmt, byte[] data) throws UnsupportedEncodingException {
	super(xfmt, data);
	calSFRecordHouseKeepingFieldSize();
}

public SubFileHeaderRecord(RecordFormat xfmt, byte[] data, int xoffset) throws UnsupportedEncodingException {
	super(xfmt, data,xoffset);
	calSFRecordHouseKeepingFieldSize();
}

public SubFileHeaderRecord( RecordFormat xfmt, byte[] data, int xoffset, String recordFormatName) throws UnsupportedEncodingException {
	super(xfmt, data,xoffset,recordFormatName);
	calSFRecordHouseKeepingFieldSize();
}

public SubFileHeaderRecord( RecordFormat xfmt, byte[] data, String recordFormatName) throws UnsupportedEncodingException {
	super(xfmt, data,recordFormatName);
	calSFRecordHouseKeepingFieldSize();
}

//
// 4 bytes in dd length (2), dd type (2)
// 2 bytes in SHF length
protected void calSFRecordHouseKeepingFieldSize() {
	// The sum is always 4 + 2 = 6, whatever the format or data.
	xHouseKeepingFieldSize =
		  4
		+ 2;
}


//
// Getter methods
//
public java.lang.String getHeaderFormatName() {
	try {
		// Any exception, including a failed cast, gives the empty string and does not propagate.
		return (String) getField("SFHDRFMT");
	} catch (Exception e ) {
		return "";
	}
}

public int getSubfileEntriesOffset() {
	try {
		// A null field value throws on intValue and is caught, so it reads as 0, the same as a
		// stored zero.
		return ((BigDecimal) getField("SFRCDOFF")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public int getSubfilePageSize() {
	try {
		return ((BigDecimal) getField("SFPGSIZE")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public int getSubfilePageTopRRN() {
	try {
		return ((BigDecimal) getField("SFPGTOP")).intValue();
	} catch (Exception e) {
		return 0;
	}
}  

public String getSubfileRecordFormatName() {
	try {
		return (String) getField("USRFMTN");
	} catch (Exception e ) {
		return "";
	}
}

public int getSubfileRecordSize() {
	try {
		return ((BigDecimal) getField("SFRCDSZE")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public int getSubfileRecordSizeWithHouseKeepingField() {
	// Example: a stored record size of 80 gives 6 + 80 = 86, and if the size field can't be read
	// the result is 6.
	return xHouseKeepingFieldSize + getSubfileRecordSize();
}

public int getSubfileSingleOrMultipleSelection() {
	try {
		return ((BigDecimal) getField("SFSELFLG")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public int getSubfileSingleSelectionRRN() {
	try {
		return ((BigDecimal) getField("SFSELRRN")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public int getSubfileSize() {
	try {
		return ((BigDecimal) getField("SFSIZE")).intValue();
	} catch (Exception e) {
		return 0;
	}
}

public String getUserSpaceName() {
	try {
		return (String) getField("USRSPACE");
	} catch (Exception e ) {
		return "";
	}
}

public boolean isSingleSelection() {
	// Only 1 means single selection; 0, the -1 written by setSubfileMultipleSelection and any
	// other value all give false.
	int i = getSubfileSingleOrMultipleSelection();
	if (i == 0)
		return false;
	else if (i == 1)
		return true;
	else
		// invalid value
		return false;
}

public boolean isSubfileInitialized() {
	try {
		// Reads the field whose name is "0"; any nonzero value, negative ones included, counts as
		// initialized.
		int i = ((BigDecimal) getField("0")).intValue();
		if (i == 0)
			return false;
		else
			return true;
	} catch (Exception e) {
		return false;
	}
}

//
// Setter Methods
//
public void setHeaderFormatName( java.lang.String fmt ) {
	setField("SFHDRFMT", fmt);
}

public void setSubfileEntriesOffset(int x) {
	// The int passes through its decimal string into a BigDecimal of scale 0, so 25 becomes 25.
	setField("SFRCDOFF",  new BigDecimal( Integer.toString( x )));
}

public void setSubfileInitialized( boolean b ) {
	int i;
	if (b == false)
		i = 0;
	else
		i = 1;
	// Stores 1 for true and 0 for false, which matches the test in isSubfileInitialized.
	setField("0",  new BigDecimal( Integer.toString( i )));
}

public void setSubfileMultipleSelection() {
	// -1 marks multiple selection, and isSingleSelection reports false for it.
	setField("SFSELFLG",  new BigDecimal( Integer.toString( -1 )));	
}


public void setSubfilePageSize(int x) {
	setField("SFPGSIZE",  new BigDecimal( Integer.toString( x )));
}

public void setSubfilePageTopRRN(int x) {
	setField("SFPGTOP",  new BigDecimal( Integer.toString( x )));
}

public void setSubfileRecordFormatName(String x) {
	setField("USRFMTN", x);
}

public void setSubfileRecordSize(int x) {
	setField("SFRCDSZE",  new BigDecimal( Integer.toString( x )));
}

public void setSubfileSingleSelection() {
	setField("SFSELFLG",  new BigDecimal( Integer.toString( 1 )));	
}


public void setSubfileSingleSelectionRRN(int x) {
	setField("SFSELRRN",  new BigDecimal( Integer.toString( x )));
}

public void setSubfileSize(int x) {
	setField("SFSIZE",  new BigDecimal( Integer.toString( x )));
}

public void setUserSpaceName(String x) {
	setField("USRSPACE", x);
}

}
