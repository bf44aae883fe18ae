// Stand-in for the wizard framework's multi-line label: read-only text wrapped at word breaks.
package com.ibm.ivb.sguides;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
	public MultiLineLabel(String text)
	{
		super(text);
		setLineWrap(true);
		setWrapStyleWord(true);
		setEditable(false);
		setFocusable(false);
		setOpaque(false);
		setBorder(null);
		setFont(UIManager.getFont("Label.font"));
		setForeground(UIManager.getColor("Label.foreground"));
	}
}
