package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for an integrated file system error.
public class ExtendedIOException extends java.io.IOException
{
}
