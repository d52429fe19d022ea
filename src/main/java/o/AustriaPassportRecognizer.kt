/*
 * Parcelable type whose parcel form is empty: writeToParcel writes nothing and the parcel
 * constructor reads nothing. Because dataAbstract is never written, an instance rebuilt from a
 * parcel always carries the default value, not whatever was assigned before parceling.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AustriaPassportRecognizer() : ExecutorUtils11 {
    var dataAbstract: String = "WalletPushTokenizationDataAbstract"

    override fun describeContents() = 0

    open fun validate() {}

    constructor(parcel: Parcel) : this() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString(): String {
        return "WalletPushTokenizationDataAbstract"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AustriaPassportRecognizer> =
            object :
                Parcelable.Creator<AustriaPassportRecognizer> {

                override fun createFromParcel(parcel: Parcel) =
                    AustriaPassportRecognizer(parcel)

                override fun newArray(size: Int) =
                    arrayOfNulls<AustriaPassportRecognizer>(size)
            }
    }
}
