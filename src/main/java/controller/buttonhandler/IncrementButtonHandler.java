package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import model.global.Globals;

/**
 * Reads the x and y step sizes into Globals. An empty field falls back to 1.0 for x and 0.1 for y,
 * and the default is written back into the field.
 */
public class IncrementButtonHandler implements ActionListener {

	private JTextField txtX;
	private JTextField txtY;
	
	public IncrementButtonHandler(JTextField txtX, JTextField txtY) {
		
		this.txtX = txtX;
		this.txtY = txtY;
	}

	public void actionPerformed(ActionEvent event) {
		if (txtX.getText().trim().equals("")) 
			{Globals.getInstance().xIncrement = 1.0;
			txtX.setText(new Double(Globals.getInstance().xIncrement).toString());
			}
		else 
			Globals.getInstance().xIncrement = Double.valueOf(txtX.getText().trim()).doubleValue();
		if (txtY.getText().trim().equals("")) 
			{Globals.getInstance().yIncrement = 0.1;
			txtY.setText(new Double(Globals.getInstance().yIncrement).toString());
			}
		else 
			Globals.getInstance().yIncrement = Double.valueOf(txtY.getText().trim()).doubleValue();
	}
	

}
