package support;

/**
 * Takes the flag that a dialog button hands on.
 */
public interface ResultCallback {
    void onResult(boolean result);

    static void dispatch(boolean result, ResultCallback callback) {
        callback.onResult(result);
    }
}
