/*
 * Forwards process lifecycle calls to a remote web-service port and keeps the current process URI
 * as a process-manager parameter. Each remote method first calls init(), which builds the port
 * from the component name and the config given to setWscConfig, so that setter must run before the
 * first call. Remote errors become platform exceptions in the same way in every method. Only
 * create, setContextParameter and allocate record the URI they touched as current.
 */
package cz.quararia.platform.process.wsc;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.process.UESProcessController;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;
import cz.quararia.platform.process.internal.UESProcessContext;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

@UESComponent
public class WSCUESProcessController implements UESProcessController {

	/**
	 * Key under which the current process URI is stored; getCurrentProcessUri reads it and create
	 * uses it as the default parent.
	 */
	private static final String PROC_URI_PARAM = "ues.platform.process.process-uri";

	@Inject
	private UESProcessManager procMng;

	@ComponentName
	private String adapterName;
	
	@Inject
	private HTTPWebServiceFactory fac;
	@Inject
	private WSHandlerExceptionSerializer wshes;

	/**
	 * Read only when the port is first built, so a config set after the first remote call has no
	 * effect.
	 */
	private WSCConfig wscConfig;
	
	private WSPUESProcessController port;
	
	public WSCUESProcessController() {
	}

 	public void init() {
 		// The port is built once and reused by every later call.
 		if (port == null) {
 	 		port = fac.getPort(WSPUESProcessController.class, adapterName, wscConfig);
 		}
 	}
 	
	public void setWscConfig(WSCConfig aWscConfig) {
		this.wscConfig = aWscConfig;
	}

	@Override
	public UESURI create(UESURI useCaseUri, UESURI mainEntityUri, UESURI parentProcessUri, UESMessage message) {
		init();
		try {
			// With no explicit parent, the process last recorded as current becomes the parent, so
			// a process created from inside another is nested under it.
			UESURI parentUri = parentProcessUri != null?parentProcessUri:procMng.getParameter(PROC_URI_PARAM, UESURI.class);
			UESURI processUri = port.create(useCaseUri, mainEntityUri, parentUri, message);
			// Recorded only after the remote create returns, so a failed create leaves the
			// previous current process in place.
			procMng.setParameter(PROC_URI_PARAM, processUri);
			return processUri;
		} catch (WebServiceRemoteException e) {
			// The fault info's throwException result is what gets thrown here.
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			// This catch must stay ahead of the RuntimeException one, or platform exceptions would
			// be passed to the serializer as well.
			throw e;
		} catch (RuntimeException e) {
			// Any other runtime error from the port call is handed to the serializer, and the
			// exception it returns is thrown instead.
			throw wshes.deserializeException(e);
		}
	}

	@Override
	public void setContextParameter(UESURI processUri, String name, String value) {
		init();
		try {
			port.setContextParameter(processUri, name, value);
			// The local context is updated only after the remote call succeeds, so local reads see
			// the new value without another remote call.
			UESProcessContext.getContext(processUri).addParameter(name, value);
			procMng.setParameter(PROC_URI_PARAM, processUri);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}

	@Override
	public void allocate(UESURI processUri, UESMessage message) {
		init();
		try {
			port.allocate(processUri, message);
			procMng.setParameter(PROC_URI_PARAM, processUri);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}
	
	@Override
	public UESURI getCurrentProcessUri() {
		// Reads only local state, so it needs no init() and works before any port exists.
		return procMng.getParameter(PROC_URI_PARAM, UESURI.class);
	}

	@Override
	public void start(UESURI processUri, UESMessage message, int totalWorkUnits) {
		init();
		try {
			// Unlike create and allocate, start leaves the current process URI unchanged;
			// fireEvent, done and release do the same.
			port.start(processUri, message, totalWorkUnits);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}

	@Override
	public void fireEvent(UESURI processUri, UESProcessEvent processEvent) {
		init();
		try {
			port.fireEvent(processUri, processEvent);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}

	@Override
	public void done(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) {
		init();
		try {
			this.port.done(processUri, exitState, processEvent);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}

	@Override
	public void release(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent) {
		init();
		try {
			this.port.release(processUri, exitState, processEvent);
		} catch (WebServiceRemoteException e) {
			throw e.getFaultInfo().throwException();
		} catch (UESRuntimeException e) {
			throw e;
		} catch (RuntimeException e) {
			throw wshes.deserializeException(e);
		}
	}
	
	

}
