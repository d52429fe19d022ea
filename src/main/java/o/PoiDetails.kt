/*
 * Carries POI detail data as a Parcelable response. The Parcel constructor rebuilds the three
 * fields after the base class state, and writeToParcel writes them in the same order after calling
 * super, so the two must change together. Lists are written as a size followed by their elements,
 * with -1 marking a null list. An empty list writes size 0 and reads back as an empty ArrayList.
 * CREATOR exposes the Parcel constructor to the Android framework.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

/**
 * POI details
 * */
open class PoiDetails : BaseResponse {

    var factorList: List<NameValuePair>? = null
    var eyeColour: PoiInfo? = null
    var surnameList: List<PoiEntry>? = null
    var typeName: String? = "POIDetails"

    override fun toString() = "POIDetails"

    constructor() : super()

    constructor(source: Parcel) : super(source) {

        // A negative size means the list was null when written, so the field keeps its null
        // default.
        val factorListSize = source.readInt()
        if (factorListSize >= 0) {
            factorList = ArrayList<NameValuePair>().apply {
                repeat(factorListSize) {
                    add(ParcelUtils.readParcelableCompat(source))
                }
            }
        }

        // A non-zero int flag means a PoiInfo follows; zero leaves eyeColour null.
        val childNodeJsonInfo = if (source.readInt() != 0) ParcelUtils.readParcelableCompat<PoiInfo>(source) else null
        eyeColour = childNodeJsonInfo

        val surnameListSize = source.readInt()
        if (surnameListSize >= 0) {
            surnameList = ArrayList<PoiEntry>().apply {
                repeat(surnameListSize) {
                    add(ParcelUtils.readParcelableCompat(source))
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // Each element is written as its class name and then the parcelable, so the element reads
        // in the constructor must follow that same layout.
        dest.writeInt(factorList?.size ?: -1)
        factorList?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it as Parcelable, 0)
        }

        ParcelUtils.writeNullableParcelable(dest, eyeColour as Parcelable?)

        dest.writeInt(surnameList?.size ?: -1)
        surnameList?.forEach {
            dest.writeString(it.javaClass.name)
            dest.writeParcelable(it as Parcelable, 0)
        }
    }

    final override fun prepare() {
        super.prepare()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PoiDetails> = object : Parcelable.Creator<PoiDetails> {

            override fun createFromParcel(source: Parcel) = PoiDetails(source)
            override fun newArray(size: Int): Array<PoiDetails?> = arrayOfNulls(size)
        }
    }
}
