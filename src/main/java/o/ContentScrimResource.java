/*
 * Instance factory that takes the Context from a dependency container, resolves a value from it
 * with the stored resolver, and pairs that value with the stored name in a LabeledEntry.
 */
package o;

import android.content.Context;

public final class ContentScrimResource implements InstanceFactory {
    private String name;
    private ContextValues.Resolver resolver;

    @Override
    public final Object create(DependencyContainer container) {
        // Resolution happens on every create call, so each call uses the container's current
        // Context.
        Context context = (Context) container.get(Context.class);
        return LabeledEntry.of(name, resolver.resolve(context));
    }

    public ContentScrimResource(String name, ContextValues.Resolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }
}
