package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.readBooleanCompat

// The parcel types and helpers of o.ImageUploadResult.

/** A result the app parcels between its screens (o.ImageUploadResult). */
typealias ParcelableResult = ParcelableModel

/** The card number an image upload read (the card number of o.LeTransaction's results). */
typealias CardNumberData = CardNumberValue

/** One item of an upload's results; used only as a type. */
interface ResultItem : ParcelableModel

/** A list as a count (-1 for none) and its items, each as its class name and the parcelable (read by [readParcelable]). */
fun writeList(list: List<Parcelable?>?, dest: Parcel) {
    if (list == null) {
        dest.writeInt(-1)
        return
    }
    dest.writeInt(list.size)
    list.forEach { ParcelUtils.writeParcelable(dest, it!!) }
}

/** A parcelable written by its class name first (support.ParcelUtils.writeParcelable). */
fun <T> readParcelable(parcel: Parcel): T = ParcelUtils.readParcelableCompat<Parcelable>(parcel) as T

/** A Boolean written by support.ParcelUtils.writeNullableBoolean: a presence int, then the value. */
fun readNullableBoolean(parcel: Parcel): Boolean? = if (parcel.readInt() != 0) parcel.readBooleanCompat() else null
