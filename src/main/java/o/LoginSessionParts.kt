package o

import core.SessionData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext

// The parts that the login screen's pieces (o.SessionDataLoader*, o.LoginResultHandler and the other LogFileManager
// lambdas) name and the first commit does not hold, written from their calls.

/** The login screen, under the name its pieces give it. */
typealias LogFileManager = LoginScreen

/** What a login gives: the server's AuthenticationResult, whose authId is the user's session. */
typealias AuthResult = AuthenticationResult

/** An attribute that a login step sends or logs: a key and its value, as a request's data item. */
typealias LogAttribute = rpc.DataItem

/** A server error with its code (o.ExceptionHandler makes code 7 of a failed connection). */
typealias AppException = rpc.RpcErrors.RpcException

/** The login's analytics: the screens' tracker. */
typealias EventLogger = app.AnalyticsTracker

/**
 * What a login step authenticates: the id the server knows it by (for the PIN login the token's id). Its kind says
 * which call ends the step (o.SessionDataLoader, o.SessionDataLoaderAuth, o.SessionDataLoaderResult).
 */
open class AuthSource(val sessionId: String) {
    /** A step that a one-time password answers (o.SessionDataLoaderResult). */
    class ResultHolder(sessionId: String) : AuthSource(sessionId)
}

/** A step that the PIN answers (o.SessionDataLoader). */
class RequestHolder(sessionId: String) : AuthSource(sessionId)

/** A step that first asks the server for a challenge (o.SessionDataLoaderAuth). */
class SessionHolder(sessionId: String) : AuthSource(sessionId) {
    /** What the step waits on (o.CleanupRunnable clears them once it is done): its callback, receiver and search. */
    @JvmField
    var activeCallback: Callback<*>? = null

    @JvmField
    var activeReceiver: Any? = null

    @JvmField
    var searchHandle: SearchSession.SearchHandle? = null
}

/**
 * The login's calls to the bank's server through the app's own client (o.RpcApi): each is a call that runs when it is
 * awaited and keeps its error in the outcome. The session the server opens stays in the client's headers.
 */
class SessionRepository {
    companion object {
        /** The PIN login: the attribute "secret" authenticates the key [sessionId]. */
        fun fetchResult(data: SessionData, sessionId: String, list: List<LogAttribute>): () -> Deferred<Outcome<AuthResult>> =
            call { it.authenticate(sessionId, list.valueOf("secret")) }

        /** A challenge for the token [sessionId]; its answer is a one-time password (a ResultHolder step). */
        fun fetchAuthResult(data: SessionData, sessionId: String, list: List<LogAttribute>): () -> Deferred<Outcome<AuthSource>> =
            call<AuthSource> { it.getChallenge(); AuthSource.ResultHolder(sessionId) }

        /** The one-time password login of the token [sessionId] (attributes "otp" and, where given, "slot"). */
        fun fetchResultAlt(data: SessionData, sessionId: String, list: List<LogAttribute>): () -> Deferred<Outcome<AuthResult>> =
            call {
                it.validateOtp(sessionId, list.valueOf("otp"), list.firstOrNull { a -> a.key == "slot" }?.value)
                AuthenticationResult().apply { payload = sessionId }
            }

        private fun List<LogAttribute>.valueOf(key: String): String = first { it.key == key }.value!!

        private fun <T> call(request: (RpcApi) -> T): () -> Deferred<Outcome<T>> = {
            GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                try {
                    Outcome(request(GlobalContext.get().get()))
                } catch (e: Exception) {
                    Outcome(error = e)
                }
            }
        }
    }
}

/** The login's next step: [action] runs, the step named for analytics by [source] and whether it follows a login. */
object LoginNavigator {
    fun launch(activity: LogFileManager, loggedIn: Boolean, flow: LoginFlow<*>?, source: String, action: () -> Unit) {
        app.AnalyticsTracker.trackAction(activity, source, if (loggedIn) "login" else "prelogin")
        action()
    }
}

/** Ends the user's session on an error of the login screen and shows the error. */
class SessionFileCleaner {
    companion object {
        @JvmField
        val DEFAULT = SessionFileCleaner()

        fun clean(cleaner: SessionFileCleaner, activity: LogFileManager, error: AppException) {
            MainApplication.from(activity).updateSession(null)
            LoginScreen.showError(activity, error)
        }
    }
}

