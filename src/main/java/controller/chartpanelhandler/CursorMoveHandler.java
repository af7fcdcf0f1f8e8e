package controller.chartpanelhandler;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class CursorMoveHandler implements KeyListener
{
	private ChartPanel panel;
	
	public CursorMoveHandler(ChartPanel panelInput)
	{
		this.panel = panelInput;
	}
	
	public void keyTyped(KeyEvent event) 
	{
	}
	
	public void keyPressed(KeyEvent event) 
	{
		
		int code = event.getKeyCode();
		int i = 0;
		// Nothing is moved until transformed data exist; an empty index list also exits.
		if (Globals.getInstance().transformedInputData == null)
			return;
		else
		{
			//get reference to plot of measured values on chart
			XYPlot plot = panel.getChart().getXYPlot();
			int[] indexList = Globals.getInstance().transformedInputData.getIndexList();
			if (indexList.length == 0) return;
			if (!Globals.getInstance().IS_OVERLAPPED)
			{
				//consume the key event when curves are not overlapped
				event.consume();
			}
					
			//keep a list of the new positions of the measured points
			String xySeriesName = "time-vs-drawdown";
			XYSeries newSeries = new XYSeries(xySeriesName);
			
			//Left and Right arrows move in x direction only
			if (code == KeyEvent.VK_LEFT)
			{
				
				//Move is calculated once only here...
				double moveFactor = calculateXMoveFactor();
				//Keep track of accumulated x movement
				Globals.getInstance().xMovement+= moveFactor;
				
	    		for (i=0;i<indexList.length;i++)
	    		{
					Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
					point = calculateTypeCurvePoint(point); //to sheet coords					
					// Moving in log space multiplies x by 10^moveFactor, e.g. a factor of -0.1
					// scales x by about 0.79.
					point.x = Math.pow(10, Math.log10(point.x)+moveFactor);
					point = calculateMeasuredCurvePoint(point); //to Cartesian
					newSeries.add(new Double(point.x),new Double(point.y));
					// The stored time is overwritten, so each press builds on the last.
					Globals.getInstance().transformedInputData.setTimeAtIndex(indexList[i], point.x);
					
				}
	    		
	    		XYSeriesCollection newCollection = new XYSeriesCollection(newSeries);
	    		// Dataset 1 is the measured curve mapped to the hidden overlap axes.
	    		plot.setDataset(1,newCollection);
			}
	
			if (code == KeyEvent.VK_RIGHT)
			{
				//Move is calculated once only here from the middle point of the list
				i = indexList.length / 2;
				Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
				point = calculateTypeCurvePoint(point); //to sheet coords
				//log x value increased by xIncrement
				double moveFactor = Math.log10((point.x+Globals.getInstance().xIncrement)/point.x);
				//Keep track of accumulated x movement
				Globals.getInstance().xMovement+= moveFactor;				
              	
	    		for (i=0;i<indexList.length;i++)
	    		{
					point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
					point = calculateTypeCurvePoint(point); //to sheet coords
					point.x =  Math.pow(10, Math.log10(point.x)+moveFactor);
					
					point = calculateMeasuredCurvePoint(point); //to Cartesian
					newSeries.add(new Double(point.x),new Double(point.y));
					Globals.getInstance().transformedInputData.setTimeAtIndex(indexList[i], point.x);
					
				}
	    		
	    		XYSeriesCollection newCollection = new XYSeriesCollection(newSeries);
	    		plot.setDataset(1,newCollection);
	    		
			}
			
			//Up and down arrows move in y direction only
			if (code == KeyEvent.VK_UP)
			{
				
				//Move is calculated once only here from the middle point of the list
				i = indexList.length / 2;
				Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
				point = calculateTypeCurvePoint(point); //to sheet coords
				// Up uses the middle point as well: a sheet y of 4 with yIncrement 1 gives
				// log10(5/4), about 0.097.
				double moveFactor = Math.log10((point.y+Globals.getInstance().yIncrement)/point.y);
 
				//Keep track of accumulated y movement
				Globals.getInstance().yMovement+= moveFactor;					
				
	    		for (i=0;i<indexList.length;i++)
	    		{
					point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
					point = calculateTypeCurvePoint(point); //to sheet coords
					point.y = Math.pow(10, Math.log10(point.y)+moveFactor);
					point = calculateMeasuredCurvePoint(point); //to Cartesian					
					newSeries.add(new Double(point.x),new Double(point.y));
					// Only drawdown changes on vertical moves; times stay as they were.
					Globals.getInstance().transformedInputData.setDrawDownAtIndex(indexList[i], point.y);
				}
	    		XYSeriesCollection newCollection = new XYSeriesCollection(newSeries);
	    		plot.setDataset(1,newCollection);
			}
	
			if (code == KeyEvent.VK_DOWN)
			{
				//Move is calculated once only here
				double moveFactor = calculateYMoveFactor();
				//Keep track of accumulated y movement
				Globals.getInstance().yMovement+= moveFactor;
				
	    		for (i=0;i<indexList.length;i++)
	    		{
					Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
					point = calculateTypeCurvePoint(point); //to sheet coords
					point.y = Math.pow(10, Math.log10(point.y)+moveFactor);
					point = calculateMeasuredCurvePoint(point); //to Cartesian					
					newSeries.add(new Double(point.x),new Double(point.y));
					Globals.getInstance().transformedInputData.setDrawDownAtIndex(indexList[i], point.y);
					
				}
		
	    		XYSeriesCollection newCollection = new XYSeriesCollection(newSeries);
	    		plot.setDataset(1,newCollection);		
			}
		}
	}
	public void keyReleased(KeyEvent event) 
	{
	}
	
	/**
	 * Returns a negative log step, or 0 when no point from the middle onward has a sheet x above
	 * xIncrement; a zero step leaves the points where they are.
	 */
	private double calculateXMoveFactor()
	{
		double move = 0;
		//Calculate move in x direction using the first point from the middle of the list
		//onward that stays positive after the decrement
		int[] indexList = Globals.getInstance().transformedInputData.getIndexList();

		for (int i = indexList.length/2;i<indexList.length;i++)
  		{
			Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
			point = calculateTypeCurvePoint(point); //to sheet coords
			if (!((point.x-Globals.getInstance().xIncrement)<=0))
			{
				// E.g. sheet x 2 and xIncrement 0.5 gives log10(1.5/2), about -0.125.
				move = Math.log10(((point.x-Globals.getInstance().xIncrement)/point.x));
				return move;
			}
		}
		
		return move;
	}
	
	/**
	 * Returns a negative log step, or 0 when no point from the middle onward has a sheet y above
	 * yIncrement.
	 */
	private double calculateYMoveFactor()
	{
		double move = 0;
		//Calculate move in y direction using the first point from the middle of the list
		//onward that stays positive after the decrement
		int[] indexList = Globals.getInstance().transformedInputData.getIndexList();
		for (int i = indexList.length/2;i<indexList.length;i++)
  		{
			Point2D.Double point = new Point2D.Double(Globals.getInstance().transformedInputData.getTimeAtIndex(indexList[i]),Globals.getInstance().transformedInputData.getDrawDownAtIndex(indexList[i]));
			point = calculateTypeCurvePoint(point); //to sheet coords
			if (!((point.y-Globals.getInstance().yIncrement)<=0))
			{
				move = Math.log10((point.y-Globals.getInstance().yIncrement)/point.y);
				return move;
			}
		}
		return move;
	}
	
	
	/**
	 * Converts a point on the xy plot to its location on the log sheet,
	 * based on the original limits set up.
	 * @param point
	 * @return A Point2D.Double containing x and y coordinates on log sheet
	 */
	private Point2D.Double calculateTypeCurvePoint(Point2D.Double point) 
	{
	  double x = point.getX();
	  double y = point.getY();
	  
	  
	  double xShift = 0;
	  double yShift = 0;
	  //what ever is in x range will be relative to overlap x range...
	  xShift = Math.log10(x/Globals.getInstance().overlapXRange.getLowerBound());
	  x = Math.pow(10, Math.log10(Globals.getInstance().lowerXRange.getLowerBound())+xShift);
	  
	  yShift = Math.log10(y/Globals.getInstance().overlapYRange.getLowerBound());		
	  y = Math.pow(10, Math.log10(Globals.getInstance().lowerYRange.getLowerBound())+yShift);
	  return new Point2D.Double(x, y);
	}
	
	/**
	 * Converts points on log sheet to locations on a xy cartesian plot
	 * @param point
	 * @return Point2D.Double
	 */
	private Point2D.Double calculateMeasuredCurvePoint(Point2D.Double point) 
	{
	  double x = point.getX();
	  double y = point.getY();
	  double xShift = 0;
	  double yShift = 0;
	 
	  xShift = Math.log10(x/Globals.getInstance().lowerXRange.getLowerBound());
	  x = Math.pow(10, Math.log10(Globals.getInstance().overlapXRange.getLowerBound())+xShift);
	  
	  yShift = Math.log10(y/Globals.getInstance().lowerYRange.getLowerBound());		
	  y = Math.pow(10, Math.log10(Globals.getInstance().overlapYRange.getLowerBound())+yShift);
	  
	 
	  return new Point2D.Double(x, y);
	}
	

}
