/*
 * Response element carrying an optional interactive playback state and a required key, both
 * round-tripped through a Parcel after the superclass's fields. CREATOR rebuilds instances with
 * the Parcel constructor, and validate rejects an instance whose key was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEInteractive : ResponseElement {
    private val type: String = "AEInteractive"
    var playbackState: InteractiveState? = null
    lateinit var key: String
    override fun typeName(): String {
        return type
    }

    override fun toString(): String {
        return "AEInteractive"
    }

    constructor() : super() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them: superclass data first, then
     * playbackState, then key.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A non-zero flag marks a present value.
        playbackState =
            (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as InteractiveState?
        key = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, playbackState as Parcelable?)
        parcel.writeString(key)
    }

    /**
     * Passes for any unparceled instance, since the Parcel constructor always assigns key, using
     * an empty string when null is read.
     */
    override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type AEInteractive is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEInteractive> = object : Parcelable.Creator<AEInteractive> {
            override fun createFromParcel(source: Parcel): AEInteractive {
                return AEInteractive(source)
            }

            override fun newArray(size: Int): Array<AEInteractive?> {
                return arrayOfNulls<AEInteractive>(size)
            }
        }
    }
}
