/*
 * Lazily creates a single ServiceRegistry for the whole process and returns it on every later
 * call.
 */
package support

import android.app.Application
import app.ServiceRegistry

object ServiceRegistryHolder {

    private lateinit var instance: ServiceRegistry

    // Builds the registry once and registers the default factory and provider by key hash
    @JvmStatic
    fun getInstance(
        context: Application,
        serverOptions: ServerOptions
    ): ServiceRegistry {
        // Only the first call's context and serverOptions are used, and later calls return the
        // cached registry whatever their arguments.
        if (!::instance.isInitialized) {
            val registry = DefaultServiceRegistry(serverOptions, context)
            val factory: ComponentFactory = DefaultComponentFactory()
            // Entries are stored under the hashCode of the component's key, so any lookup must use
            // the same hash.
            registry.factories.put(factory.key.hashCode(), factory)
            val provider: ComponentProvider = DefaultComponentProvider()
            registry.providers.put(provider.key.hashCode(), provider)
            instance = registry
        }
        return instance
    }
}
