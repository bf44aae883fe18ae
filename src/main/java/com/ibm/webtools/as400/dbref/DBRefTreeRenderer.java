/*
 * Tree cell renderer that keeps the default label and selection look but chooses the icon by tree
 * level. It reads the level from the DBPathObject stored as each node's user object. Root, host,
 * library, file and record-format nodes get images loaded from the classpath.
 */
package com.ibm.webtools.as400.dbref;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class DBRefTreeRenderer
	extends DefaultTreeCellRenderer {

	public DBRefTreeRenderer() {
		super();
	}
	
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// Called first so that the label text, colours and default icon are set before the icon is
		// replaced.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		
		DefaultMutableTreeNode dm = (DefaultMutableTreeNode)value;
		// Every node must be a DefaultMutableTreeNode carrying a DBPathObject, or these casts
		// throw ClassCastException.
		DBPathObject dbPath = (DBPathObject) dm.getUserObject();

		int pathType=dbPath.getType();
		// PATHTYP_FIELD has no case, so field nodes keep the icon set by the superclass. Each call
		// loads a fresh ImageIcon.
		switch(pathType)
		{
			case DBPathObject.PATHTYP_ROOT:
				setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/root.gif")));
				break;
			case DBPathObject.PATHTYP_HOST:
				setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/host.gif")));
				break;
			case DBPathObject.PATHTYP_LIB:
				setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/lib.gif")));
				break;
			case DBPathObject.PATHTYP_FILE:
				setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/file.gif")));
				break;
			case DBPathObject.PATHTYP_RECF:
				setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/rec.gif")));
				break;
		}
		return this;
	}
}
