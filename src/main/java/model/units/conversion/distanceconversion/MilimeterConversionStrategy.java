/*
 * Supplies the factor for turning millimeters into one of six distance unit codes; the branch for
 * "mm" itself returns 1.
 */
package model.units.conversion.distanceconversion;

import model.exceptions.UnknownUnitException;

/**
 * @class: MilimeterConversionStrategy.java
 */
public class MilimeterConversionStrategy extends DistanceConversionStrategy {

	/**
	 * @Constructor: MilimeterConversionStrategy.java
	 */

	public MilimeterConversionStrategy() {
	}

	/**
	 * @Method: conversionMultiplier
	 * 
	 */

	public double conversionMultiplier(String new_units_input) throws UnknownUnitException {

		if (new_units_input.equals("cm")) {
			// Example: 45 mm times 0.1 gives 4.5 cm.
			return 0.1;
		} else if (new_units_input.equals("ft")) {
			return 0.0032808399;
		} else if (new_units_input.equals("in")) {
			return 0.03937007874;
		} else if (new_units_input.equals("m")) {
			return 0.001;
		} else if (new_units_input.equals("mm")) {
			return 1;
		} else if (new_units_input.equals("yd")) {
			return 0.001093613298;
		} else {
			// Any other string, such as "MM" or "meter", reaches this branch; null fails sooner
			// with NullPointerException.
			throw new UnknownUnitException("Invalid Unit Type");
		}
	}
}
