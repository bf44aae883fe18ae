// Stand-in for the UI framework's grid panel: components placed in (column, row) cells.
package com.ibm.ivb.jface.parts;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class CellContainer extends JPanel
{
	/** The constraints given to the next cell. */
	protected GridBagConstraints cell = new GridBagConstraints();

	public CellContainer()
	{
		super(new GridBagLayout());
		cell.insets = new Insets(2, 2, 2, 2);
	}

	public void addToCell(Component component, int column, int row)
	{
		cell.gridx = column;
		cell.gridy = row;
		add(component, cell);
	}

	/**
	 * Applies to the cells already added and to those added later.
	 */
	public void setFillAndAnchor(int fill, int anchor)
	{
		cell.fill = fill;
		cell.anchor = anchor;
		GridBagLayout layout = (GridBagLayout)getLayout();
		for (int i = 0; i < getComponentCount(); i++)
		{
			GridBagConstraints c = layout.getConstraints(getComponent(i));
			c.fill = fill;
			c.anchor = anchor;
			layout.setConstraints(getComponent(i), c);
		}
	}
}
