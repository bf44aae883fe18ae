/*
 * Renders a table whose column 0 acts as a row header, with row 0 holding flags. Rows can be
 * greyed through enableRow: disableRows keeps the switched-off row numbers, and each label cell
 * checks that set when it is drawn. One checkbox and one label are shared and reused for every
 * cell.
 */
package com.ibm.webtools.as400;

import java.awt.Color;
import java.awt.Component;
import java.util.HashSet;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

////////////////////////////////////////////////////////////////////////////////
//
//  The class renders column 0 and row 1 as labels (column 0 in header
//  colours) and the remaining cells of row 0 as checkboxes
//
////////////////////////////////////////////////////////////////////////////////
class IMEachRowRenderer extends DefaultTableCellRenderer
{
  private JCheckBox checkBox;
  private JLabel label;
  protected HashSet disableRows;

  IMEachRowRenderer()
  {
    checkBox = new JCheckBox();
    label = new JLabel();
    disableRows = new HashSet();
  }

  /**
   * Passing false adds the row to disableRows and true removes it; adding a row twice or removing
   * one that is not there leaves the set unchanged.
   */
  public void enableRow(boolean enable, int row)
  {
    if(enable)
    {
      disableRows.remove(new Integer(row));
    }
    else
    {
      disableRows.add(new Integer(row));
    }
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) 
  {
    // Column 0 is tested first, so cell (0,0) is drawn as a header label, not a checkbox.
    if(column == 0 || row == 1)
    {
      if(column == 0)
      {
        label.setOpaque(true);
        label.setBackground(table.getTableHeader().getBackground());
        label.setForeground(table.getTableHeader().getForeground());
      }
      else
      {
        // The label is shared, so the opaque flag set by an earlier column-0 cell still holds when
        // a row-1 cell is drawn.
        label.setBackground(Color.white);
      }
      label.setText(value.toString());
      // Integer equality is by value, so a new Integer here matches the one enableRow stored.
      if(disableRows.contains(new Integer(row)))
      {
        label.setEnabled(false);
      }
      else
      {
        label.setEnabled(true);
      }
      return label;
    }
    else if(row == 0)
    {
      checkBox.setBackground(Color.white);
      checkBox.setHorizontalAlignment(SwingConstants.CENTER);
      checkBox.setSelected(((Boolean)value).booleanValue());
      return checkBox;
    }
    else
    {
      return super.getTableCellRendererComponent(table, value, isSelected, 
          hasFocus, row, column);
    }
  }
}
