/*
 * Writes the Java accessor methods for one PCML data item into generated record source. The
 * constructor fixes the indent, Java type and accessor name from the data. For struct data, the
 * caller then sets the struct class name and its GenPcmlStruct, which replaces that Java type.
 * genCode picks a getter, a setter or both from the usage attribute. Each accessor reads or writes
 * the value by a dotted path of parent path and data name, adding an index argument for data with
 * a count.
 */
package com.ibm.webtools.as400.pcmledit;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * This is a utility class used to generate Java source code from PcmlData.
 */
public class GenPcmlData
{
	/**
	 * Dotted path prefix, such as the program name, placed before the data name in the getValue
	 * and setValue paths.
	 */
	private String _parentPath = "";
	private PcmlData _pcmlData = null;
	/**
	 * Cached Java type; setStructClassName overwrites it with the struct class name.
	 */
	private String _strJavaType = null;
	private String _strCallName = null;
	private int _level = 0;
	/**
	 * Spaces placed before each generated line, built once from the nest level.
	 */
	private String _strIndent = "";
	private String _strStructClassName = null;
	private GenPcmlStruct _genPcmlStruct = null;
	/**
	 * When true, accessors pass the generated class's _idx instead of taking an idx parameter.
	 */
	private boolean _bIndexingMode = false;

	public GenPcmlData(String parentPath, PcmlData pcmlData, int level)
	{
		// The level is raised by one before use, so level 0 gives nest level 1 and an indent of 4
		// spaces.
		_level = ++level;

		setNestLevel(_level);

		_parentPath = parentPath;
		_pcmlData = pcmlData;

		// Both are computed here, before any setStructClassName call, so the type first comes from
		// the data's own attributes.
		_strJavaType = getJavaType();
		_strCallName = getCallName();
	}

	public void genCode(BufferedWriter bw, boolean bIndexingMode) throws IOException
	{
		_bIndexingMode = bIndexingMode;

		// input gets a setter, output a getter, and inputoutput and inherit (the usage of the
		// enclosing struct) both. Input struct data gets a getter, since structs get no setters.
		String usage = _pcmlData.getElementAttribute("usage");

		// Usage values other than the four handled here produce no accessor.
		if (usage.compareTo("input") == 0)
		{
			if (_strStructClassName != null)
			{
				genGetter(bw);
			}
			else
			{
				genSetter(bw);
			}
		}
		else
			if (usage.compareTo("output") == 0)
			{
				genGetter(bw);
			}
			else
				if (usage.compareTo("inputoutput") == 0 || usage.compareTo("inherit") == 0)
				{
					genGetter(bw);
					genSetter(bw);
				}
	}

	/*
		Example:
	  public LineNumber_Struct getLineNumbers( int idxStruct )
	  {
	    lineNumbers.setIndex( idxStruct);
	    return lineNumbers;
	  }

	  public String getToLibName()
	  {
	    return (String)getValue("ReplyRecord.toLibName");
	  }
	
	*/

	private void genGetter(BufferedWriter bw) throws IOException
	{
		String methodCode = "";

		if (_strStructClassName != null)
		{
			String structIdxCode = "";
			String countStr = _pcmlData.getElementAttribute("count");
			String parameter = "";

			// A struct with a count gets an idxStruct parameter that sets the struct's index
			// before returning it, and its GenPcmlStruct is switched to indexing mode.
			// GenPcmlProgram.genCode writes accessors before struct classes, so the switch happens
			// before that struct's class is written.
			if (countStr != null && countStr.compareTo("") != 0)
			{
				parameter = " int idxStruct ";
				structIdxCode = _genPcmlStruct.getStructVarName() + ".setIndex( idxStruct);\r\n" + _strIndent;
				_genPcmlStruct.setIndexingMode(true);
			}

			String code = structIdxCode + "  return " + _genPcmlStruct.getStructVarName() + ";\r\n";

			// For example, struct class LineNumber_Struct for data "lineNumbers" with a count
			// gives "public LineNumber_Struct getLineNumbers( int idxStruct )".
			methodCode = _strIndent + "public " + _strJavaType + " get" + _strCallName + "(" + parameter + ")\r\n" + _strIndent + "{\r\n" + _strIndent + code + _strIndent + "}\r\n";

			_strJavaType = _strStructClassName;
		}
		else
		{
			String getterCode = "  return (" + _strJavaType + ")getValue";

			_pcmlData.getElementAttribute("type");
			String idx_def = "";
			String idx_use = "";
			String countStr = _pcmlData.getElementAttribute("count");

			// Indexing mode uses _idx and takes no parameter; otherwise only data with a non-empty
			// count takes an idx parameter.
			if (_bIndexingMode)
			{
				idx_use = ", _idx ";
			}
			else
			{
				if (countStr != null && countStr.compareTo("") != 0)
				{
					idx_def = " int idx ";
					idx_use = ", idx ";
				}
			}

			// For example, parent path "ReplyRecord", data "toLibName", type String and no count
			// give return (String)getValue("ReplyRecord.toLibName");.
			String getter = getterCode + "(\"" + _parentPath + "." + _pcmlData._name + "\"" + idx_use + ");\r\n";

			methodCode = _strIndent + "public " + _strJavaType + " get" + _strCallName + "(" + idx_def + ")\r\n" + _strIndent + "{\r\n" + _strIndent + getter + _strIndent + "}\r\n";
		}

		bw.write(methodCode);

	}

	/*
		Example:
		public void setToLibName( String toLibName )
		{
			setValue( "ReplyRecord.toLibName", toLibName );
		}
	
	*/

	private void genSetter(BufferedWriter bw) throws IOException
	{
		// no setters are generated for structures
		if (_strStructClassName != null)
		{
			return;
		}

		String paramName = _pcmlData._name;

		String idx_def = "";
		String idx_use = "";
		String countStr = _pcmlData.getElementAttribute("count");

		if (_bIndexingMode)
		{
			idx_use = " _idx, ";
		}
		else
		{
			if (countStr != null && countStr.compareTo("") != 0)
			{
				// The index parameter follows the value parameter in the signature but precedes it
				// in the call, for example setValue( "P.x", idx, x ).
				idx_def = ", int idx ";
				idx_use = " idx, ";
			}
		}

		String methodCode = _strIndent + "public void set" + _strCallName + "( " + _strJavaType + " " + _pcmlData._name + idx_def + " )\r\n" + _strIndent + "{\r\n" + _strIndent + "  setValue( \"" + _parentPath + "." + _pcmlData._name
			+ "\", " + idx_use + paramName + " );\r\n" + _strIndent + "}\r\n";

		bw.write(methodCode);
	}

	private String getCallName()
	{
		if (_strCallName != null)
		{
			return _strCallName;
		}

		// Only the first character is upper-cased, so "toLibName" gives "ToLibName"; an empty name
		// throws StringIndexOutOfBoundsException.
		_strCallName = _pcmlData._name.substring(0, 1).toUpperCase() + _pcmlData._name.substring(1);

		return _strCallName;
	}

	private String getJavaType()
	{
		if (_strJavaType != null)
		{
			return _strJavaType;
		}
		
		if (_strStructClassName != null)
		{
			_strJavaType = _strStructClassName;
		}
		else
		{
			_strJavaType = getJavaType(_pcmlData);
		}
		return _strJavaType;
	}
	
	/**
	 * Also stores the type into the PcmlData's fields, along with the length and precision when
	 * they parse; a value that does not parse leaves its field as it was.
	 */
	public static String getJavaType(PcmlData pcmlData)
	{
		String javaType = "String";

		pcmlData._type = pcmlData.getElementAttribute("type");
		String lengthStr = pcmlData.getElementAttribute("length");

		if (lengthStr != null)
		{
			try
			{
				pcmlData._length = Integer.parseInt(lengthStr);
			}
			catch (NumberFormatException e)
			{}
		}

		String precisionStr = pcmlData.getElementAttribute("precision");

		if (precisionStr != null)
		{
			try
			{
				pcmlData._precision = Integer.parseInt(precisionStr);
			}
			catch (NumberFormatException e)
			{}
		}

		// Anything not matched below stays "String", including unknown types and unlisted length
		// and precision pairs.
		if (pcmlData._type.compareTo("char") == 0)
		{
			javaType = "String";
		}
		else
			if (pcmlData._type.compareTo("byte") == 0)
			{
				javaType = "byte[]";
			}
			else
				if (pcmlData._type.compareTo("int") == 0)
				{
					// Rules from PCML manual:
					//  
					//	When data type is "int" and length is 4, precision must be 31.
					//	When data type is "int" and length is 2, precision must be 15.

					//	When data type is "int" and length is 8, precision must be 63. 
					//	When data type is "int" and length is 1, precision must be 7. (NOT SUPPORTED!)

					if (pcmlData._length == 2)
					{
						// For length 2, precision 15 gives Short, 16 gives Integer and 32 gives
						// Long.
						if (pcmlData._precision == 15)
						{
							javaType = "Short";
						}
						else
							if (pcmlData._precision == 16)
							{
								javaType = "Integer";
							}
							else
								if (pcmlData._precision == 32)
								{
									javaType = "Long";
								}
					}
					else
						if (pcmlData._length == 4)
						{
							// Length 4 gives Integer only with precision 31 and Long otherwise;
							// length 8 needs precision 63 to give Long.
							if (pcmlData._precision == 31)
							{
								javaType = "Integer";
							}
							else
							{
								javaType = "Long";
							}
						}
						else
							if (pcmlData._length == 8 && pcmlData._precision == 63)
							{
								javaType = "Long";
							}
				}
				else
					if (pcmlData._type.compareTo("packed") == 0)
					{
						javaType = "BigDecimal";
					}
					else
						if (pcmlData._type.compareTo("zoned") == 0)
						{
							javaType = "BigDecimal";
						}
						else
							if (pcmlData._type.compareTo("float") == 0)
							{

								// Float length 4 gives Float, length 8 gives Double, and any other
								// length stays String.
								if (pcmlData._length == 4)
								{
									javaType = "Float";
								}
								else
									if (pcmlData._length == 8)
									{
										javaType = "Double";
									}
							}
		return javaType;
	}

	public void setGenPcmlStruct(GenPcmlStruct gpcmlst)
	{
		_genPcmlStruct = gpcmlst;
	}

	private void setNestLevel(int level)
	{
		// The indent is 2 + 2 × level spaces; for example, level 1 gives 4.
		for (int i = 0; i < (2 + level * 2); i++)
			_strIndent = _strIndent + " ";
	}

	public void setStructClassName(String structClassName)
	{
		// Called after construction, this replaces the type that was computed from the data
		// attributes.
		_strStructClassName = structClassName;
		_strJavaType = _strStructClassName;
	}

}
