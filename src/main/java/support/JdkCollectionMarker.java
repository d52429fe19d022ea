package support;

/**
 * A marker interface.
 */
public interface JdkCollectionMarker {}
