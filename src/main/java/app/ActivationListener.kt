package app

/**
 * The actions and analytics names of an activation step screen (its layout binds the listener).
 */
interface ActivationListener {
    fun getSessionToken(): String?

    fun getPlaybackState(): String?

    fun isShowToolbar(): Boolean

    fun onContinueClicked()

    fun isToolbarHidden(): Boolean = false
}
