/*
 * Parcelable action holding an optional list of selector items, an enabled flag and an optional
 * nested action. After the base class fields, the Parcel constructor reads exactly what
 * writeToParcel writes, in this order: the item count, the items, the flag, then the nested
 * action. The two must change together.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import model.Action as BaseAction
import support.LocationSelectorItem as SelectorItem
import support.ParcelUtils

open class FaceImageDpi : BaseAction {
    final override val typeName = "ActionLocationSelectorDialog"

    @JvmField
    var items: List<SelectorItem>? = null

    @JvmField
    var enabled = true

    @JvmField
    var extra: BaseAction? = null

    constructor()
    constructor(parcel: Parcel) : super(parcel) {
        // A count of -1 leaves items null, and 0 yields an empty list; for example, a written list
        // of two items reads back as a new two-element ArrayList.
        val size = parcel.readInt()
        if (size >= 0) {
            val list = ArrayList<SelectorItem>()
            items = list
            for (i in 0 until size) {
                val item: SelectorItem = ParcelUtils.readParcelableCompat(parcel)
                list.add(item)
            }
        }
        enabled = ParcelUtils.readBooleanCompat(parcel)
        // The nested action is read only when a nonzero int comes before it.
        if (parcel.readInt() != 0) {
            extra = ParcelUtils.readParcelableCompat(parcel)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // -1 marks a missing list
        parcel.writeInt(if (items == null) -1 else items!!.size)
        if (items != null) {
            for (item in items!!) {
                val parcelable = item as Parcelable
                // Each item is written as its class name followed by the parcelable itself.
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        // Parcel.writeBoolean exists only from API 29, so on older versions the flag is written as
        // the int 1 or 0, and readBooleanCompat has to read back the same form.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        ParcelUtils.writeNullableParcelable(parcel, extra as Parcelable?)
    }

    override fun toString(): String {
        return "ActionLocationSelectorDialog"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceImageDpi?> = object : Parcelable.Creator<FaceImageDpi?> {
            override fun createFromParcel(source: Parcel): FaceImageDpi {
                return FaceImageDpi(source)
            }

            override fun newArray(size: Int): Array<FaceImageDpi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
