/*
 * A distance value with a numerator-only Dimension, defaulting to one unit built from the global
 * default distance name. Conversion passes a null denominator, so only numerator units are paired,
 * and the value is scaled before the units change.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;

public class Radius
{
	private double value;
	private Dimension dimension;
	
	public Radius()
	{
		value = 0.0;
		
		AbstractUnit[] num = new AbstractUnit[1];
		
		try 
		{
			DistanceUnitFactory factory = new DistanceUnitFactory();
			num[0] = factory.createDistanceUnit(model.global.Globals.getInstance().DEFAULT_DISTANCE_LITERAL); 
		}
		catch (UnknownUnitException e) {}
		
		dimension = new Dimension(num, null);
	}
	public Radius(double value)
	{
		AbstractUnit[] num =  new AbstractUnit[1];

		this.value = value;
		try 
		{ 
			DistanceUnitFactory factory = new DistanceUnitFactory();
			num[0] = factory.createDistanceUnit(model.global.Globals.getInstance().DEFAULT_DISTANCE_LITERAL); 
		}
		catch (UnknownUnitException e){};

		dimension = new Dimension(num, null);
	}
	public Radius(double value, AbstractUnit[] dimension)
	{
		this.value = value;
		// The caller's array is used directly as the numerator, so later conversions write into
		// it.
		if (dimension != null) 
			{this.dimension = new Dimension(dimension, null);}
	}
	public void setDimension(AbstractUnit[] num)
	{
		this.dimension.setNumeratorUnits(num);
	}
	public void setValue(double value)
	{
		this.value=value;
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
	
	public void convertTo(AbstractUnit[] dimension)
	{
		// With a null denominator, Dimension skips that side, so the multiplier is just the
		// numerator factors. A factor of 0.001 turns 500 into 0.5. This must run before the units
		// are replaced on the next line.
		this.value *= this.dimension.conversionMultiplier(dimension, null);
		this.dimension.convertTo(dimension, null);
	}
}
