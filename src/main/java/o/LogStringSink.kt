/*
 * Forwards every message and error it receives as a listener to AppLogWriter.
 */
package o

import o.MessageListener as ResultListener

class LogStringSink : ResultListener {
    override fun onMessage(message: String) {
        AppLogWriter.write(message)
    }

    override fun onError(error: Throwable) {
        AppLogWriter.write(error)
    }
}
