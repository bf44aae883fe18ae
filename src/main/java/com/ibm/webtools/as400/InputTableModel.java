package com.ibm.webtools.as400;

import javax.swing.table.DefaultTableModel;

final class InputTableModel extends DefaultTableModel
{
	private final InputpagePage inputPage;
	
	InputTableModel (InputpagePage page, int rowCount, int columnCount)
	{
		super (rowCount,columnCount);
		this.inputPage = page;		// Reference to wizard page
	}
	
	
	public boolean isCellEditable(int row, int column)
	{
	  
	   boolean  rc = true;
	 
	   if (inputPage.unEditable)
		   rc = false;					// Turn off table edits if no fields to edit
	   else									// A field is pre-selected, continue
		   // Rows that are read-only or toggled through mouse clicks
	       if ((row == 2) || (row == 0) || (row==5) || (row==7) || (row==8) || (row==9)){
		  		rc = false;
	       }else if(row==10){
		   		// Name in session is editable only while save or restore is set.
		   		if(!((Boolean)this.getValueAt(8,0)).booleanValue() && 
		               	!((Boolean)this.getValueAt(9,0)).booleanValue()){
	           		rc = false;
		   		}
		   }
	  
	  return rc;
	}
}
