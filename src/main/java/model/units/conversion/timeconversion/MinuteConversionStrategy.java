/*
 * Gives the factor from minutes to one of the four time codes; the @Override ties it to the
 * abstract method of TimeConversionStrategy.
 */
package model.units.conversion.timeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: MinuteConversionStrategy.java
 */
public class MinuteConversionStrategy extends TimeConversionStrategy {

	/**
	 * @Constructor: MinuteConversionStrategy
	 */

	public MinuteConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	@Override
	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("sec")) {
			return 60.0;
		} else if (new_units_input.equals("min")) {
			return 1;
		} else if (new_units_input.equals("hour")) {
			// Example: 90 min times this factor gives 1.5 hours, up to double rounding.
			return 0.016666666666666666;
		} else if (new_units_input.equals("day")) {
			return 0.0006944444444444445;
		} else {
			// Any code other than the four listed is rejected here.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
