package o

import java.util.concurrent.atomic.AtomicBoolean

abstract class BoundsProvider(private val source: BoundsSource) {
    /**
     *  Whether [bounds] has already been called once.
     */
    @JvmField
    val initialized = AtomicBoolean(false)
    private val boundsLazy = lazy { computeBounds() }

    fun lazyBounds() = boundsLazy.value

    /**
     * Returns the lazily computed bounds on the first call and fetches them again on every later call.
     */
    fun bounds(): Bounds {
        // prepare() runs on every call, before either branch.
        source.prepare()

        // Only one caller ever wins this compare-and-set. Every later call fetches again with a
        // fresh sessionKey().
        return when (initialized.compareAndSet(false, true)) {
            true -> lazyBounds() // first invocation only
            else -> source.fetch(sessionKey())
        }
    }

    protected abstract fun sessionKey(): String

    private fun computeBounds(): Bounds = source.fetch(sessionKey())
}
