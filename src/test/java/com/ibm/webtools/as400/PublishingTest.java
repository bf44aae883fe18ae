/*
 * Drives the publishing setup wizard and the publish path end to end against a stub host folder,
 * named by the as400.stub.dir system property, and an IdeTool whose calls the tests read back from
 * ide.log in the work folder. setUp builds the fake host tree, a workstation LIB folder with two
 * jars, a demo project with a pcml and a jsp, and a saved demo.properties, then registers and
 * selects a docroot publishing target. Tests open the wizard through setup(), which polls until it
 * shows, and work it on the event thread. Modal dialogs are answered from a background thread by
 * answer(), which records their messages in shown. The tests then check the saved properties, the
 * new part of ide.log, the stub host files or the written EAR.
 */
package com.ibm.webtools.as400;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.webtools.javainterface.IdeLauncher;
import com.ibm.webtools.javainterface.IdeTool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PublishingTest
{
	/**
	 * Used both as the saved document root and, with slashes turned to backslashes, as the UNC
	 * path of the publishing target; the publish test expects in.jsp under this same path in the
	 * stub's ifs tree.
	 */
	private static final String DOCROOT = "/QIBM/UserData/WebAsAdv/default/hosts/default_host/demo/web";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Kept so tearDown can restore the standard streams if the code under test replaces them.
	 */
	private PrintStream out = System.out, err = System.err;
	private File host, project, work, lib;
	private IdeTool tool;
	/**
	 * Built by IdeLauncher.context and shared by the wizard and publish calls; tests add keys to
	 * it, such as the publish type.
	 */
	private Hashtable ctx;

	@Before
	public void setUp() throws Exception
	{
		host = tmp.newFolder("host");
		new File(host, "ifs/QIBM/UserData/WebASAdv/default").mkdirs();
		new File(host, "was").mkdir();
		// The path is relative to the working directory, so the tests must run from the project
		// root; the publish test later expects this copy to hold the new server, engine and web
		// application.
		Files.copy(new File("src/main/install/as400host/was/30-default.xml").toPath(), new File(host, "was/30-default.xml").toPath());
		System.setProperty("as400.stub.dir", host.getPath());
		File wss = tmp.newFolder("wss");
		new File(wss, "Affinity/Staging").mkdirs();
		lib = new File(wss, "LIB");
		lib.mkdir();
		// The jar contents do not matter; the tests check only entry names and modification times.
		Files.write(new File(lib, "wdt400rt.jar").toPath(), "rt".getBytes());
		Files.write(new File(lib, "wdt400tb.jar").toPath(), "tb".getBytes());
		project = tmp.newFolder("demo");
		Files.copy(new File("src/main/install/demo/demo.pcml").toPath(), new File(project, "demo.pcml").toPath());
		Files.write(new File(project, "in.jsp").toPath(), "<html></html>".getBytes());
		// Writes the demo.properties that the wizard shows and that publish reads.
		PublishPersistInfo setup = new PublishPersistInfo();
		setup.updateHostDNSname("localhost");
		setup.updateXmlCfgNodeName("system2.example");
		setup.updateAppServerName("Wdt400AppServer");
		setup.updateSEngineName("Wdt400ServletEngine");
		setup.updateWebAppName("demo");
		setup.updateWebAppPath("/demo");
		setup.updateDocRoot(DOCROOT);
		setup.updateServletRoot("/QIBM/UserData/WebAsAdv/default/hosts/default_host/demo/servlets");
		setup.updateFlgCheckConfig(true);
		setup.updateFile(new File(project, "demo.properties").getPath());
		work = tmp.newFolder("ide");
		tool = new IdeTool(work);
		ctx = IdeLauncher.context(tool, work, project, null, "0");
		ctx.put("WizardLaunchInterface.appServerLibFolder", lib.getPath() + File.separator);
		// The literal gives two backslashes before localhost, so the target is
		// \\localhost\QIBM\UserData\...\demo\web.
		tool.addPublishingTarget(ctx, "as400Host", "as400docroot", "\\\\localhost" + DOCROOT.replace('/', '\\'));
		tool.setPublishingTarget(ctx, "", "as400Host", "/", "as400docroot");
		tool.markFilesForPublish(ctx, true, new String[] { new File(project, "demo.pcml").getPath() });
	}

	@After
	public void tearDown()
	{
		System.setOut(out);
		System.setErr(err);
		System.clearProperty("as400.stub.dir");
		// The publish test creates C:\callout.out as a directory; on systems other than Windows
		// these names are relative paths in the working directory.
		new File("C:\\callout.out").delete();
		new File("C:\\callout.err").delete();
	}

	@Test
	public void setupWizardShowsTheSavedValuesAndFinishSavesThemThroughTheIde() throws Exception
	{
		// The log's length before the test is taken, so the later substring sees only the calls
		// made by this test.
		long logged = new File(work, "ide.log").length();
		PublishingSetupWizardFrame frame = new PublishingSetupWizardFrame();
		PublishingSetupWizard g = setup(frame);
		// All Swing access runs on the event thread; press finds the wizard's buttons by their
		// label.
		EventQueue.invokeAndWait(() ->
		{
			PublishingSetupHostAndWebAppNamePage web = g.xHostAndWebAppnamePage;
			assertEquals("/demo", web.xWebAppPath.getText());
			web.xWebAppPath.setText("/orders");
			press(g, new String[] { "Next >" });
			PublishingHostInfoPage host = g.xHostInfoPage;
			host.sUserID.setText("QUSER");
			host.sPassword.setText("secret");
			// The third library row becomes DEMOLIB. Arrange moves it to the top, and two presses
			// of Down with row 0 selected take it back to index 2.
			host.libraries.setElementAt("DEMOLIB", 2);
			host.bnArrange.doClick();
			assertEquals("DEMOLIB", host.libraries.elementAt(0));
			host.libList.setRowSelectionInterval(0, 0);
			host.bnDown.doClick();
			host.bnDown.doClick();
			assertEquals("DEMOLIB", host.libraries.elementAt(2));
			host.checkComplete();
			press(g, new String[] { "Next >" });
			press(g, new String[] { "Finish" });
		});
		// Waits up to ten seconds (100 × 100 ms) for Finish to dispose the frame.
		for (int i = 0; i < 100 && frame.isDisplayable(); i++)
			Thread.sleep(100);
		Properties saved = new Properties();
		try (FileInputStream in = new FileInputStream(new File(project, "demo.properties")))
		{
			saved.load(in);
		}
		assertEquals("/orders", saved.getProperty("PUBWEBAPPPATH"));
		assertEquals("system2.example", saved.getProperty("CFGXMLCFGNODENAME"));
		assertEquals("QUSER", Scrambler.unScramble(saved.getProperty("USERID")));
		assertTrue(!saved.getProperty("PASSWORD").contains("secret"));
		assertEquals("DEMOLIB ", saved.getProperty("LIBLIST"));
		String log = new String(Files.readAllBytes(new File(work, "ide.log").toPath())).substring((int)logged);
		String[] calls = { "setWebAppWebPath [as400Host, /orders]", "addPublishingTarget [as400Host, as400docroot, \\\\",
			"setPublishingTarget [, as400Host, /, as400docroot]", "addPublishingTarget [as400Host, as400servletroot, \\\\",
			"setPublishingTarget [, as400Host, \\servlet, as400servletroot]", "checkoutFiles [[" + project,
			"filesCreated [[" + work, "checkinFiles [[" + work, "markFilesForPublish [true, [" + project };
		// Each call is searched from the previous match, so the entries must appear in this order;
		// each entry is a prefix, and a path prefix matches any file under that folder.
		int at = 0;
		for (String call : calls)
		{
			at = log.indexOf(call, at);
			assertTrue(call, at >= 0);
		}
	}

	/**
	 * Launches the frame on the event thread, then polls for up to twenty seconds (200 × 100 ms)
	 * for a showing PublishingSetupWizard, returning null if none appears.
	 */
	private PublishingSetupWizard setup(PublishingSetupWizardFrame frame) throws Exception
	{
		EventQueue.invokeAndWait(() -> frame.launch(ctx));
		for (int i = 0; i < 200; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof PublishingSetupWizard && w.isShowing())
					return (PublishingSetupWizard)w;
		}
		return null;
	}

	@Test
	public void setupOfAProjectWithoutOneWantsAHostFirst() throws Exception
	{
		new File(project, "demo.properties").delete();
		PublishingSetupWizardFrame frame = new PublishingSetupWizardFrame();
		PublishingSetupWizard g = setup(frame);
		// Read before the windows are disposed. With no saved properties the first page has no
		// host, so it is not complete.
		boolean complete = g.xHostAndWebAppnamePage.isPageComplete();
		EventQueue.invokeAndWait(() ->
		{
			g.dispose();
			frame.dispose();
		});
		assertFalse(complete);
	}

	@Test
	public void setupFinishThatCannotSaveStaysOpen() throws Exception
	{
		// Removing the empty Staging folder leaves done() nothing it can save to, so it returns
		// false and the wizard stays open.
		new File(lib.getParentFile(), "Affinity/Staging").delete();
		PublishingSetupWizardFrame frame = new PublishingSetupWizardFrame();
		PublishingSetupWizard g = setup(frame);
		boolean[] done = new boolean[1];
		EventQueue.invokeAndWait(() ->
		{
			done[0] = g.done();
			g.dispose();
			frame.dispose();
		});
		assertFalse(done[0]);
	}

	@Test
	public void setupFinishWhoseCopyFailsSaysSoAndChecksNothingIn() throws Exception
	{
		// A non-empty directory named demo.properties sits where the checkout copy would go, so
		// the copy fails.
		File copy = new File(work, "checkout/demo.properties");
		new File(copy, "x").mkdirs();
		long logged = new File(work, "ide.log").length();
		PublishingSetupWizardFrame frame = new PublishingSetupWizardFrame();
		PublishingSetupWizard g = setup(frame);
		// No WAR dialog is expected, so no file names are given; OK dismisses the error message
		// after it is recorded in shown.
		Thread answers = answer(null, "OK");
		EventQueue.invokeAndWait(() ->
		{
			press(g, new String[] { "Next >" });
			g.xHostInfoPage.sUserID.setText("QUSER");
			g.xHostInfoPage.sPassword.setText("secret");
			g.xHostInfoPage.checkComplete();
			press(g, new String[] { "Next >" });
			press(g, new String[] { "Finish" });
		});
		for (int i = 0; i < 100 && frame.isDisplayable(); i++)
			Thread.sleep(100);
		// Interrupting breaks the answer thread's sleep, and its catch ends the loop.
		answers.interrupt();
		String log = new String(Files.readAllBytes(new File(work, "ide.log").toPath())).substring((int)logged);
		assertTrue(shown.toString(), shown.contains("The file could not be updated: " + copy.getPath()));
		assertTrue(log, log.contains("filesCreated [[]]") && log.contains("checkinFiles [[]]"));
	}

	@Test
	public void publishConfiguresTheServerAndMovesThePcmlAndJars() throws Exception
	{
		// with no browser named and no debug log file that can be written
		Files.write(new File(lib.getParentFile(), "Affinity/Affinity.ini").toPath(), "Browser=\n".getBytes());
		// Putting a directory where the debug output file would go makes that file impossible to
		// write.
		new File("C:\\callout.out").delete();
		new File("C:\\callout.out").mkdir();
		// The first dialog offers Configure and Publish and the closing message offers OK; press
		// clicks the first label the dialog has.
		Thread answers = answer(null, "Configure and Publish", "OK");
		IdeLauncher.publish(tool, ctx, project, work, false);
		answers.interrupt();
		assertTrue(new String(Files.readAllBytes(new File(project, "demo.properties").toPath())).contains("WASVERSION=30"));
		assertTrue(new File(host, "ifs/QIBM/UserData/WebASAdv/default/hosts/default_host/demo/web/in.jsp").isFile());
		String config = new String(Files.readAllBytes(new File(host, "was/30-default.xml").toPath()), "ISO-8859-1");
		// (?s) lets . cross line breaks, so the elements must appear in this order anywhere in the
		// file.
		assertTrue(config, config.matches("(?s).*<application-server name=\"Wdt400AppServer\">.*<servlet-engine name=\"Wdt400ServletEngine\">"
			+ ".*<web-application name=\"demo\">.*<root-uri>default_host/demo</root-uri>.*<document-root>" + DOCROOT + "</document-root>.*"));
		File pcml = new File(host, "ifs/QIBM/UserData/WebASAdv/default/wdt400appserver/pcml");
		assertTrue(new File(pcml, "demo.pcml").isFile());
		// Equal times mean the jar was copied with its modification time kept.
		assertEquals(new File(lib, "wdt400rt.jar").lastModified(), new File(pcml, "wdt400rt.jar").lastModified());
		String actions = new String(Files.readAllBytes(new File(host, "actions.log").toPath()));
		assertTrue(actions, actions.contains("start application-server Wdt400AppServer") && actions.contains("restart web-application demo"));
	}

	@Test
	public void warPublishWritesTheEarWithThePcmlAndJarsInTheWar() throws Exception
	{
		// With publish type 1 the publish shows PublishPostWarDialog, which answer fills with the
		// WAR and EAR names.
		ctx.put("WizardLaunchInterface.publishType", "1");
		File ear = new File(tmp.getRoot(), "demo.ear");
		Thread answers = answer(new String[] { new File(work, "demo.war").getPath(), ear.getPath() }, "OK");
		IdeLauncher.publish(tool, ctx, project, work, true);
		answers.interrupt();
		Vector entries = new Vector(), war = new Vector();
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(ear)))
		{
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry())
			{
				entries.add(e.getName());
				if (e.getName().equals("demo.war"))
				{
					// Reads the nested WAR straight from the outer stream. It is left open,
					// because closing a ZipInputStream closes the stream it wraps.
					ZipInputStream inner = new ZipInputStream(in);
					for (ZipEntry w = inner.getNextEntry(); w != null; w = inner.getNextEntry())
						war.add(w.getName());
				}
			}
		}
		assertTrue(entries.toString(), entries.contains("META-INF/application.xml"));
		assertTrue(war.toString(), war.contains("WEB-INF/classes/demo.pcml") && war.contains("WEB-INF/lib/wdt400rt.jar")
			&& war.contains("WEB-INF/lib/wdt400tb.jar") && war.contains("in.jsp"));
		// an EAR that cannot be written is reported
		File missing = new File(tmp.getRoot(), "missing/demo.ear");
		answers = answer(new String[] { new File(work, "demo.war").getPath(), missing.getPath() }, "OK");
		IdeLauncher.publish(tool, ctx, project, work, true);
		answers.interrupt();
		assertTrue(shown.toString(), shown.contains("The file could not be updated: " + missing.getPath()));
	}

	// The messages of the dialogs answered.
	private static final Vector<Object> shown = new Vector<>();

	// Answers every dialog that shows up: the WAR dialog gets the two file names, then each dialog
	// the first of the given buttons it has.
	private static Thread answer(String[] warAndEar, String... labels)
	{
		// Polls every 200 ms. Any exception, including the interrupt, ends the thread silently,
		// and as a daemon it cannot keep the JVM alive.
		Thread t = new Thread(() ->
		{
			try
			{
				while (true)
				{
					for (Window w : Window.getWindows())
						if (w instanceof Dialog && w.isShowing())
							EventQueue.invokeAndWait(() -> press(w, warAndEar, labels));
					Thread.sleep(200);
				}
			}
			catch (Exception e)
			{
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	private static void press(Window w, String[] warAndEar, String[] labels)
	{
		// warAndEar must be non-null whenever this dialog appears.
		if (w instanceof PublishPostWarDialog)
		{
			((PublishPostWarDialog)w)._tfWarName.setText(warAndEar[0]);
			((PublishPostWarDialog)w)._tfEarName.setText(warAndEar[1]);
		}
		// A JOptionPane dialog holds the option pane as the first component of its content pane;
		// its message is recorded before any button is pressed.
		for (Component c : ((Container)w).getComponents())
			if (c instanceof JRootPane && ((JRootPane)c).getContentPane().getComponent(0) instanceof JOptionPane)
				shown.add(((JOptionPane)((JRootPane)c).getContentPane().getComponent(0)).getMessage());
		press(w, labels);
	}

	private static void press(Window w, String[] labels)
	{
		// Labels are tried in the given order; once a click closes the window, isShowing turns
		// false and no further buttons are clicked.
		for (String label : labels)
			for (AbstractButton b : buttons(w))
				if (label.equals(b.getText()) && w.isShowing())
					b.doClick();
	}

	/**
	 * Walks the component tree depth first; buttons are containers too, so their children are
	 * searched as well.
	 */
	private static java.util.List<AbstractButton> buttons(Container c)
	{
		java.util.List<AbstractButton> all = new java.util.ArrayList<>();
		for (Component k : c.getComponents())
		{
			if (k instanceof AbstractButton)
				all.add((AbstractButton)k);
			if (k instanceof Container)
				all.addAll(buttons((Container)k));
		}
		return all;
	}
}
