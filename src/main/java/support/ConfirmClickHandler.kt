package support

/**
 * What the security hint layout binds: the screen's analytics names, whether it is the login's, and
 * its confirm button.
 */
interface ConfirmClickHandler {
    val sessionToken: String

    val playbackState: String

    fun infoToken(): String

    val isLoginMode: Boolean

    fun onConfirmClick()
}
