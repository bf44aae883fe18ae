/*
 * Collects a host name, user ID, password and an ordered list of up to 30 library names for one
 * page of a publishing setup wizard. The constructor places the Swing controls by absolute bounds
 * and backs the library table with a 30-element Vector that the table model reads and writes
 * directly. The Up, Down and Arrange buttons reorder that Vector after committing any open cell
 * edit. On first selection the page fills its fields from the project's properties file. Key
 * listeners re-run checkComplete so the wizard can advance only once both user ID and password are
 * filled, and the getters hand the values to the wizard.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuide;
import com.ibm.ivb.sguides.SmartGuidePage;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;

class PublishingHostInfoPage extends SmartGuidePage implements ActionListener {

    JLabel lServer;
    JLabel lUserID;
    JLabel lPassword;
    JLabel lProgram;
    JLabel lLibList;
    public JComboBox lHost;
    public NoAltTextField sUserID;
    public JTable libList;
    public JPasswordField sPassword;
    Hashtable studioInfo = null;
    AbstractTableModel dm;
    /**
     * Holds 30 entries from construction on; every later change replaces an entry, or removes one
     * and adds one back, so its size stays 30.
     */
    Vector libraries = new Vector();
    String libColumn;
    JButton bnArrange = new JButton();
    JButton bnUp = new JButton();
    JButton bnDown = new JButton();
    JButton bNew = new JButton();
    PublishingSetupWizard wizard;
    /**
     * Guards pageSelected so the properties file is read only on the first visit, and later edits
     * are not overwritten when the user returns to the page.
     */
    boolean dataLoaded = false;

    public PublishingHostInfoPage(SmartGuide sg) {
        super(sg);
        wizard = (PublishingSetupWizard) sg;

        Application app = Application.getApplication();
        JPanel page = new JPanel();
        // Null layout: each child is placed by the setBounds coordinates below, so moving a
        // control means editing its bounds.
        page.setLayout(null);

        JPanel hostInfo = new JPanel();
        hostInfo.setLayout(null);
        hostInfo.setBorder(new TitledBorder(app
                .getString("HostInfoPage_HostInfo"))); //$NON-NLS-1$

        lServer = new JLabel();
        lServer.setText(app.getString("HostInfoPage_Host")); //$NON-NLS-1$
        lServer.setBounds(10, 20, 300, 20);

        lHost = new JComboBox();
        lHost.setEditable(true);
        lHost.addItem("LocalHost");
        lHost.setBounds(300, 20, 200, 22);

        lUserID = new JLabel();
        lUserID.setText(app.getString("HostInfoPage_UserID")); //$NON-NLS-1$
        lUserID.setBounds(10, 50, 300, 20);

        sUserID = new NoAltTextField();
        sUserID.setBounds(300, 50, 200, 22);

        lPassword = new JLabel();
        lPassword.setText(app.getString("HostInfoPage_Password")); //$NON-NLS-1$
        lPassword.setBounds(10, 80, 300, 20);

        sPassword = new JPasswordField();
        sPassword.setBounds(300, 80, 200, 22);
        // Starts disabled; the user ID key listener enables it only once the user ID field holds
        // text.
        sPassword.setEnabled(false);

        lLibList = new JLabel();
        lLibList.setText(app.getString("HostInfoPage_LibList")); //$NON-NLS-1$
        lLibList.setBounds(10, 110, 300, 20);

        libColumn = app.getString("HostInfoPage_LibColumn");

        // Pre-filled with empty strings so setValueAt and pageSelected can replace by index;
        // Vector.setElementAt throws for an index at or past the current size.
        for (int i = 0; i < 30; i++) {
            libraries.addElement(new String(""));
        }

        dm = new AbstractTableModel() {
            public int getColumnCount() {
                return 1;
            }

            public String getColumnName(int columnIndex) {
                return libColumn;
            }

            // Fixed at 30 to match the pre-filled Vector.
            public int getRowCount() {
                return 30;
            }

            public Object getValueAt(int row, int column) {
                String value = "";
                if (row < libraries.size()) {
                    value = (String) libraries.elementAt(row);
                }
                return value;
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return true;
            }

            public void setValueAt(Object aValue, int row, int column) {
                // Replaces in place rather than inserting, so the list size does not change.
                libraries.setElementAt(aValue, row);
            }
        };
        libList = new JTable(dm);
        // One click starts editing; the editor is attached by libColumn, the same string the model
        // returns as the column name.
        DefaultCellEditor editor = new DefaultCellEditor(new NoAltTextField());
        editor.setClickCountToStart(1);
        libList.getColumn(libColumn).setCellEditor(editor);

        JScrollPane libpane = new JScrollPane(libList);
        libpane.setBounds(300, 110, 200, 100);

        app.setButtonTextAndMnemonic("HostInfoPage_Up", bnUp);
        bnUp.addActionListener(this);
        bnUp.setBounds(510, 110, 130, 25);

        app.setButtonTextAndMnemonic("HostInfoPage_Down", bnDown);
        bnDown.addActionListener(this);
        bnDown.setBounds(510, 135, 130, 25);

        app.setButtonTextAndMnemonic("HostInfoPage_Arrange", bnArrange); //$NON-NLS-1$
        bnArrange.addActionListener(this);
        bnArrange.setBounds(510, 160, 130, 25);

        hostInfo.setBounds(20, 50, 650, 220);
        hostInfo.add(lServer);
        hostInfo.add(lHost);
        hostInfo.add(lUserID);
        hostInfo.add(sUserID);
        hostInfo.add(lPassword);
        hostInfo.add(sPassword);
        hostInfo.add(lLibList);
        hostInfo.add(libpane);
        hostInfo.add(bnArrange);
        hostInfo.add(bnUp);
        hostInfo.add(bnDown);

        page.add(hostInfo);
        page.setPreferredSize(new Dimension(670, 320));

        // F1 opens help instead of updating the password field's enabled state; each key release
        // then re-checks completeness.
        sUserID.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev) {
                if (ev.getKeyCode() == KeyEvent.VK_F1) {
                    displayHelp();
                } else {
                    // Clearing the user ID disables the password field again, though any text
                    // already typed there stays.
                    sPassword.setEnabled(sUserID.getText().length() > 0);
                }
                checkComplete();
            }
        });

        sPassword.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev) {
                checkComplete();
            }
        });

        setTitle(app.getString("HostInfoPage_Title")); //$NON-NLS-1$
        setDescription(app.getString("HostInfoPage_Description")); //$NON-NLS-1$
        setClient(page);
        
        checkComplete();
    }

    public void actionPerformed(ActionEvent ev) {

        // Arrange walks rows from 29 down to 0, removing each blank or whitespace-only entry and
        // appending an empty string, so non-blank names keep their order and rise to the top.
        // Walking backwards means a removal never shifts rows not yet visited. Example:
        // ["A","","B", blanks...] becomes ["A","B", blanks...].
        if (ev.getSource() == bnArrange) {
            // Commits a cell being edited into the Vector first; otherwise the editor would write
            // its text into a row that holds a different library after the reorder.
            stopTableEditor();
            for (int idx = 29; idx >= 0; idx--) {
                if (((String) libraries.elementAt(idx)).trim().length() == 0) {
                    libraries.removeElementAt(idx);
                    libraries.addElement(new String(""));
                }
                dm.fireTableDataChanged();
            }
            return;
        } else if (ev.getSource() == bnUp) {
            stopTableEditor();
            int currRow = libList.getSelectedRow();
            // Excludes row 0 and -1 (no selection). Example: row 3's name is removed and
            // reinserted at 2, and the selection follows it to row 2.
            if (currRow > 0) {
                String temp = (String) libraries.elementAt(currRow);
                libraries.removeElementAt(currRow);
                libraries.insertElementAt(temp, currRow - 1);
                dm.fireTableDataChanged();
                libList.setRowSelectionInterval(currRow - 1, currRow - 1);
                libList.scrollRectToVisible(libList.getCellRect(currRow - 1, 0,
                        true));
            }
            return;
        } else if (ev.getSource() == bnDown) {
            stopTableEditor();
            int currRow = libList.getSelectedRow();
            // The upper bound is row 28 because the table has 30 rows; the last row cannot move
            // down.
            if (currRow >= 0 && currRow < libList.getRowCount() - 1) {
                String temp = (String) libraries.elementAt(currRow);
                libraries.removeElementAt(currRow);
                libraries.insertElementAt(temp, currRow + 1);
                dm.fireTableDataChanged();
                libList.setRowSelectionInterval(currRow + 1, currRow + 1);
                libList.scrollRectToVisible(libList.getCellRect(currRow + 1, 0,
                        true));
            }
            return;
        }
    }

    /**
     * The page is complete only when the trimmed user ID and the password are both non-empty; host
     * and libraries are not checked.
     */
    final void checkComplete() {
        char[] pwd = sPassword.getPassword();
        setPageComplete((sUserID.getText().trim().length() > 0)
                && pwd.length > 0);
    }

    public void displayHelp() {
        wizard.displayHelp("ws4pwenv");
    }

    public String getProgramHost() {
        return (String) lHost.getSelectedItem();
    }

    public String getProgramLibList() {
        // Joins non-empty entries, each followed by a space, so ["A","","B"] gives "A B " with a
        // trailing space; whitespace-only entries are kept because length is not trimmed.
        StringBuffer flattenedLibs = new StringBuffer();
        for (int i = 0; i < libraries.size(); i++) {
            if (((String) libraries.elementAt(i)).length() > 0) {
                flattenedLibs.append((String) libraries.elementAt(i) + " ");
            }
        }
        return flattenedLibs.toString();
    }

    public String getProgramUserID() {
        return sUserID.getText();
    }

    public String getProgramUserPassword() {
        return new String(sPassword.getPassword());
    }

    public void pageSelected() {
        if (!dataLoaded) {
            FileInputStream fis = null;
            try {
                System.out.println(wizard.projectFolder + wizard.projectName
						+ ".properties");
				// Reads the file named by projectFolder, projectName and ".properties"
				// concatenated with no separator inserted between them.
				fis = new FileInputStream(wizard.projectFolder
						+ wizard.projectName + ".properties");
				ResourceBundle memStudioInfo = new PropertyResourceBundle(fis);
                // getString throws when a key is missing; the catch below absorbs it, so fields
                // read before that key keep their loaded values and the rest stay as constructed.
                String host = memStudioInfo.getString("HOST");
                // LocalHost is already the first combo item, so it is not added a second time.
                if (host.length() > 0 && host.compareTo("LocalHost") != 0) {
                    lHost.addItem(host);
                    lHost.setSelectedItem(host);
                }
                String user = memStudioInfo.getString("USERID");
                if (user.length() > 0) {
                    // USERID and PASSWORD values are passed through Scrambler.unScramble before
                    // being shown.
                    user = Scrambler.unScramble(user);
                    sUserID.setText(user);
                }
                String pw = memStudioInfo.getString("PASSWORD");
                if (pw.length() > 0) {
                    pw = Scrambler.unScramble(pw);
                    sPassword.setText(pw);
                }
                String temp = memStudioInfo.getString("LIBLIST");
                if (temp.length() > 0) {
                    // Splits on whitespace and fills rows from 0; a 31st token makes setElementAt
                    // throw, which the catch absorbs, leaving the first 30 in place.
                    StringTokenizer myTokens = new StringTokenizer(temp);
                    int count = 0;
                    while (myTokens.hasMoreTokens()) {
                        libraries.setElementAt(myTokens.nextToken(), count++);
                    }
                }
				fis.close();
			} catch (Exception ex) {
				;// Fail silently
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
					}
				}
			}
            // Needed after loading because setText fires no key events, so the user ID listener
            // never enabled the password field for a loaded user ID.
            sPassword.setEnabled(sUserID.getText().length() > 0);
            // Set even when reading failed, so a missing file is not retried on later visits.
            dataLoaded = true;
        }
        // Runs on every visit, not just the first, so completeness reflects the fields as they
        // stand now.
        checkComplete();
    }

    public void setInfo(Hashtable envInfo) {
        studioInfo = envInfo;
    }

    public void stopTableEditor() {
        if (libList.isEditing()) {
            // editingStopped sends the editor's current text through setValueAt into the Vector
            // before callers reorder it.
            libList.editingStopped(new ChangeEvent(libList));
        }
    }

}
