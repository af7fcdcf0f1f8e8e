package controller.comboboxhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * This is the class that controls the ActionListener of the JComboBox representing 
 * the unit of the transmissivity.
 */
public class TNumHandler implements ActionListener {

	// Controls of the event
	private JComboBox cmbTNum;
	private JLabel lblSquare;
	
	/**
	 * Constructor
	 * 
	 * @param cmbTNum
	 * @param lblSquare
	 */
	public TNumHandler(JComboBox cmbTNum, JLabel lblSquare) {
		this.cmbTNum = cmbTNum;
		this.lblSquare = lblSquare;
	}
	
	/**
	 * This method is called to prevent an impossible calculation.
	 * You cannot multiply an area unit down to a gallon/ft unit.
	 */
	public void actionPerformed(ActionEvent e) {
		// Trimmed so that a name with surrounding spaces still matches.
		String unitName = this.cmbTNum.getSelectedItem().toString().trim();
		// Only the exact name gallon/ft hides the squared mark; every other entry, including
		// unknown names, shows it.
		if (unitName.equals("gallon/ft")) {
			this.lblSquare.setVisible(false);
		} else {
			this.lblSquare.setVisible(true);
		}
	}
	
}
