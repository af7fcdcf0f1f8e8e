package controller.textfieldhandler;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import model.Radius;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;

/**
 * This is the class that controls the FocusListener of the JTextField(s)
 * representing the "r" value in the aquifer pumping test radius.
 */
public class RHandler implements FocusListener {

	// Controls of the event
	private JTextField txtR;
	private JComboBox cmbR;

	/**
	 * Constructor
	 * 
	 * @param txtR
	 * @param cmbR
	 */
	public RHandler(JTextField txtR, JComboBox cmbR) {
		this.txtR = txtR;
		this.cmbR = cmbR;
	}

	/**
	 * Only leaving the field commits a value; gaining focus does nothing.
	 */
	public void focusGained(FocusEvent e) {
		return;
	}

	public void focusLost(FocusEvent e) {
		double value;

		if (this.txtR.getText().trim().equals(""))
			value = 1; // The default value of r is 1
		else try {
			value = Double.valueOf(this.txtR.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			// Text that is no number is reported, and the radius is left as it was.
			JOptionPane.showMessageDialog(this.txtR, "The distance must be a number");
			// The model is left unchanged and the text stays as typed.
			return;
		}

		// The first valid entry creates the radius in the selected unit; later entries only change
		// its value.
		if (Globals.getInstance().radius == null) {
			AbstractUnit[] RUnitArray = new AbstractUnit[1];
			// Assembling several smaller units together to create a
			// "valid" unit.
			try {
				RUnitArray[0] = new DistanceUnitFactory()
						.createDistanceUnit(this.cmbR.getSelectedItem()
								.toString());

				Globals.getInstance().radius = new Radius(value, RUnitArray);
			} catch (UnknownUnitException exc) {
				// An unknown unit name uses the one-argument Radius, and the combo is set to "m",
				// the same fallback that RComboHandler uses.
				Globals.getInstance().radius = new Radius(value);
				
				// By default
				this.cmbR.setSelectedItem("m");				
			}
		} else {
			// The unit is kept as it is; only RComboHandler replaces it.
			Globals.getInstance().radius.setValue(value);
		}
	}

}
