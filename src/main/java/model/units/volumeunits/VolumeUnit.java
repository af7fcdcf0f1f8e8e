/*
 * Base for volume units: subclass constructors fill the inherited name and this strategy.
 * convertTo builds the target unit by name through VolumeUnitFactory, and conversionMultiplier
 * asks the strategy for the factor, with "m^3" as the default name.
 */
package model.units.volumeunits;

import model.exceptions.UnknownUnitException;
import model.units.AbstractUnit;
import model.units.conversion.volumeconversion.VolumeConversionStrategy;
import model.units.factory.UnitFactory;
import model.units.factory.VolumeUnitFactory;

public class VolumeUnit extends AbstractUnit {

	/**
	 * Assigned by the subclass constructors; conversionMultiplier dereferences it.
	 */
	protected VolumeConversionStrategy conversionStrategy;

	@Override
	public String getUnitName() {
		return this.unitName;
	}

	@Override
	public AbstractUnit convertTo(String unitName) throws UnknownUnitException {

		// Ignores the current unit: ft^3, m^3 or gallon yields a fresh unit, and other names throw
		// UnknownUnitException.
		UnitFactory vFactory = new VolumeUnitFactory();
		return vFactory.createVolumeUnit(unitName);
	}

	@Override
	public double conversionMultiplier(String toUnit) throws UnknownUnitException {

		return conversionStrategy.conversionMultiplier(toUnit);
	}

	@Override
	public String getDefaultUnitName() {
		return "m^3";
	}

}
