/*
 * Exercises Dimension, which pairs an array of numerator units with an array of denominator units,
 * checking its text form, the factor conversionMultiplier reports for a change to other units, and
 * what convertTo does to it. Each test builds its units through the volume and time factories from
 * the unit literals held by the Globals singleton, then wraps them in a Dimension, so the literals
 * and the factories must agree for any test to pass. A null array stands for a missing numerator
 * or denominator. Several tests check that a side which is null, or whose new unit is of another
 * kind, adds a factor of one and keeps its old unit.
 */
package model.test;

import junit.framework.TestCase;

import model.Dimension;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

/**
 * Each test method builds its own units and Dimension, and Globals is only read for constant
 * literals, so no test depends on the order the tests run in.
 */
public class TestDimension extends TestCase {

	public void testToStringBoth()
	{
		// One-element arrays give a single-unit numerator and denominator, here cubic meters over
		// hours.
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		
		// The catch is empty, so if a factory rejected its literal the slot would simply stay null
		// and the test would go on.
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		String testVal = d.toString();
		// With both sides present the text joins them with a slash, so cubic meters over hours
		// reads m^3/hour.
		assertEquals(testVal, 
				Globals.getInstance().CUBICMETER_LITERAL + "/" + Globals.getInstance().HOUR_LITERAL);
	}
	
	public void testToStringNumeratorOnly()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		// A null denominator array means there is no denominator, and the text is then the
		// numerator alone with no slash.
		AbstractUnit[] denom = null;
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);

		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		String testVal = d.toString();
		assertEquals(testVal, 
				Globals.getInstance().CUBICMETER_LITERAL);		
	}
	
	
	public void testToStringDenomOnly()
	{
		AbstractUnit[] num = null;
		AbstractUnit[] denom = new AbstractUnit[1];
		
		try {
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		String testVal = d.toString();
		// With no numerator the text starts with 1, so hours alone read 1/hour.
		assertEquals(testVal, 
				"1/" + Globals.getInstance().HOUR_LITERAL);		
	}
	
	
	public void testToStringDimensionless()
	{
		// With both arrays null the dimension has no units and prints as the empty string.
		Dimension d = new Dimension(null, null);
		
		assertEquals(d.toString(), "");		
	}
	
	
	public void testConversionMultiplierNumerator()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		// Cloning the array copies only the array and shares its cubic-meter unit, so the target
		// differs from the current dimension only in its denominator, from hour to day.
		newNum = num.clone();
		
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		
		// Going from per hour to per day multiplies a rate by 24, since a day holds 24 hours,
		// while the unchanged numerator adds a factor of 1.
		assertEquals(multiplier, 24.0, 0.0);
	}
	
	public void testConversionMultiplierBoth()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {			
			newNum[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICFEET_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		try {
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		
		// This expected value fixes the combined cubic meter to cubic feet and hour to day factor
		// that conversionMultiplier must return: 35.314666721 ft^3 per m^3 times 24 hours per day.
		assertEquals(multiplier, 847.552001304, 1e-9);
	}
	
	public void testConversionMultiplierBadParam()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {			
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		try {
			// The new numerator is a time unit while the current one is a volume, and the expected
			// 24 shows that this mismatched side contributes 1 so only the hour-to-day denominator
			// counts.
			newNum[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		
		assertEquals(multiplier, 24.0, 0.0);
	}
	
	public void testConversionMultiplierNullValue()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = null;
		AbstractUnit[] newNum = null;
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {			
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
				
		
		// The dimension has no denominator and the new numerator is null, so neither side has a
		// pair to convert and the expected factor is 1.
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		
		assertEquals(multiplier, 1.0, 0.0);
	}
	
	
	
	public void testConvertToNumerator()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		newNum = num.clone();
		
		// After convertTo has switched to the target units, asking for the factor to those same
		// units must give 1, which is how this test checks that the conversion took place.
		d.convertTo(newNum, newDenom);
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		assertEquals(multiplier, 1.0, 0.0);
	}
	
	public void testConvertToBoth()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];		
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {
			newNum[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICFEET_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		try {
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		d.convertTo(newNum, newDenom);
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		assertEquals(multiplier, 1.0, 0.0);
		// Both sides were converted here, so the text now reads ft^3/day instead of m^3/hour.
		assertEquals(d.toString(), "ft^3/day");
	}
	
	public void testConvertToBadParam()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = new AbstractUnit[1];
		AbstractUnit[] newNum = new AbstractUnit[1];
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
			denom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {			
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		try {
			newNum[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().HOUR_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
		
		// The mismatched time numerator is not applied and stays m^3, while the denominator still
		// converts from hour to day.
		d.convertTo(newNum, newDenom);
		
		assertEquals(d.toString(), "m^3/day");
	}
	
	public void testConvertToNullValue()
	{
		AbstractUnit[] num = new AbstractUnit[1];
		AbstractUnit[] denom = null;
		AbstractUnit[] newNum = null;
		AbstractUnit[] newDenom = new AbstractUnit[1];
		
		try {
			num[0] = new VolumeUnitFactory().createVolumeUnit(Globals.getInstance().CUBICMETER_LITERAL);
		}
		catch(UnknownUnitException e)
		{			
		}
		
		Dimension d = new Dimension(num, denom);
		
		try {			
			newDenom[0] = new TimeUnitFactory().createTimeUnit(Globals.getInstance().DAY_LITERAL);
		}
		catch(UnknownUnitException e)
		{						
		}
				
		
		// With no denominator to convert into day and a null new numerator, convertTo leaves the
		// dimension as plain m^3 and a second factor query still gives 1.
		d.convertTo(newNum, newDenom);
		double multiplier = d.conversionMultiplier(newNum, newDenom);
		assertEquals(multiplier, 1.0, 0.0);
		assertEquals(d.toString(), "m^3");
	}
	
}
