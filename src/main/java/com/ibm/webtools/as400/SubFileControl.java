package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The runtime of one subfile in a session. Its user space (SubFileNameGenerator) lives in QTEMP
 * of the session's host job, which the subfile exit program shares. The space starts with the
 * header (SubFileHeaderRecord); the records follow from the header's entries offset, each after
 * its housekeeping bytes. The exit program gets the user space's object name as subfile id; it
 * fills the space and marks it initialized, and is called again after a selection, which the
 * header carries as the single selection RRN.
 */
public class SubFileControl
{
	public final static String Copyright = "(C) Copyright Sample Software 2000, 2002  All Rights Reserved.";

	protected static final String STR_SESSIONVAR_AS400 = "SubFileControl";
	protected static final String STR_SESSIONVAR_PREFIX = "SubFileControl.";
	protected static final int USER_SPACE_SIZE = 65536;

	protected AS400 xas400;
	protected String xsfId;
	protected String xexitPgm;
	protected String xusrSpcName;
	protected SubFileHeaderRecordFormat xhdrFmt;
	protected SubFileHeaderRecord xhdr;

public SubFileControl(AS400 as400, String sfId, String exitPgm)
{
	xas400 = as400;
	xsfId = sfId;
	xexitPgm = exitPgm;
	String path = SubFileNameGenerator.genName(sfId);
	xusrSpcName = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
	xhdrFmt = new SubFileHeaderRecordFormat(as400);
}

public AS400 getAS400()
{
	return xas400;
}

//
// The session's host connection, signed on as the web application's <project>.properties says
//
protected static AS400 getAS400(HttpSession session) throws Exception
{
	AS400 as400 = (AS400) session.getValue(STR_SESSIONVAR_AS400);
	File[] files = new File(session.getServletContext().getRealPath("/")).listFiles();
	for (int i = 0; as400 == null && i < files.length; i++)
	{
		Properties p = new Properties();
		if (files[i].getName().endsWith(".properties"))
		{
			FileInputStream in = new FileInputStream(files[i]);
			p.load(in);
			in.close();
		}
		if (p.getProperty("HOST") != null)
		{
			as400 = new AS400(p.getProperty("HOST"), Scrambler.unScramble(p.getProperty("USERID")),
				Scrambler.unScramble(p.getProperty("PASSWORD")));
			session.putValue(STR_SESSIONVAR_AS400, as400);
		}
	}
	if (as400 == null)
		throw new Exception("No <project>.properties with a HOST at the web application root.");
	return as400;
}

//
// The subfile of this session with the given id, created and filled by its exit program on
// first use; pages call this to draw it
//
public static SubFileControl getSubFileControl(HttpServletRequest req, String sfId, String exitPgm, String pageSize, boolean multiSel) throws Exception
{
	HttpSession session = req.getSession(true);
	SubFileControl sfc = (SubFileControl) session.getValue(STR_SESSIONVAR_PREFIX + sfId);
	if (sfc == null)
	{
		sfc = new SubFileControl(getAS400(session), sfId, exitPgm);
		sfc.create(Integer.parseInt(pageSize.trim()), multiSel);
		session.putValue(STR_SESSIONVAR_PREFIX + sfId, sfc);
	}
	sfc.readHeader();
	if (!sfc.xhdr.isSubfileInitialized())
		sfc.callExitProgram(session);
	return sfc;
}

protected void create(int pageSize, boolean multiSel) throws Exception
{
	call("QUSCRTUS", new byte[][] { qualifiedName(), text(10, "SUBFILE"), bin4(USER_SPACE_SIZE), new byte[1],
		text(10, "*ALL"), text(50, "Subfile " + xsfId), text(10, "*YES"), bin4(0) }, 0);
	xhdr = xhdrFmt.createHeader();
	xhdr.setHeaderFormatName(SubFileHeaderRecordFormat.STR_RECD_FMT_NAME);
	xhdr.setUserSpaceName(SubFileNameGenerator.genName(xsfId));
	xhdr.setSubfilePageSize(pageSize);
	xhdr.setSubfilePageTopRRN(1);
	if (multiSel)
		xhdr.setSubfileMultipleSelection();
	else
		xhdr.setSubfileSingleSelection();
	writeHeader();
}

protected void callExitProgram(HttpSession session) throws Exception
{
	String pgm = xexitPgm.startsWith("/") ? xexitPgm : xexitPgm.indexOf('/') < 0 ? "/QSYS.LIB/%LIBL%.LIB/" + xexitPgm + ".PGM"
		: "/QSYS.LIB/" + xexitPgm.substring(0, xexitPgm.indexOf('/')) + ".LIB/" + xexitPgm.substring(xexitPgm.indexOf('/') + 1) + ".PGM";
	ProgramCall pc = new ProgramCall(xas400);
	pc.setProgram(pgm.toUpperCase(), new SubFileExitPgmParam(this).genParameters(xusrSpcName, session));
	if (!pc.run())
		throw new Exception("<BR>** Subfile Error ** : exit program " + xexitPgm + " failed: " + messages(pc.getMessageList()));
	readHeader();
}

//
// The text of the records on the current page
//
public String[] getPageRecords() throws Exception
{
	int top = xhdr.getSubfilePageTopRRN();
	int size = xhdr.getSubfileRecordSizeWithHouseKeepingField();
	String[] records = new String[Math.max(0, Math.min(xhdr.getSubfilePageSize(), xhdr.getSubfileSize() - top + 1))];
	if (records.length == 0)
		return records;
	byte[] data = retrieve(xhdr.getSubfileEntriesOffset() + (top - 1) * size, records.length * size);
	AS400Text text = new AS400Text(xhdr.getSubfileRecordSize(), xas400);
	for (int i = 0; i < records.length; i++)
		records[i] = ((String) text.toObject(data, i * size + size - xhdr.getSubfileRecordSize())).trim();
	return records;
}

public int getPageTopRRN()
{
	return xhdr.getSubfilePageTopRRN();
}

public String getRecordFormatName()
{
	return xhdr.getSubfileRecordFormatName().trim();
}

//
// Called by generated servlets, once for each subfile field of the submitted page: a page button
// moves that subfile's page and shows the page again; otherwise the selection goes to the exit
// program. Errors go to errorPage.
//
public static void handleSubmit(HttpServletRequest req, HttpServletResponse res, HttpServlet servlet, String errorPage) throws ServletException, IOException
{
	if (req.getAttribute(STR_SESSIONVAR_AS400) != null)
		return;
	req.setAttribute(STR_SESSIONVAR_AS400, Boolean.TRUE);
	HttpSession session = req.getSession(true);
	String[] names = session.getValueNames();
	try
	{
		for (int i = 0; i < names.length; i++)
		{
			SubFileControl sfc = names[i].startsWith(STR_SESSIONVAR_PREFIX) ? (SubFileControl) session.getValue(names[i]) : null;
			String page = sfc == null ? null : req.getParameter(sfc.xsfId + "_PAGE");
			if (page == null)
				continue;
			sfc.readHeader();
			int top = sfc.xhdr.getSubfilePageTopRRN();
			int size = sfc.xhdr.getSubfilePageSize();
			if (req.getParameter(sfc.xsfId + "_PAGEUP") != null || req.getParameter(sfc.xsfId + "_PAGEDOWN") != null)
			{
				if (!page.startsWith("/") || page.indexOf("..") >= 0 || page.toUpperCase().indexOf("WEB-INF") >= 0
					|| page.toUpperCase().indexOf("META-INF") >= 0)
					throw new Exception("<BR>** Subfile Error ** : the page to show again is not valid.");
				if (req.getParameter(sfc.xsfId + "_PAGEUP") != null)
					sfc.xhdr.setSubfilePageTopRRN(Math.max(1, top - size));
				else if (top + size <= sfc.xhdr.getSubfileSize())
					sfc.xhdr.setSubfilePageTopRRN(top + size);
				sfc.writeHeader();
				servlet.getServletContext().getRequestDispatcher(page).forward(req, res);
				return;
			}
			String[] selected = req.getParameterValues(sfc.xsfId);
			sfc.xhdr.setSubfileSingleSelectionRRN(selected == null ? 0 : Integer.parseInt(selected[0]));
			sfc.writeHeader();
			sfc.callExitProgram(session);
		}
	}
	catch (Exception e)
	{
		if (errorPage.length() == 0)
			throw new ServletException(e.getMessage());
		session.putValue("Affinity_ErrorMessageText", e.getMessage());
		servlet.getServletContext().getRequestDispatcher("/" + errorPage).forward(req, res);
	}
}

protected void readHeader() throws Exception
{
	xhdr = xhdrFmt.createHeader(retrieve(0, xhdrFmt.getNewRecord().getContents().length));
}

protected void writeHeader() throws Exception
{
	byte[] data = xhdr.getContents();
	call("QUSCHGUS", new byte[][] { qualifiedName(), bin4(1), bin4(data.length), data, text(1, "0"), bin4(0) }, 0);
}

protected byte[] retrieve(int offset, int length) throws Exception
{
	return call("QUSRTVUS", new byte[][] { qualifiedName(), bin4(offset + 1), bin4(length), null, bin4(0) }, length);
}

//
// Runs a user space API in the session's job; the 4th parameter gives back outputLength bytes
//
protected byte[] call(String api, byte[][] parms, int outputLength) throws Exception
{
	ProgramParameter[] p = new ProgramParameter[parms.length];
	for (int i = 0; i < parms.length; i++)
		p[i] = new ProgramParameter(parms[i]);
	p[3].setOutputDataLength(outputLength);
	ProgramCall pc = new ProgramCall(xas400);
	pc.setProgram("/QSYS.LIB/" + api + ".PGM", p);
	if (!pc.run())
		throw new Exception("<BR>** Subfile Error ** : " + api + " failed: " + messages(pc.getMessageList()));
	return p[3].getOutputData();
}

protected static String messages(AS400Message[] msgs)
{
	String s = "";
	for (int i = 0; i < msgs.length; i++)
		s += msgs[i].getID() + " " + msgs[i].getText() + " ";
	return s;
}

protected byte[] qualifiedName()
{
	return text(20, (xusrSpcName + "          ").substring(0, 10) + "QTEMP");
}

protected byte[] text(int length, String s)
{
	return new AS400Text(length, xas400).toBytes(s);
}

protected static byte[] bin4(int n)
{
	return new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n };
}

} // SubFileControl
