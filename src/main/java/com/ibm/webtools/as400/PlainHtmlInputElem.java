/*
 * Abstract base for plain HTML input elements read from a page. It implements DTCdetails with
 * defaults: no input or output mapping, not a DTC, empty strings, zeros or null from the getters,
 * and setters that do nothing. Subclasses supply the type code, the field name and the parameter
 * table, and override what they support. escapeForLiteral prepares text that subclasses insert
 * into generated JSP expressions.
 */
package com.ibm.webtools.as400;

import java.util.Hashtable;

/**
 *
 * This class is the base class for the plain html elements parsed from the page
 *
 */
public abstract class PlainHtmlInputElem implements DTCdetails
{

/*****************************************************************************/

   protected void Debug(String strfrom, String strto)
   {
      System.out.println(strfrom + " --> " + strto);
   }

/*****************************************************************************/

	public boolean canMapToInput()
	{
		return(false);
	}

/*****************************************************************************/

	public boolean canMapToOutput()
	{
		return(false);
	}

	/**
	 * By default the element is not a DTC, and forceUpdate has nothing to do.
	 */
	public boolean elementIsDTC () { return false; }

	public void forceUpdate() { return; }

/*****************************************************************************/

   public abstract int getDTCtype();
   
/*****************************************************************************/

   public abstract String getFieldName();
   /**
    * Placeholder values for element kinds that carry no class ID, ID, size or operands.
    */
   public String getClassID() { return ""; }
   public int getHeight() { return 0; }
   public String getID() { return ""; }
   public String getOperand1Name() { return ""; }
   public int getOperand1Type() { return 0; }
   public String getOperand2Name() { return ""; }
   public int getOperand2Type() { return 0; }
   
   public abstract Hashtable getParamAndValues();

   /**
    * No suggested PCML unless a subclass provides one.
    */
   public PCMLInfo getSuggestedPCML() { return null; }

   public int getWidth() { return 0; }

/*****************************************************************************/

	public boolean operand2IsParameter ()
	{
		return false;
	}

	/**
	 * These setters discard their argument, so calling them on a subclass that does not override
	 * them changes nothing.
	 */
	public void refreshTagValues () { return; }
	public abstract void setFieldName(String strFieldName);
	public void setHeight(int i) { return; }
	public void setID(String strID) { return; }
	public void setOperand1Name(String strOperand1Name) { return; }
	public void setOperand1Type(int i) { return; }
	public void setOperand2Name (String strOperand2Name) { return; }
	public void setOperand2Type (int i) { return; }
	
   public abstract void setParamAndValues (Hashtable xParams);

    /*********************************************************************************************/

	public void setWidth(int i) { return; }

/*****************************************************************************/
	
   public boolean supportsRuntimeAttributes() { return false; }

/*****************************************************************************/

	/**
	 * Escapes text for use inside a quoted Java literal within a JSP expression: backslash,
	 * double quote and line breaks, and the '>' of a "%>" that would end the expression.
	 */
	protected static String escapeForLiteral(String s)
	{
		// Null passes through unchanged, so callers test the original value for null themselves.
		if (s == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// The backslash is written before the character, which the else branch below still
			// appends, so a"b becomes a\"b.
			if (c == '\\' || c == '"')
				sb.append('\\');
			if (c == '>' && i > 0 && s.charAt(i - 1) == '%')
				sb.append("\\u003e");
			else if (c == '\n')
				sb.append("\\n");
			else if (c == '\r')
				sb.append("\\r");
			else
				sb.append(c);
		}
		return sb.toString();
	}

}
