/*
 * Provider that assembles a ServiceBundle from nine injected dependencies. It stores each
 * dependency handle at construction and resolves none of them until get is called. Each get call
 * resolves all nine handles in declaration order and passes them to a new ServiceBundle. Whether
 * instances are shared between bundles therefore depends on the dependencies, not on this class.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBundleProvider implements Provider<ServiceBundle> {
    private final Dependency<Context> context;
    private final Dependency<ObjectIdResolver> objectIdResolver;
    private final Dependency<ErrorHandler> errorHandler;
    private final Dependency<BeanDeserializer> beanDeserializer;
    private final Dependency<Executor> executor;
    private final Dependency<StringDecoder> stringDecoder;
    private final Dependency<Instantiator> instantiator;
    /**
     * Second instantiator handle, passed right after the primary one. Both share a type, so
     * swapping these two constructor arguments would silently swap their roles in the bundle.
     */
    private final Dependency<Instantiator> fallbackInstantiator;
    private final Dependency<Factory> factory;

    public ServiceBundleProvider(final Dependency<Context> context, final Dependency<ObjectIdResolver> objectIdResolver, final Dependency<ErrorHandler> errorHandler, final Dependency<BeanDeserializer> beanDeserializer, final Dependency<Executor> executor, final Dependency<StringDecoder> stringDecoder, final Dependency<Instantiator> instantiator, final Dependency<Instantiator> fallbackInstantiator, final Dependency<Factory> factory) {
        this.context = context;
        this.objectIdResolver = objectIdResolver;
        this.errorHandler = errorHandler;
        this.beanDeserializer = beanDeserializer;
        this.executor = executor;
        this.stringDecoder = stringDecoder;
        this.instantiator = instantiator;
        this.fallbackInstantiator = fallbackInstantiator;
        this.factory = factory;
    }
    
    @Override
    public final Object get() {
        // Resolution order matters only if the dependencies have side effects. The values are
        // passed positionally and must match the ServiceBundle constructor's parameter order.
        final Context context = this.context.get();
        final ObjectIdResolver objectIdResolver = this.objectIdResolver.get();
        final ErrorHandler errorHandler = this.errorHandler.get();
        final BeanDeserializer beanDeserializer = this.beanDeserializer.get();
        final Executor executor = this.executor.get();
        final StringDecoder stringDecoder = this.stringDecoder.get();
        final Instantiator instantiator = this.instantiator.get();
        final Instantiator fallbackInstantiator = this.fallbackInstantiator.get();
        final Factory factory = this.factory.get();
        // A new bundle is built on every call; nothing is cached here.
        return new ServiceBundle(context, objectIdResolver, errorHandler, beanDeserializer, executor, stringDecoder, instantiator, fallbackInstantiator, factory);
    }
}
