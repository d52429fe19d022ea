/*
 * Callback taking an optional AuthSource that starts LoginNavigator with false and the manager's
 * flow, leaving the later navigation to an AuthSourceAction built around that same source.
 */
package o

class AuthSourceHandler(
    private val manager: LogFileManager,
    private val text: String,
    private val flag: Boolean
) : (AuthSource?) -> Unit {
    override fun invoke(p1: AuthSource?) {
        read(p1)
    }

    fun read(authSource: AuthSource?) {
        LoginNavigator.launch(
            manager,
            false,
            manager.flow,
            text,
            AuthSourceAction(manager, flag, authSource)
        )
    }
}
