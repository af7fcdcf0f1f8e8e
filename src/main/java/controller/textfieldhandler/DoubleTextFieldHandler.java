package controller.textfieldhandler;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Filters the keystrokes of a numeric text field: a typed character is consumed unless the text
 * it leaves holds only digits and at most one point. A lone point passes but does not parse, so
 * the handlers that read the field still catch that. Control keys such as backspace pass.
 */
public class DoubleTextFieldHandler implements KeyListener {

	private JTextField textField;

	public DoubleTextFieldHandler(JTextField textField) {
		this.textField = textField;
	}

	public void keyTyped(KeyEvent e) {
		char ch = e.getKeyChar();
		String text = textField.getText();
		// The typed character replaces the selection, if any.
		String result = text.substring(0, textField.getSelectionStart()) + ch
				+ text.substring(textField.getSelectionEnd());
		// The pattern is checked against the whole text after the keystroke, not the key alone. A
		// second point therefore fails wherever it lands, and a lone point passes.
		if (!Character.isISOControl(ch) && !result.matches("[0-9]*\\.?[0-9]*")) {
			e.consume();
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
