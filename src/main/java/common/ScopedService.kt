package common

import java.util.WeakHashMap

/** Something whose lifetime a scoped service follows (common.ScopedOwnerComponent's owner; used only as a type). */
interface ScopeOwner

/**
 * The service common.ScopedOwnerComponent resolves from Koin for its owner: the entry that is current,
 * if any, and its start.
 */
interface ScopedService {
    fun currentEntry(): Any?

    fun start()
}

/** The owners scoped services were made for, each with the entry that was current then (null for none). */
object ScopeRegistry {
    private val owners = WeakHashMap<ScopeOwner, Any?>()

    @JvmStatic
    @Synchronized
    fun register(owner: ScopeOwner, component: Any? = null) {
        owners[owner] = component
    }
}
