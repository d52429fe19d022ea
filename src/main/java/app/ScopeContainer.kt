/*
 * Holds one scope, instance and property registry, each built with this container, plus a logger
 * that can be replaced.
 */
package app

class ScopeContainer {
    @JvmField
    val scopeRegistry = ScopeRegistry(this)

    @JvmField
    val instanceRegistry = InstanceRegistry(this)

    private val propertyRegistry = PropertyRegistry(this)

    @JvmField
    var logger: Logger = EmptyLogger()
}
