/*
 * Replaces the input table's model with a fresh ten-row observation table and reapplies the column
 * settings. Each row starts with only its observation number, 1 to 10, and the time, unit,
 * drawdown and unit columns start empty. Setting a new model rebuilds the table's columns, so the
 * widths and combo-box editors are applied again afterwards on the new column model.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ClearTableButtonHandler implements ActionListener{

    private JTable inputTable;
    public ClearTableButtonHandler(JTable inputTable) {
        this.inputTable = inputTable;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        inputTable.setModel(new DefaultTableModel(new Object[][] {{new Integer(1)}, {new Integer(2)},
                                                               { new Integer(3)}, {new Integer(4)},
                                                               { new Integer(5)}, {new Integer(6)},
                                                               { new Integer(7)}, {new Integer(8)},
                                                               { new Integer(9)}, {new Integer(10)}},
                                                               new String[] {"Observation No.", "Time", "Unit", "Drawdown","Unit" }) {
            private static final long serialVersionUID = 1L;
            // Declares Double for time and drawdown, so the table uses its numeric renderer and
            // editor for those columns.
            Class[]  columnTypes = new Class[] {
               Integer.class, Double.class, String.class, Double.class, String.class
            };
            // Only the observation-number column is read-only; the other four columns can be
            // edited.
            boolean[] columnEditable = new boolean[] {
               false, true, true, true, true
            };

            @Override
            public Class getColumnClass(int columnIndex) {
               // The index must be 0 to 4; both arrays have exactly five entries, one for each
               // column name.
               return columnTypes[columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
               return columnEditable[columnIndex];
            }
            });
              // set some properties of table columns
            TableColumnModel columnModel = inputTable.getColumnModel();

            // Properties of the observation column
            columnModel.getColumn(0).setResizable(false);
            // Keeps the observation column between 105 and 110 pixels wide.
            columnModel.getColumn(0).setMinWidth(105);
            columnModel.getColumn(0).setMaxWidth(110);
            columnModel.getColumn(0).setPreferredWidth(105);

                // Make the unit cell behave like a combo box
            TableColumn column = columnModel.getColumn(2);
            // The time unit is picked from a combo box of sec, min, hour and day rather than
            // typed.
            column.setCellEditor(new DefaultCellEditor(
                 new JComboBox( new DefaultComboBoxModel(
                             new String[] {"sec", "min", "hour", "day"}))));

            // Properties of the drawdown column
            columnModel.getColumn(3).setMinWidth(80);
            columnModel.getColumn(3).setMaxWidth(100);
            columnModel.getColumn(3).setPreferredWidth(85);
                // Properties of Column to enter unit
            column = columnModel.getColumn(4);
            // The drawdown unit column offers m, cm, ft and in.
            column.setCellEditor(new DefaultCellEditor(
                 new JComboBox( new DefaultComboBoxModel( new String[] {"m",
                                                                        "cm",
                                                                        "ft",
                                                                        "in"
                             }))));

            // Additional settings for the table
            inputTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Allows single cells to be selected rather than only whole rows.
            inputTable.setCellSelectionEnabled(true);
            inputTable.setToolTipText("Observed Time and Drawdown Data");
    }
}
