/*
 * Looks up the factor from yards to the distance codes cm, ft, in, m, mm and yd, throwing
 * UnknownUnitException for anything else.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: YardConversionStrategy.java
 */
public class YardConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: YardConversionStrategy
	 */

	public YardConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			return 91.44;
		} else if (new_units_input.equals("ft")) {
			// Example: 4 yd times 3.0 gives 12 ft.
			return 3.0;
		} else if (new_units_input.equals("in")) {
			return 36.0;
		} else if (new_units_input.equals("m")) {
			return 0.9144;
		} else if (new_units_input.equals("mm")) {
			return 914.4;
		} else if (new_units_input.equals("yd")) {
			return 1;
		} else {
			// The labels are distinct, so the order of the branches does not change the result.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
