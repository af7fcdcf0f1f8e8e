package controller.chartpanelhandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTextField;

/**
 * Gives the type-curve panel the keyboard focus when it is clicked, so the arrow keys reach its
 * CursorMoveHandler, and hands the focus back to the given field when the pointer leaves it.
 */
public class ChartPanelMouseListener implements MouseListener {

	private JTextField textField;

	public ChartPanelMouseListener(JTextField textField) {
		this.textField = textField;
	}

	public void mousePressed(MouseEvent e) {
		// A click gives this panel the focus, so its key listeners, among them the cursor handler,
		// receive the arrow keys.
		e.getComponent().requestFocusInWindow();
	}

	public void mouseExited(MouseEvent e) {
		// Leaving the panel sends the focus back to the field, so typing goes there without
		// another click.
		textField.requestFocusInWindow();
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}
}
