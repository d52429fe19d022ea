/*
 * Takes a list of log attributes and returns the Deferred AuthResult produced by invoking
 * SessionRepository.fetchResult for the source's session id.
 */
package o

import core.SessionData
import kotlinx.coroutines.Deferred

class SessionDataLoader(
    private val data: SessionData,
    private val source: AuthSource
) : (List<LogAttribute>) -> Deferred<Outcome<AuthResult>> {
    override fun invoke(p1: List<LogAttribute>): Deferred<Outcome<AuthResult>> {
        return write(p1)
    }

    fun write(list: List<LogAttribute>): Deferred<Outcome<AuthResult>> {
        // The source must be a RequestHolder, because any other AuthSource makes this cast throw
        // ClassCastException.
        return SessionRepository
            .fetchResult(data, (source as RequestHolder).sessionId, list)
            .invoke()
    }
}
