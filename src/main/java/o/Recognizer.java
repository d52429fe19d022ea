/*
 * itfNativeSet that wraps another itfNativeSet. RemoteActionCompatParcelizer creates an empty
 * aztecNativeGet and passes it, with true, to the object returned by the wrapped instance's
 * addOnConfigurationChangedListener. It then settles the temporary's requiresAutofocus state and
 * returns the write call's result.
 */
package o;

public final class Recognizer extends itfNativeSet {
    private itfNativeSet IconCompatParcelizer;

    public Recognizer(itfNativeSet onConfigurationChangedListener) {
        super((byte) 0);
        this.IconCompatParcelizer = onConfigurationChangedListener;
    }

    @Override
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet onConfigurationChangedListeners = aztecNativeGet.write(new char[0]);
        aztecNativeGet write = this.IconCompatParcelizer.addOnConfigurationChangedListener().write(onConfigurationChangedListeners, true);
        requiresAutofocus requiresautofocus = onConfigurationChangedListeners.write;
        // A pending RemoteActionCompatParcelizer value is handed to requiresAutofocus.write and
        // cleared before the state is marked with IconCompatParcelizer set to true.
        if (requiresautofocus.RemoteActionCompatParcelizer != null) {
            requiresAutofocus.write(requiresautofocus.RemoteActionCompatParcelizer);
            requiresautofocus.RemoteActionCompatParcelizer = null;
        }
        requiresautofocus.IconCompatParcelizer = true;
        return write;
    }
}
