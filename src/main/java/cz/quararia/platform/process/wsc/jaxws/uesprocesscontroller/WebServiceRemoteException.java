/*
 * Checked JAX-WS fault that carries a WSExceptionInfo detail. JAX-WS reads that detail through
 * getFaultInfo when it maps the fault.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller;

import cz.quararia.platform.webservices.WSExceptionInfo;

import javax.xml.ws.WebFault;

@WebFault
public class WebServiceRemoteException extends Exception {

	private final WSExceptionInfo faultInfo;

	public WebServiceRemoteException(String aMessage, WSExceptionInfo aFaultInfo) {
		super(aMessage);
		this.faultInfo = aFaultInfo;
	}

	public WSExceptionInfo getFaultInfo() {
		return faultInfo;
	}
}
