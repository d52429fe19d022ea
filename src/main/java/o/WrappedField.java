/*
 * Delegating field that builds a one-character value, passes it with true to a call on the wrapped
 * field, then calls a method on the value before returning the result.
 */
package o;

public final class WrappedField extends itfNativeSet {
    @Override // app.itfNativeSet
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet value = aztecNativeGet.write(new char[]{'r'});
        aztecNativeGet result = this.base.addOnConfigurationChangedListener().write(value, true);
        // Runs after the write call has produced its result, on the value built above.
        value.write.MediaBrowserCompatCustomActionResultReceiver();
        return result;
    }

    public WrappedField(itfNativeSet itfnativeset) {
        super((byte) 0);
        this.base = itfnativeset;
    }

    private itfNativeSet base;
}
