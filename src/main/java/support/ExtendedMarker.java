/*
 * Adds no members of its own and only extends BaseMarker as a marker type.
 */
package support;

public interface ExtendedMarker extends BaseMarker {
}
