/*
 * Picks a DataUnwrapper factory for an object's runtime class from a public map: an exact class
 * match first, then the first factory whose data class is a supertype, then a fallback that hands
 * the object back unchanged. Selection and creation both happen under the registry's lock.
 */
package support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UnwrapperRegistry {
    /**
     * This factory is never stored in the map, so the supertype scan never calls its throwing
     * getDataClass.
     */
    private static final DataUnwrapper.Factory<?> fallbackFactory =
            new DataUnwrapper.Factory<Object>() {
                @Override
                public final DataUnwrapper<Object> create(Object res) {
                    return new ObjectDeserializer(res);
                }

                @Override
                public final Class<Object> getDataClass() {
                    throw new UnsupportedOperationException("Not implemented");
                }
            };

    public final Map<Class<?>, DataUnwrapper.Factory<?>> factories = new HashMap();

    @SuppressWarnings("unchecked")
    public final <T> DataUnwrapper<T> get(T result) {
        DataUnwrapper<T> deserializer;
        synchronized (this) {
            if (result == null) {
                throw new NullPointerException("Argument must not be null");
            }
            DataUnwrapper.Factory<?> factory = factories.get(result.getClass());
            if (factory == null) {
                // HashMap order is unspecified, so when several registered classes are supertypes
                // of the argument, which one wins is not fixed; with a factory for Number, an
                // Integer misses the exact lookup and matches here.
                Iterator<DataUnwrapper.Factory<?>> it = factories.values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DataUnwrapper.Factory<?> current = it.next();
                    if (current.getDataClass().isAssignableFrom(result.getClass())) {
                        factory = current;
                        break;
                    }
                }
            }
            if (factory == null) {
                factory = fallbackFactory;
            }

            deserializer = ((DataUnwrapper.Factory<T>) factory).create(result);
        }
        return deserializer;
    }

    static final class ObjectDeserializer implements DataUnwrapper<Object> {
        private final Object value;

        ObjectDeserializer(Object result) {
            this.value = result;
        }

        @Override
        public final Object unwrap() {
            return this.value;
        }

        /**
         * There is nothing to free, since unwrap returns the caller's own object.
         */
        @Override
        public final void release() {
            // Do nothing.
        }
    }
}
