package o;

/**
 * Marker interface.
 */
public interface FaceLocation {
}
