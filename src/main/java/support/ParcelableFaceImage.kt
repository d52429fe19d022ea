/*
 * A Parcelable ActionProxy that adds a list of ActionItems and two optional items to its parent's
 * parcel data. writeToParcel appends them after the parent's fields, and the parcel constructor
 * reads them back in the same order: the list, first, then second.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class ParcelableFaceImage : ActionProxy {

    constructor() : super()

    final override fun actionName(): String = "ActionProxySignedPINWithReview"

    var items: List<ActionItem>? = null
    var first: FilterItem? = null
    var second: ItemDescription? = null

    final override fun reset() {
        super.reset()
    }

    override fun toString(): String {
        return "ActionProxySignedPINWithReview"
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A negative size, written for a null list, leaves items null; a size of zero gives an
        // empty list.
        val size = parcel.readInt()

        if (size >= 0) {
            items = ArrayList<ActionItem>().apply {
                (0 until size).forEach { _ ->
                    val parcelable: ActionItem = ParcelUtils.readParcelableCompat(parcel)
                    add(parcelable)
                }
            }
        }

        // Each optional field is read behind an int flag, and a zero flag means null.
        first = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else { null }

        second = if (parcel.readInt() != 0) {
            ParcelUtils.readParcelableCompat(parcel)
        } else { null }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        items.also {
            dest.writeInt(it?.size ?: -1)
            if (it != null) {
                for (item in it) {
                    // Each element is written as its class name followed by the parcelable itself.
                    dest.writeString((item as Parcelable).javaClass.name)
                    dest.writeParcelable(item, 0)
                }
            }
        }

        ParcelUtils.writeNullableParcelable(dest, first)
        ParcelUtils.writeNullableParcelable(dest, second)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableFaceImage> {
            override fun createFromParcel(parcel: Parcel)= ParcelableFaceImage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ParcelableFaceImage>(size)
        }
    }
}
