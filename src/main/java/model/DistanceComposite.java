/*
 * Stores distance entries as a singly linked chain of composite nodes, each holding one
 * DistanceData and a link to the next node. The head object itself is the list, and an empty list
 * is a head whose data is null. Entries are found by their stored index, not by position. Lookups
 * that miss return a fresh NullDistanceData instead of null. Most traversals stop at the first
 * node with null data, while elemCount counts every linked node.
 */
package model;

import model.exceptions.UnknownUnitException;
import model.units.factory.DistanceUnitFactory;

public class DistanceComposite extends DistanceComponent implements Cloneable
{
	private DistanceComponent distanceData = null;
	private DistanceComponent nextData = null;
	
	public DistanceComposite()
	{
		this.distanceData = null;
		this.nextData = null;
	}
	
	/**
	 * Builds each appended node already holding its single entry.
	 */
	private DistanceComposite(int dataIndex, double value, String unitName)
	{
		this.distanceData = new DistanceData(dataIndex, value, unitName);
		this.nextData = null;
	}
	
	// returns 1 if the node has been appended
	// returns 0 if add failed
	public int add(int dataIndex, double value, String unitName)
	{
		// Walks to the tail and fills an empty head in place instead of linking a node. The before
		// and after counts are compared, so 1 means exactly one node was gained.
		DistanceComposite tempData = this;
		int startCount = this.elemCount();
		for (; tempData.nextData != null; tempData = (DistanceComposite) tempData.nextData);

		if (tempData.distanceData == null)
		{
			tempData.distanceData = new DistanceData(dataIndex, value, unitName);
			tempData.nextData = null;
		}
		else tempData.nextData = new DistanceComposite(dataIndex, value, unitName);
		
		if (this.elemCount() - startCount == 1) return 1;
		else return 0;
	}
	
	// cuts data containing the given index from the list
	public int remove(int dataIndex)
	{
		DistanceComposite tempData = this;
		boolean found = false;
		
		// The head cannot be dropped because it is the list, so the second node's data and link
		// are copied into it. With a single entry the head is just left empty.
		if (tempData.distanceData != null && ((DistanceData) tempData.distanceData).getIndex() == dataIndex)
		{
			tempData.distanceData = null;
			if (tempData.nextData != null)
			{
				tempData.distanceData = ((DistanceComposite) tempData.nextData).distanceData;
				tempData.nextData = ((DistanceComposite) tempData.nextData).nextData;
			}
			return 1;
		}
		// The search stays one node behind the match so the match can be unlinked by relinking its
		// predecessor.
		for (;tempData.nextData != null && ((DistanceComposite) tempData.nextData).distanceData != null; tempData = (DistanceComposite) tempData.nextData)
			if (((DistanceData) ((DistanceComposite) tempData.nextData).distanceData).getIndex() == dataIndex) 
			{
				found = true;
				break;
			}
		
		if (found) {((DistanceComposite) tempData.nextData).distanceData = null; tempData.nextData = ((DistanceComposite) tempData.nextData).nextData;}
		else return 0;
		return 1;
	}
	
	public int[] getIndexList()
	{
		DistanceComposite tempData = this;
		
		if ( tempData != null)
		{
			int indexList[] = new int[tempData.elemCount()];
			int listIndex = 0;
			
			// Indexes are collected in chain order: adds with indexes 1, 2, 3 followed by
			// remove(2) give [1, 3].
			while (tempData.distanceData != null)
			{
				indexList[listIndex++] = ((DistanceData) tempData.distanceData).getIndex();
				if (tempData.nextData == null) break;
				else tempData = (DistanceComposite) tempData.nextData;
			}
			
			if (indexList.length != this.elemCount()) return null;
			return indexList;
		}
		return null;
	}
	/**
	 * Returns the stored entry itself, so callers can change its fields directly. A miss gives a
	 * new placeholder with index 0 and value 0.
	 */
	public DistanceComponent getData(int dataIndex)
	{
		DistanceComposite tempData = this;
		
		while (tempData.distanceData != null)
		{
			if (((DistanceData) tempData.distanceData).getIndex() == dataIndex) return tempData.distanceData;
			else if (tempData.nextData == null) return new NullDistanceData();
			else tempData = (DistanceComposite) tempData.nextData;
		}
		
		return new NullDistanceData();
	}
	
	public void setValue(int dataIndex, double value)
	{
		DistanceComposite tempData = this;
		
		while (tempData.distanceData != null)
		{
			// An index not in the list is ignored without any signal.
			if (((DistanceData) tempData.distanceData).getIndex() == dataIndex) {tempData.distanceData.value = value; return;}
			else if (tempData.nextData == null) return;
			else tempData = (DistanceComposite) tempData.nextData;
		}
	}
	
	public void setUnit(int dataIndex, String unitName)
	{
		DistanceComposite tempData = this;
		
		while (tempData.distanceData != null)
		{
			if (((DistanceData) tempData.distanceData).getIndex() == dataIndex) 
			{
				// An unknown unit name leaves the entry's current unit in place.
				try {tempData.distanceData.unit = (new DistanceUnitFactory()).createDistanceUnit(unitName);}
				catch (UnknownUnitException e) {}
				return;
			}
			else if (tempData.nextData == null) return;
			else tempData = (DistanceComposite) tempData.nextData;
		}
	}
	
	public int elemCount()
	{
		DistanceComposite tempData = this;
		int count = 0;
		
		// The head counts as one when it holds data, then one more for each linked node.
		if (tempData.distanceData == null) return count;
		else count = 1;
		
		for (;tempData.nextData != null; tempData = (DistanceComposite) tempData.nextData) count ++;
		return count;
	}
	
	/**
	 * Converts every entry in chain order. An entry whose conversion fails keeps its old value and
	 * unit.
	 */
	public void convertTo(String unitName)
	{
		DistanceComposite tempData = this;
		while (tempData.distanceData != null)
		{
			tempData.distanceData.convertTo(unitName);
			
			if (tempData.nextData != null) tempData = (DistanceComposite) tempData.nextData;
			else break;
		}
	}
}
