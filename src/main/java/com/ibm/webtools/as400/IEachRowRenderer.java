/*
 * Renders a one-column property table row by row, where some cells depend on other rows: row 7
 * reads the type string stored at row 6, column 0, and row 10 is greyed unless row 8 or row 9
 * holds true. One checkbox and one label are shared across all such cells and reused on each call.
 */
package com.ibm.webtools.as400;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

////////////////////////////////////////////////////////////////////////////////
//
//  The class renders rows 0, 8 and 9 as checkboxes and rows 2, 5, 7 and 10
//  as labels
//
////////////////////////////////////////////////////////////////////////////////
class IEachRowRenderer extends DefaultTableCellRenderer
{
  private JCheckBox checkBox;
  private JLabel label;

  IEachRowRenderer()
  {
    super();
    checkBox = new JCheckBox();
    label = new JLabel();
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) 
  {
    switch(row)
    {
    case 0:
    case 8:
    case 9:
      checkBox.setBackground(Color.white);
      checkBox.setHorizontalAlignment(SwingConstants.CENTER);
      // The value in rows 0, 8 and 9 must be a Boolean; any other type throws ClassCastException
      // and null throws NullPointerException.
      checkBox.setSelected(((Boolean)value).booleanValue());
      return checkBox;
    case 2:
    case 5:
      label.setText(value.toString());
      label.setEnabled(false);
      return label;
    case 7:
      // The comparisons are exact and case-sensitive, so "List" shows "..." while "list" gives a
      // blank label.
      String type = (String)table.getValueAt(6, 0);
      if(type.compareTo("List") == 0 || type.compareTo("ComboBox") == 0 ||
          type.compareTo("Radiobutton") == 0)
      {
        label.setText("...");
      }
      else
      {
        label.setText("");
      }
      return label;
    case 10:
      label.setText(value.toString());
      // For example, row 8 false and row 9 true enables the row 10 label; both false greys it.
      if(((Boolean)table.getValueAt(8, 0)).booleanValue() ||
          ((Boolean)table.getValueAt(9, 0)).booleanValue())
      {
        label.setEnabled(true);
      }
      else
      {
        label.setEnabled(false);
      }
      return label;
    default:
      return super.getTableCellRendererComponent(table, value, isSelected, 
          hasFocus, row, column);
    }
  }
}
