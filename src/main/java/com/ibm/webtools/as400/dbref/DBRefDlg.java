/*
 * Shows a dialog for browsing a host's database hierarchy (host, library, file, record format) and
 * picking fields from one record format. The user can type a path such as <HOST>LIB/FILE/FMT into
 * the upper-case entry field. addBranch parses that path, asks the DBHost400 service for the
 * matching level and rebuilds the tree around the result. The user can also double-click a node,
 * and populateBranch then fetches the level below that node. Entering a full four-part path, or
 * double-clicking a record-format node, fills the field list. Selecting one field fills the
 * read-only detail panel, and fields of unsupported types are deselected as soon as they are
 * picked. handleOK copies the selection into v_SelectedFields for getSelectedFields, and
 * setWaitLook's b_WaitNow flag makes OK, Cancel and Help do nothing while a lookup is running.
 */
package com.ibm.webtools.as400.dbref;

import com.ibm.ivb.jface.parts.CellContainer;
import com.ibm.ivb.jface.parts.StandardDialog;
import com.ibm.webtools.as400.ParseINIFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Keeps its components and models in package-visible fields so that the nested listener and
 * renderer classes, which receive the dialog in their constructors, can reach them.
 */
public class DBRefDlg extends StandardDialog
{
	/**  Upper-case path entry field limited to i_StrWidth characters.
	 */
	static class AS400Path extends JTextField
	{
		/**
		 * Filters every insertion into the path field. Text is accepted only if the field stays
		 * within i_StrWidth characters and every character passes isValidChar, and accepted text
		 * is stored upper-cased.
		 */
		protected static class AS400PathDocument extends PlainDocument
		{
			private final AS400Path path;

			protected AS400PathDocument(AS400Path path)
			{
				this.path = path;
			}

			/**
			 * Rejects the whole insertion, not just the bad characters. For example, pasting
			 * "ab-c" adds nothing because '-' fails isValidChar, and null text is ignored.
			 */
			public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
			{
				if (str == null)
					return;
				// The length test caps the total at i_StrWidth. With 40 characters already present
				// in the 44-wide field, a 5-character paste gives 45 > 44 and is dropped entirely.
				if (offset >= path.i_StrWidth || getLength() + str.length() > path.i_StrWidth)
					return;

				//Upper this string
				final char[] upper = str.toCharArray();
				// Upper-cases the characters in place while validating them. The first invalid
				// character aborts the loop, so no part of a mixed paste reaches
				// super.insertString.
				for (int i = 0; i < upper.length; i++)
				{
					if (isValidChar(upper[i]))
						upper[i] = Character.toUpperCase(upper[i]);
					else
						return;
				}

				super.insertString(offset, new String(upper), a);
			}

			private boolean isValidChar(char c)
			{
				boolean valid = false;
				// Allows letters, digits, the path punctuation < > / * and the characters $ # @ _.
				// Spaces are rejected. The single | operators simply OR the tests together.
				if (Character.isLetterOrDigit(c) | c == '<' | c == '>' | c == '/' | c == '*' | c == '$' | c == '#' | c == '@' | c == '_')
					valid = true;

				return valid;
			}
		}

		private final DBRefDlg dialog;

		/**
		 * Maximum text length enforced by AS400PathDocument. The constructor's strlen sets it and
		 * also sets the visible column count.
		 */
		int i_StrWidth;

		public AS400Path(DBRefDlg dialog, int strlen)
		{
			super(strlen);
			this.dialog = dialog;
			this.i_StrWidth = strlen;
		}

		/**
		 * The JTextField constructor calls this before i_StrWidth is assigned. The document
		 * therefore keeps a reference to this field and reads i_StrWidth at insert time, rather
		 * than copying the width when it is created.
		 */
		protected Document createDefaultModel()
		{
			return new AS400PathDocument(this);
		}
	}

	/**
	 * Expands the tree on a double-click. A second click on a row passes that row's path to
	 * populateBranch, while single clicks and clicks on empty space do nothing.
	 */
	static class DBPathMouseListener extends MouseAdapter
	{
		private final DBRefDlg dialog;

		public DBPathMouseListener(DBRefDlg dialog)
		{
			this.dialog = dialog;
		}
		public void mouseClicked(MouseEvent e)
		{

			// getRowForLocation returns -1 when the point is not on a row. That case is exactly
			// when getPathForLocation returns null, so the row check guards the use of selPath.
			int selRow = dialog.tree_Path.getRowForLocation(e.getX(), e.getY());
			TreePath selPath = dialog.tree_Path.getPathForLocation(e.getX(), e.getY());
			if (selRow != -1)
				if (e.getClickCount() == 2)
					dialog.populateBranch(selPath);
				else
					{}
		}
	}

	// System references.
	DBHost400 dbref_Services;
	// Data fields.
	AS400Path ef_PathName;
	JButton but_Connect;
	JTree tree_Path;
	JList list_Fields;
	/**
	 * Read-only values filled by displayDetail for a single selected field. They sit in column 1
	 * of the detail panel, in rows 0 to 10.
	 */
	JTextField dtl_Field, dtl_Alias, dtl_Len, dtl_Type, dtl_Usage, dtl_Desc, dtl_Colh1, dtl_Colh2, dtl_Colh3, dtl_Edit, dtl_Valid;

	// Models
	DefaultListModel list_Model = new DefaultListModel();
	/**
	 * Root node holding a DBPathObject of type PATHTYP_ROOT. addBranch and populateHosts rebuild
	 * its children. The tree path indexes used elsewhere count from this node: 1 is the host, 2
	 * the library, 3 the file and 4 the record format.
	 */
	DefaultMutableTreeNode node_Root;
	// Cache active data structures?
	boolean b_Cache = true;
	/**
	 * True between setWaitLook(true) and the next setWaitLook(false). While it is set, handleOK,
	 * handleCancel and handleHelp return at once.
	 */
	boolean b_WaitNow = false;
	// Selected Fields
	Vector v_SelectedFields = new Vector();

	// Cursors
	Cursor normCursor = Cursor.getDefaultCursor();
	Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	/**
	 * Localized strings for the title, labels, button captions, error messages and usage names.
	 * Loaded once in the constructor.
	 */
	ResourceBundle resource;

	// Environment
	String str_Home = "";

	/** Creates the database reference dialog.
	 */
	public DBRefDlg(JFrame parent, DBHost400 dbref_Services)
	{
		super(parent);
		this.dbref_Services = dbref_Services;

		// Set up our work area.
		JLabel lab_Obj;
		JSplitPane split_Main;
		JPanel panel_MainRoot, panel_Top;
		CellContainer panel_Detail;
		JScrollPane scroll_Path, scroll_Fields, scroll_DtList;
		String str_Resource = "com.ibm.webtools.as400.dbref.DBRefAffinity";
		try
		{
			resource = ResourceBundle.getBundle(str_Resource);
		}
		catch (MissingResourceException e)
		{
			System.out.println("Exception ! unable to load resource file - " + str_Resource);
		}

		setTitle(resource.getString("dbref_title")); //$NON-NLS-1$

		// Captions for the OK, Cancel and Help buttons are handed to the base dialog as named
		// properties.
		putProperty("OK_BUTTON_TEXT", resource.getString("dbref_ok")); //$NON-NLS-1$
		putProperty("CANCEL_BUTTON_TEXT", resource.getString("dbref_cancel")); //$NON-NLS-1$
		putProperty("HELP_BUTTON_TEXT", resource.getString("dbref_help")); //$NON-NLS-1$

		panel_MainRoot = new JPanel(new BorderLayout(10, 10));
		panel_MainRoot.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

		lab_Obj = new JLabel(resource.getString("dbref_s1"), SwingConstants.RIGHT); //$NON-NLS-1$
		// The value 44 is both the column count and the length cap. The longest path isValidPath
		// accepts is <8 chars>10/10/10, which is 1+8+1+10+1+10+1+10 = 42 characters, so it fits.
		ef_PathName = new AS400Path(this, 44);
		but_Connect = new JButton(resource.getString("dbref_s17")); //$NON-NLS-1$
		// F1 in the path field runs handleHelp, which is ignored while a lookup runs.
		ef_PathName.addKeyListener(
			new KeyAdapter()
			{

				public void keyReleased(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_F1)
						handleHelp();
				}
			});

		panel_Top = new JPanel(new BorderLayout(10, 10));
		panel_Top.add(lab_Obj, BorderLayout.WEST);
		panel_Top.add(ef_PathName, BorderLayout.CENTER);
		panel_Top.add(but_Connect, BorderLayout.EAST);

		// The root's label comes from the bundle. Its PATHTYP_ROOT type is what the selection
		// listener and populateBranch test to recognize it.
		DBPathObject root = new DBPathObject(resource.getString("dbref_s2"), DBPathObject.PATHTYP_ROOT);
		node_Root = new DefaultMutableTreeNode(root);
		tree_Path = new JTree(node_Root);
		tree_Path.setCellRenderer(new DBRefTreeRenderer());
		scroll_Path = new JScrollPane(tree_Path);

		list_Fields = new JList();

		list_Fields.setModel(list_Model);
		list_Fields.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// FldListRenderer marks each field with an allowed or not-allowed icon, using the same
		// type set as isSupportedType.
		list_Fields.setCellRenderer(new FldListRenderer(this));
		scroll_Fields = new JScrollPane(list_Fields);

		// Two-column grid with labels in column 0 and values in column 1. Rows 7 and 8 have no
		// label, so the three column-heading fields sit under the row-6 label.
		panel_Detail = new CellContainer();
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s3")), 0, 0); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s4")), 0, 1); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s5")), 0, 2); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s6")), 0, 3); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s7")), 0, 4); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s8")), 0, 5); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s9")), 0, 6); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s10")), 0, 9); //$NON-NLS-1$
		panel_Detail.addToCell(new JLabel(resource.getString("dbref_s11")), 0, 10); //$NON-NLS-1$

		dtl_Field = new JTextField(15);
		dtl_Field.setEditable(false);
		panel_Detail.addToCell(dtl_Field, 1, 0);

		dtl_Alias = new JTextField();
		dtl_Alias.setEditable(false);
		panel_Detail.addToCell(dtl_Alias, 1, 1);

		dtl_Len = new JTextField();
		dtl_Len.setEditable(false);
		panel_Detail.addToCell(dtl_Len, 1, 2);

		dtl_Type = new JTextField();
		dtl_Type.setEditable(false);
		panel_Detail.addToCell(dtl_Type, 1, 3);

		dtl_Usage = new JTextField();
		dtl_Usage.setEditable(false);
		panel_Detail.addToCell(dtl_Usage, 1, 4);

		dtl_Desc = new JTextField();
		dtl_Desc.setEditable(false);
		panel_Detail.addToCell(dtl_Desc, 1, 5);

		dtl_Colh1 = new JTextField();
		dtl_Colh1.setEditable(false);
		panel_Detail.addToCell(dtl_Colh1, 1, 6);

		dtl_Colh2 = new JTextField();
		dtl_Colh2.setEditable(false);
		panel_Detail.addToCell(dtl_Colh2, 1, 7);

		dtl_Colh3 = new JTextField();
		dtl_Colh3.setEditable(false);
		panel_Detail.addToCell(dtl_Colh3, 1, 8);

		dtl_Edit = new JTextField();
		dtl_Edit.setEditable(false);
		panel_Detail.addToCell(dtl_Edit, 1, 9);

		dtl_Valid = new JTextField();
		dtl_Valid.setEditable(false);
		panel_Detail.addToCell(dtl_Valid, 1, 10);

		panel_Detail.setFillAndAnchor(GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		scroll_DtList = new JScrollPane(panel_Detail);

		// The field list sits above the detail panel in a split pane, placed to the right of the
		// tree.
		split_Main = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scroll_Fields, scroll_DtList);
		split_Main.setOneTouchExpandable(true);

		JPanel panel_Main = new JPanel(new GridLayout(1, 2, 10, 0));
		panel_Main.add(scroll_Path);
		panel_Main.add(split_Main);

		panel_MainRoot.add(panel_Top, BorderLayout.NORTH);
		panel_MainRoot.add(panel_Main, BorderLayout.CENTER);

		System.out.println("Dialog constructed");

		setClient(panel_MainRoot);

		setBounds(200, 200, 600, 500);
		// Must follow the creation of node_Root, tree_Path and ef_PathName, because populateHosts
		// adds host nodes under the root and setWaitLook changes the cursors of those components.
		this.populateHosts();

		DBPathMouseListener pathMouse = new DBPathMouseListener(this);
		tree_Path.addMouseListener(pathMouse);
		// Single selection keeps getLastSelectedPathComponent and getSelectionPath pointing at the
		// same node in the listener below.
		tree_Path.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree_Path.addTreeSelectionListener(
			new TreeSelectionListener()
			{
				// Any tree selection clears the field list and the detail panel and writes the
				// node's path into the entry field. Selecting the root writes <*>, which addBranch
				// treats as a request to reload all hosts.
				public void valueChanged(TreeSelectionEvent evt)
				{
					DefaultMutableTreeNode model = (DefaultMutableTreeNode) tree_Path.getLastSelectedPathComponent();
					if (model == null)
						return;  // Nothing is selected
					// Every node built by this class carries a DBPathObject, so the cast holds.
					DBPathObject nodeObject = (DBPathObject) model.getUserObject();
					if (nodeObject.getType() == DBPathObject.PATHTYP_ROOT)
						ef_PathName.setText("<*>");
					else
						showDBPath(tree_Path.getSelectionPath());

					list_Model.clear();
					displayDetail(-1);
				}
			});

		list_Fields.getSelectionModel().addListSelectionListener(
			new ListSelectionListener()
			{
				// Waits for the last event of a drag. A single selected row shows its details and
				// several rows clear the panel. Every selected row whose type fails
				// isSupportedType is then deselected. For example, if only row 3 is selected and
				// its type is unsupported, displayDetail(3) shows it, the loop then removes it and
				// the panel is cleared.
				public void valueChanged(ListSelectionEvent evt)
				{
					if (evt.getValueIsAdjusting())
						return;
					ListSelectionModel lsm = (ListSelectionModel) evt.getSource();

					if (lsm.isSelectionEmpty())
						{}
					//Nothing selected.
					else
						{
						int minIndex = lsm.getMinSelectionIndex();
						int maxIndex = lsm.getMaxSelectionIndex();
						if (minIndex == maxIndex)
							displayDetail(minIndex);
						else
							displayDetail(-1);

						for (int i = minIndex; i <= maxIndex; i++)
							if (lsm.isSelectedIndex(i))
								if (!isSupportedType(list_Model.elementAt(i)))	{
								// Deselecting fires a fresh selection event, so this listener runs
								// again for the reduced selection. The displayDetail(-1) on the
								// next line runs after that inner call, so the panel ends up
								// empty.
								lsm.removeIndexInterval(i, i);
								displayDetail(-1);
							}

					}
				}
			});

		// Enter in the path field and the Connect button perform the same check. An invalid path
		// shows the dbref_msg1 error and changes nothing, while a valid one goes to addBranch.
		ef_PathName.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					if (!isValidPath(ef_PathName.getText()))
						{
						System.out.println("Enter invalid");

						javax
							.swing
							.JOptionPane
							.showMessageDialog(null, resource.getString("dbref_msg1"), resource.getString("dbref_title"), JOptionPane.ERROR_MESSAGE);

						return;
					}
					else
						addBranch(ef_PathName.getText());
				}
			});
		but_Connect.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					if (!isValidPath(ef_PathName.getText()))
						{
						javax
							.swing
							.JOptionPane
							.showMessageDialog(null, resource.getString("dbref_msg1"), resource.getString("dbref_title"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					else
						addBranch(ef_PathName.getText());
				}
			});
	}

	/**
	 * Rebuilds the tree from a typed path. parsePath splits the path into parts, and the last part
	 * decides what is fetched. If it contains *, the level that part names is listed under its
	 * parent; a plain name lists the level below it. On success, the root's children are replaced
	 * by one chain of nodes built from the parts. The results hang under the chain's last node,
	 * addRoot, except field results, which go to the list. If the service returns nothing and
	 * reports failure, the tree and entry field are left as they were.
	 */
	private void addBranch(String path)
	{

		// Cleared when nothing should be added, either after <*> has reloaded the hosts or when a
		// lookup fails.
		boolean doAddLibs = true;
		// Node type given to each result. PATHTYP_FIELD means the results are field objects for
		// the list, not tree nodes.
		int pathType = DBPathObject.PATHTYP_ROOT;


		// Placeholder that each successful case replaces with the node that receives the results.
		DefaultMutableTreeNode addRoot = new DefaultMutableTreeNode();
		Vector newNodes = new Vector();
		DefaultTreeModel model = (DefaultTreeModel) tree_Path.getModel();


		this.setWaitLook(true);

		Vector v_Parts = parsePath(path);
		// For example, <SYS1>MYLIB/ORD* gives the parts SYS1, MYLIB, ORD* and lands in case 3's *
		// branch, which lists files under MYLIB.
		switch (v_Parts.size())
			{
			case 1 :
				{
					if (v_Parts.elementAt(0).toString().compareTo("*") == 0)
						{
						node_Root.removeAllChildren();
						// removeAllChildren edits the node directly without firing model events,
						// so reload() is what makes the JTree drop the old rows.
						model.reload();

						populateHosts();
						doAddLibs = false;
					}
					else
						{
						pathType = DBPathObject.PATHTYP_LIB;
						newNodes = dbref_Services.getUserLibList(v_Parts.elementAt(0).toString());
						// Failure means an empty result together with isLastCommandFailed. An
						// empty result without failure still rebuilds the tree, leaving addRoot
						// with no children.
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							addRoot = new DefaultMutableTreeNode(newHost);
							node_Root.add(addRoot);
						}
					}
					break;
				}
			case 2 :
				{
					// A * anywhere in the second part sends that part to getLibList with the host,
					// producing library nodes. A plain library name lists that library's files
					// instead.
					if (v_Parts.elementAt(1).toString().indexOf("*") >= 0)
						{
						pathType = DBPathObject.PATHTYP_LIB;
						newNodes = dbref_Services.getLibList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							addRoot = new DefaultMutableTreeNode(newHost);
							node_Root.add(addRoot);
						}
					}
					else
						{
						pathType = DBPathObject.PATHTYP_FILE;
						newNodes = dbref_Services.getFileList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							DefaultMutableTreeNode baseHost = new DefaultMutableTreeNode(newHost);
							node_Root.add(baseHost);

							DBPathObject newLib = new DBPathObject(v_Parts.elementAt(1).toString(), DBPathObject.PATHTYP_LIB);
							addRoot = new DefaultMutableTreeNode(newLib);
							baseHost.add(addRoot);
						}
					}
					break;
				}
			case 3 :
				{
					// A third part containing * goes to the three-argument getFileList, producing
					// file nodes under the library. A plain file name lists that file's record
					// formats.
					if (v_Parts.elementAt(2).toString().indexOf("*") >= 0)
						{
						pathType = DBPathObject.PATHTYP_FILE;
						newNodes = dbref_Services.getFileList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString(), v_Parts.elementAt(2).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							DefaultMutableTreeNode baseHost = new DefaultMutableTreeNode(newHost);
							node_Root.add(baseHost);

							DBPathObject newLib = new DBPathObject(v_Parts.elementAt(1).toString(), DBPathObject.PATHTYP_LIB);
							addRoot = new DefaultMutableTreeNode(newLib);
							baseHost.add(addRoot);
						}
					}
					else
						{
						pathType = DBPathObject.PATHTYP_RECF;
						newNodes = dbref_Services.getRecFormatList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString(), v_Parts.elementAt(2).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							DefaultMutableTreeNode baseHost = new DefaultMutableTreeNode(newHost);
							node_Root.add(baseHost);

							DBPathObject newLib = new DBPathObject(v_Parts.elementAt(1).toString(), DBPathObject.PATHTYP_LIB);
							DefaultMutableTreeNode baseLib = new DefaultMutableTreeNode(newLib);
							baseHost.add(baseLib);

							DBPathObject newFile = new DBPathObject(v_Parts.elementAt(2).toString(), DBPathObject.PATHTYP_FILE);
							addRoot = new DefaultMutableTreeNode(newFile);
							baseLib.add(addRoot);
						}
					}
					break;
				}

			case 4 :
				{
					// A fourth part containing * lists the file's record formats. A plain name
					// fetches that record format's fields for the list.
					if (v_Parts.elementAt(3).toString().indexOf("*") >= 0)
						{
						pathType = DBPathObject.PATHTYP_RECF;
						newNodes = dbref_Services.getRecFormatList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString(), v_Parts.elementAt(2).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							DefaultMutableTreeNode baseHost = new DefaultMutableTreeNode(newHost);
							node_Root.add(baseHost);

							DBPathObject newLib = new DBPathObject(v_Parts.elementAt(1).toString(), DBPathObject.PATHTYP_LIB);
							DefaultMutableTreeNode baseLib = new DefaultMutableTreeNode(newLib);
							baseHost.add(baseLib);

							DBPathObject newFile = new DBPathObject(v_Parts.elementAt(2).toString(), DBPathObject.PATHTYP_FILE);
							addRoot = new DefaultMutableTreeNode(newFile);
							baseLib.add(addRoot);
						}
					}
					else
						{
						pathType = DBPathObject.PATHTYP_FIELD;
						newNodes = dbref_Services.getDBFieldList(v_Parts.elementAt(0).toString(), v_Parts.elementAt(1).toString(), v_Parts.elementAt(2).toString(), v_Parts.elementAt(3).toString());
						if (newNodes.size() == 0 & dbref_Services.isLastCommandFailed())
							doAddLibs = false;
						else
							{
							node_Root.removeAllChildren();
							model.reload();

							DBPathObject newHost = new DBPathObject(v_Parts.elementAt(0).toString(), DBPathObject.PATHTYP_HOST);
							DefaultMutableTreeNode baseHost = new DefaultMutableTreeNode(newHost);
							node_Root.add(baseHost);

							DBPathObject newLib = new DBPathObject(v_Parts.elementAt(1).toString(), DBPathObject.PATHTYP_LIB);
							DefaultMutableTreeNode baseLib = new DefaultMutableTreeNode(newLib);
							baseHost.add(baseLib);

							DBPathObject newFile = new DBPathObject(v_Parts.elementAt(2).toString(), DBPathObject.PATHTYP_FILE);
							DefaultMutableTreeNode baseFile = new DefaultMutableTreeNode(newFile);
							baseLib.add(baseFile);

							DBPathObject newRecFmt = new DBPathObject(v_Parts.elementAt(3).toString(), DBPathObject.PATHTYP_RECF);
							addRoot = new DefaultMutableTreeNode(newRecFmt);
							baseFile.add(addRoot);
						}
					}
					break;
				}

			// Any other part count fetches nothing and only restores the normal cursor.
			default :
				{
					this.setWaitLook(false);
					return;
				} // End select
		}

		if (doAddLibs == false)

		{
			} // Do nothing
		else
			{
			// Selecting addRoot below fires the tree listener, which writes that node's path back
			// into this field through showDBPath.
			ef_PathName.setText("");

			if (pathType != DBPathObject.PATHTYP_FIELD)
				{
				// Add nodes to tree
				for (Enumeration vList = newNodes.elements(); vList.hasMoreElements();)
					{
					String childName = (String) vList.nextElement();
					// Each result is a name string that becomes a child of type pathType.
					DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(childName, pathType));
					addRoot.add(newNode);
				}

				// If there are results, addRoot is expanded and selected. If there are none, its
				// parent is expanded and selected instead, because expanding a childless node
				// shows nothing.
				if (newNodes.size() > 0)
					{
					tree_Path.expandPath(new TreePath(model.getPathToRoot(addRoot)));
					tree_Path.setSelectionPath(new TreePath(model.getPathToRoot(addRoot)));
				}
				else	{
						tree_Path.expandPath(new TreePath(model.getPathToRoot(addRoot.getParent())));
						tree_Path.setSelectionPath(new TreePath(model.getPathToRoot(addRoot.getParent())));
				}
				}
				else	{

					// Selects the record-format node and expands its file. setFldList stores the
					// fields on the node so that populateFieldList can reuse them while b_Cache is
					// true.
					tree_Path.expandPath(new TreePath(model.getPathToRoot(addRoot.getParent())));
					tree_Path.setSelectionPath(new TreePath(model.getPathToRoot(addRoot)));

					((DBPathObject)addRoot.getUserObject()).setFldList(newNodes);

					// The selection just made fires the tree listener, which clears list_Model.
					// Filling the list after that point keeps the new fields.
					this.list_Model.clear();
					for (Enumeration vList = newNodes.elements(); vList.hasMoreElements();)
					{
						Object newFld = vList.nextElement();
						list_Model.addElement(newFld);
					}

					// Selecting row 0 fires the list listener, which shows that field's details or
					// deselects it if its type is unsupported.
					if (!list_Model.isEmpty())
						list_Fields.setSelectedIndex(0);
				}
		}

		this.setWaitLook(false);

	}

	/**
	 * Shows the field at index in list_Model, or blanks every detail field when index is -1.
	 * Numeric types show their length as digits,decimals, so 7 digits with 2 decimals shows 7,2.
	 * Other types show the plain length.
	 */
	private void displayDetail(int index)
	{
		DBRefFieldObject theFld;

		if (index == -1)
		{
			dtl_Field.setText("");
			dtl_Alias.setText("");
			dtl_Len.setText("");
			dtl_Type.setText("");
			dtl_Usage.setText("");
			dtl_Desc.setText("");
			dtl_Colh1.setText("");
			dtl_Colh2.setText("");
			dtl_Colh3.setText("");
			dtl_Edit.setText("");
			dtl_Valid.setText("");

		}
		else
			{
			// List elements are the field objects added by addBranch and populateFieldList, so the
			// cast holds.
			theFld = (DBRefFieldObject) list_Model.getElementAt(index);

			dtl_Field.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_NAME).toString());
			dtl_Alias.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_ALIASNAME).toString());

			if (isNumericData((Integer) theFld.getAttrib(DBRefFieldObject.DBFLD_TYPE)))
			{
				String decimals = theFld.getAttrib(DBRefFieldObject.DBFLD_DIGITS).toString() + "," + theFld.getAttrib(DBRefFieldObject.DBFLD_DECIMAL).toString();
				dtl_Len.setText(decimals);
			}
			else
				dtl_Len.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_LENGTH).toString());

			String typeStr = typeString((Integer) theFld.getAttrib(DBRefFieldObject.DBFLD_TYPE));

			dtl_Type.setText(typeStr);

			String usageStr = usageString((Integer) theFld.getAttrib(DBRefFieldObject.DBFLD_USAGE));

			dtl_Usage.setText(usageStr);
			dtl_Desc.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_DESCRIPTION).toString());
			dtl_Colh1.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_COLHEAD1).toString());
			dtl_Colh2.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_COLHEAD2).toString());
			dtl_Colh3.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_COLHEAD3).toString());

			// The edit code takes precedence. A code of two or more characters shows its first two
			// characters split by a comma, so AB shows A,B. An empty code falls back to the edit
			// word.
			String editStr = theFld.getAttrib(DBRefFieldObject.DBFLD_EDITCODE).toString();
			if (editStr.compareTo("") == 0)
				editStr = theFld.getAttrib(DBRefFieldObject.DBFLD_EDITWORD).toString();
			else if (editStr.length() > 1)
			{
				editStr = editStr.charAt(0) + "," + editStr.charAt(1);
			}

			dtl_Edit.setText(editStr);
			dtl_Valid.setText(theFld.getAttrib(DBRefFieldObject.DBFLD_VALIDITY).toString());
		}
	}

	/**
	 * Returns the dialog's own vector, not a copy. Its contents reflect the last OK, which fills
	 * it, or Cancel, which empties it.
	 */
	public Vector getSelectedFields()
	{
		return v_SelectedFields;
	}

	/**
	 * Emptying the vector before hiding the dialog means callers see no fields after Cancel.
	 */
	protected void handleCancel()
	{
		if (b_WaitNow)
			return;
		v_SelectedFields.removeAllElements();
		setVisible(false);

	}

	/**
	 * Reads the dbrefhelp entry of Affinity.tmp in the working directory with ParseINIFile and
	 * runs its value as a command. Returns true only when a non-blank command was started. A blank
	 * working directory, a missing file, a blank entry or an IOException all return false, so
	 * handleHelp falls back to the browser.
	 */
	protected boolean handleEclipseHelp()
	{
		// This routine will read the AS400 Affinity temp
		// file and obtain the command that shows the DBRef help page.
		// If successful it will run it and return true
		// Otherwise it will return false.

		boolean didHelp = false;
		String affTmp;
		String affIni;
		affTmp = System.getProperty("user.dir");
		if (affTmp == null || affTmp.trim().compareTo("") == 0)
			return false;
		affTmp += "\\Affinity.tmp";
		File inFile = new File(affTmp);
		if (inFile.isFile())
			{
			try
			{
				ParseINIFile filePrs = new ParseINIFile(new InputStreamReader(new FileInputStream(inFile)));
				affIni = filePrs.getValue("dbrefhelp");
				if (!(affIni == null || affIni.trim().compareTo("") == 0))
					{
					Runtime.getRuntime().exec(affIni);
					didHelp = true;
				}
			}
			catch (IOException e)
			{}
		}
		return didHelp;
	}

	/**
	 * Tries handleEclipseHelp first. If that fails, it derives the install root from the working
	 * directory, reads the Browser entry of Affinity\Affinity.ini there, and opens the help page
	 * with it. For example, working directory C:\App\bin gives root C:\App\, ini file
	 * C:\App\Affinity\Affinity.ini and page C:\App\doc\AS400Guide\html\ws4widbr.htm.
	 */
	protected void handleHelp()
	{
		if (b_WaitNow)
			return;

		if (!handleEclipseHelp())
			{

			String fileRef = "";
			String curDir = System.getProperty("user.dir");
			if (curDir.lastIndexOf("\\bin") > 0)
				curDir = curDir.substring(0, curDir.lastIndexOf("\\bin")); // strip the bin directory to get the install root
			// Ensures a trailing backslash so that the relative paths below can be appended
			// directly.
			if (curDir.charAt(curDir.length() - 1) != '\\')
				curDir = curDir + "\\";

			String affIni = curDir + "Affinity\\Affinity.ini";
			File inFile = new File(affIni);
			if (inFile.isFile())
				{
				try
				{
					ParseINIFile filePrs = new ParseINIFile(new InputStreamReader(new FileInputStream(inFile)));
					String browserExe = filePrs.getValue("Browser");

					// Runtime.exec(String) splits this string on whitespace, so the browser path
					// and the page path become separate arguments.
					fileRef = browserExe + " " + curDir + "doc\\AS400Guide\\html\\ws4widbr.htm";
					Runtime.getRuntime().exec(fileRef);
				}
				catch (IOException e)
				{}
			}
		}

	}

	/**
	 * Copies the selected entries, in index order, into v_SelectedFields and hides the dialog. The
	 * list listener has already deselected unsupported types. With rows 1 and 4 selected, the loop
	 * runs from 1 to 4 but copies only rows 1 and 4.
	 */
	protected void handleOK()
	{
		System.out.println("Pressed OK");

		if (b_WaitNow)
			return;
		v_SelectedFields.removeAllElements();
		ListSelectionModel lsm = list_Fields.getSelectionModel();

		if (lsm.isSelectionEmpty())
			{
			} //Nothing selected.
		else
			{
			int minIndex = lsm.getMinSelectionIndex();
			int maxIndex = lsm.getMaxSelectionIndex();

			for (int i = minIndex; i <= maxIndex; i++)
				if (lsm.isSelectedIndex(i))
					v_SelectedFields.addElement(list_Model.elementAt(i));
		}

		setVisible(false);

	}

	/**
	 * True for binary, float, zoned decimal and packed decimal. For these types displayDetail
	 * shows digits,decimals instead of a length.
	 */
	private boolean isNumericData(Integer type)
	{
		boolean temp = false;
		int fieldType;

		fieldType = type.intValue();
		switch (fieldType)
			{
			case DBRefFieldObject.DBFLDTYP_BINARY :
				{
					temp = true;
					break;
				}
			case DBRefFieldObject.DBFLDTYP_FLOAT :
				{
					temp = true;
					break;
				}

			case DBRefFieldObject.DBFLDTYP_ZONEDECIMAL :
				{
					temp = true;
					break;
				}

			case DBRefFieldObject.DBFLDTYP_PACKEDDECIMAL :
				{
					temp = true;
					break;
				}

			default :
				{
					break;
				}
		}
		return temp;

	}

	/**
	 * Takes a list element and accepts float, zoned decimal, packed decimal, character and DBCS
	 * types. Binary counts as numeric in isNumericData but is not accepted here. FldListRenderer
	 * tests the same set for its icon, so the two must change together.
	 */
	private boolean isSupportedType(Object type)
	{
		boolean temp = false;
		int fieldType;

		fieldType = ((Integer) ((DBRefFieldObject) type).getAttrib(DBRefFieldObject.DBFLD_TYPE)).intValue();

		switch (fieldType)
			{

			case DBRefFieldObject.DBFLDTYP_FLOAT :
			case DBRefFieldObject.DBFLDTYP_ZONEDECIMAL :
			case DBRefFieldObject.DBFLDTYP_PACKEDDECIMAL :
			case DBRefFieldObject.DBFLDTYP_CHAR :
			case DBRefFieldObject.DBFLDTYP_DBCS :
				{
					temp = true;
					break;
				}

			default :
				{
					break;
				}
		}
		return temp;

	}

	/**
	 * Requires a leading '<' and a first '>' at index 2 to 9, which means a host of 1 to 8
	 * characters, and every parsed part must be at most 10 characters. <SYS1>LIB passes. <>LIB
	 * fails because '>' is at index 1. <ABCDEFGHI>X fails because '>' is at index 10, and empty
	 * text fails the first check.
	 */
	private boolean isValidPath(String path)
	{
		if (path.length() == 0)
			return false;
		if (path.charAt(0) != '<')
			return false;
		boolean isBadPath = false;
		isBadPath = path.indexOf('>') == -1;
		isBadPath |= path.indexOf('>') > 9;
		// These checks also guarantee that parsePath finds a non-empty host token before the first
		// '>'.
		isBadPath |= path.indexOf('>') == 1;
		if (isBadPath)
			return false;

		Vector v_Parts = parsePath(path);
		for (Enumeration vList = v_Parts.elements(); vList.hasMoreElements();)
		{
			String currentPart = (String) vList.nextElement();
			if (currentPart.length() > 10)
				return false;
		}
		return true;
	}

	/**
	 * Drops the leading '<', takes the host up to the first '>', then splits the rest on '>' and
	 * '/'. <SYS1>LIB/FILE/FMT gives [SYS1, LIB, FILE, FMT] and <SYS1> gives [SYS1].
	 * StringTokenizer skips empty tokens, so LIB//FILE yields two parts. Callers must ensure a
	 * host token exists, or the first nextToken throws NoSuchElementException.
	 */
	private Vector parsePath(String path)
	{
		Vector v_Parts = new Vector();
		StringTokenizer pathPart = new StringTokenizer(path.substring(1));

		v_Parts.addElement(pathPart.nextToken(">"));
		while (pathPart.hasMoreTokens())
			v_Parts.addElement(pathPart.nextToken(">/"));

		return v_Parts;
	}

	/**
	 * Fetches one level under the double-clicked node, using the names along its path. A host gets
	 * its user libraries, a library its files and a file its record formats. A record-format node
	 * loads its fields into the list instead. The root has no names to search by, so it fetches
	 * nothing.
	 */
	private void populateBranch(TreePath path)
	{

		// Expand the selected branch.

		DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		DBPathObject curPath = (DBPathObject) curNode.getUserObject();

		this.setWaitLook(true);

		if (curPath.getType() == DBPathObject.PATHTYP_ROOT)
		{ // Nothing to search
			this.setWaitLook(false);
			return;
		}

		// While b_Cache is true, only leaf nodes are fetched, so children from an earlier
		// expansion are reused.
		if (curNode.isLeaf() | b_Cache == false)
			if (curPath.getType() != DBPathObject.PATHTYP_RECF)
				{
				int nextSearch;
				Object aNodePath[] = path.getPath();

				Vector newNodes = new Vector();

				// Build list of nodes to display

				switch (curPath.getType())
					{
					case DBPathObject.PATHTYP_HOST :
						{
							nextSearch = DBPathObject.PATHTYP_LIB;
							System.out.println("Expanding Libs ...");
							// aNodePath[0] is the root, so index 1 is the host. Each node's
							// toString comes from its user object.
							newNodes = dbref_Services.getUserLibList(aNodePath[1].toString());
							break;
						}
					case DBPathObject.PATHTYP_LIB :
						{
							nextSearch = DBPathObject.PATHTYP_FILE;
							System.out.println("Expanding Files ...");
							newNodes = dbref_Services.getFileList(aNodePath[1].toString(), aNodePath[2].toString());
							break;
						}
					case DBPathObject.PATHTYP_FILE :
						{
							nextSearch = DBPathObject.PATHTYP_RECF;
							System.out.println("Expanding Records ...");
							newNodes = dbref_Services.getRecFormatList(aNodePath[1].toString(), aNodePath[2].toString(), aNodePath[3].toString());
							break;
						}
					default :
						{
							return;
						} // Shouldn't happen ...
				}
				// Add nodes to tree
				System.out.println("Add tree nodes");
				for (Enumeration vList = newNodes.elements(); vList.hasMoreElements();)
				{
					String childName = (String) vList.nextElement();
					DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(childName, nextSearch));
					curNode.add(newNode);
				}

				// Show newly created leaves
				if (newNodes.size() == 0)
					tree_Path.expandPath(path.getParentPath());
				else
					tree_Path.expandPath(path);
			}
			else	{ // Record format: show its fields
					System.out.println("Populate fields");
					populateFieldList(path);

					tree_Path.expandPath(path.getParentPath());

			}

		this.setWaitLook(false);
	}

	/**
	 * Loads a record format's fields into list_Model. It uses the list stored on the node's
	 * DBPathObject when hasFields reports one and b_Cache is true. Otherwise it fetches with the
	 * four names at path indexes 1 to 4 and stores the result on the node. The path must therefore
	 * end four levels below the root.
	 */
	private void populateFieldList(TreePath path)
	{
		Object aNodePath[] = path.getPath();

		Vector v_list = new Vector();

		this.setWaitLook(true);

		DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		DBPathObject curPath = (DBPathObject) curNode.getUserObject();

		if (curPath.hasFields() & b_Cache)
			v_list = curPath.getFldList();
		else	{
				v_list = dbref_Services.getDBFieldList(aNodePath[1].toString(), aNodePath[2].toString(), aNodePath[3].toString(), aNodePath[4].toString());
			// Storing the fetched list on the node lets later double-clicks on the same record
			// format skip the service call.
			curPath.setFldList(v_list);
		}

		this.list_Model.clear();

		System.out.println("Add fields");
		for (Enumeration vList = v_list.elements(); vList.hasMoreElements();)
		{
			Object newFld = vList.nextElement();
			list_Model.addElement(newFld);
		}

		if (!list_Model.isEmpty())
			list_Fields.setSelectedIndex(0);

		this.setWaitLook(false);
	}

	private void populateFile(TreePath path, String filter)
	{
		DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) path.getLastPathComponent();

		System.out.println("Expanding " + filter + " file ... -" + curNode.toString());
		this.setWaitLook(true);

		// The parent node supplies the host name and this node the library, so the path must end
		// at a library directly under a host. filter is passed as the third argument.
		Vector newFiles = dbref_Services.getFileList(curNode.getParent().toString(), curNode.toString(), filter);
		for (Enumeration vList = newFiles.elements(); vList.hasMoreElements();)
		{
			String newFile = (String) vList.nextElement();
			DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(newFile, DBPathObject.PATHTYP_FILE));
			curNode.add(newNode);
		}

		// Show newly created leaves
		if (newFiles.size() > 0)
			tree_Path.expandPath(path);
		else
			tree_Path.expandPath(path.getParentPath());

		this.setWaitLook(false);
	}

	/**
	 * Adds a node under node_Root for each name from getHostList without removing existing
	 * children. addBranch therefore clears the root before calling this for <*>.
	 */
	private void populateHosts()
	{
		this.setWaitLook(true);

		Vector hostList = dbref_Services.getHostList();
		for (Enumeration vList = hostList.elements(); vList.hasMoreElements();)
		{
			String newHost = (String) vList.nextElement();
			DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(newHost, DBPathObject.PATHTYP_HOST));
			node_Root.add(newNode);
		}
		tree_Path.expandPath(new TreePath(node_Root));

		this.setWaitLook(false);
	}

	private void populateLib(TreePath path, String filter)
	{
		DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) path.getLastPathComponent();

		System.out.println("Expanding " + filter + " lib ... -" + curNode.toString());
		this.setWaitLook(true);

		// The node at the end of path is taken as the host name, and filter goes to getLibList
		// with it.
		Vector libs = dbref_Services.getLibList(curNode.toString(), filter);
		for (Enumeration vList = libs.elements(); vList.hasMoreElements();)
		{
			String newLib = (String) vList.nextElement();
			DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(newLib, DBPathObject.PATHTYP_LIB));
			curNode.add(newNode);
		}

		// Show newly created leaves
		if (libs.size() > 0)
			tree_Path.expandPath(path);
		else
			tree_Path.expandPath(path.getParentPath());

		this.setWaitLook(false);
	}

	private void populateRec(TreePath path, String filter)
	{
		DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) path.getLastPathComponent();

		System.out.println("Expanding " + filter + " Record ... -" + curNode.toString());
		this.setWaitLook(true);

		Object aNodePath[] = path.getPath();

		// Path indexes 1 to 3 are the host, library and file, so the path must end at a file node.
		// StrFilter then decides which names are added.
		Vector recFormats = dbref_Services.getRecFormatList(aNodePath[1].toString(), aNodePath[2].toString(), aNodePath[3].toString());
		StrFilter strMask = new StrFilter(filter);
		for (Enumeration vList = recFormats.elements(); vList.hasMoreElements();)
		{
			String newRec = (String) vList.nextElement();
			if (strMask.isFiltered(newRec))	{
			DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(new DBPathObject(newRec, DBPathObject.PATHTYP_RECF));
			curNode.add(newNode);
		}
		}

		// Show newly created leaves
		if (recFormats.size() > 0)
			tree_Path.expandPath(path);
		else
			tree_Path.expandPath(path.getParentPath());

		this.setWaitLook(false);
	}

	public void setAppPath(String appPath)
	{
		this.str_Home = appPath;
	}

	/**
	 * true selects SINGLE_SELECTION (0). false selects MULTIPLE_INTERVAL_SELECTION (2), which is
	 * also the constructor's setting.
	 */
	public void setSelectionMode(boolean newMode)
	{
		if (newMode)
			// Single selection Only
			list_Fields.setSelectionMode(0);
		else
			list_Fields.setSelectionMode(2);

	}

	/**
	 * Switches the wait cursor on the root pane, tree and path field, and sets b_WaitNow, which
	 * blocks OK, Cancel and Help. The flag is a plain boolean rather than a count, so any
	 * setWaitLook(false) clears it, including one made by a nested call such as populateHosts
	 * inside addBranch.
	 */
	private void setWaitLook(boolean key)
	{
		if (key)
			{
			this.getRootPane().setCursor(waitCursor);
			tree_Path.setCursor(waitCursor);
			ef_PathName.setCursor(waitCursor);
			b_WaitNow = true;
		}
		else
			{
			b_WaitNow = false;
			ef_PathName.setCursor(normCursor);
			tree_Path.setCursor(normCursor);
			this.getRootPane().setCursor(normCursor);
		}
	}

	/**
	 * Rebuilds the entry text from a tree path: component 1 inside angle brackets, then components
	 * 2 onward joined by '/'. Root, SYS1, LIB, FILE gives <SYS1>LIB/FILE and a host alone gives
	 * <SYS1>. Pressing Enter on this text makes addBranch fetch the same level that
	 * double-clicking the node would. The path needs at least two components, so the root is
	 * handled by the caller.
	 */
	private void showDBPath(TreePath selPath)
	{
		// user selected a node so set stuff up.
		int nChild = selPath.getPathCount();
		String libPath = "";

		libPath = "<" + selPath.getPathComponent(1) + ">";
		for (int nLoop = 2; nLoop < nChild; nLoop++)
			libPath += selPath.getPathComponent(nLoop) + "/";

		if (libPath.endsWith("/"))
			libPath = libPath.substring(0, libPath.length() - 1);

		ef_PathName.setText(libPath);
	}

	/**
	 * Maps a DBFLDTYP_ code to the fixed upper-case label shown in the detail panel. Codes not
	 * listed give UNKNOWN.
	 */
	private String typeString(Integer type)
	{
		String shortStr = "UNKNOWN";
		int fieldType;

		fieldType = type.intValue();
		switch (fieldType)
			{
			case DBRefFieldObject.DBFLDTYP_BINARY :
				{
					shortStr = "BINARY";
					break;
				}
			case DBRefFieldObject.DBFLDTYP_FLOAT :
				{
					shortStr = "FLOAT";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_ZONEDECIMAL :
				{
					shortStr = "ZONED DECIMAL";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_PACKEDDECIMAL :
				{
					shortStr = "PACKED DECIMAL";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_CHAR :
				{
					shortStr = "CHARACTER";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_VARCHAR :
				{
					shortStr = "VAR CHARACTER";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_GRAPHIC :
				{
					shortStr = "GRAPHIC";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_VARGRAPHIC :
				{
					shortStr = "VAR GRAPHIC";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_DBCS :
				{
					shortStr = "DBCS-CAPABLE";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_VARDBCS :
				{
					shortStr = "VAR DBCS_CAPABLE";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_DATE :
				{
					shortStr = "DATE";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_TIME :
				{
					shortStr = "TIME";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_TIMESTAMP :
				{
					shortStr = "TIMESTAMP";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_BLOBCLOB :
				{
					shortStr = "BLOB/CLOB";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_DBCLOB :
				{
					shortStr = "DBCLOB";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_CLOBOPEN :
				{
					shortStr = "CLOBOPEN";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_DATALINKCHAR :
				{
					shortStr = "DATALINK-CHAR";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_DATALINKOPEN :
				{
					shortStr = "DATALINK-OPEN";
					break;
				}

			case DBRefFieldObject.DBFLDTYP_NULL :
				{
					shortStr = "NULL";
					break;
				}

			default :
				{
					break;
				}
		}
		return shortStr;
	}

	/**
	 * Maps a DBFLDUSE_ code to a localized label from keys dbref_s12 to dbref_s15. Any other code
	 * gets dbref_s16.
	 */
	private String usageString(Integer curUsage)
	{
		String shortStr;
		int usage;

		usage = curUsage.intValue();
		switch (usage)
			{
			case DBRefFieldObject.DBFLDUSE_INPUT :
				{
					shortStr = resource.getString("dbref_s12"); //$NON-NLS-1$
					break;
				}

			case DBRefFieldObject.DBFLDUSE_OUTPUT :
				{
					shortStr = resource.getString("dbref_s13"); //$NON-NLS-1$
					break;
				}

			case DBRefFieldObject.DBFLDUSE_BOTH :
				{
					shortStr = resource.getString("dbref_s14"); //$NON-NLS-1$
					break;
				}

			case DBRefFieldObject.DBFLDUSE_NEITHER :
				{
					shortStr = resource.getString("dbref_s15"); //$NON-NLS-1$
					break;
				}

			default :
				{
					shortStr = resource.getString("dbref_s16"); //$NON-NLS-1$
					break;
				}
		}
		return shortStr;

	}

	/**
	 * Keeps the default label text and sets an icon by field type. Every list element must be a
	 * DBRefFieldObject for the cast below to hold. A new ImageIcon is loaded from the class path
	 * on each call.
	 */
	static class FldListRenderer extends DefaultListCellRenderer
	{
		private final DBRefDlg dialog;

		public FldListRenderer(DBRefDlg dialog)
		{
			this.dialog = dialog;
		};
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			int fieldType;

			fieldType = ((Integer) ((DBRefFieldObject) value).getAttrib(DBRefFieldObject.DBFLD_TYPE)).intValue();
			switch (fieldType)
			{
				case DBRefFieldObject.DBFLDTYP_FLOAT :
				case DBRefFieldObject.DBFLDTYP_ZONEDECIMAL :
				case DBRefFieldObject.DBFLDTYP_PACKEDDECIMAL :
				case DBRefFieldObject.DBFLDTYP_CHAR :
				case DBRefFieldObject.DBFLDTYP_DBCS :
					{
						setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/fieldallowed.gif"))); //$NON-NLS-1$
						break;
					}
					// All other field types are not supported.
				default :
					{
						setIcon(new ImageIcon(getClass().getResource("/com/ibm/webtools/as400/dbref/images/fieldnotallowed.gif"))); //$NON-NLS-1$
						break;
					}
			}
			return this;
		}
	}

	/**
	 * Parses a * mask into flags. A leading * sets bIsBegin and a trailing * sets bIsEnd, each
	 * stripped before the next test. A * still left in the middle sets bIsBetween. *AB* sets
	 * bIsBegin and bIsEnd and leaves AB. A*B sets only bIsBetween, and * alone sets only bIsBegin.
	 */
	class StrFilter
	{
		boolean bIsBegin = false;
		boolean bIsEnd = false;
		boolean bIsBetween = false;

		public StrFilter(String inFilter)
		{
			String testString = new String(inFilter);

			int i = testString.indexOf("*");

			i = 0;
			if (testString.startsWith("*"))
			{
				bIsBegin = true;
				// Strip * from the string.
				testString = testString.substring(1);
				i++;
			}
			if (testString.endsWith("*"))
			{
				bIsEnd = true;
				testString = testString.substring(0, testString.length() - 1);
				i++;
			}

			if (testString.indexOf("*") >= 0)
			{
				// More *'s than there should be!!!!
				bIsBetween = true;
			}
		}

		public boolean isFiltered(String testString)
		{

			return true;
		}
	}
}
