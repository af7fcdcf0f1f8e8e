/*
 * Handles adding an r/B value typed into a text field. It parses and range-checks the value,
 * appends it to the list's model and pairs it with the next free colour in the shared Globals
 * colour tables. It then re-sorts the list and redraws the type-curve chart. The drawing strategy
 * is chosen from the aquifer type and overlap flag kept in Globals, and the Hantush-family
 * strategy also receives the sorted r/B values before drawing. Each accepted value uses up one
 * colour slot, so the colour index and colour-map index advance together and are not reset here.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.Range;

import view.util.AbstractPlotDrawingStrategy;
import view.util.ColorMap;
import view.util.CombinedHantushPlotDrawingStrategy;
import view.util.CombinedTheisPlotDrawingStrategy;
import view.util.HantushPlotDrawingStrategy;
import view.util.TheisPlotDrawingStrategy;

public class AddROverBButtonHandler implements ActionListener {

    /**
     * List whose model holds the r/B values as Double objects; after each add the handler replaces
     * this model with a sorted copy.
     */
    private JList     lstROverB;
    /**
     * Chart panel that receives the redrawn type-curve chart.
     */
    private ChartPanel panelInputCurve;
    private JTextField txtROverB;
    public AddROverBButtonHandler(JList lstROverB, ChartPanel panelInputCurve, JTextField txtROverB) {
        this.lstROverB = lstROverB;
        this.panelInputCurve = panelInputCurve;
        this.txtROverB = txtROverB;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        /**
         * Trim text and check if the field entered any value
         */
        if (txtROverB.getText().trim().equals("")) // Nothing entered
            return;
        // The cast assumes the list was built with a DefaultListModel. The new value is added to
        // this model, and the reference is then replaced by the sorted copy.
        DefaultListModel listModel = (DefaultListModel)lstROverB.getModel();            // Get lstROverB's current contents
        double rOverB;
        try {
            // Parses the trimmed text; input such as "abc" throws NumberFormatException, so the
            // user sees a dialog and the list is not changed.
            rOverB = new Double(txtROverB.getText().trim());
        } catch (NumberFormatException exc) {
            showErrorMessage("The r/B value must be a number");
            return;
        }

        /**
         * Validations on the values of RoverB
         */
        if (rOverB < 0.001) {
            // The accepted range is 0.001 to 2.5 inclusive; for example 0.0005 is rejected here,
            // while 2.5 passes both checks.
            showErrorMessage("The lowest allowed r/B value is 0.001");
            return;
        }
        if (rOverB > 2.5){
            showErrorMessage("The highest allowed r/B value is 2.5");
            return;
        }
        // Every check runs before anything is changed, so a rejected value leaves the list, the
        // text field and both colour indexes untouched.
        if (Globals.getInstance().colorIndex >= Globals.getInstance().totalColors) {
            showErrorMessage("No more colors can be shown");
            return;
        }
        // The field is cleared only after every check has passed, so a rejected entry stays
        // visible for correction.
        txtROverB.setText("");                                                        // Reset text box

        /**
         * Add the new rOverB value to the model
         */
        listModel.addElement(new Double(rOverB));
        // Assign a color to it
        Globals.getInstance().colorMap[Globals.getInstance().colorMapIndex++] = new ColorMap(rOverB, Globals.getInstance().colorArray[Globals.getInstance().colorIndex++]);
                                                                                      /**
                                                                                      * Sort the list model
                                                                                      */

        listModel = sortModel(listModel);
        // The sorted copy becomes the list's model, so the list shows values in ascending order;
        // for example, adding 0.2 to [0.1, 0.5] gives [0.1, 0.2, 0.5].
        lstROverB.setModel(listModel);                                                // Set lstROverB's new model
        // Taken from the sorted model, so the strategy receives r/B values in ascending order.
        double[] rOverBList = getROverBList(listModel);                                // Get the ROverB list
        /*
         * Update the Charts
         */
        if (Globals.getInstance().AQUIFER_TYPE.equals("Nonleaky Aquifer - using Theis Well Function")) {     // If aquifer type is nonleaky
                                                                                      // populate the strategy class field for drawing graph
            if (Globals.getInstance().IS_OVERLAPPED) {
                // With an overlay active the combined strategy variant is used; otherwise the
                // plain one is used.
                Globals.getInstance().strategy = new CombinedTheisPlotDrawingStrategy();
            }
            else {
                Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
            }
        }
        else {
            // Any aquifer type other than the exact Theis string falls into this branch, and only
            // this branch passes the r/B array to the strategy.
            if (Globals.getInstance().IS_OVERLAPPED) {
                Globals.getInstance().strategy = new CombinedHantushPlotDrawingStrategy();
            }
            else {
                Globals.getInstance().strategy = new HantushPlotDrawingStrategy();
            }
                                                                                      // populate the strategy class field for drawing graph
            ((HantushPlotDrawingStrategy)Globals.getInstance().strategy).setROverBList(rOverBList);
        }
                                                                                      // Now Draw the added graph with different color
        AbstractPlotDrawingStrategy strategy = Globals.getInstance().strategy;
        // Draws over the default time range. The chart is installed only when draw returns
        // non-null; otherwise the panel keeps its previous chart.
        JFreeChart chart = strategy.draw(panelInputCurve, lstROverB, new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX), null, true, true);
        if (chart != null) {
            panelInputCurve.setChart(chart);
            // Zoom factors of 1.0 make zoom-in and zoom-out leave the scale unchanged.
            panelInputCurve.setZoomInFactor(1.0);
            panelInputCurve.setZoomOutFactor(1.0);
            panelInputCurve.setToolTipText(null);
        }
    }

    /**
     * Returns the rOverB values held in the model, in model order
     */
    private double[] getROverBList (DefaultListModel model) {
        // Each element is cast to Double, so the model must hold only Double values, which
        // actionPerformed ensures.
        double[] rOverBList = new double[model.getSize()];
        for (int i = 0; i < model.getSize(); i++ ) {
            rOverBList[i] = ((Double)model.elementAt(i)).doubleValue();
        }
        return rOverBList;
    }

    /**
     * Returns a new model with the elements of inputModel in ascending order
     */
    private DefaultListModel sortModel(DefaultListModel inputModel) {
        // Copies the elements into a Vector and sorts them by natural Double order, keeping
        // duplicates. It then builds a fresh model instead of reordering the input in place.
        Vector<Double> vector = new Vector<Double>();
        int sizeOfModel = inputModel.getSize();
        for (int i = 0; i < sizeOfModel; i++) {
            vector.add((Double)inputModel.elementAt(i));
        }
        Collections.sort(vector);
        DefaultListModel model = new DefaultListModel();
        for (int i = 0; i < vector.size(); i++) {
            model.addElement(vector.elementAt(i));
        }
        return model;
    }

    /**
     * Shows the message in a dialog placed relative to the r/B text field.
     */
    private void showErrorMessage(String message) {
        JOptionPane.showMessageDialog(txtROverB, message);
    }
}
