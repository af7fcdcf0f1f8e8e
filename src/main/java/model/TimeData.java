package model;

import model.exceptions.UnknownUnitException;
import model.units.factory.TimeUnitFactory;
import model.units.timeunits.TimeUnit;

public class TimeData extends TimeComponent {

	/**
	 * construct a single entry of time data
	 * @param index key
	 * @param value value of the entry to be added
	 * @param unit unit for the entry
	 */
	public TimeData(int index, double value, String unit)
	{
		this.dataIndex = index;
		this.value =value;
		try {
			// An unknown unit name falls back to seconds. If "sec" also fails, the unit stays null
			// and toString will throw.
			this.unit = (new TimeUnitFactory()).createTimeUnit(unit);
		} catch (UnknownUnitException e) {
			try {
				this.unit = (new TimeUnitFactory()).createTimeUnit("sec");
			} catch (UnknownUnitException e1) {
				e1.printStackTrace();
			}

		}
	}
	/**
	 * 
	 * @return value of the index
	 */
	public int getIndex()
	{
		return this.dataIndex;
	}
	/**
	 * 
	 * @return value of the entry
	 */
	public double getValue()
	{
		return this.value;
	}
	/**
	 * 
	 * @return unit of the entry
	 */
	public TimeUnit getUnit()
	{
		return this.unit;
	}
	/**
	 * 
	 * @return a string representation of the entry
	 */
	public String toString() {
		String s = "";
		s = s.concat(new Double(value).toString());
		s = s.concat(" ");
		s = s.concat(unit.getUnitName());

		return s;
	}
	/**
	 * convert this entry to unit
	 * @param unit to be changed to
	 */
	public void convertTo(String unit)
	{
		double newValue;
		TimeUnit newUnit;
		
		// Returns early when the unit name already matches, so the value is not scaled at all.
		if (this.getUnit().getUnitName().equals(unit))
			return;
		try {
			newValue = this.value * this.unit.conversionMultiplier(unit);
			newUnit = (new TimeUnitFactory()).createTimeUnit(unit);
		} catch (UnknownUnitException e) {
			return;
		}
		
		this.value = newValue;
		this.unit = newUnit;
	}
	
	

}
