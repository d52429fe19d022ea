package support

/** A status event with its code (4: refresh). */
class StatusEvent(val code: Int)
