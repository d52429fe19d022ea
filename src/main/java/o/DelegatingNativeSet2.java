package o;

public final class DelegatingNativeSet2 extends itfNativeSet {
    private itfNativeSet delegate;

    public DelegatingNativeSet2(itfNativeSet delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    /**
     * The result is taken from the delegate before MediaBrowserCompatCustomActionResultReceiver()
     * is called on the one-character value's write field.
     */
    @Override
    public final aztecNativeGet RemoteActionCompatParcelizer() {
        aztecNativeGet write = aztecNativeGet.write(new char[]{'d'});
        aztecNativeGet result = this.delegate.addOnConfigurationChangedListener().write(write, true);
        write.write.MediaBrowserCompatCustomActionResultReceiver();
        return result;
    }
}
