/*
 * Second time unit, named "sec", converting through its second strategy.
 */
package model.units.timeunits;

import model.units.conversion.timeconversion.SecondConversionStrategy;

public class Second extends TimeUnit {

	public Second() {
		unitName = "sec";
		conversionStrategy = new SecondConversionStrategy();
	}
}
