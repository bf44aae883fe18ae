/*
 * Builds a split panel that puts a project PCML tree, with a button that opens a repository tree
 * dialog, beside an attribute editor, and routes selection, button and menu events between them.
 * Selecting a project node goes through nodeSelected, which first checks the shown element's
 * required attributes in checkMandatoryAttribute and puts the old selection back if any are
 * missing. A static PcmlEditState is shared with the trees and popups and holds both trees, the
 * current paths and a back reference to the newest configurator. setFrame must run before the
 * repository dialog or the database reference dialog can exist, and setSmartGuidePage ties the
 * panel to a wizard page. File and bean generation is delegated to the trees.
 */
package com.ibm.webtools.as400.pcmledit;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.jface.parts.JFaceUIManager;
import com.ibm.ivb.sguides.MultiLineEvent;
import com.ibm.ivb.sguides.MultiLineListener;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;
import com.ibm.webtools.as400.TheWizard;
import com.ibm.webtools.as400.dbref.DBRef400;
import com.ibm.webtools.as400.dbref.DBRefFieldObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This is the main class for the wizard pages and the options dialog used for editing PCML. 
 * 
 */
public class PgmCallConfigurator extends JPanel implements ActionListener,
		MultiLineListener {

	/**
	 * actionPerformed compares the event's action command with these strings, so a menu item's
	 * label must stay equal to its constant for the item to be recognised.
	 */
	public static final String openString = "Open"; //$NON-NLS-1$
	public static final String quitString = "Quit"; //$NON-NLS-1$

	public static final String expandString = "Expand"; //$NON-NLS-1$
	public static final String collapseString = "Collapse"; //$NON-NLS-1$

	private String _projectPath;
	private String _systemPath;
	private String _projectName;
	/**
	 * createUI appends this to the system path to locate the repository tree, and
	 * generateProjectPcml appends ".pcml" to the same combination for the repository file.
	 */
	private String _repName = "evarpg"; //$NON-NLS-1$
	private ProjectPcmlTree _projectPcmlTree;
	private RepositoryTree _masterPcmlTree;
	/**
	 * This panel holds the repository tree's scroll pane and is not added to the configurator's
	 * own layout; setFrame hands it to RepositoryTreeDialog.
	 */
	private JPanel _rspTreePanel = new JPanel(new BorderLayout());
	private PcmlAttributesPage _pcmlAttrPage;
	/**
	 * Because the field is static, every configurator in the JVM shares one edit state, and each
	 * constructor points its _configurator at the newest instance.
	 */
	private static PcmlEditState _editState = new PcmlEditState();
	private PcmlEditPopup _popup, _popupRepos;
	/**
	 * nodeSelected saves the selected rows here, and nodeChanged puts them back after a node
	 * update so the selection survives it.
	 */
	private int[] _iRows;
	/**
	 * This flag is raised while the class changes the tree selection itself, so both selection
	 * listeners skip those events instead of validating again.
	 */
	private boolean _bIgnoreValueChanged = false;
	private Frame _parentFrame;
	private SmartGuidePage _smartPage;
	private SmartGuide _smartGuide;
	private RepositoryTreeDialog _masterTreeDlg;
	private JButton _btShowMasterTree = new JButton();
	private JButton _btShowSource = new JButton();
	/**
	 * getDbRef creates this lazily, and only once a parent frame is known.
	 */
	private DBRef400 _dbref = null;
	private String _strAppPath = null;
	private String _masterTreeDlgTitle = ""; //$NON-NLS-1$
	

	public PgmCallConfigurator() {
	}

	/**
	 * Constructor receiving system path (topdir of local Access repository), project top path,
	 * and project name.
	 * @param systemPath
	 * @param projectPath
	 * @param projectName
	 */
	public PgmCallConfigurator(String systemPath, String projectPath, String projectName) {
		// The path and name fields must be assigned before createUI runs, because createUI builds
		// the tree paths from them.
		super(new BorderLayout());
		_projectPath = projectPath;
		_systemPath = systemPath;
		_projectName = projectName;
		_editState._configurator = this;
		add(createUI(), BorderLayout.CENTER);
	}

	/**
	 * Listen for the action performed events.
	 * Used by options dialog to handle menu and button clicks.
	 */
	public void actionPerformed(ActionEvent event) {
        // The two buttons are matched by identity against this source rather than by command,
        // because their text comes from resource strings.
        Component component = (Component) event.getSource();

		if (event.getActionCommand().equals(quitString))
			System.exit(0);
		else if (event.getActionCommand().equals(openString)) {

		} else if (event.getActionCommand().equals(expandString)) {
			expandTree();
		} else if (event.getActionCommand().equals(collapseString)) {
			int iRows = _projectPcmlTree.getRowCount();
			for (int i = 0; i < iRows; i++)
				_projectPcmlTree.collapseRow(i);
		} else if (component == _btShowMasterTree) {
			// The repository dialog is created in setFrame, so until then this button does
			// nothing.
			if (_masterTreeDlg != null)
				_masterTreeDlg.setVisible(true);
		} else if (component == _btShowSource) {
			// getCurrentProgram needs a current program in the edit state; a non-blank
			// programSource is passed to the external codeedit command, and any failure to launch
			// it is swallowed.
			PcmlProgram pgm = getCurrentProgram();
			String strPgmSrc = pgm.getElementAttribute("programSource"); //$NON-NLS-1$

			try {
				if ((strPgmSrc != null) && strPgmSrc.trim().compareTo("") != 0) //$NON-NLS-1$
					Runtime.getRuntime().exec("codeedit "+strPgmSrc); //$NON-NLS-1$
			} catch (Throwable t) {
			}

		}

	}

	/**
	 *  Add the fields chosen in the database reference dialog
	 *   to the current program.
	 */
	public void addDataFromDbRef() {
		// getDbRef returns null until setFrame has supplied a parent frame, and in that case
		// nothing is added.
		DBRef400 dbRef = getDbRef();

		if ((dbRef == null)) {
			
			return;
		}
		if (_strAppPath != null)
			dbRef.setAppPath(_strAppPath);
		dbRef.showDlg();
		// Query mode is switched on only while the chosen field list is read and is switched off
		// again afterwards; an empty or null list adds nothing to the tree.
		dbRef.setDBRefFldQueryMode(true);
		Vector vTemp = dbRef.getDBFieldList();
		if ((vTemp != null) && (vTemp.size() != 0))
			_projectPcmlTree.addDataFromDbref(vTemp);
		dbRef.setDBRefFldQueryMode(false);
	}

	/**
	 * Add a collection of fields with their attributes.
	 */
	public void addFields(String pgmID, ProgramCallField[] aFields) { 
		_projectPcmlTree.addDataFromList(pgmID, aFields);
		
	}

	/**
	 * Tell whether the mandatory attribute(s) are set for the currently 
	 * selected tree node.
	 */
	public boolean checkMandatoryAttribute() {
		// When the edit state turns error messages off, validation always passes.
		if (!_editState._bShowErrorMsg)
			return true;

		// Any cell edit in progress is committed first, so a value just typed counts as set.
		_pcmlAttrPage.stopCellEditing();

		PcmlElement pcmlElem = _pcmlAttrPage.getCurrentElement();
		Vector vMissing = null;
		// nSize stays at -1 when no element is shown, so the method falls through to return true.
		int nSize = -1;

		if (pcmlElem != null) {
			vMissing = pcmlElem.getUnsetRequiredAttributes();
			nSize = vMissing.size();
		}

		if ((nSize > 0) && (nSize != -1)) {
			// The edit state's _bIgnorePopup flag is raised before the dialog appears and is not
			// cleared in this method.
			_editState._bIgnorePopup = true;
	
			String strMsg = ""; //$NON-NLS-1$
			// The missing names are joined with commas; for example ["name", "type"] becomes
			// "name, type", which is shown below the Pcml_AttributeNotSet text.
			String strVal = (String) vMissing.elementAt(0);

			for (int i = 1; i < nSize; i++)
				strVal += (", " + (String) vMissing.elementAt(i)); //$NON-NLS-1$

			if (_editState._bShowErrorMsg) {
				Application app = Application.getApplication();
				strVal = ((app.getString("Pcml_AttributeNotSet"))
						+ "\n" + strVal); //$NON-NLS-1$
				JOptionPane.showMessageDialog(this, strVal, app
						.getString("Pcml_ErrorDialogTitle"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
			}

			// A false result makes nodeSelected reject the new selection.
			return false;
		}

		return true;
	}

	/**
	 * The cast requires the wizard passed to setSmartGuidePage to be a TheWizard.
	 */
	public void cleanUpTableEditing() {
		((TheWizard) _smartGuide).cleanUpTableEditing();

	}

	/**
	 * Build the UI for the pages and dialogs.
	 * 
	 * @return resulting JComponent
	 */
	private JComponent createUI() {

		Application app = Application.getApplication();
		// set proper button text
		app.setButtonTextAndMnemonic("Pcml_ShowRepository", _btShowMasterTree); //$NON-NLS-1$
		app.setButtonTextAndMnemonic("Pcml_ShowSource", _btShowSource); //$NON-NLS-1$

		_masterTreeDlgTitle = (app.getString("Pcml_RepositoryTitle"));//$NON-NLS-1$


		// The paths are joined with no separator added; for example, project path "/ws/" and name
		// "proj" give "/ws/proj".
		String projectPath = (_projectPath) + _projectName;
		String repositoryPath = _systemPath + _repName;

		_pcmlAttrPage = new PcmlAttributesPage(this);
		JPanel attrPanel = new JPanel(new BorderLayout());
		attrPanel.add(_pcmlAttrPage, BorderLayout.CENTER);

		attrPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createTitledBorder(app
						.getString("Pcml_PgmCallAttributesView")), //$NON-NLS-1$
				BorderFactory.createEmptyBorder(5, 5, 5, 5)));

		JPanel showSourcePanel = new JPanel();
		showSourcePanel.setLayout(new BoxLayout(showSourcePanel,
				BoxLayout.X_AXIS));
		showSourcePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		showSourcePanel.add(_btShowSource);

		// 'show source' starts out disabled
		_btShowSource.setEnabled(false);
		attrPanel.add(showSourcePanel, BorderLayout.SOUTH);

		JPanel definitionPanel = new JPanel(new BorderLayout());

		// The ProjectPcmlTree constructor registers itself with the attribute page; the repository
		// tree has no attribute page.
		_projectPcmlTree = new ProjectPcmlTree(projectPath, _pcmlAttrPage);
		_masterPcmlTree = new RepositoryTree(repositoryPath, null);
		// Both trees are registered in the shared edit state so that popups and other editor
		// classes can reach them.
		_editState.setReposTree(_masterPcmlTree);
		_editState.setProjectTree(_projectPcmlTree);

		_projectPcmlTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent event) {
				// While the panel is hidden, selection changes are not validated at all.
				if (isVisible() == false)
					return;
				if (_bIgnoreValueChanged)
					return;

				// 1 = attribute page
				if (!nodeSelected(
						event.getPath(),
						event.getOldLeadSelectionPath(),
						1)) {
					// restore previous selection
					_bIgnoreValueChanged = true;
					// When validation fails, the old lead path is selected again with the guard
					// flag raised, so this listener does not run again for its own change.
					_projectPcmlTree.addSelectionPath(event.getOldLeadSelectionPath());
					_bIgnoreValueChanged = false;
				}

			}
		});
		_masterPcmlTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent event) {
				if (_bIgnoreValueChanged)
					return;

				// nodeSelectedForRepos uses the repository dialog, so selections in the repository
				// tree need setFrame to have run.
				nodeSelectedForRepos(event.getPath());
			}
		});

		definitionPanel.add(new JScrollPane(_projectPcmlTree) {
			public Dimension getMinimumSize() {
				return new Dimension(100, 100);
			}

			public Dimension getPreferredSize() {
				Dimension size = PgmCallConfigurator.this.getSize();
				// The preferred size is half the configurator's width and three fifths of its
				// height; for example, an 800x600 panel gives 400x360.
				return new Dimension(size.width / 2, 3 * size.height / 5);
			}
		}, BorderLayout.CENTER);
	

		JPanel masterTreePanel = new JPanel();
		masterTreePanel.setLayout(new BoxLayout(masterTreePanel,
				BoxLayout.X_AXIS));
		masterTreePanel.setBorder(BorderFactory
				.createEmptyBorder(5, 5, 5, 5));
		masterTreePanel.add(_btShowMasterTree);
		definitionPanel.add(masterTreePanel, BorderLayout.SOUTH);
		
		// This scroll pane is sized the same way, but it is shown inside the repository dialog
		// rather than in this panel.
		_rspTreePanel.add(new JScrollPane(_masterPcmlTree) {
			public Dimension getMinimumSize() {
				return new Dimension(100, 100);
			}

			public Dimension getPreferredSize() {
				Dimension size = PgmCallConfigurator.this.getSize();
				return new Dimension(size.width / 2, 3 * size.height / 5);
			}
		}, BorderLayout.CENTER);

		definitionPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(app
						.getString("Pcml_PgmCallDefinitionView")), //$NON-NLS-1$
				BorderFactory.createEmptyBorder(4, 4, 4, 4)));

		_rspTreePanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(app
						.getString("Pcml_PgmCallDefinitionRepository")), //$NON-NLS-1$
				BorderFactory.createEmptyBorder(4, 4, 4, 4)));

		// Both trees are expanded now that they exist.
		refreshUI();
		JComponent result, topComp, bottomComp = null;

		// now create a split pane with both sets of panels, inside a simple JPanel
		topComp = definitionPanel;
		bottomComp = attrPanel;
		// HORIZONTAL_SPLIT places topComp on the left and bottomComp on the right, with continuous
		// layout switched on.
		javax.swing.JSplitPane comp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				true, topComp, bottomComp);

		result = new JPanel();
		((JPanel) result).setLayout(new BorderLayout());
		((JPanel) result).add(comp, BorderLayout.CENTER);

		// create popups for both trees
		_popup = new PcmlEditPopup(_projectPcmlTree, _editState);
		// Only the project tree's popup is stored in the edit state.
		_editState._projPopup = _popup;
		_popupRepos = new PcmlEditPopup(_masterPcmlTree, _editState);

		// Listen for button clicks
		_btShowMasterTree.addActionListener(this);
		_btShowSource.addActionListener(this);

		// and return the component
		return result;
	}

	/**
	 * The cast requires the wizard passed to setSmartGuidePage to be a TheWizard.
	 */
	public void displayHelp() {
		((TheWizard) _smartGuide).displayHelp("ws4wipc"); //$NON-NLS-1$
	}

	/**
	 * Expand all the nodes in the tree.
	 */
	private void expandTree() {

		int iRows = 0;
		// The loop runs five passes, from 0 through nMaxPass inclusive, and reads the row count
		// again on each pass, because expanding rows adds visible rows that an earlier pass did
		// not reach.
		int nMaxPass = 4;

		for (int i = 0; i <= nMaxPass; i++) {

			iRows = _projectPcmlTree.getRowCount();

			for (int j = 0; j < iRows; j++) {
				_projectPcmlTree.expandRow(j);
			}
		}
	}

	/**
	 * Generate the data bean.
	 * @param packageName
	 * @param pathName
	 */
	public void generateDataBean(String packageName, String pathName) {
		String path = _projectPath;

		// The parts are appended to the project path; for example, project path "/ws/", path name
		// "src" and package "com.x" give "/ws/src/com/x/" with a '/' separator. A blank path name
		// or package adds nothing.
		if ((pathName != null) && (pathName.trim().compareTo("") != 0)) //$NON-NLS-1$
			path += (pathName + File.separatorChar);

		if ((packageName != null) && (packageName.trim().compareTo("") != 0)) { //$NON-NLS-1$
			String packagePath = packageName.trim().replace('.', File.separatorChar);
			path += (packagePath + File.separatorChar); 
		}

		_projectPcmlTree.generateDataBean(packageName, path);
	}

	/**
	 * Generate the .pcml file.
	 *
	 */
	public void generateProjectPcml() throws IOException {
		// For example, "/ws/" + "proj" gives "/ws/proj.pcml". If writing the project file throws
		// an IOException, the repository file is not written.
		String projectFile = (_projectPath) + _projectName+ ".pcml"; //$NON-NLS-1$
		String repositoryFile =(_systemPath)+_repName+ ".pcml"; //$NON-NLS-1$

		_projectPcmlTree.generateProjectPcml(projectFile);
		_masterPcmlTree.generateProjectPcml(repositoryFile);
	}

	public PcmlProgram getCurrentProgram() {
		// This requires the edit state's _currentProgram to be set, and its user object must be a
		// PcmlProgram.
		return (PcmlProgram) _editState._currentProgram.getUserObject();
	}

	private DBRef400 getDbRef() {
		// The parent frame is cast to JFrame, so setFrame must receive a JFrame before this can
		// succeed.
		if ((_dbref == null) && (_parentFrame != null)) {
			JFaceUIManager.initialize();
			_dbref = new DBRef400((JFrame) _parentFrame);

		}

		return _dbref;

	}

	public static PcmlEditState getEditState() {
		return _editState;
	}

	public PcmlProgram[] getProgramList() {
		return _projectPcmlTree.getPgmList();
	}

	public boolean isSmartPageSelected() {
		boolean bSelected = false;

		// The result is true only when the wizard's current page is the PCML page.
		if (_smartGuide != null) {
			SmartGuidePage page = _smartGuide.getCurrentPage();

			if ((page != null) && (page instanceof PgmCallPcmlPage))
				bSelected = true;
		}
		return bSelected;
	}

	public void linkStateChanged(MultiLineEvent e) {
		// 1000 = help topic link
		if (e.getEventType() == 1000) {
			((TheWizard) _smartGuide).displayHelp(e.getHref());
		}

	}

	/**
	 * The arguments are, in order: system path (also used as the frame title), project path,
	 * project name, program to show, top subdirectory and package. Fewer than six arguments end
	 * the process with status 1.
	 */
	public static void main(String[] args) {

		if (args.length < 6) {
			System.exit(1);
		}

		com.ibm.ivb.jface.Application app = com.ibm.ivb.jface.Application
				.getApplication();
		app.setResourceFileName("com/ibm/webtools/as400/Affinity"); // resource bundle for the UI strings
		
		app.initialize(); 

		JFrame frame = new JFrame(args[0]);

		PgmCallConfigurator configController = null;

		if (args.length == 3) {
			configController = new PgmCallConfigurator(args[0], args[1], args[2]);

		} else if (args.length >= 6) {
			configController = new PgmCallConfigurator(args[0], args[1], args[2]);
			configController.showProgram(args[3]);
			configController.setTopSubdir(args[4]);
			configController.setPackage(args[5]);
		}

		// setFrame creates the repository dialog and makes the database reference dialog
		// available.
		configController.setFrame(frame);

		JMenuBar frameMenuBar = new JMenuBar();

		JMenu fileMenu = new JMenu("File"); //$NON-NLS-1$
		JMenu shortcutsMenu = new JMenu("Shortcuts"); //$NON-NLS-1$

		JMenuItem openItem = new JMenuItem(openString);

		fileMenu.add(openItem);
		openItem.addActionListener(configController);

		JMenuItem quitItem = new JMenuItem(quitString);
		fileMenu.add(quitItem);
		quitItem.addActionListener(configController);

		JMenuItem expandItem = new JMenuItem(expandString);
		shortcutsMenu.add(expandItem);
		expandItem.addActionListener(configController);

		JMenuItem collapseItem = new JMenuItem(collapseString);
		shortcutsMenu.add(collapseItem);
		collapseItem.addActionListener(configController);

		frameMenuBar.add(fileMenu);
		frameMenuBar.add(shortcutsMenu);

		frame.setJMenuBar(frameMenuBar);

		frame.getContentPane().add(configController);

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		frame.setSize(790, 590);
		frame.setVisible(true);

	} //main

	/**
	 * The node is updated with the selection listeners muted, and then the rows saved by the last
	 * nodeSelected are selected again.
	 */
	public void nodeChanged(PcmlElement pcmlElem, int treeSelPos) {
		_bIgnoreValueChanged = true;
		_projectPcmlTree.nodeChanged(pcmlElem, treeSelPos);
		_projectPcmlTree.setSelectionRows(_iRows);
		_bIgnoreValueChanged = false;
	}

	/**
	 *  Act on node being selected via selection listener.
	 * @return true if action occurred.
	 */
	private boolean nodeSelected(TreePath curSelectedPath, TreePath oldSelectedPath, int iTabSelect) {
		// When validation fails, the selection is refused, and the listener puts the old path
		// back.
		if (!checkMandatoryAttribute())
			return false;

		// While a delete is in progress, the selection is accepted without updating any state.
		if (_editState._bDeleteInProgress)
			return true;

		_editState._curSelectedPath = curSelectedPath;
		_iRows = _projectPcmlTree.getSelectionRows();

		if (_iRows != null) {
			for (int i = 0; i < _iRows.length; ++i) {
			}

		}
		if (curSelectedPath != null) {

			TreeNode node = (TreeNode) curSelectedPath.getLastPathComponent();

			// 1 = attribute page
			if (iTabSelect == 1) {

				// The node must be a DefaultMutableTreeNode that holds a PcmlElement.
				PcmlElement pcmlElem = (PcmlElement) ((DefaultMutableTreeNode) node)
						.getUserObject();
				_pcmlAttrPage.showAttributes(pcmlElem);

				int iElemType = pcmlElem.getElementType();
				_editState.setElementType(iElemType);
				_editState.setState(PcmlEditState.SELECTED);

				// only program elements can show their source
				if (pcmlElem.getElementType() == PcmlElement.PGM) {
					// The source button is enabled only for program elements, and then only when
					// the edit state says a program source is set.
					_btShowSource.setEnabled(_editState._bPgmSrcSet);
				} else
					_btShowSource.setEnabled(false);

			}
		}

		_projectPcmlTree.addSelectionPath(curSelectedPath);
		return true;
	}

	private void nodeSelectedForRepos(TreePath curSelectedPath) {

		_editState._curReposSelectedPath = curSelectedPath;
		PcmlTreeNode treeNode = (PcmlTreeNode) curSelectedPath.getLastPathComponent();

		// A DATA element cannot be imported from the repository, and every other type can;
		// _masterTreeDlg must already exist, which means setFrame has run.
		if (treeNode.getElementType() == PcmlElement.DATA)
			_masterTreeDlg.importableNodeSelected(false);
		else
			_masterTreeDlg.importableNodeSelected(true);
	}

	private static void printUsage() {
		System.err.println("usage: java ui.PgmCallConfigurator  uri ..."); //$NON-NLS-1$
		System.err.println();
	}

	public void programSrcSet(boolean bOn) {
		_btShowSource.setEnabled(bOn);
	}

	private void refreshUI() {
		if (_projectPcmlTree != null)
			expandTree();

		if (_masterPcmlTree != null) {
			// The repository tree gets the same five-pass expansion as the project tree.
			for (int i = 0; i <= 4; i++) {
				int iRows = _masterPcmlTree.getRowCount();
				for (int j = 0; j < iRows; j++)
					_masterPcmlTree.expandRow(j);
			}
		}
	}

	public void setAppPath(String strAppPath) {
		_strAppPath = strAppPath;
	
	}

	/**
	 * Show only the given program name.
	 * @param pgmName 
	 */
	public void setCurrentProgram(String pgmName) {
		_projectPcmlTree.showOnePgm(pgmName);
	}

	public void setFrame(Frame parentFrame) {
		// Only the first frame is accepted, so the repository dialog is built once. This relies on
		// createUI having already filled _rspTreePanel and the dialog title.
		if (_parentFrame == null) {
			_parentFrame = parentFrame;
			_masterTreeDlg = new RepositoryTreeDialog(
					_parentFrame, _rspTreePanel, this, _masterTreeDlgTitle);
			_projectPcmlTree.setFrame(_parentFrame);
		}
	}

	public void setInfoNotCompleted(boolean bNotCompleted) {
		if (_smartPage != null) {
			_smartPage.setPageComplete(!bNotCompleted);
		}

		// When information is missing, both the page-complete state and the repository button are
		// turned off.
		if (bNotCompleted) {
			_btShowMasterTree.setEnabled(false);

		} else {
			_btShowMasterTree.setEnabled(true);
		}
	}

	public void setPackage(String strPackage) {
		_packageName = strPackage;
	}

	public void setSmartGuidePage(SmartGuidePage guidePg, SmartGuide guide) {
		_smartPage = guidePg;
		_smartGuide = guide;
		// The page's initial completeness is taken from the shared edit state.
		_smartPage.setPageComplete(!(_editState.isInfoNotCompleted()));
	}

	public void setTopSubdir(String strTopSubdir) {
		_topSubdir = strTopSubdir;
	}

	public void showProgram(String program) {
		_projectPcmlTree.showOnePgm(program);
	}

	public void stopTableEditor() {
		if (_pcmlAttrPage != null)
			_pcmlAttrPage.stopCellEditing();

	}

	public void syncDataFromDbRef(DefaultMutableTreeNode treeNode) {
		DBRef400 dbRef = getDbRef();
		// getDbRef must return non-null here, which requires setFrame to have run. Each child must
		// be a DataTreeNode, and passing true means children without a database reference are
		// skipped rather than prompting the user.
		dbRef.setDBRefFldQueryMode(true);
		Enumeration eChildren = treeNode.children();

		while (eChildren.hasMoreElements()) {
			DataTreeNode datatreeNode = (DataTreeNode) eChildren.nextElement();
			syncOneDataFromDbRef(datatreeNode, true);
		}
		dbRef.setDBRefFldQueryMode(false);
	}

	
	public void syncOneDataFromDbRef(DataTreeNode treeNode,
			boolean bGetFromQuspRs) {
		DBRef400 dbRef = getDbRef();
		String dbField = treeNode.getDbField();
		String dbTable = treeNode.getDbPath();

		// A node without both a field and a table has no reference to look up; in single-node mode
		// the user picks one from the dialog, and in bulk mode the node is left unchanged.
		if ((dbField == null) || (dbField.compareTo("") == 0) //$NON-NLS-1$
				|| (dbTable == null) || (dbTable.compareTo("") == 0)) { //$NON-NLS-1$
			// no database reference yet: let the user pick one unless syncing in bulk
			if (!bGetFromQuspRs) {
				if (dbRef == null) {
					
					return;
				}

				if (_strAppPath != null)
					dbRef.setAppPath(_strAppPath);

				dbRef.showDlg();

				Vector vTemp = dbRef.getDBFieldList();

				if ((vTemp == null) || (vTemp.size() == 0)) {
					
					return;
				}

				// Only the first chosen field is applied, even when several are returned.
				DBRefFieldObject fieldObj = (DBRefFieldObject) vTemp.elementAt(0);
				((PcmlData) treeNode.getUserObject()).initializedFromDbref(fieldObj);
			}
			return;
		}

		if (dbRef != null) {
			// When the table and field are found, the node's data is reinitialised from them and
			// the project tree is told to redraw the node.
			DBRefFieldObject fieldObj = dbRef.getDBRefField(dbTable, dbField);

			if (fieldObj != null) {

				((PcmlData) treeNode.getUserObject()).initializedFromDbref(fieldObj);
				_projectPcmlTree.nodeChanged(treeNode);
			}
		}

	}

	/**
	 * setPackage sets this field and setTopSubdir sets the next one; both have package-private
	 * access.
	 */
	String _packageName;
	String _topSubdir;

}
