package o;

/**
 * Notifier that also receives an update callback, and the PIN screen's next and cancel taps (dialog_pin's buttons).
 */
public interface UpdateListener extends Notifier, PinScreenListener {
    void onUpdated();
}
