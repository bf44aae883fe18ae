<HTML>
<BODY>
<FORM name="r" action="in.jsp" method="get">
Total <INPUT type="text" name="total">
<INPUT type="submit" name="Back" value="Back">
</FORM>
</BODY>
</HTML>
