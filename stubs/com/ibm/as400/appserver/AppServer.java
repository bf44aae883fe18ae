// Stand-in for the application server on the AS/400, on Jetty: serves a project folder that the
// web interaction wizard generated as the web application at context "/", with JSP and a
// /servlet/<class> URL for each *Servlet class in <project>/servlet. Its class path adds
// <project>/servlet, <project> (for <project>.pcml) and the runtime jars of appServerLibFolder
// (default target/wss/LIB), loaded parent first.
// Usage: AppServer <projectFolder> [port]  (port 8080 by default, 0 for a free one)
package com.ibm.as400.appserver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

public class AppServer
{
	public static Server start(File project, int port) throws Exception
	{
		project = project.getAbsoluteFile();
		File servlets = new File(project, "servlet");
		String cp = servlets + "," + project;
		File[] jars = new File(System.getProperty("appServerLibFolder", "target/wss/LIB")).listFiles();
		for (int i = 0; jars != null && i < jars.length; i++)
			if (jars[i].getName().endsWith(".jar"))
				cp += "," + jars[i].getAbsolutePath();
		WebAppContext ctx = new WebAppContext(project.getPath(), "/");
		ctx.setParentLoaderPriority(true);
		ctx.setExtraClasspath(cp);
		ctx.setAttribute("org.eclipse.jetty.containerInitializers", Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		ctx.addBean(new ServletContainerInitializersStarter(ctx), true);
		// each servlet is mapped by name: a forward from an invoker-wrapped request finds no page
		List<Path> classes = servlets.isDirectory() ? Files.walk(servlets.toPath()).collect(Collectors.toList()) : Arrays.<Path>asList();
		for (Path p : classes)
		{
			String name = servlets.toPath().relativize(p).toString().replace(File.separatorChar, '.');
			if (name.endsWith("Servlet.class"))
				ctx.addServlet(name.substring(0, name.length() - 6), "/servlet/" + name.substring(0, name.length() - 6));
		}
		Server server = new Server(port);
		server.setHandler(ctx);
		server.start();
		return server;
	}

	public static int port(Server server)
	{
		return ((ServerConnector)server.getConnectors()[0]).getLocalPort();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		server.setStopAtShutdown(true);
		System.out.println("Serving " + args[0] + " at http://localhost:" + port(server) + "/");
		server.join();
	}
}
