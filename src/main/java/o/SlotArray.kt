/*
 * Holds ten int slots plus a bitmask of which slots are set. put ignores indexes outside 0..9, and
 * copyFrom copies only set slots; for example, mask 0b101 copies slots 0 and 2.
 */
package o

internal class SlotArray {
    // bit i of the mask marks slot i as set
    @JvmField
    var mask: Int = 0
    @JvmField
    val values: IntArray = IntArray(10)
    fun copyFrom(other: SlotArray) {
        for (index in 0 until 10) {
            if ((1 shl index) and other.mask != 0) {
                put(index, other.values[index])
            }
        }
    }

    fun put(index: Int, value: Int): SlotArray {
        if (index in values.indices) {
            mask = (1 shl index) or mask
            this.values[index] = value
        }
        return this
    }
}
