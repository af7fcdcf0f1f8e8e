/*
 * Plots the selected table rows as a log-log scatter chart and records plotting state in Globals
 * for the other handlers. The rows are turned into MeasuredData through TableModelInterpreter. On
 * failure, inputData, transformedInputData and tModel are cleared, so later steps see no data. On
 * success, the model, the data and the selected row indices are stored; PlotTypeCurveButtonHandler
 * rebuilds the data from them. The axis ranges are kept in upperXRange and upperYRange, and the
 * renderer in chartRenderer.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import model.MeasuredData;
import model.global.Globals;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeriesCollection;

import view.util.AxisRange;
import view.util.TableModelInterpreter;

public class PlotDataButtonHandler implements ActionListener {

	private JTable table;
	private ChartPanel panel;
	
	public PlotDataButtonHandler(JTable table, ChartPanel panel) {
		
		this.table = table;
		this.panel = panel;
	}
	
	public void actionPerformed(ActionEvent event) {
		MeasuredData inputData = null;
		DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
		TableModelInterpreter tmodelInterpreter = new TableModelInterpreter(tableModel);
		inputData = tmodelInterpreter.toMeasuredData(table.getSelectedRows());
		if(inputData == null) {
			showErrorMessage("Selection does not contain valid data.");
			Globals.getInstance().inputData = null;
			Globals.getInstance().transformedInputData = null;
			Globals.getInstance().tModel = null;
			return;
		}	
		Globals.getInstance().tModel = tableModel;
		Globals.getInstance().inputData = inputData;
		Globals.getInstance().selectedRows = table.getSelectedRows();
		XYSeriesCollection xySeriesCollection = Globals.getInstance().inputData.toXYSeriesCollection();
		// Only inputData is cleared here. tModel and selectedRows keep the values just stored.
		if(xySeriesCollection == null) {
			showErrorMessage("Data cannot be successfully plotted.");
			Globals.getInstance().inputData = null;
			return;
		}	
		// The chart has no title, no legend and no URLs, but tooltips are on.
		JFreeChart chrtMeasuredData = ChartFactory.createScatterPlot(null, "time", "drawdown", 
																				xySeriesCollection, PlotOrientation.VERTICAL, false, true, false);
		XYPlot logPlot = chrtMeasuredData.getXYPlot();
		// The default linear axes are replaced with log axes. The boolean passed to
		// calculateAxisRange picks the x range (true) or the y range (false).
		LogarithmicAxis xAxis = new LogarithmicAxis("time");
		Globals.getInstance().upperXRange = AxisRange.getInstance().calculateAxisRange(xySeriesCollection, true);
		xAxis.setRange(Globals.getInstance().upperXRange);
		logPlot.setDomainAxis(xAxis);
		LogarithmicAxis yAxis = new LogarithmicAxis("drawdown");
		Globals.getInstance().upperYRange = AxisRange.getInstance().calculateAxisRange(xySeriesCollection, false);
		yAxis.setRange(Globals.getInstance().upperYRange);
		logPlot.setRangeAxis(yAxis);
		Globals.getInstance().chartRenderer = logPlot.getRenderer();
		panel.setChart(chrtMeasuredData);
	}

	private void showErrorMessage(String message) {
		JOptionPane.showMessageDialog(table, message);
	}
}
