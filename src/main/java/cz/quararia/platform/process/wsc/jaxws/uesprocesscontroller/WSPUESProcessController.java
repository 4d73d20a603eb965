/*
 * Declares the process controller operations as a JAX-WS service endpoint interface, so each call
 * travels as SOAP and any call can report a fault as WebServiceRemoteException. It has no
 * getCurrentProcessUri, so that operation cannot be forwarded to the service.
 */
package cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

import javax.jws.WebService;

@WebService
public interface WSPUESProcessController {

	/**
	 * UESURI crosses the wire as the text of its element, and a null URI argument is sent as
	 * absent.
	 */
	UESURI create(UESURI useCaseUri, UESURI mainEntityUri, UESURI parentProcessUri, UESMessage message) throws WebServiceRemoteException;

	void setContextParameter(UESURI processUri, String name, String value) throws WebServiceRemoteException;

	void allocate(UESURI processUri, UESMessage message) throws WebServiceRemoteException;

	void start(UESURI processUri, UESMessage message, int totalWorkUnits) throws WebServiceRemoteException;

	void fireEvent(UESURI processUri, UESProcessEvent processEvent) throws WebServiceRemoteException;

	void done(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) throws WebServiceRemoteException;

	void release(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) throws WebServiceRemoteException;
}
