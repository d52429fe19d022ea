/*
 * itfNativeSet that wraps another one. It builds an empty aztecNativeGet, passes it with true
 * through the wrapped instance's addOnConfigurationChangedListener result, and then calls
 * MediaBrowserCompatCustomActionResultReceiver on the temporary's write state.
 */
package o;

public final class RecognizerBundle extends itfNativeSet {
    private itfNativeSet IconCompatParcelizer;

    public RecognizerBundle(itfNativeSet onConfigurationChangedListener) {
        super((byte) 0);
        this.IconCompatParcelizer = onConfigurationChangedListener;
    }

    @Override
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet onConfigurationChangedListeners = aztecNativeGet.write(new char[0]);
        aztecNativeGet write = this.IconCompatParcelizer.addOnConfigurationChangedListener().write(onConfigurationChangedListeners, true);
        // Runs only after the write call has consumed the temporary; the write call's result is
        // what gets returned.
        onConfigurationChangedListeners.write.MediaBrowserCompatCustomActionResultReceiver();
        return write;
    }
}
