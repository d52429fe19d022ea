/*
 * Pairs a link string with the action it triggers, plus an optional extra string and an enabled
 * flag, and moves them through a Parcel. writeToParcel and the parcel constructor use the same
 * order: link, the action's class name and the action, the flagged extra, then enabled; typeName
 * is not written.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel
import model.Action

open class DeepLinkHandler() : ParcelableModel {

    constructor(parcel: Parcel) : this() {
        // A null link comes back as an empty string; the cast to the non-null Action type fails if
        // the parcel yields null.
        link = parcel.readString() ?: ""
        action = ParcelUtils.readParcelableCompat(parcel) as Action
        extra = if (parcel.readInt() != 0) parcel.readString() else null
        enabled = ParcelUtils.readBooleanCompat(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    var typeName: String = "DeepLinkHandler"

    lateinit var link: String

    lateinit var action: Action

    var extra: String? = null
        get() = field
        set(value) { field = value }

    var enabled: Boolean = false
        get() = field
        set(value) { field = value }

    /**
     * link and action are lateinit, so both must be assigned before writing or Kotlin throws on
     * access.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(link)
        val actionParcelable = action as Parcelable
        dest.writeString(actionParcelable.javaClass.name)
        dest.writeParcelable(actionParcelable, 0)
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
        val enabledValue = enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(enabledValue)
        } else {
            dest.writeInt(if (enabledValue) 1 else 0)
        }
    }

    override fun toString(): String = "DeepLinkHandler"

    companion object CREATOR : Parcelable.Creator<DeepLinkHandler> {
        override fun createFromParcel(parcel: Parcel): DeepLinkHandler {
            return DeepLinkHandler(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkHandler?> {
            return arrayOfNulls(size)
        }
    }
}
