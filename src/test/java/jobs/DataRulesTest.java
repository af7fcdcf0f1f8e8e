/*
 * Checks the rules behind the field-data table, Save, Plot Data and the Q and r fields, each test
 * on a new AquiferWindow with fresh Globals. Handlers are called directly, and the model or
 * Globals is read afterwards. A HeadlessException is taken as proof that an error dialog was
 * opened.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.awt.event.FocusListener;

import model.global.Globals;

import org.jfree.data.xy.XYDataset;
import org.junit.Test;

import view.util.TableModelInterpreter;

/**
 * The rules under the field-data table, Save to File, Plot Data and the Q and r fields.
 */
public class DataRulesTest {

	/**
	 * Two Add Rows give twelve rows; deleting rows 0 and 1 removes them outright, leaving ten with
	 * the third typed row (time 3) on top, renumbered 1.
	 */
	@Test
	public void deleteRowRemovesRowsAboveTenAndBlanksAndClosesUpAtTen() {
		AquiferWindow w = new AquiferWindow();
		w.addRow.actionPerformed(null);
		w.addRow.actionPerformed(null);
		w.type(new double[][] {{1, 0.1}, {2, 0.2}, {3, 0.3}});
		w.table.setRowSelectionInterval(0, 1);
		w.deleteRow.actionPerformed(null);
		assertEquals(10, w.model.getRowCount());
		assertEquals(3.0, w.model.getValueAt(0, 1));
		assertEquals(1, w.model.getValueAt(0, 0));

		// At ten rows, deleting row 0 moves time 2 up, leaves row 1 blank yet still numbered 2,
		// and keeps ten rows.
		w.type(new double[][] {{1, 0.1}, {2, 0.2}});
		w.table.setRowSelectionInterval(0, 0);
		w.deleteRow.actionPerformed(null);
		assertEquals(10, w.model.getRowCount());
		assertEquals(2.0, w.model.getValueAt(0, 1));
		assertNull(w.model.getValueAt(1, 1));
		assertEquals(2, w.model.getValueAt(1, 0));
	}

	@Test
	public void clearTableLeavesTenNumberedEmptyRowsOfTheSameColumns() {
		// Ten sample rows plus one added makes eleven; Clear Table must go back to ten, not keep
		// the extra row.
		AquiferWindow w = new AquiferWindow().type(AquiferWindow.SAMPLE);
		w.addRow.actionPerformed(null);
		w.clearTable.actionPerformed(null);
		assertEquals(10, w.table.getRowCount());
		assertEquals(10, w.table.getValueAt(9, 0));
		assertNull(w.table.getValueAt(0, 1));
		assertEquals(Double.class, w.table.getModel().getColumnClass(1));
	}

	@Test
	public void sameUnitButtonsCopyRowOnesUnitToEveryRowWithATime() {
		AquiferWindow w = new AquiferWindow().type(new double[][] {{1, 0.1}, {2, 0.2}});
		w.model.setValueAt("min", 0, 2);
		w.model.setValueAt("cm", 0, 4);
		w.sameTimeUnit.actionPerformed(null);
		w.sameDrawdownUnit.actionPerformed(null);
		assertEquals("min", w.model.getValueAt(1, 2));
		assertEquals("cm", w.model.getValueAt(1, 4));
		// Row 3 has no time, so its unit stays null; the handlers also publish the table model in
		// Globals tModel.
		assertNull(w.model.getValueAt(2, 2));
		assertSame(w.model, Globals.getInstance().tModel);

		// With no unit in row 1, the defaults sec and m are copied.
		w.model.setValueAt(null, 0, 2);
		w.model.setValueAt(null, 0, 4);
		w.sameTimeUnit.actionPerformed(null);
		w.sameDrawdownUnit.actionPerformed(null);
		assertEquals("sec", w.model.getValueAt(1, 2));
		assertEquals("m", w.model.getValueAt(1, 4));
	}

	@Test
	public void saveSkipsEmptyRowsRenumbersAndFillsBlanksWithDefaults() {
		// Only row 1 has a time and row 4 a drawdown, and no row is selected.
		AquiferWindow w = new AquiferWindow();
		w.model.setValueAt(20.3, 1, 1);
		w.model.setValueAt("min", 1, 2);
		w.model.setValueAt(0.5, 4, 3);
		String[] lines = new TableModelInterpreter(w.model).toSpaceSeparatedStringArray(w.table.getSelectedRows());
		// The first line is the count of rows with data; each row is renumbered from 1, with a
		// blank value written as 0.0 and a blank unit as sec or m.
		assertArrayEquals(new String[] {"2", "1\t20.3\tmin\t0.0\tm", "2\t0.0\tsec\t0.5\tm"}, lines);
	}

	@Test
	public void plotDataNormalisesMixedUnitsToRowOnes() {
		// Row 1 is 30 sec and 0.5 m, row 2 is 2 min and 150 cm once its units are set.
		AquiferWindow w = new AquiferWindow().type(new double[][] {{30, 0.5}, {2, 150}});
		w.model.setValueAt("min", 1, 2);
		w.model.setValueAt("cm", 1, 4);
		w.plotData.actionPerformed(null);
		XYDataset points = w.fieldChart.getChart().getXYPlot().getDataset();
		// Row 2: 2 min is 120 sec, 150 cm is 1.5 m.
		assertEquals(120.0, points.getXValue(0, 1), 1e-9);
		assertEquals(1.5, points.getYValue(0, 1), 1e-9);
		// The blank units of row 1 were filled in with the defaults.
		assertEquals("sec", w.model.getValueAt(0, 2));
		// Drawdown 0.5 to 1.5 widens to the decades 0.1 to 10.
		assertEquals(0.1, Globals.getInstance().upperYRange.getLowerBound(), 1e-12);
		// 0.1 is the decade at or below 0.5, and 10 the decade at or above 1.5.
		assertEquals(10.0, Globals.getInstance().upperYRange.getUpperBound(), 1e-12);
	}

	@Test
	public void leavingQOrRAgainChangesOnlyTheValue() {
		AquiferWindow w = new AquiferWindow();
		w.enterQAndR();
		// A second edit replaces the value and keeps the units chosen before.
		w.txtQ.setText("0.05");
		w.qHandler.focusLost(null);
		w.txtR.setText("");
		w.rHandler.focusLost(null);
		assertEquals("0.05 m^3/sec", Globals.getInstance().pumpingRate.toString());
		// A blank distance is taken as 1.
		assertEquals("1.0 m", Globals.getInstance().radius.toString());
	}

	@Test
	public void textThatIsNoNumberIsReportedAndAUnitChangeKeepsTheValue() {
		AquiferWindow w = new AquiferWindow();
		w.enterQAndR();
		// A lone point gets past the key filter but is no number, so both handlers must report it.
		w.txtQ.setText(".");
		w.txtR.setText(".");
		// Each handler is tried on its own; fail runs only if focusLost returns without opening
		// the dialog.
		for (FocusListener handler : new FocusListener[] {w.qHandler, w.rHandler}) {
			try {
				handler.focusLost(null);
				fail("The text that is no number was not reported.");
			} catch (HeadlessException messageShown) {
				// The message dialog, which a headless run cannot open.
			}
		}
		// After the failed reads a unit change rebuilds Q and r from the last good values, 0.0315
		// and 7, in the new units.
		w.cmbQNum.setSelectedItem("ft^3");
		w.cmbR.setSelectedItem("ft");
		assertEquals("0.0315 ft^3/sec", Globals.getInstance().pumpingRate.toString());
		assertEquals("7.0 ft", Globals.getInstance().radius.toString());
	}

	@Test
	public void aUnitChangeRebuildsQAndROnceTheyExist() {
		AquiferWindow w = new AquiferWindow();
		// Text alone, never taken by focusLost, does not let a unit change build a pumping rate.
		w.txtQ.setText("2");
		w.cmbQNum.setSelectedItem("gallon");
		assertNull(Globals.getInstance().pumpingRate);

		w.enterQAndR();
		w.cmbQNum.setSelectedItem("ft^3");
		w.cmbQDen.setSelectedItem("min");
		w.cmbR.setSelectedItem("ft");
		assertEquals("0.0315 ft^3/min", Globals.getInstance().pumpingRate.toString());
		assertEquals("7.0 ft", Globals.getInstance().radius.toString());
	}
}
