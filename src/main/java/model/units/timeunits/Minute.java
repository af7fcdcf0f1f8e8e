/*
 * Minute time unit, named "min", converting through its minute strategy.
 */
package model.units.timeunits;

import model.units.conversion.timeconversion.MinuteConversionStrategy;

public class Minute extends TimeUnit {

	public Minute() {
		unitName = "min";
		conversionStrategy = new MinuteConversionStrategy();
	}
}
