/*
 * Parcelable model that holds a place-of-birth country and a list of nationality entries.
 * writeToParcel writes each value as its class name followed by the parcelable, with the list
 * prefixed by its count. The Parcel constructor reads them back in the same order through
 * ParcelUtils.readParcelableCompat. CREATOR connects that constructor to Android's unparcelling.
 */
package app

import o.ParcelableModel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

open class PoiCountryData : ParcelableModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiCountryData> = object : Parcelable.Creator<PoiCountryData> {

            override fun createFromParcel(parcel: Parcel): PoiCountryData {
                return PoiCountryData(parcel)
            }

            override fun newArray(i: Int): Array<PoiCountryData?> {
                return arrayOfNulls(i)
            }
        }
    }

    /**
     * Not written to the parcel, so restored objects always have the default value.
     */
    @JvmField
    var name: String = "POICountryData"
    /**
     * Both lateinit fields must be set before writeToParcel. Reading either one unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placeOfBirth: CountryInfo
    lateinit var nationalities: List<out CountryEntry>

    constructor() : super()

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        placeOfBirth = support.ParcelUtils.readParcelableCompat(parcel)
        val readInt = parcel.readInt()
        // A count of 0 gives an empty list and 2 reads two entries. A negative count leaves
        // nationalities unset.
        if (readInt >= 0) {
            nationalities = ArrayList<CountryEntry>()
            var i = 0
            while (i < readInt) {
                (nationalities as MutableList<CountryEntry>).add(support.ParcelUtils.readParcelableCompat(parcel))
                i++
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each value is written with its class name so it can be read back as the right type.
        val place = placeOfBirth as Parcelable
        parcel.writeString(place.javaClass.name)
        parcel.writeParcelable(place, 0)
        // The count comes before the entries so that the reader knows how many to read. The order
        // must match the Parcel constructor.
        parcel.writeInt(nationalities.size)
        for (read2 in nationalities) {
            val item = read2 as Parcelable
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
    }

    override fun toString(): String {
        // Returns a fixed label with no field values.
        return "POICountryData"
    }
}
