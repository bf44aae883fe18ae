/*
 * Writes JSP pages to a temporary folder, parses them with DTCParser over a DOMLibrary set to JSP
 * version 100, and compares getSource with exact expected text. An untouched page must come back
 * unchanged. Editing a control's parameters and calling refreshTagValues must change that control
 * and the script tag and onSubmit handler the parser adds, and nothing else. Controls of an
 * unknown kind are left out of the lists.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ebaf.wac.as400.LabelWAC;
import com.ibm.ebaf.wac.as400.RadiobutWAC;
import com.ibm.ebaf.wac.as400.TableWAC;
import com.ibm.hpb.dom.DOMLibrary;

import java.io.File;
import java.io.FileWriter;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Pages read and written back by DTCParser, as the wizard rewrites existing JSPs.
 */
public class DTCParserDomTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static final String SCRIPT = "<script language=\"javascript\" src=\"wdt400br.js\"></script>\n";
	static final String FORM = "<FORM name=\"f\" action=\"x\" method=\"get\"";
	static final String INPUTS = "<INPUT type=text name='qty' value=\"<%= f(session,\"X\") %>\">\n<%-- note --%>\n<select name=\"s\"><option>a<option>b</select>\n";

	/**
	 * Builds the markup of a label on field total with the given Value. The same helper gives both
	 * the page and the expected text after an edit, so the two sides are generated alike.
	 */
	static String label(String value)
	{
		LabelWAC w = new LabelWAC();
		w.init();
		w.setFieldName("total");
		w.setFontStyle("0");
		w.setValue(value);
		return w.genEntireDTC();
	}

	/**
	 * Each test calls this once: newFile fails if page.jsp already exists in the folder. A
	 * non-zero parseFile result fails the test at once.
	 */
	DTCParser parse(String page) throws Exception
	{
		File f = tmp.newFile("page.jsp");
		FileWriter w = new FileWriter(f);
		w.write(page);
		w.close();
		DOMLibrary lib = new DOMLibrary();
		lib.setJSPVersion(100);
		DTCParser parser = new DTCParser(lib);
		assertEquals(0, parser.parseFile(f.getPath()));
		return parser;
	}

	@Test
	public void unchangedPageComesBackByteForByte() throws Exception
	{
		String page = "<%@ page import=\"java.util.*\" %>\n<HTML>\n<BODY>\n" + SCRIPT + FORM + " onSubmit=\"return isSubmitOK();\">\n"
			+ label("old") + INPUTS + "</FORM>\n</BODY>\n</HTML>\n";
		DTCParser parser = parse(page);
		// The label and the controls in INPUTS give three controls inside the form.
		assertEquals(3, ((FormsWithDTC) parser.forms().elementAt(0)).getDTCs().size());
		assertEquals(page, parser.getSource());
	}

	@Test
	public void changedParamAndScriptShowUpAndNothingElse() throws Exception
	{
		String page = "<HTML>\n<BODY>\n" + label("old") + FORM + ">\n" + INPUTS + "</FORM>\n</BODY>\n</HTML>\n";
		DTCParser parser = parse(page);
		DTCdetails dtc = (DTCdetails) parser.dtcsOutsideForm().elementAt(0);
		Hashtable params = dtc.getParamAndValues();
		params.put("Value", "total");
		dtc.setParamAndValues(params);
		dtc.refreshTagValues();
		// After the edit, the script tag is inserted after BODY with its src made absolute and
		// followed by a blank line. The label is regenerated with its new value, and the form
		// gains the isSubmitOK handler.
		String expected = "<HTML>\n<BODY>\n" + SCRIPT.replace("\"wdt", "\"/wdt") + "\n" + label("total") + FORM + " onSubmit=\"return isSubmitOK();\">\n" + INPUTS + "</FORM>\n</BODY>\n</HTML>\n";
		assertEquals(expected, parser.getSource());
	}

	@Test
	public void radioGroupWrittenBackKeepsEachButtonsValue() throws Exception
	{
		String page = "<HTML>\n<BODY>\n" + FORM + ">\n";
		for (String value : new String[] { "Red", "Blue" })
		{
			RadiobutWAC w = new RadiobutWAC();
			w.init();
			w.setGroupName("color");
			w.setFieldName(value);
			w.setValue(value);
			page += w.genEntireDTC();
		}
		DTCParser parser = parse(page + "</FORM>\n</BODY>\n</HTML>\n");
		// The first control in the form holds the radio group. Renaming its field must still write
		// each button's own Value parameter back.
		DTCdetails group = (DTCdetails) ((FormsWithDTC) parser.forms().elementAt(0)).getDTCs().elementAt(0);
		Hashtable params = group.getParamAndValues();
		params.put("FieldName", "tint");
		group.setParamAndValues(params);
		group.refreshTagValues();
		String source = parser.getSource();
		assertTrue(source, source.contains("<PARAM name=\"Value\" value=\"Red\">") && source.contains("<PARAM name=\"Value\" value=\"Blue\">"));
	}

	@Test
	public void controlOfAnotherKindIsLeftOutInAndOutsideForms() throws Exception
	{
		// With its class id swapped for another one, the label is a control the parser does not
		// handle. It is dropped outside the form, and inside the form only the two controls from
		// INPUTS remain.
		String other = label("old").replace(LabelWAC.STR_CLSID, "0A1B2C3D-1111-2222-3333-444455556666");
		DTCParser parser = parse("<HTML>\n<BODY>\n" + SCRIPT + other + FORM + ">\n" + other + INPUTS + "</FORM>\n</BODY>\n</HTML>\n");
		assertEquals(0, parser.dtcsOutsideForm().size());
		assertEquals(2, ((FormsWithDTC) parser.forms().elementAt(0)).getDTCs().size());
	}

	@Test
	public void mappedEntryFieldKeepsQuoteAndBackslashOfItsValue() throws Exception
	{
		String page = "<HTML>\n<BODY>\n" + SCRIPT + FORM + " onSubmit=\"return isSubmitOK();\">\n<INPUT type=\"text\" name=\"dir\" value='%s' size='20' maxlength='20'>\n</FORM>\n</BODY>\n</HTML>\n";
		// The value filled into the single-quoted attribute holds a backslash and double quotes.
		DTCParser parser = parse(String.format(page, "C:\\data \"new\""));
		DTCdetails dtc = (DTCdetails) ((FormsWithDTC) parser.forms().elementAt(0)).getDTCs().elementAt(0);
		Hashtable params = dtc.getParamAndValues();
		params.put("Value", "dir");
		dtc.setParamAndValues(params);
		// The input becomes a scriptlet that calls EntryFieldRuntimeValue.getValue with the
		// session, the field, the mapped name and the old value. The old value is passed as a Java
		// literal with its backslash doubled and its quotes escaped.
		String value = "<%= com.ibm.webtools.as400.EntryFieldRuntimeValue.getValue(session, \"dir\", \"dir\", \"C:\\\\data \\\"new\\\"\") %>";
		assertEquals(String.format(page, value), parser.getSource());
	}

	@Test
	public void tableFieldSettingsReachTheRewrittenTable() throws Exception
	{
		// One Label field named city and an empty CellPadding parameter are added before the
		// table's closing tag.
		String table = new TableWAC().genEntireDTC().replace("</OBJECT>", "  <PARAM name=\"FldCntrType_0\" value=\"Label\">\n  <PARAM name=\"FldName_0\" value=\"city\">\n"
			+ "  <PARAM name=\"CellPadding\" value=\"\">\n</OBJECT>");
		DTCParser parser = parse("<HTML>\n<BODY>\n" + SCRIPT + table + "</BODY>\n</HTML>\n");
		DTCdetails dtc = (DTCdetails) parser.dtcsOutsideForm().elementAt(0);
		// Setting the parameters to themselves and then refreshing regenerates the table. The
		// field must appear under session key Affinity_I_city, and the empty padding must appear
		// as 0.
		dtc.setParamAndValues(dtc.getParamAndValues());
		dtc.refreshTagValues();
		assertTrue(parser.getSource().contains("Affinity_I_city") && parser.getSource().contains("cellpadding='0'"));
	}
}
