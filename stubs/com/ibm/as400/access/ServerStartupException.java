package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for a host server that could not start.
public class ServerStartupException extends java.io.IOException
{
}
