/*
 * Day time unit, named "day", converting through its day strategy.
 */
package model.units.timeunits;

import model.units.conversion.timeconversion.DayConversionStrategy;

public class Day extends TimeUnit {

	public Day() {
		unitName = "day";
		conversionStrategy = new DayConversionStrategy();
	}
}
