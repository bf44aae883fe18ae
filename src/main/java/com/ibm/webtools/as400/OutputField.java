package com.ibm.webtools.as400;

import com.ibm.webtools.as400.pcmledit.PcmlData;

/**
 * Settings of one PCML output element for the output page: names, caption, display length, and how
 * many times it is linked.
 */
public class OutputField
{
	private String  	Name;
	private String		NameInSession;
	private String		Struct;
	private String  	ParmName;
	private String  	Caption;
	private String  	Type;
	private int     	MaxLength;
	private boolean 	OnOutputPage, SaveToSession;
	private PcmlData 	data;
	private PcmlData	parentStruct = null;
	private int      	timesLinked = 0;
	
	/**
	 * Constructor
	 * This class acts as object to store an output field (PCML element) attributes. 
	 * 
	 * @param data The PCML data object
	 * @param structName If this element belongs to some struct then structName is concatenated with
	 * dataName and updated to ParmName. 
	 * E.g. if structname is "ProdDetail" and the data name is "Description" then 
	 * ParmName will be ProdDetail.Description
	 * @param currentStruct Parent struct under which this data is present
	 */
	public OutputField(PcmlData data, String structName, PcmlData currentStruct) 
	{
		this.data = data;
		parentStruct = currentStruct;
		if (structName != null)
		{
			ParmName = structName + "." + data.getName();
			Struct = structName;
		}
		else
		{
			ParmName = data.getName(); 
			Struct = "";
		}
		Name = data.getName(); 
		NameInSession = Name;
		Caption = Name;
		SaveToSession = false;
		OnOutputPage = true;
		Type = data.getElementAttribute("type");
		// The "type" and "length" attributes must be present, and length must be an integer, or
		// construction throws.
		MaxLength = Integer.parseInt(data.getElementAttribute("length"));
		
		// if field is numeric, the PCML length is less than the one used for 
		// its string representation
		if (Type.compareTo("int")==0)
		{
			if (MaxLength == 2)
				MaxLength = 5;
			else if (MaxLength == 4)
				MaxLength = 10;
		}
		if (Type.compareTo("float")==0)
		{
			if (MaxLength == 4)
				MaxLength = 9;
			else if (MaxLength == 8)
				MaxLength = 17;
		}
		if (Type.compareTo("zoned")==0 ||
			Type.compareTo("packed")==0)
		{
			MaxLength += 2;
		}
	}
	
	/**
	 * This method returns the get method appropriate 
	 * Syntax: dataBean.get"Name"(structIndexArg).get"Name"(fieldIndexArg).toString()";
	 */
	public String getBeanGetMethodString(String index)
	{
		String fieldIndexArg = "";
		String structIndexArg = "";
		
		StringBuffer nameBuffer = new StringBuffer(data.getName());
		// The data name must be non-empty.
		nameBuffer.setCharAt(0, Character.toUpperCase(nameBuffer.charAt(0)));
		StringBuffer structBuffer = new StringBuffer(Struct);
		
		// The field index wins and at most one argument is filled. With struct "prodDetail", field
		// "description", an indexed struct and index "i", the result is
		// dataBean.getProdDetail(i).getDescription().toString().
		FieldIndices indices = getIndexProperty();
		if( indices.isFieldIndexed() )
		{
			fieldIndexArg = index;
		}
		else if (indices.isStructIndexed())
		{
			structIndexArg = index;
		}
		
		String getMethod = "dataBean.get" + nameBuffer + "(" + fieldIndexArg + ")";
		
		if ( structBuffer.length() > 0) 
		{
			structBuffer.setCharAt(0, Character.toUpperCase(structBuffer.charAt(0)));
			getMethod = "dataBean.get" + structBuffer +"(" + structIndexArg + ")." + "get" + nameBuffer + "(" + fieldIndexArg + ")";
		}
		
		return (getMethod + ".toString()");
	}
	
	public String getCaption()
	{
		return Caption;
	}
		
	/**
	 * This method returns the count of a field in an array/struct
	 * If the field has no count then returns 1
	 */
	public int getCount()
	{
		int count = 1;
		FieldIndices indices = getIndexProperty();
		
		if(indices.isIndexedProperty())
		{ 
			//get count of the field	
			if( indices.isFieldIndexed() )
			{
				// This is the count attribute, or 1 when count is a reference rather than a
				// number.
				count =  indices.getFieldIndex();
			}
			//get count of the static struct
			else if (indices.isStructIndexed())
			{
				count = indices.getStructIndex();			
			}
		}
		return count;
	}
	
	/**
	 * This method returns the PCML data object of this field.
	 */
	public PcmlData getDataField()
	{
		return data;
	}
	
	/**
	 * This method finds if field or struct or both are indexed and returns the count
	 * NOTE: Here we are using the Javabeans' IndexedPropertyDescriptor concept. 
	 * A java bean has an indexed property if there are methods present with 
	 * the following prototypes:
	 * getter:
	 * public returnType getName(int);
	 * setter:
	 * public void setName(int, returnType)
	 * 
	 * @return the index property
	 */
	public FieldIndices getIndexProperty()
	{
		int fieldCount = 1;
		int structCount = 1;
		boolean isFieldIndexed = false;
		boolean isStructIndexed = false;
				
		// A count on the field itself wins; the parent struct's count is used only when the field
		// has none.
		String attr = data.getElementAttribute("count");
		if(attr != null)
		{
			try 
			{
				fieldCount = Integer.parseInt(attr);
			} 
			catch (NumberFormatException e) 
			{
				// count attr may be , &<fieldname>, &<structname>.<fieldname>
				fieldCount = 1;
			}
			// The field counts as indexed even when its count could not be parsed.
			isFieldIndexed = true;
		}
		if(!isFieldIndexed)
		{
			if(parentStruct != null)
			{
				attr = parentStruct.getElementAttribute("count");
				if(attr != null)
				{
					try 
					{
						structCount = Integer.parseInt(attr);
					} 
					catch (NumberFormatException e) 
					{
						structCount = 1;
					}
					isStructIndexed = true;
				}
			}
		}

		return new FieldIndices(fieldCount, structCount, isFieldIndexed, isStructIndexed);
	}
	
	public int getMaxLength()
	{
		return MaxLength;
	}
	public String getName()
	{
		return Name;
	}
	
	public String getNameInSession()
	{
		return NameInSession;
	}
	public boolean getOnOutputPage()
	{
		return OnOutputPage;
	}
	
	public PcmlData getParentStruct()
	{
		return parentStruct;
	}
	
	public boolean getSaveToSession()
	{
		return SaveToSession;
	}
	
	public String getStructName()
	{
		return Struct;
	}
	
	public String getType()
	{
		return Type;
	}	
		
	// returns true if this field is linked at least once (see setLinked)
	public boolean isLinked()
	{
		if (timesLinked > 0)
			return true;
		else return false;
	}
	
	/**
	 * Recomputes everything from the PCML data. Name, session name and caption go back to the data
	 * name, dropping earlier setters, and Struct now comes from parentStruct. Link count,
	 * OnOutputPage and SaveToSession are kept.
	 */
	public void refresh()
	{
		Type = data.getElementAttribute("type");
		// The same widening rules as in the constructor apply.
		MaxLength = Integer.parseInt(data.getElementAttribute("length"));
		// if field is numeric, the PCML length is less than the one used for 
		// its string representation
		if (Type.compareTo("int")==0)
		{
			if (MaxLength == 2)
				MaxLength = 5;
			else if (MaxLength == 4)
				MaxLength = 10;
		}
		if (Type.compareTo("float")==0)
		{
			if (MaxLength == 4)
				MaxLength = 9;
			else if (MaxLength == 8)
				MaxLength = 17;
		}
		if (Type.compareTo("zoned")==0 ||
			Type.compareTo("packed")==0)
		{
			MaxLength += 2;
		}	
		if (parentStruct != null)
		{
			ParmName = parentStruct.getName() + "." + data.getName();
			Struct = parentStruct.getName();
		}
		else 
		{
			ParmName = data.getName();
			Struct = "";
		}
		Name = data.getName();
		NameInSession = Name;
		Caption = Name;
	}
	
	public void setCaption(String caption)
	{
		Caption = caption;
	}
	
	// Increment or decrement number of times linked. Sets the OnOutputPage property of this field depending 
	// on the number of times linked.
	public void setLinked(boolean linked)
	{
		// Calls must pair up, since unmatched false calls take the count below zero. This
		// overrides any earlier setOnOutputPage value.
		if (linked)
			timesLinked++;
		else timesLinked--;
		if (timesLinked > 0)
			OnOutputPage = true;
		else OnOutputPage = false;
	}

	public void setMaxLength(int i)
	{
		MaxLength = i;
	}
	
	public void setName(String s)
	{
		Name = s;
	}
	
	public void setNameInSession(String s)
	{
		NameInSession = s;
	}
	public void setOnOutputPage(boolean b)
	{
		OnOutputPage = b;
	}
	
	public void setParentStruct(PcmlData _struct)
	{
		parentStruct = _struct;
	}
	public void setSaveToSession(boolean b)
	{
		SaveToSession = b;
	}
	
	public void setType(String t)
	{
		Type = t;
	}

	public int timesLinked()
	{
		return timesLinked;
	}
	
	public String toString()
	{
		// Lists show the parm name, e.g. "ProdDetail.Description".
		return ParmName;
	}
}
