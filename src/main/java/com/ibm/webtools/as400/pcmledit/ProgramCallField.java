package com.ibm.webtools.as400.pcmledit;

import java.util.Hashtable;

/**
 * This class represents a field/variable that is  
 * part of a program call.
 * Each program call can have several fields, each with several
 * attributes
 * 
 */
public class ProgramCallField {

	/**
	 * Create a field with the given name.
	 */
	public ProgramCallField(String fieldName) {
		_name = fieldName;
	}

	/**
	 * Add an attribute to the list of field attributes.
	 */
	public void addFieldAttribute(String key, String value) {
		// A duplicate key replaces the earlier value. Hashtable throws NullPointerException for a
		// null key or value.
		_attribList.put(key, value);
	}

	/**
	 * Get the field attribute list. 
	 * @return the attributes keyed by name
	 */
	public Hashtable getFieldAttribute() {
		// Returns the live table, so changes made by callers change this field.
		return _attribList; 
	}

	/**
	 * Get the field name.
	 * @return the field name
	 */
	public String getName() {
		return _name; 
	}

	private Hashtable _attribList = new Hashtable();

	private String _name;
}
