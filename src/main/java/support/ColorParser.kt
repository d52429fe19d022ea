package support

import android.graphics.Color

/**
 * Turns a color string into a color int.
 */
interface ColorParser {
    fun parseColor(color: String): Int

    companion object {
        /** The color [color] names, or [default] when it is missing or malformed. */
        @JvmStatic
        fun parseColor(color: String?, default: Int): Int =
            try {
                if (color.isNullOrEmpty()) default else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                default
            }
    }
}
