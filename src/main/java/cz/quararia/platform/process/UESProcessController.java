/*
 * Declares the life-cycle operations of a process addressed by URI. create returns the new
 * process's URI, and the other calls take that URI to set context parameters, allocate, start with
 * a count of work units, fire events, and pass an exit state to done and release.
 * getCurrentProcessUri is the only operation that takes no URI.
 */
package cz.quararia.platform.process;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.process.dto.UESMessage;
import cz.quararia.platform.process.dto.UESProcessEvent;

public interface UESProcessController {

	UESURI create(UESURI useCaseUri, UESURI mainEntityUri, UESURI parentProcessUri, UESMessage message);

	void setContextParameter(UESURI processUri, String name, String value);

	void allocate(UESURI processUri, UESMessage message);

	UESURI getCurrentProcessUri();

	void start(UESURI processUri, UESMessage message, int totalWorkUnits);

	void fireEvent(UESURI processUri, UESProcessEvent processEvent);

	void done(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent);

	void release(UESURI processUri, UESProcessState exitState, UESProcessEvent processEvent);
}
