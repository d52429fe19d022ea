/*
 * Models a list element whose tags, optional payloads, paging values and enabled flag travel
 * through an Android Parcel. The parcel constructor mirrors writeToParcel field for field after
 * the superclass state. The ListElement members factors, position and result are never written, so
 * a copy rebuilt from a parcel has them at null, 0 and null.
 */
package app

import support.BaseModel
import support.ListElement
import support.ListResult

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeNullableInt

open class ListModel : BaseModel, ListElement {
    override fun toString(): String = _name
    private val _name = "AEList"

    var enabled: Boolean = false
    var tags: List<String>? = null
    var ratingData: RatingInfo? = null
    var extraData: ExtraPayload? = null
    var extraInfo: ExtraDetails? = null
    var itemData: ItemPayload? = null

    var limitValue: Int? = null
    var offsetValue: Int? = null

    /**
     * Defaults to 10 and is always parcelled, unlike the ListElement fields.
     */
    var sessionFlags = 10

    override var factors: ImageFactors? = null
    override var position = 0
    override var result: ListResult? = null

    constructor()

    override fun validate() {
        // Uses BaseModel's check only; nothing list-specific is validated.
        super<BaseModel>.validate()
    }

    override fun typeName(): String {
        return _name
    }

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count means the list was null when written
        val paramslen = parcel.readInt()
        // An empty list was written as 0 and comes back as an empty list, not null.
        if (paramslen >= 0) {
            tags = ArrayList<String>()

            var i = 0
            while (i < paramslen) {
                (tags as MutableList<String>).add(parcel.readString() ?: "")
                i++
            }
        }

        sessionFlags = parcel.readInt()
        ratingData = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        extraData = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        extraInfo = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        // Presence int, then the value when nonzero, matching writeNullableInt.
        limitValue = if (parcel.readInt() != 0) parcel.readInt() else null
        offsetValue = if (parcel.readInt() != 0) parcel.readInt() else null
        itemData = if (parcel.readInt() != 0) parcel.readParcelableCompat() else null
        // Read through readBooleanCompat whichever of the two write paths below produced it.
        enabled = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super<BaseModel>.writeToParcel(parcel, flags)
        // Example: ["a","b"] writes 2, "a", "b"; null writes only -1.
        parcel.writeInt(tags?.size ?: -1)

        tags?.forEach { parcel.writeString(it) }

        parcel.writeInt(sessionFlags)
        parcel.writeNullableParcelable(ratingData)
        parcel.writeNullableParcelable(extraData)
        parcel.writeNullableParcelable(extraInfo)
        parcel.writeNullableInt(limitValue)
        parcel.writeNullableInt(offsetValue)
        parcel.writeNullableParcelable(itemData)
        // Used only on the pre-Q path.
        val enabledValue = when (enabled) {
            true -> 1
            else -> 0
        }

        // Q and later write a boolean directly; earlier releases write 1 or 0 as an int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(enabledValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListModel> = object : Parcelable.Creator<ListModel> {
            override fun newArray(size: Int): Array<ListModel?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ListModel {
                return ListModel(parcel)
            }
        }
    }
}
