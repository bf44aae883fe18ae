package com.ibm.webtools.as400;

import com.ibm.webtools.as400.pcmledit.PgmCallConfigurator;
import com.ibm.webtools.javainterface.IdeLauncher;
import com.ibm.webtools.javainterface.IdeTool;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.function.Predicate;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import org.junit.rules.TemporaryFolder;

/**
 * Launches the wizard as the IDE does, on copies of the sample project and the installation, and
 * drives it on the event thread by its buttons.
 */
class WizardDriver
{
	File project, ide, affinity;
	DPCWizard frame;
	TheWizard guide;
	private File lib;
	private PrintStream out = System.out, err = System.err;

	WizardDriver(TemporaryFolder tmp) throws Exception
	{
		File wss = tmp.newFolder("wss");
		copy(new File("src/main/install/wss").toPath(), wss.toPath());
		affinity = new File(wss, "Affinity");
		lib = new File(wss, "LIB");
		lib.mkdirs();
		// the runtime jar names the compiled classes, so the stand-in IDE compiles against them
		Path classes = new File(DPCWizard.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
		Manifest m = new Manifest();
		m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		m.getMainAttributes().put(Attributes.Name.CLASS_PATH, lib.toPath().relativize(classes) + "/");
		new JarOutputStream(new FileOutputStream(new File(lib, "wdt400rt.jar")), m).close();
		project = tmp.newFolder("demo");
		copy(new File("src/main/install/demo").toPath(), project.toPath());
		ide = tmp.newFolder("ide");
	}

	private static void copy(Path from, Path to) throws Exception
	{
		try (Stream<Path> files = Files.walk(from))
		{
			for (Path p : (Iterable<Path>)files::iterator)
				if (Files.isRegularFile(p))
				{
					Files.createDirectories(to.resolve(from.relativize(p)).getParent());
					Files.copy(p, to.resolve(from.relativize(p)));
				}
		}
	}

	void launch(String selectedFile) throws Exception
	{
		Hashtable ctx = IdeLauncher.context(new IdeTool(ide), ide, project, selectedFile, "0");
		ctx.put("WizardLaunchInterface.appServerLibFolder", lib.getPath() + File.separator);
		// the PCML editor keeps its state for all its instances in the JVM; a launch starts afresh
		if (PgmCallConfigurator.getEditState()._configurator != null)
			PgmCallConfigurator.getEditState().setInfoNotCompleted(false);
		frame = new DPCWizard();
		EventQueue.invokeAndWait(() -> frame.launch(ctx));
		guide = await(TheWizard.class);
	}

	static <T extends Window> T await(Class<T> type) throws Exception
	{
		for (int i = 0; i < 300; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError(type.getSimpleName() + " not shown");
	}

	static AbstractButton button(Container c, String text)
	{
		return (AbstractButton)find(c, k -> k instanceof AbstractButton && text.equals(((AbstractButton)k).getText()) && k.isShowing());
	}

	/**
	 * The first component inside c, depth first, that the test accepts.
	 */
	static Component find(Container c, Predicate<Component> test)
	{
		for (Component k : c.getComponents())
		{
			Component found = test.test(k) ? k : k instanceof Container ? find((Container)k, test) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Clicks the button and waits until the event thread is idle, layout done, or shows a modal
	 * dialog.
	 */
	void click(AbstractButton b) throws Exception
	{
		EventQueue.invokeLater(b::doClick);
		EventQueue.invokeAndWait(() -> {});
		EventQueue.invokeAndWait(() -> {});
	}

	void click(String text) throws Exception
	{
		click(button(guide, text));
	}

	/**
	 * Types the text into the field: the pages follow key releases.
	 */
	void type(JTextComponent field, String text) throws Exception
	{
		EventQueue.invokeAndWait(() ->
		{
			field.setText(text);
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
		});
	}

	/**
	 * Clicks the button of that text in the newest dialog that shows one, such as a message box.
	 */
	void answer(String text) throws Exception
	{
		for (int i = 0; i < 300; i++)
		{
			Window[] all = Window.getWindows();
			for (int k = all.length - 1; k >= 0; k--)
				if (all[k] != guide && all[k].isShowing() && button(all[k], text) != null)
				{
					click(button(all[k], text));
					return;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + text);
	}

	/**
	 * Finish, then the package name; returns when the wizard has handed its files to the IDE.
	 */
	void finish(String packageName) throws Exception
	{
		click("Finish");
		PackageNameDialog d = await(PackageNameDialog.class);
		d.tfPackageName.setText(packageName);
		click(d.OKButton);
		awaitDone();
	}

	/**
	 * Waits until the guide is closed and the wizard has handed its files to the IDE.
	 */
	void awaitDone() throws Exception
	{
		for (int i = 0; i < 300 && (guide.isDisplayable() || frame.smartGuide != null); i++)
			Thread.sleep(50);
		EventQueue.invokeAndWait(() -> {});
	}

	String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(project, name).toPath()), "UTF-8");
	}

	String log() throws Exception
	{
		return new String(Files.readAllBytes(new File(ide, "ide.log").toPath()), "UTF-8");
	}

	void close() throws Exception
	{
		EventQueue.invokeAndWait(() ->
		{
			for (Window w : Window.getWindows())
				w.dispose();
		});
		if (guide != null)
			awaitDone();
		System.setOut(out);
		System.setErr(err);
	}
}
