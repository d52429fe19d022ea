/*
 * Interface for a typed option store, where each value is read by Key and carries an
 * OverridePolicy. The static merge builds a combined store from two stores. It copies the second
 * store first, then writes every key of the first store over it, so the first store's values and
 * modes win. A selector key is combined field by field instead of replaced. sameMode compares two
 * policies.
 */
package o;

import java.util.Objects;
import java.util.Set;

public interface ReflectiveGenericLifecycleObserver {

    /**
     * The constructor is package-private, so only classes in this package can define keys.
     */
    public static abstract class Key<T> {
        Key() {
        }

        public abstract Object defaultValue();

        public abstract String name();

        public abstract Class<T> type();
    }

    public enum OverridePolicy {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    <ValueT> ValueT get(Key<ValueT> key);

    <ValueT> ValueT get(Key<ValueT> key, ValueT fallback);

    boolean contains(Key<?> key);

    Set<Key<?>> keys();

    <ValueT> ValueT setMode(Key<ValueT> key, OverridePolicy overridePolicy);

    Set<OverridePolicy> modesOf(Key<?> key);

    OverridePolicy getMode(Key<?> key);

    public interface Filter {
        boolean accept(Key<?> key);
    }

    void register(String str, Filter filter);

    /**
     * If both stores are null, the result is the empty immutable store. If only one is null, the
     * result carries that other store's contents.
     */
    public static ReflectiveGenericLifecycleObserver merge(ReflectiveGenericLifecycleObserver reflectiveGenericLifecycleObserver, ReflectiveGenericLifecycleObserver reflectiveGenericLifecycleObserver2) {
        if (reflectiveGenericLifecycleObserver == null && reflectiveGenericLifecycleObserver2 == null) {
            return ImmutableOptions.empty();
        }
        // The second store seeds the result, so its keys that are absent from the first store
        // survive unchanged.
        RecyclerView merged = reflectiveGenericLifecycleObserver2 != null ? RecyclerView.from(reflectiveGenericLifecycleObserver2) : RecyclerView.create();
        if (reflectiveGenericLifecycleObserver != null) {
            for (Key<?> key : reflectiveGenericLifecycleObserver.keys()) {
                mergeValue(merged, reflectiveGenericLifecycleObserver2, reflectiveGenericLifecycleObserver, key);
            }
        }
        // The mutable working copy is wrapped as an immutable store before it is returned.
        return ImmutableOptions.from(merged);
    }

    /**
     * Writes one key from overrides into merged, together with the override's mode. The base store
     * is consulted only for the selector key and may be null.
     */
    public static void mergeValue(RecyclerView merged, ReflectiveGenericLifecycleObserver base, ReflectiveGenericLifecycleObserver overrides, Key<?> key) {
        // Selector values are combined field by field; fields set on the overriding value win.
        if (Objects.equals(key, AudioAttributesImplApi21.SELECTOR)) {
            Selector selector = (Selector) overrides.get(key, null);
            Selector baseSelector = base != null ? (Selector) base.get(key, null) : null;
            OverridePolicy mode = overrides.getMode(key);
            // With no override selector, the base selector is kept, which may be null. It is still
            // stored under the override's mode.
            if (selector == null) {
                selector = baseSelector;
            } else if (baseSelector != null) {
                // The builder starts from the base selector, so every field the override leaves
                // unset keeps its base value. For example, base has strategy A and mode 2, and the
                // override has strategy null, preference P and mode 0. The result has strategy A,
                // preference P and mode 2.
                Selector.Builder builder = new Selector.Builder(baseSelector);
                if (selector.strategy != null) {
                    builder.strategy = selector.strategy;
                }
                if (selector.preference != null) {
                    builder.preference = selector.preference;
                }
                if (selector.filter != null) {
                    builder.filter = selector.filter;
                }
                // A mode of 0 counts as unset and never replaces the base mode.
                if (selector.mode != 0) {
                    builder.mode = selector.mode;
                }
                selector = new Selector(builder.strategy, builder.preference, builder.filter, builder.mode);
            }
            merged.put(key, mode, selector);
            return;
        }
        // For any other key, the override's value and mode replace the entry whole.
        merged.put(key, overrides.getMode(key), overrides.get(key));
    }

    /**
     * Returns true only when both are ALWAYS_OVERRIDE or both are REQUIRED. Two OPTIONAL values
     * compare as different.
     */
    public static boolean sameMode(OverridePolicy overridePolicy, OverridePolicy overridePolicy2) {
        if (overridePolicy == OverridePolicy.ALWAYS_OVERRIDE && overridePolicy2 == OverridePolicy.ALWAYS_OVERRIDE) {
            return true;
        }
        if (overridePolicy == OverridePolicy.REQUIRED && overridePolicy2 == OverridePolicy.REQUIRED) {
            return true;
        }
        return false;
    }
}
