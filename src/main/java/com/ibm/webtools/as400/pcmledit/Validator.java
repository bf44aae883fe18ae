package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import javax.swing.JOptionPane;

/**
 * All state is static and shared. setMsgBoxOwner must run before any check that uses _parser, and
 * setElement must run before the length and precision checks.
 */
public class Validator {
	// The element currently being validated
	private static PcmlElement 					_element 					= null;
	
	private static Application 					_app							= Application.getApplication();

	// The tree above which error messages are displayed
	private static PcmlTree 						_msgBoxOwner 			= null;

	private static PgmCallParser _parser 	= null;

	private static boolean _bShowError = true;

	/**
	 * Makes the name, length and precision in the given properties valid for the element,
	 * without showing any error messages.
	 */
	static void checkDBRefData(String[] props, PcmlElement element) {
		// Error dialogs are suppressed while the properties are corrected silently; this is turned
		// back on at the end of the method.
		_bShowError = false;
		
		int lengthInt = 1;
		int precisionInt = 0;

		// The current element is saved and restored, so the caller's validation target is
		// unchanged afterwards.
		PcmlElement theElement = _element;
		_element = element;

		String name = props[0];
		boolean isNameUnique = Validator.isNameUnique(name);

		String uniqueName = name;
		int i = 0;
		// Suffixes are tried in order: if "AMT" is taken, then "AMT_DBREF0" is tried, then
		// "AMT_DBREF1", and so on.
		while(!isNameUnique) {
			uniqueName = name + "_DBREF" + i;
			isNameUnique = Validator.isNameUnique(uniqueName);
			i++;
		}

		props[0] = uniqueName;

		String typeStr = props[1];
		String lengthStr = props[2];
		String precisionStr = props[3];

		try {
			lengthInt = Integer.parseInt(lengthStr);
		} catch (NumberFormatException nfe) {
		//if we can't parse, the length is just 1
		}

		try {
			precisionInt = Integer.parseInt(precisionStr);
		} catch (NumberFormatException nfe) {
	//If we can't parse, then the precision is just 0		
		}

		if (typeStr.compareTo("zoned") == 0 ||
		    typeStr.compareTo("packed") == 0) {
			//packed or zoned length valid?
			if (lengthInt < precisionInt) {
				// For zoned or packed, a length below the precision resets both. For example,
				// length 3 with precision 5 becomes length 9999 with precision 0.
				lengthInt = 9999;
				precisionInt = 0;
			}

		} else {
			// For other types, a length of 0 or less becomes 9999, and the precision is kept.
			if (lengthInt < 1) 
				lengthInt = 9999;
		}
		
		props[2] = String.valueOf(lengthInt);
		props[3] = String.valueOf(precisionInt);
		
		_element = theElement;
		
		_bShowError = true;
	}

	/**
	 * Checks to see whether or not the given PcmlProgram is allowed to have any more fields
	 * added to it.  
	 * 
	 * For PcmlPrograms of type *SRVPGM, a maximum of 7 fields is allowed.
	 * 
	 * @return Returns false if the <code>PcmProgram</code> is a <code>*SRVPGM</code> type that
	 * already has 7 or more fields.  Returns true otherwise, which means a field can legally be
	 * added under this PcmlProgram.
	 */
	public static boolean isAddingFieldAllowed(PcmlProgram program) {
		boolean rValue = true;
		
		if (program.getElementAttribute("programType").compareTo("*SRVPGM") == 0) {
			PcmlData[] fields = _parser.getDataList(program);
			
			// A *SRVPGM that already has 7 fields refuses another one, so at most 7 can be added.
			if (fields.length >= 7) {
				rValue = false;
				showError("Pcml_Error_ProgramHasTooManyFields");
			}
		}
		
		return rValue;
	}

	/**
	 * This method checks the specified length to see if it is valid.
	 *  
	 * @param lengthStr The number to test to see if it is a valid length.
	 */
	public static boolean isLengthValid(String lengthStr) {
		boolean rValue = false;
		int lengthInt = -1;
		
		try {
			// Input that does not parse as a number fails before the type is looked at.
			lengthInt = Integer.parseInt(lengthStr);
		} catch (NumberFormatException nfe) {
			showError("Pcml_Error_ValueMustBeNumeric");
			return rValue;
		}
		
		String typeStr = _element.getElementAttribute("type");
		if (typeStr.compareTo("zoned") == 0 ||
		    typeStr.compareTo("packed") == 0) {
			//packed or zoned length valid?
			String precisionStr = _element.getElementAttribute("precision");
			int precisionInt = 0;

			try {
				precisionInt = Integer.parseInt(precisionStr);
			} catch (NumberFormatException nfe) {
	//If we can't parse, then the precision is just 0		
			}

			// For zoned or packed, length must be at least the precision. For example, length 5
			// with precision 2 passes.
			if (lengthInt < precisionInt) {
				showError("Pcml_Error_LengthGTPrecison");
				return rValue;
			}

		} else {
			// All other types need a length of 1 or more.
			if (lengthInt < 1) {
				showError("Pcml_Error_LengthGTZero");
				return rValue;
			}
				
		}
		
		rValue = true;
		return rValue;
	}

	/**
	 * This method checks to make sure that the name specified is unique within this PcmlElement's
	 * siblings.
	 */
	public static boolean isNameUnique(String nameStr) {
		boolean rValue;
		
		rValue = _parser.isNameUnique(nameStr, _element, null);
			
		if (!rValue) showError("Pcml_Error_NameNotUnique");
		
		return rValue;
	}

	/**
	 * Is precision valid?
	 * 
	 * @return Returns true if the precision is a valid length for the 
	 * <code>PcmlElement</code> type.
	 */
	public static boolean isPrecisionValid(String precisionStr) {
		boolean rValue = false;
		int precisionInt = 0;
		
		try {
			precisionInt = Integer.parseInt(precisionStr);
		} catch (NumberFormatException nfe) {
			showError("Pcml_Error_ValueMustBeNumeric");
			return rValue;
		}

		String typeStr = _element.getElementAttribute("type");
		if (typeStr.compareTo("zoned") == 0 ||
		    typeStr.compareTo("packed") == 0) {
			//packed or zoned length valid?
			String lengthStr = _element.getElementAttribute("length");
			int lengthInt = 0;

			try {
				lengthInt = Integer.parseInt(lengthStr);
			} catch (NumberFormatException nfe) {
	//If we can't parse, then the length is just 0		
			}

			// An unparseable length counts as 0, so any positive precision fails for zoned or
			// packed.
			if (lengthInt < precisionInt) {
				showError("Pcml_Error_LengthGTPrecison");
				return rValue;
			}

		}
		
		rValue = true;
		return rValue;
	}

	/**
	 * Checks for validity of a given program type for a <code>PcmlElement</code>.
	 * 
	 * @return Returns <code>false</code> if the type is <code>*SRVPGM</code> and the
	 * <code>PcmlElement</code> has more than 7 fields, since only seven are allowed.  Returns true 
	 * otherwise.
	 */
	public static boolean isProgramTypeValid(String typeStr) {
		boolean rValue = true;
	
		if (typeStr.trim().compareTo("*SRVPGM") == 0) {
			// This counts the fields of the current element, not of any element passed in.
			PcmlData[] objs = _parser.getDataList(_element);
			// Exactly 7 fields still passes here, while isAddingFieldAllowed already refuses at 7.
			if (objs.length > 7) {
				rValue = false;
			}
		}
		
		if (!rValue) showError("Pcml_Error_ProgramHasTooManyFields");
			
		return rValue;
	}

	/**
	 * Simply sets the <code>PcmlElement</code> that this <code>Validator</code> will be checking.
	 */
	static void setElement(PcmlElement element) {
		_element = element;
	}

	/**
	 * Sets the <code>PcmlTree</code>.  This insures that all error messages are dispayed above the 
	 * correct <code>PcmlTree</code>.  This prevents any user confustion.  This is especially 
	 * important when two <code>PcmlTree</code>s are visible simultaneously. 
	 */
	static void setMsgBoxOwner(PcmlTree owner) {
		_msgBoxOwner = owner;
		// Name and field-count checks run against the parser of the tree that owns the message
		// boxes.
		_parser = _msgBoxOwner.getParser();
	}

	/**
	 * This method displays an error message.
	 * 
	 * @param key The key to the message to be displayed.
	 */
	static void showError(String key) {
		// The flag is false only while checkDBRefData is running.
		if (_bShowError)
			JOptionPane.showMessageDialog(_msgBoxOwner, _app.getString(key), _app.getString ("Pcml_ErrorDialogTitle"), JOptionPane.ERROR_MESSAGE); 
	}
}
