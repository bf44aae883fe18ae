// Stand-in for the UI framework's look-and-feel set-up; the framework's own look is not available,
// so Swing's current look is kept.
package com.ibm.ivb.jface.parts;

public class JFaceUIManager
{
	public static void initialize()
	{
	}
}
