// Stand-in for the UI framework's application singleton: the resource bundle and the help handler.
package com.ibm.ivb.jface;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

public class Application
{
	private static Application application;
	private ResourceBundle bundle;
	private HelpHandler helpHandler = new HelpHandler();

	public static synchronized Application getApplication()
	{
		if (application == null)
			application = new Application();
		return application;
	}

	public void initialize()
	{
		// nothing to prepare: the bundle is loaded by setResourceFileName
	}

	public void setResourceFileName(String name)
	{
		bundle = ResourceBundle.getBundle(name.replace('/', '.'));
	}

	/**
	 * Returns null for a missing key, as the callers expect.
	 */
	public String getString(String key)
	{
		try
		{
			return bundle.getString(key);
		}
		catch (MissingResourceException e)
		{
			return null;
		}
	}

	/**
	 * The text is under key, the mnemonic is the first character under key + "_mnemonic".
	 */
	public void setButtonTextAndMnemonic(String key, AbstractButton button)
	{
		button.setText(getString(key));
		String mnemonic = getString(key + "_mnemonic");
		if (mnemonic != null && mnemonic.trim().length() > 0)
			button.setMnemonic(mnemonic.trim().charAt(0));
	}

	public HelpHandler getHelpHandler()
	{
		return helpHandler;
	}
}
