/*
 * Maps a target distance unit code to the factor that turns a centimeter quantity into that unit;
 * the "cm" branch returns 1, so converting to the same unit leaves the value unchanged.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: CentimeterConversionStrategy.java
 */
public class CentimeterConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: CentimeterConversionStrategy
	 */

	public CentimeterConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			return 1;
		} else if (new_units_input.equals("ft")) {
			return 0.032808399;
		} else if (new_units_input.equals("in")) {
			return 0.3937007874;
		} else if (new_units_input.equals("m")) {
			// Example: 250 cm times 0.01 gives 2.5 m.
			return 0.01;
		} else if (new_units_input.equals("mm")) {
			return 10.0;
		} else if (new_units_input.equals("yd")) {
			return 0.01093613298;
		} else {
			// Matching uses equals, so it is exact and case-sensitive and "CM" ends here; a null
			// code fails earlier with NullPointerException.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}

}
