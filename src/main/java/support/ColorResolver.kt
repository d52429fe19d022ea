package support

import android.content.Context
import android.content.res.Resources
import hr.telleza.android.jimba.mUCI.sk.R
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

    // A map point's styles (support.PoiDetailsView, which takes this from Koin): its subtitle by type, and the
    // icon and tint of each contact action.
    fun dntSubtitle(): Int = R.string.poi_subtitle_dnt
    fun typeOneSubtitle(): Int = R.string.poi_subtitle_atm
    fun businessSubtitle(): Int = R.string.poi_subtitle_business
    fun otherSubtitle(): Int = R.string.poi_subtitle_branch

    /** The web action's icon and tint. */
    fun getRippleColor(resources: Resources): Pair<Int, String> = R.drawable.ic_poi_action to "#1565C0"

    /** The phone action's icon and tint. */
    fun getStrokeColor(resources: Resources): Pair<Int, String> = R.drawable.ic_poi_action to "#2E7D32"

    /** The meeting action's icon and tint. */
    fun getTintColor(resources: Resources): Pair<Int, String> = R.drawable.ic_poi_action to "#6A1B9A"

    /** The e-mail action's icon and tint. */
    fun getShadowDrawable(resources: Resources): Pair<Int, String> = R.drawable.ic_poi_action to "#EF6C00"
}

/** The color of [colorRes] in [context]'s theme. */
fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ColorResolver.resolveColor(context, colorRes)
