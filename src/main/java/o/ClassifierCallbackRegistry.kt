/*
 * Keeps result callbacks in a set and checks membership while holding the registry's lock.
 */
package o

internal class ClassifierCallbackRegistry {
    internal val callbacks: MutableSet<MrzResultCallback> = mutableSetOf()
    fun isRegistered(resultCallback: MrzResultCallback): Boolean =
        synchronized(this) { callbacks.contains(resultCallback) }
}
