/*
 * Base for time units: subclass constructors fill the inherited name and this strategy. convertTo
 * builds the target unit by name through TimeUnitFactory, and conversionMultiplier asks the
 * strategy for the factor, with "sec" as the default name.
 */
package model.units.timeunits;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.conversion.timeconversion.TimeConversionStrategy;
import model.units.factory.TimeUnitFactory;
import model.units.factory.UnitFactory;

public abstract class TimeUnit extends AbstractUnit {

	/**
	 * Assigned only by subclass constructors; conversionMultiplier dereferences it.
	 */
	protected TimeConversionStrategy conversionStrategy;

	@Override
	public String getUnitName() {
		return this.unitName;
	}

	@Override
	public String getDefaultUnitName() {
		return "sec";
	}

	@Override
	public AbstractUnit convertTo(String unitName) throws UnknownUnitException {

		// Ignores the current unit: any of sec, min, hour or day yields a fresh unit, and other
		// names throw UnknownUnitException.
		UnitFactory tFactory = new TimeUnitFactory();
		return tFactory.createTimeUnit(unitName);
	}

	@Override
	public double conversionMultiplier(String toUnit) throws UnknownUnitException {

		return conversionStrategy.conversionMultiplier(toUnit);
	}
}
