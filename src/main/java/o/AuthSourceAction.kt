/*
 * Zero-argument continuation that navigates through LogFileManager.navigate with the stored flag
 * and source, and the intent's startingScreen extra, passing 2 as its last argument.
 */
package o

class AuthSourceAction(
    private val manager: LogFileManager,
    private val flag: Boolean,
    private val source: AuthSource?
) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read() {
        LogFileManager.navigate(
            manager, flag, null, source,
            manager.intent?.getStringExtra("startingScreen"), 2
        )
    }
}
