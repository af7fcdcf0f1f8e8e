/*
 * Placeholder returned when a distance lookup misses: index 0, value 0 and the global default
 * distance unit. Callers can read its fields like a real entry.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.distanceunits.DistanceUnit;
import model.units.factory.DistanceUnitFactory;

public class NullDistanceData extends DistanceComponent
{
	public NullDistanceData()
	{
		this.dataIndex = 0;
		this.value = 0.0;
		try 
		{ 
			DistanceUnitFactory factory = new DistanceUnitFactory();
			this.unit = factory.createDistanceUnit(model.global.Globals.getInstance().DEFAULT_DISTANCE_LITERAL); 
		}
		catch (UnknownUnitException e) {e.printStackTrace();}
	}
	
	public int getIndex() {return this.dataIndex;}
	public double getValue() {return this.value;}
	public DistanceUnit getUnit() {return this.unit;}
	
	public String toString()
	{
		return new Double(this.value).toString() + " " +this.unit.getUnitName();
	}
	
	/**
	 * A placeholder has nothing to convert, so conversion is ignored.
	 */
	public void convertTo(String unitName)
	{
		return;
	}
}
