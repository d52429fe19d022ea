package o

/** Told when a connection attempt times out (o.DeferredTimeoutCallback). */
interface TimeoutCallback {
    fun onTimeout(e: Exception)
}
