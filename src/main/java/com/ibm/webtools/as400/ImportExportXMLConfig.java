package com.ibm.webtools.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSTextFileInputStream;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;

import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Date;

/**
 * Use this ImportExportXMLConfig object to import and export data into WAS
 * through the XML Configuration mechanism. Allocate the object using it's
 * Constructor method then call the importXMLConfig or exportXMLConfig methods
 * to import or export the data. Arguments pass to these 2 methods are used to
 * locate and use the WAS instance which will be accessed.
 */
public class ImportExportXMLConfig {
	public final static String STR_EXPORT_DIR = "/QIBM/USERDATA/WebASAdv/default/";
	protected final static String STR_XMLCALLER_LIB  = "%LIBL%";
	protected final static String STR_XMLCALLER_PROG = "QDTSXCFG";
	protected final static String STR_XMLCALLER_PGM	 = "PGM";
	protected final static String STR_CMD_EXPORT 	   = "-export";
	protected final static String STR_CMD_FULL_IMPORT    = "-import";
	protected final static String STR_CMD_PARTIAL_IMPORT = "-import";
	
	/**
	 * This method is used to construct the parameters used to invoke the
	 *   XML Config program when specifying WAS 3.0
	 * 
	 * @param serverAS400 - Identification of the AS/400 on which to invoke the 
	 *   XML Config program
	 * @param was - Reference the WAS instance
	 * @param cmdToUse - XML command to be invoked
	 * @param dataFilePath - Path to the data file.
	 * @param clusterId - Cluster Id/Node name on which the WAS is active
	 */
	protected ProgramParameter[] construct30Parms(AS400 serverAS400, long was, String cmdToUse, String dataFilePath, String clusterId) throws java.beans.PropertyVetoException {
               char[] ca={'\u0000'}; 
             String nullString = new String(ca);
	     ProgramParameter[] Parms = new ProgramParameter[5];
	     Parms[0] = new ProgramParameter();
	     Parms[1] = new ProgramParameter();
	     Parms[2] = new ProgramParameter();
	     Parms[3] = new ProgramParameter();
	     Parms[4] = new ProgramParameter();

	     // Convert the parameters and set bo the obj handler
	     AS400Text nameObj = new AS400Text(10, serverAS400);
         AS400Text nameObj1 = new AS400Text(10, serverAS400);
	     AS400Text nameObj2 = new AS400Text(10, serverAS400);
	     AS400Text nameObj3 = new AS400Text(200, serverAS400);
	     AS400Text nameObj4 = new AS400Text(200, serverAS400);
	     String nameToUse 		= "-WAS30" + nullString;
	     String nameToUse1 = Long.toString(was)+ nullString;
	     String nameToUse2 = cmdToUse + nullString;
	     String nameToUse3 = dataFilePath + nullString;
	     String nameToUse4 = clusterId + nullString;

             System.out.println("Debug: WAS=<" + nameToUse + ">");
             System.out.println("Debug: Parm1=<" + nameToUse1 + ">");
             System.out.println("Debug: Parm2=<" + nameToUse2 + ">");
             System.out.println("Debug: Parm3=<" + nameToUse3 + ">");
             System.out.println("Debug: Parm4=<" + nameToUse4 + ">");
	     Parms[0].setInputData(nameObj.toBytes(nameToUse));
             Parms[1].setInputData(nameObj1.toBytes(nameToUse1));
	     Parms[2].setInputData(nameObj2.toBytes(nameToUse2));
	     Parms[3].setInputData(nameObj3.toBytes(nameToUse3));
	     Parms[4].setInputData(nameObj4.toBytes(nameToUse4));

	     // Set the parm types
	     Parms[0].setParameterType(1);
	     Parms[1].setParameterType(1);
	     Parms[2].setParameterType(1);
	     Parms[3].setParameterType(1);
	     Parms[4].setParameterType(1);
	     
	     return Parms;
	}

	/**
	 * This method is used to construct the parameters used to invoke the
	 *   XML Config program when specifying WAS 3.5
	 * 
	 * @param serverAS400 - Identification of the AS/400 on which to invoke the 
	 *   XML Config program
	 * @param was - Reference the WAS instance
	 * @param cmdToUse - XML command to be invoked
	 * @param dataFilePath - Path to the data file.
	 * @param clusterId - Cluster Id/Node name on which the WAS is active
	 * @param wasNode - Node name on which the WAS is active
	 */
	protected ProgramParameter[] construct35Parms(AS400 serverAS400, long was, String cmdToUse, String dataFilePath, String clusterId, String wasNode) throws java.beans.PropertyVetoException {
               char[] ca={'\u0000'}; 
             String nullString = new String(ca);
	     ProgramParameter[] Parms = new ProgramParameter[6];
	     Parms[0] = new ProgramParameter();
	     Parms[1] = new ProgramParameter();
	     Parms[2] = new ProgramParameter();
	     Parms[3] = new ProgramParameter();
	     Parms[4] = new ProgramParameter();
	     Parms[5] = new ProgramParameter();

	     // Convert the parameters and set bo the obj handler
	     AS400Text nameObj = new AS400Text(10, serverAS400);
         AS400Text nameObj1 = new AS400Text(10, serverAS400);
	     AS400Text nameObj2 = new AS400Text(10, serverAS400);
	     AS400Text nameObj3 = new AS400Text(200, serverAS400);
	     AS400Text nameObj4 = new AS400Text(200, serverAS400);
	     AS400Text nameObj5 = new AS400Text(30, serverAS400);
	     String nameToUse 		= "-WAS35" + nullString;
	     String nameToUse1 = Long.toString(was)+ nullString;
	     String nameToUse2 = cmdToUse + nullString;
	     String nameToUse3 = dataFilePath + nullString;
	     String nameToUse4 = clusterId + nullString;
	     String nameToUse5 = wasNode + nullString;

             System.out.println("Debug: WAS=<" + nameToUse + ">");
             System.out.println("Debug: Parm1=<" + nameToUse1 + ">");
             System.out.println("Debug: Parm2=<" + nameToUse2 + ">");
             System.out.println("Debug: Parm3=<" + nameToUse3 + ">");
             System.out.println("Debug: Parm4=<" + nameToUse4 + ">");
             System.out.println("Debug: Parm5=<" + nameToUse5 + ">");
	     Parms[0].setInputData(nameObj.toBytes(nameToUse));
             Parms[1].setInputData(nameObj1.toBytes(nameToUse1));
	     Parms[2].setInputData(nameObj2.toBytes(nameToUse2));
	     Parms[3].setInputData(nameObj3.toBytes(nameToUse3));
	     Parms[4].setInputData(nameObj4.toBytes(nameToUse4));
	     Parms[5].setInputData(nameObj5.toBytes(nameToUse5));

	     // Set the parm types
	     Parms[0].setParameterType(1);
	     Parms[1].setParameterType(1);
	     Parms[2].setParameterType(1);
	     Parms[3].setParameterType(1);
	     Parms[4].setParameterType(1);
	     Parms[5].setParameterType(1);
	     
	     return Parms;
	}

	/**
	 * exportXMLConfig is used to obtain data from a running WAS instance and read
	 *   it into a standard Reader object.
	 * @param serverId - Reference the AS/400 on which the WAS instance resides
	 * @param was - Unique Id of the WAS instance
	 * @param wasNode - Node name
	 * @param cluster - Name of the exported data file
	 * @param wasVersion - Specify 30 for WAS3.0 or 35 for WAS3.5
	 * @param middleOfPath - Passed on to the XML Config program
	 * @param dtdPath - Path where DTD to be used is located
	 * @param pubInfo - Object PublishCalloutGlobalInfo loaded with reference data 
	 *		   for the various WAS resources
	 * @return - Return a standard Reader containing the data accessed from
	 *   the WAS instance, or null on failure.
	 */
	public Reader exportXMLConfig(AS400 serverId, long was, String wasNode, String cluster, int wasVersion, String middleOfPath, String dtdPath, PublishCalloutGlobalInfo pubInfo) {
		return exportXMLConfig(serverId, was, wasNode, cluster, wasVersion, middleOfPath, dtdPath, new String[1], pubInfo);
	}

	/**
	 * exportXMLConfig is used to obtain data from a running WAS instance and read it into a standard Reader object.
	 * @param serverId - Reference the AS/400 on which the WAS instance resides
	 * @param was - Unique Id of the WAS instance
	 * @param wasNode - Node name
	 * @param cluster - Name of the exported data file
	 * @param wasVersion - Specify 30 for WAS3.0 or 35 for WAS3.5
	 * @param middleOfPath - Passed on to the XML Config program
	 * @param dtdPath - Path where DTD to be used is located
	 * @param dsep - Receives the DTD location tag found in the exported XMLDOC, or null if none was found
	 * @param pubInfo - Object PublishCalloutGlobalInfo loaded with reference data for the various WAS resources
	 * @return - Return a standard Reader containing the data accessed from
	 *   the WAS instance, or null on failure.
	 */
	public Reader exportXMLConfig(AS400 serverId, long was, String wasNode, String cluster, int wasVersion, String middleOfPath, String dtdPath, String[] dsep, PublishCalloutGlobalInfo pubInfo) {
		InputStreamReader XMLConfFile = null;
		String exportedFileLocalRelPath = null;
		String tmpDataFileName = null;
		
		try {
			// Create the temp file holding the export statement
			tmpDataFileName = genTempFileName();

			String tmpDataFilePath = STR_EXPORT_DIR+tmpDataFileName;
			IFSTextFileOutputStream ifsTxtFile = new IFSTextFileOutputStream(serverId, tmpDataFilePath, 819);
			try {
				ifsTxtFile.write(WASPerformConfig.genExportStmt(pubInfo, wasNode));
			} finally {
				ifsTxtFile.close();
			}

			// Now invoke the WebSphere Config process
			if (invokeXMLConfig(serverId,was, wasNode,cluster+" -partial "+tmpDataFilePath, STR_CMD_EXPORT, wasVersion, middleOfPath) == true) {
				System.out.println("Pgm executed successfully...");
				exportedFileLocalRelPath = STR_EXPORT_DIR + cluster ;
				System.out.println("DEBUG-> Opening exported file: <"+exportedFileLocalRelPath+">...");
				IFSTextFileInputStream XMLConfFileStream = new IFSTextFileInputStream(serverId, exportedFileLocalRelPath);
				System.out.println("DEBUG-> Opening exported file: <"+exportedFileLocalRelPath+"> succeeded");
				XMLConfFile = preprocessWasExport(new InputStreamReader(XMLConfFileStream), dtdPath, dsep);
			} else {
				System.out.println("Pgm executed failed...");
				new IFSFile(serverId, tmpDataFilePath).delete();
				return null;
			}

			if (wasVersion == WASPerformConfig.WAS_VER_30 || wasVersion == WASPerformConfig.WAS_VER_35) {
				IFSFile TmpFile = new IFSFile(serverId, tmpDataFilePath);
				TmpFile.delete();
			}
			return XMLConfFile;
		}
		catch(AS400SecurityException e) {
			System.out.println("Error: SecurityException:" + e.toString());
			return null;
		}
		catch(IOException ioe) {
			System.out.println("ImportExportXMLConfig::exportXMLConfig - Error: IOException:" + ioe.toString());
			return null;
		}
	}

	/**
	 * This method generates a unique temp file name to be used to store the
	 * configuration data
	 */
	protected String genTempFileName() {
		String tmpName = null;
		String uniqueFileID = null;
		uniqueFileID = Long.toString(uniqueTime(), 16);
		tmpName = uniqueFileID+".TMP";

		return(tmpName);
	}

	private static long lastTempId = 0;

	/**
	 * The current time in milliseconds, or one more than the last value returned where the clock
	 * has not moved past it, so that no two calls return the same value.
	 */
	static synchronized long uniqueTime() {
		lastTempId = Math.max(new Date().getTime(), lastTempId + 1);
		return lastTempId;
	}

	/**
	 * This method is used to initiate a load of data to a running WAS instance
	 * @param as400 Identification of the AS/400 on which the WAS instance to
	 *   which the data will be loaded
	 * @param was Unique Id of the WAS instance
	 * @param clusterId - Cluster name
	 * @param dataFileName - Name of the temp file containing the data
	 * @param dataToImport - String containing the data to load into the WAS instance
	 * @param wasVersion - Specify 30 for WAS3.0 or 35 for WAS3.5
	 * @param middleOfPath Name of the node on which the WAS is active
	 */
	public void importXMLConfig(AS400 as400, long was, String clusterId, String dataFileName, String dataToImport, int wasVersion, String middleOfPath) {
		String dataFilePath = STR_EXPORT_DIR+dataFileName;

		try
		{
			// Put the data to be loaded to the temp file
			IFSTextFileOutputStream ifsTxtFile = new IFSTextFileOutputStream(as400, dataFilePath, 819);
			try {
				int ccsid = as400.getCcsid();
				System.out.println("DEBUG: 400 CCSID = "+Integer.toString(ccsid));
				ifsTxtFile.write(dataToImport);
			} finally {
				ifsTxtFile.close();
			}
			
			// Now invoke the WebSphere Config process
			invokeXMLConfig(as400, was, clusterId, dataFileName, STR_CMD_FULL_IMPORT, wasVersion, middleOfPath);

			// Remove the temp file
			IFSFile TmpFile = new IFSFile(as400, dataFilePath);
			TmpFile.delete();
		} catch(AS400SecurityException e) {
			System.out.println("Error: SecurityException:" + e.toString());
		} catch(IOException ioe) {
			System.out.println("Error: IOException:" + ioe.toString());
		}
	}

	/**
	 * This method is used to build the various pieces to invoked the WAS
	 *   config batch runtime process.
	 * @param server Identification of the AS/400 on which the WAS instance to
	 *   which the data will be loaded
	 * @param was Unique Id of the WAS instance
	 * @param clusterId - Cluster name
	 * @param dataFileName - Name of the temp file containing the data
	 * @param cmdToUse Name of the command to be used to invoke the
	 *   XML Config program
	 * @param wasVersion - Specify 30 for WAS3.0 or 35 for WAS3.5
	 * @param middleOfPath Name of the node on which the WAS is active
	 * @return boolean Indicates if invocation was successful
	 */
	protected boolean invokeXMLConfig(AS400 server, long was, String clusterId, String dataFileName, String cmdToUse, int wasVersion, String middleOfPath) {
		return invokeXMLConfig(server, was, clusterId, dataFileName, cmdToUse, STR_XMLCALLER_LIB, STR_XMLCALLER_PROG, wasVersion, middleOfPath);
	}

	/**
	 * This method is used to build the various pieces to invoked the WAS
	 *   config batch runtime process.
	 * @param server Identification of the AS/400 on which the WAS instance to
	 *   which the data will be loaded
	 * @param was Unique Id of the WAS instance
	 * @param clusterId - Cluster name
	 * @param dataFileName - Name of the temp file containing the data
	 * @param cmdToUse Name of the command to be used to invoke the
	 *   XML Config program
	 * @param HFSLib Name of the library in which the XML Config program resides
	 * @param HFSprog Name of the XML Config Program
	 * @param wasVersion - Specify 30 for WAS3.0 or 35 for WAS3.5
	 * @param wasNode Name of the node on which the WAS is active
	 * @return boolean Indicates if invocation was successful
	 */
	protected boolean invokeXMLConfig(AS400 server, long was, String clusterId, String dataFileName, String cmdToUse, String HFSLib, String HFSprog, int wasVersion , String wasNode ) {
	    ProgramCall pgmCall = null;
	    String dataFilePath = null;
	    String qualifiedPgmToUse = null;

	    try {
		ProgramParameter[] Parms = null;
		
		if (wasVersion == WASPerformConfig.WAS_VER_30)
		{
			// Construct the parms needed
			dataFilePath = STR_EXPORT_DIR+dataFileName;
			Parms = construct30Parms(server, was, cmdToUse, dataFilePath, clusterId);
		}
		else if (wasVersion == WASPerformConfig.WAS_VER_35)
		{
			// Construct the parms needed
			dataFilePath = STR_EXPORT_DIR+dataFileName; 
			Parms = construct35Parms(server, was, cmdToUse, dataFilePath, clusterId, wasNode);
						
		}
		else
		{
			System.out.println("FATAL: WAS Version invalid: "+Integer.toString(wasVersion));
			return false;
		}
		
		// Create the prgram call and run it
		pgmCall = new ProgramCall(server);
		qualifiedPgmToUse = QSYSObjectPathName.toPath(HFSLib, HFSprog, STR_XMLCALLER_PGM);
            	System.out.println("Debug: pgmName=<" + qualifiedPgmToUse + ">");
		pgmCall.setProgram(qualifiedPgmToUse, Parms);
		if (pgmCall.run() == true) {
		                System.out.println("Pgm executed successfully...");
				return(true);
		} else {
			// Show the messages
			AS400Message[] MessageList = pgmCall.getMessageList();

			for (int j = 0; j < MessageList.length; j++)
			{
				System.out.println("Error in pgm:"+MessageList[j].getText());
			}
		}
	    } catch(java.beans.PropertyVetoException e) {
		System.out.println("Error: PropertyVetoEx:" + e.toString());
		return(false);
	    } catch(AS400SecurityException e) {
		System.out.println("Error: SecurityException:" + e.toString());
		return(false);
	    } catch(IOException ioe) {
		System.out.println("ImportExportXMLConfig::invokeXMLConfig - Error: IOException:" + ioe.toString());
		return(false);
	    } catch(ObjectDoesNotExistException e1) {
		System.out.println("Error: ObjectDoesNotExistException:" + e1.toString());
		return(false);
	    } catch(InterruptedException e2) { 
		System.out.println("Error: InterruptedException:" + e2.toString());
		return(false);
	    } catch(ErrorCompletingRequestException e3) {
		System.out.println("Error: ErrorCompletingRequestException:" + e3.toString());
		return(false);
	    } 
		return(false);
	}

	public static void main(String[] args) {
		AS400 Us = new AS400("as400host.example");
		ImportExportXMLConfig c = new ImportExportXMLConfig();

		if (args[0].equalsIgnoreCase("X")) {
			
			Reader r = c.exportXMLConfig(Us,10500,"as400host.example",args[1],WASPerformConfig.WAS_VER_30 ,"","",null);
			char[] cbuf = new char[1000];
			int iCnt = 0;

			if (r != null) {
				System.out.println("Contents read from XMLConfig export...");

				do {
					try {
						iCnt = r.read(cbuf);
						if (iCnt > 0) {
							String sTmp = new String(cbuf, 0, iCnt);
							System.out.print(sTmp);
						} else {
							r.close();
						}
					} catch(IOException ioe) {
						System.out.println("IOException:"+ioe.toString());
					}
				} while(iCnt > 0);
			} else {
				System.out.println("Reader is null...");
			}
		} else {
			c.importXMLConfig(Us,10500,"as400host.example",args[1],"This is only a test",WASPerformConfig.WAS_VER_30,"");
		}

		System.exit(0);
	}//end of main

	/*
	 * Reads the exported XMLDOC and replaces its DTD location tag with the given DTD path.
	 * The tag found is stored in dsep[0] (null if none was found).
	 */
	protected InputStreamReader preprocessWasExport(InputStreamReader inreader, String newDTDFullRelPath, String[] dsep) {
		String tempFileReadBuf = "";
		InputStreamReader isr = null;
		try {
			char[] charArray = new char[10000];
			try {
				for (int n = inreader.read(charArray, 0, charArray.length); n > 0; n = inreader.read(charArray, 0, charArray.length)) {
					tempFileReadBuf += new String(charArray, 0, n);
				}
			} finally {
				inreader.close();
			}
			
			// DTD location tag of pre-3.5.2 exports
			String DTDfiletag1 ="$server_root$$dsep$bin$dsep$xmlconfig.dtd";
			// DTD location tag of 3.5.2/3.0.2.2 exports
			String DTDfiletag2 ="$XMLConfigDTDLocation$$dsep$xmlconfig.dtd";
		
			int index1 = tempFileReadBuf.indexOf(DTDfiletag1);
			int index2 = tempFileReadBuf.indexOf(DTDfiletag2);
			if (index1 > 0) {
				dsep[0] = DTDfiletag1;
				String strFront = tempFileReadBuf.substring(0,index1);
				String strEnd = tempFileReadBuf.substring(index1+DTDfiletag1.length());
				tempFileReadBuf = strFront+newDTDFullRelPath+strEnd;
				System.out.println("DB:Import-Export XML: massaged pre3.5.2 exported XMLDOC=---<\n"+tempFileReadBuf+"\n--->");
			}
			else if (index2 > 0) {
				dsep[0] = DTDfiletag2;
				String strFront = tempFileReadBuf.substring(0,index2);
				String strEnd = tempFileReadBuf.substring(index2+DTDfiletag2.length());
				tempFileReadBuf = strFront+newDTDFullRelPath+strEnd;
				System.out.println("DB:Import-Export XML: massaged 3.5.2/3.0.2.2 exported XMLDOC=---<\n"+tempFileReadBuf+"\n--->");
			}
			else {
				// no DTD location tag found
				dsep[0] = null;
			}
			isr = new InputStreamReader(new ByteArrayInputStream(tempFileReadBuf.getBytes()));
		} catch (Exception e) {
			System.out.println("Import-Export XML: Exception:"+e.toString());
		}
		return isr;
	}//end preprocessWasExport()
}//end of class
