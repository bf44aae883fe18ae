/*
 * Models one PCML data element: typed fields for type, length, usage, init, struct, count and
 * outputsize sit beside the generic attribute map inherited from PcmlElement. Count and outputsize
 * hold either a number or, marked by -1, a reference name kept as text. Initialising from a
 * database field fills PCML attributes, DBRef bookkeeping attributes and a private hash, and
 * getElementAttribute falls back to that hash when an attribute is empty. toPcmlString turns the
 * typed fields into a single data tag, and a shared static table maps attribute names to localized
 * display names.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;
import com.ibm.webtools.as400.dbref.DBRefFieldObject;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

public class PcmlData extends PcmlElement
{
	/**
	 * Keyed by raw attribute name, valued by display text from the application's resources; filled
	 * once when the class loads.
	 */
	public static final Hashtable _attrAliasMap;
	public String _type = null;
	/**
	 * -1 means no length was set, and toPcmlString then omits the attribute.
	 */
	public int _length = -1;
	public int _precision = -1;
	/**
	 * -1 means unset; toPcmlString writes 1 as input and any other value as output.
	 */
	public int _usage = -1;
	public String _init = null;
	public PcmlStruct _struct = null;
	/**
	 * Positive for a fixed count, -1 when the count is a reference name held in _strCountRef.
	 */
	public int _count = 0;
	public String _strCountRef=null;
	/**
	 * Same encoding as _count, with the reference name in _strOutputsizeRef.
	 */
	public int _outputsize = 0;
	public String _strOutputsizeRef=null;
	/**
	 * Filled lazily by getJavaType.
	 */
	private String _strJavaType = null;

	
	static
	{
		// map all data attributes to their display names
		Application application = Application.getApplication();
		_attrAliasMap = new Hashtable();
		_attrAliasMap.put ("name", application.getString("Pcml_DATAATTR_name"));
		_attrAliasMap.put ("type", application.getString("Pcml_DATAATTR_type"));
		_attrAliasMap.put ("length", application.getString("Pcml_DATAATTR_length"));
		_attrAliasMap.put ("precision", application.getString("Pcml_DATAATTR_precision"));
		_attrAliasMap.put ("count", application.getString("Pcml_DATAATTR_count"));
		_attrAliasMap.put ("usage", application.getString("Pcml_DATAATTR_usage"));
		_attrAliasMap.put ("init", application.getString("Pcml_DATAATTR_init"));
		_attrAliasMap.put ("struct", application.getString("Pcml_DATAATTR_struct"));
		_attrAliasMap.put ("outputsize", application.getString("Pcml_DATAATTR_outputsize"));
		// now the expert attributes
		_attrAliasMap.put ("bidistringtype", application.getString("Pcml_DATAATTR_bidistringtype"));
		_attrAliasMap.put ("minvrm", application.getString("Pcml_DATAATTR_minvrm"));
		_attrAliasMap.put ("maxvrm", application.getString("Pcml_DATAATTR_maxvrm"));
		_attrAliasMap.put ("offset", application.getString("Pcml_DATAATTR_offset"));		
		_attrAliasMap.put ("offsetfrom", application.getString("Pcml_DATAATTR_offsetfrom"));
		_attrAliasMap.put ("ccsid", application.getString("Pcml_DATAATTR_ccsid"));
		_attrAliasMap.put ("passby", application.getString("Pcml_DATAATTR_passby"));
		_attrAliasMap.put ("DBRefField", application.getString("Pcml_DATAATTR_DBRefField"));
		_attrAliasMap.put ("DBRefPath", application.getString("Pcml_DATAATTR_DBRefPath"));
		_attrAliasMap.put ("DBRefType", application.getString("Pcml_DATAATTR_DBRefType"));
		_attrAliasMap.put ("DBRefDigits", application.getString("Pcml_DATAATTR_DBRefDigits"));
		_attrAliasMap.put ("DBRefDecimal", application.getString("Pcml_DATAATTR_DBRefDecimal"));
	}

	
	public PcmlData()
	{
		setElementType (DATA);
	}
	
	public String getAlias (String attrName)
	{
		// Returns null for a name not put into the map by the static block.
		return (String) _attrAliasMap.get (attrName);
	}
			
	public String getCount()
	{
		// A positive count prints as a number, -1 yields the stored reference name, and anything
		// else prints as a number too, e.g. 0 gives "0".
		if (_count > 0)
		{
			return String.valueOf(_count);
		}
		else if (_count == -1)
		{
			return _strCountRef;
		}
		else 
		{
			return String.valueOf(_count);
		}	
	}
	
	public PcmlData [] getDataList()
	{
		// subordinated data elements come from the referenced struct
		return _parser.getDataList (_struct);
	}

	public String getElementAttribute (String attrName)
	{
		String strResult = "";
		// The element's own value wins; only a null or empty one falls back to the
		// database-reference hash under the same key, and if that has none the original null or
		// empty value is returned.
		strResult = super.getElementAttribute(attrName);
		if (strResult == null || strResult.compareTo("")==0)
		{
			// fall back to the value taken from the database reference
			if (_dbRefHash!=null)
			{
			 String strDBRefResult = (String) _dbRefHash.get(attrName);	
			 if (strDBRefResult != null)
			 {
			 	strResult=strDBRefResult;
			 }
			}
		}
		return strResult;
	}

	public String getInit()
	{
		// Re-read on every call so the field reflects the current attribute map, including the
		// database-reference fallback.
		_init = getElementAttribute ("init");
		return _init;
	}
	
	public String getJavaType ()
	{
		// Computed on the first call and cached; later changes to the type do not refresh it.
		if (_strJavaType == null){
			_strJavaType=GenPcmlData.getJavaType (this);
		}
		return _strJavaType;
	}

	public int getLength() 
	{
		return _length;
	}
	
	public String getOutputsize()
	{
		if (_outputsize > 0)
		{
			return String.valueOf(_outputsize);
		}
		else if (_outputsize==-1)
		{
			return _strOutputsizeRef;
		}
		else 
		{
			return String.valueOf(_outputsize);
		}	
	}

	public DefaultMutableTreeNode getParentTreeNode () {
		DefaultMutableTreeNode result = null;
		// Uses the first tree node showing this element; returns null when the element is in no
		// tree.
		if (_treeNodeList != null && _treeNodeList.size() > 0) {
			result = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) _treeNodeList.elementAt (0)).getParent();
		}
		return result;
	}
	
	public PcmlStruct getStruct()
	{
		return _struct;
	}

	public String getType()
	{
		return _type;
	}
	public int getUsage()
	{
		return _usage;
	}

	public void initializedFromDbref(DBRefFieldObject dbRefField)
	{
		Hashtable dbRefFieldHash = new Hashtable();
		// Type and usage arrive as indexes into the DataTreeNode tables, and the same indexes
		// select both the PCML value and the database-side name.
		int nDbFldType = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_TYPE)).intValue();
		int nDbFldUsage = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_USAGE)).intValue();
		String strDbfSt = (String)dbRefField.getAttrib(DBRefFieldObject.DBFLD_PATH);
		setDbrefAttribute("DBRefPath", strDbfSt, false);
		dbRefFieldHash.put("path", strDbfSt);
		String strUsage = DataTreeNode.DBFLDUSAGE[nDbFldUsage];
		// The flag is true for PCML attributes such as usage, name, type, length and precision,
		// and false for the DBRef bookkeeping attributes.
		setDbrefAttribute("usage", DataTreeNode.getPcmlUsage(nDbFldUsage), true);
		dbRefFieldHash.put("usage", strUsage);
		
		String strField = (String)dbRefField.getAttrib(DBRefFieldObject.DBFLD_NAME);
		setDbrefAttribute("DBRefField", strField, false);
					
		// take type
		String strDbType = DataTreeNode.DBFLDTYPE[nDbFldType];
		String strType = DataTreeNode.getPcmlType(nDbFldType);
		setDbrefAttribute("DBRefType", DataTreeNode.DBFLDTYPE[nDbFldType], false);
		String strLength = "";
		// Zoned and packed take their length from DBFLD_DIGITS, the same value stored as digits.
		// All other types use DBFLD_LENGTH.
		if (strType.compareTo("zoned")==0 || strType.compareTo("packed")==0)
		{
			strLength = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_DIGITS)).toString();
		}
		else
		{
			strLength = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_LENGTH)).toString();
		}
		String strDecimal = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_DECIMAL)).toString();
		setDbrefAttribute("DBRefDecimal", strDecimal, false);
		String[] dbRefData = {strField, strType, strLength, strDecimal};
		// The name, type, length and precision written afterwards are read back from this array,
		// so whatever checkDBRefData leaves in it is what gets stored.
		Validator.checkDBRefData(dbRefData, this);
		setDbrefAttribute("name", dbRefData[0], true);
		dbRefFieldHash.put("field", strField);
		setDbrefAttribute("type", dbRefData[1], true);
		// The hash keeps the database-side type name, while the PCML type attribute above gets the
		// mapped PCML type.
		dbRefFieldHash.put("type", strDbType);
		setDbrefAttribute("length", dbRefData[2], true);
		dbRefFieldHash.put("length", dbRefData[2]);

		// Precision is only set for int, zoned and packed; the decimal count is kept in the hash
		// for every type.
		if (strType.compareTo("int")==0 || strType.compareTo("zoned")==0 || strType.compareTo("packed")==0)
		{
		setDbrefAttribute("precision", dbRefData[3], true);
		}
		dbRefFieldHash.put("decimal", dbRefData[3]);
		String strDigits = ((Integer)dbRefField.getAttrib(DBRefFieldObject.DBFLD_DIGITS)).toString();
		setDbrefAttribute("DBRefDigits", strDigits, false);
		dbRefFieldHash.put("digits", strDigits);
		dbRefFieldHash.put("desc", dbRefField.getAttrib(DBRefFieldObject.DBFLD_DESCRIPTION));
		// This overwrites the earlier "length" entry with DBFLD_LENGTH. For zoned and packed the
		// hash length can therefore differ from the PCML length.
		dbRefFieldHash.put("length", dbRefField.getAttrib(DBRefFieldObject.DBFLD_LENGTH).toString());
		dbRefFieldHash.put("editCode", dbRefField.getAttrib(DBRefFieldObject.DBFLD_EDITCODE));
		dbRefFieldHash.put("editWord", dbRefField.getAttrib(DBRefFieldObject.DBFLD_EDITWORD));
		dbRefFieldHash.put("header1", dbRefField.getAttrib(DBRefFieldObject.DBFLD_COLHEAD1));
		dbRefFieldHash.put("header2", dbRefField.getAttrib(DBRefFieldObject.DBFLD_COLHEAD2));
		dbRefFieldHash.put("header3", dbRefField.getAttrib(DBRefFieldObject.DBFLD_COLHEAD3));
		dbRefFieldHash.put("validity", dbRefField.getAttrib(DBRefFieldObject.DBFLD_VALIDITY));
		
		// Replaces any earlier hash, so getElementAttribute falls back only to this field's
		// values.
		this._dbRefHash=dbRefFieldHash;
	}

	public void initializedFromDbref(DBRefData dbRefData)
	{
		// Restores the DBRef bookkeeping attributes from a saved hash and shares that same
		// Hashtable as the fallback; its values must be Strings or the casts throw.
		Hashtable dbRefHash=dbRefData._dbrefHash;
		setDbrefAttribute("DBRefField", (String)dbRefHash.get("field"), false);
		setDbrefAttribute("DBRefPath", (String)dbRefHash.get("path"), false);
		setDbrefAttribute("DBRefType", (String)dbRefHash.get("type"), false);
		setDbrefAttribute("DBRefDigits", (String)dbRefHash.get("digits"), false);
		setDbrefAttribute("DBRefDecimal", (String)dbRefHash.get("decimal"), false);
		this._dbRefHash=dbRefHash;
	}

	public void initializedFromPCF(ProgramCallField pcf)
	{
		Hashtable ht=pcf.getFieldAttribute();
		setElementAttribute("name", pcf.getName());
		// Name is set before the loop, so a "name" entry in the field's attribute table overrides
		// the attribute but not _name; entries are copied in Hashtable order, which is
		// unspecified.
		this._name=pcf.getName();
		String strClass=null;
		
		for (Enumeration e = ht.keys(); e.hasMoreElements();)
		{
			strClass = (String)e.nextElement();
			String strValue= (String) ht.get(strClass);
			setElementAttribute(strClass, strValue);
		}
		
	}

	public boolean isStruct()
	{	
		if (_struct != null)
		{
			return true;
		}
		return false;
	}

	public void setCount (String strCount)
	{
		try 
		{  
			// A numeric string gives a fixed count; any other string, e.g. "nbrOfItems", sets -1
			// and keeps the text as the reference.
			Integer iCount =  Integer.valueOf(strCount);
			_count =iCount.intValue();
		} catch (java.lang.NumberFormatException nfx) {
			_count=-1;
			_strCountRef=strCount;
		}
	}
	
	public void setElementAttribute(String attribName, String attrValue)
	{
		super.setElementAttribute (attribName, attrValue);
		// Keeps _type in step with the attribute map, trimmed, e.g. " char " becomes "char"; a
		// null value for type would throw here.
		if (attribName.compareTo("type")==0)
		{
			_type = attrValue.trim();
		}
	}	
	public void setInit (String init)
	{
		// Sets both the field and the attribute map so getInit and toPcmlString agree.
		_init = init;
		setElementAttribute ("init", _init);
	}
	public void setLength (int nLength)
	{
		_length = nLength;
	}
	public void setOutputsize (String strOutputsize)
	{
		try 
		{  
			// Mirrors setCount: a number is stored as is, anything else becomes -1 plus the kept
			// reference text.
			Integer iOutputsize =  Integer.valueOf(strOutputsize);
			_outputsize =iOutputsize.intValue();
		} catch (java.lang.NumberFormatException nfx) {
			_outputsize=-1;
			_strOutputsizeRef=strOutputsize;
		}
	}
	public void setStruct(PcmlStruct strcRef)
	{
		_struct=strcRef;
	}
	public void setType (String type)
	{
		// Assigns only the field; the attribute map is left as it was.
		_type=type;
	}
	public void setUsage(int usage)
	{
		_usage = usage;
	}

	private static String escapeXml(String s)
	{
		// Null passes through; otherwise ampersand, angle brackets and double quotes become
		// entities, e.g. a<b gives a&lt;b.
		if (s == null)
		{
			return s;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '&') sb.append("&amp;");
			else if (c == '<') sb.append("&lt;");
			else if (c == '>') sb.append("&gt;");
			else if (c == '\"') sb.append("&quot;");
			else sb.append(c);
		}
		return sb.toString();
	}

	public 	String toPcmlString()
	{
		// Builds one indented self-closing tag, e.g. name A, type char, length 10 and usage 1 give
		// <data name="A"   type="char"   length="10"   usage="input" />.
		String strTmp = "    " + "<data ";
		String strResult = null;
		
		// first the name
		if (_name != null)
		{
		strResult = strTmp + "name=" + '\"'+ _name + '\"';
		}
		else { strResult = strTmp; }

		// then the attributes
		if (_type != null)
		{
			strResult = strResult + "   type=" +  '\"' + _type  + '\"';
		}
		if (_length != -1)
		{
			strResult = strResult + "   length=" +  '\"' + _length  + '\"';
		}
		if (_usage != -1)
		{
			if (_usage == 1)
			{
			strResult = strResult + "   usage=\"input\"" ;
			}
			else
			{
			strResult = strResult + "   usage=\"output\"" ;
			}
		}
		if (_init != null)
		{
			strResult = strResult + "   init=" +  '\"' + escapeXml(_init) + '\"';
		}
		if (_struct != null)
		{
			strResult = strResult + "   struct=" +  '\"' + escapeXml(_struct._name) + '\"';
		}
		// A count of 0 is left out; -1 writes the reference name instead of a number.
		if (_count > 0)
		{
			strResult = strResult + "   count=" +  '\"' + _count + '\"';
		}
		else if (_count == -1)
		{
			strResult = strResult + "   count=" +  '\"' + escapeXml(_strCountRef) + '\"';
		}
		if (_outputsize > 0)
		{
			strResult = strResult + "   outputsize=" +  '\"' + _outputsize + '\"';
		}
		else if (_outputsize == -1)
		{
			strResult = strResult + "   outputsize=" +  '\"' + _strOutputsizeRef + '\"';
		}
		// Attributes are taken from the typed fields, not the attribute map, so only the ones kept
		// in fields appear.
		strResult = strResult + " />";
		return strResult;
	}
}
