<HTML>
<HEAD>
<TITLE>Web interaction</TITLE>
</HEAD>
<BODY>
<H2>Web interaction</H2>
<!-- WebSphere Studio AS/400 Affinity Template Start -->

<SCRIPT language="javascript" src="/wdt400br.js">
</SCRIPT>
<FORM METHOD="POST" ACTION="/servlet/demo.ORDERServlet" onSubmit="return isSubmitOK();">
<P>Enter the values and click Submit. </P>
<P>custno<BR><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:1808AF46-1182-11D4-9158-002035EFFDBB" id="EntryField400_custno">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2858">
  <PARAM name="_ExtentY" value="635">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="custno">
  <PARAM name="FieldType" value="0">
  <PARAM name="Value" value="">
  <PARAM name="ColorMode" value="0">
  <PARAM name="BackColor" value="2147483647">
  <PARAM name="ForeColor" value="2147483647">
  <PARAM name="EditType" value="0">
  <PARAM name="EditParam" value="">
  <PARAM name="DataType" value="1">
  <PARAM name="FieldLength" value="10">
  <PARAM name="DecimalPos" value="0">
  <PARAM name="Columns" value="10">
  <PARAM name="Alignment" value="">
  <PARAM name="Capslock" value="0">
  <PARAM name="Readonly" value="0">
  <PARAM name="DynamicAttrOp1" value="">
  <PARAM name="DynamicAttrOp1DType" value="0">
  <PARAM name="DynamicAttrOp2" value="">
  <PARAM name="DynamicAttrOp2DType" value="0">
  <PARAM name="DynamicAttrOper" value="0">
  <PARAM name="DynamicAttrOpFlag" value="0">
  <PARAM name="DynamicAttr" value="NONE">
  <PARAM name="DynamicAttrValTrue" value="">
  <PARAM name="DynamicAttrValFalse" value="">
  <PARAM name="FontName" value="">
  <PARAM name="FontStyle" value="">
  <PARAM name="FontSize" value="">
  <PARAM name="FontWeight" value="">
  <PARAM name="OnBlur" value="">
  <PARAM name="OnChange" value="">
  <PARAM name="OnClick" value="">
  <PARAM name="OnDblClick" value="">
  <PARAM name="OnFocus" value="">
  <PARAM name="OnKeyDown" value="">
  <PARAM name="OnKeyPress" value="">
  <PARAM name="OnKeyUp" value="">
  <PARAM name="OnMouseDown" value="">
  <PARAM name="OnMouseOut" value="">
  <PARAM name="OnMouseOver" value="">
  <PARAM name="OnMouseUp" value="">
  <PARAM name="OnSelect" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<script type=text/javascript>
</script>
<%
	String[] strcustnoValueArray = null;
	String   strcustnoValue = "";
	if( session.getAttribute("Affinity_I_custno") != null )
	{
		strcustnoValueArray = (String[])session.getAttribute("Affinity_I_custno");
		strcustnoValue = strcustnoValueArray[0];
		session.removeAttribute("Affinity_I_custno");
	}
%>
<input   type=text name='custno' size='10' maxlength='10' value='<%=strcustnoValue.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>' style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:' onChange="goCheckStr(this, 10);" >
<%
	if (session.getAttribute("Affinity_ErrorField") != null && ((String)session.getAttribute("Affinity_ErrorField")).compareTo("custno") == 0)
	{
%>
<font color='red'>
<%=String.valueOf(session.getAttribute("Affinity_ErrorMessageText")).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>
</font>
<%
		session.removeAttribute("Affinity_ErrorField");
		session.removeAttribute("Affinity_ErrorMessageText");
	}
%>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>

</P>
<P>qty<BR><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:1808AF46-1182-11D4-9158-002035EFFDBB" id="EntryField400_qty">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2858">
  <PARAM name="_ExtentY" value="635">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="qty">
  <PARAM name="FieldType" value="0">
  <PARAM name="Value" value="">
  <PARAM name="ColorMode" value="0">
  <PARAM name="BackColor" value="2147483647">
  <PARAM name="ForeColor" value="2147483647">
  <PARAM name="EditType" value="0">
  <PARAM name="EditParam" value="">
  <PARAM name="DataType" value="0">
  <PARAM name="FieldLength" value="5">
  <PARAM name="DecimalPos" value="0">
  <PARAM name="Columns" value="7">
  <PARAM name="Alignment" value="">
  <PARAM name="Capslock" value="0">
  <PARAM name="Readonly" value="0">
  <PARAM name="DynamicAttrOp1" value="">
  <PARAM name="DynamicAttrOp1DType" value="0">
  <PARAM name="DynamicAttrOp2" value="">
  <PARAM name="DynamicAttrOp2DType" value="0">
  <PARAM name="DynamicAttrOper" value="0">
  <PARAM name="DynamicAttrOpFlag" value="0">
  <PARAM name="DynamicAttr" value="NONE">
  <PARAM name="DynamicAttrValTrue" value="">
  <PARAM name="DynamicAttrValFalse" value="">
  <PARAM name="FontName" value="">
  <PARAM name="FontStyle" value="">
  <PARAM name="FontSize" value="">
  <PARAM name="FontWeight" value="">
  <PARAM name="OnBlur" value="">
  <PARAM name="OnChange" value="">
  <PARAM name="OnClick" value="">
  <PARAM name="OnDblClick" value="">
  <PARAM name="OnFocus" value="">
  <PARAM name="OnKeyDown" value="">
  <PARAM name="OnKeyPress" value="">
  <PARAM name="OnKeyUp" value="">
  <PARAM name="OnMouseDown" value="">
  <PARAM name="OnMouseOut" value="">
  <PARAM name="OnMouseOver" value="">
  <PARAM name="OnMouseUp" value="">
  <PARAM name="OnSelect" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<script type=text/javascript>
</script>
<%
	String[] strqtyValueArray = null;
	String   strqtyValue = "";
	if( session.getAttribute("Affinity_I_qty") != null )
	{
		strqtyValueArray = (String[])session.getAttribute("Affinity_I_qty");
		strqtyValue = strqtyValueArray[0];
		session.removeAttribute("Affinity_I_qty");
	}
%>
<input   type=text name='qty' size='7' maxlength='8' value='<%=strqtyValue.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>' style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:' onChange="goCheckNum(this, 5, 0, '-', '.');" >
<%
	if (session.getAttribute("Affinity_ErrorField") != null && ((String)session.getAttribute("Affinity_ErrorField")).compareTo("qty") == 0)
	{
%>
<font color='red'>
<%=String.valueOf(session.getAttribute("Affinity_ErrorMessageText")).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>
</font>
<%
		session.removeAttribute("Affinity_ErrorField");
		session.removeAttribute("Affinity_ErrorMessageText");
	}
%>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>

</P>
<P>errcode<BR><%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:1808AF46-1182-11D4-9158-002035EFFDBB" id="EntryField400_errcode">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2858">
  <PARAM name="_ExtentY" value="635">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="errcode">
  <PARAM name="FieldType" value="0">
  <PARAM name="Value" value="">
  <PARAM name="ColorMode" value="0">
  <PARAM name="BackColor" value="2147483647">
  <PARAM name="ForeColor" value="2147483647">
  <PARAM name="EditType" value="0">
  <PARAM name="EditParam" value="">
  <PARAM name="DataType" value="1">
  <PARAM name="FieldLength" value="7">
  <PARAM name="DecimalPos" value="0">
  <PARAM name="Columns" value="7">
  <PARAM name="Alignment" value="">
  <PARAM name="Capslock" value="0">
  <PARAM name="Readonly" value="0">
  <PARAM name="DynamicAttrOp1" value="">
  <PARAM name="DynamicAttrOp1DType" value="0">
  <PARAM name="DynamicAttrOp2" value="">
  <PARAM name="DynamicAttrOp2DType" value="0">
  <PARAM name="DynamicAttrOper" value="0">
  <PARAM name="DynamicAttrOpFlag" value="0">
  <PARAM name="DynamicAttr" value="NONE">
  <PARAM name="DynamicAttrValTrue" value="">
  <PARAM name="DynamicAttrValFalse" value="">
  <PARAM name="FontName" value="">
  <PARAM name="FontStyle" value="">
  <PARAM name="FontSize" value="">
  <PARAM name="FontWeight" value="">
  <PARAM name="OnBlur" value="">
  <PARAM name="OnChange" value="">
  <PARAM name="OnClick" value="">
  <PARAM name="OnDblClick" value="">
  <PARAM name="OnFocus" value="">
  <PARAM name="OnKeyDown" value="">
  <PARAM name="OnKeyPress" value="">
  <PARAM name="OnKeyUp" value="">
  <PARAM name="OnMouseDown" value="">
  <PARAM name="OnMouseOut" value="">
  <PARAM name="OnMouseOver" value="">
  <PARAM name="OnMouseUp" value="">
  <PARAM name="OnSelect" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<script type=text/javascript>
</script>
<%
	String[] strerrcodeValueArray = null;
	String   strerrcodeValue = "";
	if( session.getAttribute("Affinity_I_errcode") != null )
	{
		strerrcodeValueArray = (String[])session.getAttribute("Affinity_I_errcode");
		strerrcodeValue = strerrcodeValueArray[0];
		session.removeAttribute("Affinity_I_errcode");
	}
%>
<input   type=text name='errcode' size='7' maxlength='7' value='<%=strerrcodeValue.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>' style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:' onChange="goCheckStr(this, 7);" >
<%
	if (session.getAttribute("Affinity_ErrorField") != null && ((String)session.getAttribute("Affinity_ErrorField")).compareTo("errcode") == 0)
	{
%>
<font color='red'>
<%=String.valueOf(session.getAttribute("Affinity_ErrorMessageText")).replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;").replaceAll("'", "&#39;")%>
</font>
<%
		session.removeAttribute("Affinity_ErrorField");
		session.removeAttribute("Affinity_ErrorMessageText");
	}
%>
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>

</P>
<P>
<%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:5AF5F0F8-E667-49F8-82CE-F3C9B6ECE1B2" id="PushButton400_Submit">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2858">
  <PARAM name="_ExtentY" value="741">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="Submit">
  <PARAM name="Label" value="Submit">
  <PARAM name="Type" value="0">
  <PARAM name="Value" value="Submit">
  <PARAM name="PageName" value="">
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
  <PARAM name="OnBlur" value="">
  <PARAM name="OnDblClick" value="">
  <PARAM name="OnFocus" value="">
  <PARAM name="OnKeyDown" value="">
  <PARAM name="OnKeyPress" value="">
  <PARAM name="OnKeyUp" value="">
  <PARAM name="OnMouseDown" value="">
  <PARAM name="OnMouseOut" value="">
  <PARAM name="OnMouseOver" value="">
  <PARAM name="OnMouseUp" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<input type=hidden name='Submit'>
<input  type=submit name='Submit_PB' style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:' value='Submit' onClick="Submit.value='Submit';">
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>
<%--METADATA type="DesignerControl" startspan
<OBJECT classid="clsid:5AF5F0F8-E667-49F8-82CE-F3C9B6ECE1B2" id="PushButton400_Reset">
  <PARAM name="_Version" value="65536">
  <PARAM name="_ExtentX" value="2858">
  <PARAM name="_ExtentY" value="741">
  <PARAM name="_StockProps" value="0">
  <PARAM name="FieldName" value="Reset">
  <PARAM name="Label" value="Reset">
  <PARAM name="Type" value="1">
  <PARAM name="Value" value="Reset">
  <PARAM name="PageName" value="">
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
  <PARAM name="OnBlur" value="">
  <PARAM name="OnDblClick" value="">
  <PARAM name="OnFocus" value="">
  <PARAM name="OnKeyDown" value="">
  <PARAM name="OnKeyPress" value="">
  <PARAM name="OnKeyUp" value="">
  <PARAM name="OnMouseDown" value="">
  <PARAM name="OnMouseOut" value="">
  <PARAM name="OnMouseOver" value="">
  <PARAM name="OnMouseUp" value="">
</OBJECT>
--%>

<SPAN  >

<%
{
%>
<input type=hidden name='Reset'>
<input  type=reset name='Reset_PB' style='color:; background-color:; font-family:; font-size:; font-style:; font-weight:' value='Reset' onClick="Reset.value='Reset';">
<%
}
%>
</SPAN>
<%--METADATA type="DesignerControl" endspan--%>
</P>
</FORM>
</BODY>
</HTML>
