package com.ibm.webtools.as400;

import static org.junit.Assert.assertTrue;

import com.ibm.webtools.javainterface.IdeLauncher;
import com.ibm.webtools.javainterface.IdeTool;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DPCWizardLaunchTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void launchOpensTheGuideOnItsWelcomePage() throws Exception
	{
		File wss = tmp.newFolder("wss");
		new File(wss, "Affinity").mkdir();
		File project = tmp.newFolder("demo");
		Files.copy(new File("src/main/install/demo/demo.pcml").toPath(), new File(project, "demo.pcml").toPath());
		File work = tmp.newFolder("ide");
		Hashtable ctx = IdeLauncher.context(new IdeTool(work), work, project, null, "0");
		ctx.put("WizardLaunchInterface.appServerLibFolder", new File(wss, "LIB").getPath() + File.separator);
		PrintStream out = System.out, err = System.err;
		DPCWizard frame = new DPCWizard();
		TheWizard guide = null;
		try
		{
			EventQueue.invokeAndWait(() -> frame.launch(ctx));
			for (int i = 0; i < 200 && guide == null; i++)
			{
				Thread.sleep(100);
				for (Window w : Window.getWindows())
					if (w instanceof TheWizard && w.isShowing())
						guide = (TheWizard)w;
			}
			assertTrue("guide showing", guide != null);
			assertTrue(guide.getCurrentPage() instanceof WelcomePage);
		}
		finally
		{
			System.setOut(out);
			System.setErr(err);
			for (Window w : Window.getWindows())
				if (w instanceof TheWizard)
					EventQueue.invokeLater(w::dispose);
		}
	}
}
