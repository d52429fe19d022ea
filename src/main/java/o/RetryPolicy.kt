package o

/** Tells a task whether to send its call again after the result it got. */
fun interface RetryPolicy {
    fun shouldRetry(result: Outcome<*>): Boolean
}
