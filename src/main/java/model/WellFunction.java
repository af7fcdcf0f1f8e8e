package model;

/**
 * The well function W for a given set of packed data; subclasses give the formula.
 */
public abstract class WellFunction {

	/**
	 * 	 
	 * @param pd packed data that will allow you to calculate
	 * well function value
	 * @return the well function value
	 */
	public abstract double calculateFunction(PackedData pd) ;

}
