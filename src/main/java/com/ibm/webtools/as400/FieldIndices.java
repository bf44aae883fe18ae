/*
 * Holds a field index and a structure index, each with a flag telling whether that index applies.
 */
package com.ibm.webtools.as400;

/**
 * This class represents the indices for both field & structure.
 */
public class FieldIndices {

	int fieldIndex;
	int structIndex;
	
	boolean bIsFieldIndexed = false;
	boolean bIsStructIndexed = false;
    	
	FieldIndices(int fieldIndex, int structIndex, boolean bIsFieldIndexed, boolean bIsStructIndexed){
		this.fieldIndex = fieldIndex;
		this.structIndex = structIndex;
		this.bIsFieldIndexed = bIsFieldIndexed;
		this.bIsStructIndexed = bIsStructIndexed;
	}
	
	public int getFieldIndex() {
		return fieldIndex;
	}

	public int getStructIndex() {
		return structIndex;
	}

	public boolean isFieldIndexed() {
		return bIsFieldIndexed;
	}

	public boolean isIndexedProperty() {
		// True when either flag is set; the non-short-circuit | gives the same result as || here.
		return bIsFieldIndexed | bIsStructIndexed;
	}

	public boolean isStructIndexed() {
		return bIsStructIndexed;
	}

}
