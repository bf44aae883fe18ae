package com.ibm.as400.access;

import java.util.Hashtable;

// Stand-in for the AS/400 host access library's system object: one sign-on and one host job,
// whose QTEMP library holds this connection's user spaces. The host is simulated in this JVM
// (see Host).
public class AS400
{
	public static final int FILE = 0;

	private static int jobs;

	private String systemName;
	String userId;
	String password;
	int jobNumber = ++jobs;
	Hashtable qtemp = new Hashtable();

	public AS400(String systemName)
	{
		this.systemName = systemName;
	}

	public AS400(String systemName, String userId, String password)
	{
		this(systemName);
		this.userId = userId;
		this.password = password;
	}

	public String getSystemName()
	{
		return systemName;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public int getCcsid()
	{
		return 37;
	}

	public void connectService(int service) throws AS400SecurityException
	{
		Host.signOn(this);
	}

	// Ends the host job, and with it its QTEMP library.
	public void disconnectAllServices()
	{
		qtemp.clear();
	}
}
