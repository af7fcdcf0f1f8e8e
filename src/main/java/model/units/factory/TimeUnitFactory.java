/*
 * Turns a time name into a new Second, Minute, Hour or Day, and TimeUnit.convertTo relies on it
 * for its targets.
 */
package model.units.factory;

import model.exceptions.UnknownUnitException;
import model.units.timeunits.Day;
import model.units.timeunits.Hour;
import model.units.timeunits.Minute;
import model.units.timeunits.Second;
import model.units.timeunits.TimeUnit;

public class TimeUnitFactory extends UnitFactory{

	@Override
	public TimeUnit createTimeUnit(String unitName) throws UnknownUnitException {

		// Exact, case-sensitive matches: "Sec" or "hours" are rejected, and a null name throws
		// NullPointerException.
		if (unitName.equals("sec")) {
			return new Second();
		}
		if (unitName.equals("min")) {
			return new Minute();
		}
		if (unitName.equals("hour")) {
			return new Hour();
		}
		if (unitName.equals("day")) {
			return new Day();
		}

		// Reached by any name besides sec, min, hour and day.
		throw new UnknownUnitException("Invalid Unit Type");
	}

}
