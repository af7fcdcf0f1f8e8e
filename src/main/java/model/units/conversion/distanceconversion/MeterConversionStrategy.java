/*
 * Converts meters to other distance units by lookup: each recognised code returns a fixed factor,
 * and the "m" branch returns 1, so converting to the same unit leaves the value unchanged.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: MeterConversionStrategy.java
 */
public class MeterConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: MeterConversionStrategy
	 * 
	 */

	public MeterConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			return 100.0;
		} else if (new_units_input.equals("ft")) {
			return 3.280839895;
		} else if (new_units_input.equals("in")) {
			return 39.37007874;
		} else if (new_units_input.equals("m")) {
			return 1;
		} else if (new_units_input.equals("mm")) {
			// Example: 1.5 m times 1000.0 gives 1500 mm.
			return 1000.0;
		} else if (new_units_input.equals("yd")) {
			return 1.093613298;
		} else {
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
