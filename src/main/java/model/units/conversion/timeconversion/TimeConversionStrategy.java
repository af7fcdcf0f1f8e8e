package model.units.conversion.timeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @abstractClass: TimeConversionStrategy.java
 */
public abstract class TimeConversionStrategy {

	/**
	 * @Constructor - none
	 */

	/**
	 * @Method: conversionMultiplier
	 */

	public abstract double conversionMultiplier(String new_units_input) throws UnknownUnitException;
}
