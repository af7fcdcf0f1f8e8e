/*
 * Builds the applet's whole user interface for fitting pumping-test field data (time against
 * drawdown) to a well-function type curve, and wires every control to a handler object. init calls
 * initComponents, which creates all widgets, places them by absolute bounds on one panel, wraps
 * that panel in a scroll pane, and seeds the shared Globals singleton with the plotting strategy,
 * pumping rate and radius. Handlers share work through the component instances they are given at
 * construction: the type-curve panel, the r/B list and the result labels are passed to several of
 * them. Order matters here, because a handler keeps whatever reference a field holds when the
 * handler is built, so each panel must exist before its handlers are created.
 */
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
import controller.chartpanelhandler.ChartPanelMouseListener;
import controller.chartpanelhandler.CursorMoveHandler;
import controller.comboboxhandler.ChoiceHandler;
import controller.comboboxhandler.QUnitHandler;
import controller.comboboxhandler.RComboHandler;
import controller.comboboxhandler.TNumHandler;
import controller.textfieldhandler.DoubleTextFieldHandler;
import controller.textfieldhandler.QHandler;
import controller.textfieldhandler.RHandler;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import model.PumpingRate;
import model.Radius;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;

import view.util.AbstractPlotDrawingStrategy;
import view.util.TheisPlotDrawingStrategy;

/**
 * Applet whose only lifecycle work is building the interface once in init. No other lifecycle
 * method is overridden, so start, stop and destroy keep the Applet defaults.
 */
public class AquiferApplet extends Applet {
	
	private static final long serialVersionUID = 1L;
	
	private JPanel panelTop;
	private JLabel lblChoice;
	private JComboBox cmbChoice;
	private JScrollPane scrollPane1;
	private JTable inputTable;
	private JLabel lblInput;
	private JButton cmdSameTimeUnit;
	private JButton cmdSameDrawdownUnit;
	private JButton cmdAddRow;
	private JButton cmdDeleteRow;
	private JButton cmdClearTable;
	private JButton cmdPlot;
	private JButton cmdClearCurves;
	private JLabel lblQ;
	private JLabel lblR;
	private JTextField txtQ;
	private JTextField txtR;
	private JComboBox cmbQNum;
	private JLabel lblSeparator;
	private JComboBox cmbQDen;
	private JComboBox cmbR;
	/**
	 * Chart panel for the observed field data, built with an empty log-log chart;
	 * PlotDataButtonHandler and ClearPlotButtonHandler receive this same instance.
	 */
	private ChartPanel panelInputCurve;
	private JLabel lblInputCurve;
	private JLabel lblTypeCurve;
	/**
	 * Type-curve chart panel, assigned only inside initComponents from the chart returned by the
	 * drawing strategy; many handlers receive this one instance, so it must not be replaced after
	 * they are built.
	 */
	private ChartPanel panelTypeCurve;
	private JPanel hSpacer1;
	private JLabel lblCredits;
	private JLabel lblUni;
	private JTextField txtXLeft;
	private JTextField txtXRight;
	private JLabel lblXScaleLeft;
	private JLabel lblXScaleRight;
	private JButton cmdScaleX;
	private JTextField txtYTop;
	private JTextField txtYBottom;
	private JLabel lblYScaleTop;
	private JLabel lblYScaleBottom;
	private JButton cmdScaleY;
	private JButton cmdPlotonTypeCurve;
	private JLabel lblResult;
	private JLabel lblT;
	private JLabel lblS;
	private JLabel lblTValue;
	private JLabel lblSValue;
	private JComboBox cmbTNum;
	private JLabel lblSeparator2;
	private JComboBox cmbTDen;
	private JLabel lblSquare;
	private JButton cmdConvert;
	private JScrollPane scrollPane2;
	/**
	 * List of r/B values, shared by the drawing strategy, the choice handler, the add and remove
	 * handlers, the scale handlers and the clear-plots handler.
	 */
	private JList lstROverB;
	private JLabel lblAttrib;
	private JLabel lblRB;
	private JTextField txtNewROverB;
	private JButton cmdAddROverB;
	private JButton cmdRemoveROverB;
	private JButton cmdCalculate;
	private JLabel lblXShift;
	private JLabel lblYShift;
	private JTextField txtXShift;
	private JTextField txtYShift;
	private JButton cmdShift;
	
	/**
	 * Scroll pane that holds panelTop and fills the centre of the applet's BorderLayout.
	 */
	private JScrollPane wholePane = null;
	/**
	 * AWT scrollbar that is created hidden and placed in the south region.
	 */
	private Scrollbar   scrollbar = null;
	
	/**
	 * Entry point called by the applet container; all construction happens in initComponents.
	 */
	public void init()
	{
		initComponents();
	}


	/**
	 * Creates every component first, then configures, adds and positions each one, and finally
	 * installs panelTop in the scroll pane. The early returns in the two unit-factory catch blocks
	 * end the method before any later component is added or laid out.
	 */
	private void initComponents()
	{
		panelTop = new JPanel();
		lblChoice = new JLabel();
		cmbChoice = new JComboBox<Object>();
		scrollPane1 = new JScrollPane();
		inputTable = new JTable();
		lblInput = new JLabel();
		cmdSameTimeUnit = new JButton();
		cmdSameDrawdownUnit = new JButton();
		cmdAddRow = new JButton();
		cmdDeleteRow = new JButton();
		cmdClearTable = new JButton();
		cmdPlot = new JButton();
		cmdClearCurves = new JButton();
		lblQ = new JLabel();
		lblR = new JLabel();
		txtQ = new JTextField();
		txtR = new JTextField();
		cmbQNum = new JComboBox<Object>();
		lblSeparator = new JLabel();
		cmbQDen = new JComboBox<Object>();
		cmbR = new JComboBox<Object>();

		// Arguments are: no title, axis labels "time" and "drawdown", no dataset, vertical
		// orientation, no legend, tooltips on and URLs off, which gives an empty chart whose axes
		// are replaced just below.
		final JFreeChart chrtEmptyCurve = ChartFactory.createXYLineChart (null, "time", "drawdown", null, 
				PlotOrientation.VERTICAL,false, true, false);
		XYPlot logPlot = chrtEmptyCurve.getXYPlot();
		// A log axis replaces the default linear domain axis; on a log scale the default bounds
		// from Globals must both be positive.
		LogarithmicAxis logAxis = new LogarithmicAxis("time");
		logAxis.setRange(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX);
		logPlot.setDomainAxis(logAxis);
		// The variable is reused for the range axis, giving a log-log plot in which both axes
		// start from the Globals default ranges.
		logAxis = new LogarithmicAxis("drawdown");
		logAxis.setRange(Globals.getInstance().DEFAULT_SCALEY_MIN, Globals.getInstance().DEFAULT_SCALEY_MAX);
		logPlot.setRangeAxis(logAxis);
		panelInputCurve = new ChartPanel(chrtEmptyCurve);
		lblInputCurve = new JLabel();
		lblTypeCurve = new JLabel();

		hSpacer1 = new JPanel(null);
		lblCredits = new JLabel();
		lblUni = new JLabel();
		txtXShift = new JTextField();
		txtYShift = new JTextField();
		lblXShift = new JLabel();
		lblYShift = new JLabel();
		cmdShift = new JButton();
		txtXLeft = new JTextField();
		txtXRight = new JTextField();
		lblXScaleLeft = new JLabel();
		lblXScaleRight = new JLabel();
		cmdScaleX = new JButton();
		txtYBottom = new JTextField();
		txtYTop = new JTextField();
		lblYScaleBottom = new JLabel();
		lblYScaleTop = new JLabel();
		cmdScaleY = new JButton();
		cmdPlotonTypeCurve = new JButton();
		lblResult = new JLabel();
		lblT = new JLabel();
		lblS = new JLabel();
		lblTValue = new JLabel();
		lblSValue = new JLabel();
		cmbTNum = new JComboBox<Object>();
		lblSeparator2 = new JLabel();
		cmbTDen = new JComboBox<Object>();
		lblSquare = new JLabel();
		cmdConvert = new JButton();
		scrollPane2 = new JScrollPane();
		lstROverB = new JList<Object>();
		lblAttrib = new JLabel();
		lblRB = new JLabel();

		txtNewROverB = new JTextField();
		cmdAddROverB = new JButton();
		cmdRemoveROverB = new JButton();
		cmdCalculate = new JButton();

		wholePane = new JScrollPane();

		// The Theis strategy is installed in the shared singleton, which matches the first entry
		// of cmbChoice, the entry a new DefaultComboBoxModel selects by default.
		Globals.getInstance().strategy = new TheisPlotDrawingStrategy ();
		AbstractPlotDrawingStrategy drawingStrategy = Globals.getInstance().strategy;

		// draw receives the not-yet-created panel, the r/B list, the default x range and a null
		// argument, and returns the chart that becomes the type curve.
		final JFreeChart chrtWellFunction = drawingStrategy.draw(panelTypeCurve, 
				lstROverB, new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX), null, true, true);

		// panelTypeCurve is never assigned before this point, so on the first call the else
		// branch creates the panel around the chart returned by draw.
		if (panelTypeCurve != null) {
			panelTypeCurve.setChart(chrtWellFunction); 
		} else {
			panelTypeCurve = new ChartPanel(chrtWellFunction);
		}

		panelTypeCurve.setZoomInFactor(1.0);
		panelTypeCurve.setZoomInFactor(1.0);
		// Setting a null tooltip text unregisters the panel from Swing's tooltip manager, so the
		// component shows no tooltip.
		panelTypeCurve.setToolTipText(null);
		// The panel must be focusable for CursorMoveHandler to receive key events; key events go
		// only to the component that holds focus.
		panelTypeCurve.setFocusable(true);
		panelTypeCurve.addKeyListener(new CursorMoveHandler(panelTypeCurve));
		// The mouse listener is given the Y increment text field rather than a chart component.
		panelTypeCurve.addMouseListener(new ChartPanelMouseListener(txtYShift));
		panelTypeCurve.requestFocus();

		// The fixed 1020 by 840 bounds match the panel's maximum and preferred sizes set later.
		setBounds(20,20,1020,840);
		
		panelTop.setBorder(new TitledBorder("Aquifer Pumping Test Applet"));
		// Wraps the titled border set on the line above inside a compound border whose outer part
		// is an empty-edged, blank-titled border; the getBorder call reads the border before it is
		// replaced.
		panelTop.setBorder(new CompoundBorder(new TitledBorder(new EmptyBorder(0, 0, 0, 0),
				"", TitledBorder.CENTER, TitledBorder.BOTTOM,
				new Font("Dialog", Font.BOLD, 12), Color.red), panelTop.getBorder()));
		// Registered only after both border assignments, so those two do not trigger it; any later
		// setBorder on panelTop fires a "border" property change and this listener throws a
		// RuntimeException.
		panelTop.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				if ("border".equals(e.getPropertyName()))
					throw new RuntimeException();
			}
		});

		// With a null layout, each component keeps only the bounds set on it, so each add below is
		// followed by an explicit setBounds.
		panelTop.setMaximumSize(new Dimension(1020, 840));
		// With a null layout, each component keeps only the bounds set on it.
		panelTop.setLayout(null);
		
		//---- lblChoice ----
		lblChoice.setText("Choice of Well Function");
		lblChoice.setFont(new Font("Dialog", Font.BOLD, 12));
		// setLabelFor links the label to the combo box for accessibility and mnemonic focus
		// transfer.
		lblChoice.setLabelFor(cmbChoice);
		panelTop.add(lblChoice);
		lblChoice.setBounds(new Rectangle(new Point(35, 50), lblChoice.getPreferredSize()));
		// The first string becomes the initial selection, matching the Theis strategy installed
		// above.
		cmbChoice.setModel(new DefaultComboBoxModel<Object>(new String[]{
				"Nonleaky Aquifer - using Theis Well Function",
				"Leaky Aquifer - using Hantush-Jacob Well Function"}));
		// The handler gets the combo plus every control that depends on the well function: the
		// type-curve panel, the r/B list and its add and remove controls, the T and S result
		// labels and the T unit combos.
		cmbChoice.addActionListener(new ChoiceHandler (cmbChoice, 
				panelTypeCurve, lstROverB, txtNewROverB, cmdAddROverB, cmdRemoveROverB, lblTValue, lblSValue,
				cmbTNum, cmbTDen));
		cmbChoice.setToolTipText("Choose the Well Function");
		panelTop.add(cmbChoice);
		// Width is fixed at 315 pixels while the height comes from the combo's preferred size.
		cmbChoice.setBounds(195, 48, 315, cmbChoice.getPreferredSize().height);
		
		//======== scrollPane1 ========
		{
			//---- inputTable ----
			inputTable.setModel(new DefaultTableModel(
					new Object[][] {
							{new Integer(1), new Double(20.3), "sec", new Double(0.199), "m"},
							{new Integer(2), new Double(26.6), "sec", new Double(0.29), "m"},
							{new Integer(3), new Double(34.8), "sec", new Double(0.399), "m"},
							{new Integer(4), new Double(45.5), "sec", new Double(0.523), "m"},
							{new Integer(5), new Double(59.4), "sec", new Double(0.659), "m"},
							{new Integer(6), new Double(77.4), "sec", new Double(0.807), "m"},
							{new Integer(7), new Double(101.0), "sec", new Double(0.963), "m"},
							{new Integer(8), new Double(131.0), "sec", new Double(1.126), "m"},
							{new Integer(9), new Double(171.0), "sec", new Double(1.296), "m"},
							{new Integer(10), new Double(222.0), "sec", new Double(1.469), "m"},
							{new Integer(11), new Double(289.0), "sec", new Double(1.646), "m"},
							{new Integer(12), new Double(376.0), "sec", new Double(1.826), "m"},
							{new Integer(13), new Double(489.0), "sec", new Double(2.008), "m"},
							{new Integer(14), new Double(636.0), "sec", new Double(2.192), "m"},
							{new Integer(15), new Double(827.0), "sec", new Double(2.377), "m"},
							{new Integer(16), new Double(1080.0), "sec", new Double(2.563), "m"},
							{new Integer(17), new Double(1400.0), "sec", new Double(2.750), "m"},
							{new Integer(18), new Double(1820.0), "sec", new Double(2.937), "m"},
							{new Integer(19), new Double(2360.0), "sec", new Double(3.125), "m"},
							{new Integer(20), new Double(3070.0), "sec", new Double(3.314), "m"},
							{new Integer(21), new Double(4000.0), "sec", new Double(3.502), "m"},
							{new Integer(22), new Double(5190.0), "sec", new Double(3.691), "m"},
							{new Integer(23), new Double(6750.0), "sec", new Double(3.879), "m"},
							{new Integer(24), new Double(8780.0), "sec", new Double(4.069), "m"},
					},
					new String[] {
							"Observation No.", "Time", "Unit", "Drawdown", "Unit"
					}
					) {
				private static final long serialVersionUID = 1L;
				// Reported column classes let JTable choose type-specific renderers and editors,
				// so the Time and Drawdown columns are edited as numbers; for example, row 1 holds
				// 20.3 in sec and 0.199 in m.
				Class[] columnTypes = new Class[] {
						Integer.class, Double.class, String.class, Double.class, String.class
				};

				@Override
				public Class getColumnClass(int columnIndex) {
					// Indexes directly by column, so the array must keep one entry for each of the
					// five column names.
					return columnTypes[columnIndex];
				}
				
				// Only the observation number (column 0) is read-only; time, drawdown and both
				// unit columns can be edited.
				boolean[] columnEditable = new boolean[] {
						false, true, true, true, true
				};

				@Override
				public boolean isCellEditable(int rowIndex, int columnIndex) {
					return columnEditable[columnIndex];
				}
			});
			{
				TableColumnModel cm = inputTable.getColumnModel();
				// The observation number column is kept between 105 and 110 pixels and cannot be
				// resized by the user.
				cm.getColumn(0).setResizable(false);
				cm.getColumn(0).setMinWidth(105);
				cm.getColumn(0).setMaxWidth(110);
				cm.getColumn(0).setPreferredWidth(105);
				// Time unit cells are edited through a combo box limited to sec, min, hour and
				// day.
				TableColumn col1 = cm.getColumn(2);
				col1.setCellEditor(new DefaultCellEditor(new JComboBox<Object>(
						new DefaultComboBoxModel<Object>(new String[] {"sec", "min", "hour", "day"}))));
				cm.getColumn(3).setMinWidth(80);
				cm.getColumn(3).setMaxWidth(100);
				cm.getColumn(3).setPreferredWidth(85);
				// The same local variable is reused for the drawdown unit column, whose editor
				// offers m, cm, ft and in.
				col1 = cm.getColumn(4);
				col1.setCellEditor(new DefaultCellEditor(new JComboBox<Object>(
						new DefaultComboBoxModel<Object>(new String[] {"m", "cm", "ft", "in"}))));
			}
			// With auto-resize off, columns keep their set widths, and the scroll pane shows a
			// horizontal scrollbar when the table is wider than its 365 pixel viewport.
			inputTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			inputTable.setCellSelectionEnabled(true);
			inputTable.setToolTipText("Observed Time and Drawdown Data");
			scrollPane1.setViewportView(inputTable);
		}
		panelTop.add(scrollPane1);
		scrollPane1.setBounds(35, 135, 365, 100);
		
		//---- lblInput ----
		lblInput.setText("Input Field Data");
		lblInput.setFont(new Font("Dialog", Font.BOLD, 12));
		lblInput.setLabelFor(inputTable);
		panelTop.add(lblInput);
		lblInput.setBounds(40, 80, 147, 15);
		
		//---- cmdSameTimeUnit ----
		cmdSameTimeUnit.setText("Same Time Unit");
		cmdSameTimeUnit.setToolTipText("Use same time unit for all data values");
		// Each table handler receives the JTable itself, so the handlers act on its current model
		// rather than on a copy of the data.
		cmdSameTimeUnit.addActionListener(new SameTimeUnitButtonHandler(inputTable));
		panelTop.add(cmdSameTimeUnit);
		cmdSameTimeUnit.setBounds(80, 105, 140, 22);

		//---- cmdSameDrawdownUnit ----
		cmdSameDrawdownUnit.setText("Same Drawdown Unit");
		cmdSameDrawdownUnit.setToolTipText("Use same drawdown unit for all data values");
		cmdSameDrawdownUnit.addActionListener(new SameDrawdownUnitButtonHandler(inputTable));
		panelTop.add(cmdSameDrawdownUnit);
		cmdSameDrawdownUnit.setBounds(240, 105, 150, 22);
		
		//---- cmdAddRow ----
		cmdAddRow.setText("Add Row");
		cmdAddRow.setToolTipText("Add a row to the table");
		cmdAddRow.addActionListener(new AddRowButtonHandler(inputTable));
		panelTop.add(cmdAddRow);
		cmdAddRow.setBounds(410, 135, 105, 22);
		
		//---- cmdDeleteRow ----
		cmdDeleteRow.setText("Delete Row");
		cmdDeleteRow.setToolTipText("Delete selected row from table");
		cmdDeleteRow.addActionListener(new DeleteRowButtonHandler(inputTable));
		panelTop.add(cmdDeleteRow);
		cmdDeleteRow.setBounds(410, 170, 105, 22);
		
		//---- cmdClearTable ----
		cmdClearTable.setText("Clear Table");
		cmdClearTable.setToolTipText("Clear the entire table");
		cmdClearTable.addActionListener(new ClearTableButtonHandler(inputTable));
		panelTop.add(cmdClearTable);
		cmdClearTable.setBounds(410, 205, 105, 22);
		
		//---- cmdPlot ----
		cmdPlot.setText("Plot Data");
		cmdPlot.setToolTipText("Plot Data");
		// Plotting reads the table and draws into the field-data panel created with log-log axes
		// above.
		cmdPlot.addActionListener(new PlotDataButtonHandler(inputTable, panelInputCurve));
		panelTop.add(cmdPlot);
		cmdPlot.setBounds(410, 250, 105, 22);
		
		//---- cmdClearCurves ----
		cmdClearCurves.setText("Clear Plots");
		cmdClearCurves.setToolTipText("Clear Plots");
		// Clearing resets both chart panels, the r/B list and all six scale and increment text
		// fields, so each of these must exist before this handler is built.
		cmdClearCurves.addActionListener(new ClearPlotButtonHandler(panelInputCurve, panelTypeCurve, lstROverB, txtXLeft, txtXRight,
				txtYTop, txtYBottom, txtXShift, txtYShift));
		panelTop.add(cmdClearCurves);
		cmdClearCurves.setBounds(410, 285, 105, 22);
		
		//---- lblQ ----
		lblQ.setText("Pumping Rate");
		lblQ.setFont(new Font("Dialog", Font.BOLD, 12));
		lblQ.setLabelFor(txtQ);
		panelTop.add(lblQ);
		lblQ.setBounds(40, 350, lblQ.getPreferredSize().width, 15);
		
		//---- lblR ----
		lblR.setText("Distance");
		lblR.setFont(new Font("Dialog", Font.BOLD, 12));
		lblR.setLabelFor(txtR);
		panelTop.add(lblR);
		lblR.setBounds(40, 385, 80, 15);
		
		//---- txtQ ----
		txtQ.setToolTipText("Enter value of pumping rate");
		// The key listener is given the field it is attached to, and the same pattern is used for
		// every numeric text field below.
		txtQ.addKeyListener(new DoubleTextFieldHandler(txtQ));
		// The focus handler receives the value field together with both pumping-rate unit combos.
		txtQ.addFocusListener(new QHandler (txtQ, cmbQNum, cmbQDen));
		panelTop.add(txtQ);
		txtQ.setBounds(130, 350, 105, txtQ.getPreferredSize().height);
		// The field starts with Double.toString of the Globals default pumping rate.
		txtQ.setText(new Double(Globals.getInstance().default_pumping_rate).toString());

		//---- txtR ----
		txtR.setToolTipText("Enter value of distance");
		txtR.addKeyListener(new DoubleTextFieldHandler(txtR));
		txtR.addFocusListener(new RHandler(txtR, cmbR));
		panelTop.add(txtR);
		txtR.setBounds(130, 380, 105, 20);
		txtR.setText(new Double(Globals.getInstance().default_radius).toString());
		
		// One-element arrays hold the numerator and denominator units passed to the PumpingRate
		// constructor; num is later reused for the distance unit.
		AbstractUnit [] num = new AbstractUnit [1];
		AbstractUnit [] den = new AbstractUnit [1];
		try {
			// These selections run while cmbQNum and cmbQDen still have their initial empty
			// models; the string models are installed further down.
			cmbQNum.setSelectedItem ("m^3");
			cmbQDen. setSelectedItem ("sec");

			VolumeUnitFactory volUnitFactory = new VolumeUnitFactory ();
			num [0] = volUnitFactory.createVolumeUnit("m^3");

			TimeUnitFactory timeUnitFactory = new TimeUnitFactory ();
			den [0] = timeUnitFactory.createTimeUnit("sec");
		} catch (UnknownUnitException e) {
			// On an unknown unit the pumping rate is built from the default value alone, without
			// unit arrays.
			Globals.getInstance().pumpingRate = new PumpingRate (Globals.getInstance().default_pumping_rate);
			cmbQNum.setSelectedItem ("m^3");
			cmbQDen. setSelectedItem ("sec");
			// Returning here leaves initComponents before the unit combos, charts and remaining
			// controls are added to panelTop and before panelTop is placed in the scroll pane.
			return;
			
		}
		// Reached only when both unit factories succeeded, so num[0] and den[0] are non-null here.
		Globals.getInstance().pumpingRate = new PumpingRate (Globals.getInstance().default_pumping_rate, num, den);

		try {
			DistanceUnitFactory distUnitFactory = new DistanceUnitFactory ();
			// Slot 0 of num is overwritten with the distance unit after the PumpingRate has been
			// constructed.
			num [0] = distUnitFactory.createDistanceUnit ("m");
		} catch (UnknownUnitException e) {
			// Same fallback pattern as for the pumping rate: default value only, then an early
			// return that skips the rest of the layout.
			Globals.getInstance().radius = new Radius (Globals.getInstance().default_radius);
			cmbR. setSelectedItem ("m");
			return;
		}
		// The radius is built from the default radius and the one-element unit array.
		Globals.getInstance().radius = new Radius (Globals.getInstance().default_radius, num);

		//---- cmbQNum ----
		cmbQNum.setModel(new DefaultComboBoxModel<Object>(new String[]{"m^3", "gallon", "ft^3"}));
		// The listener is registered after setModel, so only later user selections reach
		// QUnitHandler; both Q combos share this handler type and each instance receives the value
		// field txtQ.
		cmbQNum.addActionListener(new QUnitHandler (cmbQNum, cmbQDen, txtQ));
		panelTop.add(cmbQNum);
		cmbQNum.setBounds(250, 350, 55, 22);
		
		//---- lblSeparator ----
		lblSeparator.setText("/");
		lblSeparator.setFont(new Font("Dialog", Font.BOLD, 16));
		panelTop.add(lblSeparator);
		lblSeparator.setBounds(310, 355, 20, 15);
		
		//---- cmbQDen ----
		cmbQDen.setModel(new DefaultComboBoxModel<Object>(new String[]{"sec", "min", "hour", "day"}));
		cmbQDen.addActionListener(new QUnitHandler (cmbQNum, cmbQDen, txtQ));
		panelTop.add(cmbQDen);
		cmbQDen.setBounds(325, 350, 55, 22);
		
		//---- cmbR ----
		cmbR.setModel(new DefaultComboBoxModel<Object>(new String[]{"m", "ft"}));
		// Distance unit changes are handled with access to the distance text field.
		cmbR.addActionListener(new RComboHandler(cmbR, txtR));
		panelTop.add(cmbR);
		cmbR.setBounds(250, 380, 55, 22);
		
		//---- panelInputCurve ----
		panelTop.add(panelInputCurve);
		panelInputCurve.setBounds(580, 70, 400, 235);

		//---- lblInputCurve ----
		lblInputCurve.setText("Field Data Curve");
		lblInputCurve.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblInputCurve);
		lblInputCurve.setBounds(580, 50, 147, 15);
		
		//---- lblTypeCurve ----
		lblTypeCurve.setText("Type Curve");
		lblTypeCurve.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblTypeCurve);
		lblTypeCurve.setBounds(460, 355, 147, 15);
		
		//---- panelTypeCurve ----
		panelTop.add(panelTypeCurve);
		panelTypeCurve.setBounds(460, 400, 520, 305);

		//---- hSpacer1 ----
		panelTop.add(hSpacer1);
		hSpacer1.setBounds(960, 205, 30, hSpacer1.getPreferredSize().height);
		
		// Resolves the image relative to this class; when it is missing the label below gets a
		// null icon and shows nothing.
		ImageIcon logo = createImageIcon("logo.gif", "Institute logo");
		JLabel lblImgIcon = new JLabel (logo);
		panelTop.add (lblImgIcon);
		lblImgIcon.setBounds (640, 762, 39, 51);
		
		//---- lblCredits ----
		lblCredits.setText("Developed by: Jane Roe and John Doe");
		lblCredits.setForeground(Color.blue);
		panelTop.add(lblCredits);
		lblCredits.setBounds(685, 760, lblCredits.getPreferredSize().width, 20);
		
		//---- lblUni ----
		lblUni.setText("Example Science Institute");
		lblUni.setForeground(Color.blue);
		panelTop.add(lblUni);
		lblUni.setBounds(702, 780, lblUni.getPreferredSize().width, 20);
		
		//---- txtXShift, txtYShift ----
		txtXShift.addKeyListener(new DoubleTextFieldHandler(txtXShift));
		txtYShift.addKeyListener(new DoubleTextFieldHandler(txtYShift));
		panelTop.add(txtXShift);
		panelTop.add(txtYShift);
		// Increment fields start from the Globals xIncrement and yIncrement values, formatted with
		// Double.toString.
		txtXShift.setText(new Double(Globals.getInstance().xIncrement).toString());
		txtYShift.setText(new Double(Globals.getInstance().yIncrement).toString());

		txtXShift.setBounds(580, 380, 50, txtXShift.getPreferredSize().height);
		txtYShift.setBounds(922, 380, 50, txtYShift.getPreferredSize().height);

		//---- lblXShift, lblYShift ----
		lblXShift.setText("X Increment");
		lblYShift.setText("Y Increment");
		lblXShift.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblYShift.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblXShift.setLabelFor(txtXShift);
		lblYShift.setLabelFor(txtYShift);
		panelTop.add(lblXShift);
		panelTop.add(lblYShift);
		lblXShift.setBounds(508, 380, lblXShift.getPreferredSize().width,  lblXShift.getPreferredSize().height);
		lblYShift.setBounds(850, 380, lblYShift.getPreferredSize().width,  lblYShift.getPreferredSize().height);

		//---- cmdShift ----
		cmdShift.setText("Set Increment");
		cmdShift.setToolTipText("Set Translation Increment in X and Y Direction");
		// The increment handler reads both increment fields when the button is pressed.
		cmdShift.addActionListener (new IncrementButtonHandler(txtXShift, txtYShift));
		panelTop.add(cmdShift);
		cmdShift.setBounds(695, 375, cmdShift.getPreferredSize().width, cmdShift.getPreferredSize().height);
		
		//---- txtXLeft, txtXRight ----
		txtXLeft.addKeyListener(new DoubleTextFieldHandler(txtXLeft));
		txtXRight.addKeyListener(new DoubleTextFieldHandler(txtXRight));

		panelTop.add(txtXLeft);
		panelTop.add(txtXRight);

		txtXLeft.setBounds(530, 705, 50, txtXLeft.getPreferredSize().height);
		// The right field takes its height from txtXLeft's preferred size, and both fields are 50
		// pixels wide.
		txtXRight.setBounds(922, 705, 50, txtXLeft.getPreferredSize().height);
		
		//---- cmdScaleX ----
		cmdScaleX.setText("Scale 1/u");
		cmdScaleX.setToolTipText("Scale 1/u");
		// X scaling uses the left and right fields to rescale the type-curve panel, with the r/B
		// list passed along.
		cmdScaleX.addActionListener (new ScaleOneOverUButtonHandler(txtXLeft, txtXRight, panelTypeCurve, lstROverB));
		panelTop.add(cmdScaleX);
		cmdScaleX.setBounds(690, 705, cmdScaleX.getPreferredSize().width, cmdScaleX.getPreferredSize().height);
		
		//---- lblXScaleLeft, lblXScaleRight ----
		lblXScaleLeft.setText("Left");
		lblXScaleRight.setText("Right");
		lblXScaleLeft.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblXScaleRight.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblXScaleLeft.setLabelFor(txtXLeft);
		lblXScaleRight.setLabelFor(txtXRight);
		panelTop.add(lblXScaleLeft);
		panelTop.add(lblXScaleRight);
		lblXScaleLeft .setBounds(505, 705,  50, lblXScaleLeft.getPreferredSize().height);
		lblXScaleRight.setBounds(890, 705,  50, lblXScaleLeft.getPreferredSize().height);

		//---- txtYTop, txtYBottom ----
		txtYBottom.addKeyListener(new DoubleTextFieldHandler(txtYBottom));
		txtYTop.addKeyListener(new DoubleTextFieldHandler(txtYTop));
		panelTop.add(txtYBottom);
		panelTop.add(txtYTop);
		// The Y bottom field sits below the top field (640 versus 430), alongside the type-curve
		// panel's vertical axis.
		txtYBottom.setBounds(420, 640, 40, txtYBottom.getPreferredSize().height);
		txtYTop.setBounds(420, 430, 40, txtYTop.getPreferredSize().height);
		
		//---- cmdScaleY ----
		cmdScaleY.setText("Scale W(u)");
		cmdScaleY.setToolTipText("Scale W(u)");
		// Y scaling mirrors X scaling but takes the bottom and top fields.
		cmdScaleY.addActionListener (new ScaleWuButtonHandler(txtYBottom, txtYTop, panelTypeCurve, lstROverB));
		panelTop.add(cmdScaleY);
		cmdScaleY.setBounds(360, 525, cmdScaleY.getPreferredSize().width, cmdScaleY.getPreferredSize().height);
		
		//---- lblYScaleTop, lblYScaleBottom ----
		lblYScaleBottom.setText("Bottom");
		lblYScaleTop.setText("Top");
		lblYScaleTop.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblYScaleBottom.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblYScaleBottom.setLabelFor(txtYBottom);
		lblYScaleTop.setLabelFor(txtYTop);
		panelTop.add(lblYScaleBottom);
		panelTop.add(lblYScaleTop);
		lblYScaleBottom.setBounds(420, 620,  50, lblYScaleBottom.getPreferredSize().height);
		lblYScaleTop.setBounds(428, 450,  50, lblYScaleTop.getPreferredSize().height);
		
		//---- cmdPlotonTypeCurve ----
		cmdPlotonTypeCurve.setText("Plot on Type Curve");
		cmdPlotonTypeCurve.setToolTipText("Plot on Type Curve");
		// The handler receives the well-function combo so it can tell which curve family is active
		// when plotting.
		cmdPlotonTypeCurve.addActionListener(new PlotTypeCurveButtonHandler(cmbChoice, panelTypeCurve, lstROverB));
		panelTop.add(cmdPlotonTypeCurve);
		cmdPlotonTypeCurve.setBounds(695, 315, 155, cmdPlotonTypeCurve.getPreferredSize().height);
		
		//---- lblResult ----
		lblResult.setText("Result");
		lblResult.setFont(new Font("Dialog", Font.BOLD, 12));
		lblResult.setForeground(Color.red);
		panelTop.add(lblResult);
		lblResult.setBounds(new Rectangle(new Point(45, 700), lblResult.getPreferredSize()));
		
		//---- lblT ----
		lblT.setText("Value of T:");
		lblT.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblT);
		lblT.setBounds(new Rectangle(new Point(45, 730), lblT.getPreferredSize()));
		lblT.setToolTipText("Transmissivity");
		
		//---- lblS ----
		lblS.setText("Value of S:");
		lblS.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblS);
		lblS.setBounds(45, 755, 70, 25);
		lblS.setToolTipText("Storativity");
	
		//---- lblTValue ----
		lblTValue.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblTValue);
		lblTValue.setBounds(125, 730, 110, 25);

		//---- lblSValue ----
		lblSValue.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblSValue);
		lblSValue.setBounds(125, 755, 300, 25);
		
		//---- cmbTNum ----
		cmbTNum.setModel(new DefaultComboBoxModel<Object>(new String[]{"m", "ft", "gallon/ft"}));
		panelTop.add(cmbTNum);
		cmbTNum.setBounds(255, 725, 80, 22);
		// Listener registered after setModel, so it sees only later selections; it receives the
		// superscript "2" label placed between the two T unit combos.
		cmbTNum.addActionListener(new TNumHandler (cmbTNum, lblSquare));
		
		//---- lblSeparator2 ----
		lblSeparator2.setText("/");
		lblSeparator2.setFont(new Font("Dialog", Font.BOLD, 16));
		panelTop.add(lblSeparator2);
		lblSeparator2.setBounds(350, 720, 20, 30);
		
		//---- cmbTDen ----
		cmbTDen.setModel(new DefaultComboBoxModel<Object>(new String[]{"sec", "min", "hour", "day"}));
		panelTop.add(cmbTDen);
		cmbTDen.setBounds(360, 725, 55, 22);
		
		//---- lblSquare ----
		lblSquare.setText("2");
		lblSquare.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblSquare);
		lblSquare.setBounds(340, 710, 15, 25);
		
		//---- cmdConvert ----
		cmdConvert.setText("Convert");
		cmdConvert.setToolTipText("Convert unit of S");
		// Conversion works from the current T value label and the selected numerator and
		// denominator units.
		cmdConvert.addActionListener(new ConvertButtonHandler(lblTValue, cmbTNum, cmbTDen));
		panelTop.add(cmdConvert);
		cmdConvert.setBounds(275, 690, 90, cmdConvert.getPreferredSize().height);
		
		//======== scrollPane2 ========
		lstROverB.setPrototypeCellValue ("1.0\n2.0\n");
		// setPrototypeCellValue on the line above lets JList size its cells from that one string
		// rather than by measuring each entry.
		scrollPane2.setViewportView(lstROverB);
		panelTop.add(scrollPane2);
		scrollPane2.setBounds(40, 475, 80, 85);
		
		//---- lblAttrib ----
		lblAttrib.setText("Attributes of Type Curve");
		lblAttrib.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblAttrib);
		lblAttrib.setBounds(new Rectangle(new Point(40, 450), lblAttrib.getPreferredSize()));
		
		//---- lblRB ----
		lblRB.setText("Listing of r/B");
		lblRB.setFont(new Font("Dialog", Font.BOLD, 12));
		panelTop.add(lblRB);
		lblRB.setBounds(40, 570, 95, 20);
		
		//---- txtNewROverB ----
		txtNewROverB.addKeyListener(new DoubleTextFieldHandler(txtNewROverB));
		panelTop.add(txtNewROverB);
		txtNewROverB.setBounds(135, 475, 60, txtNewROverB.getPreferredSize().height);
		
		//---- cmdAddROverB ----
		cmdAddROverB.setText("Add");
		cmdAddROverB.setToolTipText("Add r/B value to list");
		// Adding reads the new value from txtNewROverB and updates both the list and the
		// type-curve panel.
		cmdAddROverB.addActionListener(new AddROverBButtonHandler(lstROverB, panelTypeCurve, txtNewROverB));
		panelTop.add(cmdAddROverB);
		cmdAddROverB.setBounds(210, 475, 65, cmdAddROverB.getPreferredSize().height);
		
		//---- cmdRemoveROverB ----
		cmdRemoveROverB.setText("Remove");
		cmdRemoveROverB.setToolTipText("Remove r/B value");
		// Removal also receives the type-curve panel, so the chart can be updated along with the
		// list.
		cmdRemoveROverB.addActionListener(new RemoveROverBButtonHandler(lstROverB, panelTypeCurve));
		panelTop.add(cmdRemoveROverB);
		cmdRemoveROverB.setBounds(135, 510, 85, cmdRemoveROverB.getPreferredSize().height);
		
		//---- cmdCalculate ----
		cmdCalculate.setText("Calculate S and T");
		cmdCalculate.setToolTipText("Calculates S and T");
		// The calculation reads from the type-curve panel and writes into the T and S value
		// labels, using the T unit combos.
		cmdCalculate.addActionListener(new CalculateButtonHandler(panelTypeCurve, lblTValue, lblSValue, cmbTNum, cmbTDen));
		panelTop.add(cmdCalculate);
		cmdCalculate.setBounds(105, 625, 165, 45);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Takes the furthest right and bottom edge over all children; for example, the logo
			// label at y 762 with height 51 reaches 813.
			for (int i = 0; i < panelTop.getComponentCount(); i++) {
				Rectangle bounds = panelTop.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panelTop.getInsets();
			// Adds only the right and bottom insets to that extent.
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// The preferred size set on the panel is a fixed 1020 by 840, equal to the applet
			// bounds; the scroll pane uses it to size its view.
			panelTop.setPreferredSize(new Dimension (1020, 840));
		}

		// The panel becomes the scroll pane's view, so its 1020 by 840 preferred size can scroll
		// inside the smaller 800 by 600 viewport.
		wholePane.setViewportView(panelTop);
		wholePane.setPreferredSize(new Dimension(800, 600));
		// Both scrollbar policies are ALWAYS, so the bars show even when the viewport is large
		// enough.
		wholePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		wholePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		
		BorderLayout layout = new BorderLayout();
		// The applet switches to BorderLayout, so the two add calls below place components by
		// region.
		setLayout(layout);

		// The arguments are orientation, value 50, visible amount 0, minimum 1 and maximum 100.
		scrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 0, 1, 100);
		scrollbar.setVisible(false);
		// BorderLayout gives no space to an invisible component, so this hidden bar leaves the
		// south region empty.
		add("South", scrollbar);

		// Adding with no constraint puts the scroll pane in BorderLayout's centre, so it fills the
		// applet.
		add(wholePane);
	}

	/**
	 * Returns an icon for a resource path, or null when the resource cannot be found.
	 */
	protected ImageIcon createImageIcon(String path, String description) {
		
		// Class.getResource resolves a relative path against this class's package, which for this
		// default-package class is the classpath root.
		URL imgURL = getClass().getResource(path);
		
		if (imgURL != null) {
			return new ImageIcon(imgURL, description);
		} else {
			// A missing image is only reported on standard error and does not stop initialisation;
			// the caller receives null.
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}
}
