/*
 * Each read copies straight from the wrapped InputStream into the sink's writable tail segment
 * with at most one InputStream.read call. It may therefore return fewer bytes than requested, or
 * -1 at end of stream.
 */
package app

import java.io.IOException
import java.io.InputStream

/**
 * A [ByteSource] that reads bytes from an [InputStream].
 */
internal class StreamSource : ByteSource {
    private val input: InputStream
    private val timeout: Timeout

    constructor(input: InputStream, timeout: Timeout) {
        this.input = input
        this.timeout = timeout
    }

    override fun read(sink: SegmentBuffer, byteCount: Long): Long {
        // A zero count returns before the timeout or the stream is touched.
        if (byteCount == 0L) return 0L
        if (byteCount < 0L) throw IllegalArgumentException("byteCount < 0: $byteCount")

        try {
            this.timeout.throwIfReached()
            val tail: Segment = sink.writableSegment(1)

            // Read no more than the free space left in the tail segment.
            var maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = this.input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // If the tail holds no data, it is unlinked and recycled so that no empty segment
                // is left in the sink.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit = tail.limit + bytesRead
            sink.size = sink.size + bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Errors accepted by IoErrors.isIoFailure become IOException; others propagate
            // unchanged.
            if (IoErrors.isIoFailure(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() {
        this.input.close()
    }

    override fun timeout(): Timeout {
        return this.timeout
    }


    override fun toString(): String {
        return "source(" + this.input.toString() + ")"
    }

}
