/*
 * Wraps another itfNativeSet and builds its value by passing a one-character input through the
 * delegate's addOnConfigurationChangedListener result.
 */
package o;

public final class DelegatingNativeSet extends itfNativeSet {
    private itfNativeSet delegate;

    public DelegatingNativeSet(itfNativeSet ani) {
        super((byte) 0);
        delegate = ani;
    }

    @Override
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet input = aztecNativeGet.write(new char[]{'9'});
        aztecNativeGet result = delegate.addOnConfigurationChangedListener().write(input, true);
        // The input's write member is invoked only after the delegate has produced result.
        input.write.MediaBrowserCompatCustomActionResultReceiver();
        return result;
    }
}
