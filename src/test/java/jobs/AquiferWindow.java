/*
 * Builds, without showing anything, the Swing controls, JFreeChart panels and handlers that the
 * rule tests drive, and offers steps that act as a user would. The constructor resets the Globals
 * singleton first, since the handlers read and write shared state there, then builds the field
 * chart and the type chart, and only then creates the handlers that take those panels. Tests reach
 * each handler through its field and call actionPerformed or focusLost with a null event. type,
 * enterQAndR and overlaid follow the usual order: rows, Plot Data, Q and r, then Plot on Type
 * Curve.
 */
package jobs;

import java.lang.reflect.Field;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import model.global.Globals;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;

import controller.buttonhandler.AddROverBButtonHandler;
import controller.buttonhandler.AddRowButtonHandler;
import controller.buttonhandler.CalculateButtonHandler;
import controller.buttonhandler.ClearPlotButtonHandler;
import controller.buttonhandler.ClearTableButtonHandler;
import controller.buttonhandler.ConvertButtonHandler;
import controller.buttonhandler.DeleteRowButtonHandler;
import controller.buttonhandler.IncrementButtonHandler;
import controller.buttonhandler.PlotDataButtonHandler;
import controller.buttonhandler.PlotTypeCurveButtonHandler;
import controller.buttonhandler.RemoveROverBButtonHandler;
import controller.buttonhandler.SameDrawdownUnitButtonHandler;
import controller.buttonhandler.SameTimeUnitButtonHandler;
import controller.buttonhandler.ScaleOneOverUButtonHandler;
import controller.buttonhandler.ScaleWuButtonHandler;
import controller.chartpanelhandler.CursorMoveHandler;
import controller.comboboxhandler.ChoiceHandler;
import controller.comboboxhandler.QUnitHandler;
import controller.comboboxhandler.RComboHandler;
import controller.comboboxhandler.TNumHandler;
import controller.textfieldhandler.QHandler;
import controller.textfieldhandler.RHandler;

import view.util.TheisPlotDrawingStrategy;

/**
 * The desktop window's controls and handlers, built headless and joined as AquiferFrame joins
 * them, with fresh Globals. Handlers are reached through the fields the window wires them to.
 */
class AquiferWindow {

	/**
	 * Tests select these by their exact text and compare Globals AQUIFER_TYPE with THEIS after a
	 * choice, so each must stay identical to its combo item.
	 */
	static final String THEIS = "Nonleaky Aquifer - using Theis Well Function";
	static final String HANTUSH = "Leaky Aquifer - using Hantush-Jacob Well Function";

	/** The applet's first ten sample rows: 20.3 to 222 sec, 0.199 to 1.469 m. */
	static final double[][] SAMPLE = {{20.3, 0.199}, {26.6, 0.29}, {34.8, 0.399}, {45.5, 0.523},
			{59.4, 0.659}, {77.4, 0.807}, {101.0, 0.963}, {131.0, 1.126}, {171.0, 1.296},
			{222.0, 1.469}};

	/**
	 * Its model is set in the constructor, so the table and the field called model are always the
	 * same data.
	 */
	final JTable table = new JTable();
	/**
	 * Ten rows numbered 1 to 10 in column 0, with time and drawdown in columns 1 and 3 and their
	 * units in 2 and 4; type() and the tests address cells by these indices.
	 */
	final DefaultTableModel model = new DefaultTableModel(new Object[][] {{1}, {2}, {3}, {4}, {5},
			{6}, {7}, {8}, {9}, {10}}, new String[] {"Observation No.", "Time", "Unit", "Drawdown", "Unit"}) {
		private static final long serialVersionUID = 1L;
		// Time and drawdown report Double and the number column Integer; a test checks that column
		// 1 is still Double after Clear Table.
		Class<?>[] columnTypes = {Integer.class, Double.class, String.class, Double.class, String.class};
		public Class<?> getColumnClass(int columnIndex) {
			return columnTypes[columnIndex];
		}
	};
	/**
	 * Assigned in the constructor: a log-log chart of the raw field data, empty until Plot Data.
	 */
	final ChartPanel fieldChart;
	final ChartPanel typeChart;
	/**
	 * Shared by every type-curve handler; it holds the Hantush r/B values once that choice is
	 * made, three by default.
	 */
	final JList lstROverB = new JList();
	final JComboBox cmbChoice = new JComboBox(new String[] {THEIS, HANTUSH});
	final JComboBox cmbQNum = new JComboBox(new String[] {"m^3", "gallon", "ft^3"});
	final JComboBox cmbQDen = new JComboBox(new String[] {"sec", "min", "hour", "day"});
	final JComboBox cmbR = new JComboBox(new String[] {"m", "ft"});
	final JComboBox cmbTNum = new JComboBox(new DefaultComboBoxModel(new String[] {"m", "ft", "gallon/ft"}));
	final JComboBox cmbTDen = new JComboBox(new String[] {"sec", "min", "hour", "day"});
	final JTextField txtQ = new JTextField(), txtR = new JTextField();
	final JTextField txtXShift = new JTextField(), txtYShift = new JTextField();
	final JTextField txtXLeft = new JTextField(), txtXRight = new JTextField();
	final JTextField txtYTop = new JTextField(), txtYBottom = new JTextField();
	final JTextField txtNewROverB = new JTextField();
	/**
	 * The exponent beside the T unit; TNumHandler hides it for gallon/ft and shows it again for m
	 * or ft.
	 */
	final JLabel lblTValue = new JLabel(), lblSValue = new JLabel(), lblSquare = new JLabel("2");
	final JButton cmdAddROverB = new JButton(), cmdRemoveROverB = new JButton();

	final AddRowButtonHandler addRow;
	final DeleteRowButtonHandler deleteRow;
	final ClearTableButtonHandler clearTable;
	final SameTimeUnitButtonHandler sameTimeUnit;
	final SameDrawdownUnitButtonHandler sameDrawdownUnit;
	final PlotDataButtonHandler plotData;
	final PlotTypeCurveButtonHandler plotOnTypeCurve;
	final AddROverBButtonHandler addROverB;
	final RemoveROverBButtonHandler removeROverB;
	final IncrementButtonHandler setIncrement;
	final ScaleOneOverUButtonHandler scaleOneOverU;
	final ScaleWuButtonHandler scaleWu;
	final CalculateButtonHandler calculate;
	final ConvertButtonHandler convert;
	final ClearPlotButtonHandler clearPlots;
	/**
	 * Also registered as a key listener on typeChart, which is how pressOn reaches it.
	 */
	final CursorMoveHandler cursorMove;
	final QHandler qHandler;
	final RHandler rHandler;

	AquiferWindow() {
		// Runs first, so the getInstance calls below and every handler built here see no state
		// left by an earlier test.
		freshGlobals();
		table.setModel(model);
		// An empty chart with no dataset, no legend and tooltips on; its linear axes are replaced
		// by log axes below.
		JFreeChart empty = ChartFactory.createXYLineChart(null, "time", "drawdown", null,
				PlotOrientation.VERTICAL, false, true, false);
		XYPlot logPlot = empty.getXYPlot();
		LogarithmicAxis xAxis = new LogarithmicAxis("time");
		// Time 1 to 10000 and drawdown 0.1 to 10 are the field-chart ranges a test expects Clear
		// Plots to restore.
		xAxis.setRange(1.0, 10000.0);
		logPlot.setDomainAxis(xAxis);
		LogarithmicAxis yAxis = new LogarithmicAxis("drawdown");
		yAxis.setRange(0.1, 10.0);
		logPlot.setRangeAxis(yAxis);
		fieldChart = new ChartPanel(empty);

		// The strategy must be set before draw is called on it; its first chart has the 1/u range
		// 1 to 10000 that the start test checks.
		Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
		typeChart = new ChartPanel(Globals.getInstance().strategy.draw(null, lstROverB,
				new Range(1.0, 10000.0), null, true, true));
		// Built only after the type chart exists, since it takes the panel.
		cursorMove = new CursorMoveHandler(typeChart);
		typeChart.addKeyListener(cursorMove);

		cmbChoice.addActionListener(new ChoiceHandler(cmbChoice, typeChart, lstROverB, txtNewROverB,
				cmdAddROverB, cmdRemoveROverB, lblTValue, lblSValue, cmbTNum, cmbTDen));
		addRow = new AddRowButtonHandler(table);
		deleteRow = new DeleteRowButtonHandler(table);
		clearTable = new ClearTableButtonHandler(table);
		sameTimeUnit = new SameTimeUnitButtonHandler(table);
		sameDrawdownUnit = new SameDrawdownUnitButtonHandler(table);
		plotData = new PlotDataButtonHandler(table, fieldChart);
		clearPlots = new ClearPlotButtonHandler(fieldChart, typeChart, lstROverB, txtXLeft, txtXRight,
				txtYTop, txtYBottom, txtXShift, txtYShift);
		// Q and r are read only on focusLost, which enterQAndR calls directly because no focus
		// moves in a headless run.
		qHandler = new QHandler(txtQ, cmbQNum, cmbQDen);
		txtQ.addFocusListener(qHandler);
		rHandler = new RHandler(txtR, cmbR);
		txtR.addFocusListener(rHandler);
		// Separate QUnitHandler instances on the two Q unit boxes; each gets both boxes, so a
		// change in either rebuilds Q with numerator and denominator.
		cmbQNum.addActionListener(new QUnitHandler(cmbQNum, cmbQDen, txtQ));
		cmbQDen.addActionListener(new QUnitHandler(cmbQNum, cmbQDen, txtQ));
		cmbR.addActionListener(new RComboHandler(cmbR, txtR));
		// The shift fields start out showing the Globals increments, which Set Increment reads
		// back.
		txtXShift.setText(Double.toString(Globals.getInstance().xIncrement));
		txtYShift.setText(Double.toString(Globals.getInstance().yIncrement));
		setIncrement = new IncrementButtonHandler(txtXShift, txtYShift);
		scaleOneOverU = new ScaleOneOverUButtonHandler(txtXLeft, txtXRight, typeChart, lstROverB);
		// ScaleWu takes bottom before top, while scaleOneOverU takes left before right.
		scaleWu = new ScaleWuButtonHandler(txtYBottom, txtYTop, typeChart, lstROverB);
		plotOnTypeCurve = new PlotTypeCurveButtonHandler(cmbChoice, typeChart, lstROverB);
		cmbTNum.addActionListener(new TNumHandler(cmbTNum, lblSquare));
		convert = new ConvertButtonHandler(lblTValue, cmbTNum, cmbTDen);
		addROverB = new AddROverBButtonHandler(lstROverB, typeChart, txtNewROverB);
		removeROverB = new RemoveROverBButtonHandler(lstROverB, typeChart);
		calculate = new CalculateButtonHandler(typeChart, lblTValue, lblSValue, cmbTNum, cmbTDen);
	}

	/** Drops the process-wide Globals, so each window starts from the program's own defaults. */
	static void freshGlobals() {
		try {
			// The private static field is found by the name _instance; if Globals renames it,
			// every window fails with IllegalStateException.
			Field instance = Globals.class.getDeclaredField("_instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Types the rows into the table, with no units, as a user fills time and drawdown. */
	AquiferWindow type(double[][] rows) {
		// Row i goes to table row i, time into column 1 and drawdown into column 3;
		// DefaultTableModel throws for a row past its count, so for more than ten rows Add Row
		// must run first.
		for (int i = 0; i < rows.length; i++) {
			model.setValueAt(rows[i][0], i, 1);
			model.setValueAt(rows[i][1], i, 3);
		}
		return this;
	}

	/** Q = 0.0315 m^3/sec and r = 7 m, entered and left as a user does. */
	void enterQAndR() {
		// 0.0315 and 7 in the default units give the strings 0.0315 m^3/sec and 7.0 m that the
		// tests compare with.
		txtQ.setText("0.0315");
		qHandler.focusLost(null);
		txtR.setText("7");
		rHandler.focusLost(null);
	}

	/** The ten sample rows plotted, Q and r entered, and the data overlaid on the type curve. */
	AquiferWindow overlaid() {
		// The order matters: Plot on Type Curve overlays only data already plotted, as a test
		// without Plot Data shows, and Calculate needs the Q and r set here.
		type(SAMPLE);
		plotData.actionPerformed(null);
		enterQAndR();
		plotOnTypeCurve.actionPerformed(null);
		return this;
	}

	/**
	 * Dataset 0 holds the type curves; dataset 1 and the axes with index 1 hold the overlaid field
	 * data.
	 */
	XYPlot typePlot() {
		return typeChart.getChart().getXYPlot();
	}
}
