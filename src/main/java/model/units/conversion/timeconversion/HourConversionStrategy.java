/*
 * Maps a time unit code to the multiplier for converting hours into it, returning 1 for "hour"
 * itself.
 */
package model.units.conversion.timeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: HourConversionStrategy.java
 */
public class HourConversionStrategy extends TimeConversionStrategy {

	/**
	 * @Constructor: HourConversionStrategy
	 */

	public HourConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("sec")) {
			return 3600.0;
		} else if (new_units_input.equals("min")) {
			return 60.0;
		} else if (new_units_input.equals("hour")) {
			return 1;
		} else if (new_units_input.equals("day")) {
			// The double nearest 1/24; 36 hours times it gives 1.5 days, up to rounding.
			return 0.041666666666666664;
		} else {
			// Unknown or differently cased codes land here.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
