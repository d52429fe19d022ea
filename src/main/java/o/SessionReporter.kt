package o

import app.CrashReporter

/** Reports a session that ended with its screen, to the app's crash reporter's log. */
object SessionReporter {
    fun report(sessionInfo: Any?, state: String) = CrashReporter.log("session ended: $state ${sessionInfo ?: ""}".trim())
}
