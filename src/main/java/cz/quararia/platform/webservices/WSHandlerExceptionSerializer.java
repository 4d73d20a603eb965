/*
 * Wraps a runtime exception in UESRuntimeException, keeping its message and chaining the original
 * as the cause.
 */
package cz.quararia.platform.webservices;

import cz.quararia.platform.essentials.exception.UESRuntimeException;

public class WSHandlerExceptionSerializer {

	public UESRuntimeException deserializeException(RuntimeException aException) {
		return new UESRuntimeException(aException.getMessage(), aException);
	}
}
