package com.ibm.webtools.as400;

import javax.servlet.http.HttpSession;

/**
 * Called by the pages whose plain HTML entry fields the wizard bound: the text of the field's
 * value attribute.
 */
public class EntryFieldRuntimeValue
{
	/**
	 * The submitted input value (shown once), else the output value, else the page's own value.
	 */
	public static String getValue(HttpSession session, String field, String value, String initial)
	{
		String[] values = getValues(session, field, value);
		if (values != null && values.length > 0)
			return escape(values[0]);
		return (initial == null) ? "" : initial;
	}
	/**
	 * The values under Affinity_I_<field>, which are removed once read, else Affinity_O_<value>.
	 */
	static String[] getValues(HttpSession session, String field, String value)
	{
		String[] values = (String[])session.getAttribute("Affinity_I_" + field);
		if (values != null)
			session.removeAttribute("Affinity_I_" + field);
		else if (value != null && value.length() != 0)
			values = (String[])session.getAttribute("Affinity_O_" + value);
		return values;
	}

	static String escape(String str)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			if (c == '&') buf.append("&amp;");
			else if (c == '<') buf.append("&lt;");
			else if (c == '>') buf.append("&gt;");
			else if (c == '"') buf.append("&quot;");
			else if (c == '\'') buf.append("&#39;");
			else buf.append(c);
		}
		return buf.toString();
	}
}
