/*
 * Stores named parameters in a per-instance map and reads them back typed.
 */
package cz.quararia.platform.commons.pcb.internal;

import java.util.HashMap;
import java.util.Map;

public class UESProcessManager {

	private final Map<String, Object> parameters = new HashMap<>();

	public <T> T getParameter(String aName, Class<T> aType) {
		// An absent name gives null; a stored value of another type makes Class.cast throw
		// ClassCastException.
		return aType.cast(parameters.get(aName));
	}

	public void setParameter(String aName, Object aValue) {
		parameters.put(aName, aValue);
	}
}
