/*
 * Holds the parameters of a search (query text, filter and sort criteria, location, label, range,
 * a flag, extra, paging and a payload) and moves them through Android parcels. It extends no other
 * model, so the parcel holds only its own fields. The constructor and writeToParcel handle the
 * fields in the same fixed order. On read, each nullable field is preceded by an int presence
 * flag. Any change to the order on one side must be made on the other as well.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

/**
 * This search data model contains
 * query, filter, sort, location and range
 */
open class SearchData() : ParcelableModel {

    var kind = "SearchData"

    var query: String? = null

    var filter: SearchCriteria? = null

    var sort: SearchCriteria? = null

    var location: SearchValue? = null

    var label: String? = null

    var range: SearchValue? = null

    var enabled: Boolean = false

    var extra: SearchValue? = null

    var paging: SearchValue? = null

    var payload: SearchPayload? = null

    /**
     * Calls the no-argument constructor first, so kind and every default are set before the fields
     * are read.
     */
    constructor(parcel: Parcel) : this() {
        // The int before each nullable field is a presence flag: 0 leaves the field null, and any
        // other value means the value follows.
        query = if (parcel.readInt() != 0) parcel.readString() else null
        // A present value that is not a SearchCriteria makes the cast throw.
        filter = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchCriteria?
        sort = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchCriteria?
        location = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchValue?
        label = if (parcel.readInt() != 0) parcel.readString() else null
        // Range is read just before the boolean, matching where writeToParcel puts it.
        range = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchValue?
        enabled = ParcelUtils.readBooleanCompat(parcel)
        extra = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchValue?
        paging = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchValue?
        payload = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as SearchPayload?
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SearchData"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A null query writes only 0, while "shoes" writes 1 and then "shoes".
        query?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        // The same order as the constructor: filter, sort, location, then label.
        ParcelUtils.writeNullableParcelable(parcel, filter as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, sort as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, location as Parcelable?)
        label?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        ParcelUtils.writeNullableParcelable(parcel, range as Parcelable?)
        // Parcel.writeBoolean exists only from API 29, so older versions write the flag as an int,
        // 1 or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // Extra, paging and payload come last, in the order the constructor reads them.
        ParcelUtils.writeNullableParcelable(parcel, extra as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, paging as Parcelable?)
        ParcelUtils.writeNullableParcelable(parcel, payload as Parcelable?)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchData> {
            // CREATOR is the static field Android looks up to rebuild a SearchData from a parcel.
            override fun createFromParcel(parcel: Parcel): SearchData {
                return SearchData(parcel)
            }

            override fun newArray(size: Int): Array<SearchData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
