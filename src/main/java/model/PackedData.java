package model;

/*
 * PackedData object contains specific model data that is passed as parameter
 * to WellFunction child classes and used for calculation of the appropriate WellFunction.
 * 
 * PackedData object can be seen as a set of named values.
 */

public class PackedData 
{
	/**
	 * A single shared instance created lazily; every caller reads and writes the same values. Not
	 * synchronized.
	 */
	protected static PackedData _instance;
	/**
	 * Defaults give u = 1 and r/B = 0.
	 */
	private double oneOverU = 1.0;
	private double rOverB = 0.0;
	
	private PackedData()
	{
	}
	
	public static PackedData getInstance()
	{
		if (_instance == null)
			_instance = new PackedData();
		return _instance;
	}
	
	public double getOneOverU() 
	{
		return oneOverU;
	}
	public void setOneOverU(double oneOverU) 
	{
		this.oneOverU = oneOverU;
	}
	public double getROverB()
	{
		return this.rOverB;
	}
	public void setROverB(double r_b)
	{
		this.rOverB = r_b;
	}
}
