/*
 * Base for distance units: each subclass constructor fills the inherited name and this strategy,
 * and the methods here read them. Conversion is split in two: convertTo builds the target unit by
 * name, and conversionMultiplier asks the strategy for the factor.
 */
package model.units.distanceunits;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.conversion.distanceconversion.DistanceConversionStrategy;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.UnitFactory;

public abstract class DistanceUnit extends AbstractUnit {

	/**
	 * Assigned only by subclass constructors; conversionMultiplier dereferences it.
	 */
	protected DistanceConversionStrategy conversionStrategy;

	@Override
	public String getUnitName() {
		return this.unitName;
	}

	@Override
	public String getDefaultUnitName() {
		return "m";
	}

	@Override
	public AbstractUnit convertTo(String unitName) throws UnknownUnitException {

		// The current unit is not consulted, so any of the factory's six names yields a fresh
		// unit, and other names throw UnknownUnitException.
		UnitFactory dFactory = new DistanceUnitFactory();
		return dFactory.createDistanceUnit(unitName);
	}

	@Override
	public double conversionMultiplier(String toUnit) throws UnknownUnitException {

		return conversionStrategy.conversionMultiplier(toUnit);
	}
}
