package o

// The listener and writer of o.LogStringSink (its listener is imported under the name ResultListener: the first
// commit's o.ResultListener is a binder IInterface).

/** Hears messages and errors. */
interface MessageListener {
    fun onMessage(message: String)

    fun onError(error: Throwable)
}

/** The app's log (o.Logs): a message as a line, an error as its description. */
object AppLogWriter {
    fun write(message: String) = Logs.info(message)

    fun write(error: Throwable) = Logs.error(error.toString(), error)
}
