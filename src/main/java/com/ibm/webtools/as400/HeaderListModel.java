/*
 * Supplies a fixed list of eleven header strings to a Swing list: getElementAt reads by index and
 * getSize reports the array length.
 */
package com.ibm.webtools.as400;

import javax.swing.AbstractListModel;

final class HeaderListModel extends AbstractListModel
{
	String[] headers;

	HeaderListModel (String header1,String header2, String header3, String header4, 
			String header5, String header6, String header7, String header8, String header9, String header10,String header11)
	{
		// Arguments are stored out of parameter order: element 0 takes the ninth argument and
		// element 3 the first, so callers must pass them in this order.
		headers = new String [11];
		headers[0] = header9;
		headers[1] = header5;
		headers[2] = header11;
		headers[3] = header1;
		headers[4] = header10;
		headers[5] = header4;
		headers[6] = header2; 
		headers[7] = header3;
		headers[8] = header8;
		headers[9] = header7;
		headers[10] = header6;
	}
	
	public Object getElementAt(int index)
	{
		// An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
		return headers[index];
	}
	
	public int getSize()
	{
		return headers.length;
	}

}
