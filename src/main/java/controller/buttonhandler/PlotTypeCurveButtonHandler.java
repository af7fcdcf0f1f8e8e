/*
 * Picks the type-curve drawing strategy from the combo box text and draws it into the type-curve
 * panel. The Theis entry selects the combined Theis strategy, and any other entry selects the
 * combined Hantush one. Drawing goes ahead only when plotted data exist, that is, when inputData
 * is non-null. In that case the data are rebuilt from the stored tModel and selectedRows, so unit
 * changes stored by the unit handlers are picked up.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JList;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.Range;

import view.util.CombinedHantushPlotDrawingStrategy;
import view.util.CombinedTheisPlotDrawingStrategy;
import view.util.TableModelInterpreter;

public class PlotTypeCurveButtonHandler implements ActionListener {

	private JComboBox cmbChoice;
	private ChartPanel chrtTypeCurve;
	private JList lstROverB;
	
	public PlotTypeCurveButtonHandler(JComboBox cmbChoice, ChartPanel chrtTypeCurve, JList lstROverB) {
		
		this.cmbChoice = cmbChoice;
		this.chrtTypeCurve = chrtTypeCurve;
		this.lstROverB = lstROverB;
	}

	public void actionPerformed(ActionEvent event) {
		String s = cmbChoice.getSelectedItem().toString();
		if (s.equals("Nonleaky Aquifer - using Theis Well Function")) {
			Globals.getInstance().strategy = new CombinedTheisPlotDrawingStrategy();
		}
		else {
			Globals.getInstance().strategy = new CombinedHantushPlotDrawingStrategy();
		}
				
		// The x range is reset to the defaults even when there is no data, so a later draw starts
		// from the default scale.
		Globals.getInstance().lowerXRange = new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX);
		if (Globals.getInstance().inputData == null) return;
			// This line is reached only when inputData is non-null. The transformed copy and the
			// movement offsets are then reset to the fresh, unshifted data.
			Globals.getInstance().inputData = new TableModelInterpreter(Globals.getInstance().tModel).toMeasuredData
																																(Globals.getInstance().selectedRows);
		Globals.getInstance().transformedInputData = Globals.getInstance().inputData;
		Globals.getInstance().xMovement = 0;
		Globals.getInstance().yMovement = 0;
		JFreeChart newChart = Globals.getInstance().strategy.draw(chrtTypeCurve, lstROverB, Globals.getInstance().lowerXRange, 
																																		null, true, true);
		// A zoom factor of 1 leaves the scale unchanged on zoom. IS_OVERLAPPED tells
		// RemoveROverBButtonHandler to pick a combined strategy.
		if (newChart != null) {
			chrtTypeCurve.setChart(newChart);
			chrtTypeCurve.setZoomInFactor(1);
			chrtTypeCurve.setZoomOutFactor(1);
			chrtTypeCurve.setToolTipText(null);
			Globals.getInstance().IS_OVERLAPPED = true;
		}	
	}
	
}
