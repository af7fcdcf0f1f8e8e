package controller.textfieldhandler;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import model.PumpingRate;
import model.exceptions.UnknownUnitException;
import model.global.Globals;
import model.units.AbstractUnit;
import model.units.factory.TimeUnitFactory;
import model.units.factory.VolumeUnitFactory;

/**
 * This is the class that controls the FocusListener of the JTextField(s)
 * representing parameters in the pumping rate.
 */
public class QHandler implements FocusListener {

	// Controls of the event
	private JTextField txtQ;
	private JComboBox cmbQNum;
	private JComboBox cmbQDen;
	
	/**
	 * Constructor
	 * 
	 * @param txtQ
	 * @param cmbQNum
	 * @param cmbQDen
	 */
	public QHandler(JTextField txtQ, JComboBox cmbQNum, JComboBox cmbQDen) {
		this.txtQ = txtQ;
		this.cmbQNum = cmbQNum;
		this.cmbQDen = cmbQDen;
	}

	/**
	 * Only leaving the field commits a value; gaining focus does nothing.
	 */
	public void focusGained(FocusEvent e) {
		return;
	}

	public void focusLost(FocusEvent e) {		
		double value;
		
		// A blank field means a rate of 0, unlike the radius, whose blank default is 1.
		if (this.txtQ.getText().trim().equals(""))
			value = 0;
		else try {
			value = Double.valueOf(this.txtQ.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			// Text that is no number is reported, and the pumping rate is left as it was.
			JOptionPane.showMessageDialog(this.txtQ, "The pumping rate must be a number");
			// The model is left unchanged and the text stays as typed.
			return;
		}

		// The first valid entry creates the pumping rate in the selected units; later entries only
		// change its value.
		if (Globals.getInstance().pumpingRate == null) {
			AbstractUnit[] QNumArray = new AbstractUnit[1];
			AbstractUnit[] QDenArray = new AbstractUnit[1];
			// Assembling several smaller units together to create a
			// "valid" unit.
			try {
				QNumArray[0] = new VolumeUnitFactory()
						.createVolumeUnit(this.cmbQNum.getSelectedItem()
								.toString());
				QDenArray[0] = new TimeUnitFactory()
						.createTimeUnit(this.cmbQDen.getSelectedItem()
								.toString());

				// If nothing is wrong, create a new pumping rate here.
				Globals.getInstance().pumpingRate = new PumpingRate(value,
						QNumArray, QDenArray);
			} catch (UnknownUnitException exc) {
				// The selected units are unknown, so fall back to the
				// default pumping rate units.
				Globals.getInstance().pumpingRate = new PumpingRate(value);
				
				// The combos are set to the same names QUnitHandler falls back to.
				this.cmbQNum.setSelectedItem("m^3");
				this.cmbQDen.setSelectedItem("sec");
			}
		} else {
			// Units are kept as they are; only QUnitHandler replaces them.
			Globals.getInstance().pumpingRate.setValue(value);
		}		
	}

}
