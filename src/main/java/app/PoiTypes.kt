package app

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import org.koin.core.component.KoinComponent

/** A place of the branch map as its search list (app.PoiAdapter) shows it. */
interface Poi {
    val title: String?
    val description: String?
    val info: PoiInfo
    fun isOpen(): Boolean
}

/** A place's extra line (its distance, opening hours …) as the row shows it. */
fun interface PoiInfo {
    fun toDisplayText(): CharSequence?
}

/** The icon and its background tint that a row shows for a place. */
class PoiStyle(val iconRes: Int, val tint: Int)

/** Picks a place's row style (from Koin). */
interface PoiStyleProvider {
    fun styleFor(poi: Poi, resources: Resources): PoiStyle
}

/** A class that takes its collaborators from Koin with [inject]. */
interface InjectionComponent : KoinComponent

inline fun <reified T : Any> InjectionComponent.inject(): Lazy<T> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<T>() }

object ContextColors {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

/** Tints the view's background with [tint]. */
fun View.tintBackground(tint: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(tint))
}

fun Activity.hideKeyboard() = KeyboardHelper.hideKeyboard(this)

/** A flag a search panel keeps (o.ObservableFlag). */
typealias ToggleState = o.ObservableFlag

/**
 * The map's search panel as a view (app.PoiSearchView): the panel the layout view_lbs_search binds
 * (o.PoiSearchPanel), with its rating, queue and list views.
 */
abstract class SearchPanelLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : o.PoiSearchPanel(context, attrs) {
    abstract fun ratingView(): View
    abstract fun queueView(): View
    abstract fun listView(): View
}
