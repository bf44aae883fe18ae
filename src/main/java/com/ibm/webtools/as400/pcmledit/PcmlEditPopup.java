/*
 * Builds the right-click menu for a PCML tree and carries out the chosen action. The constructor
 * fills the menu according to the tree's kind and registers a PopupHandler on the tree, given this
 * popup and the shared PcmlEditState. On a click, showPopup works out which node was hit, records
 * the selection in the state and enables each item from the state's rules before showing the menu.
 * actionPerformed then maps the chosen item to a tree or configurator operation.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Popup menu for the PCML file editor. It contains menu items and handles the
 * selected events.
 */
public class PcmlEditPopup implements ActionListener {
	
	/**
	 * Single menu instance; showPopup displays it and hidePopup closes it.
	 */
	private JPopupMenu 	_pop;

	private JMenuItem 	_mniAddPgm;
	private JMenuItem 	_mniAddFld;
	private JMenuItem 	_mniAddStr;
	private JMenuItem 	_mniDel;
	private JMenuItem 	_mniFromR;
	private JMenuItem 	_mniToR;
	private JMenuItem 	_mniUp;
	private JMenuItem 	_mniDn;
	private JMenuItem	_mniShowAllPgm;
	private JMenuItem _mniSetCurPgm;
	private JMenuItem _mniAddFromDb;
	private JMenuItem _mniSyncDb;
	
	/**
	 * Tree whose path lookups and editing operations the menu uses.
	 */
	private PcmlTree 		_tree = null;
	/**
	 * Shared edit state; actionPerformed reads the selected project node from it for Set Current
	 * Program and the move items.
	 */
	private PcmlEditState _state;
	// 0 = project tree, 1 = repository tree
	private int _iTreeType = 0;
	
	/**
	 * Item labels come from the application's string resources. Each item also gets an Alt
	 * accelerator, except Delete, which uses the plain DELETE key.
	 */
	public PcmlEditPopup(PcmlTree tree, PcmlEditState state) {
		Application app = Application.getApplication();
		
		_pop = new JPopupMenu();

		JMenu subMenu = new JMenu(app.getString("Pcml_ADD_SUBMENU"));
		_mniAddPgm 		= new JMenuItem(app.getString("Pcml_ADD_PGM"));
		_mniAddFld 		= new JMenuItem(app.getString("Pcml_ADD_FLD"));
		_mniAddStr 		= new JMenuItem(app.getString("Pcml_ADD_STRUCT"));
		
		_mniDel 		= new JMenuItem(app.getString("Pcml_DELETE"));
		_mniFromR 		= new JMenuItem(app.getString("Pcml_FROM_REP"));
		_mniToR 		= new JMenuItem(app.getString("Pcml_TO_REP"));
		_mniUp			= new JMenuItem(app.getString("Pcml_MOVEUP"));
		_mniDn			= new JMenuItem(app.getString("Pcml_MOVEDN"));
		_mniShowAllPgm	= new JMenuItem(app.getString("Pcml_SHOWALLPGM"));	
		_mniSetCurPgm	= new JMenuItem(app.getString("Pcml_SETCURPGM"));
		_mniAddFromDb = new JMenuItem(app.getString("Pcml_ADDFROMDB"));
		_mniSyncDb = new JMenuItem(app.getString("Pcml_SYNCWITHDB"));

		_mniAddPgm.setAccelerator 	(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.ALT_MASK));
		_mniAddFld.setAccelerator 	(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.ALT_MASK));
		_mniAddStr.setAccelerator 	(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.ALT_MASK));
		_mniDel.setAccelerator 		(KeyStroke.getKeyStroke("DELETE"));
		_mniToR.setAccelerator 		(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.ALT_MASK));
		_mniUp.setAccelerator 		(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.ALT_MASK));
		_mniDn.setAccelerator 		(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_MASK));
		_mniShowAllPgm.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.ALT_MASK));
		_mniSetCurPgm.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.ALT_MASK));
		_mniAddFromDb.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_MASK));
		_mniSyncDb.setAccelerator (KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.ALT_MASK));
		
		_tree = tree;
		_state = state;
		// Project trees get the full menu. Delete, the repository items, the move items and Set
		// Current Program start disabled, and showPopup re-enables them on each click.
		if(tree instanceof ProjectPcmlTree) {
			_iTreeType = 0;
			subMenu.add(_mniAddPgm ).setEnabled(true);
			subMenu.add(_mniAddFld ).setEnabled(false);
			subMenu.add(_mniAddStr ).setEnabled(true);
			_pop.add(subMenu);
			
			_pop.add(_mniDel).setEnabled(false);
			_pop.addSeparator();
			
			_pop.add(_mniAddFromDb).setEnabled(true);
			_pop.add(_mniSyncDb).setEnabled(true);
			_pop.addSeparator();
			
			_pop.add(_mniFromR).setEnabled(false);
			_pop.add(_mniToR).setEnabled(false);
			_pop.addSeparator();
			_pop.add(_mniUp).setEnabled(false);
			_pop.add(_mniDn).setEnabled(false);			
			_pop.add(_mniShowAllPgm).setEnabled(true);
			_pop.add(_mniSetCurPgm).setEnabled(false);
			
			_mniAddPgm.addActionListener(this);
			_mniAddFld.addActionListener(this);
			_mniAddStr.addActionListener(this);
			_mniDel.addActionListener(this);			
			_mniFromR.addActionListener(this);
			_mniToR.addActionListener(this);
			_mniUp.addActionListener(this);
			_mniDn.addActionListener(this);
			_mniShowAllPgm.addActionListener(this);
			_mniSetCurPgm.addActionListener(this);
			_mniAddFromDb.addActionListener(this);
			_mniSyncDb.addActionListener(this);
		} else {
			// Repository trees get only Delete. The other items are created but never added to the
			// menu and get no listener.
			_iTreeType = 1;
			_pop.add(_mniDel).setEnabled(false);
			_mniDel.addActionListener(this);
		}

		_tree.addMouseListener(new PopupHandler(this, state));
	}
	
	/**
	 * The source is cast to JMenuItem and matched by identity against the item fields. This works
	 * because the listener is registered only on menu items.
	 */
	public void actionPerformed(ActionEvent e) {
		JMenuItem mni = (JMenuItem)e.getSource();
		
		if(mni == _mniDel)
			_tree.deleteField();
		else if(mni == _mniShowAllPgm) 
			_tree.showAllPgm();
		else {
			// Every action except Delete and Show All first needs checkMandatoryAttribute to pass,
			// otherwise nothing happens. The state here is fetched from PgmCallConfigurator, not
			// from _state.
			PcmlEditState state = PgmCallConfigurator.getEditState();
			
			if(!(state._configurator.checkMandatoryAttribute()))
				return;
			
			if(mni == _mniAddFld)
				_tree.addField();
			else if(mni == _mniAddPgm)
				_tree.addProgram(null);
			else if(mni == _mniAddStr)
				_tree.addStruct_pre();
			else if(mni == _mniToR) {
				RepositoryTree tree = state.getReposTree();
				// Copies the selected project node into the repository tree. The repository tree
				// is both the receiver and the target argument.
				tree.saveToOtherTree(state.getSelectedProjectTreeNode(), tree);
			} else if(mni == _mniAddFromDb) {
				state._configurator.addDataFromDbRef();
			} else if (mni == _mniSyncDb) {
				PgmCallConfigurator myEditor = state._configurator;
				// Syncs the node at the end of the state's current selected path. A DataTreeNode
				// is synced alone (flag true); any other node goes through syncDataFromDbRef.
				DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)state._curSelectedPath.getLastPathComponent();
				if(aNode instanceof DataTreeNode) 
					myEditor.syncOneDataFromDbRef((DataTreeNode)aNode, true);
				else
					myEditor.syncDataFromDbRef(aNode);
			} else if(mni == _mniSetCurPgm) {
				// The selected node's toString() value is used as the name of the program to show.
				_tree.showOnePgm(_state.getSelectedProjectTreeNode().toString());
			} else if(mni == _mniUp)
				_tree.moveItemUp((DefaultMutableTreeNode)_state.getSelectedProjectTreeNode());
			else if(mni == _mniDn)
				_tree.moveItemDown((DefaultMutableTreeNode)_state.getSelectedProjectTreeNode());
		}
	}
	
	public void hidePopup() {
		_pop.setVisible(false);
	}
	/**
	 * Main method for testing only.
	 */
	public static void main(String[] args) {
		// Test harness that puts a bare project tree in a frame; the constructor alone wires up
		// the popup.
		JFrame f = new JFrame("PcmlEditPopup");
		ProjectPcmlTree tree = new ProjectPcmlTree();
		PcmlEditState state = new PcmlEditState();
		new PcmlEditPopup(tree, state);
		
		f.getContentPane().setLayout(new FlowLayout());
		f.getContentPane().add(tree);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {System.exit(0);}
		});
		f.pack();
		f.show();

	}

	/**
	 * A miss (null path) sets the no-selection state for this tree kind. A hit adds the path to
	 * the selection and sets the selected state.
	 */
	public void showPopup(MouseEvent me, PcmlEditState state) {
		TreePath path = _tree.getPathForLocation(me.getX(), me.getY());
		if(path == null) {
			if(_iTreeType == 0)
				state.setState(PcmlEditState.NOSELECTION);
			else
				state.setState(PcmlEditState.NOSEL_REPOS);
		} else {
			_tree.addSelectionPath(path);
			if(_iTreeType == 0) {
				state.setState(PcmlEditState.SELECTED);
				DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)path.getLastPathComponent();
				// Assumes every node in a project tree holds a PcmlElement user object; its type
				// later decides the move rules.
				state.setElementType( ((PcmlElement)aNode.getUserObject()).getElementType());
			} else
				state.setState(PcmlEditState.SEL_REPOS);
		}
		
		// State values are bit flags. For example, SELECTED=2 gives 2&2>0, so Add Field is
		// enabled, while NOSELECTION=1 gives 1&2=0, so it is disabled. Add Program, Add Structure
		// and Show All are not touched here and keep their constructor settings.
		if(_iTreeType == 0) {
			_mniAddFld.setEnabled(state.isAddFieldAllowed());
			_mniDel.setEnabled	(state.isDeleteAllowed());
			_mniFromR.setEnabled(state.isRepStructSelected());
			// Moves apply only to data elements and use the position of the state's current
			// selected node. With 3 children, index 0 enables Down only (0<2), and index 2 enables
			// Up only.
			_mniUp.setEnabled(state.isMoveUpAllowed());
			_mniDn.setEnabled(state.isMoveDownAllowed());
			_mniToR.setEnabled(state.isSaveToReposAllowed());
			_mniSetCurPgm.setEnabled(state.isSetCurPgmAllowed());
			_mniAddFromDb.setEnabled(state.isAddFromDbAllowed());
		} else {
			// In a repository tree, Delete is enabled only when the SEL_REPOS bit is set.
			_mniDel.setEnabled(state.isDeleteAllowedForRepos());
		}
		// The menu is shown on the tree at the click position.
		_pop.show((Component)me.getSource(), me.getX(), me.getY());
	}
}
