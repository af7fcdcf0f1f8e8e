package model.global;

import java.awt.Color;

import javax.swing.table.DefaultTableModel;

import model.MeasuredData;
import model.PumpingRate;
import model.Radius;
import model.Transmissivity;

import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;

import view.util.AbstractPlotDrawingStrategy;
import view.util.ColorMap;

/**
 * A singleton object used do determine global values and settings of preferences
 * throughout the whole program. There can be only one instances of the Globals through out
 * the whole program. Changing this class will affect the entire context of utility program.  
 *
 */
public class Globals {
	
	/**
	 * Created on the first getInstance() call. Every later call returns this same object, so all
	 * callers share every public field below.
	 */
	private static Globals _instance;
	
	public final String SECOND_LITERAL = "sec";
	public final String MINUTE_LITERAL = "min";
	public final String HOUR_LITERAL = "hour";
	public final String DAY_LITERAL = "day";
	public final String DEFAULT_TIME_LITERAL = SECOND_LITERAL;

	public final String INCH_LITERAL = "in";
	public final String FOOT_LITERAL = "ft";
	public final String YARD_LITERAL = "yd";
	public final String METER_LITERAL = "m";
	public final String CENTIMETER_LITERAL = "cm";
	public final String MILIMETER_LITERAL = "mm";
	public final String DEFAULT_DISTANCE_LITERAL = METER_LITERAL;

	public final String CUBICMETER_LITERAL = "m^3";
	public final String CUBICFEET_LITERAL = "ft^3";
	public final String GALLON_LITERAL = "gallon";
	public final String DEFAULT_VOLUME_LITERAL = CUBICMETER_LITERAL;
	
	public final String GALLONS_PER_FEET_LITERAL = "gallon/ft";

	/**
	 * String literal to represent the "Nonleaky" option for the distribution program.
	 */
	public final String NONLEAKY_OPTION = "Nonleaky Aquifer - using Theis Well Function";
	/**
	 * String literal to represent the "Leaky" option for the distribution program.
	 */
	public final String LEAKY_OPTION = "Leaky Aquifer - using Hantush-Jacob Well Function";

	/**
	 * Used to determine which type of option was chosen for the distribution program.
	 */
	public String AQUIFER_TYPE = NONLEAKY_OPTION;

	/**
	 * Used to store the proper file name of the temporary file used.
	 */
	public String TEMP_FILE_NAME = "aquifer.tmp";
	
	/**
	 * Used to check if two charts overlap or not. 
	 */
	public boolean IS_OVERLAPPED = false;

	//DEFAULT CONSTANTS
	public final double DEFAULT_SCALEX_MIN = 1;
	public final double DEFAULT_SCALEX_MAX = 10000;
	public final double DEFAULT_SCALEY_MIN = 0.1;
	public final double DEFAULT_SCALEY_MAX = 10;
	public final double DEFAULT_X_INCREMENT = 1;
	public final double DEFAULT_Y_INCREMENT = .10;
	
	public AbstractPlotDrawingStrategy strategy;
	public double xMovement = 0;
	public double yMovement = 0;
	public double xIncrement = DEFAULT_X_INCREMENT;
	public double yIncrement = DEFAULT_Y_INCREMENT;
	public  Range upperXRange = new Range(DEFAULT_SCALEX_MIN, DEFAULT_SCALEX_MAX);
	public  Range upperYRange = new Range(DEFAULT_SCALEY_MIN, DEFAULT_SCALEY_MAX);
	public  Range lowerXRange = new Range(DEFAULT_SCALEX_MIN, DEFAULT_SCALEX_MAX);
	public  Range lowerYRange = new Range(DEFAULT_SCALEY_MIN, DEFAULT_SCALEY_MAX);
	public Range overlapXRange = new Range(DEFAULT_SCALEX_MIN, DEFAULT_SCALEX_MAX);
	public Range overlapYRange = new Range(DEFAULT_SCALEY_MIN, DEFAULT_SCALEY_MAX);
	
	public MeasuredData inputData;
	public MeasuredData transformedInputData;
	public XYItemRenderer chartRenderer;
	public DefaultTableModel tModel;
	public int[] selectedRows;
	
	public PumpingRate pumpingRate;
	public Radius radius;
	
	public double default_pumping_rate = 0.0315;
	public double default_radius = 7;
	
	/**
	 * Transmissivity object that is used to determine the transmissivity between the input data and the theoretical data.
	 */
	public Transmissivity t;

	public Color[] colorArray = new Color[]
	{
		new Color(0,0,128), 
		new Color(128,0,0),
		new Color(0,128,0),
		Color.blue, 
		Color.red,
		Color.green,
		Color.cyan, 
		Color.magenta,
		Color.pink,
		new Color(255,102,0),
		new Color(102,0,204),
		new Color(128,128,0),
		new Color(0,128,128),
		new Color(128,0,128),
		new Color(153,102,0),
		new Color(51,102,51),
		new Color(102,51,0),
		Color.black
	}; 
	
	/**
	 * Starts at 3 because the constructor fills slots 0 to 2.
	 */
	public int colorIndex = 3;
	public double[] rOverBList = new double[]{0.1, 0.5, 1.0 }; 
	/**
	 * Sized to match the 18 entries of colorArray and totalColors. Slots beyond those the
	 * constructor fills stay null until assigned.
	 */
	public ColorMap[] colorMap = new ColorMap[18];
	/**
	 * Next free colorMap slot, after the three the constructor fills.
	 */
	public int colorMapIndex = 3;
	public int totalColors = 18;
	
	
	
	
	/**
	 * Creates an ColorMap that associates a r/B value with a color on the graph.
	 */
	private Globals()
	{
		// Pairs each default r/B value with the colour at the same index. rOverBList has three
		// entries, so only slots 0 to 2 are set here.
		colorMap[0] = new ColorMap(rOverBList[0],colorArray[0]);
		colorMap[1] = new ColorMap(rOverBList[1],colorArray[1]);
		colorMap[2] = new ColorMap(rOverBList[2],colorArray[2]);
	}
	
	
	/**
	 * Determines the Globals instance currently used within the context of the program.
	 * @return globaInstance, Globals object that represents the only instance of the 
	 * Globals class througout the context of the program.
	 */
	public static Globals getInstance() {
		// Lazy creation happens only when _instance is still null. It never resets, so defaults
		// apply just once per run.
		if (_instance == null) {
			_instance = new Globals();
		}
		return (_instance);
	}

	
	/**
	 * Gives the interval used for the axis of the given provided Range.
	 * @param range, Range parameter used to determine the amount of real numbers on the axis.
	 * @return the interval of the axis of the given Range.
	 */
	public double getInterval(Range range){
		// Width of the range in decades on a log axis. For example, Range(1, 10000) gives 4 and
		// Range(0.1, 10) gives 2. Both bounds must be positive: a bound of 0 gives an infinite
		// result and a negative bound gives NaN.
		return Math.log10(range.getUpperBound())-Math.log10(range.getLowerBound());
	}
	
	
	/**
	 * Set the overlapping x-axis range depending on if the two domain ranges are equal or not.
	 */
	public void setoverlapXRange(){
		// The two widths are compared with exact double equality, so widths that differ only by
		// rounding take the else branch.
		if(getInterval(lowerXRange) == getInterval(upperXRange)){
			// The Range object is shared, not copied.
			overlapXRange = upperXRange;
		}	
		else{
			double moreDomainValues = getInterval(lowerXRange) - getInterval(upperXRange);
			// Keeps the upper chart's lower bound and stretches its top by the extra decades of
			// the lower chart. For example, lower 1..10000 (4) and upper 1..100 (2) give a
			// difference of 2, so the result is 1..10000. A negative difference shrinks the range
			// instead.
			overlapXRange = new Range(upperXRange.getLowerBound(), Math.pow(10, Math.log10(upperXRange.getUpperBound()) + moreDomainValues));
		}	
	}
	
	
	/**
	 * Set the overlapping y-axis range depending on if the two domain ranges are equal or not.
	 */
	public void setoverlapYRange(){
		if(getInterval(lowerYRange) == getInterval(upperYRange)){
			overlapYRange = upperYRange;
		}	
		else{
			double moreDomainValues = getInterval(lowerYRange) - getInterval(upperYRange);
			// The same rule as for the x range. For example, lower 0.1..100 (3) and upper 0.1..10
			// (2) give 0.1..100.
			overlapYRange = new Range(upperYRange.getLowerBound(), Math.pow(10, Math.log10(upperYRange.getUpperBound()) + moreDomainValues));
		}
	}
	
	
	/**
	 * Determines if the Y-Range has equal number of domain the same domain regions.
	 */
	public void inverseYRange()
	{
		if(getInterval(lowerYRange) == getInterval(upperYRange))
		{
			overlapYRange = upperYRange;
		}
		else
		{
			//lowerYRange has smaller domain region on the graph compared to upperYRange
			double moreDomainValues = getInterval(upperYRange) - getInterval(lowerYRange);
			//change the the domain ranges to be equal to one another
			lowerYRange = new Range(lowerYRange.getLowerBound(), Math.pow(10,Math.log10(lowerYRange.getUpperBound())+moreDomainValues));
			// Unlike setoverlapYRange, this method also rewrites lowerYRange. For example, upper
			// 0.1..10 (2) and lower 0.1..1 (1) give a difference of 1, so lower becomes 0.1..10
			// and the overlap becomes 0.1..100.
			overlapYRange = new Range(upperYRange.getLowerBound(), Math.pow(10,Math.log10(upperYRange.getUpperBound())+moreDomainValues));
		}
	}
	
	
	/**
	 * Determines if the X-Range has equal number of domain the same domain regions.
	 */
	public void inverseXRange()
	{
	
		if(getInterval(lowerXRange) == getInterval(upperXRange))
			
		{
			overlapXRange = upperXRange;
		}
		else{
			//lowerXRange has smaller domain region on the graph compared to upperXRange
			double moreDomainValues = getInterval(upperXRange) - getInterval(lowerXRange);
			//change the the domain ranges to be equal to one another
			lowerXRange = new Range(lowerXRange.getLowerBound(), Math.pow(10,Math.log10(lowerXRange.getUpperBound())+moreDomainValues));
			// This rewrites lowerXRange as well as overlapXRange. Calling it again once the widths
			// match takes the equal branch.
			overlapXRange = new Range(upperXRange.getLowerBound(), Math.pow(10,Math.log10(upperXRange.getUpperBound())+moreDomainValues));
			
		}
		
	}
	/**
	 * Gives the correct Color object that matches the given r/B value.
	 * @param rOverB
	 * @return Color object that associated with the given r/B value.
	 */
	public Color getColorForROverB(double rOverB)
	{
		
		// The match uses exact double equality, so the r/B value must be the same double that was
		// stored.
		for(int i = 0; i < colorMap.length; i++){
			// unused slots of the map are still null
			if(colorMap[i] != null && colorMap[i].getROverB() == rOverB){
				return colorMap[i].getColor();
			}
		}
		// When no slot matches, the result is black (RGB 0), not null.
		return new Color(0);
	}

}
