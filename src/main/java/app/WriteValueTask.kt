/*
 * Queued task that writes one long value at an index through the connection's writer.
 */
package app

import java.io.IOException

class WriteValueTask(private val name: String, taskName: String, private val owner: StreamConnection, private val index: Int, private val value: Long) : QueuedTask(taskName, true) {
    private val cancelable: Boolean = true

    @Override
    override fun runOnce(): Long {
        try {
            owner.writer.write(index, value)
        } catch (e: IOException) {
            // The IOException does not escape runOnce; it fails the whole connection instead.
            StreamConnection.failConnection(owner, e)
        }
        return -1
    }
}
