/*
 * Defines a parcelable action that reports the fixed name "ActionReset" and carries an optional
 * list of items. writeToParcel stores the superclass state, then a count, then each item as its
 * class name followed by the parcelable itself. The Parcel constructor reads in the same order and
 * hands each item to ParcelUtils.readParcelableCompat. CREATOR sends unparceling to that
 * constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class getCvvAnonymizationMode : streetNativeGet {
    private val actionName = "ActionReset"

    @JvmField
    var items: List<setFullDocumentImageExtensionFactors>? = null

    constructor() : super()

    /**
     * Superclass state is read first to match the order used in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A negative count stands for a null list
        val count = parcel.readInt()
        // Any negative count leaves items null, and zero gives an empty list, so null and empty
        // stay distinct across a round trip.
        if (count >= 0) {
            items = ArrayList()
            for (i in 0 until count) {
                (items as MutableList<setFullDocumentImageExtensionFactors>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    /**
     * Returns the same fixed name that toString gives.
     */
    final override fun MediaBrowserCompatCustomActionResultReceiver(): String = actionName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null list is written as -1 and an empty list as 0.
        parcel.writeInt(items?.size ?: -1)
        val list = items
        if (list != null) {
            // Each item is written after its class name so it can be read back
            for (item in list) {
                // Each item must implement Parcelable, or this cast throws ClassCastException
                // during writing.
                val parcelable = item as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String = "ActionReset"

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<getCvvAnonymizationMode> = object : Parcelable.Creator<getCvvAnonymizationMode> {
            override fun createFromParcel(parcel: Parcel): getCvvAnonymizationMode {
                return getCvvAnonymizationMode(parcel)
            }

            override fun newArray(size: Int): Array<getCvvAnonymizationMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
