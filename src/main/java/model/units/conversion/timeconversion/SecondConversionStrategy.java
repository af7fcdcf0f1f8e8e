/*
 * Looks up the multiplier that turns a quantity in seconds into sec, min, hour or day, with "sec"
 * returning 1.
 */
package model.units.conversion.timeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: SecondConversionStrategy.java
 */
public class SecondConversionStrategy extends TimeConversionStrategy {

	/**
	 * @Constructor: SecondConversionStrategy
	 */

	public SecondConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("sec")) {
			return 1;
		} else if (new_units_input.equals("min")) {
			return 0.016666666666666666;
		} else if (new_units_input.equals("hour")) {
			return 0.0002777777777777778;
		} else if (new_units_input.equals("day")) {
			// Example: 172800 seconds times this factor gives 2 days, up to double rounding.
			return 1.1574074074074073e-05;
		} else {
			// Any unlisted code throws UnknownUnitException.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
