package controller.buttonhandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import model.global.Globals;

/**
 * Reads the x and y step sizes into Globals. An empty field falls back to 1.0 for x and 0.1 for y,
 * and the default is written back into the field. A field that holds no number keeps its step
 * size, which is written back into it.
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
			{Globals.getInstance().xIncrement = Globals.getInstance().DEFAULT_X_INCREMENT;
			txtX.setText(new Double(Globals.getInstance().xIncrement).toString());
			}
		else try {
			Globals.getInstance().xIncrement = Double.valueOf(txtX.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			txtX.setText(new Double(Globals.getInstance().xIncrement).toString());
		}
		if (txtY.getText().trim().equals("")) 
			{Globals.getInstance().yIncrement = Globals.getInstance().DEFAULT_Y_INCREMENT;
			txtY.setText(new Double(Globals.getInstance().yIncrement).toString());
			}
		else try {
			Globals.getInstance().yIncrement = Double.valueOf(txtY.getText().trim()).doubleValue();
		} catch (NumberFormatException exc) {
			txtY.setText(new Double(Globals.getInstance().yIncrement).toString());
		}
	}
	

}
