/*
 * itfNativeSet wrapper like RecognizerBundle, except the temporary aztecNativeGet is built from a
 * one-character array instead of an empty one. After the write call, it calls
 * MediaBrowserCompatCustomActionResultReceiver on the temporary's write state.
 */
package o;

public final class RecognizerBundle1 extends itfNativeSet {
    private itfNativeSet write;

    public RecognizerBundle1(itfNativeSet onConfigurationChangedListener) {
        super((byte) 0);
        this.write = onConfigurationChangedListener;
    }

    @Override
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet onConfigurationChangedListeners = aztecNativeGet.write(new char[]{'8'});
        aztecNativeGet write = this.write.addOnConfigurationChangedListener().write(onConfigurationChangedListeners, true);
        onConfigurationChangedListeners.write.MediaBrowserCompatCustomActionResultReceiver();
        return write;
    }
}
