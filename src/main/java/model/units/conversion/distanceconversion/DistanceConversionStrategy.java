package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @abstractClass: DistanceConversionStrategy.java
 */
public abstract class DistanceConversionStrategy {

	/**
	 * @Constructor - none
	 */

	/**
	 * @Method: conversionMultiplier
	 * @Params: String new_units_input
	 * @Return: double
	 * @throws: UnknownUnitException
	 */

	public abstract double conversionMultiplier(String new_units_input) throws UnknownUnitException;
}
