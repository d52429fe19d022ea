/*
 * Returns a named value on demand: a non-null argument wins, otherwise the provider's result,
 * falling back to a default. Off the main thread, each read first refreshes every registered
 * instance's refreshedValue from its own provider. On the main thread only that refreshed value is
 * returned, or the default if none is stored. sLock is static, so all instances share it to guard
 * refreshedValue.
 */
package app;

import java.util.List;

public final class LazyValue {
    private static final Object sLock = new Object();
    private final Object defaultValue;
    private final Object lock = new Object();
    private final String name;
    private volatile Object cachedValue = null;
    private volatile Object refreshedValue = null;
    private final Object secondaryValue;
    private final ValueProvider provider;

    public final String getName() {
        return this.name;
    }

    LazyValue(String name, Object defaultValue, Object secondaryValue, ValueProvider provider, ValueSpec spec) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.secondaryValue = secondaryValue;
        this.provider = provider;
    }

    /**
     * If BeanSerializerBuilder.instance is null, the default is returned and no provider is
     * called.
     */
    public final Object read(Object obj) {
        Object value;
        synchronized (this.lock) {
        }
        if (obj != null) {
            return obj;
        }
        if (BeanSerializerBuilder.instance == null) {
            return this.defaultValue;
        }
        synchronized (sLock) {
            // Main-thread callers never call a provider; before any refresh, refreshedValue is
            // null, so they get defaultValue.
            if (ThreadChecks.isMainThread()) {
                return this.refreshedValue == null ? this.defaultValue : this.refreshedValue;
            }
        }
        try {
            // Refresh the cached value of every registered instance before reading this one.
            for (LazyValue lazyValue : (List<LazyValue>) LazyValueRegistry.getAll()) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                if (lazyValue.provider != null) {
                    try {
                        value = lazyValue.provider.get();
                    } catch (IllegalStateException e) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                synchronized (sLock) {
                    lazyValue.refreshedValue = value;
                }
            }
        } catch (SecurityException e) {
        }
        // A SecurityException during refresh leaves later instances unrefreshed but does not stop
        // this read.
        if (this.provider == null) {
            return this.defaultValue;
        }
        try {
            return this.provider.get();
        } catch (IllegalStateException e) {
            return this.defaultValue;
        } catch (SecurityException e) {
            return this.defaultValue;
        }
    }
}
