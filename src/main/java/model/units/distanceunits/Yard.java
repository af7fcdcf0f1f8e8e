/*
 * Yard distance unit, named "yd", converting through its yard strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.YardConversionStrategy;

public class Yard extends DistanceUnit {

	public Yard() {
		unitName = "yd";
		conversionStrategy = new YardConversionStrategy();
	}
}
