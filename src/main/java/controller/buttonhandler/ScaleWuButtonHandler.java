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
 * User input y-axes limits are handled here for the
 * 1/(R/B) plots.
 * 
 */

public class ScaleWuButtonHandler implements ActionListener 
{
	private JTextField txtScaleYMin;	
	private JTextField txtScaleYMax;
	
	private ChartPanel panel;
	private JList lstROverB;
	
	/**
	 * Constructor for a y axes scale button handler.
	 * @param txtScaleYMin
	 * @param txtScaleYMax
	 * @param panel
	 * @param lstROverB
	 */
	public ScaleWuButtonHandler(JTextField txtScaleYMin,JTextField txtScaleYMax, ChartPanel panel,JList lstROverB)
	{
		
		this.txtScaleYMin = txtScaleYMin;
		this.txtScaleYMax = txtScaleYMax;
		this.panel = panel;
		this.lstROverB = lstROverB;
	}
	/**
	 * Called on y axes scale button press. Calculation of the the new upper and lower
	 * y limits and redrawing of the type curve chart after new limits are found
	 */
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		double minValue = 0;
		double maxValue = 0;
		
		
		if (txtScaleYMin.getText().trim().equals(""))
		{
			// A blank minimum falls back to 0.1 and a blank maximum to 10.
			minValue = Globals.getInstance().DEFAULT_SCALEY_MIN;
		}
		else try
		{
			//input first turned into power term
			double logPower = Math.floor(Math.log10(Double.valueOf(txtScaleYMin.getText().trim())));
			// Rounded down to a decade, e.g. 0.35 becomes 0.1.
			minValue = Math.pow(10,logPower);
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
			double logPower = Math.ceil(Math.log10(Double.valueOf(txtScaleYMax.getText().trim())));
			// Rounded up to a decade, e.g. 35 becomes 100.
			maxValue = Math.pow(10,logPower);
		}
		catch (NumberFormatException exc)
		{
			maxValue = Double.NaN;
		}
		
		// A reversed pair, or a limit that is no positive number, clears both fields.
		if (!(minValue > 0 && minValue <= maxValue))
		{
			txtScaleYMin.setText("");
			txtScaleYMax.setText("");
			return;
		}
		
		//Global variables for y axes are now set
		Globals.getInstance().lowerYRange = new Range(minValue,maxValue);
		JFreeChart chart = Globals.getInstance().strategy.draw(panel, lstROverB, null, Globals.getInstance().lowerYRange,false,false);
		//Sheet range is drawn on top of measured range for y axes
		ValueAxis rangeAxis2 = new LogarithmicAxis("t");
		// The overlap range is refreshed before it is read for the hidden axis below.
		Globals.getInstance().setoverlapXRange();
		rangeAxis2.setRange(Globals.getInstance().overlapYRange);
		rangeAxis2.setVisible(false);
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
