/*
 * Publishes a CXF endpoint whose proxy hands out process URIs from an in-memory map and faults on
 * unknown or released ones. Also builds a controller by filling its annotated fields through
 * reflection.
 */
package cz.quararia.platform.process.wsc;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WSPUESProcessController;
import cz.quararia.platform.process.wsc.jaxws.uesprocesscontroller.WebServiceRemoteException;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSExceptionInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

// Stand-in for the remote process controller service and the platform container, for tests.
public class ProcessControllerStub {

	public static void publish(String address) {
		Map<Object, Boolean> processes = new HashMap<>();
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(WSPUESProcessController.class);
		factory.setAddress(address);
		factory.setServiceBean(Proxy.newProxyInstance(ProcessControllerStub.class.getClassLoader(),
				new Class<?>[] {WSPUESProcessController.class}, (proxy, method, args) -> {
			if (method.getName().equals("create")) {
				UESURI uri = new UESURI((args[2] != null ? args[2] : args[0]) + "/" + (processes.size() + 1));
				processes.put(uri, true);
				return uri;
			}
			if (!Boolean.TRUE.equals(processes.get(args[0]))) {
				WSExceptionInfo info = new WSExceptionInfo();
				info.setMessage("Unknown process " + args[0]);
				throw new WebServiceRemoteException(info.getMessage(), info);
			}
			if (method.getName().equals("release")) {
				processes.put(args[0], false);
			}
			return null;
		}));
		factory.create();
	}

	public static WSCUESProcessController component(String address) throws Exception {
		WSCUESProcessController component = new WSCUESProcessController();
		for (Field field : WSCUESProcessController.class.getDeclaredFields()) {
			field.setAccessible(true);
			if (field.isAnnotationPresent(ComponentName.class)) {
				field.set(component, "processController");
			} else if (field.isAnnotationPresent(Inject.class)) {
				field.set(component, field.getType().getDeclaredConstructor().newInstance());
			}
		}
		component.setWscConfig(new WSCConfig(address));
		return component;
	}
}
