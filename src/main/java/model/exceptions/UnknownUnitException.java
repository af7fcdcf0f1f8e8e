package model.exceptions;

/**
 * Defines a specific exception type that occurs in the program.
 * Properly throws exception if an unknown unit is used in the program.
 *
 */
public class UnknownUnitException extends Exception {

	/**
	 * Fixed serialization id; keep it unchanged while the serialized form stays the same.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Base constructor for UnknownUnitException class.
	 */
	public UnknownUnitException() {
		// Leaves the message null, so getMessage() returns null.
		super();
	}

	/**
	 * Constructor for UnknownUnitException class with a string parameter.
	 * @param message - a String message contained in the exception.
	 */
	public UnknownUnitException(String message) {
		super(message);
	}
}
