/*
 * Maps a byte offset to a segment index by binary search over f.directory, taking the first of the
 * first segments.size entries that is at least i + 1.
 */
package common

public object SegmentSearch {
    /**
     * With directory [4, 10], i = 3 finds 4 at index 0. i = 4 misses, giving -2, which inv() turns
     * into 1.
     */
    @JvmStatic
    public fun indexFor(f: SegmentedBytes, i: Int): Int {
        val j = f.directory.binarySearch(i + 1, 0, f.segments.size)
        return if (j < 0) {
            j.inv()
        } else {
            j
        }
    }

    private fun IntArray.binarySearch(element: Int, fromIndex: Int, toIndex: Int): Int {
        var low = fromIndex
        var high = toIndex - 1

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val midVal = get(mid)
            if (midVal < element) {
                low = mid + 1
            } else if (midVal > element) {
                high = mid - 1
            } else {
                return mid // key found
            }
        }
        // Encodes the insertion point low as a negative number, which inv() in indexFor turns back
        // into low.
        return -low - 1 // key not found
    }
}
