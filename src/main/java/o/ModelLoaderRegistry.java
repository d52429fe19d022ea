/*
 * Front for a LoaderRegistry that caches, per model class, the list of model loaders the delegate
 * builds. Both lookups hold the registry instance's lock, so the cache's plain HashMap is read and
 * written only under that lock. The first getLoaders call for a class builds the list through the
 * delegate, wraps it read-only and stores it; later calls return that same list.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    public final ModelCache cache;
    public final LoaderRegistry delegate;

    public static final class ModelCache {
        /**
         * Keyed by model class; each entry holds the read-only loader list built for that class.
         */
        public final Map<Class<?>, Entry<?>> entries;

        static final class Entry<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }

        ModelCache() {
            this.entries = new HashMap();
        }
    }

    private ModelLoaderRegistry(LoaderRegistry loaderRegistry) {
        this.cache = new ModelCache();
        this.delegate = loaderRegistry;
    }

    public ModelLoaderRegistry(ObjectPools.Pool<List<Throwable>> pool) {
        this(new LoaderRegistry(pool));
    }

    public final List<Class<?>> getModelClasses(Class<?> modelClass) {
        List modelClasses;
        synchronized (this) {
            modelClasses = this.delegate.getModelClasses(modelClass);
        }
        return modelClasses;
    }

    public final <A> List<ModelLoader<A, ?>> getLoaders(Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders;
        synchronized (this) {
            ModelCache.Entry entry = this.cache.entries.get(modelClass);
            // A missing entry and an entry holding a null list both fall through to a fresh build.
            List<ModelLoader<A, ?>> unmodifiableList = entry == null ? null : entry.loaders;
            if (unmodifiableList == null) {
                unmodifiableList = Collections.unmodifiableList(this.delegate.buildLoaders(modelClass));
                // put returns the previous entry, so an existing entry whose list was null makes
                // this throw instead of being overwritten.
                if (this.cache.entries.put(modelClass, new ModelCache.Entry<>(unmodifiableList)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: ".concat(String.valueOf(modelClass)));
                }
            }
            loaders = unmodifiableList;
        }
        return loaders;
    }
}
