package support

/**
 * What the block status layout binds: the state it shows, the screen's analytics names and its action.
 */
interface BlockStatusView {
    fun getPlaybackState(): String

    fun isBlocked(): Boolean

    fun getSessionToken(): String

    fun onActionClicked()
}
