/*
 * Hour time unit, named "hour", converting through its hour strategy.
 */
package model.units.timeunits;

import model.units.conversion.timeconversion.HourConversionStrategy;

public class Hour extends TimeUnit {

	public Hour() {
		unitName = "hour";
		conversionStrategy = new HourConversionStrategy();
	}
}
