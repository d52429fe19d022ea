/*
 * Stateless singleton ResultHolder: the shared Provider factory hands out the one INSTANCE on
 * every create call, and instance() returns that one factory, both through unchecked casts to the
 * caller's type parameter.
 */
package o;

public final class PropertyMetadata<R> implements ResultHolder<R> {
    static final PropertyMetadata<?> INSTANCE = new PropertyMetadata<>();
    private static final ResultHolderFactory<?> WRITER = new PropertyMetadata.Provider<>();

    public static <R> ResultHolderFactory<R> instance() {
        return (ResultHolderFactory<R>) WRITER;
    }

    public static final class Provider<R> implements ResultHolderFactory<R> {
        @Override
        public final ResultHolder<R> create() {
            return (ResultHolder<R>) INSTANCE;
        }
    }
}
