package model.exceptions;

/**
 * Defines a specific exception type that is thrown under certain circumstances.
 * Throws exception if some method is attempting to be used in the wrong context
 * in the program.
 *
 */
public class WrongMethodInvocationException extends Exception {
	
	/**
	 * Default serialization id.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Base constructor for WrongMethodInvocationException class.
	 */
	public WrongMethodInvocationException() {
		// Leaves the message null, so getMessage() returns null, and any code that shows the
		// message has to allow for that.
		super();
	}

	/**
	 * Constructor for WrongMethodInvocationException class with a string parameter.
	 * @param message - a String message contained in the exception.
	 */
	public WrongMethodInvocationException(String message) {
		// The message is passed to Exception unchanged and is returned by getMessage().
		super(message);
	}
}
