// Stand-in for the IDE's wizard launch interface: the IDE starts a wizard with its launch Hashtable.
package com.ibm.webtools.javainterface;

import java.util.Hashtable;

public interface WizardLaunchInterface2
{
	void launch(Hashtable context);
	boolean isOkToClose();
	void terminate();
}
