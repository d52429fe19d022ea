/*
 * TrackData variant that adds no fields: parceling, construction from a parcel and validation all
 * defer to TrackData, so the parcel layout is identical. It differs only in its type name,
 * toString and the CREATOR that rebuilds it as this class.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class TrackDataAction : TrackData {
    private val typeName: String = "TrackDataAction"

    final override fun typeName(): String {
        return typeName
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "TrackDataAction"
    }

    /**
     * Final, and checks only TrackData's rule that trigger is set.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackDataAction> = object : Parcelable.Creator<TrackDataAction> {
            override fun createFromParcel(parcel: Parcel): TrackDataAction {
                return TrackDataAction(parcel)
            }

            override fun newArray(size: Int): Array<TrackDataAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
