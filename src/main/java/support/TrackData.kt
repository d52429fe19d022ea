/*
 * Base tracking payload: a required trigger string plus an optional list of entries, parceled as
 * the trigger, then a count, then each entry as class name and parcelable. TrackDataAction and
 * TrackDataState reuse this layout and validation, differing in typeName, toString and CREATOR.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class TrackData : ParcelableModel {
    private val typeName: String = "TrackData"

    lateinit var trigger: String

    @JvmField
    var items: List<TrackDataEntry>? = null

    /**
     * Open so subclasses can report their own type name.
     */
    open fun typeName(): String {
        return typeName
    }

    constructor()
    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so an unparceled object always has trigger set and
        // passes validate.
        this.trigger = parcel.readString() ?: ""
        val readInt: Int = parcel.readInt()
        // a negative count stands for a null list
        if (readInt >= 0) {
            this.items = ArrayList()
            for (i in 0..<readInt) {
                (this.items as MutableList<TrackDataEntry>).add(ParcelUtils.readParcelableCompat(parcel))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Throws UninitializedPropertyAccessException if trigger was never assigned.
        dest.writeString(this.trigger)
        // -1 lets the reader restore null rather than an empty list; two items write 2 followed by
        // two name/parcelable pairs.
        dest.writeInt(this.items?.size ?: -1)
        if (this.items != null) {
            for (element in this.items!!) {
                val parcelable: Parcelable = element as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "TrackData"
    }

    /**
     * Only trigger is checked; a null items list is accepted.
     */
    open fun validate() {
        if (!this::trigger.isInitialized) {
            throw RuntimeException("Required response field trigger of type TrackData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackData> = object : Parcelable.Creator<TrackData> {
            override fun createFromParcel(parcel: Parcel): TrackData {
                return TrackData(parcel)
            }

            override fun newArray(size: Int): Array<TrackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
