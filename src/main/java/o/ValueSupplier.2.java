package o;

public final class ValueSupplier implements withFilterId {
    /**
     * Stateless singleton; no other instance can be created outside this class.
     */
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    private ValueSupplier() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        withObjectIdWriter objectIdWriter = getObjectIdWriter.addOnTrimMemoryListener;
        return getPropertyMap.read();
    }
}
