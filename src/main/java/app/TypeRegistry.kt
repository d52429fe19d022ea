package app

import java.util.concurrent.ConcurrentHashMap

/** The entry of a class (app.TypeHolder holds one): the class itself. */
class TypeEntry(@JvmField val type: Class<*>)

/** Entries of classes, one per class, made on first use. */
object TypeRegistry {
    private val entries = ConcurrentHashMap<Class<*>, TypeEntry>()

    @JvmStatic
    fun get(type: Class<*>): TypeEntry = entries.getOrPut(type) { TypeEntry(type) }
}
