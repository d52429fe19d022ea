/*
 * Singleton withFilterId whose value is getAnySetterField.getLastCustomNonConfigurationInstance()
 * narrowed to int and returned boxed as an Integer.
 */
package o;

public final class willSuppressNulls implements withFilterId {
    public static final willSuppressNulls INSTANCE = new willSuppressNulls();

    private willSuppressNulls() {
    }

    @Override // o.withFilterId
    public final Object RemoteActionCompatParcelizer() {
        return (int) getAnySetterField.getLastCustomNonConfigurationInstance();
    }
}
