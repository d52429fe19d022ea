/*
 * Holds a country code and a digest string and passes them through Android Parcels as two strings
 * in that fixed order, with CREATOR calling the Parcel constructor.
 */
package support

import o.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

public class CountryDigest() : ParcelableModel {
    @JvmField
    public val kind: String = "CountryDigest"

    public lateinit var countryCode: String
    public lateinit var digest: String

    /**
     * Sets both fields at once so the object can be written straight away; after the no-arg
     * constructor both stay unset, and writeToParcel would throw.
     */
    public constructor(countryCode: String, digest: String) : this() {
        this.countryCode = countryCode
        this.digest = digest
    }

    public constructor(parcel: Parcel) : this() {
        // A null string read back becomes empty, so both fields are always initialized after
        // unparcelling.
        this.countryCode = parcel.readString() ?: ""
        this.digest = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.countryCode)
        parcel.writeString(this.digest)
    }

    override fun toString(): String {
        return "CountryDigest"
    }

    override fun describeContents(): Int = 0
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CountryDigest> = object : Parcelable.Creator<CountryDigest> {
            override fun createFromParcel(parcel: Parcel): CountryDigest {
                return CountryDigest(parcel)
            }

            override fun newArray(size: Int): Array<CountryDigest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
