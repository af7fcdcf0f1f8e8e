/*
 * Centimeter distance unit, named "cm", converting through its own centimeter strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.CentimeterConversionStrategy;

public class Centimeter extends DistanceUnit {

	public Centimeter() {
		unitName = "cm";
		conversionStrategy = new CentimeterConversionStrategy();
	}
}
