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
 * User input x-axes limits are handled here for 
 * (t/B-R(t/B)) (log-log) and (t/B - s/B) diagnostic plots.
 * 
 */
public class ScaleTButtonHandler implements ActionListener
{
	/**
	 * User GUI text fields for x-axes limits
	 */
	private JTextField txtScaleXMin;
	private JTextField txtScaleXMax;
	
	/**
	 * The main plot area, on which the curves are to be drawn
	 * when x limits change
	 */
	private ChartPanel panel;
	
	/**
	 * Users selected (R/B) type curves 
	 */
	private JList lstROverB;

	public ScaleTButtonHandler(JTextField txtScaleXMin,JTextField txtScaleXMax,ChartPanel panel,JList lstROverB)
	{
		this.txtScaleXMin = txtScaleXMin;
		this.txtScaleXMax = txtScaleXMax;
		this.panel = panel;
		this.lstROverB = lstROverB;
	}
	
	/**
	 * Called on x axes scale button press with two input x limits. Calculation of 
	 * the the new upper and lower x limits and redrawing of (B) type curve chart
	 * after new limits are found
	 */
	public void actionPerformed(ActionEvent event) 
	{
		double minValue = 0;
		double maxValue = 0;
		double logPower = 0;
		if (txtScaleXMin.getText().trim().equals(""))
		{
			// A blank minimum falls back to 1, and a blank maximum to 10000, spanning four
			// decades.
			minValue = Globals.getInstance().DEFAULT_SCALEX_MIN;
		}
		else try
		{
			//input first turned into power term
			logPower = Math.floor(Math.log10(Double.valueOf(txtScaleXMin.getText().trim())));
			// Rounding down to a decade, e.g. 250 gives floor(2.40) = 2, so 100.
			minValue = Math.pow(10, logPower);
		}
		catch (NumberFormatException exc)
		{
			minValue = Double.NaN;
		}
		
		if (txtScaleXMax.getText().trim().equals(""))
		{
			maxValue = Globals.getInstance().DEFAULT_SCALEX_MAX;
		}
		else try
		{
			logPower = Math.ceil(Math.log10(Double.valueOf(txtScaleXMax.getText().trim())));
			// Rounding up to a decade, e.g. 250 gives ceil(2.40) = 3, so 1000.
			maxValue = Math.pow(10, logPower);
		}
		catch (NumberFormatException exc)
		{
			maxValue = Double.NaN;
		}
		
		// Equal limits are accepted; a reversed pair, or a limit that is no positive number,
		// clears both fields without redrawing.
		if (!(minValue > 0 && minValue <= maxValue))
		{
			txtScaleXMin.setText("");
			txtScaleXMax.setText("");
			return;
		}
		
		//Global variables for x axes are now set
		Globals.getInstance().upperXRange = new Range(minValue,maxValue);
		// The lower x range is derived from upperXRange, so this must come after that assignment
		// and before the draw reads lowerXRange.
		Globals.getInstance().inverseXRange();
		
		JFreeChart chart = Globals.getInstance().strategy.draw(panel, lstROverB, Globals.getInstance().lowerXRange, null,false,false);
		
		//Sheet range is drawn on top of measured range for x axes
		ValueAxis domainAxis2 = new LogarithmicAxis("t");
		domainAxis2.setRange(Globals.getInstance().overlapXRange);
		domainAxis2.setVisible(false);
		// The hidden second domain axis uses the overlap range so dataset 1 is placed by it, not
		// by the visible t axis.
		chart.getXYPlot().setDomainAxis(1, domainAxis2);
		chart.getXYPlot().mapDatasetToDomainAxis(1, 1);
		if (chart != null)
		{
			panel.setChart(chart);
			panel.setZoomInFactor(1);
			panel.setZoomOutFactor(1);
			panel.setToolTipText(null);
		}		
	}




}
