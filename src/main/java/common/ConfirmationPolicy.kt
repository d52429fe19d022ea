package common

/** Whether showConfirmation asks before it runs its action: it always asks. */
object ConfirmationPolicy {
    @JvmStatic
    fun isConfirmationRequired(): Boolean = true
}
