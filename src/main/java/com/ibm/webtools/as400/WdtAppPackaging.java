package com.ibm.webtools.as400;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Packages a web application for the Affinity application server: the WAR gets the files the
 * caller put into the web app root (PCML, runtime jars) and goes into an EAR with its
 * application.xml. Archives are read and written with java.util.zip and java.util.jar.
 */
public class WdtAppPackaging
{
	private String _strJarExePath = null;		// kept for the caller; not needed to pack
	private String _strWarFileName = null;
	private String _strEarFileName = null;
	private String _strWorkingDir = ".";
	private String _strWebAppRoot = null;
	private String _strTempDir = null;
	private PackagingInfo _pkgInfo = new PackagingInfo();

	public WdtAppPackaging()
	{
		super();
	}

	public void setJarExePath(String path)
	{
		_strJarExePath = path;
	}

	public void setWarFileName(String name)
	{
		_strWarFileName = name;
	}

	public void setEarFileName(String name)
	{
		_strEarFileName = name;
	}

	public void setWorkingDir(String dir)
	{
		_strWorkingDir = dir;
	}

	public void setWebAppRoot(String dir)
	{
		_strWebAppRoot = dir;
	}

	public void setPackageInfo(PackagingInfo info)
	{
		_pkgInfo = info;
	}

	/** A new folder under the working folder, the same one on every call. */
	public String getTempDir()
	{
		if (_strTempDir == null) {
			_strTempDir = _strWorkingDir + File.separator + "wdtpkg" + Long.toString(new Date().getTime(), 16);
			new File(_strTempDir).mkdirs();
		}
		return _strTempDir;
	}

	/** The folder inside the temp folder where the WAR contents are put together. */
	public String getTempWarDir()
	{
		String dir = getTempDir() + File.separator + "war";
		new File(dir).mkdirs();
		return dir;
	}

	/**
	 * Unpacks warCopy into the web app root without replacing the files already there, packs the
	 * root again as the WAR at warFile, and writes the EAR holding it. Returns false when any of
	 * that fails.
	 */
	public boolean genAffinityPackage(String warCopy, String earFile, String warFile, String pcmlFileName)
	{
		System.out.println("WdtAppPackaging: war=<" + warFile + "> ear=<" + earFile + "> pcml=<" + pcmlFileName + ">");
		try {
			File root = new File(_strWebAppRoot);
			String canonRoot = root.getCanonicalPath();
			try (ZipInputStream zin = new ZipInputStream(new FileInputStream(warCopy))) {
				ZipEntry entry;
				while ((entry = zin.getNextEntry()) != null) {
					File f = new File(root, entry.getName());
					String path = f.getCanonicalPath();
					if (!path.equals(canonRoot) && !path.startsWith(canonRoot + File.separator)) {
						throw new IOException("Entry <" + entry.getName() + "> is outside the web app root");
					}
					if (entry.isDirectory()) {
						f.mkdirs();
					} else if (!f.exists()) {
						f.getParentFile().mkdirs();
						try (OutputStream out = new FileOutputStream(f)) {
							copyStream(zin, out);
						}
					}
				}
			}
			Manifest warManifest = new Manifest();
			File manifest = new File(root, "META-INF" + File.separator + "MANIFEST.MF");
			if (manifest.exists()) {
				InputStream in = new FileInputStream(manifest);
				warManifest.read(in);
				in.close();
			}
			jarFolder(root, warFile, warManifest);

			File earDir = new File(getTempDir() + File.separator + "ear");
			String warName = new File(warFile).getName();
			earDir.mkdirs();
			Files.copy(new File(warFile).toPath(), new File(earDir, warName).toPath(), StandardCopyOption.REPLACE_EXISTING);
			new File(earDir, "META-INF").mkdirs();
			Writer w = new OutputStreamWriter(new FileOutputStream(new File(earDir, "META-INF" + File.separator + "application.xml")), "UTF-8");
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN\" \"http://java.sun.com/j2ee/dtds/application_1_2.dtd\">\n"
				+ "<application>\n"
				+ "  <display-name>" + _pkgInfo._strEARDisplayName + "</display-name>\n"
				+ "  <module>\n"
				+ "    <web>\n"
				+ "      <web-uri>" + warName + "</web-uri>\n"
				+ "      <context-root>" + _pkgInfo._strWebAppPath + "</context-root>\n"
				+ "    </web>\n"
				+ "  </module>\n"
				+ "</application>\n");
			w.close();
			Manifest earManifest = new Manifest();
			earManifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, _pkgInfo._strVersion);
			jarFolder(earDir, earFile, earManifest);
			return true;
		}
		catch (IOException e) {
			System.out.println("WdtAppPackaging: packaging failed: " + e.toString());
			return false;
		}
	}

	/** Copies a file, making the target's parent folders. Failures are only traced. */
	public static void copyFile(String from, String to)
	{
		try {
			File toFile = new File(to);
			if (toFile.getParentFile() != null) {
				toFile.getParentFile().mkdirs();
			}
			try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(toFile)) {
				copyStream(in, out);
			}
		}
		catch (IOException e) {
			System.out.println("WdtAppPackaging: copy of <" + from + "> to <" + to + "> failed: " + e.toString());
		}
	}

	private static void copyStream(InputStream in, OutputStream out) throws IOException
	{
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}

	/** Packs the folder's contents into a jar with the given manifest. */
	private static void jarFolder(File dir, String jarFile, Manifest manifest) throws IOException
	{
		manifest.getMainAttributes().putIfAbsent(Attributes.Name.MANIFEST_VERSION, "1.0");
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile), manifest);
		addEntries(dir, "", out);
		out.close();
	}

	private static void addEntries(File dir, String prefix, JarOutputStream out) throws IOException
	{
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			String name = prefix + files[i].getName();
			if (files[i].isDirectory()) {
				out.putNextEntry(new ZipEntry(name + "/"));
				out.closeEntry();
				addEntries(files[i], name + "/", out);
			} else if (!name.equalsIgnoreCase("META-INF/MANIFEST.MF")) {
				out.putNextEntry(new ZipEntry(name));
				InputStream in = new FileInputStream(files[i]);
				copyStream(in, out);
				in.close();
				out.closeEntry();
			}
		}
	}
}
