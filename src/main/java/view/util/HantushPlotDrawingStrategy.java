/*
 * Draws a family of Hantush-Jacob curves, one series per value in rOverBList, which starts as the
 * Globals array and can be replaced with setROverBList. getDataSeries walks that array, setting
 * listIndex so that the Function2D getValue evaluates the well function for that r/B through the
 * shared PackedData instance. draw then colours series i from entry i, and setListData shows the
 * values sorted ascending in the Swing list.
 */
package view.util;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import model.HantushWellFunction;
import model.PackedData;
import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A specialization for Hantush type curve charting
 * 
 *
 */
public class HantushPlotDrawingStrategy extends AbstractPlotDrawingStrategy {

	private double[] rOverBList;
	/**
	 * Index of the r/B entry that getValue reads; it carries state from getDataSeries into
	 * getValue, so a call to getValue outside that loop uses whichever entry was set last.
	 */
	private int listIndex = 0;
	
	public HantushPlotDrawingStrategy() {
		super();
		wellFunction = new HantushWellFunction();
		seriesName = "Hantush-Jacob Well Function";
		chartName = "Hantush-Jacob Well Function";
		// Only the array reference is kept, so changes to the elements of the Globals array are
		// seen here.
		rOverBList = Globals.getInstance().rOverBList;
	}	
	
	public void setROverBList(double [] rOverBArray) {
		rOverBList = rOverBArray;
	}

	public double getValue(double oneOverU) {
		if (wellFunction == null) {
			wellFunction = new HantushWellFunction();
		}	
		PackedData packedData = PackedData.getInstance();
		// Both inputs are written into the shared singleton before calculateFunction reads them,
		// so the two setters must come before the call.
		packedData.setOneOverU(oneOverU);			
		packedData.setROverB(rOverBList[listIndex]);
		
		return wellFunction.calculateFunction(packedData);
	}

  /**
    * Draws the Hantush curves and colours each series by its r/B value.
    *
    * @return the chart.
    */
	public JFreeChart draw(ChartPanel panel, JList lstROverB, Range xAxisRange, org.jfree.data.Range yAxisRange, boolean isXReScale, boolean isYReScale) {
				
		JFreeChart chart = super.draw(panel, lstROverB, xAxisRange, yAxisRange, isXReScale, isYReScale);
		
		XYItemRenderer renderer = chart.getXYPlot().getRenderer();
		int i;
		// The list must not be null here, although the base draw accepts a null list; series i is
		// coloured from its own r/B value, rOverBList entry i.
		for (i = 0; i < lstROverB.getModel().getSize(); i++) {
			renderer.setSeriesPaint(i, Globals.getInstance().getColorForROverB(rOverBList[i]));
		}
		
		return chart;	
	}	
	
	/**
     * Returns a dataset with one well function series per r/B value.
     *
     * @return the dataset.
     */
    protected XYDataset getDataSeries(double xStart, double xEnd) {
                            
        XYSeriesCollection tempCollection;
        XYSeries series;
        XYSeriesCollection collection = null;
        double x, i;
        double minlogValue = 0;
        double maxlogValue = 0;
                         
        // Example: xStart 0.5 and xEnd 2000 give exponents -1 and 4, so the loop below samples x
        // from 0.1 up to just under 10^4 in steps of 0.01 in log10, about 500 points per curve,
        // whatever the exact range ends are.
        minlogValue = Math.floor(Math.log10(xStart));
        maxlogValue = Math.ceil(Math.log10(xEnd));

            for (int rOverBListIterator = 0; rOverBListIterator < rOverBList.length; rOverBListIterator++) {
                listIndex = rOverBListIterator;
                // Appending the index gives each series a distinct name, such as the series name
                // followed by 0, then 1.
                String tailString = (new Integer(rOverBListIterator)).toString();
                series = new XYSeries(seriesName + tailString);

                for (i = minlogValue; i < maxlogValue; i += 0.01) {
                    x = Math.pow(10,i);
                    series.add(x,getValue(x));                  
                }           
                
                tempCollection = new XYSeriesCollection(series);
                                
                // An empty rOverBList never enters this branch, so collection stays null and null
                // is returned.
                if (collection == null) collection 
                	= new XYSeriesCollection(tempCollection.getSeries(0));
                else collection.addSeries(tempCollection.getSeries(0));
            }
        
        return collection;
    }

	@Override
	protected void setListData(JList lstROverB) {
		Vector<Double> vector = new Vector<Double>();
		int i;
		for (i = 0; i < rOverBList.length; i++) {
			vector.add(new Double(rOverBList[i]));
		}		

		// Sorting reorders only the copy shown in the list; rOverBList keeps its order, which the
		// series indices and colours follow.
		Collections.sort(vector);
		DefaultListModel model = new DefaultListModel(); 
		for (i = 0; i < vector.size(); i++) {
			model.addElement(vector.elementAt(i));
		}
		lstROverB.removeAll();
		lstROverB.setModel(model);		
	}
}
