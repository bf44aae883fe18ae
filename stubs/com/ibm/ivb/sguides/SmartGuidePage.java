// Stand-in for the wizard framework's page: title, description, client component and
// completeness, with the hooks pageSelected and displayHelp.
package com.ibm.ivb.sguides;

import java.awt.Component;

public class SmartGuidePage
{
	SmartGuide guide;
	String title = "";
	String shortTitle;
	String description = "";
	Component focusComponent;
	boolean complete = true;

	public SmartGuidePage(SmartGuide guide)
	{
		this.guide = guide;
	}

	public SmartGuide getSmartGuide()
	{
		return guide;
	}

	public void setTitle(String title)
	{
		this.title = title;
		guide.refresh();
	}

	/**
	 * The short title names the page in the guide's page list.
	 */
	public void setShortTitle(String shortTitle)
	{
		this.shortTitle = shortTitle;
		guide.refresh();
	}

	public void setDescription(String description)
	{
		this.description = description;
		guide.refresh();
	}

	public void setClient(Component client)
	{
		guide.clientArea.add(client, guide.cardName(this));
	}

	public void setFocusComponent(Component focusComponent)
	{
		this.focusComponent = focusComponent;
	}

	public void setPageComplete(boolean complete)
	{
		this.complete = complete;
		guide.refresh();
	}

	public boolean isPageComplete()
	{
		return complete;
	}

	public boolean isAdded()
	{
		return guide.pages.contains(this);
	}

	/**
	 * Called each time the page is shown.
	 */
	public void pageSelected()
	{
	}

	/**
	 * Called by the Help button while the page is shown.
	 */
	public void displayHelp()
	{
	}
}
