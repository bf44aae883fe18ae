package com.ibm.webtools.as400;

import java.net.InetAddress;
import java.net.Socket;

// Opens a socket to the given host and port
public class TestDebugSupport {

	protected Socket xsocket ;
	
public TestDebugSupport( String host, int port ) {
	// A failure is only printed, and xsocket then stays null.
	try {
		InetAddress a = InetAddress.getByName( host );
		xsocket = new Socket(a , port);	
	} catch ( Exception e) {
		System.out.println("Exception in ctor:"+e.toString());
	}
}

//
// Simple test: connect to the host and port given as arguments
//
public static void main( String[] s) { 

// Expects two arguments, the host followed by the port number.
String host =  s[0]; 
String portName = s[1]; 

Integer portNum = null;

try {
	portNum = Integer.valueOf(portName);
} catch ( Exception e ) {
	System.out.println( "Port number conversion failed");
	return;
}

new TestDebugSupport(host, portNum.intValue() );

System.exit(0);
}

}
