package app

import kotlin.jvm.internal.Lambda

class ClearScopeAction(private val owner: ScopeContainer) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        clearResult()
    }

    // Closes all registered instances, then empties the registry.
    fun clearResult() {
        val registry = owner.instanceRegistry
        registry.closeInstances(registry.instances)
        // Cleared only after closing, so closeInstances still sees every instance.
        registry.instances.clear()
    }
}
