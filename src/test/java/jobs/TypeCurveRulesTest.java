/*
 * Checks the rules behind the well-function choice, the r/B list, the overlay, curve matching and
 * rescaling of the type curve. Each test builds a fresh AquiferWindow, drives the combo and
 * handlers, and reads datasets, axes, controls and Globals. Arrow-key tests measure moves from the
 * middle sample point, 77.4 sec and 0.807 m, which starts at 1/u = 7.74 and W(u) = 0.807.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import model.global.Globals;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.junit.Test;

/**
 * The rules under the well-function choice, the r/B list, the overlay, curve matching and the
 * rescaling of the type curve.
 */
public class TypeCurveRulesTest {

	@Test
	public void choosingTheisAgainDisablesROverBAndClearsTheResult() {
		AquiferWindow w = new AquiferWindow();
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		w.lblTValue.setText("1");
		w.lblSValue.setText("2");
		// These results and the ft unit should be cleared by going back to Theis.
		w.cmbTNum.setSelectedItem("ft");
		w.cmbChoice.setSelectedItem(AquiferWindow.THEIS);
		assertFalse(w.cmdAddROverB.isEnabled());
		assertFalse(w.lstROverB.isEnabled());
		assertEquals("", w.lblTValue.getText());
		assertEquals("", w.lblSValue.getText());
		// The T unit goes back to m.
		assertEquals("m", w.cmbTNum.getSelectedItem());
		assertEquals(1, w.typePlot().getDataset().getSeriesCount());
		assertEquals(AquiferWindow.THEIS, Globals.getInstance().AQUIFER_TYPE);

		// Choosing what is already chosen changes nothing.
		JFreeChart shown = w.typeChart.getChart();
		w.cmbChoice.setSelectedItem(AquiferWindow.THEIS);
		// No redraw: the very same chart object is kept.
		assertEquals(shown, w.typeChart.getChart());
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		assertTrue(w.cmdAddROverB.isEnabled());
	}

	@Test
	public void addAndRemoveDoNothingWithoutAValueOrASelection() {
		AquiferWindow w = new AquiferWindow();
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		// Blank text is no r/B value, and no list item is selected for Remove.
		w.txtNewROverB.setText("  ");
		w.addROverB.actionPerformed(null);
		w.removeROverB.actionPerformed(null);
		assertEquals(3, w.lstROverB.getModel().getSize());
		assertEquals(3, w.typePlot().getDataset().getSeriesCount());
	}

	@Test
	public void theOverlayStretchesTheDataAxesToTheTypeCurvesDecades() {
		AquiferWindow w = new AquiferWindow().overlaid();
		// The data span 10 to 1000 (two decades), the type curve 1 to 10000 (four).
		assertEquals(10.0, w.typePlot().getDomainAxis(1).getLowerBound(), 1e-9);
		// The data axis spans 10 to 100000, four decades, so each data decade lines up with one
		// decade of 1/u.
		assertEquals(100000.0, w.typePlot().getDomainAxis(1).getUpperBound(), 1e-6);
		assertEquals(0.1, w.typePlot().getRangeAxis(1).getLowerBound(), 1e-12);
		assertEquals(10.0, w.typePlot().getRangeAxis(1).getUpperBound(), 1e-12);
	}

	@Test
	public void theOverlayWorksOnTheHantushCurvesAndAnROverBKeepsIt() {
		AquiferWindow w = new AquiferWindow();
		w.cmbChoice.setSelectedItem(AquiferWindow.HANTUSH);
		w.overlaid();
		assertEquals(10, w.typePlot().getDataset(1).getItemCount(0));
		w.txtNewROverB.setText("0.2");
		w.addROverB.actionPerformed(null);
		assertEquals(4, w.typePlot().getDataset().getSeriesCount());
		// Redrawing the curves for a new r/B keeps the overlaid points.
		assertEquals(10, w.typePlot().getDataset(1).getItemCount(0));
	}

	@Test
	public void plotOnTypeCurveWithoutPlottedDataOverlaysNothing() {
		AquiferWindow w = new AquiferWindow();
		// No Plot Data before this, so nothing is overlaid.
		w.plotOnTypeCurve.actionPerformed(null);
		assertFalse(Globals.getInstance().IS_OVERLAPPED);
		assertNull(w.typePlot().getDataset(1));
	}

	@Test
	public void eachArrowKeyMovesByTheIncrementAtTheMiddlePoint() {
		AquiferWindow w = new AquiferWindow().overlaid();
		XYPlot plot = w.typePlot();
		// The middle point, 77.4 sec and 0.807 m, sits at 1/u = 7.74 and W(u) = 0.807.
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_RIGHT);
		// Right adds the increment 1 to the middle point's 1/u, 7.74 to 8.74, stored as the log10
		// of the ratio.
		assertEquals(Math.log10(8.74 / 7.74), Globals.getInstance().xMovement, 1e-12);
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_LEFT);
		assertEquals(0, Globals.getInstance().xMovement, 1e-12);
		assertEquals(20.3, plot.getDataset(1).getXValue(0, 0), 1e-9);

		JobsTest.pressOn(w.typeChart, KeyEvent.VK_UP);
		// Up adds 0.1 to W(u), 0.807 to 0.907, which scales every drawdown by that ratio.
		assertEquals(Math.log10(0.907 / 0.807), Globals.getInstance().yMovement, 1e-12);
		assertEquals(0.199 * 0.907 / 0.807, plot.getDataset(1).getYValue(0, 0), 1e-9);
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_DOWN);
		assertEquals(0, Globals.getInstance().yMovement, 1e-12);
		assertEquals(0.199, plot.getDataset(1).getYValue(0, 0), 1e-9);
	}

	@Test
	public void leftAndDownStopWhereTheIncrementWouldPassZero() {
		AquiferWindow w = new AquiferWindow().overlaid();
		w.txtXShift.setText("100");
		w.txtYShift.setText("5");
		w.setIncrement.actionPerformed(null);
		// 7.74 - 100 and 0.807 - 5 would be negative, so neither key moves anything.
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_LEFT);
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_DOWN);
		assertEquals(0, Globals.getInstance().xMovement, 0);
		assertEquals(0, Globals.getInstance().yMovement, 0);
		assertEquals(20.3, w.typePlot().getDataset(1).getXValue(0, 0), 1e-9);
	}

	@Test
	public void arrowKeysDoNothingBeforeTheOverlay() {
		AquiferWindow w = new AquiferWindow();
		// With no overlay an arrow moves nothing and adds no dataset.
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_RIGHT);
		assertEquals(0, Globals.getInstance().xMovement, 0);
		assertNull(w.typePlot().getDataset(1));
	}

	@Test
	public void setIncrementReadsBothFieldsAndFillsBlanksWithTheDefaults() {
		AquiferWindow w = new AquiferWindow();
		w.txtXShift.setText("2.5");
		w.txtYShift.setText("0.25");
		w.setIncrement.actionPerformed(null);
		assertEquals(2.5, Globals.getInstance().xIncrement, 0);
		assertEquals(0.25, Globals.getInstance().yIncrement, 0);
		w.txtXShift.setText("");
		w.txtYShift.setText("");
		// Blank fields take the defaults 1.0 and 0.1 and show them again in the fields.
		w.setIncrement.actionPerformed(null);
		assertEquals(1.0, Globals.getInstance().xIncrement, 0);
		assertEquals("0.1", w.txtYShift.getText());
	}

	@Test
	public void scaleWuRoundsOutToDecadesAndAReversedPairClearsTheFields() {
		AquiferWindow w = new AquiferWindow();
		w.txtYBottom.setText("0.35");
		w.txtYTop.setText("35");
		// 0.35 rounds down to 0.1 and 35 up to 100.
		w.scaleWu.actionPerformed(null);
		assertEquals(0.1, w.typePlot().getRangeAxis().getLowerBound(), 1e-12);
		assertEquals(100.0, w.typePlot().getRangeAxis().getUpperBound(), 1e-9);

		w.txtXLeft.setText("500");
		w.txtXRight.setText("5");
		// Left above right is rejected: both fields are emptied and the range stays 1 to 10000.
		w.scaleOneOverU.actionPerformed(null);
		assertEquals("", w.txtXLeft.getText());
		assertEquals("", w.txtXRight.getText());
		assertEquals(10000.0, Globals.getInstance().lowerXRange.getUpperBound(), 0);
	}

	@Test
	public void scaleOneOverUKeepsTheOverlaidDataOnTheSameSheet() {
		AquiferWindow w = new AquiferWindow().overlaid();
		// A blank left bound is accepted; the right bound 999 rounds up to 1000.
		w.txtXLeft.setText("");
		w.txtXRight.setText("999");
		w.scaleOneOverU.actionPerformed(null);
		// Three decades of 1/u now face the data's two, so the hidden time axis spans three.
		assertEquals(10000.0, w.typePlot().getDomainAxis(1).getUpperBound(), 1e-6);
		// All ten points stay overlaid after the rescale.
		assertEquals(10, w.typePlot().getDataset(1).getItemCount(0));
	}
}
