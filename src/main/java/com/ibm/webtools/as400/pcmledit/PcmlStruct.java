/*
 * Specializes the element for a struct. The constructor builds the struct attribute set, getAlias
 * maps attribute names to application resource labels, and toPcmlString wraps the parser's data
 * children in a struct tag named by _name.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.util.Hashtable;

import javax.swing.tree.MutableTreeNode;

public class PcmlStruct extends PcmlElement
{
	public final static Hashtable _attrAliasMap;
	
	static
	{
		Application app = Application.getApplication();
		_attrAliasMap = new Hashtable();
		_attrAliasMap.put("name", 			app.getString("Pcml_STRUCTATTR_name"));
		_attrAliasMap.put("usage", 			app.getString("Pcml_STRUCTATTR_usage"));
		_attrAliasMap.put("count", 			app.getString("Pcml_STRUCTATTR_count"));
		_attrAliasMap.put("outputsize", 	app.getString("Pcml_STRUCTATTR_outputsize"));
		_attrAliasMap.put("minvrm", 		app.getString("Pcml_STRUCTATTR_minvrm"));
		_attrAliasMap.put("maxvrm", 		app.getString("Pcml_STRUCTATTR_maxvrm"));
		_attrAliasMap.put("offset", 		app.getString("Pcml_STRUCTATTR_offset"));
		_attrAliasMap.put("offsetfrom", 	app.getString("Pcml_STRUCTATTR_offsetfrom"));
	}
	
	/**
	 * constructor
	 */
	public PcmlStruct() 
	{
		setElementType(STRUCT);
	}

	
	/**
	 * Returns null for unmapped names; all eight struct attributes are mapped.
	 */
	public String getAlias(String attrName)
	{
		Object alias = _attrAliasMap.get(attrName);
		
		return (String)alias;
	}
	
	
	public MutableTreeNode getStructTreeNode()
	{
		// Vector.firstElement throws when no tree node has been added, and after cleanup the list
		// is null.
		return (MutableTreeNode)_treeNodeList.firstElement();
	}

	public String toPcmlString()
	{
		String retValue = "  <struct name=\"" + _name + "\">\n";
		
		// Each child's PCML is followed by a newline, and then the closing tag is appended.
		PcmlData[] dataList = _parser.getDataList(this);

		for (int idx=0; idx<dataList.length; idx++)
		{
			PcmlData pcmlData = dataList[idx];
			retValue = retValue + pcmlData.toPcmlString() + "\n";	
		}

		retValue = retValue + "  </struct>\n";
		return retValue;
	}
}
