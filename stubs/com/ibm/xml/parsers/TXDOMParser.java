// Stand-in for the XML4J parser com.ibm.xml.parsers.TXDOMParser (no validation here either).
package com.ibm.xml.parsers;

public class TXDOMParser extends NonValidatingTXDOMParser
{
}
