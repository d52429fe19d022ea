package o

/** Where o.DeferredExecutor takes its flow's session from: the application context, else the activity. */
interface SessionProvider {
    fun getSession(name: String): ExecutionSession?
}

/** A flow's session ("setup"): whether a deferred task runs again after the result it gave. */
fun interface ExecutionSession {
    fun shouldRetry(result: Any?): Boolean
}
