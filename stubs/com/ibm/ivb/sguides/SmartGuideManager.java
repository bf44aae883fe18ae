// Stand-in for the wizard framework's manager: the shared properties (button texts and mnemonics)
// that every SmartGuide reads.
package com.ibm.ivb.sguides;

import java.util.Hashtable;

public class SmartGuideManager
{
	private static SmartGuideManager manager;
	private Hashtable properties = new Hashtable();

	public static synchronized SmartGuideManager getManager()
	{
		if (manager == null)
			manager = new SmartGuideManager();
		return manager;
	}

	public void initialize(boolean b)
	{
		// nothing to prepare: the properties are put one by one
	}

	public void setLookAndFeel(String className)
	{
		// the framework's own look is not available; the guides use Swing's current look
	}

	public void putProperty(String key, Object value)
	{
		properties.put(key, value);
	}

	public Object getProperty(String key)
	{
		return properties.get(key);
	}
}
