package o;

public final class FilterIdSupplier implements withFilterId {
    /**
     * Stateless singleton; no other instance can be created outside this class.
     */
    public static final FilterIdSupplier INSTANCE = new FilterIdSupplier();

    private FilterIdSupplier() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        withObjectIdWriter objectIdWriter = getObjectIdWriter.addOnTrimMemoryListener;
        return getPropertyMap.read();
    }
}
