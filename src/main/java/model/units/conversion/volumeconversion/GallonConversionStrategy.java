/*
 * Supplies the multiplier from gallons to m^3, ft^3 or gallon, and throws UnknownUnitException for
 * other codes.
 */
package model.units.conversion.volumeconversion;

import model.exceptions.UnknownUnitException;

public class GallonConversionStrategy extends VolumeConversionStrategy {

	public GallonConversionStrategy() {
		
	}

	@Override
	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("m^3")) {
			return 0.003785412;
		} else if (new_units_input.equals("ft^3")) {
			// Example: 100 gallons times 0.133680556 gives about 13.37 ft^3.
			return 0.133680556;
		} else if (new_units_input.equals("gallon")) {
			return 1;
		} else {
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}

}
