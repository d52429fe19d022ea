package support

/**
 * The outcome of a background load: its value, or the error that stopped it.
 */
class AEAsyncResult<T>(@JvmField val value: T? = null, @JvmField val error: Exception? = null)
