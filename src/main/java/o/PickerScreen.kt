package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AEScreenFragment
import app.ImageModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hr.telleza.android.ae.core.architecture.EventBus
import java.util.WeakHashMap
import support.AEGroupModel
import support.AEModel
import support.DrawResult
import support.ResultHandler
import support.ScreenState
import support.SwipeableHeadersScreenRequest
import support.ViewItem
import support.ViewImageLoader

/** A screen's view model as the swipeable-headers screen (o.BarcodeScanActivity) hands it to its base. */
typealias ScreenViewModel = app.ScreenViewModel

/** An image of a screen's spec (a toggle's or an action's icon). */
typealias ImageSpec = ImageModel

val ImageSpec.description: String? get() = contentDescription

/** A text of the screen (titles), in the user's language as the server sent it. */
class LocalizedText(val text: String)

/** An action of a picker's item, toolbar or toggle: the page it shows ([targetId]) and its icon. */
class ItemAction(val targetId: String?, val icon: ImageSpec? = null)

/** Who runs an [ItemAction] (the screen; its toolbar and pages hand their actions to it). */
interface ActionHandler {
    fun handleAction(action: ItemAction): Boolean
}

/** A page of the swipeable-headers screen: its id and its kind ("HeaderPickerItem", "GenericHeaderPickerItem"). */
interface PickerItem {
    val id: String
    fun type(): String
}

/** A page that shows a component ([content], a [ComponentSpec]). */
class GenericHeaderItem(override val id: String, val content: Any) : PickerItem {
    override fun type() = "GenericHeaderPickerItem"
}

/** What a component is made from: an element of the server's screen. */
class ComponentSpec(val definition: AEModel)

/** A part of a screen made from a [ComponentSpec]: its view, started by [attach]. */
interface Component {
    fun view(): View
    fun attach()
}

/** Makes a screen's components: an element is shown by app.AEScreenFragment in the component's view. */
object ScreenComponentFactory {
    fun createComponent(host: Fragment, spec: ComponentSpec, container: ViewGroup): Component = object : Component {
        private val view = FragmentContainerView(container.context).apply { id = View.generateViewId() }
        override fun view(): View = view
        /** The element's fragment is added once the view is in the screen's hierarchy (where the manager finds it). */
        override fun attach() {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    host.childFragmentManager.beginTransaction().add(v.id, AEScreenFragment.newInstance(spec.definition)).commit()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}

/** The services a screen takes its components and images from (o.ServiceLocator.services()). */
class ScreenComponents {
    fun componentFactory(): ScreenComponentFactory = ScreenComponentFactory

    fun imageLoader(): ImageLoaderProvider.Loader = ImageLoaderProvider.getImageLoader().build()
}

fun ImageLoaderProvider.Loader.load(image: ImageSpec, context: android.content.Context): ViewImageLoader = createRequest(image, context)

fun ViewImageLoader.fetch(view: View?, callback: (DrawResult) -> Unit) = load(view, callback)

/** Replacements and deletions of the items of the screen [sourceId]. */
class ItemsEvent(val sourceId: String, val operations: List<ItemOperation>)

interface ItemOperation {
    fun type(): String
}

class ReplaceOperation(val items: List<PickerItem>) : ItemOperation {
    override fun type() = "PickerItemOperationReplace"
}

class DeleteOperation(val itemIds: List<String>) : ItemOperation {
    override fun type() = "PickerItemOperationDelete"
}

/** Told of a stored value's change. */
interface StateStoreListener {
    fun onStateChanged(scope: String, key: String, value: String?)
}

/** The values a screen session keeps, by scope ("MAIN") and key; a listener follows a key while its owner lives. */
class StateStore {
    private val scopes = HashMap<String, Scope>()

    fun scope(name: String): Scope = scopes.getOrPut(name) { Scope() }

    class Scope {
        private val listeners = ArrayList<Pair<String, StateStoreListener>>()

        fun observe(owner: LifecycleOwner, listener: StateStoreListener, key: String) {
            val entry = key to listener
            listeners.add(entry)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    listeners.remove(entry)
                }
            })
        }
    }
}

/** A toggle of the header: its action and the stored value ([StoredValueSource]) that selects its icon. */
class ToggleSpec(val action: ItemAction?, val state: Any? = null)

class StoredValueSource(val key: String)

/** The session a flow's screens share: its stored values. */
class ScreenSession(val stateStore: StateStore = StateStore())

/** An activity that draws under the status bar tells its screens the bar's height. */
interface InsetHostActivity {
    val topInset: LiveData<Int>
}

/** The app does not draw under the system bars. */
object EdgeToEdge {
    fun isEnabled(): Boolean = false
}

/** The swipeable-headers screen's spec: its pages, logo, toolbar actions, toggles and titles. */
class PickerScreenSpec(
    val id: String,
    val items: List<PickerItem>,
    val title: LocalizedText? = null,
    val collapsedTitle: LocalizedText? = null,
    val expandedTitles: List<LocalizedText>? = null,
    val collapsedTitles: List<LocalizedText>? = null,
    val logo: ComponentSpec? = null,
    val actionsStart: List<ItemAction>? = null,
    val actionsEnd: List<ItemAction>? = null,
    val primaryToggle: ToggleSpec? = null,
    val secondaryToggle: ToggleSpec? = null,
) : ScreenModel {
    override val screenId: String get() = id
    override val info: ImageModel? get() = null

    companion object {
        /** A server's swipeable-headers screen: each element of its definition is a page. */
        fun of(request: SwipeableHeadersScreenRequest): PickerScreenSpec {
            val pages = (request.definition as? AEGroupModel)?.children ?: listOf(request.definition)
            return PickerScreenSpec(request.screenId, pages.mapIndexed { i, element -> GenericHeaderItem("${request.screenId}/$i", ComponentSpec(element)) })
        }
    }
}

/** The view model of the swipeable-headers screen (Koin makes it with the screen's spec). */
class PickerViewModel(val spec: PickerScreenSpec) : ScreenViewModel() {
    override var handler: ResultHandler? = null
    override val eventBus = EventBus()
    override fun items(): List<ViewItem> = emptyList()
}

/** An adapter whose holders and view types its [Delegate] makes. */
class DelegatingAdapter<T, VH : RecyclerView.ViewHolder>(private val delegate: Delegate) : RecyclerView.Adapter<VH>() {
    val items: MutableList<T> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = delegate.createViewHolder(parent, viewType) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = delegate.bindViewHolder(holder, position)

    override fun getItemViewType(position: Int): Int = delegate.viewTypeOf(position) ?: 0

    override fun getItemCount(): Int = items.size

    interface Delegate {
        fun createViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder
        fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        fun viewTypeOf(position: Int): Int?
    }
}

/** The pager a page indicator follows. */
class ViewPager2Wrapper<T, VH : RecyclerView.ViewHolder>(val pager: ViewPager2)

/** The indicator shows one tab per page of the pager. */
fun TabLayout.setViewPagerWrapper(wrapper: ViewPager2Wrapper<*, *>) {
    TabLayoutMediator(this, wrapper.pager) { _, _ -> }.attach()
}

private val toolbarHandlers = WeakHashMap<CollapsingToolbarLayout, ActionHandler>()

fun CollapsingToolbarLayout.setActionHandler(handler: ActionHandler) {
    toolbarHandlers[this] = handler
}

fun CollapsingToolbarLayout.setActionsStart(actions: List<ItemAction>) = addActions(actions, 0)

fun CollapsingToolbarLayout.setActionsEnd(actions: List<ItemAction>) = addActions(actions, childCount)

/** A button per action; a tap hands the action to the toolbar's handler. */
private fun CollapsingToolbarLayout.addActions(actions: List<ItemAction>, index: Int) {
    actions.reversed().forEach { action ->
        addView(ImageButton(context).apply {
            contentDescription = action.icon?.description
            action.icon?.let { icon ->
                ServiceLocator.ensureInitialized()
                ServiceLocator.services().value.imageLoader().load(icon, context).fetch(this) {}
            }
            setOnClickListener { toolbarHandlers[this@addActions]?.handleAction(action) }
        }, index)
    }
}

fun CollapsingToolbarLayout.setTitle(text: LocalizedText) {
    title = text.text
}

/**
 * Base of a screen made from a spec ([screenSpec], o.BarcodeScanActivity): it runs its actions, takes
 * components from [services] and stored values from its [screenSession].
 */
abstract class SpecScreenFragment : support.BaseScreenFragment<ScreenModel, ScreenViewModel>(), ActionHandler {
    var screenSpec: ScreenModel? = null

    var screenSession: ScreenSession? = null

    val services: Lazy<ScreenComponents> = ServiceLocator.services()

    private var header: Component? = null

    val headerComponent: Component? get() = header

    private var theme = 0

    abstract fun viewModel(): ScreenViewModel

    override val viewModel: ScreenViewModel get() = viewModel()

    override val model: ScreenModel get() = screenSpec!!

    override val state = ScreenState()

    fun setHeaderComponent(component: Component?) {
        header = component
    }

    /** True where the screen draws its own header. */
    open fun usesCustomHeader(): Boolean = false

    override fun handleAction(action: ItemAction): Boolean = false

    /** Runs an action: the screen's own first, else its activity's. */
    fun performAction(action: ItemAction) {
        if (!handleAction(action)) (activity as? ActionHandler)?.handleAction(action)
    }

    /** Item changes for the screen [ItemsEvent.sourceId]. */
    open fun onEvent(event: ItemsEvent) {}

    fun stateStore(): StateStore = screenSession!!.stateStore

    /** The screen's theme, where [theme] names a style of the app. */
    fun setStyle(style: Int, theme: Int) {
        this.theme = theme
    }

    override fun initContent(savedInstanceState: Bundle?) {}

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val isStyle = runCatching { resources.getResourceTypeName(theme) == "style" }.getOrDefault(false)
        return if (isStyle) inflater.cloneInContext(ContextThemeWrapper(inflater.context, theme)) else inflater
    }
}
