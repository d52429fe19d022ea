package o

/** The session of the user of this app process. */
interface UserSession {
    fun isUserLogged(): Boolean
}
