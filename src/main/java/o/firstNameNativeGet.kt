/*
 * Parcelable subclass of endorsementsNativeGet whose write and toString both give one fixed
 * string. The parcel constructor and writeToParcel only delegate to the superclass, and CREATOR
 * rebuilds instances through that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class firstNameNativeGet : endorsementsNativeGet {
    override fun toString(): String {
        return "AEGroupAsyncPublic"
    }

    final override val write: String = "AEGroupAsyncPublic"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    constructor() {}

    final override fun read() {
        super.read()
    }

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<firstNameNativeGet> {
        override fun createFromParcel(parcel: Parcel): firstNameNativeGet {
            return firstNameNativeGet(parcel)
        }

        override fun newArray(size: Int): Array<firstNameNativeGet?> {
            return arrayOfNulls(size)
        }
    }
}
