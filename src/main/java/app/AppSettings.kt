package app

/** How the app's start opens its session. */
object AppSettings {
    /** The standard mode: no other mode is set in this build. */
    fun getLaunchMode(): Int = 0

    /** The optional type (DefaultAppConfiguration's type 1): no feature is switched on in this build. */
    fun isFeatureEnabled(): Boolean = false
}
