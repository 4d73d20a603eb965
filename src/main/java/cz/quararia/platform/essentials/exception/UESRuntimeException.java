/*
 * Unchecked exception carrying a message and a cause, which may be null.
 */
package cz.quararia.platform.essentials.exception;

public class UESRuntimeException extends RuntimeException {

	public UESRuntimeException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
