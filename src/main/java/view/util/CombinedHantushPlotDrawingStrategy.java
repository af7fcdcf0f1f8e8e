/*
 * Extends the Hantush chart with the measured input data held in Globals, added as a second
 * dataset on its own hidden logarithmic t and s axes. Each overlap range is recomputed in Globals
 * just before it is read, and transformedInputData is then pointed at the same input object. The
 * result is a new chart titled "Overlay" that wraps the same plot, with no legend.
 */
package view.util;

import javax.swing.JList;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;

public class CombinedHantushPlotDrawingStrategy extends HantushPlotDrawingStrategy {

	public CombinedHantushPlotDrawingStrategy() {
		super();
	}

	public JFreeChart draw(ChartPanel panel, JList lstROverB,
			Range xAxisRange, Range yAxisRange, boolean isXReScale, boolean isYReScale) {
		JFreeChart hantushChart = super.draw(panel, lstROverB, xAxisRange, yAxisRange, isXReScale, isYReScale);
		
		// Without input data the chart is returned exactly as the superclass drew it, r/B
		// colouring included.
		if (Globals.getInstance().inputData == null) return hantushChart;
				
		XYPlot hantushPlot = hantushChart.getXYPlot();
		XYDataset measuredDataSet = Globals.getInstance().inputData.toXYSeriesCollection();
		ValueAxis domainAxis2 = new LogarithmicAxis("t");
		Globals.getInstance().setoverlapXRange();
		domainAxis2.setRange(Globals.getInstance().overlapXRange);
		domainAxis2.setVisible(false);
		ValueAxis rangeAxis2 = new LogarithmicAxis("s");
		Globals.getInstance().setoverlapYRange();
		rangeAxis2.setRange(Globals.getInstance().overlapYRange);
		rangeAxis2.setVisible(false); 

		hantushPlot.setDataset(1, measuredDataSet);
		hantushPlot.setRenderer(1, Globals.getInstance().chartRenderer);
		hantushPlot.setDomainAxis(1, domainAxis2);
		hantushPlot.mapDatasetToDomainAxis(1, 1);
		hantushPlot.setRangeAxis(1, rangeAxis2); 
		hantushPlot.mapDatasetToRangeAxis(1, 1);
		// FORWARD renders dataset 0 first, so the measured points are painted over the type
		// curves.
		hantushPlot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		Globals.getInstance().transformedInputData = Globals.getInstance().inputData;
		
		return new JFreeChart("Overlay", JFreeChart.DEFAULT_TITLE_FONT, hantushPlot, false);
	}

}
