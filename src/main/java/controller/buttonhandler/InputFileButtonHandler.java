/*
 * Loads a data file that the user picks into the table. The directory of the last picked file is
 * kept in a temp file named in Globals: getPathFromTempFile reads it to start the chooser there,
 * and setTempFile writes it after each approval. The first line of the file gives the number of
 * data rows. Each following line holds five whitespace-separated fields: index, time, time unit,
 * drawdown and drawdown unit. The table is replaced with these rows and padded to at least 10
 * rows. A parse failure leaves 10 numbered empty rows and shows an error message.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import model.global.Globals;

public class InputFileButtonHandler implements ActionListener {

	private JTable table;
	
	public InputFileButtonHandler(JTable table) {
		this.table = table;
	}
	
	public void actionPerformed(ActionEvent e) {
		String[] inputData = null;
		int dataLength = 0;
		String wd = getPathFromTempFile();
		JFileChooser fc = new JFileChooser(wd);
		int rc = fc.showDialog(null, "Select Data File");
		if (rc == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// The directory is saved before the file is read, so the next dialog opens there even
			// when the file turns out to be invalid.
			setTempFile(file.getParent());
			if (file.canRead()) {
				BufferedReader reader = null;
				try {
					reader = new BufferedReader(new FileReader(file));
				}
				catch (FileNotFoundException fnfe) {
					return;
				}
				String line = null;
				try {
					line = reader.readLine();
					// An empty file is sent through the catch below and ends in the same "Invalid
					// file format." message.
					if (line == null) throw new IOException();
					line = line.trim();
					// A count that is not a number throws NumberFormatException, and a negative
					// count throws NegativeArraySizeException on the next line. The catch below
					// handles both.
					dataLength = new Integer(line).intValue();
					inputData = new String[dataLength];
					int iterator = 0;
					// Reading stops at the end of the file or after dataLength lines, so extra
					// lines are ignored. A short file leaves null entries, which make the parsing
					// loop below throw and land in its catch.
					while (true) {
						line = reader.readLine();
						if (line == null) break;
						inputData[iterator++] = line.trim();
						if (iterator == dataLength) break;
					}
				}
				catch (Exception ioe) {
					try {
						reader.close();
					}
					catch (IOException closeError) {
					}
					showErrorMessage("Invalid file format.");
					return;
				}
				try {
					reader.close();
				}
				catch (IOException ioe) {
					showErrorMessage("Error while closing the file.");
					return;
				}
			}
			// inputData is still null here when the file could not be read.
			if (inputData == null) {
				showErrorMessage( "Invalid file format.");
				return;
			}
			if (inputData.length != dataLength) {
				showErrorMessage( "Invalid file format.");
				return;
			}
			DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
			try {	
				int iterator;
				for (iterator = tableModel.getRowCount() - 1; iterator >= 0; iterator--) 
					tableModel.removeRow(iterator);	
					tableModel.setRowCount(0);
				for (iterator = 0; iterator < dataLength; iterator++) {
					StringTokenizer tok = new StringTokenizer(inputData[iterator]);
					// A missing field throws NoSuchElementException, and a bad number throws
					// NumberFormatException; both end in the catch below.
					Integer indexValue = new Integer(tok.nextToken());
					Double time = new Double(tok.nextToken());
					String timeUnitName = tok.nextToken();
					Double drawdown = new Double(tok.nextToken());
					String drawdownUnitName = tok.nextToken();
					tableModel.addRow(new Object[]{indexValue, time, timeUnitName, drawdown, drawdownUnitName});
				}
				// Padding rows carry only their number. For example, 7 data rows get rows numbered
				// 8, 9 and 10 added.
				if (tableModel.getRowCount() < 10) {
					int numSpaces = 10 - tableModel.getRowCount();
					for (iterator = 0; iterator < numSpaces; iterator++) 
						tableModel.addRow(new Object[]{new Integer(tableModel.getRowCount() + 1)});
				}
			}	
			catch (Exception e1) {
				// The table is rebuilt as exactly 10 empty rows, numbered 1 to 10.
				for (int i = tableModel.getRowCount() - 1; i >= 0; i--) 
					tableModel.removeRow(i);	
				if (tableModel.getRowCount() < 10) {
					int numSpaces = 10 - tableModel.getRowCount();
					for (int i = 0; i < numSpaces; i++) 
						tableModel.addRow(new Object[]{new Integer(i + 1)});
				}
				showErrorMessage("Invalid file format.");
				return;
			}
		}
	}
	
	private void showErrorMessage(String message) {
		JOptionPane.showMessageDialog(table, message);
	}		
	
	
	 /** This method writes the input String parameter to the temporary
	 * file for storing the path string. 
	 *
	*	@param s		a String parameter 
	*/

	private void setTempFile(String s) {
		// Write errors are dropped, so the last saved directory stays as it was.
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(Globals.getInstance().TEMP_FILE_NAME));
			out.write(s);
			out.close();
		}
		catch (IOException e1) {}
	}

	/** This method returns a string read from the temporary file.
	*	The string is associated with the last-read file.
	*	
	*	@return		String
	*/

	private String getPathFromTempFile() {
		// All lines of the temp file are joined together. A missing file or blank contents makes
		// the method return the working directory instead.
		StringBuffer sBuf = new StringBuffer("");
	    try {
    		BufferedReader in = new BufferedReader(new FileReader(Globals.getInstance().TEMP_FILE_NAME));
    		String str;
    		while((str = in.readLine()) != null) {
    			sBuf.append(str);
    		}
    		in.close();
    	}
    	catch (IOException e1) {}
 		String targetDirectory = sBuf.toString();
		if (!targetDirectory.trim().equals(""))
			return targetDirectory;
		else
			return System.getProperty("user.dir");
	}

}
