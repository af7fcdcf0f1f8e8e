/*
 * Builds a JFreeChart line chart of a well function on log-log axes, with W(u) plotted against
 * 1/u. draw settles the x range, asks the subclass for a dataset over it through getDataSeries,
 * puts in logarithmic axes, settles the y range, and last lets the subclass fill the r/B list
 * through setListData. Subclasses also supply the Function2D getValue and set the protected name
 * and function fields in their constructors.
 */
package view.util;

import java.awt.BasicStroke;
import java.awt.Paint;
import java.util.Vector;

import javax.swing.JList;

import model.WellFunction;
import model.global.Globals;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.function.Function2D;
import org.jfree.data.xy.XYDataset;

/**
 * Base strategy for drawing well function charts on logarithmic axes.  Subclasses
 * supply the curve values through org.jfree.data.function.Function2D.
 */
public abstract class AbstractPlotDrawingStrategy implements Function2D {
	
	public JFreeChart draw(ChartPanel panel, JList lstROverB, Range xAxisRange, org.jfree.data.Range yAxisRange, boolean isXReScale, boolean isYReScale) {
		
		// A null x range comes from the Globals defaults when rescaling, and otherwise from the
		// chart already shown in the panel, which must then hold one; a range passed in is used as
		// given.
		if (xAxisRange == null) {			
			if (isXReScale) {
				xAxisRange = new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX);										
			}
			else {
				xAxisRange = panel.getChart().getXYPlot().getDomainAxis(0).getRange();
			} 
		}
		XYDataset xySeries = getDataSeries(xAxisRange.getLowerBound(), xAxisRange.getUpperBound());
		
		// Legend off, tooltips on, URLs off; the linear axes created here are replaced by
		// logarithmic ones below.
		JFreeChart chrtWellFunction = ChartFactory.createXYLineChart(chartName, "1/u", "W(u)", xySeries, PlotOrientation.VERTICAL, false, true, false);
		XYItemRenderer renderer = chrtWellFunction.getXYPlot().getRenderer();
		renderer.setStroke(new BasicStroke(1.2f));
		XYPlot logPlot = chrtWellFunction.getXYPlot();
		LogarithmicAxis xAxis = new LogarithmicAxis("1/u");
		xAxis.setRange(xAxisRange);
		xAxis.setAutoRange(false);
		logPlot.setDomainAxis(xAxis);	
		LogarithmicAxis yAxis = new LogarithmicAxis("W(u)");
		// The y range follows the same three cases as the x range, and a range passed in
		// explicitly has auto-ranging turned off before it is set.
		if (yAxisRange == null) {			
			if (isYReScale) {
				yAxis.setRange(new Range(Globals.getInstance().DEFAULT_SCALEY_MIN, Globals.getInstance().DEFAULT_SCALEY_MAX));				
			}
			else {
				yAxisRange = panel.getChart().getXYPlot().getRangeAxis().getRange();
				yAxis.setRange(yAxisRange);
			} 
		}
		else {
			yAxis.setAutoRange(false);
			yAxis.setRange(yAxisRange);
		}
			
		xAxis.setAutoRange(false); 
		logPlot.setRangeAxis(yAxis);
		// The list is refilled from the subclass's values only when one is passed; the chart
		// itself does not depend on it.
		if (lstROverB != null) setListData(lstROverB);
				
		return chrtWellFunction;
	}
	
	abstract protected void setListData(JList lstROverB);   

  /**
    * Returns a dataset containing the graph of the well function.
    *
    * @param start  the lower bound of the x range
    * @param end  the upper bound of the x range
    * @return the dataset
    */
	abstract protected XYDataset getDataSeries(double start, double end);	

  protected WellFunction wellFunction;
  
  protected String seriesName;
  protected String chartName;
  
  protected Vector<Paint> paintVector;
}
