/*
 * Foot distance unit, named "ft", converting through its foot strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.FootConversionStrategy;

public class Foot extends DistanceUnit {

	public Foot() {
		unitName = "ft";
		conversionStrategy = new FootConversionStrategy();
	}
}
