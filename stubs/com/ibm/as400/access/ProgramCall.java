package com.ibm.as400.access;

import java.io.IOException;
import java.util.Vector;

// Stand-in for the AS/400 host access library's program call: runs the host program in the
// simulated host (see Host.call).
public class ProgramCall
{
	private AS400 system;
	private String program;
	private ProgramParameter[] parameters;
	private AS400Message[] messages = new AS400Message[0];

	public ProgramCall(AS400 system)
	{
		this.system = system;
	}

	public void setProgram(String program, ProgramParameter[] parameters)
	{
		this.program = program;
		this.parameters = parameters;
	}

	public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, ObjectDoesNotExistException
	{
		Host.signOn(system);
		for (int i = 0; i < parameters.length; i++)
		{
			ProgramParameter p = parameters[i];
			// output starts as what was passed, so a program that writes nothing leaves it so
			p.outputData = p.outputDataLength == 0 ? null : new byte[p.outputDataLength];
			if (p.outputData != null && p.inputData != null)
			{
				System.arraycopy(p.inputData, 0, p.outputData, 0, Math.min(p.inputData.length, p.outputDataLength));
			}
		}
		Vector list = new Vector();
		boolean ok = Host.call(system, program, parameters, list);
		messages = new AS400Message[list.size()];
		list.copyInto(messages);
		return ok;
	}

	public AS400Message[] getMessageList()
	{
		return messages;
	}
}
