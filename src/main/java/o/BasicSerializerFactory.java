/*
 * Singleton ValueProvider whose get returns a new result from Defaults.create on each call.
 */
package o;

public final class BasicSerializerFactory implements ValueProvider {
    public static final BasicSerializerFactory INSTANCE = new BasicSerializerFactory();

    @Override
    public final Object get() {
        Store store = BuiltIns.store;
        return Defaults.create();
    }

    private BasicSerializerFactory() {}
}
