/*
 * Holds a compound unit as parallel arrays of numerator and denominator units, renders it as text,
 * and converts it position by position to another set of units. conversionMultiplier and convertTo
 * pair the units the same way: unit i of this dimension goes with unit i of the argument. A whole
 * side is skipped when either array is null or the two lengths differ. Callers must take the
 * multiplier before calling convertTo, because convertTo replaces the stored units the multiplier
 * is measured from.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;

public class Dimension
{
	private AbstractUnit[] numeratorUnits;
	private AbstractUnit[] denominatorUnits;

	public Dimension(AbstractUnit[] numeratorUnits, AbstractUnit[] denominatorUnits)
	{
		this.numeratorUnits = numeratorUnits;
		this.denominatorUnits = denominatorUnits;
	}
	
	public void setDenominatorUnits(AbstractUnit[] denominatorUnits)
	{
		this.denominatorUnits = denominatorUnits;
	}
	
	public void setNumeratorUnits(AbstractUnit[] numeratorUnits)
	{
		this.numeratorUnits = numeratorUnits;
	}
	
	/**
	 * Reads only the first unit, so the array must be non-null and non-empty.
	 */
	public String getNumeratorUnit()
	{
		return numeratorUnits[0].getUnitName();
	}
	
	public String getDenominatorUnit()
	{
		return denominatorUnits[0].getUnitName();
	}

	/**
	 * Unit names are joined with no separator: numerator units a, b over c give "ab/c". A null
	 * numerator with a denominator gives "1/c", and both null give the empty string.
	 */
	public String toString()
	{
		String s = "";
		if (this.numeratorUnits != null)
			for (int i = 0; i < this.numeratorUnits.length; i++)
				s = s.concat(this.numeratorUnits[i].getUnitName());
		else if (this.denominatorUnits == null) return "";
		else s = "1";
		
		if (this.denominatorUnits != null)
		{
			s = s.concat("/");
			for (int i = 0; i < this.denominatorUnits.length; i++)
				s = s.concat(this.denominatorUnits[i].getUnitName());
		}
		else return s;
		return s;
	}
	
	// Unknown units and mismatched unit counts leave the multiplier unchanged
	public double conversionMultiplier(AbstractUnit[] numeratorUnits, AbstractUnit[] denominatorUnits)
	{
		double conversionMultiplier = 1;
		
		// The result is the product of the numerator factors divided by the denominator factors,
		// so numerator factor 1000 over denominator factor 60 gives 1000/60. A position whose unit
		// is unknown contributes a factor of 1.
		if (this.numeratorUnits != null && numeratorUnits != null && this.numeratorUnits.length == numeratorUnits.length)
		{
			for (int i = 0; i < this.numeratorUnits.length; i++)
			{
				try {conversionMultiplier *= this.numeratorUnits[i].conversionMultiplier(numeratorUnits[i].getUnitName());}
				catch (UnknownUnitException e) {};
			}
		}
		
		if (this.denominatorUnits != null && denominatorUnits != null && this.denominatorUnits.length == denominatorUnits.length)
		{
			for (int i = 0; i < this.denominatorUnits.length; i++)
			{
				try {conversionMultiplier /= this.denominatorUnits[i].conversionMultiplier(denominatorUnits[i].getUnitName());}
				catch (UnknownUnitException e) {}
			}
		}
		
		return conversionMultiplier;
	}
	
	public void convertTo(AbstractUnit[] numeratorUnits, AbstractUnit[] denominatorUnits)
	{
		if (this.numeratorUnits != null && numeratorUnits != null && this.numeratorUnits.length == numeratorUnits.length)
		{
			for (int i = 0; i < this.numeratorUnits.length; i++)
			{
				// Each converted unit is written back into the stored array in place, so arrays
				// handed to the constructor or setters are changed too.
				try {this.numeratorUnits[i] = this.numeratorUnits[i].convertTo(numeratorUnits[i].getUnitName());}
				catch (UnknownUnitException e) {};
			}
		}
		
		// A length mismatch or null on this side leaves every denominator unit unchanged.
		if (this.denominatorUnits != null && denominatorUnits != null && denominatorUnits.length == this.denominatorUnits.length)
		{
			for (int i = 0; i < this.denominatorUnits.length; i++)
			{
				try {this.denominatorUnits[i] = this.denominatorUnits[i].convertTo(denominatorUnits[i].getUnitName());}
				catch (UnknownUnitException e) {};
			}
		}
		else return;
	}
}
