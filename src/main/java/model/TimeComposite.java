package model;

import model.exceptions.UnknownUnitException;
import model.units.factory.TimeUnitFactory;

/**
 * TimeComposite - contains one or multiple TimeData objects
 *
 *
 */
public class TimeComposite extends TimeComponent {

	private TimeComponent timeData=null;
	private TimeComponent nextData=null;
	
	/**
	 * constructor for creating an empty instance of time composite
	 */
	public TimeComposite()
	{
		this.timeData = null;
		this.nextData = null;
	}
	/**
	 * 
	 * @param index the index of the time data
	 * @param value the value of the entry
	 * @param unit the unit
	 */

	private TimeComposite(int index, double value, String unit)
	{
		this.timeData = new TimeData(index,value,unit);
		this.nextData = null;
	}
	/**
	 * add a new entry to the time composite object
	 * @param index if of the entry
	 * @param value value f the entry
	 * @param unit unit of the entry
	 * @return 1 if added succesfully, 0 otherwise
	 */
	public int add(int index, double value, String unit)
	{
		TimeComposite tempData = this;
		int startCount = this.elemCount();
		while (tempData.nextData!=null)
		{
			tempData = (TimeComposite)tempData.nextData;	
		}
		
		// An empty head node keeps its slot, so the first add fills it in place rather than
		// appending a node.
		if (tempData.timeData == null)
		{
			tempData.timeData = new TimeData(index,value,unit);
			tempData.nextData = null;
		}
		else
		{
			tempData.nextData = new TimeComposite(index,value,unit);
		} 
		
		// Reports success by comparing the counts before and after the add, which costs two full
		// walks of the list.
		if (this.elemCount()- startCount==1)
			return 1;
		else
			return 0;
		
	}
	
	/**
	 * remove entry with index
	 * @param index
	 * @return 1 if an entry was removed, 0 otherwise
	 */
	public int remove(int index)
	{
		// The first entry is handled apart from the rest, since the head node can't be unlinked,
		// only overwritten by its successor.
		TimeComposite tempData = this;
		boolean found = false;

		if (tempData.timeData !=null)
			if (((TimeData)tempData.timeData).getIndex() == index)
			{
				tempData.timeData = null;

				if (tempData.nextData!=null)
				{
					tempData.timeData = ((TimeComposite)tempData.nextData).timeData;
					tempData.nextData = ((TimeComposite)tempData.nextData).nextData;
				}
				return 1;
			}

		
		while ((tempData.nextData != null)&&(((TimeComposite)tempData.nextData).timeData!=null))
		{

			if (((TimeData)((TimeComposite)tempData.nextData).timeData).
					getIndex() == index)
			{
				found = true;
				break;
			}
			tempData = (TimeComposite)tempData.nextData;	
		}
		
		if (found)
		{
			((TimeComposite)tempData.nextData).timeData = null;
			tempData.nextData = ((TimeComposite)tempData.nextData).nextData;
		}
		else
			return 0;
		
		return 1;
	}
	
	
	/**
	 * 
	 * @param index of the TimeData to be obtained
	 * @return returns TimeData object, that contains entry with index, NullTimeData object if not found
	 */
	public TimeComponent getData(int index)
	{
		TimeComposite tempData = this;

		// Stops at the first node whose timeData is null, so entries after an emptied node are
		// never reached. Returns a NullTimeData rather than null when nothing matches.
		while (tempData.timeData!=null)
		{
			if (((TimeData)tempData.timeData).getIndex()== index)
			{
				return tempData.timeData;
			}

			if (tempData.nextData!=null)
			{
				tempData = (TimeComposite)tempData.nextData;
			}
			else return new NullTimeData();
		}
			
		return new NullTimeData();
	}
	/**
	 * 
	 * @param index of the entry to be modified
	 * @param value new value
	 */
	public void setValue(int index, double value)
	{
		TimeComposite tempData = this;

		while (tempData.timeData!=null)
		{
			if (((TimeData)tempData.timeData).getIndex()== index)
			{
				tempData.timeData.value = value;
				break;
			}
			if (tempData.nextData!=null)
				tempData = (TimeComposite)tempData.nextData;
			else return;
		}
			
				return;
	}
	
	/**
	 * 
	 * @param index of the entry to be modified
	 * @param unit new unit for the entry
	 */
	public void setUnit(int index, String unit)
	{
		TimeComposite tempData = this;

		while (tempData.timeData!=null)
		{
			if (((TimeData)tempData.timeData).getIndex()== index)
			{
				try {
					// An unknown unit name leaves the current unit as it was.
					tempData.timeData.unit = (new TimeUnitFactory()).createTimeUnit(unit);
				} catch (UnknownUnitException e) {
									}
				break;
			}
			if (tempData.nextData!=null)
				tempData = (TimeComposite)tempData.nextData;
			else return;
		}
			
				return;
	}
	
	/**
	 * 
	 * @return the number of entries in the time composite
	 */
	
	public int elemCount()
	{
		TimeComposite tempData = this;
		int elem = 0;
		
		if (tempData.timeData==null)
		{
			return elem;
		}
		
		elem = 1;
		// The count starts at 1 for the head and adds one for each following node; trailing nodes
		// are counted even if their timeData is null.
		while (tempData.nextData!=null)
		{
			tempData = (TimeComposite)tempData.nextData;
			elem++;
		}
		return elem;
	}
	
	/**
	 * 
	 * @param unit convert all entries to unit
	 */
	public void convertTo(String unit)
	{
		TimeComposite tempData = this;
		
		while (tempData.timeData!=null)
		{
			(tempData.timeData).convertTo(unit);
			if (tempData.nextData!=null)
				tempData = (TimeComposite)tempData.nextData;
			else break;
		}
	}
	
	public int[] getIndexList()
	{
		TimeComposite tempData = this;
		int iterator=0;
		
		if (tempData!=null)
		{
			// The array length comes from elemCount, so if a null timeData stops the walk early,
			// the unfilled slots stay 0.
			int[] indexList = new int[tempData.elemCount()];
			while (tempData.timeData!=null)
			{
				indexList[iterator++] = ((TimeData)tempData.timeData).getIndex();
				if (tempData.nextData!=null)
					tempData = (TimeComposite)tempData.nextData;
				else break;
				
			}
			
			// This check always passes, since the array was created with the elemCount length.
			if (indexList.length!=this.elemCount()) return null;
			
			return indexList;
			
			
			
		}
		else return null;
	
	}
	
}
