/*
 * Keeps typed values in a shared map keyed by Key; Empty answers null for every key.
 */
package app

abstract class Extras {

    val store: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    object Empty : Extras() {
        override fun <T> get(key: Key<T>): T? = null
    }


    abstract operator fun <T> get(key: Key<T>): T?
}
