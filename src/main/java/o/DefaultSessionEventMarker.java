/*
 * Implements SessionEventMarker without declaring any members of its own.
 */
package o;

public final class DefaultSessionEventMarker implements SessionEventMarker {}
