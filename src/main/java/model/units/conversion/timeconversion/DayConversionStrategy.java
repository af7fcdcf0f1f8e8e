/*
 * Returns the factor that converts days into sec, min, hour or day, and rejects every other code
 * with UnknownUnitException.
 */
package model.units.conversion.timeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: DayConversionStrategy.java
 */
public class DayConversionStrategy extends TimeConversionStrategy {

	/**
	 * @Constructor: DayConversionStrategy
	 */

	public DayConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("sec")) {
			return 86400.0;
		} else if (new_units_input.equals("min")) {
			// Example: 2 days times 1440.0 gives 2880 min.
			return 1440.0;
		} else if (new_units_input.equals("hour")) {
			return 24.0;
		} else if (new_units_input.equals("day")) {
			return 1;
		} else {
			// The comparison is exact and case-sensitive.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
