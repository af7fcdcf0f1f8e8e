/*
 * Takes the Theis chart from the superclass and, when Globals holds input data, adds that data as
 * dataset 1 bound to domain axis 1 and range axis 1, both logarithmic and invisible. Their ranges
 * come from the overlap ranges that Globals recomputes just before each is read. The result is a
 * new chart titled "Overlaid Input" built around the same plot object, without a legend, so the
 * superclass chart and the returned one share that plot.
 */
package view.util;

import javax.swing.JList;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;

/**
 * A specialization for combined charting
 * 
 *
 */
public class CombinedTheisPlotDrawingStrategy extends TheisPlotDrawingStrategy {

	public CombinedTheisPlotDrawingStrategy() {
		super();
	}	

  /**
    * Draws the Theis curve and overlays the measured input data on hidden secondary axes.
    *
    * @return the overlay chart, or the plain Theis chart when there is no input data.
    */
	public JFreeChart draw(ChartPanel panel, JList lstROverB, Range xAxisRange, org.jfree.data.Range yAxisRange, boolean isXReScale, boolean isYReScale) {
		
		JFreeChart theisChart = super.draw(panel, lstROverB, xAxisRange, yAxisRange, isXReScale, isYReScale);
		
		if (Globals.getInstance().inputData == null) return theisChart;
		
		XYPlot theisPlot = theisChart.getXYPlot();
		// The primary W(u) axis is placed on the left before the secondary range axis is added.
		theisPlot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		XYDataset measuredDataSet = Globals.getInstance().inputData.toXYSeriesCollection();
		ValueAxis domainAxis2 = new LogarithmicAxis("time");
		Globals.getInstance().setoverlapXRange();
		domainAxis2.setRange(Globals.getInstance().overlapXRange);
		domainAxis2.setVisible(false);		
		ValueAxis rangeAxis2 = new LogarithmicAxis("drawdown");
		Globals.getInstance().setoverlapYRange();
		rangeAxis2.setRange(Globals.getInstance().overlapYRange);
		rangeAxis2.setVisible(false);

		theisPlot.setDataset(1, measuredDataSet);
		theisPlot.setDomainAxis(1, domainAxis2);
		theisPlot.mapDatasetToDomainAxis(1, 1);
		theisPlot.setRangeAxis(1, rangeAxis2); 
		theisPlot.mapDatasetToRangeAxis(1, 1);
		theisPlot.setRenderer(1, Globals.getInstance().chartRenderer);
		// Dataset 0 is rendered first under FORWARD order, leaving the measured data drawn on top
		// of the curve.
		theisPlot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
		// This stores a reference to the same input object, not a copy.
		Globals.getInstance().transformedInputData = Globals.getInstance().inputData;
		
		return new JFreeChart("Overlaid Input", JFreeChart.DEFAULT_TITLE_FONT, theisPlot, false);
	}	
	
}
