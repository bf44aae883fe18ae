<HTML>
<BODY>
<FORM name="f" action="x" method="get">
Customer <INPUT type="text" name="custno" size="10">
Quantity <INPUT type="text" name="qty">
<INPUT type="submit" name="Go" value="Go">
</FORM>
</BODY>
</HTML>
