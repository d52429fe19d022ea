/*
 * Adapts an OutputStream to ByteSink. write copies byteCount bytes off the front of a
 * SegmentedBuffer one segment at a time, checking the timeout before each copy and recycling each
 * emptied head segment. flush and close pass straight to the stream.
 */
package o

import java.io.OutputStream

internal class OutputStreamSink(
    private val sink: OutputStream,
    private val timeoutFilter: IoTimeout,
) : ByteSink {

    override fun timeout(): IoTimeout = timeoutFilter

    override fun write(
        source: SegmentedBuffer,
        byteCount: Long,
    ) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var bytesRemaining = byteCount
        while (bytesRemaining > 0) {
            timeoutFilter.throwIfReached()

            val head = source.head!!
            // With 5000 bytes left and 3000 readable in the head, 3000 are copied now.
            val toCopy = minOf(bytesRemaining, (head.limit - head.pos).toLong()).toInt()
            sink.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            bytesRemaining -= toCopy
            source.size -= toCopy

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentRecycler.recycle(head)
            }
        }
    }

    override fun flush() = sink.flush()

    override fun close() = sink.close()

    override fun toString() = "sink($sink)"
}
