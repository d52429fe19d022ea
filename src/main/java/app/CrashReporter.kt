/*
 * Forwards a user id, log messages and exceptions to Firebase Crashlytics. The methods are static
 * so Java callers can use them.
 */
package app

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object CrashReporter {
    /**
     * Becomes true after the first `setUserId` call, so any later id, even a different one, is
     * dropped.
     */
    private var isAccountLockedOut: Boolean = false

    // The user id is only handed to Crashlytics once per process.
    @JvmStatic
    public fun setUserId(accountId: String) {
        if (!isAccountLockedOut) {
            Firebase.crashlytics.setUserId(accountId)
            isAccountLockedOut = true
        }
    }

    @JvmStatic
    public fun log(msg: String) {
        Firebase.crashlytics.log(msg)
    }

    @JvmStatic
    public fun logException(e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }
}
