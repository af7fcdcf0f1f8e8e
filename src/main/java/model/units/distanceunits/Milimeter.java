/*
 * Milimeter distance unit, named "mm", converting through its own matching strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.MilimeterConversionStrategy;

public class Milimeter extends DistanceUnit {

	public Milimeter() {
		unitName = "mm";
		conversionStrategy = new MilimeterConversionStrategy();
	}

}
