/*
 * Message with no fields, passed to create, allocate and start.
 */
package cz.quararia.platform.process.dto;

public class UESMessage {
}
