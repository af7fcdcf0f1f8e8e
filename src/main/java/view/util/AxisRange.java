/*
 * Lazily created singleton that turns the first series of a collection into an axis range widened
 * outward to whole powers of ten, as suits logarithmic axes. minValue and maxValue each scan every
 * item of that series, on x or on y as asked.
 */
package view.util;

import org.jfree.data.Range;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class AxisRange {
	
	private static AxisRange _instance;
	
	private AxisRange() {		 
	}
	
	public static AxisRange getInstance() {
		if (_instance == null) {
			_instance = new AxisRange();			
		}
		return _instance;
	}
	
	/**
	 * Only series 0 is considered, whatever the collection holds.
	 */
	public Range calculateAxisRange(XYSeriesCollection collection, boolean isX) {
		if (collection == null)
			return null;
		
		XYSeries xySeries = collection.getSeries(0);	
		
		double minValue = minValue(xySeries, isX);
		double maxValue = maxValue(xySeries, isX);
						
		// Example: values from 0.35 to 240 give floor(log10 0.35) = -1 and ceil(log10 240) = 3, so
		// the range is 0.1 to 1000; a bound already a power of ten, such as 100, keeps its own
		// exponent.
		int minValueLog = (int) Math.floor(Math.log10(minValue));
		int maxValueLog = (int) Math.ceil(Math.log10(maxValue));
		
		return new Range(Math.pow(10, minValueLog), Math.pow(10, maxValueLog)); 
	}
	
	private double minValue(XYSeries series, boolean isX) {
		if (series == null) return 0;
		
		double minValue;
		if (isX) {
			minValue = series.getX(0).doubleValue();
		}
		else {
			minValue = series.getY(0).doubleValue();
		}
		
		int dataCount = series.getItemCount();
		// The scan starts from item 0 and compares against every item including it, so a one-item
		// series yields that item's value for both bounds.
		for (int i = 0; i < dataCount; i++) {
			if (isX) {			
				if (minValue > series.getX(i).doubleValue())					
					minValue = series.getX(i).doubleValue();
			}
			else {
				if (minValue > series.getY(i).doubleValue())					
					minValue = series.getY(i).doubleValue();
			}
		}
		
		return minValue;
	}
	
	private double maxValue(XYSeries series, boolean isX) {
		if (series == null) return 0;
		
		double maxValue;
		if (isX) {
			maxValue = series.getX(0).doubleValue();
		}
		else {
			maxValue = series.getY(0).doubleValue();
		}
		int dataCount = series.getItemCount();
		for (int i = 0; i < dataCount; i++) {
			if (isX) {			
				if (maxValue < series.getX(i).doubleValue())					
					maxValue = series.getX(i).doubleValue();
			}
			else {
				if (maxValue < series.getY(i).doubleValue())					
					maxValue = series.getY(i).doubleValue();
			}
		}
		
		return maxValue;
	}
	
	

}
