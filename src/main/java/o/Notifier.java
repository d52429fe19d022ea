package o;

/**
 * Callback with a single method signalling that observed data has changed.
 */
public interface Notifier {
    void notifyChanged();
}
