/*
 * Tests the database reference dialog against a catalog file copied into a temporary host folder,
 * with a logon file, both named through system properties set before each test and cleared after.
 * Setup builds the reference and its dialog on the event thread and shows the dialog by
 * invokeLater, then polls until it shows. Tests open tree nodes by double-click events, type paths
 * and press Enter, close the message boxes that follow, and compare the picked fields as strings
 * of their attributes.
 */
package com.ibm.webtools.as400.dbref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The database reference dialog over the AS/400 stand-in's sample catalog, driven as a user does. */
public class DBRefDlgTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private DBRef400 dbref;
	private DBRefDlg dlg;

	@Before
	public void showDialog() throws Exception
	{
		File host = tmp.newFolder("host");
		Files.copy(new File("src/main/install/as400host/catalog.txt").toPath(), new File(host, "catalog.txt").toPath());
		File logon = tmp.newFile("logon.properties");
		// One line per system: the system name, then user and password.
		Files.write(logon.toPath(), "DEMOSYS=DEMOUSER DEMOPW\n".getBytes());
		System.setProperty("as400.stub.dir", host.getPath());
		System.setProperty("as400.logon.file", logon.getPath());
		EventQueue.invokeAndWait(() -> {
			dbref = new DBRef400(new JFrame());
			dlg = dbref.db_UIView;
		});
		// showDlg is called by invokeLater, so the test thread does not block on it; the loop
		// waits up to 200 times 25 ms for the dialog.
		EventQueue.invokeLater(dbref::showDlg);
		for (int i = 0; i < 200 && !dlg.isShowing(); i++)
			Thread.sleep(25);
	}

	@After
	public void close() throws Exception
	{
		// every window, so that a message box left open ends too
		EventQueue.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
		System.clearProperty("as400.stub.dir");
		System.clearProperty("as400.logon.file");
	}

	@Test(timeout = 10000)
	public void browseDownToTheFieldsAndPickThem() throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			open("DEMOSYS");
			open("DEMOLIB");
			open("CUSTMAST");
			open("CUSTREC");
			// Selects every field in the list before OK.
			dlg.list_Fields.setSelectionInterval(0, dlg.list_Model.size() - 1);
		});
		assertEquals("<DEMOSYS>DEMOLIB/CUSTMAST/CUSTREC", dlg.ef_PathName.getText());
		EventQueue.invokeAndWait(() -> button("OK").doClick());
		Vector picked = dbref.getDBFieldList();
		// ORDERS is binary, a type that cannot be picked
		assertEquals("[CUSTNO, CUSTNAME, STATUS, BALANCE, CREDIT]", picked.toString());
		assertEquals("CREDIT|7|3|3|7|2|Credit limit|J||Credit|Limit||COMP(GE 0.00)", describe(picked.elementAt(4)));
		assertEquals("STATUS|1|5|3|0|0|Account status|||Status|||VALUES('A' 'I' 'S')", describe(picked.elementAt(2)));
	}

	@Test(timeout = 10000)
	public void typedPathsAndTheLibraryFilter() throws Exception
	{
		// A typed full path expands the tree down to the record and lists all its fields, ORDERS
		// included.
		EventQueue.invokeAndWait(() -> type("<DEMOSYS>DEMOLIB/CUSTMAST/CUSTREC"));
		assertEquals("[DEMOSYS, DEMOLIB, CUSTMAST, CUSTREC]", rows());
		assertEquals("[CUSTNO, CUSTNAME, STATUS, BALANCE, CREDIT, ORDERS]", dlg.list_Model.toString());
		// Q* keeps only the libraries whose names start with Q.
		EventQueue.invokeAndWait(() -> type("<DEMOSYS>Q*"));
		assertEquals("[DEMOSYS, QSYS, QGPL]", rows());
		DBRefFieldObject custno = dbref.getDBRefField("<DEMOSYS>DEMOLIB/CUSTMAST/CUSTREC", "CUSTNO");
		assertEquals("CUSTNO|4|4|3|7|0|Customer number|Z||Customer|Number||RANGE(1 9999999)", describe(custno));
		// a path that also names the field
		assertEquals(describe(custno), describe(dbref.getDBRefField("<DEMOSYS>DEMOLIB/CUSTMAST/CUSTREC/CUSTNO", "CUSTNO")));
	}

	@Test(timeout = 10000)
	public void unknownLibraryAndBadPathsShowTheirMessages() throws Exception
	{
		assertEquals("CPF9810 - Library NOLIB not found.\n", answer("<DEMOSYS>NOLIB"));
		assertEquals("<DEMOSYS>NOLIB", dlg.ef_PathName.getText());
		assertEquals("[DEMOSYS]", rows());
		// One message covers a path without angle brackets, a file name the catalog lacks, and an
		// empty system.
		String badPath = dlg.resource.getString("dbref_msg1");
		assertEquals(badPath, answer("DEMOSYS"));
		assertEquals(badPath, answer("<DEMOSYS>DEMOLIB/CUSTOMERMAST"));
		assertEquals(badPath, answer("<>"));
	}

	private void open(String name)
	{
		JTree tree = dlg.tree_Path;
		int row = 0;
		// Searches the visible rows from the top for the node with that name.
		while (!tree.getPathForRow(row).getLastPathComponent().toString().equals(name))
			row++;
		tree.setSelectionRow(row);
		Rectangle r = tree.getRowBounds(row);
		// A click count of 2 makes this a double-click, which opens the node.
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 2, false));
	}

	private void type(String path)
	{
		dlg.ef_PathName.setText(path);
		// postActionEvent fires the field's action listeners as Enter does.
		dlg.ef_PathName.postActionEvent();
	}

	/** The tree's rows below the root. */
	private String rows()
	{
		Vector names = new Vector();
		// Starts at row 1 to skip the root.
		for (int row = 1; row < dlg.tree_Path.getRowCount(); row++)
			names.addElement(dlg.tree_Path.getPathForRow(row).getLastPathComponent());
		return names.toString();
	}

	private JButton button(String text)
	{
		// The dialog's buttons sit in the first component of its content pane.
		for (java.awt.Component c : ((java.awt.Container)dlg.getContentPane().getComponent(0)).getComponents())
			if (c instanceof JButton && ((JButton)c).getText().equals(text))
				return (JButton)c;
		throw new AssertionError(text);
	}

	/** Types the path, presses Enter, and closes the message box that this shows. */
	private String answer(String path) throws Exception
	{
		// invokeLater, because the Enter shows a modal message that would block invokeAndWait.
		EventQueue.invokeLater(() -> type(path));
		JOptionPane[] pane = new JOptionPane[1];
		for (int i = 0; i < 200 && pane[0] == null; i++, Thread.sleep(25))
			EventQueue.invokeAndWait(() -> {
				// Any other showing JDialog is taken as the message box; its first content
				// component is its option pane.
				for (Window w : Window.getWindows())
					if (w != dlg && w instanceof JDialog && w.isShowing())
						pane[0] = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
			});
		assertTrue("message for " + path, pane[0] != null);
		// Setting the value closes the message box; the empty invokeAndWait lets the typed action
		// finish before the message is read.
		EventQueue.invokeAndWait(() -> pane[0].setValue(JOptionPane.OK_OPTION));
		EventQueue.invokeAndWait(() -> {});
		return (String)pane[0].getMessage();
	}

	/** Name, length, type, usage, digits, decimals, text, edit code and word, headings, validity. */
	private static String describe(Object field)
	{
		String s = "";
		// Attribute numbers in the order of the doc comment; each value is trimmed, and an empty
		// one leaves two bars side by side, as in "J||Credit".
		int[] attribs = { 2, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17 };
		for (int i = 0; i < attribs.length; i++)
			s += (i == 0 ? "" : "|") + ((DBRefFieldObject)field).getAttrib(attribs[i]).toString().trim();
		return s;
	}
}
