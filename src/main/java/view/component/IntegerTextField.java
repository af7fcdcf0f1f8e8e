package view.component;

import java.awt.Event;
import java.awt.TextField;
import java.awt.event.KeyEvent;

public class IntegerTextField extends TextField
{
	private static final long serialVersionUID = 1L;
	private String lastValue;

	public IntegerTextField(int defaultValue, int size) 
	{
		super("" + defaultValue, size);
		lastValue = "" + defaultValue;
	}

	@Override
	public boolean handleEvent(Event e) 
	{
		if (e.id == Event.KEY_PRESS)
		{
			char ch = (char)e.key;
			// Delete and backspace are accepted only while more than one character remains, so the
			// field never becomes empty through them. An accepted key is left to the field; any
			// other is consumed.
			if (('0' <= ch && ch <= '9' && getText().length() < getColumns() -1 ||Character.isISOControl(ch) && e.key != Event.DELETE && ch != KeyEvent.VK_BACK_SPACE) ||
				((e.key == Event.DELETE || ch == KeyEvent.VK_BACK_SPACE) && getText().length() > 1))
			{
				checkValue();
				return false;
			}
			return true;
		}
		return false;
	}

	private void checkValue()
	{
		try
		{
			// The leading zero lets an empty field parse as 0.
			Integer.parseInt("0" + getText().trim());
			lastValue = getText();
		}
		catch (NumberFormatException e)
		{
			setText(lastValue);
		}
	}

	public int getValue() 
	{
		checkValue();
		int value = 0;
		try
		{
			value = Integer.parseInt(getText().trim());
		}
		catch (NumberFormatException e)
		{
		}
		return value;
	}
}
