/*
 * Builds a new BackendContextFactory on every get, pulling the Context and both TimeSource values
 * from their providers at that moment.
 */
package o;

import android.content.Context;

public final class BackendContextFactoryFactory implements InstanceFactory<BackendContextFactory> {
    private final InstanceProvider<Context> context;
    private final InstanceProvider<TimeSource> fallbackInstantiator;
    private final InstanceProvider<TimeSource> instantiator;

    public BackendContextFactoryFactory(InstanceProvider<Context> context, InstanceProvider<TimeSource> instantiator, InstanceProvider<TimeSource> fallbackInstantiator) {
        this.context = context;
        this.instantiator = instantiator;
        this.fallbackInstantiator = fallbackInstantiator;
    }

    @Override
    public final Object get() {
        // The instantiator provider feeds the second argument and fallbackInstantiator the third,
        // which differs from the order the fields are declared.
        return new BackendContextFactory(this.context.get(), this.instantiator.get(), this.fallbackInstantiator.get());
    }
}
