// Stand-in for the IDE's side of ToolInterface2: check-out/in between the project and check-out
// folders, the JDK compiler, and the publishing targets, kept in the IDE's work folder.
package com.ibm.webtools.javainterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;
import javax.tools.ToolProvider;

public class IdeTool implements ToolInterface2
{
	private File work;
	private PrintStream console = System.out;
	// keys: <server>.webpath, <server>.target.<name>, <server>.folder.<folder>, publish.<file>
	Properties publishing = new Properties();

	public IdeTool(File work)
	{
		this.work = work;
		work.mkdirs();
		try (FileInputStream in = new FileInputStream(new File(work, "publishing.properties")))
		{
			publishing.load(in);
		}
		catch (IOException e)
		{
		}
	}

	public boolean[] checkoutFiles(Hashtable ctx, String[] files)
	{
		log("checkoutFiles", (Object)files);
		return transfer(ctx, files, "projectFolder", "checkoutFolder");
	}

	public boolean[] checkinFiles(Hashtable ctx, String[] files)
	{
		log("checkinFiles", (Object)files);
		return transfer(ctx, files, "checkoutFolder", "projectFolder");
	}

	public void filesCreated(Hashtable ctx, String[] files)
	{
		log("filesCreated", (Object)files);
	}

	public boolean[] areFilesOKToCreate(Hashtable ctx, String[] files)
	{
		log("areFilesOKToCreate", (Object)files);
		boolean[] ok = new boolean[files.length];
		for (int i = 0; i < files.length; i++)
		{
			File f = new File(files[i]);
			ok[i] = !f.exists() || f.canWrite();
		}
		return ok;
	}

	public void compileFiles(Hashtable ctx, String[] files)
	{
		log("compileFiles", (Object)files);
		String cp = javax.servlet.Servlet.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		File[] jars = new File((String)ctx.get("WizardLaunchInterface.appServerLibFolder")).listFiles((d, n) -> n.endsWith(".jar"));
		for (int i = 0; jars != null && i < jars.length; i++)
			cp += File.pathSeparator + jars[i].getPath();
		cp += File.pathSeparator + ctx.get("WizardLaunchInterface.projectFolder") + "servlet";
		String[] args = new String[files.length + 3];
		args[0] = "-nowarn";
		args[1] = "-classpath";
		args[2] = cp;
		System.arraycopy(files, 0, args, 3, files.length);
		int rc = ToolProvider.getSystemJavaCompiler().run(null, console, console, args);
		log("compileFiles done, rc=" + rc);
	}

	public void markFilesForPublish(Hashtable ctx, boolean publish, String[] files)
	{
		log("markFilesForPublish", publish, files);
		for (int i = 0; i < files.length; i++)
		{
			if (publish)
				publishing.setProperty("publish." + files[i], "true");
			else
				publishing.remove("publish." + files[i]);
		}
		save();
	}

	public void setWebAppWebPath(Hashtable ctx, String server, String path)
	{
		log("setWebAppWebPath", server, path);
		publishing.setProperty(server + ".webpath", path);
		save();
	}

	public void addPublishingTarget(Hashtable ctx, String server, String target, String path)
	{
		log("addPublishingTarget", server, target, path);
		publishing.setProperty(server + ".target." + target, path);
		save();
	}

	public void setPublishingTarget(Hashtable ctx, String project, String server, String folder, String target)
	{
		log("setPublishingTarget", project, server, folder, target);
		publishing.setProperty(server + ".folder." + folder, target);
		save();
	}

	// Copies each file that exists below the from-folder to the same place below the to-folder;
	// a copy that fails reports false, a file with nothing to copy true. A path below neither
	// folder counts as relative to the from-folder ("/x.properties").
	private boolean[] transfer(Hashtable ctx, String[] files, String from, String to)
	{
		String fromDir = (String)ctx.get("WizardLaunchInterface." + from);
		String toDir = (String)ctx.get("WizardLaunchInterface." + to);
		boolean[] ok = new boolean[files == null ? 0 : files.length];
		for (int i = 0; i < ok.length; i++)
		{
			ok[i] = true;
			String rel = files[i].startsWith(fromDir) ? files[i].substring(fromDir.length())
				: files[i].startsWith(toDir) ? null : files[i].replaceFirst("^[/\\\\]+", "");
			if (rel != null && new File(fromDir + rel).isFile())
				ok[i] = copy(new File(fromDir + rel), new File(toDir + rel));
		}
		return ok;
	}

	static boolean copy(File from, File to)
	{
		try
		{
			to.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			System.err.println("copy failed: " + e);
			return false;
		}
	}

	private void save()
	{
		try (FileOutputStream out = new FileOutputStream(new File(work, "publishing.properties")))
		{
			publishing.store(out, "publishing targets");
		}
		catch (IOException e)
		{
			console.println("IDE: " + e);
		}
	}

	void log(String call, Object... args)
	{
		String line = call + (args.length > 0 ? " " + Arrays.deepToString(args) : "");
		console.println("IDE: " + line);
		try (FileWriter w = new FileWriter(new File(work, "ide.log"), true))
		{
			w.write(line + System.lineSeparator());
		}
		catch (IOException e)
		{
			console.println("IDE: " + e);
		}
	}
}
