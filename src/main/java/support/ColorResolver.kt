package support

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colors from resources or color strings.
 */
object ColorResolver {
    /** The color of [colorRes] in [context]'s theme. */
    @JvmStatic
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The color [color] names, or [default] when it is missing or malformed. */
    @JvmStatic
    fun resolve(color: String?, default: Int): Int = ColorParser.parseColor(color, default)
}

/** The color of [colorRes] in [context]'s theme. */
fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ColorResolver.resolveColor(context, colorRes)
