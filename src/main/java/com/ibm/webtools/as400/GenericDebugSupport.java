package com.ibm.webtools.as400;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.ServerSocket;
import java.net.Socket;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The debug listener of one session: a socket on a free port of this server. Each line a
 * connecting party sends is kept in the session as _debugListenerMessage. The socket closes when the
 * object leaves the session (for example when the session ends).
 */
public class GenericDebugSupport implements Runnable, Serializable, HttpSessionBindingListener
{
	public static final String STR_SESSIONVAR_LISTENER_MSG = "_debugListenerMessage";

	protected transient HttpSession xsession;
	protected transient ServerSocket xserverSocket;

public GenericDebugSupport(HttpSession session) throws java.io.IOException
{
	xsession = session;
	xserverSocket = new ServerSocket(0);
	Thread t = new Thread(this, "GenericDebugSupport");
	t.setDaemon(true);
	t.start();
}

public String getSocketAddr()
{
	return xserverSocket.getInetAddress().getHostAddress();
}

public int getSocketPort()
{
	return xserverSocket.getLocalPort();
}

public void valueBound(HttpSessionBindingEvent event)
{
}

public void valueUnbound(HttpSessionBindingEvent event)
{
	try
	{
		xserverSocket.close();
	}
	catch (Exception e)
	{
	}
}

public void run()
{
	try
	{
		while (true)
		{
			Socket s = xserverSocket.accept();
			try
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
				for (String line = in.readLine(); line != null; line = in.readLine())
				{
					System.out.println("GenericDebugSupport: " + line);
					xsession.putValue(STR_SESSIONVAR_LISTENER_MSG, line);
				}
			}
			catch (Exception e)
			{
				// the party went away; keep listening
				System.out.println("GenericDebugSupport: " + e.toString());
			}
			finally
			{
				try
				{
					s.close();
				}
				catch (Exception ce)
				{
				}
			}
		}
	}
	catch (Exception e)
	{
		System.out.println("GenericDebugSupport: listener ended: " + e.toString());
	}
}
}
