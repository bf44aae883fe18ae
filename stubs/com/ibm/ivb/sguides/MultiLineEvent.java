// Stand-in for the wizard framework's event of a link in multi-line text.
package com.ibm.ivb.sguides;

import java.util.EventObject;

public class MultiLineEvent extends EventObject
{
	private int eventType;
	private String href;

	public MultiLineEvent(Object source, int eventType, String href)
	{
		super(source);
		this.eventType = eventType;
		this.href = href;
	}

	public int getEventType()
	{
		return eventType;
	}

	public String getHref()
	{
		return href;
	}
}
