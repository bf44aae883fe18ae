package com.ibm.varpg.hostservices.runtime;

import java.security.AccessControlException;

/**
This class lets the deployment tool interact with the native windows functions of varpg windows runtime.  
You should check the value of VarpgWindows.bLinkSuccessful to determine if these methods are implemented.
*/
public class VarpgWindows
{
	/** This tells whether we were able to link to fvdcjava.dll
		and that the method in this class are implemented. */
	static boolean bLinkSuccessful = true;

	static String			s_WindowsDir = "";

	/**
	 * Runs once when the class loads. Any link failure only clears bLinkSuccessful, so the class
	 * still loads and callers can test the flag.
	 */
	static
	{
		//  Do this only once when the class is first loaded.
		try
		{
			System.loadLibrary ( "fvdcjava" );
			System.out.println ( "Linking to fvdcjava library successful" );
		}
		catch ( java.lang.UnsatisfiedLinkError ule )
		{
			bLinkSuccessful = false;
		}
		catch ( AccessControlException ace )
		{
			bLinkSuccessful = false;
		}
		catch ( java.lang.ExceptionInInitializerError eiie )
		{
			bLinkSuccessful = false;
		}
		
		if ( bLinkSuccessful == true )
		{
			// Fetched once and cached. It stays an empty string when the library did not link.
			s_WindowsDir = getWindowsDirFromJNI ( );
		}
	}


	/**
		@param	sPassword	The password to encode
		@return	<code>String</code> The password encoded by the native library.
		*/
	public static String encodePassword ( String sPassword )
	{
		// Unlike getAppList, this does not check bLinkSuccessful. Without the library the native
		// call throws UnsatisfiedLinkError.
		return encodePasswordFromJNI ( sPassword );
	}
	public static native String encodePasswordFromJNI ( String sPW );


	/**
		@param	sPassword	The encoded password
		@return	<code>String</code> The password decoded by the native library.
		*/
	public static String decodePassword ( String sPassword )
	{
		return decodePasswordFromJNI ( sPassword );
	}
	public static native String decodePasswordFromJNI ( String sPassword );


	/**
		@return	<code>String</code> The application list from the native library, or an empty string if it is not linked.
		*/
	public static String getAppList()
	{
		String appList = "";
		if ( bLinkSuccessful == true )
		{
			appList = getAppListFromJNI();
		}
		return appList;
	}
	public static native String getAppListFromJNI();


	/**
	 * Returns the value cached at class load, so it never calls native code.
	 */
	public  static String getWindowsDir() {return s_WindowsDir;}
	public static native String getWindowsDirFromJNI();

}
