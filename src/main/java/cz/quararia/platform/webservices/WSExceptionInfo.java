/*
 * Fault-detail bean holding a message. throwException raises that message as an exception.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class WSExceptionInfo {

	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String aMessage) {
		this.message = aMessage;
	}

	public UESRuntimeException throwException() {
		// Always throws with a null cause, so the declared return value is never produced.
		throw new UESRuntimeException(message, null);
	}
}
