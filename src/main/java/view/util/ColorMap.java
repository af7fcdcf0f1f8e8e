package view.util;

import java.awt.Color;

/**
 * Pairs an r/B value with the colour its Hantush type curve is drawn in.
 */
public class ColorMap {

	/**
	 * Both values are set only in the constructor, and no method changes them.
	 */
	private double rOverB;
	private Color color;

	public ColorMap(double rOverB, Color color) {
		this.rOverB = rOverB;
		this.color = color;
	}

	public double getROverB() {
		return rOverB;
	}

	public Color getColor() {
		return color;
	}
}
