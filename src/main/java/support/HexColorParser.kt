/*
 * Parses colors that start with '#' using Color.parseColor and returns black for every other
 * string.
 */
package support

import android.graphics.Color

class HexColorParser : ColorParser {

    override fun parseColor(color: String): Int =
        if (color.startsWith("#")) {
            Color.parseColor(color)
        } else {
            Color.BLACK
        }
}
