<HTML>
<BODY>
<script language="javascript" src="/wdt400br.js"></script>

<FORM name="s" action="/servlet/demo.SFServlet" method="POST" onSubmit="return isSubmitOK();">
<%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:A91D0065-3C99-11D4-B9EE-002035C048FF" id="Subfile400_CUSTSF">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2117">
  <PARAM name="_ExtentY" value="529">
  <PARAM name="_StockProps" value="0">
  <PARAM name="SubfileID" value="CUSTSF">
  <PARAM name="ExitPgmName" value="DEMOLIB/CUSTEXIT">
  <PARAM name="PageSize" value="2">
</OBJECT>
--%>

<SPAN >
<%
{
	com.ibm.webtools.as400.SubFileControl sfc = com.ibm.webtools.as400.SubFileControl.getSubFileControl( request, "CUSTSF", "DEMOLIB/CUSTEXIT", "2", false );
	String[] sfRecords = sfc.getPageRecords();
%>
<TABLE border='1'>
<TR style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:'><TH>Select</TH><TH><%=sfc.getRecordFormatName()%></TH></TR>
<%
	for( int sfI = 0; sfI < sfRecords.length; sfI++ )
	{
%>
<TR style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:'><TD><input type='radio' name='CUSTSF' value='<%=sfc.getPageTopRRN() + sfI%>'></TD><TD><%=sfRecords[sfI].replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")%></TD></TR>
<%
	}
%>
</TABLE>
<input type='hidden' name='CUSTSF_PAGE' value='<%=request.getServletPath()%>'>
<input type='submit' name='CUSTSF_PAGEUP' value='Page up'>
<input type='submit' name='CUSTSF_PAGEDOWN' value='Page down'>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>
<INPUT type="submit" name="Pick" value="Pick">
</FORM>
</BODY>
</HTML>
