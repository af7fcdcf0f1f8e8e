/*
 * Computes transmissivity and storativity by matching the overlaid data to the type curve. It
 * first checks that radius and pumping rate are set in Globals and that an overlay exists. It then
 * takes the middle point of the first series in the plot's second dataset. That point is mapped
 * back to the original data coordinates by undoing the stored log-scale movement, and also mapped
 * onto the type-curve axes. Both points feed the Transmissivity and Storativity objects, whose
 * results are shown in scientific notation; the transmissivity object is also stored in Globals,
 * where ConvertButtonHandler reads it.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import model.Storativity;
import model.Transmissivity;
import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class CalculateButtonHandler implements ActionListener {

    private ChartPanel panel;
    private JLabel     tVal;
    private JLabel     sVal;
    private JComboBox  tNum;
    private JComboBox  tDen;

    public CalculateButtonHandler(ChartPanel panel, JLabel t, JLabel s,
                                  JComboBox num, JComboBox den) {
        this.panel = panel;
        tVal = t;
        sVal = s;
        tNum = num;
        tDen = den;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (Globals.getInstance().radius == null) {
            showErrorMessage("Value of radius not set");
            return;
        }
        if (Globals.getInstance().pumpingRate == null) {
            showErrorMessage("Value of pumping rate not set");
            return;
        }
        // Without an overlay there is no second dataset to match, so the handler does nothing and
        // shows no message.
        if (!Globals.getInstance().IS_OVERLAPPED)
            return;
        /**
          * Get the XY plot from chart panel
          */
         XYPlot plot = panel.getChart().getXYPlot();
         /**
          * get overlay series from XYPlot
          */
         XYSeriesCollection collection = (XYSeriesCollection)plot.getDataset(1);
         // Dataset index 1 must be an XYSeriesCollection holding the overlaid data; both the cast
         // and getSeries(0) depend on that.
         XYSeries series  = collection.getSeries(0);
         /**
          * Get a middle point - roughly in middle of the series
          */
         Point2D.Double midPoint = getPoint(series);
         // An empty series gives no midpoint, so nothing is calculated.
         if (midPoint == null)
             return;
         /***********************************
          * Data Point
          ************************************/
         Point2D.Double dataPoint = calculateDataPoint(midPoint);
         /***********************************
          * Curve Point
          ************************************/
         Point2D.Double typeCurvePoint = calculateTypeCurvePoint(midPoint);
         /**
          * Load transmissivity values and calculate t
          */
         Transmissivity t = new Transmissivity();
         t.setCurvePoint(typeCurvePoint);
         t.setDataPoint(dataPoint);
         t.setPumpingRate(Globals.getInstance().pumpingRate);
         t.setR(Globals.getInstance().radius);
         // All four inputs are set before calculateValue is called.
         t.calculateValue();
         Globals.getInstance().t = t;
         // Set the value of t in the label in scientific notation
         tVal.setText(String.format("%e", t.getValue()));
         // The combo boxes are set to the units reported by the transmissivity object, so the
         // label and the units shown agree.
         tNum.setSelectedItem(t.getNumUnit());
         tDen.setSelectedItem(t.getDenomUnit());

         /**
          * Load Storativity values and calculate S
          */
         Storativity s = new Storativity();
         s.setCurvePoint(typeCurvePoint);
         s.setDataPoint(dataPoint);
         s.setR(Globals.getInstance().radius);
         s.calculateValue();
         sVal.setText(String.format("%e", s.getValue()));

    }

    private void showErrorMessage(String message) {
        JOptionPane.showMessageDialog(tVal, message);
    }

    /**
     * Uses index length/2, so 5 items give index 2 and 4 items also give index 2, the upper of the
     * two middle items.
     */
    private Point2D.Double getPoint(XYSeries series) {
        int length = series.getItemCount();
        if (length <= 0) {
            return null;
        }
        return new Point2D.Double(series.getX(length/2).doubleValue(),
                                  series.getY(length/2).doubleValue());
    }

    private Point2D.Double calculateDataPoint(Point2D.Double midPoint) {
        double x = midPoint.getX();
        double y = midPoint.getY();
        // Subtracts the stored shifts in log10 space: x = 100 with xMovement = 1 gives log10 2,
        // minus 1 is 1, so x becomes 10. A zero coordinate gives -Infinity in log space and a
        // negative one gives NaN.
        x = Math.pow(10, (Math.log10(x) - Globals.getInstance().xMovement));
        y = Math.pow(10, (Math.log10(y) - Globals.getInstance().yMovement));
        return new Point2D.Double(x, y);
    }

    private Point2D.Double calculateTypeCurvePoint(Point2D.Double midPoint) {
        double x = midPoint.getX();
        double y = midPoint.getY();
        // The point's distance from the overlay range's lower bound, in decades, is applied again
        // from the lower range's lower bound; for example, x = 50 with an overlay lower bound of 5
        // gives a shift of 1, and a lower bound of 0.1 then gives x = 1.
        double xShift = Math.log10(x / Globals.getInstance().overlapXRange.getLowerBound());
        double yShift = Math.log10(y / Globals.getInstance().overlapYRange.getLowerBound());
        x = Math.pow(10, (Math.log10(Globals.getInstance().lowerXRange.getLowerBound()) + xShift));
        y = Math.pow(10, (Math.log10(Globals.getInstance().lowerYRange.getLowerBound()) + yShift));
        return new Point2D.Double(x, y);
    }

}
