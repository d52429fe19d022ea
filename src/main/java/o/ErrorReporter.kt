package o

import android.app.Activity
import support.ErrorDialogs

/** How a failed server call is told to the user. */
object ErrorReporter {
    /** Code 9 is a known server error; the other known code is a hidden value not in this build. */
    fun isRetryable(code: Int): Boolean =
        code == 9 || throw IllegalStateException("The hidden error code table is not in this build")

    /** The auth error codes are a hidden table not in this build. */
    fun isAuthErrorCode(code: Int): Boolean =
        throw IllegalStateException("The hidden error code table is not in this build")

    /** Every error is shown. */
    fun shouldShowError(error: Exception): Boolean = true

    /** Shows the error's message over [activity]; with no activity there is nowhere to show it. */
    /** Logs an error that no screen shows (o.PreLoginManager's background fetch). */
    fun report(error: Throwable) {
        android.util.Log.w("ErrorReporter", error)
    }

    fun report(activity: Activity?, error: Exception) {
        activity?.let { ErrorDialogs.showErrorDialog(it, null, error.message) }
    }
}
