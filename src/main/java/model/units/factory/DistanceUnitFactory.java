/*
 * Turns a distance name into a new instance of the matching DistanceUnit subclass.
 * DistanceUnit.convertTo relies on it, so these six names are the distance targets that can be
 * reached.
 */
package model.units.factory;

import model.exceptions.UnknownUnitException;
import model.units.distanceunits.Centimeter;
import model.units.distanceunits.DistanceUnit;
import model.units.distanceunits.Foot;
import model.units.distanceunits.Inch;
import model.units.distanceunits.Meter;
import model.units.distanceunits.Milimeter;
import model.units.distanceunits.Yard;

public class DistanceUnitFactory extends UnitFactory{

	@Override
	public DistanceUnit createDistanceUnit(String unitName) throws UnknownUnitException {

		// Matching is exact and case-sensitive, so "CM" or " cm" fall through to the exception,
		// and a null name throws NullPointerException here.
		if (unitName.equals("cm")) {
			return new Centimeter();
		}
		if (unitName.equals("ft")) {
			return new Foot();
		}
		if (unitName.equals("in")) {
			return new Inch();
		}
		if (unitName.equals("m")) {
			return new Meter();
		}
		if (unitName.equals("mm")) {
			return new Milimeter();
		}
		if (unitName.equals("yd")) {
			return new Yard();
		}
		// Reached by every name other than cm, ft, in, m, mm and yd.
		throw new UnknownUnitException("Invalid Unit Type");
	}

}
