<HTML>
<HEAD>
<TITLE>Web interaction</TITLE>
</HEAD>
<BODY>
<script language="javascript" src="/wdt400br.js"></script>

<H2>Web interaction</H2>
<!-- WebSphere Studio AS/400 Affinity Template Start -->
<FORM METHOD="post" onSubmit="return isSubmitOK();">
<TABLE Border="0" cellspacing="10">
<TR>
<TD>qty</TD> 
<TD><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:E73FE281-4C10-45E4-922C-E4EAA74A8BA2" id="Label400_qty">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2117">
  <PARAM name="_ExtentY" value="529">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="qty">
  <PARAM name="Value" value="qty">
  <PARAM name="EditType" value="1">
  <PARAM name="EditParam" value="J0">
  <PARAM name="DataType" value="0">
  <PARAM name="FieldLength" value="5">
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
	String[] strqtyValueArray = null;
	String   strqtyValue = "";
	if( session.getAttribute("Affinity_O_qty") != null )
	{
		strqtyValueArray = (String[])session.getAttribute("Affinity_O_qty");
		strqtyValue = strqtyValueArray[0];
		if( strqtyValue.compareTo("") != 0 )
		{
			com.ibm.webtools.as400.util.EditWord editword = new com.ibm.webtools.as400.util.EditWord(5, 0);
			editword.setEditCode( 'J', 0 );
			strqtyValue = editword.getFormattedValue( strqtyValue );
		}
	}
%>
<font style='color:; background-color:; font-family:; font-size:; font-style:normal; font-weight:'>
<%=strqtyValue%>
</font>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>
</TD>
</TR>
<TR>
<TD>total</TD> 
<TD><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:E73FE281-4C10-45E4-922C-E4EAA74A8BA2" id="Label400_total">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2117">
  <PARAM name="_ExtentY" value="529">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="total">
  <PARAM name="Value" value="total">
  <PARAM name="EditType" value="0">
  <PARAM name="EditParam" value="">
  <PARAM name="DataType" value="0">
  <PARAM name="FieldLength" value="9">
  <PARAM name="DecimalPos" value="2">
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
	String[] strtotalValueArray = null;
	String   strtotalValue = "";
	if( session.getAttribute("Affinity_O_total") != null )
	{
		strtotalValueArray = (String[])session.getAttribute("Affinity_O_total");
		strtotalValue = strtotalValueArray[0];
	}
%>
<font style='color:; background-color:; font-family:; font-size:; font-style:normal; font-weight:'>
<%=strtotalValue%>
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
