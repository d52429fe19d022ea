package o

import kotlin.reflect.KClass

/**
 * Where the tasks take their server calls from: the service registered for each JSON-RPC method, and the
 * retry policies by name (every task asks for "setup").
 */
class ServiceLocator(private val services: Map<String, Any>, private val retryPolicies: Map<String, RetryPolicy>) {

    fun <T : Any> get(type: KClass<T>, method: String): T =
        type.java.cast(services[method] ?: throw IllegalArgumentException("No service for $method"))

    fun getRetryPolicy(name: String): RetryPolicy =
        retryPolicies[name] ?: throw IllegalArgumentException("No retry policy $name")
}
