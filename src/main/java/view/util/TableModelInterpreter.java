package view.util;

import javax.swing.table.DefaultTableModel;

import model.MeasuredData;
import model.global.Globals;

/**
 * Convert the data in the loaded table to the format
 * of input data for the regression analysis
 * of the TJC method, which compute the aquifer 
 * coefficients S and T.
 */
public class TableModelInterpreter {

	private DefaultTableModel tableModel;

	public TableModelInterpreter(DefaultTableModel model) {
		this.tableModel = model;
	}
	
	
	/**
	 * Check whether there is valid data in the row 
	 * @param i index into selectedRows
	 * @param selectedRows
	 * @return true if valid data exists
	 */
	private boolean isValidData(int i, int[] selectedRows) {
		// A row counts as valid only when column 0 holds a value and at least one of time (column
		// 1) or drawdown (column 3) is filled. Units in columns 2 and 4 never decide validity.
		if(tableModel.getValueAt(selectedRows[i], 0) != null &&
				(tableModel.getValueAt(selectedRows[i], 0) == null ||
				tableModel.getValueAt(selectedRows[i], 1) != null ||
				tableModel.getValueAt(selectedRows[i], 3) != null)) {
				return true;
		} else return false;
	}
	
	/**
	 * Convert into tab-separated student input format.
	 * The method of this input format
	 * is for regression analysis.
	 * @param index of selected data rows in the table.
	 * If null, null is returned.
	 * If the size is 0 or 1, all the loaded data are converted.
	 * @return student's input raw data.
	 * 1. The first row is the number of measured data.
	 * 2. Each row is composed of several columns :
	 * Index No. is start with 1.
	 * index time timeunit drawdown drawdownunit
	 * An incomplete row is ignored and not count as a datum,
	 * but still valid as row index.
	 */
	public String[] toSpaceSeparatedStringArray(int[] selectedRows){
		int dataCount = 0;
		int correctedDataCount = 0;
		int i = 0;
		int validData = 0;
		if (selectedRows == null) 
			return null;
		// A single selected row is treated the same as no selection, so the whole table is
		// converted.
		if (selectedRows.length <= 1) { // all data
			dataCount =tableModel.getRowCount();
			// store the row index values of all rows as selectedRows
			selectedRows = new int[dataCount];
			for (i = 0; i < dataCount; i++) selectedRows[i] = i;
		}
		else dataCount = selectedRows.length;
		// Ignore the incomplete rows by subtracting the incomplete rows count from dataCount
		correctedDataCount = dataCount;
		// First pass counts the valid rows, because the array size and the count line must be
		// known before any data line is written.
		for (i = 0; i < dataCount; i++) 
			if (!this.isValidData(i, selectedRows))
				correctedDataCount--;
		// Slot 0 holds the count, so the array has one more slot than the number of valid rows.
		String[] inputData = new String[correctedDataCount + 1];
		inputData[0] = new Integer(correctedDataCount).toString();
		for (i = 0; i < dataCount; i++) {
			if (this.isValidData(i, selectedRows)) {
				// Output indices come from this counter, not from the table row, so they run 1..n
				// with no gaps where invalid rows were skipped. For example, valid rows 0, 2 and 5
				// become indices 1, 2 and 3.
				validData++;
				if (tableModel.getValueAt(selectedRows[i], 0) != null) {
					StringBuffer sBuf = new StringBuffer(new Integer(validData).toString());
					sBuf = sBuf.append('\t');
					if (tableModel.getValueAt(selectedRows[i], 1) != null) {
						sBuf = sBuf.append(tableModel.getValueAt(selectedRows[i], 1));
						sBuf = sBuf.append('\t');
					} else 
						// A blank time value is written as 0.0
						sBuf = sBuf.append("0.0\t");
					if (tableModel.getValueAt(selectedRows[i], 2) != null) {
						sBuf = sBuf.append(tableModel.getValueAt(selectedRows[i], 2));
						sBuf = sBuf.append('\t');
					} else {
						// The blank is default to Globals.DEFAULT_TIME_LITERAL, that is sec
						sBuf = sBuf.append(Globals.getInstance().DEFAULT_TIME_LITERAL);
						sBuf = sBuf.append('\t');
					}
					if (tableModel.getValueAt(selectedRows[i], 3) != null) {
						sBuf = sBuf.append(tableModel.getValueAt(selectedRows[i], 3));
						sBuf = sBuf.append('\t');
					} else 
						// A blank drawdown value is written as 0.0
						sBuf =sBuf.append("0.0\t");
					if (tableModel.getValueAt(selectedRows[i], 4) != null){
						sBuf = sBuf.append(tableModel.getValueAt(selectedRows[i], 4));
					} else {
						// The blank is default to Globals.DEFAULT_DISTANCE_LITERAL, that is m
						sBuf = sBuf.append(Globals.getInstance().DEFAULT_DISTANCE_LITERAL);
					}
					inputData[validData] = sBuf.toString();
				}
			}
		}
		// Both passes apply the same validity test, so the counts should match. If they do not,
		// the partly filled array is discarded and null is returned.
		if (validData != correctedDataCount) return null;
		else return inputData;
	}

	/**
	 * Convert into a MeasuredData object for user's input
	 * for regression analysis.
	 * Blank cells of valid rows are filled with default values.
	 * @param variable selectedRows is an array of integer,
	 * which specify the row indices of the selected rows in the table.
	 * If null, null is returned.
	 * If the size is 0 or 1, all the loaded data are converted.
	 * @return a student's raw data in a MeasuredData object.
	 * null is returned if not every valid row was added.
	 */
	public MeasuredData toMeasuredData(int[] selectedRows) {
		int dataCount = 0;
		int i = 0;
		int validData = 0;
		int indexValue = 0;
		double timeValue = 0.0; // Default is zero
		String timeUnitName = Globals.getInstance().DEFAULT_TIME_LITERAL;
		double drawdownValue = 0.0;
		String drawdownUnitName = Globals.getInstance().DEFAULT_DISTANCE_LITERAL;
		if (selectedRows == null) 
			return null;
		// Blank cells of valid rows are written back into the table with their defaults, so
		// converting changes the model as well as reading it.
		MeasuredData md = new MeasuredData();
		if (selectedRows.length <= 1) { // all data
			dataCount =tableModel.getRowCount();
			// store the row index values of all rows as selectedRows
			selectedRows = new int[dataCount];
			for (i = 0; i < dataCount; i++) selectedRows[i] = i;
		}
		else dataCount = selectedRows.length;
		// Invalid rows are skipped and get no defaults written into them.
		for (i = 0; i < dataCount; i++) {
			if (this.isValidData(i, selectedRows)) {
				validData++;
				if (tableModel.getValueAt(selectedRows[i], 0) != null) 
					indexValue = (Integer) tableModel.getValueAt(selectedRows[i], 0);
				else {// The zero is default
					indexValue = 0;
					tableModel.setValueAt(new Integer(0), selectedRows[i], 0);
				}
				if (tableModel.getValueAt(selectedRows[i], 1) != null) 
					timeValue = (Double) tableModel.getValueAt(selectedRows[i], 1);
				else { // The default of the blank time value is 0.0, not null
					timeValue = 0.0;
					tableModel.setValueAt(new Double(0.0), selectedRows[i], 1);
				}
				// Unit variables are reset on every valid row. Without this, a blank unit would
				// inherit the previous row's unit.
				if (tableModel.getValueAt(selectedRows[i], 2) != null) 
					timeUnitName = (String) tableModel.getValueAt(selectedRows[i], 2);
				else {
					// The blank is default to Globals.DEFAULT_TIME_LITERAL, that is sec
					timeUnitName = Globals.getInstance().DEFAULT_TIME_LITERAL;
					tableModel.setValueAt(timeUnitName, selectedRows[i], 2);
				}
				if (tableModel.getValueAt(selectedRows[i], 3) != null) 
					drawdownValue = (Double) tableModel.getValueAt(selectedRows[i], 3);
				else { // The default of the blank drawdown value is 0.0
					drawdownValue = 0.0;
					tableModel.setValueAt(new Double(0.0), selectedRows[i], 3);
				}
				if (tableModel.getValueAt(selectedRows[i], 4) != null){
					drawdownUnitName = (String)tableModel.getValueAt(selectedRows[i], 4);
				} else {
					// The blank is default to Globals.DEFAULT_DISTANCE_LITERAL, that is m
					drawdownUnitName = Globals.getInstance().DEFAULT_DISTANCE_LITERAL;
					tableModel.setValueAt(drawdownUnitName, selectedRows[i], 4);
				}
				md.add(drawdownValue, drawdownUnitName, timeValue, timeUnitName);
			}
		}
		// Null is returned if the MeasuredData holds a different number of entries than the valid
		// rows counted here.
		if (validData != md.getDataCount()) return null;
		return md;
	}

}
