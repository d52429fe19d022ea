package o

import android.content.ComponentCallbacks
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.crypto.Mac
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.startActivitySafely

// Types that files of package o name, each written from its callers.

/** A Koin qualifier (o.ServiceLocatorGetter). */
typealias Qualifier = org.koin.core.qualifier.Qualifier

/** The Koin scope of an Android component, as o.ServiceLocatorGetter asks for it. */
fun ComponentCallbacks.resolve(): Scope = ScopeAccess.scopeOf(this)

/** Koin's [Scope.get] with a parameter producer of any result type (o.ServiceLocatorGetter passes none). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Scope.get(clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> Any)?): T =
    get(clazz, qualifier, parameters as (() -> ParametersHolder)?)

/** The screen flow that o.ServiceLocatorGetter resolves from Koin; used only as a type. */
interface ScreenFlow

/** The host of a screen that saves or shares an image (o.SaveBitmapLambda, o.ShareImageLambda). */
typealias ScreenHost = app.ScreenHost

/** An image whose bitmap is saved under [baseName] plus ".png" (o.SaveBitmapLambda). */
interface ImageModel {
    val baseName: String?
}

/** The cache file store that saves a bitmap and gives its Uri (app.CacheFileUtils). */
typealias BitmapStorage = app.CacheFileUtils

/** Sharing from a screen: its intent [Builder] is ShareCompat's (o.ShareImageLambda). */
class ShareHelper {
    class Builder(context: android.content.Context) : androidx.core.app.ShareCompat.IntentBuilder(context)
}

/** Starting activities and handling saved files from a context. */
object ContextActions {
    /** Starts the intent unless no activity takes it (support.startActivitySafely). */
    @JvmStatic
    fun startActivitySafely(context: android.content.Context, intent: android.content.Intent) {
        context.startActivitySafely(intent)
    }

    /** Makes a saved file known to the media store, so that other apps see it. */
    @JvmStatic
    fun processSavedPath(context: android.content.Context, path: String) {
        android.media.MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}

/** The base of o.StringList: an optional text and the delimiter that splits it into items, both parcelled. */
abstract class AbstractParcelable : Parcelable {
    @JvmField
    var optionalText: String? = null
    @JvmField
    var delimiter: String = ","

    constructor()

    constructor(parcel: Parcel) {
        optionalText = parcel.readString()
        delimiter = parcel.readString() ?: ","
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionalText)
        dest.writeString(delimiter)
    }

    override fun describeContents(): Int = 0
}

/** What a holder of scoped instances is kept for (o.ScopedInstanceList); used only as a type. */
class ScopeRecognizer

/** One instance that a scope holds (o.ScopedInstanceList); used only as a type. */
class ScopedInstance

/** The instances held for a recognizer. */
open class ScopedInstanceHolder<R>(@JvmField val recognizer: R) {
    @JvmField
    protected val instances: MutableList<ScopedInstance> = ArrayList()

    open fun items(): List<ScopedInstance> = instances
}

/** A list of instances that can still be added to (o.ScopedInstanceList). */
class MutableInstanceList<T>(items: Collection<T>) : ArrayList<T>(items)

/** The state a session's data is read from and written to (o.ScopedInstanceList, o.SessionDataCollector): named values. */
class SessionState {
    private val values = HashMap<String, String>()

    fun write(key: String, value: String) {
        values[key] = value
    }

    operator fun get(key: String): String? = values[key]
}

/** Koin's scope and parameters, as a definition gets them (o.SessionPairFactory). */
typealias ComponentScope = Scope
typealias ScopeParams = ParametersHolder

/** The event data Koin binds in o.RegistrationInitializer (app.VerificationEventProvider asks for it). */
typealias EventJson = app.EventJson

/** The application's session data that an event carries; used only as a type. */
interface SessionApplicationData

/** The event data over the application's session data and the service that o.SessionPairFactory resolves by a hidden class. */
class EventJsonImpl(@JvmField val appData: SessionApplicationData, @JvmField val service: Any) : EventJson

/** A hidden class lookup under the name o.SessionPairFactory calls: o.ClassLookup's, which throws. */
object ClassLocator {
    @JvmStatic
    fun locate(id: Int, key: Char, length: Int): Any = ClassLookup.lookup(id, key, length)
}

/** Koin's view model factory for an owner (o.ViewModelFactoryProvider): getViewModelFactory on the owner's store. */
object IdBarcodeRecognizerResult {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun MediaBrowserCompatCustomActionResultReceiver(
        owner: ViewModelStoreOwner,
        clazz: KClass<*>,
        qualifier: Qualifier?,
        parameters: () -> ParametersHolder,
        scope: Scope
    ): ViewModelProvider.Factory =
        getViewModelFactory({ ViewModelOwner.from(owner) }, clazz as KClass<ViewModel>, qualifier, parameters, null, scope)
}

/** The tracer that signs a request (o.SignedRequestWriter): o.RequestTracer. */
typealias RequestSigner = RequestTracer

/** The hex MAC a signed request carries in its "shmac" header. */
fun RequestTracer.signature(mac: Mac): String = hexMac(mac)

/** The source of a signing key; o.Traceable. */
typealias SigningKeySource = Traceable

/** The MAC stream whose MAC can be switched off (o.MacOutputStream's base). */
typealias MacStream = SwitchableOutputStream

/** Feeds bytes to the MAC only (o.MacOutputStream's ByteProcessor). */
typealias MacUpdater = ByteProcessor

fun ByteProcessor.updateMac(bytes: ByteArray) = processBytes(bytes)

/** The host that shows a saved export's message; a Context (o.ShowMessageLambda casts it). */
interface MessageHost

/** Saves an export's text with its data and gives the saved file's path, or null when nothing was saved. */
interface ContentSaver {
    fun save(text: String, data: String): String?
}

/** An interactive element that exports its content: the data to save and the message shown once saved. */
interface ExportModel : InteractiveModel {
    val data: String?
    val message: String?
}

/** The parcelled parts of a list element's swipe actions (o.SwipeActions); used only as types. */
interface ElementState : ParcelableModel
interface ElementInfo : ParcelableModel
interface ElementValue : ParcelableModel
interface ElementItem : ParcelableModel

/**
 * Material's text input layout with the parts o.StyledTextInputLayout reads: its edit text, whether the hint is on and
 * its text, the error shown, and whether the hint sits expanded in the empty, unfocused field.
 */
open class BaseTextInputLayout : com.google.android.material.textfield.TextInputLayout {
    constructor(context: android.content.Context) : super(context)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(context, attrs)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    val inputEditText: android.widget.EditText? get() = editText

    val hintEnabled: Boolean get() = isHintEnabled

    val hintText: CharSequence? get() = hint

    /** Whether errors show, and the error text. */
    class ErrorIndicator(val errorEnabled: Boolean, val errorText: CharSequence?)

    val indicatorController: ErrorIndicator get() = ErrorIndicator(isErrorEnabled, error)

    fun isHintExpanded(): Boolean =
        isHintEnabled && isExpandedHintEnabled && editText?.text.isNullOrEmpty() && editText?.hasFocus() != true
}

/** The views of o.SessionRowBinding, as the framework views they stand for. */
typealias LabelView = android.widget.TextView
typealias IconView = android.widget.ImageView
typealias RootLayout = android.view.ViewGroup
typealias RowContainer = android.view.ViewGroup
typealias RowView = android.view.View

/** Gets a session row's clicks: the row itself, and its text button. */
interface SessionRowHandler {
    fun onPrimaryClick()
    fun onSecondaryClick()
}

/** The accessibility label of a view (support.AccessibilityUtils). */
object AccessibilityBinding {
    @JvmStatic
    fun setLabel(view: android.view.View, label: String) = support.AccessibilityUtils.setAccessibilityText(view, label)
}

/** The presenter of a list row (o.SimpleItemHolder, o.ImageStripHolder): told of the strip item the user chose. */
interface ItemPresenter {
    fun onItemSelected(item: StripItem)
}

/** A list row's holder over its binding: binding an item keeps it and binds the row at once. */
abstract class BaseBindingHolder(
    context: android.content.Context?,
    binding: androidx.databinding.ViewDataBinding,
    presenter: ItemPresenter
) : SettingsJsonTransform<Any?>(context, binding, presenter) {
    @JvmField
    protected var item: ListItem? = null

    abstract fun getViewBinding(): androidx.databinding.ViewDataBinding

    /** The list the row is shown in; null while it is not attached. */
    val recyclerView: androidx.recyclerview.widget.RecyclerView? get() = itemView.parent as? androidx.recyclerview.widget.RecyclerView

    open fun bind(item: ListItem?, position: Int) {
        this.item = item
        getViewBinding().executePendingBindings()
    }

    /** A list's element (o.SettingsJsonParser) comes to the row's own [bind]. */
    override fun bind(item: shouldAllowBlurFilter?, position: Int) {
        super.bind(item, position)
        bind(item as? ListItem, position)
    }
}

/** A list row with up to two titles (o.SimpleItemHolder). */
interface SimpleItemModel : ListItem {
    val titles: Pair<String?, String?>?
}

/** Shows a row's titles in its container, one text view each; no titles hide the container. */
object TextBinder {
    @JvmStatic
    fun bind(container: android.widget.LinearLayout, titles: Pair<String?, String?>?, first: String?, second: String?) {
        container.removeAllViews()
        container.visibility = if (titles == null) android.view.View.GONE else android.view.View.VISIBLE
        listOfNotNull(first, second).forEach { title ->
            container.addView(android.widget.TextView(container.context).apply { text = title })
        }
    }
}

/** The view styling helper (app.ViewStyler). */
typealias ViewStyler = app.ViewStyler

/** An icon and its label (o.getDateFormats' entries). */
class interfaces(@JvmField val icon: Int, @JvmField val label: String)

/**
 * The map's contact and filter entries: their string ids, the icon and label of each contact way (phone, e-mail,
 * website, branch) and filter (branches, business, express, ATMs, night deposit, mCash, euro), and a place's own.
 */
interface getBsb {
    fun write(): Int
    fun read(): Int
    fun RemoteActionCompatParcelizer(): Int
    fun IconCompatParcelizer(): Int
    fun getStrokeColor(resources: android.content.res.Resources): interfaces
    fun getShadowDrawable(resources: android.content.res.Resources): interfaces
    fun getRippleColor(resources: android.content.res.Resources): interfaces
    fun getTintColor(resources: android.content.res.Resources): interfaces
    fun getIconDrawable(resources: android.content.res.Resources): interfaces
    fun getBackgroundDrawable(resources: android.content.res.Resources): interfaces
    fun getHighlightDrawable(resources: android.content.res.Resources): interfaces
    fun getThemeDrawable(resources: android.content.res.Resources): interfaces
    fun getBorderDrawable(resources: android.content.res.Resources): interfaces
    fun getSelectorDrawable(resources: android.content.res.Resources): interfaces
    fun getDividerDrawable(resources: android.content.res.Resources): interfaces
    fun getStyledDrawable(australiaBillerParserResult: AustraliaBillerParserResult, resources: android.content.res.Resources): interfaces
}

/** The configuration that o.SettingsStores' stores share; used only as a type. */
class StoreConfig

/** A store of one kind of value (o.SettingsStores); used only as a type. */
interface ValueStore<T>

/** A record kept in a store (o.SettingsStores); used only as a type. */
class StoredRecord

/** The default stores of o.SettingsStores, each on the application context and the shared configuration. */
class WriteFlagStore(@JvmField val context: android.content.Context, @JvmField val config: StoreConfig) : ValueStore<Boolean>
class ReadFlagStore(@JvmField val context: android.content.Context, @JvmField val config: StoreConfig) : ValueStore<Boolean>
class InclusionStore(@JvmField val context: android.content.Context, @JvmField val config: StoreConfig)
class DefaultRecordStore(@JvmField val context: android.content.Context, @JvmField val config: StoreConfig) : ValueStore<StoredRecord>

object RecordStores {
    @JvmStatic
    fun create(context: android.content.Context, config: StoreConfig): ValueStore<StoredRecord> = DefaultRecordStore(context, config)
}

/** A server text shown as styled text (o.bindText shows its [spanned] form). */
abstract class isEmulator : cardNumberValidNativeGet() {
    abstract fun spanned(): CharSequence?
}

/** How a button's text is shown: its line limit, the text, and its alignment (0 centre, 1 end, 2 top, 3 bottom). */
class LegacyBlinkCardRecognizerResult1(
    @JvmField val RemoteActionCompatParcelizer: Int?,
    @JvmField val MediaBrowserCompatCustomActionResultReceiver: cardNumberValidNativeGet?,
    @JvmField val read: Int
)

/** A screen element's state: its model, [write]. */
open class getDeviceState(@JvmField val write: Any?)

/** The button element's state over its host and its text style (o/getDate.kt makes one; o.YRangeBinding binds it). */
class writeSessionJsonFile(@JvmField val host: Any?, style: LegacyBlinkCardRecognizerResult1?) : getDeviceState(style)

/** The text gravity of an alignment code (o.setTextGravity). */
object Ignored {
    @JvmStatic
    fun setTextGravity(view: android.widget.TextView, alignment: Int) = o.setTextGravity(view, alignment)
}
