/*
 * Stateless helpers used across the app, grouped in one object. Only runSynchronized and the
 * concurrent map deal with threading; the rest format, name or generate values.
 */
package app

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

object CommonUtils {

    fun formatStackTrace(e: Exception): String =
        StringBuilder().apply {
            append(e)
            append("\n\t")
            append(
                e
                    .stackTrace
                    .takeWhile { !it.className.contains("sun.reflect") }
                    .joinToString("\n\t")
            )
        }.toString()

    fun getClassName(kc: KClass<*>): String = kc.java.name

    fun randomUuid(): String = UUID.randomUUID().toString()

    fun lazyMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    fun faceImageDpiEntity(): SharedComponent =
        SharedComponents.instance as SharedComponent

    /**
     * The lock is held for the whole block, and the block's result is returned. If the block
     * throws, the exception propagates after the lock is released.
     */
    fun <R> runSynchronized(lock: Any, block: () -> R): R =
        synchronized(lock) {
            block()
        }

    fun <K, V> newConcurrentMap(): MutableMap<K, V> =
        ConcurrentHashMap<K, V>()
}
