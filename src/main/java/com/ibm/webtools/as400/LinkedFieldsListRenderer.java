/*
 * Renders each list entry as a panel holding a text label and a second icon label. In parm mode,
 * an entry is an InputField or an OutputField, and the label shows the link icon when the field is
 * linked. Otherwise, the entry is a PageField. A linked field gets the link icon, and an unlinked
 * one is padded with spaces instead. A field also gets a control-type icon, and a form is
 * indented.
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

/*
	A List Cell Renderer which shows a link icon on each cell
	depending on if it's linked or not.
*/
public class LinkedFieldsListRenderer extends JPanel implements ListCellRenderer
{
	JLabel lbl = new JLabel();
	/**
	 * Three spaces of placeholder text give this label some width even when it has no icon.
	 */
	JLabel iconF = new JLabel("   ");;
	ImageIcon iconLink;
	boolean bParm = false; // if true, we're a parm on the parm list
							// else we're a field in the input/output page
							
	public LinkedFieldsListRenderer(boolean bParm)
	{
		super();
		this.bParm = bParm;
		setBackground(UIManager.getColor("List.textBackground"));
		setForeground(UIManager.getColor("List.textForeground"));
		lbl.setBackground(UIManager.getColor("List.textBackground"));
		lbl.setForeground(UIManager.getColor("List.textForeground"));
		iconF.setBackground(UIManager.getColor("List.textBackground"));
		iconF.setForeground(UIManager.getColor("List.textForeground"));
		
		// The link icon is loaded once here, while the control-type icons below are loaded on each
		// call.
		iconLink = new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/link.gif"));
	}

  	public Component getListCellRendererComponent(JList list,Object value,
	  			int index,boolean isSelected,boolean cellHasFocus )
	{		
		setOpaque( true );
		setFont( list.getFont() );
		lbl.setText( value.toString() );

		// Puts the text left of the icon for parms and right of it for page fields.
		if (bParm) lbl.setHorizontalTextPosition(SwingConstants.LEFT);
		else lbl.setHorizontalTextPosition(SwingConstants.RIGHT);
		iconF.setHorizontalTextPosition(SwingConstants.LEFT);		


		if (bParm)
		{
			// Any value that is not an InputField is cast to OutputField, so parm lists must hold
			// only these two types.
			if (value instanceof InputField)
			{	InputField field = (InputField)value;
				if (field.isLinked())
					lbl.setIcon(iconLink);
				else lbl.setIcon(null);
			}
			else
			{	OutputField field = (OutputField)value;
				// An output field counts as linked while its link count is above zero.
				if (field.timesLinked() > 0)
					lbl.setIcon(iconLink);
				else lbl.setIcon(null);
			}
		}	
		else
		{	PageField field = (PageField)value;
			if (field.type() == PageField.FIELD)
			{
				if (field.isLinked())
					lbl.setIcon(iconLink);
				else { lbl.setText("          " + value.toString());
						lbl.setIcon(null); }
				// Chooses the control-type icon from the field type; types not listed here get no
				// icon.
				int nType = field.getFieldType();
				if (nType == DTCdetails.TYPE_ENTRYFIELD)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/ef.gif")));
				else if (nType == DTCdetails.TYPE_STATICTEXT)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/label.gif")));
				else if (nType == DTCdetails.TYPE_RADIOBUTTON_GROUP)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/radio.gif")));
				else if (nType == DTCdetails.TYPE_CHECKBOX)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/ckb.gif")));
				else if (nType == DTCdetails.TYPE_COMBOBOX)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/cbx.gif")));
				else if (nType == DTCdetails.TYPE_LISTBOX)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/lbx.gif")));
				else if (nType == DTCdetails.TYPE_SUBFILE)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/subfile.gif")));
				else if (nType == DTCdetails.TYPE_BUTTON)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/pb.gif")));
				else if (nType == DTCdetails.TYPE_MLE)
					iconF.setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/images/mle.gif")));
				else iconF.setIcon(null);
			}
			else if (field.type() == PageField.FORM)
			{ // a form - show as sub level
				// Three spaces of indent, fewer than the ten used for unlinked fields.
				lbl.setText("   " + value.toString());
				lbl.setIcon(null);
				iconF.setIcon(null);
			}	
			else { lbl.setIcon(null);
					iconF.setIcon(null); }
		}

		// Components are re-added on each call; Container.add first removes a component from its
		// current parent, so the panel never holds duplicates.
		setLayout(new BorderLayout());
		add(lbl, BorderLayout.WEST);
		// With no constraint, BorderLayout places iconF in the center region.
		this.add(iconF);
		// Colors follow the selection state for each cell, because the one panel is reused for
		// every row.
		setBackground(UIManager.getColor(isSelected?
                                           "List.selectionBackground" : "List.background"));
		setForeground(UIManager.getColor(isSelected?
                                           "List.selectionForeground" : "List.foreground"));
		return this;
	}
}
