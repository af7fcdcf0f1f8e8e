/*
 * Cubic meter volume unit, named "m^3", converting through its own strategy.
 */
package model.units.volumeunits;

import model.units.conversion.volumeconversion.CubicMeterConversionStrategy;

public class CubicMeter extends VolumeUnit {

	public CubicMeter() {
		unitName = "m^3";
		conversionStrategy = new CubicMeterConversionStrategy();
	}
}
