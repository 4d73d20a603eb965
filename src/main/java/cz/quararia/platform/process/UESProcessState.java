/*
 * Exit states that done and release are given.
 */
package cz.quararia.platform.process;

public enum UESProcessState {
	FINISHED, FAILED
}
