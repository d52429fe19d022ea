package o;

import android.util.Log;

import java.util.List;

public final class FactoryPools {

    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {

        }
    };

    public static <T extends Poolable> _requireJSONFactory.write<T> create(final int maxPoolSize, final Factory<T> factory) {
        return new FactoryPool<T>(new _requireJSONFactory.read(maxPoolSize), factory, (Resetter) NO_OP_RESETTER);
    }

    public static <T> _requireJSONFactory.write<List<T>> createListPool() {
        return new FactoryPool<List<T>>(new _requireJSONFactory.read(20), new ListFactory(), new ListClearer());
    }

    static final class FactoryPool<T> implements _requireJSONFactory.write<T> {

        private final _requireJSONFactory.write<T> pool;

        private final Factory<T> factory;

        private final Resetter<T> resetter;

        FactoryPool(_requireJSONFactory.write<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T IconCompatParcelizer() {
            Object acquired = pool.IconCompatParcelizer();
            if (acquired == null) {
                acquired = factory.create();
                // The result is not used.
                Log.isLoggable("FactoryPools", 2);
            }
            if (acquired instanceof Poolable) {
                ((Poolable) acquired).getPoolHelper().IconCompatParcelizer(false);

            }
            return (T) acquired;
        }

        @Override
        public final boolean IconCompatParcelizer(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolHelper().IconCompatParcelizer(true);
            }
            resetter.reset(instance);
            return pool.IconCompatParcelizer(instance);
        }
    }

    public interface Poolable {

        hasSimpleName getPoolHelper();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }
}
