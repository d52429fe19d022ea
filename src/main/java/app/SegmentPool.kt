/*
 * Keeps a small pool of reusable buffer segments, spread over per-thread slots chosen by masking
 * the current thread id. Each slot holds a singly linked chain whose head's limit records the
 * chain's pooled byte count. take swaps the EMPTY marker into the slot while it unlinks the head,
 * and recycle backs off whenever it sees that marker.
 */
package app

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {

	private val slotCount: Int
	private val slots: Array<AtomicReference<BufferSegment?>>

	// Marker left in a slot while a thread is taking its chain.
	private val EMPTY: BufferSegment

	@JvmField
	var maxSize = 65536

	init {
		EMPTY = BufferSegment(ByteArray(0), 0, 0, false)
		val parallelism = Runtime.getRuntime().availableProcessors()
		// Rounds up to the smallest power of two at least the processor count, so slotCount - 1
		// works as a bit mask: 6 processors give highestOneBit(11) = 8 slots.
		slotCount = Integer.highestOneBit((parallelism shl 1) - 1)
		slots = Array(slotCount) { AtomicReference() }
	}

	@JvmStatic
	fun take(): BufferSegment {
		val slot = (Thread.currentThread().id and (slotCount - 1).toLong()).toInt()
		val current = slots[slot].getAndSet(EMPTY)
		// Puts null back over the EMPTY marker just swapped in, so the slot does not stay marked
		// forever.
		if (current == null) slots[slot].set(null)
		return when (current) {
			EMPTY -> BufferSegment()
			null -> BufferSegment()
			else -> {
				slots[slot].set(current.next)
				current.next = null
				current.limit = 0
				current
			}
		}
	}

	@JvmStatic
	fun recycle(segment: BufferSegment) {
		require(segment.next == null && segment.prev == null)
		if (segment.shared) return
		val slot = (Thread.currentThread().id and (slotCount - 1).toLong()).toInt()
		val current = slots[slot].get()
		if (current === EMPTY) return
		// The head's limit holds the byte count of the pooled chain.
		val bytes = current?.limit ?: 0
		if (bytes >= maxSize) return
		segment.next = current
		segment.pos = 0
		// Each push adds 8192 to the running total, so the new head carries the chain's full byte
		// count: an 8192-byte chain becomes 16384.
		segment.limit = bytes + 8192
		while (!slots[slot].compareAndSet(current, segment)) {
			// If another thread has replaced the head, the segment is unlinked and not pooled.
			if (slots[slot].get() !== current) {
				segment.next = null
				break
			}
		}
	}
}
