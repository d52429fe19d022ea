/*
 * Singleton ValueProvider whose get returns a new result from LazyDefaults.create on each call.
 */
package o;

public final class BasicSerializerFactory1 implements ValueProvider {
    public static final BasicSerializerFactory1 INSTANCE = new BasicSerializerFactory1();

    @Override
    public final Object get() {
        Store store = BuiltIns.store;
        return LazyDefaults.create();
    }

    private BasicSerializerFactory1() {}
}
