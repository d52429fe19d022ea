package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import common.findInstanceMatching
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import support.ScreenItem

/*
 * What app.AdaptiveScreenFragment (a support.BaseScreenFragment) names beside its base: its screen
 * definition, the data it was opened with, its root view and the items it shows.
 */

/** A screen definition as the adaptive screen reads it. */
interface ScreenModel : support.ScreenModel {
    /** 1: resize with the keyboard, 2: pan, else none (null with [hasFlag]: resize). */
    val keyboardMode: Int?
    val hasFlag: Boolean
    val messages: List<String>?
    /** The item shown when the screen asks for its pending item. */
    val pendingItem: ScreenItem?
    /** The name the screen registers under when it is shown. */
    val metadata: String
}

/** A screen with its definition and the data it was opened with. */
interface ScreenHost : support.ItemListener {
    val screen: ScreenModel
    var screenData: AEScreenData
    /** Where the screen's content view comes from when an item hides part of it. */
    val rootProvider: RootProvider?

    fun setupScreen() {}
    fun registerScreen()
    /** Shows an item: the screen hands it to its activity. */
    fun showItem(item: ScreenItem) = notifyItem(item)
}

/** The data a screen is opened with (each screen casts it to its own). */
interface AEScreenData

/** Watches a screen from its setup on. */
interface ScreenObserver {
    fun observe(screen: AdaptiveScreenFragment<*, *>)
}

interface RootProvider {
    fun getRoot(): View?
}

/** An item that counts as shown without being shown. */
interface HiddenItem : ScreenItem

/** The messages of a screen definition, shown as one item. */
class MessagesItem : ScreenItem {
    var messages: List<String>? = null
}

/** An element that hides part of the screen while [isHidden]. */
interface HideableItem {
    val isHidden: Boolean
}

/** An element that takes the focus. */
interface FocusableItem {
    fun focus()
}

/** Asked whether the screen handles it. */
interface ShouldCheckEvent

/** The view that holds a screen's content. */
class ScreenContainer(context: Context) : FrameLayout(context)

/** A value set once and read back; reading it before it is set throws. */
class PropertyDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

object ItemLookup {
    fun <C : Any> findChild(item: Any, c: Class<C>, predicate: (C) -> Boolean): C? =
        (item as? AEPresenter)?.findInstanceMatching(c, predicate)
}

object ViewReparenter {
    /** Moves [view] from its parent into [parent]. */
    fun reparentView(parent: ViewGroup, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        parent.addView(view)
    }
}

/** The names of the screens registered while shown. */
object SessionRegistry {
    private val names = LinkedHashSet<String>()

    @JvmStatic
    fun getNames(): MutableSet<String> = names
}
