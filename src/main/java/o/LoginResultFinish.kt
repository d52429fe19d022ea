/*
 * Continuation that gives the AuthResult to the manager and then finishes all activities in its
 * task affinity.
 */
package o

class LoginResultFinish(
    private val manager: LogFileManager,
    private val result: AuthResult
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        manager.handleLogin(result)
        // Runs only after handleLogin, so the result is handed over before the activities close.
        manager.finishAffinity()
    }
}
