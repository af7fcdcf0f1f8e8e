/*
 * Shared base of single time entries and their linked composites.
 */
package model;

import model.units.timeunits.TimeUnit;

public abstract class TimeComponent {
	
	protected TimeUnit unit;
	protected double value;
	protected int dataIndex;
	
	public abstract void convertTo(String unit);
	
}
