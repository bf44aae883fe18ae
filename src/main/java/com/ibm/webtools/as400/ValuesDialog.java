/*
 * Shows a modal table dialog in which the user edits twenty caption/value rows, seeded from a
 * vector of ValueItem objects. The constructor builds and fills the table, then calls show(),
 * which blocks until OK or Cancel hides the dialog. Only after that does the caller read bCancel
 * and getValueSet(). On OK the rows are trimmed and collected into ValueSet as new ValueItem
 * objects.
 */
package com.ibm.webtools.as400;

import com.ibm.ivb.jface.Application;
import com.ibm.ivb.sguides.SmartGuide;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
  * Popup modal dialog. A vector of value items is passed; the user edits
  * the caption/value pairs and the result is available via getValueSet().
  */


class ValuesDialog extends JDialog implements ActionListener {

	// attributes
	JButton            OKButton            = new JButton();
	JButton            CancelButton        = new JButton();

	/**
	 * Filled only by the OK handler. It stays empty after Cancel, or when every row has a blank
	 * caption or value.
	 */
	Vector             ValueSet            = new Vector();
	DefaultTableModel  dm;
	JTable             valuesTable;

	/**
	 * Starts true, so closing the dialog any way other than OK reads as a cancel; only the OK
	 * branch sets it false.
	 */
	public boolean     bCancel             = true;

	String             ValueColumn;
    String             CaptionColumn;



  ValuesDialog(SmartGuide sg, Vector vec) {

    super(sg);

    Application app = Application.getApplication();

    // create content
    app.setButtonTextAndMnemonic("IOPage_Dialog_OK", OKButton);
    CancelButton.setText(app.getString("IOPage_Dialog_Cancel"));
    ValueColumn = app.getString("IOPage_ValueColumn");
    CaptionColumn = app.getString("IOPage_CaptionColumn");

    // Being modal makes the show() call at the end of the constructor block until the dialog is
    // hidden.
    setModal(true);
    setTitle(app.getString("IOPage_Dialog_Title"));

    // create values table

    dm = new DefaultTableModel(20, 2) {

      // all columns are Strings
      public Class getColumnClass(int columnIndex) {
        // Caches the String class in the static stringClass field on first request and reuses it
        // afterwards.
        return
          ValuesDialog.stringClass != null ?
          ValuesDialog.stringClass :
          (ValuesDialog.stringClass = ValuesDialog.classForName("java.lang.String"));
      }

      public boolean isCellEditable(int row, int column) {
        return true;
      }
    };

    // Each of the twenty rows starts with a single space in both cells; on OK these trim to empty
    // and are skipped.
    dm.setDataVector(
      new Object[][] {
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " },
        { " ", " " } },
        new Object[] { CaptionColumn, ValueColumn }
     );

     // fill dm with values, if any
     if (vec != null && vec.size() > 0) {
       // Item i goes to row i, with the caption in column 0 and the value in column 1, matching
       // the order of the header array below.
       for (int i = 0; i < vec.size(); i++) {
         dm.setValueAt(((ValueItem)vec.elementAt(i)).getCaption(), i, 0);
         dm.setValueAt(((ValueItem)vec.elementAt(i)).getValue(), i, 1);
       }
     }


    valuesTable = new JTable(dm);

    JScrollPane scps = new JScrollPane(valuesTable);

    // set editor for all cells, editing starts on a single click
    NoAltTextField nat = new NoAltTextField();
    // One editor instance serves both columns. A click count of 1 starts editing on the first
    // click instead of the default double click for a text-field editor.
    DefaultCellEditor dce = new DefaultCellEditor(nat);
    dce.setClickCountToStart(1);

    valuesTable.getColumn(ValueColumn).setCellEditor(dce);
    valuesTable.getColumn(CaptionColumn).setCellEditor(dce);

    scps.setPreferredSize(new Dimension(300, 200));

    // create buttons
    Container container = new JPanel();
	container.add(OKButton);
	container.add(CancelButton);
	OKButton.addActionListener(this);
	CancelButton.addActionListener(this);

    // layout
    getContentPane().add(scps, "Center");
    getContentPane().add(container, "South");

    setLocation(sg.getLocation().x + 100, sg.getLocation().y + 100);
    pack();

    OKButton.requestFocus();

    show();
  }

  public void actionPerformed(ActionEvent e) {
  	if (e.getSource() == OKButton) {
      // copy table content to valueset
      // whitespaces around itemvalue/itemcaption are removed
      // lines with an empty caption or value are ignored
      if (valuesTable.isEditing()) {
        // Commits a cell that is still being edited, so its typed text is in the model before the
        // rows are read.
        valuesTable.getCellEditor().stopCellEditing();
      }
      for (int i = 0; i < dm.getRowCount(); i++) {
        String caption = ((String) dm.getValueAt(i, 0)).trim();
        String value   = ((String) dm.getValueAt(i, 1)).trim();
        if (caption != null && caption.length() > 0) {
          if (value != null && value.length() > 0) {
            ValueSet.addElement(new ValueItem(caption, value));
          }
        }
      }

      bCancel = false;
      setVisible(false);
    } else if (e.getSource() == CancelButton) {
      bCancel = true;
      setVisible(false);
    }

  }

  static Class stringClass;

  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException _ex) {
      throw new NoClassDefFoundError(_ex.getMessage());
    }
  }


  public Vector getValueSet() {
    return ValueSet;
  }

}
