package support

/**
 * What a settings screen tells its host and its layout: its texts, toolbar and analytics names, and
 * the confirm button its layout binds.
 */
interface ScreenContract {
    fun getExtraText(): String

    fun isLazyEnabled(): Boolean

    fun isCloseable(): Boolean

    fun isShowToolbar(): Boolean

    val sessionToken: String?

    val mediaQueueItem: String?

    fun onConfirm()
}
