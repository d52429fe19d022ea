package o

/** The application, as the launcher sees it when it decides where a launch goes. */
interface LauncherApplication {
    /** Whether this process was started for work in the background rather than for a screen. */
    fun startedFromBackground(): Boolean

    /** The logged-in user's session, or null. */
    fun activeSession(): Any?
}
