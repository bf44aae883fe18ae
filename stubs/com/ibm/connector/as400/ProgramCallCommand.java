package com.ibm.connector.as400;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.data.ProgramCallDocument;

/**
 * Stand-in for the connector's program call command that generated servlets use: it calls the
 * program its AS400InteractionSpec names, with the values of a ProgramCallRecord, on the
 * connection it is given, through the program's PCML document.
 */
public class ProgramCallCommand
{
	private AS400InteractionSpec _spec = new AS400InteractionSpec();
	private AS400 _system;
	private String _libraryList = "";

	public AS400InteractionSpec getInteractionSpec()
	{
		return _spec;
	}

	public void setConnection(AS400 system)
	{
		_system = system;
	}

	/**
	 * The libraries (separated by blanks) the job's library list gets before the call.
	 */
	public void setLibraryList(String libraryList)
	{
		_libraryList = libraryList;
	}

	/**
	 * Calls the program; a program that fails throws an Exception with its host messages.
	 */
	public void execute(ProgramCallRecord record) throws Exception
	{
		String program = _spec.getProgramName();
		String chglibl = "CHGLIBL LIBL(" + _libraryList.trim() + ")";
		if (_libraryList.trim().length() > 0)
			run("/QSYS.LIB/QCMDEXC.PGM", new byte[][] { new AS400Text(chglibl.length(), _system).toBytes(chglibl),
				new AS400PackedDecimal(15, 5).toBytes(new Integer(chglibl.length())) }, 0);
		ProgramCallDocument doc = new ProgramCallDocument(_system, _spec.getDocumentName());
		if (!record.callProgram(doc, program))
		{
			String text = "Program " + program + " failed.";
			AS400Message[] msgs = doc.getMessageList(program);
			for (int i = 0; msgs != null && i < msgs.length; i++)
				text += " " + msgs[i].getID() + ": " + msgs[i].getText();
			throw new Exception(text);
		}
	}

	/**
	 * The first level text of message msgId in the message file at msgFile (an IFS path such as
	 * /QSYS.LIB/%LIBL%.LIB/ERRMSG.MSGF), retrieved with QMHRTVM; the id itself when the host
	 * gives no text.
	 */
	public String getMessageText(String msgFile, String msgId) throws Exception
	{
		String[] parts = msgFile.toUpperCase().substring(1).split("/");
		String lib = parts[parts.length - 2].substring(0, parts[parts.length - 2].indexOf('.'));
		String file = parts[parts.length - 1].substring(0, parts[parts.length - 1].indexOf('.'));
		if (lib.equals("%LIBL%"))
			lib = "*LIBL";
		AS400Text text10 = new AS400Text(10, _system);
		byte[] qualified = new byte[20];
		System.arraycopy(text10.toBytes(file), 0, qualified, 0, 10);
		System.arraycopy(text10.toBytes(lib), 0, qualified, 10, 10);
		byte[] out = run("/QSYS.LIB/QMHRTVM.PGM", new byte[][] { null, bin4(1024), new AS400Text(8, _system).toBytes("RTVM0100"),
			new AS400Text(7, _system).toBytes(msgId), qualified, text10.toBytes(""), bin4(0), text10.toBytes("*NO"), text10.toBytes("*NO"), bin4(0) }, 1024);
		int length = ((out[8] & 0xFF) << 24) | ((out[9] & 0xFF) << 16) | ((out[10] & 0xFF) << 8) | (out[11] & 0xFF);
		return length > 0 ? ((String) new AS400Text(length, _system).toObject(out, 24)).trim() : msgId;
	}

	/**
	 * Runs a host program; the first parameter gives back outputLength bytes.
	 */
	private byte[] run(String program, byte[][] parms, int outputLength) throws Exception
	{
		ProgramParameter[] p = new ProgramParameter[parms.length];
		for (int i = 0; i < parms.length; i++)
			p[i] = new ProgramParameter(parms[i]);
		p[0].setOutputDataLength(outputLength);
		ProgramCall call = new ProgramCall(_system);
		call.setProgram(program, p);
		if (!call.run())
			throw new Exception(program + " failed: " + call.getMessageList()[0].getText());
		return p[0].getOutputData();
	}

	private static byte[] bin4(int n)
	{
		return new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n };
	}
}
