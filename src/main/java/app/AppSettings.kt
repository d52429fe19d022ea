package app

/** How the app's start opens its session. */
object AppSettings {
    /** The standard mode: no other mode is set in this build. */
    fun getLaunchMode(): Int = 0
}
