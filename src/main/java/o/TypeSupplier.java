/*
 * Stateless singleton withFilterId whose RemoteActionCompatParcelizer returns
 * removeNonVisible.IconCompatParcelizer(); the private constructor keeps INSTANCE shared.
 */
package o;

public final class TypeSupplier implements withFilterId {
    public static final TypeSupplier INSTANCE = new TypeSupplier();

    private TypeSupplier() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        withObjectIdWriter objectIdWriter = getObjectIdWriter.addOnTrimMemoryListener;
        return removeNonVisible.IconCompatParcelizer();
    }
}
