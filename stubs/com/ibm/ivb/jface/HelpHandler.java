// Stand-in for the UI framework's help handler: shows a URL in the configured browser.
package com.ibm.ivb.jface;

import java.io.IOException;

public class HelpHandler
{
	private String browserPath;

	public void setCurrentBrowserPath(String path)
	{
		browserPath = path;
	}

	public boolean isExternalBrowser()
	{
		return browserPath != null && browserPath.trim().length() > 0;
	}

	/**
	 * Runs the configured browser with the URL; a failure to start it is ignored.
	 */
	public void showURL(String url)
	{
		if (!isExternalBrowser())
			return;
		try
		{
			Runtime.getRuntime().exec(new String[] { browserPath.trim(), url });
		}
		catch (IOException e)
		{
		}
	}
}
