package view.component;

import java.awt.Event;

import javax.swing.JTextField;

public class DoubleTextField extends JTextField
{
	private static final long serialVersionUID = 1L;
	private String lastValue;
	private int lastCaretPosition;

	public DoubleTextField(double defaultValue, int size) 
	{
		super("" + defaultValue, size);
		lastValue = "" + defaultValue;
	}

	@Override
	public boolean handleEvent(Event e) 
	{
		if (e.id == Event.KEY_PRESS){
			char ch = (char)e.key;
			// A digit is accepted only while the text is no longer than the column count, and a
			// point only if none is present yet. An accepted key is left to the field; any other
			// is consumed.
			if (('0' <= ch && ch <= '9' && getText().length() <= getColumns()) ||
					ch == '.' && getText().indexOf(".") == -1 || Character.isISOControl(ch)){
				lastCaretPosition = this.getSelectionStart();
				checkValue();
				return false;
			}
			return true;
		}
		return true;
	}
	
	private void checkValue(){
		try{
			// Padding with a leading and trailing zero lets partial input such as "." or "3."
			// parse, so it is not reverted.
			Double.valueOf("0" + getText().trim() + "0");
			lastValue = getText();
		}
		catch (NumberFormatException e){
			setText(lastValue);
			setSelectionStart(lastCaretPosition);
		}
	}

	public double getValue() 
	{
		checkValue();
		double value = 0.0;
		try
		{
			// Unlike checkValue, no padding is added here, so text that will not parse yields 0.0.
			value = Double.valueOf(getText().trim());
		}
		catch (NumberFormatException e)
		{
		}
		return value;
	}
}
