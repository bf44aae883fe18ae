/*
 * Holds a caption and a value string, both set in the constructor and returned unchanged by the
 * two getters.
 */
package com.ibm.webtools.as400;

public class ValueItem {

    private String ValueCaption;
    private String ValueValue;

    public ValueItem( String o1, String o2)
    {
        ValueCaption = o1;
        ValueValue   = o2;
    }
    public String getCaption(){
        return this.ValueCaption;
    }
    public String getValue(){
        return this.ValueValue;
	}
}
