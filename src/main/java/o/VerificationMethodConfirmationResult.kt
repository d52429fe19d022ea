/*
 * Carries the outcome of a verification-method confirmation: a success flag, an optional int and
 * an optional list of DataItem factors. It parcels them in a fixed order: the flag, then the
 * presence-prefixed int, then a count or -1 followed by each factor. The Parcel constructor reads
 * the same sequence back.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import rpc.DataItem
import support.readParcelableCompat
import support.writeNullableInt
import support.ParcelUtils.readBooleanCompat

open class VerificationMethodConfirmationResult : ParcelableModel {
    /**
     * Not parceled here, so objects rebuilt from a Parcel get the default string.
     */
    var resultType = "VerificationMethodConfirmationResult"

    /**
     * Delegates.notNull makes any read before assignment throw IllegalStateException, so
     * writeToParcel needs this set first.
     */
    var confirmationSuccessful by Delegates.notNull<Boolean>()
    var factors: List<DataItem>? = null
    var optionalValue: Int? = null

    constructor() {}
    constructor(parcel: Parcel) : this() {
        confirmationSuccessful = readBooleanCompat(parcel)
        optionalValue = if (parcel.readInt() != 0) parcel.readInt() else null
        val size = parcel.readInt()
        // A -1 count, written for a null list, leaves factors null, while 0 gives an empty list.
        if (size >= 0) {
            factors = ArrayList<DataItem>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelableCompat())
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                dest.writeBoolean(this.confirmationSuccessful)
            else
                dest.writeInt(if (this.confirmationSuccessful) 1 else 0)
        }
        dest.writeNullableInt(optionalValue)
        dest.writeInt(factors?.size ?: -1)
        factors?.forEach {
            dest.writeString(it::class.java.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
    }

    override fun toString(): String = "VerificationMethodConfirmationResult"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationMethodConfirmationResult> {
            override fun createFromParcel(parcel: Parcel): VerificationMethodConfirmationResult = VerificationMethodConfirmationResult(parcel)
            override fun newArray(size: Int): Array<VerificationMethodConfirmationResult?> = arrayOfNulls(size)
        }
    }
}
