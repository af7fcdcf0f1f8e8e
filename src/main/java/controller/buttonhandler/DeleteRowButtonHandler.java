/*
 * Removes or blanks the selected rows of a five-column data table, then renumbers and compacts it.
 * actionPerformed visits the selection from the highest index down, so removing a row never shifts
 * an index still to be visited. While the model has more than 10 rows, a selected row is removed;
 * otherwise its cells are set to null, so the table keeps at least 10 rows. reorder then rewrites
 * the numbers in column 0 and moves data up over rows that are empty.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DeleteRowButtonHandler implements ActionListener {

	private JTable table;
	
	public DeleteRowButtonHandler(JTable table) {
		this.table = table;
	}
	
	public void actionPerformed(ActionEvent event) {
		int[] selectedRows = table.getSelectedRows();
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			// The row count is checked again on every pass. For example, with 12 rows and 3
			// selected, the two highest are removed, which brings the count to 10, and the lowest
			// is only blanked.
			if (model.getRowCount() > 10)
				model.removeRow(selectedRows[i]);
			else {	
				model.setValueAt(null, selectedRows[i], 0);
				model.setValueAt(null, selectedRows[i], 1);
				model.setValueAt(null, selectedRows[i], 2);
				model.setValueAt(null, selectedRows[i], 3);
				model.setValueAt(null, selectedRows[i], 4);
			}	
		}
		reorder();
	}
	
	
	/**
	 * This method reorders number at the leftmost column of the table
	 * and shifts data rows up over empty rows.
	 */
	private void reorder() {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		for (int i = 0; i < model.getRowCount(); i++)
				model.setValueAt(new Integer(i+1), i, 0);

		int i = 0;
		// The loop walks from the bottom up. When the row above i has all four data columns null,
		// every row from i down is copied one row up, and the last row is cleared.
		for (i = model.getRowCount() - 1; i > 0; i--) {
			if (model.getValueAt(i - 1, 1) == null && model.getValueAt(i - 1, 2) == null && 
					model.getValueAt(i - 1, 3) == null && model.getValueAt(i - 1, 4) == null) {	
				int j = 0;
				for (j = i; j < model.getRowCount(); j++) {
					model.setValueAt(model.getValueAt(j, 1), j - 1, 1);
					model.setValueAt(model.getValueAt(j, 2), j - 1, 2);
					model.setValueAt(model.getValueAt(j, 3), j - 1, 3);
					model.setValueAt(model.getValueAt(j, 4), j - 1, 4);
				}
				model.setValueAt(null, j - 1, 1);
				model.setValueAt(null, j - 1, 2);
				model.setValueAt(null, j - 1, 3);
				model.setValueAt(null, j - 1, 4);
			}
		}
	}

}
