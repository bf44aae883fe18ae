<HTML>
<BODY>
<script language="javascript" src="/wdt400br.js"></script>

<FORM name="f" action="/servlet/demo.PLAINServlet" method="POST" onSubmit="return isSubmitOK();">
Customer <INPUT type="text" name="custno" size="10">
Quantity <INPUT type="text" name="qty">
<INPUT type="submit" name="Go" value="Go">
</FORM>
</BODY>
</HTML>
