/*
 * Models one editable element of a program-call document (a program, struct or data item) as a set
 * of named attributes kept in step with an XML node. setElementType builds the attribute set for
 * the chosen kind. setParser and setNode must be called before any setter that writes to the node,
 * and setParser before getDataList. Each attribute is held in a hashtable by name and in ordered
 * lists that the attribute-sheet methods index into. Validation applies the required types 3 and 7
 * plus the struct and entrypoint rules, and subclasses supply display labels through getAlias.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.xml.parser.TXElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;

import org.w3c.dom.Node;

/**
 * Subclassed by program and struct elements, which set their kind in their constructors and
 * replace getAlias.
 */
public class PcmlElement
{
	/**
	 * Element kinds stored in _elementType and switched on by setElementType; the field starts as
	 * DATA, but no attributes exist until setElementType runs.
	 */
	public static final int PGM = 1;
	public static final int STRUCT = 2;
	public static final int DATA = 3;
	/**
	 * Choice list passed to the bidistringtype attribute of data elements.
	 */
	public static final String[] straBidiType 	=	{ "", "DEFAULT", "ST4", "ST5", "ST6", "ST7", "ST8", "ST9", "ST10", "ST11"};

	
	
	/**
	 * Value returned by toString; kept in step when the name attribute is set through
	 * setAttributeAt or setDbrefAttribute, and set directly by setName.
	 */
	public String _name;
	protected PgmCallParser	_parser;
    
 
	private Node _node;
  
	private String _label = "PcmlElement";
	private int _elementType = DATA;
	/**
	 * Every attribute keyed by name; the getters and setters that take a name look it up here.
	 */
	private Hashtable _pcmlAttrList = new Hashtable();
	/**
	 * Every attribute, in the order setElementType stores them; this is the index space for
	 * getAttributeAt and setAttributeAt when isExpert is true.
	 */
	private Vector _pcmlExpertAttrList;
	/**
	 * Only the non-expert attributes, in the same relative order; this is the index space when
	 * isExpert is false.
	 */
	private Vector _pcmlSimpleAttrList;
	protected Hashtable _dbRefHash = null;
	
	/**
	 * Tree nodes showing this element; addTreeNode keeps it free of duplicates and cleanup sets it
	 * to null.
	 */
	protected Vector  _treeNodeList = new Vector();

	/**
	 * constructor
	 */
	public PcmlElement() 
	{
		_pcmlExpertAttrList = new Vector();
		_pcmlSimpleAttrList = new Vector();		
	}
	
	public void addTreeNode(MutableTreeNode treeNode)
	{
		// contains compares with equals, so a node already listed is not added a second time.
		if ( ! _treeNodeList.contains(treeNode) )
			_treeNodeList.addElement(treeNode);
	}

	public void cleanup()
	{
		// Once the list is null, addTreeNode, removeTreeNode and getTreeNodes fail on this
		// element, so cleanup must come last.
		_treeNodeList.removeAllElements();
		_treeNodeList = null;
	}

	/**
	 * Copies values by attribute name, so names this element does not define are ignored. The
	 * attributes written to the XML node are taken from the source's node, where one that it lacks
	 * reads as blank and is removed here too, so no default is carried; other null values are
	 * skipped. The DBRef hash is shared by reference, not copied. A subclass override of
	 * setElementAttribute, such as PcmlProgram's path handling, runs for each value.
	 */
	public void cloneFrom(PcmlElement e)
	{
		Enumeration attrList = e.getAttributes().elements();
		_dbRefHash = e.getDbrefHash();
		PcmlAttribute attr;

		while (attrList.hasMoreElements())
		{
			attr = (PcmlAttribute)attrList.nextElement();
			String value = attr.getValue();
			// Attributes of types 5, 6 and 7 keep the source's in-memory value; every other type
			// is reread from the source node.
			if (attr.getType() != 5 && attr.getType() != 6 && attr.getType() != 7)
				value = ((TXElement)e.getNode()).getAttribute(attr.getName());

			if (value != null)
			{
				// type 5 marks the DBRef attributes
				if (attr.getType()!=5)
					setElementAttribute(attr.getName(), value);
				else
				{
					// Passing false keeps DBRef values off this element's XML node, so they are
					// held only in the attribute.
					setDbrefAttribute(attr.getName(), value, false);
				}
			}
		}

	}

	
	/**
	 * Base labels are empty, so getUnsetRequiredAttributes on a plain element reports empty
	 * strings; subclasses return resource labels instead.
	 */
	public String getAlias(String attrName)
	{
		return("");
	}
	
	/**
	 * index counts in the expert list (every attribute) or the simple list (non-expert only);
	 * Vector.elementAt throws on an index outside the chosen list.
	 */
	public PcmlAttribute getAttributeAt(int index, boolean isExpert)
	{
		
		if (isExpert)
			return (PcmlAttribute)(_pcmlExpertAttrList.elementAt(index));
		else
			return (PcmlAttribute)(_pcmlSimpleAttrList.elementAt(index));
	}
	/**
	 * Return all the attributes of the element
	 */
	public Hashtable getAttributes() 
	{
		return _pcmlAttrList;
	}	


	/**
	* get the data children of the element; null for a data element
	*/	
	public PcmlData[] getDataList()
	{
		// Program and struct elements ask the parser for their children, which needs setParser to
		// have been called.
		if (_elementType != DATA)
			return _parser.getDataList(this);
			
		return null;
			
	}

	public Hashtable getDbrefHash()
	{
		return _dbRefHash;
	}	
	
	/**
	* get information of an attribute of pcml element
	*/
	public String getElementAttribute(String attr)
	{
		// Starts empty so an unknown name reads as blank, but a known attribute whose value is
		// null returns null.
		String value = "";
		PcmlAttribute pcmlAttr = (PcmlAttribute)_pcmlAttrList.get(attr);
		if (pcmlAttr != null)
			value = pcmlAttr.getValue();

		return value;
	}
	
	public int getElementType()
	{
		return _elementType;
	}

	public String getName()
	{
		return _name;
	}

	public Node getNode()
	{
		return _node;
	}

	/**
	 * Return the number of attributes
	 */
	public int getNumberOfAttributes(boolean expert) 
	{
		if (expert)
			return _pcmlExpertAttrList.size();
		else
			return _pcmlSimpleAttrList.size();
	}

	/**
	* get the tree nodes that show this element
	*/	
	public Object[] getTreeNodes()
	{
		//copy the tree nodes into an array
		Object[] objs = new Object[_treeNodeList.size()];
		
		for (int idx=0; idx<_treeNodeList.size(); idx++)
		{
			objs[idx] = _treeNodeList.elementAt(idx);
		}
		
		return objs;
			
	}
	
	public Vector getUnsetRequiredAttributes()
	{
		// The expert list holds every attribute, so this scan covers them all.
		int n = _pcmlExpertAttrList.size();
		Vector names = new Vector();

		for (int idx=0; idx<n; idx++)
		{
			PcmlAttribute attr = (PcmlAttribute)_pcmlExpertAttrList.elementAt(idx);
			int type = attr.getType();
			// types 3 and 7 must have a value
			if (type==3 || type==7)
			{
				String value = attr.getValue();
				if (value==null||value.compareTo("")==0)
				{
					// Reports the display label, not the raw name; the struct and entrypoint
					// checks below also report labels.
					names.addElement(getAlias(attr.getName()));
				}
			}
		}
		
		//if elemType is data and type equal to struct, doing validation
		//on struct also
		if (_elementType == DATA)
		{
			// A data item of type struct must name its struct. For example, type struct with an
			// empty struct attribute adds getAlias("struct").
			String dataType = getElementAttribute("type");
			int cmResult = dataType.compareTo("struct");
			if (cmResult == 0)
			{
				String value = getElementAttribute("struct");
				
				String key = getAlias("struct");
				
				if (value==null || value.compareTo("")==0)
				{
					names.addElement(key);
				}
				
			}
		}
		
		//doing validation on entrypoint when *srvpgm is selected
		if (_elementType == PGM)
		{
			// A service program needs an entry point; programType *PGM skips this check.
			String ptype = getElementAttribute("programType");
			int cmResult = ptype.compareTo("*SRVPGM");
			if (cmResult == 0)
			{
				String value = getElementAttribute("entrypoint");
				
				String key = getAlias("entrypoint");
				
				if (value==null || value.compareTo("")==0)
				{
					names.addElement(key);
				}
				
			}
		}

		return names;		
	}
	
	/*
	 * 
	 * return the usage String of Data or Struct
	 */
	public String getUsageString()
	{
		String retValue = "";
		if (_elementType == DATA || _elementType == STRUCT)
			retValue = getElementAttribute("usage");
		return retValue;
	}
	
	/**
	* check for required attributes is completed
	*/
	public boolean isRequiredInfoCompleted()
	{
		int n = _pcmlExpertAttrList.size();
		// Applies the same rules as getUnsetRequiredAttributes but stops at the first gap, and the
		// later checks run only while flag is still true.
		boolean flag = true;
		for (int idx=0; idx<n; idx++)
		{
			PcmlAttribute attr = (PcmlAttribute)_pcmlExpertAttrList.elementAt(idx);
			int type = attr.getType();
			// types 3 and 7 must have a value
			if  (type==3 || type==7)
			{
				String value = attr.getValue();
 				if (value==null||value.compareTo("")==0)				
				{
					flag = false;
					break;
				}
			}
		}
		 
 		//if elemType is data and type equal to struct, doing validation
		//on struct also
		if (_elementType == DATA )
		{
			int cmResult = getElementAttribute("type").compareTo("struct");
			if (cmResult == 0)
			{
				if (flag )
				{
					String value = getElementAttribute("struct");
					if (value == null || value.compareTo("")==0)
					{
						flag = false;
					}
				}
			}
		}
		
		//doing validation on entrypoint when *srvpgm is selected
		if (_elementType == PGM)
		{
			int cmResult = getElementAttribute("programType").compareTo("*SRVPGM");
			if (cmResult == 0)
			{
				if (flag )
				{
					String value = getElementAttribute("entrypoint");
					String key = getAlias("entrypoint");
					
					if (value==null || value.compareTo("")==0)
					{
						flag = false;
					}
				}
			}
		}
		 		
		return flag;
	}

	public void printDebugInfo()
	{
		Enumeration attrList = _pcmlAttrList.keys();

		while (attrList.hasMoreElements())		
		{
			String attrName = (String) attrList.nextElement();
		}		
	}
	
	public void removeTreeNode(MutableTreeNode treeNode)
	{
		_treeNodeList.removeElement(treeNode);
	}
	
	/**
	 * Writes the value to the attribute and, through the parser, to the XML node, so it needs
	 * setParser and setNode first. Changing the name attribute by index also updates _name, which
	 * toString returns.
	 */
	public void setAttributeAt(int index, String value, boolean isExpert) 
	{		
		PcmlAttribute attr = null;
		
		
		if (isExpert)
			attr = (PcmlAttribute) (_pcmlExpertAttrList.elementAt(index));
		else
			attr = (PcmlAttribute) (_pcmlSimpleAttrList.elementAt(index));
			
	
	
		if (attr != null)
		{
			attr.setValue(value);
			_parser.setNodeAttr(((TXElement)_node), attr.getName(), value);
		}
		
		if (attr.getName().compareTo("name")==0)
			_name = value;
	}
	
	public void setDbRefHash(Hashtable hash)
	{
		_dbRefHash = hash;
	}
	
	/**
	* set information of an attribute of pcml element
	*/
	public void setDbrefAttribute(String attr, String value, boolean isMapping)
	{
		// Unknown names and null values are ignored.
		PcmlAttribute pcmlAttr = (PcmlAttribute)_pcmlAttrList.get(attr);
		if (pcmlAttr != null && value != null)
		{
			pcmlAttr.setValue(value);
			
			// Only a mapping call writes to the XML node; cloneFrom passes false.
			if (isMapping)
				_parser.setNodeAttr(((TXElement)_node), attr, value);
			
			if (pcmlAttr.getName().compareTo("name")==0)
				_name = value;
		}
	}
	
	/**
	* set information of an attribute of pcml element
	*/
	public void setElementAttribute(String attr, String value)
	{
		// Unknown names are ignored; a known one is written to both the attribute and the node.
		// cloneFrom reaches this through any subclass override.
		PcmlAttribute pcmlAttr = (PcmlAttribute)_pcmlAttrList.get(attr);
		if (pcmlAttr != null)
		{
			pcmlAttr.setValue(value);
			_parser.setNodeAttr((TXElement)_node, attr, value);
		}
	}	


	public void setElementType(int i)
	{
		// Every call appends the kind's attributes to both lists, so the order of the storeAttr
		// calls below fixes the indices used by getAttributeAt and setAttributeAt.
		_elementType = i;
		
		switch (_elementType) 
		{
		// Program: name is of required type 3, and object, library and programType are of required
		// type 7. programType chooses between *PGM and *SRVPGM, and *SRVPGM makes entrypoint
		// required during validation.
		case PGM :
			{
				PcmlAttribute pcmlAttr;
				pcmlAttr = new PcmlAttribute("name", 3, null, null, false);
				storeAttr("name", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("object", 7, null, null, false);
				storeAttr("object", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("library", 7, null, null, false);
				storeAttr("library", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("programType", 7, "*PGM", new String[] {"*PGM", "*SRVPGM" }, false);
				storeAttr("programType", pcmlAttr);

				pcmlAttr = new PcmlAttribute("parseorder", 1, null, null, true);
				storeAttr("parseorder", pcmlAttr);

				pcmlAttr = new PcmlAttribute("entrypoint", 1, null, null, false);
				storeAttr("entrypoint", pcmlAttr);

				pcmlAttr = new PcmlAttribute("returnvalue", 1, null, new String[] { " ", "void", "integer" }, true);
				storeAttr("returnvalue", pcmlAttr);

				pcmlAttr = new PcmlAttribute("programSource", 6, null, null, false);
				storeAttr("programSource", pcmlAttr);

			}
			break;
				
				
			// Struct: only name is of a required type; usage offers input, output and inputoutput.
			case STRUCT: 
			{
				PcmlAttribute pcmlAttr;
				
				pcmlAttr = new PcmlAttribute("name", 3, null, null, false);
				storeAttr("name", pcmlAttr);

				pcmlAttr = new PcmlAttribute("usage", 4, "inputoutput", new String[] { "input", "output", "inputoutput" }, false);
				storeAttr("usage", pcmlAttr);

				pcmlAttr = new PcmlAttribute("count", 1, null, null, false);
				storeAttr("count", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("outputsize", 1, null, null, false);
				storeAttr("outputsize", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("minvrm", 1, null, null, true);
				storeAttr("minvrm", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("maxvrm", 1, null, null, true);
				storeAttr("maxvrm", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("offset", 1, null, null, true);
				storeAttr("offset", pcmlAttr);
				
				pcmlAttr = new PcmlAttribute("offsetfrom", 1, null, null, true);
				storeAttr("offsetfrom", pcmlAttr);				
			}
			break;
				
				
					
			// Data: name and type are of required type 3. Choosing struct as the type makes the
			// struct attribute required during validation. The five DBRef attributes are type 5,
			// which cloneFrom routes to setDbrefAttribute.
			case DATA: 
			{
				PcmlAttribute pcmlAttr;

	
				pcmlAttr = new PcmlAttribute("name", 3, null, null, false);
				storeAttr("name", pcmlAttr);

				pcmlAttr = new PcmlAttribute("type", 3, "char", new String[] { "char", "int", "packed", "zoned", "float", "byte", "struct" }, false);
				storeAttr("type", pcmlAttr);

				pcmlAttr = new PcmlAttribute("length", 1, null, null, false);
				storeAttr("length", pcmlAttr);

				pcmlAttr = new PcmlAttribute("precision", 1, null, null, false);
				storeAttr("precision", pcmlAttr);

				pcmlAttr = new PcmlAttribute("count", 1, null, null, false);
				storeAttr("count", pcmlAttr);

				pcmlAttr = new PcmlAttribute("usage", 4, "inputoutput", new String[] { "input", "output", "inputoutput" }, false);
				storeAttr("usage", pcmlAttr);

				pcmlAttr = new PcmlAttribute("init", 1, null, null, false);
				storeAttr("init", pcmlAttr);

				pcmlAttr = new PcmlAttribute("struct", 1, null, null, false);
				storeAttr("struct", pcmlAttr);

				pcmlAttr = new PcmlAttribute("outputsize", 1, null, null, false);
				storeAttr("outputsize", pcmlAttr);

				pcmlAttr = new PcmlAttribute("bidistringtype", 1, null, straBidiType, false);
				storeAttr("bidistringtype", pcmlAttr);

				pcmlAttr = new PcmlAttribute("minvrm", 1, null, null, true);
				storeAttr("minvrm", pcmlAttr);

				pcmlAttr = new PcmlAttribute("maxvrm", 1, null, null, true);
				storeAttr("maxvrm", pcmlAttr);

				pcmlAttr = new PcmlAttribute("offset", 1, null, null, true);
				storeAttr("offset", pcmlAttr);

				pcmlAttr = new PcmlAttribute("offsetfrom", 1, null, null, true);
				storeAttr("offsetfrom", pcmlAttr);

				pcmlAttr = new PcmlAttribute("ccsid", 1, null, null, true);
				storeAttr("ccsid", pcmlAttr);

				pcmlAttr = new PcmlAttribute("passby", 1, null, new String[] { " ", "reference", "value" }, true);
				storeAttr("passby", pcmlAttr);

				pcmlAttr = new PcmlAttribute("DBRefField", 5, null, null, true);
				storeAttr("DBRefField", pcmlAttr);

				pcmlAttr = new PcmlAttribute("DBRefPath", 5, null, null, true);
				storeAttr("DBRefPath", pcmlAttr);

				pcmlAttr = new PcmlAttribute("DBRefType", 5, null, null, true);
				storeAttr("DBRefType", pcmlAttr);

				pcmlAttr = new PcmlAttribute("DBRefDigits", 5, null, null, true);
				storeAttr("DBRefDigits", pcmlAttr);

				pcmlAttr = new PcmlAttribute("DBRefDecimal", 5, null, null, true);
				storeAttr("DBRefDecimal", pcmlAttr);

			}
			break;

			// Any other kind gets no attributes, so every lookup by name finds nothing.
			default: //neither
			{
			}
			break;
		}
	}


	public void setLabel(String label)
	{
		_label = label;
	}


	public void setName(String string)
	{
		_name = string;
	}

	public void setNode(Node node)
	{
		_node = node;
	}

	/**
	* set information of an attribute of pcml element
	*/
	public void setOthersAttribute(String attr, String value)
	{
		// Changes only the in-memory value and leaves the XML node untouched.
		PcmlAttribute pcmlAttr = (PcmlAttribute)_pcmlAttrList.get(attr);
		if (pcmlAttr != null)
		{
			pcmlAttr.setValue(value);
		}
	}
	
	public void setParser(PgmCallParser parser)
	{
		_parser = parser;
	}
	
	public void setPathAttribute(String path)
	{
		// path is not one of the stored attributes; it is written straight to the node.
		_parser.setNodeAttr(((TXElement)_node), "path", path);
	}

	//store pcml attribute into hash table
	private void storeAttr(String attr, PcmlAttribute value)
	{
		try
		{
			// Hashtable.put replaces an entry with the same name, but the lists below keep any
			// earlier entry.
			_pcmlAttrList.put(attr, value);
			// Expert attributes go only to the expert list; the others go to both, so the expert
			// list is the full set.
			if (value.isExpert())
				_pcmlExpertAttrList.addElement(value);
			else
			{
				_pcmlSimpleAttrList.addElement(value);
				_pcmlExpertAttrList.addElement(value);
			}
		} 
		catch (Exception e) {}
	}



	/**
	 * Null until a name is set.
	 */
	public String toString()
	{
		return _name;
	}

}
