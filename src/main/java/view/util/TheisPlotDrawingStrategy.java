package view.util;

import java.awt.Color;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import model.PackedData;
import model.TheisWellFunction;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * This class is responsible to draw a well function chart
 * of theis method.
 *
 */
public class TheisPlotDrawingStrategy extends AbstractPlotDrawingStrategy {
	
	
	public TheisPlotDrawingStrategy() {
		wellFunction   = new TheisWellFunction();
		seriesName = "Theis Well Function";
		chartName = "Theis Well Function";
	}
	
	@Override
	public JFreeChart draw(ChartPanel panel, JList lstROverB,
			Range xAxisRange, Range yAxisRange, boolean isXReScale, boolean isYReScale){
		JFreeChart chart = super.draw(panel, lstROverB, xAxisRange, yAxisRange, isXReScale, isYReScale);
		XYItemRenderer renderer = chart.getXYPlot().getRenderer();
        // Series 0 is the single well-function curve built by getDataSeries.
        renderer.setSeriesPaint(0, Color.BLACK); // draw the curve in black
		return chart;
	}
	
	/**
	 * return a data set of the theis well function
	 * with xAxis range.
	 * @param xStart start of the x range
	 * @param xEnd end of the x range
	 * @return data set
	 */
	@Override
    public XYDataset getDataSeries(double xStart, double xEnd) {
		XYSeries series = new XYSeries(seriesName);
		// sample on a log scale from the lower to the upper whole decade
		double minlogValue = 0.0;
		double maxlogValue = 0.0;
		// Sampling spans whole decades. For example, xStart 0.5 and xEnd 200 give exponents -1 to
		// 3, so x runs from 0.1 up to just under 1000. xStart and xEnd must be positive, or log10
		// yields an infinite or NaN bound.
		minlogValue = Math.floor(Math.log10(xStart));
		maxlogValue = Math.ceil(Math.log10(xEnd));
		// The step of 0.01 in the exponent gives about 100 points per decade, 400 in the example
		// above. The upper decade value itself is not reached because the test is strict.
		for (double i = minlogValue;
				i < maxlogValue;
				i += 0.01) {
			double x = Math.pow(10.0, i);
			series.add(x, getValue(x));
		}
		return new XYSeriesCollection(series);
    }
	
	/**
	 * Take 1/u as a parameter value and
	 * return the theis well function value
	 */
	@Override
	public double getValue(double oneOverU) {
		// The function is created lazily if it is missing, so getValue also works on an instance
		// whose field was cleared.
		if(wellFunction == null)
			wellFunction   = new TheisWellFunction();
		// PackedData is a shared instance. 1/u must be set on it just before calculateFunction
		// reads it, so the two steps must stay together and in this order.
		PackedData packedData =  PackedData.getInstance();
		packedData.setOneOverU(oneOverU);
		return wellFunction.calculateFunction(packedData);
	}
	
	/**
	 * sets lstROverB's data to an empty model.
	 * This method is overridden because this chart does not use the JList.
	 */
	@Override
	protected void setListData(JList lstROverB) {
		// An empty model clears any r/B entries that another strategy left in the shared list.
		DefaultListModel model = new DefaultListModel<>();
		lstROverB.setModel(model);
	}
	
}
