/*
 * Runs one short test for each job of the program through an AquiferWindow, checking chart
 * datasets, axis bounds, label text and Globals. Most jobs after the overlay start from
 * overlaid(), so Q and r are the values enterQAndR enters. The expected T and S are derived from Q
 * and R below rather than written out, except where a formatted string is fixed.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.imagemap.StandardToolTipTagFragmentGenerator;
import org.jfree.data.xy.XYDataset;
import org.junit.Test;

import controller.buttonhandler.ScaleSButtonHandler;
import controller.buttonhandler.ScaleTButtonHandler;
import view.component.DoubleTextField;
import view.util.TableModelInterpreter;

/**
 * One short test for each job of the program, through the handlers as the windows join them.
 */
public class JobsTest {

	/**
	 * These match the Q and r that enterQAndR enters, in m^3/sec and m.
	 */
	static final double Q = 0.0315, R = 7;
	/** With no move, the match point has W(u) equal to the drawdown, so T = Q / 4 pi. */
	static final double T = Q / (4 * Math.PI);

	@Test
	public void startDrawsTheTheisTypeCurveOnLogAxes() {
		AquiferWindow w = new AquiferWindow();
		// The domain axis is 1/u and the range axis W(u), both on log scales.
		assertTrue(w.typePlot().getDomainAxis() instanceof LogarithmicAxis);
		assertEquals(1.0, w.typePlot().getDomainAxis().getLowerBound(), 0);
		assertEquals(10000.0, w.typePlot().getDomainAxis().getUpperBound(), 0);
		assertEquals(0.1, w.typePlot().getRangeAxis().getLowerBound(), 0);
		assertEquals(10.0, w.typePlot().getRangeAxis().getUpperBound(), 0);
		// W(u) at 1/u = 1 is W(1) = 0.2194.
		assertEquals(0.2194, w.typePlot().getDataset().getYValue(0, 0), 1e-3);
	}

	@Test
	public void addRowNumbersTheNewRow() {
		AquiferWindow w = new AquiferWindow();
		w.addRow.actionPerformed(null);
		assertEquals(11, w.model.getRowCount());
		assertEquals(11, w.model.getValueAt(10, 0));
	}

	@Test
	public void saveWritesTheCountAndOneLinePerRow() {
		AquiferWindow w = new AquiferWindow().type(new double[][] {{20.3, 0.199}});
		String[] lines = new TableModelInterpreter(w.model).toSpaceSeparatedStringArray(w.table.getSelectedRows());
		// One data row gives the count 1 then the row, with the blank units filled in as sec and
		// m.
		assertArrayEquals(new String[] {"1", "1\t20.3\tsec\t0.199\tm"}, lines);
	}

	@Test
	public void plotDataDrawsDrawdownAgainstTimeOnWholeDecades() {
		AquiferWindow w = new AquiferWindow().type(AquiferWindow.SAMPLE);
		w.plotData.actionPerformed(null);
		XYDataset points = w.fieldChart.getChart().getXYPlot().getDataset();
		assertEquals(10, points.getItemCount(0));
		assertEquals(20.3, points.getXValue(0, 0), 0);
		assertEquals(0.199, points.getYValue(0, 0), 0);
		// 20.3 to 222 sec widen to the whole decades 10 and 1000.
		assertEquals(10.0, w.fieldChart.getChart().getXYPlot().getDomainAxis().getLowerBound(), 0);
		assertEquals(1000.0, w.fieldChart.getChart().getXYPlot().getDomainAxis().getUpperBound(), 0);
	}

	@Test
	public void pumpingRateAndDistanceAreTakenWhenTheFieldIsLeft() {
		AquiferWindow w = new AquiferWindow();
		w.enterQAndR();
		assertEquals("0.0315 m^3/sec", Globals.getInstance().pumpingRate.toString());
		assertEquals("7.0 m", Globals.getInstance().radius.toString());
	}

	@Test
	public void choosingHantushDrawsOneCurvePerROverB() {
		AquiferWindow w = new AquiferWindow();
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		// Hantush starts with three r/B values, each its own series, and the r/B controls are
		// enabled.
		assertEquals(3, w.typePlot().getDataset().getSeriesCount());
		assertEquals(3, w.lstROverB.getModel().getSize());
		assertTrue(w.cmdAddROverB.isEnabled());
	}

	@Test
	public void addingAnROverBAddsACurve() {
		AquiferWindow w = new AquiferWindow();
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		w.txtNewROverB.setText("0.2");
		w.addROverB.actionPerformed(null);
		assertEquals(4, w.typePlot().getDataset().getSeriesCount());
		// The list stays sorted, and 0.2 takes the fourth colour: the first three belong to 0.1,
		// 0.5 and 1.0.
		assertEquals(0.2, w.lstROverB.getModel().getElementAt(1));
		// Colours follow the r/B value, not the list position: 0.2 at index 1 is blue, while 0.5,
		// moved to index 2, keeps its own colour.
		assertEquals(java.awt.Color.blue, w.typePlot().getRenderer().getSeriesPaint(1));
		assertEquals(new java.awt.Color(128, 0, 0), w.typePlot().getRenderer().getSeriesPaint(2));
		// Series 1, drawn in that colour, is the curve for r/B = 0.2: it levels off at
		// 2 K0(0.2) = 3.5054.
		XYDataset curves = w.typePlot().getDataset();
		// The last point lies farthest along 1/u, where the curve has levelled off.
		assertEquals(3.5054, curves.getYValue(1, curves.getItemCount(1) - 1), 1e-3);
		// Removing the selected 0.2 leaves the three starting curves.
		w.lstROverB.setSelectedIndex(1);
		w.removeROverB.actionPerformed(null);
		assertEquals(3, w.typePlot().getDataset().getSeriesCount());
	}

	@Test
	public void plotOnTypeCurveOverlaysTheData() {
		AquiferWindow w = new AquiferWindow().overlaid();
		// The data become dataset 1 on the type plot, with a hidden domain axis of their own.
		assertTrue(Globals.getInstance().IS_OVERLAPPED);
		assertEquals(10, w.typePlot().getDataset(1).getItemCount(0));
		assertFalse(w.typePlot().getDomainAxis(1).isVisible());
	}

	@Test
	public void anArrowKeyMovesTheData() {
		AquiferWindow w = new AquiferWindow().overlaid();
		// pressOn calls keyPressed directly, since a headless panel cannot take focus.
		pressOn(w.typeChart, KeyEvent.VK_RIGHT);
		// The middle point's sheet x, 77.4 / 10 = 7.74, grows by the x increment 1.
		assertEquals(20.3 * 8.74 / 7.74, w.typePlot().getDataset(1).getXValue(0, 0), 1e-9);
	}

	@Test
	public void scaleOneOverURescalesToWholeDecades() {
		AquiferWindow w = new AquiferWindow();
		w.txtXLeft.setText("3");
		w.txtXRight.setText("250");
		// 3 rounds down to 1 and 250 up to 1000.
		w.scaleOneOverU.actionPerformed(null);
		assertEquals(1.0, w.typePlot().getDomainAxis().getLowerBound(), 0);
		assertEquals(1000.0, w.typePlot().getDomainAxis().getUpperBound(), 0);
	}

	@Test
	public void calculateGivesTAndSFromTheMatchPoint() {
		AquiferWindow w = new AquiferWindow().overlaid();
		w.calculate.actionPerformed(null);
		// Q / 4 pi = 0.0315 / 12.566 gives 2.50669e-03 m^2/sec.
		assertEquals("2.506690e-03", w.lblTValue.getText());
		// S = 4 T u t / r^2; with the middle point at 77.4 sec and 1/u = 7.74, t u = 10, so S = 40
		// T / 49.
		assertEquals(String.format("%e", 40 * T / (R * R)), w.lblSValue.getText());
	}

	@Test
	public void convertShowsTInOtherUnits() {
		AquiferWindow w = new AquiferWindow().overlaid();
		w.calculate.actionPerformed(null);
		w.cmbTNum.setSelectedItem("ft");
		w.cmbTDen.setSelectedItem("day");
		w.convert.actionPerformed(null);
		// T in m^2/sec times 3.280839895 squared for ft^2 and 86400 seconds in a day.
		assertEquals(String.format("%e", T * 3.280839895 * 3.280839895 * 86400), w.lblTValue.getText());
	}

	@Test
	public void clearPlotsBringsBothChartsBack() {
		AquiferWindow w = new AquiferWindow().overlaid();
		// Clear Plots drops the overlay, the stored input data and both data datasets.
		w.clearPlots.actionPerformed(null);
		assertFalse(Globals.getInstance().IS_OVERLAPPED);
		assertNull(Globals.getInstance().inputData);
		assertNull(w.fieldChart.getChart().getXYPlot().getDataset());
		assertNull(w.typePlot().getDataset(1));
	}

	@Test
	public void partsNoWindowPlacesWorkWhenCalled() {
		AquiferWindow w = new AquiferWindow();
		JTextField min = new JTextField("0.35"), max = new JTextField("35");
		// 0.35 to 35 round out to 0.1 and 100, stored in Globals upperYRange.
		new ScaleSButtonHandler(min, max, w.typeChart, w.lstROverB).actionPerformed(null);
		assertEquals(0.1, Globals.getInstance().upperYRange.getLowerBound(), 0);
		assertEquals(100.0, Globals.getInstance().upperYRange.getUpperBound(), 0);
		min.setText("250");
		max.setText("200000");
		// 250 to 200000 round out to 100 and 1000000 on the data's time axis, index 1.
		new ScaleTButtonHandler(min, max, w.typeChart, w.lstROverB).actionPerformed(null);
		assertEquals(100.0, w.typePlot().getDomainAxis(1).getLowerBound(), 0);
		assertEquals(1000000.0, w.typePlot().getDomainAxis(1).getUpperBound(), 0);

		DoubleTextField field = new DoubleTextField(2.5, 5);
		assertEquals(2.5, field.getValue(), 0);
		// A digit is left to the field, a letter is consumed.
		assertFalse(field.handleEvent(new Event(field, 0, Event.KEY_PRESS, 0, 0, '5', 0)));
		assertTrue(field.handleEvent(new Event(field, 0, Event.KEY_PRESS, 0, 0, 'a', 0)));
		// The tooltip text is escaped for an HTML attribute, and an existing entity such as &lt;
		// has its ampersand escaped again.
		assertEquals(" title=\"&lt;b&gt; &#39;x&#39; &quot;y&quot; &amp;lt;\" alt=\"\"",
				new StandardToolTipTagFragmentGenerator().generateToolTipFragment("<b> 'x' \"y\" &lt;"));
	}

	static void pressOn(ChartPanel panel, int keyCode) {
		// Every key listener gets a KEY_PRESSED event with only the key code set, which reaches
		// the CursorMoveHandler that AquiferWindow registered.
		for (java.awt.event.KeyListener listener : panel.getKeyListeners()) {
			listener.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
		}
	}
}
