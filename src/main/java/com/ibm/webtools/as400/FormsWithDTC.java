/*
 * Describes a form element: its action, method, name and onSubmit values, a vector of DTCs and a
 * URL skeleton.
 */
package com.ibm.webtools.as400;

import java.util.Vector;

/**
 * This interface represents the Form tag.
 */
public interface FormsWithDTC {

	public Vector getDTCs();

	public String getAction();

	public void setAction(String action);

	public String getMethod();

	public void setMethod(String method);

	public String getName();

	public void setName(String name);

	public String getOnSubmit();

	public void setOnSubmit(String onSubmit);

	String getURLSkeleton();
	
}
