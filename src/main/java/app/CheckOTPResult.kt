/*
 * Holds the result of an OTP check as a Parcelable: a success flag, an optional label, code and
 * description, and an optional DataItem list. Reading follows one fixed order: flag, label, code,
 * description, item count, then items. Each nullable value is read after an int marker, where 0
 * means absent and any other value means present. A null list is written with count -1, so a null
 * list and an empty list stay distinct across the round trip.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import rpc.DataItem

import kotlin.properties.Delegates
import support.readParcelableCompat
import support.readBooleanCompat
import support.writeNullableInt

open class CheckOTPResult : ActionResult {
    override var tag: String = "CheckOTPResult"
    /**
     * Delegates.notNull makes a read before assignment throw IllegalStateException, so this must
     * be set before writeToParcel runs.
     */
    var checkSuccessful by Delegates.notNull<Boolean>()
    var code: Int? = null
    var description: String? = null
    var label: String? = null
    var items: List<DataItem>? = null

    override fun describeContents(): Int {
        return 0
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        checkSuccessful = parcel.readBooleanCompat()
        // For example, if the marker is 0, label becomes null and no string is read.
        label = if (parcel.readInt() != 0) parcel.readString() else null
        code = if (parcel.readInt() != 0) parcel.readInt() else null
        description = if (parcel.readInt() != 0) parcel.readString() else null

        // a negative count stands for a missing list
        val count = parcel.readInt()
        if (count >= 0)
            items = ArrayList<DataItem>().apply {
                for (i in 0 until count) add(parcel.readParcelableCompat())
            }
    }

    /**
     * On API 29 and above the flag is written with writeBoolean, and below that as an int of 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        (if (checkSuccessful) 1 else 0).let { bool ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(
                bool != 0
            )
            else parcel.writeInt(bool)
        }
        label?.let { parcel.writeInt(1); parcel.writeString(it) } ?: parcel.writeInt(0)
        parcel.writeNullableInt(code)
        description?.let { parcel.writeInt(1); parcel.writeString(it) } ?: parcel.writeInt(0)
        // For example, a null list writes -1 and is read back as null, while an empty list writes
        // 0 and is read back as an empty ArrayList.
        parcel.writeInt(items?.size ?: -1)
        items?.let {
            for (item in it) {
                (item as Parcelable).let {
                    parcel.writeString(it.javaClass.name)
                    parcel.writeParcelable(it, 0)
                }
            }
        }
    }

    override fun toString() = "CheckOTPResult"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckOTPResult> {

            override fun createFromParcel(parcel: Parcel) =
                CheckOTPResult(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<CheckOTPResult>(size)
        }
    }
}
