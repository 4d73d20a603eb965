/*
 * Marker annotation with default CLASS retention, so run-time reflection cannot see it.
 */
package cz.quararia.platform.container.annotations;

public @interface UESComponent {
}
