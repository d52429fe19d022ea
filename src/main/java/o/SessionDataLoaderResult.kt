/*
 * Takes a list of log attributes and returns the Deferred AuthResult produced by invoking
 * SessionRepository.fetchResultAlt for the session id of the source.
 */
package o

import core.SessionData
import kotlinx.coroutines.Deferred
import o.AuthSource.ResultHolder

class SessionDataLoaderResult(
    private val data: SessionData,
    private val source: AuthSource
) : (List<LogAttribute>) -> Deferred<Outcome<AuthResult>> {
    override fun invoke(p1: List<LogAttribute>): Deferred<Outcome<AuthResult>> {
        return fetch(p1)
    }

    fun fetch(list: List<LogAttribute>): Deferred<Outcome<AuthResult>> {
        // The source must be the nested AuthSource.ResultHolder, because any other AuthSource
        // makes this cast throw ClassCastException.
        return SessionRepository
            .fetchResultAlt(data, (source as ResultHolder).sessionId, list)
            .invoke()
    }
}
