package o

import kotlin.reflect.KClass

/**
 * Where the tasks take their server calls from: the service registered for each JSON-RPC method, and the
 * retry policies by name (every task asks for "setup"); o.TaskFactory's tasks take each method's RequestTemplate.
 */
class ServiceLocator(
    private val services: Map<String, Any>,
    private val retryPolicies: Map<String, RetryPolicy>,
    private val templates: Map<String, RequestTemplate> = emptyMap(),
) {

    fun <T : Any> get(type: KClass<T>, method: String): T =
        type.java.cast((if (type == RequestTemplate::class) templates[method] else services[method]) ?: throw IllegalArgumentException("No service for $method"))

    /** The retry policy [name], as o.TaskFactory hands it to a RequestTemplate. */
    fun get(name: String): RetryPolicy = getRetryPolicy(name)

    fun getRetryPolicy(name: String): RetryPolicy =
        retryPolicies[name] ?: throw IllegalArgumentException("No retry policy $name")

    /** The service for [method] (o.ApiRequests' name for [get]). */
    fun <T : Any> service(type: KClass<T>, method: String): T = get(type, method)

    /** The retry policy [name] (o.ApiRequests' name for [getRetryPolicy]). */
    fun retryPolicy(name: String): RetryPolicy = getRetryPolicy(name)

    companion object {
        private val components = lazy { ScreenComponents() }

        /** The image loader is made before a screen loads its images. */
        fun ensureInitialized() = ImageLoaderProvider.initialize()

        /** The services screens take their components and images from. */
        fun services(): Lazy<ScreenComponents> = components

        /** The service of [type] that the app's Koin container holds (o.PathDataHolder looks its own up). */
        @JvmStatic
        fun <T : Any> get(type: Class<T>): T = org.koin.core.context.GlobalContext.get().get(type.kotlin)
    }
}
