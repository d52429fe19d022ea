package o;

/**
 * Notifier that also receives an update callback.
 */
public interface UpdateListener extends Notifier {
    void onUpdated();
}
