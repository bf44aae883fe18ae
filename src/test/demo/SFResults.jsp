<HTML>
<HEAD>
<TITLE>Web interaction</TITLE>
</HEAD>
<BODY>
<H2>Web interaction</H2>
<!-- WebSphere Studio AS/400 Affinity Template Start -->
<FORM METHOD="post">
<TABLE Border="0" cellspacing="10">
<TR>
<TD>sfid</TD> 
<TD><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:E73FE281-4C10-45E4-922C-E4EAA74A8BA2" id="Label400_sfid">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2117">
  <PARAM name="_ExtentY" value="529">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="sfid">
  <PARAM name="Value" value="sfid">
  <PARAM name="EditType" value="0">
  <PARAM name="EditParam" value="">
  <PARAM name="DataType" value="1">
  <PARAM name="FieldLength" value="10">
  <PARAM name="DecimalPos" value="0">
  <PARAM name="ColorMode" value="0">
  <PARAM name="BackColor" value="2147483647">
  <PARAM name="ForeColor" value="2147483647">
  <PARAM name="FontName" value="">
  <PARAM name="FontStyle" value="">
  <PARAM name="FontSize" value="">
  <PARAM name="FontWeight" value="">
  <PARAM name="DynamicAttrOp1" value="">
  <PARAM name="DynamicAttrOp1DType" value="0">
  <PARAM name="DynamicAttrOp2" value="">
  <PARAM name="DynamicAttrOp2DType" value="0">
  <PARAM name="DynamicAttrOper" value="0">
  <PARAM name="DynamicAttrOpFlag" value="0">
  <PARAM name="DynamicAttr" value="NONE">
  <PARAM name="DynamicAttrValTrue" value="">
  <PARAM name="DynamicAttrValFalse" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<%
	String[] strsfidValueArray = null;
	String   strsfidValue = "";
	if( session.getAttribute("Affinity_O_sfid") != null )
	{
		strsfidValueArray = (String[])session.getAttribute("Affinity_O_sfid");
		strsfidValue = strsfidValueArray[0];
	}
%>
<font style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:'>
<%=strsfidValue%>
</font>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>
</TD>
</TR>
</TABLE>
</FORM>
</BODY>
</HTML>
