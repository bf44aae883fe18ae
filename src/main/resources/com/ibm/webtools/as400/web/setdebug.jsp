<HTML>
<HEAD>
<TITLE>Debug settings</TITLE>
</HEAD>
<BODY>
<H3>Debug settings of this session</H3>
<TABLE border="1">
<%
	java.util.Enumeration names = session.getAttributeNames();
	while (names.hasMoreElements())
	{
		String name = (String)names.nextElement();
		if (name.startsWith("_debug"))
		{
%>
<TR><TD><%=name%></TD><TD><%=session.getAttribute(name)%></TD></TR>
<%
		}
	}
%>
</TABLE>
<FORM method="POST" action="/servlet/com.ibm.webtools.as400.GenericDebugServlet">
<P>
<INPUT type="radio" name="debugstate" value="on" <%=session.getAttribute("_debugCallsDebugStart") != null ? "checked" : ""%>>On
<INPUT type="radio" name="debugstate" value="off" <%=session.getAttribute("_debugCallsDebugStart") == null ? "checked" : ""%>>Off
</P>
<P>Debugger address <INPUT type="text" name="DebuggerIPAddr" value=""> (empty: this workstation)</P>
<P>Debugger port <INPUT type="text" name="DebuggerPort" value=""> (empty: 8001)</P>
<INPUT type="submit" value="Set">
</FORM>
</BODY>
</HTML>
