/*
 * Holds a transmissivity value with a Dimension and can derive it from a type-curve match point.
 * The pumping rate, radius, data point and curve point are set first through the setters, then
 * calculateValue converts them to metres, seconds and cubic metres per second and stores the
 * result in m^2/sec. convertTo rescales the value and the dimension together. Storativity reads
 * the value and units back through getValue, getNumUnit and getDenomUnit.
 */
package model;

import java.awt.geom.Point2D;

import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

public class Transmissivity {
	private double value;

	private Dimension dimension;
	
	private PumpingRate q;
	private Radius r; 
	private Point2D.Double dataPoint;
	private Point2D.Double curvePoint;
	private MeasuredData md;

	public Transmissivity() {
		AbstractUnit num [] = new AbstractUnit[2];
		AbstractUnit denom [] = new AbstractUnit[1];
		this.value = 0;
		try {
			num[0] = (new DistanceUnitFactory()).createDistanceUnit("m");
			num[1] = (new DistanceUnitFactory()).createDistanceUnit("m");
			denom[0] = (new TimeUnitFactory()).createTimeUnit("sec");
			} catch (UnknownUnitException e) {
			
			}
		
		this.dimension = new Dimension(num, denom);
		
	}
	public Transmissivity(double value) {
		AbstractUnit num [] = new AbstractUnit[2];
		AbstractUnit denom [] = new AbstractUnit[1];
		this.value = value;
		try {
			num[0] = (new DistanceUnitFactory()).createDistanceUnit("m");
			num[1] = (new DistanceUnitFactory()).createDistanceUnit("m");
			denom[0] = (new TimeUnitFactory()).createTimeUnit("sec");
			} catch (UnknownUnitException e) {
			
			}
		
		this.dimension = new Dimension(num, denom);
		
	}
	public Transmissivity(double value, Dimension dim) {
		this.value = value;
		if (dim!=null)
			this.dimension = dim;
	}
	
	public Transmissivity(double value, AbstractUnit[] num, AbstractUnit[] denom) {
		this.value = value;
		if (num!=null&&denom!=null)
			this.dimension = new Dimension(num, denom);
	}

	public String toString() {
		String s = "";
		s = s.concat(new Double(value).toString());
		s = s.concat(" ");
		s = s.concat(dimension.toString());

		return s;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
	
	public void setNumerator(AbstractUnit[] newNum)
	{
		dimension.setNumeratorUnits(newNum);
	}
	
	public void setDenominator(AbstractUnit[] newDenom)
	{
		dimension.setDenominatorUnits(newDenom);
	}

	/**
	 * The multiplier is computed from the current units, so it must be applied to value before
	 * dimension is switched to the new units.
	 */
	public void convertTo(AbstractUnit[] newNum, AbstractUnit[] newDenom)
	{
		this.value *= dimension.conversionMultiplier(newNum, newDenom);
		dimension.convertTo(newNum, newDenom);
	}
	public void setPumpingRate(PumpingRate pr) {
		this.q = pr;
		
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
	
	public void calculateValue()
	{
		AbstractUnit num [] = new AbstractUnit[2];
		AbstractUnit denom [] = new AbstractUnit[1];
		
		try {
			num[0] = (new DistanceUnitFactory()).createDistanceUnit("m");
			num[1] = (new DistanceUnitFactory()).createDistanceUnit("m");
			denom[0] = (new TimeUnitFactory()).createTimeUnit("sec");
			} catch (UnknownUnitException e) {
			
			}
		
		// Any missing input gives 0 in m^2/sec instead of calling normalize, which dereferences
		// all four of these fields.
		if (q==null||r==null||dataPoint==null||curvePoint==null)
		{
			this.value = 0;
			this.dimension = new Dimension(num, denom);
			return;
		}
		normalize();
		// The pumping rate times the curve point's y coordinate, divided by 4π times the
		// normalized drawdown. For example, q = 0.01, y = 1 and drawdown 0.5 give 0.01 / (4π·0.5)
		// ≈ 0.00159 m^2/sec.
		this.value = (q.getValue()* curvePoint.getY())/(4*Math.PI*md.getDrawDownAtIndex(1));
		this.dimension = new Dimension(num, denom);
		
	}
	
	private void normalize()
	{
		normalizeRadius();
		normalizePumpingRate();
		normalizeDataPoint();
	}
	
	/**
	 * Wraps the data point in a one-entry MeasuredData, with x as the time and y as the drawdown,
	 * so it can be converted to sec and m.
	 */
	private void normalizeDataPoint()
	{
		double x = dataPoint.getX();
		double y = dataPoint.getY();
		MeasuredData md = new MeasuredData();
		// The time and drawdown unit names come from columns 2 and 4 of row 0 of the shared table
		// model, and the cells are cast to String.
		String timeUnitName =  (String) Globals.getInstance().tModel.getValueAt(0,2);
		String drawdownUnitName = (String) Globals.getInstance().tModel.getValueAt(0,4);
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
		r.convertTo(num);
	}
	
	/**
	 * Reports the dimension's numerator unit name, which Storativity uses to rebuild this
	 * transmissivity from the global instance.
	 */
	public String getNumUnit()
	{
		return this.dimension.getNumeratorUnit();
	}
	public String getDenomUnit()
	{
		return this.dimension.getDenominatorUnit();
	}
	
	private void normalizePumpingRate()
	{
		AbstractUnit num [] = new AbstractUnit[1];
		AbstractUnit denom [] = new AbstractUnit[1];
		try {
			num[0] = (new VolumeUnitFactory()).createVolumeUnit("m^3");
			denom[0] = (new TimeUnitFactory()).createTimeUnit("sec");
		} catch (UnknownUnitException e) {
				}
		q.convertTo(num, denom);
	}
}
