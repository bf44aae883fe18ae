package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

public class LabelWAC extends WACConst implements DtcCodegen, WAC
{
	/*   Constants                                                        */
	public static final String Copyright = "(C) Copyright IBM Corp. 2000, 2002  All Rights Reserved.";
	/**
	 * This class id is written into the OBJECT tag by genEntireDTC.
	 */
	public static final String STR_CLSID       = "E73FE281-4C10-45E4-922C-E4EAA74A8BA2";
	public static final String STR_CTRL_ID     = "Label400_";
	/*   Working Attributes                                               */
	private int			i_DTCID		= 1;
	protected transient PropertyChangeSupport propertyChange;
	/*   User Modifiable Attributes                                       */
	private long 		backColor		= 0;
	private long 		foreColor		= 0;
	private String 		fontName		= new String();
	private String 		fontSize		= new String();
	private String 		fontWeight		= new String();
	private int			editType		= 0;
	private String 		editParam		= new String();
	private String 		fontStyle 		= new String();
	private String 		dynamicAttr  	= new String();
	private String 		value			= new String();
	private int			valueIdx		= 0;
	private String 		fieldName		= new String();
	private int			fieldLength		= 0;
	private int			decimalPos		= 0;
	private int			dataType		= 0;
	private String 		dynamicAttrOp1  	= new String();
	private String 		dynamicAttrOp2  	= new String();
	private int			dynamicAttrOp1DType		= 0;
	private int			dynamicAttrOp2DType		= 0;
	private short		dynamicAttrOper			= 0;
	private boolean		dynamicAttrOpFlag		= false;
	private String 		dynamicAttrValTrue	= new String();
	private String 		dynamicAttrValFalse	= new String();			
	private short		colorMode		= 0;
	private short       bidiType= 0;   // 1 - right to left, 2 - left to right, otherwise no direction
	public LabelWAC()
	{
		super();
	}
	/**
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{

		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 *	Replace " with &quot;
	 *	
	 *	@param		in	text to convert
	 *	@return   the converted text
	 */
	private String convHTMLChar(String in)
	{
		String tmpStr1 = "";
		int from_idx = 0;
		// Each double quote is replaced and the text between quotes is kept. For example, a"b"c
		// becomes a&quot;b&quot;c, and a string without quotes is returned unchanged.
		for(int idx = in.indexOf('\"', from_idx); idx >= 0; idx = in.indexOf('\"', from_idx) )
		{
			tmpStr1 += in.substring(from_idx, idx) + "&quot;";
			from_idx = idx +1;
		}
		tmpStr1 += in.substring(from_idx);
		return tmpStr1;
	}
	public void destroy()
	{
	}
	/**
	 * @param name java.lang.String
	 * @param oldVal java.lang.Object
	 * @param newVal java.lang.Object
	 */
	public void firePropertyChange(String name, Object oldVal, Object newVal)
	{
		// PropertyChangeSupport fires nothing when old and new are equal and non-null.
		getPropertyChange().firePropertyChange(name, oldVal, newVal);
	}
	/**
	 *		Generate String Code for the Dynamic Attribute
	 *	
	 *	@return String		String for JSP to be inserted into RTtext
	 */
	public String genDynAttrString( )
	{
		String strDA = "";
		// This variable name, strDA + converted field name + attribute name, must match the names
		// genRTtext reads, such as strDA<field>Hidden or strDA<field>ForeColor. Renaming either
		// side breaks the generated JSP.
		String dynAttrValName = "strDA" + fixInvalidChar(getFieldName()) + this.getDynamicAttr();
		String attrKey = "Affinity_O_" + getDynamicAttrOp1();
		String attrKey2 = "";
		if( getDynamicAttrOpFlag() )
		{
			attrKey2 = "Affinity_O_" + getDynamicAttrOp2();
		}
		else
		{
			attrKey2 = getDynamicAttrOp2();
		}
		String opStr = getOperatorStr( getDynamicAttrOper() );
		String TrueValStr = getDynamicAttrValTrue();
		String FalseValStr = getDynamicAttrValFalse();
		// With the flag set, both operands are read from the session, and code is generated only
		// when their data types are equal. Otherwise only the result variable is declared, as "".
		if( getDynamicAttrOpFlag() )
		{
			if( getDynamicAttrOp1DType() == getDynamicAttrOp2DType() )
			{
				strDA += "\n	String[] strDA" + getDynamicAttrOp1() + "Array = null;";
				strDA += "\n	String   " + dynAttrValName + " = \"\";";
				strDA += "\n	strDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + attrKey + "\" );";
				strDA += "\n	if( strDA" + getDynamicAttrOp1() + "Array != null )";
				strDA += "\n	{";
				strDA += "\n		String strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
				strDA += "\n		String[] strDA" + getDynamicAttrOp2() + "Array = (String[])session.getAttribute( \"" + attrKey2 + "\" );";
				strDA += "\n		if( strDA" + getDynamicAttrOp2() + "Array != null )";
				strDA += "\n		{";
				strDA += "\n			String strOperand2 = strDA" + getDynamicAttrOp2() + "Array[0];";
				// The comparison is on the first element of each session array, as numbers for
				// numeric operands and as text otherwise. With oper 1 and text it becomes
				// "(strOperand1.compareTo(strOperand2) >= 0) ? ...". An unknown oper yields an
				// empty operator.
				strDA += "\n			" + dynAttrValName + " = ((" + compareCode("strOperand1", "strOperand2", getDynamicAttrOp1DType()) + " " + opStr + " 0) ? \"" + TrueValStr + "\" : \"" + FalseValStr + "\");";
				strDA += "\n		}";
				strDA += "\n	}";		
			}
			else
			{
				strDA += "\n	String   " + dynAttrValName + " = \"\";";
			}
		}
		else
		{
			strDA += "\n	String[] strDA" + getDynamicAttrOp1() + "Array = null;";
			strDA += "\n	String   " + dynAttrValName + " = \"\";";
			strDA += "\n	strDA" + getDynamicAttrOp1() + "Array = (String[])session.getAttribute( \"" + attrKey + "\" );";
			strDA += "\n	if( strDA" + getDynamicAttrOp1() + "Array != null )";
			strDA += "\n	{";
			strDA += "\n		String strOperand1 = strDA" + getDynamicAttrOp1() + "Array[0];";
			// Without the flag, operand 2 is a literal, passed through ucstr and wrapped in new
			// String(...). If the session has no array, the result variable stays "".
			strDA += "\n		" + dynAttrValName + " = ((" + compareCode("strOperand1", "new String(\"" + ucstr( attrKey2 ) + "\")", getDynamicAttrOp1DType()) + " " + opStr + " 0) ? \"" + TrueValStr + "\" : \"" + FalseValStr + "\");";
			strDA += "\n	}";		
		}
		return strDA;
	}
	/**
	 * Generate the complete design-time control text.
	 * @return java.lang.String
	 */
	public String genEntireDTC()
	{
		String dtcText = "";
		// The layout must stay in this order: the startspan comment with the OBJECT parameters,
		// then the runtime text, then endspan. The PARAM list holds the properties that are
		// written back when the control is reloaded.
		dtcText += "<%--METADATA type=\"DesignerControl\" startspan\n"; 
		dtcText += "<OBJECT classid=\"clsid:" + STR_CLSID +  "\" id=\"" + getCtrlID() + "\">\n";
		dtcText += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		dtcText += "  <PARAM name=\"_ExtentX\" value=\"2117\">\n";
		dtcText += "  <PARAM name=\"_ExtentY\" value=\"529\">\n";
		dtcText += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		dtcText += "  <PARAM name=\"FieldName\" value=\"" + getFieldName() + "\">\n";
		// Only Value goes through convHTMLChar. The other PARAM values are inserted as they are.
		dtcText += "  <PARAM name=\"Value\" value=\"" + convHTMLChar(getValue()) + "\">\n";
		dtcText += "  <PARAM name=\"EditType\" value=\"" + getEditType() + "\">\n";
		dtcText += "  <PARAM name=\"EditParam\" value=\"" + getEditParam() + "\">\n";
		dtcText += "  <PARAM name=\"DataType\" value=\"" + getDataType() + "\">\n"; 
		dtcText += "  <PARAM name=\"FieldLength\" value=\"" + getFieldLength() + "\">\n";
		dtcText += "  <PARAM name=\"DecimalPos\" value=\"" + getDecimalPos() + "\">\n";
		dtcText += "  <PARAM name=\"ColorMode\" value=\"" + getColorMode() + "\">\n";
		dtcText += "  <PARAM name=\"BackColor\" value=\"" + getBackColor() + "\">\n";
		dtcText += "  <PARAM name=\"ForeColor\" value=\"" + getForeColor() + "\">\n";	
		dtcText += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";
		dtcText += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";
		dtcText += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n";
		dtcText += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttrOp1\" value=\"" + getDynamicAttrOp1() + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttrOp1DType\" value=\"" + getDynamicAttrOp1DType() + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttrOp2\" value=\"" + getDynamicAttrOp2() + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttrOp2DType\" value=\"" + getDynamicAttrOp2DType() + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttrOper\" value=\"" + getDynamicAttrOper() + "\">\n";
		// The boolean flag is written as "1" or "0".
		dtcText += "  <PARAM name=\"DynamicAttrOpFlag\" value=\"" + (getDynamicAttrOpFlag() ? "1":"0") + "\">\n";
		dtcText += "  <PARAM name=\"DynamicAttr\" value=\"" + getDynamicAttr() + "\">\n";	
		dtcText += "  <PARAM name=\"DynamicAttrValTrue\" value=\"" + getDynamicAttrValTrue() + "\">\n";	
		dtcText += "  <PARAM name=\"DynamicAttrValFalse\" value=\"" + getDynamicAttrValFalse() + "\">\n";	
		dtcText += "</OBJECT>\n--%>\n";
		dtcText += genRTtext();
		dtcText += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";
		return dtcText;
	}
	/**
	 *		Generate JSP String Code for RTtext
	 *	
	 *	@return String		String for JSP to be inserted into RTtext
	 */
	public String genRTtext( )
	{
		String RTtext = "";
		String foreColorStr = "";
		String backColorStr = "";
		String strEditParam="";
		final char start_ret = '\n';
		// colors are written as the last six hex digits, zero padded
		if( getForeColor() != 2147483647 )
		{
			foreColorStr = "000000" + Long.toHexString( getForeColor() );
			foreColorStr = "#" + foreColorStr.substring( foreColorStr.length() - 6 );
		}
		if( getBackColor() != 2147483647 )
		{
			backColorStr = "000000" + Long.toHexString( getBackColor() );
			backColorStr = "#" + backColorStr.substring( backColorStr.length() - 6 );
		}		

		// A bidiType of 1 or 2 adds a dir attribute to the SPAN, and any other value adds nothing.
		short bidiType = this.getBidiType();
		String bidiStr = "";
		if( bidiType == 1 )
		{
			bidiStr = " dir=RTL";
		}
		else if( bidiType == 2 )
		{
			bidiStr = " dir=LTR";
		}		

		RTtext += "\n<SPAN " + bidiStr + " >\n";
		// The opening "{" here and the closing "}" written at the end wrap this control's
		// generated code in a Java block. Locals such as editword and strOperand1 then stay scoped
		// to one label when several share a page.
		RTtext += start_ret + "<%";
		RTtext += start_ret + "{";
		RTtext += start_ret + "%>";
		String strFieldName = fixInvalidChar(getFieldName());
		RTtext += start_ret + "<%";
		RTtext += start_ret + "	String[] str" + strFieldName + "ValueArray = null;";
		RTtext += start_ret + "	String   str" + strFieldName + "Value = \"\";";	
		if( this.getValue() != null )
		{
			// The value property names the session attribute "Affinity_O_" + value. That attribute
			// must hold a String[] whose first element is displayed.
			RTtext += start_ret + "	if( session.getAttribute(\"Affinity_O_" + getValue() + "\") != null )";
			RTtext += start_ret + "	{";
			RTtext += start_ret + "		str" + strFieldName + "ValueArray = (String[])session.getAttribute(\"Affinity_O_" + getValue() + "\");";
			RTtext += start_ret + "		str" + strFieldName + "Value = str" + strFieldName + "ValueArray[0];";
			int editType = getEditType();
			// Edit formatting applies only when dataType is 0 and editType is nonzero. Empty
			// values are left unformatted.
			if( this.getDataType() == 0 && editType != 0 )
			{
				RTtext += start_ret + "		if( str" + strFieldName + "Value.compareTo(\"\") != 0 )";
				RTtext += start_ret + "		{";
				if( editType == 1 )
				{
					// With edit type 1, the first character of editParam becomes a char literal
					// and the second is pasted in as a bare token. For example, "J2" gives
					// setEditCode('J', 2), so editParam needs at least two characters here.
					RTtext += start_ret + "			com.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(" + getFieldLength() + ", " + getDecimalPos() + ");";	
					strEditParam = getEditParam();
					RTtext += start_ret + "			editword.setEditCode( '" + strEditParam.charAt(0) + "', " + strEditParam.charAt(1) + " );";	
				}
				else
				{
					// Any other nonzero edit type passes the whole editParam as an edit word
					// string literal.
					RTtext += start_ret + "			com.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(\"" + getEditParam() + "\", '\\0', '\\0', '\\0');";
				}
				RTtext += start_ret + "			str" + strFieldName + "Value = editword.getFormattedValue( str" + strFieldName + "Value );";
				RTtext += start_ret + "		}";
			}
			RTtext += start_ret + "	}";		
		}
		RTtext += start_ret + "%>";	

		// getDynamicAttr never returns null or blank ("NONE" stands in), so these compareTo calls
		// need no null check.
		if( this.getDynamicAttr().compareTo( "NONE" ) != 0 )
		{
			RTtext += start_ret + "<%" + genDynAttrString( ) + start_ret +"%>";
		}	

		if( this.getDynamicAttr().compareTo( "Hidden" ) == 0 )
		{
			RTtext += start_ret + "<%";
			// The value is blanked only when the attribute's true or false text is exactly "true".
			// This relies on dynamicAttr being "Hidden", which makes genDynAttrString declare
			// strDA<field>Hidden.
			RTtext += start_ret + "	if( strDA" + strFieldName + "Hidden.compareTo(\"true\") == 0 )";
			RTtext += start_ret + "		str" + strFieldName + "Value = \"\";";	
			RTtext += start_ret + "%>";	
		}

		RTtext += start_ret + "" + "<font";

		// Only one style property can be dynamic at a time. The one matching dynamicAttr becomes a
		// JSP expression, and the rest use the stored static values.
		if( this.getDynamicAttr().compareTo( "ForeColor" ) == 0 )
		{
			RTtext += " style='color:<%=strDA" + strFieldName + "ForeColor%>";
		}
		else
		{
			RTtext += " style='color:" + foreColorStr;
		}
		if( this.getDynamicAttr().compareTo( "BackColor" ) == 0 )
		{
			RTtext += "; background-color:<%=strDA" + strFieldName + "BackColor%>";
		}
		else
		{
			RTtext += "; background-color:" + backColorStr;
		}	
		if( this.getDynamicAttr().compareTo( "FontFamily" ) == 0 )
		{
			RTtext += "; font-family:<%=strDA" + strFieldName + "FontFamily%>";
		}
		else
		{
			RTtext += "; font-family:" + getFontName();
		}	
		if( this.getDynamicAttr().compareTo( "FontSize" ) == 0 )
		{
			RTtext += "; font-size:<%=strDA" + strFieldName + "FontSize%>";
		}
		else
		{
			RTtext += "; font-size:" + getFontSize();
		}	
		if( this.getDynamicAttr().compareTo( "FontStyle" ) == 0 )
		{
			RTtext += "; font-style:<%=strDA" + strFieldName + "FontStyle%>";
		}
		else
		{
			RTtext += "; font-style:" + getFontStyle();
		}	
		if( this.getDynamicAttr().compareTo( "FontWeight" ) == 0 )
		{
			RTtext += "; font-weight:<%=strDA" + strFieldName + "FontWeight%>";
		}
		else
		{
			RTtext += "; font-weight:" + getFontWeight();
		}

		RTtext += "'";
		RTtext += ">" + start_ret;

		RTtext += "<%=str" + strFieldName + "Value%>";
		RTtext += start_ret + "</font>";
		RTtext += start_ret + "<%";
		RTtext += start_ret + "}";
		RTtext += start_ret + "%>";
		RTtext += start_ret + "</SPAN>\n";
		return RTtext;
	}
	/**
	 * Property Get: backColor
	 * @return long
	 */
	public long getBackColor()
	{
		return backColor;
	}
	public short getBidiType()
	{
		return bidiType;
	}
	/**
	 * Property Get: colorMode
	 * @return short
	 */
	public short getColorMode()
	{
		return colorMode;
	}
	/**
	 * @return java.lang.String
	 */
	private String getCtrlID()
	{
		// The control id is "Label400_" followed by the field name, for example "Label400_CUSTNO".
		return STR_CTRL_ID + getFieldName();
	}
	/**
	 * @return int
	 */
	private int getDTCID()
	{
		return i_DTCID;
	}
	/**
	 * Property Get: dataType
	 * @return int
	 */
	public int getDataType()
	{
		return dataType;
	}
	/**
	 * @return int
	 */
	public int getDecimalPos()
	{
		return decimalPos;
	}
	/**
	 * Property Get: dynamicAttr
	 * @return java.lang.String
	 */
	public String getDynamicAttr()
	{
		// A null or blank dynamicAttr is reported as "NONE", which genRTtext treats as having no
		// dynamic attribute.
		if( dynamicAttr == null || dynamicAttr.trim().equals("") )
		{
			return "NONE";
		}
		else
		{
			return dynamicAttr;
		}
	}
	/**
	 * Property Get: dynamicAttrOp1
	 * @return java.lang.String
	 */
	public String getDynamicAttrOp1()
	{
		return dynamicAttrOp1;
	}
	/**
	 * Property Get: dynamicAttrOp1DType
	 * @return int
	 */
	public int getDynamicAttrOp1DType()
	{
		return dynamicAttrOp1DType;
	}
	/**
	 * Property Get: dynamicAttrOp2
	 * @return java.lang.String
	 */
	public String getDynamicAttrOp2()
	{
		return dynamicAttrOp2;
	}
	/**
	 * Property Get: dynamicAttrOp2DType
	 * @return int
	 */
	public int getDynamicAttrOp2DType()
	{
		return dynamicAttrOp2DType;
	}
	/**
	 * Property Get: dynamicAttrOpFlag
	 * @return boolean
	 */
	public boolean getDynamicAttrOpFlag()
	{
		return dynamicAttrOpFlag;
	}
	/**
	 * Property Get: dynamicAttrOper
	 * @return short
	 */
	public short getDynamicAttrOper()
	{
		return dynamicAttrOper;
	}

	/**
	 * Property Get: dynamicAttrValFalse
	 * @return java.lang.String
	 */
	public String getDynamicAttrValFalse()
	{
		return dynamicAttrValFalse;
	}
	/**
	 * Property Get: dynamicAttrValTrue
	 * @return java.lang.String
	 */
	public String getDynamicAttrValTrue()
	{
		return dynamicAttrValTrue;
	}
	/**
	 * Property Get: editParam
	 * @return java.lang.String
	 */
	public String getEditParam()
	{
		return editParam;
	}
	/**
	 * Property Get: editType
	 * @return int
	 */
	public int getEditType()
	{
		return editType;
	}
	/**
	 * Property Get: fieldLength
	 * @return int
	 */
	public int getFieldLength()
	{
		return fieldLength;
	}
	/**
	 * Property Get: fieldName
	 * @return java.lang.String
	 */
	public String getFieldName()
	{
		return fieldName;
	}
	/**
	 * Property Get: fontName
	 * @return java.lang.String
	 */
	public String getFontName()
	{
		return fontName;
	}
	/**
	 * Property Get: fontSize
	 * @return java.lang.String
	 */
	public String getFontSize()
	{
		return fontSize;
	}
	/**
	 * Property Get: fontStyle
	 * @return java.lang.String
	 */
	public String getFontStyle()
	{
		return fontStyle;
	}
	/**
	 * Property Get: fontWeight
	 * @return java.lang.String
	 */
	public String getFontWeight()
	{
		return fontWeight;
	}
	/**
	 * Property Get: foreColor
	 * @return long
	 */
	public long getForeColor()
	{
		return foreColor;
	}
	/**
	 *		Get Operator String
	 *	
	 *	@return String opStr.
	 */
	private String getOperatorStr( short opStrID )
	{
		String opStr = "";
		switch( opStrID )
		{
			case 0:		// ">"
				opStr = ">";
				break;
			case 1:		// ">="
				opStr = ">=";
				break;
			case 2:		// "=="
				opStr = "==";
				break;
			case 3:		// "!="
				opStr = "!=";
				break;
			case 4:		// "<="
				opStr = "<=";
				break;
			case 5:		// "<"
				opStr = "<";
				break;
		}
		return opStr;
	}
	/**
	 * @return java.beans.PropertyChangeSupport
	 */
	protected  PropertyChangeSupport getPropertyChange()
	{
		// The field is transient, so after deserialization it is null and is rebuilt here on first
		// use.
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}
	/**
	 * @return java.lang.String
	 */
	public String getValue()
	{
		return value;
	}
	/**
	 * @return int
	 */
	public int getValueIdx()
	{
		return valueIdx;
	}
	public void init()
	{
	}
	public static void main(String[] args) {
	}
	/**
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().removePropertyChangeListener(listener);
	}
	/**
	 * Property Set: backColor
	 * @param newBackColor long
	 */
	public void setBackColor(long newBackColor)
	{
		long oldBackColor = backColor;
		backColor = newBackColor;
		firePropertyChange ("backColor", new Long(oldBackColor), new Long(newBackColor) );
	}
	/**
	 * Property Set: bidiType
	 * @param newBidiType short
	 */
	public void setBidiType( short newBidiType )
	{
		// Listeners are not notified of changes to this property.
		bidiType = newBidiType;
	}
	/**
	 * Property Set: colorMode
	 * @param newColorMode short
	 */
	public void setColorMode( short newColorMode )
	{
		short oldColorMode = colorMode;
		colorMode = newColorMode;
		firePropertyChange("colorMode", new Short(oldColorMode), new Short(newColorMode));
	}
	/**
	 * Property Set: dataType
	 * @param newDataType int
	 */
	public void setDataType(int newDataType)
	{
		int oldDataType = dataType;
		dataType = newDataType;
		firePropertyChange ("dataType", new Integer(oldDataType), new Integer(newDataType));
	}
	/**
	 * Property Set: decimalPos
	 * @param newDP int
	 */
	public void setDecimalPos(int newDP)
	{
		int oldDP = decimalPos;
		decimalPos = newDP;
		firePropertyChange ("decimalPos", new Integer(oldDP), new Integer(newDP));
	}
	/**
	 * Property Set: dynamicAttr
	 * @param newDynamicAttr java.lang.String
	 */
	public void setDynamicAttr(String newDynamicAttr)
	{
		String oldDynamicAttr = dynamicAttr;
		dynamicAttr = newDynamicAttr;
		firePropertyChange("dynamicAttr", oldDynamicAttr, newDynamicAttr);
	}
	/**
	 * Property Set: dynamicAttrOp1
	 * @param newDynamicAttrOp1 java.lang.String
	 */
	public void setDynamicAttrOp1(String newDynamicAttrOp1)
	{
		String oldDynamicAttrOp1 = dynamicAttrOp1;
		dynamicAttrOp1 = newDynamicAttrOp1;
		firePropertyChange("dynamicAttrOp1", oldDynamicAttrOp1, newDynamicAttrOp1);
	}
	/**
	 * Property Set: dynamicAttrOp1DType
	 * @param newDynamicAttrOp1DType int
	 */
	public void setDynamicAttrOp1DType(int newDynamicAttrOp1DType)
	{
		int oldDynamicAttrOp1DType = dynamicAttrOp1DType;
		dynamicAttrOp1DType = newDynamicAttrOp1DType;
		firePropertyChange("dynamicAttrOp1DType", new Integer(oldDynamicAttrOp1DType), new Integer(newDynamicAttrOp1DType));
	}
	/**
	 * Property Set: dynamicAttrOp2
	 * @param newDynamicAttrOp2 java.lang.String
	 */
	public void setDynamicAttrOp2(String newDynamicAttrOp2)
	{
		String oldDynamicAttrOp2 = dynamicAttrOp2;
		dynamicAttrOp2 = newDynamicAttrOp2;
		firePropertyChange("dynamicAttrOp2", oldDynamicAttrOp2, newDynamicAttrOp2);
	}
	/**
	 * Property Set: dynamicAttrOp2DType
	 * @param newDynamicAttrOp2DType int
	 */
	public void setDynamicAttrOp2DType(int newDynamicAttrOp2DType)
	{
		int oldDynamicAttrOp2DType = dynamicAttrOp2DType;
		dynamicAttrOp2DType = newDynamicAttrOp2DType;
		firePropertyChange("dynamicAttrOp2DType", new Integer(oldDynamicAttrOp2DType), new Integer(newDynamicAttrOp2DType));
	}
	/**
	 * Property Set: dynamicAttrOpFlag
	 * @param newDynamicAttrOpFlag boolean
	 */
	public void setDynamicAttrOpFlag(boolean newDynamicAttrOpFlag)
	{
		boolean oldDynamicAttrOpFlag = dynamicAttrOpFlag;
		dynamicAttrOpFlag = newDynamicAttrOpFlag;
		firePropertyChange("dynamicAttrOpFlag", new Boolean(oldDynamicAttrOpFlag), new Boolean(newDynamicAttrOpFlag));
	}
	/**
	 * Property Set: dynamicAttrOper
	 * @param newDynamicAttrOper short
	 */
	public void setDynamicAttrOper(short newDynamicAttrOper)
	{
		short oldDynamicAttrOper = dynamicAttrOper;
		dynamicAttrOper = newDynamicAttrOper;
		firePropertyChange("dynamicAttrOper", new Short(oldDynamicAttrOper), new Short(newDynamicAttrOper));
	}
	/**
	 * Property Set: dynamicAttrValFalse
	 * @param newVal java.lang.String
	 */
	public void setDynamicAttrValFalse(String newVal)
	{
		String oldVal = dynamicAttrValFalse;
		dynamicAttrValFalse = newVal;
		firePropertyChange("dynamicAttrValFalse", oldVal, newVal);
	}
	/**
	 * Property Set: dynamicAttrValTrue
	 * @param newVal java.lang.String
	 */
	public void setDynamicAttrValTrue(String newVal)
	{
		String oldVal = dynamicAttrValTrue;
		dynamicAttrValTrue = newVal;
		firePropertyChange("dynamicAttrValTrue", oldVal, newVal);
	}
	/**
	 * Property Set: editParam, surrounding double quotes are stripped
	 * @param newEP java.lang.String
	 */
	public void setEditParam(     String newEP )
	{
		String oldEP = editParam;
		// The value is unwrapped only when it both starts and ends with a double quote. For
		// example, "\"X,XX\"" is stored as X,XX, and the event reports the unwrapped value.
		if( (newEP.indexOf( '\"' )==0) && (newEP.lastIndexOf( '\"' )==newEP.length()-1) )
			newEP = newEP.substring( 1, newEP.length()-1 );
		editParam = newEP;
		firePropertyChange("editParam", oldEP, newEP);
	}
	/**
	 * Property Set: editType
	 * @param newEditType int
	 */
	public void setEditType( int newEditType )
	{
		int oldEditType = editType;
		editType = newEditType;
		firePropertyChange("editType", new Integer(oldEditType), new Integer(newEditType));
	}
	/**
	 * Property Set: fieldLength
	 * @param newFL int
	 */
	public void setFieldLength(int newFL)
	{
		int oldFL = fieldLength;
		fieldLength = newFL;
		firePropertyChange ("fieldLength", new Integer(oldFL), new Integer(newFL));
	}
	/**
	 * Property Set: fieldName
	 * @param newFieldName java.lang.String
	 */
	public void setFieldName(String newFieldName)
	{
		String oldFieldName = fieldName;
		fieldName = newFieldName;
		firePropertyChange("fieldName", oldFieldName, newFieldName);
	}
	/**
	 * Property Set: fontName
	 * @param newFontName java.lang.String
	 */
	public void setFontName(String newFontName)
	{
		String oldFontName = fontName;
		fontName = newFontName;
		firePropertyChange("fontName", oldFontName, newFontName);
	}
	/**
	 * Property Set: fontSize
	 * @param newFontSize java.lang.String
	 */
	public void setFontSize(String newFontSize)
	{
		String oldFontSize = fontSize;
		fontSize = newFontSize;
		firePropertyChange("fontSize", oldFontSize, newFontSize);
	}
	/**
	 * Property Set: fontStyle, "1" means italic, anything else normal
	 * @param newFontStyle java.lang.String
	 */
	public void setFontStyle(String newFontStyle)
	{
		String oldFontStyle = fontStyle;
		int val;
		try
		{
			val = Integer.parseInt( newFontStyle );
		}
		catch( NumberFormatException e )
		{
			val = 0;
		}
		switch( val )
		{
			case 0:
				fontStyle = "normal";
				break;
			case 1:
				fontStyle = "italic";
				break;
			default:
				fontStyle = "normal";
				break;
		}
		// The event carries the mapped value, not the caller's string.
		firePropertyChange("fontStyle", oldFontStyle, fontStyle);
	}
	/**
	 * Property Set: fontWeight
	 * @param newFontWeight java.lang.String
	 */
	public void setFontWeight(String newFontWeight)
	{
		String oldFontWeight = fontWeight;
		fontWeight = newFontWeight;
		firePropertyChange("fontWeight", oldFontWeight, newFontWeight);
	}
	/**
	 * Property Set: foreColor
	 * @param newForeColor long
	 */
	public void setForeColor(long newForeColor)
	{
		long oldForeColor = foreColor;
		foreColor = newForeColor;
		firePropertyChange ("foreColor", new Long(oldForeColor), new Long(newForeColor));
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setValue(String newValue)
	{
		String oldValue = value;
		value = newValue;
		firePropertyChange("value", oldValue, newValue);
	}
	/**
	 * @param newValueIdx int
	 */
	public void setValueIdx(int newValueIdx)
	{
		int oldValueIdx = valueIdx;
		valueIdx = newValueIdx;
		firePropertyChange("valueIdx", new Integer(oldValueIdx), new Integer(newValueIdx));
	}
	public void writeContent(PrintWriter outVal, Context param0 )
	{
	}
}
