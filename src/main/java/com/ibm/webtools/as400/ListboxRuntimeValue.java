package com.ibm.webtools.as400;

import javax.servlet.http.HttpSession;

/**
 * Called by the pages whose plain HTML list boxes the wizard bound: the option lines of the
 * select, as for a combo box.
 */
public class ListboxRuntimeValue
{
	public static String getValue(HttpSession session, String field, String value)
	{
		return ComboboxRuntimeValue.getValue(session, field, value);
	}
}
