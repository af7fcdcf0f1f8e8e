/*
 * Turns a volume name into a new CubicFeet, CubicMeter or Gallon, and VolumeUnit.convertTo relies
 * on it.
 */
package model.units.factory;

import model.exceptions.UnknownUnitException;
import model.units.volumeunits.CubicFeet;
import model.units.volumeunits.CubicMeter;
import model.units.volumeunits.Gallon;
import model.units.volumeunits.VolumeUnit;

public class VolumeUnitFactory extends UnitFactory{

	@Override
	public VolumeUnit createVolumeUnit(String unitName) throws UnknownUnitException {

		// Names match exactly and case-sensitively, caret included; a null name throws
		// NullPointerException.
		if (unitName.equals("ft^3")) {
			return new CubicFeet();
		}
		if (unitName.equals("m^3")) {
			return new CubicMeter();
		}
		if (unitName.equals("gallon")) {
			return new Gallon();
		}

		// Reached by any name besides ft^3, m^3 and gallon.
		throw new UnknownUnitException("Invalid Unit Type");
	}

}
