/*
 * Declares an empty public interface with no methods.
 */
package support;

public interface Marker {
}
