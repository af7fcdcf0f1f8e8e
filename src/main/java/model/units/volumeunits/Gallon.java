/*
 * Gallon volume unit, named "gallon", converting through its gallon strategy.
 */
package model.units.volumeunits;

import model.units.conversion.volumeconversion.GallonConversionStrategy;

public class Gallon extends VolumeUnit {

	public Gallon() {
		unitName = "gallon";
		conversionStrategy = new GallonConversionStrategy();
	}
}
