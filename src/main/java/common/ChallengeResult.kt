/*
 * Parcelable model holding a single result string. Only result is written to and read from the
 * parcel, so after unparcelling, type always has its default value.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ChallengeResult() : ParcelableModel {
    @JvmField
    var type: String = "ChallengeResult"
    lateinit var result: String

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty result.
        result = parcel.readString().orEmpty()
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags are not used; this one string is the whole parcel content.
        parcel.writeString(result)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeResult> {
        override fun createFromParcel(parcel: Parcel): ChallengeResult {
            return ChallengeResult(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeResult?> {
            return arrayOfNulls(size)
        }
    }

    public override fun toString(): String {
        return "ChallengeResult"
    }

}
