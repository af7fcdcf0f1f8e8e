package model.units;

import model.exceptions.UnknownUnitException;

/**
 * @abstractClass: AbstractUnit.java
 */
public abstract class AbstractUnit {

	/**
	 * The instance attributes of the AbstractUnit object are:
	 * protected String unitName;
	 */

	protected String unitName;

	/**
	 * @Constructor: AbstractUnit class
	 */

	public AbstractUnit() {

	}

	/**
	 * @Accessors: AbstractUnit class
	 */

	public abstract String getUnitName();

	/**
	 * Returns the name a unit falls back to when none is given. Every subclass must supply one,
	 * since callers may rely on it being non-null.
	 */
	public abstract String getDefaultUnitName();

	/**
	 * @abstractMethod: AbstractUnit Class
	 */

	public abstract AbstractUnit convertTo(String new_units_input) throws UnknownUnitException;

	/**
	 * @method: conversionMultiplier
	 *
	 * This method analyzes the passed in parameter and finds the corresponding
	 * multiplier to convert to that unit.
	 * @param: new_units_input
	 * @returns: double
	 */

	public abstract double conversionMultiplier(String new_units_input) throws UnknownUnitException;
}
