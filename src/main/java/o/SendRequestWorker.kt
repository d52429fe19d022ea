package o

internal class SendRequestWorker(
    private val api: ApiService,
    private val args: List<RequestParameter>,
    private val retryPolicy: RetryPolicy,
) {
    suspend fun execute(): TaskResult<Any?> {
        while (true) {
            val result = try {
                TaskResult(api.sendRequest(args))
            } catch (error: Exception) {
                TaskResult(error = error)
            }
            // The last result, a success or a wrapped exception, is returned once no retry is
            // wanted.
            if (!retryPolicy.shouldRetry(result)) return result
        }
    }
}
