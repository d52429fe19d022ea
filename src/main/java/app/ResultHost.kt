package app

/** A result of a host's callback (ResultHostCallback3/4 ignore it). */
interface CallbackResult

/** A host that handles results again whenever one of its callbacks is answered. */
abstract class ResultHost {
    protected abstract fun handleResult()

    companion object {
        @JvmStatic
        fun handleResult(host: ResultHost) = host.handleResult()
    }
}
