/*
 * Time counterpart of the distance placeholder: index 0, value 0, the global default time unit,
 * and conversion that does nothing.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.factory.TimeUnitFactory;
import model.units.timeunits.TimeUnit;

public class NullTimeData  extends TimeComponent
{	
	public NullTimeData()
	{
		this.dataIndex = 0;
		this.value = 0.0;
		try 
		{ 
			TimeUnitFactory factory = new TimeUnitFactory();
			this.unit = factory.createTimeUnit(model.global.Globals.getInstance().DEFAULT_TIME_LITERAL); 
		}
		catch (UnknownUnitException e) {e.printStackTrace();}
	}
	
	public int getIndex() {return this.dataIndex;}
	public double getValue() {return this.value;}
	public TimeUnit getUnit() {return this.unit;}
	
	public String toString()
	{
		return new Double(this.value).toString() + " " +this.unit.getUnitName();
	}
	
	/**
	 * Ignored so that converting a placeholder leaves its default unit and zero value.
	 */
	public void convertTo(String unitName)
	{
		return;
	}
}
