package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.as400.ComboboxWAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is responsible for handling the Pagebuilder interaction 
 * for the Combobox WAC
 */
public class DTCdetailsImplComboBox extends DTCdetailsImpl {

	/**
	 * The one ComboboxWAC this DTC drives. The constructor creates and initialises it,
	 * updateOneParam fills it, and refreshTagValues reads it to build the runtime text.
	 */
	protected ComboboxWAC xWAC = null;	// physical WAC for this DTC

	// now create a table of possible params available for the combobox
	
	protected static final String STR_PARM_CTRLNAME = "FieldName";
	
	// Layout parameters
	protected static final String STR_PARM_VALUE = "Value";
	protected static final String STR_PARM_CONTENT = "Content";
	protected static final String STR_PARM_DELIMCH = "DelimChar";

	// Formatting
	protected static final String STR_PARM_BKCOLOR = "BackColor";
	protected static final String STR_PARM_FRCOLOR = "ForeColor";
	
	// Dynamic Attributes
	protected static final String STR_PARM_DYNOP1 = "DynamicAttrOp1";
	protected static final String STR_PARM_DYNOP1DT = "DynamicAttrOp1DType";
	protected static final String STR_PARM_DYNOP2 = "DynamicAttrOp2";
	protected static final String STR_PARM_DYNOP2DT = "DynamicAttrOp2DType";
	protected static final String STR_PARM_DYNOPER = "DynamicAttrOper";
	protected static final String STR_PARM_DYNOPFLG = "DynamicAttrOpFlag";
	protected static final String STR_PARM_DYNATTR = "DynamicAttr";
	protected static final String STR_PARM_DYNVTRUE = "DynamicAttrValTrue";
	protected static final String STR_PARM_DYNVFAL = "DynamicAttrValFalse";

	// Font control
	protected static final String STR_PARM_FONTNAME = "FontName";
	protected static final String STR_PARM_FONTSIZE = "FontSize";
	protected static final String STR_PARM_FONTSTYL = "FontStyle";
	protected static final String STR_PARM_FONTWGHT = "FontWeight";
	
	// Script access
	protected static final String STR_PARM_ONBLUR = "OnBlur";
	protected static final String STR_PARM_ONCHANGE = "OnChange";
	protected static final String STR_PARM_ONFOCUS = "OnFocus";
		

	
	//-------------------------------------------
	//	Construction / init / setup
	//-------------------------------------------
	/**
	 * 	Combobox facade DTC specific constructor
	 *  @param ele The DOM element for this DTC
	 *  @param doc The DOM document containing this DTC
	 */
	public DTCdetailsImplComboBox( Element ele, Document doc ) {
		super( ele, doc );
		// 5 is the DTC type code for a combobox; the entry field class uses 2. It is assigned
		// after the base constructor has run, so this is the value the instance keeps.
		xDTCtype = DTCdetails.TYPE_COMBOBOX;		// type for combobox

		// create the single WAC we're dealing with
		xWAC = new ComboboxWAC();
		// init() runs before any setter, so every parameter applied later lands on an initialised
		// WAC.
		xWAC.init();
		
		Debug( "DTCdetailsImplCM::Ctor", "" );
	}


	//-------------------------------------------
	//	Interaction with DTC element
	//-------------------------------------------
	/**
	 * 	Get method. {@see DTCDetailsImpl#canMapToInput}
	 */
	public boolean canMapToInput() {
		return( true );
	}

	/**
	 *	Find out about our capabilities
	 *  {@see DTCdetailsImpl#canMapToOutput}
	 */
	public boolean canMapToOutput() {
		return( true );
	}

	/**
	 *	Updates the tag parameters for this object. 
	 *  {@see DTCDetailsImpl#refreshTagValues}
	 */
	public void refreshTagValues() {
		// The runtime text comes from the WAC's current state, so it reflects only parameters
		// already applied through setParamAndValues.
		String RTtext = xWAC.genRTtext();
		Debug( "refreshTagValues", "Combobox updated RT text:<" + RTtext + ">");
		xDTCElement.setDTCRuntimeData( RTtext );
		
		// now re-fresh the Page Builder panel with the proposed distributable DTC
		forceUpdate();
	}

	/**
	 *	A proposed DTC/WAC structure is now in effect for this
	 *	DTC. Process it and set our units.
	 *  {@see DTCDetailsImpl#setParamAndValues}
	 *
	 *	@param paramHash a Hashtable with all of the distributable domain
	 *	                 parameters for this DTC.
	 */
    public void setParamAndValues( Hashtable paramHash ) {
    	String value;

    	// Let base class store a copy of the new params
    	super.setParamAndValues( paramHash );

		// ..and now we do our thing
		Enumeration keys = paramHash.keys();

		// Hashtable enumeration order is unspecified. If the table holds keys that differ only in
		// case, such as "Value" and "VALUE", both reach the same setter and whichever comes last
		// wins.
		while( keys.hasMoreElements() ) {
			// Keys and values are cast to String. A non-String entry throws ClassCastException,
			// and the keys not yet visited are left unprocessed.
			String key = (String) keys.nextElement();
			
			// all relevant values will be str
			value = (String)paramHash.get( key );
			// A missing value becomes "". Numeric parameters then fall back to 0, and the flag
			// parameter becomes true, because "" is not "0".
			if( null == value ) {
				value = "";
			}
			
			// update our one and only WAC
			updateOneParam( key, value );
		}  // end-while: keys

		return;
	}


	//-------------------------------------------------------------------
	//	Information about the DTC
	//-------------------------------------------------------------------
	/**
	 *	This DTC supports RT attribute values.
	 *
	 *  @return true this DTC supports attributes
	 * @see com.ibm.webtools.as400.DTCdetailsImpl#supportsRuntimeAttributes()
	 */
	public boolean supportsRuntimeAttributes() {
		return( true );
	}

	
	//-------------------------------------------------------------------
	//	Protected methods private to this implementation
	//-------------------------------------------------------------------
	/**
	 *	Called by the setParamAndValues to process one element of the 
	 *	hash that has just been received.
	 *	@param key The parameter being processed
	 *	@param value The value for this parm
	 */
	protected void updateOneParam( String key, String value ) {
		Debug( "updateOneParam", key+"->"+value );

		// Keys are compared ignoring case, so "fieldname" and "FieldName" both set the field name.
		// A key that matches no branch is ignored.
		if( key.equalsIgnoreCase( STR_PARM_CTRLNAME ) ) {
			xWAC.setFieldName( value );
		} else if( key.equalsIgnoreCase( STR_PARM_BKCOLOR ) ) {
			try {
				// Colors are parsed as decimal longs. "16777215" is stored as 16777215, while "",
				// "abc" or a hex form like "#FFFFFF" throws and stores 0.
				Long longVal = Long.valueOf( value );
				xWAC.setBackColor( longVal );
			} catch (NumberFormatException e) {
				xWAC.setBackColor( 0L );
			}			
		} else if( key.equalsIgnoreCase( STR_PARM_FRCOLOR ) ) {
			try {
				Long longVal = Long.valueOf( value );
				xWAC.setForeColor( longVal );
			} catch (NumberFormatException e) {
				xWAC.setForeColor( 0L );
			}			
		} else if( key.equalsIgnoreCase( STR_PARM_DELIMCH ) ) {
			xWAC.setDelimChar( value );
		} else if( key.equalsIgnoreCase( STR_PARM_VALUE ) ) {
			xWAC.setValue( value );
		} else if( key.equalsIgnoreCase( STR_PARM_CONTENT ) ) {
			xWAC.setContent( value );

		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP1 ) ) {
			xWAC.setDynamicAttrOp1( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP2 ) ) {
			xWAC.setDynamicAttrOp2( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP1DT ) ) {
			try {
				// A non-numeric data type resets the WAC value to 0 rather than keeping the
				// earlier one.
				Integer intVal = Integer.valueOf( value );
				xWAC.setDynamicAttrOp1DType( intVal );
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOp1DType( 0 );
			}
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP2DT ) ) {	
			try {
				Integer intVal = Integer.valueOf( value );
				xWAC.setDynamicAttrOp2DType( intVal );
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOp2DType( 0 );
			}
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOPER ) ) {	
			try {
				// Short covers -32768..32767. "40000" is out of range, so it throws and the
				// operator is set to 0.
				Short shortVal = Short.valueOf( value );
				xWAC.setDynamicAttrOper( shortVal );
			} catch (NumberFormatException e) {
				xWAC.setDynamicAttrOper( (short) 0 );
			}
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOPFLG ) ) {	
			// Only exactly "0" clears the flag. "", "false" and "no" all set it to true.
			if( value.equalsIgnoreCase("0")) {
				xWAC.setDynamicAttrOpFlag( false );
			} else {
				xWAC.setDynamicAttrOpFlag( true );				
			}
		} else if( key.equalsIgnoreCase( STR_PARM_DYNATTR ) ) {	
			xWAC.setDynamicAttr( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNVTRUE ) ) {	
			xWAC.setDynamicAttrValTrue( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNVFAL ) ) {	
			xWAC.setDynamicAttrValFalse( value );
			
		} else if( key.equalsIgnoreCase( STR_PARM_FONTNAME ) ) {	
			xWAC.setFontName( value );
		} else if( key.equalsIgnoreCase( STR_PARM_FONTSIZE ) ) {	
			xWAC.setFontSize( value );
		} else if( key.equalsIgnoreCase( STR_PARM_FONTSTYL ) ) {	
			xWAC.setFontStyle( value );
		} else if( key.equalsIgnoreCase( STR_PARM_FONTWGHT ) ) {	
			xWAC.setFontWeight( value );
		} else if( key.equalsIgnoreCase( STR_PARM_ONBLUR ) ) {	
			xWAC.setOnBlur( value );
		} else if( key.equalsIgnoreCase( STR_PARM_ONCHANGE ) ) {	
			xWAC.setOnChange( value );
		} else if( key.equalsIgnoreCase( STR_PARM_ONFOCUS ) ) {	
			xWAC.setOnFocus( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP1 ) ) {	
			xWAC.setDynamicAttrOp1( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP2 ) ) {	
			xWAC.setDynamicAttrOp2( value );
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP1DT ) ) {	
			try {
				Short shortVal = Short.valueOf( value );
				xWAC.setDynamicAttrOp1DType( shortVal.shortValue() );
			} catch( NumberFormatException e ){
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP1 Type failed. stringVal=<"+value+">");
			}
		} else if( key.equalsIgnoreCase( STR_PARM_DYNOP2DT ) ) {
			try {
				Short shortVal = Short.valueOf( value );
				xWAC.setDynamicAttrOp2DType( shortVal.shortValue() );
			} catch( NumberFormatException e ){
				System.out.println("ERR: DTCDetailsImplCheckBox: Setting OP2 Type failed. stringVal=<"+value+">");
			}
			
		}
	}
	

}  // end-class: DTCdetailsImplComboBox
