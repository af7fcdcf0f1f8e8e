/*
 * Returns the factor that turns cubic meters into the requested volume code, with "m^3" mapping to
 * 1.
 */
package model.units.conversion.volumeconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: CubicMeterConversionStrategy.java
 */
public class CubicMeterConversionStrategy extends VolumeConversionStrategy {

	/**
	 * @Constructor: CubicMeterConversionStrategy
	 */

	public CubicMeterConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("m^3")) {
			return 1;
		} else if (new_units_input.equals("ft^3")) {
			return 35.314666721;
		} else if (new_units_input.equals("gallon")) {
			// Example: 2 m^3 times 264.172052358 gives about 528.34 gallons.
			return 264.172052358;
		} else {
			// Exact, case-sensitive matching sends "M^3" here.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
