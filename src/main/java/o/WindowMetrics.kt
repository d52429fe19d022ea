/*
 * Holds a window's bounds as a Bounds value so that two instances compare and hash by those bounds
 * alone; toString copies them into a Rect for printing.
 */
package o

import android.graphics.Rect

class WindowMetrics(bounds: Rect) {
    private val bounds: Bounds
     override fun toString(): String {
        val rect = Rect(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        return "WindowMetrics { bounds: $rect }"
    }
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to a plain
        // WindowMetrics.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as WindowMetrics
        return bounds == that.bounds
    }
     override fun hashCode(): Int {
        return bounds.hashCode()
    }
    init {
        this.bounds = Bounds(bounds)
    }
}
