package controller.comboboxhandler;

import controller.chartpanelhandler.CursorMoveHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import model.global.Globals;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.Range;

import view.util.HantushPlotDrawingStrategy;
import view.util.TheisPlotDrawingStrategy;

/**
 * This is the class that controls the ActionListener of the JComboBox representing 
 * the choice of aquifer type.
 */
public class ChoiceHandler implements ActionListener {
	
	/**
	 * Only the Theis text is matched by name; any other selection is handled as the leaky case.
	 */
	private JComboBox cmbChoice;
	private ChartPanel panel;
	
	private JList lstROverB;
	private JTextField txtNewROverB;
	private JButton cmdAddROverB;
	private JButton cmdRemoveROverB;
	private JLabel lblTValue;
	private JLabel lblSValue;
	private JComboBox cmbTNum;
	private JComboBox cmbTDen;
	
	/**
	 * Constructor
	 * 
	 * @param cmbChoice the choice of aquifer type
	 * @param panel the panel on which the well function plot is to be drawn
	 * @param lstROverB the JList containing r/B values
	 * @param txtNewROverB the JTextField if the new r/B value is going to be added
	 * @param cmdAddROverB the Add Command button
	 * @param cmdRemoveROverB the Remove Command button
	 * @param lblTValue the Label with the T value
	 * @param lblSValue the Label with the S value
	 * @param cmbTNum the numerator unit of the transmissivity
	 * @param cmbTDen the denominator unit of the transmissivity
	 */
	public ChoiceHandler(JComboBox cmbChoice, ChartPanel panel,
			JList lstROverB, JTextField txtNewROverB, JButton cmdAddROverB, JButton cmdRemoveROverB,
			JLabel lblTValue, JLabel lblSValue, 
			JComboBox cmbTNum, JComboBox cmbTDen) {
		this.cmbChoice = cmbChoice;
		this.panel = panel;
		this.lstROverB = lstROverB;
		this.txtNewROverB = txtNewROverB;
		this.cmdAddROverB = cmdAddROverB;
		this.cmdRemoveROverB = cmdRemoveROverB;
		
		this.lblTValue = lblTValue;
		this.lblSValue = lblSValue;

		this.cmbTNum = cmbTNum;
		this.cmbTDen = cmbTDen;
	}

	/**
	 * This method will be called when the "Aquifer Type" combo box is chosen on the user interface.
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent arg0) {
		// Prevent "firing out" an event.
		if (this.cmbChoice.getSelectedItem().toString() == Globals.getInstance().AQUIFER_TYPE) {
			// When the check above matches, the chart and the entered test values are left
			// untouched.
			return;
		}
		
		// Every selection other than this text takes the Hantush branch below.
		if (this.cmbChoice.getSelectedItem().toString() == 
			"Nonleaky Aquifer - using Theis Well Function") {
			Globals.getInstance().strategy = new TheisPlotDrawingStrategy();
			// The r/B list, text field and buttons are usable only for the leaky aquifer, so they
			// are disabled here and enabled in the other branch.
			this.setEnabled(false);
			
			// Set the latest information for the user's choice
			Globals.getInstance().AQUIFER_TYPE = 
				"Nonleaky Aquifer - using Theis Well Function";
		} else {
			Globals.getInstance().strategy = new HantushPlotDrawingStrategy();
			this.setEnabled(true);
			
			// Set the latest information for the user's choice
			Globals.getInstance().AQUIFER_TYPE = 
				"Leaky Aquifer - using Hantush-Jacob Well Function";
		}
		
		// Since the aquifer type is changed, clear all values related to the aquifer pumping test.
		this.lblTValue.setText("");
		// Computed T and S no longer apply to the new well function, so they are blanked before
		// redrawing.
		this.lblSValue.setText("");
		
		// Both unit combos go back to their first entry; a combo with no items would make this
		// call fail.
		this.cmbTNum.setSelectedIndex(0);
		this.cmbTDen.setSelectedIndex(0);

		this.txtNewROverB.setText("");
		// Cleared together with the other test values so the new chart starts without the previous
		// overlap state.
		Globals.getInstance().IS_OVERLAPPED = false;
		
		// Re-draw the graph format appropriately.
		JFreeChart chrtWellFunction = Globals.getInstance().strategy.draw(this.panel,
			this.lstROverB, new Range(Globals.getInstance().DEFAULT_SCALEX_MIN, Globals.getInstance().DEFAULT_SCALEX_MAX), null, true, true);
		
		// An existing panel keeps its listeners and only receives the new chart.
		if (this.panel != null) {
			this.panel.setChart(chrtWellFunction);
		} else {
			// With no panel yet, one is built, made focusable and given the key listener, and it
			// asks for focus so key events reach it.
			this.panel = new ChartPanel(chrtWellFunction); // The panel is empty.
			this.panel.setFocusable(true);
			this.panel.addKeyListener(new CursorMoveHandler(this.panel));
			this.panel.requestFocus();
		}
		// A zoom factor of 1.0 leaves the axis ranges unchanged, so the panel's zoom-in and
		// zoom-out actions have no effect.
		this.panel.setZoomInFactor(1.0);
		this.panel.setZoomOutFactor(1.0);
		
		// Write a statement here to prevent some little annoying tooltips from showing up.
		this.panel.setToolTipText(null);
	}

	/**
	 * This method is called to allow the user to choose in the r/B list box.
	 * 
	 * @param enabled whether the r/B controls are enabled
	 */
	private void setEnabled(boolean enabled) {
		this.lstROverB.setEnabled(enabled);
		
		this.txtNewROverB.setEnabled(enabled);
		this.cmdAddROverB.setEnabled(enabled);
		this.cmdRemoveROverB.setEnabled(enabled);
	}
}
