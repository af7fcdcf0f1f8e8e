/*
 * Base for distance entries: one unit, one list index and one value that subclasses know how to
 * convert.
 */
package model;

import model.units.distanceunits.DistanceUnit;

public abstract class DistanceComponent
{
	protected DistanceUnit unit;
	protected int dataIndex;
	protected double value;

	public abstract void convertTo(String unitName);
}
