/*
 * Draws each list entry as a label with the item's text and a check or no-check icon. The icon
 * shows whether an InputField is on the input page or an OutputField is on the output page. The
 * one panel instance is returned for every cell and restyled on each call with colors from the
 * UIManager.
 */
package com.ibm.webtools.as400;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * A Renderer to render input and output fields with an inclusion icon.
 */
public class FieldsListRenderer extends JPanel implements ListCellRenderer {

     ImageIcon iconInc;               
     ImageIcon iconNotInc;            

	 JLabel lbl = new JLabel();
	 JLabel iconF = new JLabel("   ");

	/**
	 * Constructs a fields list renderer.
	 */
	public FieldsListRenderer() {
		
        setBackground(UIManager.getColor("List.textBackground"));
        setForeground(UIManager.getColor("List.textForeground"));
					
	 	lbl.setBackground(UIManager.getColor("List.textBackground"));
        lbl.setForeground(UIManager.getColor("List.textForeground"));					

	 	iconF.setBackground(UIManager.getColor("List.textBackground"));
        iconF.setForeground(UIManager.getColor("List.textForeground"));
        
        // Both icons are loaded from the classpath once, in the constructor, and reused for every
        // cell.
        iconInc = new ImageIcon (getClass().getResource("/com/ibm/webtools/as400/images/check.gif"));
        iconNotInc = new ImageIcon (getClass().getResource("/com/ibm/webtools/as400/images/nocheck.gif"));
	}

	public Component getListCellRendererComponent(JList list,
		Object value,			// value to display
		int index,				// cell index
		boolean isSelected,		// is the cell selected
		boolean cellHasFocus)	// the cell has the focus
	{
		setOpaque(true);
		setFont(list.getFont());

		lbl.setText(value.toString());
		lbl.setHorizontalTextPosition(SwingConstants.RIGHT);

		// Any value that is not an InputField is cast to OutputField, so the list must hold only
		// these two types.
		if (value instanceof InputField)
		{
			if (((InputField)value).getOnInputPage()) 
				lbl.setIcon(iconInc);
			else 
				lbl.setIcon(iconNotInc);
		}
		else
		{
			if (((OutputField)value).getOnOutputPage()) 
				lbl.setIcon(iconInc);
			else 
				lbl.setIcon(iconNotInc);
		}
		
		this.setLayout(new BorderLayout());
		this.add(lbl,BorderLayout.WEST);
        
		// Colors are set on every call because the same panel is reused for each row, selected or
		// not.
		setBackground(UIManager.getColor(isSelected ? "List.selectionBackground" : "List.background"));
		setForeground(UIManager.getColor(isSelected ? "List.selectionForeground" : "List.foreground"));
		return this;
	}
}
