package o;

import java.util.Set;

/**
 * Lookup by class key, returning an instance, a provider, a set, a set provider or a factory for
 * the requested type.
 */
public interface ViewMatcherMulti {
    <T> ValueProvider<Set<T>> getSetProvider(Class<T> cls);

    <T> Set<T> getSet(Class<T> cls);

    <T> CctBackendFactory<T> getFactory(Class<T> cls);

    <T> T get(Class<T> cls);

    <T> ValueProvider<T> getProvider(Class<T> cls);
}
