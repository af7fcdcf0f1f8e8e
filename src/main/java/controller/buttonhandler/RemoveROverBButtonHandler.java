/*
 * Removes the selected entry from the ROverB list and redraws the type curve with the remaining
 * values. The strategy is rebuilt from Globals.AQUIFER_TYPE and IS_OVERLAPPED: the combined
 * variants are used when data are overlaid, and the plain ones otherwise. For the non-Theis case,
 * the remaining values are passed in as a double array. The redraw always uses the default x
 * range, not Globals.lowerXRange.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.Range;

import view.util.AbstractPlotDrawingStrategy;
import view.util.CombinedHantushPlotDrawingStrategy;
import view.util.CombinedTheisPlotDrawingStrategy;
import view.util.HantushPlotDrawingStrategy;
import view.util.TheisPlotDrawingStrategy;

public class RemoveROverBButtonHandler implements ActionListener {

	private JList lstROverB;
	private ChartPanel panel;

	public RemoveROverBButtonHandler(JList lstROverB, ChartPanel panel) {

		this.lstROverB = lstROverB;
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		DefaultListModel model = (DefaultListModel) lstROverB.getModel();
		int index = lstROverB.getSelectedIndex();
		// getSelectedIndex returns -1 when nothing is selected, and then nothing changes.
		if (index < 0) return;
		model.remove(index);
		lstROverB.setModel(model);
		double[] rOverBList = getROverBList(model);
		String s = Globals.getInstance().AQUIFER_TYPE;
		if (s.equals("Nonleaky Aquifer - using Theis Well Function")) {
			if (Globals.getInstance().IS_OVERLAPPED) Globals.getInstance().strategy = new CombinedTheisPlotDrawingStrategy();
			else Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
		}
		else {
			{
			if (Globals.getInstance().IS_OVERLAPPED) Globals.getInstance().strategy = new CombinedHantushPlotDrawingStrategy();
			else Globals.getInstance().strategy = new HantushPlotDrawingStrategy();
			}
			((HantushPlotDrawingStrategy) Globals.getInstance().strategy).setROverBList(rOverBList);
		}
		AbstractPlotDrawingStrategy strategy = Globals.getInstance().strategy;
		JFreeChart chart = strategy.draw(panel, lstROverB, 
																											new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX), 
																											null, true, true);
																												
		// Zoom factors of 1 keep the scale fixed when the user zooms.
		if (chart != null) {
			panel.setChart(chart);
			panel.setZoomInFactor(1);
			panel.setZoomOutFactor(1);
			panel.setToolTipText(null);
		}	
	}
	
	/**
	 * Copies the list into an array in list order. For example, [0.1, 0.5] with 0.1 removed gives
	 * {0.5}. Every element must be a Double, otherwise the cast throws ClassCastException.
	 */
	private double[] getROverBList(DefaultListModel model) {
		double[] rOverBList = new double[model.getSize()];
		for (int i = 0; i < model.getSize(); i++) {
			rOverBList[i] = ((Double) model.elementAt(i)).doubleValue();
		}
		return rOverBList;
	}
	
}
