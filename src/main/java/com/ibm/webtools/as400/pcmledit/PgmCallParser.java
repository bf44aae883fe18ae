/*
 * Loads a PCML program-call document into a DOM and hangs a model object (PcmlProgram, PcmlStruct
 * or PcmlData) on each program, struct and data element as user data, so the list, lookup and edit
 * methods read the model straight off the tree. A companion mpcml document holds per-field dbref
 * attributes and a program source name; parseMPCML reads it into name-keyed hashtables, and
 * parsePCML's struct and program parsing consumes them, so it must run first for them to take
 * effect. Editing goes through createPcmlElement, insertPcmlElementBefore, swapPcmlElement and
 * removePcmlElement on the same DOM. generatePCML writes the PCML back, then rebuilds the mpcml
 * from the model objects and overwrites the file named to parseMPCML.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.xml.parser.TXDocument;
import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parsers.NonValidatingTXDOMParser;
import com.ibm.xml.parsers.TXDOMParser;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class PgmCallParser {
	
	/**
	 * Element and attribute names that parsed DOM node names are compared against.
	 */
	private final String PGM = "program";   //$NON-NLS-1$
	private final String DATA = "data";     //$NON-NLS-1$
	private final String NAME = "name";     //$NON-NLS-1$
	private final String CNT = "count";     //$NON-NLS-1$
	private final String USAGE = "usage";   //$NON-NLS-1$
	private final String LEN = "length";    //$NON-NLS-1$
	private final String TYPE = "type";     //$NON-NLS-1$

	/**
	 * Parsed structs keyed by name, filled by parseStruct and read when a data element's struct
	 * attribute names a struct.
	 */
	public Hashtable _pcmlStructTable = new Hashtable();

	/**
	 * Struct name mapped to a Hashtable of field name to DBRefData, built from the mpcml by
	 * parseMStruct and applied to fields by parseStruct.
	 */
	public Hashtable _structDbrefHash = new Hashtable();

	/**
	 * Program name mapped to a Hashtable of field name to DBRefData, built by parseMPgm and
	 * applied to fields by parseProgram.
	 */
	public Hashtable _pgmDbrefHash = new Hashtable();

	/**
	 * Program name mapped to the mpcml source attribute; parseProgram copies it onto the program
	 * as programSource.
	 */
	public Hashtable _pgmSrcHash = new Hashtable();

	private BufferedWriter _fDataRecord = null;

	/**
	 * The PCML document, either parsed from disk or created empty by createProject.
	 */
	private TXDocument _doc = null;
	private TXDocument _docMPcml = null;
	/**
	 * Root element of the document parsed last; parsePCML and createProject set it to the pcml
	 * root, which insertion and buildMPCML use.
	 */
	private Node _pcmlTopNode = null;
	private String _fPcmlFile;
	/**
	 * Path handed to parseMPCML; buildMPCML overwrites this file.
	 */
	private String _fMPcmlFile = null;
	/**
	 * Counters for generated names only ever increase, so numbering continues across calls: after
	 * Field1 and Field2, the next data default is Field3 even if Field1 has been removed.
	 */
	private int _iGeneratedPgmNameIdx = 0;
	private int _iGeneratedStructNameIdx = 0;
	private int _iGeneratedDataNameIdx = 0;
	/**
	 * Set only by createProject, when the PCML file to parse was missing.
	 */
	private boolean _bNewProj = false;
	
	/**
	 * Builds a new mpcml document, passes every struct element and then every program element
	 * found under the PCML root to makeMStructPgm, which adds an entry only for elements carrying
	 * dbref fields or a program source, and then writes the result.
	 */
	private void buildMPCML() throws IOException {
		TXDocument mDoc = null;
		TXElement mDocNode = null;
		
		try
		{
		mDoc = (TXDocument) Class.forName("com.ibm.xml.parser.TXDocument").newInstance(); //$NON-NLS-1$
		mDocNode = (TXElement) mDoc.createElement("mpcml"); //$NON-NLS-1$
		mDoc.appendChild(mDocNode);
		}
		catch (Exception e){
			
		}
		
		
		NodeList structs = ((TXElement)_pcmlTopNode).getElementsNamed("struct"); //$NON-NLS-1$
		int count = structs.getLength();
		for (int i = 0; i<count; i++) {
			TXElement element = (TXElement) structs.item(i);
			makeMStructPgm(element, mDocNode, mDoc);
		}
		NodeList pgms = ((TXElement)_pcmlTopNode).getElementsNamed(PGM);
		count = pgms.getLength();
		for (int i = 0; i<count; i++) {
			TXElement element = (TXElement) pgms.item(i);
			makeMStructPgm(element, mDocNode, mDoc);
		}
	
		//write the MPCML file
		FileWriter out = new FileWriter(_fMPcmlFile, false);
		try {
			mDoc.printWithFormat(out);
		}
		finally {
			out.close();
		}
	
	}
	
	/**
	 * Creates a model object plus a matching element in _doc, linked both ways, but does not
	 * insert the element; callers place it with insertPcmlElementBefore. A null or blank name gets
	 * a generated default, any other is trimmed, so "  Qty " becomes "Qty".
	 */
	public PcmlElement createPcmlElement(int pcmlElementType, String name, PcmlElement parent) {
		PcmlElement newObject = null;
		TXElement newNode = null;
		switch(pcmlElementType) {
			case PcmlElement.DATA:
				newObject = new PcmlData();
				newNode = (TXElement) _doc.createElement("data"); //$NON-NLS-1$
				break;
			case PcmlElement.STRUCT:
				newObject = new PcmlStruct();
				newNode = (TXElement) _doc.createElement("struct"); //$NON-NLS-1$
				break;
			case PcmlElement.PGM:
				newObject = new PcmlProgram();
				newNode = (TXElement) _doc.createElement("program"); //$NON-NLS-1$
				break;
			// Unknown types are built as data elements.
			default:
				newObject = new PcmlData();
				newNode = (TXElement) _doc.createElement("data"); //$NON-NLS-1$
		}
		
		// The list methods read model objects back through the node's user data, so both links are
		// needed.
		newNode.setUserData(newObject);
		newObject.setNode(newNode);
		newObject.setParser(this);
		//assign a name for the object
		if (name == null) {
			// For data the parent is used to check the default against its data children; programs
			// and structs are checked against the top-level lists.
			name = getDefaultName(pcmlElementType, newObject, parent);
		}
		else {
			String pTrim = name.trim();
			if (pTrim.length() == 0) {
				name = getDefaultName(pcmlElementType, newObject, parent);
			}
		    else {
		    	name = pTrim;
		    }
		}
		newObject.setName(name);
		//and create the label attribute
		newObject.setLabel(name);
		newObject.setElementAttribute("name", name); //$NON-NLS-1$
		if (pcmlElementType == PcmlElement.DATA) {
			// New data fields start with a length of 10.
			newObject.setElementAttribute(LEN, "10"); //$NON-NLS-1$
		}
		
		//set all the attributes to the XML node
		setNodeAttrs(newNode, newObject);
		
		return newObject;
	}

	/**
	 * Starts an empty project: a fresh document whose pcml root carries version 3.0 and becomes
	 * the top node.
	 */
	private void createProject() {
		try {
			_bNewProj = true;
			_doc = (TXDocument) Class.forName("com.ibm.xml.parser.TXDocument").newInstance(); //$NON-NLS-1$
			TXElement newPcml = (TXElement) _doc.createElement("pcml"); //$NON-NLS-1$
			setNodeAttr(newPcml, "version", "3.0"); //$NON-NLS-1$ //$NON-NLS-2$
			_doc.appendChild(newPcml);
			_pcmlTopNode = newPcml;
		}
		catch (Exception e) {
		}
	}

	/**
	 * Generates code for each top-level program, one GenPcmlProgram per program, writing under
	 * wDir.
	 */
	public void generateDataBean(String packageName, String wDir) {
		PcmlProgram[] programs = getPgmList();
		
		for (int i = 0; i<programs.length; i++) {
			GenPcmlProgram genPcml = new GenPcmlProgram(programs[i], packageName);
			genPcml.genCode(wDir);
		}
	}

	/**
	 * Writes the PCML document, then rebuilds the mpcml file from the current model; the writer
	 * closes before buildMPCML runs.
	 */
	public void generatePCML(String outPcmlFile) throws IOException {
		FileWriter out = null;
		
		//initialize writer for PCML file
		out = new FileWriter(outPcmlFile, false);
		try {
			_doc.printWithFormat(out);
		}
		finally {
			out.close();
		}
		
		buildMPCML();		
	
	}
	
	/**
	 * Collects the model objects of the direct data children of pObj's element, in document order;
	 * text nodes and deeper descendants are skipped, and a data child with no model attached
	 * yields a null entry.
	 */
	public PcmlData[] getDataList(PcmlElement pObj) {
		Vector dataList = new Vector();
		
		TXElement e = (TXElement)pObj.getNode();
		
		Node child = e.getFirstChild();
		
		while (child != null) {
			if (child instanceof TXElement && child.getNodeName().equals(DATA)) {
				dataList.addElement( ((TXElement)child).getUserData());
			}
			child = child.getNextSibling();
		}
		
		PcmlData[] dataArray = new PcmlData[dataList.size()];
		for (int i=0; i<dataArray.length; i++)
		{
			dataArray[i] = (PcmlData) dataList.elementAt(i);
		}
		return dataArray;
	}
	
	/**
	 * Increments the type's counter until the candidate is unique: with Program1 already present
	 * and the counter at 0, it tries Program1, rejects it, and returns Program2. Any other type
	 * returns plain "Field" without a uniqueness check.
	 */
	private String getDefaultName(int pcmlObjectType, PcmlElement newPcmlObject, PcmlElement parent) {
		String name = null;
		boolean nameSet = false;
		switch(pcmlObjectType) {
			case PcmlElement.DATA:
				name = "Field"; //$NON-NLS-1$
				while (!nameSet) {
					_iGeneratedDataNameIdx++;
					name = "Field" + _iGeneratedDataNameIdx; //$NON-NLS-1$
					nameSet = isNameUnique(name, newPcmlObject, parent);
				}
				break;
			case PcmlElement.STRUCT:
				name = "Structure"; //$NON-NLS-1$
				while (!nameSet) {
					_iGeneratedStructNameIdx++;
					name = "Structure" + _iGeneratedStructNameIdx; //$NON-NLS-1$
					nameSet = isNameUnique(name, newPcmlObject, parent);
				}
				break;
			case PcmlElement.PGM:
				name = "Program"; //$NON-NLS-1$
				while (!nameSet) {
					_iGeneratedPgmNameIdx++;
					name = "Program" + _iGeneratedPgmNameIdx; //$NON-NLS-1$
					nameSet = isNameUnique(name, newPcmlObject, parent);
				}
				break;
			
			default:
				name = "Field"; //$NON-NLS-1$
				break;
		}
		
		return name;
	}
	
	public Document getDocument() {
		return _doc;
	}
	
	/**
	 * Returns the model objects of program elements that are direct children of the document
	 * element, in document order.
	 */
	public PcmlProgram[] getPgmList() {
		Vector pgmList = new Vector();
		
		Node e = _doc.getDocumentElement();
		
		Node child = e.getFirstChild();
		
		while (child != null) {
			if (child instanceof TXElement && child.getNodeName().equals(PGM)) {
				pgmList.addElement( ((TXElement)child).getUserData());
			}
			child = child.getNextSibling();
		}
		
		PcmlProgram[] pgmArray = new PcmlProgram[pgmList.size()];
		for (int i=0; i<pgmArray.length; i++)
		{
			pgmArray[i] = (PcmlProgram) pgmList.elementAt(i);
		}
		return pgmArray;
	}
	
	/**
	 * Same walk as getPgmList, for struct elements.
	 */
	public PcmlStruct[] getStructList() {
		Vector structList = new Vector();

		Node e = _doc.getDocumentElement();
		
		Node child = e.getFirstChild();
		
		while (child != null) {
			if (child instanceof TXElement && child.getNodeName().equals("struct")) { //$NON-NLS-1$
				structList.addElement( ((TXElement)child).getUserData());
			}
			child = child.getNextSibling();
		}
		
		PcmlStruct[] structArray = new PcmlStruct[structList.size()];
		for (int i=0; i<structArray.length; i++)
		{
			structArray[i] = (PcmlStruct) structList.elementAt(i);
		}
		return structArray;
	}
	
	/**
	 * Data goes under parent's element before beforeSib, or last when beforeSib is null because
	 * DOM insertBefore with a null reference appends; programs are always appended to the top node
	 * whatever beforeSib is; structs go to the top node before beforeSib.
	 */
	public void insertPcmlElementBefore(PcmlElement parent, PcmlElement newSib, PcmlElement beforeSib)
	{
		TXElement newNode = (TXElement)newSib.getNode();
		if (newSib.getElementType() == PcmlElement.DATA) {
			TXElement parentNode = (TXElement)parent.getNode();
			TXElement beforeNode = null;
			if (beforeSib != null) {
				beforeNode = (TXElement)beforeSib.getNode();
			}
			parentNode.insertBefore(newNode, beforeNode);
		}
		else if (newSib.getElementType() == PcmlElement.PGM) {
			TXElement parentNode = (TXElement)_pcmlTopNode;
			TXElement beforeNode = null;
			//always append the new program element as the last element
			parentNode.insertBefore(newNode, beforeNode);
		}
		else {
			TXElement parentNode = (TXElement)_pcmlTopNode;
			TXElement beforeNode = null;
			if (beforeSib != null) {
				beforeNode = (TXElement)beforeSib.getNode();
			}
			else {
				beforeNode = null;
			}
			parentNode.insertBefore(newNode, beforeNode);
		}
		
		
	}
	
	/**
	 * Checks a trimmed name against top-level programs or structs with an exact, case-sensitive
	 * compare; every other type is reported as not unique.
	 */
	public boolean isNameUnique(String newName, int pcmlObjType) {
		boolean nameUnique = true;
		String nameToBeChecked = newName.trim();
		PcmlElement[] objList = null;
		switch(pcmlObjType) {
			case PcmlElement.PGM:
				objList = getPgmList();
				break;
			case PcmlElement.STRUCT:
				objList = getStructList();
				break;
			default:
				return false;
		}
		for (int i=0; i<objList.length; i++)
		{
			PcmlElement pcmlObj = objList[i];
			if ( pcmlObj._name.compareTo(nameToBeChecked) == 0) {
				nameUnique = false;
				break;
			}
		}
		return nameUnique;
	}


	/**
	 * Like the type-based check, but skips the object's own node so keeping its current name still
	 * counts as unique. Data names are checked among the data children of parent, or of the model
	 * attached to the node's current parent when parent is null.
	 */
	public boolean isNameUnique(String newName, PcmlElement pcmlObj, PcmlElement parent) {
		boolean nameUnique = true;
		String nameToBeChecked = newName.trim();
		PcmlElement[] objList = null;
		int  pcmlObjType = pcmlObj.getElementType();
		switch(pcmlObjType) {
			case PcmlElement.PGM:
				objList = getPgmList();
				break;
			case PcmlElement.STRUCT:
				objList = getStructList();
				break;
		    default:
		    	TXElement node = (TXElement) pcmlObj.getNode().getParentNode();
		    	if (parent == null) {
		    		parent = (PcmlElement)node.getUserData();
		    	}
		    	objList = getDataList(parent);
		    	break;
		}
		for (int i=0; i<objList.length; i++)
		{
			PcmlElement pcmlObject = objList[i];
			if ( pcmlObject._name.compareTo(nameToBeChecked) == 0 && 
				 pcmlObject.getNode() != pcmlObj.getNode() ) {
				nameUnique = false;
				break;
			}
		}
		return nameUnique;
	}
	
	public boolean isNewProject() {
		return _bNewProj;
	}

	/**
	 * Command-line entry: parses the mpcml file named by the first argument and walks its dbref
	 * tables; with no argument it exits with status 1.
	 */
	public static void main(String[] args) {
		
		if (args.length == 0) {
			System.exit(1);
		}

		PgmCallParser parser = new PgmCallParser();
		parser.parseMPCML(args[0]);

		parser.printMPCML();

	}

	/**
	 * Emits one mpcml data entry, with a dbref child holding name/value attrib elements, for a
	 * field whose model has a dbref table. The enclosing program or struct element is created on
	 * the first such field and returned, so the caller threads it through later fields; a field
	 * without dbref returns the element passed in. A struct with three fields where only the
	 * second has dbref yields one struct element with one data child.
	 */
	private TXElement makeMData(TXElement e, TXElement dataNode, TXElement structPgmNode, TXElement parentNode, TXDocument doc) {
		TXElement structNode = structPgmNode;
		Object obj = dataNode.getUserData();
		if (obj != null && obj instanceof PcmlData) {  //if the user data is a PcmlData
			PcmlElement dataObj = (PcmlData)obj;
			Hashtable dbrefAttribs = dataObj.getDbrefHash();
			if (dbrefAttribs != null) {
			    if (structPgmNode == null) {	
					PcmlElement pObj = (PcmlElement)e.getUserData();
					// The wrapper tag follows the owner's model type: program for PcmlProgram,
					// struct otherwise.
					if (pObj instanceof PcmlProgram )  				
					    structNode = (TXElement)doc.createElement("program"); //$NON-NLS-1$
					else
					    structNode = (TXElement)doc.createElement("struct"); //$NON-NLS-1$
					setNodeAttr(structNode, "name", pObj.getName()); //$NON-NLS-1$
					parentNode.appendChild(structNode);
				}
				TXElement dbElement = (TXElement)doc.createElement("data"); //$NON-NLS-1$
				setNodeAttr(dbElement, "name", dataObj.getName()); //$NON-NLS-1$
				structNode.appendChild(dbElement);
				TXElement dbrefElement = (TXElement)doc.createElement("dbref"); //$NON-NLS-1$
				dbElement.appendChild(dbrefElement);
				// Hashtable key order is unspecified, so attrib order in the output can vary
				// between runs.
				Enumeration attribList = dbrefAttribs.keys();
				while (attribList.hasMoreElements()) {
					TXElement attribElement = (TXElement)doc.createElement("attrib"); //$NON-NLS-1$
					String attribName = (String)attribList.nextElement();
					String attribValue = (String)dbrefAttribs.get(attribName);
					setNodeAttr(attribElement, "name", attribName); //$NON-NLS-1$
					setNodeAttr(attribElement, "value", attribValue); //$NON-NLS-1$
					dbrefElement.appendChild(attribElement);
				}
			}
		}
		return structNode;
	}
	
	/**
	 * Builds the mpcml entry for one struct or program element; elements without a model object
	 * are skipped. The wrapper returned by makeMData is passed back in for each data node, so all
	 * dbref fields share one element.
	 */
	private void makeMStructPgm(TXElement e, TXElement parentNode, TXDocument doc) {
		Object obj = e.getUserData();
		if (obj == null || !(obj instanceof PcmlElement) ) {
			return;
		}
		TXElement newNode = null;
		NodeList dataNodes = e.getElementsNamed(DATA);
		int count = dataNodes.getLength();
		for (int i = 0; i<count; i++) {
			TXElement field = (TXElement) dataNodes.item(i);
			newNode = makeMData(e, field, newNode, parentNode, doc);
		}
		
		PcmlElement pObj = (PcmlElement) obj;
		
		String pgmSrc = pObj.getElementAttribute("programSource");//$NON-NLS-1$

		// A non-empty programSource also needs an entry; if no dbref field created one, a program
		// element is created here, whatever the owner's tag.
		if ( pgmSrc != null && pgmSrc.compareTo("") != 0) { //$NON-NLS-1$
			if (newNode == null)
			{
				PcmlElement pElement = (PcmlElement)e.getUserData();
				newNode = (TXElement)doc.createElement("program"); //$NON-NLS-1$
				setNodeAttr(newNode, "name", pElement.getName()); //$NON-NLS-1$
				parentNode.appendChild(newNode);
			}
			setNodeAttr(newNode, "source", pgmSrc);//$NON-NLS-1$
		}
	}
	
	/**
	 * Attaches a PcmlData to the node and copies each attribute into the model's attribute set,
	 * also filling typed fields for the attributes it knows.
	 */
	private PcmlData parseData(Node node)
	{
		PcmlData pcmlData = new PcmlData();
		((TXElement)node).setUserData(pcmlData);
		pcmlData.setNode(node);
		pcmlData.setParser(this);
		NamedNodeMap nodeAttrs = node.getAttributes();
		// Backwards, because a blank attribute is removed from this live map as it is read.
		for (int i=nodeAttrs.getLength()-1; i>=0; i--) {
			Node attr = nodeAttrs.item(i);
			String nodeName = attr.getNodeName();
			
			if ( nodeName.compareTo(NAME) == 0) {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlData._name = attr.getNodeValue();
				pcmlData.setLabel(pcmlData._name);
			}
			else if ( nodeName.compareTo(TYPE) == 0) {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlData._type = attr.getNodeValue();
			}
			else if ( nodeName.compareTo(LEN) == 0) {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				// A non-numeric length names another field and is kept only as the attribute value.
				// A non-numeric precision throws NumberFormatException, which is not caught on the
				// way out of parsePCML.
				try {
				    pcmlData._length = Integer.parseInt(attr.getNodeValue());
				}
				catch (NumberFormatException nfe) {
				}
			}
			else if ( nodeName.compareTo("precision") == 0) { //$NON-NLS-1$
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlData._precision = Integer.parseInt(attr.getNodeValue());
			}
			else if ( nodeName.compareTo(USAGE) == 0) {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				String value = attr.getNodeValue();
				// Usage maps to codes: input 1, output 0, inputoutput 3, any other value 2.
				if (value.compareTo("input") == 0) { //$NON-NLS-1$
					pcmlData._usage = 1;
				}
				else if (value.compareTo("output") == 0) { //$NON-NLS-1$
					pcmlData._usage = 0;
				}
				else if (value.compareTo("inputoutput") == 0) {	 //$NON-NLS-1$
					pcmlData._usage = 3;
				}
				else {
					pcmlData._usage = 2;					
				}
			}
			else if ( nodeName.compareTo("init") == 0) { //$NON-NLS-1$
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlData._init = attr.getNodeValue();
			}
			else if ( nodeName.compareTo("struct") == 0) { //$NON-NLS-1$
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				String value = attr.getNodeValue();
				// Structs are parsed before programs, so only a struct naming a struct defined after
				// it, or an unknown name, gets a null _struct here; parsePCML looks the first kind
				// up again once all structs are parsed.
				PcmlStruct pcmlStruct = (PcmlStruct)_pcmlStructTable.get(value);
				pcmlData._struct = pcmlStruct;
			}
			else if ( nodeName.compareTo(CNT) == 0) {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				String value = attr.getNodeValue();
				// A non-numeric count names another field: count="NUMREC" gives _count -1 and
				// _strCountRef "NUMREC".
				try {
				    pcmlData._count = Integer.parseInt(value);
				}
				catch (NumberFormatException nfe) {
					pcmlData._count = -1;
					pcmlData._strCountRef = value;
				}
			}
			else if ( nodeName.compareTo("outputsize") == 0) { //$NON-NLS-1$
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
				String value = attr.getNodeValue();
				// outputsize follows the same rule as count: a number, or -1 with the referenced
				// name kept.
				try {
				    pcmlData._outputsize = Integer.parseInt(value);
				}
				catch (NumberFormatException nfe) {
					pcmlData._outputsize = -1;
					pcmlData._strOutputsizeRef = value;
				}
			}
			else {
				pcmlData.setElementAttribute(nodeName, attr.getNodeValue());
			}
		}
		
		return pcmlData;

	}

	/**
	 * Maps each named data child of an mpcml struct or program to a DBRefData built from that
	 * child. Returns null when the node has no children and an empty table when none of them is a
	 * named data element; a repeated field name keeps the last one.
	 */
	private Hashtable parseDbrefFromData(Node node) {
		Hashtable dbrefAttrList = null;
		if (node.hasChildNodes()) {
			dbrefAttrList = new Hashtable();
			NodeList childNodes = node.getChildNodes();
			int childrenCount = childNodes.getLength();
			for ( int i = 0; i<childrenCount; i++ ) {
				Node dataNode = childNodes.item(i);
				String nodeName = dataNode.getNodeName();
				if (nodeName.compareTo("data") == 0) { //$NON-NLS-1$
					NamedNodeMap nodeAttrs = dataNode.getAttributes();
					Node attr = nodeAttrs.getNamedItem(NAME);
					if (attr != null) {
						dbrefAttrList.put(attr.getNodeValue(), new DBRefData(dataNode));
					}
				}
			}			
		}
		return dbrefAttrList;
	}

	
	/**
	 * Reads the mpcml file into the dbref and source tables; returns false when the file is
	 * missing or parsing failed, with parser exceptions swallowed. Call it before parsePCML so the
	 * tables are filled when structs and programs are parsed.
	 */
	public boolean parseMPCML(String mDocFile) {
		// parse the DOM tree of mpcml
		boolean success = true;
		TXDocument mDoc = null;
		// Recorded before the existence check, so buildMPCML writes to this path even when it did
		// not exist yet.
		_fMPcmlFile = mDocFile;
		
		File sFile = new File(mDocFile);
		
		if (!sFile.exists() || !sFile.isFile()) {
			return false;
		}
		
		
		try {
			TXDOMParser parser = new TXDOMParser();
			parser.parse(mDocFile);
			_docMPcml = (TXDocument)((NonValidatingTXDOMParser)parser).getDocument();
			mDoc = _docMPcml;
		}
		catch (SAXException se) {
		}
		catch (Exception e) {
		}
		
		if (mDoc != null) {
			parseMPCML(mDoc);
		}
		else {
			success = false;
		}
		return success;
	}
	
	/**
	 * Acts only on an mpcml root, dispatching its direct struct and program children and ignoring
	 * other nodes. It points _pcmlTopNode at the mpcml root until parsePCML replaces it.
	 */
	private void parseMPCML(Document doc) {
		// parse the mpcml file for the whole document
		if (doc.hasChildNodes()) {
			Node topNode = doc.getDocumentElement();
			String nodeName = topNode.getNodeName();
			if (nodeName.compareTo("mpcml") == 0) { //$NON-NLS-1$
		
				_pcmlTopNode = topNode;

				NodeList childNodes = topNode.getChildNodes();
				int childrenCount = childNodes.getLength();
				for ( int i = 0; i<childrenCount; i++ ) {
					Node child = childNodes.item(i);
					nodeName = child.getNodeName();
					if ( nodeName.compareTo("struct") == 0) { //$NON-NLS-1$
						parseMStruct(child);
					}
					else if ( nodeName.compareTo(PGM) == 0)	{
						parseMPgm(child);
					}
				}
			}
		}
	}
	
	/**
	 * Records dbref fields and the source attribute for a named program; programs without a name
	 * are ignored, and a repeated name overwrites the earlier entry.
	 */
	private void parseMPgm(Node pgmNode) {
		String name = null;
		NamedNodeMap nodeAttrs = pgmNode.getAttributes();
		Node attr = nodeAttrs.getNamedItem(NAME);
		if ( attr != null) {
			name = attr.getNodeValue();			
		}
		if (name != null) {
			Hashtable dbrefAttrList = parseDbrefFromData(pgmNode);
			if (dbrefAttrList != null) {
				_pgmDbrefHash.put(name, dbrefAttrList);
			}
			//get the source attribute
			Node srcAttr = nodeAttrs.getNamedItem("source");  //$NON-NLS-1$
			if (srcAttr != null) {
				String attrValue = srcAttr.getNodeValue();
				//save the program source name to a temporary hash
				_pgmSrcHash.put(name, attrValue);	
			}
		}
	}
	
	/**
	 * Records dbref fields for a named struct; unnamed structs are ignored.
	 */
	private void parseMStruct(Node strNode) {
		String name = null;
		NamedNodeMap nodeAttrs = strNode.getAttributes();
		Node attr = nodeAttrs.getNamedItem(NAME);
		if ( attr != null) {
			name = attr.getNodeValue();			
		}
		if (name != null) {
			Hashtable dbrefAttrList = parseDbrefFromData(strNode);
			if (dbrefAttrList != null) {
				_structDbrefHash.put(name, dbrefAttrList);
			}
		}
	}

	/**
	 * A missing file starts a new empty project and still returns false, so isNewProject tells
	 * that case apart from a file that failed to parse.
	 */
	public boolean parsePCML(String pcmlFile) {
		boolean success = true;
		TXDocument pcml = null;
		_fPcmlFile = pcmlFile;

		
		File sFile = new File(pcmlFile);
		
		if (!sFile.exists() || !sFile.isFile()) {
			createProject();
			return false;	
		}
		
		
		try {
			TXDOMParser parser = new TXDOMParser();
			parser.parse(pcmlFile);
			_doc = (TXDocument)((NonValidatingTXDOMParser)parser).getDocument();
			pcml = _doc;
		}
		catch (SAXException se) {
		}
		catch (Exception e) {
		}
		
		if (pcml != null) {
			parsePCML(pcml);
		}
		else {
			success = false;
		}
		return success;
	}
	
	/**
	 * Acts only on a pcml root, whose version is forced to 3.0. Structs are parsed first, then
	 * unresolved struct references are retried, then programs are parsed.
	 */
	private void parsePCML(Document doc) {
		// parse all the structs and programs for the document
		if (doc.hasChildNodes()) {
			Node topNode = doc.getDocumentElement();
			String nodeName = topNode.getNodeName();
			if (nodeName.compareTo("pcml") == 0) { //$NON-NLS-1$
		
				_pcmlTopNode = topNode;

				setNodeAttr((TXElement) _pcmlTopNode, "version", "3.0"); //$NON-NLS-1$ //$NON-NLS-2$

				NodeList childNodes = topNode.getChildNodes();
				int childrenCount = childNodes.getLength();
				for ( int i = 0; i<childrenCount; i++ ) {
					Node child = childNodes.item(i);
					nodeName = child.getNodeName();
					if ( nodeName.compareTo("struct") == 0) { //$NON-NLS-1$
						parseStruct(child);
					}
				}
				// A struct member may name a struct defined further down, so members that found
				// none are looked up again now that every struct is known.
				PcmlStruct[] structs = getStructList();
				for ( int i = 0; i<structs.length; i++ ) {
					PcmlData[] members = getDataList(structs[i]);
					for ( int j = 0; j<members.length; j++ ) {
						String structName = members[j].getElementAttribute("struct"); //$NON-NLS-1$
						if (members[j]._struct == null && structName != null)
							members[j]._struct = (PcmlStruct)_pcmlStructTable.get(structName);
					}
				}
				// Programs come after all structs, so struct= finds a struct defined below the program.
				for ( int i = 0; i<childrenCount; i++ ) {
					Node child = childNodes.item(i);
					if ( child.getNodeName().compareTo(PGM) == 0)
					{
						parseProgram(child);
					}
				}
			}
		}		

	}

	/**
	 * Attaches a PcmlProgram to the node, copies its attributes, fills the source name and dbref
	 * data recorded from the mpcml, and parses its direct data children.
	 */
	private void parseProgram(Node pgm) {
		PcmlProgram pcmlPgm = new PcmlProgram();
		((TXElement)pgm).setUserData(pcmlPgm);
		pcmlPgm.setNode(pgm);
		pcmlPgm.setParser(this);


		NamedNodeMap nodeAttrs = pgm.getAttributes();
		// Backwards, because a blank attribute is removed from this live map as it is read.
		for (int i=nodeAttrs.getLength()-1; i>=0; i--) {
			Node attr = nodeAttrs.item(i);
			String nodeName = attr.getNodeName();
			if ( nodeName.compareTo(NAME) == 0) {
				pcmlPgm.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlPgm._name = attr.getNodeValue();
				pcmlPgm.setLabel(pcmlPgm._name);
				
			}
			else if ( nodeName.compareTo("path") == 0) {  //$NON-NLS-1$
				
				//parse the path and extract the library, object and then the program type
				StringTokenizer s = new StringTokenizer(attr.getNodeValue(), "/"); //$NON-NLS-1$
				// The path is kept in _path and split rather than copied into the attribute set.
				// For "/QSYS.LIB/MYLIB.LIB/MYPGM.PGM" the tokens are QSYS.LIB, MYLIB.LIB and
				// MYPGM.PGM, giving library MYLIB, object MYPGM and programType *PGM; a third
				// token without a dot still gets *PGM, and tokens after the third are ignored.
				pcmlPgm._path = attr.getNodeValue();
				int elemNumber = 0;
				while (s.hasMoreTokens()) {
					String element = s.nextToken();
					if (elemNumber == 1) {
						//set the library
						int pos = element.indexOf('.');
						String libraryName = element;
						if (pos > -1) {
							libraryName = element.substring(0, element.indexOf('.'));
						}
						pcmlPgm.setElementAttribute("library", libraryName); //$NON-NLS-1$
					}
					else if (elemNumber == 2) {
						//set the object and program type
						int pos = element.indexOf('.');
						String pObject = element;
						String pType = "PGM"; //$NON-NLS-1$
						if (pos > -1) {
							pObject = element.substring(0, pos);
							pType = element.substring(pos+1);
						}
						pcmlPgm.setElementAttribute("object", pObject); //$NON-NLS-1$
						pcmlPgm.setElementAttribute("programType", "*"+pType);  //$NON-NLS-1$ //$NON-NLS-2$
					}						
					
					elemNumber++;
				}		
				
			}
			else {
				pcmlPgm.setElementAttribute(nodeName, attr.getNodeValue());
			}
			
			
		}

		// Looked up by the program's name, so a program parsed without a name attribute finds
		// nothing here.
		String srcName = (String)_pgmSrcHash.get(pcmlPgm._name);
		if (srcName != null) {
			pcmlPgm.setOthersAttribute("programSource", srcName); //$NON-NLS-1$
		}
		
		// Each data child whose name has an entry in this program's dbref table is initialised
		// from it.
		Hashtable dbrefAttrList = (Hashtable)_pgmDbrefHash.get(pcmlPgm._name);
		if (pgm.hasChildNodes()) {
			NodeList childNodes = pgm.getChildNodes();
			int childrenCount = childNodes.getLength();
			for ( int i = 0; i<childrenCount; i++ ) {
				Node child = childNodes.item(i);
				String nodeName = child.getNodeName();
				if (nodeName.compareTo(DATA) == 0) {
					PcmlData pcmlData = parseData(child);
					if (dbrefAttrList != null) {
						DBRefData dbrefData = (DBRefData)dbrefAttrList.get(pcmlData._name);
						if (dbrefData != null) {
							pcmlData.initializedFromDbref(dbrefData);
						}
					}
				}
			}
		}
	}	


	/**
	 * Parses one struct like parseProgram, then registers it by name in _pcmlStructTable after its
	 * members are parsed; a later struct with the same name replaces the entry.
	 */
	private void parseStruct(Node str) {
		PcmlElement pcmlStruct = new PcmlStruct();
		((TXElement)str).setUserData(pcmlStruct);
		pcmlStruct.setNode(str);
		pcmlStruct.setParser(this);


		NamedNodeMap nodeAttrs = str.getAttributes();
		// Backwards, because a blank attribute is removed from this live map as it is read.
		for (int i=nodeAttrs.getLength()-1; i>=0; i--) {
			Node attr = nodeAttrs.item(i);
			String nodeName = attr.getNodeName();
			if ( nodeName.compareTo(NAME) == 0) {
				pcmlStruct.setElementAttribute(nodeName, attr.getNodeValue());
				pcmlStruct._name = attr.getNodeValue();
				pcmlStruct.setLabel(pcmlStruct._name);
				
			}
			else {
				pcmlStruct.setElementAttribute(nodeName, attr.getNodeValue());
			}
		}
		
		Hashtable dbrefAttrList = (Hashtable)_structDbrefHash.get(pcmlStruct._name);
		if (str.hasChildNodes()) {
			NodeList childNodes = str.getChildNodes();
			int childrenCount = childNodes.getLength();
			for ( int i = 0; i<childrenCount; i++ ) {
				Node child = childNodes.item(i);
				String nodeName = child.getNodeName();
				if (nodeName.compareTo(DATA) == 0) {
					PcmlData pcmlData = parseData(child);
					if (dbrefAttrList != null) {
						DBRefData dbrefData = (DBRefData)dbrefAttrList.get(pcmlData._name);
						if (dbrefData != null) {
							pcmlData.initializedFromDbref(dbrefData);
						}
					}
				}
			}
		}
		_pcmlStructTable.put(pcmlStruct._name, pcmlStruct);	
	}
	
	/**
	 * Walks every struct and program dbref table in turn, looking up each field's DBRefData.
	 */
	public void printMPCML() { 		
		Enumeration structNames = _structDbrefHash.keys();
		while (structNames.hasMoreElements()) {
			String stName = (String)structNames.nextElement();
			Hashtable dbrefList = (Hashtable)_structDbrefHash.get(stName);
			Enumeration dbNames = dbrefList.keys();
			while (dbNames.hasMoreElements()) {
				String fieldName = (String)dbNames.nextElement();
				DBRefData dbrefData = (DBRefData)dbrefList.get(fieldName);
			}
		}
		Enumeration pgmNames = _pgmDbrefHash.keys();
		while (pgmNames.hasMoreElements()) {
			String pgmName = (String)pgmNames.nextElement();
			Hashtable dbrefList = (Hashtable)_pgmDbrefHash.get(pgmName);
			Enumeration dbNames = dbrefList.keys();
			while (dbNames.hasMoreElements()) {
				String fieldName = (String)dbNames.nextElement();
				DBRefData dbrefData = (DBRefData)dbrefList.get(fieldName);
			}
		}

	}
	
	
	
	/**
	 * Lets the model clean up first, then detaches its node; a node with no parent is left as is.
	 */
	public void removePcmlElement(PcmlElement pcmlElement)
	{
		pcmlElement.cleanup();
		Node node = pcmlElement.getNode();
		Node parentNode = node.getParentNode();
		if (parentNode != null)
		{
			parentNode.removeChild(node);
		}
	}
	
	/**
	 * Trims the value before storing it: " 10 " is stored as "10", while null or an all-blank
	 * value removes the attribute. Exceptions from the DOM are swallowed.
	 */
	public void setNodeAttr(TXElement element, String attr, String value) {
		try {
			if (value != null) {
				String trimmed = value.trim();
				if (trimmed.compareTo("") != 0) {
					element.setAttribute(attr, trimmed);
				}
				else {
					element.removeAttribute(attr);
				}
			}
			else {
				element.removeAttribute(attr);			
			}
		}
		catch (Exception e) {
		}
	}

	/**
	 * Writes every model attribute to the element except those whose type code is 5, 6 or 7.
	 */
	private void setNodeAttrs(TXElement node, PcmlElement pElement) {
		PcmlAttribute pAttr;
		
        for (Enumeration attribs = pElement.getAttributes().elements(); attribs.hasMoreElements();){
            pAttr = (PcmlAttribute)attribs.nextElement();
            String name = pAttr.getName();
            int valType = pAttr.getType();
            //for attributes not required in xml file
            if ( valType != 6 && 
            	 valType != 7 &&
            	 valType != 5) {
				setNodeAttr(node, name, pAttr.getValue());
            }
        }
	}
	
	/**
	 * Moves newNode's element before refNode's element within pObj's element; DOM insertBefore
	 * takes a node out of its old place first, so this reorders rather than copies.
	 */
	public void swapPcmlElement(PcmlElement pObj, PcmlElement newNode, PcmlElement refNode)
	{
		TXElement node = (TXElement)newNode.getNode();
		TXElement parentNode = (TXElement)pObj.getNode();
		parentNode.insertBefore(node, (TXElement)refNode.getNode());
	}
	
}
