package controller.comboboxhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import model.Radius;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.DistanceUnitFactory;

/**
 * This is the class that controls the ActionListener of the JComboBox representing 
 * the unit of the "r" value of the aquifer pumping test radius.
 */
public class RComboHandler implements ActionListener {

	// Controls of the event
	private JComboBox cmbR;
	private JTextField txtR;
	
	/**
	 * Constructor
	 * 
	 * @param cmbR the unit of the radius
	 * @param txtR the value of the radius
	 */
	public RComboHandler(JComboBox cmbR, JTextField txtR) {
		this.cmbR = cmbR;
		this.txtR = txtR;
	}
	
	/**
	 * This method is called when "r" unit is changed.
	 * In this method, the Radius variable in the Model is updated.
	 * The unit of Radius should follow the unit in cmbR.
	 */
	public void actionPerformed(ActionEvent e) {
		// Radius takes its unit as an array; it holds a single unit here.
		AbstractUnit[] array = new AbstractUnit[1];
		double value = 0;

		// If the Radius for the aquifer pumping test does not exist yet,
		// do nothing here.
		if (Globals.getInstance().radius == null) {
			// A unit change before any radius exists does nothing; the radius is first created
			// when a value is entered.
			return;
		}

		// At this point, the radius has already existed.
		// Then, replace it with a radius in the new unit.
		try {
			// An unknown unit name falls back to "m" and the combo is reset to match.
			array[0] = new DistanceUnitFactory()
					.createDistanceUnit(this.cmbR.getSelectedItem().toString());
		} catch (UnknownUnitException exc) {
			// By default
			try {
				array[0] = new DistanceUnitFactory().createDistanceUnit("m");
			} catch (UnknownUnitException e1) {
				// Unlikely to happen.
			}

			this.cmbR.setSelectedItem("m");
		}

		// Create a radius
		if (this.txtR.getText().trim().equals("")) {
			value = 1; // The default value of r is 1
		} else try {
			value = Double.valueOf(this.txtR.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			// Text that is no number keeps the value already taken, now in the new unit.
			value = Globals.getInstance().radius.getValue();
		}
		// The value is not converted: a radius of 10 stays 10 in the newly chosen unit, and a new
		// object replaces the old one.
		Radius r = new Radius(value, array);

		// Assign the radius to Globals
		Globals.getInstance().radius = r;
	}

}
