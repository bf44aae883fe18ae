// Stand-in for the IDE's publish callout interface: the IDE calls it before, during and after a publish.
package com.ibm.webtools.javainterface;

import java.util.Hashtable;
import java.util.Vector;

public interface PublishCalloutInterface2
{
	void publishWillPublish(Hashtable context, Vector filenames, Vector path, String pubserver, Vector outputfiles, Vector skippedfiles, Vector pcmlfilelist);
	boolean publishingFile(Hashtable context, String filepath);
	void publishComplete(Hashtable context, Vector urinfo);
	void cancel(Hashtable context);
}
