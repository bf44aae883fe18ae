package com.ibm.webtools.as400;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class GenericDebugServlet extends HttpServlet {

	public static final String STR_FIELD_IPADDR = "DebuggerIPAddr";
	public static final String STR_FIELD_PORT   = "DebuggerPort";
	public static final String STR_FIELD_ENABLE_DISABLE_DEBUG = "debugstate";
	public static final String STR_SESSIONVAR_CALL_DEBUGSTART = "_debugCallsDebugStart";
	public static final String STR_SESSIONVAR_IPADDR = "_debugIPAddr";
	public static final String STR_SESSIONVAR_PORT   = "_debugPort";
	public static final String STR_SESSIONVAR_LISTENER_IPADDR = "_debugListenerIPAddr";
	public static final String STR_SESSIONVAR_LISTENER_PORT   = "_debugListenerPort";
	public static final String STR_SESSIONVAR_LISTENER_OBJ = "__debugListenerObject";
/**
 * @param s javax.servlet.http.HttpSession
 * @param req javax.servlet.http.HttpServletRequest
 */
protected void disableDebug(HttpSession s, HttpServletRequest req) {

	s.removeValue(STR_SESSIONVAR_IPADDR);
	s.removeValue(STR_SESSIONVAR_PORT);
	s.removeValue(STR_SESSIONVAR_CALL_DEBUGSTART);
	s.removeValue(STR_SESSIONVAR_LISTENER_IPADDR);
	s.removeValue(STR_SESSIONVAR_LISTENER_PORT);
	// the listener object stays in the session
}
/**
 * @param req javax.servlet.http.HttpServletRequest
 * @param resp javax.servlet.http.HttpServletResponse
 */
@Override
public void doGet(HttpServletRequest req, HttpServletResponse resp) {

	performTask(req,resp);
}
/**
 * @param req javax.servlet.http.HttpServletRequest
 * @param resp javax.servlet.http.HttpServletResponse
 */
@Override
public void doPost(HttpServletRequest req, HttpServletResponse resp)
{
	performTask(req,resp);
}
/**
 * @param s javax.servlet.http.HttpSession
 * @param req javax.servlet.http.HttpServletRequest
 */
protected void enableDebug(HttpSession s, HttpServletRequest req) {

	String ipAddr;
	String ipPort;

	/* see if we got anything from the client */
	ipAddr = req.getParameter(STR_FIELD_IPADDR);
	if ( (ipAddr != null) && (!ipAddr.equals(""))) {
		// everything is grand - we got something from the user.
	}
	else {
		/* nothing from the client: use the remote host name,
		 * or the remote address if there is no host name.
		 */
		ipAddr = req.getRemoteHost();
		if (ipAddr == null) ipAddr = req.getRemoteAddr();
	}
	System.out.println("GenericDbgServlet: IPADDR="+ipAddr);
	s.putValue(STR_SESSIONVAR_IPADDR,ipAddr);

	// if no port specified, use 8001 as default.
	ipPort = req.getParameter(STR_FIELD_PORT);
	if ( (ipPort != null) && (!ipPort.equals(""))) {
		// everything is grand - we got something from the user.
	}
	else {
		// use default port
		ipPort = "8001";
	}
	System.out.println("GenericDbgServlet: IPPORT="+ipPort);
	s.putValue(STR_SESSIONVAR_PORT,ipPort);
	s.putValue(STR_SESSIONVAR_CALL_DEBUGSTART,new Boolean(true));

	// start a listener once per session
	if (s.getValue(STR_SESSIONVAR_LISTENER_IPADDR) == null) {
		try {
			GenericDebugSupport debugSupport = new GenericDebugSupport(s);

			// if we get back 0.0.0.0, then replace with the Host returned from the request
			// object (doing this since you can't go to 0.0.0.0 and hope to get anywhere).
			String listenerAddr = new String(debugSupport.getSocketAddr());
			if (listenerAddr.equals("0.0.0.0")) {
				listenerAddr = req.getServerName();
			}
			String listenerPort = new String(Integer.toString(debugSupport.getSocketPort()));

			s.putValue(STR_SESSIONVAR_LISTENER_IPADDR,listenerAddr);
			System.out.println("GenericDbgServlet: ListenerAddr="+listenerAddr);
			s.putValue(STR_SESSIONVAR_LISTENER_PORT,listenerPort);
			System.out.println("GenericDbgServlet: ListenerPort="+listenerPort);

			// keep the listener object in the session
			s.putValue(STR_SESSIONVAR_LISTENER_OBJ,debugSupport);
		}
		catch (Exception e) {
			System.out.println("DEBUG SUPPORT creation failed:"+e.toString());
		}
	}


}
/**
 * @return java.lang.String
 */
public String getServletInfo() {
	return "Generic Servlet for WDT/400 debugging support";
}
/**
 * @param req javax.servlet.http.HttpServletRequest
 * @param resp javax.servlet.http.HttpServletResponse
 */
public void performTask(HttpServletRequest req,HttpServletResponse resp)
{
	resp.setContentType("text/plain");
	resp.setHeader("expires","immediate");		// disable caching
	HttpSession s = req.getSession();

	try
	{
		// see if we are turning the debug on or off 
		String enableDisableDebug = req.getParameter(STR_FIELD_ENABLE_DISABLE_DEBUG);
		if (enableDisableDebug != null) {
			// the field in the setdebug.jsp has been set
			if (enableDisableDebug.equalsIgnoreCase("on")) {
				// enable!
				enableDebug(s,req);
			}
			else
			if (enableDisableDebug.equalsIgnoreCase("off")) {
				// disable!
				disableDebug(s,req);
			}
		}

		javax.servlet.RequestDispatcher requestDispatcher = 
			this.getServletConfig().getServletContext().getRequestDispatcher("/setdebug.jsp");
		requestDispatcher.forward(req, resp);

		// if we got this far, we are happy!
		System.out.println(" Done Serving page : setdebug.jsp");
	}
	catch (Exception e)
	{
		System.out.println("Sample Servlet failed: ");
		e.printStackTrace();
		resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	}
}
}
