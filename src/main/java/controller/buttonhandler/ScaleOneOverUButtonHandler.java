/*
 * Sets the x range of the type-curve chart from two text fields and redraws it. Each non-blank
 * limit is rounded outward to a power of ten, the minimum down and the maximum up; a blank field
 * uses the default from Globals. The range is stored in lowerXRange and drawn with the current
 * Globals strategy. A hidden second log axis set to overlapXRange is then attached as domain axis
 * 1, and dataset 1 is mapped to it, so the overlaid data keep their own scale.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.data.Range;

public class ScaleOneOverUButtonHandler implements ActionListener {

	private JTextField txtScaleXMin;
	private JTextField txtScaleXMax;
	private ChartPanel panel;
	private JList lstROverB;

	public ScaleOneOverUButtonHandler(JTextField txtScaleXMin, JTextField txtScaleXMax, ChartPanel panel, JList lstROverB) {	
		
		this.txtScaleXMin = txtScaleXMin;
		this.txtScaleXMax = txtScaleXMax;
		this.panel = panel;
		this.lstROverB = lstROverB;
	}

	public void actionPerformed(ActionEvent event) {
		double minValue = 0;
		double maxValue = 0;
		double logPower = 0;
		if (txtScaleXMin.getText().trim().equals(""))
			minValue = Globals.getInstance().DEFAULT_SCALEX_MIN;
		else try {
			// For example, "350" gives log10 of about 2.54, which floors to 2, so the minimum is
			// 100. An entry of 0 gives log10 of minus infinity and a minimum of 0; a negative
			// entry gives NaN. The check below rejects both.
			logPower = Math.floor(Math.log10(Double.valueOf(txtScaleXMin.getText().trim()).doubleValue()));
			minValue = Math.pow(10, logPower);
		} catch (NumberFormatException exc) {
			minValue = Double.NaN;
		}
		if (txtScaleXMax.getText().trim().equals(""))
			maxValue = Globals.getInstance().DEFAULT_SCALEX_MAX;
		else try {
			// For example, "350" gives log10 of about 2.54, which rounds up to 3, so the maximum
			// is 1000.
			logPower = Math.ceil(Math.log10(Double.valueOf(txtScaleXMax.getText().trim()).doubleValue()));
			maxValue = Math.pow(10, logPower);
		} catch (NumberFormatException exc) {
			maxValue = Double.NaN;
		}
		// An inverted range, or a limit that is no positive number, clears both fields and leaves
		// the chart unchanged. Equal bounds, as when both fields read 10, are allowed.
		if (!(minValue > 0 && minValue <= maxValue)) {
			txtScaleXMin.setText("");
			txtScaleXMax.setText("");
			return;
		}
		Globals.getInstance().lowerXRange = new Range(minValue, maxValue);
		JFreeChart chart = Globals.getInstance().strategy.draw(panel, lstROverB, 
																		Globals.getInstance().lowerXRange, 
																		null, false, false);
		// The axis is hidden, so it shows nothing on screen but sets the x scale used for dataset
		// 1.
		ValueAxis domainAxis2  = new LogarithmicAxis("t");
		Globals.getInstance().setoverlapXRange();
		domainAxis2.setRange(Globals.getInstance().overlapXRange);
		domainAxis2.setVisible(false);
		chart.getXYPlot().setDomainAxis(1, domainAxis2);
		chart.getXYPlot().mapDatasetToDomainAxis(1, 1);      
		
		// Zoom factors of 1 keep the chosen range fixed when the user zooms.
		if (chart != null) {
			panel.setChart(chart);
			panel.setZoomInFactor(1);
			panel.setZoomOutFactor(1);
			panel.setToolTipText(null);
		}	
	}
	
}
