/*
 * Singleton whose RemoteActionCompatParcelizer() returns the value of
 * getAnySetterField.initViewTreeOwners(), cast to int and boxed as an Integer.
 */
package o;

public final class asArraySerializer implements withFilterId {
    public static final asArraySerializer INSTANCE = new asArraySerializer();

    private asArraySerializer() {
    }

    @Override // o.withFilterId
    public final Object RemoteActionCompatParcelizer() {
        withObjectIdWriter objectIdWriter = getObjectIdWriter.addOnTrimMemoryListener;
        return Integer.valueOf((int) getAnySetterField.initViewTreeOwners());
    }
}
