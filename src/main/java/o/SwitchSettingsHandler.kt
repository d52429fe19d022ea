package o

/**
 * A settings screen with one switch (o.FingerprintSettingsFragment), as its layout binds it: its text,
 * whether the switch shows, and its analytics names.
 */
interface SwitchSettingsHandler {
    fun getSessionToken(): String?
    fun getPlaybackState(): String?
    fun getItemKey(): String?
    fun isSwitchShown(): Boolean
    fun getExtraText(): String
    fun notifySwitchState()
    fun onConfirmation(isChecked: Boolean)
    fun syncSession()

    /** Lazy (banking) mode: the screen then sends no token analytics. The token app is not lazy. */
    fun isLazyEnabled(): Boolean = false
}
