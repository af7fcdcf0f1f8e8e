/*
 * Inch distance unit, named "in", converting through its inch strategy.
 */
package model.units.distanceunits;

import model.units.conversion.distanceconversion.InchConversionStrategy;

public class Inch extends DistanceUnit {

	public Inch() {
		unitName = "in";
		conversionStrategy = new InchConversionStrategy();
	}
}
