/*
 * Creates and caches one object per initializer class in a process-wide registry. get looks in the
 * cache under a global lock and otherwise calls initialize. initialize builds the initializer
 * through its no-argument constructor, builds its declared dependencies first by recursion, then
 * stores what create returns. A set of classes still being built is passed down the recursion to
 * detect dependency cycles.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRegistry {
    private static final Object LOCK = new Object();
    private static volatile ComponentRegistry instance;

    public final Set<Class<? extends ComponentInitializer<?>>> componentClasses;
    final Context context;
    final Map<Class<?>, Object> components;

    private ComponentRegistry(Context context) {
        // Only the application context is kept, so every component is created with it rather than
        // the caller's context.
        this.context = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.components = new HashMap<>();
    }

    /**
     * Double-checked creation: the volatile field lets later calls skip the lock, and the first
     * context passed in is the one kept.
     */
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    public final <T> T get(Class<? extends ComponentInitializer<?>> clazz) {
        synchronized (LOCK) {
            T result = (T) components.get(clazz);
            if (result == null) {
                result = initialize(clazz, new HashSet<>());
            }
            return result;
        }
    }

    final <T> T initialize(Class<? extends ComponentInitializer<?>> clazz, Set<Class<?>> pending) {
        boolean tracing = Tracing.isEnabled();
        try {
            if (tracing) {
                TraceSection.begin(clazz.getSimpleName());
            }

            // Example: if A depends on B and B depends on A, get(A) marks A, recurses into B, then
            // meets A again here and throws; when nested, the outer catch wraps this in
            // ComponentInitException.
            if (pending.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            }

            if (!components.containsKey(clazz)) {
                pending.add(clazz);
                try {
                    ComponentInitializer<?> instance = (ComponentInitializer<?>) clazz.getDeclaredConstructor().newInstance();
                    List deps = instance.dependencies();
                    if (!deps.isEmpty()) {
                        for (Class dep : (List<Class>) deps) {
                            if (!components.containsKey(dep)) {
                                initialize(dep, pending);
                            }
                        }
                    }
                    T result = (T) instance.create(context);
                    pending.remove(clazz);
                    components.put(clazz, result);
                    return result;
                } catch (Throwable t) {
                    throw new ComponentInitException(t);
                }
            } else {
                return (T) components.get(clazz);
            }
        } finally {
            TraceSection.end();
        }
    }
}
