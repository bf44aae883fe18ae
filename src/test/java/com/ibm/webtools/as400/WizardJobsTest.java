/*
 * Tests that launch the wizard the way the IDE does, each on its own copy of the sample project
 * made by WizardDriver in setUp and torn down with every window in tearDown. A test walks the
 * guide's pages in their fixed order by button text, so the number of "Next >" clicks decides
 * which page it stands on. Table cells, lists and fields are changed on the event thread. The test
 * then checks the files written into the project, a reopened .wit and the IDE's log of calls,
 * whose order some tests match. Two tests run a second JVM: one for the standalone start through
 * the nested Standalone class, and one for the parser's main.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.text.Position;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The wizard's jobs, launched as the IDE launches it on the sample project and driven by its
 * buttons.
 */
public class WizardJobsTest
{
	/**
	 * Each test gets a new folder, deleted after it, so the copies of the project and installation
	 * never carry over between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	WizardDriver w;

	@Before
	public void setUp() throws Exception
	{
		// Copies the installation and the demo project into the temporary folder and builds the
		// runtime jar that points at the compiled classes.
		w = new WizardDriver(tmp);
	}

	@After
	public void tearDown() throws Exception
	{
		// Disposes every window, waits for the wizard to hand off if a guide was launched, and
		// puts System.out and System.err back.
		w.close();
	}

	/**
	 * A launch with no selected file starts a new interaction; after the name is typed and Next is
	 * clicked, the guide stands on the web page choice page (pWebpagePage).
	 */
	void newInteraction(String name) throws Exception
	{
		w.launch(null);
		// the launch opens the guide on its first page
		assertTrue(w.guide.getCurrentPage() instanceof WelcomePage);
		w.click("Next >");
		// The page enables Next from key releases, so the driver's type sends one after setting
		// the text.
		w.type(w.guide.pWebIntPage.sProgramN, name);
		w.click("Next >");
	}

	@Test
	public void newInteractionWithGeneratedPages() throws Exception
	{
		// Two more Next clicks from the web page choice page reach the input page page.
		newInteraction("ORDER");
		w.click("Next >");
		w.click("Next >");
		// custno is sent as cust, and a revisit of the page keeps that for the servlet too
		InputpagePage in = w.guide.pInputpagePage;
		// Swing models are only touched on the event thread; invokeAndWait also makes the change
		// finish before the next step reads it.
		EventQueue.invokeAndWait(() -> in.inputTable.setValueAt("cust", 1, 0));
		// a drag from custno over qty and back leaves qty as it was
		dragToTheNextFieldAndBack(in.defaultListModel);
		w.click("< Back");
		w.click("Next >");
		// a cleared size reads as 0
		EventQueue.invokeAndWait(() -> in.inputTable.setValueAt("", 4, 0));
		// Element 0 is custno, the field selected in the list, so its size is read after the size
		// row was cleared.
		assertEquals(0, ((InputField)in.defaultListModel.elementAt(0)).getSize());
		// custno becomes a combo box with two values
		EventQueue.invokeAndWait(() -> in.inputTable.setValueAt("ComboBox", 6, 0));
		// The click lands two pixels inside the values cell; invokeLater is used because it opens
		// a modal ValuesDialog that would block invokeAndWait until closed, while await polls for
		// it from the test thread.
		Rectangle r = in.inputTable.getCellRect(7, 0, true);
		Runnable editValues = () -> in.inputTable.dispatchEvent(new MouseEvent(in.inputTable, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false));
		EventQueue.invokeLater(editValues);
		ValuesDialog values = w.await(ValuesDialog.class);
		// Column 0 holds the shown text and column 1 the value, which the generated page writes as
		// the option value, as the 'S2' check below shows.
		values.dm.setValueAt("North", 0, 0);
		values.dm.setValueAt("N1", 0, 1);
		values.dm.setValueAt("South", 1, 0);
		values.dm.setValueAt("S2", 1, 1);
		w.click(values.OKButton);
		// closing the values dialog by its frame keeps the values
		EventQueue.invokeLater(editValues);
		ValuesDialog again = w.await(ValuesDialog.class);
		// Sends the same event as the frame's close button, without any OK.
		EventQueue.invokeAndWait(() -> again.dispatchEvent(new WindowEvent(again, WindowEvent.WINDOW_CLOSING)));
		w.click("Next >");
		// and so on the output page for errcode
		dragToTheNextFieldAndBack(w.guide.pOutputpagePage.defaultListModel);
		w.click("Next >");
		w.click(w.guide.pErrorpagePage.ckb);
		// a package name with an empty part is refused and the dialog stays
		w.click("Finish");
		PackageNameDialog d = w.await(PackageNameDialog.class);
		// "shop." ends in an empty part after the dot.
		d.tfPackageName.setText("shop.");
		w.click(d.OKButton);
		assertTrue(d.isShowing());
		// The refusal shows a message box, which must be closed before the name can be typed
		// again.
		w.answer("OK");
		d.tfPackageName.setText("shop");
		w.click(d.OKButton);
		w.awaitDone();

		String input = w.read("ORDERInput.jsp");
		assertTrue(input.contains("ACTION=\"/servlet/shop.ORDERServlet\""));
		// A split gives one more piece than there are markers, so minus one counts the design-time
		// controls: four here.
		assertEquals(4, input.split("DesignerControl\" startspan").length - 1);
		assertTrue(input.contains("<option value='S2'"));
		String results = w.read("ORDERResults.jsp");
		assertTrue(results, results.contains("name=\"Value\" value=\"total\"") && results.contains("<TD>errcode</TD>"));
		assertTrue(new File(w.project, "ORDERError.jsp").isFile());
		String servlet = w.read("servlet/shop/ORDERServlet.java");
		assertTrue(servlet.contains("inputs = req.getParameterValues( \"cust\");"));
		assertTrue(new File(w.project, "servlet/shop/ORDERServlet.class").isFile());
		assertTrue(new File(w.project, "servlet/shop/ProgramRecord_ORDERPGM.class").isFile());
		// Reads the saved .wit back; the path needs its trailing separator.
		WebInteraction wit = new WebInteraction(w.project.getPath() + File.separator, "ORDER");
		assertEquals("ORDERInput.jsp", wit.inputPages.elementAt(0));
		// Each form control gets a numbered placeholder in form order: cust, qty, Submit, Reset.
		assertEquals("/servlet/shop.ORDERServlet?cust=#1&qty=#2&Submit=#3&Reset=#4", w.frame.urlTemplate);
		// The (?s) flag lets .* span lines, so the pattern checks only the order of the IDE calls:
		// compile, the OK-to-create check, compile again, filesCreated with the servlet class,
		// check-in of the input page, publishing marked with demo.pcml, and last the .wit
		// check-in.
		assertTrue(w.log(), w.log().matches("(?s)compileFiles .*areFilesOKToCreate .*compileFiles .*filesCreated .*ORDERServlet.class.*"
			+ "checkinFiles .*ORDERInput.jsp.*markFilesForPublish \\[true, \\[.*demo.pcml\\]\\].*checkinFiles .*ORDER.wit.*"));
	}

	/**
	 * Drags the mouse from the selected first field over the second and back.
	 */
	void dragToTheNextFieldAndBack(DefaultListModel model) throws Exception
	{
		// Finds, depth first from the guide, the list that shows this model.
		JList fields = (JList)WizardDriver.find(w.guide, k -> k instanceof JList && ((JList)k).getModel() == model);
		EventQueue.invokeAndWait(() ->
		{
			// Marking the changes as adjusting makes the move to index 1 and back one gesture, as
			// a mouse drag does; the selection ends on index 0 again.
			fields.setValueIsAdjusting(true);
			fields.setSelectedIndex(1);
			fields.setSelectedIndex(0);
			fields.setValueIsAdjusting(false);
		});
	}

	/**
	 * Chooses existing pages, opens the JSP choice dialog with Add, selects each named page and
	 * confirms.
	 */
	void usePages(JRadioButton use, JButton add, String... pages) throws Exception
	{
		w.click(use);
		w.click(add);
		JSPSelectDialog d = w.await(JSPSelectDialog.class);
		EventQueue.invokeAndWait(() ->
		{
			for (String page : pages)
				d.jsps.addSelectionInterval(d.jsps.getNextMatch(page, 0, Position.Bias.Forward), d.jsps.getNextMatch(page, 0, Position.Bias.Forward));
		});
		w.click(d.OKButton);
	}

	@Test
	public void interactionOverExistingPages() throws Exception
	{
		// Written before the launch so the page list offers it; its errcode select with fixed
		// options is later rewritten to take its options from the session.
		Files.write(new File(w.project, "res.jsp").toPath(), ("<HTML><BODY>\n" + DTCParserDomTest.label("old")
			+ "<FORM><SELECT name=\"errcode\"><OPTION>a<OPTION>b<OPTION>c</SELECT></FORM></BODY></HTML>\n").getBytes());
		newInteraction("ORDER");
		WebpagePage p = w.guide.pWebpagePage;
		usePages(p.rbUseInputPages, p.inputPageAddButton, "in.jsp");
		usePages(p.rbUseOutputPages, p.outputPageAddButton, "out.jsp", "res.jsp");
		w.click(p.lErrorPage);
		// Three Next clicks pass the mapping and error pages before Finish.
		w.click("Next >");
		w.click("Next >");
		w.click("Next >");
		w.finish("shop");

		String in = w.read("in.jsp");
		assertTrue(in, in.contains("<script language=\"javascript\" src=\"/wdt400br.js\"></script>"));
		assertTrue(in.contains("<FORM name=\"f\" action=\"/servlet/shop.ORDERServlet\" method=\"POST\" onSubmit=\"return isSubmitOK();\">"));
		assertTrue(w.read("out.jsp").contains("value=\"<%= com.ibm.webtools.as400.EntryFieldRuntimeValue.getValue(session, \"total\", \"total\", null) %>\""));
		String res = w.read("res.jsp");
		assertTrue(res.contains("<PARAM name=\"Value\" value=\"total\">") && res.contains("\"Affinity_O_total\""));
		assertTrue(res, res.contains("<SELECT name=\"errcode\"><%= com.ibm.webtools.as400.ComboboxRuntimeValue.getValue(session, \"errcode\", \"errcode\") %></SELECT>"));
		assertTrue(w.read("servlet/shop/ORDERServlet.java").contains("\"Affinity_I_qty\", req.getParameterValues( \"qty\")"));
		assertTrue(new File(w.project, "servlet/shop/ProgramRecord_ORDERPGM.class").isFile());
		assertTrue(w.read("ORDER.wit").contains("<InputMapping parm=\"custno\" field=\"custno\" />"));
	}

	/**
	 * A saved interaction over in.jsp and out.jsp: the custno caption holds escaped &, quotes and
	 * ampersand, custno goes to the session as cust, qty comes from the session as lastQty, only
	 * custno and total are mapped, and errcode is the flow control parameter.
	 */
	static final String WIT = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<WebInteraction>\n"
		+ "  <PCMLProgram name=\"ORDERPGM\" />\n  <InputPage name=\"in.jsp\" />\n  <OutputPage name=\"out.jsp\" />\n"
		+ "  <InputParm name=\"custno\" caption=\"Tom &amp; &quot;Jerry&quot;\" style=\"Text\" fromSession=\"N\" toSession=\"Y\" session=\"custno\" />\n"
		+ "  <InputParm name=\"qty\" caption=\"qty\" style=\"Text\" fromSession=\"Y\" session=\"lastQty\" />\n"
		+ "  <InputField name=\"custno\" page=\"in.jsp\" toSession=\"Y\" session=\"cust\" />\n"
		+ "  <InputField name=\"qty\" page=\"in.jsp\" toSession=\"N\" session=\"qty\" />\n"
		+ "  <InputMapping parm=\"custno\" field=\"custno\" />\n"
		+ "  <OutputParm name=\"total\" caption=\"total\" toSession=\"N\" session=\"total\" />\n"
		+ "  <OutputParm name=\"errcode\" caption=\"errcode\" toSession=\"N\" session=\"errcode\" flowCtrl=\"Y\" />\n"
		+ "  <OutputField name=\"total\" page=\"out.jsp\" fromSession=\"N\" session=\"total\" />\n"
		+ "  <OutputMapping parm=\"total\" field=\"total\" />\n</WebInteraction>\n";

	void launchWith(String wit) throws Exception
	{
		// The .wit must exist before the launch, because launching with it selected opens it for
		// editing.
		Files.write(new File(w.project, "ORDER.wit").toPath(), wit.getBytes("UTF-8"));
		w.launch("ORDER.wit");
	}

	@Test
	public void reopenRestoresPagesAndLinks() throws Exception
	{
		launchWith(WIT);
		// A reopened interaction starts on the name page rather than the welcome page.
		assertTrue(w.guide.getCurrentPage() instanceof WebIntPage);
		assertEquals("ORDER", w.guide.pWebIntPage.sProgramE.getSelectedItem());
		w.click("Next >");
		assertTrue(w.guide.pWebpagePage.rbUseInputPages.isSelected());
		assertEquals("out.jsp", w.guide.pWebpagePage.outputPages.elementAt(0));
		w.click("Next >");
		w.click("Next >");
		InputMapperPage in = w.guide.pInputMapperPage;
		assertEquals(1, in.dmInputParms.size());
		assertEquals("custno", in.dmInputFields.elementAt(0).toString());
		// A height above zero means the link table drew the saved mapping.
		assertTrue("link shown", in.linkTable.getHeight() > 0);
		w.click("Next >");
		OutputMapperPage out = w.guide.pOutputMapperPage;
		assertEquals("total", out.dmOutputParms.elementAt(0).toString());
		assertEquals("errcode", out.sFlowCtrl);
		w.click("Next >");
		// An empty package name puts the servlet straight under servlet/.
		w.finish("");
		// the session settings and the flow control come back into the servlet
		String servlet = w.read("servlet/ORDERServlet.java");
		assertTrue(servlet.contains("session.setAttribute( \"cust\", req.getParameterValues( \"custno\"));"));
		assertTrue(servlet.contains("session.getAttribute( \"lastQty\");") && servlet.contains("outputPage = dataBean.getErrcode().toString();"));
	}

	/**
	 * Cancel part-way through asks whether to save a draft; Yes saves the .wit and checks both it
	 * and demo.pcml in.
	 */
	@Test
	public void cancelYesSavesADraftAndThePcml() throws Exception
	{
		newInteraction("ORDER");
		w.click("Next >");
		w.click("Next >");
		// custno is saved to the session
		EventQueue.invokeAndWait(() -> w.guide.pInputpagePage.inputTable.setValueAt(Boolean.TRUE, 8, 0));
		w.click("Cancel");
		w.answer("Yes");
		w.awaitDone();
		assertTrue(w.log(), w.log().matches("(?s).*checkinFiles \\[\\[[^]]*checkout/ORDER.wit\\]\\].*checkinFiles \\[\\[[^]]*checkout/demo.pcml.*"));
		WebInteraction draft = new WebInteraction(w.project.getPath() + File.separator, "ORDER");
		// The pages were never generated, so the draft names no input page.
		assertEquals(0, draft.inputPages.size());
		assertTrue(((IOParm)draft.inputParms.elementAt(0)).getToSession());
	}

	@Test
	public void cancelNoOnlyUndoesTheCheckout() throws Exception
	{
		launchWith(WIT);
		w.click("Cancel");
		w.answer("No");
		w.awaitDone();
		// The exact match proves that a No writes, compiles and checks in nothing but the
		// checked-out .wit.
		assertEquals("checkinFiles [[" + new File(w.ide, "checkout/ORDER.wit") + "]]\n", w.log());
	}

	@Test
	public void draftOfAReopenedInteractionKeepsItsTexts() throws Exception
	{
		launchWith(WIT);
		w.click("Cancel");
		w.answer("Yes");
		w.awaitDone();
		WebInteraction draft = new WebInteraction(w.project.getPath() + File.separator, "ORDER");
		IOParm custno = (IOParm)draft.inputParms.elementAt(0);
		// The XML escapes in the caption are decoded on reading and survive the save of the draft.
		assertEquals("Tom & \"Jerry\"", custno.getCaption());
		assertTrue(custno.getToSession());
	}

	@Test
	public void interactionWithoutProgramCall() throws Exception
	{
		w.launch(null);
		w.click("Next >");
		// blanks are no name
		w.type(w.guide.pWebIntPage.sProgramN, "  ");
		assertTrue(!WizardDriver.button(w.guide, "Next >").isEnabled());
		w.type(w.guide.pWebIntPage.sProgramN, "ECHO");
		// Without a program call there is nothing to build an input page from, so only existing
		// pages can be chosen.
		w.click(w.guide.pWebIntPage.noPgm);
		w.click("Next >");
		WebpagePage p = w.guide.pWebpagePage;
		assertTrue(!p.rbCreateInputPage.isEnabled() && p.rbUseInputPages.isSelected());
		usePages(p.rbUseInputPages, p.inputPageAddButton, "in.jsp");
		usePages(p.rbUseOutputPages, p.outputPageAddButton, "out.jsp");
		w.click("Next >");
		w.click("Next >");
		// total is restored from the session
		OutputMapperPage out = w.guide.pOutputMapperPage;
		JTable restore = out.outputFieldTable;
		EventQueue.invokeAndWait(() ->
		{
			// Selects total in the output fields list, then sets row 0 (restore from the session)
			// and row 1 (the session name, ordno) of its table.
			JList fields = (JList)WizardDriver.find(w.guide, k -> k instanceof JList && ((JList)k).getModel() == out.defaultFieldsListModel);
			for (int i = 0; i < fields.getModel().getSize(); i++)
				if (fields.getModel().getElementAt(i).toString().equals("total"))
					fields.setSelectedIndex(i);
			restore.setValueAt(Boolean.TRUE, 0, 1);
			restore.setValueAt("ordno", 1, 1);
		});
		// the error page, kept in the guide, follows the output mapping
		w.click("Next >");
		assertTrue(w.guide.getCurrentPage() instanceof ErrorpagePage);
		// no program, so no program errors
		w.click(w.guide.pErrorpagePage.ckb);
		// finish leaves the package empty, so the servlet goes straight under servlet/.
		w.finish("");
		String servlet = w.read("servlet/ECHOServlet.java");
		assertTrue(servlet.contains("session.setAttribute( \"Affinity_I_custno\"") && !servlet.contains("dataBean"));
		assertTrue(servlet, servlet.contains("session.setAttribute( \"Affinity_O_total\", session.getAttribute(\"ordno\"));"));
		assertTrue(new File(w.project, "servlet/ECHOServlet.class").isFile());
		// The servlet is compiled from its staging copy under the installation's Affinity folder.
		assertTrue(w.log().contains("compileFiles [[" + new File(w.affinity, "staging/servlet/ECHOServlet.java") + "]]"));
		assertTrue(w.read("ECHO.wit").contains("noProgramCall=\"Y\""));
	}

	@Test
	public void errorPageAndProgramErrorMapping() throws Exception
	{
		newInteraction("ORDER");
		w.click("Next >");
		w.click("Next >");
		w.click("Next >");
		// only total goes on the output page; errcode carries the error code
		w.click("Deselect All");
		// After Deselect All, only row 0, total, goes back on the output page.
		EventQueue.invokeAndWait(() -> w.guide.pOutputpagePage.outputTable.setValueAt(Boolean.TRUE, 0, 0));
		w.click("Next >");
		ErrorpagePage e = w.guide.pErrorpagePage;
		EventQueue.invokeAndWait(() ->
		{
			e.textField.setText("The order failed.");
			e.cbx.setSelectedItem("errcode");
			// Column 1 holds the error codes for the parameter in row 0; they are separated by a
			// blank, and each becomes its own error table entry.
			e.dm.setValueAt("CUS0001 CUS0002", 0, 1);
		});
		// Typed with a key release so the page takes the values in.
		w.type(e.noerrCode, "0000000");
		w.type(e.msgfileName, "ORDMSGF");
		w.finish("");
		String servlet = w.read("servlet/ORDERServlet.java");
		assertTrue(servlet.contains("errorTable.put( \"CUS0002\", new PageAndField( \"ORDERInput.jsp\" , \"custno\"));"));
		// The message file name is placed in a library-list path.
		assertTrue(servlet.contains("String noError = \"0000000\";") && servlet.contains("String msgFile = \"/QSYS.LIB/%LIBL%.LIB/ORDMSGF.MSGF\";"));
		assertTrue(servlet.contains("String errorPage = \"ORDERError.jsp\";"));
		assertTrue(new File(w.project, "servlet/ORDERServlet.class").isFile());
		assertTrue(w.read("ORDERError.jsp").contains("<P>The order failed.</P>"));
		String wit = w.read("ORDER.wit");
		assertTrue(wit.contains("<Errorparm name=\"errcode\" />") && wit.contains("<Errorcodeparm parm=\"custno\" errcode=\"CUS0001 CUS0002\" />"));
	}

	@Test
	public void previewShowsTheTemplateInTheBrowser() throws Exception
	{
		File browser = new File(w.affinity, "browser.sh");
		// A shell script set as the browser in Affinity.ini writes its first argument to a file.
		Files.write(browser.toPath(), ("#!/bin/sh\necho \"$1\" > " + w.affinity + "/shown\n").getBytes());
		browser.setExecutable(true);
		Files.write(new File(w.affinity, "Affinity.ini").toPath(), ("Browser=" + browser + "\nProductDir=" + w.affinity + "\n").getBytes());
		newInteraction("ORDER");
		w.click("Help");
		w.click(w.guide.pWebpagePage.inputTemplatePreview);
		File shown = new File(w.affinity, "shown");
		// Waits up to 100 times 50 ms, five seconds, for the script to write.
		for (int i = 0; i < 100 && shown.length() == 0; i++)
			Thread.sleep(50);
		// echo ends with a newline, so the file holds the template path and "\n".
		assertEquals(w.guide.pWebpagePage.tInputTemplate.getText() + "\n", new String(Files.readAllBytes(shown.toPath())));
		assertTrue(w.guide.isShowing());
	}

	@Test
	public void closeRequestOffersToSaveAndAlwaysCloses() throws Exception
	{
		newInteraction("ORDER");
		boolean[] ok = new boolean[1];
		// isOkToClose shows a modal question, so it runs by invokeLater and hands its result back
		// through the array.
		EventQueue.invokeLater(() -> ok[0] = w.frame.isOkToClose());
		w.answer("Yes");
		assertTrue(ok[0]);
		// The .wit was checked out at the start, and after Yes demo.pcml is checked in.
		assertTrue(w.log(), w.log().matches("(?s)checkoutFiles [^\\n]*ORDER.wit.*checkinFiles [^\\n]*checkout/demo.pcml.*"));
		assertTrue(new File(w.project, "ORDER.wit").isFile());
		w.frame.terminate();
	}

	/**
	 * The standalone start with a user who closes the guide: prints the page that it opened on.
	 */
	public static class Standalone
	{
		public static void main(String[] args) throws Exception
		{
			// The thread waits for the guide while main runs the wizard, then prints the project
			// and first page and disposes the guide so that the start can end.
			new Thread(() ->
			{
				try
				{
					TheWizard guide = WizardDriver.await(TheWizard.class);
					System.out.println("opened " + guide.projectName + " on " + guide.getCurrentPage().getClass().getSimpleName());
					EventQueue.invokeAndWait(guide::dispose);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}).start();
			DPCWizard.main(args);
		}
	}

	@Test
	public void standaloneStartOpensTheGuideAndEndsWithIt() throws Exception
	{
		File printed = new File(w.ide, "standalone.out");
		// The child uses the same Java and class path and runs in the project copy, whose folder
		// is named demo; its output goes to a file.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
			Standalone.class.getName()).directory(w.project).redirectErrorStream(true).redirectOutput(printed).start();
		// Waits up to a minute and then kills the child in any case, so a hung start cannot
		// outlive the test; a timeout fails the exit check.
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		p.destroyForcibly();
		String out = new String(Files.readAllBytes(printed.toPath()));
		assertTrue(out, out.contains("opened demo on WelcomePage"));
		assertTrue(out, ended && p.exitValue() == 0);
	}

	@Test
	public void parserDriverPrintsTheFormsAndTheRewrittenPage() throws Exception
	{
		// Runs the parser's main on in.jsp with NEW as the form name; it prints the forms it found
		// and the rewritten page.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
			DTCParser.class.getName(), new File(w.project, "in.jsp").getPath(), "NEW").redirectErrorStream(true).start();
		// The \A delimiter makes the whole output one token; it is read before waitFor so a full
		// pipe cannot stall the child.
		String printed = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
		assertEquals(0, p.waitFor());
		assertTrue(printed, printed.contains("custno"));
		assertTrue(printed.contains("<FORM name=\"NEW\""));
	}
}
