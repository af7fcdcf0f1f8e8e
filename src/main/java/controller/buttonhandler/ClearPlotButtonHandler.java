/*
 * Resets the workspace when the clear-plot button is pressed. It returns the observation data and
 * overlay state in Globals to their defaults, empties the range text fields and refills the shift
 * fields, replaces the input chart with an empty log-log chart, and redraws the type curve. The
 * global reset must run first, because the shift fields read the restored increments and both
 * charts use the default scales. The r/B list is not emptied, so the redrawn type curve still
 * shows its values.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;
import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;

import view.util.AbstractPlotDrawingStrategy;
import view.util.HantushPlotDrawingStrategy;
import view.util.TheisPlotDrawingStrategy;

public class ClearPlotButtonHandler implements ActionListener {

    private ChartPanel panelInputCurve;
    private ChartPanel panelTypeCurve;
    private JList      lstROverB;
    private JTextField txtXLeft;
    private JTextField txtXRight;
    private JTextField txtYTop;
    private JTextField txtYBottom;
    private JTextField txtXShift;
    private JTextField txtYShift;

    public ClearPlotButtonHandler(ChartPanel chrtInputCurve,
                                  ChartPanel chrtTypeCurve, JList lstROverB,
                                  JTextField txtXLeft, JTextField txtXRight,
                                  JTextField txtYTop, JTextField txtYBottom,
                                  JTextField txtXShift, JTextField txtYShift) {

        this.panelInputCurve = chrtInputCurve;
        this.panelTypeCurve = chrtTypeCurve;
        this.lstROverB = lstROverB;
        this.txtXLeft = txtXLeft;
        this.txtXRight = txtXRight;
        this.txtYTop = txtYTop;
        this.txtYBottom = txtYBottom;
        this.txtXShift = txtXShift;
        this.txtYShift = txtYShift;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Order matters: clearedTextBoxes reads xIncrement and yIncrement, which are reset to
        // their defaults in this call.
        clearedGlobalValues();
        clearedTextBoxes();
        clearedInputChart();
        clearedTypeChart();
    }

    /**
     * Cleared Input Graph
     */
    private void clearedInputChart() {
        // Clear the chart
        JFreeChart chrtEmptyCurve = ChartFactory.createXYLineChart(null,
                    "time", "drawdown", null, PlotOrientation.VERTICAL, false,
                    true, false);
        XYPlot logPlot = chrtEmptyCurve.getXYPlot();
        // Replaces the chart's default linear axes with logarithmic ones fixed at the default
        // scale ranges, so the empty chart still has log-log axes.
        LogarithmicAxis xAxis = new LogarithmicAxis("time");
        xAxis.setRange(Globals.getInstance().DEFAULT_SCALEX_MIN,
                       Globals.getInstance().DEFAULT_SCALEX_MAX);
        logPlot.setDomainAxis(xAxis);
        LogarithmicAxis yAxis = new LogarithmicAxis("drawdown");
        yAxis.setRange(Globals.getInstance().DEFAULT_SCALEY_MIN,
                       Globals.getInstance().DEFAULT_SCALEY_MAX);
        logPlot.setRangeAxis(yAxis);
        // Set this chart to input curve chart panel
        panelInputCurve.setChart(chrtEmptyCurve);
    }

    /**
     * Clear Type Graph
     */
    private void clearedTypeChart() {
        // Only the plain strategies are chosen here, since the overlap flag has just been cleared;
        // if AQUIFER_TYPE matches neither string, the strategy already in Globals is reused as it
        // is.
        if (Globals.getInstance().AQUIFER_TYPE ==
            "Nonleaky Aquifer - using Theis Well Function") {
            Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
        } else if (Globals.getInstance().AQUIFER_TYPE ==
                   "Leaky Aquifer - using Hantush-Jacob Well Function") {
            Globals.getInstance().strategy =
                    new HantushPlotDrawingStrategy();
        }
        AbstractPlotDrawingStrategy strategy =
                Globals.getInstance().strategy;
        // Redraws the type curve for the r/B values still in lstROverB, since the list is not
        // cleared here.
        JFreeChart chrtWellFunction =
                strategy.draw(panelTypeCurve, lstROverB,
                              new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX),
                              null,
                              true, true);
        // Zoom factors of 1.0 stop zoom actions from changing the scale.
        panelTypeCurve.setZoomInFactor(1.0);
        panelTypeCurve.setZoomOutFactor(1.0);
        panelTypeCurve.setToolTipText(null);
        panelTypeCurve.setFocusable(true);
        panelTypeCurve.setChart(chrtWellFunction);
    }

    /**
     * Sets both movements to zero, both increments to their defaults, and all six axis ranges
     * (upper, lower and overlap, for x and y) to the default scales, matching the freshly drawn
     * charts.
     */
    private void clearedGlobalValues() {
        Globals.getInstance().inputData = null;
        Globals.getInstance().transformedInputData = null;
        Globals.getInstance().tModel = null;
        // With this flag cleared, CalculateButtonHandler returns without computing until an
        // overlay is set again.
        Globals.getInstance().IS_OVERLAPPED = false;
        Globals.getInstance().xMovement = 0;
        Globals.getInstance().yMovement = 0;
        Globals.getInstance().xIncrement =
                Globals.getInstance().DEFAULT_X_INCREMENT;
        Globals.getInstance().yIncrement =
                Globals.getInstance().DEFAULT_Y_INCREMENT;
        Globals.getInstance().upperXRange =
                new Range(Globals.getInstance().DEFAULT_SCALEX_MIN,
                          Globals.getInstance().DEFAULT_SCALEX_MAX);
        Globals.getInstance().upperYRange =
                new Range(Globals.getInstance().DEFAULT_SCALEY_MIN,
                          Globals.getInstance().DEFAULT_SCALEY_MAX);
        Globals.getInstance().lowerXRange =
                new Range(Globals.getInstance().DEFAULT_SCALEX_MIN,
                          Globals.getInstance().DEFAULT_SCALEX_MAX);
        Globals.getInstance().lowerYRange =
                new Range(Globals.getInstance().DEFAULT_SCALEY_MIN,
                          Globals.getInstance().DEFAULT_SCALEY_MAX);
        Globals.getInstance().overlapXRange =
                new Range(Globals.getInstance().DEFAULT_SCALEX_MIN,
                          Globals.getInstance().DEFAULT_SCALEX_MAX);
        Globals.getInstance().overlapYRange =
                new Range(Globals.getInstance().DEFAULT_SCALEY_MIN,
                          Globals.getInstance().DEFAULT_SCALEY_MAX);
    }

    private void clearedTextBoxes() {
        txtXLeft.setText("");
        txtXRight.setText("");
        txtYTop.setText("");
        txtYBottom.setText("");
        // Shows the default increments that clearedGlobalValues has just restored; for example, an
        // increment of 0.5 is shown as "0.5".
        txtXShift.setText(new Double(Globals.getInstance().xIncrement).toString());
        txtYShift.setText(new Double(Globals.getInstance().yIncrement).toString());
    }
}
