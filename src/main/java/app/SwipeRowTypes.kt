package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sk.R
import o.getThemeDrawable
import o.NoVariableBinding

/**
 * The row of element_le_swipe_actions (app.SwipeImageRowHolder, which names it ItemBinding): a title, a panel whose
 * handle slides to show the row's images, a spacer before them, a divider and a footer.
 */
open class SwipeRowBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val titleView: TextView = root.findViewById(R.id.titleView)
    val panel: SwipePanel = root.findViewById(R.id.panel)
    val spacer: View = root.findViewById(R.id.spacer)
    val itemsContainer: LinearLayout = root.findViewById(R.id.itemsContainer)
    val divider: View = root.findViewById(R.id.divider)
    val footer: RowFooterView = root.findViewById(R.id.footer)
}

/** A panel whose last child, its handle (the row's images), stands in place while open and slides out when closed. */
class SwipePanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The row position the panel shows (PanelController). */
    var position: Int = RecyclerView.NO_POSITION

    val handle: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private var pendingClose = false

    val isOpen: Boolean get() = !pendingClose && handle?.translationX == 0f

    fun setIsOpen(open: Boolean, animate: Boolean) {
        val view = handle ?: return
        pendingClose = !open && view.width == 0
        if (pendingClose) return
        val target = if (open) 0f else view.width.toFloat()
        if (animate) view.animate().translationX(target).start() else view.translationX = target
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (pendingClose) setIsOpen(false, false)
    }
}

/** The row's footer: its title's text and hint and its action's label, each shown only when set. */
class RowFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val texts = List(3) { TextView(context).also { addView(it) } }

    init {
        orientation = VERTICAL
    }

    fun apply(title: RowTitle?, text: String?, hint: String?, label: String?) {
        listOf(text, hint, label).forEachIndexed { i, value ->
            texts[i].text = value
            texts[i].visibility = if (title == null && i < 2 || value.isNullOrEmpty()) GONE else VISIBLE
        }
    }
}

/** An item of a list row. */
interface ItemBase

/** A row's title: its text and hint. */
class RowTitle(val text: String?, val hint: String?)

/** A row's action: the label it shows. */
class RowAction(val label: String?)

/** One image of a row: its background colour (#rrggbb) and image. */
class ChildItem(val color: String?, val image: ImageModel?)

/** A row of images behind a swipe panel, with its title, action and colours; [key] names it to the screen's values. */
class ItemData(
    val key: String?,
    val title: RowTitle?,
    val action: RowAction?,
    val children: List<ChildItem>?,
    val titleColor: String?,
    val backgroundColor: String?
) : ItemBase

/** What a list's rows report: the rows shown, per screen, and the image the user chose. */
interface ItemActions {
    fun tracker(): ItemTracker

    fun dismiss(item: ChildItem)
}

/** The rows shown on each screen. */
class ItemTracker {
    private val screens = LinkedHashMap<String, ScreenTracker>()

    fun screen(name: String): ScreenTracker = screens.getOrPut(name) { ScreenTracker() }
}

/** The keys of the rows a screen showed, in the order first shown. */
class ScreenTracker {
    val shown = LinkedHashSet<String>()

    fun record(actions: ItemActions, holder: RecyclerView.ViewHolder, key: String) {
        shown += key
    }
}

/** Keeps which rows' panels are open (closed at first), so that a recycled row shows its own state. */
class PanelController {
    private val open = HashSet<Int>()

    fun bind(panel: SwipePanel, position: Int) {
        panel.position = position
        panel.setIsOpen(position in open, false)
    }

    fun refresh(panel: SwipePanel) {
        if (panel.isOpen) open += panel.position else open -= panel.position
    }
}

/** Told of a value that changed on the screen: its element, key and new value. */
interface ToggleListener {
    fun onValueChanged(id: String, key: String, value: String?)
}

/** A list row on a binding; [bind] keeps its item. */
abstract class BaseBindingHolder(val context: Context?, binding: ViewDataBinding, listener: Any?) :
    o.SettingsJsonTransform<Any?>(context, binding, listener) {
    var boundItem: ItemBase? = null
        private set

    abstract fun binding(): ViewDataBinding

    /** The list the row is shown in; null while it is not attached. */
    val recyclerView: RecyclerView? get() = itemView.parent as? RecyclerView

    open fun bind(item: ItemBase?, pos: Int) {
        boundItem = item
        binding().executePendingBindings()
    }

    /** A list's element (o.SettingsJsonParser) comes to the row's own [bind]. */
    override fun bind(item: o.shouldAllowBlurFilter?, position: Int) {
        super.bind(item, position)
        bind(item as? ItemBase, position)
    }
}

/** The adapter position of [holder] in this list. */
fun RecyclerView.indexOf(holder: RecyclerView.ViewHolder): Int = getChildAdapterPosition(holder.itemView)

object ViewHelper {
    /** Shows the view as laid out: visible, opaque, not moved. */
    fun resetView(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.translationX = 0f
    }
}

object ThemeDrawables {
    fun getThemeDrawable(context: Context, attr: Int): Drawable? = context.getThemeDrawable(attr)
}

typealias ImageBinder = o.ImageBindings
