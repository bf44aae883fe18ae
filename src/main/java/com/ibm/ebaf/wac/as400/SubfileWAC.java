/*
 * Generates the JSP text for a subfile control that shows one page of a host subfile in an HTML
 * table. genRTtext builds the runtime part: a scriptlet gets the session's SubFileControl, then a
 * table with one selectable row per record, followed by page-up and page-down submit buttons.
 * genEntireDTC wraps that text in designer-control metadata, and writeContent prints only the
 * runtime text. The getters and setters hold the properties both generators read, and init
 * supplies the defaults.
 */
package com.ibm.ebaf.wac.as400;

import com.ibm.ebaf.wac.Context;
import com.ibm.ebaf.wac.WAC;
import com.ibm.ebaf.wac.WACConst;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.PrintWriter;

/**
 * Subfile control. Its runtime text shows one page of the subfile that the exit program writes
 * into a user space, through com.ibm.webtools.as400.SubFileControl, with a selection column and
 * page up/down buttons that submit the form.
 */
public class SubfileWAC extends WACConst implements DtcCodegen, WAC
{
	public static final String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";

	public static final String STR_CLSID = "A91D0065-3C99-11D4-B9EE-002035C048FF";
	/**
	 * Prefix of the OBJECT id in genEntireDTC; the subfile id is appended to it.
	 */
	public static final String STR_CTRL_ID = "Subfile400_";

	/**
	 * Created lazily by getPropertyChange and transient, so it is not serialized; of the setters,
	 * only setBackColor fires an event.
	 */
	protected transient PropertyChangeSupport propertyChange;

	/**
	 * The colours stay 0, which colorStr renders as "#000000", until init sets them to the unset
	 * value.
	 */
	private long		backColor		= 0;
	private long		foreColor		= 0;
	private long		hdgBackColor	= 0;
	private long		hdgForeColor	= 0;
	private short		bidiType		= 0;   // 1 - right to left, 2 - left to right, otherwise no direction
	private boolean		multiSel		= false;
	/**
	 * Strings start empty rather than null, so the generated text shows nothing for an unset
	 * property.
	 */
	private String		exitPgmName		= new String();
	private String		fontName		= new String();
	private String		fontSize		= new String();
	private String		fontStyle		= new String();
	private String		fontWeight		= new String();
	private String		hdgFontName		= new String();
	private String		hdgFontSize		= new String();
	private String		hdgFontStyle	= new String();
	private String		hdgFontWeight	= new String();
	/**
	 * Kept as text; SubFileControl.getSubFileControl trims and parses it with Integer.parseInt
	 * when the page first runs.
	 */
	private String		pageSize		= new String();
	private String		pagedownLabel	= new String();
	private String		pageupLabel		= new String();
	private String		programLibrary	= new String();
	private String		programObject	= new String();
	private String		selectionColumnLabel	= new String();
	/**
	 * Names the radio or check box inputs and prefixes the _PAGE, _PAGEUP and _PAGEDOWN fields
	 * that SubFileControl.handleSubmit looks for.
	 */
	private String		subfileID		= new String();
	private String		userSpaceName	= new String();

	public SubfileWAC()
	{
		super();
	}
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().addPropertyChangeListener(listener);
	}
	/**
	 * "#rrggbb", or "" for the unset colour 2147483647.
	 */
	private String colorStr(long color)
	{
		// 2147483647 is Integer.MAX_VALUE, which init uses as the unset value, so the style gets
		// an empty colour.
		if( color == 2147483647 )
			return "";
		// Padding then keeping the last six hex digits keeps only the low 24 bits: 4660 gives
		// "0000001234" and then "#001234".
		String str = "000000" + Long.toHexString( color );
		return "#" + str.substring( str.length() - 6 );
	}
	public void destroy()
	{
	}
	/**
	 * The OBJECT inside the JSP comment records SubfileID, ExitPgmName and PageSize; the runtime
	 * text sits between the startspan and endspan markers.
	 */
	public String genEntireDTC()
	{
		String dtcText = "";
		dtcText += "<%--METADATA type=\"DesignerControl\" startspan\n";
		dtcText += "<OBJECT classid=\"clsid:" + STR_CLSID + "\" id=\"" + STR_CTRL_ID + getSubfileID() + "\">\n";
		dtcText += "  <PARAM name=\"_Version\" value=\"65536\">\n";
		dtcText += "  <PARAM name=\"_ExtentX\" value=\"2117\">\n";
		dtcText += "  <PARAM name=\"_ExtentY\" value=\"529\">\n";
		dtcText += "  <PARAM name=\"_StockProps\" value=\"0\">\n";
		dtcText += "  <PARAM name=\"SubfileID\" value=\"" + getSubfileID() + "\">\n";
		dtcText += "  <PARAM name=\"ExitPgmName\" value=\"" + getExitPgmName() + "\">\n";
		dtcText += "  <PARAM name=\"PageSize\" value=\"" + getPageSize() + "\">\n";
		dtcText += "</OBJECT>\n--%>\n";
		dtcText += genRTtext();
		dtcText += "<%--METADATA type=\"DesignerControl\" endspan--%>\n";
		return dtcText;
	}
	/**
	 * The subfile table of one page: a heading row, one row per record with a radio button (or a
	 * check box for multiple selection) whose value is the record's relative record number, then
	 * the page buttons.
	 */
	public String genRTtext()
	{
		String id = getSubfileID();
		// Record rows and the heading row get separate styles built from the same kinds of
		// property.
		String style = genStyle( getForeColor(), getBackColor(), getFontName(), getFontSize(), getFontStyle(), getFontWeight() );
		String hdgStyle = genStyle( getHdgForeColor(), getHdgBackColor(), getHdgFontName(), getHdgFontSize(), getHdgFontStyle(), getHdgFontWeight() );
		String bidiStr = "";
		// Any bidiType other than 1 or 2 leaves the SPAN without a dir attribute.
		if( getBidiType() == 1 )
			bidiStr = " dir=RTL";
		else if( getBidiType() == 2 )
			bidiStr = " dir=LTR";

		String rt = "\n<SPAN" + bidiStr + " >\n";
		// The scriptlet braces scope sfc and sfRecords to this control, so two subfiles on one
		// page do not redeclare the same variables.
		rt += "<%\n{\n";
		// multiSel is concatenated as the literal true or false, and the subfile id, exit program
		// and page size become string literals in the call.
		rt += "\tcom.ibm.webtools.as400.SubFileControl sfc = com.ibm.webtools.as400.SubFileControl.getSubFileControl( request, \""
			+ id + "\", \"" + getExitPgmName() + "\", \"" + getPageSize() + "\", " + getMultiSel() + " );\n";
		rt += "\tString[] sfRecords = sfc.getPageRecords();\n";
		rt += "%>\n";
		rt += "<TABLE border='1'>\n";
		rt += "<TR style='" + hdgStyle + "'><TH>" + getSelectionColumnLabel() + "</TH><TH><%=sfc.getRecordFormatName()%></TH></TR>\n";
		rt += "<%\n\tfor( int sfI = 0; sfI < sfRecords.length; sfI++ )\n\t{\n%>\n";
		// Each input's value is the record's relative record number: with page top 11, row sfI 2
		// submits 13, which handleSubmit stores as the single selection RRN.
		rt += "<TR style='" + style + "'><TD><input type='" + (getMultiSel() ? "checkbox" : "radio") + "' name='" + id
			+ "' value='<%=sfc.getPageTopRRN() + sfI%>'></TD>";
		// Record text is HTML-escaped when the page runs, with & replaced first so the entities
		// added for < and > are not escaped again.
		rt += "<TD><%=sfRecords[sfI].replaceAll(\"&\", \"&amp;\").replaceAll(\"<\", \"&lt;\").replaceAll(\">\", \"&gt;\")%></TD></TR>\n";
		rt += "<%\n\t}\n%>\n";
		rt += "</TABLE>\n";
		// The servlet path lets handleSubmit forward back to this page after paging; it rejects
		// paths that do not start with "/" or that contain "..", WEB-INF or META-INF.
		rt += "<input type='hidden' name='" + id + "_PAGE' value='<%=request.getServletPath()%>'>\n";
		// Page up moves the top back by the page size but not below 1, so with top 11 and size 10
		// it becomes 1; page down moves only while top + size stays within the subfile size.
		rt += "<input type='submit' name='" + id + "_PAGEUP' value='" + getPageupLabel() + "'>\n";
		rt += "<input type='submit' name='" + id + "_PAGEDOWN' value='" + getPagedownLabel() + "'>\n";
		// Closes the block that was opened before the table.
		rt += "<%\n}\n%>\n";
		rt += "</SPAN>\n";
		return rt;
	}
	/**
	 * An unset colour yields "color:;", and empty font strings leave their properties without a
	 * value.
	 */
	private String genStyle(long fore, long back, String name, String size, String fstyle, String weight)
	{
		return "color:" + colorStr( fore ) + "; background-color:" + colorStr( back ) + "; font-family:" + name
			+ "; font-size:" + size + "; font-style:" + fstyle + "; font-weight:" + weight;
	}
	public long getBackColor()
	{
		return backColor;
	}
	public short getBidiType()
	{
		return bidiType;
	}
	public String getExitPgmName()
	{
		return exitPgmName;
	}
	public String getFontName()
	{
		return fontName;
	}
	public String getFontSize()
	{
		return fontSize;
	}
	public String getFontStyle()
	{
		return fontStyle;
	}
	public String getFontWeight()
	{
		return fontWeight;
	}
	public long getForeColor()
	{
		return foreColor;
	}
	public long getHdgBackColor()
	{
		return hdgBackColor;
	}
	public String getHdgFontName()
	{
		return hdgFontName;
	}
	public String getHdgFontSize()
	{
		return hdgFontSize;
	}
	public String getHdgFontStyle()
	{
		return hdgFontStyle;
	}
	public String getHdgFontWeight()
	{
		return hdgFontWeight;
	}
	public long getHdgForeColor()
	{
		return hdgForeColor;
	}
	public boolean getMultiSel()
	{
		return multiSel;
	}
	public String getPageSize()
	{
		return pageSize;
	}
	public String getPagedownLabel()
	{
		return pagedownLabel;
	}
	public String getPageupLabel()
	{
		return pageupLabel;
	}
	public String getProgramLibrary()
	{
		return programLibrary;
	}
	public String getProgramObject()
	{
		return programObject;
	}
	/**
	 * Created on first use, so the listener methods and setBackColor never see null.
	 */
	protected PropertyChangeSupport getPropertyChange()
	{
		if (propertyChange == null)
			propertyChange = new PropertyChangeSupport(this);
		return propertyChange;
	}
	public String getSelectionColumnLabel()
	{
		return selectionColumnLabel;
	}
	public String getSubfileID()
	{
		return subfileID;
	}
	public String getUserSpaceName()
	{
		return userSpaceName;
	}
	/**
	 * Defaults: no colours, a page of 10 records, English labels.
	 */
	public void init()
	{
		// The four colours get the unset value that colorStr turns into an empty string.
		backColor = foreColor = hdgBackColor = hdgForeColor = 2147483647;
		pageSize = "10";
		pageupLabel = "Page up";
		pagedownLabel = "Page down";
		selectionColumnLabel = "Select";
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
	{
		getPropertyChange().removePropertyChangeListener(listener);
	}
	public void setBackColor(long newBackColor)
	{
		long oldBackColor = backColor;
		backColor = newBackColor;
		// The values are boxed because firePropertyChange takes objects.
		getPropertyChange().firePropertyChange("backColor", new Long(oldBackColor), new Long(newBackColor));
	}
	public void setBidiType(short newBidiType)
	{
		bidiType = newBidiType;
	}
	public void setExitPgmName(String newExitPgmName)
	{
		exitPgmName = newExitPgmName;
	}
	public void setFontName(String newFontName)
	{
		fontName = newFontName;
	}
	public void setFontSize(String newFontSize)
	{
		fontSize = newFontSize;
	}
	public void setFontStyle(String newFontStyle)
	{
		fontStyle = newFontStyle;
	}
	public void setFontWeight(String newFontWeight)
	{
		fontWeight = newFontWeight;
	}
	public void setForeColor(long newForeColor)
	{
		foreColor = newForeColor;
	}
	public void setHdgBackColor(long newHdgBackColor)
	{
		hdgBackColor = newHdgBackColor;
	}
	public void setHdgFontName(String newHdgFontName)
	{
		hdgFontName = newHdgFontName;
	}
	public void setHdgFontSize(String newHdgFontSize)
	{
		hdgFontSize = newHdgFontSize;
	}
	public void setHdgFontStyle(String newHdgFontStyle)
	{
		hdgFontStyle = newHdgFontStyle;
	}
	public void setHdgFontWeight(String newHdgFontWeight)
	{
		hdgFontWeight = newHdgFontWeight;
	}
	public void setHdgForeColor(long newHdgForeColor)
	{
		hdgForeColor = newHdgForeColor;
	}
	public void setMultiSel(boolean newMultiSel)
	{
		multiSel = newMultiSel;
	}
	public void setPageSize(String newPageSize)
	{
		pageSize = newPageSize;
	}
	public void setPagedownLabel(String newPagedownLabel)
	{
		pagedownLabel = newPagedownLabel;
	}
	public void setPageupLabel(String newPageupLabel)
	{
		pageupLabel = newPageupLabel;
	}
	public void setProgramLibrary(String newProgramLibrary)
	{
		programLibrary = newProgramLibrary;
	}
	public void setProgramObject(String newProgramObject)
	{
		programObject = newProgramObject;
	}
	public void setSelectionColumnLabel(String newSelectionColumnLabel)
	{
		selectionColumnLabel = newSelectionColumnLabel;
	}
	public void setSubfileID(String newSubfileID)
	{
		subfileID = newSubfileID;
	}
	public void setUserSpaceName(String newUserSpaceName)
	{
		userSpaceName = newUserSpaceName;
	}
	public void writeContent(PrintWriter out, Context ctx)
	{
		// Only the runtime text is written, without the designer metadata, and ctx is not used.
		out.print( genRTtext() );
	}
}
