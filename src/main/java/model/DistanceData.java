/*
 * One distance entry that builds its unit from a name through DistanceUnitFactory and converts its
 * value and unit together. An unknown name at construction falls back to the global default
 * distance unit.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.distanceunits.DistanceUnit;
import model.units.factory.DistanceUnitFactory;

public class DistanceData extends DistanceComponent
{
	public DistanceData(int dataIndex, double value, String unitName)
	{
		this.dataIndex = dataIndex;
		this.value = value;
		try 
		{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			this.unit = factory.createDistanceUnit(unitName); 
		}
		catch (UnknownUnitException e)
		{
			try 
			{ 
				DistanceUnitFactory factory = new DistanceUnitFactory();
				this.unit = factory.createDistanceUnit(model.global.Globals.getInstance().DEFAULT_DISTANCE_LITERAL); 
			}
			catch (UnknownUnitException e1) {e1.printStackTrace();}
		}
	}
	
	public int getIndex() {return this.dataIndex;}
	public double getValue() {return this.value;}
	public DistanceUnit getUnit() {return this.unit;}
	
	public String toString()
	{
		return new Double(this.value).toString() + " " +this.unit.getUnitName();
	}
	
	public void convertTo(String unitName)
	{
		// Returns early when the unit name already matches. The new value and the new unit are
		// both computed before either is assigned, so an UnknownUnitException leaves the entry
		// untouched. Otherwise 2.0 with multiplier 100 becomes 200.0 in the new unit.
		if (this.getUnit().getUnitName().equals(unitName)) return;
		
		double newValue;
		DistanceUnit newUnit;
		try
		{
			newValue = (this.value * this.unit.conversionMultiplier(unitName));
			newUnit= (new DistanceUnitFactory()).createDistanceUnit(unitName);
		}
		catch (UnknownUnitException e){return;}
		this.value = newValue;
		this.unit = newUnit;
	}
}
