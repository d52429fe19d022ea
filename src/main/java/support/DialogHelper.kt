package support

/**
 * Runs what a dialog's button was given; a button with no action only closes the dialog.
 */
object DialogHelper {
    @JvmStatic
    fun runAction(action: (() -> Unit)?) {
        action?.invoke()
    }
}
