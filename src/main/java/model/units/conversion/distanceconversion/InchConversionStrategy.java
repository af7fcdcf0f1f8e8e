/*
 * Gives the multiplier from inches to a named distance unit; the caller multiplies its inch value
 * by the result.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: InchConversionStrategy.java
 */
public class InchConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: InchConversionStrategy
	 */

	public InchConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			return 2.54;
		} else if (new_units_input.equals("ft")) {
			return 0.083333333;
		} else if (new_units_input.equals("in")) {
			return 1;
		} else if (new_units_input.equals("m")) {
			return 0.0254;
		} else if (new_units_input.equals("mm")) {
			return 25.4;
		} else if (new_units_input.equals("yd")) {
			// A constant expression, folded at compile time; 72 in times 1/36 gives 2 yd.
			return 1.0 / 36.0;
		} else {
			// Unmatched codes, including differently cased ones, raise UnknownUnitException.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
