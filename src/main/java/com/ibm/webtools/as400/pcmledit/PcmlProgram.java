/*
 * Specializes the element for a program. It builds the program attribute set, gives attributes
 * labels from application resources, and turns the object, library and program type into a path on
 * the XML node. setElementAttribute keeps the last trimmed object, library and type in fields, and
 * each change to one of them rebuilds the path once all three are non-empty. toPcmlString writes a
 * program tag from _name and _path around the parser's data children.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.util.Hashtable;

public class PcmlProgram extends PcmlElement
{
	public String _path;
	private String _obj = "";
	private String _pgmType = "*PGM";
	private String _lib = "";

	public final static Hashtable _attrAliasMap;
	
	/**
	 * Labels are read once at class load, so Application.getApplication must be usable then; path
	 * and object share one label.
	 */
	static
	{
		Application app = Application.getApplication();
		_attrAliasMap = new Hashtable();
		
		_attrAliasMap.put("name", 			app.getString("Pcml_PGMATTR_name"));
		_attrAliasMap.put("path", 			app.getString("Pcml_PGMATTR_programobj"));
		_attrAliasMap.put("object", 		app.getString("Pcml_PGMATTR_programobj"));
		_attrAliasMap.put("library", 		app.getString("Pcml_PGMATTR_programlib"));
		_attrAliasMap.put("programType", 	app.getString("Pcml_PGMATTR_programtype"));
		_attrAliasMap.put("programSource", 	app.getString("Pcml_PGMATTR_programSource"));
		_attrAliasMap.put("parseorder", 	app.getString("Pcml_PGMATTR_parseorder"));
		_attrAliasMap.put("entrypoint", 	app.getString("Pcml_PGMATTR_entrypoint"));
		_attrAliasMap.put("returnvalue", 	app.getString("Pcml_PGMATTR_returnvalue"));

	}

	/**
	 * constructor
	 */
	public PcmlProgram() 
	{
		setElementType(PGM);
	}

	
	/**
	 * Returns null for names missing from the map; every attribute a program defines is mapped.
	 */
	public String getAlias(String attrName)
	{
		Object alias = _attrAliasMap.get(attrName);
		
		return (String)alias;
	}
	
	/**
	* get the data children of the program
	*/	
	public PcmlData[] getDataList()
	{
		return _parser.getDataList(this);	
	}
	
	public String getPath()
	{
		return _path;
	}

	/**
	* set information of an attribute of pcml element
	*/
	public void setElementAttribute(String attr, String value)
	{
		// programSource is stored only in memory and switches edit state 1 to whether the trimmed
		// value is non-empty.
		if (attr.compareTo("programSource")==0)
		{
			super.setOthersAttribute(attr, value);
			String trimValue = value.trim();
			boolean stateValue = trimValue.compareTo("")!=0;
			PgmCallConfigurator.getEditState().stateChanged(1, stateValue);
		}
		else if (attr.compareTo("object")==0)
		{
			// value must not be null because trim is called on it. Object, library and type are
			// not written to the node themselves; only the path built from them is.
			String trimValue = value.trim();
			_obj = trimValue;
			setOthersAttribute("object", trimValue);
			// _pgmType starts as *PGM, so setting object and library alone is enough. For example,
			// library L and object P give /QSYS.LIB/L.LIB/P.PGM.
			boolean conditionMet = _obj.compareTo("")!=0 && _lib.compareTo("")!=0 && _pgmType.length()!=0;
			
			if (conditionMet)
			{
				// Written only when object, library and programType are all non-empty; programType must be
				// non-empty for substring(1). Example: lib MYLIB, obj PGM1, type *SRVPGM gives
				// "/QSYS.LIB/MYLIB.LIB/PGM1.SRVPGM".
				String path = "/QSYS.LIB/" + _lib + ".LIB/" + _obj + "." + _pgmType.substring(1);

				super.setPathAttribute(path);
			}
		}
		else if (attr.compareTo("library")==0)
		{
			_lib = value.trim();
			setOthersAttribute("library", _lib);
			boolean conditionMet = _obj.compareTo("")!=0 && _lib.compareTo("")!=0 && _pgmType.length()!=0;
			
			if (conditionMet)
			{
				String path = "/QSYS.LIB/" + _lib + ".LIB/" + _obj + "." + _pgmType.substring(1);

				super.setPathAttribute(path);
			}
			
			
		}
		else if (attr.compareTo("programType")==0)
		{
			String trimValue = value.trim();
			_pgmType = trimValue;
			setOthersAttribute("programType", trimValue);
			boolean conditionMet = _obj.compareTo("")!=0 && _lib.compareTo("")!=0 && _pgmType.length()!=0;
			
			if (conditionMet)
			{
				String path = "/QSYS.LIB/" + _lib + ".LIB/" + _obj + "." + _pgmType.substring(1);

				super.setPathAttribute(path);
			}
		}
		else 
		{

			// Any other name takes the base path, which writes to the node.
			super.setElementAttribute(attr, value);
		}
	}

	public void setPath(String string)
	{
		_path = string;
	}

	public String toPcmlString()
	{
		// _path changes only through setPath, not through the path rebuilt in setElementAttribute.
		String retValue = "  <program name=\"" + _name + "\" path=\"" + _path + "\">\n";

		PcmlData[] dataList = _parser.getDataList(this);

		for (int idx=0; idx<dataList.length; idx++)
		{
			PcmlData pcmlData = dataList[idx];
			retValue = retValue + pcmlData.toPcmlString() + "\n";	
		}

		retValue = retValue + "  </program>\n";
		return retValue;
	}
}
