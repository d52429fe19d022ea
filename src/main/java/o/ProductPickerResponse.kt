/*
 * Defines a parcelable picker item with an optional card number and required content. The parcel
 * constructor reads fields in the same order that writeToParcel writes them, after the base class
 * has handled its own fields. validate checks only content, because cardNumber may legitimately
 * stay null.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class ProductPickerResponse : ItemBase {
    final override val typeName = "ProductPickerItem"

    var cardNumber : TextValue? = null
    lateinit var content : ProductContent

    /**
     * Required no-arg constructor constructors
     */
    constructor()

    //region Parcelable methods
    constructor(parcel: Parcel) : super(parcel) {
        // An int flag comes first: zero means no card number was written, and any other value
        // means a parcelable follows. This must match the layout produced by
        // writeNullableParcelable.
        cardNumber = if (parcel.readInt() != 0)ParcelUtils.readParcelableCompat(parcel) else null
        // content is read without a presence flag, so writeToParcel must always write it.
        content = ParcelUtils.readParcelableCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        super.writeToParcel(parcel, flags)
        // A null cardNumber is allowed and is written in a form the reader's flag check decodes
        // back to null.
        ParcelUtils.writeNullableParcelable(parcel, cardNumber as Parcelable?)
        val parcelable = content as Parcelable
        // The class name is written before the parcelable, matching the single
        // readParcelableCompat call in the parcel constructor.
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable,0)
    }

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<ProductPickerResponse> {
            override fun newArray(size: Int): Array<ProductPickerResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ProductPickerResponse {
                return ProductPickerResponse(parcel)
            }
        }
    }
    //endregion

    override fun toString() = "ProductPickerItem"

    final override fun validate() {
        super.validate()
        if (!::content.isInitialized) {
            throw RuntimeException("Required response field content of type ProductPickerItem is missing")
        }
    }
}
