/*
 * Builds and shows the main window of a pumping-test tool, where observed time and drawdown data
 * are entered, plotted on log–log axes and matched against a well-function type curve to produce T
 * and S values. Every component is created and placed by hand on one panel with no layout manager.
 * Each button, combo box and text field is wired to a handler from the controller packages, which
 * receives references to exactly the components it reads or redraws. Default axis ranges, shift
 * increments and the active plot-drawing strategy come from the shared Globals singleton. The
 * type-curve panel must exist before any handler that receives it is built.
 */
import controller.buttonhandler.AddROverBButtonHandler;
import controller.buttonhandler.AddRowButtonHandler;
import controller.buttonhandler.CalculateButtonHandler;
import controller.buttonhandler.ClearPlotButtonHandler;
import controller.buttonhandler.ClearTableButtonHandler;
import controller.buttonhandler.ConvertButtonHandler;
import controller.buttonhandler.DeleteRowButtonHandler;
import controller.buttonhandler.IncrementButtonHandler;
import controller.buttonhandler.InputFileButtonHandler;
import controller.buttonhandler.OutputFileButtonHandler;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import model.global.Globals;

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
 * A JFrame whose constructor does no work: every component field stays null until init runs
 * initComponents, so a caller must construct and then call init, as main does.
 */
public class AquiferFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds every visible control at absolute coordinates; it is placed inside wholePane at the
	 * end of initComponents instead of being added to the frame directly.
	 */
	private JPanel panelTop;
	
	private JLabel lblChoice;
	private JComboBox cmbChoice;
	private JScrollPane scrollPane1;
	/**
	 * Five-column observation table (number, time, time unit, drawdown, drawdown unit) shared by
	 * the row, unit, file and plot handlers, all of which act on this one instance.
	 */
	private JTable inputTable;
	private JLabel lblInput;
	private JButton cmdSameTimeUnit;
	private JButton cmdSameDrawdownUnit;
	private JButton cmdAddRow;
	private JButton cmdDeleteRow;
	private JButton cmdClearTable;
	private JButton cmdInputFile;
	private JButton cmdOutputFile;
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
	 * Log–log chart of the entered field data; it starts with no dataset and is handed to the plot
	 * and clear handlers, which act on its chart.
	 */
	private ChartPanel panelInputCurve;
	private JLabel lblInputCurve;
	private JLabel lblTypeCurve;
	/**
	 * Type-curve chart shared by more handlers than any other component; its reference is captured
	 * by each handler's constructor, so it must be assigned before any of those handlers is
	 * created.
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
	 * List of r/B values passed to the drawing strategy and to the scale, plot, choice and
	 * add/remove handlers, so they all work on the same list.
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
	private JLabel lblImgIcon;
	
	/**
	 * Both are created inside initComponents; wholePane makes the fixed-size panel scrollable when
	 * the window is smaller than 1020×840.
	 */
	private JScrollPane wholePane = null;
	private Scrollbar scrollbar = null;

    // ----------------------------------------------------------------
	public void init() {
		// Construction is kept separate from building, so a caller can create the frame first and
		// trigger all component creation and wiring in one explicit step.
		initComponents();
	}
	
    // ----------------------------------------------------------------
	private void initComponents() {
        panelTop = new JPanel();
        lblChoice = new JLabel();
        cmbChoice = new JComboBox();
        scrollPane1 = new JScrollPane();
        inputTable = new JTable();
        lblInput = new JLabel();
        cmdSameTimeUnit = new JButton();
        cmdSameDrawdownUnit = new JButton();
        cmdAddRow = new JButton();
        cmdClearTable = new JButton();
        cmdDeleteRow = new JButton();
        cmdInputFile = new JButton();
        cmdOutputFile = new JButton();
        cmdPlot = new JButton();
        cmdClearCurves = new JButton();
        lblQ = new JLabel();
        lblR = new JLabel();
        txtQ = new JTextField();
        txtR = new JTextField();
        cmbQNum = new JComboBox();
        lblSeparator = new JLabel();
        cmbQDen = new JComboBox();
        cmbR = new JComboBox();
        // Arguments are title null, dataset null, legend off, tooltips on and URLs off, so the
        // field-data chart opens empty with a drawdown-versus-time layout ready for later
        // plotting.
        JFreeChart chrtEmptyCurve = ChartFactory.createXYLineChart(
        	      null, "time", "drawdown", null, PlotOrientation.VERTICAL, false, true, false);
        XYPlot logPlot = chrtEmptyCurve.getXYPlot();
        LogarithmicAxis xAxis = new LogarithmicAxis("time");
        // The default linear time axis is replaced by a logarithmic one spanning the Globals
        // default X range, so field data appear on the same log scale as the type curve.
        xAxis.setRange(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX);
        logPlot.setDomainAxis(xAxis);
        LogarithmicAxis yAxis = new LogarithmicAxis("drawdown");
        yAxis.setRange(Globals.getInstance().DEFAULT_SCALEY_MIN, Globals.getInstance().DEFAULT_SCALEY_MAX);
        logPlot.setRangeAxis(yAxis);
        // Wraps the empty log–log chart; because it is created here, before the table handlers,
        // PlotDataButtonHandler and ClearPlotButtonHandler receive a non-null panel.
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
        cmbTNum = new JComboBox();
        lblSeparator2 = new JLabel();
        cmbTDen = new JComboBox();
        lblSquare = new JLabel();
        cmdConvert = new JButton();
        scrollPane2 = new JScrollPane();
        lstROverB = new JList();
        lblAttrib = new JLabel();
        lblRB = new JLabel();
        txtNewROverB = new JTextField();
        cmdAddROverB = new JButton();
        cmdRemoveROverB = new JButton();
        cmdCalculate = new JButton();
        wholePane = new JScrollPane();
        
        // draw the well function curve
        Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
        AbstractPlotDrawingStrategy strategy = Globals.getInstance().strategy;
        // On the first call panelTypeCurve has not been assigned yet, so draw receives a null
        // panel. The branch below then wraps the chart in a new ChartPanel.
        JFreeChart chrtWellFunction = strategy.draw(panelTypeCurve, lstROverB, new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX), null, true, true);
        // Kept as a branch so the same lines work whether or not a type-curve panel already
        // exists; when one does, its chart is replaced in place and handlers holding the panel
        // stay valid.
        if (panelTypeCurve!=null) panelTypeCurve.setChart(chrtWellFunction); 
        else{
        	panelTypeCurve = new ChartPanel(chrtWellFunction);
        }
        
        // set some properties of the ChartPanel. Enable keyboard and mouse controls of the chart
        panelTypeCurve.setZoomInFactor(1);
        panelTypeCurve.setZoomOutFactor(1);
        panelTypeCurve.setToolTipText(null);
        // Key events reach only a focused component, so the panel must be focusable for
        // CursorMoveHandler to receive arrow or other key presses.
        panelTypeCurve.setFocusable(true);
        panelTypeCurve.addKeyListener(new CursorMoveHandler(panelTypeCurve));
        // The mouse listener is handed the Y increment field, not the chart, so its behaviour is
        // tied to that text field's contents.
        panelTypeCurve.addMouseListener(new ChartPanelMouseListener(txtYShift));
        panelTypeCurve.requestFocus();

        //======== this ========
        setBounds(0, 0, 1020, 840);

        //======== panelTop ========
        {
            // Builds the border in two steps: the titled border set here becomes the inner part of
            // the compound border on the next line, read back through getBorder.
            panelTop.setBorder(new TitledBorder("Aquifer Pumping Test Application"));
            panelTop.setBorder(new CompoundBorder(
                new TitledBorder(new EmptyBorder(0, 0, 0, 0),
                    "", TitledBorder.CENTER, TitledBorder.BOTTOM, new Font("Dialog", Font.BOLD, 12), Color.red),
                panelTop.getBorder())); panelTop.addPropertyChangeListener(new PropertyChangeListener(){public void propertyChange(PropertyChangeEvent e){if("border".equals(e.getPropertyName()))throw new RuntimeException();}});
            panelTop.setMaximumSize(new Dimension(1020, 840));
            // With a null layout, each child is drawn at exactly its setBounds rectangle; a
            // component added without bounds has zero size and does not appear.
            panelTop.setLayout(null);

            //---- lblChoice ----
            lblChoice.setText("Choice of Well Function");
            lblChoice.setFont(new Font("Dialog", Font.BOLD, 12));
            lblChoice.setLabelFor(cmbChoice);
            panelTop.add(lblChoice);
            // Uses the label's preferred size with a fixed origin, so the box grows to fit the
            // text instead of clipping it.
            lblChoice.setBounds(new Rectangle(new Point(35, 50), lblChoice.getPreferredSize()));

            //---- cmbChoice ----
            cmbChoice.setModel(new DefaultComboBoxModel(new String[] {
                    "Nonleaky Aquifer - using Theis Well Function",
                    "Leaky Aquifer - using Hantush-Jacob Well Function"
                }));
            // switching the well function redraws the type curve and updates the dependent controls
            cmbChoice.addActionListener(new ChoiceHandler(cmbChoice, panelTypeCurve, lstROverB, txtNewROverB, cmdAddROverB, cmdRemoveROverB, lblTValue, lblSValue, cmbTNum, cmbTDen));
            cmbChoice.setToolTipText("Choose the Well Function");
            panelTop.add(cmbChoice);
            cmbChoice.setBounds(195, 48, 315, cmbChoice.getPreferredSize().height);

            //======== scrollPane1 ========
            {

                //---- inputTable ----
                inputTable.setModel(new DefaultTableModel(
                    new Object[][] {
                        {new Integer(1), null, null, null, null},
                        {new Integer(2), null, null, null, null},
                        {new Integer(3), null, null, null, null},
                        {new Integer(4), null, null, null, null},
                        {new Integer(5), null, null, null, null},
                        {new Integer(6), null, null, null, null},
                        {new Integer(7), null, null, null, null},
                        {new Integer(8), null, null, null, null},
                        {new Integer(9), null, null, null, null},
                        {new Integer(10), null, null, null, null},
                    },
                    new String[] {
                        "Observation No.", "Time", "Unit", "Drawdown", "Unit"
                    }
                ) {
                    private static final long serialVersionUID = 1L;
                    // getColumnClass returns these types, which decide the renderer and default
                    // editor: the Double columns get JTable's numeric editor, which rejects text
                    // that cannot be parsed as a number.
                    Class[] columnTypes = new Class[] {
                        Integer.class, Double.class, String.class, Double.class, String.class
                    };
                    // The observation number column is read-only, so numbering is left to the row
                    // handlers while users can edit time, drawdown and both unit columns.
                    boolean[] columnEditable = new boolean[] {
                        false, true, true, true, true
                    };
                    public Class getColumnClass(int columnIndex) {
                        // Index-based lookup: columnIndex runs 0–4 for the five declared column
                        // names, each mapping to the class at the same position.
                        return columnTypes[columnIndex];
                    }
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return columnEditable[columnIndex];
                    }
                });
                {
                    TableColumnModel cm = inputTable.getColumnModel();
                    cm.getColumn(0).setResizable(false);
                    cm.getColumn(0).setMinWidth(105);
                    cm.getColumn(0).setMaxWidth(110);
                    cm.getColumn(0).setPreferredWidth(105);
                    TableColumn col = cm.getColumn(2);
                    // Time-unit cells are edited through a drop-down limited to sec, min, hour and
                    // day, so users pick from a fixed list rather than typing the unit.
                    col.setCellEditor( new DefaultCellEditor( new JComboBox( new DefaultComboBoxModel( 
                                     new String[] {"sec", "min", "hour", "day"}) ) ) );
                    cm.getColumn(3).setMinWidth(80);
                    cm.getColumn(3).setMaxWidth(100);
                    cm.getColumn(3).setPreferredWidth(85);
                    col = cm.getColumn(4);
                    // Drawdown-unit cells are likewise restricted to m, cm, ft and in through a
                    // combo-box editor.
                    col.setCellEditor( new DefaultCellEditor( new JComboBox( new DefaultComboBoxModel(
                                     new String[] {"m", "cm", "ft", "in"}) ) ) );
                }
                // With auto-resize off, columns keep their set widths and the table scrolls
                // sideways inside the 365-pixel scroll pane instead of squeezing the columns to
                // fit.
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
            // Both unit buttons get only the table, so they act on the unit columns of whatever
            // rows it holds at the moment of the click.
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

            //---- cmdInputFile ----
            cmdInputFile.setText("Input from File");
            cmdInputFile.setToolTipText("Input from File");
            cmdInputFile.addActionListener(new InputFileButtonHandler(inputTable));
            panelTop.add(cmdInputFile);
            cmdInputFile.setBounds(50, 250, 150, 22);

            //---- cmdOutputFile ----
            cmdOutputFile.setText("Save to File");
            cmdOutputFile.setToolTipText("Save to File");
            cmdOutputFile.addActionListener(new OutputFileButtonHandler(inputTable));
            panelTop.add(cmdOutputFile);
            cmdOutputFile.setBounds(230, 250, 150, 22);

            //---- cmdPlot ----
            cmdPlot.setText("Plot Data");
            cmdPlot.setToolTipText("Plot Data");
            // Plotting reads the current table contents and draws into the field-data chart; it is
            // given no link to the type curve.
            cmdPlot.addActionListener(new PlotDataButtonHandler(inputTable, panelInputCurve));
            panelTop.add(cmdPlot);
            cmdPlot.setBounds(410, 250, 105, 22);

            //---- cmdClearCurves ----
            cmdClearCurves.setText("Clear Plots");
            cmdClearCurves.setToolTipText("Clear Plots");
            // Clearing needs the two charts, the r/B list and all six scale and increment fields,
            // so the plots and related inputs can be reset together.
            cmdClearCurves.addActionListener(new ClearPlotButtonHandler(panelInputCurve, panelTypeCurve, lstROverB, txtXLeft, txtXRight, txtYTop, txtYBottom, txtXShift, txtYShift));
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
            // allow only numeric input
            txtQ.addKeyListener(new DoubleTextFieldHandler(txtQ));
            // The key handler on the previous line restricts typing, while this focus handler
            // reacts to focus changes on txtQ with both rate-unit combos available to it.
            txtQ.addFocusListener(new QHandler(txtQ, cmbQNum, cmbQDen));
            panelTop.add(txtQ);
            txtQ.setBounds(130, 350, 105, txtQ.getPreferredSize().height);

            //---- txtR ----
            txtR.setToolTipText("Enter value of distance");
            // allow only numeric input
            txtR.addKeyListener(new DoubleTextFieldHandler(txtR));
            txtR.addFocusListener(new RHandler(txtR, cmbR));
            panelTop.add(txtR);
            txtR.setBounds(130, 380, 105, 20);

            //---- cmbQNum ----
            cmbQNum.setModel(new DefaultComboBoxModel(new String[] {
                    "m^3",
                    "gallon",
                    "ft^3"
                }));
            // A separate QUnitHandler instance is attached to each of the two rate combos, both
            // built with the same three components, so changing either the volume or the time unit
            // goes through the same logic.
            cmbQNum.addActionListener(new QUnitHandler(cmbQNum, cmbQDen, txtQ));
            panelTop.add(cmbQNum);
            cmbQNum.setBounds(250, 350, 55, 22);

            //---- lblSeparator ----
            lblSeparator.setText("/");
            lblSeparator.setFont(new Font("Dialog", Font.BOLD, 16));
            panelTop.add(lblSeparator);
            lblSeparator.setBounds(310, 355, 20, 15);

            //---- cmbQDen ----
            cmbQDen.setModel(new DefaultComboBoxModel(new String[] {
                    "sec",
                    "min",
                    "hour",
                    "day"
                }));
            cmbQDen.addActionListener(new QUnitHandler(cmbQNum, cmbQDen, txtQ));
            panelTop.add(cmbQDen);
            cmbQDen.setBounds(325, 350, 55, 22);

            //---- cmbR ----
            cmbR.setModel(new DefaultComboBoxModel(new String[] {
                    "m",
                    "ft"
                }));
            // RComboHandler links the distance unit combo to the distance field, mirroring the
            // QUnitHandler pairing for the pumping rate.
            cmbR.addActionListener(new RComboHandler(cmbR, txtR));
            panelTop.add(cmbR);
            cmbR.setBounds(250, 380, 55, 22);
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
            panelTop.add(panelTypeCurve);
            panelTypeCurve.setBounds(460, 400, 520, 305);

            panelTop.add(hSpacer1);
            hSpacer1.setBounds(960, 205, 30, hSpacer1.getPreferredSize().height);

            // logo image
            ImageIcon icon = createImageIcon("logo.gif", "NTC logo");
            // If the resource is missing, createImageIcon returns null and JLabel accepts a null
            // icon, so the label is blank and startup continues.
            lblImgIcon = new JLabel(icon);
            panelTop.add(lblImgIcon);
            lblImgIcon.setBounds(640, 762, 39, 51);

            //---- lblCredits ----
            lblCredits.setText("Developed by: Alex Morgan and Sam Rivera");
            lblCredits.setForeground(Color.blue);
            panelTop.add(lblCredits);
            lblCredits.setBounds(685, 760, lblCredits.getPreferredSize().width, 20);

            //---- lblUni ----
            lblUni.setText("Northfield Technical College");
            lblUni.setForeground(Color.blue);
            panelTop.add(lblUni);
            lblUni.setBounds(702, 780, lblUni.getPreferredSize().width, 20);

            txtXShift.addKeyListener(new DoubleTextFieldHandler(txtXShift));
            txtYShift.addKeyListener(new DoubleTextFieldHandler(txtYShift));
            
            panelTop.add(txtXShift);
            panelTop.add(txtYShift);
            
            // Fills the increment fields from the Globals values, so the displayed increments
            // start equal to those already in use by the type-curve panel.
            txtXShift.setText(new Double(Globals.getInstance().xIncrement).toString());
            txtYShift.setText(new Double(Globals.getInstance().yIncrement).toString());
            
            txtXShift.setBounds(580, 380, 50, txtXShift.getPreferredSize().height);
            txtYShift.setBounds(922, 380, 50, txtYShift.getPreferredSize().height);

            //---- lblXShift ----
            lblXShift.setText("X Increment");
            lblYShift.setText("Y Increment");
            lblXShift.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblYShift.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblXShift.setLabelFor(txtXShift);
            lblYShift.setLabelFor(txtYShift);
            
            panelTop.add(lblXShift);
            panelTop.add(lblYShift);
            
            lblXShift.setBounds(508, 380, lblXShift.getPreferredSize().width, lblXShift.getPreferredSize().height);
            lblYShift.setBounds(850, 380, lblYShift.getPreferredSize().width, lblYShift.getPreferredSize().height);
            
            cmdShift.setText("Set Increment");
            cmdShift.setToolTipText("Set Translation Increment in X and Y Direction");
            // IncrementButtonHandler receives only the two increment fields, so the values typed
            // there take effect when this button is pressed.
            cmdShift.addActionListener(new IncrementButtonHandler(txtXShift, txtYShift));
            
            panelTop.add(cmdShift);
            
            cmdShift.setBounds(695, 375, cmdShift.getPreferredSize().width, cmdShift.getPreferredSize().height);
            
            txtXLeft.addKeyListener(new DoubleTextFieldHandler(txtXLeft));
            txtXRight.addKeyListener(new DoubleTextFieldHandler(txtXRight));

            panelTop.add(txtXLeft);
            panelTop.add(txtXRight);
            
            txtXLeft.setBounds(530, 705, 50, txtXLeft.getPreferredSize().height);
            txtXRight.setBounds(922, 705, 50, txtXLeft.getPreferredSize().height);
            
            cmdScaleX.setText("Scale 1/u");
            cmdScaleX.setToolTipText("Scale 1/u");
            // Rescaling the 1/u axis redraws panelTypeCurve and needs the r/B list as well.
            cmdScaleX.addActionListener(new ScaleOneOverUButtonHandler(txtXLeft, txtXRight, panelTypeCurve, lstROverB));
            
            panelTop.add(cmdScaleX);
            
            cmdScaleX.setBounds(690, 705, cmdScaleX.getPreferredSize().width, cmdScaleX.getPreferredSize().height);
            
            lblXScaleLeft.setText("Left");
            lblXScaleRight.setText("Right");
            lblXScaleLeft.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblXScaleRight.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblXScaleLeft.setLabelFor(txtXLeft);
            lblXScaleRight.setLabelFor(txtXRight);
            
            panelTop.add(lblXScaleLeft);
            panelTop.add(lblXScaleRight);
            
            lblXScaleLeft.setBounds(505, 705, 50, lblXScaleLeft.getPreferredSize().height);
            lblXScaleRight.setBounds(890, 705, 50, lblXScaleLeft.getPreferredSize().height);
        
            txtYBottom.addKeyListener(new DoubleTextFieldHandler(txtYBottom));
            txtYTop.addKeyListener(new DoubleTextFieldHandler(txtYTop));

            panelTop.add(txtYBottom);
            panelTop.add(txtYTop);
            
            txtYBottom.setBounds(420, 640, 40, txtYBottom.getPreferredSize().height);
            txtYTop.setBounds(420, 430, 40, txtYTop.getPreferredSize().height);
            
            cmdScaleY.setText("Scale W(u)");
            cmdScaleY.setToolTipText("Scale W(u)");
            // Works like the 1/u scale handler but with the bottom and top fields, so W(u)
            // rescaling also redraws using the current r/B list.
            cmdScaleY.addActionListener(new ScaleWuButtonHandler(txtYBottom, txtYTop, panelTypeCurve, lstROverB));
            
            panelTop.add(cmdScaleY);
            
            cmdScaleY.setBounds(360, 525, cmdScaleY.getPreferredSize().width, cmdScaleY.getPreferredSize().height);
            
            lblYScaleBottom.setText("Bottom");
            lblYScaleTop.setText("Top");
            lblYScaleTop.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblYScaleBottom.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblYScaleBottom.setLabelFor(txtYBottom);
            lblYScaleTop.setLabelFor(txtYTop);
            
            panelTop.add(lblYScaleBottom);
            panelTop.add(lblYScaleTop);
            
            lblYScaleBottom.setBounds(420, 620, 50, lblYScaleBottom.getPreferredSize().height);
            lblYScaleTop.setBounds(428, 450, 50, lblYScaleTop.getPreferredSize().height);

            //---- cmdPlotonTypeCurve ----
            cmdPlotonTypeCurve.setText("Plot on Type Curve");
            cmdPlotonTypeCurve.setToolTipText("Plot on Type Curve");
            // The combo box is passed in so plotting onto the type curve can tell which well
            // function is currently selected.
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
            lblT.setText("Value of T :");
            lblT.setFont(new Font("Dialog", Font.BOLD, 12));
            panelTop.add(lblT);
            lblT.setBounds(new Rectangle(new Point(45, 730), lblT.getPreferredSize()));
            lblT.setToolTipText("Transmissivity");



            //---- lblS ----
            lblS.setText("Value of S :");
            lblS.setFont(new Font("Dialog", Font.BOLD, 12));
            panelTop.add(lblS);
            lblS.setBounds(45, 755, lblS.getPreferredSize().width, 25);
            lblS.setToolTipText("Storativity");
            
            lblTValue.setFont(new Font("Dialog", Font.BOLD, 12));
            panelTop.add(lblTValue);
            lblTValue.setBounds(125, 730, 110, 25);
            
            lblSValue.setFont(new Font("Dialog", Font.BOLD, 12));
            panelTop.add(lblSValue);
            lblSValue.setBounds(125, 755, 300, 25);
            
            //---- cmbTNum ----
            cmbTNum.setModel(new DefaultComboBoxModel(new String[] {
                    "m",
                    "ft", 
                    "gallon/ft"
                }));
            panelTop.add(cmbTNum);
            cmbTNum.setBounds(255, 725, 80, 22);
            // TNumHandler is given lblSquare along with the numerator combo, so changing the T
            // numerator unit can affect the exponent label placed next to it.
            cmbTNum.addActionListener(new TNumHandler(cmbTNum, lblSquare));

            //---- lblSeparator2 ----
            lblSeparator2.setText("/");
            lblSeparator2.setFont(new Font("Dialog", Font.BOLD, 16));
            panelTop.add(lblSeparator2);
            lblSeparator2.setBounds(350, 720, 20, 30);

            //---- cmbTDen ----
            cmbTDen.setModel(new DefaultComboBoxModel(new String[] {
                    "sec",
                    "min",
                    "hour",
                    "day"
                }));
            panelTop.add(cmbTDen);
            cmbTDen.setBounds(360, 725, 55, 22);
            
            //---- lblSquare ----
            lblSquare.setText("2");
            lblSquare.setFont(new Font("Dialog", Font.BOLD, 12));
            panelTop.add(lblSquare);
            // Drawn as a small "2" just above and between cmbTNum (ending at x=335) and the slash
            // at x=350, so the unit reads as the numerator squared over time.
            lblSquare.setBounds(340, 710, 15, 25);

            //---- cmdConvert ----
            cmdConvert.setText("Convert");
            cmdConvert.setToolTipText("Convert unit of S");
            // Conversion acts on the displayed T value using the unit combos currently selected.
            cmdConvert.addActionListener(new ConvertButtonHandler(lblTValue, cmbTNum, cmbTDen));
            panelTop.add(cmdConvert);
            cmdConvert.setBounds(275, 690, 90, cmdConvert.getPreferredSize().height);
            
            //---- lstROverB ----
            lstROverB.setPrototypeCellValue("1.0\n2.0\n");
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

            // The same numeric-only key filter used on the other number fields guards new r/B
            // entries before AddROverBButtonHandler reads them.
            txtNewROverB.addKeyListener(new DoubleTextFieldHandler(txtNewROverB));
            panelTop.add(txtNewROverB);
            txtNewROverB.setBounds(135, 475, 60, txtNewROverB.getPreferredSize().height);

            //---- cmdAddROverB ----
            cmdAddROverB.setText("Add");
            cmdAddROverB.setToolTipText("Add r/B value to list");
            cmdAddROverB.addActionListener(new AddROverBButtonHandler(lstROverB, panelTypeCurve, txtNewROverB));
            panelTop.add(cmdAddROverB);
            cmdAddROverB.setBounds(210, 475, 65, cmdAddROverB.getPreferredSize().height);

            //---- cmdRemoveROverB ----
            cmdRemoveROverB.setText("Remove");
            cmdRemoveROverB.setToolTipText("Remove r/B value");
            cmdRemoveROverB.addActionListener(new RemoveROverBButtonHandler(lstROverB, panelTypeCurve));
            panelTop.add(cmdRemoveROverB);
            cmdRemoveROverB.setBounds(135, 510, 85, cmdRemoveROverB.getPreferredSize().height);

            //---- cmdCalculate ----
            cmdCalculate.setText("Calculate S and T");
            cmdCalculate.setToolTipText("Calculates S and T");
            // Calculation is handed the type-curve panel as its source and the two result labels
            // together with the T unit combos, so the output can be shown in the selected units.
            cmdCalculate.addActionListener(new CalculateButtonHandler(panelTypeCurve, lblTValue, lblSValue, cmbTNum, cmbTDen));
            panelTop.add(cmdCalculate);
            cmdCalculate.setBounds(105, 625, 165, 45);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // With a null layout the panel cannot size itself, so the furthest right edge
                // (x+width) and bottom edge (y+height) over all children are taken, e.g. the
                // type-curve panel gives 460+520=980 and 400+305=705.
                for(int i = 0; i < panelTop.getComponentCount(); i++) {
                    Rectangle bounds = panelTop.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panelTop.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // The preferred size is pinned to 1020×840, which is what wholePane uses as the
                // scrollable extent of the view.
                panelTop.setPreferredSize(new Dimension(1020, 840));
            }
        }
        setTitle("Aquifer Pumping Test");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // At this point panelTop has not yet been added to the frame; it goes into wholePane only
        // in the steps below, after the frame is already visible.
        pack();
        setVisible(true);

        // Creating the whole pane that can scroll
        wholePane.setViewportView(panelTop);
        // An 800×600 viewport is smaller than the 1020×840 panel, so both scrollbars have range;
        // the ALWAYS policies keep them shown even when the window is larger.
        wholePane.setPreferredSize(new Dimension(800,600));
        wholePane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        wholePane.setVerticalScrollBarPolicy   (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        BorderLayout layout = new BorderLayout();
        // Replacing the frame layout with BorderLayout lets add(wholePane) with no constraint fill
        // the centre region, while the AWT scrollbar takes the south edge.
        setLayout(layout);

        // Arguments are horizontal orientation, value 50, visible amount 0 and range 1–100; it is
        // hidden at once, so it takes no space in the south region while invisible.
        scrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 0, 1, 100);
        scrollbar.setVisible(false);
        add("South", scrollbar);
        add(wholePane);
    }
	
	// loads an image resource relative to this class; returns null if it cannot be found
	protected ImageIcon createImageIcon(String path, String description) {
		// A relative resource name resolves against this class's package; since AquiferFrame is in
		// the default package, "logo.gif" is looked up at the classpath root.
		URL imgURL = getClass().getResource(path); 
		if (imgURL != null) {
			return new ImageIcon(imgURL, description);
		} else {
			// The missing-resource case is reported on standard error instead of throwing, so the
			// caller must tolerate a null icon.
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}

	/**
	 * Builds the frame, then enforces a 1020×860 size, overriding the size set during init. The
	 * type-curve panel's focus request is repeated once the frame is shown, since the one made
	 * during init comes before the panel is in a window.
	 */
	public static void main(String args[]) {
	    AquiferFrame f = new AquiferFrame();
	    f.init();
	    f.setSize(1020,860);
	    f.setVisible(true);
	    f.panelTypeCurve.requestFocusInWindow();
	}
}
