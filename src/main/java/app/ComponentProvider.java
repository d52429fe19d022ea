/*
 * Contract for a source of named components: load returns one by name or throws
 * ComponentUnavailableException, and Factory builds a provider from a Context, a config and a
 * filter.
 */
package app;

import android.content.Context;

import java.util.Set;

public interface ComponentProvider {
    ProvidedComponent load(String name) throws ComponentUnavailableException;

    Set<String> getNames();

    ComponentDescriptor getDescriptor();

    Object create();

    interface Factory {
        ComponentProvider create(Context context, ProviderConfig config, ComponentFilter filter) throws ProviderInitException;
    }
}
