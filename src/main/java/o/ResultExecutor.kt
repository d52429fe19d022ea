/*
 * Passes the final ExecutionResult on. A Success value goes to resultListener, cast to
 * RETURN_TYPE. A Failure error goes to errorListener, or else to an ErrorListener on the
 * application or activity. The dialog is then dismissed.
 */
package o

class ResultExecutor<RETURN_TYPE> : DeferredExecutor<RETURN_TYPE, ExecutionResult>() {

    @Suppress("UNCHECKED_CAST")
    override fun onDeferredResult(result: ExecutionResult?) {
        when (result) {
            is ExecutionResult.Success -> resultListener?.invoke(result.value as RETURN_TYPE)
            is ExecutionResult.Failure ->
                    if (errorListener != null) {
                        errorListener?.invoke(result.error!!)
                    } else {
                        val applicationErrorListener = activity?.let {
                            it.applicationContext as? ErrorListener ?: it as? ErrorListener
                        }
                        applicationErrorListener?.onError(result.error!!)
                    }
            // A null result returns before dismiss(), unlike the other cases.
            null -> return
        }
        dismiss()
    }

    /**
     * Without a session the task runs only once.
     */
    override fun checkResult(result: ExecutionResult?) =
            session?.shouldRetry(result) == true

    companion object
}
