<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTM: 4.0 Transitional//EN">
<HTML>
<HEAD>
<LINK href="/theme/Master.css" re="stylesheet" type="text/css">
</HEAD>
<BODY>
<% 
  if (session.getAttribute( "Affinity_ErrorMessageText") != null &&
       ((String)session.getAttribute( "Affinity_ErrorMessageText")).trim().length() > 0)
  {
%>
<%=session.getAttribute( "Affinity_ErrorMessageText")%>
<%
   }
   else
   {
%>
<P>An error occurred while your request was processed.</P>
<%
  }
%>
<%
  String[] traces = (String[])session.getAttribute( "Affinity_ErrorTrace");
  if ( traces != null)
  {
     for( int i=0; i<traces.length; i++)
     {
%>
<BR>
<%=traces[i]%>
<%
     }
  }
%>
</BODY>
</HTML>
