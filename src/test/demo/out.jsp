<HTML>
<BODY>
<script language="javascript" src="/wdt400br.js"></script>

<FORM name="r" action="in.jsp" method="get" onSubmit="return isSubmitOK();">
Total <INPUT type="text" name="total" size="" maxlength="" value="<%= com.ibm.webtools.as400.EntryFieldRuntimeValue.getValue(session, "total", "total", null) %>">
Pick <SELECT name="pick"><%= com.ibm.webtools.as400.ComboboxRuntimeValue.getValue(session, "pick", "total") %></SELECT>
Memo <TEXTAREA name="memo" rows="2" cols="20"><%= com.ibm.webtools.as400.TextAreaRuntimeValue.getValue(session, "memo", "total") %></TEXTAREA>
<INPUT type="submit" name="Back" value="Back">
</FORM>
</BODY>
</HTML>
