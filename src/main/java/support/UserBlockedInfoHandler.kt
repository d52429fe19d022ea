package support

/**
 * What the unblock instructions layout binds: the screen's analytics names, whether it shows the
 * toolbar, and its two buttons.
 */
interface UserBlockedInfoHandler {
    val sessionToken: String

    val playbackState: String

    val isShowToolbar: Boolean

    fun onUnblockClicked()

    fun onContinueClicked()
}
