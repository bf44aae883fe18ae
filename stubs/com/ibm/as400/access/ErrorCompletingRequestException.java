package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for a host request that could not complete.
public class ErrorCompletingRequestException extends Exception
{
}
