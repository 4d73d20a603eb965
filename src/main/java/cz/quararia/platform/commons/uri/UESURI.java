/*
 * Wraps a URI string as a value object. Equality and hash code follow the string, and JAXB maps
 * the string as the element's text.
 */
package cz.quararia.platform.commons.uri;

import java.util.Objects;

import javax.xml.bind.annotation.XmlValue;

public class UESURI {

	@XmlValue
	private String uri;

	public UESURI() {
	}

	public UESURI(String aUri) {
		this.uri = aUri;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UESURI && Objects.equals(uri, ((UESURI) o).uri);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(uri);
	}

	@Override
	public String toString() {
		// Gives null for an instance built with the no-argument constructor.
		return uri;
	}
}
