/*
 * Chooses a cell component by row number. Rows 0 and 4 show their Boolean value as a centered
 * checkbox, and row 2 is a greyed label. Row 5 is a label enabled only while the Boolean in row 4,
 * column 0 is true. All other rows use the default renderer.
 */
package com.ibm.webtools.as400;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class OEachRowRenderer extends DefaultTableCellRenderer
{
	// the checkbox used for displaying boolean values in the checkbox rows
	private JCheckBox checkBox = new JCheckBox();
	private JLabel label = new JLabel();
	
	public OEachRowRenderer()
	{
		super();		
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The values in these rows must be Boolean, or the cast throws ClassCastException.
		if (row == 0 || row == 4)
		{
			checkBox.setBackground( Color.white );
			checkBox.setHorizontalAlignment(SwingConstants.CENTER);
			checkBox.setSelected( ((Boolean)value).booleanValue() );
			return checkBox;
		}
		else if (row == 2)
		{
			label.setText( value.toString() );
			label.setEnabled( false );
			return label;
		}
		else if (row==5)
		{
			label.setText(value.toString());
			// Row 5 reads column 0 of row 4 whatever column is being drawn, so the checkbox there
			// controls the whole row.
			if (!((Boolean)table.getValueAt(4,0)).booleanValue())
			{
				label.setEnabled(false);
			}
			else
			{
				label.setEnabled(true);
			}
			return label;
		}
		else
		{							
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column );
		}
	}
}
