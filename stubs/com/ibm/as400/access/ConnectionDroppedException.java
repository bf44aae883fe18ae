package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for a dropped host connection.
public class ConnectionDroppedException extends java.io.IOException
{
}
