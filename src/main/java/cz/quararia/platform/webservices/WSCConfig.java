/*
 * Immutable holder of the endpoint address a client connects to.
 */
package cz.quararia.platform.webservices;

public class WSCConfig {

	private final String address;

	public WSCConfig(String aAddress) {
		this.address = aAddress;
	}

	public String getAddress() {
		return address;
	}
}
