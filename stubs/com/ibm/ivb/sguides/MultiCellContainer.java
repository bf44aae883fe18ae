// Stand-in for the wizard framework's cell container: the weight and fill set last apply to the
// cells added after them.
package com.ibm.ivb.sguides;

import com.ibm.ivb.jface.parts.CellContainer;

public class MultiCellContainer extends CellContainer
{
	public void setWeight(int weightX, int weightY)
	{
		cell.weightx = weightX;
		cell.weighty = weightY;
	}

	/**
	 * fill is a GridBagConstraints fill value.
	 */
	public void setFill(int fill)
	{
		cell.fill = fill;
	}
}
