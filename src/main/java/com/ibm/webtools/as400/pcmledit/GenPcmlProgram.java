/*
 * Generates one Java record class, named ProgramRecord_ plus the program name and extending
 * ProgramCallRecord, from a PcmlProgram's data list. The constructor wraps each data in a
 * GenPcmlData; for struct data it also creates a GenPcmlStruct and links the two. genCode then
 * writes the class header, every accessor, every struct class and the struct creation code, in
 * that order. genCode(String) opens the output file and drives the writer version.
 */
package com.ibm.webtools.as400.pcmledit;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class GenPcmlProgram
{
	/**
	 * One GenPcmlStruct per struct data, in data order.
	 */
	public Vector _pcmlStructList = new Vector();
	public Vector _pcmlDataList = new Vector();
	public PcmlProgram _pcmlPgm = null;
	private String _strRecordClassName = "ERROR";
	private String _packageName;

	public GenPcmlProgram(PcmlProgram pcmlPgm, String packageName)
	{
		_packageName = packageName;
		_pcmlPgm = pcmlPgm;
		_strRecordClassName = "ProgramRecord_" + _pcmlPgm._name;

		PcmlData[] allData = pcmlPgm.getDataList();
		int numData = allData.length;
		// Struct class names already chosen for this record, so two data that use the same struct
		// get distinct class names.
		Vector structClassNames = new Vector();

		for (int i = 0; i < numData; i++)
		{
			PcmlData pcmlData = allData[i];

			String dataType = pcmlData.getElementAttribute("type");

			if (dataType.compareTo("struct") == 0)
			{
				String structClassName = genStructClassName(pcmlData, structClassNames);

				// Struct paths start at the program name, at level 0.
				GenPcmlStruct pcmlstruct = new GenPcmlStruct(pcmlPgm._name, pcmlData._struct, 0, structClassName, pcmlData._name);

				_pcmlStructList.addElement(pcmlstruct);
				GenPcmlData gpcmlData = new GenPcmlData(pcmlPgm._name, pcmlData, 0);

				gpcmlData.setStructClassName(structClassName);
				gpcmlData.setGenPcmlStruct(pcmlstruct);

				_pcmlDataList.addElement(gpcmlData);
			}
			else
			{
				GenPcmlData gpcmlData = new GenPcmlData(pcmlPgm._name, pcmlData, 0);
				_pcmlDataList.addElement(gpcmlData);
			}
		}
	}

	private void genAccessorCode(BufferedWriter bw) throws IOException
	{
		for (int i = 0; i < _pcmlDataList.size(); i++)
		{
			GenPcmlData pcmlData = (GenPcmlData) _pcmlDataList.elementAt(i);

			pcmlData.genCode(bw, false);
		}
	}

	private void genClassBegin(BufferedWriter bw) throws IOException
	{
		String code = "";
		String packageCode = "";
		String packageNameToUse = _packageName;
		
		// A null or blank package name writes no package statement.
		if( packageNameToUse != null )
		{
		  if( packageNameToUse.trim().compareTo("") != 0 )
		  {
			  packageCode = "package "+packageNameToUse+";\r\n\r\n";
		  }
		}
	
		code = packageCode;			
		code += "import java.math.*;\r\n";
		code += "import com.ibm.connector.as400.ProgramCallRecord;\r\n";
		code += "import com.ibm.connector.as400.ProgramCallStruct;\r\n\r\n";

		code += "public class " + _strRecordClassName + " extends ProgramCallRecord\r\n";
		code += "{\r\n";
		bw.write(code);

	}

	private void genClassClose(BufferedWriter bw) throws IOException
	{
		bw.write("}\r\n");
	}

	public void genCode(BufferedWriter bw) throws IOException
	{
		genClassBegin(bw);
		bw.write("\r\n");

		// Accessors are written before struct classes, so getters can set indexing mode on a
		// GenPcmlStruct before its class is generated.
		genAccessorCode(bw);
		bw.write("\r\n");

		for (int i = 0; i < _pcmlStructList.size(); i++)
		{
			bw.write("\r\n");
			GenPcmlStruct pcmlStruct = (GenPcmlStruct) _pcmlStructList.elementAt(i);
			pcmlStruct.genStructClass(bw);
		}

		bw.write("\r\n");
		for (int i = 0; i < _pcmlStructList.size(); i++)
		{
			GenPcmlStruct pcmlStruct = (GenPcmlStruct) _pcmlStructList.elementAt(i);
			pcmlStruct.genCreateStruct("this", bw);
		}

		bw.write("\r\n");
		genClassClose(bw);
	}

	public void genCode(String strPrefix)
	{
		BufferedWriter bw = null;
		// The prefix is joined directly to the class name, so a directory prefix must end with a
		// separator; for example, prefix "out/" and program "PGM" give
		// "out/ProgramRecord_PGM.java".
		String strFullPath = strPrefix + _strRecordClassName + ".java";

		try
		{
			FileWriter fw = new FileWriter(strFullPath, false);

			bw = new BufferedWriter(fw);
		}
		catch (IOException e)
		{
			// A file that cannot be opened is skipped silently; later write errors are ignored
			// too, and close is still attempted.
			return;
		}

		try
		{
			genCode(bw);
			bw.flush();
		}
		catch (IOException e)
		{}
		finally
		{
			try
			{
				bw.close();
			}
			catch (IOException e)
			{}
		}
	}

	public static String genStructClassName(String structName)
	{
		// For example, "lineNumber" gives "LineNumber_Struct"; an empty name throws
		// StringIndexOutOfBoundsException.
		return structName.substring(0, 1).toUpperCase() + structName.substring(1) + "_Struct";
	}

	/**
	 * The class name for the struct of this data, added to the names already used in the same
	 * class body. A struct that an earlier data there already uses gets a class of its own, named
	 * after this data too, since the paths inside the class name the data.
	 */
	static String genStructClassName(PcmlData pcmlData, Vector usedNames)
	{
		String structClassName = genStructClassName(pcmlData._struct._name);
		// For example, struct "rec" used by data "a" and then by data "b" gives Rec_Struct, then
		// Rec_b_Struct.
		if (usedNames.contains(structClassName))
			structClassName = genStructClassName(pcmlData._struct._name + "_" + pcmlData._name);
		usedNames.addElement(structClassName);
		return structClassName;
	}

	public String getRecordName()
	{
		return _strRecordClassName;
	}

}
