package o

/** What a ResultExecutor task gives back: a value, or the failure it ended with. */
sealed class ExecutionResult {
    class Success(val value: Any?) : ExecutionResult()
    class Failure(val error: Outcome.Failure?) : ExecutionResult()
}
