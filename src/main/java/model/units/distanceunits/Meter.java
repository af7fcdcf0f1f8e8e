/*
 * Meter distance unit, named "m", converting through its meter strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.MeterConversionStrategy;

public class Meter extends DistanceUnit {

	public Meter() {
		unitName = "m";
		conversionStrategy = new MeterConversionStrategy();
	}
}
