package com.ibm.ebaf.wac.as400;

/**
 * This interface defines the utils for derived class to turn themselves into DesignerControl.
 */
public interface DtcCodegen {
	public String Copyright = "(C) Copyright Example Corp. 2000, 2002  All Rights Reserved.";
	/**
	 * Design-time feature for gen the entire design-time WAC/DTC area: a DesignerControl
	 * metadata section holding the <object> and its <param>s, followed by the RT text.
	 */
	public String genEntireDTC();


	/**
	 * Design-time interface for create the RT text (span) . 
	 */
	public String genRTtext() ;
	
	
}
