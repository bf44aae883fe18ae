package com.ibm.as400.access;

// Stand-in for the AS/400 host access library's exception for a host object that does not exist.
public class ObjectDoesNotExistException extends Exception
{
}
