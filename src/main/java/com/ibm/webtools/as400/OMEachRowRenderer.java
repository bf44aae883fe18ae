/*
 * Chooses a cell component by column and row. Column 0 and row 1 become labels, with column 0
 * styled like the table header. Rows 0 and 2 in the other columns become checkboxes. Labels are
 * greyed for rows registered through enableRow, and for row 2 while disableFlowCtrl is set.
 */
package com.ibm.webtools.as400;

import java.awt.Color;
import java.awt.Component;
import java.util.HashSet;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class OMEachRowRenderer extends DefaultTableCellRenderer
{
	// the checkbox used for displaying boolean values in the checkbox rows
	private JCheckBox checkBox = new JCheckBox();
	private JLabel label = new JLabel();
	/**
	 * Holds the Integer row numbers whose labels are drawn disabled.
	 */
	protected HashSet disableRows;
	public boolean disableFlowCtrl = false;
	
	OMEachRowRenderer()
	{
		super();	
		disableRows = new HashSet();
	}
	
	public void enableRow (boolean bEnable, int row)
	{
		if (bEnable)
		{
			// Removing a row that isn't there, or adding one twice, leaves the set unchanged.
			disableRows.remove(new Integer(row));
		}
		else disableRows.add(new Integer(row));
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Column 0 is tested first, so the column-0 cells of rows 0 and 2 are labels rather than
		// checkboxes.
		if (column == 0 || row == 1)
		{
			if (column == 0)
			{
				label.setOpaque(true);
				label.setBackground(table.getTableHeader().getBackground());
				label.setForeground(table.getTableHeader().getForeground());
			}
			else label.setBackground(Color.white);			
			label.setText( value.toString() );
			// Only labels are greyed here; the checkboxes in rows 0 and 2 ignore disableRows and
			// disableFlowCtrl.
			if (disableRows.contains(new Integer(row)) || (row ==2 && disableFlowCtrl))
				label.setEnabled( false );
			else label.setEnabled( true );
			return label;
		}
		else if (row == 0 || row == 2)
		{
			checkBox.setBackground( Color.white );
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
			// Values in rows 0 and 2 outside column 0 must be Boolean, or the cast throws
			// ClassCastException.
			checkBox.setSelected( ((Boolean)value).booleanValue() );
			return checkBox;
		}
		else
		{							
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column );
		}
	}

}
