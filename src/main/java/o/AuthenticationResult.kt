/*
 * Carries one string payload across Parcel boundaries, and CREATOR rebuilds an instance through
 * the Parcel constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AuthenticationResult : ParcelableModel {
    @JvmField
    var resultType = "AuthenticationResult"

    lateinit var payload: String

    constructor()
    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes an empty payload; writeToParcel needs payload to be
        // set first, because it is lateinit.
        payload = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
    }

    override fun toString(): String {
        return "AuthenticationResult"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationResult?> = object : Parcelable.Creator<AuthenticationResult?> {
            override fun createFromParcel(source: Parcel): AuthenticationResult {
                return AuthenticationResult(source)
            }

            override fun newArray(size: Int): Array<AuthenticationResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
