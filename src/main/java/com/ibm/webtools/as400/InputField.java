package com.ibm.webtools.as400;

import com.ibm.webtools.as400.pcmledit.PcmlData;

import java.util.Vector;

public class InputField { 
	private PcmlData data;
	private PcmlData parentStruct = null;
	private String ParmName;
	private String Name;
	private boolean OnInputPage;
	private String Type;
	private String Caption;
	private int Size;
	private int MaxLength;
	private String InitValue;
	private String Style;
	private boolean SaveToSession;
	private boolean RestoreFromSession;
	private String NameInSession;
	private Vector ValuesSet;
	private boolean bLinked = false; // Indicates if the field is linked
	private String Struct;
	
	public InputField (PcmlData currentData, String sStruct, PcmlData parentStruct) {
		data = currentData;
		this.parentStruct = parentStruct;

		if (sStruct != null){
			Struct = sStruct;
			// ParmName is qualified by the struct, as in "struct.field", while Name stays
			// unqualified.
			ParmName = sStruct + "." + currentData.getName();
		} else {
			Struct ="";
			ParmName = currentData.getName();
		}//end if
		Name = currentData.getName();
		NameInSession = Name;
		Caption = Name;
		Style = "Text";
		SaveToSession = false;
		RestoreFromSession = false;
		InitValue = "";		
		OnInputPage = true;
		
		// The type attribute must be present, because the comparisons below throw on null.
		Type = currentData.getElementAttribute("type");
		// A missing or non-numeric length attribute throws NumberFormatException out of the
		// constructor.
		MaxLength = Integer.parseInt(currentData.getElementAttribute("length"));
		
		// Byte length becomes a display width in characters: int 2 gives 5 and int 4 gives 10,
		// float 4 gives 9 and float 8 gives 17, and zoned or packed gain 2, so length 7 becomes 9.
		// Other lengths are kept as given.
		if(Type.compareTo("int") == 0){
			if(MaxLength == 2){
			  MaxLength = 5;
			} else if (MaxLength == 4){
			  MaxLength = 10;
			}
		} else if(Type.compareTo("float") == 0){
			if(MaxLength == 4){
			  MaxLength = 9;
			} else if (MaxLength == 8){
			  MaxLength = 17;
			}
		} else if((Type.compareTo("zoned") == 0) || (Type.compareTo("packed") == 0)){
			MaxLength = MaxLength + 2;
		}

		Size = MaxLength;
		ValuesSet = new Vector();

		return;
	}
	
	public String getBeanSetMethodString(String indexPropText, boolean bOnTheFly) {
		String sMethod;
		String sBeanParmVal;
		String sBeanStructParamVal = "";

		sBeanParmVal = "inputs[" + indexPropText + "]";

		//If bOnTheFly set, build "set" method string up on-the-fly (for test results)
		if (bOnTheFly){

			// When built on the fly there is no inputs array, so a literal placeholder is used: a
			// blank for char and byte, and "0" so the numeric constructors below can parse it.
			if((Type.compareTo("char") == 0) || (Type.compareTo("byte") == 0))
			{
				sBeanParmVal = "\" \"";
			} else {
//				Next, format value so it is parsed correctly when built on-the-fly
				sBeanParmVal = "\"0\"";
			}
		}
		
		if (Type.compareTo("int") == 0) {
			// Short needs both length 2 and precision 15, and Long needs length 4 and precision
			// 32; any other int, such as length 4 with precision 31, becomes Integer.
			if ((data.getElementAttribute("length").compareTo("2") == 0) && "15".equals(data.getElementAttribute("precision"))) {
				sBeanParmVal = " new Short(" + sBeanParmVal + ")";
			} else if ((data.getElementAttribute("length").compareTo("4") == 0) && "32".equals(data.getElementAttribute("precision"))) {
				sBeanParmVal = " new Long(" + sBeanParmVal + ")";
			} else {
				sBeanParmVal = " new Integer(" + sBeanParmVal + ")";
			}
		} else if (Type.compareTo("zoned") == 0 || Type.compareTo("packed") == 0) {
			sBeanParmVal = " new BigDecimal(" + sBeanParmVal + ")";
		} else if (Type.compareTo("float") == 0) { 
			if (data.getElementAttribute("length").compareTo("4") == 0) {
				sBeanParmVal = " new Float(" + sBeanParmVal + ")";
			} else {
				sBeanParmVal = " new Double(" + sBeanParmVal + ")";
			}
		} else if (Type.compareTo("byte") == 0) {
			sBeanParmVal = " " + sBeanParmVal + ".getBytes()";
		}
		//Set up the method call string
		FieldIndices index = getIndexProperty();
		// A field's own index becomes a second argument of the setter, while a struct's index goes
		// into the struct getter. For example, with index text "i", packed field "amount" in
		// indexed struct "rec" yields " dataBean.getRec(i).setAmount(  new
		// BigDecimal(inputs[i]))".
		if (index.isFieldIndexed()) {
			//param (field) is indexed
			sBeanParmVal += (", " + indexPropText);
		} else if(index.isStructIndexed())
		{
		  sBeanStructParamVal = indexPropText;
		}//end if

		StringBuffer buff =new StringBuffer(data.getName());
		// The field name must be non-empty: capitalising its first character throws on an empty
		// name.
		buff.setCharAt(0,Character.toUpperCase(buff.charAt(0)));
		StringBuffer struct =new StringBuffer(Struct);
		if (struct.length()>0){
			struct.setCharAt(0,Character.toUpperCase(struct.charAt(0)));
		    sMethod = " dataBean.get" + struct + "(" + sBeanStructParamVal+").set" +buff+"( " + sBeanParmVal + ")";		
		}else{
		    sMethod = " dataBean.set" +buff+"( " + sBeanParmVal + ")";
		}		

		return sMethod;
	} //end getBeanSetMethodString()

	
	public String getCaption() {
		return Caption;
	}
	
	/*
	 * This method returns the count at which the param field is indexed.
	 * For fields without an index, 1 is returned
	 */
	public int getCount() {
		// With neither the field nor the struct indexed, the count is 1.
		FieldIndices index = getIndexProperty();
		int count = 1;
		if(index.isIndexedProperty()){
			if(index.isFieldIndexed()){
				count = index.getFieldIndex();
			}else if(index.isStructIndexed()){
				count = index.getStructIndex();
			}
		}
		return count;
	}

	public PcmlData getDataField() {
		return data;
	}



	/*
	 * This method is used to determine if this field has any index properties associated with it
	 * If *data* (the field) has an associated index it will be returned.
	 * Additionally if the field data is not indexed, but the struct parent is, the structs index will be returned.
	 */
	public FieldIndices getIndexProperty()
	{
		int indexVal = 1;
		int iStructFieldCount = 1; 

		boolean fieldIndexProp = false;
		boolean structIndexProp = false;
		
		//Retrieve the index, if one exists
		if (data.getElementAttribute("count") != null) {
			try {
			  	indexVal = Integer.parseInt(data.getElementAttribute("count"));
			} catch(NumberFormatException e) {
			  indexVal = 1;
			}
			// The field still counts as indexed when its count cannot be parsed; only the value
			// falls back to 1.
			fieldIndexProp = true;
		}

		//Also retrieve the index of the struct, if the field itself has no index
		if((!fieldIndexProp) && (parentStruct != null)){
			//Retrieve the parent structs index
			String sStructFieldCount = parentStruct.getElementAttribute("count");
			if (sStructFieldCount != null) {
				try  {
					iStructFieldCount = Integer.parseInt(sStructFieldCount);
				} catch(NumberFormatException e) {
					iStructFieldCount = 1;
			  	}
				structIndexProp = true;
			}
		}
		
		return new FieldIndices(indexVal,   //Value of indexed property for the field (if indexed)
		                                   iStructFieldCount,  //Value of indexed property of struct (if indexed)
		                                   fieldIndexProp,   //Indicates if the field itself is indexed
		                                   structIndexProp   //Indicates if the containing struct is indexed
		                                  );
	}
	
	public String getInitValue() {
		return InitValue;
	}
	public int getMaxLength() {
		return MaxLength;
	}
	public String getName() {
		return Name;
	}
	public String getNameInSession() {
		return NameInSession;
	}
	public boolean getOnInputPage() {
		return OnInputPage;
	}
	public PcmlData getParentStruct() {
		return parentStruct;
	}
	public boolean getRestoreFromSession() {
		return RestoreFromSession;
	}
	public boolean getSaveToSession() {
		return SaveToSession;
	}
	public int getSize() {
		return Size;
	}
	public String getStructName() {
		return Struct;
	}
	
	public String getStyle() {
		return Style;
	}
	public String getType() {
		return Type;
	}
	public Vector getValuesSet() {
		return ValuesSet;
	}

	public boolean isLinked() {
		return bLinked;
	}
	
	/**
	 * Type, lengths and names are recomputed from the current data, with the struct name now taken
	 * from the parent struct. Size, style, initial value and the session settings are kept, so
	 * Size can differ from the new MaxLength.
	 */
	public void refresh(){
			//initialize variables
			Type = data.getElementAttribute("type");
			MaxLength = Integer.parseInt(data.getElementAttribute("length"));
			if(Type.compareTo("int") == 0){
				if(MaxLength == 2){
				  MaxLength = 5;
				} else if (MaxLength == 4){
				  MaxLength = 10;
				}
			} else if(Type.compareTo("float") == 0){
				if(MaxLength == 4){
				  MaxLength = 9;
				} else if (MaxLength == 8){
				  MaxLength = 17;
				}
			} else if((Type.compareTo("zoned") == 0) || (Type.compareTo("packed") == 0)){
				MaxLength = MaxLength + 2;
			}

			if (parentStruct != null){
				Struct = parentStruct.getName();
				ParmName = Struct + "." + data.getName();
			} else {
				Struct ="";
				ParmName = data.getName();
			}//end if
			Name = data.getName();
			NameInSession = Name;
			Caption = Name;
	}

	public void setCaption(String caption) {
		Caption = caption;
	}
	public void setInitValue(String newValue) {
		InitValue = newValue;
	}

	public void setLinked(boolean newVal) {
		bLinked = newVal;
	}

	public void setMaxLength(int newValue) {
		MaxLength = newValue;
	}
	public void setName(String newValue) {
		Name = newValue;
	}
	public void setNameInSession(String newValue) {
		NameInSession = newValue;
	}
	public void setOnInputPage(boolean newValue) {
		OnInputPage = newValue;
	}
	public void setParentStruct(PcmlData parentStruct) {
		this.parentStruct = parentStruct;
	}
	public void setRestoreFromSession(boolean newValue) {
		RestoreFromSession = newValue;
	}
	public void setSaveToSession(boolean newValue) {
		SaveToSession = newValue;
	}
	public void setSize(int newValue) {
		Size = newValue;
	}
	public void setStyle(String newValue) {
		Style = newValue;
	}
	public void setType(String newValue) {
		Type = newValue;
	}
	public void setValuesSet(Vector newValue) {
		ValuesSet = newValue;
	}


	
	public String toString() { return ParmName; }
		
}//end InputField class
