package o;

/**
 * Holds no state. The marker constructor is the only way in from the package.
 */
final class BaseNodeDeserializer implements NodeDeserializer {
    private BaseNodeDeserializer() {}

    // Package-level entry point; the marker only sets it apart from the private constructor.
    BaseNodeDeserializer(AccessMarker marker) {}
}
