/*
 * Parcelable horizontal group model that adds an integer mode to the fields its base class
 * parcels, so instances can travel inside Bundles and Intents.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class AEGroupHorizontal : HorizontalGroupModel {

    constructor() : super()

    val typeName: String = "AEGroupHorizontal"

    final override fun write() = typeName

    @JvmField
    var mode: Int = 2

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the base fields, and the Parcel constructor reads mode only after
        // super(parcel) has consumed them, so both sides must keep this order or every later value
        // shifts.
        dest.writeInt(mode)
    }

    override fun toString() = "AEGroupHorizontal"

    final override fun read() {
        super.read()
    }

    constructor(parcel: Parcel) : super(parcel) {
        mode = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEGroupHorizontal> {
            override fun newArray(i: Int) = arrayOfNulls<AEGroupHorizontal>(i)

            override fun createFromParcel(parcel: Parcel) = AEGroupHorizontal(parcel)
        }
    }
}
