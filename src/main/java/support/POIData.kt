/*
 * Holds two lists, points of interest and alternatives, and writes each to a Parcel as a count
 * followed by a class name and parcelable per item. The parcel constructor reads the lists back in
 * the same order. Both lists are lateinit, so writeToParcel needs both assigned first.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel as ResponseData

open class POIData : ResponseData {

    var type = "POIData"

    lateinit var pointsOfInterest: List<PointOfInterest>

    lateinit var alternatives: List<PoiAlternative>

    constructor()

    constructor(parcel: Parcel) : this() {
        // A negative count skips the block and leaves pointsOfInterest unassigned, and zero yields
        // an empty list; for example, a count of 2 reads two items before the alternatives count.
        val pointsOfInterestSize = parcel.readInt()
        if (pointsOfInterestSize >= 0) {
            pointsOfInterest = mutableListOf()
            for (i in 0 until pointsOfInterestSize) {
                (pointsOfInterest as MutableList<PointOfInterest>).add((ParcelUtils.readParcelableCompat(parcel)))
            }
        }

        val alternativesCount = parcel.readInt()
        if (alternativesCount >= 0) {
            alternatives = mutableListOf()
            for (i in 0 until alternativesCount) {
                (alternatives as MutableList<PoiAlternative>).add((ParcelUtils.readParcelableCompat(parcel)))
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many class-name and item pairs follow.
        parcel.writeInt(pointsOfInterest.size)
        for (pointOfInterest in pointsOfInterest) {
            parcel.writeString((pointOfInterest as Parcelable).javaClass.name)
            parcel.writeParcelable(pointOfInterest, 0)
        }
        parcel.writeInt(alternatives.size)
        for (alternative in alternatives) {
            parcel.writeString((alternative as Parcelable).javaClass.name)
            parcel.writeParcelable(alternative, 0)
        }
    }

    override fun toString(): String = "POIData"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<POIData> = object : Parcelable.Creator<POIData> {

            override fun newArray(size: Int): Array<POIData?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): POIData = POIData(parcel)

        }
    }

}
