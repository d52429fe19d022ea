package o

internal class ProcessListenerWorker(
    private val api: ApiService,
    private val args: List<RequestParameter>,
    private val retryPolicy: RetryPolicy,
) {
    suspend fun execute(): TaskResult<Any?> {
        // Each attempt resends the same args, and exceptions become error results instead of
        // ending the loop.
        while (true) {
            val result = try {
                TaskResult(api.processRequest(args))
            } catch (error: Exception) {
                TaskResult(error = error)
            }
            if (!retryPolicy.shouldRetry(result)) return result
        }
    }
}
