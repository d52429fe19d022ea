package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class FaceImage : BaseAction {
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
        val CREATOR: Parcelable.Creator<FaceImage?> = object : Parcelable.Creator<FaceImage?> {
            override fun createFromParcel(source: Parcel): FaceImage {
                return FaceImage(source)
            }

            override fun newArray(size: Int): Array<FaceImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
