package com.ibm.connector.as400;

/**
 * Stand-in for the connector's interaction spec: which program of which PCML document a
 * ProgramCallCommand calls. The document is a class path resource named like a class.
 */
public class AS400InteractionSpec
{
	private String _programName = "";
	private String _documentName = "";

	public String getProgramName()
	{
		return _programName;
	}

	public void setProgramName(String programName)
	{
		_programName = programName;
	}

	public String getDocumentName()
	{
		return _documentName;
	}

	public void setDocumentName(String documentName)
	{
		_documentName = documentName;
	}
}
