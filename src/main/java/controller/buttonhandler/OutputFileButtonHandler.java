/*
 * Writes the selected table rows to a file the user picks, one line per row, using the
 * space-separated strings built by TableModelInterpreter. If the interpreter returns null, the
 * handler stops before any dialog opens. The chooser always starts in the working directory.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import view.util.TableModelInterpreter;

public class OutputFileButtonHandler implements ActionListener {

	private JTable table;
	
	public OutputFileButtonHandler(JTable table) {
		this.table = table;
	}
	
	public void actionPerformed(ActionEvent event) {
		String[] inputData = null;
		DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
		TableModelInterpreter tmodelInterpreter = new TableModelInterpreter(tableModel);
		inputData = tmodelInterpreter.toSpaceSeparatedStringArray(table.getSelectedRows());
		if(inputData == null) {
			showErrorMessage("Selection does not contain valid data.");
			return;
		}	
		String wd = System.getProperty("user.dir");
		JFileChooser fc = new JFileChooser(wd);
		int rc = fc.showDialog(null, "Select Data File");
		if (rc == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// A missing file is created first, so the canWrite check below applies to an existing
			// file.
			if (!file.exists()) {
				try {
					file.createNewFile();
				}
				catch (IOException ioe) {
					showErrorMessage("New File cannot be created");
					return;
				}
			}
			// FileWriter opens without append, so an existing file is overwritten. Each row is
			// followed by the platform line separator.
			if (file.canWrite()) {
				// The writer is closed when the block ends, also when a write fails.
				try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
					int i;
					for(i = 0; i < inputData.length; i++) {
						writer.write(inputData[i]);
						writer.newLine();
					}
				}
				catch (IOException ioe) {
					showErrorMessage("Error while writing the file.");
					return;
				}
			}
			else
				showErrorMessage("File cannot be opened for write operation.");
		}
	}
	
	private void showErrorMessage(String message) {
		JOptionPane.showMessageDialog(table, message);
	}		
	
}
