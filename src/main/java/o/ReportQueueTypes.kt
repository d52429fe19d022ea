package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration

// The names of o.ReportQueue, the list picker dialog over the settings form o.SettingsProvider.

/** A dialog on the data binding of [layoutId], in the dialog theme [dialogTheme]. */
abstract class DocumentVerificationActivity<B : androidx.databinding.ViewDataBinding> : support.BaseBindingDialogFragment<B>() {
    abstract fun layoutId(): Int

    override fun getBindingLayoutId(): Int = layoutId()

    val dialogTheme: Int get() = theme
}

/** The form the picker fills in (o.SettingsProvider's fragment). */
typealias ReportContainer = SettingsFragment

typealias ReportHost<A, B> = SettingsFragment

typealias ReportAdapter = SettingsProvider

typealias SelectableEntry = SettingsSwitch

typealias PlainEntry = SettingsSwitch

typealias SectionEntry = SettingsDetail

val shouldAllowBlurFilter.text: String?
    get() = (this as? SettingsSwitch)?.label ?: MediaBrowserCompatItemReceiver

/** The elements of a page, and whether more may be loaded. */
val setSignResult.entries: List<shouldAllowBlurFilter>? get() = read

var setSignResult.expanded: Boolean?
    get() = write
    set(value) {
        write = value
    }

var SettingsProvider.callbacks: SettingsJsonParser.OnStateChangedListener?
    get() = stateListener
    set(value) {
        stateListener = value
    }

var SettingsProvider.toggleListener: SettingsProvider.Listener?
    get() = listener
    set(value) {
        listener = value
    }

var SettingsProvider.selectedPositions: List<Int>
    get() = positions
    set(value) {
        positions = value
    }

val SettingsProvider.entries: List<shouldAllowBlurFilter> get() = rows

fun SettingsProvider.notifyChanged() = load()

fun SettingsProvider.refresh() = refreshHeaderPosition()

/** What the picker is opened for. */
interface ReportItem

/** A hint shown in the picker's search field. */
interface ReportHint {
    val text: String?
}

interface ReportGroup {
    val caption: String?
}

/** A picker of several entries, between [minSelected] and [maxSelected]; [selectedValue] is the entry that stands for all. */
interface ChildItem : ReportItem {
    val label: String?
    val parent: ReportGroup
    val hint: ReportHint?
    val mode: Int?
    val level: Int
    val kind: SettingsConfig?
    var state: setSignResult?
    val minSelected: Int?
    val maxSelected: Int?
    val selectedValue: String?
}

/** A picker of one entry. */
interface ReportHeaderItem : ReportItem {
    val title: String?
    val subtitle: String?
    val hint: ReportHint?
    val level: Int
    val kind: SettingsConfig?
    var state: setSignResult?
}

/** An item that keeps one value. */
interface ValueItem : ReportItem {
    val value: String?
    var selectedText: String?
    val state: setSignResult?
}

/** An item that keeps several values, joined by [separator]; [selected] is the value that stands for all. */
interface ValueGroup : ReportItem {
    fun currentValues(): List<String>?
    var values: List<String>
    val separator: String
    val selected: String?
    val state: setSignResult?
}

/** The divider between the picker's rows. */
class ReportItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

object ViewHelper {
    /** Gives [view] the theme's drawable [attr] as background; [clickable] sets whether it takes clicks. */
    fun applyVisibility(view: View, attr: Int, clickable: Boolean) {
        view.background = app.ThemeDrawables.getThemeDrawable(view.context, attr)
        view.isClickable = clickable
    }
}

/** Hidden dispatch (reflective call by number): decodes nothing and throws; the run ends here. */
object CallDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any>, a: Int, b: Int, c: Int): Any =
        throw UnsupportedOperationException("hidden dispatch $a")
}

/** The screen as its layout's variable. */
fun ReportQueueBinding.bind(screen: ReportQueue) {
    setVariable(20, screen)
}

/** Redraws the picker's rows. */
fun ReportQueue.refreshViews() = adapter.notifyDataSetChanged()
