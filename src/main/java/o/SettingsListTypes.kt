package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

// The names of the list-elements adapter o.SettingsJsonParser, its settings form o.SettingsProvider and its rows.

/**
 * An element of a list ("LEHeader", "LETransaction" …): its type name, which picks its row, and its id. Named
 * ReportEntry as the Java o.ReportProcessor names it; the Kotlin files name it shouldAllowBlurFilter.
 */
interface ReportEntry {
    fun IconCompatParcelizer(): String

    val MediaBrowserCompatItemReceiver: String? get() = null

    /** The type name, as o.SettingsProvider asks for it. */
    fun id(): String = IconCompatParcelizer()
}

typealias shouldAllowBlurFilter = ReportEntry

/** The element of o.SettingsSpiCall and the settings rows. */
typealias SettingsItem = shouldAllowBlurFilter

/**
 * A page of a list, and the adapter's paging state: its elements, whether more follow (true), the end (false) or no
 * paging (null), the consumed data to send with the next request and the list's title.
 */
open class setSignResult(
    @JvmField var read: List<shouldAllowBlurFilter>?,
    @JvmField var write: Boolean?,
    @JvmField var MediaBrowserCompatCustomActionResultReceiver: List<setFullDocumentImageExtensionFactors>?,
    @JvmField var RemoteActionCompatParcelizer: String?
) {
    val items: List<shouldAllowBlurFilter>? get() = read
}

/** The section of a list context (o.SettingsSpiCall) and of the settings form: a page. */
typealias SettingsSection = setSignResult

/** What a list is loaded from: the list's tag and the data sent with each request. */
open class fullDocumentImageExtensionFactorsNativeGet(
    @JvmField val RemoteActionCompatParcelizer: String,
    @JvmField val MediaBrowserCompatCustomActionResultReceiver: List<setFullDocumentImageExtensionFactors>?
)

/** The settings form's source (o.SettingsProvider). */
typealias SettingsConfig = fullDocumentImageExtensionFactorsNativeGet

/** An adaptive element inside a list element: its content (a promo banner, o.CombinedDataMatchResult). */
open class dateOfIssueNativeGet(@JvmField val MediaBrowserCompatSearchResultReceiver: Any?)

/** The list element's elements as the list context names them. */
val SettingsSpiCall.write: MutableList<shouldAllowBlurFilter>
    get() = items as MutableList<shouldAllowBlurFilter>

var SettingsSpiCall.MediaBrowserCompatCustomActionResultReceiver: setSignResult?
    get() = section
    set(value) {
        section = value
    }

/** Changes to a shown list that the server sends (replace, remove, insert, a group's update). */
interface extractFieldFromSystemFile {
    fun replaceItems(items: List<shouldAllowBlurFilter>)

    fun removeItems(items: List<String>)

    fun addItems(items: List<shouldAllowBlurFilter>, atEnd: Boolean)

    fun updateGroup(groupId: String, items: List<shouldAllowBlurFilter>, atEnd: Boolean)
}

/** The open swipe panels of a list's rows. */
typealias parseSettingsJson = app.PanelController

/** The screen that shows a list (o.SettingsProvider's fragment). */
typealias SettingsFragment = doCloseSessions

/** A lifecycle owner, as o.SettingsJsonParser casts its host. */
typealias isSnapshot = androidx.lifecycle.LifecycleOwner

/** The scope of a lifecycle owner: its jobs end with it. */
object _checkStdFeatureChanges {
    fun read(owner: isSnapshot): CoroutineScope = owner.lifecycleScope
}

/** The server's answer to a page request: the page, or the error that ended it. */
class ListPageResult(@JvmField val read: setSignResult?, @JvmField val write: Exception?)

/** The page request: the list [tag]'s elements from [start], [size] of them, with the consumed [data]. */
object addressNativeGet {
    fun MediaBrowserCompatCustomActionResultReceiver(
        app: populateSessionApplicationData,
        tag: String,
        start: Int,
        size: Int,
        data: List<setFullDocumentImageExtensionFactors>
    ): () -> Deferred<ListPageResult> = {
        val api = (app as support.AEApplication).getService(RemoteApi::class, "getListElements")
        GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                ListPageResult(api.fetchListElements(tag, start, size, data), null)
            } catch (e: Exception) {
                ListPageResult(null, e)
            }
        }
    }
}

/** The key under which a running load's job is kept, or null when it is none of them. */
object countryCodeWhitelistNativeGet {
    fun RemoteActionCompatParcelizer(jobs: Map<String, Job>, scope: CoroutineScope): String? =
        jobs.entries.firstOrNull { it.value == scope.coroutineContext[Job] }?.key
}

/**
 * The rows of a list: each is bound to an element at a position ([read]); [adapter] is the list it is shown in.
 * app.BaseBindingHolder, o.BaseBindingHolder and app.BindingViewHolder are its forms.
 */
abstract class SettingsJsonTransform<T>(context: Context?, binding: ViewDataBinding, listener: Any?) :
    RecyclerView.ViewHolder(binding.root) {
    private val rowBinding = binding

    var adapter: SettingsJsonParser? = null

    var currentItem: shouldAllowBlurFilter? = null
        private set

    open fun bind(item: shouldAllowBlurFilter?, position: Int) {
        currentItem = item
        rowBinding.executePendingBindings()
    }

    fun read(item: shouldAllowBlurFilter?, position: Int) = bind(item, position)

    fun rootView(): View = itemView

    /** The element the row shows. */
    fun getBoundState(): shouldAllowBlurFilter? = currentItem
}

/** Marks a row's view with the element it shows. */
object BindingHelper {
    fun bindState(view: View, state: shouldAllowBlurFilter?) {
        view.isActivated = state != null
    }
}

/** A row over its layout's binding, binding nothing of its own. */
open class PlainRow(context: Context?, binding: ViewDataBinding) : SettingsJsonTransform<ViewDataBinding>(context, binding, null) {
    companion object {
        fun inflate(context: Context?, parent: ViewGroup, layout: Int): ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context ?: parent.context), layout, parent, false)
    }
}

/** The row of an "LEAdaptiveElement" (element_le_adaptive_element). */
class MiddleOutFallbackStrategy(context: Context?, binding: ViewDataBinding) : PlainRow(context, binding) {
    companion object {
        fun create(context: Context?, parent: ViewGroup, host: doCloseSessions) =
            MiddleOutFallbackStrategy(context, inflate(context, parent, R.layout.element_le_adaptive_element))
    }
}

/** The row of an "LEPromoMessage" (element_le_promo_message). */
class isRepeatingSequence(context: Context?, binding: ViewDataBinding) : PlainRow(context, binding) {
    companion object {
        fun create(context: Context?, host: MessageRowHost, parent: ViewGroup) =
            isRepeatingSequence(context, inflate(context, parent, R.layout.element_le_promo_message))
    }
}

/** The row of an "LESimpleText" (element_le_simple_text), with [spacing] between its lines. */
class RemoveRepeatsStrategy(context: Context?, binding: ViewDataBinding) : PlainRow(context, binding) {
    companion object {
        fun create(context: Context?, host: MessageRowHost, parent: ViewGroup, spacing: Float) =
            RemoveRepeatsStrategy(context, inflate(context, parent, R.layout.element_le_simple_text))
    }
}

/** The row of an "LEGridBanner" (element_le_grid_banner). */
class buildSessionDataFrom(context: Context?, binding: ViewDataBinding) : PlainRow(context, binding) {
    companion object {
        fun create(context: Context?, host: MessageRowHost, parent: ViewGroup) =
            buildSessionDataFrom(context, inflate(context, parent, R.layout.element_le_grid_banner))
    }
}

/** The row of an element of an unknown type (element_le_unknown). */
class FallbackItemTransform(context: Context?, binding: ViewDataBinding) : PlainRow(context, binding) {
    companion object {
        fun create(context: Context?, parent: ViewGroup) =
            FallbackItemTransform(context, inflate(context, parent, R.layout.element_le_unknown))
    }
}

/** The row shown below the list while more pages may follow (element_le_footer). */
object trimRepeats {
    fun create(context: Context?, parent: ViewGroup) = common.ListEntryHolder.create(context ?: parent.context, parent)
}

/** The row of an "LESwipeActions" element. */
typealias StackTraceTrimmingStrategy = app.SwipeImageRowHolder

/** The row of an "LETransaction" element. */
typealias FirebaseCrashlyticsKtxRegistrar = SimpleItemHolder

/** The row of an "LETransactionSwipe" element. */
typealias FirebaseCrashlyticsKt = ImageStripHolder

/** The row at the list's end once no more pages load (element_le_load_more). */
typealias getExpiresAtFrom = app.BoundItemViewHolder

/**
 * An "LESelectable" row of the settings form (element_le_selectable, support.ContentListBinding): its check box shows
 * the switch and its title; a tap toggles it (or runs its click action), the first button runs its secondary action.
 */
class SettingsTransformFactory(context: Context?, private val binding: support.ContentListBinding, private val provider: SettingsProvider) :
    SettingsJsonTransform<support.ContentListBinding>(context, binding, provider) {
    init {
        binding.root.setOnClickListener { provider.onRowClick(bindingAdapterPosition) }
        binding.resourceTop.setOnClickListener { provider.onSecondaryClick(bindingAdapterPosition) }
    }

    override fun bind(item: shouldAllowBlurFilter?, position: Int) {
        super.bind(item, position)
        val switch = item as SettingsSwitch?
        binding.checkable.isChecked = switch?.checked == true
        binding.checkable.text = switch?.MediaSessionCompatResultReceiverWrapper?.text
        binding.resourceTop.visibility = if (switch?.secondaryAction != null) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(context: Context, provider: SettingsProvider, parent: ViewGroup) =
            SettingsTransformFactory(context, support.ContentListBinding.inflate(LayoutInflater.from(context), parent), provider)
    }
}

/** The positions whose checked state changed. */
object PositionDiff {
    fun diff(old: Set<Int>, new: Set<Int>): Set<Int> = (old - new) + (new - old)
}

/** A promo banner inside an adaptive list element: its title and subtitle. */
typealias CombinedDataMatchResult = app.AEPromoBanner

val CombinedDataMatchResult.MediaBrowserCompatItemReceiver: MarkupSource get() = title

val CombinedDataMatchResult.MediaBrowserCompatSearchResultReceiver: MarkupSource? get() = subtitle

/** An "LEAdaptiveElement": the adaptive element it shows. */
open class shouldExtractPassportNumber(override val MediaBrowserCompatItemReceiver: String?) : shouldAllowBlurFilter {
    var IconCompatParcelizer: Any? = null

    override fun IconCompatParcelizer(): String = "LEAdaptiveElement"
}

/** An "LEHeader": a group's header; in the settings form its select-all label, [primaryText] while all are checked. */
open class shouldExtractSurname(override val MediaBrowserCompatItemReceiver: String?) : shouldAllowBlurFilter {
    var primaryText: cardNumberValidNativeGet? = null
    var secondaryText: cardNumberValidNativeGet? = null

    override fun IconCompatParcelizer(): String = "LEHeader"
}

typealias SettingsDetail = shouldExtractSurname

/** An "LETransaction" (or "LETransactionSwipe"): its amount text, else its three texts, match a query. */
open class issuingAuthorityNativeGet(override val MediaBrowserCompatItemReceiver: String?, private val type: String) : shouldAllowBlurFilter {
    var MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: String? = null
    var MediaMetadataCompat: cardNumberValidNativeGet? = null
    var MediaSessionCompatResultReceiverWrapper: cardNumberValidNativeGet? = null
    var MediaSessionCompatToken: cardNumberValidNativeGet? = null

    override fun IconCompatParcelizer(): String = type
}

/** An "LESwipeActions": its amount, else its four texts. */
open class givenNameNativeGet(override val MediaBrowserCompatItemReceiver: String?) : shouldAllowBlurFilter {
    var RatingCompat: String? = null
    var PlaybackStateCompatCustomAction: cardNumberValidNativeGet? = null
    var MediaSessionCompatToken: cardNumberValidNativeGet? = null
    var MediaSessionCompatResultReceiverWrapper: cardNumberValidNativeGet? = null
    var MediaSessionCompatQueueItem: cardNumberValidNativeGet? = null

    override fun IconCompatParcelizer(): String = "LESwipeActions"
}

/** An "LESimpleText": its text, else its label. */
open class dateOfIssuanceNativeGet(override val MediaBrowserCompatItemReceiver: String?) : shouldAllowBlurFilter {
    var MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver: String? = null
    var RatingCompat: MarkupSource? = null

    override fun IconCompatParcelizer(): String = "LESimpleText"
}

/** An "LESelectable": a switch of the settings form with its label, title and subtitle, and its actions. */
open class AustriaCombinedRecognizerResult(
    override val MediaBrowserCompatItemReceiver: String?,
    @JvmField val MediaSessionCompatResultReceiverWrapper: MarkupSource
) : shouldAllowBlurFilter {
    var ParcelableVolumeInfo: MarkupSource? = null
    var checked: Boolean = false
    var label: String? = null
    var clickAction: streetNativeGet? = null
    var secondaryAction: streetNativeGet? = null

    override fun IconCompatParcelizer(): String = "LESelectable"
}

typealias SettingsSwitch = AustriaCombinedRecognizerResult

