/*
 * Draws both columns of the attribute table by reconfiguring and returning one shared label for
 * each cell. In the left column it shows the attribute's alias from the element, or else the raw
 * name, after a leading space, on a light grey background with the header's border and foreground
 * colour. In the right column it shows the value and paints the cell grey for DBREF attributes and
 * for attributes that the element's type, program type or parent node rules out, and white
 * otherwise. The element comes from setElement and is read for every right-column cell.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.webtools.as400.util.Trace;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Attribute table cell renderer
 */
class PcmlAttributeRenderer extends JLabel implements TableCellRenderer
{
	private PcmlAttributesPage _parentPage = null;
	private PcmlElement _element = null;
	/**
	 * Constructor
	 */
	public PcmlAttributeRenderer(PcmlAttributesPage parentPage)
	{
		this._parentPage = parentPage;
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable tbl, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex)
	{
		// The table header supplies the foreground colour and font, so that cells match it.
		Component tableHeader = _parentPage.table.getTableHeader();
		
		String colName = _parentPage.table.getColumnName(vColIndex);

		Trace.string(new StringBuffer(" VS==>colname = ").append(colName).toString());
		
		Trace.string(new StringBuffer(" VS==>columnNames[0] = ").append(AttributeTable.columnNames[0]).toString());
		Trace.string(new StringBuffer(" VS==>columnNames[1] = ").append(AttributeTable.columnNames[1]).toString());

//		 Left column
		if (colName.compareTo(AttributeTable.columnNames[0]) == 0)
		{
			Trace.string(" VS==>leftcolumn");
			
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));

			String strLabel = "";
			if (value == null)
			{
				strLabel = "";
			}
			else
			{
				// When the element has no alias for the name, the raw name is shown instead.
				strLabel = _element.getAlias(value.toString());
				if (strLabel == null)
					strLabel = value.toString();
				strLabel = new StringBuffer(" ").append(strLabel).toString();
			}

			setText(strLabel);
			
			if(_element==null)
				return this;
			_element.getAttributeAt(rowIndex, _parentPage.isExpertView());
			
			setForeground(tableHeader.getForeground());
			setBackground(Color.lightGray);
		}
		else
		{
			// Right column 
			
			Trace.string(" VS==>right column");
			Trace.string(new StringBuffer(" VS==>element name = ").append(_element._name).toString());
			
			setBorder(BorderFactory.createEmptyBorder());
			setText((value == null) ? "" : value.toString());
			
			PcmlAttribute attr = _element.getAttributeAt(rowIndex, _parentPage.isExpertView());
			if (attr.getType() == PcmlAttribute.DBREF)
			{
				setBackground(Color.lightGray);
			}
			else
			{
				String attrName = attr.getName();
				Trace.string(new StringBuffer(" attrName = ").append(attrName).toString());
				// Precision is white only for the types int, zoned and packed; any other type
				// paints it grey.
				if (attrName.compareTo("precision")==0)
				{
					String type = _element.getElementAttribute("type");
					if (type.compareTo("int")==0||
							type.compareTo("zoned")==0||
							type.compareTo("packed")==0)
					{
						setBackground(Color.white);
					}
					else
					{
						setBackground(Color.lightGray);
					}
				}
				else if(attrName.compareTo("length")==0||
						attrName.compareTo("init")==0)
				{
					String type = _element.getElementAttribute("type");
					if (type.compareTo("struct")==0)
					{
						setBackground(Color.lightGray);
					}
					else
					{
						setBackground(Color.white);
					}
				}
				else if(attrName.compareTo("entrypoint")==0)
				{
					// Entrypoint is grey when programType is "*PGM" and white otherwise.
					String attrEntryPtValue = _element.getElementAttribute("programType");
					if( attrEntryPtValue.compareTo("*PGM")==0)
					{
						setBackground(Color.lightGray);
					}
					else
					{
					    setBackground(Color.white);
					}
				}
				else if(attrName.compareTo("struct")==0)
				{
				    // The struct attribute is white only when the data node's parent is a
				    // PgmTreeNode, and grey when there is no parent or any other kind of parent;
				    // the cast requires the element to be PcmlData.
				    DefaultMutableTreeNode t_tTreeNode = ((PcmlData)_element).getParentTreeNode();
				    if(t_tTreeNode!= null)
					{
				        if(t_tTreeNode instanceof PgmTreeNode)
						{
				            setBackground(Color.white);
						}
				        else
						{
				            setBackground(Color.lightGray);
						}
					}
				    else
					{
				        setBackground(Color.lightGray);
					}						                        
				}
				else if(attrName.compareTo("bidistringtype")== 0)
				{
				    // Bidistringtype is white only for the type char.
				    String attrTypeValue = _element.getElementAttribute("type");
					if(attrTypeValue.compareTo("char")==0)
					{
						setBackground(Color.white);
					}
					else
					{
					    setBackground(Color.lightGray);
					}
				}
				else
				{	
					setBackground(Color.white);
				}
			}
		}

		// JLabel is not opaque by default, so without this the background colours set above would
		// not be painted.
		setOpaque(true);

		setHorizontalAlignment(SwingConstants.LEFT);

		setFont(tableHeader.getFont());
		return this;
	}

	/**
	 * @param element
	 */
	public void setElement(PcmlElement element)
	{
		this._element = element;
	}
}
