package o

import rpc.DataItem

/**
 * One JSON-RPC method as o.TaskFactory's tasks run it (the ServiceLocator hands it under the method's name):
 * the call with the task's items, sent again while the retry policy the task hands in ("setup") asks; its
 * answer or its error comes back as an Outcome.
 */
fun interface RequestTemplate {
    fun call(items: List<DataItem>): Any?

    @Suppress("UNCHECKED_CAST")
    fun <T> execute(items: List<DataItem>, setup: Any?): Outcome<T> {
        var outcome: Outcome<T>
        do {
            outcome = try {
                Outcome(call(items) as T)
            } catch (error: Exception) {
                Outcome(error = error)
            }
        } while ((setup as RetryPolicy).shouldRetry(outcome))
        return outcome
    }
}
