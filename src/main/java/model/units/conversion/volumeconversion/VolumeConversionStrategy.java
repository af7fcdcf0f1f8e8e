package model.units.conversion.volumeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @abstractClass: VolumeConversionStrategy.java
 */
public abstract class VolumeConversionStrategy {

	/**
	 * @Constructor - none
	 */

	/**
	 * @Method: conversionMultiplier
	 */

	public abstract double conversionMultiplier(String new_units_input) throws UnknownUnitException;
}
