/*
 * Represents a closeable snapshot of a byte source with an offset and optional unparsed results.
 * Closing it quietly closes whatever template() returns.
 */
package o

import java.io.Closeable

abstract class SourceSnapshot : Closeable {
    override fun close() {
        // The cast requires the ByteSource to also be Closeable, and it throws otherwise.
        IoUtils.closeQuietly(template() as Closeable)
    }

    abstract fun unparsedResults(): ContentFormat?
    abstract fun template(): ByteSource
    abstract fun offset(): Long

    companion object {
        /**
         * Passes the whole array to WritableBuffer.read and casts the result to ByteSource. The
         * snapshot it returns always has offset 0 and no unparsed results.
         */
        fun fromBytes(data: ByteArray): SourceSnapshot {
            val writer = WritableBuffer()
            val result = writer.read(data, 0, data.size) as ByteSource
            val length = data.size
            return Impl(result, null, 0L)
        }

        private class Impl(
            private val template: ByteSource,
            unparsed: ContentFormat?,
            private val offset: Long
        ) : SourceSnapshot() {
            // The passed value is not kept; unparsed results are always null.
            private val unparsedResults: ContentFormat? = null

            override fun unparsedResults(): ContentFormat? {
                return unparsedResults
            }

            override fun offset(): Long {
                return offset
            }

            override fun template(): ByteSource {
                return template
            }
        }
    }

}
