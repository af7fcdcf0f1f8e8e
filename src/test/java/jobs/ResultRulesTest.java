/*
 * Checks the rules behind Calculate, Convert, Clear Plots, the numeric key filter and a null
 * tooltip. Most tests start from an overlaid window, then press arrows, change units or rescale
 * before reading labels, Globals and axes. Expected results are built with String.format("%e")
 * from the T shared with JobsTest.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.imagemap.StandardToolTipTagFragmentGenerator;
import org.junit.Test;

import controller.textfieldhandler.DoubleTextFieldHandler;

/**
 * The rules under Calculate S and T, Convert, Clear Plots, the numeric fields and the tooltip
 * fragment of a missing tooltip.
 */
public class ResultRulesTest {

	/**
	 * T = Q / 4 pi from JobsTest.
	 */
	static final double T = JobsTest.T;

	@Test
	public void calculateAfterAMoveTakesTheMovedMatchPoint() {
		AquiferWindow w = new AquiferWindow().overlaid();
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_RIGHT);
		w.calculate.actionPerformed(null);
		// The middle point, 77.4 sec, now sits at 1/u = 8.74; W(u) still equals the drawdown.
		assertEquals(String.format("%e", T), w.lblTValue.getText());
		// S = 4 T u t / r^2 = 4 T times 77.4 over 49 times 8.74.
		assertEquals(String.format("%e", 4 * T * 77.4 / (7 * 7 * 8.74)), w.lblSValue.getText());
	}

	@Test
	public void calculateTakesTheDistanceInFeet() {
		AquiferWindow w = new AquiferWindow();
		// r is set in ft before overlaid() enters 7, so r becomes 7 ft, or 2.1336 m.
		w.cmbR.setSelectedItem("ft");
		w.overlaid();
		w.calculate.actionPerformed(null);
		double r = 7 * 0.3048;
		assertEquals(String.format("%e", 40 * T / (r * r)), w.lblSValue.getText());
	}

	@Test
	public void calculateDoesNothingWithoutAnOverlay() {
		AquiferWindow w = new AquiferWindow().type(AquiferWindow.SAMPLE);
		w.plotData.actionPerformed(null);
		w.enterQAndR();
		// Without Plot on Type Curve, Calculate leaves the T label empty.
		w.calculate.actionPerformed(null);
		assertEquals("", w.lblTValue.getText());
	}

	@Test
	public void convertToGallonPerFootHidesTheSquareAndUsesItsFactor() {
		AquiferWindow w = new AquiferWindow();
		// Before any Calculate, Convert has no T to convert.
		w.convert.actionPerformed(null);
		assertEquals("", w.lblTValue.getText());

		w.overlaid();
		w.calculate.actionPerformed(null);
		w.cmbTNum.setSelectedItem("gallon/ft");
		w.cmbTDen.setSelectedItem("day");
		// Choosing gallon/ft hides the square before Convert runs.
		assertFalse(w.lblSquare.isVisible());
		w.convert.actionPerformed(null);
		// 1 m^2 is 10.7639 ft^2, and 1 ft^3 holds 7.48052 gallons: 80.5196412 gallon/ft.
		assertEquals(String.format("%e", T * 86400 * 80.5196412), w.lblTValue.getText());
		w.cmbTNum.setSelectedItem("m");
		assertTrue(w.lblSquare.isVisible());
	}

	@Test
	public void clearPlotsResetsRangesIncrementsAndFields() {
		AquiferWindow w = new AquiferWindow().overlaid();
		w.txtXShift.setText("3");
		w.setIncrement.actionPerformed(null);
		JobsTest.pressOn(w.typeChart, KeyEvent.VK_RIGHT);
		w.txtXLeft.setText("10");
		w.scaleOneOverU.actionPerformed(null);
		w.clearPlots.actionPerformed(null);
		Globals g = Globals.getInstance();
		// Clear Plots resets the move, the increment, the shift and range fields, the ranges in
		// Globals and the axes of both charts.
		assertEquals(0, g.xMovement, 0);
		assertEquals(1.0, g.xIncrement, 0);
		assertEquals("1.0", w.txtXShift.getText());
		assertEquals("", w.txtXLeft.getText());
		assertEquals(1.0, g.lowerXRange.getLowerBound(), 0);
		assertEquals(10000.0, g.overlapXRange.getUpperBound(), 0);
		assertEquals(10.0, w.fieldChart.getChart().getXYPlot().getRangeAxis().getUpperBound(), 0);
		assertEquals(1.0, w.typePlot().getDomainAxis().getLowerBound(), 0);
	}

	@Test
	public void numericFieldsKeepOnlyAPlainDecimalNumber() {
		JTextField field = new JTextField();
		DoubleTextFieldHandler filter = new DoubleTextFieldHandler(field);
		// a and x are consumed and the second point too, leaving 0.03155.
		for (char c : "a0.03x15.5".toCharArray()) {
			KeyEvent typed = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
			filter.keyTyped(typed);
			if (!typed.isConsumed()) field.setText(field.getText() + c);
			// The caret is moved to the end, so the next keystroke has an empty selection at the
			// end of the text.
			field.setCaretPosition(field.getText().length());
		}
		assertEquals("0.03155", field.getText());
		KeyEvent backspace = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\b');
		filter.keyTyped(backspace);
		// A control character passes even though the text it leaves is not checked.
		assertFalse(backspace.isConsumed());
		// A point may replace a selected point.
		field.setText("0.5");
		// Replacing the selected point leaves 0.5, still one point.
		field.select(1, 2);
		KeyEvent point = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '.');
		filter.keyTyped(point);
		assertFalse(point.isConsumed());
	}

	@Test
	public void aMissingTooltipBecomesTheTextNull() {
		// null becomes the text null in the attribute.
		assertEquals(" title=\"null\" alt=\"\"",
				new StandardToolTipTagFragmentGenerator().generateToolTipFragment(null));
	}
}
