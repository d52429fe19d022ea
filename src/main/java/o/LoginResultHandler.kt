/*
 * Success callback for login that may log a login:success event and then launches LoginNavigator,
 * whose continuation delivers the result and closes the activities.
 */
package o

class LoginResultHandler(
    private val loggedIn: Boolean,
    private val manager: LogFileManager,
    private val fingerprint: Boolean,
    private val source: String
) : (AuthResult) -> Unit {
    override fun invoke(p1: AuthResult) {
        handle(p1)
    }

    fun handle(result: AuthResult) {
        // The event is written only when loggedIn is true; the method attribute reads fingerprint
        // when the fingerprint flag is set and pin otherwise.
        if (loggedIn) {
            EventLogger.write(
                EventLogger.DEFAULT,
                manager,
                "login:success",
                listOf(
                    LogAttribute("crmb.loginStatus", "LOGGED IN"),
                    LogAttribute("crmb.loginSuccess", "1"),
                    LogAttribute(
                        "crmb.loginMethod",
                        if (fingerprint) "login method: fingerprint" else "login method: pin"
                    )
                )
            )
        }
        // Unlike the retry and source paths, this launch passes true as its second argument.
        LoginNavigator.launch(manager, true, manager.flow, source, LoginResultFinish(manager, result))
    }
}
