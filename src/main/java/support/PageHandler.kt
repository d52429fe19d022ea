package support

/**
 * What a page's layout binds: the page's analytics names and its button (onPageShown).
 */
interface PageHandler {
    val sessionToken: String?

    val playbackState: String?

    fun onPageShown()
}
