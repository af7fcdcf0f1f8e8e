/*
 * Copies the drawdown unit of the first row (column 4), or "m" if it is blank, to the rows that
 * have data. The model is then stored in Globals.tModel for the next type-curve plot.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import model.global.Globals;

public class SameDrawdownUnitButtonHandler implements ActionListener {

	private JTable table;
	
	public SameDrawdownUnitButtonHandler(JTable table) {
		this.table = table;
	}
	
	public void actionPerformed(ActionEvent e) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		int rows = model.getRowCount();
		String unitName = "m";
		if (model.getValueAt(0, 4) != null)
			unitName = model.getValueAt(0, 4).toString();
		// Rows whose time cell is null, such as padding rows, get no unit.
		for (int i = 0; i < rows; i++) 
			if (model.getValueAt(i, 1) != null)
			model.setValueAt(unitName, i, 4);
		Globals.getInstance().tModel = model;
	}
	
}
