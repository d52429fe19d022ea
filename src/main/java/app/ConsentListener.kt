package app

/**
 * The actions and analytics names of a consent screen (its layout binds the listener).
 */
interface ConsentListener {
    fun getSessionToken(): String?

    fun getPlaybackState(): String?

    fun onConsentChanged()

    fun onContinueClicked()
}
