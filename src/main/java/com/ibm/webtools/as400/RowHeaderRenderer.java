/*
 * Draws each row header of a list as one reused label styled like the table's header, greying out
 * the rows marked through enableRow.
 */
package com.ibm.webtools.as400;

import java.awt.Component;
import java.util.HashSet;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

public class RowHeaderRenderer extends JLabel implements ListCellRenderer
{
	RowHeaderRenderer(JTable table)
	{
		JTableHeader header = table.getTableHeader();
		setOpaque(true);
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		setHorizontalAlignment(LEFT);
		setForeground(header.getForeground());
		setBackground(header.getBackground());
		setFont(header.getFont());
	}

	// indexes of the rows drawn as disabled
	protected HashSet disableRows = new HashSet();

	public void enableRow(boolean enable, int row)
	{
		if (enable)
			disableRows.remove(new Integer(row));
		else
			disableRows.add(new Integer(row));
	}

	public Component getListCellRendererComponent(JList list, Object value,
	                                              int index, boolean isSelected, boolean cellHasFocus)
	{
		setText((value == null) ? "" : value.toString());
		// The list index is used as the row number, so enableRow must receive the list index of
		// the row.
		if (disableRows.contains(new Integer(index)))
			setEnabled(false);
		else
			setEnabled(true);
		return this;
	}
}
