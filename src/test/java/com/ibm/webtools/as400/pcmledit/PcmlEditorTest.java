/*
 * Tests the PCML editor: a PgmCallConfigurator opened on a temporary system folder and a project
 * folder holding demo.pcml and demo.mpcml. Its project tree is driven by Alt key presses and edits
 * to the attribute table. ui runs each action on the event thread and answers, from the test
 * thread, the modal dialogs the action opens in turn. The edit state is kept once for the whole
 * JVM, so each open reads the tree from it again. Checks cover the tree's shape, the saved files
 * in both folders, and data beans compiled with the system compiler.
 */
package com.ibm.webtools.as400.pcmledit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ivb.jface.Application;
import com.ibm.webtools.as400.dbref.DBRef400;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PcmlEditorTest
{
	// A comment before the root, a struct defined after its use and a blank attribute before length
	static final String PCML = "<?xml version=\"1.0\"?>\n<!-- demo -->\n<pcml version=\"1.0\">\n"
		+ "<program name=\"GETCUST\" path=\"/QSYS.LIB/MYLIB.LIB/GETCUST.PGM\">\n"
		+ "<data name=\"custNo\" type=\"packed\" length=\"7\" precision=\"0\" usage=\"input\" init=\"\"/>\n"
		+ "<data name=\"result\" type=\"struct\" struct=\"custInfo\" usage=\"output\"/>\n"
		+ "<data name=\"rc\" type=\"int\" length=\"4\" precision=\"31\" usage=\"output\"/>\n</program>\n"
		+ "<program name=\"OTHER\" path=\"/QSYS.LIB/MYLIB.LIB/OTHER.SRVPGM\" entrypoint=\"DOIT\">\n"
		+ "<data name=\"flag\" type=\"char\" length=\"1\"/>\n</program>\n"
		+ "<struct name=\"custInfo\">\n<data name=\"custNo\" type=\"packed\" length=\"7\" precision=\"0\" usage=\"inherit\"/>\n"
		+ "<data name=\"custName\" type=\"char\" length=\"30\" usage=\"inherit\"/>\n</struct>\n</pcml>\n";
	/**
	 * Gives GETCUST a source, read back as its programSource attribute.
	 */
	static final String MPCML = "<mpcml><program name=\"GETCUST\" source=\"/src/GETCUST.RPGLE\"/></mpcml>";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File sys, proj;
	JFrame frame;
	PgmCallConfigurator cfg;
	PcmlTree tree;

	@BeforeClass
	public static void bundle()
	{
		// The editor takes its message texts from this bundle, so it is set once before any test.
		Application.getApplication().setResourceFileName("com/ibm/webtools/as400/Affinity");
	}

	/**
	 * Unlike Runnable, lets the actions throw checked exceptions.
	 */
	interface Action
	{
		void run() throws Exception;
	}

	/** Runs the action on the event thread, answers the dialogs it opens in turn and returns their texts. */
	static String ui(Action action, String... answers) throws Exception
	{
		// Arrays carry the result out of the lambda; a failure is kept and thrown again on the
		// test thread, and done is set even when the action fails.
		Throwable[] failed = new Throwable[1];
		boolean[] done = new boolean[1];
		EventQueue.invokeLater(() -> {
			try
			{
				action.run();
			}
			catch (Throwable t)
			{
				failed[0] = t;
			}
			done[0] = true;
		});
		String texts = "";
		for (String answer : answers)
		{
			JDialog d = null;
			// Waits up to 200 times 25 ms; the loop does not stop at the first match, so the last
			// showing JDialog in window order is taken.
			for (int i = 0; i < 200 && d == null; i++, Thread.sleep(25))
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						d = (JDialog)w;
			assertTrue("dialog for " + answer, d != null);
			JOptionPane pane = find(d, JOptionPane.class, null);
			// Each dialog adds its message and a bar, or just a bar if it has no option pane; one
			// message box gives "text|".
			texts += (pane == null ? "" : pane.getMessage()) + "|";
			// "Set:addr" clicks Set after putting addr into the dialog's first text field.
			String[] parts = answer.split(":");
			if (parts.length > 1)
				find(d, JTextField.class, null).setText(parts[1]);
			AbstractButton b = find(d, AbstractButton.class, parts[0]);
			// The action waits in the dialog's modal loop, which still runs events, so the click
			// can run by invokeAndWait; then the test waits for the dialog to close.
			EventQueue.invokeAndWait(b::doClick);
			for (int i = 0; i < 200 && d.isShowing(); i++)
				Thread.sleep(25);
		}
		// Gives the action up to 400 times 25 ms, ten seconds, to end after the last dialog.
		for (int i = 0; i < 400 && !done[0]; i++)
			Thread.sleep(25);
		assertTrue("action ended", done[0]);
		if (failed[0] != null)
			throw new AssertionError(failed[0]);
		return texts;
	}

	static <T> T find(Container c, Class<T> type, String text)
	{
		for (Component child : c.getComponents())
		{
			// The text is read through AbstractButton, so a text may only be given for button
			// types.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton)child).getText())))
				return type.cast(child);
			// A match below a child is searched for once to test and again to return it.
			if (child instanceof Container && find((Container)child, type, text) != null)
				return find((Container)child, type, text);
		}
		return null;
	}

	void open(String pcml, String mpcml, String program) throws Exception
	{
		// The folders are made on the first open of a test only; later opens reuse them, so a
		// reopen reads what an earlier save wrote.
		if (sys == null)
		{
			sys = tmp.newFolder("sys");
			proj = tmp.newFolder("proj");
		}
		// A null leaves whatever file is already there, or none.
		if (pcml != null)
			Files.write(new File(proj, "demo.pcml").toPath(), pcml.getBytes());
		if (mpcml != null)
			Files.write(new File(proj, "demo.mpcml").toPath(), mpcml.getBytes());
		ui(() -> {
			if (frame != null)
				frame.dispose();
			frame = new JFrame();
			cfg = new PgmCallConfigurator(sys.getPath() + File.separator, proj.getPath() + File.separator, "demo");
			cfg.setFrame(frame);
			cfg.showProgram(program);
			// The tree is read from the shared edit state once showProgram has built it.
			tree = PgmCallConfigurator.getEditState().getProjectTree();
		});
	}

	DefaultMutableTreeNode node(PcmlTree t, int... idx)
	{
		// Follows child indexes down from the root; node(tree, 1, 1) is the second child of the
		// second top node.
		DefaultMutableTreeNode n = (DefaultMutableTreeNode)t.getModel().getRoot();
		for (int i : idx)
			n = (DefaultMutableTreeNode)n.getChildAt(i);
		return n;
	}

	String children(PcmlTree t, int... idx)
	{
		return Collections.list(node(t, idx).children()).toString();
	}

	PcmlElement element(int... idx)
	{
		return (PcmlElement)node(tree, idx).getUserObject();
	}

	void select(PcmlTree t, int... idx)
	{
		t.setSelectionPath(new TreePath(node(t, idx).getPath()));
	}

	void key(int code, char c)
	{
		// With a char the key goes with Alt, as the editor's shortcuts need; a zero char sends the
		// bare key code, as for Delete. The tree's handler is called straight, not through the
		// event queue.
		tree.keyPressed(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, c == 0 ? 0 : InputEvent.ALT_MASK, code, c == 0 ? KeyEvent.CHAR_UNDEFINED : c));
	}

	/** Types a value into the attribute table row of the selected node. */
	void set(String attr, String value)
	{
		// Sets column 1 in each row whose column 0 names the attribute; going through the model
		// runs the editor's checks.
		TableModel m = tree._attrPage.table.getModel();
		for (int r = 0; r < m.getRowCount(); r++)
			if (m.getValueAt(r, 0).equals(attr))
				m.setValueAt(value, r, 1);
	}

	String read(File dir, String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(dir, name).toPath()));
	}

	static void restore(String key, String value)
	{
		// Puts back the value that setProperty returned, clearing the key if there was none.
		if (value == null)
			System.clearProperty(key);
		else
			System.setProperty(key, value);
	}

	@After
	public void close() throws Exception
	{
		if (frame != null)
			EventQueue.invokeAndWait(frame::dispose);
	}

	@Test
	public void loadShowsStructsFirstAndAStructFieldShowsTheStructFields() throws Exception
	{
		open(PCML, MPCML, "GETCUST");
		// Structs are listed before programs, and only the current program is shown.
		assertEquals("[custInfo, GETCUST]", children(tree));
		assertEquals("[custNo, result, rc]", children(tree, 1));
		// A struct field shows the members of its struct as children.
		assertEquals("[custNo, custName]", children(tree, 1, 1));
		assertEquals("7", element(1, 0).getElementAttribute("length"));
		assertEquals("/src/GETCUST.RPGLE", cfg.getCurrentProgram().getElementAttribute("programSource"));
		// a length that names another field
		open(PCML.replace("length=\"30\"", "length=\"custNo\""), null, "GETCUST");
		// Index 0 is custInfo and 1 its custName.
		assertEquals("custNo", element(0, 1).getElementAttribute("length"));
		// a struct member naming a struct defined further down
		open(PCML.replace("</struct>", "<data name=\"home\" type=\"struct\" struct=\"addr\"/>\n</struct>\n"
			+ "<struct name=\"addr\">\n<data name=\"street\" type=\"char\" length=\"20\"/>\n</struct>"), null, "GETCUST");
		assertEquals("[custInfo, addr, GETCUST]", children(tree));
		// GETCUST is now third; its result field shows custInfo, whose new third member, home,
		// shows addr's street.
		assertEquals("[street]", children(tree, 2, 1, 2));
	}

	@Test
	public void aMissingPcmlGivesAnEmptyDocumentWithTheInteractionsProgram() throws Exception
	{
		open(null, null, "ORDERSPGM");
		assertEquals("[ORDERSPGM]", children(tree));
		assertEquals("ORDERSPGM", cfg.getCurrentProgram().getName());
		ui(cfg::generateProjectPcml);
		// A new document gets version 3.0 and one default field, Field1, char of length 10,
		// inputoutput.
		assertTrue(read(proj, "demo.pcml").contains("<pcml version=\"3.0\">\n  <program name=\"ORDERSPGM\">\n"
			+ "    <data length=\"10\" name=\"Field1\" type=\"char\" usage=\"inputoutput\"/>"));
		// The repository files in the system folder are written empty.
		assertEquals("<?xml version=\"1.0\"?>\n<pcml version=\"3.0\"/>\n", read(sys, "evarpg.pcml"));
		assertEquals("<?xml version=\"1.0\"?>\n<mpcml/>\n", read(sys, "evarpg.mpcml"));
	}

	@Test
	public void showAllThenSetAnotherCurrentProgram() throws Exception
	{
		open(PCML, MPCML, "GETCUST");
		// Alt+L shows every program in the file.
		ui(() -> key(KeyEvent.VK_L, 'l'));
		assertEquals("[custInfo, GETCUST, OTHER]", children(tree));
		ui(() -> {
			select(tree, 2);
			// Alt+C makes the selected OTHER current, and GETCUST leaves the tree.
			key(KeyEvent.VK_C, 'c');
		});
		assertEquals("[custInfo, OTHER]", children(tree));
		assertEquals("OTHER", cfg.getCurrentProgram().getName());
	}

	@Test
	public void addMoveAndDeleteNodes() throws Exception
	{
		open(PCML, MPCML, "GETCUST");
		ui(() -> {
			select(tree, 1, 2);
			// Traced: rc moves up, giving custNo, rc, result; Alt+F on rc inserts Field1 before
			// it; custNo then moves down, giving Field1, custNo, rc, result.
			key(KeyEvent.VK_UP, 'u');
			select(tree, 1, 1);
			key(KeyEvent.VK_F, 'f');
			select(tree, 1, 0);
			key(KeyEvent.VK_DOWN, 'n');
			cfg.generateProjectPcml();
		});
		assertEquals("[Field1, custNo, rc, result]", children(tree, 1));
		// the saved program takes its parameters in the moved order
		String moved = read(proj, "demo.pcml");
		moved = moved.substring(moved.indexOf("<program name=\"GETCUST\""));
		// Turns each line into its name attribute and a blank, so the program's name and then its
		// fields come out in file order.
		moved = moved.substring(0, moved.indexOf("</program>")).replaceAll("(?s).*?name=\"([^\"]*)\"[^\n]*\n?", "$1 ");
		assertEquals("GETCUST Field1 custNo rc result", moved.trim());
		ui(() -> {
			select(tree, 1);
			// Alt+S on the program makes a struct from its fields under the name typed in the
			// dialog, addr, and adds a field of that struct as the program's fifth child.
			key(KeyEvent.VK_S, 's');
		}, "Set:addr");
		assertEquals("[custInfo, addr, GETCUST]", children(tree));
		assertEquals("addr", element(2, 4).getElementAttribute("struct"));
		// children(tree, 1) is now addr, so the struct holds the same fields as the program's new
		// struct field.
		assertEquals(children(tree, 1), children(tree, 2, 4));
		String refused = ui(() -> {
			select(tree, 0);
			// result refers to custInfo, so the delete is refused and the tree stays.
			key(KeyEvent.VK_DELETE, (char)0);
		}, "OK");
		assertEquals("The structure cannot be deleted because a field refers to it.|", refused);
		assertEquals("[custInfo, addr, GETCUST]", children(tree));
		String asked = ui(() -> {
			select(tree, 2);
			key(KeyEvent.VK_DELETE, (char)0);
		}, "Yes", "OK");
		// Deleting the current program asks first, then says which program became current.
		assertTrue(asked, asked.startsWith("Delete the current program: GETCUST\nAre you sure?|The current program is now: Program"));
		ui(cfg::generateProjectPcml);
		String saved = read(proj, "demo.pcml");
		assertTrue(saved, saved.contains("name=\"OTHER\""));
		assertTrue(!saved.contains("GETCUST"));
	}

	@Test
	public void attributeChecksRefuseAndRestore() throws Exception
	{
		open(PCML, MPCML, "GETCUST");
		ui(() -> select(tree, 1, 0));
		// Each refused value brings a message, and the old values stay, as the next check shows.
		assertEquals("The value must be a number.|", ui(() -> set("length", "7x"), "OK"));
		assertEquals("The length must not be less than the precision.|", ui(() -> set("precision", "8"), "OK"));
		assertEquals("The name is already used. Enter another name.|", ui(() -> set("name", "rc"), "OK"));
		assertEquals("Enter a name.|", ui(() -> set("name", " "), "OK"));
		PcmlElement custNo = element(1, 0);
		assertEquals("custNo 7 0", custNo.getName() + " " + custNo.getElementAttribute("length") + " " + custNo.getElementAttribute("precision"));
		ui(() -> set("type", "int"));
		// Changing the type to int sets length 2 and precision 15 in place of 7 and 0.
		assertEquals("2 15", custNo.getElementAttribute("length") + " " + custNo.getElementAttribute("precision"));
		ui(() -> {
			select(tree, 0);
			set("name", "cust");
		});
		// Renaming the struct also renames it in the field that uses it.
		assertEquals("cust", element(1, 1).getElementAttribute("struct"));
		ui(() -> key(KeyEvent.VK_L, 'l'));
		ui(() -> select(tree, 2));
		// An empty entry point is refused and DOIT stays.
		assertEquals("Enter the entry point of the service program.|", ui(() -> set("entrypoint", ""), "OK"));
		assertEquals("DOIT", element(2).getElementAttribute("entrypoint"));
		ui(() -> {
			// OTHER has one field, so six adds make seven and the seventh add after them is
			// refused.
			for (int i = 0; i < 6; i++)
			{
				select(tree, 2);
				key(KeyEvent.VK_F, 'f');
			}
		});
		assertEquals("A service program entry point can have at most 7 parameters.|", ui(() -> {
			select(tree, 2);
			key(KeyEvent.VK_F, 'f');
		}, "OK"));
		assertEquals(7, node(tree, 2).getChildCount());
		// Alt+P adds a program; moving off it reports the attributes it still lacks.
		ui(() -> key(KeyEvent.VK_P, 'p'));
		String leaving = ui(() -> select(tree, 3, 0), "OK");
		assertEquals("These attributes must be set:\nProgram object, Library|", leaving);
	}

	@Test
	public void saveToTheRepositoryAndImportBack() throws Exception
	{
		open(PCML, MPCML, "GETCUST");
		// The repository tree also lives in the shared edit state.
		PcmlTree repository = PgmCallConfigurator.getEditState().getReposTree();
		ui(() -> {
			select(tree, 1);
			// Alt+O copies the selected program and the struct it uses to the repository.
			key(KeyEvent.VK_O, 'o');
		});
		assertEquals("[custInfo, GETCUST]", children(repository));
		ui(() -> {
			select(tree, 1, 2);
			set("name", "rc2");
			select(repository, 1);
		});
		// Selecting a repository node opens the repository dialog owned by the frame; renaming rc
		// to rc2 first shows that the import brings rc back.
		Window dialog = frame.getOwnedWindows()[0];
		assertTrue(dialog instanceof RepositoryTreeDialog);
		// Importing items that already exist asks to replace them; Yes restores the repository
		// copy.
		String asked = ui(find((JDialog)dialog, AbstractButton.class, "Import")::doClick, "Yes");
		assertEquals("Replace these existing programs or structures: custInfo, GETCUST\n|", asked);
		assertEquals("[custNo, result, rc]", children(tree, 1));
		ui(cfg::generateProjectPcml);
		String saved = read(sys, "evarpg.pcml");
		// The struct is saved before the program that uses it.
		assertTrue(saved, saved.indexOf("<struct name=\"custInfo\"") < saved.indexOf("<program name=\"GETCUST\""));
		// the copy keeps the program's path
		assertTrue(saved, saved.contains("<program name=\"GETCUST\" path=\"/QSYS.LIB/MYLIB.LIB/GETCUST.PGM\">"));
		// the copies carry no default that the source lacks: no length on a struct field, no usage on the struct
		String copied = "<struct name=\"custInfo\">", field = "<data name=\"result\" struct=\"custInfo\" type=\"struct\" usage=\"output\"/>";
		assertTrue(saved, saved.contains(copied) && saved.contains(field));
		assertTrue(read(proj, "demo.pcml").contains(field));
		// a struct that a later field's struct uses goes over first
		open(PCML.replace("custInfo", "inner").replace("</pcml>", "<struct name=\"outer\">\n<data name=\"in\" type=\"struct\" struct=\"inner\"/>\n</struct>\n"
			+ "<program name=\"BOTH\" path=\"/QSYS.LIB/MYLIB.LIB/BOTH.PGM\">\n<data name=\"a\" type=\"struct\" struct=\"inner\"/>\n"
			+ "<data name=\"b\" type=\"struct\" struct=\"outer\"/>\n</program>\n</pcml>"), null, "BOTH");
		ui(() -> {
			select(tree, 2);
			key(KeyEvent.VK_O, 'o');
		});
		// Copying BOTH brings inner before outer, which uses it; custInfo and GETCUST remain from
		// the earlier copy.
		assertEquals("[custInfo, inner, outer, GETCUST, BOTH]", children(PgmCallConfigurator.getEditState().getReposTree()));
	}

	@Test
	public void addFromTheDatabaseThenSyncAfterAReload() throws Exception
	{
		File host = tmp.newFolder("host");
		Files.copy(new File("src/main/install/as400host/catalog.txt").toPath(), new File(host, "catalog.txt").toPath());
		File logon = tmp.newFile("logon.properties");
		Files.write(logon.toPath(), "MYHOST=QUSER secret\n".getBytes());
		// setProperty returns the earlier value, which the finally block puts back.
		String oldHost = System.setProperty("as400.stub.dir", host.getPath());
		String oldLogon = System.setProperty("as400.logon.file", logon.getPath());
		try
		{
			open(PCML, MPCML, "GETCUST");
			ui(() -> {
				Vector fields = new Vector();
				DBRef400 db = new DBRef400(frame);
				fields.addElement(db.getDBRefField("<MYHOST>DEMOLIB/CUSTMAST/CUSTREC", "CUSTNO"));
				// The same field twice: the second copy is renamed with the _DBREF0 suffix.
				fields.addElement(db.getDBRefField("<MYHOST>DEMOLIB/CUSTMAST/CUSTREC", "CUSTNO"));
				select(tree, 1);
				tree.addDataFromDbref(fields);
				cfg.generateProjectPcml();
			});
			assertEquals("[custNo, result, rc, CUSTNO, CUSTNO_DBREF0]", children(tree, 1));
			// Nulls keep the files just saved, so this reload reads them back.
			open(null, null, "GETCUST");
			PcmlElement reloaded = element(1, 4);
			// The database link comes back from the saved mpcml.
			assertEquals("CUSTNO PACKEDDECIMAL", reloaded.getElementAttribute("DBRefField") + " " + reloaded.getElementAttribute("DBRefType"));
			ui(() -> {
				select(tree, 1, 4);
				set("length", "3");
				// Alt+B takes the database definition again, so the typed length 3 goes back to 7
				// and the name stays.
				key(KeyEvent.VK_B, 'b');
			});
			assertEquals("CUSTNO_DBREF0 7", reloaded.getName() + " " + reloaded.getElementAttribute("length"));
		}
		finally
		{
			restore("as400.stub.dir", oldHost);
			restore("as400.logon.file", oldLogon);
		}
	}

	@Test
	public void saveWritesPcmlMpcmlAndDataBeansThatCompile() throws Exception
	{
		// a struct that two parameters, and two members of another struct, use
		open(PCML.replace("</program>", "<data name=\"prev\" type=\"struct\" struct=\"custInfo\" usage=\"output\"/>\n"
			+ "<data name=\"pair\" type=\"struct\" struct=\"twice\" usage=\"output\"/>\n</program>").replace("</pcml>", "<struct name=\"twice\">\n"
			+ "<data name=\"a\" type=\"struct\" struct=\"custInfo\"/>\n<data name=\"b\" type=\"struct\" struct=\"custInfo\"/>\n</struct>\n</pcml>"),
			MPCML.replace("/>", "><data name=\"rc\"><dbref><attrib name=\"field\" value=\"RC\"/></dbref></data></program>"), "GETCUST");
		// The bean folder must exist before generateDataBean writes into it.
		File beans = new File(proj, "servlet/com/x");
		beans.mkdirs();
		ui(() -> {
			cfg.generateProjectPcml();
			// The package com.x under the servlet folder is written as servlet/com/x.
			cfg.generateDataBean("com.x", "servlet");
		});
		String pcml = read(proj, "demo.pcml"), mpcml = read(proj, "demo.mpcml");
		assertTrue(pcml, pcml.contains("  <program name=\"GETCUST\" path=\"/QSYS.LIB/MYLIB.LIB/GETCUST.PGM\">\n"
			+ "    <data length=\"7\" name=\"custNo\" precision=\"0\" type=\"packed\" usage=\"input\"/>"));
		assertTrue(mpcml, mpcml.contains("<program name=\"GETCUST\" source=\"/src/GETCUST.RPGLE\">\n    <data name=\"rc\">\n"
			+ "      <dbref>\n        <attrib name=\"field\" value=\"RC\"/>"));
		String bean = read(beans, "ProgramRecord_GETCUST.java");
		assertTrue(bean, bean.contains("public class CustInfo_Struct extends ProgramCallStruct")
			&& bean.contains("public BigDecimal getCustNo()") && bean.contains("public void setCustName( String custName )"));
		// Compiles both beans with the system compiler into a temporary folder; 0 means they
		// compiled.
		int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", tmp.newFolder("classes").getPath(),
			"-cp", System.getProperty("java.class.path"), new File(beans, "ProgramRecord_GETCUST.java").getPath(),
			new File(beans, "ProgramRecord_OTHER.java").getPath());
		assertEquals(0, rc);
		// a save that cannot write the mpcml file says so
		new File(proj, "demo.mpcml").delete();
		// A folder where the mpcml file belongs makes its writing fail; ui wraps the exception in
		// an AssertionError, whose cause is checked.
		new File(proj, "demo.mpcml").mkdir();
		String failure = "";
		try
		{
			ui(cfg::generateProjectPcml);
		}
		catch (AssertionError e)
		{
			failure = String.valueOf(e.getCause());
		}
		assertTrue(failure, failure.startsWith("java.io.FileNotFoundException"));
	}

	@Test
	public void eightByteIntGetsALongAccessor() throws Exception
	{
		// An int of length 8 and precision 63 gets a Long accessor.
		open(PCML.replace("length=\"4\" precision=\"31\"", "length=\"8\" precision=\"63\""), MPCML, "GETCUST");
		File beans = new File(proj, "servlet/com/x");
		beans.mkdirs();
		ui(() -> cfg.generateDataBean("com.x", "servlet"));
		String bean = read(beans, "ProgramRecord_GETCUST.java");
		assertTrue(bean, bean.contains("public Long getRc()"));
	}
}
