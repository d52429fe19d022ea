/*
 * Holds an optional close handler that takes the closed value, and is null by default.
 */
package o

data class Callbacks<T>(
    @JvmField val onClose: ((T) -> Unit)? = null
)
