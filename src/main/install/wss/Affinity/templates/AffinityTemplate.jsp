<HTML>
<HEAD>
<TITLE>Web interaction</TITLE>
</HEAD>
<BODY>
<H2>Web interaction</H2>
<!-- WebSphere Studio AS/400 Affinity Template Start -->
</BODY>
</HTML>
