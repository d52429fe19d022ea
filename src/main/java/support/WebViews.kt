package support

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.webkit.WebView
import app.BaseActivity
import app.PermissionRequest
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import model.Action
import model.Factor
import model.FileInfo
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import rpc.DataItem

/*
 * What the web view element (AEWebViewPresenter) takes: its inline content, its URL rules and their
 * actions, the web view it makes, its progress, the loader the app applies to each web view, and its
 * permission requests.
 */

/** Inline HTML content of a web view: [data] is the page, base64 encoded. */
class HtmlContent(@JvmField var data: String) : FileInfo("", "text/html")

/**
 * A rule of a web view: a URL that matches [pattern] (the whole URL) runs [action]; unless [passThrough],
 * the web view does not load it. [replacement] names the storage item the URL becomes (an [AddStorageAction]).
 */
class UrlRule(
    @JvmField val pattern: String,
    @JvmField val action: Action,
    @JvmField val replacement: String? = null,
    @JvmField val passThrough: Boolean = false
) : o.ParcelableModel {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readParcelableCompat(), parcel.readString(), parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pattern)
        dest.writeString(action.javaClass.name)
        dest.writeParcelable(action, 0)
        dest.writeString(replacement)
        dest.writeInt(if (passThrough) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlRule> {
            override fun createFromParcel(parcel: Parcel) = UrlRule(parcel)
            override fun newArray(size: Int) = arrayOfNulls<UrlRule>(size)
        }
    }
}

/** Stores items (key and value) in the page's local storage; a URL rule adds the matched URL to them. */
class AddStorageAction : Action() {
    override val typeName = "ActionAddStorage"

    @JvmField
    var storageItems: List<Factor>? = null
}

/** An action that takes the URL a rule matched. */
class SetUrlAction : Action() {
    override val typeName = "ActionSetUrl"

    @JvmField
    var url: String? = null
}

/** Turns key and value factors into HTTP headers and storage items. */
object HeaderMapper {
    fun toMap(factors: List<Factor>): Map<String, String> = factors.associate { it.key to it.value.orEmpty() }

    /** The items with the one named [replacement] now holding [url]. */
    fun mergeRules(items: List<Factor>, replacement: String, url: String): List<Factor> =
        items.filter { it.key != replacement } + DataItem(replacement, url)
}

/** A web view that tells its listener when a scroll shows the end of its page. */
class ExtendedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private var listener: OnEndReachedListener? = null

    fun setOnWebViewEndReachedListener(listener: OnEndReachedListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t > oldt && !canScrollVertically(1)) listener?.onEndReached()
    }

    interface OnEndReachedListener {
        fun onEndReached()
    }
}

/** The loading progress of a web view, as its layout shows it; [notifier] hears of a change. */
class WebViewState {
    var progress = 0

    var notifier: Notifier? = null

    fun interface Notifier {
        fun onProgress(state: WebViewState, fieldId: Int)
    }
}

/** Prepares each web view before its content loads (the app's analytics tracker). */
interface WebContentLoader {
    fun loadWebContent(webView: WebView)
}

/** The app's dependency container (Koin), for classes that are no Koin components. */
object LazyInjector {
    fun get(): Koin = GlobalContext.get()

    inline fun <reified T : Any> inject(): Lazy<T> = lazy { get().get<T>() }
}

/** Whether web views load from their cache first. */
object WebCacheConfig {
    @JvmStatic
    var preferCache = false

    fun preferCache() = preferCache
}

/** Whether [value] lies between [from] and [to] (each bound counted when its flag says so). */
object VersionChecks {
    fun inRange(value: Int, from: Int, to: Int, fromIncluded: Boolean, toIncluded: Boolean) =
        (value > from || fromIncluded && value == from) && (value < to || toIncluded && value == to)
}

/** Told whether an element's permission request was granted, with the request's [PermissionRequestData.params]. */
interface PermissionListener {
    val isEnabled: Boolean

    fun onPermissionResult(params: Map<String, Any>?)
}

/**
 * A permission an element asks its activity for: once granted, [onGranted] runs and the activity's enabled
 * [PermissionListener]s get [params].
 */
class PermissionRequestData(
    permission: String,
    val params: Map<String, Any>? = null,
    private val onGranted: (() -> Unit)? = null
) : PermissionRequest(permission, 10010) {
    override fun onGranted(host: app.ActionHost) {
        onGranted?.invoke()
        (host as? BaseActivity)?.deviceListeners?.filterIsInstance<PermissionListener>()
            ?.filter { it.isEnabled }?.forEach { it.onPermissionResult(params) }
    }

    override fun onDenied(host: app.ActionHost) {}
}

/** Finds the activity that hosts a presenter's screen (it hands activity and permission results on). */
object PresenterRegistry {
    fun findHost(presenter: AEAbstractPresenter<*>): BaseActivity? = presenter.fragment.activity as? BaseActivity
}
