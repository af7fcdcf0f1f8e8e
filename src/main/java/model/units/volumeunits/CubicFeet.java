/*
 * Cubic feet volume unit, named "ft^3", converting through its own strategy.
 */
package model.units.volumeunits;

import model.units.conversion.volumeconversion.CubicFeetConversionStrategy;

public class CubicFeet extends VolumeUnit {

	public CubicFeet() {
		unitName = "ft^3";
		conversionStrategy = new CubicFeetConversionStrategy();
	}
}
