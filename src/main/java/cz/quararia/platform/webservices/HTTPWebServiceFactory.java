/*
 * Builds a dynamic JAX-WS client proxy of the given interface for a SOAP 1.1 over HTTP endpoint at
 * the configured address.
 */
package cz.quararia.platform.webservices;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

public class HTTPWebServiceFactory {

	public <T> T getPort(Class<T> aType, String aAdapterName, WSCConfig aConfig) {
		// A QName with no namespace. The same name is used for both service and port, so getPort
		// finds the port added just below.
		QName name = new QName(aAdapterName);
		Service service = Service.create(name);
		service.addPort(name, SOAPBinding.SOAP11HTTP_BINDING, aConfig.getAddress());
		return service.getPort(name, aType);
	}
}
