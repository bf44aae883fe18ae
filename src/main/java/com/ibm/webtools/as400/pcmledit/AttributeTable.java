/*
 * Presents the attributes of one PcmlElement as a two-column Swing table model of name and value,
 * for the attributes page that owns it. Row count and row lookup both pass the page's expert-view
 * flag to the element, so the same row index can name different attributes when that flag changes.
 * setAttributes picks the element, and until then the table has no rows. isCellEditable locks
 * value cells whose attribute does not apply to the element's current type or program type.
 * setValueAt validates an edit, stores it, resets dependent attributes and notifies the page and
 * the shared edit state.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

class AttributeTable extends AbstractTableModel
{

	/**
	 * The element being shown; while it is null the table has zero rows and every cell value is
	 * null.
	 */
	private PcmlElement _element = null;

	private Application _app = Application.getApplication();

	/**
	 * Header texts for columns 0 and 1, looked up from the application's resources once, when the
	 * class loads.
	 */
	public static String[] columnNames = { Application.getApplication().getString("Pcml_AttributeName"), Application.getApplication().getString("Pcml_AttriubteValue")};

	private PcmlAttributesPage _parentPage = null;

	public AttributeTable(PcmlAttributesPage page)
	{
		_parentPage = page;
	}

	public int getColumnCount()
	{
		return columnNames.length;
	}

	public String getColumnName(int column)
	{
		return columnNames[column];
	}

	public int getRowCount()
	{
		if (_element != null && _parentPage != null)
		{
			// Expert view and normal view can expose different numbers of attributes, so the count
			// is asked for on every call.
			return _element.getNumberOfAttributes(_parentPage.isExpertView());
		}

		return 0;
	}

	public Object getValueAt(int row, int column)
	{
		String value = null;

		if (_element == null)
		{
			return value;
		}

		// Columns other than 0 and 1, and rows for which the element returns no attribute, yield
		// null.
		PcmlAttribute pcmlAttr = _element.getAttributeAt(row, _parentPage.isExpertView());

		if (pcmlAttr != null)
		{
			if (column == 0)
			{
				value = pcmlAttr.getName();
			}
			else
			{
				if (column == 1)
				{
					value = pcmlAttr.getValue();
				}
			}
		}
		return value;
	}

	public boolean isCellEditable(int row, int column)
	{
		// The name column is never editable; the rules for the value column depend on the
		// attribute name and on the element's other attributes.
		if (column > 0)
		{
			PcmlAttribute attr = _element.getAttributeAt(row, _parentPage.isExpertView());
			String attrName = attr.getName();

			// Precision is editable only for int, zoned and packed; for example, a float or char
			// element shows it locked.
			if (attrName.compareTo("precision") == 0)
			{
				String returnType = _element.getElementAttribute("type");

				if (returnType.compareTo("int") == 0 || returnType.compareTo("zoned") == 0 || returnType.compareTo("packed") == 0)
				{
					return true;
				}
				return false;
			}

			// Length and init are locked while the type is "struct"; setValueAt clears both when
			// the type becomes struct.
			if (attrName.compareTo("length") == 0 || attrName.compareTo("init") == 0)
			{
				String returnType = _element.getElementAttribute("type");

				if (returnType.compareTo("struct") == 0)
				{
					return false;
				}
				return true;
			}

			if (attrName.compareTo("entrypoint") == 0)
			{
				// Locked for "*PGM"; setValueAt also clears entrypoint when programType becomes
				// "*PGM".
				String progType = _element.getElementAttribute("programType");

				if (progType.compareTo("*PGM") == 0)
				{
					return false;
				}
				return true;
			}

			if (attrName.compareTo("struct") == 0)
			{
				// The element is treated as PcmlData here; struct is editable only for data
				// directly under a PgmTreeNode, and any other parent, or none, locks it.
				DefaultMutableTreeNode parentNode = ((PcmlData) _element).getParentTreeNode();

				if (parentNode != null)
				{
					if (parentNode instanceof PgmTreeNode)
					{
						return true;
					}

					return false;

				}

				return false;
			}
			
			if (attrName.compareTo("bidistringtype") == 0)
			{
				// bidistringtype applies only to char data; setValueAt clears it on every type
				// change and sets it to "DEFAULT" when the type becomes char.
				String dataType = _element.getElementAttribute("type");
				if (dataType.compareTo("char") == 0)
				{
					return true;
				}
				return false;
			}

			return true;
		}

		return false;
	}

	public void setAttributes(PcmlElement element)
	{
		_element = element;
	}

	/**
	 * This method is to do:
	 * 		1.check if value changed for input
	 * 		2.do validation work
	 * 		3.corresponding value update.
	 */

	public void setValueAt(Object value, int row, int col)
	{
		// Edits are ignored until setAttributes has supplied an element.
		if (_element == null)
		{
			return;
		}

		PcmlAttribute attr = _element.getAttributeAt(row, _parentPage.isExpertView());
		String attrName = attr.getName();
		String oldValue = attr.getValue();

		if (oldValue == null)
		{
			oldValue = "";
		}

		// The new value is trimmed before the comparison, so an edit that only adds surrounding
		// spaces changes nothing; a null old value counts as empty.
		if (oldValue.compareTo(((String) value).trim()) == 0)
		{
			return;
		}

		// Type 6 attributes go to the element's other-attributes store and report to the edit
		// state whether the content is non-empty; no further checks run.
		if (attr.getType() == 6)
		{
			String content = ((String) value).trim();
			_element.setOthersAttribute(attrName.trim(), content);

			PgmCallConfigurator.getEditState().stateChanged(1, (content.compareTo("") != 0));
			return;
		}
		else
		{
			if (attr.getType() == 7)
			{
				String content = ((String) value).trim();

				if (attrName.compareTo("programType") == 0)
				{
					// A rejected program type is not stored; re-entering with the old value stops
					// at the unchanged check when that value has no surrounding spaces.
					if (!Validator.isProgramTypeValid(content))
					{
						setValueAt(oldValue, row, col);
						return;
					}
					else
					{
						if (content.compareTo("*PGM") == 0)
						{
							// Clearing entrypoint for "*PGM" matches isCellEditable locking it.
							_element.setElementAttribute("entrypoint", "");
						}
					}

				}

				_element.setElementAttribute(attrName.trim(), content);

				// Completeness of the required information is recomputed after every type 7
				// change.
				PgmCallConfigurator.getEditState().setInfoNotCompleted(!(_element.isRequiredInfoCompleted()));
			}
			else
			{
				// All other attributes are stored at once, untrimmed, by row, and the checks below
				// run after the store. Each rejection therefore re-enters setValueAt with the old
				// value, which differs from the stored one and is written back through this same
				// path.
				_element.setAttributeAt(row, (String) value, _parentPage.isExpertView());

				if (attr.getType() == 3)
				{
					PgmCallConfigurator.getEditState().setInfoNotCompleted(!(_element.isRequiredInfoCompleted()));
				}

				if (attrName.compareTo("struct") == 0)
				{
					// Clearing struct turns the data back into plain char with length 10.
					if (((String) value).trim().compareTo("") == 0)
					{
						_parentPage.nodeChanged(_element, 3);
						_element.setElementAttribute("type", "char");
						_element.setElementAttribute("length", "10");
					}
					else
					{
						// Replacing an existing struct reference first notifies with code 3, as
						// clearing does, then with code 2 like a first assignment.
						if (oldValue != null && oldValue.compareTo("") != 0)
						{
							_parentPage.nodeChanged(_element, 3);
						}
						_element.setElementAttribute("type", "struct");
						_parentPage.nodeChanged(_element, 2);
						// Struct data keeps no precision, length or init, matching the locks in
						// isCellEditable.
						_element.setElementAttribute("precision", "");
						_element.setElementAttribute("length", "");
						_element.setElementAttribute("init", "");
						PgmCallConfigurator.getEditState().setInfoNotCompleted(!(_element.isRequiredInfoCompleted()));
					}
				}
				else if (attrName.compareTo("entrypoint") == 0)
				{
					if (((String) value).trim().compareTo("") == 0)
					{
						// A blank entrypoint is refused with an error message and the old value is
						// restored.
						Validator.showError("Pcml_Error_EntrypointCannotBeNull");
						setValueAt(oldValue, row, col);
						return;
					}
					else
					{
						PgmCallConfigurator.getEditState().setInfoNotCompleted(!(_element.isRequiredInfoCompleted()));
					}
				}
				else if (attrName.compareTo("name") == 0)
				{
					String name = ((String) value).trim();

					if (name.compareTo("") == 0)
					{
						Validator.showError("Pcml_Error_NameCannotBeNull");
						setValueAt(oldValue, row, col);
						return;
					}
					else
					{
						// Duplicate names are refused and rolled back the same way as blank ones.
						if (!Validator.isNameUnique(name))
						{
							setValueAt(oldValue, row, col);
							return;
						}
					}

					// Struct elements notify the page with code 4, all others with code 1.
					if (_element.getElementType() == PcmlElement.STRUCT)
					{
						_parentPage.nodeChanged(_element, 4);
					}
					else
					{
						_parentPage.nodeChanged(_element, 1);
					}
				}
				else if (attrName.compareTo("type") == 0)
				{
					// bidistringtype is cleared on every type change and set again only for char.
					_element.setElementAttribute("bidistringtype", "");
					String value1 = ((String) value).trim();

					if (value1.compareTo("struct") != 0)
					{
						String structVal = _element.getElementAttribute("struct");

						// Data that references a struct must keep type struct, so the old type is
						// put back directly and the page is not notified.
						if (structVal != null && structVal.trim().compareTo("") != 0)
						{
							_element.setAttributeAt(row, oldValue, _parentPage.isExpertView());
							return;
						}

						// Each type gets its defaults; for example, int gets length 2 and
						// precision 15, the pair GenPcmlData maps to Short.
						if (value1.compareTo("int") == 0)
						{
							_element.setElementAttribute("length", "2");
							_element.setElementAttribute("precision", "15");
						}
						else if (value1.compareTo("float") == 0)
						{
							_element.setElementAttribute("length", "4");
							_element.setElementAttribute("precision", "");
						}
						else if (value1.compareTo("zoned") == 0 || value1.compareTo("packed") == 0)
						{
							_element.setElementAttribute("precision", "0");
							_element.setElementAttribute("length", "10");
						}
						else if (value1.compareTo("char") == 0)
						{
							_element.setElementAttribute("precision", "");
							_element.setElementAttribute("length", "10");
							_element.setElementAttribute("bidistringtype", "DEFAULT");
						}
						else
						{
							_element.setElementAttribute("precision", "");
							_element.setElementAttribute("length", "10");
						}
						_parentPage.nodeChanged(_element, 1);
					}
					else
					{
						_element.setElementAttribute("precision", "");
						_element.setElementAttribute("length", "");
						_element.setElementAttribute("init", "");
					}
				}
				else if (attrName.compareTo("length") == 0)
				{
					String value1 = ((String) value).trim();

					if (!Validator.isLengthValid(value1))
					{
						setValueAt(oldValue, row, col);
						return;
					}
					else
					{
						String  elementType = _element.getElementAttribute("type");	
						// For int, the precision follows the length: "2" gives 15 and any other
						// valid length gives 31. For example, length 4 ends with precision 31,
						// which GenPcmlData maps to Integer.
						if (elementType.compareTo("int") == 0)
						{
							//keep in sync
							if (value1.compareTo("2") == 0)
							{
								_element.setElementAttribute("precision", "15");
							}
							else
							{
								_element.setElementAttribute("precision", "31");
							}
						}
					}
				}
				else if (attrName.compareTo("precision") == 0)
				{
					String value1 = ((String) value).trim();

					if (!Validator.isPrecisionValid(value1))
					{
						setValueAt(oldValue, row, col);
						return;
					}

					String returnType = _element.getElementAttribute("type");
					if (returnType.compareTo("zoned") == 0 || returnType.compareTo("packed") == 0)
					{
						// Zoned and packed need a precision, so a blank one is stored as "0".
						if (value1.compareTo("") == 0)
						{
							_element.setElementAttribute("precision", "0");
						}
					}
				}
				else if (attrName.compareTo("path") == 0)
				{
					String value1 = ((String) value).trim();

					_parentPage.nodeChanged(_element, 1);
				}
				else
				{
					_parentPage.nodeChanged(_element, 1);
				}
			}
		}
	}
}
