/*
 * A Parcelable model that holds two strings and a boolean. writeToParcel and the Parcel
 * constructor use the same order: firstString, secondString, then value. CREATOR rebuilds
 * instances through that constructor.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class TokenFlag() : ParcelableModel {
    @JvmField
    var tokenFlag: String = "TokenFlag"
    lateinit var firstString: String
    lateinit var secondString: String
    /**
     * Throws if read before it is set; the lateinit strings throw too. This makes writeToParcel
     * fail on a newly created instance.
     */
    var value by Delegates.notNull<Boolean>()

    constructor(parcelIn: Parcel) : this() {
        // A null string read back becomes empty, so after a round trip both lateinit fields are
        // set.
        firstString = parcelIn.readString().orEmpty()
        secondString = parcelIn.readString().orEmpty()
        value = parcelIn.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstString)
        parcel.writeString(secondString)
        parcel.writeBooleanCompat(value)
    }

    override fun describeContents() =
        0

    override fun toString(): String =
        "TokenFlag"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenFlag> =
            object : Parcelable.Creator<TokenFlag> {

                override fun createFromParcel(parcel: Parcel) =
                    TokenFlag(parcel)

                override fun newArray(size: Int): Array<TokenFlag?> =
                    arrayOfNulls(size)
            }
    }
}
