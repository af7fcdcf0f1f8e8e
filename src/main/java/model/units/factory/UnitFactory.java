/*
 * Base factory whose three creation methods all return null. Each concrete factory overrides only
 * its own kind, so asking it for another kind yields null rather than an exception.
 */
package model.units.factory;

import model.exceptions.UnknownUnitException;
import model.units.distanceunits.DistanceUnit;
import model.units.timeunits.TimeUnit;
import model.units.volumeunits.VolumeUnit;

public abstract class UnitFactory {

	public TimeUnit createTimeUnit(String unitName) throws UnknownUnitException
	{
		return null;
	}

	public DistanceUnit createDistanceUnit(String unitName) throws UnknownUnitException
	{
		return null;
	}

	public VolumeUnit createVolumeUnit(String unitName) throws UnknownUnitException
	{
		return null;
	}
}
