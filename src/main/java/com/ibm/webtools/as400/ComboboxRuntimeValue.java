package com.ibm.webtools.as400;

import javax.servlet.http.HttpSession;

/**
 * Called by the pages whose plain HTML combo boxes the wizard bound: the option lines of the
 * select.
 */
public class ComboboxRuntimeValue
{
	/**
	 * One option for each output value, or for each submitted value, which is then selected.
	 */
	public static String getValue(HttpSession session, String field, String value)
	{
		boolean bInput = session.getAttribute("Affinity_I_" + field) != null;
		String[] values = EntryFieldRuntimeValue.getValues(session, field, value);
		String text = "";
		for (int i = 0; values != null && i < values.length; i++)
		{
			String str = EntryFieldRuntimeValue.escape(values[i]);
			text += "<option value='" + str + "'" + (bInput ? " selected" : "") + ">" + str + "\n";
		}
		return text;
	}
}
