/*
 * Takes a list of log attributes and returns the Deferred AuthSource produced by invoking
 * SessionRepository.fetchAuthResult for the source's session id.
 */
package o

import core.SessionData
import kotlinx.coroutines.Deferred

class SessionDataLoaderAuth(
    private val data: SessionData,
    private val source: AuthSource
) : (List<LogAttribute>) -> Deferred<Outcome<AuthSource>> {
    override fun invoke(p1: List<LogAttribute>): Deferred<Outcome<AuthSource>> {
        return fetch(p1)
    }

    fun fetch(list: List<LogAttribute>): Deferred<Outcome<AuthSource>> {
        // The source must be a SessionHolder, because any other AuthSource makes this cast throw
        // ClassCastException.
        return SessionRepository
            .fetchAuthResult(data, (source as SessionHolder).sessionId, list)
            .invoke()
    }
}
