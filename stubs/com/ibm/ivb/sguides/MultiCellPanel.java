// Stand-in for the wizard framework's cell panel: each cell fills its space, shared out by the
// weights set per component.
package com.ibm.ivb.sguides;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import com.ibm.ivb.jface.parts.CellContainer;

public class MultiCellPanel extends CellContainer
{
	public MultiCellPanel()
	{
		cell.fill = GridBagConstraints.BOTH;
	}

	public void setWeight(Component component, int weightX, int weightY)
	{
		GridBagLayout layout = (GridBagLayout)getLayout();
		GridBagConstraints c = layout.getConstraints(component);
		c.weightx = weightX;
		c.weighty = weightY;
		layout.setConstraints(component, c);
	}
}
