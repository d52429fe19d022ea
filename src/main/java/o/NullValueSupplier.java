/*
 * Stateless singleton withFilterId whose RemoteActionCompatParcelizer returns whatever
 * getPropertyMap.MediaBrowserCompatCustomActionResultReceiver produces; the private constructor
 * keeps INSTANCE shared.
 */
package o;

public final class NullValueSupplier implements withFilterId {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    private NullValueSupplier() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        withObjectIdWriter objectIdWriter = getObjectIdWriter.addOnTrimMemoryListener;
        return getPropertyMap.MediaBrowserCompatCustomActionResultReceiver();
    }
}
