/*
 * A rate value paired with a Dimension of volume units over time units. The no-argument and value
 * constructors build one default volume unit over one default time unit from the global defaults.
 * The other two constructors take a caller's dimension or unit arrays. convertTo scales the value
 * before converting the units, because the multiplier is measured against the current units.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

public class PumpingRate
{
	private double value;
	private Dimension dimension;
	
	public PumpingRate()
	{
		value = 0.0;
		
		AbstractUnit[] num =  new AbstractUnit[1];
		AbstractUnit[] den = new AbstractUnit[1];
		
		// An unknown default name leaves that array slot null inside the Dimension.
		try 
		{
			VolumeUnitFactory factory = new VolumeUnitFactory();
			num[0] = factory.createVolumeUnit(model.global.Globals.getInstance().DEFAULT_VOLUME_LITERAL); 
			
			TimeUnitFactory factory2 = new TimeUnitFactory();
			den[0] = factory2.createTimeUnit(model.global.Globals.getInstance().DEFAULT_TIME_LITERAL);
		}
		catch(UnknownUnitException e){}
		
		dimension = new Dimension(num, den);
		
	}
	public PumpingRate(double value)
	{
		AbstractUnit[] num =  new AbstractUnit[1];
		AbstractUnit[] den = new AbstractUnit[1];
		
		
		this.value = value;
		try 
		{
			VolumeUnitFactory factory = new VolumeUnitFactory();
			num[0] = factory.createVolumeUnit(model.global.Globals.getInstance().DEFAULT_VOLUME_LITERAL); 
			
			TimeUnitFactory factory2 = new TimeUnitFactory();
			den[0] = factory2.createTimeUnit(model.global.Globals.getInstance().DEFAULT_TIME_LITERAL);
		}
		catch(UnknownUnitException e){}
		dimension = new Dimension(num, den);
	}
	public PumpingRate(double value, Dimension dimension)
	{
		this.value = value;
		// The dimension object is stored without copying, so later changes to it show here as
		// well.
		if (dimension != null) 
			{this.dimension = dimension;}
	}
	public PumpingRate(double value, AbstractUnit[] numerator, AbstractUnit[] denominator)
	{
		this.value = value;
		// The arrays go straight into the Dimension, whose convertTo later writes into them.
		if (numerator != null && denominator != null)
			this.dimension = new Dimension(numerator, denominator);
	}
	public String toString()
	{
		String s = "";
		s = s.concat (new Double(this.value).toString());
		s = s.concat(" ");
		s = s.concat(this.dimension.toString());
		return s;
	}
	public double getValue()
	{
		return value;
	}
	public void setValue(double value)
	{
		this.value = value;
	}
	
	public void setNumerator(AbstractUnit[] num)
	{
		this.dimension.setNumeratorUnits(num);
	}
	public void setDenominator(AbstractUnit[] denom)
	{
		this.dimension.setDenominatorUnits(denom);
	}
	
	public void convertTo(AbstractUnit[] numerator, AbstractUnit[] denominator)
	{
		// Order matters: value 2 with multiplier 1000 becomes 2000 before the units are swapped.
		// Converting first would measure the new units against themselves and give a multiplier of
		// 1.
		this.value *= this.dimension.conversionMultiplier(numerator, denominator);
		this.dimension.convertTo(numerator, denominator);
	}
}
