package model;

import model.units.distanceunits.DistanceUnit;
import model.units.timeunits.TimeUnit;

import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/*
 * Interna tabela sa merenim vrednostima u programu.
 */

public class MeasuredData implements Cloneable
{
	/**
	 * Drawdown and time are parallel lists paired by index; most operations refuse to act when
	 * their counts differ.
	 */
	private DistanceComposite drawDown;
	private TimeComposite time;
	
	public MeasuredData()
	{
		this.drawDown = new DistanceComposite();
		this.time = new TimeComposite();
	}
	
	public int getDataCount()
	{
		if (this.drawDown.elemCount() == this.time.elemCount()) return this.drawDown.elemCount();
		else return 0;
	}
	
	public int[] getIndexList()
	{
		if (this.drawDown != null && this.time != null && this.drawDown.elemCount() == this.time.elemCount())
			return this.drawDown.getIndexList();
		else return null;
	}
	
	/**
	 * Only the first node with the old index is changed in each list; a missing index changes a
	 * throwaway null object.
	 */
	public void changeDataIndex(int oldIndex, int newIndex)
	{
		this.drawDown.getData(oldIndex).dataIndex = newIndex;
		this.time.getData(oldIndex).dataIndex = newIndex;
	}
	
	// drawDownUnit kaze u kojoj je jedinici zapisano drawDown[index]
	public double getDrawDownAtIndex(int index)
	{
		return this.drawDown.getData(index).value;
	}
	
	public void setDrawDownAtIndex(int index, double value)
	{
		this.drawDown.setValue(index, value);
	}
	
	public DistanceUnit getDrawDownUnitAtIndex(int index)
	{
		return this.drawDown.getData(index).unit;
	}
	
	public void setDrawDownUnitAtIndex(int index, String unitName)
	{
		this.drawDown.setUnit(index, unitName);
	}

	public double getTimeAtIndex(int index)
	{
		return this.time.getData(index).value;
	}
	
	public void setTimeAtIndex (int index, double timeValue)
	{
		this.time.setValue(index,timeValue);
	}
	
	public TimeUnit getTimeUnitAtIndex(int index)
	{
		return this.time.getData(index).unit;
	}
	
	public void setTimeUnitAtIndex(int index, String unitName)
	{
		this.time.setUnit(index, unitName);
	}
	
	// Returns 1 if added, 0 otherwise
	public int add(double drawDownValue, String drawDownUnitName, double timeValue, String timeUnitName)
	{
		if (this.drawDown.elemCount() != this.time.elemCount()) return 0;						// check if list consistency
		
		int index = this.drawDown.elemCount();
		
		if (this.drawDown.add(index + 1, drawDownValue, drawDownUnitName) == 1)
		{
			if (this.time.add(index + 1, timeValue, timeUnitName) == 1) return 1;
			else {this.drawDown.remove(index + 1);return 0;}
		}
		else return 0;
	}
	
	/**
	 * Removes the node whose index equals the count, which is the last node only while indices
	 * stay 1..n. A failed drawdown removal still returns 1.
	 */
	public int removeLast()
	{
		if (this.drawDown.elemCount() != this.time.elemCount()) return 0;						// check if list consistency
		
		int index = this.drawDown.elemCount();		
		if (this.drawDown.remove(index) == 1)
		{
			if (this.time.remove(index) == 1) return 1;
			else return 0;
		}
		else return 1;
		
	}
	
	public int remove(int index)
	{
		if (this.drawDown.elemCount() != this.time.elemCount()) return 0;						// check if list consistency
		// Valid indices are 1 to the current count.
		if (index > this.drawDown.elemCount() || index < 1) return 0;
		if (this.drawDown.remove(index) == 1)
		{
			if (this.time.remove(index) == 1) return 1;
			else return 0;
		}
		else return 1;
	}
	
	// Removes all elements from model
	public int removeAll()
	{
		if (this.drawDown.elemCount() != this.time.elemCount()) return 0;						// check if list consistency
		
		int index = this.drawDown.elemCount();			// amount of nodes to be removed
		for (int i = 0; i < index; i++)
		{
			// Stops at the first failure, leaving a partly emptied model.
			if (this.removeLast() == 0) return 0;
		}
		return 1;
	}
	
	// ---------------- Méthodes outside of Interface to modify composites ---------------
	
	// Converts both drawDown and time to given distanceUnitName, timeUnitName
	private void normalizeToSameUnit(String timeUnitName, String distanceUnitName)
	{
		this.time.convertTo(timeUnitName);
		this.drawDown.convertTo(distanceUnitName);
	}
	// ---------------- Méthodes outside of Interface end ---------------
	
	public void convertTimeUnit(String timeUnitName)
	{
		this.time.convertTo(timeUnitName);
	}
	
	public void convertDrawDownUnit(String drawDownUnitName)
	{
		this.drawDown.convertTo(drawDownUnitName);
	}
	
	// Uses normalizeToSameUnit method to convert all data to the units of the first element.
	// Fills XYSeries object with x and y values.
	public XYSeriesCollection toXYSeriesCollection()
	{
		String xySeriesName = "time-vs-drawdown";
		XYSeries series = new XYSeries(xySeriesName, true);
		
		int dataIndexList[] = this.getIndexList();
		
		if (dataIndexList == null || dataIndexList.length == 0) return null;
		
		String drawDownUnitName = this.getDrawDownUnitAtIndex(dataIndexList[0]).getUnitName();
		String timeUnitName = this.getTimeUnitAtIndex(dataIndexList[0]).getUnitName();
		this.normalizeToSameUnit(timeUnitName, drawDownUnitName);
		
		for (int i = 0; i < dataIndexList.length; i++)
		{
			double xValue = this.getTimeAtIndex(dataIndexList[i]);
			double yValue = this.getDrawDownAtIndex(dataIndexList[i]);
			series.add(xValue,yValue);
		}
		
		return new XYSeriesCollection (series);
	}
}
