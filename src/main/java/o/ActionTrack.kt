package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.TrackData
import o.ActionBase as BaseAction

open class ActionTrack : BaseAction {
    final override val actionName = "ActionTrack"

    lateinit var templates: List<TrackData>

    constructor()
    /**
     * Base fields come first, matching the super call at the start of writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        // A negative count leaves templates unset, which validate then reports.
        if (size >= 0) {
            val list = ArrayList<TrackData>()
            templates = list
            for (i in 0 until size) {
                val item: TrackData = ParcelUtils.readParcelableCompat(parcel)
                list.add(item)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(templates.size)
        for (item in templates) {
            val parcelable = item as Parcelable
            // Each entry is written as its class name followed by the parcelable itself. The
            // constructor reads back one entry per item.
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ActionTrack"
    }

    final override fun validate() {
        super.validate()
        if (!this::templates.isInitialized) {
            throw RuntimeException("Required response field data of type ActionTrack is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionTrack?> = object : Parcelable.Creator<ActionTrack?> {
            override fun createFromParcel(source: Parcel): ActionTrack {
                return ActionTrack(source)
            }

            override fun newArray(size: Int): Array<ActionTrack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
