package app

/**
 * A segment of a buffer.
 *
 * Each segment is a node in a circularly-linked list referencing the following and preceding
 * segments. The underlying byte array may be shared between several segments; only the owner
 * of the array may write into it.
 */
class BufferSegment {
    /** The bytes encoded by this segment.  */
    val data: ByteArray

    /**
     * The next byte of application data byte to read in this segment.
     */
    var pos = 0

    /**
     * The first byte of available data ready to be written to.
     */
    var limit = 0

    /**
     * True if other buffers or byte strings use the same underlying data. This
     * segment may be written to, but more carefully.
     */
    var shared = false

    /**
     * True if this segment owns the byte array and can append to it.
     */
    var owner = false

    /**
     * Next segment in a linked or circularly-linked list.
     */
    var next: BufferSegment? = null

    /**
     * Previous segment in a circularly-linked list.
     */
    var prev: BufferSegment? = null

    /**
     * A segment created here owns a fresh SIZE-byte array, so it alone may append to it or shift
     * its contents.
     */
    constructor() {
        data = ByteArray(SIZE)
        owner = true
        shared = false
    }

    /**
     * Wraps an existing array without taking ownership, so this segment may be read but never
     * written into.
     */
    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        owner = false
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): BufferSegment? {
        // The successor is taken before unlinking. A segment whose next is itself was the only
        // one, so null is returned.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Inserts `segment` after this segment and returns `segment`.
     */
    fun push(segment: BufferSegment): BufferSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Splits this head of a circularly-linked list into two segments. The first
     * segment contains the data in `[pos..pos+byteCount)`. The second segment contains
     * the data in `[pos+byteCount..limit)`.
     *
     * Returns the new head of the circularly-linked list.
     */
    fun split(byteCount: Int): BufferSegment {
         // byteCount must be in 1..(limit - pos). Zero or more than the readable bytes is
         // rejected.
         require(!(byteCount <= 0 || byteCount > limit - pos)) { "byteCount out of range" }

        val prefix: BufferSegment

        // Large prefixes share the underlying data; small ones are copied into a pooled segment.
        if (byteCount >= SHARE_MINIMUM) {
            // Both segments now see the same array, so both are marked shared. From then on
            // neither may shift or reclaim bytes before pos.
            prefix = BufferSegment(data, pos, limit, true)
            shared = true
        } else {
            prefix = SegmentPool.take()
            data.copyInto(prefix.data, 0, pos, pos + byteCount)
        }

        prefix.limit = prefix.pos + byteCount
        pos += byteCount
        // Inserting after prev places the prefix directly before this segment, which keeps the
        // byte order.
        prev!!.push(prefix)
        return prefix
    }

    /**
     * Moves this segment's data into its predecessor if it fits there, then
     * removes and recycles this segment.
     */
    fun compact() {
        // A segment that is its own predecessor is alone in the list and has nothing to merge
        // into.
        check(prev !== this) { "cannot compact" }
        if (!prev!!.owner) return // Cannot compact: prev isn't writable.
        val byteCount = limit - pos
        // Bytes before a shared predecessor's pos may still be read elsewhere, so they don't
        // count. Example: pos 100, limit 8000, unshared gives 8192 - 8000 + 100 = 292.
        val availableByteCount = SIZE - prev!!.limit + if (prev!!.shared) 0 else prev!!.pos
        if (byteCount > availableByteCount) return // Cannot compact: not enough writable space.
        writeTo(prev!!, byteCount)
        pop()
        SegmentPool.recycle(this)
    }

    /** Moves `byteCount` bytes from this segment to `sink`.  */
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            // A shift only helps if unread plus new bytes fit. Example: pos 4000, limit 8000,
            // byteCount 1000 gives 5000, which is at most 8192.
            if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(
            sink.data, destinationOffset = sink.limit, startIndex = pos,
            endIndex = pos + byteCount
        )
        sink.limit += byteCount
        pos += byteCount
    }

    companion object {
        /** The size of all segments in bytes.  */
        const val SIZE = 8192

        /** Segments will be shared when doing so avoids copying this many bytes or more.  */
        const val SHARE_MINIMUM = 1024
    }
}
