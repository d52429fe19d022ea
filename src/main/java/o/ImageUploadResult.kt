/*
 * Carries the outcome of an upload through a Parcel: a success flag, an optional duplicate flag, a
 * message, a card number and result items. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, since reading is purely positional.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readBooleanCompat
import support.ParcelUtils.readString
import support.ParcelUtils.writeNullableBoolean
import support.ParcelUtils.writeNullableParcelable

class ImageUploadResult : ParcelableResult {
    var label = "ImageUploadResult"
    /**
     * Because of Delegates.notNull, reading this property, including inside writeToParcel, throws
     * IllegalStateException until a value is assigned.
     */
    var uploadSuccessful by Delegates.notNull<Boolean>()
    var isDuplicate: Boolean? = null
    var message: String? = null
    var cardNumber: CardNumberData? = null
    var results: List<ResultItem?>? = null

    constructor()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeBoolean exists only from API 29 (Q); on older versions the flag is stored as
        // the int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(uploadSuccessful)
        } else {
            dest.writeInt(if (uploadSuccessful) 1 else 0)
        }
        writeNullableBoolean(dest, isDuplicate)
        writeString(dest, message)
        writeNullableParcelable(dest, cardNumber)
        writeList(results, dest)
    }

    constructor(source: Parcel) : this() {
        // Counterpart of the version-dependent boolean write.
        uploadSuccessful = source.readBooleanCompat()
        isDuplicate = readNullableBoolean(source)
        message = readString(source)
        cardNumber = readNullableParcelable(source)
        // A negative count leaves the list null.
        val count = source.readInt()
        if (count >= 0) {
            // A count of zero still yields an empty list rather than null.
            results = ArrayList()
            for (i in 0 until count) {
                (results!! as MutableList<ResultItem?>).add(readParcelable(source))
            }
        }
    }

    override fun toString(): String {
        return "ImageUploadResult"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUploadResult> =
            object : Parcelable.Creator<ImageUploadResult> {
                override fun createFromParcel(source: Parcel): ImageUploadResult? {
                    return ImageUploadResult(source)
                }

                override fun newArray(size: Int): Array<ImageUploadResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
