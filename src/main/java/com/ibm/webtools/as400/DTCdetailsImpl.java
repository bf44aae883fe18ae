package com.ibm.webtools.as400;

import com.ibm.ebaf.wac.WAC;
import com.ibm.hpb.dom.Document;
import com.ibm.hpb.dom.Element;
import com.ibm.hpb.dom.Node;
import com.ibm.hpb.dom.NodeList;

import java.util.Hashtable;

/**
 * This class provides a friendly interface to manipulate WD DTCs.
 */
public class DTCdetailsImpl implements DTCdetails {
    
    // Most of these fields are just properties of an <object>...</object> tag
    protected int    xDTCtype;       // type of DTC - See: DTCdetails interface
    /**
     * Width as read from the OBJECT tag's width attribute; 0 when that attribute is not a whole
     * number.
     */
    protected int    xDTCwidth;      // width of DTC within the DTC layout (WYSIWYG) view
    protected int    xDTCheight;     // height of DTC within the DTC layout (WYSIWYG) view
    /**
     * Set only while parsing, by the last OBJECT element visited, or by setID's neighbours on the
     * same tag.
     */
    protected String xDTCclsid;      // class ID of this DTC. Used when generating the <object> tag
    protected String xDTCid;         // instance ID for this DTC instance
    
    ///////////////////////////
    // Internals...
    ///////////////////////////
    protected Element      xDTCElement;      // jsp:usebean in G2W file for this DTC.
    protected Document     xdoc;             // Document containing the jsp:usebean element & HTML
    /**
     * The last OBJECT element met during parsing. setWidth, setHeight and setID write through it,
     * so they need the tree to have held an OBJECT element.
     */
    protected Element      xObjectTag;
    
    // stores information to be placed in the PARAM tags of a DTC instance. This hashtable
    // is of the name of the PARAM maped to the current value of the tag.
    protected Hashtable xParamAndValues = null;
    
    ///////////////////////////
    // Constants
    ///////////////////////////
    
    protected WAC xWAC = null;

    protected static final String STR_PARM_FIELDNAME = "FieldName";
    protected static final String STR_PARM_DYNOP1NAME = "DynamicAttrOp1";
    protected static final String STR_PARM_DYNOP2NAME = "DynamicAttrOp2";
    protected static final String STR_PARM_DYNOP1TYPE = "DynamicAttrOp1DType";
    protected static final String STR_PARM_DYNOP2TYPE = "DynamicAttrOp2DType";
    protected static final String STR_PARM_DYNOP2FLAG = "DynamicAttrOpFlag";

    /////////////////////////////////////////////////////////
    // Class Ctor
    /////////////////////////////////////////////////////////
    public DTCdetailsImpl(Element jsp_usebean, Document doc) {
        // Both fields must be set before parseDTC, which walks xDTCElement.
        xDTCElement = jsp_usebean;
        xdoc = doc;

        // Fills xParamAndValues and xObjectTag. Only the base traversal runs here, so an
        // overriding setParamAndValues is not reached from this constructor.
        parseDTC();
    }

    /////////////////////////////////////////////////////////
    // Protected methods
    /////////////////////////////////////////////////////////
    
    // Debugging function
    protected void Debug(String methodName, String text) {
        System.out.println(methodName + " --> " + text);
        
    }
    
    /**
     * This function is used to get the values of the DTC.
     * In particular, this function:
     * 1) Finds the height & width of the DTC
     * 2) Finds the ID of the DTC (the <object> instance ID)
     * 3) Finds values of the PARAM tags within the <object>...</object> tag,
     *    or writes the given values into them.
     */
    protected void accessElementInfo(Element elem, int depth, Hashtable paramAndValues) {
        
        String tagString = "";
        String indent = "";

        // One tab per level of depth, e.g. depth 2 gives two tabs, so the debug output shows
        // nesting.
        for (int ii=0; ii<depth; ii++)
            indent = indent + "\t";
        
        tagString = elem.getTagName();
        Debug (indent + "extractElementInfo", "Tag name=" + elem.getTagName());
        
        // Tag names are matched without regard to case, so "object" and "OBJECT" are both handled.
        if ( tagString . equalsIgnoreCase("OBJECT")) {
        
            xObjectTag = elem;
        
            String width = xObjectTag.getAttribute("width");
            String height = xObjectTag.getAttribute("height");
            
            xDTCclsid = xObjectTag.getAttribute("classid");
            xDTCid = xObjectTag.getAttribute("id");
            
            // A width that is not a whole number, e.g. "auto", leaves xDTCwidth at 0 rather than
            // failing the parse.
            try {
            	xDTCwidth = Integer.valueOf(width);
            } catch (NumberFormatException e) {
            	xDTCwidth = 0;
            }
            
            try {
            	xDTCheight = Integer.valueOf(height);
            } catch (NumberFormatException e) {
            	xDTCheight = 0;
            }
        
        } else if ( tagString . equalsIgnoreCase("PARAM") ) {
        	// A null table means read mode: PARAM values are copied into xParamAndValues. A
        	// non-null table means write mode: values go from the table into the tags.
        	if (paramAndValues == null) {
	            // Found a PARAM tag...
	            String name = elem.getAttribute("name");
	            String value = elem.getAttribute("value");
	        
	            Debug (indent + "\t" + "extractElementInfo","Attr name = " + name);
	            Debug (indent + "\t" + "extractElementInfo","Attr value = " + value);
	        
	            // With two PARAM tags of one name, the one visited later wins.
	            xParamAndValues.put(name, value);
        	} else {
        		String name = elem.getAttribute("name");
        		// Write mode only touches PARAM tags whose name is a key in the table. Keys with
        		// no matching tag are not added to the document.
        		String value = (String)paramAndValues.get(name);

        		if (value != null) {
            		Debug (indent + "\t" + "extractElementInfo","Attr name = " + name);
        			Debug (indent + "\t" + "extractElementInfo","Updated Attr value = " + value);
        			// Every PARAM of this name gets the same value.
        			elem.setAttribute("value", value);
        		} else {
        			Debug (indent + "\t" + "extractElementInfo","Updated Attr value NOT found for attribute " + name);
        		}
        	}
        } 
    }

    ////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////
    
    /**
     * Does all DTCs that implement this interface support mapping to Input?
     */
    public boolean canMapToInput() {
        return false;
    }
    
    /**
     * Does all DTCs that implement this interface support mapping to Output?
     */    
    public boolean canMapToOutput() {
        return false;
    }
    
    /**
     * Is the element handled by this class a DTC?
     */
    public boolean elementIsDTC() {
    	return true;
    }
    
    /**
     * Makes a dummy change to the document to make the
     * document think that it is dirty.
     */
    public void forceUpdate() {
    	// Force dirtying of page by "changing" the object's lastchild
	    ((Node) xDTCElement).appendChild(((Node) xDTCElement).removeChild(((Node) xDTCElement).getLastChild()));
    }

    /**
     * This method returns the DTC class ID of this DTC.
     * @return DTC class ID
     */
    public String getClassID() {
        return xDTCclsid;
    }
    
    /**
     * This method returns the DTC type. See DTCdetails interface
     * for types.
     * @return DTC Type (see DTCdetails interface)
     */
    public int getDTCtype() {
        return xDTCtype;
    }

    /**
     * Returns the field name for this DTC.
     */
    public String getFieldName() {
    	// Missing entry gives "" rather than null.
    	String name = (String)xParamAndValues.get(STR_PARM_FIELDNAME);
    	if (name != null)
    		return name;
    	else
    		return "";
    }

    /**
     * This method returns the height of the DTC within the layout (WYSIWYG) view
     * @return DTC height
     */
    public int getHeight() {
        return xDTCheight;
    }
    
    /**
     * This method returns the instance ID of the DTC.
     */
    public String getID() {
    	return xDTCid;
    }

    /**
     * Returns the name string for DynamicAttrOp1 if it is known.
     * Else, it returns an empty string.
     */
    public String getOperand1Name() {
    	String name = (String)xParamAndValues.get(STR_PARM_DYNOP1NAME);
    	if (name != null)
    		return name;
        else
        	return "";
    }

    /**
     * Returns the value of DynamicAttrOp1DType as an integer,
     * or -1 if it is unknown or not a number.
     */
    public int getOperand1Type() {
    	// "7" gives 7, "x" or a missing entry gives -1. A stored "-1" reads the same as unknown.
    	String type = (String)xParamAndValues.get(STR_PARM_DYNOP1TYPE);
    	
    	if (type != null) {
    	    	try {
        			return Integer.valueOf(type);
    	    	} catch (Exception e) {
    	    		return -1;
    	    	}    		
    	} else {
    		return -1;
    	}
    }
    
    /**
     * Returns the name string for DynamicAttrOp2 if it is known.
     * Else, it returns an empty string.
     */
    public String getOperand2Name() {
        String name = (String)xParamAndValues.get(STR_PARM_DYNOP2NAME);
    	if (name != null)
    		return name;
        else
        	return "";    	
    }
    
    /**
     * Returns the value of DynamicAttrOp2DType as an integer,
     * or -1 if it is unknown or not a number.
     */
    public int getOperand2Type() {
    	String type = (String)xParamAndValues.get(STR_PARM_DYNOP2TYPE);

        if (type != null) {
	    	try {
    			return Integer.valueOf(type);
	    	} catch (Exception e) {
	    		return -1;
	    	}    		
        } else {
        	return -1;
        }
    }
    
    
    /**
     * Return the HashTable of parameters to be placed in the <PARAM>
     * tags of the <object> tags.
     */
    public Hashtable getParamAndValues () {
        return xParamAndValues;
    }

    /**
     * Returns a PCMLInfo that contains information about the PCML file
     * that should be associated with the current DTC. If 
     * getSuggestedPCML() returns null, then no PCML file is
     * suggested.
     */
    public PCMLInfo getSuggestedPCML () {
    	return null;
    }

    /**
     * This method returns the width of the DTC within the layout (WYSIWYG) view
     * @return DTC width
     */
    public int getWidth() {
        return xDTCwidth;
    }

    /**
     * This method queries if DynamicAttrOp2 is a field name
     * or a constant.  If the value is true, then DynamicAttrOp2
     * is assumed to be a field.
     */
    public boolean operand2IsParameter() {
    	// Only a missing entry or exactly "0" counts as false. "00", "false" and "" all give true.
    	String flag = (String)xParamAndValues.get(STR_PARM_DYNOP2FLAG);
    	System.out.println("DB: Flag for Op2 is parameter = <" + flag + ">");
    	if (flag == null)
    		return false;
    	else if (flag.equals("0"))
    		return false;
    	else
    		return true;
    }
    
    /**
     * This function recursively traverses down the DOM tree and
     * extracts width, height, classid, id and the PARAM values.
     */
    protected void parseDTC() {
        
        // Initialize Hashtable for storing values of embedded PARAM
        // tags
        xParamAndValues = new Hashtable();
        
        // This loop recursively traverses down the DTC's DOM tree
        traverseTree((Node)xDTCElement, 0, null);
    }
    
    /**
     * Refreshes the tag values of the DTC. Does nothing here.
     */
    public void refreshTagValues() {
    }
    
	/**
	 * Sets the field name for this DTC.
	 * @param name The field name associated with this DTC.
	 */
	public void setFieldName (String name) {
		// A null name is ignored and the old value kept.
		if (name != null) {
			xParamAndValues.put(STR_PARM_FIELDNAME, name);
			// The whole table is written back, not only this key. Subclasses may also pass every
			// entry on from there.
			setParamAndValues(xParamAndValues);
		}
	}
	
    /**
     * This method sets the height for the DTC within the
     * DTC layout view (WYSIWYG).
     */
    public void setHeight(int height) {
        xDTCheight = height;
        xObjectTag.setAttribute("height", Integer.toString(height));
    }
    
    /**
     * Sets the instance ID of the DTC within the layout (WYSIWYG) view
     */
    public void setID(String id) {
    	xDTCid = id; 
    	xObjectTag.setAttribute("id", xDTCid);
    }
    
    /**
     * Sets the name of the field that will be mapped to operand 1
     * @param name Name of the field that shall be used as a field mapped to DTC operand 1
     */
    public void setOperand1Name(String name) {
    	if (name != null) {
    		xParamAndValues.put(STR_PARM_DYNOP1NAME, name);
    		setParamAndValues(xParamAndValues);
    	}
    }

    /**
     * Sets the value of DynamicAttrOp1DType.
     */
    public void setOperand1Type(int type) {
    	xParamAndValues.put(STR_PARM_DYNOP1TYPE, Integer.toString(type));
    	setParamAndValues(xParamAndValues);
    }
    
    /**
     * Sets the name of the field that will be mapped to operand 2
     */
    public void setOperand2Name(String op2NameStr) {
    	if (op2NameStr != null) {
	        xParamAndValues.put(STR_PARM_DYNOP2NAME, op2NameStr);
	        setParamAndValues(xParamAndValues);
    	}
    }

    /**
     * Sets the value of DynamicAttrOp2DType.
     */
    public void setOperand2Type(int type) {
    	xParamAndValues.put(STR_PARM_DYNOP2TYPE, Integer.toString(type));
    	setParamAndValues(xParamAndValues);
    }
    
    /**
     * This method writes the given HashTable of parameters into the
     * matching PARAM tags of the DTC's DOM tree.
     */
    public void setParamAndValues(Hashtable hve) {
        // Updates existing PARAM tags only. The width, height and id attributes are left as they
        // are.
        traverseTree((Node)xDTCElement, 0, hve);
    }

    /**
     * This method sets the width for the DTC within the
     * DTC layout view (WYSIWYG).
     */
    public void setWidth(int width) {
        xDTCwidth = width;
        xObjectTag.setAttribute("width", Integer.toString(width));
    }
    
    /**
     * Support checks on whether DTC should retain runtime attributes between visits
     */
    public boolean supportsRuntimeAttributes () {
    	return false;
    }

    /**
     * This method executes the code of interest on each DOM tree node.
     */
    protected void traverseTree (Node node, int depth, Hashtable paramAndValues) {
        // DOM node types: 1 is an element, 2 an attribute. Every other type is only logged.
        switch (node.getNodeType()) {

        case Node.ELEMENT_NODE: // element node
            accessElementInfo((Element)node, depth, paramAndValues);
            break;
            
        case Node.ATTRIBUTE_NODE: // attribute node
            // Nothing for now
            break;

        default:
            String indent = "";

            for (int ii=0; ii<depth; ii++)
                    indent = indent + "\t";

            Debug (indent + "traverseTree", "Node type = " + Integer.toString(node.getNodeType()));
        		break;
        }
        
        //
        // Visit children
        //
	    NodeList nodes = node.getChildNodes();

	    // Children are visited after their parent, so the OBJECT tag is handled before the PARAM
	    // tags inside it.
	    if (nodes != null) {
	        for (int i=0; i<nodes.getLength(); i++) {
	            traverseTree(nodes.item(i), depth+1, paramAndValues);
	        }
	    }
    }
    

}
