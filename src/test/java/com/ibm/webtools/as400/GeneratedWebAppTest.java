/*
 * Builds a web project end to end and exercises it over HTTP. WizardDriver runs the wizard for
 * interaction ORDER, and the demo sources, host files, web resources and two servlet classes are
 * copied around its output. The demo servlets are compiled with the system Java compiler, and
 * AppServer serves the project on a free port, with as400.stub.dir pointing host calls at a
 * temporary folder. Each test acts as a browser with its own session cookie and may put values
 * straight into the HTTP session or write its own JSP of WAC markup. It then checks the returned
 * HTML and the host's calls.log.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.appserver.AppServer;
import com.ibm.ebaf.wac.as400.CheckboxWAC;
import com.ibm.ebaf.wac.as400.ComboboxWAC;
import com.ibm.ebaf.wac.as400.EntryfieldWAC;
import com.ibm.ebaf.wac.as400.LabelWAC;
import com.ibm.ebaf.wac.as400.ListboxWAC;
import com.ibm.ebaf.wac.as400.MleWAC;
import com.ibm.ebaf.wac.as400.PushbutWAC;
import com.ibm.ebaf.wac.as400.RadiobutWAC;
import com.ibm.ebaf.wac.as400.TableWAC;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;
import javax.tools.ToolProvider;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The project the wizard generates (interaction ORDER with new pages and an error page, written
 * in the test run) beside the checked-in rest of an earlier output (src/test/demo: PLAIN over
 * plain HTML pages, SF over a page with a subfile), compiled, with the files the wizard cans,
 * served by the application server stand-in against a host in a temp folder.
 */
public class GeneratedWebAppTest
{
	/**
	 * A class rule, so the project, host folder and server are made once and shared by every test.
	 * Tests that write JSPs into the project give each page its own name.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static File project, host;
	private static Server server;
	/**
	 * Holds the value as400.stub.dir had before setup, so that stop can restore it.
	 */
	private static String stubDir;

	@BeforeClass
	public static void start() throws Exception
	{
		WizardDriver w = new WizardDriver(tmp);
		project = w.project;
		host = tmp.newFolder("host");
		copy(new File("src/test/demo"), project);
		try
		{
			// The wizard is driven through its own UI: ORDER is typed as the program name, and
			// four pages are passed with their defaults.
			w.launch(null);
			w.click("Next >");
			w.type(w.guide.pWebIntPage.sProgramN, "ORDER");
			for (int i = 0; i < 4; i++)
				w.click("Next >");
			// errcode carries the error code, not a result; ERR0001 belongs to the input page's qty
			EventQueue.invokeAndWait(() -> ((OutputField)w.guide.pOutputpagePage.defaultListModel.lastElement()).setOnOutputPage(false));
			// Swing components are changed on the event thread with invokeAndWait, so each change
			// is complete before the next click runs.
			w.click("Next >");
			ErrorpagePage e = w.guide.pErrorpagePage;
			EventQueue.invokeAndWait(() ->
			{
				e.cbx.setSelectedItem("errcode");
				// Row 1, column 1 of the error table receives ERR0001.
				e.dm.setValueAt("ERR0001", 1, 1);
			});
			// NOERROR later shows up in calls.log among the parameters passed to ORDERPGM.
			w.type(e.noerrCode, "NOERROR");
			w.type(e.msgfileName, "ERRMSG");
			w.finish("demo");
		}
		finally
		{
			// Runs even when a wizard step throws.
			w.close();
		}
		// The host files, the web resources and the two servlet classes are added only after the
		// wizard has written the project.
		copy(new File("src/main/install/as400host"), host);
		copy(new File("src/main/resources/com/ibm/webtools/as400/web"), project);
		File canned = new File(project, "servlet/com/ibm/webtools/as400");
		canned.mkdirs();
		// The classes are read from the class path next to GenericDebugServlet. Files.copy without
		// options fails if a target file already exists.
		for (String name : new String[] { "GenericDebugServlet.class", "SubFileControl.class" })
			Files.copy(GenericDebugServlet.class.getResourceAsStream(name), new File(canned, name).toPath());
		// the wizard has compiled its own classes
		List<String> args = Files.list(new File("src/test/demo/servlet/demo").toPath()).map(p -> new File(project, "servlet/demo/" + p.getFileName()).getPath()).collect(Collectors.toList());
		// The sources are named by the checked-in folder's file names but compiled from the copies
		// in the project. Without -d, each class file lands beside its source. -nowarn and the
		// test's own class path go in front of the file names.
		args.add(0, "-nowarn");
		args.add(1, "-cp");
		args.add(2, System.getProperty("java.class.path"));
		// Zero is the compiler's success status, so any compile error fails the whole class setup.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		// setProperty returns the previous value, which stop needs.
		stubDir = System.setProperty("as400.stub.dir", host.getPath());
		// Port 0 lets the server pick a free port; Browser asks for the actual port through
		// AppServer.port.
		server = AppServer.start(project, 0);
	}

	@AfterClass
	public static void stop() throws Exception
	{
		server.stop();
		// A property that had no earlier value is cleared, because System.setProperty rejects a
		// null value.
		if (stubDir == null)
			System.clearProperty("as400.stub.dir");
		else
			System.setProperty("as400.stub.dir", stubDir);
	}

	@Test
	public void interactionCallsTheProgramAndShowsResultsOrErrors() throws Exception
	{
		Browser b = new Browser();
		// Before any call, the input page shows an empty qty field of size 7 and max length 8.
		assertTrue(b.open("/ORDERInput.jsp", null).contains("name='qty' size='7' maxlength='8' value=''"));
		// A post with an empty errcode shows the results page with the quantity and an amount of
		// 0.00. calls.log records qty padded to five digits as 01234, and the call ends in = true.
		String page = b.open("/servlet/demo.ORDERServlet", "custno=C1&qty=1234&errcode=&Submit=Submit");
		assertTrue(page, page.contains("\n1234\n") && page.contains("\n0.00\n"));
		assertTrue(new String(Files.readAllBytes(new File(host, "calls.log").toPath()), "UTF-8").contains("ORDERPGM.PGM [C1] [01234] [] [NOERROR] = true"));
		// ERR0001 brings back the input page with the entered qty kept and the message text in
		// red.
		page = b.open("/servlet/demo.ORDERServlet", "custno=C1&qty=0&errcode=ERR0001");
		assertTrue(page, page.contains("name='qty' size='7' maxlength='8' value='0'") && page.contains("<font color='red'>\nEnter a quantity of 1 or more."));
		// ERR0002 shows its own text from the message file.
		page = b.open("/servlet/demo.ORDERServlet", "custno=C9&qty=3&errcode=ERR0002");
		assertTrue(page, page.contains("The customer number is not known."));
		// an id the message file lacks fails the message look-up; the page shows that alone
		page = b.open("/servlet/demo.ORDERServlet", "custno=C9&qty=3&errcode=ERR0009");
		assertTrue(page, page.contains("ERR0009 not found") && !page.contains("The customer number is not known."));
	}

	@Test
	public void plainPageShowsTheMappedOutput() throws Exception
	{
		// The value A&B, sent as custno with its ampersand encoded as %26, must come back
		// HTML-escaped in the text field, the select option and the textarea.
		String page = new Browser().open("/servlet/demo.PLAINServlet", "custno=A%26B&qty=3&Go=Go");
		assertTrue(page, page.contains("name=\"total\" size=\"\" maxlength=\"\" value=\"A&amp;B\""));
		assertTrue(page, page.contains("<SELECT name=\"pick\"><option value='A&amp;B'>A&amp;B\n</SELECT>"));
		assertTrue(page, page.contains("<TEXTAREA name=\"memo\" rows=\"2\" cols=\"20\">A&amp;B</TEXTAREA>"));
	}

	@Test
	public void eachWacShowsItsSessionValues() throws Exception
	{
		// One control of each kind is built with setters and written into wacs.jsp. The session is
		// then seeded with the keys that markup reads: Affinity_O_ plus a name for shown values,
		// Affinity_I_amount for an entered value, and the error field and its message.
		EntryfieldWAC text = new EntryfieldWAC(), password = new EntryfieldWAC(), hidden = new EntryfieldWAC(), amount = new EntryfieldWAC();
		text.setFieldName("name");
		text.setValue("name");
		text.setFieldLength(10);
		text.setDataType(1);
		password.setFieldName("pw");
		password.setFieldType(1);
		hidden.setFieldName("key");
		hidden.setFieldType(2);
		hidden.setValue("key");
		amount.setFieldName("amount");
		amount.setValue("amount");
		amount.setFieldLength(7);
		amount.setDecimalPos(2);
		amount.setEditType(1);
		amount.setEditParam("J0");
		MleWAC note = new MleWAC(), memo = new MleWAC();
		note.setFieldName("note");
		note.setValue("note");
		memo.setFieldName("memo");
		memo.setMaxLen(5);
		CheckboxWAC vip = new CheckboxWAC();
		vip.setFieldName("vip");
		vip.setValue("vip");
		vip.setLabel("VIP");
		RadiobutWAC red = new RadiobutWAC(), blue = new RadiobutWAC();
		red.setGroupName("color");
		red.setFieldName("R");
		red.setValue("Red");
		blue.setGroupName("color");
		blue.setFieldName("B");
		blue.setValue("Blue");
		PushbutWAC go = new PushbutWAC();
		go.setFieldName("Go");
		go.setLabel("Go");
		go.setValue("Go");
		ComboboxWAC size = new ComboboxWAC();
		size.setFieldName("size");
		size.setDelimChar(";");
		size.setContent("Small;S\nLarge;L\n");
		size.setValue("size");
		ListboxWAC items = new ListboxWAC();
		items.setFieldName("items");
		items.setValue("items");
		items.setSize(3);
		LabelWAC total = new LabelWAC();
		total.setFieldName("total");
		total.setValue("total");
		total.setFieldLength(9);
		total.setDecimalPos(2);
		total.setEditType(1);
		total.setEditParam("A2");
		TableWAC table = new TableWAC();
		table.addFldName("city");
		table.addFldValue("city");
		table.addFldHeadingName("City");
		table.addFldCntrType("Label");
		table.setTableRowCount(2);
		String jsp = "<HTML><BODY><FORM>";
		// Each WAC class is called through reflection, because the classes share no type that
		// declares genEntireDTC.
		for (Object w : new Object[] { text, password, hidden, amount, note, memo, vip, red, blue, go, size, items, total, table })
			jsp += w.getClass().getMethod("genEntireDTC").invoke(w);
		FileWriter out = new FileWriter(new File(project, "wacs.jsp"));
		out.write(jsp + "</FORM></BODY></HTML>");
		out.close();

		Browser b = new Browser();
		// Values are placed straight in the session before the page is first requested.
		b.set("Affinity_O_name", v("A&B")).set("Affinity_ErrorField", "name").set("Affinity_ErrorMessageText", "Too long");
		b.set("Affinity_O_key", v("K1")).set("Affinity_I_amount", v("-1234.5")).set("Affinity_O_amount", v("7")).set("Affinity_O_note", v("x<y"));
		b.set("Affinity_O_vip", v("1")).set("Affinity_O_color", v("B")).set("Affinity_O_size", v("L")).set("Affinity_O_items", v("pen", "ink"));
		b.set("Affinity_O_total", v("-5")).set("Affinity_O_city", v("Rome", "Oslo"));
		String page = b.open("/wacs.jsp", null);
		assertTrue(page, page.contains("type=text name='name' maxlength='10' value='A&amp;B'") && page.contains("onChange=\"goCheckStr(this, 10);\""));
		assertTrue(page, page.contains("<font color='red'>\nToo long"));
		assertTrue(page, page.contains("type=password name='pw'") && page.contains("type=hidden name='key'") && page.contains("value='K1'"));
		// Edit code J on 7 digits with 2 decimals turns -1234.5 into the digits 0123450. The
		// integer part 01234 becomes 1,234, and the width is 7 digits + 1 comma + 1 point = 9.
		// With the trailing minus this gives ' 1,234.50-'.
		assertTrue(page, page.contains("name='amount'") && page.contains("value=' 1,234.50-'") && page.contains("goCheckNum(this, 7, 2, '-', '.')"));
		// note has no maximum length and memo a maximum of 5, so their length checks read 0 and 5.
		assertTrue(page, page.contains("x&lt;y\n</textarea>") && page.contains("if( 0 > 0 && textLen >= 0 )") && page.contains("if( 5 > 0 && textLen >= 5 )"));
		assertTrue(page, page.contains("type=checkbox name='vip' value='1' checked"));
		assertTrue(page, page.contains("name='color' value='B' checked") && !page.contains("value='R' checked"));
		assertTrue(page, page.contains("<input type=hidden name='Go'>") && page.contains("type=submit name='Go_PB'"));
		assertTrue(page, page.contains("<option value='L' selected>Large") && page.contains("<option value='pen'"));
		// Edit code A with modifier 2 on 9 digits with 2 decimals turns -5 into 000000500, with
		// body 5.00. The width is 9 + 2 commas + 1 point + 1 currency sign = 13. "$5.00" padded to
		// 13, followed by CR, contains the five spaces checked here.
		assertTrue(page, page.contains("     $5.00CR") && page.contains("Rome") && page.contains("Oslo"));
		assertFalse("the entered amount shows once", b.open("/wacs.jsp", null).contains("1,234.50-"));
	}

	@Test
	public void wacsWithDynamicAttributesAndQuotesCompile() throws Exception
	{
		// Puts dynamic attributes with a field operand together with double quotes in labels,
		// values and handlers and an apostrophe in list content. The generated JSP must still
		// compile and render when requested.
		LabelWAC label = new LabelWAC();
		label.setFieldName("lbl");
		label.setDynamicAttr("Hidden");
		EntryfieldWAC entry = new EntryfieldWAC();
		entry.setFieldName("ef");
		entry.setDynamicAttr("Readonly");
		entry.setOnClick("go(\"ef\")");
		CheckboxWAC hidden = new CheckboxWAC(), preset = new CheckboxWAC();
		hidden.setFieldName("cb");
		hidden.setDynamicAttr("Hidden");
		hidden.setLabel("Say \"hi\"");
		hidden.setOnClick("go(\"cb\")");
		preset.setFieldName("cb2");
		preset.setDynamicAttr("PreSelect");
		preset.setLabel("A \"B\"");
		RadiobutWAC radio = new RadiobutWAC();
		radio.setGroupName("rg");
		radio.setFieldName("rb");
		radio.setValue("Big \"R\"");
		radio.setDynamicAttr("Hidden");
		radio.setOnClick("go(\"rb\")");
		PushbutWAC button = new PushbutWAC();
		button.setFieldName("pb");
		button.setLabel("Go \"now\"");
		button.setDynamicAttr("Hidden");
		button.setOnBlur("go(\"pb\")");
		ListboxWAC list = new ListboxWAC();
		list.setFieldName("lb");
		list.setValue("lb");
		list.setDynamicAttr("ForeColor");
		list.setContent("O'Neil;O'N\nA&B;A&B\n");
		String jsp = "<HTML><BODY><FORM>";
		for (Object w : new Object[] { label, entry, hidden, preset, radio, button, list })
		{
			// two fields of unlike data types as operands
			w.getClass().getMethod("setDynamicAttrOpFlag", boolean.class).invoke(w, true);
			w.getClass().getMethod("setDynamicAttrOp2DType", int.class).invoke(w, 1);
			jsp += w.getClass().getMethod("genEntireDTC").invoke(w);
		}
		FileWriter out = new FileWriter(new File(project, "dynwacs.jsp"));
		out.write(jsp + "</FORM></BODY></HTML>");
		out.close();

		Browser b = new Browser();
		// Only the list gets a session value; every other control must render with none.
		String page = b.set("Affinity_O_lb", v("O'N")).open("/dynwacs.jsp", null);
		assertTrue(page, page.contains("onClick=\"go(&quot;ef&quot;)\"") && page.contains("onClick=\"go(&quot;cb&quot;)\""));
		assertTrue(page, page.contains(">Say \"hi\"") && page.contains(">A \"B\""));
		// The apostrophe becomes &#39; in both the option value and its text, and the option is
		// still selected from the raw value O'N.
		assertTrue(page, page.contains("<option value='O&#39;N' selected>O&#39;Neil") && page.contains("<option value='A&amp;B'>A&amp;B"));
	}

	@Test
	public void numericOperandsCompareAsNumbers() throws Exception
	{
		// qty is 10, and the second operand is the field limit holding 9 or the constant 9, both
		// typed 1. Compared as text, "10" sorts before "9", so readonly on both fields shows a
		// numeric compare.
		String jsp = "<HTML><BODY><FORM>";
		// 10 > 9, against another field and against a constant
		for (String op2 : new String[] { "limit", "9" })
		{
			EntryfieldWAC entry = new EntryfieldWAC();
			entry.setFieldName("ef" + op2);
			entry.setDynamicAttr("Readonly");
			entry.setDynamicAttrOp1("qty");
			entry.setDynamicAttrOp1DType(1);
			entry.setDynamicAttrOp2(op2);
			entry.setDynamicAttrOp2DType(1);
			// The operand flag is true only when the second operand names a session field.
			entry.setDynamicAttrOpFlag(op2.equals("limit"));
			entry.setDynamicAttrValTrue("true");
			entry.setDynamicAttrValFalse("false");
			jsp += entry.genEntireDTC();
		}
		FileWriter out = new FileWriter(new File(project, "numwacs.jsp"));
		out.write(jsp + "</FORM></BODY></HTML>");
		out.close();
		String page = new Browser().set("Affinity_O_qty", v("10")).set("Affinity_O_limit", v("9")).open("/numwacs.jsp", null);
		// The pattern needs readonly on the same line as each field's name, with the two fields in
		// page order.
		assertTrue(page, page.contains("name='eflimit'") && page.matches("(?s).*name='eflimit'[^\n]*readonly.*name='ef9'[^\n]*readonly.*"));
	}

	@Test
	public void tableCellsWithFixedNamesAndComboContent() throws Exception
	{
		// Each row gives the field name, session name, cell control type, data type and edit type.
		// Names with a dot appear in the page with an underscore, as size_code and ok_flag.
		TableWAC table = new TableWAC();
		String[][] fields = { { "size.code", "size", "ComboBox", "", "0" }, { "unit.price", "price", "Label", "NUMERIC", "1" }, { "ok.flag", "ok", "CheckBox", "", "0" }, { "memo.txt", "memo", "MLE", "", "0" } };
		for (String[] f : fields)
		{
			table.addFldName(f[0]);
			table.addFldValue(f[1]);
			table.addFldHeadingName(f[1]);
			table.addFldCntrType(f[2]);
			table.addFldDatatype(f[3]);
			table.addFldEditType(f[4]);
			table.addFldEditParam("J0");
			table.addFldLen("5");
			table.addFldDecimalLen("0");
		}
		// a line that ends in the delimiter, and one that ends in a second delimiter
		table.addFldComboBoxCont("Small;S\nLarge;L\nAny;\nTo;T;");
		table.addFldComboBoxDelim(";");
		// The session values below hold two entries per field, one per row.
		table.setTableRowCount(2);
		FileWriter out = new FileWriter(new File(project, "table.jsp"));
		out.write("<HTML><BODY><FORM>" + table.genEntireDTC() + "</FORM></BODY></HTML>");
		out.close();

		Browser b = new Browser();
		b.set("Affinity_O_size", v("L", "S")).set("Affinity_O_price", v("1234", "5")).set("Affinity_O_ok", v("1", "0")).set("Affinity_O_memo", v("a<b", "c"));
		String page = b.open("/table.jsp", null);
		// Combo text shows upper-cased, and the line "Any;" gives an option with an empty value.
		// price, with edit type 1 and J0, shows 1234 as 1,234.
		assertTrue(page, page.contains("<option selected value='L'>LARGE") && page.contains("<option value=''>ANY") && page.contains("1,234"));
		// No attribute of the select may end in a stray quote before the closing bracket.
		assertTrue(page, page.contains("<select name='size_code' size=1 style=\"") && !page.contains("\"' >"));
		assertTrue(page, page.contains("name='ok_flag'") && page.contains("checked") && page.contains("a&lt;b"));
	}

	@Test
	public void subfilePagesAndHandsTheSelectionToItsExitProgram() throws Exception
	{
		Browser b = new Browser();
		// The first request creates the subfile control in the session while its space is still
		// empty, so no row radio buttons are shown.
		assertFalse(b.open("/sf.jsp", null).contains("type='radio'"));
		// the exit program's part: fill the session's user space and mark it initialized
		SubFileControl sfc = (SubFileControl)b.session().getAttribute("SubFileControl.CUSTSF");
		AS400 sys = sfc.getAS400();
		SubFileHeaderRecordFormat fmt = new SubFileHeaderRecordFormat(sys);
		// Reads the 154-byte header from the control's user space in QTEMP and sets format
		// CUSTREC, five entries starting at offset 200 and the initialized flag. It then writes
		// the header back with QUSCHGUS.
		SubFileHeaderRecord hdr = fmt.createHeader(space(sys, "QUSRTVUS", sfc.xusrSpcName, 0, null, 154));
		hdr.setSubfileRecordFormatName("CUSTREC");
		hdr.setSubfileRecordSize(8);
		hdr.setSubfileEntriesOffset(200);
		hdr.setSubfileSize(5);
		hdr.setSubfileInitialized(true);
		space(sys, "QUSCHGUS", sfc.xusrSpcName, 0, hdr.getContents(), 0);
		for (int i = 0; i < 5; i++)
		{
			// Entries are 14 bytes apart from offset 200, each holding an 8-character customer
			// number at byte 6. Entry 3, for example, starts at 200 + 14*2 = 228.
			byte[] rec = new byte[14];
			System.arraycopy(new AS400Text(8, sys).toBytes("CUST000" + (i + 1)), 0, rec, 6, 8);
			space(sys, "QUSCHGUS", sfc.xusrSpcName, 200 + 14 * i, rec, 0);
		}
		// The first page shows rows up to CUST0002 and stops before CUST0003.
		String page = b.open("/sf.jsp", null);
		assertTrue(page, page.contains("<TH>CUSTREC</TH>") && page.contains("value='2'></TD><TD>CUST0002</TD>") && !page.contains("CUST0003"));
		// Page down moves to a page holding CUST0004 and no longer CUST0002.
		page = b.open("/servlet/demo.SFServlet", "CUSTSF_PAGE=%2Fsf.jsp&CUSTSF_PAGEDOWN=Page+down");
		assertTrue(page, page.contains("value='4'></TD><TD>CUST0004</TD>") && !page.contains("CUST0002"));
		// Picking row 4 stores relative record number 4 as the header's single selection and calls
		// CUSTEXIT in DEMOLIB with the user space name.
		page = b.open("/servlet/demo.SFServlet", "CUSTSF_PAGE=%2Fsf.jsp&CUSTSF=4&Pick=Pick");
		assertTrue(page, page.contains("CUSTSF"));
		assertEquals(4, fmt.createHeader(space(sys, "QUSRTVUS", sfc.xusrSpcName, 0, null, 154)).getSubfileSingleSelectionRRN());
		String log = new String(Files.readAllBytes(new File(host, "calls.log").toPath()), "UTF-8");
		assertTrue(log, log.contains("/QSYS.LIB/DEMOLIB.LIB/CUSTEXIT.PGM [" + sfc.xusrSpcName + "] = true"));
	}

	@Test
	public void debugServletKeepsTheDebuggerAndItsListenerInTheSession() throws Exception
	{
		Browser b = new Browser();
		// With debug turned on, the session shows the debugger address, port 8001 when none is
		// given, and a listener port.
		String page = b.open("/servlet/com.ibm.webtools.as400.GenericDebugServlet?debugstate=on&DebuggerIPAddr=devpc", null);
		assertTrue(page, page.contains("<TD>_debugIPAddr</TD><TD>devpc</TD>") && page.contains("<TD>_debugPort</TD><TD>8001</TD>"));
		// 27 is the length of "_debugListenerPort</TD><TD>", so the substring starts at the port's
		// digits.
		String port = page.substring(page.indexOf("_debugListenerPort</TD><TD>") + 27);
		// Connecting to the listener port shows that something is listening there.
		TestDebugSupport test = new TestDebugSupport("localhost", Integer.parseInt(port.substring(0, port.indexOf('<'))));
		assertTrue(test.xsocket.isConnected());
		test.xsocket.close();
		// Turning debug off must remove both the address and the listener entry from the session.
		page = b.open("/servlet/com.ibm.webtools.as400.GenericDebugServlet?debugstate=off", null);
		assertFalse(page, page.contains("_debugIPAddr") || page.contains("_debugListenerPort"));
	}

	// Reads length bytes of the user space at offset with QUSRTVUS, or writes data there with QUSCHGUS.
	private static byte[] space(AS400 sys, String api, String name, int offset, byte[] data, int length) throws Exception
	{
		// The qualified name is the space name, padded or cut to 10 characters, followed by
		// library QTEMP, converted as 20 text characters.
		byte[] qname = new AS400Text(20, sys).toBytes((name + "          ").substring(0, 10) + "QTEMP");
		ProgramParameter buffer = new ProgramParameter(data);
		// For a read, getOutputData returns the length bytes retrieved.
		buffer.setOutputDataLength(length);
		// The parameters are the name, a 1-based start position (offset + 1), the length, the
		// buffer and an error code of 0.
		ProgramParameter[] p = { new ProgramParameter(qname), new ProgramParameter(bin4(offset + 1)),
			new ProgramParameter(bin4(data == null ? length : data.length)), buffer, new ProgramParameter(bin4(0)) };
		if (data != null)
			p = new ProgramParameter[] { p[0], p[1], p[2], p[3], new ProgramParameter(new AS400Text(1, sys).toBytes("0")), p[4] };
		ProgramCall call = new ProgramCall(sys);
		call.setProgram("/QSYS.LIB/" + api + ".PGM", p);
		assertTrue(call.run());
		return buffer.getOutputData();
	}

	private static String[] v(String... values)
	{
		// Wraps the values as a String array, so one call gives one element for a single field or
		// one per row for a table.
		return values;
	}

	private static byte[] bin4(int n)
	{
		// A big-endian four-byte binary: 201, for example, becomes 00 00 00 C9.
		return new byte[] { (byte)(n >> 24), (byte)(n >> 16), (byte)(n >> 8), (byte)n };
	}

	private static void copy(File from, File to) throws IOException
	{
		// Files.walk yields each folder before its contents, so folders exist before their files
		// are copied. Files already at the target are replaced.
		for (Path p : Files.walk(from.toPath()).collect(Collectors.toList()))
		{
			File f = new File(to, from.toPath().relativize(p).toString());
			if (p.toFile().isDirectory())
				f.mkdirs();
			else
				Files.copy(p, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	// A browser with its own session.
	private static class Browser
	{
		/**
		 * Only the name=value part of the last Set-Cookie received; null until the first response
		 * sets one.
		 */
		String cookie;

		String open(String path, String form) throws IOException
		{
			HttpURLConnection c = (HttpURLConnection)new URL("http://localhost:" + AppServer.port(server) + path).openConnection();
			if (cookie != null)
				c.setRequestProperty("Cookie", cookie);
			if (form != null)
			{
				// Writing form data turns the request into a POST; without it the request is a
				// GET.
				c.setDoOutput(true);
				OutputStream out = c.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			String set = c.getHeaderField("Set-Cookie");
			// Keeps the part before the first ';' and drops the cookie attributes.
			if (set != null)
				cookie = set.substring(0, set.indexOf(';'));
			// Bodies of error responses come from the error stream, so a failing page is still
			// returned as text. \A makes the scanner read the whole body, and CRLF becomes LF for
			// the contains checks.
			InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace("\r\n", "\n");
		}

		HttpSession session()
		{
			String id = cookie.substring(cookie.indexOf('=') + 1);
			// The session handler looks sessions up by the cookie's id with its last '.' suffix
			// removed.
			return ((WebAppContext)server.getHandler()).getSessionHandler().getSession(id.substring(0, id.lastIndexOf('.')));
		}

		Browser set(String name, Object value) throws IOException
		{
			if (cookie == null)
				open("/setdebug.jsp", null);
			session().setAttribute(name, value);
			return this;
		}
	}
}
