package model;

import java.awt.geom.Point2D;

import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.TimeUnitFactory;

/**
 * Holds a storativity value and the inputs used to derive it from a matched curve point and data
 * point.
 */
public class Storativity {
	private double value;
	
	private Radius r; 
	private Point2D.Double dataPoint;
	private Point2D.Double curvePoint;
	private MeasuredData md;
	private Transmissivity t;
	
	/**
	 * This method is a default constructor
	 */
	public Storativity() {
		this.value = 0;
		
	}
	

/**
 * This method is used to create a concrete storativity from a double value	
 * @param value
 */
	public Storativity(double value) {
		this.value = value;
		
	
	}

/**	
 * This method creates a string representing the storativity
 * @return a string represntation of a storativity
 */
	public String toString() {
		String s = "";
		s = s.concat(new Double(value).toString());

		return s;
	}
/**	
 * This method gets the current value of storativity
 * @return the storativity value
 */
	
	public double getValue() {
		return value;
	}
/**	
 * This method sets the storativity value
 * @param value - the new value of storativity
 */
	
	public void setValue(double value) {
		this.value = value;
	}
	
	public void setCurvePoint(Point2D.Double curvePoint) {
		this.curvePoint = curvePoint;	
	}
	public void setDataPoint(Point2D.Double dataPoint) {
		this.dataPoint = dataPoint;	
	}
	
	public void setR(Radius r) {
		this.r=r;
	}
	/**
	 * Order is kept from the original: radius is converted in place, then data point and
	 * transmissivity are rebuilt in SI units (m, sec, m^2/sec) before the formula uses them.
	 */
	private void normalize()
	{
		normalizeRadius();
		normalizeDataPoint();
		normalizeTransmissivity();
	}
	
	private void normalizeDataPoint()
	{
		double x = dataPoint.getX();
		double y = dataPoint.getY();
		MeasuredData md = new MeasuredData();
		// Units come from the first row of the global table model, column 2 for time and column 4
		// for drawdown, so that row must already hold unit names.
		String timeUnitName =  (String) Globals.getInstance().tModel.getValueAt(0,2);
		String drawdownUnitName = (String) Globals.getInstance().tModel.getValueAt(0,4);
		// The data point is treated as x = time and y = drawdown.
		md.add(y, drawdownUnitName, x, timeUnitName);
		
		md.convertTimeUnit("sec");
		md.convertDrawDownUnit("m");
		this.md = md;
	}
	
	private void normalizeRadius()
	{
		AbstractUnit num [] = new AbstractUnit[1];
		
		try {
			num[0] = (new DistanceUnitFactory()).createDistanceUnit("m");
		} catch (UnknownUnitException e) {
				}
		// Converts the shared Radius object itself, so the caller's radius stays in metres
		// afterwards.
		r.convertTo(num);
	}
	
	private void normalizeTransmissivity()
	{
		// Transmissivity has two length units over one time unit, e.g. m*m/sec, so both numerator
		// slots take the same length unit.
		AbstractUnit num [] = new AbstractUnit[2];
		AbstractUnit denom [] = new AbstractUnit[1];
		
		try {
			num[0] = (new DistanceUnitFactory()).createDistanceUnit(Globals.getInstance().t.getNumUnit());
			num[1] = (new DistanceUnitFactory()).createDistanceUnit(Globals.getInstance().t.getNumUnit());
		
			denom[0] = (new TimeUnitFactory()).createTimeUnit(Globals.getInstance().t.getDenomUnit());
		} catch (UnknownUnitException e) {
				}
		// If a unit name was unknown, the matching array slot stays null and is passed on as is.
		Transmissivity t = new Transmissivity(Globals.getInstance().t.getValue(), num, denom);
		
		AbstractUnit num1 [] = new AbstractUnit[2];
		AbstractUnit denom1 [] = new AbstractUnit[1];
		
		try {
			
			num1[0] = (new DistanceUnitFactory()).createDistanceUnit("m");
			num1[1] = (new DistanceUnitFactory()).createDistanceUnit("m");
		
			denom1[0] = (new TimeUnitFactory()).createTimeUnit("sec");
		} catch (UnknownUnitException e) {
				}
		// Works on a copy built from the global value, so the global transmissivity keeps its own
		// units.
		t.convertTo(num1, denom1);
		this.t = t;
	}
	
	public void calculateValue()
	{
		normalize();
		// Requires the curve and data points, the radius and the global transmissivity to be set
		// first; normalize() dereferences them all. Index 1 is read from a one-entry MeasuredData,
		// so this depends on how MeasuredData numbers its entries.
		value = 4*t.getValue()*md.getTimeAtIndex(1) / (Math.pow(r.getValue(),2) * curvePoint.getX());
	}
}
