package support

/**
 * What the end of activation binds: the screen's analytics names, whether it shows the toolbar, and
 * its button (the call to action).
 */
interface ActivationCallbacks {
    fun isShowToolbar(): Boolean

    fun getSessionToken(): String

    fun getPlaybackState(): String

    fun onCtaClicked()
}
