package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.io.PrintWriter;
import java.text.DecimalFormatSymbols;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Generates the JSP text for a table control. Each per-field Vector holds one attribute, and the
 * same index across all of them is one field, which is one column of the table. Vectors are filled
 * either by the add* methods, which append so a field's index is its position in call order, or by
 * the set* methods, which write at an explicit index after padding.
 */
public class TableWAC extends WACConst implements DtcCodegen, WAC {
	protected transient java.beans.PropertyChangeSupport propertyChange;
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";
	public static final String     STR_CLSID                = "8755529D-4EBE-4191-9FF2-1100683F7D67";
	public static final String     STR_CTRL_ID              = "Table400_";


	private static final String DATATYPE_NUMERIC = "NUMERIC"; 
	private static final String DATATYPE_CHARACTER = "CHARACTER"; 

	private static final String CT_LABEL = "Label";
	private static final String CT_ENTRY_FLD = "EntryField";
	private static final String CT_MLE = "MLE";
	private static final String CT_COMBOBOX = "ComboBox";
	private static final String CT_CHECKBOX = "CheckBox";	

	// Field variables
	//  Below is arrays of vectors, The index of each vector corresponds to the
	//  row number ie. field in the table.  This eliminates the need for storing the row #
	private Vector _strvFldName = new Vector();				// field name
	private Vector _strvFldHeadingName = new Vector();		// heading field name
	private Vector _strvFldLen = new Vector();				// field length
	private Vector _strvFldDecimalLen = new Vector();		// decimal position
	private Vector _strvFldCntrType = new Vector();		// control type
	private Vector _strvFldDatatype = new Vector();		// data type (numeric,character) 
	private Vector _strvFldEditType = new Vector();		// edit type

	private Vector _strvFldEditParam = new Vector();		// edit parameter
	private Vector _strvFldBidiType= new Vector();			// Bidirectional type
	private Vector _strvFldMleCols = new Vector();			// MLE columns for MLE control type
	private Vector _strvFldMleRows = new Vector();			// MLE rows for MLE control type
	private Vector _strvFldValue = new Vector();			// Binding value		
	private Vector _strvFldCBDelimiter = new Vector();		// Delimiter for combo box
	private Vector _strvFldCBContent = new Vector();		// Combo box content
	private Vector _strvFldEFCapsLock = new Vector();		// Entry field caps locked?
	private Vector _strvFldEFReadOnly = new Vector();		// Entry field read only or not?
	private Vector _strvFldEFVisFldWidth = new Vector();	// Entry field visual width.
	private Vector _strvFldHdgBackGrdColor = new Vector();  // Heading Background color for the heading cell
	private Vector _strvFldHdgForeColor = new Vector();		// Heading Foreground color for the heading cell
	private Vector _strvFldBackGrdColor= new Vector();		// Background color for field cell
	private Vector _strvFldForeColor= new Vector();			// Foreground color for field cell


	// Instance Variables
	//  General
	private String _strTableDirTag;
	private String fieldTableID 	= new String();
	private String fldFontName      = new String();		// Face name of the text
	private String fldFontSize      = new String();		// Size of the text
	/**
	 * Unlike the other font fields, this one is null until setFontStyle runs. Until then the style
	 * text reads "font-style:null".
	 */
	public  String fldFontStyle;						// Style of the text
	private String fldFontWeight    = new String(); 	// boldness of the text
	private String fldTableAlignment = new String(); 	// Alignment of the table

	private String	fldHdgFontName      = new String();	// Face name of the Table Heading text
	private String	fldHdgFontSize      = new String();	// Size of the text Table Heading
	private String	fldHdgFontWeight    = new String(); // boldness text Table Heading
	private String	fldHdgFontStyle     = new String();	// Style text Table Heading
	private String	fldSelectionColumnLabel = new String();

	private long		fldBackColor	= 0;		// Background color of the field
	private long		fldForeColor	= 0;		// Foreground color of the field
	private long		fldHdgBackColor	= 0;		// HeadingBackground color of the field
	private long		fldHdgForeColor	= 0;		// HeadingForeground color of the field
	private int		fldFieldLength	= 0;		// Max length of field
	private int		fldFieldType	= 0;		// Editing type for field
	private int		fldMleRows	= 0;	// not used		// multi-line rows
	private int		fldMleCols	= 0;	// not used		// multi-line columns
	private short	fldTableBidiType= 0;
	private int	fldTableBorderSize				= 0; 
	private int	fldTableWidth					= 0; 
	private int	fldTableHeight					= 0; 
	private int	fldTableHeightUnitType			= 0; 
	private int i_DTCID = 1;										/* suffix of the control ID */
	private int	fldTableWidthUnitType			= 0; 
	private int	fldCellPadding					= 0; 
	private int	fldCellSpacing					= 0; 
	private int	fldRowCount						= 0;
	private boolean fldTableWidthInd = false; 
	private boolean fldTableHeightInd = false;

	/**
	 * Constructor
	 */
	public TableWAC() {
		super();
	}


	/**
	 * Add field background color 
	 * @param   strBackColor String containing background color in decimal
	 */
	public void addFldBackGrdColor(String strBackColor)
	{
		_strvFldBackGrdColor.addElement(strBackColor);
	}
	/**
	 * Add field Bidirectional Information
	 * @param   strFieldBidiType String containing Bidirectional attribute information
	 */
	public void addFldBidiType(String strFieldBidiType)
	{
		_strvFldBidiType.addElement(strFieldBidiType);
	}
	/**
	 * Add Control Type for a field
	 * @param   strCntrType String containing the Control Type
	 */
	public void addFldCntrType(String strCntrType)
	{
		_strvFldCntrType.addElement(strCntrType);
	}

	/**
	 * Add field content for a ComboBox Field
	 * @param   strCBContent String containing content of the combo box
	 */
	public void addFldComboBoxCont(String strCBContent)
	{
		_strvFldCBContent.addElement(strCBContent);
	}
	/**
	 * Add field combo box delimiter
	 * @param   strCBDelimiter String containing the combo box delimiter
	 */
	public void addFldComboBoxDelim(String strCBDelimiter)
	{
		//
		// Check for a valid combo box delimiter, default to ";"
		//
		if (strCBDelimiter.trim().equals("") == false)
			_strvFldCBDelimiter.addElement(strCBDelimiter);
		else
			_strvFldCBDelimiter.addElement(";");
	}
	/**
	 * Add data type information (ie. numeric or character)
	 * @param   strDataType String containing data type information
	 */ 
	public void addFldDatatype(String strDataType)
	{
		_strvFldDatatype.addElement(strDataType);
	}
	/**
	 * Add field decimal position
	 * @param   strDecimalLen String containing decimal position for numeric field
	 */
	public void addFldDecimalLen(String strDecimalLen)
	{
		_strvFldDecimalLen.addElement(strDecimalLen);
	}
	/**
	 * Add entry field caps lock
	 * @param  strCapsLock String '1' is field is to be caps locked
	 */
	public void addFldEFCapsLock( String strCapsLock )
	{
		_strvFldEFCapsLock.addElement(strCapsLock);
	}

	/**
	 * Add entry field read only
	 * @param  strReadOnly String word representing the read-only property of the field ( '1' yes '0' no )
	 */
	public void addFldEFReadOnly(String strReadOnly)
	{
		_strvFldEFReadOnly.addElement(strReadOnly);
	}
	/** 
	 * Add entry field visual width. 
	 * @param strFieldWidth String field visual width
	 */
	public void addFldEFWidth( String strFieldWidth )
	{
		_strvFldEFVisFldWidth.addElement(strFieldWidth);
	}
	/**
	 * Add the control parameter of the field ex. * ***,* ..25-
	 * @param   strEditParam String containing control parameter information
	 */ 
	public void addFldEditParam(String strEditParam)
	{
		_strvFldEditParam.addElement(strEditParam);
	}
	/**
	 * Add the field editing type. (0 - alphanumeric, 1 - numeric)
	 * @param   strEditType String containing edit type
	 */
	public void addFldEditType(String strEditType)
	{
		_strvFldEditType.addElement(strEditType);
	}
	/**
	 * Add field foreground color 
	 * @param   strForeColor String containing foreground color in decimal
	 */
	public void addFldForeColor(String strForeColor)
	{
		_strvFldForeColor.addElement(strForeColor);
	}

	/**
	 * Add heading field background color 
	 * @param   strHdgBackColor String containing heading background color in decimal
	 */
	public void addFldHdgBackGrdColor(String strHdgBackColor)
	{
		_strvFldHdgBackGrdColor.addElement(strHdgBackColor);
	}

	/**
	 * Add heading field foreground color 
	 * @param   strHdgForeColor String containing heading foreground color in decimal
	 */
	public void addFldHdgForeColor(String strHdgForeColor)
	{
		_strvFldHdgForeColor.addElement(strHdgForeColor);
	}

	/**
	 * Add field name for a heading field
	 * @param   strHdgFieldName String containing heading field name
	 */
	public void addFldHeadingName(String strHdgFieldName)
	{
		_strvFldHeadingName.addElement(strHdgFieldName);
	}
	/**
	 * Add field length to the vector
	 * @param   strLength String containing field length
	 */ 
	public void addFldLen(String strLength)
	{
		_strvFldLen.addElement(strLength);
	}

	/**
	 * Add field Multi-Line field columns
	 * @param   strMleCols String containing Multi-Line field columns
	 */
	public void addFldMleCols(String strMleCols)
	{
		_strvFldMleCols.addElement(strMleCols);
	}
	/**
	 * Add field Multi-Line field rows
	 * @param   strMleRows String containing Multi-Line field rows
	 */
	public void addFldMleRows(String strMleRows)
	{
		_strvFldMleRows.addElement(strMleRows);
	}
	/**
	 * Add field name to the vector
	 * @param   strName String containing field name
	 */ 
	public void addFldName(String strName)
	{
		_strvFldName.addElement(strName);
	}
	/**
	 * Add field binding value (Input and Output)
	 * @param   strValue String containing binding value
	 */

	public void addFldValue(String strValue)
	{
		_strvFldValue.addElement(strValue);
	}
	/**
	 * Add object into the listener list, so that the object
	 * will receive PropertyChange events.
	 * @see java.beans.PropertyChangeEvent
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/** 
	 * Convert special HTML characters
	 *
	 * @param strIn Input String containing string that needs to be converted
	 * @return  The converted String object
	 */
	private String convHTMLChar( String strIn )
	{
		String strMsg="";
		int intP= 0, intPP =0;

		// Substitute double quote( " ) with &quot;

		intP = strIn.indexOf('\"',intPP);

		while( intP >= 0 ) { 
			strMsg += strIn.substring(intPP,intP) + "&quot;";
			intPP = intP+1;
			intP = strIn.indexOf('\"',intPP);
		}

		strMsg += strIn.substring(intPP);

		return( strMsg );
	}

	/**
	 * Generates a scriptlet that writes the value of a runtime expression as HTML text
	 *
	 * @param strExpr String runtime expression whose value is written
	 * @return java.lang.String the generated scriptlet
	 */
	private String genHTMLTextOutput( String strExpr )
	{
		String strOut = "<%";
		// The escaping runs at JSP request time on the runtime value. String.valueOf prints a null
		// element as "null". The single quote is escaped too, so the output can sit inside the
		// value='...' attribute written by getEntryFieldCode.
		strOut += " { String strTxt = String.valueOf( " + strExpr + " );";
		strOut += " for( int iTxt=0; iTxt<strTxt.length(); iTxt++ ) {";
		strOut += " char cTxt = strTxt.charAt(iTxt);";
		strOut += " switch( cTxt ) {";
		strOut += " case '<': out.print(\"&lt;\"); break;";
		strOut += " case '>': out.print(\"&gt;\"); break;";
		strOut += " case '&': out.print(\"&amp;\"); break;";
		strOut += " case '\"': out.print(\"&quot;\"); break;";
		strOut += " case '\\'': out.print(\"&#39;\"); break;";
		strOut += " default: out.print(cTxt); } } }";
		strOut += " %>";
		return( strOut );
	}

	/**
	 * destroy method comment.
	 */
	public void destroy() {
	}
	/**
	 * Compares this object to the specified object
	 * @see Object#equals(Object)
	 * @return True if the comparison is successful, false for anything else
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/** 
	 * Fills the vector with "" values to n'th index  
	 * @param vIn Input Vector that needs to be filled 
	 * @param iIndex int index up to where vector is to be filled
	 */
	public void fillVector( Vector vIn, int iIndex )
	{
		//
		//  Compute the number of elements needed in order to fill index positions 0 to iIndex
		int iNumElements = iIndex - vIn.size();

		// Uses <= so that iNumElements + 1 blanks are appended, leaving size at least iIndex + 1
		// so the following setElementAt cannot go out of range. Example: size 2, iIndex 4 gives 3
		// additions and size 5. When size already exceeds iIndex, the count is negative and
		// nothing is added.
		for( int i=0; i <= iNumElements; i++ )
			vIn.addElement( "" );
	}
	/**
	 * Finalize method comment.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}
	/**
	 * Send a PropertyChange event to all registered listeners
	 * @see java.beans.PropertyChangeEvent
	 * @param propertyName java.lang.String
	 * @param oldValue java.lang.Object
	 * @param newValue java.lang.Object
	 */
	public void firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Formats the value to be displayed as a table cell 
	 */

	private String formatOutputValue( int iIndex )
	{
		String strOut = "";
		String strFieldName;
		int iLen;

		strFieldName = fixInvalidChar( getFieldName( iIndex ) );
		iLen = getFieldLength( iIndex );

		strOut += "\n\t\t\t<%";
		// Empty cells are left unformatted. Formatted text replaces the array element, so the
		// output written after this snippet shows the edited value.
		strOut += "\n\t\t\tif( str" + strFieldName + "Array[i].compareTo(\"\") != 0 )";
		strOut += "\n\t\t\t{";

		// Edit type 1 uses the edit-code form. The first two characters of the edit parameter are
		// required, and the second is emitted unquoted, so it must be valid Java there. With the
		// default parameter "10", this yields setEditCode( '1', 0 ).
		if( getEditType(iIndex) == 1 )/* if numeric */
		{
			int iDECP = getDecimalPos( iIndex );
			strOut += "\n\t\t\t\tcom.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(" + iLen + ", " + iDECP+ ");"; 
			String strParam = getEditParam( iIndex );
			strOut += "\n\t\t\t\teditword.setEditCode( '" + strParam.charAt(0) + "', " + strParam.charAt(1) + " );"; 
		}
		else
		{
			// Any edit type other than 1 passes the whole parameter as a quoted edit-word string.
			// A double quote or backslash in it would alter the generated literal.
			strOut += "\n\t\t\t\tcom.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(\"" + getEditParam( iIndex ) + "\", '\\0', '\\0', '\\0');"; 
		}

		strOut += "\n\t\t\t\tstr" + strFieldName + "Array[i] = editword.getFormattedValue( str" + strFieldName + "Array[i] );"; 
		strOut += "\n\t\t\t}";

		strOut += "\n\t\t\t%>";

		return( strOut );

	}

	/**
	 * genEntireDTC method comment.
	 */
	public java.lang.String genEntireDTC() {
		String strDDtag = "";

		// The OBJECT block sits inside a JSP comment, so it never reaches the browser. The runtime
		// text sits between the startspan and endspan markers.
		strDDtag += "<%--METADATA type=\"DesignerControl\" startspan\n";
		strDDtag += "<OBJECT classid=\"clsid:"+STR_CLSID+"\" id=\"" + getCtrlID() + "\">\n" ;
		strDDtag += "  <PARAM name=\"_Version\" value=\"65536\">\n";                                      
		strDDtag += "  <PARAM name=\"_ExtentX\" value=\"2858\">\n";                                       
		strDDtag += "  <PARAM name=\"_ExtentY\" value=\"635\">\n";                                        
		strDDtag += "  <PARAM name=\"_StockProps\" value=\"0\">\n";                                       
		strDDtag += "  <PARAM name=\"FontName\" value=\"" + getFontName() + "\">\n";                      
		strDDtag += "  <PARAM name=\"FontStyle\" value=\"" + getFontStyle() + "\">\n";                    
		strDDtag += "  <PARAM name=\"FontSize\" value=\"" + getFontSize() + "\">\n";                      
		strDDtag += "  <PARAM name=\"FontWeight\" value=\"" + getFontWeight() + "\">\n";                  
		strDDtag += "</OBJECT>\n";
		strDDtag += "--%>\n";
		strDDtag += genRTtext();
		strDDtag += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";

		return strDDtag;
	}
	/**
	 * genRTtext method comment.
	 */
	public java.lang.String genRTtext() {
		String strOut = "", strTbody = "";
		String strStyle="", strBgColor="", strCntrType="";

		int iRC = 0;

		// ----------------------------
		// BIDI Table directional tag
		// ----------------------------
		short siTableBidiType = getTableBidiType();

		_strTableDirTag = "";
		// 1 maps to RTL and 2 to LTR. Any other value leaves the attribute empty. The tag is
		// rebuilt on every call.
		if( siTableBidiType == 1 )
			_strTableDirTag = "dir=RTL";
		else if( siTableBidiType == 2 )
			_strTableDirTag = "dir=LTR";


		strOut = "\n<SPAN>\n";

		// Opens a Java block that is closed just before </table>. This keeps the declared
		// str<name>Array variables local, so two tables on one page using the same field names do
		// not redeclare them.
		strOut += "\n<%";
		strOut += "\n{";
		strOut += "\n%>";



		// generate the code to retrieve data 
		int iNumFields = getFieldCount();

		// retrieval of the parameter variables
		for( int i=0; i<iNumFields; i++ )
		{		
			String strFieldName = fixInvalidChar( getFieldName(i) );

			strOut += "\n\t<%";

			strOut += "\n\tString[] str" + strFieldName + "Array = null;";

			// The input attribute "Affinity_I_<name>" takes priority and is removed once read, so
			// it fills only one page render. The output attribute "Affinity_O_<value>" is read
			// without removal.
			strOut += "\n\tif( session.getAttribute(\"Affinity_I_" + strFieldName + "\") != null )";
			strOut += "\n\t{";
			strOut += "\n\t\tstr" + strFieldName + "Array = (String[])session.getAttribute(\"Affinity_I_" + strFieldName + "\");";
			strOut += "\n\t\tsession.removeAttribute(\"Affinity_I_" + strFieldName + "\");";
			strOut += "\n\t}";

			if( getValue(i) != null && getValue(i).compareTo("") != 0 ) {
				strOut += "\n\telse if( session.getAttribute(\"Affinity_O_" + getValue(i)+"\") != null )";
				strOut += "\n\t{";

				strOut += "\n\t\tstr" + strFieldName + "Array = (String[])session.getAttribute(\"Affinity_O_" + getValue(i)+"\");";
				strOut += "\n\t}";
			}

			String strFieldNameRT =  ("str" + strFieldName + "Array");

			strOut += "\n\tif  ( " + strFieldNameRT + " == null )";
			strOut += "\n\t{";
			// When neither session attribute exists, the array gets one "" per table row. Every
			// array, including a session one, must have at least getTableRowCount() entries,
			// because the body loop indexes it with i up to that count.
			strOut += "\n\t  " + strFieldNameRT +" = new String[" + getTableRowCount() +"];";
			strOut += "\n\t  for ( int i=0; i<" + getTableRowCount() +"; i++ )";
			strOut += "\n\t    " + strFieldNameRT +"[i] = \"\";";
			strOut += "\n\t}";


			strCntrType=getCntrType(i);

			if( strCntrType.compareTo(CT_CHECKBOX) == 0 )
			{
				// This else binds to the "if ( array == null )" block emitted just above, so the
				// two must stay adjacent. The "1" to "checked" mapping runs only on arrays taken
				// from the session, because fresh arrays are already all "".
				strOut += "\n\telse";
				strOut += "\n\t{";
				strOut += "\n\t  for ( int i=0; i<" + getTableRowCount() +"; i++ )";
				strOut += "\n\t  {";
				strOut += "\n\t    if (" + strFieldNameRT + "[i].compareTo(\"1\") == 0 )";
				strOut += "\n\t    " + strFieldNameRT + "[i] = \"checked\";";
				strOut += "\n\t    else";
				strOut += "\n\t    " + strFieldNameRT + "[i] = \"\";";
				strOut += "\n\t  }";
				strOut += "\n\t}";
			}


			strOut += "\n\t%>";


		}

		strOut += "\n";
		strOut += "\t<table " + _strTableDirTag + " cellpadding='" + getCellPadding() + "' cellspacing='" + getCellSpacing() + "'"; 
		strOut += " border='" + getTableBorderSize() + "'";

		if( getTableWidthInd() )
		{ 
			// Unit type 0 means percent. Example: width 80 becomes width='80%'. Any other unit
			// type writes a bare pixel value.
			if (getTableWidthUnitType()==0)
				strOut += " width='" + getTableWidth()+"%'";
			else
				strOut += " width='" + getTableWidth()+"'";
		}

		// Height is written only when its indicator is set, with the same unit rule as width.
		if( getTableHeightInd() )
		{ 
			if ( getTableHeightUnitType() == 0 )
				strOut += " height='" + getTableHeight()+"%'";
			else
				strOut += " height='" + getTableHeight()+"'";
		}

		strOut += " align='" + getTableAlignment()+"'";

		strOut += ">";

		// start table heading
		strOut += "\n\t<thead>";
		strOut += "\n\t\t<tr>";

		// figure out how many columns are there in the table
		final int iNumCols = _strvFldHeadingName.size();

		Vector cellValues = new Vector();

		// One th per heading name, each carrying the field's own bidi attribute and heading style.
		for( int i=0; i<iNumCols; i++ )	{

			strOut += "\n\t\t\t<th " + getFieldBidiType(i) + " " + getHdgStyle(i);
			strOut += "> " + getHdgFieldName(i) + "</th>";
		} 

		strOut += "\n\t\t</tr>";
		strOut += "\n\t</thead>";

		strOut += "\n\t<tbody>";

		// number of fields, one cell per field in each row
		int iNumRows = getFieldCount();
		if( iNumRows > 0 ) {
			// ---------------------
			// generate rows
			// ---------------------
			strOut += "\n\t\t<%";
			// The generated loop variable must be named i, because every per-cell snippet refers
			// to str<name>Array[i] and <%=i%>. With a row count of 0, the body emits no rows.
			strOut += "\n\t\tfor( int i=0; i<" + getTableRowCount() +"; i++)";
			strOut += "\n\t\t{";
			strOut += "\n\t\t%>";

			strOut += "\n\t\t<tr>";

			// ---------------------
			// generate columns
			// ---------------------
			for( int i=0; i<iNumRows; i++ )	{

				String strBkColor;
				// Pads the hex text to at least six digits and keeps the last six. Example: 255
				// gives "ff", then "000000ff", then "0000ff". Any digits above six are dropped.
				strBkColor = "000000" + Long.toHexString( getBackColor(i) );
				strBkColor = "bgcolor=" + 	strBkColor.substring( strBkColor.length() - 6 );


				strOut += "\n\t\t\t<td ";
				strOut += getFieldBidiType(i)+" " + strBkColor + " >";

				// Control type
				strCntrType=getCntrType(i);

				if( strCntrType.compareTo(CT_LABEL) == 0  )
				{
					strOut += getLabelCode(i);
				}
				else if( strCntrType.compareTo(CT_ENTRY_FLD) == 0 ) {
					strOut+= getEntryFieldCode(i);
				}
				else if( strCntrType.compareTo(CT_COMBOBOX) == 0 ) {
					strOut += getComboBoxCode(i);

				}
				else if( strCntrType.compareTo(CT_CHECKBOX) == 0 ) {
					strOut += getCheckBoxCode(i);

				}
				else if( strCntrType.compareTo(CT_MLE) == 0 ) {
					strOut+= getMLECode(i);
				}

				strOut += "\n\t\t\t</td>";
				strOut += "\n";

			}
			strOut += "\n\t\t</tr>"; 

			strOut += "\n\t\t<%";
			strOut += "\n\t\t}";
			strOut += "\n\t\t%>";
		}

		strOut += "\n\t</tbody>";

		strOut += "\n<%";
		strOut += "\n}";
		strOut += "\n%>";

		strOut += "\r\n</table>";
		strOut += "\n</SPAN>\n";

		return( strOut );
	}
	/**
	 * Returns the Background Color of a particular field
	 * @param   int iIndex Instance of the field for which Background color is requested
	 */
	public long getBackColor ( int iIndex  )
	{

		String strColor = "0";

		try {
			strColor = (String) _strvFldBackGrdColor.elementAt( iIndex );
		}catch ( ArrayIndexOutOfBoundsException  exc ){
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage()  + "Using BackColor Default" );
		}
		// Colors are stored as decimal strings. A missing entry gives 0 (black), but a padded ""
		// throws NumberFormatException.
		return( Long.parseLong( strColor ) );
	}
	/**
	 * Returns the Cellpadding of the table
	 */
	public int getCellPadding()	{
		return( fldCellPadding );
	}
	/**
	 * Returns the Cellspacing of the table
	 */
	public int getCellSpacing()	{
		return( fldCellSpacing );
	}
	/** 
	 * getCheckBoxCode()
	 * Generates code for checkbox control
	 *
	 * @param iIndex int index of the field
	 * @return java.lang.String The generated code
	 */
	public String getCheckBoxCode( int iIndex )
	{
		String strOut = "";
		String strFieldName;

		strFieldName = fixInvalidChar( getFieldName( iIndex ) );

		// Every row's checkbox shares one name and carries its row index as the value. A submit
		// therefore sends the indexes of the checked rows.
		strOut += "\n\t\t\t <input type=checkbox name='"+strFieldName+"'";
		strOut += " value=<%=i%> ";
		strOut += "" + getStyle( iIndex ) + "";

		strOut += " <%=str" + strFieldName + "Array[i]%>";
		strOut += ">\n";

		return( strOut );
	}
	/**
	 * Returns the Control Type of a particular field
	 * @param   iIndex int Instance of the field for which the control type is being requested
	 */
	public String getCntrType ( int iIndex )
	{
		String strCntrType = CT_LABEL;

		try
		{
			strCntrType = (String) _strvFldCntrType.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Control Type Default" );
		}

		// Trimmed so that padded names still match the CT_* constants in genRTtext. An unknown
		// type matches no branch and leaves the cell empty.
		return strCntrType.trim();
	}
	/**
	 * Returns the code for a ComboBox field
	 * @param   iIndex Instance of the field for which ComboBox code is requested
	 */
	public String getComboBoxCode( int iIndex )
	{
		String strOut = "";
		String strFieldName = fixInvalidChar( getFieldName( iIndex ) );


		// parse through the contents of the Combo Box
		StringTokenizer stCBContent = new StringTokenizer( getComboBoxContent(iIndex), "\n" );
		String strValue = "", strDisplay = "", strContent = "";
		int iSep = 0, iSep2=0;
		String strDel = getComboBoxDelimChar(iIndex);

		String strTmp="";

		while (stCBContent.hasMoreTokens())
		{
			// Carriage returns become spaces and are then trimmed away, so CRLF content parses the
			// same as LF content.
			strTmp = stCBContent.nextToken().replace( '\r',' ' );
			strTmp = strTmp.trim();

			iSep = strTmp.indexOf( strDel );

			if ( iSep >= 0 )
			{
				// Separate out the display and value
				strDisplay = strTmp.substring( 0, iSep ).trim();
				iSep = iSep+1;
				iSep2 = strTmp.indexOf( strDel, iSep );

				if (iSep2 < 0)
				{
					// no second delimiter; an asterisk as value reuses the display text
					if( iSep < strTmp.length() && strTmp.charAt(iSep) == '*' )
					{
						strValue = "'" + strDisplay + "'";
						strDisplay = strDisplay;
					}
					else
						strValue = "'" + strTmp.substring(iSep).trim() + "'";
				}
				else
				{
					strValue = "'" + strTmp.substring(iSep, iSep2).trim() + "'";
					if( iSep2+1 < strTmp.length() && strTmp.charAt(iSep2+1) == '*' )
					{
						strTmp.substring(iSep,iSep2).trim();
					}
				}
			}
			else
			{
				strValue = "'" + strTmp + "'";
				strDisplay = strTmp;
			}
			strDisplay = strDisplay.toUpperCase();
			strValue = strValue.toUpperCase();

			// "\\n" puts a backslash-n into the generated Java source, so the generated string
			// literal holds a newline instead of breaking across lines. Values are wrapped in
			// single quotes because the whole list is embedded in a double-quoted generated
			// literal. A double quote in the combo content would end that literal.
			strContent += "<option value=" + strValue + ">" + strDisplay + "\\n";

		}

		strOut += "\n\t\t\t <select name='"+strFieldName+"'";
		strOut += " size=1";
		strOut += " " + getStyle( iIndex ) + "";
		strOut += " >";

		strOut += "\n\t\t\t <%";
		strOut += "\n\t\t\t String   str" + strFieldName + "Contents = \"\";";
		strOut += "\n\t\t\t str" + strFieldName + "Contents = \"" + strContent + "\";";

		strOut += "\n\n\t\t\t int idxS=0, idxE=0;";
		strOut += "\n\t\t\t\t if( str" + strFieldName + "Array[i] != \"\" )";
		strOut += "\n\t\t\t\t {";
		// Runtime matching upper-cases the stored value, so it compares against the upper-cased
		// option values built above. The array element is then overwritten with the option markup,
		// so after this point it no longer holds the data value.
		strOut += "\n\t\t\t\t\t String strOpt = \"value='\" + str" + strFieldName + "Array[i].toUpperCase() + \"'\";";
		strOut += "\n\t\t\t\t\t idxE = str" + strFieldName + "Contents.indexOf( strOpt, idxS );";
		strOut += "\n\t\t\t\t\t if( idxE > 0 )";
		strOut += "\n\t\t\t\t\t {";
		strOut += "\n\t\t\t\t\t\t str" + strFieldName + "Array[i] = str" + strFieldName + "Contents.substring(idxS, idxE) + \"selected \";";
		strOut += "\n\t\t\t\t str" + strFieldName + "Array[i] += str" + strFieldName + "Contents.substring(idxE);";

		strOut += "\n\t\t\t\t\t }";
		strOut += "\n\t\t\t\t\t else";
		strOut += "\n\t\t\t\t\t   str" + strFieldName + "Array[i] = str" + strFieldName + "Contents;";
		strOut += "\n\t\t\t\t }";
		strOut += "\n\t\t\t\t else";
		strOut += "\n\t\t\t\t   str" + strFieldName + "Array[i] = str" + strFieldName + "Contents;";

		strOut += "\n\t\t\t\t %>";

		strOut += "\n\t\t\t\t <%=str" + strFieldName + "Array[i]%>";

		strOut += "\n\t\t\t </select>";

		return( strOut );
	}
	/**
	 * Returns the Combo Box content
	 * @param   iIndex Instance of the field for which Combo Box content is requested
	 */
	public String getComboBoxContent( int iIndex )
	{ 
		String strContent = "";
		try
		{
			strContent = (String) _strvFldCBContent.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Combo Box content" );
		}
		return( strContent );
	}
	/**
	 * Returns the Combo Box delimiter
	 * @param   iIndex Instance of the field for which Combo Box delimiter is requested
	 */
	public String getComboBoxDelimChar( int iIndex )
	{ 
		String strCBDelimiter = ";";
		try
		{
			// Unlike addFldComboBoxDelim, the set path stores the delimiter as given, with no
			// fallback for a blank value.
			strCBDelimiter = 	(String) _strvFldCBDelimiter.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Combo Box Delimiter" );
		}
		return strCBDelimiter;
	}
	/**
	 * getCtrlID()
	 *
	 * @return String Returns the Control ID of the DTC
	 */
	public java.lang.String getCtrlID()
	{
		// i_DTCID is private and never reassigned here, so the ID is always "Table400_1".
		return STR_CTRL_ID + String.valueOf(i_DTCID);
	}
	/**
	 *  getDataType()
	 *  Get field data type
	 * @return int field data type (0 numeric, 1 character)
	 * @param   iIndex int field instance
	 */
	public int getDataType( int iIndex	)
	{ 
		String strDataType="";
		int iDataType=1;
		try
		{
			strDataType = (String) _strvFldDatatype.elementAt( iIndex );
			// Case-insensitive: "numeric" also maps to 0. Any other text, or a missing entry, maps
			// to 1.
			if (strDataType.toUpperCase().compareTo(DATATYPE_NUMERIC) == 0)
				iDataType=0;
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Data Type Default" );
		}

		return iDataType;
	}
	/**
	 * Returns the DecimalPos of a particular field
	 * @param   iIndex int Instance of the field for which the decimal positions is being requested
	 * @return  int	   decimal Pos of the field
	 */
	public int getDecimalPos ( int iIndex )
	{
		String strDecPos = "0";
		try
		{
			strDecPos = (String) _strvFldDecimalLen.elementAt( iIndex );
		} catch ( ArrayIndexOutOfBoundsException exc ){
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Decimal Length Default" );
		}
		return( Integer.parseInt( strDecPos ) );
	}
	/**
	 * Returns a boolean value representing the caps locked condition of the entry field.  
	 * @return boolean Returns true only if the field is caps locked, else a false is returned.
	 * @param   iIndex int Instance of the field
	 */
	public boolean getEFCapslock( int iIndex )
	{
		String strCapsLock = "0";

		try {
			strCapsLock = (String) _strvFldEFCapsLock.elementAt( iIndex );
		}catch ( ArrayIndexOutOfBoundsException  exc ){
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage()  + " Using Caps Locked Default" );
		}
		// Only the exact string "0" means off. Any other value counts as caps locked, including ""
		// left by fillVector padding.
		if( strCapsLock.compareTo( "0" ) == 0 )
			return( false );
		else 
			return( true );
	}
	/**
	 * Returns the field visual width for the entry field
	 */
	public int getEFFieldWidth( int iIndex )
	{
		String strFieldWidth = "20";
		try
		{
			strFieldWidth = (String) _strvFldEFVisFldWidth.elementAt( iIndex );
		} 
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Edit Type Default" );
		}
		return( Integer.parseInt( strFieldWidth ) );
	}	
	/** 
	 * Returns a boolean value representing the read-only condition of the entry field.  
	 * @return boolean Returns true only if the field is read only, else a false is returned.
	 * @param   iIndex int Instance of the field
	 */
	public boolean getEFReadonly( int iIndex )
	{
		String strReadOnly = "0";

		try 
		{
			strReadOnly = (String) _strvFldEFReadOnly.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage()  + " Using Caps Locked Default" );
		}
		// Only the exact string "0" means editable. Any other value, including "" from padding,
		// makes the field read-only.
		if( strReadOnly.compareTo( "0" ) == 0 )
			return( false );
		else 
			return( true );
	}	
	/**
	 * Returns the control parameter of the field
	 * @param   iIndex int Instance of the field for which control param is being requested
	 * @return  String control parameter ex. 20&,20*,41:I                 
	 */
	public String getEditParam( int iIndex )
	{
		// The default "10" feeds the edit-code path as code '1' with parameter 0.
		String strEditParam = "10";
		try
		{
			strEditParam = (String) _strvFldEditParam.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Edit Parameter Default" );
		}
		return( strEditParam );
	}
	/**
	 * Returns the field editing type. (0 - alphanumeric, 1 - numeric)
	 * @param   iIndex int Instance of the field for which edit type is being requested
	 * @return  int integer representing edit type ( 0 - alphanumeric, 1 - numeric )
	 */ 
	public int getEditType( int iIndex )
	{
		String strEditType = "0";

		try {
			strEditType = (String) _strvFldEditType.elementAt( iIndex );
		} 
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Edit Type Default" );
		}
		return( Integer.parseInt( strEditType ) );
	}

	/**
	 * Returns the code for a entry field control
	 * @param   iIndex Instance of the field for which Entry Field code is requested
	 * @return  java.lang.String generated code for entry field
	 */
	public String getEntryFieldCode( int iIndex )
	{
		String strOut="", strStyle = "";
		String strFieldName = fixInvalidChar( getFieldName( iIndex ) );
		int iSize = 0;
		int iLen = getFieldLength( iIndex );
		int iVisFldWidth = getEFFieldWidth( iIndex );

		// Formatting is emitted only for NUMERIC fields whose edit type is not 0. Character fields
		// are always shown raw.
		if( getDataType( iIndex ) == 0 &&
				getEditType( iIndex ) != 0 )
		{
			strOut += formatOutputValue( iIndex );
		}

		strOut += "\n\t\t\t <input type=text ";
		strOut += " name='"+strFieldName+"'";

		// An explicit width of 0 omits the size attribute. A field with no width entry uses 20.
		if( iVisFldWidth != 0  )
			strOut += " size='" + iVisFldWidth +"'";

		strOut += " " + getStyle( iIndex ) + "";

		if( iLen != 0 )
		{
			if( getDataType( iIndex ) == 0 )
			{
				int iDECPS = getDecimalPos( iIndex );

				iSize = 2;

				if( iDECPS != 0 )
					iSize += 1;

				// Numeric maxlength is 2, plus 1 when there are decimals, plus the digit count,
				// plus one separator per three integer digits. Example: length 9 with 2 decimals
				// gives 2 + 1 + 9 + 7/3 = 14.
				iSize += (iLen+ (iLen-iDECPS)/3); //integer digit length + separator
				strOut += " maxlength='" + iSize +"'";
			}
			else
			{
				// Character fields use the field length unchanged. A length of 0 omits maxlength
				// entirely.
				strOut += " maxlength='" + iLen +"'";
			}
		}

		strOut += " value='" + genHTMLTextOutput( "str" + strFieldName + "Array[i]" ) + "'";

		strOut += " onChange=\"";


		// The upper-casing step is emitted before the check call, so the check sees the
		// upper-cased value.
		if ( getEFCapslock( iIndex ) == true ) {
			strOut += "this.value=this.value.toUpperCase(); ";
		}

		// The no-argument constructor uses the default locale of the JVM generating the page. The
		// minus sign and decimal separator baked into the handler therefore reflect the server,
		// not the browser.
		DecimalFormatSymbols lsDecimalFormatSymbols = new DecimalFormatSymbols();

		if( getDataType( iIndex ) == 0 )
		{
			int iDECPS = getDecimalPos( iIndex );

			strOut += "goCheckNum(this, "+iLen+", "+iDECPS+", '"+lsDecimalFormatSymbols.getMinusSign()+"', '"+lsDecimalFormatSymbols.getDecimalSeparator()+"');\"";   
		}
		else
		{
			strOut += "goCheckStr(this, "+iLen+");\""; 
		}


		if ( getEFReadonly( iIndex ) == true ) {
			strOut += " readonly";
		}

		strOut += " >";

		return( strOut );
	}
	/**
	 * Returns the bidirectional dir attribute of the field ( dir=RTL, dir=LTR or empty )
	 */
	public String getFieldBidiType ( int iIndex )
	{
		String strFldBidiType = ""; 
		String strBidiType = "";

		try
		{
			strBidiType =  (String) _strvFldBidiType.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Bidi Default" );
		}

		// Same mapping as the table-level tag: "1" gives RTL, "2" gives LTR, and anything else
		// gives no attribute.
		if( strBidiType.compareTo( "1" ) == 0 )
			strFldBidiType = "dir=RTL";
		else if (strBidiType.compareTo( "2" ) == 0 )
			strFldBidiType = "dir=LTR";

		return ( strFldBidiType );
	}
	/**
	 * This method just returns the number of field defined for the table.  
	 * Number of fields is determined from the number of _strvFldCntrType elements defined.
	 */
	public int getFieldCount()
	{
		// The field count comes only from the control-type vector. A field without a control type
		// produces no body cell, even if its other attributes are set.
		return _strvFldCntrType.size();
	}
	/**
	 * getFldFontStyle method comment.
	 */
	public java.lang.String getFieldFontStyle() {
		return fldFontStyle;
	}
	/** 
	 *  Returns the length of a field
	 *  @param: int   iIndex    field's index
	 *  @return: int    returns    field's length	 
	 */
	public int getFieldLength( int iIndex )
	{ 	
		String strLen = "0";
		try
		{
			strLen = (String) _strvFldLen.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Field Length Default" );
		}
		// A missing length gives 0, which suppresses maxlength and passes 0 to the edit
		// formatting.
		return ( Integer.parseInt( strLen ) );
	}
	/** 
	 * Returns the field name of a particular field
	 * @param   iIndex Instance of the field for which name is being requested
	 */
	public String getFieldName ( int iIndex )
	{
		String strFldName = "";

		try
		{
			strFldName = (String) _strvFldName.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using FieldName Defaults" );
		}
		return strFldName;
	}
	/**
	 * getFontName method comment.
	 */
	public java.lang.String getFontName() {
		return fldFontName;
	}
	/**
	 * getFontSize method comment.
	 */
	public java.lang.String getFontSize() {
		return fldFontSize;
	}
	/**
	 * getFontStyle method comment.
	 */
	public java.lang.String getFontStyle() {
		return fldFontStyle;
	}
	/**
	 * getFontWeight method comment.
	 */
	public java.lang.String getFontWeight() {
		return fldFontWeight;
	}
	/**
	 * Returns the Forground Color of a particular field
	 * @param   int iIndex Instance of the field for which Forground color is requested
	 */
	public long getForeColor ( int iIndex  )
	{
		String strColor = "0";

		try 
		{
			strColor = (String) _strvFldForeColor.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException  exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using ForeColor Default" );
		}

		return Long.parseLong( strColor );
	}

	/**
	 * Returns the Heading Background Color of a particular field
	 * @param   int iIndex Instance of the field for which Background color is requested
	 */
	public long getHdgBackColor ( int iIndex  )
	{
		String strColor = "0";
		try
		{
			strColor = (String) _strvFldHdgBackGrdColor.elementAt( iIndex );
		}catch ( ArrayIndexOutOfBoundsException  exc ){
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Heading BackColor Default" );
		}

		return( Long.parseLong( strColor ) );
	}
	/** 
	 * Returns the heading field name of a particular field
	 * @param   iIndex Instance of the field for which heading name is being requested
	 */
	public String getHdgFieldName ( int iIndex )
	{
		String strFldHeadingName = "";

		try 
		{
			strFldHeadingName = (String) _strvFldHeadingName.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Field Heading Defaults" );
		}
		return strFldHeadingName;
	}
	/**
	 * getHdgFontName method comment.
	 */
	public java.lang.String getHdgFontName() {
		return fldHdgFontName;
	}
	/**
	 * getHdgFontSize method comment.
	 */
	public java.lang.String getHdgFontSize() {
		return fldHdgFontSize;
	}
	/**
	 * getHdgFontStyle method comment.
	 */
	public java.lang.String getHdgFontStyle() {
		return fldHdgFontStyle;
	}
	/**
	 * getHdgFontWeight method comment.
	 */
	public java.lang.String getHdgFontWeight() {
		return fldHdgFontWeight;
	}
	/**
	 * Returns the Heading Forground Color of a particular field
	 * @param   int iIndex Instance of the field for which Forground color is requested
	 */
	public long getHdgForeColor ( int iIndex  )
	{
		String strColor = "0";
		try {
			strColor = (String) _strvFldHdgForeColor.elementAt( iIndex );
		}catch ( ArrayIndexOutOfBoundsException  exc ){
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() + " Using Heading ForeColor Default" );
		}
		return Long.parseLong(strColor);
	}
	/**
	 * getHdgStyle
	 * This method generates all the style parameters specific to the Heading Field cell of a single table cell
	 *
	 *
	 * @param iIndex int index of the Heading field
	 * @return java.lang.String returns the style tag for the Heading
	 */
	public String getHdgStyle( int iIndex )
	{
		String strOut = "", strFore = "", strBack = "", strFont = "";
		String strHexForeColor, strHexBackColor;

		// Same six-digit hex conversion as the body cells, applied to the heading colors.
		strHexForeColor = "000000" + Long.toHexString( getHdgForeColor( iIndex ) );
		strFore = "color:#" + strHexForeColor.substring( strHexForeColor.length() - 6 );

		// convert to hex values and enclose with # sign;
		strHexBackColor = "000000" + Long.toHexString( getHdgBackColor( iIndex ) );
		strBack = "background-color:#" + strHexBackColor.substring( strHexBackColor.length() - 6 );

		strFont = "font-family:" + getHdgFontName();
		strFont+= "; font-size:" + getHdgFontSize();
		strFont+= "; font-style:" + getHdgFontStyle();
		strFont+= "; font-weight:" + getHdgFontWeight();

		strOut = "style=\"" + strFore + ";" + strBack + ";" + strFont + "\"";

		return( strOut );
	}
	/**
	 * Returns the code for a label control
	 * @param   iIndex Instance of the field for which Label code is requested
	 * @return  java.lang.String generated code for label
	 */
	public String getLabelCode( int iIndex )
	{
		String strOut = "";
		String strFieldName = fixInvalidChar( getFieldName( iIndex ) );

		if( getDataType( iIndex ) == 0 &&
				getEditType( iIndex ) != 0 )
		{
			strOut += formatOutputValue( iIndex );
		}

		strOut += "\n\t\t\t <font";
		strOut += " " + getStyle( iIndex ) + "";

		strOut += " >";

		// The value is escaped at runtime, after any formatting snippet above has replaced it.
		strOut += genHTMLTextOutput( "str" + strFieldName + "Array[i]" );

		strOut += "\n\t\t\t </font>";

		return( strOut );
	}
	/**
	 * Returns the code for a Multi-line field
	 * @param   iIndex Instance of the field for which MLE code is requested
	 */
	public String getMLECode( int iIndex )
	{
		String strOut = "";
		String strFieldName = fixInvalidChar( getFieldName( iIndex ) );

		strOut += "\n\t\t\t\t <textarea name='"+strFieldName+"'";

		// Missing rows or columns give 0, which is written into the attribute unchanged.
		strOut += " rows='" + getMleRows( iIndex )+"'";
		strOut += " cols='" + getMleCols( iIndex )+"'";

		strOut += " " + getStyle( iIndex ) + "";

		strOut += " >";

		strOut += genHTMLTextOutput( "str" + strFieldName + "Array[i]" );

		strOut += "</textarea>";

		return( strOut );

	}
	/**
	 * Returns the Multi-line Columns of a particular field
	 * @param   int iIndex Instance of the field for which Multi-Line colmns are requested
	 */
	public int getMleCols ( int iIndex  )
	{
		String strMleCols = "0";

		try
		{
			strMleCols = (String) _strvFldMleCols.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() +"Using MLE Col Default" );
		}

		return( Integer.parseInt( strMleCols ) );
	}
	/**
	 * Returns the Multi-line Rows of a particular field
	 * @param   int iIndex Instance of the field for which Multi-Line rows are requested
	 */
	public int getMleRows ( int iIndex  )
	{
		String strMleRows = "0";

		try 
		{
			strMleRows = (String) _strvFldMleRows.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() +"Using MLE Row Default" );
		}

		return( Integer.parseInt( strMleRows ) );
	}
	/**
	 * Gets the propertyChange property (java.beans.PropertyChangeSupport) value.
	 * @return The propertyChange property value.
	 */
	protected java.beans.PropertyChangeSupport getPropertyChange() {
		// Created lazily because the field is transient. After deserialization it is null and is
		// rebuilt empty, so earlier listeners are gone.
		if (propertyChange == null) {
			propertyChange = new java.beans.PropertyChangeSupport(this);
		};
		return propertyChange;
	}
	/**
	 * getStyle
	 * This method generates all the style parameters specific to a single table cell
	 *
	 *
	 * @param iIndex int index of the field
	 * @return java.lang.String returns the style tag
	 */
	public String getStyle( int iIndex )
	{
		String strOut = "", strFore = "", strBack = "", strFont = "", strStyle="";
		String strHexForeColor, strHexBackColor;

		strHexForeColor = "000000" + Long.toHexString( getForeColor( iIndex ) );
		strFore = "color:#" + strHexForeColor.substring( strHexForeColor.length() - 6 );

		// convert to hex values and enclose with # sign;
		strHexBackColor = "000000" + Long.toHexString( getBackColor( iIndex ) );
		strBack = "background-color:#" + strHexBackColor.substring( strHexBackColor.length() - 6 );

		strFont = "font-family:" + getFontName();
		strFont+= "; font-size:" + getFontSize();
		strFont+= "; font-style:" + getFontStyle();
		strFont+= "; font-weight:" + getFontWeight();

		strOut = "style=\"" + strFore + ";" + strBack + ";" + strFont + "\"";

		return( strOut );
	}
	/**
	 * getTableAlignment method comment.
	 */
	public java.lang.String getTableAlignment() {
		return fldTableAlignment;
	}
	/**
	 * Returns the BIDI Information for the table ( ie. LTR or RTL )
	 */
	public short getTableBidiType(){
		return fldTableBidiType;
	}
	/**
	 * getTableBorderSize method comment.
	 */
	public int getTableBorderSize() {
		return fldTableBorderSize;
	}
	/**
	 * getTableHeight method comment.
	 */
	public int getTableHeight() {
		return fldTableHeight;
	}
	/**
	 * getTableHeightInd method comment.
	 */
	public boolean getTableHeightInd() {
		return fldTableHeightInd;
	}
	/**
	 * getTableHeightUnitType method comment.
	 */
	public int getTableHeightUnitType() {
		return fldTableHeightUnitType;
	}
	/**
	 * getTableRowCount method comment.
	 */
	public int getTableRowCount() {
		return fldRowCount;
	}
	/**
	 * getTableWidth method comment.
	 */
	public int getTableWidth() {
		return fldTableWidth;
	}
	/**
	 * getTableWidthInd method comment.
	 */
	public boolean getTableWidthInd() {
		return fldTableWidthInd;
	}
	/**
	 * getTableWidthUnitType method comment.
	 */
	public int getTableWidthUnitType() {
		return fldTableWidthUnitType;
	}
	/**
	 * Returns the binding value of the field ( ie. where the field gets it data )
	 * @param   iIndex Instance of the field for which it's binding value is requested
	 */
	public String getValue( int iIndex )
	{ 
		String strValue = "";
		try
		{
			strValue = (String) _strvFldValue.elementAt( iIndex );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() +"Using Value Default" );
		}

		return( strValue );
	}
	/**
	 * hashCode method comment.
	 */
	public int hashCode() {

		return super.hashCode();
	}
	/**
	 * init method comment.
	 */
	public void init() {
	}
	/**
	 * Description of the Method
	 *
	 * @param args String[] array containing the arguments
	 */
	public static void main( String[] args ) {
		TableWAC wac = new TableWAC();
		return;
	}
	/**
	 * resetFields
	 * Resets all the vectors which store the field attributes
	 * 
	 */
	public void resetFlds()
	{
		// Clears only the per-field vectors. Table-level settings such as fonts, sizes, colors and
		// row count are kept.
		this._strvFldName.removeAllElements();
		this._strvFldHeadingName.removeAllElements();
		this._strvFldLen.removeAllElements();
		this._strvFldDatatype.removeAllElements();
		this._strvFldEditType.removeAllElements();
		this._strvFldEditParam.removeAllElements();
		this._strvFldDecimalLen.removeAllElements();
		this._strvFldCntrType.removeAllElements();
		this._strvFldMleCols.removeAllElements();
		this._strvFldMleRows.removeAllElements();
		this._strvFldCBDelimiter.removeAllElements();
		this._strvFldCBContent.removeAllElements();
		this._strvFldEFCapsLock.removeAllElements();
		this._strvFldEFReadOnly.removeAllElements();
		this._strvFldEFVisFldWidth.removeAllElements();
		this._strvFldHdgBackGrdColor.removeAllElements();
		this._strvFldHdgForeColor.removeAllElements();
		this._strvFldBackGrdColor.removeAllElements();
		this._strvFldForeColor.removeAllElements();
		this._strvFldValue.removeAllElements();
		this._strvFldBidiType.removeAllElements();
	}
	/**
	 * Sets the Cellpadding for the table
	 * @param   intCellPadding Integer value for the Cellpadding
	 */
	public void setCellPadding( int intCellPadding )
	{

		int oldValue = this.fldCellPadding;
		this.fldCellPadding = intCellPadding;
		// Fires with boxed old and new values. PropertyChangeSupport sends no event when they are
		// equal.
		firePropertyChange( "cellPadding", new Integer(oldValue), new Integer(intCellPadding) );

	}
	/**
	 * Sets the Cellspacing for the table
	 * @param   intCellSpacing Integer value for the Cellspacing
	 */
	public void setCellSpacing( int intCellSpacing )
	{

		int oldValue = this.fldCellSpacing;
		this.fldCellSpacing = intCellSpacing;
		firePropertyChange( "cellSpacing", new Integer(oldValue), new Integer(intCellSpacing) );

	}
	/**
	 * Sets the backColor for a particular field
	 * @param   strBackColor String representing the back color in decimal
	 * @param   iIndex int Instance of the field for which back color is set
	 */

	public void setFldBackColor(String strBackColor, int iIndex)
	{

		fillVector( _strvFldBackGrdColor, iIndex );

		_strvFldBackGrdColor.setElementAt( strBackColor, iIndex );

	}
	/**
	 * Sets the bidirectional type information (integer) of a particular field
	 * @param   strBidiType String containing  the field's bidirectional information
	 * @param   iIndex int Instance of the field for which bidirectional information is to be set
	 */
	public void setFldBidiType(String strBidiType, int iIndex )
	{
		fillVector( _strvFldBidiType, iIndex );

		_strvFldBidiType.setElementAt( strBidiType, iIndex );

	}
	/**
	 * Sets the total number of fields for the DTC
	 * @param   intCnt Integer value containing the total count of fields 
	 */
	public void setFldCnt( int intCnt )
	{
	}
	/**
	 * Sets the Control Type (Entry Field, ComboBox, Multiline, Label, etc.) of a particular field
	 * @param   strCntrType String containing the Control Type to be applied for this field
	 * @param   iIndex int Instance of the field for which the control type is to be set
	 */
	public void setFldCntrType(String strCntrType, int iIndex)
	{
		fillVector( _strvFldCntrType, iIndex );

		_strvFldCntrType.setElementAt( strCntrType, iIndex  );
	}
	/**
	 * Sets the ComboBox contents for a particular field
	 * @param   strCBContent String containing the combobox's contents/members
	 * @param   iIndex Instance of the field for which the combobox contents are to be set
	 */
	public void setFldComboBoxCont( String strCBContent, int iIndex)
	{
		fillVector( _strvFldCBContent, iIndex );

		_strvFldCBContent.setElementAt( strCBContent, iIndex );
	}
	/**
	 * Sets the ComboBox Delimiter for a particular field
	 * @param   strCBDelimiter String indicating the combobox's contents delimiter 
	 * @param   iIndex Instance of the field for which the combobox delimiter is to be set
	 */
	public void setFldComboBoxDelim(String strCBDelimiter, int iIndex)
	{
		fillVector( _strvFldCBDelimiter, iIndex );

		_strvFldCBDelimiter.setElementAt( strCBDelimiter, iIndex );
	}
	/**
	 * Sets the field's data type (ie. numeric or character)
	 * @param   strDataType String indicating data type ( "NUMERIC" or character )
	 * @param   iIndex Instance of the field for which the data type is to be set  
	 */ 
	public void setFldDataType( String strDataType, int iIndex)
	{ 
		fillVector( _strvFldDatatype, iIndex );

		_strvFldDatatype.setElementAt( strDataType, iIndex );
	}
	/** 
	 * Sets the decimal positions for a particular field
	 * @param   strDecimalLen String containing the decimal positions of the field
	 * @param   iIndex Instance of the field for which the decimal pos is to be set  
	 */
	public void setFldDecimalLen(String strDecimalLen, int iIndex)
	{
		fillVector( _strvFldDecimalLen, iIndex );

		_strvFldDecimalLen.setElementAt( strDecimalLen, iIndex );

	}
	/**
	 * Sets the caps lock property of the entry field
	 * @param   iIndex int Instance of the field for which field capslock info to be set
	 * @param   strCapsLock String indicating whether input value is in caps or not.
	 */
	public void setFldEFCapsLocked( String strCapsLock, int iIndex )
	{
		fillVector( _strvFldEFCapsLock, iIndex );

		_strvFldEFCapsLock.setElementAt( strCapsLock, iIndex );

	}

	/**
	 * Sets whether the entry field is read only or not
	 * @param   iIndex int Instance of the field for which read-only info to be set
	 * @param   strReadOnly String indicating whether field value changeable or not.
	 */
	public void setFldEFReadOnly( String strReadOnly, int iIndex )
	{
		fillVector( _strvFldEFReadOnly, iIndex );

		_strvFldEFReadOnly.setElementAt( strReadOnly, iIndex );

	}
	/**
	 * Sets the entry field visual field width for a particular field
	 * @param   iIndex int Instance of the field for which field width to be set
	 * @param   strFldWidth String containing the number of columns wide for the entry field.
	 */
	public void setFldEFVisFldWidth( String strFldWidth, int iIndex )
	{
		fillVector( _strvFldEFVisFldWidth, iIndex );

		_strvFldEFVisFldWidth.setElementAt( strFldWidth, iIndex );

	}
	/**
	 * setFldEditParam
	 * This method is responsible for storing the edit parameter of the field
	 * @param   iIndex int Instance of the field for which the edit parameter is to be set
	 * @param   strEditParam String indicating the edit parameter (ex. 15*,*, etc.)
	 */
	public void setFldEditParam(String strEditParam, int iIndex )
	{
		fillVector( _strvFldEditParam, iIndex );

		_strvFldEditParam.setElementAt( strEditParam, iIndex );

	}
	/**
	 * Sets the edit type 
	 * String indicating edit type ( ie. 0 alphanumeric or 1 numeric )
	 * @param   iIndex Instance of the field for which the edit type is to be set
	 * @param   strEditType
	 */
	public void setFldEditType( String strEditType, int iIndex)
	{
		fillVector( _strvFldEditType, iIndex );

		_strvFldEditType.setElementAt(strEditType, iIndex );

	}
	/**
	 * Sets the foreColor for a particular field
	 * @param   strForeColor String representing the foreground color in decimal
	 * @param   iIndex Instance of the field for which fore color is set
	 */

	public void setFldForeColor(String strForeColor, int iIndex)
	{

		fillVector( _strvFldForeColor, iIndex );

		_strvFldForeColor.setElementAt( strForeColor, iIndex );

	}
	/**
	 * Sets the Heading backColor for a particular field
	 * @param   strHdgBackColor String representing the heading background color in decimal
	 * @param   iIndex int Instance of the field heading for which back color is set
	 */

	public void setFldHdgBackColor(String strHdgBackColor, int iIndex)
	{
		fillVector( _strvFldHdgBackGrdColor, iIndex );

		_strvFldHdgBackGrdColor.setElementAt( strHdgBackColor, iIndex );

	}
	/**
	 * Sets the Heading foreColor for a particular field
	 * @param   strHdgForeColor String representing the heading foreground color in decimal
	 * @param   iIndex Instance of the field heading for which fore color is set
	 */

	public void setFldHdgForeColor(String strHdgForeColor, int iIndex)
	{
		fillVector( _strvFldHdgForeColor, iIndex );

		_strvFldHdgForeColor.setElementAt( strHdgForeColor, iIndex );

	}
	/**
	 * Sets the table row for a heading field name.
	 * @param  strHdgFldName String field's heading name ( xxxxxxxxxx )
	 * @param  iIndex Instance of the field heading for which name is to be set
	 */
	public void setFldHdgName( String strHdgFldName, int iIndex)
	{
		fillVector( _strvFldHeadingName, iIndex );

		_strvFldHeadingName.setElementAt( strHdgFldName, iIndex );

	}
	/**
	 * Sets the field length for a particular field
	 * @param   strLength String containing length of the field being set.
	 * @param   iIndex Instance of the field for which length is to be set
	 */
	public void setFldLen( String strLength, int iIndex)
	{  
		fillVector( _strvFldLen, iIndex );

		_strvFldLen.setElementAt( strLength, iIndex );

	}
	/** 
	 * Sets the multi-line field columns for a particular field
	 * @param   strMleCols String indicating multi-line column string
	 * @param   iIndex Instance of the field for which multi-line column string is to be set
	 */
	public void setFldMleCols(String strMleCols, int iIndex)
	{
		fillVector( _strvFldMleCols, iIndex );

		_strvFldMleCols.setElementAt( strMleCols,  iIndex  );

	}
	/**
	 * Sets the multi-line field rows for a particular field
	 */
	public void setFldMleRows(String strMleRows, int iIndex)
	{
		fillVector( _strvFldMleRows, iIndex );

		_strvFldMleRows.setElementAt(strMleRows, iIndex);

	}
	/**
	 * Sets the table row for a particular field name.
	 * @param  strFldName String field's name ( xxxxxxxxxx )
	 * @param  iIndex Instance of the field  for which the field name is to be set
	 */
	public void setFldName(String strFldName, int iIndex)
	{
		fillVector( _strvFldName, iIndex );

		_strvFldName.setElementAt( strFldName,  iIndex);

	}
	/**
	 * setFontName method comment.
	 */
	public void setFontName ( java.lang.String fontName )
	{
		String oldValue = fldFontName;
		fldFontName = fontName;
		firePropertyChange( "fontName", oldValue, fontName );
	}
	/**
	 * setFontSize method comment.
	 */
	public void setFontSize( java.lang.String fontSize ) {

		String oldValue = fldFontSize;
		fldFontSize = fontSize;

		firePropertyChange( "fontSize", oldValue, fontSize );
	}
	/**
	 * setFontStyle method comment.
	 */
	public void setFontStyle( java.lang.String fontStyle ) {

		int  tryInt;
		String oldValue = fldFontStyle;

		try 
		{
			// Only 1 gives italic. 0, other numbers, and non-numeric text all give "normal". The
			// event reports the mapped value, not the argument.
			tryInt = Integer.parseInt( fontStyle );
		} catch (NumberFormatException e)
		{
			tryInt = 0;
		}

		switch (tryInt) 
		{
			case 0:
				fldFontStyle = "normal";
				break;
			case 1:
				fldFontStyle = "italic";
				break;
			default:
				fldFontStyle="normal";
		}

		firePropertyChange("fontStyle", oldValue, fldFontStyle);
	}
	/**
	 * setFontWeight method comment.
	 */
	public void setFontWeight( java.lang.String fontWeight ) {

		String oldValue = fldFontWeight;
		fldFontWeight = fontWeight;

		firePropertyChange("fontWeight", oldValue, fontWeight);
	}
	/**
	 * setHdgFontName method comment.
	 */
	public void setHdgFontName( java.lang.String fontName )
	{
		String oldValue = fldHdgFontName;
		fldHdgFontName = fontName;
		firePropertyChange( "hdgfontName", oldValue, fontName );
	}
	/**
	 * setHdgFontSize method comment.
	 */
	public void setHdgFontSize( java.lang.String fontSize )
	{
		String oldValue = fldHdgFontSize;
		fldHdgFontSize = fontSize;
		firePropertyChange("hdgfontSize", oldValue, fontSize);
	}
	/**
	 * setHdgFontStyle method comment.
	 */
	public void setHdgFontStyle( java.lang.String fontStyle )
	{
		int  tryInt;
		java.lang.String oldValue = fldHdgFontStyle;

		try 
		{
			// Same mapping as setFontStyle, applied to the heading font.
			tryInt = Integer.parseInt( fontStyle );
		} catch (NumberFormatException e) 
		{
			tryInt = 0;
		}
		switch (tryInt) 
		{
			case 0:
				fldHdgFontStyle = "normal";
				break;
			case 1:
				fldHdgFontStyle = "italic";
				break;
			default:
				fldHdgFontStyle = "normal";
		}

		firePropertyChange("hdgfontStyle", oldValue, fldHdgFontStyle);
	}
	/**
	 * setHdgFontWeight method comment.
	 */
	public void setHdgFontWeight( java.lang.String fontWeight )
	{
		String oldValue = fldHdgFontWeight;
		fldHdgFontWeight = fontWeight;
		firePropertyChange("hdgfontWeight", oldValue, fontWeight);
	}
	/** 
	 * This sets the table alignment
	 * @param  strAlignment String 0 - center, 2 - left, 3 - right, anything else - left
	 */
	public void setTableAlignment( String strAlignment )
	{
		String oldValue = fldTableAlignment;
		int  tryInt;

		try 
		{
			// Non-numeric input becomes 1, which falls to the default "left". So do 1 and any
			// other unlisted number.
			tryInt = Integer.parseInt( strAlignment );
		}
		catch (NumberFormatException e) 
		{
			tryInt = 1;
		}

		switch (tryInt)
		{
			case 0:
				fldTableAlignment = "center";
				break;
			case 2:
				fldTableAlignment = "left";
				break;
			case 3:
				fldTableAlignment = "right";
				break;
			default:
				fldTableAlignment = "left"; 
		}

		firePropertyChange( "tableAlignment", oldValue, fldTableAlignment );
	}
	/** 
	 * This sets the bidirectional type of the entire table
	 *
	 * @param siBidiType short 1 for RTL, 2 for LTR
	 */
	public void	setTableBidiType( short siBidiType ) {
		// Unlike the other table setters, this one fires no property change event.
		fldTableBidiType = siBidiType;
	}
	/**
	 * setTableBorderSize method comment.
	 */
	public void setTableBorderSize( int tableBorderSize )
	{
		int oldValue = fldTableBorderSize;
		fldTableBorderSize = tableBorderSize;

		firePropertyChange( "tableBorderSize", new Integer(oldValue), new Integer(fldTableBorderSize) );
	}
	/**
	 * setTableHeight method comment.
	 */
	public void setTableHeight(int tableHeight) {
		int oldValue = fldTableHeight;
		fldTableHeight = tableHeight;

		firePropertyChange( "tableHeight", new Integer(oldValue), new Integer(fldTableHeight) );
	}
	/**
	 * setTableHeightInd method comment.
	 */
	public void setTableHeightInd( boolean bInd ) {

		boolean	oldValue = fldTableHeightInd;
		fldTableHeightInd	= bInd;

		firePropertyChange("tableHeightInd", new Boolean(oldValue), new Boolean(fldTableHeightInd));

	}
	/**
	 * setTableHeightUnitType method comment.
	 */
	public void setTableHeightUnitType( int a) {
		// Unit type of the table height: 0 for percent, otherwise pixels
		int oldValue = fldTableHeightUnitType;
		fldTableHeightUnitType = a;

		firePropertyChange( "tableHeightUnitType", new Integer(oldValue), new Integer(fldTableHeightUnitType) );
	}
	
	/**
	 * setTableID
	 * This method is responsible for storing the table ID
	 * 
	 */
	public void setTableID(String tableID){
		fieldTableID = tableID;
	}

	
	/**
	 * setTableRowCount method comment.
	 */
	public void setTableRowCount( int inttableRowCount )
	{
		int oldValue = fldRowCount;
		fldRowCount = inttableRowCount;
		firePropertyChange( "tableRowCount", new Integer(oldValue), new Integer(fldRowCount) );
	}
	/**
	 * setTableWidth method comment.
	 */
	public void setTableWidth(int tableWidth) {
		int oldValue = fldTableWidth;
		fldTableWidth = tableWidth;

		firePropertyChange( "tableWidth", new Integer(oldValue), new Integer(fldTableWidth) );
	}
	/**
	 * setTableWidthInd method comment.
	 */
	public void setTableWidthInd( boolean bInd ) {

		boolean oldValue = fldTableWidthInd;
		fldTableWidthInd = bInd;

		firePropertyChange("tableWidthInd", new Boolean(oldValue), new Boolean(fldTableWidthInd));

	}
	/**
	 * setTableWidthUnitType method comment.
	 */
	public void setTableWidthUnitType( int a )
	{
		// Unit type of the table width: 0 for percent, otherwise pixels
		int oldValue = fldTableWidthUnitType;
		fldTableWidthUnitType = a;

		firePropertyChange( "tableWidthUnitType", new Integer(oldValue), new Integer(fldTableWidthUnitType) );
	}
	/**
	 * Sets the binding value for the particular field
	 * @param   strValue String containing the value that a field is to be bound with.
	 * @param   iIndex Instance of the field for which binding value is to be set
	 */

	public void setValue( String strValue, int iIndex)
	{  
		fillVector( _strvFldValue, iIndex );

		// A negative index gets past fillVector and throws here. This setter catches and logs it,
		// while the other set* methods let it propagate.
		try
		{
			_strvFldValue.setElementAt( strValue, iIndex  );
		}
		catch ( ArrayIndexOutOfBoundsException exc )
		{
			System.err.println( "Caught ArrayIndexOutOfBoundsException: " + exc.getMessage() +" occuring in setValue()" );
		}

	}
	/**
	 * Returns a string representation of the object
	 *
	 * @return java.lang.String representing the contents of the object
	 */
	public String toString() {

		return super.toString();
	}
	/**
	 * @param pw PrintWriter
	 * @param cxt Context
	 */
	public void writeContent(PrintWriter pw, Context cxt) {

		// Writes only the runtime text, without the designer METADATA wrapper that genEntireDTC
		// adds.
		pw.print( genRTtext() );

	}
}
