/*
 * Appends a row to the table's DefaultTableModel whose first cell is the next observation number,
 * one more than the current row count; for example, 10 rows gives 11.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class AddRowButtonHandler implements ActionListener{
  private JTable table;
  public AddRowButtonHandler(JTable table) {
    this.table = table;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    DefaultTableModel model = (DefaultTableModel)table.getModel();
    model.addRow(new Object[]{new Integer(model.getRowCount() + 1)});
  }
}
