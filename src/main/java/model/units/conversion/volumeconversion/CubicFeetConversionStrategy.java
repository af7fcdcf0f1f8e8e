/*
 * Converts cubic feet into m^3, ft^3 or gallon by returning a fixed multiplier, and throws
 * UnknownUnitException for any other code.
 */
package model.units.conversion.volumeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: CubicFeetConversionStrategy.java
 */
public class CubicFeetConversionStrategy extends VolumeConversionStrategy {

	/**
	 * @Constructor: CubicFeetConversionStrategy
	 */

	public CubicFeetConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		// The caret is part of the code string, so "m3" does not match.
		if (new_units_input.equals("m^3")) {
			return 0.028316847;
		} else if (new_units_input.equals("ft^3")) {
			return 1;
		} else if (new_units_input.equals("gallon")) {
			// Example: 10 ft^3 times 7.480519481 gives about 74.8 gallons.
			return 7.480519481;
		} else {
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
