package o;

/**
 * The callback that o.ClassNameIdResolver's binder call sets.
 */
public interface PanoramaCallback {
}
