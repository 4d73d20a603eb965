/*
 * Keeps one string parameter map per process URI in a static concurrent registry. getContext
 * creates an entry on the first request for a URI and returns that same instance afterwards.
 */
package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.uri.UESURI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UESProcessContext {

	private static final Map<UESURI, UESProcessContext> CONTEXTS = new ConcurrentHashMap<>();

	private final Map<String, String> parameters = new ConcurrentHashMap<>();

	public static UESProcessContext getContext(UESURI aProcessUri) {
		// No entry is ever removed here; a null URI makes ConcurrentHashMap throw
		// NullPointerException.
		return CONTEXTS.computeIfAbsent(aProcessUri, u -> new UESProcessContext());
	}

	public void addParameter(String aName, String aValue) {
		parameters.put(aName, aValue);
	}
}
