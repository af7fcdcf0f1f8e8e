package controller.comboboxhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import model.PumpingRate;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

/**
 * This is the class that controls the ActionListener of the JComboBox (s)
 * representing the unit of the pumping rate.
 */
public class QUnitHandler implements ActionListener {

	// Controls of the event
	private JComboBox cmbQNum;
	private JComboBox cmbQDen;
	private JTextField txtPumpingRate;
	
	/**
	 * Constructor
	 * 
	 * @param cmbQNum	The "Q" of the pumping rate
	 * @param cmbQDen	The "t" of the pumping rate
	 * @param txtPumpingRate	The value of the pumping rate
	 */
	public QUnitHandler(JComboBox cmbQNum, JComboBox cmbQDen, JTextField txtPumpingRate) {
		this.cmbQNum = cmbQNum;
		this.cmbQDen = cmbQDen;
		this.txtPumpingRate = txtPumpingRate;
	}
	
	/**
	 * This method is called when Q or t of the pumping rate is changed.
	 * In this method, the PumpingRate variable in the Model is updated.
	 * The unit of PumpingRate should follow the units in cmbQNum and cmbQDen.
	 */
	public void actionPerformed(ActionEvent e) {
		// PumpingRate takes its numerator and denominator units as arrays; each holds a single
		// unit here.
		AbstractUnit[] numArray = new AbstractUnit[1];
		AbstractUnit[] denArray = new AbstractUnit[1];
		
		double value = 0;
		
		// A unit change before any pumping rate exists does nothing; the rate is first created
		// when a value is entered in the text field.
		if (Globals.getInstance().pumpingRate == null) {
			return;
		}

		// Assembling several smaller units together to create a "valid" unit. 
		try {
			// If either unit name is unknown, both fall back to m^3 per sec and the combos are
			// reset to match.
			numArray[0] = 
				new VolumeUnitFactory().createVolumeUnit(this.cmbQNum.getSelectedItem().toString());
			denArray[0] = 
				new TimeUnitFactory().createTimeUnit(this.cmbQDen.getSelectedItem().toString());
		} catch (UnknownUnitException exc) {
			// By default
			try {
				numArray[0] = 
					new VolumeUnitFactory().createVolumeUnit("m^3");
				denArray[0] = 
					new TimeUnitFactory().createTimeUnit("sec");
			} catch (UnknownUnitException e1) {
				// Unlikely to happen.
			}
			
			this.cmbQNum.setSelectedItem("m^3");
			this.cmbQDen.setSelectedItem("sec");
		}
		
		// Create a pumping rate
		if (this.txtPumpingRate.getText().trim().equals("")) {
			// A blank field gives a rate of 0.
			value = 0;
		} else try {
			// The number is taken as typed and not converted, so a rate of 5 stays 5 in whichever
			// units are now selected.
			value = Double.valueOf(this.txtPumpingRate.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			// Text that is no number keeps the value already taken, now in the new units.
			value = Globals.getInstance().pumpingRate.getValue();
		}
		// A new object replaces the stored rate instead of changing the old one.
		PumpingRate p = new PumpingRate(value, numArray, denArray);
			
		// Assign the pumping rate to Globals
		Globals.getInstance().pumpingRate = p;
	}

}
