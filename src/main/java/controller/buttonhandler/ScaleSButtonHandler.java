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

/**
 * User input y-axes limits are handled here for 
 * (s/B-R(t/B)) (log-log) plots.
 * 
 */

public class ScaleSButtonHandler implements ActionListener
{

	/**
	 * User GUI text fields for y-axes limits
	 */
	private JTextField txtScaleYMin;
	private JTextField txtScaleYMax;
	
	/**
	 * The main plot area, on which the curves are to be drawn
	 * when y limits change
	 */
	private ChartPanel panel;
	
	/**
	 * Users selected (R/B) type curves 
	 */
	private JList lstROverB;


	/**
	 * Constructor of the handler object
	 * 
	 * @param txtScaleYMin
	 * @param txtScaleYMax
	 * @param panel
	 * @param lstROverB
	 */
	public ScaleSButtonHandler(JTextField txtScaleYMin,JTextField txtScaleYMax, ChartPanel panel,JList lstROverB)
	{
		this.txtScaleYMin = txtScaleYMin;
		this.txtScaleYMax = txtScaleYMax;
		this.panel = panel;
		this.lstROverB = lstROverB;
	}
	
	/**
	 * Called on y axes scale button press. Calculation of the the new upper and lower
	 * y limits and redrawing of (s/B) type curve chart after new limits are found
	 */
	public void actionPerformed(ActionEvent event) 
	{
		double minValue = 0;
		double maxValue = 0;
		double logPower = 0;
		// A blank minimum falls back to 0.1, one decade below 1.
		if (txtScaleYMin.getText().trim().equals(""))
		{
			minValue = Globals.getInstance().DEFAULT_SCALEY_MIN;
		}
		else try
		{
			//input first turned into power term
			logPower = Math.floor(Math.log10(Double.valueOf(txtScaleYMin.getText().trim())));
			// The minimum is rounded down to a power of ten so the log axis starts on a decade,
			// e.g. 0.35 gives floor(-0.46) = -1, so 0.1.
			minValue = Math.pow(10, logPower);
		}
		catch (NumberFormatException exc)
		{
			minValue = Double.NaN;
		}
		
		if (txtScaleYMax.getText().trim().equals(""))
		{
			maxValue = Globals.getInstance().DEFAULT_SCALEY_MAX;
		}
		else try
		{
			//input first turned into power term
			logPower = Math.ceil(Math.log10(Double.valueOf(txtScaleYMax.getText().trim())));
			// The maximum is rounded up to a power of ten, e.g. 35 gives ceil(1.54) = 2, so 100.
			maxValue = Math.pow(10, logPower);
		}
		catch (NumberFormatException exc)
		{
			maxValue = Double.NaN;
		}
		
		// Equal limits pass this check; a reversed pair, or a limit that is no positive number,
		// clears both fields and leaves the chart unchanged.
		if (!(minValue > 0 && minValue <= maxValue))
		{
			txtScaleYMin.setText("");
			txtScaleYMax.setText("");
			return;
		}
		
		//Global variables for y axes are now set
		Globals.getInstance().upperYRange = new Range(minValue,maxValue);
		// The lower y range is derived from the upper range just set, so this call must follow
		// that assignment and precede the draw that reads lowerYRange.
		Globals.getInstance().inverseYRange();

		JFreeChart chart = Globals.getInstance().strategy.draw(panel, lstROverB,null, Globals.getInstance().lowerYRange,false,false);
		
		//Sheet range is drawn on top of measured range for y axes
		ValueAxis rangeAxis2 = new LogarithmicAxis("s");
		rangeAxis2.setRange(Globals.getInstance().overlapYRange);
		rangeAxis2.setVisible(false);
		// The hidden second range axis carries the overlap range so dataset 1 is scaled against it
		// rather than the visible axis.
		chart.getXYPlot().setRangeAxis(1, rangeAxis2);
		chart.getXYPlot().mapDatasetToRangeAxis(1, 1);		
		if (chart != null)
		{
			panel.setChart(chart);
			panel.setZoomInFactor(1);
			panel.setZoomOutFactor(1);
			panel.setToolTipText(null);
		}
	}
	

}
