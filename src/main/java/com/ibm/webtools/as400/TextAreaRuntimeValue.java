package com.ibm.webtools.as400;

import javax.servlet.http.HttpSession;

/**
 * Called by the pages whose plain HTML text areas the wizard bound: the text area's content.
 */
public class TextAreaRuntimeValue
{
	public static String getValue(HttpSession session, String field, String value)
	{
		String[] values = EntryFieldRuntimeValue.getValues(session, field, value);
		return (values != null && values.length > 0) ? EntryFieldRuntimeValue.escape(values[0]) : "";
	}
}
