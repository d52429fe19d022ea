/*
 * Stateless singleton ObjectSource whose supply returns the result of ObjectFactory.create() on
 * every call.
 */
package o;

public final class ObjectSupplier implements ObjectSource {
    public static final ObjectSupplier INSTANCE = new ObjectSupplier();

    private ObjectSupplier() {
    }

    @Override
    public final Object supply() {
        StateHolder holder = SharedState.DEFAULT;
        return ObjectFactory.create();
    }
}
