package com.ibm.webtools.as400.pcmledit;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * Generate the GenPcmlStruct of a structure, including structure within structure.
 * Assume "struct" is a reserved attribute of PcmlData.
 */
public class GenPcmlStruct
{
	/**
	 * Nested struct generators, one per struct-typed member. Each one also has a matching entry in
	 * _pcmlDataList, and both lists keep member order.
	 */
	public Vector _pcmlStructList = new Vector();  /* struct within struct list */
	public Vector _pcmlDataList = new Vector();
	private int _level = 0;
	private String _strIndent = "";
	private String _strStructClassName = null;
	private String _strStructVarName = "ERROR";
	private String _strStructName = null;
	private PcmlStruct _pcmlStruct = null;
	private boolean _bIndexingMode = false;

	/** ctor */
	public GenPcmlStruct(String strParentStructName, PcmlStruct pcmlStruct, int level, String strStructClassName, String strStructName)
	{
		_strStructName = strStructName;
		_strStructClassName = strStructClassName;
		// This is the field name of this struct in the generated parent class. For example, the
		// name "hdr" gives "_hdr_Struct".
		_strStructVarName = new StringBuffer("_").append(strStructName).append("_Struct").toString();
		_pcmlStruct = pcmlStruct;

		// Depth is one more than the caller's. A top-level struct passed 0 sits at level 1, and
		// its nested structs sit at level 2.
		level++;
		_level = level;
		setNestLevel(_level);

		String strStructName2 = pcmlStruct._name;

		// loop thru member
		PcmlData[] dataList = _pcmlStruct.getDataList();
		Vector structClassNames = new Vector();
		for (int i = 0; i < dataList.length; i++)
		{
			PcmlData pcmlData = dataList[i];
			// A struct member yields both an accessor (GenPcmlData) and its own nested class
			// generator. The two are linked so the accessor can refer to that class.
			if (pcmlData.getElementAttribute("type").compareTo("struct") == 0)
			{
				// member is struct
				String strNestedStructClassName = GenPcmlProgram.genStructClassName(pcmlData, structClassNames);
				
				// String.valueOf turns a null parent name into the text "null" instead of
				// throwing.
				String strFullStructNameFQN = new StringBuffer(String.valueOf(strParentStructName)).append(".").append(_strStructName).toString();
				
				GenPcmlStruct genPcmlStruct = new GenPcmlStruct(strFullStructNameFQN, pcmlData._struct, _level, strNestedStructClassName, pcmlData._name);
				GenPcmlData genPcmlData = new GenPcmlData(strFullStructNameFQN, pcmlData, _level);
				genPcmlData.setStructClassName(strNestedStructClassName);
				genPcmlData.setGenPcmlStruct(genPcmlStruct);
				_pcmlDataList.addElement(genPcmlData);
				_pcmlStructList.addElement(genPcmlStruct);
			}
			else
			{
				// member is not struct, simple case
				String strFullStructNameFQN = new StringBuffer(String.valueOf(strParentStructName)).append(".").append(_strStructName).toString();
				GenPcmlData genPcmlData = new GenPcmlData(strFullStructNameFQN, pcmlData, _level);
				_pcmlDataList.addElement(genPcmlData);
			}
		}

	}

	/** private methods */

	/**
	 * generate accessor code 
	 */
	private void genAccessorCode(BufferedWriter writer) throws IOException
	{
		for (int i = 0; i < _pcmlDataList.size(); i++)
		{
			GenPcmlData genPcmlData = (GenPcmlData) _pcmlDataList.elementAt(i);
			
			// Only this instance's flag is passed here. Nested structs keep their own flag, which
			// stays false unless set on them directly.
			genPcmlData.genCode(writer, _bIndexingMode);
		}
	}

	/**
	 * generate the class header of the struct class
	 */
	private void genClassBegin(BufferedWriter writer) throws IOException
	{
		writer.write(new StringBuffer(_strIndent).append("public class ").append(_strStructClassName).append(" extends ProgramCallStruct\r\n").append(_strIndent).append("{\r\n").toString());
	}

	/**
	 * generate the closing brace of the struct class
	 */
	private void genClassClose(BufferedWriter writer) throws IOException
	{
		writer.write(new StringBuffer(_strIndent).append("}\r\n").toString());
	}

	/**
	 * generate code to create a struct field in parent struct 
	 */
	public void genCreateStruct(String strParentObjectFQN, BufferedWriter writer) throws IOException
	{
		writer.write(new StringBuffer(_strIndent).append("private ").append(_strStructClassName).append(" ").append(_strStructVarName).append(" = new ").append(_strStructClassName).append("( ").append(strParentObjectFQN).append(" );\r\n").toString());
	}

	/**
	 * generate the constructor of the struct class
	 */
	private void genCtorCode(BufferedWriter writer) throws IOException
	{
		writer.write(new StringBuffer(_strIndent).append("  public ").append(_strStructClassName).append("( ProgramCallRecord parent )\r\n").append(_strIndent).append("  {\r\n").append(_strIndent).append("    super( parent );\r\n").append(_strIndent).append("  }\r\n").toString());
	}

	/**
	 * generate the code of the whole struct class
	 * 
	 * @param writer
	 * @throws IOException
	 */
	public void genStructClass(BufferedWriter writer) throws IOException
	{
		genClassBegin(writer);

		// Nested classes are written inside this class before its accessors, so the generated
		// classes nest the same way the data does.
		for (int i = 0; i < _pcmlStructList.size(); i++)
		{
			writer.write("\r\n");
			GenPcmlStruct genSubPcmlStruct = (GenPcmlStruct) _pcmlStructList.elementAt(i);
			genSubPcmlStruct.genStructClass(writer); /* generate nested struct code */
		}

		writer.write("\r\n");
		genAccessorCode(writer);

		writer.write("\r\n");
		genCtorCode(writer);

		writer.write("\r\n");
		for (int i = 0; i < _pcmlStructList.size(); i++)
		{
			GenPcmlStruct genPcmlStruct = (GenPcmlStruct) _pcmlStructList.elementAt(i);
			// The argument is emitted verbatim, so the name _parentPgmCallRecord must resolve
			// inside the generated class.
			genPcmlStruct.genCreateStruct("_parentPgmCallRecord", writer); /* generate "create nested struct" code */
		}

		writer.write("\r\n");
		genClassClose(writer);
	}

	/**
	 * Get struct field name 
	 * @return struct field name
	 */
	public String getStructVarName()
	{
		return _strStructVarName;
	}

	/**
	 * set indexing mode 
	 */
	public void setIndexingMode(boolean bIndexingMode)
	{
		_bIndexingMode = bIndexingMode;
	}

	/**
	 * set indentation according to level 
	 */
	private void setNestLevel(int nestLevel)
	{
		// This appends to the current indent, so it must run only once, starting from an empty
		// string. Level 1 gives 4 spaces and level 2 gives 6.
		for (int i = 0; i < 2 + nestLevel * 2; i++)
		{
			_strIndent = new StringBuffer(_strIndent).append(" ").toString();
		}
	}
}
