package o

/** The action a generated code waits for (o.ResendCodeView shows its [text] while the code is valid). */
class PendingAction(val text: String?)

/** A moment in epoch milliseconds; a missing one is the epoch. */
class TimePoint(val millis: Long?) {
    companion object {
        fun now() = TimePoint(System.currentTimeMillis())
    }
}

/** The time from [start] to [end]. */
class TimeInterval(start: TimePoint, end: TimePoint) {
    val millis: Long = (end.millis ?: 0L) - (start.millis ?: 0L)
}
