/*
 * Forwards each result's timestamp to its recognizer, reports the default mode, and treats close
 * and flush as no-ops.
 */
package app

class ForwardingResultCallback : ResultCallback {
    override fun onResult(recognizer: Recognizer, timestamp: Long) {
        recognizer.handleTimestamp(timestamp)
    }

    override fun mode(): RecognitionMode {
        return RecognitionMode.DEFAULT
    }

    override fun close() {
    }

    override fun flush() {
    }
}
