package support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import app.EventListener
import app.ImageModel
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R
import o.ImageLoaderProvider
import o.ScreenComponents
import org.koin.core.Koin
import org.koin.core.context.KoinContext
import o.NoVariableBinding

// The types of support.FilterSearchView, a search bar with a filter icon.

/** The screen that holds a filter search bar: its event bus, the activity and where picked items go. */
interface FilterHost {
    fun eventBus(): EventBus

    fun getActivity(): Activity?

    fun onItemSelected(item: FilterItem)
}

/** A host told whether the filter bar shows. */
interface FilterAwareHost {
    var filterVisible: Boolean
}

/**
 * A search bar's settings: the keys of its focus and text states, its hint and clear text, the filter item (its icon)
 * and the items sent on clear, focus and blur, and whether the query filters.
 */
class FilterConfig(
    val focusStateKey: String? = null,
    val textStateKey: String? = null,
    val queryHint: CharSequence? = null,
    val clearText: CharSequence? = null,
    val filterItem: FilterItem? = null,
    val clearItem: FilterItem? = null,
    val focusItem: FilterItem? = null,
    val blurItem: FilterItem? = null,
    val useFilter: Boolean = false
)

/**
 * A state the bar follows, published on the host's event bus (channel "MAIN") under [key]: active unless its value is
 * "false"; with none published yet, [defaultValue].
 */
class FilterState(eventBus: EventBus, key: String?) : LiveData<FilterState.Value>(), EventListener {
    class Value(@JvmField val active: Boolean)

    val defaultValue = true

    init {
        key?.let { eventBus.channel("MAIN").subscribe(this, it) }
    }

    fun currentValue(): Value? = value

    override fun onEvent(channel: String, key: String, value: String?) {
        setValue(Value(!value.equals("false", ignoreCase = true)))
    }
}

/** Told when the user starts a search (the first character typed); a Koin definition of the screen's. */
interface SearchStartHandler {
    fun onSearchStarted()
}

/** The Koin container, as the bar reaches it: its scopes. */
class FilterStore(koin: Koin) {
    val scopeRegistry = ScopeRegistryView(koin)
}

/** A class that hands out its Koin container. */
interface StoreProvider {
    fun getStore(): FilterStore
}

fun KoinContext.store(): FilterStore = FilterStore(get())

/** The Drawable tint helpers. */
typealias DrawableTint = androidx.core.graphics.drawable.DrawableCompat

/** Marks a text as a button for accessibility services. */
object ViewDecorator {
    fun decorate(view: TextView) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        }
    }
}

fun ColorResolver.getColor(context: Context, colorRes: Int): Int = resolveColor(context, colorRes)

/** A filter item's image and its label. */
val ImageModel.label: String? get() = contentDescription

fun o.ServiceLocator.Companion.imageServices(): Lazy<ScreenComponents> = services()

fun ImageLoaderProvider.Loader.load(image: ImageModel?, context: Context): ViewImageLoader = createRequest(image, context)

fun ViewImageLoader.into(view: View?, callback: (DrawResult) -> Unit) = load(view, callback)

/** Binding of layout view_filter: the search view, its clear button and the overlay that covers it while disabled. */
class FilterBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val searchView: SearchView = root.findViewById(R.id.searchView)
    val clearButton: TextView = root.findViewById(R.id.clearButton)
    val filterOverlay: View = root.findViewById(R.id.filterOverlay)

    init {
        root.setTag(R.id.dataBinding, this)
    }
}
