package o

/** The outcome of a connection attempt: the timeout's error when it timed out. */
class ConnectionResult(val timoutError: Exception? = null)
