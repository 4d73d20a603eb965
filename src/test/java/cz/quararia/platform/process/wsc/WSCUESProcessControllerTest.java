/*
 * Runs a controller component against a locally published SOAP service, then checks the process
 * URIs it gets back, current-process tracking and how service faults surface.
 */
package cz.quararia.platform.process.wsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

import org.junit.Test;

public class WSCUESProcessControllerTest {

	@Test
	public void runsProcessesOnTheService() throws Exception {
		ProcessControllerStub.publish("http://localhost:19283/p");
		WSCUESProcessController c = ProcessControllerStub.component("http://localhost:19283/p");
		UESMessage m = new UESMessage();
		UESProcessEvent ev = new UESProcessEvent();
		UESURI first = c.create(new UESURI("uc"), null, null, m);
		UESURI second = c.create(new UESURI("uc"), null, null, m);
		// The service names each process parent + "/" + count. uc/1/2 therefore means the second
		// create reached it with uc/1 as the parent.
		assertEquals(new UESURI("uc/1/2"), second);
		c.setContextParameter(first, "k", "v");
		assertEquals(first, c.getCurrentProcessUri());
		c.allocate(second, m);
		c.start(first, m, 3);
		assertEquals(second, c.getCurrentProcessUri());
		c.fireEvent(second, ev);
		c.done(second, UESProcessState.FINISHED, ev);
		c.release(second, UESProcessState.FAILED, ev);
		// release marked uc/1/2 inactive, so the service faults. The test expects that fault's
		// message inside a UESRuntimeException.
		UESRuntimeException e = assertThrows(UESRuntimeException.class, () -> c.fireEvent(second, ev));
		assertEquals("Unknown process uc/1/2", e.getMessage());
		// No service is published at this address, so the call fails and is expected as a
		// UESRuntimeException.
		assertThrows(UESRuntimeException.class, () -> ProcessControllerStub.component("http://localhost:19284/p").start(first, m, 1));
	}
}
