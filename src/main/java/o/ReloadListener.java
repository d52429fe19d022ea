package o;

/**
 * Notifier that also receives a callback after a reload completes.
 */
public interface ReloadListener extends Notifier {
    void onReloaded();
}
