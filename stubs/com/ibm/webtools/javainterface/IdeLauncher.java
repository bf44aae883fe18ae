// Stand-in for the IDE's part: builds the launch Hashtable and starts a wizard or a publish.
// Usage: wizard <projectFolder> [selectedFile] | setup <projectFolder> | publish <projectFolder> [war]
// Settings: -Dide.dir (work folder, default target/ide), -DappServerLibFolder, -Das400.stub.dir.
// While a wizard is open, Enter on the console closes the IDE (isOkToClose, then terminate).
package com.ibm.webtools.javainterface;

import com.ibm.webtools.as400.DPCWizard;
import com.ibm.webtools.as400.PublishCallout;
import com.ibm.webtools.as400.PublishingSetupWizardFrame;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import javax.swing.JFrame;

public class IdeLauncher
{
	static final String KEY_PREFIX = "WizardLaunchInterface.";

	public static Hashtable context(IdeTool tool, File work, File project, String selected, String type)
	{
		String sep = File.separator;
		Hashtable ctx = new Hashtable();
		ctx.put(KEY_PREFIX + "toolInterface", tool);
		ctx.put(KEY_PREFIX + "projectFolder", project.getAbsolutePath() + sep);
		ctx.put(KEY_PREFIX + "checkoutFolder", new File(work, "checkout").getAbsolutePath() + sep);
		ctx.put(KEY_PREFIX + "appServerLibFolder", System.getProperty("appServerLibFolder", new File("target/wss/LIB").getAbsolutePath() + sep));
		ctx.put(KEY_PREFIX + "appServerVersionEnum", "4");
		ctx.put(KEY_PREFIX + "wizardTitle", "Web Interaction");
		ctx.put(KEY_PREFIX + "productTitle", "IDE");
		ctx.put(KEY_PREFIX + "selectedFile", selected == null ? "" : new File(project, selected).getAbsolutePath());
		ctx.put(KEY_PREFIX + "projectName", project.getAbsoluteFile().getName());
		ctx.put(KEY_PREFIX + "temppath", new File(work, "temp").getAbsolutePath() + sep);
		ctx.put(KEY_PREFIX + "publishType", type);
		new File(work, "checkout").mkdirs();
		new File(work, "temp").mkdirs();
		return ctx;
	}

	public static void main(String[] args) throws Exception
	{
		File work = new File(System.getProperty("ide.dir", "target/ide")).getAbsoluteFile();
		File project = new File(args[1]).getCanonicalFile();
		String more = args.length > 2 ? args[2] : null;
		IdeTool tool = new IdeTool(work);
		tool.log("launch", (Object)args);
		Hashtable ctx = context(tool, work, project, args[0].equals("wizard") ? more : null, "war".equals(more) ? "1" : "0");
		if (args[0].equals("publish"))
			publish(tool, ctx, project, work, "war".equals(more));
		else
		{
			WizardLaunchInterface2 w = args[0].equals("setup") ? new PublishingSetupWizardFrame() : new DPCWizard();
			if (args[0].equals("setup"))
				ctx.put(KEY_PREFIX + "wizardTitle", "Publishing Setup");
			w.launch(ctx);
			while (((JFrame)w).isDisplayable())
			{
				if (System.in.available() > 0)
				{
					tool.log("close");
					EventQueue.invokeAndWait(() -> tool.log("isOkToClose " + w.isOkToClose()));
					w.terminate();
					break;
				}
				Thread.sleep(500);
			}
		}
		System.exit(0);
	}

	// Publishes each project file that is marked for publish or is no design file, to the target
	// of the longest registered folder that holds it; with war, into <work>/<project>.war instead.
	public static void publish(IdeTool tool, Hashtable ctx, File project, File work, boolean war) throws Exception
	{
		Vector names = new Vector(), rels = new Vector(), paths = new Vector(), targets = new Vector(), skipped = new Vector();
		for (Path p : Files.walk(project.toPath()).filter(Files::isRegularFile).collect(Collectors.toList()))
		{
			String rel = project.toPath().relativize(p).toString().replace(File.separatorChar, '/');
			if (rel.matches("(?i).*\\.(java|wit|mpcml|pcml|properties)") && tool.publishing.getProperty("publish." + p) == null)
				continue;
			String folder = null, target = null;
			for (String key : tool.publishing.stringPropertyNames())
			{
				if (!key.startsWith("as400Host.folder."))
					continue;
				String f = key.substring(17).replace('\\', '/').replaceAll("^/+|/+$", "");
				f = f.length() > 0 ? f + "/" : f;
				if (rel.startsWith(f) && (folder == null || f.length() > folder.length()))
				{
					folder = f;
					target = tool.publishing.getProperty("as400Host.target." + tool.publishing.getProperty(key));
				}
			}
			names.add(p.toString());
			rels.add(rel);
			paths.add("/" + rel.substring(folder == null ? 0 : folder.length()));
			targets.add(target);
		}
		PublishCallout callout = new PublishCallout();
		callout.publishWillPublish(ctx, names, paths, "as400Host/", new Vector(), skipped, new Vector());
		JarOutputStream jar = war ? new JarOutputStream(new FileOutputStream(new File(work, ctx.get(KEY_PREFIX + "projectName") + ".war"))) : null;
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String)names.get(i), rel = (String)rels.get(i);
			if (skipped.contains(name) || !callout.publishingFile(ctx, name))
				continue;
			tool.log("publish", name, targets.get(i), paths.get(i));
			if (jar != null)
			{
				jar.putNextEntry(new ZipEntry(rel.startsWith("servlet/") ? "WEB-INF/classes/" + rel.substring(8) : rel));
				Files.copy(new File(name).toPath(), jar);
			}
			else if (targets.get(i) != null)
				IdeTool.copy(new File(name), ifs(targets.get(i) + "/" + paths.get(i)));
		}
		if (jar != null)
			jar.close();
		callout.publishComplete(ctx, new Vector());
	}

	// A UNC path \\host\a\b names <as400.stub.dir>/ifs/a/b; each segment matches an entry ignoring case.
	static File ifs(String unc)
	{
		File f = new File(System.getProperty("as400.stub.dir", "as400host"), "ifs");
		String[] segs = unc.replaceFirst("^[/\\\\]+[^/\\\\]*[/\\\\]*", "").split("[/\\\\]+");
		for (int i = 0; i < segs.length; i++)
		{
			String name = segs[i];
			String[] list = f.list();
			for (int j = 0; list != null && j < list.length; j++)
				if (list[j].equalsIgnoreCase(name))
					name = list[j];
			f = new File(f, name);
		}
		return f;
	}
}
