/*
 * Returns the factor that converts a quantity in feet into the requested distance unit code,
 * throwing UnknownUnitException for any code outside the six listed.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: FootConversionStrategy.java
 */
public class FootConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: FootConversionStrategy
	 */

	public FootConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			return 30.48;
		} else if (new_units_input.equals("ft")) {
			return 1;
		} else if (new_units_input.equals("in")) {
			// Example: 3 ft times 12.0 gives 36 in.
			return 12.0;
		} else if (new_units_input.equals("m")) {
			return 0.3048;
		} else if (new_units_input.equals("mm")) {
			return 304.8;
		} else if (new_units_input.equals("yd")) {
			return 0.3333333333333333;
		} else {
			// Codes are compared with equals, so case and spacing must match exactly.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
