/*
 * Converts the displayed transmissivity into the units chosen in the two combo boxes and shows the
 * result in scientific notation. The value comes from the transmissivity object that
 * CalculateButtonHandler stored in Globals: convertTo is called on that shared object and its
 * value is then read back. A "gallon/ft" numerator takes a separate path, which converts using the
 * object's own numerator unit and then multiplies by a fixed factor for that unit. If a unit name
 * is unknown, the conversion falls back to metres and seconds.
 */
package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;
import model.units.factory.TimeUnitFactory;

public class ConvertButtonHandler implements ActionListener {

    private JLabel    lblT;
    private JComboBox cmbTNum;
    private JComboBox cmbTDen;

    public ConvertButtonHandler(JLabel lblT, JComboBox cmbTNum,
                                JComboBox cmbTDen) {
        this.lblT = lblT;
        this.cmbTNum = cmbTNum;
        this.cmbTDen = cmbTDen;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // With an empty label the button does nothing.
        if (lblT.getText().equals(""))
            return;
        if (cmbTNum.getSelectedItem().toString().equals("gallon/ft")) {
            handleGallonsPerFt();
            return;
        }
        // The numerator holds two copies of the same distance unit and the denominator holds one
        // time unit.
        AbstractUnit numUnits[] = new AbstractUnit[2];
        AbstractUnit denUnits[] = new AbstractUnit[1];
        try {
            numUnits[0] =
                    new DistanceUnitFactory().createDistanceUnit(cmbTNum.getSelectedItem().toString());
            numUnits[1] =
                    new DistanceUnitFactory().createDistanceUnit(cmbTNum.getSelectedItem().toString());
            denUnits[0] =
                    new TimeUnitFactory().createTimeUnit(cmbTDen.getSelectedItem().toString());

        } catch (UnknownUnitException unitException) {
            // Fall back to metres and seconds
            try {
                // If any name is unknown, all three units are replaced, not only the one that
                // failed.
                numUnits[0] = new DistanceUnitFactory().createDistanceUnit("m");
                numUnits[1] = new DistanceUnitFactory().createDistanceUnit("m");
                denUnits[0] = new TimeUnitFactory().createTimeUnit("sec");
            } catch (UnknownUnitException unitException2) {
                // Ignored
            }

        }
        Globals.getInstance().t.convertTo(numUnits, denUnits);
        lblT.setText(String.format("%e", Globals.getInstance().t.getValue()));
    }

    private void handleGallonsPerFt() {
        double value = 0;
        // Without a calculated value there is nothing to convert.
        if (Globals.getInstance().t == null) {
            return;
        }
        double valueInFeet = 0;
        AbstractUnit numUnits[] = new AbstractUnit[2];
        AbstractUnit denUnits[] = new AbstractUnit[1];
        try {
            // Keeps the numerator unit the value already has and changes only the time unit, taken
            // from the combo box.
            numUnits[0] =
                    new DistanceUnitFactory().createDistanceUnit(Globals.getInstance().t.getNumUnit());
            numUnits[1] =
                    new DistanceUnitFactory().createDistanceUnit(Globals.getInstance().t.getNumUnit());
            denUnits[0] =
                    new TimeUnitFactory().createTimeUnit(cmbTDen.getSelectedItem().toString());
        } catch (UnknownUnitException unitException) {
          // Fall back to metres and seconds
            try {
                numUnits[0] = new DistanceUnitFactory().createDistanceUnit("m");
                numUnits[1] = new DistanceUnitFactory().createDistanceUnit("m");
                denUnits[0] = new TimeUnitFactory().createTimeUnit("sec");
            }
            catch (UnknownUnitException unitException2) {
               // Ignored
            }
        }
        Globals.getInstance().t.convertTo(numUnits, denUnits);
        valueInFeet = Globals.getInstance().t.getValue();
        String unit = Globals.getInstance().t.getNumUnit();
        // Each numerator unit has its own fixed multiplier; a unit not listed here leaves value at
        // 0, and 0 is what gets displayed.
        if (unit.equals("m")) {
           value = 80.5196412 * valueInFeet;
        }
        if (unit.equals("cm")) {
            value = 0.00805196412 * valueInFeet;
        }
        if (unit.equals("mm")) {
            value = 8.05196412e-05 * valueInFeet;
        }
        if (unit.equals("ft")) {
            value = 7.48051945 * valueInFeet;
        }
        if (unit.equals("yd")) {
            value = 67.324675 * valueInFeet;
        }
        if (unit.equals("in")) {
            value = 0.0519480517 * valueInFeet;
        }
        // Displays the scaled value in the same scientific format used for the other results.
        lblT.setText(String.format("%e", value));
    }
}
