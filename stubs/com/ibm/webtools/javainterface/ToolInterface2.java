// Stand-in for the IDE's tool interface: the services (check-out/in, compile, publishing targets) a wizard asks of the IDE.
package com.ibm.webtools.javainterface;

import java.util.Hashtable;

public interface ToolInterface2
{
	boolean[] checkoutFiles(Hashtable context, String[] files);
	boolean[] checkinFiles(Hashtable context, String[] files);
	void filesCreated(Hashtable context, String[] files);
	boolean[] areFilesOKToCreate(Hashtable context, String[] files);
	void compileFiles(Hashtable context, String[] files);
	void markFilesForPublish(Hashtable context, boolean publish, String[] files);
	void setWebAppWebPath(Hashtable context, String server, String path);
	void addPublishingTarget(Hashtable context, String server, String target, String path);
	void setPublishingTarget(Hashtable context, String project, String server, String folder, String target);
}
