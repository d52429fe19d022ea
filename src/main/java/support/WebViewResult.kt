/*
 * Parcelable model with the type name AEWebView, describing web view content. It holds a required
 * FileInfo, an optional action, JavaScript and popup switches, URL rules, storage items, optional
 * zoom controls and a hidden flag. writeToParcel and the parcel constructor must walk the fields
 * in one order. Lists travel as a count, with -1 for null, followed by each element. The
 * constructor reads a nonzero flag before the action and before zoomControls. validate fails only
 * when content was never assigned.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import model.Action
import model.Factor
import model.FileInfo

public open class WebViewResult : BaseModel {
    private val type = "AEWebView"

    public lateinit var content: FileInfo

    @JvmField
    public var action: Action? = null

    @JvmField
    var jsEnabled: Boolean = false
    @JvmField
    var allowPopups: Boolean = false
    @JvmField
    public var urlRules: List<UrlRule>? = null

    @JvmField
    public var storageItems: List<Factor>? = null

    @JvmField
    public var zoomControls: Boolean? = null

    @JvmField
    var isHidden: Boolean = false

    /**
     * This public no-arg constructor leaves content unassigned, so validate and writeToParcel
     * throw until content is set.
     */
    constructor() : super() {
    }

    internal constructor(parcel: Parcel) : super(parcel) {
        this.content = parcel.readParcelableCompat()

        val hasNextata: Int = parcel.readInt()
        if (hasNextata != 0) {
            this.action = parcel.readParcelableCompat()
        }
        jsEnabled = parcel.readBooleanCompat()
        allowPopups = parcel.readBooleanCompat()
        // A count of -1 leaves urlRules null, while 0 gives an empty list. A count of 2 reads two
        // rules back into a two-element list.
        val urlRulesSize: Int = parcel.readInt()
        if (urlRulesSize >= 0) {
            urlRules = ArrayList<UrlRule>()
            for (i in 0 until urlRulesSize) {
                val urlRules: UrlRule = parcel.readParcelableCompat()
                (this.urlRules as MutableList<UrlRule>).add(urlRules)
            }
        }
        // Uses the same count convention as urlRules, so -1 keeps storageItems null.
        val storageItemsSize: Int = parcel.readInt()
        if (storageItemsSize >= 0) {
            storageItems = ArrayList<Factor>()
            for (i in 0 until storageItemsSize) {
                val storageItems: Factor = parcel.readParcelableCompat()
                (this.storageItems as MutableList<Factor>).add(storageItems)
            }
        }
        // Zero leaves zoomControls null; otherwise a boolean follows.
        val hasNextptionalFlag: Int = parcel.readInt()
        if (hasNextptionalFlag != 0) {
            zoomControls = parcel.readBooleanCompat()
        }
        isHidden = parcel.readBooleanCompat()
    }

    final override fun typeName() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if content was never assigned, since it is lateinit.
        val data: Parcelable = content

        // The class name is written before the parcelable, both here and for each list element.
        parcel.writeString(data.javaClass.name)
        parcel.writeParcelable(data, 0)
        parcel.writeNullableParcelable(action)
        parcel.writeBooleanCompat(jsEnabled)
        parcel.writeBooleanCompat(allowPopups)
        // Writing -1 for a null list lets the reader tell it apart from an empty one.
        parcel.writeInt(urlRules?.size ?: -1)
        urlRules?.forEach {
            it.let { value ->
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value as Parcelable, 0)
            }
        }
        parcel.writeInt(storageItems?.size ?: -1)
        storageItems?.forEach {
            it.let { value ->
                parcel.writeString(value.javaClass.name)
                parcel.writeParcelable(value as Parcelable, 0)
            }
        }
        parcel.writeNullableBoolean(zoomControls)
        parcel.writeBooleanCompat(isHidden)
    }

    override fun toString() = type

    /**
     * @throws RuntimeException Thrown when validation is unsuccessful.
     */
    final override fun validate() {
        super.validate()
        if (!this::content.isInitialized) {
            throw RuntimeException("Required response field content of type AEWebView is missing")
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WebViewResult> =
            object : Parcelable.Creator<WebViewResult> {
                // Android calls this to rebuild instances through the internal parcel constructor.
                override fun createFromParcel(parcel: Parcel): WebViewResult = WebViewResult(parcel)

                override fun newArray(size: Int): Array<WebViewResult?> = arrayOfNulls(size)
            }
    }
}
