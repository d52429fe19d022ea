/*
 * Marker type passed to request manager factories; it declares no members.
 */
package o;

public interface ModelDeserializer {
}
